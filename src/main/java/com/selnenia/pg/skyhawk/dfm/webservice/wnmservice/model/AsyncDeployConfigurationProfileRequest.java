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
@XmlType(name = "", propOrder = { "deviceLogin", "configurationProfile" })
@XmlRootElement(name = "asyncDeployConfigurationProfileRequest")
public class AsyncDeployConfigurationProfileRequest {

    // Required, and written before configurationProfile as propOrder sets.
    @XmlElement(required = true)
    protected DeviceLogin deviceLogin;
    // Required profile for the deploy. The setter does no checking, so a null value drops the
    // element when marshalled.
    @XmlElement(required = true)
    protected ConfigurationProfile configurationProfile;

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
     * Gets the value of the configurationProfile property.
     * 
     * @return possible object is
     *         {@link ConfigurationProfile }
     *         
     */
    public ConfigurationProfile getConfigurationProfile() {
        return configurationProfile;
    }

    /**
     * Sets the value of the configurationProfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfigurationProfile }
     *     
     */
    public void setConfigurationProfile(ConfigurationProfile value) {
        this.configurationProfile = value;
    }

}
