package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder; renaming a field means updating the list too, or the JAXB
 * context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateRunJobNowType", propOrder = {
    "jobType",
    "consoleNetworkAddress",
    "owner",
    "role"
})
public class CreateRunJobNowType {

    @XmlElement(name = "JobType", required = true)
    protected JobType jobType;
    // Required elements may still arrive as null strings when the sender leaves them out, so
    // callers should check.
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;
    // No name is given, so the element name comes from the field name, "owner", in lower case
    // unlike the other elements.
    @XmlElement(required = true)
    protected String owner;
    // Also named from the field, giving a "role" element in lower case.
    @XmlElement(required = true)
    protected String role;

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
     * @return the owner
     */
    public String getOwner() {
	return owner;
    }

    /**
     * @param value the owner to set
     */
    public void setOwner(String value) {
	this.owner = value;
    }

    /**
     * @return the role
     */
    public String getRole() {
	return role;
    }

    /**
     * @param value the role to set
     */
    public void setRole(String value) {
	this.role = value;
    }

}
