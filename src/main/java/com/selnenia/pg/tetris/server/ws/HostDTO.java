/*
 * Holds one host record for XML binding with JAXB. The XML element values map directly onto the
 * protected fields. Each getter returns its field as is and each setter assigns the passed value,
 * with no checks or copying. So the object reads back exactly what was set or unmarshalled,
 * including null. Element order on output comes from the propOrder list on the type, not from
 * field or method order.
 */
package com.selnenia.pg.tetris.server.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields themselves and bypass the accessors, so any
 * logic added to a setter would not run during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDTO", propOrder = {
        "hostName",
        "ipAddress",
        "osName",
        "osVersion",
        "managedObjectId",
        "managementConsoleAddress",
        "uuid",
        "deviceLicenseStatus",
        "clusterFQDN",
        "groupName",
        "lctComplianceStatus",
        "assignedLCTName",
        "lockDownState"
})
public class HostDTO {

    // Setting required to true makes the element mandatory in the schema JAXB derives. It does not
    // make JAXB reject a null field unless schema validation is switched on.
    @XmlElement(required = true)
    protected String hostName;

    @XmlElement(required = true)
    protected String ipAddress;

    @XmlElement(required = true)
    protected String osName;

    @XmlElement(required = true)
    protected String osVersion;

    @XmlElement(required = true)
    protected String managedObjectId;

    @XmlElement(required = true)
    protected String managementConsoleAddress;

    // The XML element is named "UUID" while the field is lowercase. Documents must use the
    // uppercase name, and the accessors getUUID and setUUID follow the element name.
    @XmlElement(name = "UUID", required = true)
    protected String uuid;

    // This is the only field that is not a String. It is marshalled as a nested child element
    // through the mapping of its own class.
    @XmlElement(required = true)
    protected DeviceLicenseStatusDTO deviceLicenseStatus;

    @XmlElement(required = true)
    protected String clusterFQDN;

    @XmlElement(required = true)
    protected String groupName;

    @XmlElement(required = true)
    protected String lctComplianceStatus;

    @XmlElement(required = true)
    protected String assignedLCTName;

    @XmlElement(required = true)
    protected String lockDownState;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String value) {
        this.osName = value;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String value) {
        this.osVersion = value;
    }

    public String getManagedObjectId() {
        return managedObjectId;
    }

    public void setManagedObjectId(String value) {
        this.managedObjectId = value;
    }

    public String getManagementConsoleAddress() {
        return managementConsoleAddress;
    }

    public void setManagementConsoleAddress(String value) {
        this.managementConsoleAddress = value;
    }

    // Returns the value bound to the "UUID" element.
    public String getUUID() {
        return uuid;
    }

    public void setUUID(String value) {
        this.uuid = value;
    }

    public DeviceLicenseStatusDTO getDeviceLicenseStatus() {
        return deviceLicenseStatus;
    }

    public void setDeviceLicenseStatus(DeviceLicenseStatusDTO value) {
        this.deviceLicenseStatus = value;
    }

    public String getClusterFQDN() {
        return clusterFQDN;
    }

    public void setClusterFQDN(String value) {
        this.clusterFQDN = value;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String value) {
        this.groupName = value;
    }

    public String getLctComplianceStatus() {
        return lctComplianceStatus;
    }

    public void setLctComplianceStatus(String value) {
        this.lctComplianceStatus = value;
    }

    public String getAssignedLCTName() {
        return assignedLCTName;
    }

    public void setAssignedLCTName(String value) {
        this.assignedLCTName = value;
    }

    public String getLockDownState() {
        return lockDownState;
    }

    public void setLockDownState(String value) {
        this.lockDownState = value;
    }

}
