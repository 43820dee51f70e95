/*
 * Declares the storage operations for scheduled tasks, their execution history rows, the detail
 * rows under each history, and console lookups by address or type and resource. The interface
 * holds no state and fixes no call order; it defines only the signatures that its implementations
 * must provide.
 */
package com.selnenia.pg.spectre.business.task;

import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.spectre.business.task.entity.TaskHostList;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobPagination;

import java.util.Date;
import java.util.List;

public interface TaskSchedulerRepository
{
    void deleteTask(final long taskId);

    public TaskListDTO getAllTasks(JobPagination jobPagination);

    /**
     * This overload narrows the same type filter as the one-argument overload below by also taking
     * a task name.
     */
    public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum, String taskName);

    public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum);

    List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskTypeEnum, String taskName);

    public List<TaskExecutionHistory> getTaskExecutionHistoryByTaskId(long taskId);

    public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExHistId);

    public TaskType findTaskType(TaskTypeEnum taskType);

    public void createTask(Task task);

    public Task updateTask(Task task);

    public Task updateTaskUIUpdate(Task task);

    public Task findTaskById(long id);

    /**
     * The boolean argument selects the cancel state to store, so this one method both sets and
     * clears it.
     */
    public void changeCancelStateTaskById(long id, boolean isCancelled);

    public void createTaskExecutionHistory(TaskExecutionHistory taskExecutionHistory);

    public Task findTaskByName(String name);

    public Console findConsoleByNetworkAddress(String networkAddress);

    public ConsoleEntity findConsoleEntity(String consoleTypeName, String resourceName);

    public ConsoleEntity findConsoleEntityByEntityId(long resourceId);

    public List<TaskExecutionDetailHistory> getLatestCompletedTaskExecutionDetailHistory(TaskTypeEnum taskType,
            String taskName);

    public Task findTaskByIdNoHistory(long taskId);

    public List<Task> getTaskByLastCreationTS();

    /**
     * Takes the trigger, start and completion times as three separate dates for the task with the
     * given id.
     */
    public void updateTaskTimeStamps(long taskId, Date triggerDate, Date startedDate, Date completion);

    void saveTaskExHistDetails(List<TaskExecutionDetailHistory> executionDetailList);

    void updateTaskExHistDetail(TaskExecutionDetailHistory taskExHistDetail);

    public boolean checkIfTaskCancelled(long taskId);

    /**
     * This method and purgeTaskExecutionHistory both take a retention period in days and return an
     * int.
     */
    int deleteTaskExecutionHistory(final int daysToRetain);

    int purgeTaskExecutionHistory(final int daysToRetain);

    List<TaskExecutionHistory> findTaskHistoryByTaskID(long id);

    Task getJobByID(long jobID);

    Task getJobByExecutionResultsID(long executionHistoryID);

    int deleteJobsByIds(List<Long> jobIds);

    /**
     * Combines four filters: task type, one status, task name and an end date.
     */
    List<TaskExecutionHistory> getTaskExecutionHistoryByStatus(TaskTypeEnum taskTypeEnum,
                                                               TaskStatus taskStatus, String taskName, Date taskEndDate);

    /**
     * Unlike the method above, this accepts a list of statuses and has no type or name filter.
     */
    List<TaskExecutionHistory> getTaskExecutionHistoryByStatusDate(List<TaskStatus> taskStatusList, Date taskEndDate);

    void deleteTaskHostList(List<TaskHostList> taskHostList);

    int deleteTaskExecutionHistoryByTaskID(long taskId);
    
    /**
     * Takes no arguments and returns nothing.
     */
    void resetUnfinishedEntries();
}
