/*
 * Declares the persistence operations behind task scheduling: creating, updating and deleting
 * tasks, reading and writing execution history and its per-device detail rows, and looking up task
 * types, consoles and console entities. It also finds running, missed or conflicting tasks.
 * Several methods share names with TetrisTaskScheduler methods, often with different or extra
 * parameters.
 */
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
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;

import java.util.Date;
import java.util.List;

public interface TetrisTaskSchedulerRepository {

        public void createTask(Task task);
       
        public void deleteTask(long taskId);

        /**
         * The String here is named userName, where the scheduler method of the same name calls it
         * deviceset.
         */
        public List<Task> getAllTasksByType(TaskTypeEnum taskType, String userName);

        public List<Task> getAllTasksByType(TaskTypeEnum taskType);		

        public List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskType, String userName);
        
       
        public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExecutionHistoryId);

        public TaskType findTaskType(TaskTypeEnum taskTypeEnum);

        public Task updateTask(Task task);
        public Task updateTaskUIUpdate(Task task);
        public Task findTaskById(long taskId);
       
        public void changeCancelStateTaskById(long taskId, boolean cancelState);
       
        public void createTaskExecutionHistory(TaskExecutionHistory taskExecutionHistory);

        public Task findTaskByName(String taskName);

        public Console findConsoleByNetworkAddress(String networkAddress);

        public ConsoleEntity findConsoleEntity(String consoleAddress, String taskType);
       
        public ConsoleEntity findConsoleEntityByEntityId(long entityId);

        public List<TaskExecutionDetailHistory> getLatestCompletedTaskExecutionDetailHistory(TaskTypeEnum taskType, String tusername);

        public Task findTaskByIdNoHistory(long taskId);

        public List<Task> getTaskByLastCreationTS();
        public void updateTaskTimeStamps(long taskId, Date startTS, Date endTS, Date lastUpdate);

        public void saveTaskExHistDetails(List<TaskExecutionDetailHistory> taskExecutionHistoryList);

        public void updateTaskExHistDetail(TaskExecutionDetailHistory taskExecutionHistory);

        public boolean checkIfTaskCancelled(long taskId);

        /**
         * This method and purgeTaskExecutionHistory both take an age in days as an int and return
         * an int. The scheduler exposes this one under the name
         * deleteTaskExecutionHistoryCreatedBefore.
         */
        public int deleteTaskExecutionHistory(int daysOld); 

        public int purgeTaskExecutionHistory(int daysOld);

        public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskID);

        public Task getJobByExecutionResultsID(long taskID);

        /**
         * Takes a primitive long, so a caller holding a null Long, as the scheduler's
         * getJobStatusByTaskID accepts, would hit a NullPointerException when unboxing it to call
         * this.
         */
        public String getJobStatusByTaskID(long taskID);

        public int deleteJobsByIds(List<Long> ids);

        /**
         * Its four parameters match TetrisTaskScheduler.deleteJobsByStatus in type and order;
         * deleteJobsByIds takes a list of Long IDs instead.
         */
        public List<TaskExecutionHistory> getTaskExecutionHistoryByStatus(TaskTypeEnum taskType, TaskStatus jobStatus,
        		String userName, Date execResultBfrDate);

        public void resetUnfinishedEntries(String networkAddress, String taskType);

        public void deleteTasks(List<Task> tasks);

        public void deleteConsoleEntities(List<ConsoleEntity> consoleEntities);

        public int getNumberOfInProgressTaskExHistDetailsByType(TaskTypeEnum taskType, String username);

         /**
          * Adds a list of device group filter strings that the scheduler method of the same name
          * does not take.
          */
         public TaskDetail getAllJobsByTypeAndUserName(JobPagination jobPagination,
                TaskTypeEnum taskType, String userName, List<String> deviceGroupFilters);

        /**
         * Identifies the group by a String name, whereas the pre-processor's conflict lookup goes
         * through a TetrisBaseTask object.
         */
        public Task getConflictingTask(Device host, String taskGroupName);

        /**
         * Spelled Firmware here but Frimware in TetrisTaskScheduler; like the method above, it
         * also takes device group filters.
         */
        public TaskDetail getFirmwareJobsForUserName(JobPagination jobPagination, String userName, List<String> deviceGroupFilters);

        public List<Task> findRunningTasksByEntities(Long device);

        public List<Task> cancelMissedEntries();

        public List<Task> findRunningTasksByType(Long taskTypeId);

        /**
         * Looks tasks up by an IP address string rather than by a device entity ID, unlike
         * findRunningTasksByEntities.
         */
        public List<Task> findConflictingRunningTasksByIDRAC(String ipAddress);
        
        public List<Task> getCompletedFWTasks();


}
