/*
 * A JAXB type with field access: each field maps to the element named in its @XmlElement, written
 * in the order that propOrder gives.
 */
package com.selnenia.pg.tetris.commontypes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Address and credentials of a server's management controller.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iDRACConnectionInfo", propOrder = { "ipAddress", "userName", "password" })
public class IDRACConnectionInfo {

    // The XML element names start with a capital letter (IpAddress, UserName, Password), while
    // propOrder lists the Java field names.
    @XmlElement(name = "IpAddress")
    protected String ipAddress;
    @XmlElement(name = "UserName")
    protected String userName;
    @XmlElement(name = "Password")
    protected String password;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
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
