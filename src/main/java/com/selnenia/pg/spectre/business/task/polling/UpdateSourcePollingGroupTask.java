/*
 * Runs polling of update sources as a group task. setupDataForTask fetches five beans from the
 * application context, and getNewChildTask hands four of them to a new sub-task along with every
 * polling-enabled update source, so setup must come first. Device lookups do no searching: they
 * wrap the given IP or name and credential type in a bare Device.
 */
package com.selnenia.pg.spectre.business.task.polling;

import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSettingRepository;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSourceRepository;

import java.util.Set;

public class UpdateSourcePollingGroupTask extends TetrisBaseTask {

	private UpdateSettingMngr updateSettingMngr;
	private UpdateCenterCore updateCenterCore;
	private UpdateSourceRepository updateSourceRepository;
	private UpdateSettingRepository updateSettingRepository;
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	@Override
	protected void setCredentials(Device device, String IPOrName) {
		
	}

	@Override
	protected void setupDataForTask() {
		updateSettingMngr = (UpdateSettingMngr) appContext
				.getBean("UpdateSettingMngr");
		updateCenterCore = (UpdateCenterCore) appContext
				.getBean("UpdateCenterCore");
		updateSettingRepository = (UpdateSettingRepository) appContext
				.getBean("updateSettingRepository");
		updateSourceRepository = (UpdateSourceRepository) appContext
				.getBean("updateSourceRepository");
		jobAndLogCenterHelper = (JobAndLogCenterHelper) appContext.getBean("jobAndLogCenterHelper");
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		UpdateSourcePollingSubTask subTask = new UpdateSourcePollingSubTask();
		subTask.setUpdateCenterCore(updateCenterCore);
		subTask.setUpdateSettingMngr(updateSettingMngr);
		subTask.setUpdateSettingRepository(updateSettingRepository);
		subTask.setJobAndLogCenterHelper(jobAndLogCenterHelper);
		// The enabled sources are queried on each call, so each sub-task gets the set current at
		// its creation. They are appended to the sub-task's own polling list; an empty set leaves
		// that list as it was.
		Set<UpdateSource> updateSources = updateSourceRepository.getPollingEnabledUpdateSource();
		for (UpdateSource updateSource : updateSources) {
			subTask.getUpdateSourcePollingList().add(updateSource);
		}
		return subTask;
	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// Nothing is looked up; only IP and credential type are set, so other Device fields keep
		// their defaults.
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

	protected String getTaskGroupName() {
		// The group name is the label of the update-source polling task type rather than a literal
		// string.
		return TaskTypeEnum.UPDATESOURCEPOLLING.getLabel();
	}

}
