package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The status update information for a single deploy item.  Each update file will have a item with the
 * status information containing the update file name, status and status message. 
 * 
 * <p>Java class for UpdateStatusInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateStatusInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}message"/&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}status"/&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}updateFile"/&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}jobId"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateStatusInfo", propOrder = {
    "message",
    "status",
    "updateFile",
    "jobId"
})
public class UpdateStatusInfo {

    // All four elements are required by the schema, in this order: message, status, updateFile,
    // jobId. Each entry describes a single update file, so a status holding several files has one
    // entry per file.
    @XmlElement(required = true)
    protected String message;
    // JobStatus is an enum-typed element. An unmarshalled document whose status value is absent
    // leaves this field null, so readers should handle null.
    @XmlElement(required = true)
    protected JobStatus status;
    @XmlElement(required = true)
    protected String updateFile;
    // Kept as an opaque string, the same type that checkUpdateStatus takes and that stageUpdate
    // returns. The setters accept null with no check.
    @XmlElement(required = true)
    protected String jobId;

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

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
     * Gets the value of the updateFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdateFile() {
        return updateFile;
    }

    /**
     * Sets the value of the updateFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdateFile(String value) {
        this.updateFile = value;
    }

    /**
     * Gets the value of the jobId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobId() {
        return jobId;
    }

    /**
     * Sets the value of the jobId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobId(String value) {
        this.jobId = value;
    }

}
