/*
 * Contract for building a synchronize-hosts task for one server group, either to run at once or on
 * a given schedule string.
 */
package com.selnenia.pg.spectre.business.synchronizehosts;

import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;

/**
 * Manager interface for Synchronize Hosts
 */
public interface SynchronizeHostsMngr {

	Task scheduleSynchronizeHostsTask(String name, String description, String user,
			boolean runNow, String schedule, long groupId, String groupName,
			TaskTypeEnum type) throws Exception;

}
