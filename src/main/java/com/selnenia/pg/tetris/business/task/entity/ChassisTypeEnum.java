package com.selnenia.pg.tetris.business.task.entity;

/**
 * Kinds of modular chassis: the id shown to consoles, the display label, and the value stored as a chassis
 * device's chassis_type (the MX7000, CHASSIS_TYPE, is stored as "NGM").
 */
public enum ChassisTypeEnum {
	CHASSIS_TYPE(1L, "PowerEdge MX7000", "NGM"), FX2(2L, "PowerEdge FX2", "FX2"), M1000E(3L, "PowerEdge M1000e", "M1000E"),
	VRTX(4L, "PowerEdge VRTX", "VRTX");

	private final long id;
	private final String label;
	private final String value;

	private ChassisTypeEnum(long id, String label, String value) {
		this.id = id;
		this.label = label;
		this.value = value;
	}

	public long getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
}
