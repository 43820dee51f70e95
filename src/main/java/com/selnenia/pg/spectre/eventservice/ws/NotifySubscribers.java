/*
 * Request bean for the NotifySubscribers operation, holding one Event that JAXB binds directly on
 * the field.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import com.selnenia.pg.spectre.event.Event;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a port/stub class for the operation NotifySubscribers
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotifySubscribers", propOrder = { "event" })
public class NotifySubscribers {

	// Event is the only name in propOrder, so it is the only child element written.
	@XmlElement(name = "Event", required = true)
	protected Event event;

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event value) {
		this.event = value;
	}

}
