package com.selnenia.pg.tetris.business.infrastructure.entity;

/**
 * Global health status of a device; the id is the device_status key, the value its web-service text.
 */
public enum DeviceStatusEnum {
	HEALTHY(1L, "HEALTHY", "Healthy"),
	UNKNOWN(2L, "UNKNOWN", "Unknown"),
	UNCONFIGURED(3L, "UNCONFIGURED", "Unconfigured"),
	QUARANTINED(4L, "QUARANTINED", "Quarantined"),
	OK(5L, "OK", "Ok"),
	NOT_OK(6L, "NOT_OK", "Not_Ok");

	private final Long id;
	private final String label;
	private final String value;

	private DeviceStatusEnum(Long id, String label, String value) {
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
}
