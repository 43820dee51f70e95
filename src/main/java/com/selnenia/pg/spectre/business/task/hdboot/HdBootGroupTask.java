/*
 * Sets up a boot-to-hard-disk group run for one server. setupDataForTask looks up four managers
 * from the Spring context and adds a single placeholder device built from the service tag in the
 * task parameters. getNewChildTask then creates an HdBootGroupSubTask and hands it those managers,
 * and cleanUp releases them after the base cleanup.
 */
package com.selnenia.pg.spectre.business.task.hdboot;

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

public class HdBootGroupTask extends TetrisBaseTask {
	private static final Logger logger = org.apache.log4j.Logger.getLogger(HdBootGroupTask.class);
	
	private HardwareProfileMgr hwProfileMgr;
	private DeploymentRepository deploymentRepository;
	private ServerConfigurationMgr serverConfigMgr;
	private BootConfigMgr bootManager;
	
	/**
	 * Devices reported to the framework through getDevices; each setupDataForTask call appends one
	 * entry.
	 */
	LinkedList<Device> list = new LinkedList<Device>();
	
	@Override
	public List<Device> getDevices() {
		return list;
	}
	
	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" + TaskTypeEnum.BOOTTOHD.name());
		// Example: parameters ABC1234 give the group name BOOTTOHD(SvcTag:ABC1234).
		return TaskTypeEnum.BOOTTOHD.name() + "(SvcTag:" + task.getParameters() + ")";
	}
	
	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		String params = task.getParameters();
		// This must run before getNewChildTask, since the child receives these fields and would
		// otherwise get nulls.
		init();
		// one device, named by the service tag, so the framework creates one sub-task.
		Device dev = findDeviceByIP(params, null);
		list.add(dev);
	}
	
	@Override
	protected void setCredentials(Device device, String IPOrName) {}
	@Override
	protected Device findDeviceByIP(String IP, com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType cred) {
		// the one device of the run, named by the service tag of the parameters (as the 005 task base made it)
		Device device = new Device();
		device.setIP(IP);
		device.setName(IP);
		return device;
	}
	@Override
	protected Device findDeviceByName(String name, com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType cred) {
		// Lookup by name is not supported for this task and yields null.
		return null;
	}
	
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		// Every child gets the same manager instances this group task holds.
		HdBootGroupSubTask task = new HdBootGroupSubTask();
		task.setHwProfileMgr(this.hwProfileMgr);
		task.setDeploymentRepository(deploymentRepository);
		task.setServerConfigMgr(serverConfigMgr);
		task.setBootManager(bootManager);
		return (TetrisBaseSubTask) task;
	}
	
	private void init() throws BeansException {
		// Beans are fetched by id from the Spring context; a missing or mistyped bean surfaces as
		// a BeansException or a ClassCastException.
		this.hwProfileMgr = (HardwareProfileMgr) appContext.getBean("hardwareProfileMgr");
		this.deploymentRepository = (DeploymentRepository)appContext.getBean("deploymentDAO");
		this.serverConfigMgr = (ServerConfigurationMgr)appContext.getBean("serverConfigMgr");
		this.bootManager = (BootConfigMgr) appContext.getBean("bootConfigMgr");
	}
	
	@Override
	protected void cleanUp() {
		super.cleanUp();
		this.hwProfileMgr=null;
			this.deploymentRepository = null;
			this.serverConfigMgr = null;
			bootManager = null;
		}
}
