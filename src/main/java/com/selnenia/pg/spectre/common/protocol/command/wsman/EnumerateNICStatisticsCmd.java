package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.NICStatistics;

/**
 * Lists the link state of the server's network ports (enumeration of DCIM_NICStatistics): one NICStatistics per
 * port with its FQDD, link status and OS driver states; a missing or non-numeric state reads as 0.
 */
public class EnumerateNICStatisticsCmd extends EnumerateViewCmd<NICStatistics> {

    public EnumerateNICStatisticsCmd() {
        super("DCIM_NICStatistics");
    }

    public EnumerateNICStatisticsCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_NICStatistics");
    }

    @Override
    protected NICStatistics newView() {
        return new NICStatistics();
    }
}
