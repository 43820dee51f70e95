/*
 * Request bean for the SetEventLogConfig operation, carrying one EventLogConfig element that JAXB
 * binds directly on the field.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a port/stub class for the operation SetEventLogConfig
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetEventLogConfig", propOrder = { "eventLogConfig" })
public class SetEventLogConfig {

	// Marked required for the schema only; until set, the field is null and nothing here rejects
	// that.
	@XmlElement(name = "EventLogConfig", required = true)
	protected EventLogConfig eventLogConfig;

	public EventLogConfig getEventLogConfig() {
		return eventLogConfig;
	}

	public void setEventLogConfig(EventLogConfig value) {
		this.eventLogConfig = value;
	}

}
