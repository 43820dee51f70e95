/*
 * JAXB bean for the User schema type. Field access binds the four fields directly to the UserId,
 * UserName, Password and Status elements, in that order. The accessors only read and write the
 * fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for User complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", propOrder = {"userId", "username", "password", "status"})
public class User {

    // A Long rather than long, so a missing UserId element leaves null instead of 0.
    @XmlElement(name = "UserId")
    protected Long userId;
    // Required only marks the schema; without validation a missing UserName still leaves null.
    @XmlElement(name = "UserName", required = true)
    protected String username;
    @XmlElement(name = "Password")
    protected String password;
    @XmlElement(name = "Status")
    protected String status;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long value) {
        this.userId = value;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

}
