/*
 * Sets up a remove-hypervisor group run for one server. setupDataForTask fetches the provisioning
 * repository and two managers from the Spring context. It also adds one placeholder device built
 * from the task parameters. getNewChildTask creates a RemoveHypervisorGroupSubTask carrying those
 * references, and cleanUp drops them after the base cleanup.
 */
package com.selnenia.pg.spectre.business.task.hypervisor;

import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class RemoveHypervisorGroupTask extends TetrisBaseTask {
	private static final Logger logger = org.apache.log4j.Logger
			.getLogger(RemoveHypervisorGroupTask.class);

	private HardwareProfileMgr hwProfileMgr;
	/**
	 * Devices reported to the framework; setupDataForTask appends one placeholder per call.
	 */
	LinkedList<Device> list = new LinkedList<Device>();
	private ProvisionRepository provisionRepository;
	private ServerConfigurationMgr serverConfigMgr;

	@Override
	public List<Device> getDevices() {
		return list;
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():"+ TaskTypeEnum.REMOVEHYPERVISOR.name());
		// Example: parameters XYZ9876 give the group name REMOVEHYPERVISOR(SvcTag:XYZ9876).
		return TaskTypeEnum.REMOVEHYPERVISOR.name() + "(SvcTag:" + task.getParameters() + ")";
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		String params = task.getParameters();

		// This fills the fields that getNewChildTask passes on, so it must run before any child is
		// created.
		init();
		// one device, named by the parameters, that makes one sub-task run.
		Device applianceDummy = findDeviceByIP(params, null);
		this.list.add(applianceDummy);
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		RemoveHypervisorGroupSubTask task = new RemoveHypervisorGroupSubTask();
		// The child receives the hardware profile manager, provisioning repository and server
		// configuration manager that init looked up.
		task.setHwProfileMgr(this.hwProfileMgr);
		task.setProvisionRepository(provisionRepository);
		task.setServerConfigMgr(serverConfigMgr);
		return (TetrisBaseSubTask) task;
	}

	private void init() throws BeansException {
		// Beans are fetched by id; a missing bean surfaces as a BeansException from the Spring
		// context.
		this.provisionRepository = (ProvisionRepository) appContext
				.getBean("provisionPostgresDao");
		this.hwProfileMgr = (HardwareProfileMgr) appContext
				.getBean("hardwareProfileMgr");
		this.serverConfigMgr = (ServerConfigurationMgr)appContext.getBean("serverConfigMgr");

	}

	@Override
	protected void cleanUp() {
		super.cleanUp();
		this.hwProfileMgr = null;
		this.provisionRepository = null;
		this.serverConfigMgr = null;
	}

	/**
	 * No credentials are set on the placeholder; the sub-task derives them from provisioning data
	 * by service tag.
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName) {
	}

	@Override
	protected Device findDeviceByIP(String IP,
			com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType cred) {
		// the one device of the run, named by the parameters (as the 005 task base made it)
		Device device = new Device();
		device.setIP(IP);
		device.setName(IP);
		return device;
	}

	@Override
	protected Device findDeviceByName(
			String name,
			com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType cred) {
		// Name lookup is not used for this task and returns null.
		return null;
	}

}
