/*
 * Turns a monitoring task into per-device UnitMonitorSubTask instances for one console.
 * setupDataForTask loads the Spring beans through initializeRepository and registers log
 * parameters for the first console's address. getDevices copies the task's devices from the
 * endpoint's static map, keyed by task name. getNewChildTask hands each subtask the creator, the
 * console address, the health calculator and the device manager, plus a discovery mode and type
 * chosen from substrings of the task name. Because getNewChildTask reads fields that
 * initializeRepository fills, setup must run before any subtask is created.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.task.discovery.monitor.HealthCalculator;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMMonitorTaskEndPoint;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

/**
 * This class submits a UnitMonitorSubTask for the devices of a monitoring task.
 */
public class UnitMonitorGroupTask extends TetrisBaseTask {

	private static Logger logger = Logger.getLogger(UnitMonitorGroupTask.class);
	private HealthCalculator healthCalculator;
	SCOMIntegrationRepository scomintegrationRepository;
	private MonitorDeviceManager deviceManager;	
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	

	/**
	 * Devices come ready-made from the endpoint's list, so this hook and the two lookups below do
	 * nothing or return null.
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName) {
		// Not Required
	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// Not Required
		return null;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		// Not Required
		return null;
	}

	/**
	 * This method is used to setup the log container for the task
	 */
	protected void setupDataForTask() {
		logger.debug("Entering the method setupDataForTask()");
		try {
			this.initializeRepository();
			/*
			 * Get the Console from the passed entities and
			 * update the log container
			 */

			String consoleFqdn=this.task.getConsoleEntities().get(0).getConsole().getNetworkAddress();								

			log.info("Console FQDN is: " + consoleFqdn);
			
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,consoleFqdn);

		} catch (Exception e) {
			// Any failure, including a missing bean, is rethrown as a RuntimeSpectreException that
			// carries error ID 267070 and the group name.
			log.error("Exception while setting data for Monitor task ", e);
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(267070);
			exception.addAttribute(this.groupName);
			throw exception;
		}finally{
			// Runs on success and on failure, so the log parameters added above apply only while
			// this method runs.
			this.jobAndLogCenterHelper.removeLogDBParams();			
		}
		logger.debug("Exiting the method setupDataForTask()");
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.business.task.TetrisBaseTask#getTaskGroupName()
	 */
	@Override
	protected String getTaskGroupName() {
		logger.info("Task group name is :"+TaskTypeEnum.SCOMMONITORING.getLabel());
		// The executor name returned below and this label tie the subtasks to the monitoring group
		// and its thread pool.
		return TaskTypeEnum.SCOMMONITORING.getLabel();
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.business.task.TetrisBaseTask#getTaskExecutorName()
	 */
	@Override
	protected String getTaskExecutorName() {
		return "unitMonitoringThreadPool";
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.business.task.TetrisBaseTask#getNewChildTask()
	 */
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering the method getNewChildTask() for UnitMonitors");
		UnitMonitorSubTask subTask = new UnitMonitorSubTask();		
		List<ConsoleEntity> entities=this.task.getConsoleEntities();
		subTask.setCreatedBy(this.task.getCreatedBy());
		// As in setup, the console address is taken from the first console entity only.
		subTask.setConsoleFqdn(entities.get(0).getConsole().getNetworkAddress());
		
		subTask.setHealthCalculator(healthCalculator);
		subTask.setDeviceManager(this.deviceManager);
		// Stays empty, with no mode set, when the task name matches none of the checks below.
		String type=new String();
		logger.info("this.getTask().getName():"+this.getTask().getName());
		// First match wins, so a name containing both Server and CMC is treated as Server; CMC and
		// NGM both use the Chassis discovery mode.
		if(this.getTask().getName().contains("Server") ||this.getTask().getName().contains("serverview"))
		{
			subTask.setMode(scomintegrationRepository.getDiscoveryMode("Server"));
			 type="Server";
		}
		else if (this.getTask().getName().contains("CMC"))
		{
			subTask.setMode(scomintegrationRepository.getDiscoveryMode("Chassis"));
			 type="CMC";
		}
		else if (this.getTask().getName().contains("NGM"))
		{
			subTask.setMode(scomintegrationRepository.getDiscoveryMode("Chassis"));
			 type="NGM";
		}
		else if (this.getTask().getName().contains("NetworkSwitch"))
		{
			subTask.setMode(scomintegrationRepository.getDiscoveryMode("Network Switches"));
			 type="NetworkSwitch";

		}
		else if (this.getTask().getName().contains("ME4Storage"))
		{
			logger.info("setting type and mode for ME4Storage");
			subTask.setMode(scomintegrationRepository.getDiscoveryMode("ME4 Storage"));
			type="ME4Storage";
		}
		
		subTask.setType(type);
		return subTask;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.business.task.TetrisBaseTask#getDevices()
	 */
	@Override
	public List<Device> getDevices() {

		logger.info("Entering the method getDevices() for UnitMonitors");		    
		logger.info("TaskName in UnitMonitorTask"+this.getTask().getName());	
		LinkedList<Device> devices = new LinkedList<Device>();

		logger.info("task:"+this.task);

		String consoleFqdn=this.task.getConsoleEntities().get(0).getConsole().getNetworkAddress();


		// The static map must hold an entry for this task name; without one the loop gets null and
		// throws. The entries are copied into a new list.
		for (Device dev : SCOMMonitorTaskEndPoint.taskMonitoringListDevices.get(this.getTask().getName())) {
			devices.add(dev);
		}

		logger.info("TaskName in UnitMonitorTask"+this.getTask().getName()+"size in MonitorsTask:"+devices.size());       
		logger.debug("Exiting the method getDevices()");
		return devices;
	}
	
	/**
	 * Looks up four beans by name from the application context; a missing bean throws
	 * BeansException, which setupDataForTask wraps.
	 */
	protected void initializeRepository() throws BeansException {
		this.jobAndLogCenterHelper = (JobAndLogCenterHelper) appContext.getBean("jobAndLogCenterHelper");
		this.deviceManager =(MonitorDeviceManager)  appContext.getBean("monitorDeviceManager");
		this.scomintegrationRepository=(SCOMIntegrationRepository) appContext.getBean("scomintegrationRepository");		
		this.healthCalculator=(HealthCalculator) appContext.getBean("healthCalculator");
	}
}
