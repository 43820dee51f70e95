/*
 * Requests the execution results of one job type at a given console network address. It is a named
 * type whose elements go out as JobType and then ConsoleNetworkAddress. It sends the same pair, in
 * the same order, as GetLatestJobExecutionResultsDetailByType.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobExecutionResultsByType", propOrder = {
    "jobType",
    "consoleNetworkAddress"
})
public class GetJobExecutionResultsByType {

    // The element "JobType" is required in the schema, but the setter accepts null.
    @XmlElement(name = "JobType", required = true)
    protected JobType jobType;
    // The console network address is a required string element, and nothing here checks its format
    // or whether it is empty.
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;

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
     * @return the consoleNetworkAddress
     */
    public String getConsoleNetworkAddress() {
	return consoleNetworkAddress;
    }

    /**
     * @param value the consoleNetworkAddress to set
     */
    public void setConsoleNetworkAddress(String value) {
	this.consoleNetworkAddress = value;
    }

}
