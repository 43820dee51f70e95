package com.selnenia.pg.tetris.business.griddata.entity;

/**
 * The kind of a log message shown in the job and log center, stored by its label with each message.
 * GENERIC messages belong to the user's console, MULTICONSOLE/GENERICMULTICONSOLE ones to every console,
 * APPLIANCE ones to the appliance itself, SUBTASK ones to a sub-task of a job.
 */
public enum LogType {
	GENERIC(1, "GENERIC"), GENERICMULTICONSOLE(2, "GENERICMULTICONSOLE"), MULTICONSOLE(3, "MULTICONSOLE"),
	APPLIANCE(4, "APPLIANCE"), SUBTASK(5, "SUBTASK");

	private final int id;
	private final String label;

	private LogType(int id, String label) {
		this.id = id;
		this.label = label;
	}

	/** The content id of the log type's node in the job and log center grid. */
	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}
}
