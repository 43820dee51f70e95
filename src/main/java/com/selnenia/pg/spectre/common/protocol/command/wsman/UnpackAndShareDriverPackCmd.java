package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Unpacks the drivers for an operating system from the controller's driver pack and copies them to a
 * network share (UnpackAndShare of DCIM_OSDeploymentService). The reply names the job.
 */
public class UnpackAndShareDriverPackCmd extends OSDeploymentBaseCmd {

    public UnpackAndShareDriverPackCmd(String ipAddr, String userName, String passwd, String osName,
            String shareIPAddress, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String shareName,
            String shareUserName, String sharePassword) {
        super(ipAddr, userName, passwd, "UnpackAndShare");
        addParam("OSName", osName);
        addParam("IPAddress", shareIPAddress);
        addParam("ShareName", shareName);
        addParam("ShareType", Integer.valueOf(shareType.toInt()));
        addParam("Username", shareUserName);
        addParam("Password", sharePassword);
    }

    @Override
    public CommandResponse execute() throws Exception {
        return invokeForJob();
    }
}
