/*
 * Carries one sub-task row as a mutable bean whose fields stay at zero or null until set, so a
 * grid entry may have no start or end time.
 */
package com.selnenia.pg.tetris.business.task.entity;

import java.util.Date;

/**
 * One sub-task (one device) of a task run, for the job grid.
 */
public class SubTaskDto {

	private long subTaskId;
	private String subTaskName;
	private String status;
	/**
	 * Dates are stored and returned as the same objects, so a caller that changes one also changes
	 * this DTO's value.
	 */
	private Date startTime;
	private Date endTime;

	public long getSubTaskId() {
		return subTaskId;
	}

	public void setSubTaskId(long subTaskId) {
		this.subTaskId = subTaskId;
	}

	public String getSubTaskName() {
		return subTaskName;
	}

	public void setSubTaskName(String subTaskName) {
		this.subTaskName = subTaskName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
