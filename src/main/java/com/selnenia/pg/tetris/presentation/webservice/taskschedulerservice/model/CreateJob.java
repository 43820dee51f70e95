/*
 * Wraps one Job as the request body for creating a job, and JAXB binds it through the field.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateJob", propOrder = {
    "job"
})
public class CreateJob {

    // The element is named "Job" and marked required in the schema, yet the setter still accepts
    // null.
    @XmlElement(name = "Job", required = true)
    protected Job job;

    /**
     * @return the job
     */
    public Job getJob() {
	return job;
    }

    /**
     * @param value the job to set
     */
    public void setJob(Job value) {
	this.job = value;
    }

}
