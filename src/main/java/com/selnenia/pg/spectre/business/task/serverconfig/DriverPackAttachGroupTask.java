/*
 * Runs the DRIVERPACKATTACH task group against one placeholder device. Each child
 * DriverPackAttachGroupSubTask receives the ServerConfigurationMgr and DeploymentRepository beans
 * from the Spring context. setupDataForTask loads both beans and adds the device, so it has to run
 * before getNewChildTask. cleanUp clears only the manager reference.
 */
package com.selnenia.pg.spectre.business.task.serverconfig;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DriverPackAttachGroupTask extends TetrisBaseTask {

	private static final Logger logger = Logger
			.getLogger(DriverPackAttachGroupTask.class);

	private ServerConfigurationMgr serverConfigMgr;
	private DeploymentRepository deploymentRepository;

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
		// IP and name are the whole parameter string, such as "TAG1;osA". The sub task does the
		// splitting.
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
	 * One device is appended per setupDataForTask call.
	 */
	LinkedList<Device> list = new LinkedList<Device>();

	public List<Device> getDevices() {
		return list;
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():"
				+ TaskTypeEnum.DRIVERPACKATTACH.name());
		return TaskTypeEnum.DRIVERPACKATTACH.name();
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		String params = task.getParameters();
		init();
		Device applianceDummy = findDeviceByIP(params, null);
		list.add(applianceDummy);
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		DriverPackAttachGroupSubTask task = new DriverPackAttachGroupSubTask();
		task.setSrvrMgr(serverConfigMgr);
		task.setDeployRepository(deploymentRepository);
		return task;
	}

	private void init() throws BeansException {
		serverConfigMgr = (ServerConfigurationMgr) appContext
				.getBean("serverConfigMgr");
		// The repository is fetched under the bean name "deploymentDAO". A missing bean throws
		// BeansException, and a bean of the wrong type fails the cast.
		deploymentRepository = (DeploymentRepository) appContext
				.getBean("deploymentDAO");
	}

	@Override
	protected void cleanUp() {
		super.cleanUp();
		// The repository reference is not cleared here and stays set after cleanup.
		serverConfigMgr = null;
	}

}
