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
    "jobType"
})
@XmlRootElement(name = "GetTaskSummaryByJobType")
public class GetTaskSummaryByJobType
{

    // Only JobType is required here; this root-element request carries no ConsoleNetworkAddress,
    // unlike the other by-type requests. A missing element leaves the field null.
    @XmlElement(name = "JobType", required = true)
    protected JobType jobType;

    /**
     * Gets the value of the jobType property.
     * 
     * @return possible object is {@link JobType }
     * 
     */
    public JobType getJobType()
    {
        // Returns null when JobType was absent.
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

}
