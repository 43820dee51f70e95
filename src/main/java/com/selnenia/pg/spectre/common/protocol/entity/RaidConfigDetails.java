/*
 * Collects one controller's RAID layout: scalar facts as strings with setters, plus two lists that
 * start empty and have only getters. Callers fill the lists by adding to the returned lists.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The RAID topology of one controller: its location, security status, name, FQDD, physical disk count, global
 * hot spares (names) and virtual disks.
 */
public class RaidConfigDetails {

    private String locationCtrl;
    private String secStatusCtrl;
    private String nameCtrl;
    private String fqddCtrl;
    /**
     * The disk count is kept as a string; nothing here parses it or checks it against the lists.
     */
    private String countPD;
    /**
     * Global spares are bare names, while each virtual disk keeps its dedicated spares as
     * key-value pairs.
     */
    private List<String> raidCtrlGH = new ArrayList<String>();
    private List<RaidViewVDEntity> raidCtrlVD = new ArrayList<RaidViewVDEntity>();

    public String getLocationCtrl() {
        return locationCtrl;
    }

    public void setLocationCtrl(String locationCtrl) {
        this.locationCtrl = locationCtrl;
    }

    public String getSecStatusCtrl() {
        return secStatusCtrl;
    }

    public void setSecStatusCtrl(String secStatusCtrl) {
        this.secStatusCtrl = secStatusCtrl;
    }

    public String getNameCtrl() {
        return nameCtrl;
    }

    public void setNameCtrl(String nameCtrl) {
        this.nameCtrl = nameCtrl;
    }

    public String getFqddCtrl() {
        return fqddCtrl;
    }

    public void setFqddCtrl(String fqddCtrl) {
        this.fqddCtrl = fqddCtrl;
    }

    public String getCountPD() {
        return countPD;
    }

    public void setCountPD(String countPD) {
        this.countPD = countPD;
    }

    public List<String> getRaidCtrlGH() {
        return raidCtrlGH;
    }

    /**
     * Returns the live list, not a copy, so additions made through it change this object.
     */
    public List<RaidViewVDEntity> getRaidCtrlVD() {
        return raidCtrlVD;
    }
}
