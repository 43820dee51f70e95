/*
 * Builds a ConfigurableBootToNetworkISO call with all its parameters in the constructors and runs
 * it through invokeForJob(). The shorter constructors chain to the full one. Where they take no
 * value, they use an NFS share, reset type 0 (warm) and null for the share user, password,
 * workgroup and exposeDuration.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Like BootToNetworkISO, with the kind of reset that starts the boot (ResetType: 0 warm, 1 cold)
 * (ConfigurableBootToNetworkISO of DCIM_OSDeploymentService). The reply names the job the controller
 * started.
 */
public class ConfigurableBootToNetworkISOCmd extends OSDeploymentBaseCmd {

    public ConfigurableBootToNetworkISOCmd(String ipAddr, String userName, String passwd, String isoIPAddress,
            String shareName, String imageName) {
        // The defaults are ShareType from ShareTypeEnum.NFS (0) and ResetType 0, with no
        // credentials and no exposeDuration.
        this(ipAddr, userName, passwd, isoIPAddress, shareName, imageName,
                ConnectNetworkISOImageCmd.ShareTypeEnum.NFS.toInt(), 0, null, null, null, null);
    }

    public ConfigurableBootToNetworkISOCmd(String ipAddr, String userName, String passwd, String isoIPAddress,
            String shareName, String imageName, String exposeDuration) {
        this(ipAddr, userName, passwd, isoIPAddress, shareName, imageName,
                ConnectNetworkISOImageCmd.ShareTypeEnum.NFS.toInt(), 0, null, null, null, exposeDuration);
    }

    /**
     * A resetType of 1 starts the boot with a cold reset. A shareType of 2 selects CIFS, which
     * uses the share user, password and workgroup.
     */
    public ConfigurableBootToNetworkISOCmd(String ipAddr, String userName, String passwd, String isoIPAddress,
            String shareName, String imageName, int shareType, int resetType, String shareUserName,
            String sharePassword, String workgroup) {
        this(ipAddr, userName, passwd, isoIPAddress, shareName, imageName, shareType, resetType, shareUserName,
                sharePassword, workgroup, null);
    }

    public ConfigurableBootToNetworkISOCmd(String ipAddr, String userName, String passwd, String isoIPAddress,
            String shareName, String imageName, int shareType, int resetType, String shareUserName,
            String sharePassword, String workgroup, String exposeDuration) {
        super(ipAddr, userName, passwd, "ConfigurableBootToNetworkISO");
        addParam("IPAddress", isoIPAddress);
        addParam("ShareName", shareName);
        addParam("ImageName", imageName);
        addParam("ShareType", Integer.valueOf(shareType));
        // ResetType is the only parameter beyond those of BootToNetworkISOCmd, and it is sent as a
        // boxed Integer like ShareType.
        addParam("ResetType", Integer.valueOf(resetType));
        addParam("Username", shareUserName);
        addParam("Password", sharePassword);
        addParam("Workgroup", workgroup);
        // exposeDuration is passed on as text unchanged, and the shorter constructors leave it
        // null.
        addParam("ExposeDuration", exposeDuration);
    }

    @Override
    public CommandResponse execute() throws Exception {
        return invokeForJob();
    }
}
