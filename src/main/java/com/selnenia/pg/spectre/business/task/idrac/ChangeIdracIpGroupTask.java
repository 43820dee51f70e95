/*
 * Sets up the group task for changing iDRAC network settings. setupDataForTask fetches the
 * serverConfigMgr bean and adds one Device, built from the raw parameter string, to the device
 * list. getNewChildTask then creates a ChangeIdracIpGroupSubTask that carries that manager.
 * setupDataForTask must therefore run before getNewChildTask, or the child gets a null manager;
 * cleanUp clears the manager.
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

public class ChangeIdracIpGroupTask extends TetrisBaseTask {

	private static final Logger logger = Logger.getLogger(ChangeIdracIpGroupTask.class);
	private ServerConfigurationMgr serverConfigurationMgr;
	/**
	 * setupDataForTask appends to this list without clearing it, so calling it twice would leave
	 * two devices.
	 */
	LinkedList<Device> list = new LinkedList<Device>();
	
	@Override
	public List<Device> getDevices() {
		return list;
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" + TaskTypeEnum.CHANGEIPINFO.name());
		// Uses the whole parameter string, not just the service tag; parameters "serviceTag=AB12"
		// give "CHANGEIPINFO(SvcTag:serviceTag=AB12)".
		return TaskTypeEnum.CHANGEIPINFO.name() + "(SvcTag:" + task.getParameters() + ")";
	}

	@Override
	protected void setCredentials(Device device, String IPOrName) {
		
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		String params = task.getParameters();
		init();
		// one device, named by the parameters; the subtask therefore gets one run.
		Device applianceDummy = findDeviceByIP(params, null);
		list.add(applianceDummy);
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		// This local named task hides the inherited task field inside this method.
		ChangeIdracIpGroupSubTask task = new ChangeIdracIpGroupSubTask();
		task.setServerConfigMgr(serverConfigurationMgr);
		return task;
	}
	
	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// the one device of the run, named by the parameters (as the 005 task base made it)
		Device device = new Device();
		// Both IP and name hold the full parameter string; no lookup is made and cred is ignored.
		device.setIP(IP);
		device.setName(IP);
		return device;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		return null;
	}
	
	private void init() throws BeansException {
		// A missing bean, or one that is not a ServerConfigurationMgr, fails here before any
		// device is added to the list.
		serverConfigurationMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
	}
	
	protected void cleanUp() {
		super.cleanUp();
		serverConfigurationMgr = null;
	}

}
