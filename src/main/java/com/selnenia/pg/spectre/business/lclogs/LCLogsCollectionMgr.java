/*
 * Declares the operations a log collection manager offers: recording log instance configurations
 * and their per-device job rows, scheduling export tasks, exporting active or archived logs from a
 * device, and reading, downloading or searching collected log files. Only the signatures are fixed
 * here; how each one is carried out belongs to whatever class implements it.
 */
package com.selnenia.pg.spectre.business.lclogs;

import com.selnenia.pg.spectre.integration.lclogs.entity.LCLogsInstanceConfig;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.LCLogData;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.LogEvent;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ServerLogData;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public interface LCLogsCollectionMgr {

	/**
	 * Returns a primitive long, so an implementation has no null to hand back from a create; the
	 * group and task ids are boxed Long and so can be passed as null.
	 */
	public long createLogConfigInstance(String instanceName, String instanceType, String share, String shareName, Long grp, boolean backup, String backupLocation, Long taskId);
	
	public LCLogsInstanceConfig findByJobName(String jobName);
	
	public void createLogInstanceDeviceDetails(Long instanceId, Long deviceId, Long jobId,  String jobStatus);

	public LinkedList<Long> fetchDeviceIdList(Long groupId, Long instanceId);

		/**********
	 * Task related methods
	 *********/
	
	public Task scheduleExportLogsTask(String name, String groupName, String share, boolean backup, String shareName, boolean createnewtask, int interval,
			Long groupId, String exportLogs, TaskTypeEnum type, String ipAddress);

	public Set<InfrastructureDevice> getAllDevicesForLogExport(Long groupId);

	/**
	 * Each export and read method from here on declares throws Exception, so callers must catch or
	 * pass on a general exception rather than specific ones.
	 */
	public void exportActiveLogsWithBackup(Device device, String backupGroupPath, long jobId) throws Exception;

	public void exportActiveLogs(Device device) throws Exception;

	public void exportArchiveLogsToShare(Device device, String share, long jobId) throws Exception;

	public List<ServerLogData> viewSelectedLogs(Set<Long> files, Set<Long> devices, String category) throws Exception;

	public ArrayList<LCLogData> getContentsOfFile(long cabinetFileId) throws Exception;

	public String downloadFileContent(long cabinetFileId) throws Exception;

	public ArrayList<LogEvent> searchLogFiles(ArrayList<String> serviceTags, String pattern) throws Exception;
}
