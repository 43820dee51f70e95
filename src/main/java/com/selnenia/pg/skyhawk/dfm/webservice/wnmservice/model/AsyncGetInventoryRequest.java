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
@XmlType(name = "", propOrder = { "deviceLogin" })
@XmlRootElement(name = "asyncGetInventoryRequest")
public class AsyncGetInventoryRequest {

    // The single required element. A request built without calling the setter marshals to an empty
    // root element.
    @XmlElement(required = true)
    protected DeviceLogin deviceLogin;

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
