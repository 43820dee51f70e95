/*
 * Services for the job and log center; the populators shown call only
 * getUserDetailFromCurrentThreadContext, whose user name, compared case-insensitively with ADMIN,
 * decides whether their queries are console-scoped.
 */
package com.selnenia.pg.tetris.business.griddata;

import com.selnenia.pg.tetris.business.griddata.entity.LogType;

public interface JobAndLogCenterHelper {
	public String getUserDetailFromCurrentThreadContext();
	public Long getTaskExecutionDtlHistoryIdByDevice(Long deviceId);
	public void addLogDBParams(Long taskExecutionDtlHistoryId, LogType log);
	public void addLogDBParams(Long taskExecutionDtlHistoryId, LogType log, String logAction);
	public void removeLogDBParams();
	public void addTaskIdtoDBLog(Long taskId);
	public void removeTaskIdtoDBLog();
	public String getWinPEIsoName(Long deviceId);
	public String getLCBootMediaISOName(Long deviceId); 	
}
