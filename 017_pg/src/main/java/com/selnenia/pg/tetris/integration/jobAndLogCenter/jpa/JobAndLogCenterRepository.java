/*
 * Declares lookups for task logs: log rows by sub-task id, and paged friendly log messages either
 * by task id or by log type, user name and console address.
 */
package com.selnenia.pg.tetris.integration.jobAndLogCenter.jpa;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.tetris.integration.jobAndLogCenter.entity.GridLog;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;

import java.util.List;

public interface JobAndLogCenterRepository {
	 List<GridLog> getLogMessageBySubTaskId(Long id);
	public List<FriendlyLogMessage> getFriendlyLogMsgs(Long taskId,
			PaginationObj paginationObj); 
	public List<FriendlyLogMessage> getFriendlyLogMsgsByLogTypeAndUser(
			String JobType, String username, PaginationObj paginationObj, String consoleAddress);
}
