package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Pagination complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Pagination">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Offset" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Limit" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Ascending" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pagination", propOrder = {
    "offset",
    "limit",
    "ascending"
})
public class Pagination {

    // The three fields are primitives, so all elements are always written. An unset page reads as
    // offset 0, limit 0, descending.
    @XmlElement(name = "Offset")
    protected int offset;
    // No check links limit to offset, and negative values pass through unchanged.
    @XmlElement(name = "Limit")
    protected int limit;
    // Defaults to false, so ordering is descending unless it is set.
    @XmlElement(name = "Ascending")
    protected boolean ascending;

    /**
     * Gets the value of the offset property.
     * 
     */
    public int getOffset() {
        // Returns 0 if the offset was never set.
        return offset;
    }

    /**
     * Sets the value of the offset property.
     * 
     */
    public void setOffset(int value) {
        // Any int is accepted.
        this.offset = value;
    }

    /**
     * Gets the value of the limit property.
     * 
     */
    public int getLimit() {
        // Returns 0 if the limit was never set.
        return limit;
    }

    /**
     * Sets the value of the limit property.
     * 
     */
    public void setLimit(int value) {
        // Any int is accepted. Zero and negative values are not rejected.
        this.limit = value;
    }

    /**
     * Gets the value of the ascending property.
     * 
     */
    public boolean isAscending() {
        // Returns false if the value was never set.
        return ascending;
    }

    /**
     * Sets the value of the ascending property.
     * 
     */
    public void setAscending(boolean value) {
        // Stored as given.
        this.ascending = value;
    }

}
