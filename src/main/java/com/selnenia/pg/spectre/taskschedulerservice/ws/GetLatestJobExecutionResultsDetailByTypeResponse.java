/*
 * JAXB bean holding a repeated JobExecutionResultsDetail element. It has no setter, so JAXB fills
 * the field directly and callers add items to the list that getJobExecutionResultsDetail returns.
 */
package com.selnenia.pg.spectre.taskschedulerservice.ws;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetLatestJobExecutionResultsDetailByTypeResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetLatestJobExecutionResultsDetailByTypeResponse", propOrder = {"jobExecutionResultsDetail"})
public class GetLatestJobExecutionResultsDetailByTypeResponse {

    @XmlElement(name = "JobExecutionResultsDetail")
    protected List<JobExecutionResultsDetail> jobExecutionResultsDetail;

    /** The live list (never null); add to it to fill the property. */
    public List<JobExecutionResultsDetail> getJobExecutionResultsDetail() {
        // The list is created on the first call and kept in the field, so later calls return the
        // same list and changes to it reach the marshalled output.
        if (jobExecutionResultsDetail == null) {
            jobExecutionResultsDetail = new ArrayList<JobExecutionResultsDetail>();
        }
        return this.jobExecutionResultsDetail;
    }

}
