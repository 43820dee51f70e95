package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Has the controller download an update package from a URI and stage it for one component (InstallFromURI of
 * DCIM_SoftwareInstallationService, the component's software identity InstanceID as Target). The response
 * carries the update job's id.
 */
public class InstallFromURICmd extends SoftwareInstallationBaseCmd {

    public InstallFromURICmd(String ipAddr, String userName, String passwd, String uri, String instanceID) {
        super(ipAddr, Integer.parseInt(WSManageSession.DEFAULT_PORT), userName, passwd, false, "InstallFromURI");
        session.addUserParam("URI", uri);
        if (instanceID != null && !instanceID.isEmpty()) {
            session.addUserParam("Target", instanceID);
        }
    }

    @Override
    public CommandResponse execute() throws Exception {
        return sendForCommandResponse();
    }
}
