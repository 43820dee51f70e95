/*
 * Sets up a boot-to-network-ISO run for a single device and creates its subtasks. setupDataForTask
 * fetches the server configuration manager, deployment repository, OS profile repository and
 * hardware profile manager from the application context by bean name. It then builds one Device
 * whose IP and name are both the task parameter string. getNewChildTask wires those collaborators
 * and provisionRepository into each new BootToNetworkISOSubTask, so init must run before any child
 * is created.
 */
package com.selnenia.pg.spectre.business.task.boottonetworkiso;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class BootToNetworkISOTask extends TetrisBaseTask{

	private static final Logger logger = Logger
			.getLogger(BootToNetworkISOTask.class);
	
	private ServerConfigurationMgr serverConfigMgr = null;
	private DeploymentRepository deploymentRepository;
	private OperatingSystemProfileRepository osRepository;
	/**
	 * Fetched in init and passed to each child through setHwProfileMgr.
	 */
	private HardwareProfileMgr hwProfileMgr;
	private ProvisionRepository provisionRepository;
	/**
	 * Holds the one device of the run, made by findDeviceByIP.
	 */
	LinkedList<Device> list = new LinkedList<Device>();

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");

		String params = task.getParameters();
	
		// Must run before getNewChildTask; an unknown bean name makes getBean throw a
		// BeansException here.
		init();

		// one device, named by the parameters.
		Device applianceDummy = findDeviceByIP(params, null);
		list.add(applianceDummy);
	}

	private void init()throws BeansException {
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
		deploymentRepository = (DeploymentRepository)appContext.getBean("deploymentDAO");
		osRepository= (OperatingSystemProfileRepository)appContext.getBean("osProfileDAO");
		hwProfileMgr = (HardwareProfileMgr)appContext.getBean("hardwareProfileMgr");
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():"
				+ TaskTypeEnum.BOOTTONETWORKISO.name());

		// The group name is the enum constant's own name, BOOTTONETWORKISO.
		return TaskTypeEnum.BOOTTONETWORKISO.name();
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		BootToNetworkISOSubTask task = new BootToNetworkISOSubTask();	
		task.setServerConfigMgr(serverConfigMgr);
		task.setDeploymentRepository(deploymentRepository);
		task.setOsRepository(osRepository);
		task.setHwProfileMgr(hwProfileMgr);
		task.setProvisionRepository(provisionRepository);
		return task;
	}	

	  @Override
	  protected void cleanUp() {
	    // Clears the collaborators after the base clean-up; children made earlier keep the
	    // references they were given.
	    super.cleanUp();
	    osRepository = null;
	    deploymentRepository = null;
	    serverConfigMgr = null;
	   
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
	  * Always returns null; this task gets its device only through findDeviceByIP.
	  */
	 protected Device findDeviceByName(String name, Device.CredentialType cred) {
	    return null;
	  }
	 
	
	
}
