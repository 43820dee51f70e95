package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the schedule travels in this request; the share location and credentials come from what
 * SetBackupShareInfo stored on the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "schedule"
})
@XmlRootElement(name = "ScheduleBackupDatabaseUsingShareInfo")
public class ScheduleBackupDatabaseUsingShareInfo {

    // Capitalised element name, matching the port's Schedule parameter.
    @XmlElement(name = "Schedule", required = true)
    protected DaysAndTimeOfWeek schedule;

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
