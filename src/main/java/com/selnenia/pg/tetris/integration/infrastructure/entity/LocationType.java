/*
 * Maps a row of the location_type lookup table, a numeric key and description, with equality and
 * hashing on the key alone so equal keys from different loads match.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The kind of location of a device inside its group, e.g. a chassis slot (location_type table; one row per LocationTypeEnum constant).
 */
@Entity
@Table(name = "location_type")
public class LocationType implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "location_type")
	private Long locationType;

	@Column(name = "description")
	private String description;

	public Long getLocationType() {
		return locationType;
	}

	/**
	 * Primitive parameter, so the key can only be null on an object never given one.
	 */
	public void setLocationType(long locationType) {
		this.locationType = locationType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int hashCode() {
		// A null key hashes as 0, consistent with equals, which treats two unkeyed objects as
		// equal.
		return locationType == null ? 0 : locationType.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof LocationType && java.util.Objects.equals(((LocationType) obj).locationType, locationType);
	}

	@Override
	public String toString() {
		return "LocationType [locationType=" + locationType + ", description=" + description + "]";
	}
}
