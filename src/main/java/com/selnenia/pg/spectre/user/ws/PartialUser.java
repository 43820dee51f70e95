/*
 * JAXB bean for a partial user update, with eleven optional elements bound by field in propOrder
 * sequence; the accessors only read and write them. Every field is a reference type, so an element
 * left out of the XML unmarshals to null. That lets the code applying the update tell "not sent"
 * apart from an empty string or false.
 */
package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PartialUser complex type: the fields of a user update; a field left out keeps its stored value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartialUser", propOrder = {
    "userId",
    "username",
    "password",
    "firstName",
    "lastName",
    "email",
    "telephone",
    "description",
    "changePassword",
    "enabled",
    "firstLogin"
})
public class PartialUser {

    // The id is a String here, not a number, and no format is checked.
    @XmlElement(name = "UserId")
    protected String userId;
    @XmlElement(name = "Username")
    protected String username;
    // Held exactly as given; this bean does no checks on it.
    @XmlElement(name = "Password")
    protected String password;
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "LastName")
    protected String lastName;
    @XmlElement(name = "Email")
    protected String email;
    @XmlElement(name = "Telephone")
    protected String telephone;
    @XmlElement(name = "Description")
    protected String description;
    // Boolean rather than boolean: null means not sent, while false means explicitly off. Callers
    // must check for null before unboxing.
    @XmlElement(name = "ChangePassword")
    protected Boolean changePassword;
    @XmlElement(name = "Enabled")
    protected Boolean enabled;
    @XmlElement(name = "FirstLogin")
    protected Boolean firstLogin;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String value) {
        this.telephone = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Returns the wrapper, so it gives null when ChangePassword was absent, and a bare if
    // (isChangePassword()) then throws NullPointerException. Boolean.TRUE.equals(...) treats null
    // as false.
    public Boolean isChangePassword() {
        return changePassword;
    }

    public void setChangePassword(Boolean value) {
        this.changePassword = value;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public Boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(Boolean value) {
        this.firstLogin = value;
    }
}
