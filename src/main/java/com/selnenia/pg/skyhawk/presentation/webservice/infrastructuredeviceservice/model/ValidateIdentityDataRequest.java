package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.DeviceType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeviceTypeToValidate" type="{http://pg.selnenia.com/skyhawk/common}DeviceType"/>
 *         &lt;element name="ChassisIdentity" type="{http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws}ChassisIdentity" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deviceTypeToValidate",
    "chassisIdentity"
})
@XmlRootElement(name = "ValidateIdentityDataRequest")
public class ValidateIdentityDataRequest {

    // Required; a null value is omitted rather than rejected.
    @XmlElement(name = "DeviceTypeToValidate", required = true)
    protected DeviceType deviceTypeToValidate;
    // Required as one or more items, but an empty list writes nothing.
    @XmlElement(name = "ChassisIdentity", required = true)
    protected List<ChassisIdentity> chassisIdentity;

    /**
     * Gets the value of the deviceTypeToValidate property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceType }
     *     
     */
    public DeviceType getDeviceTypeToValidate() {
        return deviceTypeToValidate;
    }

    /**
     * Sets the value of the deviceTypeToValidate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceType }
     *     
     */
    public void setDeviceTypeToValidate(DeviceType value) {
        this.deviceTypeToValidate = value;
    }

    /**
     * Gets the value of the chassisIdentity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisIdentity property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChassisIdentity().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChassisIdentity }
     * 
     * 
     */
    public List<ChassisIdentity> getChassisIdentity() {
        // The list is created on first access and returned live for callers to fill.
        if (chassisIdentity == null) {
            chassisIdentity = new ArrayList<ChassisIdentity>();
        }
        return this.chassisIdentity;
    }

}
