/*
 * Polls one job until it completes, fails or runs out of attempts. Every constructor reaches the
 * private one, which sets the resource URI and the InstanceID selector once. Execute then repeats
 * the Get, with a sleep between attempts, and reads JobStatus through GetJobStatusCmd.first. On
 * success it can delete the job with DeleteJobCmd, using the session's own address and
 * credentials.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * Waits for a job: reads it (Get by InstanceID on the given resource URI) every sleepTime ms, at most
 * maxRetries times, until it is completed (or has the awaited status). Returns Boolean.TRUE then;
 * otherwise a text saying why (the job failed, with the controller's message, or did not finish in
 * time). With bDeleteJob the job is removed from the queue once it has completed.
 */
public class JobStatusCheckCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(JobStatusCheckCmd.class);

    private final WSManageSession session;
    private final String jobID;
    private final String awaitedStatus;
    private final int sleepTime;
    private final int maxRetries;
    private final boolean deleteJob;

    /**
     * Waits only for Completed or Reboot Completed and keeps the job in the queue.
     */
    public JobStatusCheckCmd(String ipAddr, String userName, String passwd, String jobID, String resourceURI,
            int sleepTime, int maxRetries) {
        this(ipAddr, userName, passwd, jobID, resourceURI, null, sleepTime, maxRetries, false);
    }

    /**
     * Also accepts awaitedStatus as a finished state, compared without regard to case.
     */
    public JobStatusCheckCmd(String ipAddr, String userName, String passwd, String jobID, String resourceURI,
            String awaitedStatus, int sleepTime, int maxRetries) {
        this(ipAddr, userName, passwd, jobID, resourceURI, awaitedStatus, sleepTime, maxRetries, false);
    }

    public JobStatusCheckCmd(String ipAddr, String userName, String passwd, String jobID, String resourceURI,
            int sleepTime, int maxRetries, boolean bDeleteJob) {
        this(ipAddr, userName, passwd, jobID, resourceURI, null, sleepTime, maxRetries, bDeleteJob);
    }

    private JobStatusCheckCmd(String ipAddr, String userName, String passwd, String jobID, String resourceURI,
            String awaitedStatus, int sleepTime, int maxRetries, boolean bDeleteJob) {
        super(ipAddr, userName, passwd);
        this.jobID = jobID;
        this.awaitedStatus = awaitedStatus;
        this.sleepTime = sleepTime;
        this.maxRetries = maxRetries;
        this.deleteJob = bDeleteJob;
        session = getSession();
        // A null or empty resource URI falls back to DCIM_LifecycleJob.
        session.setResourceUri(resourceURI == null || resourceURI.isEmpty()
                ? dcimResourceURI(WSManClassEnum.DCIM_LifecycleJob) : resourceURI);
        session.addSelector("InstanceID", jobID);
    }

    @Override
    public Object execute() throws Exception {
        String status = null;
        // At least one attempt is made even when maxRetries is zero or negative. For example,
        // maxRetries 3 with sleepTime 1000 makes up to three Gets with two 1 s sleeps between
        // them, and none before the first Get.
        for (int attempt = 0; attempt < Math.max(1, maxRetries); attempt++) {
            if (attempt > 0) {
                Thread.sleep(sleepTime);
            }
            // A failed Get is not retried: its exception ends the wait and leaves execute.
            Addressing response = session.sendGetRequest();
            Document body = session.extractAddressBody(response);
            Map<String, List<String>> job = properties(withoutNamespaces(body, body.getDocumentElement()));
            status = GetJobStatusCmd.first(job, "JobStatus");
            logger.debug("Job " + jobID + " on " + session.getIpAddress() + ": " + status);
            // A reply without JobStatus uses up an attempt, and the loop goes on.
            if (status == null) {
                continue;
            }
            // Failure is checked before success. Any status containing "fail" in any case, or
            // "Completed with Errors", ends the wait with the job's MessageID and Message as text.
            if (status.toLowerCase().contains("fail") || status.equalsIgnoreCase("Completed with Errors")) {
                return "Job " + jobID + " " + status + ": " + GetJobStatusCmd.first(job, "MessageID") + " "
                        + GetJobStatusCmd.first(job, "Message");
            }
            // When awaitedStatus is null, equalsIgnoreCase(null) is false, so only the two
            // completed states end the wait.
            if (status.equalsIgnoreCase("Completed") || status.equalsIgnoreCase("Reboot Completed")
                    || status.equalsIgnoreCase(awaitedStatus)) {
                if (deleteJob) {
                    // The delete runs only on success; if it throws, the exception replaces the
                    // TRUE result.
                    new DeleteJobCmd(session.getIpAddress(), session.getUser(), session.getPassword(), jobID).execute();
                }
                return Boolean.TRUE;
            }
        }
        // Reached after the last attempt. The status shown is from the last reply, and it is null
        // if no reply carried one.
        return "Job " + jobID + " did not complete in time, last status: " + status;
    }
}
