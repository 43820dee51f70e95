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
@XmlType(name = "", propOrder = { "deviceLogin", "firmwareUpdate" })
@XmlRootElement(name = "asyncUpdateFirmwareRequest")
public class AsyncUpdateFirmwareRequest {

    // Required, and written before firmwareUpdate as propOrder sets.
    @XmlElement(required = true)
    protected DeviceLogin deviceLogin;
    // Required update payload. Because of field access, JAXB fills this field directly on
    // unmarshal, without calling the setter.
    @XmlElement(required = true)
    protected FirmwareUpdate firmwareUpdate;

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

    /**
     * Gets the value of the firmwareUpdate property.
     * 
     * @return possible object is
     *         {@link FirmwareUpdate }
     *         
     */
    public FirmwareUpdate getFirmwareUpdate() {
        return firmwareUpdate;
    }

    /**
     * Sets the value of the firmwareUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link FirmwareUpdate }
     *     
     */
    public void setFirmwareUpdate(FirmwareUpdate value) {
        this.firmwareUpdate = value;
    }

}
