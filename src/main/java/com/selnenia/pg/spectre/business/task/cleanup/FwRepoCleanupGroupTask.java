/*
 * Group task for appliance cleanup. It does no device lookup: the Device it returns is built from
 * the given IP or name alone. setupDataForTask fetches the comparison service and log helper, and
 * getNewChildTask passes them, with the inherited scheduler repository, to each FwRepoCleanupTask.
 */
package com.selnenia.pg.spectre.business.task.cleanup;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

public class FwRepoCleanupGroupTask extends TetrisBaseTask {
	
	
	private ComparisonService comparisonService;
	 private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * Left empty because FwRepoCleanupTask reports that it needs no auth info.
	 */
	@Override
	protected void setCredentials(Device device, String ipOrName) {
	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		Device device = new Device();
        device.setIP(IP);
        device.setCredentialType(cred);
        return device;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		Device device = new Device();
        device.setName(name);
        device.setCredentialType(cred);
        return device;
	}

	/**
	 * Must run before getNewChildTask, otherwise the sub-task receives null services.
	 */
	@Override
	protected void setupDataForTask() {
		 comparisonService = (ComparisonService)appContext.getBean("comparisonService");
		 jobAndLogCenterHelper =(JobAndLogCenterHelper)appContext.getBean("jobAndLogCenterHelper");

	}
	

	@Override
	protected String getTaskGroupName() {
		return TaskTypeEnum.APPLIANCECLEANUP.getLabel();
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		return new FwRepoCleanupTask(taskSchedulerRepository,comparisonService,jobAndLogCenterHelper);
	}

	

}
