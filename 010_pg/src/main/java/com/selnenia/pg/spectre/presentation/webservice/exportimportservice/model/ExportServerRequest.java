package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="jobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="jobDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="maintainableGroups" type="{http://pg.selnenia.com/spectre/GridDataService/ws}RequestRowData" nillable="true" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="vaultId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="schedule" type="{http://pg.selnenia.com/spectre/JobSchedule}JobSchedule"/>
 *         &lt;element name="recurrencePattern" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "jobName",
        "jobDescription",
        "maintainableGroups",
        "vaultId",
        "schedule",
        "recurrencePattern"
})
@XmlRootElement(name = "ExportServerRequest")
public class ExportServerRequest {

    // Required elements are still null on a fresh object; the setter must be called before
    // sending.
    @XmlElement(required = true)
    protected String jobName;
    @XmlElement(required = true)
    protected String jobDescription;
    // Items in the list may be null and are written as nil elements; an empty list writes no
    // element at all.
    @XmlElement(nillable = true)
    protected List<RequestRowData> maintainableGroups;
    // A primitive long is always written; leaving it unset sends 0.
    protected long vaultId;
    // Required schedule; a null value is not rejected here and is caught only when the message is
    // validated.
    @XmlElement(required = true)
    protected JobSchedule schedule;
    @XmlElement(required = true)
    protected String recurrencePattern;

    /**
     * Gets the value of the jobName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the jobDescription property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getJobDescription() {
        return jobDescription;
    }

    /**
     * Sets the value of the jobDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setJobDescription(String value) {
        this.jobDescription = value;
    }

    /**
     * Gets the value of the maintainableGroups property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintainableGroups property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaintainableGroups().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RequestRowData }
     */
    public List<RequestRowData> getMaintainableGroups() {
        // Lazily creates the list so callers can always add to it; the result is the live field,
        // not a copy.
        if (maintainableGroups == null) {
            maintainableGroups = new ArrayList<>();
        }
        return this.maintainableGroups;
    }

    /**
     * Gets the value of the vaultId property.
     */
    public long getVaultId() {
        return vaultId;
    }

    /**
     * Sets the value of the vaultId property.
     */
    public void setVaultId(long value) {
        this.vaultId = value;
    }

    /**
     * Gets the value of the schedule property.
     *
     * @return possible object is
     * {@link JobSchedule }
     */
    public JobSchedule getSchedule() {
        return schedule;
    }

    /**
     * Sets the value of the schedule property.
     *
     * @param value allowed object is
     *              {@link JobSchedule }
     */
    public void setSchedule(JobSchedule value) {
        this.schedule = value;
    }

    /**
     * Gets the value of the recurrencePattern property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRecurrencePattern() {
        return recurrencePattern;
    }

    /**
     * Sets the value of the recurrencePattern property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRecurrencePattern(String value) {
        this.recurrencePattern = value;
    }

}
