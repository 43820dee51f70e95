package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lists the jobs of the controller's job queue (enumeration of DCIM_LifecycleJob). With
 * ignoreClearAll, the JID_CLEARALL entry the controller keeps after a queue reset is left out.
 */
public class EnumerateJobs extends WSManBaseCommand {

    static final String CLEAR_ALL = "JID_CLEARALL";

    private final boolean ignoreClearAll;

    public EnumerateJobs(String ipAddr, int port, String userName, String passwd, boolean bCertCheck) {
        this(ipAddr, port, userName, passwd, bCertCheck, false);
    }

    public EnumerateJobs(String ipAddr, int port, String userName, String passwd, boolean bCertCheck,
            boolean ignoreClearAll) {
        this(ipAddr, Integer.toString(port), userName, passwd, bCertCheck, ignoreClearAll);
    }

    /** A port given as text; null or blank is the default port. */
    protected EnumerateJobs(String ipAddr, String port, String userName, String passwd, boolean bCertCheck,
            boolean ignoreClearAll) {
        super(ipAddr, userName, passwd, port, bCertCheck);
        this.ignoreClearAll = ignoreClearAll;
        getSession().setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_LifecycleJob));
    }

    @Override
    public List<LifeCycleJob> execute() throws Exception {
        List<LifeCycleJob> jobs = new ArrayList<LifeCycleJob>();
        for (Element item : enumerateItems()) {
            LifeCycleJob job = GetJobStatusCmd.toLifeCycleJob(item);
            if (!(ignoreClearAll && CLEAR_ALL.equalsIgnoreCase(job.getInstanceID()))) {
                jobs.add(job);
            }
        }
        return jobs;
    }
}
