/*
 * Bean wrapping a single EventAction string, bound by JAXB directly on the field.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpectreEvent", propOrder = { "eventAction" })
public class SpectreEvent {

	// Required affects the schema only; the field starts null and accepts any string.
	@XmlElement(name = "EventAction", required = true)
	protected String eventAction;

	public String getEventAction() {
		return eventAction;
	}

	public void setEventAction(String value) {
		this.eventAction = value;
	}

}
