/*
 * Defines the event record exchanged as XML: a definition id, message, host, timestamp and
 * severity, bound to the "Event" schema type. JAXB fills and reads the fields directly, and plain
 * getters and setters give Java callers the same values.
 */
package com.selnenia.pg.spectre.event;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access makes JAXB bind the protected fields rather than the accessors, and propOrder fixes
 * the element sequence written on marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Event", propOrder = { "eventDefinitionId", "eventMessage",
		"eventHost", "eventTime", "eventSeverity" })
public class Event {

	// Primitive int, so it reads 0 when never set or absent from input, and is always emitted.
	protected int eventDefinitionId;
	@XmlElement(required = true)
	protected String eventMessage;
	@XmlElement(required = true)
	protected String eventHost;
	// Mapped to xs:dateTime; required only marks the schema, a null value is simply omitted.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar eventTime;
	@XmlElement(required = true)
	protected String eventSeverity;

	public int getEventDefinitionId() {
		return eventDefinitionId;
	}

	public void setEventDefinitionId(int value) {
		this.eventDefinitionId = value;
	}

	public String getEventMessage() {
		return eventMessage;
	}

	public void setEventMessage(String value) {
		this.eventMessage = value;
	}

	public String getEventHost() {
		return eventHost;
	}

	public void setEventHost(String value) {
		this.eventHost = value;
	}

	public XMLGregorianCalendar getEventTime() {
		return eventTime;
	}

	public void setEventTime(XMLGregorianCalendar value) {
		this.eventTime = value;
	}

	public String getEventSeverity() {
		return eventSeverity;
	}

	public void setEventSeverity(String value) {
		this.eventSeverity = value;
	}

}
