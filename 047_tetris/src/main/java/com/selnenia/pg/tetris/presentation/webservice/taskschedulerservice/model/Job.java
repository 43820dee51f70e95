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
 * Bound by field, not by getter, so JAXB reads and writes these fields directly and the accessors
 * below play no part in the XML. The propOrder list must name every mapped field exactly once, and
 * it fixes the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Job", propOrder = {
	"id",
	"name",
	"description",
	"disabled",
	"nextRun",
	"lastRun",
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

	// Boxed Long, so an absent Id element leaves this null rather than zero, which tells a job not
	// yet stored apart from one with id 0.
	@XmlElement(name = "Id")
	protected Long id;

	// required = true only marks the element as mandatory in a generated schema. Unmarshalling
	// does not reject a document that lacks it, so name can still be null here.
	@XmlElement(name = "Name", required = true)
	protected String name;

	@XmlElement(name = "Description")
	protected String description;

	// Boxed Boolean, so null means the element was absent. Callers of isDisabled() must check for
	// null before unboxing it.
	@XmlElement(name = "Disabled")
	protected Boolean disabled;

	// Written as an xs:dateTime, the XML Schema date and time type. Null means the element is left
	// out.
	@XmlElement(name = "NextRun")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar nextRun;

	@XmlElement(name = "LastRun")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastRun;

	@XmlElement(name = "Owner")
	protected String owner;

	// Has no @XmlElement, so under FIELD access the element name is the field name "role", in
	// lower case, unlike its capitalised neighbours. Renaming this field changes the wire format.
	protected String role;

	// Mapped as repeated JobTarget elements with no wrapper element. An empty list writes no
	// elements at all, so empty and absent look the same on the wire.
	@XmlElement(name = "JobTarget", required = true)
	protected List<JobTarget> jobTarget;

	@XmlElement(name = "Type", required = true)
	protected JobType type;

	// JobSchedule comes from another package and is mapped by its own JAXB annotations.
	@XmlElement(name = "Schedule")
	protected JobSchedule schedule;

	@XmlElement(name = "ConsoleId")
	protected Long consoleId;

	// Marked required even though consoleId beside it is optional. Nothing in this class enforces
	// either one.
	@XmlElement(name = "ConsoleNetworkAddress", required = true)
	protected String consoleNetworkAddress;

	@XmlElement(name = "Parameters")
	protected String parameters;

	// Boxed, so an absent element stays null rather than 0.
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
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the jobTarget property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getJobTarget().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JobTarget }
	 *
	 *
	 */
	public List<JobTarget> getJobTarget() {
		// Created on first access, so callers never see null and can add to the returned list
		// directly. Reading the list therefore also allocates it.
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
