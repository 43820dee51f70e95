package com.selnenia.pg.spectre.common.protocol.command.wsman.nic;

import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICStringType;

/**
 * The string attributes of the server's NIC ports and partitions (enumeration of DCIM_NICString).
 */
public class EnumerateNICStringCmd extends EnumerateNICAttributesCmd<DCIMNICStringType> {

    public EnumerateNICStringCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck, "DCIM_NICString", DCIMNICStringType.class, null, null);
    }
}
