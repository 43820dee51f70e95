package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateStatusInfo complex type:
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateStatusInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://pg.selnenia.com/spectre/update/ws}JobStatus"/>
 *         &lt;element name="updateFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="jobId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateStatusInfo", propOrder = { "message", "status", "updateFile", "jobId" })
public class UpdateStatusInfo {

	// All four fields are required by the schema, and the propOrder above fixes their output
	// order: message, status, updateFile, jobId.
	@XmlElement(required = true)
	protected String message;
	@XmlElement(required = true)
	protected JobStatus status;
	// updateFile and jobId are plain strings, and nothing here checks their format or requires
	// that they are non-empty.
	@XmlElement(required = true)
	protected String updateFile;
	@XmlElement(required = true)
	protected String jobId;

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMessage(String value) {
		this.message = value;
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
	 * @param value
	 *            allowed object is {@link JobStatus }
	 * 
	 */
	public void setStatus(JobStatus value) {
		this.status = value;
	}

	/**
	 * Gets the value of the updateFile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUpdateFile() {
		return updateFile;
	}

	/**
	 * Sets the value of the updateFile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUpdateFile(String value) {
		this.updateFile = value;
	}

	/**
	 * Gets the value of the jobId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJobId() {
		return jobId;
	}

	/**
	 * Sets the value of the jobId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJobId(String value) {
		this.jobId = value;
	}

}
