/*
 * A field-access JAXB type whose fields map to same-named elements in the order userName,
 * password, certificateCheck.
 */
package com.selnenia.pg.tetris.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Credentials for WS-Management access to a device; certificateCheck says whether its certificate is verified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WsmanCredentialDetails", propOrder = { "userName", "password", "certificateCheck" })
public class WsmanCredentialDetails {

    protected String userName;
    protected String password;
    // A primitive, so it reads false when never set or when its element is missing, and it can
    // never be null.
    protected boolean certificateCheck;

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

    public boolean isCertificateCheck() {
        return certificateCheck;
    }

    public void setCertificateCheck(boolean value) {
        this.certificateCheck = value;
    }

}
