/*
 * Runs one discovery-for-monitoring task for a discovery group. setupDataForTask fetches its
 * collaborators as beans, then loads the group named by the task's first console entity. It picks
 * a discovery mode from the group's view and collects credentials per device type from the group's
 * connection profiles. getDevices builds one Device per discovery configuration in the group, and
 * getNewChildTask creates MonitorDiscoverySubTask objects that share this task's collaborators and
 * credential map. setupDataForTask must run before both, because they read the repository, the
 * group and the map it fills.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManager;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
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

/**
 * The Class MonitorDiscoveryGroupTask.
 */
public class MonitorDiscoveryGroupTask extends TetrisBaseTask {

	/** The logger. */
	private static Logger logger = Logger.getLogger(MonitorDiscoveryGroupTask.class);
	
	/** The job and log center helper. */
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	/** The repository. */
	protected DiscoveryRepository repository;
	
	/** The device manager. */
	private MonitorDeviceManager deviceManager;
	
	/** The discovery config group. */
	private DiscoveryConfigurationGroup discoveryConfigGroup = null;
	
	/** The connection profile mgr. */
	private ConnectionProfileMgr connectionProfileMgr;	
	
	/** The task scheduler mgr. */
	private TetrisTaskScheduler taskSchedulerMgr;
	
	/** The scheduler repository. */
	private TetrisTaskSchedulerRepository schedulerRepository;
	
	/** The health calculator. */
	private HealthCalculator healthCalculator;  

	/** The scomintegration repository. */
	SCOMIntegrationRepository scomintegrationRepository;
	
	/** The provision repository. */
	ProvisionRepository provisionRepository;
	
	/** The scom monitor task end point. */
	SCOMMonitorTaskEndPoint scomMonitorTaskEndPoint;
	
	/** The performance metrics task manager. */
	PerformanceMetricsTaskManager performanceMetricsTaskManager;
	
	/** The threshold monitor task end point. */
	ThresholdMonitorTaskEndPoint thresholdMonitorTaskEndPoint;
	
	/** The update total host. */
	static Map<String,Integer>  updateTotalHost = Collections.synchronizedMap(new HashMap<String,Integer>());
	
	/** The connection profile list. */
	private List<ConnectionProfile> connectionProfileList = null;

	/** The device credential map. */
	private Map<DeviceType, List<Credential>> deviceCredentialMap = new HashMap<DeviceType, List<Credential>>();
	
	/** The device discovery mode. */
	private String deviceDiscoveryMode;
	
	/** The discoveryview. */
	private String discoveryview;
	
