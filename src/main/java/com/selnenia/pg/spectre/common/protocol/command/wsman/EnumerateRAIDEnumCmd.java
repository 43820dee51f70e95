/*
 * Binds EnumerateViewCmd to DCIM_RAIDEnumeration, so execute() or parse() returns one filled
 * RAIDEnumeration for each attribute instance.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RAIDEnumeration;

/**
 * Lists the storage controllers' enumeration attributes (enumeration of DCIM_RAIDEnumeration), e.g. RAIDCurrentControllerMode.
 */
public class EnumerateRAIDEnumCmd extends EnumerateViewCmd<RAIDEnumeration> {

    public EnumerateRAIDEnumCmd() {
        super("DCIM_RAIDEnumeration");
    }

    public EnumerateRAIDEnumCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_RAIDEnumeration");
    }

    @Override
    protected RAIDEnumeration newView() {
        // A fresh view is needed for each instance, because a shared one would make every list
        // entry the same object.
        return new RAIDEnumeration();
    }
}
