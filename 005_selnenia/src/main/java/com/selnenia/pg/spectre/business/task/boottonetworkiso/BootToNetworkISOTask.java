package com.selnenia.pg.spectre.business.task.boottonetworkiso;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

/**
 * Task group for the boot-to-network-ISO operation; its task parameters hold the key for the
 * single target device.
 */
public class BootToNetworkISOTask extends SpectreBaseTask {

	private static final Logger logger = Logger.getLogger(BootToNetworkISOTask.class);

	private ServerConfigurationMgr serverConfigMgr = null;
	private DeploymentRepository deploymentRepository;
	private OperatingSystemProfileRepository osRepository;
	private HardwareProfileMgr hwProfileMgr;
	private ProvisionRepository provisionRepository;
	
	LinkedList<Device> list = new LinkedList<Device>();

	/**
	 * This method is called by system framework.
	 * 
	 */
	@Override
	protected void setupDataForTask() {

		logger.info("Entering setupDataForTask()");

		/**
		 * During asset creation asset Service Tag is stored in task parameter.
		 * Lets extract it.
		 */
		String params = task.getParameters();

		// The beans are loaded here and handed to each child task, so they must be ready before
		// getNewChildTask runs.
		init();
		/**
		 * Now for this task there will be only 1 device
		 */
		Device applianceDummy = findDeviceByIP(params, null);
		list.add(applianceDummy);

	}

	/**
	 * Using context, init all required members
	 * 
	 * @throws BeansException
	 */
	private void init() throws BeansException {
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
		deploymentRepository = (DeploymentRepository) appContext.getBean("deploymentDAO");
		osRepository = (OperatingSystemProfileRepository) appContext.getBean("osProfileDAO");
		hwProfileMgr = (HardwareProfileMgr) appContext.getBean("hardwareProfileMgr");
	}

	/**
	 * Returns unique name which can be used to track
	 */
	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" + TaskTypeEnum.BOOTTONETWORKISO.name());
		return TaskTypeEnum.BOOTTONETWORKISO.name();
	}

	/**
	 * Returns new child task whenever create task is called.
	 */
	@Override
	protected SpectreBaseSubTask getNewChildTask() {

		logger.info("Entering getNewChildTask()");
		BootToNetworkISOSubTask task = new BootToNetworkISOSubTask();
		task.setServerConfigMgr(serverConfigMgr);
		task.setDeploymentRepository(deploymentRepository);
		task.setOsRepository(osRepository);
		task.setHwProfileMgr(hwProfileMgr);
		// provisionRepository is never set by init, so this passes whatever the field holds, which
		// starts as null.
		task.setProvisionRepository(provisionRepository);
		return task;

	}

	/**
	 * Upon task completion/failure this method will be called by task framework
	 */
	@Override
	protected void cleanUp() {
		// Only the fields set up by init are cleared, and only after the base cleanup has run.
		super.cleanUp();
		osRepository = null;
		deploymentRepository = null;
		serverConfigMgr = null;
	}
}
