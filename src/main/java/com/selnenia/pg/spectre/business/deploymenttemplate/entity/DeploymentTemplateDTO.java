/*
 * Carries a deployment template's fields without any JPA mapping, plus three display names the
 * entity lacks: the names of its hardware profile, operating system profile and update source. It
 * has no createdBy or updatedBy, so those do not travel with the DTO. Mapping code must copy each
 * field by hand, and the continue-on-error accessor is spelled differently from the entity's.
 */
package com.selnenia.pg.spectre.business.deploymenttemplate.entity;

import java.util.Date;

/**
 * A detached copy of a deployment template, handed out of the session.
 */
public class DeploymentTemplateDTO {

    /**
     * A primitive long, so an unset id reads 0.
     */
    private long deploymentTemplateId;

    private String name;

    private String description;

    private Long hardwareProfileId;

    private Long operatingSystemProfileId;

    private Long updateSourceID;
    /**
     * These three names are filled by whoever builds the DTO; nothing here derives them from the
     * ids above.
     */
    private String hardwareProfileName;
    private String oSProfileName;
    private String updateSourceName;

    /**
     * Accessors here use "FW" where DeploymentTemplate uses "Fw", so copying pairs
     * getContinueOSDIfFwUpdateFails with setContinueOSDIfFWUpdateFails; null passes through as
     * null.
     */
    private Boolean continueOSDIfFWUpdateFails;

    private String vcenterNetworkAddress;

    private Date creationDate;

    private Date updateDate;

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

    public Boolean getContinueOSDIfFWUpdateFails() {
        return continueOSDIfFWUpdateFails;
    }

    public void setContinueOSDIfFWUpdateFails(Boolean continueOSDIfFWUpdateFails) {
        this.continueOSDIfFWUpdateFails = continueOSDIfFWUpdateFails;
    }

    public String getVcenterNetworkAddress() {
        return vcenterNetworkAddress;
    }

    public void setVcenterNetworkAddress(String vcenterNetworkAddress) {
        this.vcenterNetworkAddress = vcenterNetworkAddress;
    }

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

    public String getHardwareProfileName() {
        return hardwareProfileName;
    }

    public void setHardwareProfileName(String hardwareProfileName) {
        this.hardwareProfileName = hardwareProfileName;
    }

    /**
     * The bean property is OSProfileName while the field is oSProfileName.
     */
    public String getOSProfileName() {
        return oSProfileName;
    }

    public void setOSProfileName(String oSProfileName) {
        this.oSProfileName = oSProfileName;
    }

    public String getUpdateSourceName() {
        return updateSourceName;
    }

    public void setUpdateSourceName(String updateSourceName) {
        this.updateSourceName = updateSourceName;
    }
}
