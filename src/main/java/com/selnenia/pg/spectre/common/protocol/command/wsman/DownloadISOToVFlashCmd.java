package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Copies an ISO image from a network share to the controller's vFlash card (DownloadISOToVFlash of
 * DCIM_OSDeploymentService): share address, share name, image, share type (0 NFS, 2 CIFS) and, for CIFS, the share's
 * user, password and workgroup. The reply names the download job.
 */
public class DownloadISOToVFlashCmd extends OSDeploymentBaseCmd {

    public DownloadISOToVFlashCmd(String ipAddr, String userName, String passwd, String isoIPAddress,
            String shareName, String imageName, int shareType, String shareUserName, String sharePassword,
            String workgroup) {
        super(ipAddr, userName, passwd, "DownloadISOToVFlash");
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
