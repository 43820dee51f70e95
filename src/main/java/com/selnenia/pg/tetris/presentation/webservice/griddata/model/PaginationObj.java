package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Paging and sort state. The int fields default to 0 when absent, so a missing page number cannot
 * be told apart from an explicit 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paginationObj", propOrder = {
    "pageNo",
    "numberOfRecordsPerPage",
    "totalNumberOfRecords",
    "sortBy",
    "sortOrder"
})
public class PaginationObj {

    // The page numbering base is not enforced here.
    protected int pageNo;
    protected int numberOfRecordsPerPage;
    protected int totalNumberOfRecords;
    // No XmlElement is given, so the sort fields are optional and stay null when absent.
    protected SortByParam sortBy;
    protected SortOrderParam sortOrder;

    /**
     * Gets the value of the pageNo property.
     * 
     */
    public int getPageNo() {
        return pageNo;
    }

    /**
     * Sets the value of the pageNo property.
     * 
     */
    public void setPageNo(int value) {
        this.pageNo = value;
    }

    /**
     * Gets the value of the numberOfRecordsPerPage property.
     * 
     */
    public int getNumberOfRecordsPerPage() {
        return numberOfRecordsPerPage;
    }

    /**
     * Sets the value of the numberOfRecordsPerPage property.
     * 
     */
    public void setNumberOfRecordsPerPage(int value) {
        this.numberOfRecordsPerPage = value;
    }

    /**
     * Gets the value of the totalNumberOfRecords property.
     * 
     */
    public int getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    /**
     * Sets the value of the totalNumberOfRecords property.
     * 
     */
    public void setTotalNumberOfRecords(int value) {
        this.totalNumberOfRecords = value;
    }

    /**
     * Gets the value of the sortBy property.
     * 
     * @return
     *     possible object is
     *     {@link SortByParam }
     *     
     */
    public SortByParam getSortBy() {
        return sortBy;
    }

    /**
     * Sets the value of the sortBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link SortByParam }
     *     
     */
    public void setSortBy(SortByParam value) {
        this.sortBy = value;
    }

    /**
     * Gets the value of the sortOrder property.
     * 
     * @return
     *     possible object is
     *     {@link SortOrderParam }
     *     
     */
    public SortOrderParam getSortOrder() {
        return sortOrder;
    }

    /**
     * Sets the value of the sortOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link SortOrderParam }
     *     
     */
    public void setSortOrder(SortOrderParam value) {
        this.sortOrder = value;
    }

}
