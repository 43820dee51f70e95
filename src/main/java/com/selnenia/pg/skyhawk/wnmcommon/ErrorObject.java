package com.selnenia.pg.skyhawk.wnmcommon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for errorObject complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="errorObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="errorCode" type="{http://pg.selnenia.com/cim/networking/nbi/common}errorCode"/>
 *         &lt;element name="errorDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorObject", propOrder = {
        "errorCode",
        "errorDescription"
})
public class ErrorObject {

    // Both elements are required by the schema, but nothing here checks them, so the fields stay
    // null until they are set.
    @XmlElement(required = true)
    protected ErrorCode errorCode;
    @XmlElement(required = true)
    protected String errorDescription;

    /**
     * Gets the value of the errorCode property.
     *
     * @return possible object is
     * {@link ErrorCode }
     */
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     *
     * @param value allowed object is
     *              {@link ErrorCode }
     */
    public void setErrorCode(ErrorCode value) {
        this.errorCode = value;
    }

    /**
     * Gets the value of the errorDescription property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * Sets the value of the errorDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setErrorDescription(String value) {
        this.errorDescription = value;
    }

}
