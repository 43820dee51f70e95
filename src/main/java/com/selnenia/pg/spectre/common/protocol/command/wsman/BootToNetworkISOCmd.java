/*
 * Builds a BootToNetworkISO call whose parameters are all set in the constructors, and execute
 * then hands it to invokeForJob(). The three shorter constructors chain to the full one. They fill
 * in an NFS share type and pass null for whichever of the share user, password, workgroup or
 * exposeDuration they do not take.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Attaches an ISO image from a network share and boots the server from it once
 * (BootToNetworkISO of DCIM_OSDeploymentService); exposeDuration keeps the image attached that long
 * (xs:duration text). The reply names the job the controller started.
 */
public class BootToNetworkISOCmd extends OSDeploymentBaseCmd {

    public BootToNetworkISOCmd(String ipAddr, String userName, String passwd, String isoIPAddress, String shareName,
            String imageName) {
        // Uses an NFS share with null credentials and workgroup, and a null exposeDuration.
        this(ipAddr, userName, passwd, isoIPAddress, shareName, imageName, ConnectNetworkISOImageCmd.ShareTypeEnum.NFS
                .toInt(), null, null, null, null);
    }

    public BootToNetworkISOCmd(String ipAddr, String userName, String passwd, String isoIPAddress, String shareName,
            String imageName, String exposeDuration) {
        this(ipAddr, userName, passwd, isoIPAddress, shareName, imageName, ConnectNetworkISOImageCmd.ShareTypeEnum.NFS
                .toInt(), null, null, null, exposeDuration);
    }

    /**
     * shareType is the controller's integer, such as ShareTypeEnum.CIFS.toInt() (2) for a share
     * that uses the user, password and workgroup.
     */
    public BootToNetworkISOCmd(String ipAddr, String userName, String passwd, String isoIPAddress, String shareName,
            String imageName, int shareType, String shareUserName, String sharePassword, String workgroup) {
        this(ipAddr, userName, passwd, isoIPAddress, shareName, imageName, shareType, shareUserName, sharePassword,
                workgroup, null);
    }

    /**
     * exposeDuration is passed on as text unchanged, for example an xs:duration such as PT1H.
     */
    public BootToNetworkISOCmd(String ipAddr, String userName, String passwd, String isoIPAddress, String shareName,
            String imageName, int shareType, String shareUserName, String sharePassword, String workgroup,
            String exposeDuration) {
        super(ipAddr, userName, passwd, "BootToNetworkISO");
        addParam("IPAddress", isoIPAddress);
        addParam("ShareName", shareName);
        addParam("ImageName", imageName);
        // ShareType is boxed as an Integer, and the other parameters go to addParam as given,
        // nulls included.
        addParam("ShareType", Integer.valueOf(shareType));
        addParam("Username", shareUserName);
        addParam("Password", sharePassword);
        addParam("Workgroup", workgroup);
        addParam("ExposeDuration", exposeDuration);
    }

    @Override
    public CommandResponse execute() throws Exception {
        return invokeForJob();
    }
}
