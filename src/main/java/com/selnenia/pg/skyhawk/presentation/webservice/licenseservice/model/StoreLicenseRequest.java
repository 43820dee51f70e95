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
 *         &lt;element name="WarningsPreventStore" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
    "licenseDetails",
    "warningsPreventStore"
})
@XmlRootElement(name = "StoreLicenseRequest")
public class StoreLicenseRequest {

    // Shares the LicenseDetails type with the other responses, under the same element name.
    @XmlElement(name = "LicenseDetails", required = true)
    protected LicenseDetails licenseDetails;
    // A Boolean wrapper, so an omitted element stays null instead of false; callers must handle
    // the null.
    @XmlElement(name = "WarningsPreventStore")
    protected Boolean warningsPreventStore;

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

    /**
     * Gets the value of the warningsPreventStore property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWarningsPreventStore() {
        return warningsPreventStore;
    }

    /**
     * Sets the value of the warningsPreventStore property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWarningsPreventStore(Boolean value) {
        this.warningsPreventStore = value;
    }

}
