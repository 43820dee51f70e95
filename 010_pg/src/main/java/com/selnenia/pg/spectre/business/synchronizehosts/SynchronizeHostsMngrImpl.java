/*
 * Assembles an in-memory Task that synchronizes one server group and returns it to the caller. The
 * task carries its name, description and creator, and a single SERVER_GROUP console entity tied to
 * the console network address from the repository. It also carries the schedule and a task type
 * built from the enum.
 */
package com.selnenia.pg.spectre.business.synchronizehosts;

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
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Manager Class for Synchronize Hosts
 */
public class SynchronizeHostsMngrImpl implements SynchronizeHostsMngr {
	private static final Logger logger = Logger.getLogger(SynchronizeHostsMngrImpl.class);

	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.synchronizehosts.SynchronizeHostsMngr#scheduleSynchronizeHostsTask(java.lang.String, java.lang.String, java.lang.String, boolean, java.lang.String, long, java.lang.String, com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum)
	 */
	@Override
	public Task scheduleSynchronizeHostsTask(String name, String description, String user,
			boolean bRunNow, String schedule, long groupId, String groupName, TaskTypeEnum taskTypeEnum)
			throws Exception {
		
		Task task;
		logger.info("Entering scheduleSynchronizeHostsTask()...");
		
		// Task creation
		try {
			task = new Task();
			task.setName(name);
			task.setDescription(description);
			
			logger.info("Task created by " + user);
			task.setCreatedBy(user);

			task.setCollectionSize(0);
			task.setClientId(0L);

			// Running now discards any schedule passed in, so the task's schedule is null.
			if (bRunNow) {
				schedule = null;
			}

			// Add Console Entities
			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
			
			ConsoleEntity consoleEntity = null;
			
			Console console = new Console();
			// The console's network address is whatever getConsoleDetails returns; that repository
			// call is the only external lookup here.
			console.setNetworkAddress(deviceMgmtConsoleRepository.getConsoleDetails());

			consoleEntity = new ConsoleEntity();
			consoleEntity.setName(groupName);
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);					
			// The group id becomes the entity id, and this is the list's only entry.
			consoleEntity.setEntityId(groupId);

			consoleEntities.add(consoleEntity);
			logger.info("Console Entity has been created successfully.");

			task.setConsoleEntities(consoleEntities);
			task.setSchedule(schedule);
			
			TaskType taskType = new TaskType();
			taskType.setName(taskTypeEnum);
			// The id is copied from the enum, so the type's name and id stay consistent.
			taskType.setId(taskTypeEnum.getId());
			task.setTaskType(taskType);
		}
		catch (Exception sException) {
			logger.error(sException.getMessage());
			// The same exception is rethrown after logging, so callers see the original cause.
			throw sException;
		}
		logger.info("Returning scheduleSynchronizeHostsTask()...");
		return task;
	}
}
