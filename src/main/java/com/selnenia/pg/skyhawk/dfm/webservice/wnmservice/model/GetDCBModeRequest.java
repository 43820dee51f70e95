package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * get DCB (Data Center Bridging) mode of a network element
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
@XmlRootElement(name = "getDCBModeRequest")
public class GetDCBModeRequest {

    // deviceLogin is required in the schema so that the target device can be identified.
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
