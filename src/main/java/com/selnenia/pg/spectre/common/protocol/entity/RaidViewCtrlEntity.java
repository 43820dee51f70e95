package com.selnenia.pg.spectre.common.protocol.entity;

/**
 * A storage controller of the server (DCIM_ControllerView): its FQDD and name.
 */
public class RaidViewCtrlEntity {

    private String fqddCtrl;
    private String nameCtrl;

    public String getFqddCtrl() {
        return fqddCtrl;
    }

    public void setFqddCtrl(String fqddCtrl) {
        this.fqddCtrl = fqddCtrl;
    }

    public String getNameCtrl() {
        return nameCtrl;
    }

    public void setNameCtrl(String nameCtrl) {
        this.nameCtrl = nameCtrl;
    }
}
