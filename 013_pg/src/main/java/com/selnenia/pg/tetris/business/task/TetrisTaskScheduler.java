package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;

import java.util.Date;
import java.util.List;

/**
 * Scheduler-level operations on tasks and their execution history. Methods that start, stop or
 * change tasks may throw checked exceptions; query methods do not.
 */
public interface TetrisTaskScheduler {
    public long addTask(Task task) throws Exception;

    public void modifyTask(Task task) throws Exception;

    public void deleteTask(long taskId) throws Exception;

    public List<Task> getAllTasksByType(TaskTypeEnum taskType, String deviceset);

    public List<Task> getAllTasksByType(TaskTypeEnum taskType);

    public List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskType, String deviceset);

    public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskId);

    public List<Task> getTaskByLastCreationTS();

    public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExecutionHistoryId);

    /**
     * Starts the stored task immediately instead of waiting for its schedule.
     */
    public void runTaskNow(long taskId) throws Exception;

    /**
     * Runs a named task of the given type against only the listed IP addresses.
     */
    public void runTaskNow(String taskName, List<String> ipAddresses, TaskTypeEnum taskType) throws Exception;

    public void runTaskNow(String taskName, TaskTypeEnum taskType) throws Exception;

    public List<TaskExecutionDetailHistory> getLatestJobExecutionResultsDetailByType(TaskTypeEnum taskType, String tusername);

    /**
     * This method is used for to cancel the task by History ID.
     * 
     * @param executionID
     */
    public void cancelTaskByHistoryID(long executionID) throws Exception;

    /**
     * This method is used for to get the Task by Execution Results ID.
     * 
     * @param executionID
     */
    public Task getJobByExecutionResultsID(long executionID);

    /**
     * daysOld is an age in days; records older than that are removed. Returns the number of rows
     * affected.
     */
    public int deleteTaskExecutionHistoryCreatedBefore(int daysOld);

    /**
     * Same age rule as deleteTaskExecutionHistoryCreatedBefore, returning the count removed.
     */
    public int purgeTaskExecutionHistory(int daysOld);

    public void scheduleTask(long taskId) throws Exception;

    /**
     * This method is used to delete jobs as per selected criteria.
     *
     * @param taskType
     * @param jobStatus
     * @param username
     * @param execResultBfrDate
     */
    public int deleteJobsByStatus(TaskTypeEnum taskType, TaskStatus jobStatus, String username, Date execResultBfrDate)
            throws Exception;

    public void deleteTaskByTaskType(String taskTypeName, TaskTypeEnum taskType) throws Exception;

    /**
     * This method is used for to run the job now for selected Task ID.
     * 
     * @param taskId
     * @param username
     */
    public void runTaskNow(long taskId, String username) throws Exception;

    public TaskDetail getAllJobsByTypeAndUserName(JobPagination jobPagination, TaskTypeEnum taskType, String username);

    public TaskDetail getFrimwareJobsForUserName(JobPagination jobPagination, String username);

    public String getJobStatusByTaskID(Long taskID);

    /**
     * This method is used for to cancel the task by Task ID.
     *
     * @param taskID
     */
    public void cancelTaskById(Long taskID) throws Exception;
    
    /**
     * stopTask and resumeTask act on a Task object, while the cancel methods take IDs.
     */
    public void stopTask(Task task) throws Exception;
    
    public void resumeTask(Task task) throws Exception;
}
