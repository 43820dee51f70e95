package com.selnenia.pg.spectre.presentation.webservice.me4management.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named complex type; each field becomes a child element in exactly the propOrder sequence, from
 * ipAddress first to healthStatus last. Changing that order or renaming a field alters the schema
 * contract, so the propOrder list and the field names must stay in step.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ME4DeviceData", propOrder = {"ipAddress", "deviceName", "serviceTag", "model", "firmwareVersion",
                "healthStatus"})
public class ME4DeviceData {

    // All six fields are plain strings with no format checking here; required only affects the
    // schema, so any of them may be null after unmarshalling or before marshalling, and a null
    // field is simply omitted from the output.
    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String deviceName;
    @XmlElement(required = true)
    protected String serviceTag;
    @XmlElement(required = true)
    protected String model;
    @XmlElement(required = true)
    protected String firmwareVersion;
    @XmlElement(required = true)
    protected String healthStatus;

    /**
     * Gets the value of the ipAddress property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the deviceName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sets the value of the deviceName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    /**
     * Gets the value of the serviceTag property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the model property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setModel(String value) {
        this.model = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the healthStatus property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getHealthStatus() {
        return healthStatus;
    }

    /**
     * Sets the value of the healthStatus property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setHealthStatus(String value) {
        this.healthStatus = value;
    }

}
