package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder fixes the element order on the wire; adding a field requires listing it here too, or
 * JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Job", propOrder = {
        "id",
        "name",
        "description",
        "disabled",
        "nextRun",
        "lastRun",
        "endTime",
        "owner",
        "role",
        "jobTarget",
        "type",
        "schedule",
        "consoleId",
        "consoleNetworkAddress",
        "parameters",
        "collectionSize"
})
public class Job {

    // Element names are capitalized, unlike the Java field names, so the XML uses Id, Name, and so
    // on.
    @XmlElement(name = "Id")
    protected Long id;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Description")
    protected String description;
    // Boxed Boolean, so an absent Disabled element stays null rather than false; isDisabled can
    // return null.
    @XmlElement(name = "Disabled")
    protected Boolean disabled;
    // Mapped to xsd:dateTime; null when the element is absent.
    @XmlElement(name = "NextRun")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar nextRun;
    @XmlElement(name = "LastRun")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastRun;
    @XmlElement(name = "EndTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    @XmlElement(name = "Owner")
    protected String owner;
    // No @XmlElement, so with field access the element name defaults to the field name, lowercase
    // "role", unlike its capitalized neighbours.
    protected String role;
    // Required in the schema, but as a list an empty one serializes to no elements.
    @XmlElement(name = "JobTarget", required = true)
    protected List<JobTarget> jobTarget;
    // Unmarshalled through the JobType @XmlEnumValue mapping.
    @XmlElement(name = "Type", required = true)
    protected JobType type;
    @XmlElement(name = "Schedule")
    protected JobSchedule schedule;
    // Boxed Long, so a missing ConsoleId stays null rather than 0.
    @XmlElement(name = "ConsoleId")
    protected Long consoleId;
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;
    @XmlElement(name = "Parameters")
    protected String parameters;
    // Boxed Integer, so an absent CollectionSize stays null rather than 0.
    @XmlElement(name = "CollectionSize")
    protected Integer collectionSize;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        this.id = value;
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
     * Gets the value of the disabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisabled() {
        // Returns the boxed value, which may be null; unboxing it directly into a boolean throws
        // NullPointerException.
        return disabled;
    }

    /**
     * Sets the value of the disabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisabled(Boolean value) {
        this.disabled = value;
    }

    /**
     * Gets the value of the nextRun property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getNextRun() {
        return nextRun;
    }

    /**
     * Sets the value of the nextRun property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setNextRun(XMLGregorianCalendar value) {
        this.nextRun = value;
    }

    /**
     * Gets the value of the lastRun property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastRun() {
        return lastRun;
    }

    /**
     * Sets the value of the lastRun property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastRun(XMLGregorianCalendar value) {
        this.lastRun = value;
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
     * Gets the value of the owner property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the jobTarget property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the jobTarget property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getJobTarget().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JobTarget }
     * 
     * 
     */
    public List<JobTarget> getJobTarget() {
        // Created lazily so callers always get a live, modifiable list; there is no setter, so
        // changes go through this reference.
        if (jobTarget == null) {
            jobTarget = new ArrayList<JobTarget>();
        }
        return this.jobTarget;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link JobType }
     *     
     */
    public JobType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobType }
     *     
     */
    public void setType(JobType value) {
        this.type = value;
    }

    /**
     * Gets the value of the schedule property.
     * 
     * @return
     *     possible object is
     *     {@link JobSchedule }
     *     
     */
    public JobSchedule getSchedule() {
        return schedule;
    }

    /**
     * Sets the value of the schedule property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobSchedule }
     *     
     */
    public void setSchedule(JobSchedule value) {
        this.schedule = value;
    }

    /**
     * Gets the value of the consoleId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getConsoleId() {
        return consoleId;
    }

    /**
     * Sets the value of the consoleId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setConsoleId(Long value) {
        this.consoleId = value;
    }

    /**
     * Gets the value of the consoleNetworkAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsoleNetworkAddress() {
        return consoleNetworkAddress;
    }

    /**
     * Sets the value of the consoleNetworkAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsoleNetworkAddress(String value) {
        this.consoleNetworkAddress = value;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParameters(String value) {
        this.parameters = value;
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

}
