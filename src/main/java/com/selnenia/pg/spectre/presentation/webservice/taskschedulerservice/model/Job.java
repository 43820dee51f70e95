package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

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
 * <p>Java class for Job complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Job">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="Long" minOccurs="0"/>
 *         &lt;element name="Name" type="String"/>
 *         &lt;element name="Description" type="String" minOccurs="0"/>
 *         &lt;element name="Disabled" type="Boolean" minOccurs="0"/>
 *         &lt;element name="NextRun" type="DateTime" minOccurs="0"/>
 *         &lt;element name="LastRun" type="DateTime" minOccurs="0"/>
 *         &lt;element name="Owner" type="String" minOccurs="0"/>
 *         &lt;element ref="JobTarget" maxOccurs="unbounded"/>
 *         &lt;element ref="Type"/>
 *         &lt;element name="Schedule" type="JobSchedule" minOccurs="0"/>
 *         &lt;element name="ConsoleId" type="Long" minOccurs="0"/>
 *         &lt;element name="ConsoleNetworkAddress" type="String"/>
 *         &lt;element name="Parameters" type="String" minOccurs="0"/>
 *         &lt;element name="CollectionSize" type="Integer" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Job", propOrder = {"id", "name", "description", "disabled", "nextRun", "lastRun", "owner",
        "jobTarget", "type", "schedule", "consoleId", "consoleNetworkAddress", "parameters", "collectionSize"})
public class Job {

    // Normal attributes
    @XmlElement(name = "Id")
    protected Long id;
    // Name and ConsoleNetworkAddress are the only required strings here, and JAXB does not reject
    // a null on marshal. Callers must set both for the output to match the schema.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "Disabled")
    protected Boolean disabled;
    // XMLGregorianCalendar is written as an xs:dateTime text value. A time zone is included only
    // when the calendar has one set.
    @XmlElement(name = "NextRun")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar nextRun;
    @XmlElement(name = "LastRun")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastRun;
    @XmlElement(name = "Owner")
    protected String owner;
    // JobTarget repeats with no wrapper element and has no setter, so it is filled through
    // getJobTarget(). The schema requires at least one target, but nothing in this class enforces
    // that.
    @XmlElement(name = "JobTarget", required = true)
    protected List<JobTarget> jobTarget;
    @XmlElement(name = "Type", required = true)
    protected JobType type;
    // JobSchedule comes from another package. How it is mapped to XML is defined there.
    @XmlElement(name = "Schedule")
    protected JobSchedule schedule;
    @XmlElement(name = "ConsoleId")
    protected Long consoleId;
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;
    @XmlElement(name = "Parameters")
    protected String parameters;
    // An Integer rather than an int so the optional CollectionSize element can be left out. An int
    // would always write a value, even 0.
    @XmlElement(name = "CollectionSize")
    protected Integer collectionSize;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {Long }
     */
    public Long getId() {
        // A null id leaves the optional Id element out entirely.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {Long }
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the disabled property.
     *
     * @return possible object is
     * {Boolean }
     */
    public Boolean isDisabled() {
        // The Boolean wrapper allows three states, and null means the Disabled element is absent.
        // Unboxing this value into a boolean throws a NullPointerException when it is null.
        return disabled;
    }

    /**
     * Sets the value of the disabled property.
     *
     * @param value allowed object is
     *              {Boolean }
     */
    public void setDisabled(Boolean value) {
        this.disabled = value;
    }

    /**
     * Gets the value of the nextRun property.
     *
     * @return possible object is
     * {XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getNextRun() {
        return nextRun;
    }

    /**
     * Sets the value of the nextRun property.
     *
     * @param value allowed object is
     *              {XMLGregorianCalendar }
     */
    public void setNextRun(XMLGregorianCalendar value) {
        this.nextRun = value;
    }

    /**
     * Gets the value of the lastRun property.
     *
     * @return possible object is
     * {XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLastRun() {
        return lastRun;
    }

    /**
     * Sets the value of the lastRun property.
     *
     * @param value allowed object is
     *              {XMLGregorianCalendar }
     */
    public void setLastRun(XMLGregorianCalendar value) {
        this.lastRun = value;
    }

    /**
     * Gets the value of the owner property.
     *
     * @return possible object is
     * {String }
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Gets the value of the jobTarget property.
     *
     * @return possible object is
     * {List }
     */
    public List<JobTarget> getJobTarget() {
        // Lazily created so that this getter never returns null. Changes to the returned list
        // change the job directly.
        if (jobTarget == null) {
            jobTarget = new ArrayList<JobTarget>();
        }
        return this.jobTarget;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link JobType}
     */
    public JobType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link JobType}
     */
    public void setType(JobType value) {
        this.type = value;
    }

    /**
     * Gets the value of the schedule property.
     *
     * @return possible object is
     * {@link JobSchedule }
     */
    public JobSchedule getSchedule() {
        return schedule;
    }

    /**
     * Sets the value of the schedule property.
     *
     * @param value allowed object is
     *              {@link JobSchedule }
     */
    public void setSchedule(JobSchedule value) {
        this.schedule = value;
    }

    /**
     * Gets the value of the consoleId property.
     *
     * @return possible object is
     * {Long }
     */
    public Long getConsoleId() {
        return consoleId;
    }

    /**
     * Sets the value of the consoleId property.
     *
     * @param value allowed object is
     *              {Long }
     */
    public void setConsoleId(Long value) {
        this.consoleId = value;
    }

    /**
     * Gets the value of the consoleNetworkAddress property.
     *
     * @return possible object is
     * {String }
     */
    public String getConsoleNetworkAddress() {
        return consoleNetworkAddress;
    }

    /**
     * Sets the value of the consoleNetworkAddress property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setConsoleNetworkAddress(String value) {
        this.consoleNetworkAddress = value;
    }

    /**
     * Gets the value of the parameters property.
     *
     * @return possible object is
     * {String }
     */
    public String getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setParameters(String value) {
        this.parameters = value;
    }

    /**
     * Gets the value of the collectionSize property.
     *
     * @return possible object is
     * {Integer }
     */
    public Integer getCollectionSize() {
        return collectionSize;
    }

    /**
     * Sets the value of the collectionSize property.
     *
     * @param value allowed object is
     *              {Integer }
     */
    public void setCollectionSize(Integer value) {
        this.collectionSize = value;
    }

}
