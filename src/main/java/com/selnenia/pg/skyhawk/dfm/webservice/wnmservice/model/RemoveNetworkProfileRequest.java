package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Request for removing the network profile
 *          
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceLogin" type="{http://pg.selnenia.com/om/networking/nbi}deviceLogin"/>
 *         &lt;element name="networkProfile" type="{http://pg.selnenia.com/om/networking/nbi}networkProfile"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "deviceLogin",
        "networkProfile"
})
@XmlRootElement(name = "removeNetworkProfileRequest")
public class RemoveNetworkProfileRequest{

    // The request carries both login details and the profile, so the service can reach the device
    // without a separate login call.
    @XmlElement(required = true)
    protected DeviceLogin deviceLogin;
    @XmlElement(required = true)
    protected NetworkProfile networkProfile;

    /**
     * 
     *                         Device Login information used to login into device.
     *                       
     * 
     * @return
     *     possible object is
     *     {@link DeviceLogin }
     *     
     */
    public DeviceLogin getDeviceLogin() {
        // This value holds device credentials and is marshalled as is.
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
     * 
     *                         Network profile definition.
     *                       
     * 
     * @return
     *     possible object is
     *     {@link NetworkProfile }
     *     
     */
    public NetworkProfile getNetworkProfile() {
        // A full NetworkProfile is sent rather than an identifier; which of its fields are used to
        // match the profile is not shown here.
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
