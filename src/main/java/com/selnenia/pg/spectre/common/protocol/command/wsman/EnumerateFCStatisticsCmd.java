/*
 * Enumerates DCIM_FCStatistics through EnumerateViewCmd, either with no controller named or with
 * address and credentials, and newView() supplies the FCStatistics objects to fill.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.FCStatistics;

/**
 * Lists the Fibre Channel ports' counters (enumeration of DCIM_FCStatistics).
 */
public class EnumerateFCStatisticsCmd extends EnumerateViewCmd<FCStatistics> {

    public EnumerateFCStatisticsCmd() {
        super("DCIM_FCStatistics");
    }

    public EnumerateFCStatisticsCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_FCStatistics");
    }

    @Override
    protected FCStatistics newView() {
        return new FCStatistics();
    }
}
