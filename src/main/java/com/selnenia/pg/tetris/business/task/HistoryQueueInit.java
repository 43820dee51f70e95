package com.selnenia.pg.tetris.business.task;

import org.quartz.JobDetail;

import com.selnenia.pg.tetris.business.task.entity.Task;

/**
 * Prepares the execution history of a task whose runs queue up (queue behaviour): made when the task is
 * scheduled, held and released when it is modified, dropped when it is cancelled. A scheduler returns one from
 * TetrisTaskSchedulerImpl.getHistoryQueueInit for the tasks that need it.
 */
public interface HistoryQueueInit {

	void execute(JobDetail job, Task task);

	void holdOn(Task newTask, Task oldTask);

	void cancel(Task task);

	void holdOff(Task newTask, Task oldTask);
}
