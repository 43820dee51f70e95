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

/**
 * Persistence operations for scheduled tasks, their execution histories and detail rows, consoles
 * and console entities. Lookups return a single Task, list or paged detail object; paged variants
 * take a pagination object that carries paging and sorting input from the caller.
 */
public interface TetrisTaskSchedulerRepository {
	
	/**
	 * Deletes the task
	 * @param taskId
	 */
	public void deleteTask(long taskId);

	/**
	 * Find a task by Name
	 * @param name of the task
	 * @return the task
	 */
	public Task findTaskByName(String name);
	
	/**
	 * Find the task with the given Id without task execution history
	 * 
	 * @param id
	 * @return the task
	 */
	public Task findTaskByIdNoHistory( long id );

	/**
	 * Update task with new timestamps for Last Run Timestamp, Last Creation Timestamp and Next Run Timestamp 
	 * @param taskID             ID of task to update
	 * @param lastRunTS          new last run timestamp
	 * @param lastCreationTS     new last creation timestamp
	 * @param nextRunTS          new next run timestamp
	 */
	public void updateTaskTimeStamps( long taskID, Date lastRunTS, Date lastCreationTS, Date nextRunTS);

	/**
	 * Return a list of tasks by their last creation timestamp
	 *
	 * @return the tasks
	 */
	public List<Task> getTaskByLastCreationTS();


	/**
	 * Retrieves TaskExecutionHistory given a TaskType and a user
	 *
	 * @param type        
	 * @param userName    
	 * 
	 * @return list of TaskExecutionHistory
	 */
	public List<TaskExecutionHistory> getTaskExecutionHistoryByType( TaskTypeEnum type, String userName );
	
	
	/**
	 * Retrieves TaskExecutionHistory Details given TaskExecutionHistory
	 *
	 * @param TaskExecutionHistoryID
	 * 
	 * @return list of TaskExecutionDetailHistory
	 */
	public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails( long TaskExecutionHistoryID );
	
	/**
	 * Retrieves all the tasks given a TaskType and a source
	 * 
	 * @param type        TaskTypeEnum
	 * @param source
	 *
	 * @return list of tasks
	 */
	public List<Task> getAllTasksByType( TaskTypeEnum type, String source );
	
	/**
	 * Retrieves all the tasks given a TaskType
	 * 
	 * @param type        TaskTypeEnum
	 *
	 * @return list of tasks
	 */
	
	public List<Task> getAllTasksByType( TaskTypeEnum type );

	/**
	 * Updates the task
	 * 
	 * @param task - {@link Task}
	 */
	public Task updateTask(Task task);
	
	/**
	 * Updates the task for UI update.
	 * 
	 * @param task - {@link Task}
	 */
	public Task updateTaskUIUpdate(Task task);
	
	/**
	 * Change the cancel state of the task
	 * 
	 */
	public void changeCancelStateTaskById( long taskId, boolean cancelValue );
	
	/**
	 * Records a task execution history
	 * 
	 * @param taskExecutionHistory
	 */
	public void createTaskExecutionHistory(TaskExecutionHistory taskExecutionHistory);

	
	/**
	 * Finds the console with the given network address
	 * @param networkAddress
	 */
	public Console findConsoleByNetworkAddress( String networkAddress );
	
	/**
	 * Finds the entity for the specified device and console
	 * @param deviceId Entity ID
	 * @param consoleId
	 * @return {@link ConsoleEntity}
	 */
	public ConsoleEntity findConsoleEntity(String deviceId, String consoleId);
	
	/**
	 * Retrieves ConsoleEntity given a ConsoleEntity id
	 *
	 * @param id
	 * @return ConsoleEntity
	 */
	public ConsoleEntity findConsoleEntityByEntityId( long id);
	
	/**
	 * Retrieves the latest completed task execution detail histories given a TaskType and a user
	 *
	 * @param type
	 * @param userName
	 */
	public List<TaskExecutionDetailHistory> getLatestCompletedTaskExecutionDetailHistory( TaskTypeEnum type, String userName );
	
	/**
	 * Returns the task corresponding to the given id
	 * 
	 * @param taskId the id of the task
	 * @return the task
	 */
	public Task findTaskById( long taskId );
	
		
    /**
     * Saves the task execution detail histories
     * @param taskExecutionDetailListHistory
     */
    public void saveTaskExHistDetails( List<TaskExecutionDetailHistory> taskExecutionDetailListHistory );

    /**
     * Updates a task execution detail history
     * @param taskExecutionDetailListHistory
     */
    public void updateTaskExHistDetail( TaskExecutionDetailHistory taskExecutionDetailListHistory );

	
	/**
	 * Checks if the task is cancelled
	 * @param resourceId
	 */
	public boolean checkIfTaskCancelled(long resourceId);
	
	/**
	 * delete the task execution History
	 * @param numDaysHistory
	 */
	
	public int  deleteTaskExecutionHistory(int numDaysHistory);

	
	/**
	 * Purges the task execution history
	 * @param numDays
	 */
	public int purgeTaskExecutionHistory(int numDays);
	
