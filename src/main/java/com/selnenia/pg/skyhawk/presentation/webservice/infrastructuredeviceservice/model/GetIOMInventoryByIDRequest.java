/*
 * Holds one IOM inventory identifier for the GetIOMInventoryByIDRequest root element, bound
 * through JAXB field access.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"iomInventoryID"})
@XmlRootElement(name = "GetIOMInventoryByIDRequest")
public class GetIOMInventoryByIDRequest {

    // The XML tag is IOMInventoryID while the Java field is iomInventoryID; propOrder must use the
    // field spelling, and the accessors use the uppercase one. The field is null when the element
    // is absent.
    @XmlElement(name = "IOMInventoryID", required = true)
    protected String iomInventoryID;

    /**
     * Gets the value of the iomInventoryID property.
     * 
     */
    public String getIOMInventoryID() {
        return iomInventoryID;
    }

    /**
     * Sets the value of the iomInventoryID property.
     * 
     */
    public void setIOMInventoryID(String value) {
        this.iomInventoryID = value;
    }

}
