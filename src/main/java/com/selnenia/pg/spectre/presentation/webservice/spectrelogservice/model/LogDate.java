/*
 * Root element LogDate holding an optional start and end dateTime; its type is anonymous (empty
 * name), so it exists only as this element.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The date range of a log search; either end may be left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "startDate", "endDate" })
@XmlRootElement(name = "LogDate")
public class LogDate {

    // Null when the request omits startDate; nothing here checks that it comes before endDate.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startDate;
    // Also an xsd:dateTime; null when omitted.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endDate;

    // Returns the held calendar itself, not a copy.
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    public void setEndDate(XMLGregorianCalendar value) {
        this.endDate = value;
    }
}
