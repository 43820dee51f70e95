package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Pagination" type="InfrastructureDevicePagination" minOccurs="0"/>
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
    "pagination"
})
@XmlRootElement(name = "GetAllChassisBriefInventories")
public class GetAllChassisBriefInventories {

    // Optional element, so null is a valid state and means the request carries no paging
    // instructions.
    @XmlElement(name = "Pagination")
    protected InfrastructureDevicePagination pagination;

    /**
     * Gets the value of the pagination property.
     *
     * @return
     *     possible object is
     *     {@link InfrastructureDevicePagination }
     *
     */
    public InfrastructureDevicePagination getPagination() {
        // Null when the request omitted Pagination; callers must decide their own default instead
        // of assuming a value is present.
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     *
     * @param value
     *     allowed object is
     *     {@link InfrastructureDevicePagination }
     *
     */
    public void setPagination(InfrastructureDevicePagination value) {
        // Setting null removes the Pagination element from the marshalled request.
        this.pagination = value;
    }

}
