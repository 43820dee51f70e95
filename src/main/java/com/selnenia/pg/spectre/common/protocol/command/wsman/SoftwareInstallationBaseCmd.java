package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.sun.ws.management.addressing.Addressing;

/**
 * Base of the firmware update and reboot job commands: an invoke of one method of the controller's
 * DCIM_SoftwareInstallationService. A created job is returned as its id (JID_...); a refusal as
 * "message@messageID", the form the update service's getLCMessage reads.
 */
public abstract class SoftwareInstallationBaseCmd extends UpdateBaseCmd {

    /** ReturnValue of a method that created a job. */
    public static final String JOB_CREATED = "4096";

    protected final WSManageSession session;

    protected SoftwareInstallationBaseCmd(String ipAddr, int port, String userName, String passwd, boolean bCertCheck,
            String method) {
        super(ipAddr, port, userName, passwd, bCertCheck);
        session = getSession();
        session.setResourceUri(dcimResourceURI("DCIM_SoftwareInstallationService"));
        session.addSelector("CreationClassName", "DCIM_SoftwareInstallationService");
        session.addSelector("Name", "SoftwareUpdate");
        session.addSelector("SystemCreationClassName", "DCIM_ComputerSystem");
        session.addSelector("SystemName", "IDRAC:ID");
        session.setInvokeCommand(method);
    }

    protected static int port(String port) {
        return port == null || port.trim().isEmpty() ? Integer.parseInt(WSManageSession.DEFAULT_PORT)
                : Integer.parseInt(port.trim());
    }

    /** Sends the invoke; the job created (its id) or the refusal as "message@messageID". */
    protected String sendForJob() throws Exception {
        Addressing response = session.sendInvokeRequest();
        if (JOB_CREATED.equals(outputValue(response, "ReturnValue"))) {
            String jobId = referencedInstanceId(response);
            if (jobId == null) {
                jobId = outputValue(response, "JobID");
            }
            return jobId;
        }
        return getLCErrorStr() + "@" + getLCErrorCode();
    }

    /**
     * The URI a controller downloads an update package from: a CIFS share path (//host/share/file or
     * \\host\share\file) as cifs://user:password@host/share/file; an http(s)/ftp/nfs/cifs URI as it is.
     */
    public static String packageURI(String path, String userName, String password) {
        if (path == null) {
            return null;
        }
        if (path.matches("^[a-zA-Z]+://.*")) {
            return path;
        }
        String plain = path.replace('\\', '/');
        while (plain.startsWith("/")) {
            plain = plain.substring(1);
        }
        String credentials = userName == null || userName.isEmpty() ? ""
                : userName + (password == null ? "" : ":" + password) + "@";
        return "cifs://" + credentials + plain;
    }

    /** Sends the invoke; success and the job created, or the controller's message id and text. */
    protected CommandResponse sendForCommandResponse() throws Exception {
        CommandResponse commandResponse = new CommandResponse();
        commandResponse.setResourceURI(session.getResourceUri());
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        commandResponse.setbSuccess(JOB_CREATED.equals(returnValue) || "0".equals(returnValue));
        String jobId = referencedInstanceId(response);
        commandResponse.setJobID(jobId == null ? outputValue(response, "JobID") : jobId);
        commandResponse.setDetails(returnValue);
        if (!commandResponse.isbSuccess()) {
            commandResponse.setLCErrorCode(getLCErrorCode());
            commandResponse.setLCErrorStr(getLCErrorStr());
        }
        return commandResponse;
    }
}
