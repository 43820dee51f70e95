/*
 * Lists the states a task can be in, each with a display label and a value equal to the constant's
 * name; toString returns the label, so IN_PROGRESS prints as In Progress.
 */
package com.selnenia.pg.spectre.business.task.entity;

public enum TaskStatus {
	WAITING("Waiting", "WAITING"), 
	UPDATED("Updated", "UPDATED"), 
	IN_PROGRESS("In Progress", "IN_PROGRESS"), 
	STARTING("Starting", "STARTING"), 
	FAILED("Failed", "FAILED"), 
	SUCCESSFUL("Successful", "SUCCESSFUL"), 
	CANCELLED("Cancelled", "CANCELLED"), 
	CANCELLING("Cancelling", "CANCELLING"), 
	ON_HOLD("On Hold", "ON_HOLD"), 
	SCHEDULED("Scheduled", "SCHEDULED");

	private String value;
	private String label;

	private TaskStatus(String label, String value) {
		this.value = value;
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return label;
	}

}
