package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Creates the job that reboots the server so that scheduled updates are applied (CreateRebootJob of
 * DCIM_SoftwareInstallationService, graceful reboot with forced shutdown). Returns the reboot job's
 * id, to be queued with SetJobQueueCmd.
 */
public class RebootCmd extends SoftwareInstallationBaseCmd {

    /** Graceful reboot, forced shutdown when the operating system does not stop. */
    public static final String GRACEFUL_WITH_FORCED_SHUTDOWN = "3";

    public RebootCmd(String ipAddr, String port, String userName, String passwd) {
        super(ipAddr, port(port), userName, passwd, false, "CreateRebootJob");
        session.addUserParam("RebootJobType", GRACEFUL_WITH_FORCED_SHUTDOWN);
    }

    @Override
    public String execute() throws Exception {
        return sendForJob();
    }
}
