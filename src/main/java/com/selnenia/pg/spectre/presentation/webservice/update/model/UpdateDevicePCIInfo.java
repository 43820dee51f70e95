package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateDevicePCIInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateDevicePCIInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vendorID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subVendorID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deviceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subDeviceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateDevicePCIInfo", propOrder = {
    "vendorID",
    "subVendorID",
    "deviceID",
    "subDeviceID"
})
public class UpdateDevicePCIInfo {

    // The ids are kept as text. No hex parsing or width limit is applied, so any string
    // round-trips as is.
    @XmlElement(required = true)
    protected String vendorID;
    // Text, with no format checks.
    @XmlElement(required = true)
    protected String subVendorID;
    // Text, with no format checks.
    @XmlElement(required = true)
    protected String deviceID;
    // Text, with no format checks.
    @XmlElement(required = true)
    protected String subDeviceID;

    /**
     * Gets the value of the vendorID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVendorID() {
        return vendorID;
    }

    /**
     * Sets the value of the vendorID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVendorID(String value) {
        this.vendorID = value;
    }

    /**
     * Gets the value of the subVendorID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubVendorID() {
        return subVendorID;
    }

    /**
     * Sets the value of the subVendorID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSubVendorID(String value) {
        this.subVendorID = value;
    }

    /**
     * Gets the value of the deviceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the subDeviceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubDeviceID() {
        return subDeviceID;
    }

    /**
     * Sets the value of the subDeviceID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSubDeviceID(String value) {
        this.subDeviceID = value;
    }

}
