/*
 * Asks for all jobs of one type on behalf of a user. It is an anonymous XML type with its own root
 * element "GetAllJobsByType", and propOrder puts JobType before userName on the wire.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobType",
    "userName"
})
@XmlRootElement(name = "GetAllJobsByType")
public class GetAllJobsByType {

    // This is the capitalized element "JobType". It is required in the schema, but the setter
    // performs no null check.
    @XmlElement(name = "JobType", required = true)
    protected JobType jobType;
    // No name is given here, so the element takes the field name "userName" with its lowercase
    // start, unlike "JobType" above.
    @XmlElement(required = true)
    protected String userName;

    /**
     * @return the jobType
     */
    public JobType getJobType() {
	return jobType;
    }

    /**
     * @param value the jobType to set
     */
    public void setJobType(JobType value) {
	this.jobType = value;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
	return userName;
    }

    /**
     * @param value the userName to set
     */
    public void setUserName(String value) {
	this.userName = value;
    }

}
