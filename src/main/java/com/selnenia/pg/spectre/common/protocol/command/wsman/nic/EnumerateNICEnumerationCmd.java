package com.selnenia.pg.spectre.common.protocol.command.wsman.nic;

import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICEnumerationType;

/**
 * The attributes of the server's NIC ports and partitions that take one of a list of values (enumeration of DCIM_NICEnumeration).
 */
public class EnumerateNICEnumerationCmd extends EnumerateNICAttributesCmd<DCIMNICEnumerationType> {

    public EnumerateNICEnumerationCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck, "DCIM_NICEnumeration", DCIMNICEnumerationType.class, null, null);
    }
}
