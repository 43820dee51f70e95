/*
 * Maps one event_category row to its name, keyed by an id the code does not generate.
 */
package com.selnenia.pg.spectre.business.event.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The category of an event definition.
 */
@Entity
@Table(name = "event_category")
public class EventCategory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator, so the id must be set before persisting.
	 */
	@Id
	@Column(name = "event_category_id")
	private long eventCategoryId;

	@Column(name = "name")
	private String name;

	public long getEventCategoryId() {
		return eventCategoryId;
	}

	public void setEventCategoryId(long eventCategoryId) {
		this.eventCategoryId = eventCategoryId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
