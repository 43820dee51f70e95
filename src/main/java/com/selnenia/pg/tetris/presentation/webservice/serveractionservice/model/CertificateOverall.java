package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CertificateOverall complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CertificateOverall">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="issuer" type="CertificateDetail"/>
 *         &lt;element name="subject" type="CertificateDetail"/>
 *         &lt;element name="validFrom" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="validTo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateOverall", propOrder = {
    "issuer",
    "subject",
    "validFrom",
    "validTo"
})
public class CertificateOverall {

    // issuer and subject share the CertificateDetail type, so its required-field rules apply to
    // both.
    @XmlElement(required = true)
    protected CertificateDetail issuer;
    @XmlElement(required = true)
    protected CertificateDetail subject;
    // validFrom and validTo are plain strings. No date format is enforced here.
    @XmlElement(required = true)
    protected String validFrom;
    @XmlElement(required = true)
    protected String validTo;

    /**
     * Gets the value of the issuer property.
     * 
     * @return
     *     possible object is
     *     {@link CertificateDetail }
     *     
     */
    public CertificateDetail getIssuer() {
        return issuer;
    }

    /**
     * Sets the value of the issuer property.
     * 
     * @param value
     *     allowed object is
     *     {@link CertificateDetail }
     *     
     */
    public void setIssuer(CertificateDetail value) {
        this.issuer = value;
    }

    /**
     * Gets the value of the subject property.
     * 
     * @return
     *     possible object is
     *     {@link CertificateDetail }
     *     
     */
    public CertificateDetail getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     * 
     * @param value
     *     allowed object is
     *     {@link CertificateDetail }
     *     
     */
    public void setSubject(CertificateDetail value) {
        this.subject = value;
    }

    /**
     * Gets the value of the validFrom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidFrom() {
        return validFrom;
    }

    /**
     * Sets the value of the validFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidFrom(String value) {
        this.validFrom = value;
    }

    /**
     * Gets the value of the validTo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidTo() {
        return validTo;
    }

    /**
     * Sets the value of the validTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidTo(String value) {
        this.validTo = value;
    }

}
