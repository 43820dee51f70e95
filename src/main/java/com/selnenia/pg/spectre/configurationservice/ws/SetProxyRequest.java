package com.selnenia.pg.spectre.configurationservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetProxyRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetProxyRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ProxyHost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ProxyPort" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CredentialsRequired" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ProxyUserName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ProxyPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetProxyRequest", propOrder = {
    "proxyHost",
    "proxyPort",
    "credentialsRequired",
    "proxyUserName",
    "proxyPassword",
    "enabled"
})
public class SetProxyRequest {

    // propOrder fixes the element order. It has to match the GetProxyResponse sequence so that a
    // read value can be sent back unchanged.
    @XmlElement(name = "ProxyHost", required = true)
    protected String proxyHost;
    @XmlElement(name = "ProxyPort", required = true)
    protected String proxyPort;
    // This is primitive, so it is sent as false when never set.
    @XmlElement(name = "CredentialsRequired")
    protected boolean credentialsRequired;
    // This is optional in the schema and may stay null. Nothing here enforces it when
    // credentialsRequired is true.
    @XmlElement(name = "ProxyUserName")
    protected String proxyUserName;
    @XmlElement(name = "ProxyPassword")
    protected String proxyPassword;
    // This is primitive, so a request that omits the element turns the proxy off.
    @XmlElement(name = "Enabled")
    protected boolean enabled;

    /**
     * Gets the value of the proxyHost property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProxyHost() {
        return proxyHost;
    }

    /**
     * Sets the value of the proxyHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProxyHost(String value) {
        this.proxyHost = value;
    }

    /**
     * Gets the value of the proxyPort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProxyPort() {
        // The port is kept as text and is not checked to be numeric.
        return proxyPort;
    }

    /**
     * Sets the value of the proxyPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProxyPort(String value) {
        this.proxyPort = value;
    }

    /**
     * Gets the value of the credentialsRequired property.
     * 
     */
    public boolean isCredentialsRequired() {
        return credentialsRequired;
    }

    /**
     * Sets the value of the credentialsRequired property.
     * 
     */
    public void setCredentialsRequired(boolean value) {
        this.credentialsRequired = value;
    }

    /**
     * Gets the value of the proxyUserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProxyUserName() {
        return proxyUserName;
    }

    /**
     * Sets the value of the proxyUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProxyUserName(String value) {
        this.proxyUserName = value;
    }

    /**
     * Gets the value of the proxyPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProxyPassword() {
        return proxyPassword;
    }

    /**
     * Sets the value of the proxyPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProxyPassword(String value) {
        this.proxyPassword = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