	/**
	 * Finds the {@link TaskExecutionHistory} entries given a task ID
	 * 
	 * @param taskID
	 * 
	 * @return a list of {@link TaskExecutionHistory}
	 */
    public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskID);
    
    /**
	 * Finds a {@link Task} given a task execution history ID
	 * 
	 * @return a {@link Task}
	 */
    public Task getJobByExecutionResultsID(long executionResultsID);
    
    /**
	 * Returns the job status of the task
	 * 
	 * @param Id
	 */
    
    public String getJobStatusByTaskID(long Id);
    
    /**
	 * Deletes the jobs with the given ids
	 */
   public int deleteJobsByIds( List<Long>jobIds);
   
	/**
	 * Retrieves the task execution histories given a TaskType and a job status
	 * 
	 * @param type        TaskTypeEnum
	 * @param jobStatus   TaskStatus
	 * @param userName
	 * @param widgetDate
	 *
	 * @return list of task execution histories
	 */
   public List<TaskExecutionHistory> getTaskExecutionHistoryByStatus( TaskTypeEnum type, TaskStatus jobStatus, String userName, Date widgetDate );

   /**
	 * reset UNFINISHED tasks.
	 */
  public void resetUnfinishedEntries(String pdMMRID,String daasMMRID);
  
  /**
	 * delete tasks.
	 */
public void deleteTasks(List<Task> tasksToDeleteList);

/**
 * delete Console Entities.
 */
public void deleteConsoleEntities(List<ConsoleEntity> consoleEntitiesToDeleteList);

/*
 * Returns number of in-progress Task Execution History details by TaskType and user
 */

public int  getNumberOfInProgressTaskExHistDetailsByType(TaskTypeEnum taskType,String userName );

/*
 * Returns the jobs given a type
 */
public TaskDetail getAllJobsByTypeAndUserName(JobPagination jobPagination, TaskTypeEnum typeEnum,String jobsFor, List<String> distinctEntities) ;

/*
 * Returns the jobs given a type and a hotfix flag
 */
public TaskDetail getAllJobsByTypeAndUserName(JobPagination jobPagination, TaskTypeEnum typeEnum,String jobsFor, List<String> distinctEntities, String flagHotfix) ;

/*
 * Returns the conflicting task for a device
 */
public Task getConflictingTask(Device device, String conflictingDevice) ;

/*
 * Returns the firmware jobs
 */
public TaskDetail getFirmwareJobsForUserName(JobPagination jobPagination, String typeEnum,
		List<String> distinctEntities, String applyAll);

/*
 * Returns the firmware jobs
 */
public TaskDetail getFirmwareJobsForUserName(JobPagination jobPagination, String typeEnum, List<String> distinctEntities) ;

/*
 * Returns List of currently running tasks for an Entity
 */
List<Task> findRunningTasksByEntities(Long deviceId);

/**
 * Returns the tasks currently running against the console with the given fully qualified domain
 * name, the same value ChassisDiscoverySubTask reads from a console's network address.
 */
List<Task> findRunningTasksByConsoleFQDN(String consoleFQDN);

/**
 * Cancel inProgress or Scheduled tasks that were missed.
 */
public List<Task> cancelMissedEntries();

/*
 * Returns the running tasks by type
 */
public List<Task> findRunningTasksByType(Long deviceId);

/*
 * Returns the running tasks by same IDRAC IP
 */
public List<Task> findConflictingRunningTasksByIDRAC(String idracIp);

/*
 * Returns the completed firmware tasks.
 */
public List<Task> getCompletedFWTasks();

/**
 * @param jobPagination
 * @param userId
 * @param jobStatusList
 * @param taskTypeList
 * @param allowedTaskTypes
 * @param jobsFor
 */
public TaskDetail getAllJobsByUserNameAndStatus(PaginationObj jobPagination, String userId, 
		List<String> jobStatusList, List<String> taskTypeList, List<TaskTypeEnum> allowedTaskTypes, String jobsFor);

/**
 * @param valueOf the task id
 * @param jobPagination
 * @param checkCountFlag
 * @param groupTask
 */
public SubTasksDetail getSubTasksByTaskId( Long valueOf, PaginationObj jobPagination, boolean checkCountFlag, boolean groupTask);

/**
 * @param valueOf the task id
 * @param jobPagination
 * @param taskStatus
 */
public GroupTaskInstancesDetail getTaskExecutionHistoryByTaskIdAndStatus(Long valueOf, PaginationObj jobPagination, List<TaskStatus> taskStatus);

/**
 * @param deviceId
 */
public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetailsByDevice(long deviceId);

/**
 * @param jobPagination
 * @param userId
 * @param allowedTaskTypes 
 * @param jobsFor the type of job from the UI
 */
public TaskDetail getAllScheduledJobByUserAndTaskType(PaginationObj jobPagination, 
		String userId, List<TaskTypeEnum> allowedTaskTypes, String jobsFor);


/**
 * Unlike the other findRunningTasks methods, this returns execution detail history rows rather
 * than Task objects, one per running device entry for the given device id.
 */
List<TaskExecutionDetailHistory> findRunningTasksByDeviceID(Long deviceId);

/**
 * @param type
 */
public TaskType findTaskType(TaskTypeEnum type);

/**
 * Persists a new task; use updateTask or updateTaskUIUpdate for a task that already exists.
 */
public void createTask(Task task);

}
