package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplianceResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceResponse", propOrder = {
    "serviceTag",
    "ipAddress",
    "isCompliant"
})
public class ComplianceResponse {

    // The element order is fixed by propOrder. Renaming a field means updating propOrder too, or
    // JAXB rejects the class.
    protected String serviceTag;
    protected String ipAddress;
    // A primitive boolean defaults to false, so a response without the element reads as
    // non-compliant.
    protected boolean isCompliant;

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the isCompliant property.
     * 
     */
    public boolean isIsCompliant() {
        return isCompliant;
    }

    /**
     * Sets the value of the isCompliant property.
     * 
     */
    public void setIsCompliant(boolean value) {
        this.isCompliant = value;
    }

}
