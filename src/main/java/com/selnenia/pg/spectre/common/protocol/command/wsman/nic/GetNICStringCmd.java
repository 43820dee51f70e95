package com.selnenia.pg.spectre.common.protocol.command.wsman.nic;

import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICStringType;

import java.util.Collections;

/**
 * The NIC string attributes (DCIM_NICString) whose property (e.g. AttributeName) holds the value, on every port and partition.
 */
public class GetNICStringCmd extends EnumerateNICAttributesCmd<DCIMNICStringType> {

    public GetNICStringCmd(String ipAddr, String userName, String passwd, String property, String value) {
        super(ipAddr, userName, passwd, false, "DCIM_NICString", DCIMNICStringType.class, property, Collections.singletonList(value));
    }
}
