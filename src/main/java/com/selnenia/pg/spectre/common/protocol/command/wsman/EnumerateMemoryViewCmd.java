/*
 * Enumerates DCIM_MemoryView through EnumerateViewCmd, and newView() supplies the MemoryView
 * filled for each memory module found.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;

/**
 * Lists the server's memory modules (enumeration of DCIM_MemoryView), one MemoryView each.
 */
public class EnumerateMemoryViewCmd extends EnumerateViewCmd<MemoryView> {

    public EnumerateMemoryViewCmd() {
        super("DCIM_MemoryView");
    }

    public EnumerateMemoryViewCmd(String ipAddr, String userName, String passwd) {
        // Certificate checking is off on this path; use the four-argument constructor to turn it
        // on.
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateMemoryViewCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck, "DCIM_MemoryView");
    }

    @Override
    protected MemoryView newView() {
        return new MemoryView();
    }
}
