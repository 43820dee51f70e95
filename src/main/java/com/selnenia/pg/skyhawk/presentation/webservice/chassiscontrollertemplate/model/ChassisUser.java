/*
 * Holds one chassis controller user account as a JAXB bean: numeric id, name, password, numeric
 * privilege and an enabled flag, bound by field access in propOrder sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A user account of a chassis controller.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisUser", propOrder = {
    "userID",
    "userName",
    "password",
    "priviledge",
    "enableUser"
})
public class ChassisUser {

    // Primitive int, so a missing UserID element unmarshals to 0.
    @XmlElement(name = "UserID")
    protected int userID;

    @XmlElement(name = "UserName")
    protected String userName;

    @XmlElement(name = "Password")
    protected String password;

    // Stored as an int, not as a name; ChassisUserPrivilege pairs such int keys with their names.
    @XmlElement(name = "Priviledge")
    protected int priviledge;

    // Defaults to false when EnableUser is absent, so an account sent without the element
    // unmarshals as disabled.
    @XmlElement(name = "EnableUser")
    protected boolean enableUser;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int value) {
        this.userID = value;
    }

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

    public int getPriviledge() {
        return priviledge;
    }

    public void setPriviledge(int value) {
        this.priviledge = value;
    }

    public boolean isEnableUser() {
        return enableUser;
    }

    public void setEnableUser(boolean value) {
        this.enableUser = value;
    }
}
