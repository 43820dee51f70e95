package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import com.selnenia.pg.skyhawk.common.Pagination;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubPoolPagination complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubPoolPagination">
 *   &lt;complexContent>
 *     &lt;extension base="Pagination">
 *       &lt;sequence>
 *         &lt;element name="SortBy" type="SubPoolSortField"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubPoolPagination", propOrder = {
    "sortBy"
})
public class SubPoolPagination
    extends Pagination
{

    // This is placed after the elements inherited from Pagination. SortBy is required in the
    // schema but may still be null in Java.
    @XmlElement(name = "SortBy", required = true)
    protected SubPoolSortField sortBy;

    /**
     * Gets the value of the sortBy property.
     * 
     * @return
     *     possible object is
     *     {@link SubPoolSortField }
     *     
     */
    public SubPoolSortField getSortBy() {
        // This returns null until it is set.
        return sortBy;
    }

    /**
     * Sets the value of the sortBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubPoolSortField }
     *     
     */
    public void setSortBy(SubPoolSortField value) {
        this.sortBy = value;
    }

}
