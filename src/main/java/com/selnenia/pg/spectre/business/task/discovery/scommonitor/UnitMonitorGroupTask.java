/*
 * Runs unit monitoring for one group task. setupDataForTask loads the log helper, device manager,
 * integration repository and health calculator beans, then sets and removes log parameters for the
 * console address. getNewChildTask builds a UnitMonitorSubTask per call and picks its device type
 * and discovery mode from words in the task name, using the repository loaded during setup.
 * getDevices copies the device list stored under this task's name in the map held by
 * SCOMMonitorTaskEndPoint.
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
 * A Group Task for unit monitoring of the devices in a Group
 * 
 */
public class UnitMonitorGroupTask extends TetrisBaseTask {

	private static Logger logger = Logger
			.getLogger(UnitMonitorGroupTask.class);

	private HealthCalculator healthCalculator;
	/**
	 * Package-private, unlike the other bean fields; it stays null until initializeRepository
	 * runs, and getNewChildTask calls it.
	 */
	SCOMIntegrationRepository scomintegrationRepository;
	private MonitorDeviceManager deviceManager;
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * The lookup and credential hooks are empty; devices come from getDevices instead.
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName) {

	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		return null;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setupDataForTask() {
		logger.debug("Entering the method setupDataForTask()");
		try {
			// Beans must be loaded before the log helper is used. If loading fails, the finally
			// block skips a null helper so the wrapped error is thrown.
			initializeRepository();
			// The console address comes from the first console entity; a missing entity throws and
			// is wrapped below with error id 267070 and the group name.
			String consoleFqdn = task.getConsoleEntities().get(0).getConsole()
					.getNetworkAddress();
			log.info("Console FQDN is: " + consoleFqdn);
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
					consoleFqdn);
		} catch (Exception e) {
			log.error("Exception while setting data for Monitor task ", e);
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(267070);
			exception.addAttribute(groupName);
			throw exception;
		} finally {
			// Runs on both success and failure, and is skipped when the helper bean was never
			// loaded.
			if (jobAndLogCenterHelper != null) {
				jobAndLogCenterHelper.removeLogDBParams();
			}
		}
		logger.debug("Exiting the method setupDataForTask()");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getTaskGroupName() {
		logger.info("Task group name is :"
				+ TaskTypeEnum.SCOMMONITORING.getLabel());
		return TaskTypeEnum.SCOMMONITORING.getLabel();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getTaskExecutorName() {
		return "unitMonitoringThreadPool";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering the method getNewChildTask() for UnitMonitors");
		UnitMonitorSubTask subTask = new UnitMonitorSubTask();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		subTask.setCreatedBy(task.getCreatedBy());
		subTask.setConsoleFqdn(entities.get(0).getConsole().getNetworkAddress());
		subTask.setHealthCalculator(healthCalculator);
		subTask.setDeviceManager(deviceManager);
		String type = new String();
		// The checks run in order, so a name containing Server or serverview wins over CMC, NGM or
		// NetworkSwitch. For example, "abc_12_CMC_Chassis" gets the Chassis mode and type CMC, and
		// "abc_12_NetworkSwitch" gets the mode for "Network Switches". A name matching none leaves
		// the mode unset and the type as an empty string.
		if (getTask().getName().contains("Server")
				|| getTask().getName().contains("serverview")) {
			subTask.setMode(scomintegrationRepository
					.getDiscoveryMode("Server"));
			type = "Server";
		} else {
			if (getTask().getName().contains("CMC")) {
				subTask.setMode(scomintegrationRepository
						.getDiscoveryMode("Chassis"));
				type = "CMC";
			} else {
				if (getTask().getName().contains("NGM")) {
					subTask.setMode(scomintegrationRepository
							.getDiscoveryMode("Chassis"));
					type = "NGM";
				} else {
					if (getTask().getName().contains("NetworkSwitch")) {
						subTask.setMode(scomintegrationRepository
								.getDiscoveryMode("Network Switches"));
						type = "NetworkSwitch";
					}
				}
			}
		}

		subTask.setType(type);

		return subTask;
	}

	public List<Device> getDevices() {
		logger.info("Entering the method getDevices() for UnitMonitors");
		logger.info("TaskName in UnitMonitorTask" + getTask().getName());
		LinkedList<Device> devices = new LinkedList<Device>();
		logger.info("task:" + task);
		task.getConsoleEntities().get(0).getConsole().getNetworkAddress();

		// The lookup key is this task's full name; a missing entry yields null and the loop
		// throws. The result is a new list, so callers cannot change the shared entry.
		for (Device dev : SCOMMonitorTaskEndPoint.taskMonitoringListDevices
				.get(getTask().getName())) {
			devices.add(dev);
		}

		logger.info("TaskName in UnitMonitorTask" + getTask().getName()
				+ "size in MonitorsTask:" + devices.size());
		logger.debug("Exiting the method getDevices()");
		return devices;
	}

	/**
	 * Retrieves the beans from the spring AppContext
	 * 
	 * @throws BeansException
	 */
	protected void initializeRepository() throws BeansException {

		// A bean name missing from the context throws BeansException, which setupDataForTask
		// wraps; beans loaded before the failure stay set.
		jobAndLogCenterHelper = (JobAndLogCenterHelper) appContext
				.getBean("jobAndLogCenterHelper");
		deviceManager = (MonitorDeviceManager) appContext
				.getBean("monitorDeviceManager");
		scomintegrationRepository = (SCOMIntegrationRepository) appContext
				.getBean("scomintegrationRepository");
		healthCalculator = (HealthCalculator) appContext
				.getBean("healthCalculator");
	}

}
