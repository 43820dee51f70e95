package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps one Pagination element, used as the ChassisPagination of a chassis data request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisPagination", propOrder = {
    "pagination"
})
public class ChassisPagination {

    // The wire name is "Pagination" with a capital letter, set explicitly rather than taken from
    // the field name.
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
        this.pagination = value;
    }

}
