package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Pagination" type="SubPoolPagination" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "pagination"
})
@XmlRootElement(name = "GetAllBriefSubPools")
public class GetAllBriefSubPools {

    // Pagination is optional, so null means the request asked for no paging.
    @XmlElement(name = "Pagination")
    protected SubPoolPagination pagination;

    /**
     * Gets the value of the pagination property.
     */
    public SubPoolPagination getPagination() {
        // This returns null when no Pagination element was supplied, and callers must check for
        // that.
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     */
    public void setPagination(SubPoolPagination value) {
        this.pagination = value;
    }

}
