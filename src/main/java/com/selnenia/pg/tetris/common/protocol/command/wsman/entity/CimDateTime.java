/*
 * Binds a CIM date-time given as one of five child elements in the CIM common namespace: a raw
 * CIM_DateTime string, a duration, a date, a time or a full date-time. Each field is filled only
 * when its element appears, so callers test each for null to learn which form arrived. Nothing
 * here converts one form to another or stops several being set at once. When marshalling, every
 * non-null field is written in propOrder sequence, followed by the unmapped attributes from the
 * map.
 */
package com.selnenia.pg.tetris.common.protocol.command.wsman.entity;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * Java class for the CimDateTime type of the DMTF CIM common schema (http://schemas.dmtf.org/wbem/wscim/1/common).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimDateTime", propOrder = { "cimDateTime", "interval", "date", "time", "datetime" })
public class CimDateTime {

    // Kept as raw text with no parsing, unlike the typed forms below it.
    @XmlElement(name = "CIM_DateTime", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common")
    protected String cimDateTime;
    // Holds an xs:duration such as PT30M, meaning thirty minutes, read into a Duration.
    @XmlElement(name = "Interval", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common")
    protected Duration interval;
    // The schema type makes marshalling print only the date part of the calendar, just as time
    // below prints only the time part.
    @XmlElement(name = "Date", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar date;
    @XmlElement(name = "Time", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common")
    @XmlSchemaType(name = "time")
    protected XMLGregorianCalendar time;
    @XmlElement(name = "Datetime", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datetime;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getCIMDateTime() {
        return cimDateTime;
    }

    public void setCIMDateTime(String value) {
        this.cimDateTime = value;
    }

    public Duration getInterval() {
        return interval;
    }

    public void setInterval(Duration value) {
        this.interval = value;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    public XMLGregorianCalendar getTime() {
        return time;
    }

    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }

    public XMLGregorianCalendar getDatetime() {
        return datetime;
    }

    public void setDatetime(XMLGregorianCalendar value) {
        this.datetime = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
