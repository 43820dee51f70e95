/*
 * Prepares the disable-PXE run for one server. The task parameters carry a service tag, which
 * becomes the only device the base task iterates over. setupDataForTask must run first: it fetches
 * the four managers from the Spring application context and fills the device list. getNewChildTask
 * then builds a DisablePxeGroupSubTask and passes those managers to it. cleanUp drops the manager
 * references when the run ends.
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

public class DisablePxeGroupTask extends TetrisBaseTask  {
	private static final Logger logger = Logger.getLogger(DisablePxeGroupTask.class);

    private HardwareProfileMgr hwProfileMgr;

    private DeploymentRepository deploymentRepository;
    
    private ServerConfigurationMgr serverConfigMgr;
    
	private BootConfigMgr bootManager;
    /**
     * Filled by setupDataForTask; each call appends one more device, so the list holds a single
     * entry only if setup runs once.
     */
    LinkedList<Device> list = new LinkedList<Device> ();

	@Override
	protected void setCredentials(Device device, String IPOrName) {
		
	}

	@Override
	protected void setupDataForTask() {
		 logger.info("Entering setupDataForTask()");
		String params = task.getParameters();
		// Must run before getNewChildTask, which would otherwise hand null managers to the
		// subtask; getBean throws BeansException if a bean name is not found.
		init();

		// one device, named by the service tag, so the framework runs one subtask.
		Device applianceDummy = findDeviceByIP( params, null);
		
		list.add( applianceDummy );
		
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
        logger.info("Entering getNewChildTask()");

		// A new subtask is built on each call, and all of them share the manager instances held by
		// this task.
		DisablePxeGroupSubTask task = new DisablePxeGroupSubTask();
		task.setHwProfileMgr(hwProfileMgr);
		task.setDeploymentRepository(deploymentRepository);
		task.setServerConfigMgr(serverConfigMgr);
		task.setBootManager(bootManager);
        return task;
	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// the one device of the run, named by the service tag of the parameters (as the 005 task base made it)
		Device device = new Device();
		// Both the IP and the name hold the service tag, so the subtask's host.getName() log lines
		// show the tag.
		device.setIP(IP);
		device.setName(IP);
		return device;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		// Devices are never looked up by name here, and this method always returns null.
		return null;
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" + TaskTypeEnum.DISABLEPXE.name());
		// With parameters T1, this returns DISABLEPXE(SvcTag:T1).
		return TaskTypeEnum.DISABLEPXE.name() + "(SvcTag:" +  task.getParameters() + ")" ;
	}
	
	@Override
	public List<Device> getDevices() {
		return list;
	}
	
	private void init() throws BeansException
	{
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
