package com.selnenia.pg.spectre.presentation.webservice.me4management.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A wrapper holding one Pagination element, so the request XML nests Pagination inside
 * ME4DevicePagination.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ME4DevicePagination", propOrder = {"pagination"})
public class ME4DevicePagination {

    // The element name is capitalised to match the schema; a missing element leaves this field
    // null.
    @XmlElement(name = "Pagination", required = true)
    protected Pagination pagination;

    /**
     * Gets the value of the pagination property.
     *
     * @return possible object is
     *         {@link Pagination }
     */
    public Pagination getPagination() {
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     *
     * @param value
     *            allowed object is
     *            {@link Pagination }
     */
    public void setPagination(Pagination value) {
        this.pagination = value;
    }

}
