/*
 * Maps one update job setup row: name, description, a time string, the method of applying updates,
 * the source id to take updates from and whether lower versions may be installed. The source is
 * referenced only by a plain number, so loading a configuration loads no other entity.
 */
package com.selnenia.pg.spectre.integration.updateconfiguration.entity;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A firmware update job configured on a group of devices (row of updatable_group).
 */
@Entity
@Table(name = "updatable_group")
public class UpdatableGroupConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id comes from seq_updatable_group_config, one value per insert.
     */
    @Id
    @SequenceGenerator(name = "seq_updatable_group_config", sequenceName = "seq_updatable_group_config", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_updatable_group_config")
    @Column(name = "updatable_group_id")
    private Long updatableGroupId;

    @Column(name = "job_name")
    private String jobName;

    @Column(name = "job_description")
    private String jobDesc;

    /**
     * The time is kept as text, so its format is whatever the caller writes; nothing here parses
     * or checks it.
     */
    @Column(name = "update_time")
    private String updateTime;

    /**
     * EnumType.STRING stores the constant's name, for example AGENT_FREE_STAGE, so reordering
     * UpdateMethod does no harm, but renaming a constant leaves old rows whose stored name no
     * longer loads.
     */
    @Column(name = "update_method")
    @Enumerated(EnumType.STRING)
    private UpdateMethod updateMethod;

    @Column(name = "update_source_id")
    private Long updateSourceId;

    /**
     * A Boolean wrapper, so a null column reads as null; unboxing it, as in if
     * (getAllowDowngrade()), then throws NullPointerException.
     */
    @Column(name = "allow_downgrade")
    private Boolean allowDowngrade;

    public Long getUpdatableGroupId() {
        return updatableGroupId;
    }

    public void setUpdatableGroupId(Long updatableGroupId) {
        this.updatableGroupId = updatableGroupId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public UpdateMethod getUpdateMethod() {
        return updateMethod;
    }

    public void setUpdateMethod(UpdateMethod updateMethod) {
        this.updateMethod = updateMethod;
    }

    public Long getUpdateSourceId() {
        return updateSourceId;
    }

    public void setUpdateSourceId(Long updateSourceId) {
        this.updateSourceId = updateSourceId;
    }

    public Boolean getAllowDowngrade() {
        return allowDowngrade;
    }

    public void setAllowDowngrade(Boolean allowDowngrade) {
        this.allowDowngrade = allowDowngrade;
    }
}
