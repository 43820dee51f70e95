/*
 * Records one run of a scheduled task for Quartz-driven subclasses. execute reads the "taskId"
 * job-data entry, loads the task, stamps its run times and appends an in-progress
 * execution-history record. Subclasses then call createNewDetailHistoryForHost for each host,
 * markHostAsFinished or markHostAsFailed for it, and finally markTaskAsFinished or
 * markTaskAsFailed. Each of these ends in updateTask, which saves the task and re-reads teh and
 * tedhList from the saved result, so those helpers rely on execute having set task first.
 * Repositories are looked up by bean name from the Spring context when an instance is built.
 */
package com.selnenia.pg.spectre.business.task.warranty;

import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.context.ApplicationContext;

/**
 * 
 * Class exposing bean objects for task scheduler perspective
 */
@Deprecated
public abstract class SpectreTask implements Job {
	protected TetrisTaskSchedulerRepository taskSchedulerRepository;

	/**
	 * Static, so each new instance overwrites it and all instances share the same context.
	 */
	protected static ApplicationContext appContext;
	protected Task task;
	/**
	 * The current run's history record; updateTask replaces it with the persisted copy after every
	 * save.
	 */
	protected TaskExecutionHistory teh = new TaskExecutionHistory();
	/**
	 * Position of the current run in the task's history list; with 3 earlier runs it becomes 3,
	 * the index the new record is appended at.
	 */
	private int tehIndex = 0;
	/**
	 * Detail rows of the current run; the last element is treated as the host currently being
	 * processed.
	 */
	protected List<TaskExecutionDetailHistory> tedhList = new ArrayList<TaskExecutionDetailHistory>();

	private static Logger log = Logger.getLogger(SpectreTask.class);

	protected InventoryRepository inventoryDAO;
	protected InventoryService inventoryService;
	private LocalizedMessageRepository localizedMessageRepository;

	public void execute(JobExecutionContext jec)
			throws JobExecutionException {

		// taskId comes from the job detail map, while isOnDemand below is read from the merged
		// map.
		long taskId = jec.getJobDetail().getJobDataMap().getLong("taskId");
		log.info("executing Task for Task ID: " + taskId);
		// retrieve task info

		task = taskSchedulerRepository.findTaskById(taskId);
		task.setLastRun(DateTimeUtils.getUTCDate(jec.getFireTime()));
		// On-demand runs keep the task's existing next-run time instead of the trigger's next fire
		// time.
		if(!jec.getMergedJobDataMap().getBoolean("isOnDemand")) {
			task.setNextRun(DateTimeUtils.getUTCDate(jec.getNextFireTime()));
		}		
		task.setUpdateTime(new Date());

		// set execution history // update task
		teh.setStartTime(new Date());
		teh.setExecutedBy(task.getCreatedBy());
		teh.setLastUpdateTime(new Date());
		List<TaskExecutionHistory> tehList = task.getTaskExecutionHistory();
		// With no earlier history a fresh list is used and tehIndex stays 0, which matches the
		// single record added to it.
		if (tehList == null) {
			tehList = new ArrayList<TaskExecutionHistory>();
		} else {
			tehIndex = tehList.size();
		}
		teh.setStatus(TaskStatus.IN_PROGRESS);
		teh.setTask(task);
		tehList.add(teh);
		task.setTaskExecutionHistory(tehList);

		// set execution detail history
		teh.setTaskExecutionDetailHistory(tedhList);
	}
	

	
	/**
	 * Each bean is fetched by name; if the context lacks one, Spring's getBean throws and
	 * construction fails.
	 */
	protected SpectreTask() {
		appContext = SpringUtil.getApplicationContext();
		log.info("Obtained App context = " + appContext);
		

		taskSchedulerRepository = (TetrisTaskSchedulerRepository) appContext.getBean("taskSchedulerRepository");
		log.info("Obtained task scheduler repository = " + taskSchedulerRepository);
		inventoryDAO = (InventoryRepository) appContext.getBean("inventoryDAO");
		inventoryService = (InventoryService) appContext.getBean("inventoryService");

		localizedMessageRepository = (LocalizedMessageRepository)appContext.getBean("localizedMessagesDAO");
	}
	
