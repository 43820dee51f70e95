/*
 * JAXB bean with two required elements, JobType then ConsoleNetworkAddress. Both are bound by
 * field, so the accessors carry no logic.
 */
package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetLatestJobExecutionResultsDetailByType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetLatestJobExecutionResultsDetailByType", propOrder = {"jobType", "consoleNetworkAddress"})
public class GetLatestJobExecutionResultsDetailByType {

    // Bound through the JobType enum, so the element text must match one of its schema values
    // exactly, e.g. "Inventory" for INVENTORY.
    @XmlElement(name = "JobType", required = true)
    protected JobType jobType;
    // A plain string; the address format is not checked here.
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;

    public JobType getJobType() {
        return jobType;
    }

    public void setJobType(JobType value) {
        this.jobType = value;
    }

    public String getConsoleNetworkAddress() {
        return consoleNetworkAddress;
    }

    public void setConsoleNetworkAddress(String value) {
        this.consoleNetworkAddress = value;
    }

}
