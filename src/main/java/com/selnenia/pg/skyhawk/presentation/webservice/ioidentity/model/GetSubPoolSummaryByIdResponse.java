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
 *         &lt;element name="SubPoolSummary" type="SubPoolSummary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "subPoolSummary"
})
@XmlRootElement(name = "GetSubPoolSummaryByIdResponse")
public class GetSubPoolSummaryByIdResponse {

    // Marked as required in the schema. The setter accepts null, and a null value marshals with no
    // SubPoolSummary element.
    @XmlElement(name = "SubPoolSummary", required = true)
    protected SubPoolSummary subPoolSummary;

    /**
     * Gets the value of the subPoolSummary property.
     */
    public SubPoolSummary getSubPoolSummary() {
        // This returns null until it is set, or when the element was missing from the input.
        return subPoolSummary;
    }

    /**
     * Sets the value of the subPoolSummary property.
     */
    public void setSubPoolSummary(SubPoolSummary value) {
        this.subPoolSummary = value;
    }

}
