/*
 * Enumerates DCIM_ControllerView through EnumerateViewCmd. The no-argument constructor names no
 * controller, while the three-argument one names a controller and its credentials, and newView()
 * supplies the ControllerView the base class fills.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ControllerView;

/**
 * Lists the server's storage controllers (enumeration of DCIM_ControllerView), one ControllerView each.
 */
public class EnumerateControllerView extends EnumerateViewCmd<ControllerView> {

    public EnumerateControllerView() {
        super("DCIM_ControllerView");
    }

    public EnumerateControllerView(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_ControllerView");
    }

    @Override
    protected ControllerView newView() {
        return new ControllerView();
    }
}
