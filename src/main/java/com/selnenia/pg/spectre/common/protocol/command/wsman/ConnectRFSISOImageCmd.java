package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Attaches an ISO image from a network share to the server as its remote file share drive (ConnectRFSISOImage of
 * DCIM_OSDeploymentService): share address, share name, image, share type (0 NFS, 2 CIFS) and, for CIFS, the share's
 * user, password and workgroup. The reply names the job the controller started.
 */
public class ConnectRFSISOImageCmd extends OSDeploymentBaseCmd {

    public ConnectRFSISOImageCmd(String ipAddr, String userName, String passwd, String isoIPAddress, String shareName,
            String imageName, int shareType, String shareUserName, String sharePassword, String workgroup) {
        super(ipAddr, userName, passwd, "ConnectRFSISOImage");
        addParam("IPAddress", isoIPAddress);
        addParam("ShareName", shareName);
        addParam("ImageName", imageName);
        addParam("ShareType", Integer.valueOf(shareType));
        addParam("Username", shareUserName);
        addParam("Password", sharePassword);
        addParam("Workgroup", workgroup);
    }

    @Override
    public CommandResponse execute() throws Exception {
        return invokeForJob();
    }
}
