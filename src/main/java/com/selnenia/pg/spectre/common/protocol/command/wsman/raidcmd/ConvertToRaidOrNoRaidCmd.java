package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd;

/**
 * Makes the physical disks of the caller's PDArray pairs RAID capable (ConvertToRAID) or plain disks
 * (ConvertToNonRAID). Returns the reply's output pairs.
 */
public class ConvertToRaidOrNoRaidCmd extends RaidMethodCmd {

    public ConvertToRaidOrNoRaidCmd(String ipAddr, String userName, String passwd, boolean isConvertToRaid) {
        super(ipAddr, userName, passwd, isConvertToRaid ? "ConvertToRAID" : "ConvertToNonRAID");
    }
}
