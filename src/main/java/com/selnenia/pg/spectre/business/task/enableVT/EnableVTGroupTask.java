/*
 * Parent task for enabling VT on a single server named by service tag. setupDataForTask loads
 * three managers from the Spring context and puts one Device into the list that getDevices
 * returns. getNewChildTask passes those managers to each EnableVTGroupSubTask, so setupDataForTask
 * must run first or the sub task gets nulls. Device lookup builds the object from the given string
 * alone, with no search.
 */
package com.selnenia.pg.spectre.business.task.enableVT;

import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class EnableVTGroupTask extends TetrisBaseTask {
	private static final Logger logger = Logger
	.getLogger(EnableVTGroupTask.class);

	private HardwareProfileMgr hwProfileMgr;

	private ServerConfigurationMgr serverConfigMgr;

	private BootConfigMgr bootManager;

	
	/**
	 * The list is created with the task object and filled by setupDataForTask.
	 */
	LinkedList<Device> list= new LinkedList<Device>();
	
	public List<Device> getDevices() {
		return list;
	}
	
	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" +TaskTypeEnum.ENABLEVT.name());
		// For parameters "ABC1234" the name is "ENABLEVT(SvcTag:ABC1234)".
		return TaskTypeEnum.ENABLEVT.name() + "(SvcTag:" + task.getParameters() + ")";
	}
	
	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask() for ENABLEVT");
		String params = task.getParameters();
		// The beans are loaded before the device is built; a missing bean raises BeansException
		// out of setupDataForTask.
		init();
		// one device, named by the service tag; the sub task gets the service tag from the task
		// parameters, not from this device.
		Device applianceDummy = findDeviceByIP(params, null);
		list.add(applianceDummy);
	}
	
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask() for ENABLEVT");
		EnableVTGroupSubTask task= new EnableVTGroupSubTask();

		//for subtask
		task.setHwProfileMgr(hwProfileMgr);
		task.setServerConfigMgr(serverConfigMgr);
		task.setBootManager(bootManager);
		
		return task;
	}
	

	private void init() throws BeansException {
		// These bean names must exist in the application context.
		hwProfileMgr =(HardwareProfileMgr)appContext.getBean("hardwareProfileMgr");
		serverConfigMgr = (ServerConfigurationMgr)appContext.getBean("serverConfigMgr");
		bootManager = (BootConfigMgr)appContext.getBean("bootConfigMgr");
		
	}

	/**
	 * Cleanup after the task.
	 */
	@Override
	protected void cleanUp() {
		// The managers are nulled after the base cleanup, so a rerun must call setupDataForTask
		// again.
		super.cleanUp();
		hwProfileMgr = null;
		serverConfigMgr= null;
		bootManager= null;
	
	}
	
	/*
	 * dummy implementations
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName) {
	
	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// the one device of the run, named by the service tag of the parameters (as the 005 task base made it)
		Device device = new Device();
		// The given string becomes both the IP and the name, and the credential type is ignored.
		device.setIP(IP);
		device.setName(IP);
		return device;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		// Lookup by name always returns null.
		return null;
	}
}
