package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for JobExecutionResult complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="JobExecutionResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="Long"/>
 *         &lt;element name="Progress" type="String" minOccurs="0"/>
 *         &lt;element ref="Status"/>
 *         &lt;element name="StartTime" type="DateTime" minOccurs="0"/>
 *         &lt;element name="EndTime" type="DateTime" minOccurs="0"/>
 *         &lt;element name="Message" type="String" minOccurs="0"/>
 *         &lt;element name="LastUpdatedTime" type="DateTime" minOccurs="0"/>
 *         &lt;element name="ExecutedBy" type="String" minOccurs="0"/>
 *         &lt;element name="CollectionSize" type="Integer" minOccurs="0"/>
 *         &lt;element name="Name" type="String"/>
 *         &lt;element name="Description" type="String"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobExecutionResult",
        propOrder = {"id", "progress", "status", "startTime", "endTime", "message", "lastUpdatedTime",
                "executedBy", "collectionSize", "name", "description"})
public class JobExecutionResult {

    // Normal attributes
    @XmlElement(name = "Id")
    protected long id;
    // Unlike Job, Id here is a primitive long, so it is always written, and a result with no id
    // set goes out as 0.
    @XmlElement(name = "Progress")
    protected String progress;
    // A null status leaves out a required element. On unmarshal, a text value that matches no
    // JobStatus constant produces a null status.
    @XmlElement(name = "Status", required = true)
    protected JobStatus status;
    @XmlElement(name = "StartTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlElement(name = "EndTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    @XmlElement(name = "Message")
    protected String message;
    // Each of the three time fields is independent of the others, and nothing here checks that
    // EndTime comes after StartTime.
    @XmlElement(name = "LastUpdatedTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdatedTime;
    @XmlElement(name = "ExecutedBy")
    protected String executedBy;
    // A null CollectionSize leaves out the CollectionSize element.
    @XmlElement(name = "CollectionSize")
    protected Integer collectionSize;
    @XmlElement(name = "Name", required = true)
    protected String name;
    // Name and Description are required in this type, although Description is optional in Job.
    @XmlElement(name = "Description", required = true)
    protected String description;

    /**
     * Gets the value of the id property.
     */
    public long getId() {
        // Returns 0 when no Id element was read, because the primitive field cannot be null.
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
     * Gets the value of the message property.
     *
     * @return possible object is
     * {String }
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the lastUpdatedTime property.
     *
     * @return possible object is
     * {XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    /**
     * Sets the value of the lastUpdatedTime property.
     *
     * @param value allowed object is
     *              {XMLGregorianCalendar }
     */
    public void setLastUpdatedTime(XMLGregorianCalendar value) {
        this.lastUpdatedTime = value;
    }

    /**
     * Gets the value of the executedBy property.
     *
     * @return possible object is
     * {String }
     */
    public String getExecutedBy() {
        return executedBy;
    }

    /**
     * Sets the value of the executedBy property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setExecutedBy(String value) {
        this.executedBy = value;
    }

    /**
     * Gets the value of the collectionSize property.
     *
     * @return possible object is
     * {Integer }
     */
    public Integer getCollectionSize() {
        return collectionSize;
    }

    /**
     * Sets the value of the collectionSize property.
     *
     * @param value allowed object is
     *              {Integer }
     */
    public void setCollectionSize(Integer value) {
        this.collectionSize = value;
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
     * Gets the value of the description property.
     *
     * @return possible object is
     * {String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
