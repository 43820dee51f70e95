/*
 * Sets up the IPMI-over-LAN group task. setupDataForTask fetches the serverConfigMgr bean and adds
 * one Device, built from the raw parameter string, to the device list. getNewChildTask creates a
 * SetIpmiOverLanGroupSubTask that holds that manager, so setupDataForTask must come first, or the
 * child gets null. cleanUp clears the manager.
 */
package com.selnenia.pg.spectre.business.task.idrac;

import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class SetIpmiOverLanGroupTask extends TetrisBaseTask {

	private static final Logger logger = Logger.getLogger(SetIpmiOverLanGroupTask.class);
	private ServerConfigurationMgr serverConfigurationMgr;
	/**
	 * Never cleared by setupDataForTask, so each call adds another device.
	 */
	LinkedList<Device> list = new LinkedList<Device>();
	
	@Override
	public List<Device> getDevices() {
		return list;
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" + TaskTypeEnum.IPMIOVERLAN.name());
		// Embeds the whole parameter string; "serviceTag=AB12:setEnable=true" gives
		// "IPMIOVERLAN(SvcTag:serviceTag=AB12:setEnable=true)".
		return TaskTypeEnum.IPMIOVERLAN.name() + "(SvcTag:" + task.getParameters() + ")";
	}

	@Override
	protected void setCredentials(Device device, String IPOrName) {
		
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		String params = task.getParameters();
		init();
		// one device, named by the parameters, so the subtask runs once.
		Device applianceDummy = findDeviceByIP(params, null);
		list.add(applianceDummy);
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		// This local named task hides the inherited task field inside this method.
		SetIpmiOverLanGroupSubTask task = new SetIpmiOverLanGroupSubTask();
		task.setServerConfigMgr(serverConfigurationMgr);
		return task;
	}
	
	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// the one device of the run, named by the parameters (as the 005 task base made it)
		Device device = new Device();
		// Both IP and name hold the full parameter string, with no lookup, and cred is ignored.
		device.setIP(IP);
		device.setName(IP);
		return device;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		return null;
	}
	
	private void init() throws BeansException {
		// Fails before any device is added if the bean is missing or is not a
		// ServerConfigurationMgr.
		serverConfigurationMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
	}
	
	protected void cleanUp() {
		super.cleanUp();
		serverConfigurationMgr = null;
	}

}
