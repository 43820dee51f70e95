package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetJobExecutionResultsByType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetJobExecutionResultsByType">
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
@XmlType(name = "GetJobExecutionResultsByType", propOrder =
{
    "jobType",
    "consoleNetworkAddress"
})
public class GetJobExecutionResultsByType
{

    // Both elements are required and are emitted as JobType, then ConsoleNetworkAddress, following
    // propOrder. Either field stays null if its element is missing.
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
        // Returns null when the address element was absent from the input.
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
