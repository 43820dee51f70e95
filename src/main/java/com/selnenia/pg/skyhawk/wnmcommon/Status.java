package com.selnenia.pg.skyhawk.wnmcommon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for status complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="status">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statusCode" type="{http://pg.selnenia.com/cim/networking/nbi/common}statusCode"/>
 *         &lt;element name="errorObject" type="{http://pg.selnenia.com/cim/networking/nbi/common}errorObject" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "status", propOrder = {
        "statusCode",
        "errorObject"
})
public class Status {

    // The status code is required. The error object below may be absent because its minOccurs is
    // 0.
    @XmlElement(required = true)
    protected StatusCode statusCode;
    protected ErrorObject errorObject;

    /**
     * Gets the value of the statusCode property.
     *
     * @return possible object is
     * {@link StatusCode }
     */
    public StatusCode getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     *
     * @param value allowed object is
     *              {@link StatusCode }
     */
    public void setStatusCode(StatusCode value) {
        this.statusCode = value;
    }

    /**
     * Gets the value of the errorObject property.
     *
     * @return possible object is
     * {@link ErrorObject }
     */
    public ErrorObject getErrorObject() {
        return errorObject;
    }

    /**
     * Sets the value of the errorObject property.
     *
     * @param value allowed object is
     *              {@link ErrorObject }
     */
    public void setErrorObject(ErrorObject value) {
        this.errorObject = value;
    }

}
