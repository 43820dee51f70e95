/*
 * JAXB reply bean with the same shape as BlinkLEDResponse: a boolean status first, then a required
 * message string.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ClearLEDResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClearLEDResponse", propOrder = {"status", "message"})
public class ClearLEDResponse {

    // Always marshalled as a primitive; an unset field reads as false and cannot be told apart
    // from an explicit false.
    protected boolean status;
    @XmlElement(required = true)
    protected String message;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean value) {
        this.status = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
