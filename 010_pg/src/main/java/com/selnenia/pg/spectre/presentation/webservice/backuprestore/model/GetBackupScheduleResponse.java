package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetBackupScheduleResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="GetBackupScheduleResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schedule" type="DaysAndTimeOfWeek"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetBackupScheduleResponse", propOrder = { "schedule" } )
public class GetBackupScheduleResponse
{

    // This reuses the job schedule type directly, so changes to that class alter this response's
    // XML shape.
    @XmlElement( required = true )
    protected DaysAndTimeOfWeek schedule;

    /**
     * Gets the value of the schedule property.
     * 
     * @return
     *     possible object is
     *     {@link DaysAndTimeOfWeek }
     *     
     */
    public DaysAndTimeOfWeek getSchedule()
    {
        // May be null when the element was absent, because JAXB does not enforce the required flag
        // without validation.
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
    public void setSchedule( DaysAndTimeOfWeek value )
    {
        this.schedule = value;
    }

}
