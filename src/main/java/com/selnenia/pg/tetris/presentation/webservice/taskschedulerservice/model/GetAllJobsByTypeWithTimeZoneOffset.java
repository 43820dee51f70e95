/*
 * Asks for jobs of one type at a console network address and adds an integer time zone offset. The
 * elements go out in the order JobType, ConsoleNetworkAddress, TimeZoneOffset. JAXB binds each
 * field directly, so the accessors serve only the Java code that builds or reads the request.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAllJobsByTypeWithTimeZoneOffset", propOrder = {
    "jobType",
    "consoleNetworkAddress",
    "timeZoneOffset"
})
public class GetAllJobsByTypeWithTimeZoneOffset {

    // The element "JobType" is required in the schema, but nothing in this class stops it from
    // being null.
    @XmlElement(name = "JobType", required = true)
    protected JobType jobType;
    // This string is required in the schema, but the setter checks neither null nor empty values.
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;
    // This element is not marked required. As a primitive, an absent element leaves 0, which is
    // the same as an explicit zero offset.
    @XmlElement(name = "TimeZoneOffset")
    protected int timeZoneOffset;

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

    /**
     * @return the timeZoneOffset
     */
    public int getTimeZoneOffset() {
	return timeZoneOffset;
    }

    /**
     * @param value the timeZoneOffset to set
     */
    public void setTimeZoneOffset(int value) {
	this.timeZoneOffset = value;
    }

}
