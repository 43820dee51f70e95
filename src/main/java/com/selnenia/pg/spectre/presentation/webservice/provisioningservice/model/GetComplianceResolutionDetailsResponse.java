package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetComplianceResolutionDetailsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetComplianceResolutionDetailsResponse", propOrder = {
    "resolutionDetails"
})
public class GetComplianceResolutionDetailsResponse {

    // Maps the capitalized "ResolutionDetails" element. It is required, but may be null here.
    @XmlElement(name = "ResolutionDetails", required = true)
    protected ResolutionDetails resolutionDetails;

    /**
     * Gets the value of the resolutionDetails property.
     * 
     * @return
     *     possible object is
     *     {@link ResolutionDetails }
     *     
     */
    public ResolutionDetails getResolutionDetails() {
        return resolutionDetails;
    }

    /**
     * Sets the value of the resolutionDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResolutionDetails }
     *     
     */
    public void setResolutionDetails(ResolutionDetails value) {
        this.resolutionDetails = value;
    }

}
