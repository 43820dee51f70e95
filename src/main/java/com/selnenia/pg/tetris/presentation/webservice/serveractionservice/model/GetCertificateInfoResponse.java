package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetCertificateInfoResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetCertificateInfoResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="overallCertificate" type="CertificateOverall"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCertificateInfoResponse", propOrder = {
    "overallCertificate"
})
public class GetCertificateInfoResponse {

    // This is the only payload of the response and is required, holding issuer, subject and
    // validity.
    @XmlElement(required = true)
    protected CertificateOverall overallCertificate;

    /**
     * Gets the value of the overallCertificate property.
     * 
     * @return
     *     possible object is
     *     {@link CertificateOverall }
     *     
     */
    public CertificateOverall getOverallCertificate() {
        return overallCertificate;
    }

    /**
     * Sets the value of the overallCertificate property.
     * 
     * @param value
     *     allowed object is
     *     {@link CertificateOverall }
     *     
     */
    public void setOverallCertificate(CertificateOverall value) {
        this.overallCertificate = value;
    }

}
