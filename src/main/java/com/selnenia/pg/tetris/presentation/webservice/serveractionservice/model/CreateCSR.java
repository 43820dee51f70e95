package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateCSR complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateCSR">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="certificateDetail" type="CertificateDetail"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateCSR", propOrder = {
    "certificateDetail"
})
public class CreateCSR {

    // This wraps a single CertificateDetail, whose required fields must all be set.
    @XmlElement(required = true)
    protected CertificateDetail certificateDetail;

    /**
     * Gets the value of the certificateDetail property.
     * 
     * @return
     *     possible object is
     *     {@link CertificateDetail }
     *     
     */
    public CertificateDetail getCertificateDetail() {
        return certificateDetail;
    }

    /**
     * Sets the value of the certificateDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link CertificateDetail }
     *     
     */
    public void setCertificateDetail(CertificateDetail value) {
        this.certificateDetail = value;
    }

}
