package com.selnenia.pg.spectre.common.protocol.command.wsman.nic;

import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCheckCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.OSDeploymentBaseCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail.ConfigJobReturnCode;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

/**
 * Base of the commands on one NIC port or partition (its FQDD as Target) of the controller's
 * DCIM_NICService: setting pending attribute values, the config job that applies them, dropping them.
 */
public abstract class NICServiceBaseCmd extends WSManBaseCommand {

    static int pollIntervalMs = 30000;
    static int pollRetries = 60;

    protected final String nicFQDD;

    protected NICServiceBaseCmd(String ipAddr, String userName, String passwd, String nicFQDD) {
        super(ipAddr, userName, passwd, false);
        this.nicFQDD = nicFQDD;
    }

    /** A new request on the NIC service: the method with the NIC as Target. */
    protected WSManageSession request(String method) {
        WSManageSession session = getSession();
        session.setResourceUri(dcimResourceURI("DCIM_NICService"));
        session.getSelectors().clear();
        session.getUserParam().clear();
        session.addSelector("CreationClassName", "DCIM_NICService");
        session.addSelector("Name", "DCIM:NICService");
        session.addSelector("SystemCreationClassName", "DCIM_ComputerSystem");
        session.addSelector("SystemName", "DCIM:ComputerSystem");
        session.setInvokeCommand(method);
        session.addUserParam("Target", nicFQDD);
        return session;
    }

    /**
     * Creates the config job that applies the NIC's pending values (at once with a reboot when asked) and,
     * when asked, waits for it. The detail lists the job; its return code tells a refusal (FAIL) or a job
     * waited for to its end (JOB_COMPLETED or FAIL).
     */
    protected ConfigJobDetail createConfigJob(boolean reboot, boolean waitForJob) throws Exception {
        WSManageSession session = request("CreateTargetedConfigJob");
        if (reboot) {
            session.addUserParam("RebootJobType", "1");
        }
        session.addUserParam("ScheduledStartTime", "TIME_NOW");
        ConfigJobDetail detail = new ConfigJobDetail();
        Addressing response = session.sendInvokeRequest();
        if (!OSDeploymentBaseCmd.JOB_CREATED.equals(outputValue(response, "ReturnValue"))) {
            detail.setMessage(getLCErrorCode() + " " + getLCErrorStr());
            detail.setReturnCode(ConfigJobReturnCode.FAIL);
            return detail;
        }
        String jobId = referencedInstanceId(response);
        detail.getJobList().add(jobId);
        if (waitForJob) {
            Object status = new JobStatusCheckCmd(session.getIpAddress(), session.getUser(), session.getPassword(),
                    jobId, null, pollIntervalMs, pollRetries).execute();
            detail.setCompleted(Boolean.TRUE.equals(status));
            detail.setMessage(status.toString());
            detail.setReturnCode(detail.isCompleted() ? ConfigJobReturnCode.JOB_COMPLETED : ConfigJobReturnCode.FAIL);
        }
        return detail;
    }
}
