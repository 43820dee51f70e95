package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import com.selnenia.pg.skyhawk.common.Pagination;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FriendlyLogMessagePagination complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FriendlyLogMessagePagination", propOrder = {"sortBy"})
public class FriendlyLogMessagePagination extends Pagination {

    // Marked required, yet nothing here rejects a null sortBy; only schema validation would catch
    // it.
    @XmlElement(name = "SortBy", required = true)
    protected FriendlyLogMessageSortField sortBy;

    /**
     * Gets the value of the sortBy property.
     * 
     * @return
     *     possible object is
     *     {@link FriendlyLogMessageSortField }
     *     
     */
    public FriendlyLogMessageSortField getSortBy() {
        return sortBy;
    }

    /**
     * Sets the value of the sortBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link FriendlyLogMessageSortField }
     *     
     */
    public void setSortBy(FriendlyLogMessageSortField value) {
        this.sortBy = value;
    }
    
}
