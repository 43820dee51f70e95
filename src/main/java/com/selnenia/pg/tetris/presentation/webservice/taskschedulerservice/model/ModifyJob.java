package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single Job for a modify request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModifyJob", propOrder = {
	"job"
})
public class ModifyJob {

	// The Job element is marked required, but job may still be null after unmarshalling.
	@XmlElement(name = "Job", required = true)
	protected Job job;

	/**
	 * Gets the value of the job property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Job }
	 *
	 */
	public Job getJob() {
		return job;
	}

	/**
	 * Sets the value of the job property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Job }
	 *
	 */
	public void setJob(Job value) {
		this.job = value;
	}

}
