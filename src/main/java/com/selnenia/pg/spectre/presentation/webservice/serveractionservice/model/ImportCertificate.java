/*
 * Request body holding a certificate as a single string element; JAXB binds the field itself, so
 * the getter and setter serve Java callers only.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ImportCertificate complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportCertificate", propOrder = {"certificateContent"})
public class ImportCertificate {

    // Marked required in the schema only; without validation, a missing element leaves this field
    // null.
    @XmlElement(required = true)
    protected String certificateContent;

    public String getCertificateContent() {
        return certificateContent;
    }

    public void setCertificateContent(String value) {
        this.certificateContent = value;
    }

}
