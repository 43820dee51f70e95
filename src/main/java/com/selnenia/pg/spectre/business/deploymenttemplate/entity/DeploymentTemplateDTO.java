package com.selnenia.pg.spectre.business.deploymenttemplate.entity;

import java.util.Date;

/**
 * A detached copy of a deployment template, handed out of the session.
 */
public class DeploymentTemplateDTO {

    private long deploymentTemplateId;

    private String name;

    private String description;

    private long hardwareProfileId;

    private long operatingSystemProfileId;

    private Long updateSourceID;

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

    public long getHardwareProfileId() {
        return hardwareProfileId;
    }

    public void setHardwareProfileId(long hardwareProfileId) {
        this.hardwareProfileId = hardwareProfileId;
    }

    public long getOperatingSystemProfileId() {
        return operatingSystemProfileId;
    }

    public void setOperatingSystemProfileId(long operatingSystemProfileId) {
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
}
