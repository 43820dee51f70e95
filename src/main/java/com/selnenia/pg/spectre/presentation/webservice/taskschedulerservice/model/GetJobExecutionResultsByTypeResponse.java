package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetJobExecutionResultsByTypeResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetJobExecutionResultsByTypeResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="JobExecutionResults" type="JobExecutionResult" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobExecutionResultsByTypeResponse", propOrder =
{
    "jobExecutionResults"
})
public class GetJobExecutionResultsByTypeResponse
{

    // The schema allows one or more entries (maxOccurs unbounded), but nothing here enforces at
    // least one. Each list item is written as its own JobExecutionResults element, with no wrapper
    // element around them.
    @XmlElement(name = "JobExecutionResults")
    protected List<JobExecutionResult> jobExecutionResults;

    /**
     * Gets the value of the jobExecutionResults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the jobExecutionResults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getJobExecutionResults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link JobExecutionResult }
     * 
     * 
     */
    public List<JobExecutionResult> getJobExecutionResults()
    {
        // Creating the list lazily means callers never see null. An absent or empty element set
        // reads as an empty list, and marshalling an empty list writes no elements.
        if (jobExecutionResults == null)
        {
            // The new list is stored in the field, so later additions through the returned
            // reference are marshalled.
            jobExecutionResults = new ArrayList<JobExecutionResult>();
        }
        return this.jobExecutionResults;
    }

}
