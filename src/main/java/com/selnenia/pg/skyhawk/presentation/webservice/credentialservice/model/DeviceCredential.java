/*
 * Carries the user name and password for reaching a device plus a certificate-check flag as a JAXB
 * bean, bound by field access in propOrder sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * User name and password for a device, and whether the device certificate is checked.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceCredential", propOrder = {
    "userName",
    "password",
    "certCheck"
})
public class DeviceCredential {

    // Both UserName and Password are declared required, which makes them mandatory in the
    // generated schema.
    @XmlElement(name = "UserName", required = true)
    protected String userName;

    @XmlElement(name = "Password", required = true)
    protected String password;

    // Primitive boolean, so a missing CertCheck element reads as false.
    @XmlElement(name = "CertCheck")
    protected boolean certCheck;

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

    public boolean isCertCheck() {
        return certCheck;
    }

    public void setCertCheck(boolean value) {
        this.certCheck = value;
    }
}
