/*
 * Holds one recurrence as a JAXB bean with field access. The four fields map to the StartTime,
 * EndTime, Wait and Frequency elements and are marshalled in that order. Getters and setters only
 * store and return the values; nothing checks that the end follows the start or that wait and
 * frequency are positive.
 */
package com.selnenia.pg.tetris.jobschedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A job repeated from its start time, every wait milliseconds, until its end time if it has one;
 * frequency is the number of months between runs for monthly jobs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Recurrence", propOrder = { "startTime", "endTime", "wait", "frequency" })
public class Recurrence {

    @XmlElement(name = "StartTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlElement(name = "EndTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    // Primitive, so an absent Wait element unmarshals as 0, the same as a sent 0. The same holds
    // for Frequency below.
    @XmlElement(name = "Wait")
    protected long wait;
    @XmlElement(name = "Frequency")
    protected int frequency;

    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    public XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    public long getWait() {
        return wait;
    }

    public void setWait(long value) {
        this.wait = value;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int value) {
        this.frequency = value;
    }
}
