package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields, so the elements are isValid and isAccountLocked despite the
 * getter names. propOrder must list those field names and sets element order. As primitives, an
 * absent element leaves false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isValid",
    "isAccountLocked"
})
@XmlRootElement(name = "ValidateUserResponse")
public class ValidateUserResponse {

    protected boolean isValid;
    protected boolean isAccountLocked;

    /**
     * Gets the value of the isValid property.
     */
    public boolean isIsValid() {
        return isValid;
    }

    /**
     * Sets the value of the isValid property.
     */
    public void setIsValid(boolean value) {
        this.isValid = value;
    }

    /**
     * Gets the value of the isAccountLocked property.
     */
    public boolean isIsAccountLocked() {
        return isAccountLocked;
    }

    /**
     * Sets the value of the isAccountLocked property.
     */
    public void setIsAccountLocked(boolean value) {
        this.isAccountLocked = value;
    }

}
