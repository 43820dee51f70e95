/*
 * JAXB bean of three strings, marshalled as userName, password and domain; the element names come
 * from the fields, not from the accessors.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A user name, password and domain.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credentials", propOrder = { "userName", "password", "domain" })
public class Credentials {

    private String userName;

    private String password;

    private String domain;

    // The accessor is spelled getUsername, but the bound element stays userName, because JAXB uses
    // the field under field access.
    public String getUsername() {
        return userName;
    }

    public void setUsername(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    // Domain may stay null; its element is then left out.
    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
