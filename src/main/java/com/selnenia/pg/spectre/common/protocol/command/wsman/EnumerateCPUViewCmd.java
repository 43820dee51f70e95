/*
 * Enumerates DCIM_CPUView through EnumerateViewCmd, which is given the class name while newView()
 * supplies the CPUView to be filled for each item.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;

/**
 * Lists the server's processors (enumeration of DCIM_CPUView), one CPUView each.
 */
public class EnumerateCPUViewCmd extends EnumerateViewCmd<CPUView> {

    public EnumerateCPUViewCmd() {
        super("DCIM_CPUView");
    }

    /**
     * Certificate checking is off on this path; use the four-argument constructor to turn it on.
     */
    public EnumerateCPUViewCmd(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateCPUViewCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck, "DCIM_CPUView");
    }

    @Override
    protected CPUView newView() {
        return new CPUView();
    }
}
