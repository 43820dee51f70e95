package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;

import java.util.Date;
import java.util.List;

/**
 * The interface for the task repository
 */
public interface TetrisTaskSchedulerRepository {
    
    /**
     * Deletes the task
     * 
     * @param taskId
     */
    public void deleteTask(long taskId);
    
    /**
     * Gets all tasks by type
     * 
     * @param taskType
     * @param discoverableDeviceIp
     * @return List<Task>
     */
    public List<Task> getAllTasksByType(TaskTypeEnum taskType, String discoverableDeviceIp);
    
    /**
     * Gets all tasks by type
     * 
     * @param taskType
     * @return List<Task>
     */
    public List<Task> getAllTasksByType(TaskTypeEnum taskType);
    
    /**
     * Gets the task execution history for the specified type
     * 
     * @param taskType
     * @param deviceId
     * @return List<TaskExecutionHistory>
     */
    public List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskType, String deviceId);
    
    /**
     * Gets the task execution details history for a specific run.
     * 
     * @param taskExecutionHistoryId
     * @return List<TaskExecutionDetailHistory>
     */
    public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExecutionHistoryId);
    
    /**
     * Finds the task type entity in the db
     * 
     * @param taskType
     */
    public TaskType findTaskType(TaskTypeEnum taskType);
    
    /**
     * Creates a task entity in the db
     * 
     * @param task
     */
    public void createTask(Task task);
    
    /**
     * Updates the task entity in the database all and all foreign objects too
     * 
     * @param task
     * @return the fully realized instance of the task
     */
    public Task updateTask(Task task);
    
    /**
     * Updates the task entity in the database with all parameters except for foreign objects
     * 
     * @param task
     * @return the fully realized instance of the task
     */
    public Task updateTaskUIUpdate(Task task);
    
    /**
     * Finds the task entity by the id in the db
     * 
     * @param id
     */
    public Task findTaskById(long id);
    
    /**
     * Changes the cancel state of task performed from the UI, NOT from the task itself.
     * 
     * @param id
     * @param cancelled
     */
    public void changeCancelStateTaskById(long id, boolean cancelled);
    
    /**
     * Creates the task execution history entity for a specific task run
     * 
     * @param taskExecutionHistoryEntity
     */
    public void createTaskExecutionHistory(TaskExecutionHistory taskExecutionHistoryEntity);
    
    /**
     * Finds the task entity by the name in the db
     * 
     * @param name
     */
    public Task findTaskByName(String name);
    
    /**
     * Finds the console entity by the network address
     * 
     * @param iPAddress
     */
    public Console findConsoleByNetworkAddress(String iPAddress);
    
    /**
     * Finds the console entity
     * 
     * @param ip
     * @param id
     * @return console entity
     */
    public ConsoleEntity findConsoleEntity(String ip, String id);
    
    /**
     * Find console entity
     * 
     * @param consoleEntityId
     */
    public ConsoleEntity findConsoleEntityByEntityId(long consoleEntityId);
    
    /**
     * Gets the latest completed task execution detail history entry
     * 
     * @param paramAsType
     * @param deviceIp
     */
    public List<TaskExecutionDetailHistory> getLatestCompletedTaskExecutionDetailHistory(TaskTypeEnum paramAsType,
            String deviceIp);
    
    /**
     * Finds the task entity by the id without its execution history
     * 
     * @param skedulerParam
     */
    public Task findTaskByIdNoHistory(long skedulerParam);
    
    /**
     * Gets the task entity based on the last creation date from the db
     */
    public List<Task> getTaskByLastCreationTS();
    
    /**
     * Updates the task entity timestamps
     * 
     * @param taskId
     * @param lastModifiedOn
     * @param lastExecutionTS
     * @param nextExecutionTS
     */
    public void updateTaskTimeStamps(long taskId, Date lastModifiedOn, Date lastExecutionTS, Date nextExecutionTS);
    
    /**
     * Saves the list of task execution detail history to the database
     * 
     * @param taskExeBaseSubTask
     */
    public void saveTaskExHistDetails(List<TaskExecutionDetailHistory> taskExeBaseSubTask);
    
    /**
     * Persists the task execution details detailhistory entity in the db
     * 
     * @param taskExecutionHistoryDetail
     */
    public void updateTaskExHistDetail(TaskExecutionDetailHistory taskExecutionHistoryDetail);
    
    /**
     * Checks if the task is cancelled from the DB
     * 
     * @param taskExecutionHistoryID
     */
    public boolean checkIfTaskCancelled(long taskExecutionHistoryID);
    
    /**
     * Deletes all task history after the <code>maxAgeDays</code> and returns the number of deleted entries
     * 
     * @param maxAgeDays
     */
    public int deleteTaskExecutionHistory(int maxAgeDays);
    
    /**
     * Deletes all task history before the <code>maxAgeDays</code> and returns the number of deleted entries
     * 
     * @param maxAgeDays
     */
    public int purgeTaskExecutionHistory(int maxAgeDays);
    
    /**
     * Finds a list of task execution history entities for a task instance
     * 
     * @param taskId
     *            The task id
     * @return List<TaskExecutionHistory>
     */
    public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskId);
    
    /**
     * Finds the task that owns a task execution history entry
     * 
     * @param taskExecutionHistoryId
     *            The task execution history id
     * @return Task
     */
    public Task getJobByExecutionResultsID(long taskExecutionHistoryId);
    
    /**
     * Deletes jobs by ids
     * 
     * @param jobsToDeleteList
     * @return the nbr of jobs deleted
     */
    public int deleteJobsByIds(List<Long> jobsToDeleteList);
    
    /**
     * Gets the task execution history for the specified type and status
     * 
     * @param jobType
     * @param statusEnum
     * @return List<TaskExecutionHistory>
     */
    public List<TaskExecutionHistory> getTaskExecutionHistoryByStatus(TaskTypeEnum jobType, TaskStatus statusEnum,
            String type, Date endJobHistoryDate);
    
    /**
     * Resets the unfinished entries
     * 
     * @param failedMessage
     * @param friendlyMessage
     */
    public void resetUnfinishedEntries(String failedMessage, String friendlyMessage);
    
    /**
     * Deletes the tasks from the database
     * 
     * @param tasks
     */
    public void deleteTasks(List<Task> tasks);
    
    /**
     * Deletes the console entities from the database
     * 
     * @param consoleEntities
     */
    void deleteConsoleEntities(List<ConsoleEntity> consoleEntities);
    
    /**
     * Gets all in progress task execution details history entries associated to the task
     * 
     * @param taskType
     *            The task type
     * @param taskId
     *            The task id
     * @return The numbers of in progress task execution details history
     */
    public int getNumberOfInProgressTaskExHistDetailsByType(TaskTypeEnum taskType, String taskId);

    /**
     * @param jobPagination
     */
    TaskDetail getAllJobsByTypeAndUserName(JobPagination jobPagination, TaskTypeEnum type, String userName, List<String> type1);
}
