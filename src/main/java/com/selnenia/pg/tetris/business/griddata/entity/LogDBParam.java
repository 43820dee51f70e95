package com.selnenia.pg.tetris.business.griddata.entity;

/**
 * Names of the attributes that a log message carries into the database (FriendlyLogMessage.addDBAttr):
 * the properties of the stored log message they fill.
 */
public enum LogDBParam {
	TASKID("taskId"), LOGTYPE("logType"), USERNAME("username"), CONSOLE("consoleAddress");

	private final String label;

	private LogDBParam(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
