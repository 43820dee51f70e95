package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetLogMessages complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetLogMessages", propOrder = {"pageSize", "currentPage", "sortCriteria", "filterCriteria"})
public class GetLogMessages {

    // Primitive int, so an absent PageSize reads as 0 and cannot be told apart from an explicit
    // zero.
    @XmlElement(name = "PageSize")
    protected int pageSize;
    // Same as pageSize: a missing CurrentPage becomes 0; whether pages count from 0 or 1 is not
    // fixed here.
    @XmlElement(name = "CurrentPage")
    protected int currentPage;
    // Both criteria are optional objects and may be null after unmarshalling.
    @XmlElement(name = "SortCriteria")
    protected SortCriteria sortCriteria;
    @XmlElement(name = "FilterCriteria")
    protected FilterCriteria filterCriteria;

    /**
     * Gets the value of the pageSize property.
     * 
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Sets the value of the pageSize property.
     * 
     */
    public void setPageSize(int value) {
        this.pageSize = value;
    }

    /**
     * Gets the value of the currentPage property.
     * 
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Sets the value of the currentPage property.
     * 
     */
    public void setCurrentPage(int value) {
        this.currentPage = value;
    }

    /**
     * Gets the value of the sortCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link SortCriteria }
     *     
     */
    public SortCriteria getSortCriteria() {
        return sortCriteria;
    }

    /**
     * Sets the value of the sortCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link SortCriteria }
     *     
     */
    public void setSortCriteria(SortCriteria value) {
        this.sortCriteria = value;
    }

    /**
     * Gets the value of the filterCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link FilterCriteria }
     *     
     */
    public FilterCriteria getFilterCriteria() {
        return filterCriteria;
    }

    /**
     * Sets the value of the filterCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilterCriteria }
     *     
     */
    public void setFilterCriteria(FilterCriteria value) {
        this.filterCriteria = value;
    }
    
}
