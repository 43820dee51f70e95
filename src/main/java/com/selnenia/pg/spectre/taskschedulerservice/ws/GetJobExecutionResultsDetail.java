package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetJobExecutionResultsDetail complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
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
@XmlType(name = "GetJobExecutionResultsDetail", propOrder = {
    "jobExecutionResultID"
})
public class GetJobExecutionResultsDetail {

    // Primitive long, so a missing JobExecutionResultID element reads as 0.
    @XmlElement(name = "JobExecutionResultID")
    protected long jobExecutionResultID;

    /**
     * Gets the value of the jobExecutionResultID property.
     * 
     */
    public long getJobExecutionResultID() {
        return jobExecutionResultID;
    }

    /**
     * Sets the value of the jobExecutionResultID property.
     * 
     */
    public void setJobExecutionResultID(long value) {
        this.jobExecutionResultID = value;
    }

}
