/*
 * Requests the detail records of one job execution result, identified by a single long.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobExecutionResultsDetail", propOrder = {
    "jobExecutionResultID"
})
public class GetJobExecutionResultsDetail {

    // The element "JobExecutionResultID" uses the singular "Result", unlike the class name. As a
    // primitive, the field is 0 when the element is absent.
    @XmlElement(name = "JobExecutionResultID")
    protected long jobExecutionResultID;

    /**
     * @return the jobExecutionResultID
     */
    public long getJobExecutionResultID() {
	return jobExecutionResultID;
    }

    /**
     * @param value the jobExecutionResultID to set
     */
    public void setJobExecutionResultID(long value) {
	this.jobExecutionResultID = value;
    }

}
