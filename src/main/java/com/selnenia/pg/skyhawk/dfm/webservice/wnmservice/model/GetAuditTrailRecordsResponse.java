package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * get audit trail records response
 *
 *
 * <p>Java class for anonymous complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "auditTrailRecords",
    "totalRecordsInTable"
})
@XmlRootElement(name = "getAuditTrailRecordsResponse")
public class GetAuditTrailRecordsResponse {

    // Status is written out in full because the package name is needed to say which Status type is
    // meant.
    @XmlElement(required = true)
    protected com.selnenia.pg.skyhawk.dfm.wnmcommon.Status status;
    protected List<AuditTrailRecord> auditTrailRecords;
    // Boxed Long, so null means the element is omitted. The value is the total count of matching
    // records, not the size of this page; for example, 250 records with a page size of 50 gives 5
    // pages.
    @XmlSchemaType(name = "unsignedInt")
    protected Long totalRecordsInTable;

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link Status }
     *
     */
    public com.selnenia.pg.skyhawk.dfm.wnmcommon.Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link Status }
     *
     */
    public void setStatus(com.selnenia.pg.skyhawk.dfm.wnmcommon.Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the auditTrailRecords property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the auditTrailRecords property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuditTrailRecords().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AuditTrailRecord }
     *
     *
     */
    public List<AuditTrailRecord> getAuditTrailRecords() {
        // The list is created on first access, so this getter never returns null. Calling it on an
        // empty response still creates the list, and the list will then be written as empty.
        if (auditTrailRecords == null) {
            auditTrailRecords = new ArrayList<AuditTrailRecord>();
        }
        return this.auditTrailRecords;
    }

    /**
     * Gets the value of the totalRecordsInTable property.
     *
     */
    public Long getTotalRecordsInTable() {
        return totalRecordsInTable;
    }

    /**
     * Sets the value of the totalRecordsInTable property.
     */
    public void setTotalRecordsInTable(Long value) {
        this.totalRecordsInTable = value;
    }

}
