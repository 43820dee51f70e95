/*
 * Runs the connect-network-ISO work as a task over a single device. setupDataForTask fetches the
 * collaborators from the Spring application context and adds one device built from the task
 * parameters. getNewChildTask then creates a ConnectToNetworkISOSubTask on each call and hands it
 * the same collaborators, so setupDataForTask must run before any child is created. cleanUp clears
 * four of those references after the base cleanup.
 */
package com.selnenia.pg.spectre.business.task.connecttonetworkiso;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

/**
 * Description: This class implements/extends the base task for connecting
 * a network ISO image on a device
 * 
 */
public class ConnectToNetworkISOTask extends TetrisBaseTask {
	

	private static final Logger logger = Logger.getLogger(ConnectToNetworkISOTask.class);
	private ServerConfigurationMgr serverConfigMgr=null;
	private ServerConfigurationRepository serverConfigRepository;
	private OperatingSystemProfileRepository osRepository;
	private HardwareProfileMgr hwProfileMgr;
	private ProvisionRepository provisionRepository;
	private DeploymentRepository deploymentRepository;
	
	/**
	 * Holds the single placeholder device built in setupDataForTask by findDeviceByIP.
	 */
	LinkedList<Device> list = new LinkedList<Device>();
	
	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		// The parameter string serves as both the device's IP and its name here. In the sub-task
		// it is also the service tag used to look up session details.
		String params = task.getParameters();
		init();
		// one device, named by the parameters.
		Device applianceDummy = findDeviceByIP(params, null);
		list.add(applianceDummy);
	}

	private void init() throws BeansException {
		// Each lookup casts a bean fetched by name. A missing bean raises BeansException and a
		// wrong type raises ClassCastException; both are unchecked and leave setupDataForTask.
		this.serverConfigMgr = (ServerConfigurationMgr) this.appContext.getBean("serverConfigMgr");
		this.serverConfigRepository = (ServerConfigurationRepository) this.appContext.getBean("serverConfigurationDAO");
		this.osRepository = (OperatingSystemProfileRepository)this.appContext.getBean("osProfileDAO");
		this.hwProfileMgr = (HardwareProfileMgr) this.appContext.getBean("hardwareProfileMgr");
		this.deploymentRepository = (DeploymentRepository) this.appContext.getBean("deploymentDAO");
	}
	
	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():"+TaskTypeEnum.CONNECTTONETWORKISO.name());
		// The group name is the enum constant's own name, CONNECTTONETWORKISO.
		return TaskTypeEnum.CONNECTTONETWORKISO.name();
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		// Every call builds a fresh sub-task, so per-device state such as its OS profile ID is not
		// shared between children.
		ConnectToNetworkISOSubTask task = new ConnectToNetworkISOSubTask();
		task.setServerConfigMgr(this.serverConfigMgr);
		task.setServerConfigRepository(this.serverConfigRepository);
		task.setOsRepository(this.osRepository);
		task.setHwProfileMgr(this.hwProfileMgr);
		task.setProvisionRepository(this.provisionRepository);
		task.setDeploymentRepository(this.deploymentRepository);
		return task;
	}
	
	@Override
	protected void cleanUp() {
		super.cleanUp();
		this.osRepository = null;
		this.serverConfigRepository = null;
		this.serverConfigMgr = null;
		this.deploymentRepository = null;
	}
	
	/**
	 * Left empty because the single device is built here, and the sub-task takes its credentials
	 * from session details.
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName) {
	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// the one device of the run, named by the parameters (as the 005 task base made it)
		Device device = new Device();
		// A new Device is built on every call, and cred is ignored.
		device.setIP(IP);
		device.setName(IP);
		return device;

	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		// Returns null for any name, so lookups by name find no device.
		return null;
	}

}
