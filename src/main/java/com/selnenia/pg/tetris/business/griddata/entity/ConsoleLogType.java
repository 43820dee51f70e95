package com.selnenia.pg.tetris.business.griddata.entity;

/**
 * Console address labels for log messages that do not come from a registered console.
 */
public enum ConsoleLogType {
	None("None"), ADMINPORTAL("Admin Portal"), APPLIANCE("Appliance");

	private final String label;

	private ConsoleLogType(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
