/*
 * JPA entity for one row of the lct_compliance_report table, holding a compliance report tied to
 * an LCT id, console host, server and group. The key comes from a database sequence, the creation
 * time is stored as a timestamp, and the two summaries go into unbounded text columns. Equality
 * and hashing use only the generated key.
 */
package com.selnenia.pg.spectre.integration.lctservice.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "lct_compliance_report")
public class LctCompliance {

    /**
     * The key is drawn from SEQ_LCT_COMPLIANCE when the entity is persisted, so it stays null on a
     * new instance until then.
     */
    @Id
    @SequenceGenerator(name = "SEQ_LCT_COMPLIANCE", sequenceName = "SEQ_LCT_COMPLIANCE")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LCT_COMPLIANCE")
    @Column(name = "lct_compliance_details_id")
    private Long lctComplianceDetailsId;

    /**
     * Plain id columns with no mapped relationship, so no other entity is loaded or checked
     * through them.
     */
    @Column(name = "lct_id")
    private Long lctId;

    @Column(name = "console_fqdn")
    private String consoleFqdn;

    @Column(name = "server_id")
    private Long serverId;

    @Column(name = "group_id")
    private Long groupId;

    /**
     * Stored with date and time; the column is written both on insert and on update, so a later
     * save can overwrite it.
     */
    @Column(name = "lct_compliancereport_creation_time", insertable = true, updatable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationDate;

    /**
     * The text column definition lets the summary exceed a default varchar length.
     */
    @Column(name = "lct_compliance_summary", columnDefinition = "text")
    private String lctComplianceSummary;

    @Column(name = "lct_compliance_detail_summary", columnDefinition = "text")
    private String lctComplianceDetailSummary;


    public String getLctComplianceSummary() {
        return lctComplianceSummary;
    }

    public void setLctComplianceSummary(String lctComplianceSummary) {
        this.lctComplianceSummary = lctComplianceSummary;
    }

    public String getLctComplianceDetailSummary() {
        return lctComplianceDetailSummary;
    }

    public void setLctComplianceDetailSummary(String lctComplianceDetailSummary) {
        this.lctComplianceDetailSummary = lctComplianceDetailSummary;
    }


    public Long getLctComplianceDetailsId() {
        return lctComplianceDetailsId;
    }

    public void setLctComplianceDetailsId(Long lctComplianceDetailsId) {
        this.lctComplianceDetailsId = lctComplianceDetailsId;
    }

    public Long getLctId() {
        return lctId;
    }

    public void setLctId(Long lctId) {
        this.lctId = lctId;
    }

    public String getConsoleFqdn() {
        return consoleFqdn;
    }

    public void setConsoleFqdn(String consoleFqdn) {
        this.consoleFqdn = consoleFqdn;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }


    /**
     * Uses only the key, so the hash of a new instance changes once persisting assigns the id; one
     * stored in a hash set before that may not be found after it.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((lctComplianceDetailsId == null) ? 0 : lctComplianceDetailsId.hashCode());
        return result;
    }

    /**
     * Two unsaved instances, both with null keys, compare equal whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        LctCompliance other = (LctCompliance) obj;
        if (lctComplianceDetailsId == null) {
            if (other.lctComplianceDetailsId != null)
                return false;
        } else if (!lctComplianceDetailsId.equals(other.lctComplianceDetailsId))
            return false;
        return true;
    }
}
