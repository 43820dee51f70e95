package com.selnenia.pg.tetris.business.task.entity;

import java.util.Date;

/**
 * One row of a job list: a task with the status and progress of its latest run.
 */
public class TaskDTO {

	private long taskId;
	private String taskName;
	private String taskDescription;
	/** When the task ran (its latest run's start), or will run, or was created. */
	private Date scheduleDatetime;
	private String taskType;
	/** The label of the task's status (a TaskStatus label). */
	private String taskStatus;
	private int totalHosts;
	private int completedHosts;
	private Date endTime;
	private boolean recurring;
	private String createdBy;
	private String consoleFqdn;

	public TaskDTO(long taskId, String taskName, String taskDescription, Date scheduleDatetime, String taskType,
			String taskStatus, int totalHosts, int completedHosts, Date endTime) {
		this.taskId = taskId;
		this.taskName = taskName;
		this.taskDescription = taskDescription;
		this.scheduleDatetime = scheduleDatetime;
		this.taskType = taskType;
		this.taskStatus = taskStatus;
		this.totalHosts = totalHosts;
		this.completedHosts = completedHosts;
		this.endTime = endTime;
	}

	public TaskDTO(long taskId, String taskName, String taskDescription, Date scheduleDatetime, String taskType,
			String taskStatus, int totalHosts, int completedHosts, Date endTime, boolean recurring, String createdBy,
			String consoleFqdn) {
		this(taskId, taskName, taskDescription, scheduleDatetime, taskType, taskStatus, totalHosts, completedHosts,
				endTime);
		this.recurring = recurring;
		this.createdBy = createdBy;
		this.consoleFqdn = consoleFqdn;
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

	public Date getScheduleDatetime() {
		return scheduleDatetime;
	}

	public String getTaskType() {
		return taskType;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	/** Completed hosts out of all hosts of the latest run, e.g. "2/5". */
	public String getTaskCompletionStatus() {
		return completedHosts + "/" + totalHosts;
	}

	public Date getEndTime() {
		return endTime;
	}

	public boolean isRecurring() {
		return recurring;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	@Override
	public String toString() {
		return "TaskDTO [taskId=" + taskId + ", taskName=" + taskName + ", taskType=" + taskType + ", taskStatus="
				+ taskStatus + ", scheduleDatetime=" + scheduleDatetime + ", completion=" + getTaskCompletionStatus()
				+ ", endTime=" + endTime + ", recurring=" + recurring + ", createdBy=" + createdBy
				+ ", consoleFqdn=" + consoleFqdn + "]";
	}
}
