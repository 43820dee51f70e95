package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import com.selnenia.pg.skyhawk.common.Pagination;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Query string of browse options
 * 
 * <p>Java class for NetworkPagination complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NetworkPagination">
 *   &lt;complexContent>
 *     &lt;extension base="Pagination">
 *       &lt;sequence>
 *         &lt;element name="SortBy" type="UserField"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkPagination", propOrder = {
    "sortBy"
})
public class NetworkPagination
    extends Pagination
{

    // SortBy is required by this extension, but null is still accepted by the setter. Its element
    // comes after the elements inherited from Pagination.
    @XmlElement(name = "SortBy", required = true)
    protected UserField sortBy;

    /**
     * Gets the value of the sortBy property.
     * 
     * @return
     *     possible object is
     *     {@link UserField }
     *     
     */
    public UserField getSortBy() {
        return sortBy;
    }

    /**
     * Sets the value of the sortBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserField }
     *     
     */
    public void setSortBy(UserField value) {
        this.sortBy = value;
    }

}
