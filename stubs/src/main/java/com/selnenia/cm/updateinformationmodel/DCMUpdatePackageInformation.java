/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * one update package of a catalog: its file (path under the base location), identifier, version, name,
 * criticality, category and the component it updates (component id or PCI ids).
 */
package com.selnenia.cm.updateinformationmodel;

public class DCMUpdatePackageInformation {

    private String path;
    private String uniqueIdentifier;
    private String version;
    private String hashMD5;
    private DCMI18NString name = new DCMI18NString();
    private DCMCriticality criticality = DCMCriticality.OPTIONAL;
    private String luCategoryCode;
    private String componentID;
    private String vendorID;
    private String deviceID;
    private String subVendorID;
    private String subDeviceID;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHashMD5() {
        return hashMD5;
    }

    public void setHashMD5(String hashMD5) {
        this.hashMD5 = hashMD5;
    }

    public DCMI18NString getName() {
        return name;
    }

    public DCMCriticality getCriticality() {
        return criticality;
    }

    public void setCriticality(DCMCriticality criticality) {
        this.criticality = criticality;
    }

    public String getLUCategoryCode() {
        return luCategoryCode;
    }

    public void setLUCategoryCode(String luCategoryCode) {
        this.luCategoryCode = luCategoryCode;
    }

    /**
     * @return the identifier of the component this package updates: its component id, else its PCI ids as
     *         vendor:device:subvendor:subdevice (the form inventories use too)
     */
    public String getTargetIdentifier() {
        if (componentID != null && !componentID.isEmpty()) {
            return componentID;
        }
        return DCMVersionInformation.pciKey(vendorID, deviceID, subVendorID, subDeviceID);
    }

    public String getComponentID() {
        return componentID;
    }

    public void setComponentID(String componentID) {
        this.componentID = componentID;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSubVendorID() {
        return subVendorID;
    }

    public void setSubVendorID(String subVendorID) {
        this.subVendorID = subVendorID;
    }

    public String getSubDeviceID() {
        return subDeviceID;
    }

    public void setSubDeviceID(String subDeviceID) {
        this.subDeviceID = subDeviceID;
    }
}
