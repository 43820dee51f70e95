package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 *
 *       			Information for a single job execution results detail.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobExecutionResultsDetail", propOrder = {
	"id",
	"progress",
	"status",
	"startTime",
	"endTime",
	"executionSummary",
	"executionDetail",
	"host",
	"name",
	"ip"
})
public class JobExecutionResultsDetail {

	// Primitive long, so an absent Id element reads back as 0.
	@XmlElement(name = "Id")
	protected long id;

	@XmlElement(name = "Progress")
	protected String progress;

	@XmlElement(name = "Status", required = true)
	protected JobStatus status;

	@XmlElement(name = "StartTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar startTime;

	@XmlElement(name = "EndTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar endTime;

	// Both the summary and the detail are plain strings. No length limit or structure is applied.
	@XmlElement(name = "ExecutionSummary")
	protected String executionSummary;

	@XmlElement(name = "ExecutionDetail")
	protected String executionDetail;

	// Host, Name and IP are all marked required. As with the other classes, this is not enforced
	// when a document is read.
	@XmlElement(name = "Host", required = true)
	protected String host;

	@XmlElement(name = "Name", required = true)
	protected String name;

	// The element is named "IP" in capitals. The accessors getIP and setIP do not follow the bean
	// naming of the field, but with FIELD access that does not affect the XML.
	@XmlElement(name = "IP", required = true)
	protected String ip;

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
	 * Gets the value of the executionSummary property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getExecutionSummary() {
		return executionSummary;
	}

	/**
	 * Sets the value of the executionSummary property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setExecutionSummary(String value) {
		this.executionSummary = value;
	}

	/**
	 * Gets the value of the executionDetail property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getExecutionDetail() {
		return executionDetail;
	}

	/**
	 * Sets the value of the executionDetail property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setExecutionDetail(String value) {
		this.executionDetail = value;
	}

	/**
	 * Gets the value of the host property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getHost() {
		return host;
	}

	/**
	 * Sets the value of the host property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setHost(String value) {
		this.host = value;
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
	 * Gets the value of the ip property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getIP() {
		return ip;
	}

	/**
	 * Sets the value of the ip property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setIP(String value) {
		this.ip = value;
	}

}
