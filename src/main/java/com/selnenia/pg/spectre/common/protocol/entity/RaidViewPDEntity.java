/*
 * Plain holder for one physical disk's fields, all strings with no checks; a virtual disk collects
 * these in its disk list.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

/**
 * A physical disk of the server (DCIM_PhysicalDiskView): its FQDD (short and full), media type, bus protocol,
 * RAID status code and hot spare status code.
 */
public class RaidViewPDEntity {

    /**
     * Fields and accessors both spell fdqq, so the bean property names are fdqqPD and fullFdqqPD,
     * and any mapping by name must match them.
     */
    private String fdqqPD;
    /**
     * Kept beside the short form; nothing derives one from the other.
     */
    private String fullFdqqPD;
    private String mediaTypePD;
    private String busProtocolPD;
    /**
     * Both statuses are stored as the codes received, and nothing in this class maps them to text.
     */
    private String raidStatus;
    private String assignSparePD;

    public String getFdqqPD() {
        return fdqqPD;
    }

    public void setFdqqPD(String fdqqPD) {
        this.fdqqPD = fdqqPD;
    }

    public String getFullFdqqPD() {
        return fullFdqqPD;
    }

    public void setFullFdqqPD(String fullFdqqPD) {
        this.fullFdqqPD = fullFdqqPD;
    }

    public String getMediaTypePD() {
        return mediaTypePD;
    }

    public void setMediaTypePD(String mediaTypePD) {
        this.mediaTypePD = mediaTypePD;
    }

    public String getBusProtocolPD() {
        return busProtocolPD;
    }

    public void setBusProtocolPD(String busProtocolPD) {
        this.busProtocolPD = busProtocolPD;
    }

    public String getRaidStatus() {
        return raidStatus;
    }

    public void setRaidStatus(String raidStatus) {
        this.raidStatus = raidStatus;
    }

    public String getAssignSparePD() {
        return assignSparePD;
    }

    public void setAssignSparePD(String assignSparePD) {
        this.assignSparePD = assignSparePD;
    }
}
