/*
 * JAXB request bean whose only element is a required CertificateDetail, marshalled as a nested
 * certificateDetail element.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CreateCSR complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateCSR", propOrder = {"certificateDetail"})
public class CreateCSR {

    // Held by reference, so later edits to the passed detail show up in this request.
    @XmlElement(required = true)
    protected CertificateDetail certificateDetail;

    public CertificateDetail getCertificateDetail() {
        return certificateDetail;
    }

    public void setCertificateDetail(CertificateDetail value) {
        this.certificateDetail = value;
    }

}
