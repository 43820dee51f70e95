package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Has the controller download and stage one update package from a share (InstallFromURI of
 * DCIM_SoftwareInstallationService, the package's own targets). Returns the update job's id, or
 * "message@messageID" when the controller refused.
 */
public class UpdateCmd extends SoftwareInstallationBaseCmd {

    public UpdateCmd(String ipAddr, String port, String userName, String passwd, String filePath, String shareUser,
            String sharePassword) {
        super(ipAddr, port(port), userName, passwd, false, "InstallFromURI");
        session.addUserParam("URI", packageURI(filePath, shareUser, sharePassword));
    }

    @Override
    public String execute() throws Exception {
        return sendForJob();
    }
}
