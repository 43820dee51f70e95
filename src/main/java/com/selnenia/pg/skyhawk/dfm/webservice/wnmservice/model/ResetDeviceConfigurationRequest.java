package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This REST API call is used to allow the user to reset a internalDeviceID to its default configuration. This request method takes the following input parameters: Device Credentials
 * <p>Java class for anonymous complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceLogin" type="deviceLogin"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deviceLogin"
})
@XmlRootElement(name = "resetDeviceConfigurationRequest")
public class ResetDeviceConfigurationRequest {

    // Field access is used, so JAXB reads and writes this field directly and the accessors below
    // are never called during binding.
    @XmlElement(required = true)
    protected DeviceLogin deviceLogin;

    /**
     * Gets the value of the deviceLogin property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceLogin }
     *     
     */
    public DeviceLogin getDeviceLogin() {
        // Returns null when the request carried no deviceLogin element.
        return deviceLogin;
    }

    /**
     * Sets the value of the deviceLogin property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceLogin }
     *     
     */
    public void setDeviceLogin(DeviceLogin value) {
        this.deviceLogin = value;
    }

}
