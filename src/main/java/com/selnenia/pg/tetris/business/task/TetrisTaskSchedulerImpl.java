/*
 * Connects persisted task records, read and written through TetrisTaskSchedulerRepository, to a
 * Quartz Scheduler so that each task runs on its schedule. A task is first stored by addTask and
 * only later handed to Quartz by scheduleTask, which builds a durable job and a trigger from the
 * task's schedule string and writes the computed next run back to the record. Every Quartz job is
 * keyed by the task id as name and the task type value as group, and its trigger by
 * "spectreTrigger" plus the id in that same group; the stop, resume, modify, run, cancel and
 * delete methods all rebuild these keys. Subclasses supply the abstract hooks: queue behaviour and
 * history queue setup, per-operation custom steps, and host-to-console lookups.
 */
package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.Recurrence;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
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
import org.quartz.CronScheduleBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Abstract, so the Spring bean is a concrete subclass that implements the hooks declared below.
 * The Quartz key convention (task id, task type value) is shared by every method here, so changing
 * it in one place breaks the others.
 */
@Component("taskSchedulerMgr")
public abstract class TetrisTaskSchedulerImpl implements TetrisTaskScheduler {

	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * The Quartz scheduler bean selected by name; every job, trigger, pause and resume call in
	 * this class goes through it.
	 */
	@Autowired
	@Qualifier("taskSchedulerFactoryBean")
	private Scheduler scheduler;

	/**
	 * Written into the interval of a recurring task when cancelTaskById cancels it; it is neither
	 * final nor static.
	 */
	int INVALID_INTERVAL = -1;

	private static Logger logger = Logger.getLogger(TetrisTaskSchedulerImpl.class);

	@Override
	@Transactional(rollbackFor = Exception.class)
	public long addTask(Task task) throws Exception {

		logger.info("Entering addTask(Task)");

		// The task type decides the uniqueness error label, the Quartz group and the job class
		// used later by scheduleTask.
		TaskTypeEnum taskTypeEnum = task.getTaskType().getName();

		// Check if multiple task is allowed or not and if yes then go and
		// verify
		// allow one criteria and if it is true then add task else show error
		if (task.isUnique()) {
			List<Task> existingTasks = null;

			// Only the first console entity is used
			String consoleNetworkAddress = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
			logger.debug("consoleNetworkAddress in addtask:" + consoleNetworkAddress);
			// Tasks are matched on both type and console address, so the same type may still exist
			// once per console.
			existingTasks = this.getAllTasksByType(taskTypeEnum, consoleNetworkAddress);

			// A match of any size blocks creation; the error carries the type label as its
			// attribute.
			if (existingTasks != null && !existingTasks.isEmpty()) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(237003);
				exception.addAttribute(taskTypeEnum.getLabel());
				throw exception;
			}
		}

		logger.info("In addTask(Task) - Creating a new task for : " + taskTypeEnum.getLabel());

		logger.info("In addTask(Task) - Details of new task is : " + task.getClientId() + "," + task.getName() + "," + task.getTaskType());

		// The id is read only after createTask, so the value logged and returned is whatever the
		// repository assigns during creation.
		getTaskSchedulerRepository().createTask(task);

