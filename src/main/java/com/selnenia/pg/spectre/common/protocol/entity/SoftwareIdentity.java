package com.selnenia.pg.spectre.common.protocol.entity;

import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * A firmware or software component installed on (or available to) a server, from its controller's software inventory (DCIM_SoftwareIdentity).
 */
public class SoftwareIdentity {

    private String classifications;
    private String componentID;
    private String componentType;
    private String description;
    private String detailedStatus;
    private String deviceID;
    private String elementName;
    private String identityInfoValue;
    private String installDate;
    private String installationDate;
    private String instanceID;
    private String isEntity;
    private String majorVersion;
    private String minorVersion;
    private String releaseDate;
    private String revisionNumber;
    private String revisionString;
    private String serialNumber;
    private String status;
    private String subDeviceID;
    private String subVendorID;
    private String targetOSTypes;
    private String targetOperatingSystems;
    private String vendorID;
    private String versionString;
    private String manufacturer;
    private String nextVersion;
    private String jobIdIfScheduled;
    private Device device;

    public String getClassifications() {
        return classifications;
    }

    public void setClassifications(String classifications) {
        this.classifications = classifications;
    }

    public String getComponentID() {
        return componentID;
    }

    public void setComponentID(String componentID) {
        this.componentID = componentID;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailedStatus() {
        return detailedStatus;
    }

    public void setDetailedStatus(String detailedStatus) {
        this.detailedStatus = detailedStatus;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getIdentityInfoValue() {
        return identityInfoValue;
    }

    public void setIdentityInfoValue(String identityInfoValue) {
        this.identityInfoValue = identityInfoValue;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getIsEntity() {
        return isEntity;
    }

    public void setIsEntity(String isEntity) {
        this.isEntity = isEntity;
    }

    public String getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(String majorVersion) {
        this.majorVersion = majorVersion;
    }

    public String getMinorVersion() {
        return minorVersion;
    }

    public void setMinorVersion(String minorVersion) {
        this.minorVersion = minorVersion;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(String revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public String getRevisionString() {
        return revisionString;
    }

    public void setRevisionString(String revisionString) {
        this.revisionString = revisionString;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubDeviceID() {
        return subDeviceID;
    }

    public void setSubDeviceID(String subDeviceID) {
        this.subDeviceID = subDeviceID;
    }

    public String getSubVendorID() {
        return subVendorID;
    }

    public void setSubVendorID(String subVendorID) {
        this.subVendorID = subVendorID;
    }

    public String getTargetOSTypes() {
        return targetOSTypes;
    }

    public void setTargetOSTypes(String targetOSTypes) {
        this.targetOSTypes = targetOSTypes;
    }

    public String getTargetOperatingSystems() {
        return targetOperatingSystems;
    }

    public void setTargetOperatingSystems(String targetOperatingSystems) {
        this.targetOperatingSystems = targetOperatingSystems;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public String getVersionString() {
        return versionString;
    }

    public void setVersionString(String versionString) {
        this.versionString = versionString;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getNextVersion() {
        return nextVersion;
    }

    public void setNextVersion(String nextVersion) {
        this.nextVersion = nextVersion;
    }

    public String getJobIdIfScheduled() {
        return jobIdIfScheduled;
    }

    public void setJobIdIfScheduled(String jobIdIfScheduled) {
        this.jobIdIfScheduled = jobIdIfScheduled;
    }

    /** The server whose inventory holds this component (set when the inventory is stored). */
    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
