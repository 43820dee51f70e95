/*
 * Binds EnumerateViewCmd to DCIM_PhysicalDiskView, so execute() or parse() returns one filled
 * PhysicalDiskView for each disk instance.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PhysicalDiskView;

/**
 * Lists the server's physical disks (enumeration of DCIM_PhysicalDiskView), one PhysicalDiskView each.
 */
public class EnumeratePhysicalDiskView extends EnumerateViewCmd<PhysicalDiskView> {

    public EnumeratePhysicalDiskView() {
        super("DCIM_PhysicalDiskView");
    }

    public EnumeratePhysicalDiskView(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_PhysicalDiskView");
    }

    @Override
    protected PhysicalDiskView newView() {
        // A fresh view is needed for each instance, because a shared one would make every list
        // entry the same object.
        return new PhysicalDiskView();
    }
}
