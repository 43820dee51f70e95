package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Has the controller compare the server with an update repository's catalog on a share and stage (or, with
 * applyUpdate 0, only list) the updates it needs (InstallFromRepository of DCIM_SoftwareInstallationService),
 * rebooting when asked. The response carries the repository update job's id.
 */
public class InstallFromRepositoryCmd extends SoftwareInstallationBaseCmd {

    public InstallFromRepositoryCmd(String ipAddr, String userName, String passwd, String shareIPAddr,
            String shareName, String mountPoint, String catalogFile, int shareType, String shareUserName,
            String sharePassword, int applyUpdate, boolean rebootNow) {
        super(ipAddr, Integer.parseInt(WSManageSession.DEFAULT_PORT), userName, passwd, false, "InstallFromRepository");
        session.addUserParam("IPAddress", shareIPAddr);
        session.addUserParam("ShareName", shareName);
        if (mountPoint != null && !mountPoint.isEmpty()) {
            session.addUserParam("Mountpoint", mountPoint);
        }
        session.addUserParam("CatalogFile", catalogFile);
        session.addUserParam("ShareType", Integer.toString(shareType));
        if (shareUserName != null && !shareUserName.isEmpty()) {
            session.addUserParam("Username", shareUserName);
            session.addUserParam("Password", sharePassword);
        }
        session.addUserParam("ApplyUpdate", Integer.toString(applyUpdate));
        session.addUserParam("RebootNeeded", rebootNow ? "TRUE" : "FALSE");
    }

    @Override
    public CommandResponse execute() throws Exception {
        return sendForCommandResponse();
    }
}
