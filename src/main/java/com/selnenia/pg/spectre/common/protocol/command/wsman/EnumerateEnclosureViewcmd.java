package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.EnclosureView;

/**
 * Lists the storage enclosures of the server (enumeration of DCIM_EnclosureView), one EnclosureView each.
 */
public class EnumerateEnclosureViewcmd extends EnumerateViewCmd<EnclosureView> {

    public EnumerateEnclosureViewcmd() {
        super("DCIM_EnclosureView");
    }

    public EnumerateEnclosureViewcmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_EnclosureView");
    }

    @Override
    protected EnclosureView newView() {
        return new EnclosureView();
    }
}
