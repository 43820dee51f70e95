/*
 * Carries the execution results for a job-type query as a repeated element list that is created on
 * first access.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobExecutionResultsByTypeResponse", propOrder = {
    "jobExecutionResults"
})
public class GetJobExecutionResultsByTypeResponse {

    // Each JobExecutionResult becomes its own "JobExecutionResults" element. There is no setter,
    // so callers fill the list returned by the getter.
    @XmlElement(name = "JobExecutionResults")
    protected List<JobExecutionResult> jobExecutionResults;

    /**
     * @return the jobExecutionResults
     */
    public List<JobExecutionResult> getJobExecutionResults() {
	// Creating the list on first call means callers never get null. The returned list is the live
	// field, so anything added to it is what gets marshalled.
	if (jobExecutionResults == null) {
	    jobExecutionResults = new ArrayList<JobExecutionResult>();
	}
	return this.jobExecutionResults;
    }

}
