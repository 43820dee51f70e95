/*
 * Enumerates DCIM_FCCapabilities through EnumerateViewCmd, either with no controller named or with
 * address and credentials, and newView() supplies an FCCapabilities object for each result.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.FCCapabilities;

/**
 * Lists the Fibre Channel ports' capabilities (enumeration of DCIM_FCCapabilities).
 */
public class EnumerateFCCapabilitiesCmd extends EnumerateViewCmd<FCCapabilities> {

    public EnumerateFCCapabilitiesCmd() {
        super("DCIM_FCCapabilities");
    }

    public EnumerateFCCapabilitiesCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_FCCapabilities");
    }

    @Override
    protected FCCapabilities newView() {
        return new FCCapabilities();
    }
}
