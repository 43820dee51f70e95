package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetJobExecutionResultsDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetJobExecutionResultsDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="JobExecutionResultID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobExecutionResultsDetail", propOrder =
{
    "jobExecutionResultID"
})
public class GetJobExecutionResultsDetail
{

    // The element name is "JobExecutionResultID", singular, which differs from the class name. As
    // a primitive long, a missing element gives 0.
    @XmlElement(name = "JobExecutionResultID")
    protected long jobExecutionResultID;

    /**
     * Gets the value of the jobExecutionResultID property.
     * 
     */
    public long getJobExecutionResultID()
    {
        // A return of 0 may mean the element was absent.
        return jobExecutionResultID;
    }

    /**
     * Sets the value of the jobExecutionResultID property.
     * 
     */
    public void setJobExecutionResultID(long value)
    {
        this.jobExecutionResultID = value;
    }

}
