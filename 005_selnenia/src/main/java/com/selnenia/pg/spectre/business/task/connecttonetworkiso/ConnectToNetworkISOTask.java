/*
 * Sets up the connect-network-ISO task group. setupDataForTask fetches the needed beans from the
 * application context and resolves one device from the task's parameter string. getNewChildTask
 * builds a ConnectToNetworkISOSubTask wired with those beans, so setupDataForTask must run before
 * any child is created, and cleanUp drops the references afterwards.
 */
package com.selnenia.pg.spectre.business.task.connecttonetworkiso;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class ConnectToNetworkISOTask extends SpectreBaseTask {

	private static final Logger logger = Logger.getLogger(ConnectToNetworkISOTask.class);
	private ServerConfigurationMgr serverConfigMgr = null;
	private ServerConfigurationRepository serverConfigRepository;
	private OperatingSystemProfileRepository osRepository;
	private HardwareProfileMgr hwProfileMgr;
	private ProvisionRepository provisionRepository;
	private DeploymentRepository deploymentRepository;

	/**
	 * Holds the device resolved in setupDataForTask.
	 */
	LinkedList<Device> list = new LinkedList<Device>();
	
	/**
	 * Setting up the initial data for the task
	 */
	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");

		String params = task.getParameters();
		
		// init runs first so the bean references are set before any child task is built.
		init();
		
		// The device is looked up from the whole parameter string, with null as the second
		// argument.
		Device applianceDummy = findDeviceByIP(params, null);
		
		list.add(applianceDummy);
	}
	
	/**
	 * Beans are fetched by name; Spring throws BeansException when a name is undefined or the bean
	 * cannot be created.
	 */
	private void init() throws BeansException {
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
		serverConfigRepository = (ServerConfigurationRepository) appContext.getBean("serverConfigurationDAO");
		osRepository = (OperatingSystemProfileRepository) appContext.getBean("osProfileDAO");
		hwProfileMgr = (HardwareProfileMgr) appContext.getBean("hardwareProfileMgr");
		deploymentRepository = (DeploymentRepository) appContext.getBean("deploymentDAO");
	}
	
	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():"+TaskTypeEnum.CONNECTTONETWORKISO.name());
		return TaskTypeEnum.CONNECTTONETWORKISO.name();
	}

	@Override
	protected SpectreBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		// Each child is a new instance but shares the bean references held by this task.
		ConnectToNetworkISOSubTask task = new ConnectToNetworkISOSubTask();
		task.setServerConfigMgr(serverConfigMgr);
		task.setServerConfigRepository(serverConfigRepository);
		task.setOsRepository(osRepository);
		task.setHwProfileMgr(hwProfileMgr);
		task.setProvisionRepository(provisionRepository);
		task.setDeploymentRepository(deploymentRepository);
		return task;
	}
	
	@Override
	protected void cleanUp(){
		// Base cleanup runs first, then the references handed to children are released here.
		super.cleanUp();
		osRepository = null;
		serverConfigRepository = null;
		serverConfigMgr = null;
		deploymentRepository = null;
	}
}
