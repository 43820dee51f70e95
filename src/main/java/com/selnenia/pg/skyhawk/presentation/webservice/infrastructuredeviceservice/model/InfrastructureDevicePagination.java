package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.Pagination;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Pagination Parameters specifically for chassis inventory API
 *         including a field specific sortBy option
 * 
 *       
 * <p>Java class for InfrastructureDevicePagination complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InfrastructureDevicePagination">
 *   &lt;complexContent>
 *     &lt;extension base="Pagination">
 *       &lt;sequence>
 *         &lt;element name="SortBy" type="InfrastructureDeviceSortField"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InfrastructureDevicePagination", propOrder = {
    "sortBy"
})
public class InfrastructureDevicePagination
    extends Pagination
{

    // SortBy is appended after the elements inherited from Pagination. It is required, but a null
    // value is silently omitted.
    @XmlElement(name = "SortBy", required = true)
    protected InfrastructureDeviceSortField sortBy;

    /**
     * Gets the value of the sortBy property.
     * 
     * @return
     *     possible object is
     *     {@link InfrastructureDeviceSortField }
     *     
     */
    public InfrastructureDeviceSortField getSortBy() {
        // Null when no sort field was given.
        return sortBy;
    }

    /**
     * Sets the value of the sortBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link InfrastructureDeviceSortField }
     *     
     */
    public void setSortBy(InfrastructureDeviceSortField value) {
        // Null is accepted here and leads to the element being omitted.
        this.sortBy = value;
    }

}
