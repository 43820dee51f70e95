/*
 * Carries a list of execution result details for a job-type query. It is a named type without a
 * root element, and its list is created on first access.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetLatestJobExecutionResultsDetailByTypeResponse", propOrder = {
    "jobExecutionResultsDetail"
})
public class GetLatestJobExecutionResultsDetailByTypeResponse {

    // Each detail is marshalled as its own "JobExecutionResultsDetail" element, and the list can
    // only be filled through the getter.
    @XmlElement(name = "JobExecutionResultsDetail")
    protected List<JobExecutionResultsDetail> jobExecutionResultsDetail;

    /**
     * @return the jobExecutionResultsDetail
     */
    public List<JobExecutionResultsDetail> getJobExecutionResultsDetail() {
	// Returning an empty list instead of null lets callers loop over or add to the result without
	// checking. The list returned is the field itself, not a copy.
	if (jobExecutionResultsDetail == null) {
	    jobExecutionResultsDetail = new ArrayList<JobExecutionResultsDetail>();
	}
	return this.jobExecutionResultsDetail;
    }

}
