/*
 * Binds EnumerateViewCmd to DCIM_PCIeSSDView. The no-argument constructor serves a client that
 * names the controller itself, while the other runs on its own session.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PCIeSSDiskView;

/**
 * Lists the server's PCIe solid state disks (enumeration of DCIM_PCIeSSDView).
 */
public class EnumeratePCIeSSDiskView extends EnumerateViewCmd<PCIeSSDiskView> {

    public EnumeratePCIeSSDiskView() {
        super("DCIM_PCIeSSDView");
    }

    public EnumeratePCIeSSDiskView(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_PCIeSSDView");
    }

    @Override
    protected PCIeSSDiskView newView() {
        // Called once for each enumerated instance, so it must return a new object every time.
        return new PCIeSSDiskView();
    }
}
