/*
 * Declares the scheduler operations offered to the task layer: adding, modifying, deleting,
 * scheduling and running tasks; cancelling, stopping and resuming them; reading execution history
 * and its detail records; listing jobs by type, user or status with pagination; purging old
 * history; and switching scheduler triggers off and on. Most methods that change tasks declare
 * Exception, while the query methods declare none.
 */
package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;

import java.util.Date;
import java.util.List;

public interface TetrisTaskScheduler {
    public long addTask(Task task) throws Exception;

    public void modifyTask(Task task) throws Exception;

    public void deleteTask(long taskId) throws Exception;

    public List<Task> getAllTasksByType(TaskTypeEnum taskType, String jobSource);

    public List<Task> getAllTasksByType(TaskTypeEnum taskType);

    public List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskType, String userName);

    public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskID);

    public List<Task> getTaskByLastCreationTS();

    public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExecutionHistoryId);

    /**
     * runTaskNow has four overloads: by task id, by id with a schedule runtime string, by task
     * name and type, and by name, type and a list of serial numbers.
     */
    public void runTaskNow(long taskId) throws Exception;

    public void runTaskNow(String taskName, List<String> serialNos, TaskTypeEnum taskType) throws Exception;

    public void runTaskNow(String taskName, TaskTypeEnum taskType) throws Exception;

    public List<TaskExecutionDetailHistory> getLatestJobExecutionResultsDetailByType(TaskTypeEnum taskType,
            String userName);

    public void cancelTaskByHistoryID(long taskHistoryID) throws Exception;

    public Task getJobByExecutionResultsID(long executionResultsID);

    /**
     * Takes an age in days and returns an int; purgeTaskExecutionHistory instead takes a number of
     * jobs to purge.
     */
    public int deleteTaskExecutionHistoryCreatedBefore(int numberOfDaysBefore);

    public int purgeTaskExecutionHistory(int numJobsToPurge);

    public void scheduleTask(long taskID) throws Exception;

    /**
     * Filters by task type, status, job source and a cutoff time, returns an int, and may throw.
     */
    public int deleteJobsByStatus(TaskTypeEnum taskType, TaskStatus status, String jobSource, Date olderTime)
            throws Exception;

    public void deleteTaskByTaskType(String taskName, TaskTypeEnum taskType) throws Exception;

    public void runTaskNow(long taskId, String schRuntime) throws Exception;

    /**
     * The second overload adds console parameters to the same pagination, type and user-name
     * filter.
     */
    public TaskDetail getAllJobsByTypeAndUserName(JobPagination jobPagination, TaskTypeEnum taskType, String userName);

    public TaskDetail getAllJobsByTypeAndUserName(JobPagination jobPagination, TaskTypeEnum taskType, String userName,
            ConsoleParameters consoleParameters);

    public TaskDetail getFrimwareJobsForUserName(JobPagination jobPagination, String userName,
            ConsoleParameters consoleParameters);

    public String getJobStatusByTaskID(Long taskId);

    public void cancelTaskById(Long taskid) throws Exception;

    public void stopTask(Task existingTask) throws Exception;

    public void resumeTask(Task existingTask) throws Exception;

    public TaskDetail getAllJobsByUserNameAndStatus(JobPagination jobPagination, String userName, List<String> status);

    /**
     * Paired with turnOnSchedulerTriggers below; neither declares an exception.
     */
    public void turnOffSchedulerTriggers();

    public void turnOnSchedulerTriggers();

    // successful and failed job counts of a user, for the ops-manager console's dashboard
    public java.util.Map<String, Integer> getAllJobsCountForSCOM(String userName);
}
