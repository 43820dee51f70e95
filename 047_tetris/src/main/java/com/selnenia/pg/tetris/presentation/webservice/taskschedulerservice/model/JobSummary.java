package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 *
 *       			Summary of a job and its latest job execution.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobSummary", propOrder = {
    "id",
    "name",
    "description",
    "disabled",
    "nextRun",
    "lastRun",
    "owner",
    "role",
    "completionStatus",
    "type",
    "status",
    "schedule",
    "collectionSize"
})
public class JobSummary {

    // Boxed Long, so null marks an absent Id element.
    @XmlElement(name = "Id")
    protected Long id;

    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlElement(name = "Description")
    protected String description;

    // Boxed Boolean, so isDisabled() may return null. Unboxing it without a check throws a
    // NullPointerException.
    @XmlElement(name = "Disabled")
    protected Boolean disabled;

    // Each time here is written as an xs:dateTime.
    @XmlElement(name = "NextRun")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar nextRun;

    @XmlElement(name = "LastRun")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastRun;

    @XmlElement(name = "Owner")
    protected String owner;

    // Has no @XmlElement, so it is written under the lower-case element name "role".
    protected String role;

    // Has no @XmlElement, so it is written as the lower-case element "completionStatus". It is a
    // free-form String and is kept separate from the typed status field below.
    protected String completionStatus;

    @XmlElement(name = "Type", required = true)
    protected JobType type;

    // Required status uses the JobStatus enum values, so only its listed wire strings are valid.
    @XmlElement(name = "Status", required = true)
    protected JobStatus status;

    // The schedule type comes from another package and is mapped by its own annotations.
    @XmlElement(name = "Schedule")
    protected JobSchedule schedule;

    // Boxed Integer, so null means the element was absent.
    @XmlElement(name = "CollectionSize")
    protected Integer collectionSize;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setId(Long value) {
        this.id = value;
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
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the disabled property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isDisabled() {
        return disabled;
    }

    /**
     * Sets the value of the disabled property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setDisabled(Boolean value) {
        this.disabled = value;
    }

    /**
     * Gets the value of the nextRun property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getNextRun() {
        return nextRun;
    }

    /**
     * Sets the value of the nextRun property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setNextRun(XMLGregorianCalendar value) {
        this.nextRun = value;
    }

    /**
     * Gets the value of the lastRun property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getLastRun() {
        return lastRun;
    }

    /**
     * Sets the value of the lastRun property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setLastRun(XMLGregorianCalendar value) {
        this.lastRun = value;
    }

    /**
     * Gets the value of the owner property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Gets the value of the role property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the completionStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCompletionStatus() {
        return completionStatus;
    }

    /**
     * Sets the value of the completionStatus property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCompletionStatus(String value) {
        this.completionStatus = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link JobType }
     *
     */
    public JobType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link JobType }
     *
     */
    public void setType(JobType value) {
        this.type = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link JobStatus }
     *
     */
    public JobStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link JobStatus }
     *
     */
    public void setStatus(JobStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the schedule property.
     *
     * @return possible object is {@link JobSchedule }
     *
     */
    public JobSchedule getSchedule() {
        return schedule;
    }

    /**
     * Sets the value of the schedule property.
     *
     * @param value allowed object is {@link JobSchedule }
     *
     */
    public void setSchedule(JobSchedule value) {
        this.schedule = value;
    }

    /**
     * Gets the value of the collectionSize property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getCollectionSize() {
        return collectionSize;
    }

    /**
     * Sets the value of the collectionSize property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setCollectionSize(Integer value) {
        this.collectionSize = value;
    }

}
