package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidationFlags complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ValidationFlags">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ValidateCertificate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ValidateAuthorization" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationFlags", propOrder = {"validateCertificate", "validateAuthorization"})
public class ValidationFlags {

    // Primitive booleans are always marshalled and default to false when never set, so an unset
    // flag reads as false, not absent.
    @XmlElement(name = "ValidateCertificate")
    protected boolean validateCertificate;
    // Same as ValidateCertificate: a missing element on reading leaves the flag false.
    @XmlElement(name = "ValidateAuthorization")
    protected boolean validateAuthorization;

    /**
     * Gets the value of the validateCertificate property.
     */
    public boolean isValidateCertificate() {
        return validateCertificate;
    }

    /**
     * Sets the value of the validateCertificate property.
     */
    public void setValidateCertificate(boolean value) {
        this.validateCertificate = value;
    }

    /**
     * Gets the value of the validateAuthorization property.
     */
    public boolean isValidateAuthorization() {
        return validateAuthorization;
    }

    /**
     * Sets the value of the validateAuthorization property.
     */
    public void setValidateAuthorization(boolean value) {
        this.validateAuthorization = value;
    }

}
