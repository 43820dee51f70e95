package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A rollup status of a component collection of the server (DCIM_RollupStatusCollection): the collection's
 * name (e.g. MemoryRollupStatus) and its status code (1 normal, 2 warning, 3 critical).
 */
public class RollupStatusCollection {

    private String collectionName;
    private int rollupStatus;

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public int getRollupStatus() {
        return rollupStatus;
    }

    /** The status code as the controller reports it (decimal text). */
    public void setRollupStatus(String rollupStatus) {
        this.rollupStatus = Integer.parseInt(rollupStatus.trim());
    }

    @Override
    public String toString() {
        return collectionName + "=" + rollupStatus;
    }
}
