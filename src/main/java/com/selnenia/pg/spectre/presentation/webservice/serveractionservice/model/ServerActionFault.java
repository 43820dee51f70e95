/*
 * Fault body pairing an error code with a readable fault string, in that element order; both are
 * plain strings bound from the fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ServerActionFault complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerActionFault", propOrder = {"errorCode", "faultString"})
public class ServerActionFault {

    // A string, not a number, so any code format passes through unchanged.
    @XmlElement(required = true)
    protected String errorCode;
    // Required in the schema; null is omitted when written.
    @XmlElement(required = true)
    protected String faultString;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    public String getFaultString() {
        return faultString;
    }

    public void setFaultString(String value) {
        this.faultString = value;
    }

}
