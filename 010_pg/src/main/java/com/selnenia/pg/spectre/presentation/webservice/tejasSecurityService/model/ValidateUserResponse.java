package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="isValid" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "isValid"
})
@XmlRootElement(name = "ValidateUserResponse")
public class ValidateUserResponse {

    // A primitive boolean, so a missing element unmarshals as false, and false is always written
    // out on marshalling.
    protected boolean isValid;

    /**
     * Gets the value of the isValid property.
     *
     */
    public boolean isIsValid() {
        // The "isIsValid" name comes from the standard boolean getter prefix applied to the field
        // name isValid.
        return isValid;
    }

    /**
     * Sets the value of the isValid property.
     *
     */
    public void setIsValid(boolean value) {
        this.isValid = value;
    }

}
