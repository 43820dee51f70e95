package com.selnenia.pg.tetris.business.task.entity;

import java.util.List;

/**
 * A page of a job list with the number of all jobs that match.
 */
public class TaskDetail {

	private List<TaskDTO> taskDTO;
	private int totalRecords;

	public TaskDetail(List<TaskDTO> taskDTO, int totalRecords) {
		this.taskDTO = taskDTO;
		this.totalRecords = totalRecords;
	}

	public List<TaskDTO> getTaskDTO() {
		return taskDTO;
	}

	public int getTotalRecords() {
		return totalRecords;
	}
}
