/*
 * JPA entity for one row of updatable_config_filter_association, linking an update group
 * configuration (loaded eagerly) to a filter id, a filter type id and a user-given filter label.
 * The key transid comes from the SEQ_UPDATECONFIG_FILTER sequence. Equality and hashing use the
 * config, the filter id and the filter type id, never the label or the record id.
 */
package com.selnenia.pg.spectre.integration.updateconfiguration.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "updatable_config_filter_association")
public class UpdatableGrpConfigFilterAssociation {

    /**
     * Assoication with parent update group configuration
     */
    @ManyToOne (fetch = FetchType.EAGER)
    @JoinColumn(name = "updatable_group_id")
    private UpdatableGroupConfig updatableGroupConfig;

    /**
     * Filter id associated with this updatable group
     */
    @Column(name = "filter_id")
    private Integer filterId;

    /**
     * Filter type id associated with the filter
     */
    @Column(name = "filter_type_id")
    private Integer filterTypeId;

    /**
     * Record id primary key
     */
    @Id
    @SequenceGenerator(name = "UPDATECONFIG_FILTER_SEQ", sequenceName = "SEQ_UPDATECONFIG_FILTER" )
    @GeneratedValue(strategy=GenerationType.AUTO,generator="UPDATECONFIG_FILTER_SEQ")
    @Column(name = "transid")
    private Long recordId;

    // Field for storing the user configured filter label.
    @Column(name = "filter_label")
    private String filterLabel;

    public UpdatableGroupConfig getUpdatableGroupConfig() {
        return updatableGroupConfig;
    }

    public void setUpdatableGroupConfig(UpdatableGroupConfig updatableGroupConfig) {
        this.updatableGroupConfig = updatableGroupConfig;
    }

    public Integer getFilterId() {
        return filterId;
    }

    public void setFilterId(Integer filterId) {
        this.filterId = filterId;
    }

    public Integer getFilterTypeId() {
        return filterTypeId;
    }

    public void setFilterTypeId(Integer filterTypeId) {
        this.filterTypeId = filterTypeId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getFilterLabel() {
        return filterLabel;
    }

    public void setFilterLabel(String filterLabel) {
        this.filterLabel = filterLabel;
    }

    /**
     * Integer.intValue matches Integer.hashCode, so this agrees with the equals below; e.g.
     * filterId 5, filterTypeId 2 and a null config give 31+5=36, then 36*31+2=1118, then
     * 1118*31=34658.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((filterId == null) ? 0 : filterId.intValue());
        result = prime * result + ((filterTypeId == null) ? 0 : filterTypeId.intValue());
        // Relies on UpdatableGroupConfig's hashCode; filterLabel and recordId are left out, so
        // changing a label or assigning an id does not move an object to another hash bucket.
        result = prime * result + ((updatableGroupConfig == null) ? 0 : updatableGroupConfig.hashCode());
        return result;
    }

    /**
     * Compares the same three fields as hashCode, treating two nulls as equal; associations that
     * differ only by label count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UpdatableGrpConfigFilterAssociation other = (UpdatableGrpConfigFilterAssociation) obj;
        // The config is compared first with its own equals, so two associations under distinct but
        // equal config objects can match.
        if (updatableGroupConfig == null) {
            if (other.updatableGroupConfig != null)
                return false;
        } else if (!updatableGroupConfig.equals(other.updatableGroupConfig))
            return false;
        if (filterId == null) {
            if (other.filterId != null)
                return false;
        } else if (!filterId.equals(other.filterId))
            return false;
        if (filterTypeId == null) {
            if (other.filterTypeId != null)
                return false;
        } else if (!filterTypeId.equals(other.filterTypeId))
            return false;
        // The config, filter id and filter type id all matched.
        return true;
    }




}
