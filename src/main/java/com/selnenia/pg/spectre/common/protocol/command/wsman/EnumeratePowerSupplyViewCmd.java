/*
 * Binds EnumerateViewCmd to DCIM_PowerSupplyView, so execute() or parse() returns one filled
 * PowerSupplyView for each supply instance.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PowerSupplyView;

/**
 * Lists the server's power supplies (enumeration of DCIM_PowerSupplyView), one PowerSupplyView each.
 */
public class EnumeratePowerSupplyViewCmd extends EnumerateViewCmd<PowerSupplyView> {

    public EnumeratePowerSupplyViewCmd() {
        super("DCIM_PowerSupplyView");
    }

    public EnumeratePowerSupplyViewCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_PowerSupplyView");
    }

    @Override
    protected PowerSupplyView newView() {
        // Called once for each enumerated instance, so it must return a new object every time.
        return new PowerSupplyView();
    }
}
