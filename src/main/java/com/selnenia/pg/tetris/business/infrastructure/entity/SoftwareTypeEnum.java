package com.selnenia.pg.tetris.business.infrastructure.entity;

/**
 * Kinds of device software; the id is the software_type key.
 */
public enum SoftwareTypeEnum {
	FIRMWARE(1L, "FIRMWARE", "Firmware");

	private final Long id;
	private final String label;
	private final String value;

	private SoftwareTypeEnum(Long id, String label, String value) {
		this.id = id;
		this.label = label;
		this.value = value;
	}

	public Long getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	/** Same as the value: the text stored in the lookup table's description column. */
	public String getDescription() {
		return value;
	}
}
