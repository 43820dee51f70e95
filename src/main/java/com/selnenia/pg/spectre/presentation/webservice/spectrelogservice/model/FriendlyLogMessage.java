/*
 * Six optional elements describing one log entry, in the order Id, Severity, Category,
 * Description, User, DateAndTime; JAXB uses the capitalised annotation names.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Java class for FriendlyLogMessage complex type: one message of the appliance's user-facing log as the log
 * service sends it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FriendlyLogMessage", propOrder = {"id", "severity", "category", "description", "user", "dateAndTime"})
public class FriendlyLogMessage {

    // A string id, so it is carried as text and not parsed as a number here.
    @XmlElement(name = "Id")
    protected String id;
    // Maps to the Severity enum; a value outside INFORMATION, WARNING and CRITICAL matches no
    // constant.
    @XmlElement(name = "Severity")
    protected Severity severity;
    @XmlElement(name = "Category")
    protected String category;
    @XmlElement(name = "Description")
    protected String description;
    // Plain text; null when the element is absent.
    @XmlElement(name = "User")
    protected String user;
    // Written as an xsd:dateTime, keeping any time-zone offset the calendar holds.
    @XmlElement(name = "DateAndTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateAndTime;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity value) {
        this.severity = value;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String value) {
        this.user = value;
    }

    // Returns the stored calendar object itself, so changes a caller makes to it show up in this
    // message.
    public XMLGregorianCalendar getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(XMLGregorianCalendar value) {
        this.dateAndTime = value;
    }
}
