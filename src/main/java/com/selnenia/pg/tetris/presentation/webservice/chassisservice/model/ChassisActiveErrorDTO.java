package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains Errors of active Chassis Modules
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisActiveErrorDTO", propOrder = {
    "module",
    "severity",
    "message"
})
public class ChassisActiveErrorDTO {

    // Access is by field, so JAXB reads and writes these fields directly and the accessors below
    // play no part. Each field name is also its XML element name, and propOrder must list it under
    // that same name.
    @XmlElement(required = true)
    protected String module;
    // A missing severity element leaves this null. required = true is not checked on unmarshal
    // unless a schema is set.
    @XmlElement(required = true)
    protected ErrorSeverityDTO severity;
    @XmlElement(required = true)
    protected String message;

    /**
     * Gets the value of the module property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModule() {
        return module;
    }

    /**
     * Sets the value of the module property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setModule(String value) {
        this.module = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return possible object is {@link ErrorSeverityDTO }
     * 
     */
    public ErrorSeverityDTO getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value allowed object is {@link ErrorSeverityDTO }
     * 
     */
    public void setSeverity(ErrorSeverityDTO value) {
        this.severity = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
