package com.selnenia.pg.tetris.jobschedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for JobSchedule complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="JobSchedule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DaysAndTimeOfWeek" type="DaysAndTimeOfWeek" minOccurs="0"/>
 *         &lt;element name="Interval" type="TimeInterval" minOccurs="0"/>
 *         &lt;element name="Instant" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="runNow" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobSchedule", propOrder = { "daysAndTimeOfWeek", "interval",
        "instant", "runNow", "recurrence" })
public class JobSchedule {

    // Schedule choices are all optional; any combination of the four may be present or absent.
    @XmlElement(name = "DaysAndTimeOfWeek")
    protected DaysAndTimeOfWeek daysAndTimeOfWeek;
    // Null when no repeat interval was sent.
    @XmlElement(name = "Interval")
    protected TimeInterval interval;
    // XML dateTime instant; null when absent.
    @XmlElement(name = "Instant")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar instant;
    // No XmlElement annotation, so the element name is the field name runNow, matching the schema.
    protected Boolean runNow;
    // Repetition of the job from its start time; null when the job does not repeat this way.
    @XmlElement(name = "Recurrence")
    protected Recurrence recurrence;

    /**
     * Gets the value of the daysAndTimeOfWeek property.
     * 
     * @return possible object is {@link DaysAndTimeOfWeek }
     * 
     */
    public DaysAndTimeOfWeek getDaysAndTimeOfWeek() {
        return daysAndTimeOfWeek;
    }

    /**
     * Sets the value of the daysAndTimeOfWeek property.
     * 
     * @param value
     *            allowed object is {@link DaysAndTimeOfWeek }
     * 
     */
    public void setDaysAndTimeOfWeek(DaysAndTimeOfWeek value) {
        this.daysAndTimeOfWeek = value;
    }

    /**
     * Gets the value of the interval property.
     * 
     * @return possible object is {@link TimeInterval }
     * 
     */
    public TimeInterval getInterval() {
        return interval;
    }

    /**
     * Sets the value of the interval property.
     * 
     * @param value
     *            allowed object is {@link TimeInterval }
     * 
     */
    public void setInterval(TimeInterval value) {
        this.interval = value;
    }

    /**
     * Gets the value of the instant property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getInstant() {
        return instant;
    }

    /**
     * Sets the value of the instant property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setInstant(XMLGregorianCalendar value) {
        this.instant = value;
    }

    /**
     * Gets the value of the runNow property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isRunNow() {
        // Boxed, so null means the element was absent, distinct from false.
        return runNow;
    }

    /**
     * Sets the value of the runNow property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setRunNow(Boolean value) {
        this.runNow = value;
    }


    public Recurrence getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(Recurrence value) {
        this.recurrence = value;
    }
}
