/*
 * Holds one run of a recurring group task as values fixed in the constructor. There are no
 * setters, so a changed status needs a new instance.
 */
package com.selnenia.pg.tetris.business.task.entity;

/**
 * One run (execution history) of a recurring group task, for the job grid.
 */
public class GroupTaskInstance {

	private long taskId;
	private String taskName;
	private String taskDescription;
	/**
	 * Status and type are plain strings, not checked against any enum, and are shown as given.
	 */
	private String taskStatus;
	private String taskType;

	public GroupTaskInstance(long taskId, String taskName, String taskDescription, String taskStatus,
			String taskType) {
		this.taskId = taskId;
		this.taskName = taskName;
		this.taskDescription = taskDescription;
		this.taskStatus = taskStatus;
		this.taskType = taskType;
	}

	public long getTaskId() {
		return taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getTaskDescription() {
		return taskDescription;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public String getTaskType() {
		return taskType;
	}
}
