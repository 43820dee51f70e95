/*
 * JAXB bean that summarises a certificate: issuer and subject, each a nested CertificateDetail,
 * followed by the validFrom and validTo strings, with all four flagged required.
 * GetCertificateInfoResponse returns one of these as overallCertificate.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CertificateOverall complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateOverall", propOrder = {"issuer", "subject", "validFrom", "validTo"})
public class CertificateOverall {

    // Stored by reference; setting a detail does not copy it.
    @XmlElement(required = true)
    protected CertificateDetail issuer;
    @XmlElement(required = true)
    protected CertificateDetail subject;
    // Validity bounds are kept as the strings received; this class does no date parsing and no
    // ordering check.
    @XmlElement(required = true)
    protected String validFrom;
    @XmlElement(required = true)
    protected String validTo;

    public CertificateDetail getIssuer() {
        return issuer;
    }

    public void setIssuer(CertificateDetail value) {
        this.issuer = value;
    }

    public CertificateDetail getSubject() {
        return subject;
    }

    public void setSubject(CertificateDetail value) {
        this.subject = value;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String value) {
        this.validFrom = value;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String value) {
        this.validTo = value;
    }

}
