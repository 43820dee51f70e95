package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One IOM/switch row, serialised in propOrder sequence; all fields except id are required Strings
 * at schema level only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisSwitchDataDetail", propOrder = {
    "id",
    "model",
    "serviceTag",
    "firmware",
    "slot",
    "ipAddress",
    "iomType",
    "identifier",
    "managementUrl"
})
public class ChassisSwitchDataDetail {

    // Primitive id defaults to 0 when absent.
    protected long id;
    @XmlElement(required = true)
    protected String model;
    @XmlElement(required = true)
    protected String serviceTag;
    @XmlElement(required = true)
    protected String firmware;
    // Slot is kept as a String, so values are passed through without numeric validation.
    @XmlElement(required = true)
    protected String slot;
    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String iomType;
    @XmlElement(required = true)
    protected String identifier;
    // managementUrl is stored as an unchecked String; no URL parsing occurs in this class.
    @XmlElement(required = true)
    protected String managementUrl;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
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
     * Gets the value of the firmware property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmware() {
        return firmware;
    }

    /**
     * Sets the value of the firmware property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmware(String value) {
        this.firmware = value;
    }

    /**
     * Gets the value of the slot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlot() {
        return slot;
    }

    /**
     * Sets the value of the slot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlot(String value) {
        this.slot = value;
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
     * Gets the value of the iomType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIomType() {
        return iomType;
    }

    /**
     * Sets the value of the iomType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIomType(String value) {
        this.iomType = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the managementUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManagementUrl() {
        return managementUrl;
    }

    /**
     * Sets the value of the managementUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManagementUrl(String value) {
        this.managementUrl = value;
    }

}
