/*
 * Runs the DETACH task group against one placeholder device built from the task parameters, and
 * gives each child DetachGroupSubTask the ServerConfigurationMgr bean. setupDataForTask must run
 * first, because it loads the bean from the Spring context and fills the device list. A child
 * created before that would receive a null manager. cleanUp drops the manager reference.
 */
package com.selnenia.pg.spectre.business.task.serverconfig;

import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DetachGroupTask extends TetrisBaseTask {

	private static final Logger logger = Logger.getLogger(DetachGroupTask.class);

	private ServerConfigurationMgr serverConfigMgr;
	
	@Override
	protected void setCredentials(Device device, String IPOrname) {
	}


	/**
	 * The one device of the run, so the device list holds a single entry.
	 */
	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// the one device of the run, named by the parameters (as the 005 task base made it)
		Device device = new Device();
		// Both IP and name are the raw parameter string, which the sub task reads as a service
		// tag. No lookup or credentials are involved.
		device.setIP(IP);
		device.setName(IP);
		return device;
	}


	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		// Devices are never looked up by name in this task.
		return null;
	}

	/**
	 * Each setupDataForTask call appends one device, so after a single setup the list holds
	 * exactly one.
	 */
	LinkedList<Device> list = new LinkedList<Device>();

	public List<Device> getDevices(){
		return list;
	}
	@Override
	protected String getTaskGroupName() {	
		logger.info("Entering getTaskGroupName():"+TaskTypeEnum.DETACH.name());
		return TaskTypeEnum.DETACH.name();
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");  
		String params = task.getParameters();
		init();
		Device applianceDummy = findDeviceByIP(params, null);
		list.add( applianceDummy );
		logger.info("Exiting setupDataForTask()");
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		DetachGroupSubTask task = new DetachGroupSubTask();
		task.setServerConfigMgr( serverConfigMgr );
		logger.info("Exiting getNewChildTask()");
		return task;
	}

	private void init() throws BeansException {
		// Throws BeansException if the context has no bean of that name. A bean of another type
		// fails the cast with ClassCastException.
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean( "serverConfigMgr" );
	}

	@Override
	protected void cleanUp() {
		super.cleanUp();
		serverConfigMgr = null;
	}

}
