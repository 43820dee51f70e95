package com.selnenia.pg.spectre.presentation.webservice.networkswitch.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NetworkSwitchData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkSwitchData", propOrder = {
    "ipAddress",
    "hostName",
    "serviceTag",
    "model",
    "firmwareVersion",
    "healthStatus"
})
public class NetworkSwitchData {

    // Every field is a required element, but a null field is simply omitted when marshalling, with
    // no check here.
    @XmlElement(required = true)
    protected String ipAddress;
    // Host name as sent; no format is enforced.
    @XmlElement(required = true)
    protected String hostName;
    // Service tag, passed through as a plain string.
    @XmlElement(required = true)
    protected String serviceTag;
    // Model, passed through as a plain string.
    @XmlElement(required = true)
    protected String model;
    // Firmware version, kept as text, not parsed.
    @XmlElement(required = true)
    protected String firmwareVersion;
    // Health status as free text; no set of values is enforced here.
    @XmlElement(required = true)
    protected String healthStatus;

    /**
     * Gets the value of the ipAddress property.
     *     
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        // Returns null if the field was never set.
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
        // No format check is made, so any string is accepted.
        this.ipAddress = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     *     
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostName(String value) {
        this.hostName = value;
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
