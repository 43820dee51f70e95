/*
 * Six ordered elements for one execution step: Id, Name, StartTime, EndTime, StatusEnum, Details;
 * all are plain fields, so the status is stored as set, not computed in this class.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Java class for SubTaskExecutionSteps complex type: one step of a sub-task's execution, with its details
 * message and the status derived from its times.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubTaskExecutionSteps", propOrder = {"id", "name", "startTime", "endTime", "statusEnum", "details"})
public class SubTaskExecutionSteps {

    // Primitive long, so a missing Id reads as 0 and the element is always written.
    @XmlElement(name = "Id")
    protected long id;
    @XmlElement(name = "Name")
    protected String name;
    // Both times are xsd:dateTime and may be null, in which case they are left out.
    @XmlElement(name = "StartTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlElement(name = "EndTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    // Resolves to the JobStatus of this package, as there is no import.
    @XmlElement(name = "StatusEnum")
    protected JobStatus statusEnum;
    // Free-text message for the step; null when absent.
    @XmlElement(name = "Details")
    protected String details;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    // Stored as given; no trimming or checks.
    public void setName(String value) {
        this.name = value;
    }

    // Returns the stored calendar, not a copy.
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

    public JobStatus getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(JobStatus value) {
        this.statusEnum = value;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String value) {
        this.details = value;
    }
}
