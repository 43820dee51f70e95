/*
 * Maps one event_catalog row: a catalog name and its release_version string, keyed by an id that
 * is assigned, not generated.
 */
package com.selnenia.pg.spectre.business.event.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The catalog (and its release) an event definition comes from.
 */
@Entity
@Table(name = "event_catalog")
public class EventCatalog implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "event_catalog_id")
	private long eventCatalogId;

	@Column(name = "name")
	private String name;

	/**
	 * Held as a free-form string, so versions compare only as text.
	 */
	@Column(name = "release_version")
	private String releaseVersion;

	public long getEventCatalogId() {
		return eventCatalogId;
	}

	public void setEventCatalogId(long eventCatalogId) {
		this.eventCatalogId = eventCatalogId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReleaseVersion() {
		return releaseVersion;
	}

	public void setReleaseVersion(String releaseVersion) {
		this.releaseVersion = releaseVersion;
	}
}
