package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deviceID", "deviceLogin" })
@XmlRootElement(name = "addDeviceRequest")
public class AddDeviceRequest {

    // Required by the schema, yet the setter accepts null, and marshalling still runs without this
    // element; checking is left to schema validation or the caller.
    @XmlElement(required = true)
    protected String deviceID;
    // Also required. Elements are written in propOrder, so deviceID always comes before
    // deviceLogin in the XML.
    @XmlElement(required = true)
    protected DeviceLogin deviceLogin;

    /**
     * Gets the value of the deviceID property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the deviceLogin property.
     * 
     * @return possible object is
     *         {@link DeviceLogin }
     *         
     */
    public DeviceLogin getDeviceLogin() {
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
