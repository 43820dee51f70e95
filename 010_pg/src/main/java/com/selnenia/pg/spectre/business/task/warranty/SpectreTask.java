/*
 * Deprecated Quartz Job base that records one run of a scheduled task as an execution history
 * entry with one detail record per host. The constructor pulls repositories from the Spring
 * context. execute loads the task by the "taskId" job data value, stamps its run times and appends
 * a new IN_PROGRESS history. Subclasses then call createNewDetailHistoryForHost,
 * markHostAsFinished or markHostAsFailed, and markTaskAsFinished or markTaskAsFailed, each of
 * which saves through updateTask. updateTask replaces task, teh and tedhList with the saved
 * instances, so subclasses must read these fields again after each call rather than keep old
 * references.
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

@Deprecated
public abstract class SpectreTask implements Job {

	protected TetrisTaskSchedulerRepository taskSchedulerRepository;

	/*
	 * Spring application context, obtained when the job class is instantiated.
	 */
	protected static ApplicationContext appContext;

	protected Task task;
	protected TaskExecutionHistory teh = new TaskExecutionHistory();
	/**
	 * Position of this run's history in the task's list, used by updateTask to find it again after
	 * saving. For example, a task with 3 earlier runs gets index 3.
	 */
	private int tehIndex = 0;
	protected List<TaskExecutionDetailHistory> tedhList = new ArrayList<TaskExecutionDetailHistory>();
	private static Logger log = Logger.getLogger(SpectreTask.class);
	protected InventoryRepository inventoryDAO;
	protected InventoryService inventoryService;
	private LocalizedMessageRepository localizedMessageRepository;

	/**
	 * This method is invoked when a Job is executed.
	 * 
	 * It loads the task and attaches a new in-progress execution history to it.
	 */

	public void execute(JobExecutionContext jec) throws JobExecutionException {

		long taskId = jec.getJobDetail().getJobDataMap().getLong("taskId");
		log.info("executing Task for Task ID: " + taskId);
		task = taskSchedulerRepository.findTaskById(taskId);

		// Set last run and next run
		task.setLastRun(DateTimeUtils.getUTCDate(jec.getFireTime()));
		// On-demand runs leave the stored next run time as it was.
		if (!jec.getMergedJobDataMap().getBoolean("isOnDemand"))
			task.setNextRun(DateTimeUtils.getUTCDate(jec.getNextFireTime()));

		task.setUpdateTime(new Date());

		// create new task execution history
		teh.setStartTime(new Date());
		teh.setExecutedBy(task.getCreatedBy());
		teh.setLastUpdateTime(new Date());

		List<TaskExecutionHistory> tehList = task.getTaskExecutionHistory();

		// A task with no history gets a new list, and the index stays 0 because the new entry is
		// the first one.
		if (tehList == null) {
			tehList = new ArrayList<TaskExecutionHistory>();
		} else {
			tehIndex = tehList.size();
		}

		teh.setStatus(TaskStatus.IN_PROGRESS);
		teh.setTask(task);
		tehList.add(teh);
		task.setTaskExecutionHistory(tehList);
		// teh and tedhList share one list, so entries added through teh are visible to
		// getCurrentDetailHistory.
		teh.setTaskExecutionDetailHistory(tedhList);
	}

	protected SpectreTask() {

		appContext = SpringUtil.getApplicationContext();
		log.info("Obtained App context = " + appContext);

		taskSchedulerRepository = (TetrisTaskSchedulerRepository) appContext.getBean("taskSchedulerRepository");
		log.info("Obtained task scheduler repository = " + taskSchedulerRepository);

		inventoryDAO = (InventoryRepository) appContext.getBean("inventoryDAO");
		inventoryService = (InventoryService) appContext.getBean("inventoryService");
		localizedMessageRepository = (LocalizedMessageRepository) appContext.getBean("localizedMessagesDAO");
	}

	protected TaskExecutionHistory getTaskExecutionHistory() {
		return teh;
	}

	protected void updateTaskExecutionMessage(LocalizedMessage localizedMessage) {
		if (localizedMessage != null) {
			teh.setMessage(localizedMessage.getMessageGroup());
			localizedMessageRepository.persist(localizedMessage);
		}
		// Saves even when the message is null, so a status change is never lost.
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

	protected void updateTask() {
		task = taskSchedulerRepository.updateTask(task);
		// Assumes the saved task keeps its histories in the same order, so tehIndex still points
		// at this run.
		teh = task.getTaskExecutionHistory().get(tehIndex);
		tedhList = teh.getTaskExecutionDetailHistory();
	}

	protected void createNewDetailHistoryForHost(String hostName) {

		TaskExecutionDetailHistory tedh = new TaskExecutionDetailHistory();
		tedh.setStartTime(new Date());
		tedh.setTaskExecutionHistory(teh);
		tedh.setStatus(TaskStatus.IN_PROGRESS);
		// Appended at the end, so getCurrentDetailHistory returns this record below.
		teh.getTaskExecutionDetailHistory().add(tedh);

		Device device = null;
		try {
			device = inventoryDAO.findDevice(hostName);
		} catch (SpectreDAOException e) {
			// A failed lookup is logged and treated like a device that was not found.
			log.error("", e);
		}
		if (device == null) {
			device = new Device();
			device.setName(hostName);
		}
		getCurrentDetailHistory().setDevice(device);
		updateTask();
	}

	protected TaskExecutionDetailHistory getCurrentDetailHistory() {

		// Returns null before any host is started; markHostAsFailed and markHostAsFinished need
		// createNewDetailHistoryForHost to be called first.
		if (!tedhList.isEmpty()) {
			return tedhList.get(tedhList.size() - 1);
		}

		return null;
	}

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

		LocalizedMessage msg;
		// The detail and the summary each become a separate persisted message built from the same
		// params; only the message group is stored on the record, and a null text is skipped.
		if (executionDetail != null) {
			msg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, executionDetail, params);
			if (msg != null) {
				localizedMessageRepository.persist(msg);
				getCurrentDetailHistory().setExecutionDetail(msg.getMessageGroup());
			}
		}
		if (executionSummary != null) {
			msg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, executionSummary, params);
			if (msg != null) {
				localizedMessageRepository.persist(msg);
				getCurrentDetailHistory().setExecutionSummary(msg.getMessageGroup());
			}
		}
		// The markHost methods call updateTask again after this, so each of them saves twice.
		updateTask();
	}
}
