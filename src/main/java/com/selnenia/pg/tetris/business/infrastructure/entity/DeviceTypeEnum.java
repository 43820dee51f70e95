/*
 * Lists the device kinds, each with a numeric key and a label and value that are the same text for
 * every constant.
 */
package com.selnenia.pg.tetris.business.infrastructure.entity;

/**
 * Kinds of infrastructure device; the id is the device_type key (servers are 1000, chassis 2000).
 */
public enum DeviceTypeEnum {
	/**
	 * Ids grow in steps of 1000, from 1000 to 7000, in declaration order, so ordinal() and id
	 * differ: SERVER has ordinal 0 and id 1000.
	 */
	SERVER(1000L, "SERVER", "SERVER"),
	CHASSIS(2000L, "CHASSIS", "CHASSIS"),
	IOM(3000L, "IOM", "IOM"),
	NETWORKIOM(4000L, "NETWORKIOM", "NETWORKIOM"),
	STORAGEIOM(5000L, "STORAGEIOM", "STORAGEIOM"),
	STORAGE(6000L, "STORAGE", "STORAGE"),
	NETWORKSWITCH(7000L, "NETWORKSWITCH", "NETWORKSWITCH");

	private final Long id;
	private final String label;
	private final String value;

	private DeviceTypeEnum(Long id, String label, String value) {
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
