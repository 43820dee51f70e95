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
 *         &lt;element name="job" type="Job"/>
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
    "job"
})
@XmlRootElement(name = "GetJobByExecutionResultsIDResponse")
public class GetJobByExecutionResultsIDResponse
{

    // No name is given, so the element is lowercase "job", unlike CreateJob's "Job". Required only
    // affects schema generation; a null job is written as an absent element.
    @XmlElement(required = true)
    protected Job job;

    /**
     * Gets the value of the job property.
     * 
     * @return possible object is {@link Job }
     * 
     */
    public Job getJob()
    {
        // Returns null if the response carried no job element.
        return job;
    }

    /**
     * Sets the value of the job property.
     * 
     * @param value allowed object is {@link Job }
     * 
     */
    public void setJob(Job value)
    {
        this.job = value;
    }

}
