/*
 * The empty type name makes this the anonymous type of a global request element, whose two fields
 * JAXB binds in the order the current password, then the new one.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of SetAdminPassword: the current and the new admin password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "currentPassword", "newPassword" })
public class SetAdminPassword {

    // Either field is null when its element is absent, and nothing here checks or compares the two
    // values.
    protected String currentPassword;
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
