package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Removes the ISO image from the controller's vFlash card (DeleteISOFromVFlash of DCIM_OSDeploymentService). True
 * when the controller answered ReturnValue 0.
 */
public class DeleteISOFromVFlashCmd extends OSDeploymentBaseCmd {

    public DeleteISOFromVFlashCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DeleteISOFromVFlash");
    }

    @Override
    public Boolean execute() throws Exception {
        return invokeForSuccess();
    }
}
