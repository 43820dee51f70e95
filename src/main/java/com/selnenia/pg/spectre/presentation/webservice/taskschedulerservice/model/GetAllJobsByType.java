package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="JobType" type="JobType"/>
 *         &lt;element name="ConsoleNetworkAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
    "jobType",
    "consoleNetworkAddress"
})
@XmlRootElement(name = "GetAllJobsByType")
public class GetAllJobsByType
{

    // Both elements are required and appear in order: JobType, then ConsoleNetworkAddress. This is
    // the root-element form, unlike the named-type variants such as GetJobExecutionResultsByType.
    @XmlElement(name = "JobType", required = true)
    protected JobType jobType;
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;

    /**
     * Gets the value of the jobType property.
     * 
     * @return possible object is {@link JobType }
     * 
     */
    public JobType getJobType()
    {
        // Returns null if JobType was missing from the request.
        return jobType;
    }

    /**
     * Sets the value of the jobType property.
     * 
     * @param value allowed object is {@link JobType }
     * 
     */
    public void setJobType(JobType value)
    {
        this.jobType = value;
    }

    /**
     * Gets the value of the consoleNetworkAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConsoleNetworkAddress()
    {
        // Returns null when the address element was absent; an empty string is returned only if
        // the element was present but empty.
        return consoleNetworkAddress;
    }

    /**
     * Sets the value of the consoleNetworkAddress property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setConsoleNetworkAddress(String value)
    {
        this.consoleNetworkAddress = value;
    }

}
