/*
 * Builds a ConnectNetworkISOImage call in the constructors and runs it through invokeForJob().
 * Every constructor ends in the full one. That constructor sends the share address, share name,
 * image, the ShareTypeEnum's integer and the share user, password and workgroup, and it adds
 * AutoConnect only when asked. The shorter forms default to NFS with no credentials and
 * autoConnect false, while the CIFS form fixes the type to CIFS.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/**
 * Attaches an ISO image from a network share to the server as a virtual drive
 * (ConnectNetworkISOImage of DCIM_OSDeploymentService). The reply names the job the controller
 * started; with autoConnect the image is attached again after a reboot of the controller.
 */
public class ConnectNetworkISOImageCmd extends OSDeploymentBaseCmd {

    /** Kinds of share, with the controller's ShareType values. */
    public enum ShareTypeEnum {
        /**
         * These are the values sent as ShareType: NFS sends 0 and CIFS sends 2. The boot commands
         * also take their NFS default through toInt().
         */
        NFS(0), CIFS(2);

        private final int value;

        ShareTypeEnum(int value) {
            this.value = value;
        }

        public int toInt() {
            return value;
        }
    }

    public ConnectNetworkISOImageCmd(String ipAddr, String userName, String passwd, String isoIPAddress,
            String shareName, String imageName) {
        // The default form uses NFS, a null user, password and workgroup, and no AutoConnect.
        this(ipAddr, userName, passwd, isoIPAddress, shareName, imageName, ShareTypeEnum.NFS, null, null, null, false);
    }

    public ConnectNetworkISOImageCmd(String ipAddr, String userName, String passwd, String isoIPAddress,
            String shareName, String imageName, boolean autoConnect) {
        this(ipAddr, userName, passwd, isoIPAddress, shareName, imageName, ShareTypeEnum.NFS, null, null, null,
                autoConnect);
    }

    /**
     * Takes any share type with explicit credentials, without AutoConnect.
     */
    public ConnectNetworkISOImageCmd(String ipAddr, String userName, String passwd, String isoIPAddress,
            String shareName, String imageName, ShareTypeEnum shareType, String shareUserName, String sharePassword,
            String workgroup) {
        this(ipAddr, userName, passwd, isoIPAddress, shareName, imageName, shareType, shareUserName, sharePassword,
                workgroup, false);
    }

    /** A CIFS share with its user, password and workgroup. */
    public ConnectNetworkISOImageCmd(String ipAddr, String userName, String passwd, String isoIPAddress,
            String shareName, String imageName, String shareUserName, String sharePassword, String workgroup,
            boolean autoConnect) {
        this(ipAddr, userName, passwd, isoIPAddress, shareName, imageName, ShareTypeEnum.CIFS, shareUserName,
                sharePassword, workgroup, autoConnect);
    }

    public ConnectNetworkISOImageCmd(String ipAddr, String userName, String passwd, String isoIPAddress,
            String shareName, String imageName, ShareTypeEnum shareType, String shareUserName, String sharePassword,
            String workgroup, boolean autoConnect) {
        super(ipAddr, userName, passwd, "ConnectNetworkISOImage");
        addParam("IPAddress", isoIPAddress);
        addParam("ShareName", shareName);
        addParam("ImageName", imageName);
        // The enum is sent as its integer, so CIFS is sent as 2.
        addParam("ShareType", Integer.valueOf(shareType.toInt()));
        addParam("Username", shareUserName);
        addParam("Password", sharePassword);
        addParam("Workgroup", workgroup);
        // When autoConnect is false, the AutoConnect parameter is left out altogether rather than
        // sent as "0".
        if (autoConnect) {
            addParam("AutoConnect", "1");
        }
    }

    @Override
    public CommandResponse execute() throws Exception {
        return invokeForJob();
    }
}
