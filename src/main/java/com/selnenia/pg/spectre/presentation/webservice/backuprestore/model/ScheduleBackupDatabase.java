package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type with a root element, so this class is the request element itself; propOrder must
 * stay in step with the field list or binding fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "shareUrl",
    "shareDomain",
    "shareUsername",
    "sharePassword",
    "schedule"
})
@XmlRootElement(name = "ScheduleBackupDatabase")
public class ScheduleBackupDatabase {

    @XmlElement(required = true)
    protected String shareUrl;
    @XmlElement(required = true)
    protected String shareDomain;
    @XmlElement(required = true)
    protected String shareUsername;
    @XmlElement(required = true)
    protected String sharePassword;
    // The element name is capitalised unlike its siblings; the port's Schedule parameter uses the
    // same name, so both must change together.
    @XmlElement(name = "Schedule", required = true)
    protected DaysAndTimeOfWeek schedule;

    /**
     * Gets the value of the shareUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Sets the value of the shareUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareUrl(String value) {
        this.shareUrl = value;
    }

    /**
     * Gets the value of the shareDomain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareDomain() {
        return shareDomain;
    }

    /**
     * Sets the value of the shareDomain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareDomain(String value) {
        this.shareDomain = value;
    }

    /**
     * Gets the value of the shareUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareUsername() {
        return shareUsername;
    }

    /**
     * Sets the value of the shareUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareUsername(String value) {
        this.shareUsername = value;
    }

    /**
     * Gets the value of the sharePassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharePassword() {
        return sharePassword;
    }

    /**
     * Sets the value of the sharePassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharePassword(String value) {
        this.sharePassword = value;
    }

    /**
     * Gets the value of the schedule property.
     * 
     * @return
     *     possible object is
     *     {@link DaysAndTimeOfWeek }
     *     
     */
    public DaysAndTimeOfWeek getSchedule() {
        return schedule;
    }

    /**
     * Sets the value of the schedule property.
     * 
     * @param value
     *     allowed object is
     *     {@link DaysAndTimeOfWeek }
     *     
     */
    public void setSchedule(DaysAndTimeOfWeek value) {
        this.schedule = value;
    }

}
