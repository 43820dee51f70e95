/*
 * Names one job by its JobID. As a primitive long the id is always marshalled and reads as 0 when
 * the element is absent, so 0 cannot mark a missing id.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobExecutionResultsDetail", propOrder = {
    "jobID"
})
public class GetJobExecutionResultsDetail {

    @XmlElement(name = "JobID")
    protected long jobID;


    public long getJobID() {
        return jobID;
    }

    public void setJobID(long value) {
        this.jobID = value;
    }

}
