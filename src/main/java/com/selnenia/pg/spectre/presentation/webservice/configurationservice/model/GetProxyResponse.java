package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class can be used to hold the XML data during the unmarshalling
 * and marshalling of 'GetProxyResponse' complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"proxyHost", "proxyPort", "credentialsRequired", "proxyUserName", "proxyPassword", "enabled"})
@XmlRootElement(name = "GetProxyResponse")
public class GetProxyResponse {

    // propOrder fixes the element order on the wire; adding or renaming a field means updating
    // propOrder too, or JAXB fails when the context is built.
    @XmlElement(name = "ProxyHost", required = true)
    protected String proxyHost;
    // The port is kept as a String, so no range or numeric check happens here; callers must parse
    // and validate it themselves.
    @XmlElement(name = "ProxyPort", required = true)
    protected String proxyPort;
    // A primitive boolean, so an absent element reads as false, meaning no credentials are needed.
    @XmlElement(name = "CredentialsRequired")
    protected boolean credentialsRequired;
    // Optional; may be null even when credentialsRequired is true, since nothing here ties the two
    // fields together.
    @XmlElement(name = "ProxyUserName")
    protected String proxyUserName;
    // Held and marshalled as plain text in the XML, so any value set here goes out in the response
    // as given.
    @XmlElement(name = "ProxyPassword")
    protected String proxyPassword;
    // A primitive boolean, so proxy settings read as disabled unless the element says true.
    @XmlElement(name = "Enabled")
    protected boolean enabled;

    /**
     * Gets the value of the proxyHost property.
     *
     * @return possible object is {@link String }
     */
    public String getProxyHost() {
        return proxyHost;
    }

    /**
     * Sets the value of the proxyHost property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProxyHost(String value) {
        this.proxyHost = value;
    }

    /**
     * Gets the value of the proxyPort property.
     *
     * @return possible object is {@link String }
     */
    public String getProxyPort() {
        return proxyPort;
    }

    /**
     * Sets the value of the proxyPort property.
     *
     * @param value allowed object is {@link String }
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
     * @return possible object is {@link String }
     */
    public String getProxyUserName() {
        return proxyUserName;
    }

    /**
     * Sets the value of the proxyUserName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProxyUserName(String value) {
        this.proxyUserName = value;
    }

    /**
     * Gets the value of the proxyPassword property.
     *
     * @return possible object is {@link String }
     */
    public String getProxyPassword() {
        return proxyPassword;
    }

    /**
     * Sets the value of the proxyPassword property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProxyPassword(String value) {
        this.proxyPassword = value;
    }

    /**
     * Gets whether the proxy settings are enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets whether the proxy settings are enabled.
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
