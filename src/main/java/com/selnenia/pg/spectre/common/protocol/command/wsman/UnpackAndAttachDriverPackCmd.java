package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Unpacks the drivers for an operating system from the controller's driver pack and attaches them to
 * the server as a drive (UnpackAndAttach of DCIM_OSDeploymentService). The reply names the job.
 */
public class UnpackAndAttachDriverPackCmd extends OSDeploymentBaseCmd {

    public UnpackAndAttachDriverPackCmd(String ipAddr, String userName, String passwd, String osName) {
        super(ipAddr, userName, passwd, "UnpackAndAttach");
        addParam("OSName", osName);
    }

    @Override
    public CommandResponse execute() throws Exception {
        return invokeForJob();
    }
}
