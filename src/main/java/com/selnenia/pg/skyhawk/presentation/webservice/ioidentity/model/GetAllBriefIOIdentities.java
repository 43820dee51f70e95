package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import com.selnenia.pg.skyhawk.common.IOIdentityType;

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
 *         &lt;element name="Type" type="IOIdentityType" minOccurs="0"/>
 *         &lt;element name="Pagination" type="IOIdentityPagination" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "type",
        "pagination"
})
@XmlRootElement(name = "GetAllBriefIOIdentities")
public class GetAllBriefIOIdentities {

    // Type is optional, so a null value means the request set no type filter.
    @XmlElement(name = "Type")
    protected IOIdentityType type;
    // Pagination is optional, so null means the request carried no pagination element.
    @XmlElement(name = "Pagination")
    protected IOIdentityPagination pagination;

    /**
     * Gets the value of the type property.
     */
    public IOIdentityType getType() {
        // This may return null when no Type element was sent.
        return type;
    }

    /**
     * Sets the value of the type property.
     */
    public void setType(IOIdentityType value) {
        this.type = value;
    }

    /**
     * Gets the value of the pagination property.
     */
    public IOIdentityPagination getPagination() {
        // This may return null. Callers must handle that case before reading any paging values.
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     */
    public void setPagination(IOIdentityPagination value) {
        this.pagination = value;
    }

}
