package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateDevice complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateDevice">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deviceDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pciInfo" type="UpdateDevicePCIInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateDevice", propOrder = {
    "deviceID",
    "deviceDescription",
    "pciInfo"
})
public class UpdateDevice {

    // All three elements are schema-required, but nothing here prevents null. Field names must
    // match propOrder.
    @XmlElement(required = true)
    protected String deviceID;
    @XmlElement(required = true)
    protected String deviceDescription;
    // A nested object, so a null pciInfo marshals as no element at all rather than as empty PCI
    // fields.
    @XmlElement(required = true)
    protected UpdateDevicePCIInfo pciInfo;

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
     * Gets the value of the deviceDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceDescription() {
        return deviceDescription;
    }

    /**
     * Sets the value of the deviceDescription property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDeviceDescription(String value) {
        this.deviceDescription = value;
    }

    /**
     * Gets the value of the pciInfo property.
     * 
     * @return possible object is {@link UpdateDevicePCIInfo }
     * 
     */
    public UpdateDevicePCIInfo getPciInfo() {
        // This may be null, so callers should check it before reading the PCI ids.
        return pciInfo;
    }

    /**
     * Sets the value of the pciInfo property.
     * 
     * @param value allowed object is {@link UpdateDevicePCIInfo }
     * 
     */
    public void setPciInfo(UpdateDevicePCIInfo value) {
        this.pciInfo = value;
    }

}
