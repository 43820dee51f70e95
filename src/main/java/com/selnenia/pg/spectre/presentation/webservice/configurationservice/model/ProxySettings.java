package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProxySettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this
 * class.
 * 
 * <pre>
 * &lt;complexType name="ProxySettings">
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
@XmlType(name = "ProxySettings", propOrder = { "proxyHost", "proxyPort", "credentialsRequired", "proxyUserName", "proxyPassword", "enabled" })
public class ProxySettings {

    // Host and port are required strings, so the port is not checked as a number here; any text
    // passes schema binding.
    @XmlElement(name = "ProxyHost", required = true)
    protected String proxyHost;
    @XmlElement(name = "ProxyPort", required = true)
    protected String proxyPort;
    // A primitive boolean cannot tell an absent element from false, so a missing
    // CredentialsRequired element reads back as false.
    @XmlElement(name = "CredentialsRequired")
    protected boolean credentialsRequired;
    // User name and password are optional in the schema and stay null when absent, whether or not
    // CredentialsRequired is true.
    @XmlElement(name = "ProxyUserName")
    protected String proxyUserName;
    @XmlElement(name = "ProxyPassword")
    protected String proxyPassword;
    // Like CredentialsRequired, a missing Enabled element defaults to false, not to null.
    @XmlElement(name = "Enabled")
    protected boolean enabled;

    /**
	 * Gets the value of the proxyHost property.
	 * 
	 * @return possible object is {@link String }
     *         
     */
    public String getProxyHost() {
        return proxyHost;
    }

    /**
	 * Sets the value of the proxyHost property.
	 * 
	 * @param value allowed object is {@link String }
     *         
     */
    public void setProxyHost(String value) {
        // No check is made here; a null host is accepted and then fails the required rule only if
        // the output is validated.
        this.proxyHost = value;
    }

    /**
	 * Gets the value of the proxyPort property.
	 * 
	 * @return possible object is {@link String }
     *         
     */
    public String getProxyPort() {
        return proxyPort;
    }

    /**
	 * Sets the value of the proxyPort property.
	 * 
	 * @param value allowed object is {@link String }
     *         
     */
    public void setProxyPort(String value) {
        // The port is kept as text, for example "8080", and any parsing is left to the caller.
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
	 * @return possible object is {@link String }
     *         
     */
    public String getProxyUserName() {
        return proxyUserName;
    }

    /**
	 * Sets the value of the proxyUserName property.
	 * 
	 * @param value allowed object is {@link String }
     *         
     */
    public void setProxyUserName(String value) {
        this.proxyUserName = value;
    }

    /**
	 * Gets the value of the proxyPassword property.
	 * 
	 * @return possible object is {@link String }
     *         
     */
    public String getProxyPassword() {
        return proxyPassword;
    }

    /**
	 * Sets the value of the proxyPassword property.
	 * 
	 * @param value allowed object is {@link String }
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
