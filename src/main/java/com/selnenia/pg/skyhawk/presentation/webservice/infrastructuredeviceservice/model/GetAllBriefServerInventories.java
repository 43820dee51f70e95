package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *         Get all Server Inventories
 *          
 * 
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
@XmlRootElement(name = "GetAllBriefServerInventories")
public class GetAllBriefServerInventories {

    // Uses the same InfrastructureDevicePagination type as the IOM request. Null means the element
    // is left out.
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
        // Returns null when the request had no Pagination element.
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
        this.pagination = value;
    }

}