		String msg = FriendlyLogMessage.createLogMessage("TASK_CREATED", taskTypeEnum.getLabel(), task.getName(), String.valueOf(task.getId()));
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		// The task is stored but not yet known to Quartz; scheduleTask must be called with this id
		// before it can fire.
		return task.getId();

	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void scheduleTask(long taskId) throws Exception {
		try {
			logger.info("task scheduled for taskid: " + taskId);

			// The task is reloaded by id, so the schedule, disabled flag and type come from the
			// stored row.
			Task task = getTaskSchedulerRepository().findTaskById(taskId);
			logger.info("Found task in DB with ID: " + taskId);

			TaskTypeEnum taskTypeEnum = task.getTaskType().getName();

			String groupName = taskTypeEnum.getValue();
			@SuppressWarnings("unchecked")
			Class<? extends Job> jobClass = (Class<? extends Job>) Class.forName(getTaskSchedulerRepository().findTaskType(taskTypeEnum).getClassName());

			// storeDurably keeps the job in Quartz after its trigger is removed, which stopTask
			// relies on and which runTaskNow needs to trigger the job by key; the job reads the
			// task id from its data map under "taskId".
			JobDetail job = JobBuilder.newJob(jobClass).withIdentity(String.valueOf(taskId), groupName).storeDurably(true)
					.usingJobData("taskId", taskId).build();

			Trigger trigger = createTrigger(task);
			logger.debug("Trigger created for task: ");

			// if it is QueueBehavior, add data into TaskExecutionHistory ahead
			// of time
			if (isQueueBehavior(task)) {
				// The initializer may be null, in which case only the task row is updated before
				// scheduling.
				HistoryQueueInit init = getHistoryQueueInit(task);
				if (init != null) {
					init.execute(job, task);
				}

				getTaskSchedulerRepository().updateTaskUIUpdate(task);
			}

			// replace=true overwrites a job already stored under the same id and group instead of
			// failing.
			scheduler.addJob(job, true);
			// scheduleJob returns the first fire time; if a trigger with the same key is already
			// stored Quartz refuses it and the generic catch reports 267208.
			Date nextRun = scheduler.scheduleJob(trigger);
			// A disabled task still gets its trigger stored and then paused, so later it only
			// needs resuming; its next run is cleared so no time is shown.
			if (task.getDisabled()) {
				scheduler.pauseTrigger(trigger.getKey());
				task.setNextRun(null);
				logger.info(" Task : " + job.getKey().getName() + " has been created in disabled state.");

			} else {
				task.setNextRun(nextRun);
				logger.info(" Task : " + job.getKey().getName() + " has been scheduled to run at: " + nextRun + " local time.");
			}

			// update startTime in TaskExecutionHistory with the new next run
			if (isQueueBehavior(task)) {
				// Queue behaviour requires at least one history row on the task, created ahead of
				// time by the initializer above; the first row and all of its detail rows get the
				// next run as their start time, or null when the task is disabled.
				TaskExecutionHistory history = task.getTaskExecutionHistory().get(0);
				history.setStartTime(task.getNextRun());
				List<TaskExecutionDetailHistory> dtls = getTaskSchedulerRepository().getTaskExecutionHistoryDetails(history.getId());

				for (TaskExecutionDetailHistory dtl : dtls) {
					dtl.setStartTime(task.getNextRun());
				}
			}

			// The next run is persisted only here, after Quartz has accepted the trigger.
			getTaskSchedulerRepository().updateTaskUIUpdate(task);
			// The subclass step runs last, after the task row reflects the Quartz state.
			scheduleTaskCustom(task);

		}
		// Wrapping and throwing RuntimeSpectreException as a general exception
		// before making the call,
		// would not allow the caller to catch the RuntimeSpectreException
		catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			logger.error("Task Scheduler Exception: " + e.getMessage());
			ExceptionUtilities.handleSpectreRuntimeException(267208);
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public int deleteJobsByStatus(TaskTypeEnum taskType, TaskStatus taskStatus, String consoleNetworkAddress, Date olderThan) throws Exception {
		logger.info("Entering into business method deleteJobsByStatus()");
		int recordsEffected = 0;

		// Only CANCELLED, FAILED and SUCCESSFUL are accepted, compared by value ignoring case; any
		// other status is rejected with 267111. A null status throws a NullPointerException, which
		// the generic catch reports as 267207.
		try {
			// Validate the status received from client
			if (!taskStatus.getValue().equalsIgnoreCase(TaskStatus.CANCELLED.getValue()) && !taskStatus.getValue().equalsIgnoreCase(TaskStatus.FAILED.getValue())
					&& !taskStatus.getValue().equalsIgnoreCase(TaskStatus.SUCCESSFUL.getValue())) {

				throw ExceptionUtilities.getSpectreRuntimeException(267111);

			}
			// A null, empty or whitespace-only console address, or a missing cutoff date, is
			// rejected with 267112 before any data is read.
			if (consoleNetworkAddress == null || consoleNetworkAddress.trim().isEmpty() || olderThan == null) {

				throw ExceptionUtilities.getSpectreRuntimeException(267112);
			}

			// When nothing matches, all deletions are skipped and 0 is returned.
			List<TaskExecutionHistory> histories = getTaskSchedulerRepository().getTaskExecutionHistoryByStatus(taskType, taskStatus, consoleNetworkAddress, olderThan);
			List<Task> tasks = new ArrayList<>();
			List<ConsoleEntity> consoleEntities = new ArrayList<>();

			if (histories != null && !histories.isEmpty()) {
				List<Long> taskIds = new ArrayList<>();
				for (int i = 0; i < histories.size(); i++) {
					// The list receives each history row's own id, and deleteJobsByIds gets that
					// list; its return value is the count this method returns.
					taskIds.add(new Long(histories.get(i).getId()));
					// A task is added once per matching history row, so a task with several old
					// histories appears several times in the task and console entity lists.
					tasks.add(histories.get(i).getTask());

					consoleEntities.addAll(histories.get(i).getTask().getConsoleEntities());
				}
				recordsEffected = getTaskSchedulerRepository().deleteJobsByIds(taskIds);

				for (Task task : tasks) {
					// The Quartz key is rebuilt from task id and type value exactly as
					// scheduleTask built it, which removes the job and its triggers.
					scheduler.deleteJob(new JobKey(String.valueOf(task.getId()), task.getTaskType().getName().getValue()));
				}

				// Order matters: history rows first, then Quartz jobs, then task rows, then
				// console entities, and finally the subclass step with the collected console
				// entities.
				getTaskSchedulerRepository().deleteTasks(tasks);

				getTaskSchedulerRepository().deleteConsoleEntities(consoleEntities);

				deleteJobsByStatusCustom(taskType, consoleEntities);
			}

		} catch (RuntimeSpectreException ex) {
			// Validation errors 267111 and 267112 are thrown inside the try, so this rethrow lets
			// them reach the caller unchanged instead of becoming 267207.
			throw ex;
		} catch (Exception e) {
			logger.error("Delete Jobs By Status: " + e.getMessage());

			throw ExceptionUtilities.getSpectreRuntimeException(267207);

		}
		logger.info("Exiting from business method deleteJobsByStatus()");
		return recordsEffected;
	}

	@Override
	public void runTaskNow(String vCenterIPorHostName, List<String> hostList, TaskTypeEnum taskType) throws Exception {

		// Tasks are matched on type and console address; none found gives error 237004.
		List<Task> tasksToRun = getTaskSchedulerRepository().getAllTasksByType(taskType, vCenterIPorHostName);

		// If there is no task then throw an exception
		if (tasksToRun.isEmpty()) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237004);
			throw exception;
		}

