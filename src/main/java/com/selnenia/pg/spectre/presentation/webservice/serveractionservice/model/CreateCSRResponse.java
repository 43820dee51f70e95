/*
 * JAXB reply bean with one required string element, csrURL.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CreateCSRResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateCSRResponse", propOrder = {"csrURL"})
public class CreateCSRResponse {

    // Kept as text without any URL syntax check; the element name follows the field spelling,
    // csrURL.
    @XmlElement(required = true)
    protected String csrURL;

    public String getCsrURL() {
        return csrURL;
    }

    public void setCsrURL(String value) {
        this.csrURL = value;
    }

}
