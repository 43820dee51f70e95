package com.selnenia.pg.tetris.business.common;

/**
 * The operation a device's credential is kept for (column operation_type of the device credential map):
 * discovery stores the credential that found the device, and inventory refresh reads it back by this label.
 */
public enum OperationTypeEnum {

	DISCOVERY("DISCOVERY");

	private final String label;

	private OperationTypeEnum(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
