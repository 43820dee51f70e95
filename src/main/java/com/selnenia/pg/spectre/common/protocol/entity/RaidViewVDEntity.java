/*
 * Describes one virtual disk together with its member physical disks and dedicated spares. Size
 * and span values are boxed Longs, so null means not set rather than zero.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A virtual disk of the server (DCIM_VirtualDiskView): FQDD, name, RAID type, size, span length and depth, its
 * object status, its physical disks and its dedicated hot spares (full FQDD as key, name as value).
 */
public class RaidViewVDEntity {

    private String fqddVD;
    private String nameVD;
    private String raidTypesVD;
    /**
     * Unboxing a null size into a long throws NullPointerException, so check it before doing
     * arithmetic.
     */
    private Long sizeInBytesVD;
    private Long spanLengthVD;
    private Long spanDepthVD;
    private String objectStatus;
    /**
     * Both lists start empty and have only getters. The getters return the live lists, so callers
     * add to them directly.
     */
    private List<RaidViewPDEntity> raidCtrlPD = new ArrayList<RaidViewPDEntity>();
    /**
     * Each pair holds a spare's full FQDD as key and its name as value. Because this is a list and
     * not a map, it keeps duplicates and insertion order.
     */
    private List<KeyValuePair> raidCtrlDH = new ArrayList<KeyValuePair>();

    public String getFqddVD() {
        return fqddVD;
    }

    public void setFqddVD(String fqddVD) {
        this.fqddVD = fqddVD;
    }

    public String getNameVD() {
        return nameVD;
    }

    public void setNameVD(String nameVD) {
        this.nameVD = nameVD;
    }

    public String getRaidTypesVD() {
        return raidTypesVD;
    }

    public void setRaidTypesVD(String raidTypesVD) {
        this.raidTypesVD = raidTypesVD;
    }

    public Long getSizeInBytesVD() {
        return sizeInBytesVD;
    }

    public void setSizeInBytesVD(Long sizeInBytesVD) {
        this.sizeInBytesVD = sizeInBytesVD;
    }

    public Long getSpanLengthVD() {
        return spanLengthVD;
    }

    public void setSpanLengthVD(Long spanLengthVD) {
        this.spanLengthVD = spanLengthVD;
    }

    public Long getSpanDepthVD() {
        return spanDepthVD;
    }

    public void setSpanDepthVD(Long spanDepthVD) {
        this.spanDepthVD = spanDepthVD;
    }

    public String getObjectStatus() {
        return objectStatus;
    }

    public void setObjectStatus(String objectStatus) {
        this.objectStatus = objectStatus;
    }

    public List<RaidViewPDEntity> getRaidCtrlPD() {
        return raidCtrlPD;
    }

    public List<KeyValuePair> getRaidCtrlDH() {
        return raidCtrlDH;
    }
}
