package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the single-address counterpart of the range request, with the same job fields and id
 * defaults.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "idracIp",
        "description",
        "name",
        "user",
        "jobSchedule",
        "connectionProfileId",
        "serverGroupId"
})
@XmlRootElement(name = "ManualDiscoverServerIPRequest")
public class ManualDiscoverServerIPRequest {

    // idracIp is free text. It is neither checked nor resolved in this class.
    @XmlElement(required = true)
    protected String idracIp;
    protected String description;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String user;
    @XmlElement(required = true)
    protected JobSchedule jobSchedule;
    // An omitted connectionProfileId or serverGroupId unmarshals as 0, not null.
    protected long connectionProfileId;
    protected long serverGroupId;

    /**
     * Gets the value of the idracIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdracIp() {
        return idracIp;
    }

    /**
     * Sets the value of the idracIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdracIp(String value) {
        this.idracIp = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the jobSchedule property.
     * 
     * @return
     *     possible object is
     *     {@link JobSchedule }
     *     
     */
    public JobSchedule getJobSchedule() {
        return jobSchedule;
    }

    /**
     * Sets the value of the jobSchedule property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobSchedule }
     *     
     */
    public void setJobSchedule(JobSchedule value) {
        this.jobSchedule = value;
    }

    /**
     * Gets the value of the connectionProfileId property.
     * 
     */
    public long getConnectionProfileId() {
        return connectionProfileId;
    }

    /**
     * Sets the value of the connectionProfileId property.
     * 
     */
    public void setConnectionProfileId(long value) {
        this.connectionProfileId = value;
    }

    /**
     * Gets the value of the serverGroupId property.
     * 
     */
    public long getServerGroupId() {
        return serverGroupId;
    }

    /**
     * Sets the value of the serverGroupId property.
     * 
     */
    public void setServerGroupId(long value) {
        this.serverGroupId = value;
    }

}
