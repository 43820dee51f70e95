/*
 * A JAXB type with field access, so the three protected fields map directly to elements named like
 * the fields. They are written in the order userName, password, domain, and a missing element
 * leaves its field null.
 */
package com.selnenia.pg.tetris.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Credentials of an FTP site or share.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FtpCredentialDetails", propOrder = { "userName", "password", "domain" })
public class FtpCredentialDetails {

    protected String userName;
    protected String password;
    protected String domain;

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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String value) {
        this.domain = value;
    }

}
