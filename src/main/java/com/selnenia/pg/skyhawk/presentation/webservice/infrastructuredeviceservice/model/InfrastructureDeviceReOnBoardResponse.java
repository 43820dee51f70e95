package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used to contain the job id reference
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "jobID" })
@XmlRootElement(name = "InfrastructureDeviceReOnBoardResponse")
public class InfrastructureDeviceReOnBoardResponse {

	/*****Data Members *******/

	@XmlElement(name = "JobID", required = true)

	protected String jobID;

	/******Default Constructor for InfrastructureDeviceReOnBoardResponse ******/
	public InfrastructureDeviceReOnBoardResponse() {

	}

	/**
	 * Gets the value of the jobID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	/******Getters & Setters for the Data Members ******/
	public String getJobID() {
		// A null is returned until a value is set or unmarshalled, even though JobID is marked
		// required.
		return jobID;
	}

	/**
	 * Sets the value of the jobID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJobID(String value) {
		// No checks are done here. The required flag only affects the schema and marshalling, not
		// this setter.
		this.jobID = value;
	}

}
