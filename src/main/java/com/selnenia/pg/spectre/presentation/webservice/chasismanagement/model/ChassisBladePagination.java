package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single Pagination element, used as the ChassisBladePagination of a server data request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisBladePagination", propOrder = {
    "pagination"
})
public class ChassisBladePagination {

    // The XML element name is capitalised "Pagination", unlike the Java field, so renaming the
    // field does not change the wire name.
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
