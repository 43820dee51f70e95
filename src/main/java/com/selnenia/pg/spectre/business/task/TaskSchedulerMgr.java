/*
 * Contract for managing scheduled tasks. It covers creating, changing, deleting, scheduling and
 * running tasks, reading and purging their execution history, and creating the default
 * status-check, catalog-download and inventory jobs.
 */
package com.selnenia.pg.spectre.business.task;

import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.PoolDetailList;

import java.util.Date;
import java.util.List;

public interface TaskSchedulerMgr {

    public long addTask(Task task) throws Exception;

    public void modifyTask(Task task) throws Exception;

    public void deleteTask(long jobid) throws Exception;

    /**
     * Paged listing: takes a JobPagination and returns a TaskListDTO.
     */
    public TaskListDTO getAllTasks(JobPagination jobPagination);

    public List<Task> getAllTasksByType(TaskTypeEnum taskType, String jobName);
    
	public List<Task> getAllTasksByType(TaskTypeEnum taskType);

	public List<TaskExecutionHistory> getTaskExecutionHistoryByType(
			TaskTypeEnum taskType, String jobName);

	public List<TaskExecutionHistory> findTaskHistoryByTaskID(long task_id);

	public List<Task> getTaskByLastCreationTS(); 

	public List<TaskExecutionHistory> getTaskExecutionHistoryByTaskId(long taskId);

	public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(
			long taskExecutionHistoryId); 

	/**
	 * Three overloads: by job ID, by job type with a list of targets, or by job type alone.
	 */
	public void runTaskNow(long jobID) throws Exception;

	public void runTaskNow(String jobType, List<String> targets) throws Exception;

	public void runTaskNow(String jobType) throws Exception;

	public List<TaskExecutionDetailHistory> getLatestJobExecutionResultsDetailByType(TaskTypeEnum jobType, String jobName);

	public void cancelTaskByHistoryID(long taskHistoryID) throws Exception;

	public Task getJobByID(long jobid);
		
	public Task getJobByExecutionResultsID(long jobResultsId);

	/**
	 * This and purgeTaskExecutionHistory both take a number of days and return an int.
	 */
	public int deleteTaskExecutionHistoryCreatedBefore(int days); 

	int purgeTaskExecutionHistory(int numberOfDays);

	void scheduleTask(long taskId) throws Exception;

	int deleteJobsByStatus(TaskTypeEnum jobType, TaskStatus status, String jobName,
			Date createdDate) throws Exception;

	/**
	 * The IDs arrive as one String, not as a list; the same holds for deleteWarrantyTask.
	 */
	void deleteInventoryTask(String IDSList) throws Exception;

	void deleteWarrantyTask(String IDSList) throws Exception;
	
	/**
	 * Takes a list of statuses plus a creation date and returns an int.
	 */
	int PurgeJobByStatusDate(List<TaskStatus> statusList, Date createdDate) throws Exception;

	void createDefaultStatusCheckJob();

	void createCatalogDownloadJob();

	PoolDetailList getThreadSummary();
	
	void createDefaultInventoryJob();

}
