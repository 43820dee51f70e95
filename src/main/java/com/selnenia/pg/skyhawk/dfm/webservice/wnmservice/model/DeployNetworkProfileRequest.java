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
@XmlType(name = "", propOrder = {"deviceLogin", "networkProfile"})
@XmlRootElement(name = "deployNetworkProfileRequest")
public class DeployNetworkProfileRequest {

    // The device login and the network profile are both required by the schema. Neither is checked
    // in Java.
    @XmlElement(required = true)
    protected DeviceLogin deviceLogin;
    @XmlElement(required = true)
    protected NetworkProfile networkProfile;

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
     * Gets the value of the networkProfile property.
     *
     * @return possible object is
     * {@link NetworkProfile }
     */
    public NetworkProfile getNetworkProfile() {
        return networkProfile;
    }

    /**
     * Sets the value of the networkProfile property.
     *
     * @param value allowed object is
     *              {@link NetworkProfile }
     */
    public void setNetworkProfile(NetworkProfile value) {
        this.networkProfile = value;
    }

}
