package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserPagination complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserPagination">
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
@XmlType(name = "UserPagination", propOrder = {
    "sortBy"
})
public class UserPagination
    extends Pagination
{

    // SortBy is required and is written after the inherited Offset, Limit and Ascending elements,
    // following schema extension order.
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
        // This may be null if the element was absent and validation was not enforced.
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
