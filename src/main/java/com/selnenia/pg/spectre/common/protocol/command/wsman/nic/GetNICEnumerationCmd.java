package com.selnenia.pg.spectre.common.protocol.command.wsman.nic;

import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICEnumerationType;

import java.util.List;

/**
 * The NIC enumeration attributes (DCIM_NICEnumeration) whose property (e.g. AttributeName) holds one of the values, on every port and partition.
 */
public class GetNICEnumerationCmd extends EnumerateNICAttributesCmd<DCIMNICEnumerationType> {

    public GetNICEnumerationCmd(String ipAddr, String userName, String passwd, String property, List<String> values) {
        super(ipAddr, userName, passwd, false, "DCIM_NICEnumeration", DCIMNICEnumerationType.class, property, values);
    }
}
