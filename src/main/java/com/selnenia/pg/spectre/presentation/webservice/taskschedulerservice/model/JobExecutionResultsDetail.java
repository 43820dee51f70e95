package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for JobExecutionResultsDetail complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="JobExecutionResultsDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="Long"/>
 *         &lt;element name="Progress" type="String" minOccurs="0"/>
 *         &lt;element ref="Status"/>
 *         &lt;element name="StartTime" type="DateTime" minOccurs="0"/>
 *         &lt;element name="EndTime" type="DateTime" minOccurs="0"/>
 *         &lt;element name="ExecutionSummary" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ExecutionDetail" type="String" minOccurs="0"/>
 *         &lt;element name="Host" type="String"/>
 *         &lt;element name="Name" type="String"/>
 *         &lt;element name="IP" type="String"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobExecutionResultsDetail",
        propOrder = {"id", "progress", "status", "startTime", "endTime", "executionSummary",
                "executionDetail", "host", "name", "ip"})
public class JobExecutionResultsDetail {

    // Normal attributes
    @XmlElement(name = "Id")
    protected long id;
    // The primitive long means Id is always present in the output and defaults to 0.
    @XmlElement(name = "Progress")
    protected String progress;
    // A text value that matches no JobStatus constant unmarshals to a null status.
    @XmlElement(name = "Status", required = true)
    protected JobStatus status;
    @XmlElement(name = "StartTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlElement(name = "EndTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    // ExecutionSummary and ExecutionDetail are both optional free text and can each be null on
    // their own.
    @XmlElement(name = "ExecutionSummary")
    protected String executionSummary;
    @XmlElement(name = "ExecutionDetail")
    protected String executionDetail;
    // Host, Name and IP are all required strings. Leaving any one of them null produces output
    // that does not match the schema.
    @XmlElement(name = "Host", required = true)
    protected String host;
    @XmlElement(name = "Name", required = true)
    protected String name;
    // The element name is the uppercase IP, while the field is named ip and the accessors are
    // getIP and setIP. Renaming the field does not change the XML name, because the annotation
    // sets it.
    @XmlElement(name = "IP", required = true)
    protected String ip;

    /**
     * Gets the value of the id property.
     */
    public long getId() {
        // Returns 0 when no Id element was read.
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the progress property.
     *
     * @return possible object is
     * {String }
     */
    public String getProgress() {
        return progress;
    }

    /**
     * Sets the value of the progress property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setProgress(String value) {
        this.progress = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link JobStatus}
     */
    public JobStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link JobStatus}
     */
    public void setStatus(JobStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     * @return possible object is
     * {XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value allowed object is
     *              {XMLGregorianCalendar }
     */
    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the endTime property.
     *
     * @return possible object is
     * {XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     *
     * @param value allowed object is
     *              {XMLGregorianCalendar }
     */
    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the executionSummary property.
     *
     * @return possible object is
     * {String }
     */
    public String getExecutionSummary() {
        return executionSummary;
    }

    /**
     * Sets the value of the executionSummary property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setExecutionSummary(String value) {
        this.executionSummary = value;
    }

    /**
     * Gets the value of the executionDetail property.
     *
     * @return possible object is
     * {String }
     */
    public String getExecutionDetail() {
        return executionDetail;
    }

    /**
     * Sets the value of the executionDetail property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setExecutionDetail(String value) {
        this.executionDetail = value;
    }

    /**
     * Gets the value of the host property.
     *
     * @return possible object is
     * {String }
     */
    public String getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setHost(String value) {
        this.host = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the ip property.
     *
     * @return possible object is
     * {String }
     */
    public String getIP() {
        return ip;
    }

    /**
     * Sets the value of the ip property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setIP(String value) {
        this.ip = value;
    }

}
