package com.selnenia.pg.spectre.common.protocol.command.wsman.nic;

import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICIntegerType;

/**
 * The integer attributes of the server's NIC ports and partitions (enumeration of DCIM_NICInteger).
 */
public class EnumerateNICIntegerCmd extends EnumerateNICAttributesCmd<DCIMNICIntegerType> {

    public EnumerateNICIntegerCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck, "DCIM_NICInteger", DCIMNICIntegerType.class, null, null);
    }
}
