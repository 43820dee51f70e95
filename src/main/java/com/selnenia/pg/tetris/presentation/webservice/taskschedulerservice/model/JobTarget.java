package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * A targeted resource for a job.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobTarget", propOrder = {
    "jobTargetId",
    "type",
    "name",
    "entityId"
})
public class JobTarget {

    // Boxed Long, so null marks a target that has not yet been given an id. entityId works the
    // same way.
    @XmlElement(name = "JobTargetId")
    protected Long jobTargetId;

    // Type and name are marked required, though this is not checked when a document is read.
    @XmlElement(name = "Type", required = true)
    protected JobTargetType type;

    @XmlElement(name = "Name", required = true)
    protected String name;

    // Boxed Long, so null means the element was absent.
    @XmlElement(name = "EntityId")
    protected Long entityId;

    /**
     * Gets the value of the jobTargetId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getJobTargetId() {
        return jobTargetId;
    }

    /**
     * Sets the value of the jobTargetId property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setJobTargetId(Long value) {
        this.jobTargetId = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link JobTargetType }
     *
     */
    public JobTargetType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link JobTargetType }
     *
     */
    public void setType(JobTargetType value) {
        this.type = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the entityId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setEntityId(Long value) {
        this.entityId = value;
    }

}
