package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A boot list of the server (DCIM_BootConfigSetting): its instance id (IPL, UEFI, ...) and whether it is the
 * current one ("1").
 */
public class BootConfigSetting {

    private String instanceID;
    private String isCurrent;

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }
}
