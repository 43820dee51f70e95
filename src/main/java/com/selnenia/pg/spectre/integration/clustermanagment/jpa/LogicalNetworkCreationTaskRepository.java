/*
 * Declares saving a LogicalNetworkCreationTask and fetching tasks by job name or by task id;
 * LogicalNetworkCreationTaskDAO implements these operations.
 */
package com.selnenia.pg.spectre.integration.clustermanagment.jpa;

import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalNetworkCreationTask;

import java.util.List;

public interface LogicalNetworkCreationTaskRepository {
	public Long saveLogicalNetworkCreationTask(LogicalNetworkCreationTask object);

	public LogicalNetworkCreationTask getLogicalNetworkCreationTask(String jobName);

	public List<LogicalNetworkCreationTask> getLogicalNetworkCreationTaskById(long networkCreationId);

}
