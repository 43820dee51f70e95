package com.selnenia.pg.tetris.business.infrastructure.entity;

/**
 * Kinds of location of a device inside its group; the id is the location_type key. A device in a chassis sits in
 * a SLOT.
 */
public enum LocationTypeEnum {

	SLOT(1L, "Slot");

	private final Long id;
	private final String description;

	private LocationTypeEnum(Long id, String description) {
		this.id = id;
		this.description = description;
	}

	public Long getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

}
