/*
 * Maps one event_severity row to its name, keyed by an id the code does not generate; event
 * definitions point at it through event_severity_id.
 */
package com.selnenia.pg.spectre.business.event.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A severity an event definition can carry, by name (e.g. Informational, Warning, Critical).
 */
@Entity
@Table(name = "event_severity")
public class EventSeverity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator, so the id must be assigned; it is what event_definition's event_severity_id
	 * column refers to.
	 */
	@Id
	@Column(name = "event_severity_id")
	private long eventSeverityId;

	@Column(name = "name")
	private String name;

	public long getEventSeverityId() {
		return eventSeverityId;
	}

	public void setEventSeverityId(long eventSeverityId) {
		this.eventSeverityId = eventSeverityId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
