/*
 * Returns the detail records for one execution result as a repeated element under its own root
 * element, with the list created on first access.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobExecutionResultsDetail"
})
@XmlRootElement(name = "GetJobExecutionResultsDetailResponse")
public class GetJobExecutionResultsDetailResponse {

    // Each entry is written as a separate "JobExecutionResultsDetail" element. With no setter,
    // callers add entries through the getter.
    @XmlElement(name = "JobExecutionResultsDetail")
    protected List<JobExecutionResultsDetail> jobExecutionResultsDetail;

    /**
     * @return the jobExecutionResultsDetail
     */
    public List<JobExecutionResultsDetail> getJobExecutionResultsDetail() {
	// When no list has been set yet, this creates an empty modifiable one and keeps it in the
	// object, so later calls return the same list.
	if (jobExecutionResultsDetail == null) {
	    jobExecutionResultsDetail = new ArrayList<JobExecutionResultsDetail>();
	}
	return this.jobExecutionResultsDetail;
    }

}
