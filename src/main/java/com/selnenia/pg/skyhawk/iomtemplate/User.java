/*
 * Holds one user account of an IOM template as a JAXB bean: user name, password, privilege and the
 * operation to apply. Field access binds the fields themselves to the elements User, Password,
 * Priviledge and UserOperation, which are written in propOrder sequence.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A user account of an IOM template, with the operation to apply to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", propOrder = {
    "user",
    "password",
    "priviledge",
    "userOperation"
})
public class User {

    @XmlElement(name = "User")
    protected String user;

    @XmlElement(name = "Password")
    protected String password;

    @XmlElement(name = "Priviledge")
    protected Priviledge priviledge;

    // The operation to apply to this account; null when the UserOperation element is absent.
    @XmlElement(name = "UserOperation")
    protected UserOperation userOperation;

    public String getUser() {
        return user;
    }

    public void setUser(String value) {
        this.user = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public Priviledge getPriviledge() {
        return priviledge;
    }

    public void setPriviledge(Priviledge value) {
        this.priviledge = value;
    }

    public UserOperation getUserOperation() {
        return userOperation;
    }

    public void setUserOperation(UserOperation value) {
        this.userOperation = value;
    }
}
