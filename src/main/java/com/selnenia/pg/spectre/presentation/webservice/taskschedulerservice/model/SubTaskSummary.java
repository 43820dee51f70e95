package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * <p>
 * Java class for SubTaskSummary complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 *
 * <pre>
 * &lt;complexType name="SubTaskSummary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="guid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="EndTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StatusEnum" type="JobStatus" minOccurs="0"/>
 *         &lt;element name="ExecutionSummary" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ExecutionDetails" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SubTaskExecutionSteps" type="SubTaskExecutionSteps" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SubTaskChildSummaryList" type="SubTaskSummary" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubTaskSummary", propOrder = {"id", "guid", "name", "startTime", "endTime", "status", "statusEnum", "executionSummary", "executionDetails", "subTaskExecutionSteps", "subTaskChildSummaryList"})
public class SubTaskSummary {

    // Primitive, so it is always written out and reads back as 0 when the element is missing.
    @XmlElement(name = "Id")
    protected long id;
    // Without an XmlElement name, this maps to the lowercase element "guid", unlike the
    // capitalised names of the other fields.
    protected String guid;
    @XmlElement(name = "Name")
    protected String name;
    // Kept as dateTime in the schema; a null value drops the element entirely rather than writing
    // an empty one.
    @XmlElement(name = "StartTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlElement(name = "EndTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    // Status holds free text, while statusEnum holds the typed value; nothing here keeps the two
    // consistent.
    @XmlElement(name = "Status")
    protected String status;
    @XmlElement(name = "StatusEnum")
    protected JobStatus statusEnum;
    @XmlElement(name = "ExecutionSummary")
    protected String executionSummary;
    @XmlElement(name = "ExecutionDetails")
    protected String executionDetails;
    // Created lazily by the getter; it stays null until first read, and a null list writes no
    // elements.
    @XmlElement(name = "SubTaskExecutionSteps")
    protected List<SubTaskExecutionSteps> subTaskExecutionSteps;
    // Recursive list of the same type, so a summary can nest child summaries to any depth;
    // marshalling has no cycle guard, so a summary must never contain itself.
    @XmlElement(name = "SubTaskChildSummaryList")
    protected List<SubTaskSummary> subTaskChildSummaryList;

    /**
     * Gets the value of the id property.
     *
     */
    public long getId() {
        // Returns 0 when no Id was set or received.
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
     * Gets the value of the guid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGuid(String value) {
        this.guid = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getStartTime() {
        // Returns null when StartTime was absent; no ordering against endTime is enforced.
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the endTime property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEndTime() {
        // Returns null when EndTime was absent, for example while the subtask is still running.
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the statusEnum property.
     *
     * @return possible object is
     * {@link JobStatus }
     */
    public JobStatus getStatusEnum() {
        return statusEnum;
    }

    /**
     * Sets the value of the statusEnum property.
     *
     * @param value allowed object is
     *              {@link JobStatus }
     */
    public void setStatusEnum(JobStatus value) {
        // Not derived from or checked against the status string.
        this.statusEnum = value;
    }

    /**
     * Gets the value of the executionSummary property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExecutionSummary() {
        return executionSummary;
    }

    /**
     * Sets the value of the executionSummary property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExecutionSummary(String value) {
        this.executionSummary = value;
    }

    /**
     * Gets the value of the executionDetails property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExecutionDetails() {
        return executionDetails;
    }

    /**
     * Sets the value of the executionDetails property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExecutionDetails(String value) {
        this.executionDetails = value;
    }

    /**
     * Gets the value of the subTaskExecutionSteps property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subTaskExecutionSteps property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getSubTaskExecutionSteps().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubTaskExecutionSteps }
     */
    public List<SubTaskExecutionSteps> getSubTaskExecutionSteps() {
        // Lazy creation means getters never return null, so callers can add items directly without
        // a null check.
        if (subTaskExecutionSteps == null) {
            // A fresh list is assigned once and then returned on every later call, so all callers
            // share the same instance.
            subTaskExecutionSteps = new ArrayList<SubTaskExecutionSteps>();
        }
        return this.subTaskExecutionSteps;
    }

    /**
     * Gets the value of the subTaskChildSummaryList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subTaskChildSummaryList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getSubTaskChildSummaryList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubTaskSummary }
     */
    public List<SubTaskSummary> getSubTaskChildSummaryList() {
        // Same lazy creation as for the steps list; an empty list and an absent element marshal
        // the same way.
        if (subTaskChildSummaryList == null) {
            subTaskChildSummaryList = new ArrayList<SubTaskSummary>();
        }
        // Returns the live list, so adding to it changes what gets marshalled, including nested
        // children.
        return this.subTaskChildSummaryList;
    }

}
