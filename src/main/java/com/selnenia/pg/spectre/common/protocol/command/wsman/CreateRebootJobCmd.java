package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Creates the job that reboots the server to apply the updates staged on its controller (CreateRebootJob of
 * DCIM_SoftwareInstallationService, graceful reboot with forced shutdown). The response carries the job id.
 */
public class CreateRebootJobCmd extends SoftwareInstallationBaseCmd {

    public CreateRebootJobCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, Integer.parseInt(WSManageSession.DEFAULT_PORT), userName, passwd, bCertCheck, "CreateRebootJob");
        session.addUserParam("RebootJobType", RebootCmd.GRACEFUL_WITH_FORCED_SHUTDOWN);
    }

    @Override
    public CommandResponse execute() throws Exception {
        return sendForCommandResponse();
    }
}
