package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Pagination for the template
 *             
 * 
 * <p>Java class for TemplatePagination complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TemplatePagination">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/skyhawk/common}Pagination">
 *       &lt;sequence>
 *         &lt;element name="SortBy" type="{http://pg.selnenia.com/skyhawk/common}TemplateSortField"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplatePagination", propOrder = {
    "sortBy"
})
public class TemplatePagination
    extends Pagination
{

    // The SortBy element is written after the inherited Offset, Limit and Ascending, as the
    // extension order in the schema requires.
    @XmlElement(name = "SortBy", required = true)
    protected TemplateSortField sortBy;

    /**
     * Gets the value of the sortBy property.
     * 
     * @return
     *     possible object is
     *     {@link TemplateSortField }
     *     
     */
    public TemplateSortField getSortBy() {
        // May be null when SortBy was absent, since this is not validated on unmarshal.
        return sortBy;
    }

    /**
     * Sets the value of the sortBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateSortField }
     *     
     */
    public void setSortBy(TemplateSortField value) {
        this.sortBy = value;
    }

}
