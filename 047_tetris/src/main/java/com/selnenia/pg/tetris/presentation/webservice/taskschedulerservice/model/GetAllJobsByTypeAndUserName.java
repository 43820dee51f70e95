/*
 * Root element request with three children in the fixed order JobPagination, JobType, userName.
 * JAXB reads and writes the fields directly, and the getters and setters only pass values through
 * with no validation or copying.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobPagination",
    "jobType",
    "userName"
})
@XmlRootElement(name = "GetAllJobsByTypeAndUserName")
public class GetAllJobsByTypeAndUserName {

    // All three children are marked required, but that only affects a generated schema. Any of
    // these object fields may be null after unmarshalling, so callers must check before
    // dereferencing.
    @XmlElement(name = "JobPagination", required = true)
    protected JobPagination jobPagination;
    // Renamed to the capitalised JobType, unlike userName, which keeps the field name.
    @XmlElement(name = "JobType", required = true)
    protected JobType jobType;
    // No name is given, so the element is userName, spelled exactly as the field.
    @XmlElement(required = true)
    protected String userName;

    /**
     * @return the jobPagination
     */
    public JobPagination getJobPagination() {
	return jobPagination;
    }

    /**
     * @param value the jobPagination to set
     */
    public void setJobPagination(JobPagination value) {
	this.jobPagination = value;
    }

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
