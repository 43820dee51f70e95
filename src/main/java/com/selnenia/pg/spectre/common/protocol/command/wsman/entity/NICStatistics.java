/*
 * Holds link and OS driver state for one NIC and for its partition as int values, keyed by fqdd;
 * the class only stores them.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.io.Serializable;

public class NICStatistics implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * linkStatus has no initializer but still starts at 0 like the other ints, so a zero cannot be
     * told apart from a value never set.
     */
    private int linkStatus;

    private String fqdd = null;

    private int OSDriverState = 0;

    private int PartitionLinkStatus = 0;

    private int PartitionOSDriverState = 0;

    public int getLinkStatus() {
        return linkStatus;
    }

    public void setLinkStatus(int linkStatus) {
        this.linkStatus = linkStatus;
    }

    public String getFqdd() {
        return fqdd;
    }

    public void setFqdd(String fqdd) {
        this.fqdd = fqdd;
    }

    public int getOSDriverState() {
        return OSDriverState;
    }

    /**
     * The parameter names differ from the capitalized fields, which is why these setters can
     * assign without this.
     */
    public void setOSDriverState(int oSDriverState) {
        OSDriverState = oSDriverState;
    }

    public int getPartitionLinkStatus() {
        return PartitionLinkStatus;
    }

    public void setPartitionLinkStatus(int partitionLinkStatus) {
        PartitionLinkStatus = partitionLinkStatus;
    }

    public int getPartitionOSDriverState() {
        return PartitionOSDriverState;
    }

    public void setPartitionOSDriverState(int partitionOSDriverState) {
        PartitionOSDriverState = partitionOSDriverState;
    }

}
