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
@XmlType(name = "", propOrder = { "deviceLogin", "networkProfile" })
@XmlRootElement(name = "asyncDeployNetworkProfileRequest")
public class AsyncDeployNetworkProfileRequest {

    // Required, and written first as propOrder sets.
    @XmlElement(required = true)
    protected DeviceLogin deviceLogin;
    // Required network profile. Both fields use field access, so JAXB reads and writes them
    // directly rather than through the setters.
    @XmlElement(required = true)
    protected NetworkProfile networkProfile;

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
     * Gets the value of the networkProfile property.
     * 
     * @return possible object is
     *         {@link NetworkProfile }
     *         
     */
    public NetworkProfile getNetworkProfile() {
        return networkProfile;
    }

    /**
     * Sets the value of the networkProfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkProfile }
     *     
     */
    public void setNetworkProfile(NetworkProfile value) {
        this.networkProfile = value;
    }

}