		// Use the id of the last task found and run it with the given host list
		long taskId = 0;
		for (Task currentTask : tasksToRun) {
			taskId = currentTask.getId();
		}

		// The task is reloaded by the id chosen in the loop above.
		Task task = getTaskSchedulerRepository().findTaskById(taskId);
		if ((hostList != null) && (hostList.size() != 0)) {
			// Host names are joined with a comma after each one, so ["h1","h2"] gives "h1,h2,";
			// the string reaches the job as its taskParams.
			String finalNames = "";
			for (String th : hostList) {
				finalNames = finalNames + th + ",";
			}
			if (logger.isDebugEnabled()) {
				logger.debug("** Final host list    : " + finalNames);
			}

			// The task row is updated before the run is triggered.
			getTaskSchedulerRepository().updateTaskUIUpdate(task);

			runTaskNow(taskId, finalNames);
		} else {
			// A null or empty host list triggers nothing; it is only logged.
			logger.info("No host list provided.  So inventory will not run");
		}
	}

	/**
	 * Maps a registered host name to the console address used to find tasks; a blank result stops
	 * runTaskNow(String, TaskTypeEnum) before any task is run.
	 */
	protected abstract String getVMMConsole(String hostName);

	private HistoryQueueInit getHistoryQueueInitializer(TaskTypeEnum taskTypeEnum) {

		HistoryQueueInit historyQueueInitializer = null;

		return historyQueueInitializer;
	}

	@Override
	public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskID) {
		return getTaskSchedulerRepository().findTaskHistoryByTaskID(taskID);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteTask(long id) throws Exception {
		try {
			logger.info("Deleting Task " + id);

			// A missing task surfaces as EntityNotFoundException and becomes error 237002 with the
			// id; other exceptions propagate unchanged.
			Task deleteTask = getTaskSchedulerRepository().findTaskById(id);

			// Get the TaskType
			String jobName = String.valueOf(deleteTask.getId());
			String groupName = deleteTask.getTaskType().getName().getValue();

			logger.info("Deleting Quartz job with name " + jobName + " and group " + groupName);

			// The Quartz job and its triggers are removed before the task row, so no further
			// firing is scheduled for the id.
			scheduler.deleteJob(new JobKey(jobName, groupName));

			getTaskSchedulerRepository().deleteTask(id);

			logger.info("Deleted task " + id);
			String msg = FriendlyLogMessage.createLogMessage("TASK_DELETED", deleteTask.getName(), String.valueOf(id));

			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		} catch (javax.persistence.EntityNotFoundException e) {

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237002);
			exception.addAttribute(String.valueOf(id));
			throw exception;

		}
	}

	/**
	 * Holds every trigger of the scheduler (no job fires) until turnOnSchedulerTriggers, e.g. while a
	 * database backup is restored.
	 */
	@Override
	public void turnOffSchedulerTriggers() {
		try {
			scheduler.pauseAll();
			logger.info("All scheduler triggers paused");
		} catch (SchedulerException e) {
			// Failure is logged and swallowed, so the caller gets no signal that triggers are
			// still active.
			logger.error("Cannot pause the scheduler triggers", e);
		}
	}

	/**
	 * Lets the triggers held by turnOffSchedulerTriggers fire again.
	 */
	@Override
	public void turnOnSchedulerTriggers() {
		try {
			scheduler.resumeAll();
			logger.info("All scheduler triggers resumed");
		} catch (SchedulerException e) {
			// As with pausing, a failure here is only logged and the triggers may stay paused.
			logger.error("Cannot resume the scheduler triggers", e);
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void stopTask(Task pauseTask) throws Exception {
		// The passed task is used as is, not reloaded, so its id and type must match the stored
		// job.
		long taskId = pauseTask.getId();

		try {
			logger.info("Pausing Task " + taskId);

			// Get the TaskType
			String jobName = String.valueOf(pauseTask.getId());
			String groupName = pauseTask.getTaskType().getName().getValue();

			logger.info("Pausing Quartz job with name " + jobName + " and group " + groupName);

			String triggerName = getTriggerNameForTask(pauseTask);
			// Only the trigger is removed; the job stays because it is durable, so runTaskNow can
			// still fire it and resumeTask replaces it.
			scheduler.unscheduleJob(new TriggerKey(triggerName, pauseTask.getTaskType().getName().getValue()));

			// The disabled flag is stored with updateTask, unlike most other methods here, which
			// use updateTaskUIUpdate.
			pauseTask.setDisabled(true);
			getTaskSchedulerRepository().updateTask(pauseTask);

			logger.info("Disabled task " + taskId);

			String msg = FriendlyLogMessage.createLogMessage("TASK_DISABLED", pauseTask.getName(), String.valueOf(taskId));
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		} catch (javax.persistence.EntityNotFoundException e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237002);
			exception.addAttribute(String.valueOf(taskId));
			throw exception;
		}

	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void resumeTask(Task resumeTask) throws Exception {
		// Job and trigger are rebuilt from the passed task's type and schedule, not from the
		// stored row.
		long taskId = resumeTask.getId();

		try {
			logger.info("Resuming Task " + taskId);

			// Get the TaskType
			String jobName = String.valueOf(resumeTask.getId());
			String groupName = resumeTask.getTaskType().getName().getValue();

			logger.info("Resuming Quartz job with name " + jobName + " and group " + groupName);

			@SuppressWarnings("unchecked")
			Class<? extends Job> jobClass = (Class<? extends Job>) Class.forName(getTaskSchedulerRepository().findTaskType(resumeTask.getTaskType().getName()).getClassName());

			JobDetail job = JobBuilder.newJob(jobClass).withIdentity(String.valueOf(taskId), groupName).storeDurably(true).usingJobData("taskId", taskId).build();
			Trigger trigger = createTrigger(resumeTask);

			// replace=true overwrites the durable job left behind by stopTask.
			scheduler.addJob(job, true);
			// If the task still has a trigger (it was not stopped), Quartz refuses the duplicate
			// trigger key and the generic catch reports 267208; the returned fire time is not
			// kept, so the task's next run field is left as it was.
			scheduler.scheduleJob(trigger);

			resumeTask.setDisabled(false);
			getTaskSchedulerRepository().updateTaskUIUpdate(resumeTask);

			logger.info("Resumed task " + taskId);

			String msg = FriendlyLogMessage.createLogMessage("TASK_RESUMED", resumeTask.getName(), String.valueOf(taskId));
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}

		catch (javax.persistence.EntityNotFoundException e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237002);
			exception.addAttribute(String.valueOf(taskId));
			throw exception;
		}

		catch (Exception e) {
			logger.error("Task Scheduler Exception: " + e.getMessage());
			ExceptionUtilities.handleSpectreRuntimeException(267208);
		}

	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void cancelTaskByHistoryID(long historyID) throws Exception {
		logger.info("Cancel Task " + historyID);

		// The task is found through the history row id; no exception is translated in this method.
		Task task = getTaskSchedulerRepository().getJobByExecutionResultsID(historyID);

		// Get the TaskType
		String groupName = task.getTaskType().getName().getValue();
		String jobName = String.valueOf(task.getId());

		// Queue-behaviour tasks only have their schedule and next run cleared on the loaded
		// entity, while others get a cancel flag stored in the database.
		if (isQueueBehavior(task)) {
			task.setSchedule(null);
			task.setNextRun(null);

			HistoryQueueInit init = getHistoryQueueInitializer(task.getTaskType().getName());
			if (init != null) {
				init.cancel(task);
			}

		} else {
			// Mark the task as cancelled
			getTaskSchedulerRepository().changeCancelStateTaskById(task.getId(), true);
		}

		// The subclass step runs before the history and detail rows are marked CANCELLED.
		cancelTaskByHistoryIDCustom(task);

		getTaskSchedulerRepository().changeStatusForTaskExecutionHistory(historyID, TaskStatus.CANCELLED);
		// A null detail list is allowed and simply skips the detail updates.
		List<TaskExecutionDetailHistory> detailHistory = getTaskSchedulerRepository().getTaskExecutionHistoryDetails(historyID);
		if (detailHistory != null) {
			for (TaskExecutionDetailHistory detail : detailHistory) {
				getTaskSchedulerRepository().changeStatusForTaskExecutionDetailHistory(detail.getId(), TaskStatus.CANCELLED);
			}
		}

		// Deleting the job also removes its triggers, so the task row remains but nothing fires
		// until it is scheduled again.
		scheduler.deleteJob(new JobKey(jobName, groupName));

		logger.info("Cancelled task " + task.getId());

		String msg = FriendlyLogMessage.createLogMessage("TASK_CANCELLED", task.getTaskType().getName().getLabel(), task.getName(), String.valueOf(task.getId()));
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void runTaskNow(long taskId) throws Exception {
		try {
			if (logger.isInfoEnabled()) {
				logger.info("Business Layer runTask starts");
			}

			Task task = getTaskSchedulerRepository().findTaskById(taskId);

			if (logger.isInfoEnabled()) {
				logger.info("Running task " + task.getName() + " with id " + taskId + ".");
			}

			String groupName = task.getTaskType().getName().getValue();

			JobDataMap map = new JobDataMap();
			// The map is passed with this one-off firing only, not stored on the job; the job
			// still has its own "taskId" entry.
			map.put("isOnDemand", true);

			// triggerJob needs the durable job to exist; after deleteTask or a cancel has deleted
			// it, Quartz raises a SchedulerException, which this method does not catch.
			scheduler.triggerJob(new JobKey(String.valueOf(task.getId()), groupName), map);

			if (logger.isInfoEnabled()) {
				logger.info("Task with id " + taskId + " has been scheduled to run immediately.");
			}

			String msg = FriendlyLogMessage.createLogMessage("TASK_RAN", task.getName(), String.valueOf(taskId));
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			if (logger.isInfoEnabled()) {
				logger.info("Business Layer runTask ends");
			}

		} catch (javax.persistence.EntityNotFoundException e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			// A missing task gives 237001 with the id.
			exception.setErrorID(237001);
			exception.addAttribute(String.valueOf(taskId));
			throw exception;
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void runTaskNow(long taskId, String taskParams) throws Exception {
		try {
			if (logger.isInfoEnabled()) {
				logger.info("Business Layer runTask starts");
			}

			// A null taskParams value is allowed and is still put into the job data map below.
			if (taskParams == null) {
				logger.debug("The value of the taskParams is: null");
			} else {
				logger.debug("The value of the taskParams is: " + taskParams);
			}

			Task task = getTaskSchedulerRepository().findTaskById(taskId);

			if (logger.isInfoEnabled()) {
				logger.info("Running task " + task.getName() + " with id " + taskId + ".");
			}

			String groupName = task.getTaskType().getName().getValue();

			JobDataMap map = new JobDataMap();
			map.put("isOnDemand", true);
			// The job receives both the on-demand flag and the parameter string, such as a host
			// list "h1,h2," built by the other runTaskNow.
			map.put("taskParams", taskParams);

			scheduler.triggerJob(new JobKey(String.valueOf(task.getId()), groupName), map);

			if (logger.isInfoEnabled()) {
				logger.info("Task with id " + taskId + " has been scheduled to run immediately.");
			}

			String msg = FriendlyLogMessage.createLogMessage("TASK_RAN", task.getName(), String.valueOf(taskId));
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			if (logger.isInfoEnabled()) {
				logger.info("Business Layer runTask ends");
			}

		} catch (javax.persistence.EntityNotFoundException e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237001);
			exception.addAttribute(String.valueOf(taskId));
			throw exception;
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void modifyTask(Task task) throws Exception {
		// The incoming task carries the new settings; the stored row is read separately for the
		// old group and for fields kept as they were.
		Long taskId = task.getId();
		try {
			logger.info("Modifying Task Id: " + taskId);

			Task modifyTask = getTaskSchedulerRepository().findTaskById(taskId);
			// Same format as getTriggerNameForTask, e.g. id 42 gives "spectreTrigger42".
			String triggerName = "spectreTrigger" + String.valueOf(taskId);
			// The existing trigger is looked up under the stored type's group, while the new
			// trigger built from the incoming task uses the incoming type's group.
			String oldGroupName = modifyTask.getTaskType().getName().getValue();

			logger.info("Modifying Quartz job with name " + taskId + " and group " + oldGroupName);

			Trigger trigger = createTrigger(task);
			// rescheduleJob returns null when no trigger exists under the old key.
			Date nextRun = scheduler.rescheduleJob(new TriggerKey(triggerName, oldGroupName), trigger);
			// No existing trigger (task stopped or cancelled earlier): an enabled task gets its job and new trigger stored.
			if (nextRun == null && !task.getDisabled()) {
				@SuppressWarnings("unchecked")
				Class<? extends Job> jobClass = (Class<? extends Job>) Class.forName(getTaskSchedulerRepository().findTaskType(task.getTaskType().getName()).getClassName());
				// The job key is taken from the new trigger, so the job is stored under the
				// incoming id and type group.
				scheduler.addJob(JobBuilder.newJob(jobClass).withIdentity(trigger.getJobKey()).storeDurably(true).usingJobData("taskId", taskId).build(), true);
				nextRun = scheduler.scheduleJob(trigger);
			}

			// Creation time, creator and last run are copied from the stored row so that the
			// update below does not overwrite them with the incoming values.
			task.setCreationTime(modifyTask.getCreationTime());
			task.setCreatedBy(modifyTask.getCreatedBy());
			task.setLastRun(modifyTask.getLastRun());
			// A disabled task keeps its trigger but paused, with next run cleared; queue-behaviour
			// history is held with holdOn, and holdOff releases it when the task is enabled.
			if (task.getDisabled()) {
				scheduler.pauseTrigger(trigger.getKey());
				task.setNextRun(null);

				if (isQueueBehavior(modifyTask)) {
					HistoryQueueInit init = getHistoryQueueInit(modifyTask);
					if (init != null) {
						init.holdOn(task, modifyTask);
					}
				}

			} else {
				task.setNextRun(nextRun);

				if (isQueueBehavior(modifyTask)) {
					HistoryQueueInit init = getHistoryQueueInit(modifyTask);
					if (init != null) {
						init.holdOff(task, modifyTask);
					}
				}
			}

			// The subclass step receives the stored (pre-modification) task, not the incoming one.
			modifyTaskCustom(modifyTask);

			logger.info("Modifying Task into DB to run at " + nextRun);

			// The incoming task, now carrying the copied fields and the new next run, is what gets
			// persisted.
			getTaskSchedulerRepository().updateTaskUIUpdate(task);

			logger.info("Modified Task " + taskId);

			String msg = FriendlyLogMessage.createLogMessage("TASK_MODIFIED", modifyTask.getName(), String.valueOf(taskId));

			// If the task is successfully modified , also log it on the user
			// facing UI
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} catch (javax.persistence.EntityNotFoundException e) {

			// A missing task gives 237000 with the id.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237000);
			exception.addAttribute(String.valueOf(taskId));
			throw exception;

		} catch (SchedulerException e) {
			// Any Quartz failure becomes 237006 with no attribute, and its message and cause are
			// not kept; other exceptions propagate unchanged.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(237006);
			throw exception;
		}
	}

	/**
	 * Runs after history rows, Quartz jobs, tasks and console entities are deleted, with the
	 * console entities that were removed.
	 */
	protected abstract void deleteJobsByStatusCustom(TaskTypeEnum taskType, List<ConsoleEntity> consoleEntities) throws Exception;

	protected abstract void cancelTaskByHistoryIDCustom(Task task) throws Exception;

	protected abstract void modifyTaskCustom(Task task) throws Exception;

	/**
	 * May return null; every caller checks for null before use.
	 */
	protected abstract HistoryQueueInit getHistoryQueueInit(Task task) throws Exception;

	/**
	 * Decides whether scheduleTask fills history rows ahead of time, whether modifyTask calls
	 * holdOn or holdOff, and whether a cancel clears the schedule instead of setting the cancel
	 * flag.
	 */
	protected abstract boolean isQueueBehavior(Task task) throws Exception;

	protected abstract void scheduleTaskCustom(Task task) throws Exception;

	/**
	 * Picks the trigger type from the schedule string: none, "@" recurring expression, two-slash
	 * interval form, or plain cron. Every branch assigns the trigger, so a non-null trigger is
	 * always returned, keyed as getTriggerNameForTask and the task type group.
	 */
	private Trigger createTrigger(Task task) throws ParseException {
		Trigger trigger = null;

		String triggerName = getTriggerNameForTask(task);
		String groupName = task.getTaskType().getName().getValue();
		String jobName = String.valueOf(task.getId());

		logger.debug("Inside creating trigger: " + task.getName());
		// Only a disabled task of the deployment type takes the one-shot path; other disabled
		// tasks still get their real schedule and are paused by the caller.
		if ((task.getSchedule() == null) || (task.getDisabled() && task.getTaskType().getName().getValue().equalsIgnoreCase(TaskTypeEnum.DEPLOYMENT.getValue()))) {
			// The current time, used as the single firing time.
			Calendar cal = Calendar.getInstance();

			// No schedule, or a disabled deployment: a one-shot trigger starting now
			trigger = TriggerBuilder.newTrigger().withIdentity(triggerName, groupName).forJob(jobName, groupName).startAt(cal.getTime()).build();
		} else {
			// A schedule containing "@" is a recurring expression, not cron. Frequency 0 means
			// repeat indefinitely. Wait is kept as long milliseconds.
			if (task.getSchedule().contains("@")) {
				logger.debug("Non Cron Based simple trigger with @: " + task.getSchedule().toString());
				JobSchedule js = TaskDTOAssembler.getJobScheduleFromRecurringExpression(task.getSchedule());
				Recurrence recurrence = js.getRecurrence();

				// Quartz counts repeats after the first firing, so a frequency of 3 gives four
				// firings in total.
				int frequency = recurrence.getFrequency();
				if (frequency == 0)
					frequency = SimpleTrigger.REPEAT_INDEFINITELY;
				// Since frequency can never be 0 after the substitution above, Quartz rejects the
				// trigger when it is scheduled if wait is below 1 ms.
				long wait = recurrence.getWait();
				logger.debug("Non Cron Based frequency and wait : " + frequency + wait);

				Date endDate = null;
				// Without an end time the trigger is bounded only by its repeat count.
				if (recurrence.getEndTime() != null) {
					endDate = recurrence.getEndTime().toGregorianCalendar().getTime();
				}

				logger.info("Start Time and End Time: " + recurrence.getStartTime() + recurrence.getEndTime());

				// Without a start time the trigger starts immediately.
				if (recurrence.getStartTime() == null) {
					// A recurring task with a positive interval uses next-with-remaining-count, so
					// a missed firing waits for the next slot; any other task uses
					// now-with-remaining-count and fires at once after a misfire.
					if (task.isRecurring() && task.getInterval() > 0) {
						trigger = TriggerBuilder.newTrigger().withIdentity(triggerName, groupName).startAt(new Date())
								.endAt(endDate).forJob(jobName, groupName)
								.withSchedule(
										SimpleScheduleBuilder.simpleSchedule().withIntervalInMilliseconds(wait).withRepeatCount(frequency)
												.withMisfireHandlingInstructionNextWithRemainingCount()).build();
					} else {
						trigger = TriggerBuilder.newTrigger().withIdentity(triggerName, groupName).startAt(new Date())
								.endAt(endDate).forJob(jobName, groupName)
								.withSchedule(
										SimpleScheduleBuilder.simpleSchedule().withIntervalInMilliseconds(wait).withRepeatCount(frequency)
												.withMisfireHandlingInstructionNowWithRemainingCount()).build();
					}
				} else {
					logger.info("Start Date is not null: " + recurrence.getStartTime());
					Date startDate = new Date();
					// The first Date is replaced at once by the converted start time.
					startDate = recurrence.getStartTime().toGregorianCalendar().getTime();

					// Only these five monitoring task types get the re-conversion; all other types
					// keep the start date from the plain conversion above.
					if ((task.getTaskType().getName().getValue().equalsIgnoreCase(TaskTypeEnum.DISCOVERYFORMONITORING.getValue()))
							|| (task.getTaskType().getName().getValue().equalsIgnoreCase(TaskTypeEnum.SCOMMONITORING.getValue()))
							|| (task.getTaskType().getName().getValue().equalsIgnoreCase(TaskTypeEnum.PERFORMANCEMETRICS.getValue()))
							|| (task.getTaskType().getName().getValue().equalsIgnoreCase(TaskTypeEnum.THRESHOLDMONITORING.getValue()))
							|| (task.getTaskType().getName().getValue().equalsIgnoreCase(TaskTypeEnum.MONITORING.getValue()))) {
						// Modifying the start date as local time to handle
						// Day Light
						// Savings correctly. XMLGregCal.toGregOrianCal will
						// convert all times to UTC, but we expect date
						// provided by
						// client to be in local time
						startDate = recurrence.getStartTime().toGregorianCalendar(TimeZone.getDefault(), null, null)
								.getTime();
					}
					logger.debug("Non Cron start date: " + startDate);

					// The same misfire choice as in the branch without a start time, but starting
					// at the given date.
					if (task.isRecurring() && task.getInterval() > 0) {
						trigger = TriggerBuilder.newTrigger().withIdentity(triggerName, groupName).startAt(startDate).endAt(endDate).forJob(jobName, groupName)
								.withSchedule(
										SimpleScheduleBuilder.simpleSchedule().withIntervalInMilliseconds(wait).withRepeatCount(frequency)
												.withMisfireHandlingInstructionNextWithRemainingCount()).build();
					} else {
						trigger = TriggerBuilder.newTrigger().withIdentity(triggerName, groupName).startAt(startDate).endAt(endDate).forJob(jobName, groupName)
								.withSchedule(
										SimpleScheduleBuilder.simpleSchedule().withIntervalInMilliseconds(wait).withRepeatCount(frequency)
												.withMisfireHandlingInstructionNowWithRemainingCount()).build();
					}
				}
				logger.debug("Non Cron Based simple trigger fired: ");

			} else if (task.getSchedule().matches(".+/.+/.*")) {
				logger.debug("Cron Based trigger with regex: " + task.getSchedule().toString());
				JobSchedule js = TaskDTOAssembler.getJobScheduleFromCronExpression(task.getSchedule());
				TimeInterval ti = js.getInterval();
				logger.debug("Cron based interval: " + ti.toString());

				// Days, hours and minutes of the parsed interval become one millisecond interval
				// (seconds always 0), repeated without end from now; a zero interval is rejected
				// by Quartz when the trigger is scheduled.
				trigger = TriggerBuilder.newTrigger()
						.withIdentity(triggerName, groupName)
						.startAt(new Date())
						.forJob(jobName, groupName)
						.withSchedule(
								SimpleScheduleBuilder.simpleSchedule().withIntervalInMilliseconds(
										DateTimeUtils.getMillisecondsInInterval(ti.getDays(), ti.getHour(), ti.getMinute(), 0)).withRepeatCount(
										SimpleTrigger.REPEAT_INDEFINITELY)).build();
			} else {
				logger.debug("Pure Cron based schedule: " + task.getSchedule().toString());
				// The string is read as a Quartz cron expression in UTC; an invalid expression
				// makes cronSchedule throw a RuntimeException. After a misfire it fires once
				// immediately and then follows the schedule.
				trigger = TriggerBuilder.newTrigger().withIdentity(triggerName, groupName)
						.withSchedule(CronScheduleBuilder.cronSchedule(task.getSchedule()).inTimeZone(TimeZone.getTimeZone("UTC")).withMisfireHandlingInstructionFireAndProceed())
						.forJob(jobName, groupName).startNow().build();
			}
		}

		return trigger;

	}

	/**
	 * The result is used with the task type group as the trigger key, so stopTask and modifyTask
	 * find the trigger that createTrigger made.
	 */
	private String getTriggerNameForTask(Task task) {
		String triggerName = "spectreTrigger" + task.getId();
		return triggerName;
	}

	@Override
	@Transactional(readOnly = true)
	public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {

		logger.info("Getting all tasks for type " + taskTypeEnum + " and consoleNetworkAddress " + consoleNetworkAddress);

		return getTaskSchedulerRepository().getAllTasksByType(taskTypeEnum, consoleNetworkAddress);
	}

	@Override
	@Transactional(readOnly = true)
	public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum) {

		logger.info("Getting all tasks for type " + taskTypeEnum);

		return getTaskSchedulerRepository().getAllTasksByType(taskTypeEnum);
	}

	@Override
	@Transactional(readOnly = true)
	public List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {

		logger.info("Getting task execution history for type " + taskTypeEnum + " and consoleNetworkAddress " + consoleNetworkAddress);

		return getTaskSchedulerRepository().getTaskExecutionHistoryByType(taskTypeEnum, consoleNetworkAddress);

	}

	@Override
	@Transactional(readOnly = true)
	public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExecutionHistoryId) {

		logger.info("Getting tasks execution history details for id " + taskExecutionHistoryId);

		return getTaskSchedulerRepository().getTaskExecutionHistoryDetails(taskExecutionHistoryId);

	}

	@Override
	@Transactional(readOnly = true)
	public List<TaskExecutionDetailHistory> getLatestJobExecutionResultsDetailByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {
		logger.info("Getting latest task execution history for type " + taskTypeEnum);

		// Only the console address filters here; the log line names just the type.
		return getTaskSchedulerRepository().getLatestCompletedTaskExecutionDetailHistory(taskTypeEnum, consoleNetworkAddress);
	}

	@Override
	@Transactional
	public int deleteTaskExecutionHistoryCreatedBefore(int daysToKeep) {
		// The retention count and the returned row count both come from the repository call
		// unchanged.
		return getTaskSchedulerRepository().deleteTaskExecutionHistory(daysToKeep);
	}

	@Override
	@Transactional
	public int purgeTaskExecutionHistory(int maxRows) {
		// The row limit is passed through; the return value is the repository's count.
		return getTaskSchedulerRepository().purgeTaskExecutionHistory(maxRows);
	}

	@Override
	@Transactional(readOnly = true)
	public Task getJobByExecutionResultsID(long executionResultsID) {
		return getTaskSchedulerRepository().getJobByExecutionResultsID(executionResultsID);
	}

	@Override
	public List<Task> getTaskByLastCreationTS() {
		logger.info("Getting latest task by creation date and time stamp.");
		return getTaskSchedulerRepository().getTaskByLastCreationTS();
	}

	@Override
	public void deleteTaskByTaskType(String consoleNetworkAddress, TaskTypeEnum taskType) throws Exception {
		// search task by type and network address
		// if task exists delete task

		List<Task> existingTasks = this.getAllTasksByType(taskType, consoleNetworkAddress);

		// A null or empty list deletes nothing; each match is removed through deleteTask, so its
		// Quartz job goes too.
		if (existingTasks != null && !existingTasks.isEmpty()) {
			// Iterate through the existing tasks and call deleteTask(id) on
			// each of them
			for (Task current : existingTasks) {
				deleteTask(current.getId());
			}
		}

	}

	/*
	 * Given a host, get its registered name and corresponding VMM console, then run the task for that host.
	 */
	@Override
	public void runTaskNow(String targetHost, TaskTypeEnum taskType) throws Exception {
		List<String> targetList = new ArrayList<>();
		String sRegistredHost = findHostRegisteredName(targetHost);
		// A host with no registered name is only logged and nothing runs.
		if (sRegistredHost == null) {
			logger.warn("runTaskNow: cannot find registered name for host: " + targetHost);
		} else {

			logger.info("runTaskNow: host: " + targetHost + " registered as " + sRegistredHost);
			targetList.add(sRegistredHost);

			// The registered name, not the given host, is used for the console lookup and as the
			// only entry in the host list, so a registered name "H1" reaches the job as "H1,".
			String vmmHost = getVMMConsole(sRegistredHost);

			// A null, empty or whitespace-only console address stops here with a warning.
			if (StringUtils.isBlank(vmmHost)) {
				logger.warn("runTaskNow: cannot get vmmHost for given host: " + targetHost);
			} else {
				this.runTaskNow(vmmHost, targetList, taskType);
			}
		}
	}

	/**
	 * Returns the registered name for a host, or null when none is found.
	 */
	protected abstract String findHostRegisteredName(String hostName);

	public TetrisTaskSchedulerRepository getTaskSchedulerRepository() {

		return taskSchedulerRepository;
	}

	public void setTaskSchedulerRepository(TetrisTaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	@Override
	public abstract TaskDetail getAllJobsByTypeAndUserName(JobPagination jobPagination, TaskTypeEnum taskTypeEnum, String userName);

	@Override
	public String getJobStatusByTaskID(Long taskID) {
		return getTaskSchedulerRepository().getJobStatusByTaskID(taskID);
	}

	/**
	 * Cancels a task by its id.
	 */
	@Override
	public void cancelTaskById(Long taskId) throws Exception {
		logger.info("Cancel Task " + taskId);

		// Unlike cancelTaskByHistoryID, this path changes no history status and calls no subclass
		// step.
		Task task = getTaskSchedulerRepository().findTaskById(taskId);

		// Get the TaskType
		String groupName = task.getTaskType().getName().getValue();
		String jobName = String.valueOf(task.getId());

		if (isQueueBehavior(task)) {
			task.setSchedule(null);
			task.setNextRun(null);

			HistoryQueueInit init = getHistoryQueueInitializer(task.getTaskType().getName());
			if (init != null) {
				init.cancel(task);
			}

		} else {
			// Mark the task as cancelled
			getTaskSchedulerRepository().changeCancelStateTaskById(task.getId(), true);
		}

		// The job and its triggers are deleted, so the task stops firing whatever branch was taken
		// above.
		scheduler.deleteJob(new JobKey(jobName, groupName));

		logger.info("Cancelled task " + task.getId());

		String msg = FriendlyLogMessage.createLogMessage("TASK_CANCELLED", task.getTaskType().getName().getLabel(), task.getName(), String.valueOf(task.getId()));
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		// For a recurring task the interval is set to -1 on the loaded entity; no repository
		// update follows in this method.
		if (task.isRecurring()) {
			task.setInterval(INVALID_INTERVAL);
			logger.debug("Interval for cancelled Task set to: " + INVALID_INTERVAL);

			String recMsg = FriendlyLogMessage.createLogMessage("RECUR_TASK_CANCELLED", task.getName(), String.valueOf(task.getId()));

			logger.log(SpectreLogLevel.USER_FACING_INFO, recMsg);
		}

	}

	@Override
	public TaskDetail getAllJobsByUserNameAndStatus(JobPagination pagination, String userName, List<String> status) {
		return null;

	}

	public void addTaskSchedulerLogDBParam() {
		logger.info("Entering the method addTaskSchedulerLogDBParam()");

		logger.info("jobAndLogCenterHelper:" + jobAndLogCenterHelper);

		logger.info("Exiting the method addTaskSchedulerLogDBParam()");
	}

	public void removeTaskSchedulerLogDBParam() {
		logger.info("Entering the method removeTaskSchedulerLogDBParam()");
		logger.info("Exiting the method removeTaskSchedulerLogDBParam()");
	}
}
