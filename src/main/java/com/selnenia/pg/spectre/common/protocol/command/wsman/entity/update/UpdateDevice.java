/*
 * Holds one device entry of an update package as a plain mutable bean: a component id, a
 * description and a nested UpdateDevicePCIInfo. Nothing is checked or defaulted, so each getter
 * returns null until its setter runs.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update;

/**
 * A device an update package applies to: its component id, description and PCI identity.
 */
public class UpdateDevice {

    private String deviceID;
    private String deviceDescription;
    /**
     * Kept separately from deviceID, so the component id and the PCI identity can be read apart.
     */
    private UpdateDevicePCIInfo pciDeviceInfo;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceDescription() {
        return deviceDescription;
    }

    public void setDeviceDescription(String deviceDescription) {
        this.deviceDescription = deviceDescription;
    }

    public UpdateDevicePCIInfo getPciDeviceInfo() {
        return pciDeviceInfo;
    }

    public void setPciDeviceInfo(UpdateDevicePCIInfo pciDeviceInfo) {
        this.pciDeviceInfo = pciDeviceInfo;
    }
}