	protected TaskExecutionHistory getTaskExecutionHistory() {
		return teh;
	}

	/**
	 * A null message skips persisting and leaves the run's message unchanged, but the task is
	 * still saved.
	 */
	protected void updateTaskExecutionMessage(LocalizedMessage localizedMessage) {
		if(localizedMessage != null) {
			teh.setMessage(localizedMessage.getMessageGroup());
			localizedMessageRepository.persist(localizedMessage);
		}
		updateTask();
	}

	protected void markTaskAsFinished(LocalizedMessage localizedMessage) {
		teh.setStatus(TaskStatus.SUCCESSFUL);
		teh.setEndTime(new Date());
		updateTaskExecutionMessage(localizedMessage);
	}

	protected void markTaskAsFailed(LocalizedMessage localizedMessage) {
		teh.setStatus(TaskStatus.FAILED);
		teh.setEndTime(new Date());
		updateTaskExecutionMessage(localizedMessage);
	}

	/**
	 * The history record and its details are re-read by tehIndex and the record's id, so later
	 * edits go to the saved entities rather than stale ones.
	 */
	protected void updateTask() {
		task = taskSchedulerRepository.updateTask(task);
		teh = task.getTaskExecutionHistory().get(tehIndex);
		tedhList = taskSchedulerRepository.getTaskExecutionHistoryDetails(teh.getId());
	}

	/**
	 * Adds an in-progress detail row for the host and saves it, which makes it the last element of
	 * tedhList.
	 */
	protected void createNewDetailHistoryForHost(String hostName) {
		TaskExecutionDetailHistory tedh = new TaskExecutionDetailHistory();

		tedh.setStartTime(new Date());
		tedh.setTaskExecutionHistory(teh);
		tedh.setStatus(TaskStatus.IN_PROGRESS);

		teh.getTaskExecutionDetailHistory().add(tedh);

		Device device = null;

		try {
			// find if there is a device record in the db
			device = inventoryDAO.findDevice(hostName);

		} catch (SpectreDAOException e) {
			// A lookup failure is only logged and then handled like a missing device.
			log.error("", e);
		}

		// Unknown hosts get a new Device carrying only the name.
		if (device == null) {
			device = new Device();
			device.setName(hostName);
		}

		tedh.setDevice(device);

		updateTask();
	}

	/**
	 * Returns null when the run has no detail rows; the markHost methods use the result without a
	 * check, so a detail row must exist before they are called.
	 */
	protected TaskExecutionDetailHistory getCurrentDetailHistory() {
		if (!tedhList.isEmpty()) {
			return tedhList.get(tedhList.size() - 1);
		}
		return null;
	}

	/**
	 * Saves twice: once after the messages are stored, then again after the end time and status
	 * are set on the reloaded row.
	 */
	protected void markHostAsFailed(String executionSummary, String executionDetail, String... params) {
		updateCurrentDetailHistoryMessage(executionSummary, executionDetail, params);
		getCurrentDetailHistory().setEndTime(new Date());
		getCurrentDetailHistory().setStatus(TaskStatus.FAILED);

		updateTask();
	}

	protected void markHostAsFinished(String executionSummary, String executionDetail, String... params) {
		updateCurrentDetailHistoryMessage(executionSummary, executionDetail, params);
		getCurrentDetailHistory().setEndTime(new Date());
		getCurrentDetailHistory().setStatus(TaskStatus.SUCCESSFUL);

		updateTask();
	}

	protected void updateCurrentDetailHistoryMessage(String executionSummary, String executionDetail, String... params) {
		if(executionDetail != null) {
			LocalizedMessage msg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, executionDetail, params);
			if (msg != null) {
				localizedMessageRepository.persist(msg);
				getCurrentDetailHistory().setExecutionDetail(msg.getMessageGroup());
			}
		}
		if (executionSummary != null) {
			LocalizedMessage msg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, executionSummary, params);
			if (msg != null) {
				localizedMessageRepository.persist(msg);
				getCurrentDetailHistory().setExecutionSummary(msg.getMessageGroup());
			}
			
		}
		
		updateTask();
	}

}
