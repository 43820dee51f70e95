package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ErrorDetails complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ErrorDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="errorCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="errorLogs" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorDetails", propOrder = {
    "serviceTag",
    "errorCode",
    "errorLogs"
})
public class ErrorDetails {

    // All three fields are required by the schema and are written in propOrder sequence. JAXB
    // alone does not reject a missing element, so the getters can return null.
    @XmlElement(required = true)
    protected String serviceTag;
    // The error code is kept as a string, so no numeric range is checked here.
    @XmlElement(required = true)
    protected String errorCode;
    // The schema puts no length limit on errorLogs, so the whole log text goes into one element.
    @XmlElement(required = true)
    protected String errorLogs;

    /**
     * Gets the value of the serviceTag property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the errorCode property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    /**
     * Gets the value of the errorLogs property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getErrorLogs() {
        return errorLogs;
    }

    /**
     * Sets the value of the errorLogs property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setErrorLogs(String value) {
        this.errorLogs = value;
    }

}
