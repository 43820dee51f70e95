package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RollupStatusCollection;

/**
 * Lists the rollup status of each of the server's component collections (enumeration of DCIM_RollupStatusCollection), e.g. MemoryRollupStatus.
 */
public class EnumerateRollupStatusCollectionCmd extends EnumerateViewCmd<RollupStatusCollection> {

    public EnumerateRollupStatusCollectionCmd() {
        super("DCIM_RollupStatusCollection");
    }

    public EnumerateRollupStatusCollectionCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_RollupStatusCollection");
    }

    @Override
    protected RollupStatusCollection newView() {
        return new RollupStatusCollection();
    }
}
