package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for LicensableDevice complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="LicensableDevice"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="deviceId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="deviceStatus" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="deviceStatusMessage" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="model" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicensableDevice", propOrder = {"deviceId", "deviceStatus", "deviceStatusMessage", "fqdd", "model"})
public class LicensableDevice {

    @XmlElement(required = true)
    protected String deviceId;
    @XmlElement(required = true)
    protected String deviceStatus;
    @XmlElement(required = true)
    protected String deviceStatusMessage;
    // The element name is upper case, but the field is lower case. The getter and setter keep the
    // upper-case form.
    @XmlElement(name = "FQDD", required = true)
    protected String fqdd;
    @XmlElement(required = true)
    protected String model;

    /**
     * Gets the value of the deviceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    /**
     * Gets the value of the deviceStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceStatus() {
        return deviceStatus;
    }

    /**
     * Sets the value of the deviceStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeviceStatus(String value) {
        this.deviceStatus = value;
    }

    /**
     * Gets the value of the deviceStatusMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceStatusMessage() {
        return deviceStatusMessage;
    }

    /**
     * Sets the value of the deviceStatusMessage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeviceStatusMessage(String value) {
        this.deviceStatusMessage = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFQDD() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setModel(String value) {
        this.model = value;
    }

}
