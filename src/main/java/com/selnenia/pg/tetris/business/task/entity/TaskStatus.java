package com.selnenia.pg.tetris.business.task.entity;

/**
 * TaskStatus is an enum that defines the possible status values for a task.
 * Use the getValue to get the defined value to be used in business tasks.
 * Use the getLabel() to get a short, readable label for the constant. This can be used when displaying it.
 * 
 */
public enum TaskStatus {

	/**
     * Waiting.
     */
	WAITING("Waiting", "WAITING"),

    /**
     * Updated.
     */
    UPDATED("Updated", "UPDATED"),

    /**
     * InProgress.
     */
    IN_PROGRESS("In Progress", "IN_PROGRESS"),

    /**
     * Starting.
     */
    STARTING("Starting", "STARTING"),

    /**
     * Failed.
     */
    FAILED("Failed", "FAILED"),

    /**
     * Successful.
     */
    SUCCESSFUL("Successful", "SUCCESSFUL"),

    /**
     * Cancelled.
     */
    CANCELLED("Cancelled", "CANCELLED"),
    
    /**
     * Cancelling.
     */
    CANCELLING("Cancelling", "CANCELLING"),

    /**
     * On Hold.
     */
    ON_HOLD("On Hold", "ON_HOLD"),

    /**
     * Scheduled.
     */
    SCHEDULED("Scheduled", "SCHEDULED"),

    /**
     * Recurring Schedule.
     */
    RECURRING_SCHEDULE("Recurring Schedule", "RECURRING SCHEDULE");

	/**
	 * The value.
	 */
	private String value;

	/**
	 * The label for the entry.
	 */
	private String label;

	/**
	 * Instantiates a new task status.
	 * 
	 * @param label
	 *            the label
	 * @param value
	 *            the value
	 */
	private TaskStatus(String label, String value) {
		// The constructor takes the label first and the value second. For RECURRING_SCHEDULE the
		// value contains a space instead of an underscore, so it is not the same as name().
		this.value = value;
		this.label = label;
	}

	/**
	 * Gets the label.
	 * 
	 * @return the label
	 */
	public String getLabel() {
		// The label is readable text meant for display. It is not the key used in business tasks;
		// getValue returns that.
		return this.label;
	}

	/**
	 * Gets the value
	 * 
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * To string.
	 * 
	 * @return the string
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// toString gives the label, so string concatenation shows "In Progress" rather than
		// IN_PROGRESS.
		return this.label;
	}

}
