package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import com.selnenia.pg.tetris.commontypes.ClientType;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeployServersDetails complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeployServersDetails", propOrder = {
        "clientId", "deploymentTemplateId", "deployableServers", "jobSchedule", "disabled", "description", "name"})
public class DeployServersDetails {

    // Serialized as element "ClientId" with a capital C, unlike the other fields here, which keep
    // their Java names; renaming the field leaves the XML name unchanged.
    @XmlElement(name = "ClientId", required = true)
    protected ClientType clientId;
    // A primitive long, so an absent element reads as 0 and cannot be told apart from an explicit
    // 0.
    protected long deploymentTemplateId;
    // Field access means JAXB fills this list directly; it has no setter, so callers add through
    // the getter.
    protected List<DeployableServer> deployableServers;
    // Required only in the schema sense; unmarshalling does not reject a null here unless
    // validation is switched on.
    @XmlElement(required = true)
    protected JobSchedule jobSchedule;
    // Primitive, so an absent element reads as false.
    protected boolean disabled;
    protected String description;
    @XmlElement(required = true)
    protected String name;

    /**
     * Gets the value of the clientId property.
     *
     * @return possible object is {@link com.selnenia.pg.tetris.commontypes.ClientType
     * }
     */
    public ClientType getClientId() {
        return clientId;
    }

    /**
     * Sets the value of the clientId property.
     *
     * @param value allowed object is {@link com.selnenia.pg.tetris.commontypes.ClientType
     *              }
     */
    public void setClientId(ClientType value) {
        this.clientId = value;
    }

    /**
     * Gets the value of the deploymentTemplateId property.
     */
    public long getDeploymentTemplateId() {
        return deploymentTemplateId;
    }

    /**
     * Sets the value of the deploymentTemplateId property.
     */
    public void setDeploymentTemplateId(long value) {
        this.deploymentTemplateId = value;
    }

    /**
     * Gets the value of the deployableServers property, creating the list if needed.
     *
     * @return live list of {@link DeployableServer }
     */
    public List<DeployableServer> getDeployableServers() {
        // Created on first access so callers never get null; an empty list still marshals as no
        // elements at all.
        if (deployableServers == null) {
            deployableServers = new ArrayList<>();
        }
        // The live field is returned, not a copy, so changes made by the caller are marshalled.
        return this.deployableServers;
    }

    /**
     * Gets the value of the jobSchedule property.
     *
     * @return possible object is {@link JobSchedule }
     */
    public JobSchedule getJobSchedule() {
        return jobSchedule;
    }

    /**
     * Sets the value of the jobSchedule property.
     *
     * @param value allowed object is {@link JobSchedule }
     */
    public void setJobSchedule(JobSchedule value) {
        this.jobSchedule = value;
    }

    /**
     * Gets the value of the disabled property.
     */
    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Sets the value of the disabled property.
     */
    public void setDisabled(boolean value) {
        this.disabled = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

}
