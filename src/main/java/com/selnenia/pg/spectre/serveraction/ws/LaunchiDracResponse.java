/*
 * JAXB bean holding one required message element, bound by field. The getter and setter pass the
 * string through unchanged.
 */
package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for LaunchiDracResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaunchiDracResponse", propOrder = {"message"})
public class LaunchiDracResponse {

    // The element name defaults to the field name "message"; without validation, absence leaves
    // null.
    @XmlElement(required = true)
    protected String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
