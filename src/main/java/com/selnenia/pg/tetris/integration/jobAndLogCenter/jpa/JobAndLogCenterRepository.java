package com.selnenia.pg.tetris.integration.jobAndLogCenter.jpa;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.tetris.integration.jobAndLogCenter.entity.GridLog;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;

import java.util.List;

/**
 * This class interface definition for to Job and Log Center DAO
 */
public interface JobAndLogCenterRepository {
	/**
	 * Retrieve Log message for the provided sub task id
	 * 
	 * @param id
	 * @return Log messages for the provided sub task id
	 */
	List<GridLog> getLogMessageBySubTaskId(Long id);

	/**
	 * This method is used to get the Friendly Log Messages for the provided TaskId
	 * 
	 * @param taskId
	 * @return
	 */
	List<FriendlyLogMessage> getFriendlyLogMsgs(Long taskId, final PaginationObj pagination);

	/**
	 * Returns one page of messages filtered by log type and user, and stores the total match count
	 * in pagination. The console address applies only to non-admin users.
	 */
	List<FriendlyLogMessage> getFriendlyLogMsgsByLogTypeAndUser(String logType,String username, PaginationObj pagination,String ConsoleAddrss);

	/**
	 * Deletes every friendly log message for the console address, ignoring case, and reports
	 * whether any row was removed.
	 */
	Boolean deleteFriendlyLogMsgsForConsoleAddress(String console_address);
	
	
}
