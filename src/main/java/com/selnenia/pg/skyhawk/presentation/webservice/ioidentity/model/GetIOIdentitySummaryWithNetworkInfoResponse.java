package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IOIdentitySummary" type="IOIdentitySummary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "ioIdentitySummary"
})
@XmlRootElement(name = "GetIOIdentitySummaryWithNetworkInfoResponse")
public class GetIOIdentitySummaryWithNetworkInfoResponse {

    // Marked as required in the schema, but null is not rejected here. A null value marshals with
    // the element left out.
    @XmlElement(name = "IOIdentitySummary", required = true)
    protected IOIdentitySummary ioIdentitySummary;

    /**
     * Gets the value of the ioIdentitySummary property.
     */
    public IOIdentitySummary getIOIdentitySummary() {
        // This returns null until it is set, or when the element was absent on unmarshalling.
        return ioIdentitySummary;
    }

    /**
     * Sets the value of the ioIdentitySummary property.
     */
    public void setIOIdentitySummary(IOIdentitySummary value) {
        this.ioIdentitySummary = value;
    }

}
