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
@XmlRootElement(name = "MigrateDeploymentResponse")
public class MigrateDeploymentResponse {

	/*****Data Members *******/

	@XmlElement(name = "JobID", required = true)

	protected String jobID;

	/******Default Constructor for MigrateDeploymentResponse ******/
	public MigrateDeploymentResponse() {

	}

	/**
	 * Gets the value of the jobID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	/******Getters & Setters for the Data Members ******/
	public String getJobID() {
		// This stays null until it is set or unmarshalled, even though the element is required.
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
		// The value is stored as given, with no format or null check.
		this.jobID = value;
	}

}
