package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * request inventory information about the device
 *
 *
 * <p>Java class for anonymous complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deviceLogin"
})
@XmlRootElement(name = "getInventoryRequest")
public class GetInventoryRequest {

    // deviceLogin names the device whose inventory is requested.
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
