package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.GroupTaskInstancesDetail;
import com.selnenia.pg.tetris.business.task.entity.SubTasksDetail;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The Interface TetrisTaskSchedulerRepository.
 */
public interface TetrisTaskSchedulerRepository {

    /**
     * Delete task.
     *
     * @param taskId the task id
     */
    public void deleteTask(long taskId);

    /**
     * Gets the all tasks by type.
     *
     * @param taskTypaEnum the task typa enum
     * @param environment the environment
     * @return the all tasks by type
     */
    @SuppressWarnings("unchecked")
    public List<Task> getAllTasksByType(TaskTypeEnum taskTypaEnum, String environment);

    /**
     * Gets the all tasks by type.
     *
     * @param taskTypeEnum the task type enum
     * @return the all tasks by type
     */
    @SuppressWarnings("unchecked")
    public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum);

    /**
     * Gets the task execution history by type.
     *
     * @param taskTypaEnum the task typa enum
     * @param deviceId the device id
     * @return the task execution history by type
     */
    @SuppressWarnings("unchecked")
    public List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskTypaEnum, String deviceId);

    /**
     * Gets the task execution history details.
     *
     * @param taskExecHistory the task exec history
     * @return the task execution history details
     */
    @SuppressWarnings("unchecked")
    public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExecHistory);

    /**
     * Find task type.
     *
     * @param taskTypaEnum the task typa enum
     * @return the task type
     */
    public TaskType findTaskType(TaskTypeEnum taskTypaEnum);

    /**
     * Creates the task.
     *
     * @param task the task
     */
    public void createTask(Task task);

    /**
     * Update task.
     *
     * @param task the task
     * @return the task
     */
    public Task updateTask(Task task);

    /**
     * Update task ui update.
     *
     * @param task the task
     * @return the task
     */
    public Task updateTaskUIUpdate(Task task);

    /**
     * Find task by id.
     *
     * @param taskId the task id
     * @return the task
     */
    public Task findTaskById(long taskId);

    /**
     * Change cancel state task by id.
     *
     * @param id the id
     * @param cancelState the cancel state
     */
    public void changeCancelStateTaskById(long id, boolean cancelState);

    /**
     * Creates the task execution history.
     *
     * @param hist the hist
     */
    public void createTaskExecutionHistory(TaskExecutionHistory hist);

    /**
     * Find task by name.
     *
     * @param taskName the task name
     * @return the task
     */
    public Task findTaskByName(String taskName);

    /**
     * Find console by network address.
     *
     * @param consoleName the console name
     * @return the console
     */
    public Console findConsoleByNetworkAddress(String consoleName);

    /**
     * Find console entity.
     *
     * @param director the director
     * @param entityName the entity name
     * @return the console entity
     */
    public ConsoleEntity findConsoleEntity(String director, String entityName);

    /**
     * Find console entity by entity id.
     *
     * @param entityId the entity id
     * @return the console entity
     */
    public ConsoleEntity findConsoleEntityByEntityId(long entityId);

    /**
     * Gets the latest completed task execution detail history.
     *
     * @param taskTypeEnum the task type enum
     * @param deviceServiceTag the device service tag
     * @return the latest completed task execution detail history
     */
    @SuppressWarnings("unchecked")
    public List<TaskExecutionDetailHistory> getLatestCompletedTaskExecutionDetailHistory(TaskTypeEnum taskTypeEnum, String deviceServiceTag);

    /**
     * Find task by id without its history.
     *
     * @param id the id
     * @return the task
     */
    public Task findTaskByIdNoHistory(long id);

    /**
     * Gets the task by last creation ts.
     *
     * @return the task by last creation ts
     */
    @SuppressWarnings("unchecked")
    public List<Task> getTaskByLastCreationTS();

    /**
     * Update task time stamps.
     *
     * @param taskId the task id
     * @param lastRun the last run
     * @param nextRun the next run
     * @param createdTs the created ts
     */
    public void updateTaskTimeStamps(long taskId, Date lastRun, Date nextRun, Date createdTs);

    /**
     * Save task ex hist details.
     *
     * @param taskExHistDetail the task ex hist detail
     */
    public void saveTaskExHistDetails(List<TaskExecutionDetailHistory> taskExHistDetail);

    /**
     * Update task ex hist detail.
     *
     * @param taskExDetHist the task ex det hist
     */
    public void updateTaskExHistDetail(TaskExecutionDetailHistory taskExDetHist);

    /**
     * Checks if is task cancelled.
     *
     * @param taskId the task id
     * @return true, if is task cancelled
     */
    public boolean checkIfTaskCancelled(long taskId);

    /**
     * Delete task execution history.
     *
     * @param retentionPeriod the retention period
     * @return the int
     */
    public int deleteTaskExecutionHistory(int retentionPeriod);

    /**
     * Purge task execution history.
     *
     * @param retentionPeriod the retention period
     * @return the int
     */
    public int purgeTaskExecutionHistory(int retentionPeriod);

    /**
     * Find task history by task id.
     *
     * @param taskId the task id
     * @return the list
     */
    public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskId);

    /**
     * Gets the jobs by execution results id.
     *
     * @param executionResultsID the execution results id
     * @return the jobs by execution results id
     */
    public Task getJobByExecutionResultsID(long executionResultsID);

    /**
     * Gets the job status by task id.
     *
     * @param taskId the task id
     * @return the job status by task id
     */
    public String getJobStatusByTaskID(long taskId);

    /**
     * Delete jobs by ids.
     *
     * @param taskIDs the task i ds
     * @return the int
     */
    public int deleteJobsByIds(List<Long> taskIDs);

    /**
     * Gets the task execution history by status.
     *
     * @param taskType the task type
     * @param taskStatus the task status
     * @param component the component
     * @param lastRun the last run
     * @return the task execution history by status
     */
    @SuppressWarnings("unchecked")
    public List<TaskExecutionHistory> getTaskExecutionHistoryByStatus(TaskTypeEnum taskType, TaskStatus taskStatus, String component, Date lastRun);

    /**
     * Reset unfinished entries of task execution history table.
     *
     * @param component the component
     * @param monitorTimeout the monitor timeout
     */
    public void resetUnfinishedEntries(String component, String monitorTimeout);

	/**
	 * @param tasksTobeDeleted
	 */
	void deleteTasks(List<Task> tasksTobeDeleted);

	/**
	 * @param entityTobeToBeDeleted
	 */
	void deleteConsoleEntities(List<ConsoleEntity> entityTobeToBeDeleted);

	/**
	 * @param taskTypeEnum
	 * @param name
	 * @return
	 */
	int getNumberOfInProgressTaskExHistDetailsByType(TaskTypeEnum taskTypeEnum,
			String name);

	/**
	 * @param page
	 * @param taskType
	 * @param userName
	 * @return
	 */
	public TaskDetail getAllJobsByTypeAndUserName(JobPagination page,
			TaskTypeEnum taskType, String userName, List<String> serviceTags);

	/**
	 * @param page
	 * @param taskType
	 * @param userName
	 * @return
	 */
	public TaskDetail getAllJobsByTypeAndUserName(JobPagination page,
			TaskTypeEnum taskType, String userName, List<String> serviceTags, String component);

	/**
	 * Gets the task conflicting with the given device.
	 *
	 * @param dev the device
	 * @param env the environment
	 * @return the conflicting task
	 */
	public Task getConflictingTask(Device dev, String env);

	/**
	 * @param page
	 * @param filter
	 * @param serviceTags
	 * @return
	 */
	public TaskDetail getFirmwareJobsForUserName(JobPagination page,
			String filter, List<String> serviceTags, String monitorTimeOutInMins);

	/**
	 * @param page
	 * @param filter
	 * @param serviceTags
	 * @return
	 */
	public TaskDetail getFirmwareJobsForUserName(JobPagination page,
			String filter, List<String> serviceTags);

	public List<Task> findRunningTasksByEntities(Long lastInventoryEntityId);

	public List<Task> findRunningTasksByConsoleFQDN(String director);

	public List<Task> cancelMissedEntries();

	public List<Task> findRunningTasksByType(Long taskTypeId);

	public List<Task> findConflictingRunningTasksByIDRAC(String idracName);

	public List<Task> getCompletedFWTasks();

	public TaskDetail getAllJobsByUserNameAndStatus(PaginationObj page,
			String filter, List<String> serviceTags,
			List<String> deployTemplateIds, List<TaskTypeEnum> types,
			String monitorTimeOutInMins);

	public SubTasksDetail getSubTasksByTaskId(Long taskId,
			PaginationObj page, boolean isSubTask, boolean isSummaryPage);
	
	public GroupTaskInstancesDetail getTaskExecutionHistoryByTaskIdAndStatus(
			Long taskId, PaginationObj page,
			List<TaskStatus> statusList);
	
	public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetailsByDevice(
			long executionResultId);

	public TaskDetail getAllScheduledJobByUserAndTaskType(PaginationObj page,
			String filter, List<TaskTypeEnum> types, String monitorTimeOutInMins);

	public List<TaskExecutionDetailHistory> findRunningTasksByDeviceID(Long id);

	Map<String, Integer> getAllJobsCountForSCOM(String userName);

	void changeStatusForTaskExecutionHistory(long taskId,
			TaskStatus removedTaskExHist);

	void changeStatusForTaskExecutionDetailHistory(long taskId,
			TaskStatus removedTaskExHistDet);
}
