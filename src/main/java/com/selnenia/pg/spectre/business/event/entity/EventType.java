/*
 * JPA entity for one event_type row, holding a key and a name that are read and written through
 * plain accessors with no checks.
 */
package com.selnenia.pg.spectre.business.event.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The type of an event definition.
 */
@Entity
@Table(name = "event_type")
public class EventType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the caller must set the key; as a primitive long it reads 0
	 * until set.
	 */
	@Id
	@Column(name = "event_type_id")
	private long eventTypeId;

	@Column(name = "name")
	private String name;

	public long getEventTypeId() {
		return eventTypeId;
	}

	public void setEventTypeId(long eventTypeId) {
		this.eventTypeId = eventTypeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
