package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A boot source of the server (DCIM_BootSourceSetting): its instance id (boot list and device), the strings the BIOS
 * shows for it, its place in its boot list and whether it is enabled (1) or not (0).
 */
public class BootSourceSettingDetails {

    private String instanceId;
    private String biosBootString;
    private String bootString;
    private int currentSequence;
    private int currentEnabledState;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getBiosBootString() {
        return biosBootString;
    }

    public void setBiosBootString(String biosBootString) {
        this.biosBootString = biosBootString;
    }

    public String getBootString() {
        return bootString;
    }

    public void setBootString(String bootString) {
        this.bootString = bootString;
    }

    public int getCurrentSequence() {
        return currentSequence;
    }

    public void setCurrentSequence(int currentSequence) {
        this.currentSequence = currentSequence;
    }

    public int getCurrentEnabledState() {
        return currentEnabledState;
    }

    public void setCurrentEnabledState(int currentEnabledState) {
        this.currentEnabledState = currentEnabledState;
    }
}
