package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schedule" type="daysAndTimeOfWeek"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "schedule" })
@XmlRootElement(name = "GetBackupScheduleResponse")
public class GetBackupScheduleResponse {

    // The XML element name comes from the field name, so renaming this field changes the wire
    // format unless a name is added to the annotation.
    @XmlElement(required = true)
    protected DaysAndTimeOfWeek schedule;

    /**
     * Gets the value of the schedule property.
     * 
     * @return possible object is
     *         {@link DaysAndTimeOfWeek }
     */
    public DaysAndTimeOfWeek getSchedule() {
        // Can be null after unmarshalling a document without a schedule element, because JAXB does
        // not enforce required by default.
        return schedule;
    }

    /**
     * Sets the value of the schedule property.
     * 
     * @param value
     *            allowed object is
     *            {@link DaysAndTimeOfWeek }
     */
    public void setSchedule(DaysAndTimeOfWeek value) {
        // Keeps the caller's DaysAndTimeOfWeek instance, not a copy, so later edits to it change
        // what gets marshalled.
        this.schedule = value;
    }

}
