/*
 * Holds a list of JobExecutionResult entries, each marshalled as a JobExecutionResultsDetail
 * element because of the annotation name.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobExecutionResultsDetailResponse", propOrder = {
    "jobExecutionResultsDetail"
})
public class GetJobExecutionResultsDetailResponse {

    @XmlElement(name = "JobExecutionResultsDetail")
    protected List<JobExecutionResult> jobExecutionResultsDetail;


    // Builds the list on the first call so callers never see null. With no setter, the class is
    // filled by adding to this live list, and an empty list produces no elements.
    public List<JobExecutionResult> getJobExecutionResultsDetail() {
        if (jobExecutionResultsDetail == null) {
            jobExecutionResultsDetail = new ArrayList<JobExecutionResult>();
        }

        return this.jobExecutionResultsDetail;
    }

}
