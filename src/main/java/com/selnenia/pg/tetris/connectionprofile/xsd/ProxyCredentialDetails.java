/*
 * A field-access JAXB type whose fields map to same-named elements in the order proxyServerUrl,
 * userName, password. The proxy address is kept as one string, not split into host and port, and
 * an element absent from the XML leaves its field null.
 */
package com.selnenia.pg.tetris.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The proxy server and the credentials to pass it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyCredentialDetails", propOrder = { "proxyServerUrl", "userName", "password" })
public class ProxyCredentialDetails {

    protected String proxyServerUrl;
    protected String userName;
    protected String password;

    public String getProxyServerUrl() {
        return proxyServerUrl;
    }

    public void setProxyServerUrl(String value) {
        this.proxyServerUrl = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
