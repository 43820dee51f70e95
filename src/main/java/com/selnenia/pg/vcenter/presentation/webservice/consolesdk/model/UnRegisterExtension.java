/*
 * JAXB binding for the UnRegisterExtension complex type: a server address, credentials and a
 * plugin name, written in that element order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UnRegisterExtension complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnRegisterExtension", propOrder = {"vmmServerAddress", "userName", "password", "pluginName"})
public class UnRegisterExtension {

    // All four elements are marked required, which affects only a schema generated from this
    // class; the setters accept null.
    @XmlElement(name = "vmmServerAddress", required = true)
    protected String vmmServerAddress;
    // UserName and Password carry capitalised element names, while vmmServerAddress and pluginName
    // keep their field names, so clients must use these exact spellings.
    @XmlElement(name = "UserName", required = true)
    protected String userName;
    @XmlElement(name = "Password", required = true)
    protected String password;
    // Last in propOrder, so the plugin name is written after the credentials.
    @XmlElement(name = "pluginName", required = true)
    protected String pluginName;

    public String getVmmServerAddress() {
        return vmmServerAddress;
    }

    public void setVmmServerAddress(String value) {
        this.vmmServerAddress = value;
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

    public String getPluginName() {
        return pluginName;
    }

    public void setPluginName(String value) {
        this.pluginName = value;
    }

}
