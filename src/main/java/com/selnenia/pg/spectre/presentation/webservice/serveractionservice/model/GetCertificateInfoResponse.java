/*
 * JAXB reply bean that wraps the certificate summary in one required overallCertificate element of
 * type CertificateOverall.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetCertificateInfoResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCertificateInfoResponse", propOrder = {"overallCertificate"})
public class GetCertificateInfoResponse {

    // The nested issuer, subject and validity data marshal beneath this element; a null value
    // writes nothing.
    @XmlElement(required = true)
    protected CertificateOverall overallCertificate;

    public CertificateOverall getOverallCertificate() {
        return overallCertificate;
    }

    public void setOverallCertificate(CertificateOverall value) {
        this.overallCertificate = value;
    }

}
