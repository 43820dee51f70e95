/*
 * JAXB root element ValidateSelfResponse holding one boolean flag, read and written directly
 * through its field.
 */
package com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isValidUser"
})
@XmlRootElement(name = "ValidateSelfResponse")
public class ValidateSelfResponse {

    // With no @XmlElement, the element name defaults to the field name isValidUser; being
    // primitive, an absent element unmarshals as false.
    protected boolean isValidUser;

    /**
     * Gets the value of the isValidUser property.
     * 
     */
    public boolean isIsValidUser() {
        return isValidUser;
    }

    /**
     * Sets the value of the isValidUser property.
     * 
     */
    public void setIsValidUser(boolean value) {
        this.isValidUser = value;
    }

}
