package com.selnenia.pg.spectre.taskschedulerservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetJobExecutionResultsByTypeResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetJobExecutionResultsByTypeResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="JobExecutionResults" type="JobExecutionResult" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobExecutionResultsByTypeResponse", propOrder = {
    "jobExecutionResults"
})
public class GetJobExecutionResultsByTypeResponse {

    // No setter; callers change results only through the list this getter returns.
    @XmlElement(name = "JobExecutionResults")
    protected List<JobExecutionResult> jobExecutionResults;

    /**
     * Gets the value of the jobExecutionResults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the jobExecutionResults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJobExecutionResults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobExecutionResult }
     * 
     * 
     */
    public List<JobExecutionResult> getJobExecutionResults() {
        // Lazily created so callers never get null; an empty response yields an empty list, and
        // the first call on a fresh object allocates it.
        if (jobExecutionResults == null) {
            jobExecutionResults = new ArrayList<JobExecutionResult>();
        }
        return this.jobExecutionResults;
    }

}
