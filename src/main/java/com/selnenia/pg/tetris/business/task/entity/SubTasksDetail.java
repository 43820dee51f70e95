package com.selnenia.pg.tetris.business.task.entity;

import java.util.List;

/**
 * A page of the sub-tasks of a task run with the number of all of them.
 */
public class SubTasksDetail {

	private List<SubTaskDto> subTasks;
	private int totalNumberOfRecords;

	public List<SubTaskDto> getSubTasks() {
		return subTasks;
	}

	public void setSubTasks(List<SubTaskDto> subTasks) {
		this.subTasks = subTasks;
	}

	public int getTotalNumberOfRecords() {
		return totalNumberOfRecords;
	}

	public void setTotalNumberOfRecords(int totalNumberOfRecords) {
		this.totalNumberOfRecords = totalNumberOfRecords;
	}
}
