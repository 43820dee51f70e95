package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Secure Boot information. Depending on the network share protocol,
 * the following properties will be specified:
 * 
 * <p>Java class for SecureBootInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SecureBootInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkShareType" type="NetworkShareType"/>
 *         &lt;element name="ShareLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecureBootInfo", propOrder = {
    "networkShareType",
    "shareLocation",
    "user",
    "password"
})
public class SecureBootInfo {

    // This is required. Its values come from the NetworkShareType constants, NFS or CIFS, and any
    // other text fails in fromValue.
    @XmlElement(name = "NetworkShareType", required = true)
    protected NetworkShareType networkShareType;
    // The format of the location is not checked here. It is held as a plain string.
    @XmlElement(name = "ShareLocation", required = true)
    protected String shareLocation;
    // User and Password are optional elements, so a null user leaves the element out.
    @XmlElement(name = "User")
    protected String user;
    // The password is held and marshalled as plain text, exactly as set.
    @XmlElement(name = "Password")
    protected String password;

    /**
     * Gets the value of the networkShareType property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkShareType }
     *     
     */
    public NetworkShareType getNetworkShareType() {
        return networkShareType;
    }

    /**
     * Sets the value of the networkShareType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkShareType }
     *     
     */
    public void setNetworkShareType(NetworkShareType value) {
        this.networkShareType = value;
    }

    /**
     * Gets the value of the shareLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareLocation() {
        return shareLocation;
    }

    /**
     * Sets the value of the shareLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareLocation(String value) {
        this.shareLocation = value;
    }

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        // This returns the stored string as it is. The value may be null when no credentials were
        // given.
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

}
