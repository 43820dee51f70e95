/*
 * Binds EnumerateViewCmd to DCIM_VirtualDiskView, so execute() or parse() returns one filled
 * VirtualDiskView for each virtual disk instance.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.VirtualDiskView;

/**
 * Lists the server's virtual disks (enumeration of DCIM_VirtualDiskView), one VirtualDiskView each.
 */
public class EnumerateVirtualDiskView extends EnumerateViewCmd<VirtualDiskView> {

    public EnumerateVirtualDiskView() {
        super("DCIM_VirtualDiskView");
    }

    public EnumerateVirtualDiskView(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_VirtualDiskView");
    }

    @Override
    protected VirtualDiskView newView() {
        // Called once for each enumerated instance, so it must return a new object every time.
        return new VirtualDiskView();
    }
}
