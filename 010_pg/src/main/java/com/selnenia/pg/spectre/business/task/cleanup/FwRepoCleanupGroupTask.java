/*
 * Runs the appliance-cleanup task group. setupDataForTask fetches the comparisonService bean from
 * the application context, and getNewChildTask passes it, with the inherited scheduler repository,
 * to each FwRepoCleanupTask, so setup must come first or children get a null service. Devices are
 * built locally from the given IP or name, with no lookup or credentials.
 */
package com.selnenia.pg.spectre.business.task.cleanup;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

public class FwRepoCleanupGroupTask extends TetrisBaseTask {

	private ComparisonService comparisonService;

	@Override
	protected void setCredentials(Device device, String IPOrName) {

	}

	/**
	 * Builds a fresh Device holding only the IP and credential type; findDeviceByName does the
	 * same with the name.
	 */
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

	@Override
	protected void setupDataForTask() {
		comparisonService = (ComparisonService) appContext.getBean("comparisonService");
	}

	@Override
	protected String getTaskGroupName() {
		return TaskTypeEnum.APPLIANCECLEANUP.getLabel();
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		return new FwRepoCleanupTask(taskSchedulerRepository, comparisonService);
	}

}
