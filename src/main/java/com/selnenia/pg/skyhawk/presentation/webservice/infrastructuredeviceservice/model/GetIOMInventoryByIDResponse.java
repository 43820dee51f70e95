package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response holding at most one IOMInventorySummary.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"iomInventorySummary"})
@XmlRootElement(name = "GetIOMInventoryByIDResponse")
public class GetIOMInventoryByIDResponse {

    // Optional element, so a lookup that finds nothing can return with this left null.
    @XmlElement(name = "IOMInventorySummary")
    protected IOMInventorySummary iomInventorySummary;

    /**
     * Gets the value of the iomInventorySummary property.
     * 
     * @return possible object is {@link IOMInventorySummary }
     * 
     */
    public IOMInventorySummary getIOMInventorySummary() {
        return iomInventorySummary;
    }

    /**
     * Sets the value of the iomInventorySummary property.
     * 
     * @param value allowed object is {@link IOMInventorySummary }
     * 
     */
    public void setIOMInventorySummary(IOMInventorySummary value) {
        // Stored by reference with no copy made.
        this.iomInventorySummary = value;
    }

}
