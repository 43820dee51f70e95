package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InstanceSetAttribute;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

/**
 * Reads the controller's Part Firmware Update setting (among the DCIM_LCEnumeration instances): its current value and name. The
 * fields stay null when the controller has no such attribute.
 */
public class EnumeratePartFirmwareUpdateCmd extends WSManBaseCommand {

    static final String ATTRIBUTE = "Part Firmware Update";

    public EnumeratePartFirmwareUpdateCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_LCEnumeration));
    }

    @Override
    public InstanceSetAttribute execute() throws Exception {
        return LCServiceCreateConfigJobCmd.lcAttribute(enumerateItems(), ATTRIBUTE);
    }
}
