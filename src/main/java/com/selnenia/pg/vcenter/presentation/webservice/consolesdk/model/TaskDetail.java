/*
 * Records one task's status for XML exchange: a required message, a state string and a start time.
 * The state is free text, with no enum behind it.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskDetail", propOrder = { "message", "state", "startTime" })
public class TaskDetail {

  @XmlElement(required = true)
  protected String message;
  @XmlElement(required = true)
  protected String state;
  // The XmlSchemaType makes the start time travel as an xs:dateTime value. XMLGregorianCalendar
  // keeps the time zone offset as the text gave it, or leaves it unset when the text has none.
  @XmlElement(required = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar startTime;

  public String getMessage() {
    return message;
  }

  public void setMessage(final String value) {
    this.message = value;
  }

  public String getState() {
    return state;
  }

  public void setState(final String value) {
    this.state = value;
  }

  public XMLGregorianCalendar getStartTime() {
    return startTime;
  }

  public void setStartTime(final XMLGregorianCalendar value) {
    this.startTime = value;
  }
}
