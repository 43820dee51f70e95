/*
 * Prepares a monitoring run for one console and creates its per-device subtasks. setupDataForTask
 * looks up beans and picks a device category from the task name. It then fetches discovered
 * devices with that category's default credentials, deletes the console's previous devices of that
 * kind, and saves the new list under a newly created device group whose id goes into a
 * per-category field. getDevices reads that group back and builds Device objects with the iDRAC
 * credentials, recording each device's feature in discoveryModes. getNewChildTask wires a
 * MonitorSubTask with the same beans, the same discoveryModes map instance and discoveryView. The
 * static updateTotalHost map makes sure that, per task name, only the first subtask created gets
 * the overall host count.
 */
package com.selnenia.pg.spectre.business.task.monitor;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManager;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.SCOMEnrollManager;
import com.selnenia.pg.spectre.business.task.discovery.monitor.HealthCalculator;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMMonitorTaskEndPoint;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorTaskEndPoint;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMDiscoveredDevice;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMDiscoveredDeviceGroup;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class MonitorGroupTask extends TetrisBaseTask
{
	private static Logger logger = Logger.getLogger(MonitorGroupTask.class);

	private SCOMIntegrationRepository scomintegrationRepository;
	private SCOMEnrollManager enrollManager;
	private MonitorDeviceManager deviceManager;
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	private TetrisTaskScheduler taskSchedulerMgr;
	private TetrisTaskSchedulerRepository schedulerRepository;
	private HealthCalculator healthCalculator;

	/**
	 * Shared by every MonitorGroupTask instance and keyed by task name. The stored value is always
	 * 1 and only the key's presence is checked. setupDataForTask removes the key, and
	 * getNewChildTask adds it back.
	 */
	static Map<String,Integer> updateTotalHost = Collections.synchronizedMap(new HashMap<String,Integer>());

	/**
	 * Maps each discovered device's iDRAC IP to its feature string. getDevices fills it, and a
	 * repeated IP overwrites the earlier entry. Every subtask gets this same map instance rather
	 * than a copy.
	 */
	private Map<String, String> discoveryModes = new HashMap<String, String>();

	ProvisionRepository provisionRepository;
	
	SCOMMonitorTaskEndPoint scomMonitorTaskEndPoint;
	
	PerformanceMetricsTaskManager performanceMetricsTaskManager;

	ThresholdMonitorTaskEndPoint thresholdMonitorTaskEndPoint;
	
	VMMHostRepository vmmHostRepository;

	/**
	 * This and the next two group ids stay 0 until setupDataForTask saves at least one device of
	 * that kind. In that case getDevices looks up group 0.
	 */
	long serverGroupId;	
	
	long cmcGroupId;
	
	long switchGroupId;
	
	/**
	 * For servers this is set to "serverview" even when no servers were found. For chassis and
	 * switches it is set only when devices were saved, so otherwise it stays null.
	 */
	String discoveryView;
	
	
	/**
	 * Left empty because getDevices sets the login name and password directly on each Device.
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName)
	{
	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred)
	{
		return null;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred)
	{
		return null;
	}

	@Override
	protected void setupDataForTask()
	{
		logger.info("Entering in monitor group task the method setupDataForTask()");
		try
		{
			initializeRepository();

			// Only the first console entity is used. An empty list throws here, and the catch
			// below rethrows it as error 267070.
			String consoleFqdn = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();

			log.info("Console FQDN is: " + consoleFqdn);
			// The task name is matched by substring, and the checks run in order, so a name
			// containing "Monitor_SERVER" never reaches the CMC check. A name that matches none of
			// them still adds the log params and clears the updateTotalHost entry.
			if(task.getName().contains("Monitor_SERVER"))
			{
				CredentialParams credParams = enrollManager.getDefaultUser(DefaultsType.IDRAC);
				List<SCOMDiscoveredDevice> serversList = enrollManager.getScomDiscoveredServerDevices(credParams,consoleFqdn,"serverview");
				discoveryView = "serverview";
				//delete previous servers from table
				enrollManager.deletePreviousServers(consoleFqdn);

				if(serversList != null && serversList.size() > 0)
				{
					log.info("server list size.."+serversList.size());

					// A new group is created on every run, and getDevices later reads devices only
					// from the group id saved here.
					SCOMDiscoveredDeviceGroup serverGroup = scomintegrationRepository.createSCOMDiscoveredDeviceGroup("Server");
					scomintegrationRepository.saveScomDiscoveredServers(serversList,serverGroup);
					serverGroupId = serverGroup.getDeviceGroupId();
				}
			}
			else if(task.getName().contains("Monitor_CMC"))
			{
				CredentialParams credParams = enrollManager.getDefaultUser(DefaultsType.CMC);
				List<SCOMDiscoveredDevice> cmcList = enrollManager.getScomDiscoveredCMCDevices(credParams,consoleFqdn,"chassisview");

				enrollManager.deletePreviousCMCDevices(consoleFqdn);

				if(cmcList != null && cmcList.size() > 0)
				{
					log.info("cmc list size.."+cmcList.size());

					SCOMDiscoveredDeviceGroup cmcGroup = scomintegrationRepository.createSCOMDiscoveredDeviceGroup("Chassis");
					scomintegrationRepository.saveScomDiscoveredServers(cmcList,cmcGroup);
					cmcGroupId = cmcGroup.getDeviceGroupId();
					discoveryView = "chassisview";
				}
			}

			else if(task.getName().contains("Monitor_NetworkSwitch"))
			{
				CredentialParams credParams = enrollManager.getDefaultUser(DefaultsType.NETWORKSWITCH);
				List<SCOMDiscoveredDevice> switchDevicesList = enrollManager.getScomDiscoveredSwitchDevices(credParams,consoleFqdn,"networkswitchview");

				enrollManager.deletePreviousSwitchDevices(consoleFqdn);

				if(switchDevicesList != null && switchDevicesList.size() > 0)
				{
					log.info("switchDevicesList size.."+switchDevicesList.size());

					SCOMDiscoveredDeviceGroup switchGroup = scomintegrationRepository.createSCOMDiscoveredDeviceGroup("NetworkSwitch");
					scomintegrationRepository.saveScomDiscoveredServers(switchDevicesList, switchGroup);
					switchGroupId = switchGroup.getDeviceGroupId();
					discoveryView = "networkswitchview";
				}
			}

			// The finally block removes these params again whether setup succeeded or failed. The
			// removal is skipped only when the bean lookup failed before jobAndLogCenterHelper was
			// assigned.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleFqdn);

			// Clearing this entry lets the next getNewChildTask call for this task name pass the
			// total host count again.
			updateTotalHost.remove(getTask().getName());
		} catch (Exception e)
		{
			log.error("Exception while setting data for Monitor task ", e);
			// Every failure, including a bean lookup failure, is wrapped with error ID 267070 and
			// the task's group name as an attribute.
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(267070);
			exception.addAttribute(this.groupName);
			throw exception;
		}
		finally
		{
			if (jobAndLogCenterHelper != null)
			{
				jobAndLogCenterHelper.removeLogDBParams();
			}
		}
		logger.debug("Exiting the method setupDataForTask()");
	}

	@Override
	protected String getTaskGroupName()
	{
		logger.info("Task group name is :"+TaskTypeEnum.MONITORING.getLabel());
		return TaskTypeEnum.MONITORING.getLabel();
	}

	@Override
	protected String getTaskExecutorName()
	{
		return "inventoryMonitoringThreadPool";
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask()
	{
		logger.info("Entering the method getNewChildTask()");
		MonitorSubTask subTask = new MonitorSubTask();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		subTask.setCreatedBy(task.getCreatedBy());
		subTask.setConsoleFqdn(entities.get(0).getConsole().getNetworkAddress());
		subTask.setEnrollManager(enrollManager);
		subTask.setDeviceManager(deviceManager);
		subTask.setTaskSchedulerMgr(taskSchedulerMgr);
		subTask.setSchedulerRepository(schedulerRepository);
		subTask.setHealthCalculator(healthCalculator);
		subTask.setScomintegrationRepository(scomintegrationRepository);
		subTask.setDiscoveryModes(discoveryModes);
		subTask.setProvisionRepository(provisionRepository);
		subTask.setDiscoveryView(discoveryView);
		subTask.setScomMonitorTaskEndPoint(scomMonitorTaskEndPoint);
		subTask.setThresholdMonitorTaskEndPoint(thresholdMonitorTaskEndPoint);
		subTask.setPerformanceMetricsTaskManager(performanceMetricsTaskManager);
		subTask.setVmmHostRepository(vmmHostRepository);
		// Only the first subtask created for a task name gets the total. For example, with three
		// devices the first subtask receives getTotalHostsOverall() and the other two never have
		// that setter called.
		if(!updateTotalHost.containsKey(getTask().getName()))
		{
			updateTotalHost.put(getTask().getName(), 1);
			subTask.setTotalincomingDevices(getTotalHostsOverall());
		}

		//set console FQDN

		String consoleFQDN = getTask().getConsoleEntities().get(0).getConsole().getNetworkAddress();
		// This FQDN comes from the same first console entity as the one passed to setConsoleFqdn
		// above.
		subTask.initialize(consoleFQDN);
		return subTask;
	}
	@Override
	public List<Device> getDevices()
	{

		logger.info("Entering the method getDevices() in monitor group task.");
		LinkedList<Device> devices = null;
		devices = new LinkedList<Device>();
		// Stays 0 when the task name matches no category, so the lookup below queries group 0.
		long groupId = 0;
		logger.info("task:"+task);

		List<ConsoleEntity> entities = task.getConsoleEntities();
		String consoleFqdn = entities.get(0).getConsole().getNetworkAddress();
		if(task.getName().contains("Monitor_SERVER"))
		{
			groupId = serverGroupId;
		}else if(task.getName().contains("Monitor_CMC"))
		{
			groupId = cmcGroupId;
		}
		else if(task.getName().contains("Monitor_NetworkSwitch"))
		{
			groupId = switchGroupId;
		}

		logger.info("Group id.."+ groupId);

		List<SCOMDiscoveredDevice> serversList = scomintegrationRepository.findDeicesbyGroupd(groupId);

		if(serversList != null && !serversList.isEmpty())
		{
			for(SCOMDiscoveredDevice discoveredDeive : serversList)
			{
				// Credentials, IP and service tag come from the IDRACInfo found by the discovered
				// device's iDRAC IP, not from the discovered row itself. The community string and
				// port come from the discovered row.
				IDRACInfo idracInfo = enrollManager.getIDracInfoForHostIP(discoveredDeive.getIdracIP());
				Device device = new Device();
				device.setCertificateCheck(false);
				device.setIdracIP(idracInfo.getiDRACIP());
				device.setLoginName(idracInfo.getUserName());
				device.setLoginPassword(idracInfo.getPassword());
				device.setName(idracInfo.getServiceTag());
				device.setCommuityString(discoveredDeive.getCommunityString());
				// The same port number is used for both the WS-Man port and the SNMP port, and
				// certificate checking is turned off for every device built here.
				device.setWsmanPort(discoveredDeive.getPortNumber());
				device.setSnmpPort(discoveredDeive.getPortNumber());
				devices.add(device);
				discoveryModes.put(discoveredDeive.getIdracIP(), discoveredDeive.getFeature());
			}
		}
		logger.info("Exiting the method getDevices().." + devices.size());
		return devices;

	}

	/**
	 * Each bean is fetched by name from appContext. A missing bean or a wrong type throws here,
	 * and setupDataForTask turns that into error 267070.
	 */
	protected void initializeRepository() throws BeansException
	{
		jobAndLogCenterHelper = (JobAndLogCenterHelper) appContext.getBean("jobAndLogCenterHelper");
		scomintegrationRepository = (SCOMIntegrationRepository) appContext.getBean("scomintegrationRepository");
		enrollManager = (SCOMEnrollManager) appContext.getBean("scomEnrollManager");
		deviceManager = (MonitorDeviceManager)appContext.getBean("monitorDeviceManager");
		taskSchedulerMgr = (TetrisTaskScheduler)appContext.getBean("taskSchedulerMgr");
		schedulerRepository = (TetrisTaskSchedulerRepository)appContext.getBean("taskSchedulerRepository");
		healthCalculator = (HealthCalculator)appContext.getBean("healthCalculator");		
		provisionRepository = (ProvisionRepository)appContext.getBean("provisionRepository");
		scomMonitorTaskEndPoint = (SCOMMonitorTaskEndPoint)appContext.getBean("scomMonitorTaskEndPoint");
		performanceMetricsTaskManager = (PerformanceMetricsTaskManager)appContext.getBean("performanceMetricsTaskManager");
		thresholdMonitorTaskEndPoint = (ThresholdMonitorTaskEndPoint)appContext.getBean("thresholdMonitorTaskEndPoint");
		vmmHostRepository = (VMMHostRepository) appContext.getBean("vmmHostRepository");
	}
}
