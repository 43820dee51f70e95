/*
 * Wraps a single Pagination value in the XML type ClusterPagination, whose only element is named
 * Pagination with a capital P. The field is bound directly and reads null if the element was
 * absent.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterPagination", propOrder = {
        "pagination"
})
public class ClusterPagination {

    @XmlElement(name = "Pagination", required = true)
    protected Pagination pagination;

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination value) {
        this.pagination = value;
    }

}
