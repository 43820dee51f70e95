/*
 * The answer to a jobs lookup by type and user name. It is an anonymous type with its own root
 * element, and it carries a single JobResponse rather than a list.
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
@XmlRootElement(name = "GetAllJobsByTypeAndUserNameResponse")
public class GetAllJobsByTypeAndUserNameResponse {

    // Since the field holds one value and is required, the schema expects exactly one "Job"
    // element holding a JobResponse.
    @XmlElement(name = "Job", required = true)
    protected JobResponse job;

    /**
     * @return the job
     */
    public JobResponse getJob() {
	return job;
    }

    /**
     * @param value the job to set
     */
    public void setJob(JobResponse value) {
	this.job = value;
    }

}
