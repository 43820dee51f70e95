package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Boots the server from the ISO image on the controller's vFlash card (BootToISOFromVFlash of
 * DCIM_OSDeploymentService). The reply names the boot job.
 */
public class BootToISOFromVFlashCmd extends OSDeploymentBaseCmd {

    public BootToISOFromVFlashCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "BootToISOFromVFlash");
    }

    @Override
    public CommandResponse execute() throws Exception {
        return invokeForJob();
    }
}
