package com.selnenia.pg.spectre.business.task;

import com.selnenia.pg.tetris.business.task.entity.Task;

import java.util.List;

/**
 * One page of the task list and the number of tasks on all pages (TaskSchedulerRepository.getAllTasks).
 */
public class TaskListDTO {

	private final List<Task> taskList;
	private final int totalRecords;

	public TaskListDTO(List<Task> taskList, int totalRecords) {
		this.taskList = taskList;
		this.totalRecords = totalRecords;
	}

	public List<Task> getTaskList() {
		return taskList;
	}

	public int getTotalRecords() {
		return totalRecords;
	}
}
