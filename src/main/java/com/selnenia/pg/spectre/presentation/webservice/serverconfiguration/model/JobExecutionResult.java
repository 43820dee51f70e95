package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobExecutionResult", propOrder = {
        "id",
        "progress",
        "status",
        "startTime",
        "endTime",
        "message",
        "lastUpdatedTime",
        "executedBy",
        "collectionSize",
        "name",
        "description",
        "jobExecutionResultsDetailSummary"
})
public class JobExecutionResult {

    // A primitive long is written even when unset, as 0. It cannot be told apart from a real id of
    // 0.
    @XmlElement(name = "Id")
    protected long id;
    @XmlElement(name = "Progress")
    protected String progress;
    // Status, Name and Description are declared required. Nothing in this class enforces that when
    // values are set or parsed.
    @XmlElement(name = "Status", required = true)
    protected JobStatus status;
    // The dateTime schema type makes these serialize as xs:dateTime. Any of the three may be null
    // and is then omitted.
    @XmlElement(name = "StartTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlElement(name = "EndTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    @XmlElement(name = "Message")
    protected String message;
    @XmlElement(name = "LastUpdatedTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdatedTime;
    @XmlElement(name = "ExecutedBy")
    protected String executedBy;
    // A boxed Integer lets CollectionSize be absent rather than 0.
    @XmlElement(name = "CollectionSize")
    protected Integer collectionSize;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Description", required = true)
    protected String description;
    // There is no setter for this list. JAXB fills it through the field, and callers add to the
    // live list that the getter returns.
    @XmlElement(name = "JobExecutionResultsDetailSummary")
    protected List<JobExecutionResultsDetail> jobExecutionResultsDetailSummary;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the progress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProgress() {
        return progress;
    }

    /**
     * Sets the value of the progress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProgress(String value) {
        this.progress = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link JobStatus }
     *     
     */
    public JobStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobStatus }
     *     
     */
    public void setStatus(JobStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the endTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the lastUpdatedTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    /**
     * Sets the value of the lastUpdatedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastUpdatedTime(XMLGregorianCalendar value) {
        this.lastUpdatedTime = value;
    }

    /**
     * Gets the value of the executedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecutedBy() {
        return executedBy;
    }

    /**
     * Sets the value of the executedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecutedBy(String value) {
        this.executedBy = value;
    }

    /**
     * Gets the value of the collectionSize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCollectionSize() {
        return collectionSize;
    }

    /**
     * Sets the value of the collectionSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCollectionSize(Integer value) {
        this.collectionSize = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the jobExecutionResultsDetailSummary property.
     * 
     */
    public List<JobExecutionResultsDetail> getJobExecutionResultsDetailSummary() {
        // The list is created lazily on first access, so the getter never returns null. Reading it
        // once creates an empty list in place of an absent one.
        if (jobExecutionResultsDetailSummary == null) {
            jobExecutionResultsDetailSummary = new ArrayList<JobExecutionResultsDetail>();
        }
        return this.jobExecutionResultsDetailSummary;
    }

}
