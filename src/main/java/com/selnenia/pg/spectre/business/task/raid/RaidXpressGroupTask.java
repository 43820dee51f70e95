/*
 * Sets up an express RAID run as a group of one. setupDataForTask fetches the provision repository
 * and the hardware profile, server configuration and connection profile managers from the Spring
 * context, then wraps the parameters, a service tag, in one Device. getNewChildTask injects all
 * four into each new RaidXpressGroupSubTask, so sub-tasks built before setupDataForTask get null
 * references. cleanUp nulls the hardware profile, provision and server configuration references
 * after the base cleanup.
 */
package com.selnenia.pg.spectre.business.task.raid;

import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class RaidXpressGroupTask extends TetrisBaseTask {
	private static final Logger logger = Logger.getLogger(RaidXpressGroupTask.class);
	private HardwareProfileMgr hwProfileMgr;
	/**
	 * Holds the devices returned by getDevices; setupDataForTask appends one per call and nothing
	 * in this class clears it.
	 */
	LinkedList<Device> list = new LinkedList<>();
	private ProvisionRepository provisionRepository;
	private ServerConfigurationMgr serverConfigMgr;
	private ConnectionProfileMgr connectionProfileMgr;

	@Override
	public List<Device> getDevices() {
		return list;
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" + TaskTypeEnum.XPRESSRAID.name());

		// With parameters ABC123 this gives XPRESSRAID(SvcTag:ABC123).
		return TaskTypeEnum.XPRESSRAID.name() + "(SvcTag:" + task.getParameters() + ")";
	}

	@Override
	protected void setCredentials(Device device, String IPOrName) {
	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// the one device of the run, named by the parameters (as the 005 task base made it)
		Device device = new Device();
		device.setIP(IP);
		device.setName(IP);
		return device;
	}

	/**
	 * Always null; the single device of the run comes from findDeviceByIP.
	 */
	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		return null;
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		String params = task.getParameters();
		// init fills the fields that getNewChildTask copies into each sub-task, so it runs before
		// the device is added.
		init();

		Device applianceDummy = findDeviceByIP(params, null);
		// The list has one element, which yields exactly one sub-task.
		list.add(applianceDummy);
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		RaidXpressGroupSubTask task = new RaidXpressGroupSubTask();
		task.setHwProfileMgr(hwProfileMgr);
		task.setProvisionRepository(provisionRepository);
		task.setServerConfigMgr(serverConfigMgr);
		task.setConnectionProfileMgr(connectionProfileMgr);
		return task;
	}

	/**
	 * Beans are looked up by name; an unknown name makes getBean throw a BeansException, and a
	 * bean of another type fails the cast.
	 */
	private void init() throws BeansException {
		provisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
		hwProfileMgr = (HardwareProfileMgr) appContext.getBean("hardwareProfileMgr");
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
		connectionProfileMgr = (ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr");
	}

	@Override
	protected void cleanUp() {
		super.cleanUp();
		hwProfileMgr = null;
		provisionRepository = null;
		serverConfigMgr = null;
	}
}
