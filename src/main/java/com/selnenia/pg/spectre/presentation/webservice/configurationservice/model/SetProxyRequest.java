/*
 * JAXB binding for the SetProxyRequest root element, which describes a proxy in two forms:
 * separate host, port, credential and enabled fields, and one nested ProxySettings element.
 * propOrder fixes the marshalled child order, so ProxySettings comes last even though its field is
 * declared after the accessors. Nothing in the class keeps the two forms consistent; each is bound
 * on its own.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "proxyHost",
    "proxyPort",
    "credentialsRequired",
    "proxyUserName",
    "proxyPassword",
    "enabled",
    "proxySettings"
})
@XmlRootElement(name = "SetProxyRequest")
public class SetProxyRequest {

    // Host and port are both required strings; the port is not parsed or range-checked here, so a
    // value such as "8080" or "abc" passes through unchanged.
    @XmlElement(name = "ProxyHost", required = true)
    protected String proxyHost;
    @XmlElement(name = "ProxyPort", required = true)
    protected String proxyPort;
    // This and Enabled are primitive flags, so a missing element unmarshals as false.
    @XmlElement(name = "CredentialsRequired")
    protected boolean credentialsRequired;
    // User name and password are optional and are bound whatever CredentialsRequired holds.
    @XmlElement(name = "ProxyUserName")
    protected String proxyUserName;
    @XmlElement(name = "ProxyPassword")
    protected String proxyPassword;
    @XmlElement(name = "Enabled")
    protected boolean enabled;


    public String getProxyHost() {
        return proxyHost;
    }


    public void setProxyHost(String value) {
        this.proxyHost = value;
    }


    public String getProxyPort() {
        return proxyPort;
    }


    public void setProxyPort(String value) {
        this.proxyPort = value;
    }


    public boolean isCredentialsRequired() {
        return credentialsRequired;
    }


    public void setCredentialsRequired(boolean value) {
        this.credentialsRequired = value;
    }


    public String getProxyUserName() {
        return proxyUserName;
    }


    public void setProxyUserName(String value) {
        this.proxyUserName = value;
    }


    public String getProxyPassword() {
        return proxyPassword;
    }


    public void setProxyPassword(String value) {
        this.proxyPassword = value;
    }


    public boolean isEnabled() {
        return enabled;
    }


    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    // The proxy settings as one element (the form the 030 UI's configuration adapter sends).
    @XmlElement(name = "ProxySettings")
    protected ProxySettings proxySettings;

    public ProxySettings getProxySettings() {
        return proxySettings;
    }

    public void setProxySettings(ProxySettings value) {
        this.proxySettings = value;
    }

}
