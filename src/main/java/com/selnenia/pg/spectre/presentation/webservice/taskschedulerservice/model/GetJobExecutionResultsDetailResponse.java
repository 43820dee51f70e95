package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetJobExecutionResultsDetailResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetJobExecutionResultsDetailResponse">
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
@XmlType(name = "GetJobExecutionResultsDetailResponse", propOrder =
{
    "jobExecutionResultsDetail"
})
public class GetJobExecutionResultsDetailResponse
{

    // Each item becomes a repeated JobExecutionResultsDetail element with no wrapper. There is no
    // setter; contents are changed only through the live list returned by the getter.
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
        // Lazy creation guarantees a non-null result. Zero details and a missing element both show
        // up as an empty list.
        if (jobExecutionResultsDetail == null)
        {
            // The list is stored back into the field, so items added by the caller are included in
            // the response.
            jobExecutionResultsDetail = new ArrayList<JobExecutionResultsDetail>();
        }
        return this.jobExecutionResultsDetail;
    }

}
