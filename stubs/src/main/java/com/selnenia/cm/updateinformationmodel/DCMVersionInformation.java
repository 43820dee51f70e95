/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * the version of one component: its identifier (component id, or PCI ids vendor:device:subvendor:subdevice),
 * the name of the instance it was found as, and the version.
 */
package com.selnenia.cm.updateinformationmodel;

public class DCMVersionInformation {

    private final String targetIdentifier;
    private final String targetInstance;
    private final String version;

    public DCMVersionInformation(String targetIdentifier, String targetInstance, String version) {
        this.targetIdentifier = targetIdentifier;
        this.targetInstance = targetInstance;
        this.version = version;
    }

    static String pciKey(String vendorID, String deviceID, String subVendorID, String subDeviceID) {
        return (vendorID + ":" + deviceID + ":" + subVendorID + ":" + subDeviceID).toLowerCase();
    }

    public static DCMVersionInformation fromInventory(String componentID, String vendorID, String deviceID,
            String subVendorID, String subDeviceID, String instance, String version) {
        String id = componentID != null && !componentID.isEmpty() ? componentID
                : pciKey(vendorID, deviceID, subVendorID, subDeviceID);
        return new DCMVersionInformation(id, instance, version);
    }

    public String getTargetIdentifier() {
        return targetIdentifier;
    }

    public String getUniqueIdentifier() {
        return targetIdentifier;
    }

    public String getTargetInstance() {
        return targetInstance;
    }

    public String getVersion() {
        return version;
    }
}
