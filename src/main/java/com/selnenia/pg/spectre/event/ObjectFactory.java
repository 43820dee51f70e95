/*
 * Registry JAXB uses to build Event objects and to wrap them as the namespaced "Event" root
 * element, since Event carries no root-element annotation.
 */
package com.selnenia.pg.spectre.event;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _Event_QNAME = new QName(
			"http://pg.selnenia.com/spectre/event", "Event");

	public Event createEvent() {
		return new Event();
	}

	/**
	 * Null scope declares the element globally, so the returned wrapper can be marshalled directly
	 * as a document root.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/event", name = "Event")
	public JAXBElement<Event> createEvent(Event value) {
		return new JAXBElement<Event>(_Event_QNAME, Event.class, null, value);
	}

}
