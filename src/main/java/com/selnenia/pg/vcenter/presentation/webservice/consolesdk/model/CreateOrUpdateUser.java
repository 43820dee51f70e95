/*
 * JAXB binding for the CreateOrUpdateUser complex type, which carries a domain, a user name and a
 * password in that element order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CreateOrUpdateUser complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateOrUpdateUser", propOrder = {"domain", "username", "password"})
public class CreateOrUpdateUser {

    // Required only marks these three elements as mandatory in a schema generated from this class;
    // the setters still accept null.
    @XmlElement(name = "domain", required = true)
    protected String domain;
    @XmlElement(name = "username", required = true)
    protected String username;
    // The password is held and written as plain text, like the other fields.
    @XmlElement(name = "password", required = true)
    protected String password;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String value) {
        this.domain = value;
    }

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
