package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.sun.ws.management.addressing.Addressing;

/**
 * Creates the job that applies the pending BIOS attribute values at the next reboot, rebooting now
 * (CreateTargetedConfigJob of DCIM_BIOSService). With pollForJobStatus it waits for the job to
 * complete. The detail lists the job created and its resource URI (none when the controller refused).
 */
public class CreateConfigJobCmd extends BIOSServiceBaseCmd {

    static int pollIntervalMs = 30000;
    static int pollRetries = 60;

    private final boolean pollForJobStatus;

    /** Waits for the job. */
    public CreateConfigJobCmd(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, true);
    }

    public CreateConfigJobCmd(String ipAddr, String userName, String passwd, boolean pollForJobStatus) {
        super(ipAddr, userName, passwd, "CreateTargetedConfigJob");
        this.pollForJobStatus = pollForJobStatus;
        session.addUserParam("RebootJobType", "1");
        session.addUserParam("ScheduledStartTime", "TIME_NOW");
    }

    @Override
    public ConfigJobDetail execute() throws Exception {
        ConfigJobDetail detail = new ConfigJobDetail();
        Addressing response = session.sendInvokeRequest();
        if (!OSDeploymentBaseCmd.JOB_CREATED.equals(outputValue(response, "ReturnValue"))) {
            detail.setMessage(getLCErrorCode() + " " + getLCErrorStr());
            detail.setReturnCode(ConfigJobDetail.ConfigJobReturnCode.FAIL);
            return detail;
        }
        String jobId = referencedInstanceId(response);
        detail.getJobList().add(jobId);
        detail.getJobList().add(outputValue(response, "ResourceURI")); // the job's class, which its callers poll it by
        if (waitForJob()) {
            Object status = new JobStatusCheckCmd(session.getIpAddress(), session.getUser(), session.getPassword(),
                    jobId, null, pollIntervalMs, pollRetries).execute();
            detail.setCompleted(Boolean.TRUE.equals(status));
            detail.setMessage(status.toString());
            detail.setReturnCode(detail.isCompleted() ? ConfigJobDetail.ConfigJobReturnCode.JOB_COMPLETED
                    : ConfigJobDetail.ConfigJobReturnCode.FAIL);
        }
        return detail;
    }

    protected boolean waitForJob() {
        return pollForJobStatus;
    }
}
