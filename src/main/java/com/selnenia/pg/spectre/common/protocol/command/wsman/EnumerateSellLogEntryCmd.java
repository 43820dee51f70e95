package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.SellLogEntry;

/**
 * Lists the entries of the server's system event log (enumeration of DCIM_SELLogEntry), one SellLogEntry
 * each: record id, text, creation time stamp and severity.
 */
public class EnumerateSellLogEntryCmd extends EnumerateViewCmd<SellLogEntry> {

    public EnumerateSellLogEntryCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_SELLogEntry");
    }

    @Override
    protected SellLogEntry newView() {
        return new SellLogEntry();
    }
}