	/** The vmm host repository. */
	VMMHostRepository vmmHostRepository;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.selnenia.pg.tetris.business.task.TetrisBaseTask#setCredentials(com.
	 * dell.pg.tetris.common.protocol.entity.Device, java.lang.String)
	 */
	protected void setCredentials(Device device, String IPOrName) {

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.selnenia.pg.tetris.business.task.TetrisBaseTask#findDeviceByIP(
	 * java.lang.String,
	 * com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType)
	 */
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// Returns null whatever the address or credential type; devices for this task are built in
		// getDevices from the discovery repository.
		return null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.selnenia.pg.tetris.business.task.TetrisBaseTask#findDeviceByName(
	 * java.lang.String,
	 * com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType)
	 */
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		// Like findDeviceByIP, this always returns null.
		return null;
	}

	/**
	 * Gets the group entity.
	 *
	 * @return the group entity
	 */
	private ConsoleEntity getGroupEntity() {
		// Only the first console entity is used. An empty list throws IndexOutOfBoundsException,
		// which setupDataForTask wraps with error ID 267070.
		List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
		return consoleEntities.get(0);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.business.task.TetrisBaseTask#setupDataForTask()
	 */
	protected void setupDataForTask() {
		if(logger.isDebugEnabled()) {
			logger.debug("setupDataForTask called");
		}
		try {
			// Beans are fetched first because every later step here uses repository,
			// scomintegrationRepository or connectionProfileMgr from the application context.
			initializeRepository();
			if(logger.isDebugEnabled()) {
				logger.debug("setupHostsAndReturnGroupEntity called");
			}
			ConsoleEntity groupEntity = getGroupEntity();
			// The group id is the console entity's entity id. A missing group becomes a
			// RuntimeException, which the Throwable handler below wraps as error 267070.
			discoveryConfigGroup = repository.findDiscoverableGroupById(groupEntity.getEntityId());
			if(discoveryConfigGroup==null)
			{
				throw new RuntimeException("DiscoverableGroup object not found with id " + groupEntity.getEntityId());
			}
			

			// discoverView must not be null, or equalsIgnoreCase throws. Matching ignores case, so
			// "ChassisView" queries the mode for "Chassis". Any other view leaves
			// deviceDiscoveryMode unchanged (null on a fresh task), and that value is still handed
			// to every subtask.
			String discoverView = discoveryConfigGroup.getDiscoverView();
			logger.info("discovery view type.." + discoverView);
			discoveryview = discoverView;
			if (discoverView.equalsIgnoreCase("serverview")) {

				deviceDiscoveryMode = scomintegrationRepository.getDiscoveryMode("Server");
				logger.info("discovery  mode.." + deviceDiscoveryMode);
			} else if (discoverView.equalsIgnoreCase("chassisview")) {

				deviceDiscoveryMode = scomintegrationRepository.getDiscoveryMode("Chassis");
				logger.info("discovery  mode.." + deviceDiscoveryMode);
			} else if (discoverView.equalsIgnoreCase("networkswitchview")) {

				deviceDiscoveryMode = scomintegrationRepository.getDiscoveryMode("Network Switches");
				logger.info("discovery  mode.." + deviceDiscoveryMode);
			}

			// Fills deviceCredentialMap and clears this task's updateTotalHost entry, so it has to
			// run before getDevices and getNewChildTask.
			initializeObjects(this.discoveryConfigGroup);	
			
		} catch (RuntimeSpectreException e) {
			if (discoveryConfigGroup != null) {

				List<DiscoveryConfiguration> servers = repository
						.findDiscoverableDeviceByGroupId(discoveryConfigGroup.getDiscoveryGroupId());
				for (DiscoveryConfiguration configuration : servers) {					
				}
			}
			// A RuntimeSpectreException is rethrown unchanged, keeping its own error ID and
			// attributes rather than being rewrapped as 267070.
			throw e;
		} catch (Throwable e) {
			if (discoveryConfigGroup != null) {

				List<DiscoveryConfiguration> servers = repository
						.findDiscoverableDeviceByGroupId(discoveryConfigGroup.getDiscoveryGroupId());
				for (DiscoveryConfiguration configuration : servers) {
					
				}
				
			}
			// Any other failure, including BeansException, ClassCastException or the missing-group
			// RuntimeException, is wrapped with error ID 267070, and groupName is added as its
			// attribute.
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(267070);
			exception.addAttribute(groupName);
			throw exception;  
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.business.task.TetrisBaseTask#getTaskGroupName()
	 */
	protected String getTaskGroupName() {
		logger.info("Task group name is :" +TaskTypeEnum.DISCOVERYFORMONITORING.getLabel());
		// The same DISCOVERYFORMONITORING label is logged and returned on every call.
		return TaskTypeEnum.DISCOVERYFORMONITORING.getLabel();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.business.task.TetrisBaseTask#getTaskExecutorName()
	 */
	protected String getTaskExecutorName() {
		return "monitorDiscoveryThreadPool";
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.business.task.TetrisBaseTask#getNewChildTask()
	 */
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering the method getNewChildTask()");
		logger.info("total Incoming Devices"+getTotalHostsOverall());
		// Each call makes a new subtask. All subtasks share this task's collaborators and the same
		// deviceCredentialMap instance.
		MonitorDiscoverySubTask subTask = new MonitorDiscoverySubTask();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		subTask.setCreatedBy(task.getCreatedBy());
		subTask.setConsoleFqdn(entities.get(0).getConsole().getNetworkAddress());
		subTask.setDeviceManager(deviceManager);
		subTask.setDeviceCredentialMap(deviceCredentialMap);
		subTask.setTaskSchedulerMgr(taskSchedulerMgr);		
		subTask.setSchedulerRepository(schedulerRepository);
		subTask.setHealthCalculator(healthCalculator);
		subTask.setScomintegrationRepository(scomintegrationRepository);
		subTask.setDeviceDiscoveryMode(deviceDiscoveryMode);
		subTask.setDiscoveryview(discoveryview);		
		subTask.setProvisionRepository(provisionRepository);	
		subTask.setScomMonitorTaskEndPoint(scomMonitorTaskEndPoint);		
		subTask.setThresholdMonitorTaskEndPoint(thresholdMonitorTaskEndPoint);
		subTask.setPerformanceMetricsTaskManager(performanceMetricsTaskManager);		
		// Only the first subtask created for this task name after initializeObjects cleared the
		// entry receives the overall host count. For example, with three subtasks of task "T", the
		// first stores T=1 and gets the count, and the second and third find the key and skip it.
		if (!updateTotalHost.containsKey(getTask().getName())) {
		updateTotalHost.put(getTask().getName(), 1);
		subTask.setTotalincomingDevices(getTotalHostsOverall());
		}
		// initialize runs after every setter above has been applied, using the same console
		// address given to setConsoleFqdn.
		String consoleFQDN = getTask().getConsoleEntities().get(0).getConsole().getNetworkAddress();
		subTask.initialize(consoleFQDN);
		return subTask;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.business.task.TetrisBaseTask#getDevices()
	 */
	public List<Device> getDevices() {
		logger.info("Inside getDevices..");
		if(logger.isDebugEnabled()) {
			logger.debug("Calling getDevices for Discovery task");
		}
		List<Device> devices = new LinkedList<Device>();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		logger.info("Entit ID.." + entities.get(0).getEntityId());
		// Configurations are looked up by the first console entity's id, the same id
		// setupDataForTask used to load discoveryConfigGroup.
		List<DiscoveryConfiguration> discoveryConfigDevices = repository
				.findDiscoverableDeviceByGroupId(entities.get(0).getEntityId());
		DeviceType device = null;
		Set<DiscoveryConfigurationDeviceAssociation> cfgSet = discoveryConfigGroup.getDiscoveryDeviceAssociation();		
		// The loop keeps only the device type reached last in the set's iteration order. With
		// several associations, the credentials of that one type are used for every device.
		for(DiscoveryConfigurationDeviceAssociation cfg : cfgSet){
			device = cfg.getDeviceType();
		}
		// The map is filled by initializeObjects. If the set was empty, or no entry exists for the
		// type, credList is null and get(0) throws. Only the first credential in the list is used.
		List credList  = deviceCredentialMap.get(device);
		Credential credential = (Credential) credList.get(0);
		// User name and password come from the parsed parameters XML, while the community string
		// and the WS-Man and SNMP ports are read directly from the Credential.
		CredentialParams credentialParams = connectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());
		for (DiscoveryConfiguration entity : discoveryConfigDevices) {
			if(logger.isDebugEnabled()) {
				logger.debug("Creating Device object for iDrac " + entity.getIpAddress());
			}
			// Name and iDRAC IP are both set to the configuration's IP address, and the entity id
			// is the configuration's id, so each Device maps back to one DiscoveryConfiguration.
			Device dev = new Device();
			dev.setName(entity.getIpAddress());
			dev.setEntityId(entity.getDiscoveryConfigurationId());
			dev.setIdracIP(entity.getIpAddress());
			dev.setLoginName(credentialParams.getDevice().getUserName());
			dev.setLoginPassword(credentialParams.getDevice().getPassword());
			dev.setCommuityString(credential.getCommunityString());
			dev.setWsmanPort(credential.getWsmPportNumber());
			dev.setSnmpPort(credential.getSnmpportNumber());
			devices.add(dev);
			if(logger.isDebugEnabled()) {
				logger.debug("Device identity/svctag is: " + dev.getIdracIP());
			}
		}

		return devices;
	}

	/**
	 * Initialize repository.
	 *
	 * @throws BeansException
	 *             the beans exception
	 */
	protected void initializeRepository() throws BeansException {
		// Each collaborator is looked up by bean name and cast. An unknown name throws
		// BeansException and a wrong type throws ClassCastException; setupDataForTask wraps both.
		jobAndLogCenterHelper = (JobAndLogCenterHelper) appContext.getBean("jobAndLogCenterHelper");
		deviceManager = (MonitorDeviceManager) appContext.getBean("monitorDeviceManager");
		repository = (DiscoveryRepository) appContext.getBean("discoveryDAO");   
		connectionProfileMgr = (ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr");
		taskSchedulerMgr = (TetrisTaskScheduler) appContext.getBean("taskSchedulerMgr");
		schedulerRepository = (TetrisTaskSchedulerRepository) appContext.getBean("taskSchedulerRepository");
		healthCalculator  = (HealthCalculator) appContext.getBean("healthCalculator");
		scomintegrationRepository = (SCOMIntegrationRepository) appContext.getBean("scomintegrationRepository");
		provisionRepository = (ProvisionRepository) appContext.getBean("provisionRepository");		
		scomMonitorTaskEndPoint = (SCOMMonitorTaskEndPoint) appContext.getBean("scomMonitorTaskEndPoint");
		performanceMetricsTaskManager = (PerformanceMetricsTaskManager) appContext.getBean("performanceMetricsTaskManager");
		thresholdMonitorTaskEndPoint = (ThresholdMonitorTaskEndPoint) appContext.getBean("thresholdMonitorTaskEndPoint");
		vmmHostRepository = (VMMHostRepository) appContext.getBean("vmmHostRepository");   
	}

	/**
	 * Initialize objects.
	 *
	 * @param group
	 *            the group
	 */
	protected void initializeObjects(DiscoveryConfigurationGroup group) {	
		// Each association pairs a device type with a connection profile. The profile is read
		// again through connectionProfileMgr by its id to get its credential list.
		Set<DiscoveryConfigurationDeviceAssociation> cfgSet = group.getDiscoveryDeviceAssociation();
		logger.info("device credential assication set size for group id" + group.getDiscoveryGroupId()+ " is "  + cfgSet.size() );
		DeviceType device = null;
		for(DiscoveryConfigurationDeviceAssociation cfg : cfgSet){
			device = cfg.getDeviceType();
			ConnectionProfile cp = cfg.getConnectionProfile();			
			ConnectionProfile conProfile = connectionProfileMgr.getConnectionProfile(cp.getConnectionProfileId());
			List<Credential> creds =  conProfile.getCredentialsList();
			addToDeviceCredentialMap(device,creds);
		}
		// Removing this task name's entry lets the next getNewChildTask for the name pass the
		// total host count once more.
		updateTotalHost.remove(getTask().getName());	
	}

	/**
	 * Adds the to device credential map.
	 *
	 * @param device
	 *            the device
	 * @param creds
	 *            the creds
	 */
	private void addToDeviceCredentialMap(DeviceType device, List<Credential> creds){
		logger.info("adding credential details for device type" + device.getDescription());
		// Lookup relies on DeviceType's equals and hashCode. For two associations of one type with
		// profiles A and B, the first stores A's list itself as the value, and the second appends
		// B's credentials into that same list object. An existing empty list is replaced rather
		// than extended.
		List<Credential> credList  = deviceCredentialMap.get(device);
		if (credList == null || credList.isEmpty()){
			deviceCredentialMap.put(device, creds);
		}else {
			credList.addAll(creds);
		}
	}

}
