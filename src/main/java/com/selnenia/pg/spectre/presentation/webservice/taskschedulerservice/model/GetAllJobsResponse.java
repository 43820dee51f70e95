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
 *         &lt;element name="JobList" type="JobList" minOccurs="0"/>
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
    "jobList"
})
@XmlRootElement(name = "GetAllJobsResponse")
public class GetAllJobsResponse
{

    // JobList is optional (minOccurs 0). A response without it leaves the field null instead of
    // holding an empty list.
    @XmlElement(name = "JobList")
    protected JobList jobList;

    /**
     * Gets the value of the jobList property.
     * 
     * @return possible object is {@link JobList }
     * 
     */
    public JobList getJobList()
    {
        // May return null; this getter does not create an empty JobList on demand.
        return jobList;
    }

    /**
     * Sets the value of the jobList property.
     * 
     * @param value allowed object is {@link JobList }
     * 
     */
    public void setJobList(JobList value)
    {
        this.jobList = value;
    }

}
