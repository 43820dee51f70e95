package com.selnenia.pg.skyhawk.dfm.wnmcommon;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for errorObject complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorObject", propOrder = {
    "errorCode",
    "errorMessage",
    "localizedErrorMessage",
    "errorResolution",
    "localizedErrorResolution",
    "errorDetails"
})
public class ErrorObject {

    // propOrder fixes the XML element order and must name every mapped field, so a field added or
    // renamed here also has to change in that list. BigInteger holds error codes of any size,
    // beyond the range of int or long. The unmarshaller accepts a missing required element unless
    // a schema is set on it.
    @XmlElement(required = true)
    protected BigInteger errorCode;
    @XmlElement(required = true)
    protected String errorMessage;
    // With no @XmlElement, the element takes the field name and is optional. A null value is left
    // out when marshalling.
    protected String localizedErrorMessage;
    @XmlElement(required = true)
    protected String errorResolution;
    // Optional like localizedErrorMessage, and left out when null.
    protected String localizedErrorResolution;
    @XmlElement(required = true)
    protected String errorDetails;

    /**
     * Gets the value of the errorCode property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getErrorCode() {
        // With FIELD access, JAXB reads and writes the fields directly, so these accessors are
        // never called during marshalling or unmarshalling.
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setErrorCode(BigInteger value) {
        this.errorCode = value;
    }

    /**
     * Gets the value of the errorMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    /**
     * Gets the value of the localizedErrorMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocalizedErrorMessage() {
        return localizedErrorMessage;
    }

    /**
     * Sets the value of the localizedErrorMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocalizedErrorMessage(String value) {
        this.localizedErrorMessage = value;
    }

    /**
     * Gets the value of the errorResolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorResolution() {
        return errorResolution;
    }

    /**
     * Sets the value of the errorResolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorResolution(String value) {
        this.errorResolution = value;
    }

    /**
     * Gets the value of the localizedErrorResolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocalizedErrorResolution() {
        return localizedErrorResolution;
    }

    /**
     * Sets the value of the localizedErrorResolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocalizedErrorResolution(String value) {
        this.localizedErrorResolution = value;
    }

    /**
     * Gets the value of the errorDetails property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorDetails() {
        return errorDetails;
    }

    /**
     * Sets the value of the errorDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorDetails(String value) {
        this.errorDetails = value;
    }

}
