package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 *
 *       			A single job execution instance.
 *
 *
 */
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
	"description"
})
public class JobExecutionResult {

	// Primitive long, so a missing Id element unmarshals as 0. An id of 0 cannot be told apart
	// from an absent one.
	@XmlElement(name = "Id")
	protected long id;

	// Free text. Nothing here checks its format or range.
	@XmlElement(name = "Progress")
	protected String progress;

	// Unmarshalling an unknown status string does not go through JobStatus.fromValue. How JAXB
	// handles such a value depends on its own enum mapping.
	@XmlElement(name = "Status", required = true)
	protected JobStatus status;

	// Each time here is written as an xs:dateTime. Nothing in this class checks that endTime falls
	// after startTime.
	@XmlElement(name = "StartTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar startTime;

	@XmlElement(name = "EndTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar endTime;

	@XmlElement(name = "Message")
	protected String message;

	// Each time here is written as an xs:dateTime and may be absent.
	@XmlElement(name = "LastUpdatedTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastUpdatedTime;

	@XmlElement(name = "ExecutedBy")
	protected String executedBy;

	// Boxed Integer, so null means the element was not present.
	@XmlElement(name = "CollectionSize")
	protected Integer collectionSize;

	// Name and Description come last in propOrder. Moving them changes the element order that
	// clients receive.
	@XmlElement(name = "Name", required = true)
	protected String name;

	// Required here, though optional in Job and JobSummary. The difference appears only in a
	// generated schema.
	@XmlElement(name = "Description", required = true)
	protected String description;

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

}
