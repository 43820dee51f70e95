package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BackupSchedule complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="BackupSchedule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schedule" type="DaysAndTimeOfWeek"/>
 *         &lt;element name="nextRun" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lastRun" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lastRunStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "BackupSchedule", propOrder = { "schedule", "nextRun", "lastRun", "lastRunStatus", "enabled" } )
public class BackupSchedule
{

    // The field order here must match propOrder, because reordering either one changes the element
    // sequence on the wire.
    @XmlElement( required = true )
    protected DaysAndTimeOfWeek schedule;
    @XmlElement( required = true )
    protected String nextRun;
    // These run fields are plain strings, so no date format is checked here and any text passes
    // through unchanged.
    @XmlElement( required = true )
    protected String lastRun;
    @XmlElement( required = true )
    protected String lastRunStatus;
    // This is a primitive with no required flag, yet it is still always written. An absent element
    // on input leaves it false, so "missing" cannot be told apart from "disabled".
    protected boolean enabled;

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

    /**
     * Gets the value of the nextRun property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNextRun()
    {
        return nextRun;
    }

    /**
     * Sets the value of the nextRun property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNextRun( String value )
    {
        this.nextRun = value;
    }

    /**
     * Gets the value of the lastRun property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastRun()
    {
        return lastRun;
    }

    /**
     * Sets the value of the lastRun property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastRun( String value )
    {
        this.lastRun = value;
    }

    /**
     * Gets the value of the lastRunStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastRunStatus()
    {
        return lastRunStatus;
    }

    /**
     * Sets the value of the lastRunStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastRunStatus( String value )
    {
        this.lastRunStatus = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isEnabled()
    {
        // Never null, because a primitive cannot hold null; a missing element reads as false.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled( boolean value )
    {
        // Any value set here is always marshalled, including false.
        this.enabled = value;
    }

}
