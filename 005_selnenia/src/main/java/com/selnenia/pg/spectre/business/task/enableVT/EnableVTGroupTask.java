/*
 * Builds an Enable VT task for a single server. setupDataForTask fetches the hardware profile,
 * server configuration and boot configuration managers from the Spring application context, then
 * resolves the task's parameter string to a device and adds it to the device list. getNewChildTask
 * creates an EnableVTGroupSubTask wired with those same managers, so setupDataForTask has to run
 * first or the child receives nulls. The same parameter string is the device lookup key here and
 * the service tag in the child.
 */
package com.selnenia.pg.spectre.business.task.enableVT;

import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class EnableVTGroupTask extends SpectreBaseTask {

	private HardwareProfileMgr hwProfileMgr;
	
	private ServerConfigurationMgr serverConfigMgr;
	
	private BootConfigMgr bootManager;
	
	private static final Logger logger = Logger.getLogger(EnableVTGroupTask.class);

	/**
	 * Returned directly by getDevices. cleanUp does not empty it, so each setupDataForTask call
	 * appends another entry.
	 */
	LinkedList<Device> list = new LinkedList<Device>();

	@Override
	public List<Device> getDevices() {
		return list;
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():"
				+ TaskTypeEnum.ENABLEVT.name());
		// Example: parameters ABC123 give the group name ENABLEVT(SvcTag:ABC123).
		return TaskTypeEnum.ENABLEVT.name() + "(SvcTag:" + task.getParameters()+")";
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask() for ENABLEVT");
		String params = task.getParameters();

		init();

		Device applianceDummy = findDeviceByIP(params, null);
		list.add(applianceDummy);
	}

	@Override
	protected SpectreBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask() for ENABLEVT");
		EnableVTGroupSubTask task = new EnableVTGroupSubTask();
		task.setHwProfileMgr(hwProfileMgr);
		task.setServerConfigMgr(serverConfigMgr);
		task.setBootManager(bootManager);
		return task;
	}

	/**
	 * getBean throws a BeansException when a bean name is not defined, and a bean of the wrong
	 * type fails the cast with ClassCastException.
	 */
	private void init() throws BeansException {
		hwProfileMgr = (HardwareProfileMgr) appContext
				.getBean("hardwareProfileMgr");
		
		serverConfigMgr = (ServerConfigurationMgr) appContext
		.getBean("serverConfigMgr");
		
		bootManager=(BootConfigMgr)appContext.getBean("bootConfigMgr");
	}
	
	@Override
	protected void cleanUp() {
		super.cleanUp();
		hwProfileMgr = null;
		serverConfigMgr = null;
		bootManager = null;
	}
}
