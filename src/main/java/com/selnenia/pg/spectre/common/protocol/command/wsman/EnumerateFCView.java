/*
 * Enumerates DCIM_FCView through EnumerateViewCmd; the constructors give the class name, and
 * newView() supplies an FCView object for each port.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.FCView;

/**
 * Lists the server's Fibre Channel ports (enumeration of DCIM_FCView).
 */
public class EnumerateFCView extends EnumerateViewCmd<FCView> {

    public EnumerateFCView() {
        super("DCIM_FCView");
    }

    public EnumerateFCView(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_FCView");
    }

    @Override
    protected FCView newView() {
        return new FCView();
    }
}
