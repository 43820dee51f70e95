package com.selnenia.pg.tetris.business.griddata.entity;

/**
 * The kind of a log message shown in the job and log center, stored by its label with each message.
 * GENERIC messages belong to the user's console, MULTICONSOLE/GENERICMULTICONSOLE ones to every console,
 * APPLIANCE ones to the appliance itself, SUBTASK ones to a sub-task of a job.
 */
public enum LogType {
	GENERIC("GENERIC"), GENERICMULTICONSOLE("GENERICMULTICONSOLE"), MULTICONSOLE("MULTICONSOLE"),
	APPLIANCE("APPLIANCE"), SUBTASK("SUBTASK");

	private final String label;

	private LogType(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
