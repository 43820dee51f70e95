package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.NICCapabilities;

/**
 * Lists the network ports' capabilities (enumeration of DCIM_NICCapabilities): partitioning, FCoE/UEFI boot, thermal sensor support.
 */
public class EnumerateNICCapabilitiesCmd extends EnumerateViewCmd<NICCapabilities> {

    public EnumerateNICCapabilitiesCmd() {
        super("DCIM_NICCapabilities");
    }

    public EnumerateNICCapabilitiesCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_NICCapabilities");
    }

    @Override
    protected NICCapabilities newView() {
        return new NICCapabilities();
    }
}
