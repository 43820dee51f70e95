package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetAllJobsByTypeWithTimeZoneOffset complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetAllJobsByTypeWithTimeZoneOffset">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="JobType" type="JobType"/>
 *         &lt;element name="ConsoleNetworkAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TimeZoneOffset" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAllJobsByTypeWithTimeZoneOffset", propOrder = {
    "jobType",
    "consoleNetworkAddress",
    "timeZoneOffset"
})
public class GetAllJobsByTypeWithTimeZoneOffset {

    // Element order on the wire is JobType, ConsoleNetworkAddress, TimeZoneOffset, set by
    // propOrder.
    @XmlElement(name = "JobType", required = true)
    protected JobType jobType;
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;
    // Primitive int, so a missing TimeZoneOffset element reads as 0, the same as an explicit zero
    // offset. The units are not fixed by this class.
    @XmlElement(name = "TimeZoneOffset")
    protected int timeZoneOffset;

    /**
     * Gets the value of the jobType property.
     * 
     * @return
     *     possible object is
     *     {@link JobType }
     *     
     */
    public JobType getJobType() {
        return jobType;
    }

    /**
     * Sets the value of the jobType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobType }
     *     
     */
    public void setJobType(JobType value) {
        this.jobType = value;
    }

    /**
     * Gets the value of the consoleNetworkAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsoleNetworkAddress() {
        return consoleNetworkAddress;
    }

    /**
     * Sets the value of the consoleNetworkAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsoleNetworkAddress(String value) {
        this.consoleNetworkAddress = value;
    }

    /**
     * Gets the value of the timeZoneOffset property.
     * 
     */
    public int getTimeZoneOffset() {
        return timeZoneOffset;
    }

    /**
     * Sets the value of the timeZoneOffset property.
     * 
     */
    public void setTimeZoneOffset(int value) {
        this.timeZoneOffset = value;
    }

}
