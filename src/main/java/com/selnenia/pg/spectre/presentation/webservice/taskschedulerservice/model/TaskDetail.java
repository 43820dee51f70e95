package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <p>
 * Java class for TaskDetail complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 *
 * <pre>
 * &lt;complexType name="TaskDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="DeviceGuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CompletedSteps" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="TotalSteps" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StatusEnum" type="JobStatus" minOccurs="0"/>
 *         &lt;element name="Details" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskDetail", propOrder = {"taskId", "deviceGuid", "completedSteps", "totalSteps", "name", "status", "statusEnum", "details"})
public class TaskDetail {

    // Boxed Long, unlike SubTaskSummary's primitive id, so an absent TaskId stays null instead of
    // becoming 0.
    @XmlElement(name = "TaskId")
    protected Long taskId;
    @XmlElement(name = "DeviceGuid")
    protected String deviceGuid;
    // Boxed so that an unknown count stays null instead of becoming 0. Nothing here checks that
    // completedSteps is no greater than totalSteps.
    @XmlElement(name = "CompletedSteps")
    protected Long completedSteps;
    // May be null or 0; code that works out progress as completedSteps divided by totalSteps must
    // guard both cases, for example 3 of 4 steps gives 75%.
    @XmlElement(name = "TotalSteps")
    protected Long totalSteps;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Status")
    protected String status;
    // Not derived from or checked against the status string.
    @XmlElement(name = "StatusEnum")
    protected JobStatus statusEnum;
    @XmlElement(name = "Details")
    protected String details;

    /**
     * Gets the value of the taskId property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getTaskId() {
        // May return null; unboxing it into a long would throw a NullPointerException.
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setTaskId(Long value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the deviceGuid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeviceGuid() {
        return deviceGuid;
    }

    /**
     * Sets the value of the deviceGuid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeviceGuid(String value) {
        this.deviceGuid = value;
    }

    /**
     * Gets the value of the completedSteps property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getCompletedSteps() {
        // May return null; unboxing without a check throws a NullPointerException.
        return completedSteps;
    }

    /**
     * Sets the value of the completedSteps property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setCompletedSteps(Long value) {
        this.completedSteps = value;
    }

    /**
     * Gets the value of the totalSteps property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getTotalSteps() {
        // May return null; unboxing without a check throws a NullPointerException.
        return totalSteps;
    }

    /**
     * Sets the value of the totalSteps property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setTotalSteps(Long value) {
        this.totalSteps = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the statusEnum property.
     *
     * @return possible object is
     * {@link JobStatus }
     */
    public JobStatus getStatusEnum() {
        return statusEnum;
    }

    /**
     * Sets the value of the statusEnum property.
     *
     * @param value allowed object is
     *              {@link JobStatus }
     */
    public void setStatusEnum(JobStatus value) {
        this.statusEnum = value;
    }

    /**
     * Gets the value of the details property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDetails(String value) {
        this.details = value;
    }

}
