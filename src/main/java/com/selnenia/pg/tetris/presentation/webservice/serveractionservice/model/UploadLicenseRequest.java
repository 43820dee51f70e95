package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UploadLicenseRequest complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="UploadLicenseRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LicenseContents" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UploadLicenseRequest", propOrder = {
    "licenseContents"
})
public class UploadLicenseRequest {

    // The capitalised element name LicenseContents differs from the field name. Marking it
    // required does not stop a null value when XML is unmarshalled without validation.
    @XmlElement(name = "LicenseContents", required = true)
    protected String licenseContents;

    /**
     * Gets the value of the licenseContents property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseContents() {
        // Returns the license exactly as sent, as one string, or null if the element was absent.
        return licenseContents;
    }

    /**
     * Sets the value of the licenseContents property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseContents(String value) {
        this.licenseContents = value;
    }

}
