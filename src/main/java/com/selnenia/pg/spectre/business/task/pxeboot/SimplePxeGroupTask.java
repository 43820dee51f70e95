/*
 * Sets up a simple PXE boot run as a group of one. setupDataForTask pulls four managers from the
 * Spring application context, then wraps the task parameters, the service tag, in a single Device
 * added to the device list. getNewChildTask hands those managers to each new
 * SimplePxeGroupSubTask, so its sub-tasks are only wired after setupDataForTask has run; cleanUp
 * nulls them again.
 */
package com.selnenia.pg.spectre.business.task.pxeboot;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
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

public class SimplePxeGroupTask extends TetrisBaseTask {
	private static final Logger logger = Logger.getLogger(SimplePxeGroupTask.class);
	private HardwareProfileMgr hwProfileMgr;
	private DeploymentRepository deploymentRepository;
	private ServerConfigurationMgr serverConfigMgr;
	private BootConfigMgr bootManager;
	/**
	 * Holds the devices returned by getDevices; setupDataForTask appends to it and nothing in this
	 * class clears it.
	 */
	LinkedList<Device> list = new LinkedList<Device>();

	@Override
	public List<Device> getDevices() {
		return list;
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" + TaskTypeEnum.SIMPLEPXE.name());

		// For parameters ABC123 the group name is SIMPLEPXE(SvcTag:ABC123).
		return TaskTypeEnum.SIMPLEPXE.name() + "(SvcTag:" + task.getParameters() + ")";
	}

	/**
	 * Left empty: no credentials are put on the device, since the sub-task reads them from the
	 * session detail itself.
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName) {
	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// the one device of the run, named by the service tag of the parameters (as the 005 task base made it)
		Device device = new Device();
		device.setIP(IP);
		device.setName(IP);
		return device;
	}

	/**
	 * Always null; the one device of the run is built only by findDeviceByIP.
	 */
	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		return null;
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		String params = task.getParameters();
		// init comes first because it fills the fields that getNewChildTask copies into each
		// sub-task.
		init();

		Device applianceDummy = findDeviceByIP(params, null);
		// The list has one element, which yields exactly one sub-task.
		list.add(applianceDummy);
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		SimplePxeGroupSubTask task = new SimplePxeGroupSubTask();
		task.setHwProfileMgr(hwProfileMgr);
		task.setDeploymentRepository(deploymentRepository);
		task.setServerConfigMgr(serverConfigMgr);
		task.setBootManager(bootManager);
		return task;
	}

	/**
	 * Beans are looked up by name; an unknown name makes getBean throw a BeansException, and a
	 * bean of another type fails the cast with ClassCastException.
	 */
	private void init() throws BeansException {
		hwProfileMgr = (HardwareProfileMgr) appContext.getBean("hardwareProfileMgr");
		deploymentRepository = (DeploymentRepository) appContext.getBean("deploymentDAO");
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
		bootManager = (BootConfigMgr) appContext.getBean("bootConfigMgr");
	}

	@Override
	protected void cleanUp() {
		super.cleanUp();
		hwProfileMgr = null;
		deploymentRepository = null;
		serverConfigMgr = null;
		bootManager = null;

	}
}
