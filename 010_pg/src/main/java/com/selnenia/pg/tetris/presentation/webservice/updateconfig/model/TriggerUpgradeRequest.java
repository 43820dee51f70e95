package com.selnenia.pg.tetris.presentation.webservice.updateconfig.model;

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
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobName",
    "jobDesc",
    "scheduleTime",
    "updateMethod",
    "allowDowngrade",
    "sourceId",
    "updatableGroups"
})
@XmlRootElement(name = "triggerUpgradeRequest")
public class TriggerUpgradeRequest {

    // required only affects schema generation and validation; setters and unmarshalling do not
    // check it here.
    @XmlElement(required = true)
    protected String jobName;
    @XmlElement(required = true)
    protected String jobDesc;
    // A null scheduleTime is written as an xsi:nil element, not left out.
    @XmlElement(required = true, nillable = true)
    protected JobSchedule scheduleTime;
    @XmlElement(required = true)
    protected UpdateMethod updateMethod;
    // Primitive, so an absent element reads as false and is always written.
    protected boolean allowDowngrade;
    // Primitive, so an absent element reads as 0; 0 cannot be told apart from not set.
    protected long sourceId;
    // A null list is not the same as an empty list; the getter turns null into an empty list.
    @XmlElement(nillable = true)
    protected List<RequestRowData> updatableGroups;

    /**
     * Gets the value of the jobName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the jobDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobDesc() {
        return jobDesc;
    }

    /**
     * Sets the value of the jobDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobDesc(String value) {
        this.jobDesc = value;
    }

    /**
     * Gets the value of the scheduleTime property.
     * 
     * @return
     *     possible object is
     *     {@link JobSchedule }
     *     
     */
    public JobSchedule getScheduleTime() {
        return scheduleTime;
    }

    /**
     * Sets the value of the scheduleTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobSchedule }
     *     
     */
    public void setScheduleTime(JobSchedule value) {
        this.scheduleTime = value;
    }

    /**
     * Gets the value of the updateMethod property.
     * 
     * @return
     *     possible object is
     *     {@link UpdateMethod }
     *     
     */
    public UpdateMethod getUpdateMethod() {
        return updateMethod;
    }

    /**
     * Sets the value of the updateMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link UpdateMethod }
     *     
     */
    public void setUpdateMethod(UpdateMethod value) {
        this.updateMethod = value;
    }

    /**
     * Gets the value of the allowDowngrade property.
     * 
     */
    public boolean isAllowDowngrade() {
        return allowDowngrade;
    }

    /**
     * Sets the value of the allowDowngrade property.
     * 
     */
    public void setAllowDowngrade(boolean value) {
        this.allowDowngrade = value;
    }

    /**
     * Gets the value of the sourceId property.
     * 
     */
    public long getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     */
    public void setSourceId(long value) {
        this.sourceId = value;
    }

    /**
     * Gets the value of the updatableGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the updatableGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUpdatableGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RequestRowData }
     * 
     * 
     */
    public List<RequestRowData> getUpdatableGroups() {
        // Lazy creation means callers never get null, but a list that was never read remains null
        // when marshalled.
        if (updatableGroups == null) {
            updatableGroups = new ArrayList<RequestRowData>();
        }
        return this.updatableGroups;
    }

}
