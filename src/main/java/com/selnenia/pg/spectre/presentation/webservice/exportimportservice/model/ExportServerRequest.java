package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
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
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="jobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="jobDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="maintainableGroups" type="RequestRowData" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="vaultId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="schedule" type="JobSchedule"/>
 *         &lt;element name="recurrencePattern" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="consoleContextParam" type="ConsoleParameters"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "jobName", "jobDescription", "maintainableGroups", "vaultId", "schedule",
	"recurrencePattern", "consoleContextParam" })
@XmlRootElement(name = "ExportServerRequest")
public class ExportServerRequest {

    // JAXB reads and writes these fields directly because the access type is FIELD, so the getters
    // and setters below are bypassed on the wire. On marshal, required only controls the schema
    // the element declares and is not checked against a null field.
    @XmlElement(required = true)
    protected String jobName;
    @XmlElement(required = true)
    protected String jobDescription;
    // A null list and an empty list marshal the same way, as no elements. nillable lets a single
    // entry go out as xsi:nil, which arrives as a null element in the list.
    @XmlElement(nillable = true)
    protected List<RequestRowData> maintainableGroups;
    // This is a primitive field, so an absent vaultId element reads back as 0, and 0 cannot be
    // told apart from an explicit 0.
    protected long vaultId;
    @XmlElement(required = true)
    protected JobSchedule schedule;
    @XmlElement(required = true)
    protected String recurrencePattern;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the jobName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJobName() {
	// This returns null until it is set or unmarshalled, because the field has no default.
	return jobName;
    }

    /**
     * Sets the value of the jobName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setJobName(String value) {
	this.jobName = value;
    }

    /**
     * Gets the value of the jobDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJobDescription() {
	return jobDescription;
    }

    /**
     * Sets the value of the jobDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setJobDescription(String value) {
	this.jobDescription = value;
    }

    /**
     * Gets the value of the maintainableGroups property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintainableGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMaintainableGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RequestRowData }
     * 
     * 
     * @return the jaxb.
     *         {@link RequestRowData }
     *         
     */
    public List<RequestRowData> getMaintainableGroups() {
	// The list is created lazily, so this getter never returns null. Calling it has a side effect:
	// it leaves an empty list in the object, which still marshals as no elements.
	if (maintainableGroups == null) {
	    maintainableGroups = new ArrayList<RequestRowData>();
	}
	return this.maintainableGroups;
    }

    /**
     * Gets the value of the vaultId property.
     * 
     */
    public long getVaultId() {
	return vaultId;
    }

    /**
     * Sets the value of the vaultId property.
     * 
     */
    public void setVaultId(long value) {
	this.vaultId = value;
    }

    /**
     * Gets the value of the schedule property.
     * 
     * @return possible object is {@link JobSchedule }
     * 
     */
    public JobSchedule getSchedule() {
	return schedule;
    }

    /**
     * Sets the value of the schedule property.
     * 
     * @param value
     *            allowed object is {@link JobSchedule }
     * 
     */
    public void setSchedule(JobSchedule value) {
	this.schedule = value;
    }

    /**
     * Gets the value of the recurrencePattern property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRecurrencePattern() {
	return recurrencePattern;
    }

    /**
     * Sets the value of the recurrencePattern property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRecurrencePattern(String value) {
	this.recurrencePattern = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam() {
	return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *            allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(ConsoleParameters value) {
	this.consoleContextParam = value;
    }

}
