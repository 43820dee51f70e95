/*
 * Returns the single Job found by an execution-result lookup, under its own root element.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "job"
})
@XmlRootElement(name = "GetJobByExecutionResultsIDResponse")
public class GetJobByExecutionResultsIDResponse {

    // No name is given, so the element is the lowercase "job", unlike the "Job" used in CreateJob,
    // even though both hold the same Job type.
    @XmlElement(required = true)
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
