package com.selnenia.pg.spectre.presentation.webservice.networkswitch.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Pagination complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pagination", propOrder = {
    "offset",
    "limit",
    "ascending"
})
public class Pagination {

    // Primitive fields are always marshalled, so an unset value is sent as 0 or false rather than
    // left out.
    @XmlElement(name = "Offset")
    protected int offset;
    @XmlElement(name = "Limit")
    protected int limit;
    @XmlElement(name = "Ascending")
    protected boolean ascending;

    /**
     * Gets the value of the offset property.
     * 
     */
    public int getOffset() {
        // Defaults to 0.
        return offset;
    }

    /**
     * Sets the value of the offset property.
     * 
     */
    public void setOffset(int value) {
        // No range check is made; negative values are sent as given.
        this.offset = value;
    }

    /**
     * Gets the value of the limit property.
     * 
     */
    public int getLimit() {
        // Defaults to 0 when unset.
        return limit;
    }

    /**
     * Sets the value of the limit property.
     * 
     */
    public void setLimit(int value) {
        // No range check is made here.
        this.limit = value;
    }

    /**
     * Gets the value of the ascending property.
     * 
     */
    public boolean isAscending() {
        // Defaults to false.
        return ascending;
    }

    /**
     * Sets the value of the ascending property.
     * 
     */
    public void setAscending(boolean value) {
        this.ascending = value;
    }

}
