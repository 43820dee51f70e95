package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds one chassis row of a chassis data response. The propOrder lists every field, and JAXB
 * requires each listed name to match a bound field, so adding or renaming a field means updating
 * this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisDataDetail", propOrder = {
    "groupId",
    "groupName",
    "chassisIp",
    "serviceTag",
    "ipAddress",
    "firmwareVersion",
    "assignedOT",
    "complianceStatus",
    "computeSleds",
    "ioms",
    "storageSleds",
    "chassisType",
    "chassisTypeDisplayName",
    "chassisModel",
    "healthStatus"
})
public class ChassisDataDetail {

    // Primitive long fields have no required flag and default to 0 when the element is absent, so
    // 0 cannot be told apart from a missing value.
    protected long groupId;
    // Each String marked required is only required in the generated schema; the setters store null
    // without complaint.
    @XmlElement(required = true)
    protected String groupName;
    @XmlElement(required = true)
    protected String chassisIp;
    @XmlElement(required = true)
    protected String serviceTag;
    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String firmwareVersion;
    @XmlElement(required = true)
    protected String assignedOT;
    @XmlElement(required = true)
    protected String complianceStatus;
    // These counts are plain ints defaulting to 0; an absent element and a chassis reporting zero
    // sleds or IOMs look the same.
    protected int computeSleds;
    protected int ioms;
    protected int storageSleds;
    // chassisType is a numeric id, while chassisTypeDisplayName carries its text form; the two are
    // set separately and nothing here keeps them consistent.
    protected long chassisType;
    @XmlElement(required = true)
    protected String chassisTypeDisplayName;
    @XmlElement(required = true)
    protected String chassisModel;
    @XmlElement(required = true)
    protected String healthStatus;

    /**
     * Gets the value of the groupId property.
     * 
     */
    public long getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     * 
     */
    public void setGroupId(long value) {
        this.groupId = value;
    }

    /**
     * Gets the value of the groupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the chassisIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisIp() {
        return chassisIp;
    }

    /**
     * Sets the value of the chassisIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisIp(String value) {
        this.chassisIp = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the assignedOT property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssignedOT() {
        return assignedOT;
    }

    /**
     * Sets the value of the assignedOT property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssignedOT(String value) {
        this.assignedOT = value;
    }

    /**
     * Gets the value of the complianceStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComplianceStatus() {
        return complianceStatus;
    }

    /**
     * Sets the value of the complianceStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComplianceStatus(String value) {
        this.complianceStatus = value;
    }

    /**
     * Gets the value of the computeSleds property.
     * 
     */
    public int getComputeSleds() {
        return computeSleds;
    }

    /**
     * Sets the value of the computeSleds property.
     * 
     */
    public void setComputeSleds(int value) {
        this.computeSleds = value;
    }

    /**
     * Gets the value of the ioms property.
     * 
     */
    public int getIoms() {
        return ioms;
    }

    /**
     * Sets the value of the ioms property.
     * 
     */
    public void setIoms(int value) {
        this.ioms = value;
    }

    /**
     * Gets the value of the storageSleds property.
     * 
     */
    public int getStorageSleds() {
        return storageSleds;
    }

    /**
     * Sets the value of the storageSleds property.
     * 
     */
    public void setStorageSleds(int value) {
        this.storageSleds = value;
    }

    /**
     * Gets the value of the chassisType property.
     * 
     */
    public long getChassisType() {
        return chassisType;
    }

    /**
     * Sets the value of the chassisType property.
     * 
     */
    public void setChassisType(long value) {
        this.chassisType = value;
    }

    /**
     * Gets the value of the chassisTypeDisplayName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisTypeDisplayName() {
        return chassisTypeDisplayName;
    }

    /**
     * Sets the value of the chassisTypeDisplayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisTypeDisplayName(String value) {
        this.chassisTypeDisplayName = value;
    }

    /**
     * Gets the value of the chassisModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisModel() {
        return chassisModel;
    }

    /**
     * Sets the value of the chassisModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisModel(String value) {
        this.chassisModel = value;
    }

    /**
     * Gets the value of the healthStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHealthStatus() {
        return healthStatus;
    }

    /**
     * Sets the value of the healthStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHealthStatus(String value) {
        this.healthStatus = value;
    }

}
