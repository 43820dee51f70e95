/*
 * Makes sure one scheduled cleanup task exists in the task scheduler. startCleanupTask first looks
 * the task up by its fixed name and stops if it is found. Otherwise it builds a Task with one
 * console entity, the daily schedule and the APPLIANCECLEANUP type, adds it, and schedules it by
 * the returned ID. All three collaborators come in through the setters and must be set before
 * startCleanupTask runs.
 */
package com.selnenia.pg.spectre.business.task.cleanup;

import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FwRepoCleanupMgrImpl implements FwRepoCleanupMgr {

	private static final Logger logger = Logger.getLogger(FwRepoCleanupMgrImpl.class);
	/**
	 * The same name is used to find an existing task and to name a new one, so changing it makes
	 * the next call create a second task.
	 */
	private static final String CLEANUP_TASK_NAME = "Repository Cleanup";
	// Default firing time of the task = every day at 2 AM
	private static final String CLEANUP_SCHEDULE_CRON = "0 0 2 */1 * ? *";
	
	private DeviceManagementConsoleRepository deviceManagementConsoleRepository;
	private TetrisTaskSchedulerRepository schedulerRepository;
	private TetrisTaskScheduler taskSchedulerMgr;
	
	@Override
	public void startCleanupTask() {
		try {
			Task cleanUpTask = schedulerRepository.findTaskByName(CLEANUP_TASK_NAME);
			if(cleanUpTask != null) {
				logger.info("Cleanup Task is already present.");
				return;
			}
			Task task = new Task();
			task.setName(CLEANUP_TASK_NAME);
			task.setDescription("System generated appliance cleanup task.");
			task.setCreatedBy("System");
			task.setCollectionSize(0);
			task.setClientId(0L);
			List<ConsoleEntity> consoleEntities = new ArrayList<>();
			ConsoleEntity consoleEntity = new ConsoleEntity();
			consoleEntity.setName("N.A.");
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			Console console = new Console();
			// The one console entity carries the network address read from the console repository.
			// Its entity ID is set to Long.MIN_VALUE rather than to an ID from any lookup.
			String consoleNetworkAddress = deviceManagementConsoleRepository.getConsoleDetails();
			console.setNetworkAddress(consoleNetworkAddress);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(Long.MIN_VALUE);
			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);
			task.setSchedule(CLEANUP_SCHEDULE_CRON);
			TaskTypeEnum cleanupType = TaskTypeEnum.APPLIANCECLEANUP;
			TaskType taskType = new TaskType();
			taskType.setName(cleanupType);
			taskType.setId(cleanupType.getId());
			task.setTaskType(taskType);
			logger.info("Task created of type " + cleanupType);
			// addTask returns the new task's ID. Only a positive ID is scheduled; a zero or
			// negative result skips scheduling and logs nothing.
			long taskId = taskSchedulerMgr.addTask(task);
			if(taskId > 0) {
			taskSchedulerMgr.scheduleTask(taskId);
			logger.info("Task scheduled and ID is " + taskId);
			}
		} catch (Exception e) {
			// Any exception, including one from the lookups, is logged and swallowed, so callers
			// of startCleanupTask never see a failure.
			logger.error("Exception in creating cleanup task", e);
		}
	}
	
	public DeviceManagementConsoleRepository getDeviceManagementConsoleRepository() {
		return deviceManagementConsoleRepository;
	}

	public void setDeviceManagementConsoleRepository(
			DeviceManagementConsoleRepository deviceManagementConsoleRepository) {
		this.deviceManagementConsoleRepository = deviceManagementConsoleRepository;
	}

	public TetrisTaskSchedulerRepository getSchedulerRepository() {
		return schedulerRepository;
	}

	public void setSchedulerRepository(TetrisTaskSchedulerRepository schedulerRepository) {
		this.schedulerRepository = schedulerRepository;
	}

	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}
}
