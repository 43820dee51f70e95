/*
 * Anonymous JAXB type (its type name is empty) that holds a user name and a password as two string
 * elements, username then password; either may be null.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of updateDefaultOOBCredential: the default out-of-band user name and password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "username", "password" })
public class OOBCredential {

    // Unlike Credentials in this package, the field and element here are spelled username, all in
    // lower case.
    protected String username;
    protected String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }
}
