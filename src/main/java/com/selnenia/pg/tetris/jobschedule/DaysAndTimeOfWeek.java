/*
 * Carries a weekly job schedule as a JAXB-bound type: field access binds every field directly, and
 * propOrder fixes the element order as Time, the seven day flags from Sunday to Saturday, then
 * TimeZoneOffset. The class only holds values and does no scheduling itself.
 */
package com.selnenia.pg.tetris.jobschedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A weekly schedule: the days of the week a job runs on, its time of day, and the client's offset
 * from UTC in minutes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaysAndTimeOfWeek", propOrder = { "time", "sunday", "monday", "tuesday", "wednesday",
        "thursday", "friday", "saturday", "timeZoneOffset" })
public class DaysAndTimeOfWeek {

    // Bound as xsd:dateTime, so the serialized value carries a date part as well as the time of
    // day; a null time leaves the Time element out of the XML.
    @XmlElement(name = "Time")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar time;
    // Each day flag is a primitive, so it is always written and reads false until set; a new
    // object therefore selects no day.
    @XmlElement(name = "Sunday")
    protected boolean sunday;
    @XmlElement(name = "Monday")
    protected boolean monday;
    @XmlElement(name = "Tuesday")
    protected boolean tuesday;
    @XmlElement(name = "Wednesday")
    protected boolean wednesday;
    @XmlElement(name = "Thursday")
    protected boolean thursday;
    @XmlElement(name = "Friday")
    protected boolean friday;
    @XmlElement(name = "Saturday")
    protected boolean saturday;
    // Minutes offset from UTC, 0 by default; e.g. a client five and a half hours from UTC has an
    // offset of magnitude 330.
    @XmlElement(name = "TimeZoneOffset")
    protected int timeZoneOffset;

    public XMLGregorianCalendar getTime() {
        return time;
    }

    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }

    public boolean isSunday() {
        return sunday;
    }

    public void setSunday(boolean value) {
        this.sunday = value;
    }

    public boolean isMonday() {
        return monday;
    }

    public void setMonday(boolean value) {
        this.monday = value;
    }

    public boolean isTuesday() {
        return tuesday;
    }

    public void setTuesday(boolean value) {
        this.tuesday = value;
    }

    public boolean isWednesday() {
        return wednesday;
    }

    public void setWednesday(boolean value) {
        this.wednesday = value;
    }

    public boolean isThursday() {
        return thursday;
    }

    public void setThursday(boolean value) {
        this.thursday = value;
    }

    public boolean isFriday() {
        return friday;
    }

    public void setFriday(boolean value) {
        this.friday = value;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public void setSaturday(boolean value) {
        this.saturday = value;
    }

    public int getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(int value) {
        this.timeZoneOffset = value;
    }
}
