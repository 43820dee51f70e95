package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.Recurrence;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.EntityNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.quartz.CronTrigger;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class implements the TetrisTaskScheduler interface
 * 
 */
@Component("taskSchedulerMgr")
public abstract class TetrisTaskSchedulerImpl implements TetrisTaskScheduler {
	
	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;
	
	@Autowired
	@Qualifier("taskSchedulerFactoryBean")
	private Scheduler scheduler; //Quartz scheduler
	/**
	 * Value given to a recurring task's interval when it is cancelled. Real intervals are
	 * positive, as createTrigger assumes.
	 */
	int INVALID_INTERVAL = -1; // When the Task has been cancelled, the interval for which the task will be recurred will go to this value.

	//The logger
    private static Logger	logger = Logger.getLogger(TetrisTaskSchedulerImpl.class);
    
    protected abstract void deleteJobsByStatusCustom(TaskTypeEnum taskType, List<ConsoleEntity> consoleEntities) throws Exception;  
    protected abstract void cancelTaskByHistoryIDCustom(Task task) throws Exception;
	protected abstract void modifyTaskCustom(Task task) throws Exception;
	protected abstract HistoryQueueInit getHistoryQueueInit(Task task) throws Exception; 
	protected abstract boolean isQueueBehavior(Task task) throws Exception;
	protected abstract void scheduleTaskCustom(Task task) throws Exception;
	
	
	/**
	 * This is the key method for task creation.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public long addTask(Task task) throws Exception {

		logger.info("Entering addTask(Task)");

		//Get the type of the task
		TaskTypeEnum taskTypeEnum = task.getTaskType().getName();

		//Check for duplicate entry -- applicable only to unique tasks
		if (task.isUnique()) {
			// Uniqueness is checked only against the network address of the first console entity,
			// so a unique task must have at least one console entity.
			String consoleNetworkAddress = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
			//Get the tasks of the specific task type
			List<Task> existingTasks = getAllTasksByType(taskTypeEnum, consoleNetworkAddress);

			// Any existing task of this type on that console rejects the new one with error
			// 237003, using the type label as the message attribute.
			if (existingTasks != null && !existingTasks.isEmpty()) {
				// we already have a task
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(237003);
				exception.addAttribute(taskTypeEnum.getLabel());
				throw exception;
			}
		}
		
		//Create new task
		logger.info("In addTask(Task) - Creating a new task for : " + taskTypeEnum.getLabel());
		logger.info("In addTask(Task) - Details of new task is : " + task.getClientId() + "," + task.getName() + "," + task.getTaskType());

		// The task's ID is read after createTask, which is expected to assign it.
		getTaskSchedulerRepository().createTask(task);
		
		String msg = FriendlyLogMessage.createLogMessage("TASK_CREATED", taskTypeEnum.getLabel(), task.getName(), String.valueOf(task.getId()));
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		
		return task.getId();
	}
	
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void scheduleTask(long taskId) throws Exception {
	
		try {

			// Find the task in the DB and schedule it using Quartz jobs
			Task task = getTaskSchedulerRepository().findTaskById(taskId);
			
			logger.info("Found task in DB with ID: " + taskId);
	
			// Create a job and add it to the scheduler
			TaskTypeEnum taskTypeEnum = task.getTaskType().getName();
			// The task type (enum) value will be used as the group the job belongs to.
			String groupName = taskTypeEnum.getValue();
	
			// Looking up the DB for the name of the class which implements the specific job.
			// Create the class for the implementing job
			Class<?> jobClass = Class.forName(getTaskSchedulerRepository().findTaskType(taskTypeEnum).getClassName());
			
			// Create a job and set some key/value in the JobDataMap.
			// The key here 'taskId' can used to retrieve these values from within the job.
			// The job name will be the task ID.
			JobDetail job = new JobDetail(String.valueOf(taskId), groupName, jobClass);
			// Jobs read this key to find which task they run.
			job.getJobDataMap().put("taskId", taskId); 
					
			Trigger trigger = createTrigger(task);
			logger.debug("Trigger created for task: ");

			// Queue-behaving tasks have their history prepared before the job is registered. The
			// task is saved here and saved again below once nextRun is known.
			if (isQueueBehavior(task)) {
				HistoryQueueInit init = getHistoryQueueInit(task);
				if (init != null)
					init.execute(job, task);
				
				getTaskSchedulerRepository().updateTaskUIUpdate(task);
			}
			
			// addJob with replace=true overwrites any job already stored under this task ID and
			// group. The job must exist before scheduleJob, because the trigger only refers to it
			// by name.
			scheduler.addJob(job, true);
			Date nextRun = scheduler.scheduleJob(trigger);
			
			// A disabled task is still scheduled and then paused at once, so Quartz keeps its
			// trigger and resumeTask can work on it later. Its next run is stored as null.
			if (task.getDisabled()) { 
				scheduler.pauseTrigger(trigger.getName(), groupName);
				task.setNextRun(null); //no more firing
				logger.info(" Task : " + job.getFullName() + " has been created in disabled state.");
			} else {
				task.setNextRun(nextRun); //done via trigger
				logger.info(" Task : " + job.getFullName() + " has been scheduled to run at: " + nextRun + " local time.");
			}
			
			// Must follow the nextRun assignment. The first history entry and all of its detail
			// rows take the task's next run as their start time, which is null for a disabled
			// task.
			if (isQueueBehavior(task)) {
				TaskExecutionHistory history = task.getTaskExecutionHistory().get(0);
				history.setStartTime(task.getNextRun());
				List<TaskExecutionDetailHistory> dtls = history.getTaskExecutionDetailHistory();
				for (TaskExecutionDetailHistory dtl : dtls) 
					dtl.setStartTime(task.getNextRun());
			}			

			getTaskSchedulerRepository().updateTaskUIUpdate(task);
			scheduleTaskCustom(task);
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			logger.error("Task Scheduler Exception: " + e.getMessage());
			ExceptionUtilities
					.handleSpectreRuntimeException(267208);
		}
	}
	
	/**
	 * 
	 * Delete all the task execution histories entries from the DB and also the jobs associated with 
	 * them. This method takes the taskType, task status, the console address and the date
	 * 
	 * @param taskType
	 * @param taskStatus
	 * @param consoleNetworkAddress
	 * @param olderThan
	 * @return int
	 * @throws Exception
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public int deleteJobsByStatus(TaskTypeEnum taskType, TaskStatus taskStatus, String consoleNetworkAddress, Date olderThan) throws Exception {
		
		logger.info("Entering into business method deleteJobsByStatus()");
		int recordsEffected = 0;
		
		try {
			// Only CANCELLED, FAILED and SUCCESSFUL histories may be purged; any other status is
			// rejected with 267111 before any data is read.
			if (taskStatus.getValue().equalsIgnoreCase(TaskStatus.CANCELLED.getValue()) || taskStatus.getValue().equalsIgnoreCase(TaskStatus.FAILED.getValue()) || taskStatus.getValue().equalsIgnoreCase(TaskStatus.SUCCESSFUL.getValue())) {
				// do nothing
			} else {
				throw ExceptionUtilities.getSpectreRuntimeException(267111);		
			}
			
			// if there is no consoleNetworkAddress or date
			if (consoleNetworkAddress == null || consoleNetworkAddress.trim().isEmpty() || olderThan == null) {				
				throw ExceptionUtilities.getSpectreRuntimeException(267112);			
			}
			// Fetch all TaskExecutionHistory entries which are associated to failed, success or cancelled tasks 
			List<TaskExecutionHistory> histories = getTaskSchedulerRepository().getTaskExecutionHistoryByStatus(taskType, taskStatus, consoleNetworkAddress, olderThan);
	
			List<Task> tasks = new ArrayList<Task>();
			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
	
			// Check if we have any data returned from the query
			if (!(histories == null || histories.isEmpty())) {
				
					List<Long> taskIds = new ArrayList<Long>();

					//Build up a list for the execution history IDs, tasks and console entities from each task
					for (int i = 0; i < histories.size(); i++) {
						// Each history contributes its own ID, its task and every console entity
						// of that task. A task shared by several histories is added once per
						// history.
						taskIds.add(new Long(histories.get(i).getId())); //using histories, get IDs for further deletion
						tasks.add(histories.get(i).getTask()); //using histories, get tasks for further deletion
						consoleEntities.addAll(histories.get(i).getTask().getConsoleEntities()); //using histories, get console entities for further deletion
					}
					// Delete all the collected execution histories, tasks and console entities
					recordsEffected = getTaskSchedulerRepository().deleteJobsByIds(taskIds);
					getTaskSchedulerRepository().deleteTasks(tasks);
					getTaskSchedulerRepository().deleteConsoleEntities(consoleEntities);
					deleteJobsByStatusCustom(taskType, consoleEntities); 
			}
		} catch (RuntimeSpectreException ex) {
			throw ex;
		} catch (Exception e) {
			logger.error("Delete Jobs By Status: " + e.getMessage());
			throw ExceptionUtilities
					.getSpectreRuntimeException(267207);
		}
		
		logger.info("Exiting from business method deleteJobsByStatus()");
		return recordsEffected;	
	}
	
	/**
	 * Runs the last task of the given type found for the given console, passing the host list
	 * as a comma separated task parameter. If the hostList is empty or null the task will not be run.
	 * 
	 * @param vCenterIPorHostName vCenter IP Address / Hostname
	 * @param hostList hostname(s) to query against
	 * @param taskType task type
	 * @throws Exception
	 */
	@Override
	public void runTaskNow(String vCenterIPorHostName, List<String> hostList, TaskTypeEnum taskType) throws Exception {

		// Get the tasks
		List<Task> tasksToRun = getTaskSchedulerRepository().getAllTasksByType(taskType, vCenterIPorHostName);

		// No task of this type on the console gives error 237004.
		if (tasksToRun.isEmpty()) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237004);
			throw exception;
		}
		
		long taskId = 0x00; 
		// When several tasks match, the last one in the list is the one that runs.
		for (Task currentTask : tasksToRun) {
			taskId = currentTask.getId();
		}		

		Task task = getTaskSchedulerRepository().findTaskById(taskId);
		
		// The task is loaded first, but with an empty or null host list nothing is updated or
		// triggered.
		if (hostList == null || hostList.size() == 0) {
			logger.info("No host list provided.  So inventory will not run");
			return; // no host list, so inventory will not run
		}
		
		// Host names are joined with a trailing comma. For example, ["h1","h2"] becomes "h1,h2,".
		String finalNames = "";
		for (String th : hostList) {
			finalNames += th + ","; 
		}
		if (logger.isDebugEnabled()) {
			logger.debug("** Final host list    : " + finalNames);
		}

		
		getTaskSchedulerRepository().updateTaskUIUpdate(task);		
		
		// Now we're ready to run the task
		runTaskNow(taskId, finalNames);
		
	}
	
	private HistoryQueueInit getHistoryQueueInitializer(TaskTypeEnum taskTypeEnum) {
		return null;
	}

	@Override
	public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskID) {
		return getTaskSchedulerRepository().findTaskHistoryByTaskID(taskID);
	}

	/**
	 * This method deletes a task : The associated job and TaskExecutionHistory eg. hostDetails will also be deleted.
	 * For further details check with TetrisTaskSchedulerRepository class. 
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteTask(long id) throws Exception {
		try {
			logger.info("Deleting Task " + id);
			Task deleteTask = getTaskSchedulerRepository().findTaskById(id);
			String jobName = String.valueOf(deleteTask.getId());
			String groupName = deleteTask.getTaskType().getName().getValue(); 
			logger.info("Deleting Quartz job with name " + jobName + " and group " + groupName);
			// The Quartz job goes first and then the DB rows. Both changes happen in the same
			// transaction only as far as Quartz takes part in it.
			scheduler.deleteJob(jobName, groupName);
			getTaskSchedulerRepository().deleteTask(id); 	
			logger.info("Deleted task " + id);
			String msg = FriendlyLogMessage.createLogMessage("TASK_DELETED", deleteTask.getName(), String.valueOf(id));
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);		
		} catch (EntityNotFoundException e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237002);
			exception.addAttribute(String.valueOf(id));
			throw exception;
		}
	}
	
	/**
	 * This method pauses a task. This method is to be called when the 'disable' toggle button is set for a task.
	 * 
	 * @param pauseTask
	 * @throws Exception
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void stopTask(Task pauseTask) throws Exception {
		long taskId = pauseTask.getId(); 
		try {
			logger.info("Pausing Task " + taskId);
			String jobName = String.valueOf(pauseTask.getId());
			String groupName = pauseTask.getTaskType().getName().getValue(); 
			logger.info("Pausing Quartz job with name " + jobName + " and group " + groupName);
			String triggerName = getTriggerNameForTask(pauseTask);
			// Disabling removes the trigger rather than pausing it. resumeTask therefore rebuilds
			// the job and the trigger from scratch instead of resuming them.
			scheduler.unscheduleJob(triggerName, pauseTask.getTaskType().getName().getValue());
			pauseTask.setDisabled(true);
			getTaskSchedulerRepository().updateTask(pauseTask);
			logger.info("Disabled task " + taskId);
			String msg = FriendlyLogMessage.createLogMessage("TASK_DISABLED", pauseTask.getName(), String.valueOf(taskId));
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);		
		} catch (EntityNotFoundException e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237002);
			exception.addAttribute(String.valueOf(taskId));
			throw exception;
		}
	}
		
	/**
	 * This method resumes a paused task. This method is to be called if the 'disable' toggle on a task is to be reset.
	 * 
	 * @param resumeTask
	 * @throws Exception
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void resumeTask(Task resumeTask) throws Exception {
		long taskId = resumeTask.getId();
		try {
			logger.info("Resuming Task " + taskId);
			String jobName = String.valueOf(resumeTask.getId());
			String groupName = resumeTask.getTaskType().getName().getValue();
			logger.info("Resuming Quartz job with name " + jobName + " and group " + groupName);
			Class<?> jobClass = Class.forName(getTaskSchedulerRepository().findTaskType(resumeTask.getTaskType().getName()).getClassName());
			JobDetail job = new JobDetail(String.valueOf(taskId), groupName, jobClass);
			job.getJobDataMap().put("taskId", taskId); 
			Trigger trigger = createTrigger(resumeTask);
			// Re-adds the job with replace=true and a fresh trigger built from the current
			// schedule. The next run is not recomputed here.
			scheduler.addJob(job, true);
			scheduler.scheduleJob(trigger);
			resumeTask.setDisabled(false);
        	getTaskSchedulerRepository().updateTaskUIUpdate(resumeTask);
			logger.info("Resumed task " + taskId);
			String msg = FriendlyLogMessage.createLogMessage("TASK_RESUMED", resumeTask.getName(), String.valueOf(taskId));
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} catch (EntityNotFoundException e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237002);
			exception.addAttribute(String.valueOf(taskId));
			throw exception;
		} catch (Exception e) {
			logger.error("Task Scheduler Exception: " + e.getMessage());
			ExceptionUtilities
					.handleSpectreRuntimeException(267208);
		}
	}
	
	/**
	 * This method is called given a history ID.
	 * 
	 * This method will eventually lead to the deleting of the Quartz job which is associated to this task, using Scheduler.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void cancelTaskByHistoryID(long historyID) throws Exception {

		logger.info("Cancel Task " + historyID);
		// Get the task associated to the given historyID
		Task task = getTaskSchedulerRepository().getJobByExecutionResultsID(historyID);
		
		//Get the info needed for deleting the job using Quartz
		String groupName = task.getTaskType().getName().getValue();
		String jobName = String.valueOf(task.getId());

		
		// Queue-behaving tasks lose their schedule and next run. Other tasks have their execution
		// history marked cancelled in the DB instead.
		if (isQueueBehavior(task)) {
			task.setSchedule(null); //executed only once
			task.setNextRun(null); //executed only once
			HistoryQueueInit init = getHistoryQueueInitializer(task.getTaskType().getName());
			if (init != null)
				init.cancel(task);
		} else {
			getTaskSchedulerRepository().changeCancelStateTaskById(task.getId(),true); //Sets the Status in TaskExecutionHistory table to cancelled
		}
		
		cancelTaskByHistoryIDCustom(task);
		// Deleting the job also removes its triggers in Quartz, so the task will not fire again
		// until it is rescheduled.
		scheduler.deleteJob(jobName, groupName);
		
		logger.info("Cancelled task " + task.getId());
		String msg = FriendlyLogMessage.createLogMessage("TASK_CANCELLED", task.getTaskType().getName().getLabel(), task.getName(), String.valueOf(task.getId()));
		
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
	}
	
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void runTaskNow(long taskId) 
		throws Exception {
		try {
			
			if (logger.isInfoEnabled())	logger.info("Business Layer runTask starts");
			
			Task task = getTaskSchedulerRepository().findTaskById(taskId);
			if (logger.isInfoEnabled())	logger.info("Running task " + task.getName() + " with id " + taskId +  ".");				
			String groupName = task.getTaskType().getName().getValue();
			
			JobDataMap map = new JobDataMap();
			map.put("isOnDemand", true);
			// triggerJob fires the stored job once right away without touching its regular
			// trigger. The map is merged into the job data for this run only, and "isOnDemand"
			// lets the job tell it apart from a scheduled firing.
			scheduler.triggerJob(String.valueOf(task.getId()), groupName, map);
			
			if (logger.isInfoEnabled())	logger.info("Task with id " + taskId + " has been scheduled to run immediately.");
			String msg = FriendlyLogMessage.createLogMessage("TASK_RAN", task.getName(), String.valueOf(taskId));
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			
			if (logger.isInfoEnabled())	logger.info("Business Layer runTask ends");
			
		} 
		catch (EntityNotFoundException e) 
		{
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237001);
			exception.addAttribute(String.valueOf(taskId));
			throw exception;
		}
	}
	
	/**
	 * Runs a task immediately, passing the given parameters to the job under the key 'taskParams'.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void runTaskNow(long taskId, String taskParams) 
		throws Exception {
		try {
			
			if (logger.isInfoEnabled())	logger.info("Business Layer runTask starts");
			
			if (taskParams == null) {
				logger.debug("The value of the taskParams is: null");
			} else {
				logger.debug("The value of the taskParams is: " + taskParams);
			}
			
			Task task = getTaskSchedulerRepository().findTaskById(taskId);
			if (logger.isInfoEnabled())	logger.info("Running task " + task.getName() + " with id " + taskId +  ".");				
			String groupName = task.getTaskType().getName().getValue();
			
			JobDataMap map = new JobDataMap();
			map.put("isOnDemand", true);
			// taskParams may be null; the key is still set.
			map.put("taskParams", taskParams);
			scheduler.triggerJob(String.valueOf(task.getId()), groupName, map);
			
			if (logger.isInfoEnabled())	logger.info("Task with id " + taskId + " has been scheduled to run immediately.");
			String msg = FriendlyLogMessage.createLogMessage("TASK_RAN", task.getName(), String.valueOf(taskId));
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			
			if (logger.isInfoEnabled())	logger.info("Business Layer runTask ends");
			
		} 
		catch (EntityNotFoundException e) 
		{
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237001);
			exception.addAttribute(String.valueOf(taskId));
			throw exception;
		}
	}
	
	/**
	 * This method would be called when a task requires modification by the user.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void modifyTask(Task task) throws Exception {
		
		Long taskId = task.getId();
		try {
			logger.info("Modifying Task Id: " + taskId);
			Task modifyTask = getTaskSchedulerRepository().findTaskById(taskId);
			
			// Built the same way as getTriggerNameForTask. rescheduleJob finds the existing
			// trigger by this name and the stored task's type group, so both must match what
			// scheduleTask created.
			String triggerName = "spectreTrigger" + String.valueOf(taskId);
			String oldGroupName = modifyTask.getTaskType().getName().getValue();
			
			logger.info("Modifying Quartz job with name " + taskId + " and group " + oldGroupName);
			Trigger trigger = createTrigger(task);
			// rescheduleJob returns the next fire time of the new trigger. It replaces the old
			// trigger under the same name, so the job keeps a single trigger.
			Date nextRun = scheduler.rescheduleJob(triggerName, oldGroupName, trigger);
			// No existing trigger (task disabled or cancelled earlier): store the job and a new trigger.
			if (nextRun == null) {
				Class<?> jobClass = Class.forName(getTaskSchedulerRepository().findTaskType(task.getTaskType().getName()).getClassName());
				JobDetail job = new JobDetail(String.valueOf(taskId), trigger.getJobGroup(), jobClass);
				job.getJobDataMap().put("taskId", taskId);
				scheduler.addJob(job, true);
				nextRun = scheduler.scheduleJob(trigger);
			}
			// The incoming task comes from the caller and does not carry these fields reliably, so
			// creation data and last run are copied from the stored task before it is saved.
			task.setCreationTime(modifyTask.getCreationTime());
			task.setCreatedBy(modifyTask.getCreatedBy());
			task.setLastRun(modifyTask.getLastRun());
			if (task.getDisabled()) {
				// Pausing comes after rescheduling because the new trigger has to exist before
				// Quartz can pause it. The next run is then cleared so the stored task shows no
				// pending firing.
				scheduler.pauseTrigger(trigger.getName(), trigger.getGroup());
				task.setNextRun(null); //no more firing
				
				if (isQueueBehavior(modifyTask)) {
					HistoryQueueInit init = getHistoryQueueInit(modifyTask);
					if (init != null) init.holdOn(task, modifyTask);
				}				
			} else {
				task.setNextRun(nextRun); //done via trigger
				
				if (isQueueBehavior(modifyTask)) {
					HistoryQueueInit init = getHistoryQueueInit(modifyTask);
					if (init != null) init.holdOff(task, modifyTask);					
				}
			}
			
			// The hook receives the stored task (modifyTask), not the edited one.
			modifyTaskCustom(modifyTask);
			
			logger.info("Modifying Task into DB to run at " + nextRun);
	        getTaskSchedulerRepository().updateTaskUIUpdate(task);

			logger.info("Modified Task " + taskId);
			String msg = FriendlyLogMessage.createLogMessage("TASK_MODIFIED", modifyTask.getName(), String.valueOf(taskId));
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			
		} catch (EntityNotFoundException e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237000);
			exception.addAttribute(String.valueOf(taskId));
			throw exception;
		} catch (SchedulerException e) {
	        RuntimeSpectreException exception = new RuntimeSpectreException();
	        exception.setErrorID(237006);
	        throw exception;
		}
	}
	
	/**
	 * This is a generic method to create a quartz trigger depending on type/scheduling input 
	 * by the user.
	 * Handles cron trigger, non cron trigger using @syntax and pure cron format.
	 *  
	 * @param task
	 * @return
	 * @throws ParseException
	 */
	private Trigger createTrigger(Task task) throws ParseException {
		
		Trigger trigger = null;
		// The trigger shares its group with the job (the task type value) and points to the job
		// named by the task ID. deleteJob, unscheduleJob, pauseTrigger and rescheduleJob elsewhere
		// find it by these same names, so the naming must not change on one side only.
		String triggerName = getTriggerNameForTask(task);
		
		String groupName = task.getTaskType().getName().getValue();
		//For task type, String as the group name in job
		String jobName = String.valueOf(task.getId());
		
		logger.debug("Inside creating trigger: "+ task.getName());
		// A task with no schedule, or a disabled DEPLOYMENT task, gets a one-shot SimpleTrigger:
		// start now, no end, repeat count 0, interval 0. It fires exactly once unless it is paused
		// first.
		if(task.getSchedule() == null ||
				(task.getDisabled() == true && 
				task.getTaskType().getName().getValue().equalsIgnoreCase(TaskTypeEnum.DEPLOYMENT.getValue()))){
			
			Calendar cal = Calendar.getInstance();
			// Start time is "now" from Calendar.getInstance(), end time is null, and repeat count
			// and interval are both 0.
			trigger = new SimpleTrigger(triggerName, groupName, jobName, groupName, cal.getTime(), null, 0, 0);
		} else if(task.getSchedule().contains("@")) {				
			logger.debug("Non Cron Based simple trigger with @: "+ task.getSchedule().toString());

			JobSchedule js = TaskDTOAssembler.getJobScheduleFromRecurringExpression(task.getSchedule());
			Recurrence recurrence = js.getRecurrence();
			int frequency = recurrence.getFrequency();
			
			// A frequency of 0 is mapped to -1, which Quartz SimpleTrigger takes as "repeat
			// indefinitely". Any positive frequency is passed on as the number of extra firings
			// after the first one.
			if(frequency == 0)
				frequency = -1;
				
			long wait = recurrence.getWait();
			logger.debug("Non Cron Based frequency and wait : "+ frequency+ wait);
			Date endDate = null;
			if(recurrence.getEndTime() != null)
				endDate =  recurrence.getEndTime().toGregorianCalendar().getTime();
			logger.debug("Start Time and End Time: "+ recurrence.getStartTime() + recurrence.getEndTime());
			// Without a start time the trigger begins immediately; otherwise it begins at the
			// recurrence start, which may be in the past and then falls under the misfire rule
			// below.
			if(recurrence.getStartTime() == null) {
				trigger = new SimpleTrigger(triggerName, groupName,
						jobName, groupName, new Date(), endDate, frequency, wait);
			} else {						
				logger.debug("Start Date is not null: "+ recurrence.getStartTime());
				
				Date startDate = new Date();
				startDate = recurrence.getStartTime().toGregorianCalendar().getTime();
				logger.debug("Non Cron start date: "+ startDate);
				
				trigger = new SimpleTrigger(triggerName, groupName,
						jobName, groupName, startDate, endDate, frequency, wait);
			}
			
			logger.debug("Non Cron Based simple trigger fired: ");
			
			// Misfire instruction depends on whether the task recurs with a positive interval
			if(task.isRecurring() && task.getInterval() > 0)  {
				// These are Quartz SimpleTrigger misfire constants. 4 reschedules at the next fire
				// time with the remaining repeat count and skips the missed firing, so a recurring
				// task does not run a late catch-up. 3 fires as soon as possible with the
				// remaining repeat count, so a one-off or non-positive-interval task still runs if
				// it was missed.
				trigger.setMisfireInstruction(4);
			} else {
				trigger.setMisfireInstruction(3);
			}
		} else {				
			// Schedules containing at least two slashes (for example "a/b/c") are read as an
			// interval, not a cron expression. They become a SimpleTrigger that starts now,
			// repeats without end (-1) and waits days, hours and minutes converted to
			// milliseconds. For example, 1 day 2 hours 30 minutes gives 95,400,000 ms between
			// firings. Any other schedule without "@" goes to CronTrigger as is and must be a
			// valid Quartz cron expression.
			if(task.getSchedule().matches(".+/.+/.*")) {
				logger.debug("Cron Based trigger with regex: "+ task.getSchedule().toString());

				JobSchedule js = TaskDTOAssembler.getJobScheduleFromCronExpression(task.getSchedule());
				TimeInterval ti = js.getInterval();
				
				logger.debug("Cron based interval: "+ ti.toString());
				trigger = new SimpleTrigger(triggerName,
						groupName, jobName, groupName,
						new Date(), null, -1,
						DateTimeUtils.getMillisecondsInInterval(ti.getDays(), ti.getHour(),ti.getMinute(), 0));

			} else {
				logger.debug("Pure Cron based schedule: "+ task.getSchedule().toString());

				trigger = new CronTrigger(triggerName, groupName,
						jobName, groupName, task.getSchedule());

				((CronTrigger) trigger).setTimeZone(TimeZone
						.getTimeZone("UTC"));

			}

		}
		
		return trigger; 
	}	

	/**
	 * Creates the trigger name for a given task using a consistent naming scheme.
	 * The name is "spectreTrigger" + Task.id e.g. "spectreTrigger2"
	 * INTERNAL USE ONLY.
	 * 
	 * @param task
	 * @return
	 */
	private String getTriggerNameForTask(Task task) {
		// Must match the name built by hand in modifyTask ("spectreTrigger" + id). With task ID 2
		// this gives "spectreTrigger2".
		String triggerName = "spectreTrigger" + task.getId();	
		return triggerName;
	}
		
	/**
	 * Retrieves the tasks belonging to a particular task type and console
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {
		logger.info("Getting all tasks for type "+taskTypeEnum +" and consoleNetworkAddress "+consoleNetworkAddress);
		return getTaskSchedulerRepository().getAllTasksByType(taskTypeEnum, consoleNetworkAddress);
	}

	/**
	 * Retrieves the tasks belonging to a particular task type
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum) {
		logger.info("Getting all tasks for type "+taskTypeEnum);
		return getTaskSchedulerRepository().getAllTasksByType(taskTypeEnum);
	}

	/**
	 * Retrieves the task execution history belonging to a particular task type and console
	 */
	@Override
	@Transactional(readOnly = true)
	public List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {
		logger.info("Getting task execution history for type "+ taskTypeEnum + " and consoleNetworkAddress " + consoleNetworkAddress);
		return getTaskSchedulerRepository().getTaskExecutionHistoryByType(taskTypeEnum, consoleNetworkAddress);
	}

	@Override
	@Transactional(readOnly = true)
	public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExecutionHistoryId) {
		logger.info("Getting tasks execution history details for id "+taskExecutionHistoryId);
		return getTaskSchedulerRepository().getTaskExecutionHistoryDetails(taskExecutionHistoryId);
	}

	@Override
	@Transactional(readOnly = true)
	public List<TaskExecutionDetailHistory> getLatestJobExecutionResultsDetailByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {
		logger.info("Getting latest task execution history for type "+taskTypeEnum);
		return getTaskSchedulerRepository().getLatestCompletedTaskExecutionDetailHistory(taskTypeEnum, consoleNetworkAddress);
	}
	
	@Override
	@Transactional
	public int deleteTaskExecutionHistoryCreatedBefore (int daysToKeep ) {
		return getTaskSchedulerRepository().deleteTaskExecutionHistory(daysToKeep);
	}
	
	@Override
	@Transactional
	public int purgeTaskExecutionHistory (int maxRows ) {
		return getTaskSchedulerRepository().purgeTaskExecutionHistory(maxRows);	
	}


	@Override
	@Transactional(readOnly = true)
	public Task getJobByExecutionResultsID(long executionResultsID)  {
		return getTaskSchedulerRepository().getJobByExecutionResultsID(executionResultsID);
	}

	/**
	 * This method will find the task creation by Timestamp
	 */
	@Override
	public List<Task> getTaskByLastCreationTS() {
		logger.info("Getting latest task by creation date and time stamp.");
		return getTaskSchedulerRepository().getTaskByLastCreationTS();
	}
	
	@Override
	public void deleteTaskByTaskType(String consoleNetworkAddress,	TaskTypeEnum taskType) throws Exception {
		
		// Each task is deleted through deleteTask, so each one loses its Quartz job as well as its
		// DB rows.
		List<Task> existingTasks = getAllTasksByType(taskType, consoleNetworkAddress);
		
		if ((existingTasks != null) && !existingTasks.isEmpty()) {
			for (Task current : existingTasks) {
				deleteTask(current.getId());
			}
		}
	}

	@Override
	public void runTaskNow(String targetHost, TaskTypeEnum taskType) throws Exception {
		
		List<String> targetList = new ArrayList<String>(); 
		
		// Nothing runs if the host has no registered name or no VMM console. Both cases are only
		// logged, not thrown.
		String sRegistredHost = findHostRegisteredName(targetHost);
		if( sRegistredHost == null ) {
			logger.warn("runTaskNow: cannot find registered name for host: "+ targetHost);
		} else {
			logger.info("runTaskNow: host: "+targetHost+" registered as "+sRegistredHost);
			targetList.add(sRegistredHost);				
			
			String vmmHost = getVMMConsole(sRegistredHost); 
			
			if (StringUtils.isBlank(vmmHost)) {
				logger.warn("runTaskNow: cannot get vmmHost for given host: "+ targetHost);
			} else {					
				runTaskNow(vmmHost, targetList, taskType); 
			}				
		}
	}
	
	protected abstract String getVMMConsole(String hostName);
	protected abstract String findHostRegisteredName(String hostName);
	
	/**
	 * @return the taskSchedulerRepository
	 */
	public TetrisTaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}

	/**
	 * @param taskSchedulerRepository
	 *            the taskSchedulerRepository to set
	 */
	public void setTaskSchedulerRepository(TetrisTaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}
	
	
	/**
	 * This method fetches a list of jobs of the specific type
	 * for a specific user based on the page number.
	 * 
	 * @param jobPagination
	 * @param taskTypeEnum
	 * @param userName
	 * @return {@link TaskDetail}
	 */
	@Override
	public abstract TaskDetail getAllJobsByTypeAndUserName (JobPagination jobPagination, TaskTypeEnum taskTypeEnum, String userName);

	@Override
	public String getJobStatusByTaskID(Long taskID) {
		return getTaskSchedulerRepository().getJobStatusByTaskID(taskID);
	}

	@Override
	public void cancelTaskById(Long taskId) throws Exception {
		logger.info("Cancel Task " + taskId);
		Task task = getTaskSchedulerRepository().findTaskById(taskId);

		
		//Get the info needed for deleting the job using Quartz
		String groupName = task.getTaskType().getName().getValue(); 
		String jobName = String.valueOf(task.getId());
		
		if (isQueueBehavior(task)) {
			task.setSchedule(null); //executed only once
			task.setNextRun(null); //executed only once
			HistoryQueueInit init = getHistoryQueueInitializer(task.getTaskType().getName());
			if (init != null)
				init.cancel(task);
		} else {
			getTaskSchedulerRepository().changeCancelStateTaskById(task.getId(),true); //Sets the Status in TaskExecutionHistory table to cancelled
		}
		scheduler.deleteJob(jobName, groupName);
		
		logger.info("Cancelled task " + task.getId());
		String msg = FriendlyLogMessage.createLogMessage("TASK_CANCELLED", task.getTaskType().getName().getLabel(), task.getName(), String.valueOf(task.getId()));
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		// Recurring tasks are marked with INVALID_INTERVAL (-1) so they can be told apart from
		// tasks with a real interval.
		if ( task.isRecurring() )  {
			task.setInterval(INVALID_INTERVAL);
			
			// Log the change...
			logger.debug ("Interval for cancelled Task set to: " + INVALID_INTERVAL);
			String recMsg = FriendlyLogMessage.createLogMessage("RECUR_TASK_CANCELLED", task.getName() , String.valueOf(task.getId()));
			logger.log(SpectreLogLevel.USER_FACING_INFO , recMsg);
		}
	}

}
