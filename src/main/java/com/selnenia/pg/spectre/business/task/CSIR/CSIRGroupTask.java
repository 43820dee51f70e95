/*
 * Runs the CSIR task as a group with one placeholder device, creating a CSIRGroupSubTask for it.
 * setupDataForTask must run first: it loads three Spring beans from appContext and adds the device
 * built from the whole parameter string to list. getNewChildTask hands those beans to each
 * subtask, and cleanUp drops them. After cleanUp, or before setup, subtasks would get null
 * managers.
 */
package com.selnenia.pg.spectre.business.task.CSIR;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class CSIRGroupTask extends TetrisBaseTask
{
	private static final Logger logger = Logger.getLogger(CSIRGroupTask.class);
	private ServerConfigurationMgr serverConfigMgr;
	private DeploymentRepository deploymentRepository;
	private ProvisionMgr provisionMgr;
	//Holds a single dummy appliance.
	LinkedList<Device>list = new LinkedList<Device>();
	
	@Override
	public List<Device> getDevices() 
	{
		// Holds exactly one entry once setupDataForTask has run, the device findDeviceByIP made.
		return list;
	}

	@Override
	protected String getTaskGroupName() 
	{
		logger.info("Entering getTaskGroupName():" + TaskTypeEnum.CSIR.name());
		return TaskTypeEnum.CSIR.name();
	}
	
	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType Optional)
	{
		// the one device of the run, named by the parameters (as the 005 task base made it)
		Device device = new Device();
		device.setIP(IP);
		device.setName(IP);
		return device;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType Optional)
	{
		// Lookup by name is not supported and always yields null.
		return null;
	}
	/**
	 * Left empty because the subtask reports that no authentication info is required.
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName){}
	
	@Override
	protected void setupDataForTask()
	{
		logger.info("Entering setupDataForTask()");
		String params = task.getParameters();
		//create dummy appliance.
		init();
		Device applianceDummy = findDeviceByIP(params,null);
		// Each call appends, so running setup twice leaves two devices.
		list.add(applianceDummy);
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() 
	{
		logger.info("Entering getNewChildTask()");
		CSIRGroupSubTask task = new CSIRGroupSubTask();
		task.setSrvrMgr(serverConfigMgr);
		task.setDeployRepository(deploymentRepository);
		task.setProvisionMgr(provisionMgr);
		return task;
	}
	
	private void init() throws BeansException 
	{
		// Bean names must match the application context, or getBean throws BeansException.
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
		deploymentRepository = (DeploymentRepository) appContext.getBean("deploymentDAO");
		provisionMgr = (ProvisionMgr) appContext.getBean("provisionService");
	}
	
	@Override
	protected void cleanUp()
	{
		// Managers are nulled, so init must run again before any new child task is created.
		super.cleanUp();
		serverConfigMgr = null;
		deploymentRepository = null;
		provisionMgr = null;
	}
}
