/*
 * Deletes one job, or the whole queue, by invoking DeleteJobQueue on the single DCIM_JobService
 * instance. Each constructor assigns jobID before init() builds the invoke session, and that order
 * matters because init() reads the field. For an ordinary job id, and unless setDeleteAnyJob(true)
 * was called, execute() first reads the job's state through GetJobStatusCmd over the same address,
 * port, credentials and certificate setting.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;

/**
 * Deletes a job from the controller's job queue (DeleteJobQueue of DCIM_JobService); the job id
 * JID_CLEARALL empties the queue. A job that is still running is only deleted when deleteAnyJob is
 * set. Returns the method's ReturnValue (0: deleted); the controller's message id and text of a
 * refusal are getLCErrorCode()/getLCErrorStr().
 */
public class DeleteJobCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(DeleteJobCmd.class);

    /** Time the controller needs to restart its job queue after JID_CLEARALL. */
    static long clearAllSleepMs = 60000L;

    private final WSManageSession session;
    private final String jobID;
    private final boolean sleepAtClearAll;
    private boolean deleteAnyJob;

    public DeleteJobCmd(String ipAddr, String userName, String passwd, String jobID) {
        this(ipAddr, userName, passwd, jobID, false);
    }

    public DeleteJobCmd(String ipAddr, String userName, String passwd, boolean bCertCheck, String jobID) {
        super(ipAddr, userName, passwd, bCertCheck);
        this.jobID = jobID;
        this.sleepAtClearAll = false;
        session = init();
    }

    public DeleteJobCmd(String ipAddr, String userName, String passwd, String jobID, boolean sleepAtClearAll) {
        super(ipAddr, userName, passwd);
        this.jobID = jobID;
        this.sleepAtClearAll = sleepAtClearAll;
        session = init();
    }

    /**
     * The selectors pick out the one job service instance, and the job id is sent as the JobID
     * invoke parameter; a null jobID would go out as that parameter unchanged.
     */
    private WSManageSession init() {
        WSManageSession s = getSession();
        s.setResourceUri(dcimResourceURI("DCIM_JobService"));
        s.addSelector("CreationClassName", "DCIM_JobService");
        s.addSelector("Name", "JobService");
        s.addSelector("SystemCreationClassName", "DCIM_ComputerSystem");
        s.addSelector("SystemName", "Idrac");
        s.setInvokeCommand("DeleteJobQueue");
        s.addUserParam("JobID", jobID);
        return s;
    }

    public void setDeleteAnyJob(boolean deleteAnyJob) {
        this.deleteAnyJob = deleteAnyJob;
    }

    @Override
    public Integer execute() throws Exception {
        boolean clearAll = EnumerateJobs.CLEAR_ALL.equalsIgnoreCase(jobID);
        if (!clearAll && !deleteAnyJob) {
            GetJobStatusCmd status = new GetJobStatusCmd(session.getIpAddress(), Integer.parseInt(session.getPort()),
                    session.getUser(), session.getPassword(), jobID, session.isCertificateCheck());
            // A failed status read is only logged at debug level and the deletion goes ahead, so
            // an unknown or unreadable job never blocks the request.
            try {
                String jobStatus = status.execute().getJobStatus();
                if ("Running".equalsIgnoreCase(jobStatus)) {
                    logger.warn("Job " + jobID + " on " + session.getIpAddress() + " is running; not deleted");
                    return Integer.valueOf(-1);
                }
            } catch (Exception e) {
                logger.debug("Status of job " + jobID + " not read: " + e.getMessage());
            }
        }
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        // The wait follows only a successful clear-all (ReturnValue "0") and only when the
        // five-argument constructor asked for it; with the default 60000 ms the call blocks one
        // minute.
        if (clearAll && sleepAtClearAll && "0".equals(returnValue)) {
            Thread.sleep(clearAllSleepMs);
        }
        // ReturnValue is trimmed before parsing, and a non-numeric value throws
        // NumberFormatException to the caller; -1 therefore means either a running job that was
        // kept or a reply with no ReturnValue.
        return returnValue == null ? Integer.valueOf(-1) : Integer.valueOf(returnValue.trim());
    }
}
