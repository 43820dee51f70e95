package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;

import java.util.List;

/**
 * The firmware update manager's name for applying one update package to the components it is meant for: the
 * same request and result as HardwareUpdateCmd.
 */
public class FirmwareUpdateCmd extends HardwareUpdateCmd {

    public FirmwareUpdateCmd(String ipAddr, int port, String userName, String passwd, UpdateFileInfo info,
            List<SoftwareIdentity> inventory, boolean bCertCheck) {
        super(ipAddr, port, userName, passwd, info, inventory, bCertCheck);
    }
}
