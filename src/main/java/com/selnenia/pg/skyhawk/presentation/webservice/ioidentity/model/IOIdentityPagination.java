package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import com.selnenia.pg.skyhawk.common.Pagination;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOIdentityPagination complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IOIdentityPagination">
 *   &lt;complexContent>
 *     &lt;extension base="Pagination">
 *       &lt;sequence>
 *         &lt;element name="SortBy" type="IOIdentitySortField"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOIdentityPagination", propOrder = {
    "sortBy"
})
public class IOIdentityPagination
    extends Pagination
{

    // This adds one SortBy element after the elements inherited from Pagination. propOrder lists
    // only the subclass field, so the parent's fields come first.
    @XmlElement(name = "SortBy", required = true)
    protected IOIdentitySortField sortBy;

    /**
     * Gets the value of the sortBy property.
     * 
     * @return
     *     possible object is
     *     {@link IOIdentitySortField }
     *     
     */
    public IOIdentitySortField getSortBy() {
        // This is null until it is set or unmarshalled.
        return sortBy;
    }

    /**
     * Sets the value of the sortBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link IOIdentitySortField }
     *     
     */
    public void setSortBy(IOIdentitySortField value) {
        this.sortBy = value;
    }

}
