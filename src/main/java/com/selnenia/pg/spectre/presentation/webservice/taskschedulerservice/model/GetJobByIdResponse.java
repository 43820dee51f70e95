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
 *         &lt;element name="JobSummary" type="JobSummary"/>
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
    "jobSummary"
})
@XmlRootElement(name = "GetJobByIdResponse")
public class GetJobByIdResponse
{

    // The element name is "JobSummary" and it is marked required. The field is still null until it
    // is set or unmarshalled, and a null value produces no element on output.
    @XmlElement(name = "JobSummary", required = true)
    protected JobSummary jobSummary;

    /**
     * Gets the value of the jobSummary property.
     * 
     * @return possible object is {@link JobSummary }
     * 
     */
    public JobSummary getJobSummary()
    {
        // Returns null when the JobSummary element was missing.
        return jobSummary;
    }

    /**
     * Sets the value of the jobSummary property.
     * 
     * @param value allowed object is {@link JobSummary }
     * 
     */
    public void setJobSummary(JobSummary value)
    {
        this.jobSummary = value;
    }

}
