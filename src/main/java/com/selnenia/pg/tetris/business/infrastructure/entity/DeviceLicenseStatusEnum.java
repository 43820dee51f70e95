package com.selnenia.pg.tetris.business.infrastructure.entity;

/**
 * Licence state of a device; the id is the device_license_status key.
 */
public enum DeviceLicenseStatusEnum {
	LICENSED(1L, "LICENSED", "Licensed"),
	NOT_LICENSED(2L, "NOT_LICENSED", "Not Licensed"),
	NOT_APPLICABLE(3L, "NOT_APPLICABLE", "Not Applicable");

	private final Long id;
	private final String label;
	private final String value;

	private DeviceLicenseStatusEnum(Long id, String label, String value) {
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
