package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * get audit trail records request
 *
 *
 * <p>Java class for anonymous complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "filter",
    "sortOrder",
    "sortColumn",
    "pageNo",
    "pageSize"
})
@XmlRootElement(name = "getAuditTrailRecordsRequest")
public class GetAuditTrailRecordsRequest {

    protected AuditTrailFilter filter;
    // sortOrder and sortColumn are required in the schema but are not checked here, so server code
    // should allow for null.
    @XmlElement(required = true)
    protected SortOrder sortOrder;
    @XmlElement(required = true)
    protected AuditTrailFieldName sortColumn;
    // defaultValue "1" only applies when the element is present but empty. A missing element
    // leaves the primitive at 0, so pages may start at 0 or 1 depending on the sender.
    @XmlElement(defaultValue = "1")
    @XmlSchemaType(name = "unsignedInt")
    protected long pageNo;
    // unsignedInt is held in a long because values run up to 4294967295, which is beyond int. A
    // missing element gives 0, the same as an explicit 0.
    @XmlSchemaType(name = "unsignedInt")
    protected long pageSize;

    /**
     * Gets the value of the filter property.
     *
     * @return
     *     possible object is
     *     {@link AuditTrailFilter }
     *
     */
    public AuditTrailFilter getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     *
     * @param value
     *     allowed object is
     *     {@link AuditTrailFilter }
     *
     */
    public void setFilter(AuditTrailFilter value) {
        this.filter = value;
    }

    /**
     * Gets the value of the sortOrder property.
     *
     * @return
     *     possible object is
     *     {@link SortOrder }
     *
     */
    public SortOrder getSortOrder() {
        return sortOrder;
    }

    /**
     * Sets the value of the sortOrder property.
     *
     * @param value
     *     allowed object is
     *     {@link SortOrder }
     *
     */
    public void setSortOrder(SortOrder value) {
        this.sortOrder = value;
    }

    /**
     * Gets the value of the sortColumn property.
     *
     * @return
     *     possible object is
     *     {@link AuditTrailFieldName }
     *
     */
    public AuditTrailFieldName getSortColumn() {
        return sortColumn;
    }

    /**
     * Sets the value of the sortColumn property.
     *
     * @param value
     *     allowed object is
     *     {@link AuditTrailFieldName }
     *
     */
    public void setSortColumn(AuditTrailFieldName value) {
        this.sortColumn = value;
    }

    /**
     * Gets the value of the pageNo property.
     *
     */
    public long getPageNo() {
        return pageNo;
    }

    /**
     * Sets the value of the pageNo property.
     */
    public void setPageNo(long value) {
        this.pageNo = value;
    }

    /**
     * Gets the value of the pageSize property.
     *
     */
    public long getPageSize() {
        return pageSize;
    }

    /**
     * Sets the value of the pageSize property.
     */
    public void setPageSize(long value) {
        this.pageSize = value;
    }

}
