package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes this an anonymous type under the root element
 * ManualDiscoverServerIPRangeRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "ipStartRange",
        "ipEndRange",
        "excludeIPStartRange",
        "excludeIPEndRange",
        "description",
        "name",
        "user",
        "jobSchedule",
        "connectionProfileId",
        "serverGroupId"
})
@XmlRootElement(name = "ManualDiscoverServerIPRangeRequest")
public class ManualDiscoverServerIPRangeRequest {

    // The start and end bounds are plain strings. Nothing here checks that they are addresses or
    // that start comes before end.
    @XmlElement(required = true)
    protected String ipStartRange;
    @XmlElement(required = true)
    protected String ipEndRange;
    // The exclusion bounds are declared required too, so a request with no exclusion still has to
    // send both elements.
    @XmlElement(required = true)
    protected String excludeIPStartRange;
    @XmlElement(required = true)
    protected String excludeIPEndRange;
    // Description is the only optional string here and may be null.
    protected String description;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String user;
    // A JobSchedule is required by the schema, but it may still be null after unmarshalling.
    @XmlElement(required = true)
    protected JobSchedule jobSchedule;
    // These ids are primitive longs, so an omitted element reads as 0. Zero cannot be told apart
    // from an explicit id of 0.
    protected long connectionProfileId;
    protected long serverGroupId;

    /**
     * Gets the value of the ipStartRange property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpStartRange() {
        return ipStartRange;
    }

    /**
     * Sets the value of the ipStartRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpStartRange(String value) {
        this.ipStartRange = value;
    }

    /**
     * Gets the value of the ipEndRange property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpEndRange() {
        return ipEndRange;
    }

    /**
     * Sets the value of the ipEndRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpEndRange(String value) {
        this.ipEndRange = value;
    }

    /**
     * Gets the value of the excludeIPStartRange property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExcludeIPStartRange() {
        return excludeIPStartRange;
    }

    /**
     * Sets the value of the excludeIPStartRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExcludeIPStartRange(String value) {
        this.excludeIPStartRange = value;
    }

    /**
     * Gets the value of the excludeIPEndRange property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExcludeIPEndRange() {
        return excludeIPEndRange;
    }

    /**
     * Sets the value of the excludeIPEndRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExcludeIPEndRange(String value) {
        this.excludeIPEndRange = value;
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
