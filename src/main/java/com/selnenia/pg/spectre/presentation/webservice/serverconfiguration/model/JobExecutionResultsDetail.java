package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobExecutionResultsDetail", propOrder = {
    "status",
    "executionSummary",
    "executionDetail",
    "lcErrorCode",
    "lcErrorString",
    "recommendedAction"
})
public class JobExecutionResultsDetail {

    // Status is the only required element. The text fields may each be null.
    @XmlElement(name = "Status", required = true)
    protected JobStatus status;
    @XmlElement(name = "ExecutionSummary")
    protected String executionSummary;
    @XmlElement(name = "ExecutionDetail")
    protected String executionDetail;
    @XmlElement(name = "LCErrorCode")
    protected String lcErrorCode;
    @XmlElement(name = "LCErrorString")
    protected String lcErrorString;
    @XmlElement(name = "RecommendedAction")
    protected String recommendedAction;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link JobStatus }
     *     
     */
    public JobStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobStatus }
     *     
     */
    public void setStatus(JobStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the executionSummary property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecutionSummary() {
        return executionSummary;
    }

    /**
     * Sets the value of the executionSummary property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecutionSummary(String value) {
        this.executionSummary = value;
    }

    /**
     * Gets the value of the executionDetail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecutionDetail() {
        return executionDetail;
    }

    /**
     * Sets the value of the executionDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecutionDetail(String value) {
        this.executionDetail = value;
    }

    /**
     * Gets the value of the lcErrorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLCErrorCode() {
        // The accessor pair uses the LC casing while the field is lcErrorCode. Field access means
        // XML binding is unaffected by this naming.
        return lcErrorCode;
    }

    /**
     * Sets the value of the lcErrorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLCErrorCode(String value) {
        this.lcErrorCode = value;
    }

    /**
     * Gets the value of the lcErrorString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLCErrorString() {
        // Like the error code, this is bound from the field, so the getter name does not change
        // the element name.
        return lcErrorString;
    }

    /**
     * Sets the value of the lcErrorString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLCErrorString(String value) {
        this.lcErrorString = value;
    }

    /**
     * Gets the value of the recommendedAction property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecommendedAction() {
        return recommendedAction;
    }

    /**
     * Sets the value of the recommendedAction property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecommendedAction(String value) {
        this.recommendedAction = value;
    }

}
