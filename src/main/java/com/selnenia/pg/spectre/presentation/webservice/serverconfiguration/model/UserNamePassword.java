/*
 * A user name and password pair sent as two optional elements, userName then password, bound from
 * the fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A user name and password (server configuration service schema).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserNamePassword", propOrder = { "userName", "password" })
public class UserNamePassword {

    // Element names follow the field names, so renaming a field changes the wire format.
    protected String userName;
    protected String password;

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
