package com.selnenia.pg.spectre.presentation.webservice.networkswitch.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NetworkSwitchPagination complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkSwitchPagination", propOrder = {
    "pagination"
})
public class NetworkSwitchPagination {

    // Wraps a single Pagination element named with a capital P.
    @XmlElement(name = "Pagination", required = true)
    protected Pagination pagination;

    /**
     * Gets the value of the pagination property.
     *     
     * @return
     *     possible object is
     *     {@link Pagination }
     *     
     */
    public Pagination getPagination() {
        // Null until it is set or unmarshalled.
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link Pagination }
     *     
     */
    public void setPagination(Pagination value) {
        // Replaces the reference; the object is not copied.
        this.pagination = value;
    }

}
