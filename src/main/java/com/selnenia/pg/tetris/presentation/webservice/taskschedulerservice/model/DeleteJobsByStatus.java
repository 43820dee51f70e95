package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * All four elements are required and appear in propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteJobsByStatus", propOrder = {
    "type",
    "status",
    "consoleNetworkAddress",
    "olderThan"
})
public class DeleteJobsByStatus {

    // Uses the JobType enum binding, so a value that is not a listed constant unmarshals to null.
    @XmlElement(name = "Type", required = true)
    protected JobType type;
    @XmlElement(name = "Status", required = true)
    protected JobStatus status;
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;
    // Mapped to xs:dateTime, so the calendar carries its own time zone, which may be left
    // undefined; comparisons need care when it is.
    @XmlElement(name = "OlderThan", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar olderThan;

    /**
     * @return the type
     */
    public JobType getType() {
	return type;
    }

    /**
     * @param value the type to set
     */
    public void setType(JobType value) {
	this.type = value;
    }

    /**
     * @return the status
     */
    public JobStatus getStatus() {
	return status;
    }

    /**
     * @param value the status to set
     */
    public void setStatus(JobStatus value) {
	this.status = value;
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
     * @return the olderThan
     */
    public XMLGregorianCalendar getOlderThan() {
	return olderThan;
    }

    /**
     * @param value the olderThan to set
     */
    public void setOlderThan(XMLGregorianCalendar value) {
	this.olderThan = value;
    }

}
