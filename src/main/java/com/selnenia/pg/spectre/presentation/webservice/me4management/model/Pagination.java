package com.selnenia.pg.spectre.presentation.webservice.me4management.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A missing Offset or Limit element unmarshals as 0 and a missing Ascending as false, because the
 * fields are primitives.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pagination", propOrder = {"offset", "limit", "ascending"})
public class Pagination {

    // Offset and limit are taken as given; nothing here rejects negative values or a zero limit.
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
        return offset;
    }

    /**
     * Sets the value of the offset property.
     *
     */
    public void setOffset(int value) {
        this.offset = value;
    }

    /**
     * Gets the value of the limit property.
     *
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Sets the value of the limit property.
     *
     */
    public void setLimit(int value) {
        this.limit = value;
    }

    /**
     * Gets the value of the ascending property.
     *
     */
    public boolean isAscending() {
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
