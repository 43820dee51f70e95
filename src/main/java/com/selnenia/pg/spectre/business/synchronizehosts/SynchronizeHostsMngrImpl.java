/*
 * Assembles a Task that describes a host-synchronization job for one server group on one console
 * and returns it to the caller. The console's network address comes from the request's console
 * context, the group comes from groupName and groupId, and the task type comes from the enum
 * argument. The remaining fields are fixed defaults.
 */
package com.selnenia.pg.spectre.business.synchronizehosts;

import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsRequest;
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

public class SynchronizeHostsMngrImpl implements SynchronizeHostsMngr {

	private static final Logger logger = Logger.getLogger(SynchronizeHostsMngrImpl.class);
	
	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;

	@Override
	public Task scheduleSynchronizeHostsTask(String name, String description, String user, boolean bRunNow,
			String schedule, long groupId, String groupName, TaskTypeEnum taskTypeEnum,SynchronizeHostsRequest syncHostsRequest) throws Exception {
		logger.info("Entering scheduleSynchronizeHostsTask()...");
		// This reads getConsoleContextParam() before the try block, so a null request or context
		// fails here and skips the error log below.
		logger.info("Console FQDN :"+syncHostsRequest.getConsoleContextParam().getHostName());
		Task task = null;
		try{
		task = new Task();
		task.setName(name);
		task.setDescription(description);
		logger.info("Task created by "+user);
		task.setCreatedBy(user);
		// These defaults do not depend on the arguments: interval 1, collection size 0 and client
		// id 0.
		task.setInterval(1);
		task.setCollectionSize(0);
		task.setClientId(0l);
		// A run-now task carries a null schedule, so any schedule string passed together with
		// bRunNow=true is dropped.
		if (bRunNow)
			schedule = null;

		// The task targets exactly one ConsoleEntity, typed SERVER_GROUP, on a Console whose
		// address is the request's host name.
		List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
		ConsoleEntity consoleEntity = null;
		Console console = new Console();
		console.setNetworkAddress(syncHostsRequest.getConsoleContextParam().getHostName());
		consoleEntity = new ConsoleEntity();
		consoleEntity.setName(groupName);
		consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
		consoleEntity.setConsole(console);
		consoleEntity.setEntityId(groupId);
		consoleEntities.add(consoleEntity);
		logger.info("Console Entity has been created successfully.");
		task.setConsoleEntities(consoleEntities);
		task.setSchedule(schedule);

		TaskType tsType = new TaskType();
		tsType.setName(taskTypeEnum);
		// TaskType gets both the enum and its numeric id, so the two always agree.
		tsType.setId(taskTypeEnum.getId());
		task.setTaskType(tsType);
		}catch(Exception e)
		{
			// Only the message is logged, and the same exception is rethrown, so callers still
			// receive the original failure.
			logger.error(e.getMessage());
			throw e;
		}
		logger.info("Returning scheduleSynchronizeHostsTask()...");
		return task;
	}

}
