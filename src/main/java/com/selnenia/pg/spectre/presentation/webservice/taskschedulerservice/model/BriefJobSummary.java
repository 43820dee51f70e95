/*
 * Ten ordered elements summarising one job for listing; XmlSeeAlso registers JobSummary so JAXB
 * knows the subclass and can handle it via xsi:type where a BriefJobSummary is declared.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Java class for BriefJobSummary complex type: a job as the job list shows it (its latest execution's status,
 * times and progress). JobSummary extends it with the job's sub-tasks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefJobSummary", propOrder = {"id", "name", "description", "type", "status", "statusEnum",
        "startedBy", "startTime", "endTime", "progress"})
@XmlSeeAlso({JobSummary.class})
public class BriefJobSummary {

    // Primitive long: always written, and 0 when the Id element is missing.
    @XmlElement(name = "Id")
    protected long id;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "Type")
    protected String type;
    // Status is free text and sits beside StatusEnum; nothing here keeps the two in agreement.
    @XmlElement(name = "Status")
    protected String status;
    // JobStatus is not imported, so it resolves to a type in this same package, not the update
    // package's JobStatus.
    @XmlElement(name = "StatusEnum")
    protected JobStatus statusEnum;
    @XmlElement(name = "StartedBy")
    protected String startedBy;
    // Start and end are written as xsd:dateTime; either may be null and is then left out.
    @XmlElement(name = "StartTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlElement(name = "EndTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    // Progress is a string, not a number, so any text form passes through unchanged.
    @XmlElement(name = "Progress")
    protected String progress;

    // Returns 0 when no id was ever set.
    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public JobStatus getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(JobStatus value) {
        this.statusEnum = value;
    }

    public String getStartedBy() {
        return startedBy;
    }

    public void setStartedBy(String value) {
        this.startedBy = value;
    }

    // Returns the stored calendar itself, so edits by a caller change this summary.
    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    public XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String value) {
        this.progress = value;
    }
}
