/*
 * Maps one row of maintainable_group_config to a JPA entity: a named scheduler job with an
 * optional protection vault, a maintenance method and a restore type. The id comes from the
 * SEQ_MAINTAINABLE_GROUP_CONFIG sequence when the entity is first persisted, and equality and
 * hashing rest on that id alone. MaintainableGroupDeviceDetail rows point back to a config through
 * the same maintainable_instance_id column. MaintenanceGroupConfigRepository looks configs up by
 * job name, id, vault, infrastructure group or device.
 */
package com.selnenia.pg.spectre.integration.devicebackup.entity;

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
 * MaintainableGroupConfig class maps maintainable_group_config table to entity
 */
@Entity
@Table(name = "maintainable_group_config")
public class MaintainableGroupConfig {

    /**
     * UGC ID
     */
    @Id
    @SequenceGenerator(name = "MAINTAINABLE_GROUP_CONFIG_SEQ", sequenceName = "SEQ_MAINTAINABLE_GROUP_CONFIG")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MAINTAINABLE_GROUP_CONFIG_SEQ")
    @Column(name = "maintainable_instance_id")
    private Long maintainableInstanceId;

    /**
     * Scheduler's Job Unique Name corresponds to an instance of UGC
     */
    @Column(name = "job_name")
    private String jobName;

    /**
     * Job Description
     */
    @Column(name = "job_description")
    private String jobDesc;

    /**
     * Protection Vault Id, used only with Backup and Restore UGC
     */
    @Column(name = "protection_vault_id")
    private Long protectionVault;

    /**
     * MainteinanceMethod {@link MainteinanceMethod}
     */
    @Column(name = "maintainance_method")
    @Enumerated(EnumType.STRING)
    private MainteinanceMethod mainteinanceMethod = MainteinanceMethod.UNCONFIGURED;

    /**
     * Restore Type for restore task
     */
    @Column(name = "restore_type")
    private String restoreType;

    /**
     * @return the restoreType
     */
    public String getRestoreType() {
        return restoreType;
    }

    /**
     * @param restoreType the restoreType to set
     */
    public void setRestoreType(String restoreType) {
        this.restoreType = restoreType;
    }

    public Long getMaintainableInstanceId() {
        return maintainableInstanceId;
    }

    public void setMaintainableInstanceId(Long maintainableInstanceId) {
        this.maintainableInstanceId = maintainableInstanceId;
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

    public Long getProtectionVault() {
        return protectionVault;
    }

    public void setProtectionVault(Long protectionVault) {
        this.protectionVault = protectionVault;
    }

    public MainteinanceMethod getMainteinanceMethod() {
        return mainteinanceMethod;
    }

    /**
     * Passing null stores null and replaces the UNCONFIGURED default that new instances start
     * with; the enum is written by its constant name, so renaming a constant breaks rows already
     * stored.
     */
    public void setMainteinanceMethod(MainteinanceMethod mainteinanceMethod) {
        this.mainteinanceMethod = mainteinanceMethod;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the id feeds the hash: a null id gives 31*1+0 = 31 and id 5 gives 31*1+5 = 36, so
        // the hash changes once persisting assigns an id.
        result = prime * result
                + ((maintainableInstanceId == null) ? 0 : maintainableInstanceId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so an instance of any subclass never equals a
        // plain MaintainableGroupConfig.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MaintainableGroupConfig other = (MaintainableGroupConfig) obj;
        // Two configs whose ids are both null count as equal, whatever their other fields hold.
        if (maintainableInstanceId == null) {
            if (other.maintainableInstanceId != null) {
                return false;
            }
        }
        else if (!maintainableInstanceId.equals(other.maintainableInstanceId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the id and job name; the other fields are left out.
        return "MaintainableGroupConfig [maintainableInstanceId=" + maintainableInstanceId
                + ", jobName=" + jobName + "]";
    }
}
