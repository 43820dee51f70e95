package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CreateJob complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateJob">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Job" type="Job"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateJob", propOrder =
{
    "job"
})
public class CreateJob
{

    // The element name is "Job" with a capital J, matching the schema, and JAXB marks it as
    // required. A null job is still written out as an absent element.
    @XmlElement(name = "Job", required = true)
    protected Job job;

    /**
     * Gets the value of the job property.
     * 
     * @return possible object is {@link Job }
     * 
     */
    public Job getJob()
    {
        // Returns null if the request had no Job element.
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
