package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.FanView;

/**
 * Lists the server's fans (enumeration of DCIM_FanView), one FanView each: reading, redundancy and primary status.
 */
public class EnumerateFanViewCmd extends EnumerateViewCmd<FanView> {

    public EnumerateFanViewCmd() {
        super("DCIM_FanView");
    }

    public EnumerateFanViewCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_FanView");
    }

    @Override
    protected FanView newView() {
        return new FanView();
    }
}
