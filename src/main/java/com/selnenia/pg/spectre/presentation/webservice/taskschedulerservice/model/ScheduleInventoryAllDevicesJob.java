package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Schedule" type="JobSchedule" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"schedule"})
@XmlRootElement(name = "ScheduleInventoryAllDevicesJob")
public class ScheduleInventoryAllDevicesJob {

    // Optional in the schema (minOccurs 0), so null means no schedule was sent.
    @XmlElement(name = "Schedule")
    protected JobSchedule schedule;

    /**
     * Gets the value of the schedule property.
     *
     * @return possible object is
     * {@link JobSchedule }
     */
    public JobSchedule getSchedule() {
        // Returns null when the Schedule element was absent.
        return schedule;
    }

    /**
     * Sets the value of the schedule property.
     *
     * @param value allowed object is
     *              {@link JobSchedule }
     */
    public void setSchedule(JobSchedule value) {
        // Passing null causes the Schedule element to be left out on marshalling.
        this.schedule = value;
    }

}
