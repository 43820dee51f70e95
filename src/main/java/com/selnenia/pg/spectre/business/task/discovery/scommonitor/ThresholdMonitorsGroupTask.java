/*
 * Runs threshold monitoring for one group task by giving the task framework its devices and a
 * configured subtask. setupDataForTask loads the log helper, device manager and metrics calculator
 * beans from the application context, then sets log parameters for the console address and removes
 * them again in finally. getNewChildTask hands those beans to each ThresholdMonitorSubTask, so it
 * relies on setup having run first. getDevices reads the device list that
 * ThresholdMonitorTaskEndPoint stored under this task's name.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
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
 * A Group Task for threshold monitoring of the devices in a Group
 * 
 */
public class ThresholdMonitorsGroupTask extends TetrisBaseTask {

	
	private static Logger logger = Logger
			.getLogger(ThresholdMonitorsGroupTask.class);
	
	private ThresholdMetricsCalculator thresholdMetrics;
	private MonitorDeviceManager deviceManager;
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	/**
	 * The device lookup and credential hooks do nothing here; devices come from getDevices and
	 * already carry the credentials copied from the queued entries.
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
			// Beans must be loaded before the log helper below is used. If loading fails, the
			// finally block skips the null helper, so the wrapped exception is thrown.
			initializeRepository();
			// The console address comes from the first console entity, which the endpoint creates
			// as the task's only entity; an empty list throws and is wrapped below.
			String consoleFqdn = task.getConsoleEntities().get(0).getConsole()
					.getNetworkAddress();
			log.info("Console FQDN is: " + consoleFqdn);
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
					consoleFqdn);
		} catch (Exception e) {
			log.error("Exception while setting data for ThresholdMonitor task ", e);
			// Any failure is wrapped with error id 267070 and the group name as an attribute
			// before it is rethrown.
			RuntimeSpectreException exception =  new RuntimeSpectreException(e);
			exception.setErrorID(267070);
			exception.addAttribute(groupName);
			throw exception;
		} finally {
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
		logger.info("Task group name is :"+TaskTypeEnum.THRESHOLDMONITORING.getLabel());
		return TaskTypeEnum.THRESHOLDMONITORING.getLabel();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getTaskExecutorName() {
		return "thresholdMetricsThreadPool";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering the method getNewChildTask() for ThresholdUnitMonitors");
		ThresholdMonitorSubTask subTask = new ThresholdMonitorSubTask();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		subTask.setCreatedBy(task.getCreatedBy());
		subTask.setConsoleFqdn(entities.get(0).getConsole().getNetworkAddress());
		subTask.setThresholdMetrics(thresholdMetrics);
		subTask.setDeviceManager(deviceManager);
		return subTask;
	}
	

	/**
	 * Looks up the shared map by this task's full name, for example
	 * THRESHOLD_MONITOR_TASK_NAME_abc_Server. With no entry, get returns null and the loop throws
	 * a NullPointerException. The devices are copied into a new list, so changes made by the
	 * caller don't alter the map entry.
	 */
	public List<Device> getDevices() {
		logger.info("Entering the method getDevices() for ThresholdMonitors");
		logger.info("TaskName in ThresholdMonitorsTask" + getTask().getName());
		LinkedList<Device> devices = new LinkedList<Device>();
		logger.info("task:" + task);
		for (Device dev : ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices
				.get(getTask().getName())) {
			devices.add(dev);
		}
		logger.debug("Exiting the method getDevices()");
		return devices;
	}
	
	/**
	 * Retrieves the beans from the spring AppContext 
	 * @throws BeansException
	 */
	protected void initializeRepository() throws BeansException {
			
		// A bean name missing from the context throws BeansException, which setupDataForTask
		// wraps; beans loaded before the failure stay set.
		jobAndLogCenterHelper = (JobAndLogCenterHelper)appContext.getBean("jobAndLogCenterHelper");
		deviceManager = (MonitorDeviceManager) appContext.getBean("monitorDeviceManager");
		thresholdMetrics = (ThresholdMetricsCalculator) appContext.getBean("thresholdMetrics");
	}	
	

}
