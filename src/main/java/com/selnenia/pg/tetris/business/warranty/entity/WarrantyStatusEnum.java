package com.selnenia.pg.tetris.business.warranty.entity;

/**
 * Health of a device's warranty by the days it has left; the value is the status text reported for it.
 */
public enum WarrantyStatusEnum {
	HEALTHY("Healthy"), WARNING("Warning"), CRITICAL("Critical");

	private final String value;

	private WarrantyStatusEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
