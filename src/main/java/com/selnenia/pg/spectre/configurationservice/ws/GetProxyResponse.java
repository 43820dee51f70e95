package com.selnenia.pg.spectre.configurationservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetProxyResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetProxyResponse">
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
@XmlType(name = "GetProxyResponse", propOrder = {
    "proxyHost",
    "proxyPort",
    "credentialsRequired",
    "proxyUserName",
    "proxyPassword",
    "enabled"
})
public class GetProxyResponse {

    // Element order in propOrder must match the schema sequence. Reordering the fields alone
    // changes nothing, but reordering propOrder changes the XML.
    @XmlElement(name = "ProxyHost", required = true)
    protected String proxyHost;
    @XmlElement(name = "ProxyPort", required = true)
    protected String proxyPort;
    // This is primitive, so it is false when absent, and it is always written on marshal even if
    // never set.
    @XmlElement(name = "CredentialsRequired")
    protected boolean credentialsRequired;
    // User name and password are minOccurs="0", so both may be null, for example when
    // credentialsRequired is false.
    @XmlElement(name = "ProxyUserName")
    protected String proxyUserName;
    @XmlElement(name = "ProxyPassword")
    protected String proxyPassword;
    // This is primitive, so a proxy reads as disabled when the element is missing.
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
        // This may be null even though the schema marks it as required.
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
        // The port is kept as a String exactly as the schema types it. It is not parsed or
        // range-checked here.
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
        // This holds the password as a plain String. Any copy or log of this object carries it.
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
