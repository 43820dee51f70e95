/*
 * Lists the job queue through EnumerateJobs. When a job id is set, only the jobs whose InstanceID
 * equals it exactly are kept.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs of the controller's job queue; when a job id is set, only that job (an empty list if the
 * queue does not hold it).
 */
public class JobStatusCmd extends EnumerateJobs {

    private String jobID;

    public JobStatusCmd(String ipAddr, int port, String userName, String passwd) {
        super(ipAddr, port, userName, passwd, false);
    }

    public JobStatusCmd(String ipAddr, String port, String userName, String passwd) {
        super(ipAddr, port, userName, passwd, false, false);
    }

    public JobStatusCmd(String ipAddr, int port, String userName, String passwd, String jobID) {
        this(ipAddr, port, userName, passwd);
        this.jobID = jobID;
    }

    public JobStatusCmd(String ipAddr, String port, String userName, String passwd, String jobID) {
        this(ipAddr, port, userName, passwd);
        this.jobID = jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    @Override
    public List<LifeCycleJob> execute() throws Exception {
        List<LifeCycleJob> jobs = super.execute();
        // Without an id, the inherited list is returned as it is.
        if (jobID == null) {
            return jobs;
        }
        List<LifeCycleJob> selected = new ArrayList<LifeCycleJob>();
        for (LifeCycleJob job : jobs) {
            // The match is exact and case-sensitive. Every queue entry with that id is kept, and
            // no match gives an empty list rather than null.
            if (jobID.equals(job.getInstanceID())) {
                selected.add(job);
            }
        }
        return selected;
    }
}
