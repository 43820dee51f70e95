/*
 * Plain mutable bean holding four PCI id strings for a device of an update package. The values are
 * kept exactly as given, with no parsing, padding or case change, and each getter returns null
 * until it is set.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update;

/**
 * The PCI identity of a device an update package applies to (vendor, device, sub-vendor, sub-device ids).
 */
public class UpdateDevicePCIInfo {

    private String vendorID;
    private String subVendorID;
    /**
     * This is the PCI device id, distinct from the component id held in UpdateDevice's own
     * deviceID.
     */
    private String deviceID;
    private String subDeviceID;

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public String getSubVendorID() {
        return subVendorID;
    }

    public void setSubVendorID(String subVendorID) {
        this.subVendorID = subVendorID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSubDeviceID() {
        return subDeviceID;
    }

    public void setSubDeviceID(String subDeviceID) {
        this.subDeviceID = subDeviceID;
    }
}
