/*
 * Maps one deployment_template row by field access, with an id from its own sequence. The hardware
 * profile, operating system profile and update source are held only as nullable Long ids, not JPA
 * relations, so resolving their names is left to whoever reads the template. Creation and update
 * times and the users who made them are stored alongside.
 */
package com.selnenia.pg.spectre.business.deploymenttemplate.entity;

import java.io.Serializable;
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

/**
 * A deployment template: the hardware profile, operating system profile and update source a server is deployed with (row of deployment_template).
 */
@Entity
@Table(name = "deployment_template")
public class DeploymentTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize = 1 means one sequence value per insert; the id is 0 until persist.
     */
    @Id
    @SequenceGenerator(name = "SEQ_DEPLOYMENT_TEMPLATE", sequenceName = "SEQ_DEPLOYMENT_TEMPLATE", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DEPLOYMENT_TEMPLATE")
    @Column(name = "deployment_template_id")
    private long deploymentTemplateId;

    @Column(name = "name")
    private String name;

    @Column(name = "description")
    private String description;

    /**
     * This id and the two below are boxed Longs, so a template may lack any of the three parts and
     * hold null.
     */
    @Column(name = "hardware_profile_id")
    private Long hardwareProfileId;

    @Column(name = "os_profile_id")
    private Long operatingSystemProfileId;

    @Column(name = "update_source_id")
    private Long updateSourceID;

    /**
     * A Boolean, so it has three states: null when the column is NULL, as well as true and false;
     * unboxing it straight into a boolean throws on null.
     */
    @Column(name = "continue_osd_on_error")
    private Boolean continueOSDIfFwUpdateFails;

    @Column(name = "vcenter_network_address")
    private String vcenterNetworkAddress;

    /**
     * TIMESTAMP keeps the time of day, not only the date; the same holds for updateDate.
     */
    @Column(name = "creation_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationDate;

    @Column(name = "update_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updateDate;

    /**
     * Plain strings with no link to a user table.
     */
    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_by")
    private String updatedBy;

    public long getDeploymentTemplateId() {
        return deploymentTemplateId;
    }

    public void setDeploymentTemplateId(long deploymentTemplateId) {
        this.deploymentTemplateId = deploymentTemplateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getHardwareProfileId() {
        return hardwareProfileId;
    }

    public void setHardwareProfileId(Long hardwareProfileId) {
        this.hardwareProfileId = hardwareProfileId;
    }

    public Long getOperatingSystemProfileId() {
        return operatingSystemProfileId;
    }

    public void setOperatingSystemProfileId(Long operatingSystemProfileId) {
        this.operatingSystemProfileId = operatingSystemProfileId;
    }

    public Long getUpdateSourceID() {
        return updateSourceID;
    }

    public void setUpdateSourceID(Long updateSourceID) {
        this.updateSourceID = updateSourceID;
    }

    public Boolean getContinueOSDIfFwUpdateFails() {
        return continueOSDIfFwUpdateFails;
    }

    public void setContinueOSDIfFwUpdateFails(Boolean continueOSDIfFwUpdateFails) {
        this.continueOSDIfFwUpdateFails = continueOSDIfFwUpdateFails;
    }

    public String getVcenterNetworkAddress() {
        return vcenterNetworkAddress;
    }

    public void setVcenterNetworkAddress(String vcenterNetworkAddress) {
        this.vcenterNetworkAddress = vcenterNetworkAddress;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes the entity's value too.
     */
    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
