package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorDetails complex type.
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorDetails", propOrder = {
    "serviceTag",
    "errorLogs"
})
public class ErrorDetails {

    // Both fields are marked required in the schema, but the bindings do not reject a null value
    // when marshalling; a caller must set them before sending.
    @XmlElement(required = true)
    protected String serviceTag;
    // The field order follows propOrder, so serviceTag is written before errorLogs.
    @XmlElement(required = true)
    protected String errorLogs;

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the errorLogs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorLogs() {
        return errorLogs;
    }

    /**
     * Sets the value of the errorLogs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorLogs(String value) {
        this.errorLogs = value;
    }

}
