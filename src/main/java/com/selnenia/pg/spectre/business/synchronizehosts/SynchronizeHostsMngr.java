/*
 * Declares one operation that builds a Task for synchronizing the hosts of a server group.
 */
package com.selnenia.pg.spectre.business.synchronizehosts;

import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsRequest;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;

public interface SynchronizeHostsMngr {
	
	/**
	 * In SynchronizeHostsMngrImpl, passing bRunNow as true discards the schedule argument.
	 */
	public Task scheduleSynchronizeHostsTask(String name, String description, String user, boolean bRunNow, String schedule, long groupId, String GroupName, TaskTypeEnum taskType, SynchronizeHostsRequest hostRequest) throws Exception;
}
