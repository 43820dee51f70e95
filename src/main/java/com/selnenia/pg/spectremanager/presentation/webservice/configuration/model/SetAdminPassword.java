/*
 * Holds the two passwords of an admin password change, bound by JAXB to the SetAdminPassword root
 * element with currentPassword first; the accessors do no checks.
 */
package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the SetAdminPassword operation: the admin's current password and the new one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "currentPassword",
    "newPassword"
})
@XmlRootElement(name = "SetAdminPassword")
public class SetAdminPassword {

    // required = true marks both elements mandatory in the schema JAXB generates, but
    // unmarshalling alone does not enforce it, so a missing element leaves its field null.
    @XmlElement(required = true)
    protected String currentPassword;
    @XmlElement(required = true)
    protected String newPassword;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String value) {
        this.currentPassword = value;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String value) {
        this.newPassword = value;
    }
}
