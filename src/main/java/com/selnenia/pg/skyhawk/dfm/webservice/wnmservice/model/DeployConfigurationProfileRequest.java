package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"deviceLogin", "configurationProfile"})
@XmlRootElement(name = "deployConfigurationProfileRequest")
public class DeployConfigurationProfileRequest {

    // Both parts are marked required for the XML schema only. This class does not enforce them.
    @XmlElement(required = true)
    protected DeviceLogin deviceLogin;
    // The whole ConfigurationProfile goes out as one request. Any section that is null inside the
    // profile is simply left out of the XML.
    @XmlElement(required = true)
    protected ConfigurationProfile configurationProfile;

    /**
     * Gets the value of the deviceLogin property.
     *
     * @return possible object is
     * {@link DeviceLogin }
     */
    public DeviceLogin getDeviceLogin() {
        return deviceLogin;
    }

    /**
     * Sets the value of the deviceLogin property.
     *
     * @param value allowed object is
     *              {@link DeviceLogin }
     */
    public void setDeviceLogin(DeviceLogin value) {
        this.deviceLogin = value;
    }

    /**
     * Gets the value of the configurationProfile property.
     *
     * @return possible object is
     * {@link ConfigurationProfile }
     */
    public ConfigurationProfile getConfigurationProfile() {
        return configurationProfile;
    }

    /**
     * Sets the value of the configurationProfile property.
     *
     * @param value allowed object is
     *              {@link ConfigurationProfile }
     */
    public void setConfigurationProfile(ConfigurationProfile value) {
        this.configurationProfile = value;
    }

}
