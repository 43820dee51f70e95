package com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="LicenseDetails"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "licenseDetails"
})
@XmlRootElement(name = "GetLicenseResponse")
public class GetLicenseResponse {

    // Required by the schema, but nothing here enforces it; a null value is marshalled by omitting
    // the element.
    @XmlElement(name = "LicenseDetails", required = true)
    protected LicenseDetails licenseDetails;

    /**
     * Gets the value of the licenseDetails property.
     * 
     * @return
     *     possible object is
     *     {@link LicenseDetails }
     *     
     */
    public LicenseDetails getLicenseDetails() {
        return licenseDetails;
    }

    /**
     * Sets the value of the licenseDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link LicenseDetails }
     *     
     */
    public void setLicenseDetails(LicenseDetails value) {
        this.licenseDetails = value;
    }

}
