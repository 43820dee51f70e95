package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pagination"})
@XmlRootElement(name = "GetFriendlyLogMessagesRequest")
public class GetFriendlyLogMessagesRequest {

    // Optional element: a request without Pagination leaves this null, so callers must check
    // before reading sortBy.
    @XmlElement(name = "Pagination")
    protected FriendlyLogMessagePagination pagination;

    /**
     * Gets the value of the pagination property.
     * 
     * @return
     *     possible object is
     *     {@link FriendlyLogMessagePagination }
     *     
     */
    public FriendlyLogMessagePagination getPagination() {
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link FriendlyLogMessagePagination }
     *     
     */
    public void setPagination(FriendlyLogMessagePagination value) {
        this.pagination = value;
    }
    
}
