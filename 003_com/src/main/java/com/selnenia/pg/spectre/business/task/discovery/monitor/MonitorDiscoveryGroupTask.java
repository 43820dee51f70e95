/*
 * Prepares discovery-for-monitoring work for one discovery configuration group and creates the
 * subtasks that carry it out. setupDataForTask fetches collaborators from the application context
 * and loads the group through the task's first console entity. It also records the discovery view,
 * the resolve-sync marker and the server discovery mode, sets static limits and flags on
 * LoadBalanceUtil and MonitorDeviceManagerImpl, and builds a map from device type to credentials.
 * getDevices and getNewChildTask read the repository, group, map and settings that this setup
 * fills, so setup has to run before them. The static updateTotalHost map, keyed by task name,
 * decides which subtask is handed the overall incoming device count.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManager;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.scomintegration.LoadBalanceUtil;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorTaskEndPoint;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class MonitorDiscoveryGroupTask extends TetrisBaseTask {
	private static Logger logger = Logger.getLogger(MonitorDiscoveryGroupTask.class);
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	protected com.selnenia.pg.tetris.business.discovery.DiscoveryRepository repository;
	private MonitorDeviceManager deviceManager;
	private DiscoveryConfigurationGroup discoveryConfigGroup = null;
	private ConnectionProfileMgr connectionProfileMgr;
	private TetrisTaskScheduler taskSchedulerMgr;
	private TetrisTaskSchedulerRepository schedulerRepository;
	private HealthCalculator healthCalculator;
	SCOMIntegrationRepository scomintegrationRepository;
	ProvisionRepository provisionRepository;
	SCOMMonitorTaskEndPoint scomMonitorTaskEndPoint;
	PerformanceMetricsTaskManager performanceMetricsTaskManager;
	ThresholdMonitorTaskEndPoint thresholdMonitorTaskEndPoint;
	/**
	 * Static, so every instance shares it; the stored value is always 1 and only whether a task
	 * name is present matters.
	 */
	static Map<String, Integer> updateTotalHost = Collections.synchronizedMap(new HashMap<String, Integer>());
	private List<ConnectionProfile> connectionProfileList = null;
	/**
	 * Filled by initializeObjects, read by getDevices and passed to each child task.
	 */
	private Map<DeviceType, List<Credential>> deviceCredentialMap = new HashMap<DeviceType, List<Credential>>();
	private String deviceDiscoveryMode;
	private String discoveryview;
	private String disType;
	
	VMMHostRepository vmmHostRepository;
	
	/**
	 * setCredentials changes nothing, and both find methods return null for any input.
	 */
	protected void setCredentials(Device device, String IPOrName) {

	}

	protected Device findDeviceByIP(String IP, Device.CredentialType credType) {
		return null;
	}

	protected Device findDeviceByName(String name, Device.CredentialType credType) {
		return null;
	}
	
	/**
	 * Only the first console entity is used; an empty list throws IndexOutOfBoundsException, which
	 * setupDataForTask wraps like any other failure.
	 */
	private ConsoleEntity getGroupEntity() {
		List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
		 return  consoleEntities.get(0);		 
	}
	
	protected void setupDataForTask()   {

		
		if (logger.isDebugEnabled())
			logger.debug("setupDataForTask called");
		
		try {
			
		// Beans are fetched first because repository, scomintegrationRepository and
		// connectionProfileMgr are used by the following steps.
		initializeRepository();
		if (logger.isDebugEnabled())
			logger.debug("setupHostsAndReturnGroupEntity called");
		ConsoleEntity groupEntity = getGroupEntity();
		discoveryConfigGroup = repository.findDiscoverableGroupById(groupEntity.getEntityId());
		
		if (discoveryConfigGroup == null)
		{			
			throw new RuntimeException(
					"DiscoverableGroup object not found with id " + groupEntity.getEntityId());
		}
		logger.info("Discovery group description:"+discoveryConfigGroup.getGroupDescription());
		// A null description throws here and ends in the wrapped exception; without the phrase,
		// disType keeps its current value, which is null on a fresh task.
		if(discoveryConfigGroup.getGroupDescription().contains("Discovery to Resolve Sync Errors")) {
			 disType = "resolvesync";
		}
		String discoverView = discoveryConfigGroup.getDiscoverView();
		logger.info("discovery view type.."+discoverView);
		discoveryview = discoverView;
		deviceDiscoveryMode = scomintegrationRepository.getDiscoveryMode("Server");
		logger.info("mode of discovery:"+deviceDiscoveryMode);
		// For example, the mode "Scalable" matches regardless of case and sets 250, while null or
		// any other text sets 30; maxPMSDev is static, so the last task to run setup sets it for
		// every reader.
		if(deviceDiscoveryMode != null && (deviceDiscoveryMode.equalsIgnoreCase("scalable feature") || deviceDiscoveryMode.equalsIgnoreCase("scalable"))) {
			LoadBalanceUtil.maxPMSDev = 250;
		}else {
			LoadBalanceUtil.maxPMSDev = 30;
		}
		
		// The static device tag data is loaded from JSON only while it is empty, so later tasks
		// reuse what an earlier one loaded.
		if(MonitorDeviceManagerImpl.allDevicestags.size() == 0) {
			MonitorDeviceManagerImpl.updateDSFromJson();	
		}
		MonitorDeviceManagerImpl.systemOverloadAlertGenerated = false;
		MonitorDeviceManagerImpl.semaphore = null;
		
		logger.info("LoadBalance max PMS Device:"+LoadBalanceUtil.maxPMSDev);

		 initializeObjects(discoveryConfigGroup);
		
		} catch (RuntimeSpectreException e) {
			if (discoveryConfigGroup != null) {
				List<DiscoveryConfiguration> servers = repository
						.findDiscoverableDeviceByGroupId(discoveryConfigGroup
								.getDiscoveryGroupId());

				for (DiscoveryConfiguration configuration : servers) {
					
				}
			}
			throw e;
		} catch (Throwable e) {
			if (discoveryConfigGroup != null) {
				List<DiscoveryConfiguration> servers = repository
						.findDiscoverableDeviceByGroupId(discoveryConfigGroup
								.getDiscoveryGroupId());

				for (DiscoveryConfiguration configuration : servers) {
				
				}
			}
			// Any other throwable is wrapped with error ID 267070, and the inherited groupName is
			// added as an attribute.
			RuntimeSpectreException exception = new RuntimeSpectreException(
					e);
			exception.setErrorID(267070);
			exception.addAttribute(groupName);
			throw exception;
		}
	}

	protected String getTaskGroupName() {
		logger.info("Task group name is :"+TaskTypeEnum.DISCOVERYFORMONITORING.getLabel());
		return TaskTypeEnum.DISCOVERYFORMONITORING.getLabel();
	}

	protected String getTaskExecutorName() {

		return "monitorDiscoveryThreadPool";
	}

	/**
	 * Each child gets the same collaborators and the settings that setupDataForTask stored, so
	 * that method must have run first.
	 */
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering the method getNewChildTask()");
		logger.info("total Incoming Devices" + getTotalHostsOverall());
		MonitorDiscoverySubTask subTask = new MonitorDiscoverySubTask();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		subTask.setCreatedBy(task.getCreatedBy());
		subTask.setConsoleFqdn(entities.get(0).getConsole()
				.getNetworkAddress());
		subTask.setDeviceManager(deviceManager);
		subTask.setDeviceCredentialMap(deviceCredentialMap);
		subTask.setTaskSchedulerMgr(taskSchedulerMgr);
		subTask.setSchedulerRepository(schedulerRepository);
		subTask.setHealthCalculator(healthCalculator);
		subTask.setScomintegrationRepository(scomintegrationRepository);
		subTask.setDeviceDiscoveryMode(deviceDiscoveryMode);
		subTask.setDiscoveryview(discoveryview);
		subTask.setDisType(disType);
		subTask.setProvisionRepository(provisionRepository);
		subTask.setScomMonitorTaskEndPoint(scomMonitorTaskEndPoint);
		subTask.setThresholdMonitorTaskEndPoint(thresholdMonitorTaskEndPoint);
		subTask.setPerformanceMetricsTaskManager(performanceMetricsTaskManager);
		subTask.setVmmHostRepository(vmmHostRepository);
		// For example, the first child built for task "T" finds no key, stores 1 and receives the
		// total; later children for "T" skip this step.
		if (!updateTotalHost.containsKey(getTask().getName())) {
			updateTotalHost.put(getTask().getName(), 1);
			subTask.setTotalincomingDevices(getTotalHostsOverall());
		}
		// This is the same address already passed to setConsoleFqdn above, now used to initialize
		// the subtask.
		String consoleFQDN = getTask().getConsoleEntities().get(0).getConsole().getNetworkAddress();
		subTask.initialize(consoleFQDN);
		return subTask;

	}

	/**
	 * Builds one Device for each discovery configuration in the group, and all of them share one
	 * set of credentials.
	 */
	public List<Device> getDevices() {
		logger.info("Inside getDevices..");
		if (logger.isDebugEnabled())
			logger.debug("Calling getDevices for Discovery task");
	

		LinkedList<Device> devices = new LinkedList<Device>();

		Device dev = null;
		CredentialParams credentialParams = null;
		List<ConsoleEntity> entities = task.getConsoleEntities();
		
		logger.info("Entit ID.."+entities.get(0).getEntityId());
		List<DiscoveryConfiguration> discoveryConfigDevices = repository
				.findDiscoverableDeviceByGroupId(entities.get(0).getEntityId());
		DeviceType device = null;
		Set<DiscoveryConfigurationDeviceAssociation> cfgSet = discoveryConfigGroup.getDiscoveryDeviceAssociation();
		// After the loop, device holds the type of the association visited last, so with several
		// types only that type's credentials are used; an empty set leaves device null, the lookup
		// returns null and credList.get(0) throws NullPointerException.
		for (DiscoveryConfigurationDeviceAssociation cfg : cfgSet) {
			device = cfg.getDeviceType();
			
		}
		List credList = deviceCredentialMap.get(device);
		// Only the first credential is used: its parameters XML supplies user name and password,
		// while the community string and ports come from the Credential itself.
		Credential credential = (Credential) credList.get(0);
		credentialParams = connectionProfileMgr.getCredentialParamsObject(
					credential.getParametersXml());
		
	
		for (DiscoveryConfiguration entity1 : discoveryConfigDevices) {
			if (logger.isDebugEnabled())
				logger.debug("Creating Device object for iDrac " + entity1.getIpAddress());

			 dev = new Device();
			// The IP address serves as both name and idracIP, and entityId ties the device to its
			// discovery configuration id.
			dev.setName(entity1.getIpAddress());
			dev.setEntityId(entity1.getDiscoveryConfigurationId());
			dev.setIdracIP(entity1.getIpAddress());
			dev.setLoginName(credentialParams.getDevice().getUserName());
			dev.setLoginPassword(credentialParams.getDevice().getPassword());
			dev.setCommuityString(credential.getCommunityString());
			dev.setWsmanPort(credential.getWsmPportNumber());
			dev.setSnmpPort(credential.getSnmpportNumber());
			devices.add(dev);

			if (logger.isDebugEnabled())
				logger.debug("Device identity/svctag is: " + dev.getIdracIP());
		}

		return devices;

	}


	/**
	 * Each collaborator is looked up by bean name; Spring's getBean throws BeansException for an
	 * undefined name, which ends setup before any task state is built.
	 */
	protected void initializeRepository() throws BeansException {
		jobAndLogCenterHelper = (JobAndLogCenterHelper) appContext
				.getBean("jobAndLogCenterHelper");
		deviceManager = (MonitorDeviceManager) appContext
				.getBean("monitorDeviceManager");
		repository = (DiscoveryRepository) appContext
				.getBean("discoveryDAO");
		connectionProfileMgr = (ConnectionProfileMgr) appContext
				.getBean("tetrisConnectionProfileMgr");
		taskSchedulerMgr = (TetrisTaskScheduler) appContext
				.getBean("taskSchedulerMgr");
		schedulerRepository = (TetrisTaskSchedulerRepository) appContext
				.getBean("taskSchedulerRepository");
		healthCalculator = (HealthCalculator) appContext
				.getBean("healthCalculator");
		scomintegrationRepository = (SCOMIntegrationRepository) appContext
				.getBean("scomintegrationRepository");
		provisionRepository = (ProvisionRepository) appContext
				.getBean("provisionRepository");
		
		scomMonitorTaskEndPoint = (SCOMMonitorTaskEndPoint) appContext
				.getBean("scomMonitorTaskEndPoint");
		performanceMetricsTaskManager = (PerformanceMetricsTaskManager) appContext
				.getBean("performanceMetricsTaskManager");
		thresholdMonitorTaskEndPoint = (ThresholdMonitorTaskEndPoint) appContext
				.getBean("thresholdMonitorTaskEndPoint");
		
		vmmHostRepository = (VMMHostRepository) appContext
				.getBean("vmmHostRepository");
	}

	

	/**
	 * For each device-type association, the connection profile is loaded again by its id and its
	 * credentials are merged into deviceCredentialMap.
	 */
	protected void initializeObjects(DiscoveryConfigurationGroup group) {
		
		
		Set<DiscoveryConfigurationDeviceAssociation> cfgSet = group.getDiscoveryDeviceAssociation();
		logger.info("device credential assication set size for group id"+group.getDiscoveryGroupId()+" is " + cfgSet.size());
		for (DiscoveryConfigurationDeviceAssociation cfg : cfgSet) {
			
			
			
			DeviceType device = cfg.getDeviceType();
			
			ConnectionProfile cp = cfg.getConnectionProfile();
			
			ConnectionProfile conProfile = connectionProfileMgr.getConnectionProfile(cp.getConnectionProfileId());
			List<Credential> creds = conProfile.getCredentialsList();
			
			addToDeviceCredentialMap(device, creds);
			
		}
		
		// Removing the entry lets the first child of this run receive the total host count, even
		// if an earlier run under the same task name left a key behind.
		updateTotalHost.remove(getTask().getName());
	}

	/**
	 * For example, type A from profile P1 with [c1] and then from P2 with [c2]: the first call
	 * stores P1's list and the second appends c2 to that same list, giving [c1, c2]; a stored
	 * empty list is replaced rather than extended.
	 */
	private void addToDeviceCredentialMap(DeviceType device,
			List<Credential> creds) {
		logger.info("adding credential details for device type"
				+ device.getDescription());

		List<Credential> credList = deviceCredentialMap.get(device);
		if (credList != null && !credList.isEmpty()) {
			credList.addAll(creds);
		} else {
			deviceCredentialMap.put(device, creds);
		}
	}


}
