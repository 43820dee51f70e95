package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetLatestJobExecutionResultsDetailByTypeResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetLatestJobExecutionResultsDetailByTypeResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="JobExecutionResultsDetail" type="JobExecutionResultsDetail" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetLatestJobExecutionResultsDetailByTypeResponse", propOrder =
{
    "jobExecutionResultsDetail"
})
public class GetLatestJobExecutionResultsDetailByTypeResponse
{

    // Items are written as repeated JobExecutionResultsDetail elements with no wrapper element.
    // The list is exposed only through the getter, which hands back the live list.
    @XmlElement(name = "JobExecutionResultsDetail")
    protected List<JobExecutionResultsDetail> jobExecutionResultsDetail;

    /**
     * Gets the value of the jobExecutionResultsDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the jobExecutionResultsDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getJobExecutionResultsDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link JobExecutionResultsDetail }
     * 
     * 
     */
    public List<JobExecutionResultsDetail> getJobExecutionResultsDetail()
    {
        // Never returns null. If no detail elements were received, the result is an empty list,
        // and an empty list marshals to no elements at all.
        if (jobExecutionResultsDetail == null)
        {
            // The new list is kept in the field so that additions made by the caller are
            // marshalled.
            jobExecutionResultsDetail = new ArrayList<JobExecutionResultsDetail>();
        }
        return this.jobExecutionResultsDetail;
    }

}
