/*
 * Rebuilds in-memory SCOM monitoring state, held in static maps of other classes, when the bean
 * starts. loadScomJson runs once after injection and calls four steps in order.
 * loadStaticAttributes builds per-task device lists from scheduled discovery-for-monitoring tasks
 * and records each device's service tag with its device type. loadJsonOnAppRestart reloads
 * JSON-backed state and derives JSON paths from those recorded types. resetEnrolStatus turns a
 * leftover in-progress enrolment into failed, and initializeKeySPupgrade runs a one-time key
 * initialization when a flag file exists; the order matters because the path maps read the types
 * stored by the first step.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManagerImpl;
import com.selnenia.pg.spectre.business.scomenrolment.ScomEnrolmentMgr;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMMonitorTaskEndPoint;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorTaskEndPoint;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.invmonitoring.entity.Inventorymonitoring;
import com.selnenia.pg.spectre.integration.invmonitoring.jpa.InventoryDaoRepository;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.ScomEnrolmentRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class SCOMJsonLoad {

	@Autowired
	SCOMIntegrationRepository scomintegrationRepository;

	@Autowired
	InfrastructureDeviceRepository infrastructureDeviceRepository;

	@Autowired
	NetworkSwitchRepository switchRepository;

	@Autowired
	ScomEnrolmentMgr scomEnrolmentMgr;

	@Autowired
	private DiscoveryRepository discoveryRepository;

	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;

	@Autowired
	ScomEnrolmentRepository scomEnrolmentRepository;

	@Autowired
	SpectreConfigurationMgr spectreConfigurationMgr;

	@Autowired
	private PasswordHelper passwordHelper;
	
	@Autowired
	InventoryDaoRepository daoRepository;
	

	private ConnectionProfileDAO connectionProfileDAO;

	

	public ConnectionProfileDAO getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileDAO connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}

	public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}

	private static Logger logger = Logger.getLogger(SCOMJsonLoad.class);

	/**
	 * getTaskName joins these prefixes to a discovery task name to form the keys of the
	 * performance, threshold and SCOM monitor device-list maps.
	 */
	public static final String PERFORMANCE_METRICS_TASK_NAME = "PERFORMANCE_METRICS_TASK_NAME_";
	private static final String THRESHOLD_MONITOR_TASK_NAME = "THRESHOLD_MONITOR_TASK_NAME_";
	private static final String SCOM_MONITOR_TASK_NAME = "SCOM_MONITOR_TASK_NAME_";

	/**
	 * Maps a task-name suffix to a device type; it is static, filled on the first getDeviceType
	 * call and shared by all instances.
	 */
	private static Map<String, String> DEVICETYPEMAP = new HashMap<String, String>();

	/**
	 * Same directory in two forms: the slash form builds appliancePathMap entries, the backslash
	 * form builds pathMap and nfspathMap entries.
	 */
	String NFS_LOCATION = "/usr/share/tomcatTejas/lclogs/scom/mg/";
	String NFS_PATH = "\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\";

	@PostConstruct
	public void loadScomJson() {
		// An exception in any step skips the steps after it and is only logged, so bean creation
		// still completes.
		try {
			loadStaticAttributes();
			loadJsonOnAppRestart();
			resetEnrolStatus();
			initializeKeySPupgrade();
		} catch (Exception ex) {
			logger.info("Exception in construcotr:" + ex);
		}
	}

	/**
	 * Only a stored status equal to the in-progress label changes, becoming the failed label; null
	 * or any other status is left as is.
	 */
	public void resetEnrolStatus() {
		logger.info("IN resetEnrolStatus");
		logger.info("scomEnrolmentMgr:" + scomEnrolmentMgr);
		String eStatus = null;
		eStatus = scomEnrolmentMgr.getEnrolStatus();

		if (eStatus != null && eStatus.equals(TaskStatus.IN_PROGRESS.getLabel()))
			scomEnrolmentMgr.setEnrolStatus(TaskStatus.FAILED.getLabel());
	}

	/**
	 * The flag file is deleted after the key initialization, so later startups skip this step
	 * unless the file is created again.
	 */
	public void initializeKeySPupgrade() {
		logger.info("Checking if initialize flag exists.");
		File keyflag = new File("/tmp/keyflag");
		if (!keyflag.exists())
			return;
		logger.info("Initialize flag exist.");
		spectreConfigurationMgr.initializeKeyAfterSPUpgrade();
		keyflag.delete();
		logger.info(" initialize flag deleted");
	}

	public void loadJsonOnAppRestart() {
		logger.info("Loading Json on App restart.");
		logger.info("scomintegrationRepository:" + scomintegrationRepository);
		RegisteredSCOM regScom = scomintegrationRepository.getPrimarySCOM();
		File file = new File(LoadBalanceUtil.ASSOCIATION_FILE);
		// Nothing is reloaded unless a primary SCOM is registered and the association file exists.
		if (regScom != null && file.exists()) {
			String mgfqdn = regScom.getMgFadn();
			logger.info("mgfqdn:" + mgfqdn);
			MonitorDeviceManagerImpl.updateDSFromJson();
			// These LoadBalanceUtil reads come before loadPathAssociationMap, which walks the
			// service tags in LoadBalanceUtil.consoleAssociateMap.
			LoadBalanceUtil.readfromConsolesJSON(mgfqdn);
			LoadBalanceUtil.updateMapFromJson();

			// two map - one for json local migration and other for json
			// transfering just like appliance
			loadPathAssociationMap(mgfqdn);

			logger.info("Jsons loaded");
		}
	}

	/**
	 * For each tag in consoleAssociateMap that has a recorded device type, adds missing path
	 * entries and keeps existing ones; tags with no type are skipped. Example: mgfqdn mg1, type
	 * Server gives /usr/share/tomcatTejas/lclogs/scom/mg/mg1/toscom/json/Server and the matching
	 * backslash form.
	 */
	public void loadPathAssociationMap(String mgfqdn) {
		logger.info("loading appliancePathMap");
		Set<String> sTags = LoadBalanceUtil.consoleAssociateMap.keySet();

		Map<String, String> stDevType = getServiceTagDevType();
		for (String sTag : sTags) {
			if (stDevType.containsKey(sTag) && !MonitorDeviceManagerImpl.appliancePathMap.containsKey(sTag)) {
				String deviceType = stDevType.get(sTag);
				String appliancePath = NFS_LOCATION + mgfqdn + "/toscom/json/" + deviceType;
				logger.info("svTag:" + sTag + ", appliancePath:" + appliancePath);
				MonitorDeviceManagerImpl.appliancePathMap.put(sTag, appliancePath);
			}
			// pathMap and nfspathMap get the same backslash path, and both are written only when
			// pathMap lacks the tag.
			if (stDevType.containsKey(sTag) && !MonitorDeviceManagerImpl.pathMap.containsKey(sTag)) {
				String deviceType = stDevType.get(sTag);
				String jsonPath = NFS_PATH + mgfqdn + "\\toscom\\json\\" + deviceType;

				logger.info("svTag:" + sTag + ", appliancePath:" + jsonPath);
				MonitorDeviceManagerImpl.pathMap.put(sTag, jsonPath);
				MonitorDeviceManagerImpl.nfspathMap.put(sTag, jsonPath);
			}

		}

	}

	/**
	 * Returns the live static map, so it holds the types stored by loadStaticAttributes.
	 */
	public Map<String, String> getServiceTagDevType() {
		return MonitorDeviceManagerImpl.devcieTypeMap;
	}

	public void loadStaticAttributes() {
		logger.info("loadStaticAttributes called");
		// Runs only when the performance or threshold map is empty; the SCOM monitor map is not
		// checked, and a run puts entries for every discovery task, replacing any present ones.
		if (PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices.isEmpty()
				|| ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices.isEmpty()) {
			List<Task> discoveryTask = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.DISCOVERYFORMONITORING);
			if (discoveryTask == null || discoveryTask.isEmpty()) {
				return;
			} else {
				for (Task dTask : discoveryTask) {
					String discTaskName = dTask.getName();
					logger.info("Got Discovery task name as " + discTaskName);
					// Each name is built separately, so each prefix does its own CMC lookup.
					// Example: discovery task Site1_Chassis with an existing
					// PERFORMANCE_METRICS_TASK_NAME_Site1_CMC_Chassis task yields that
					// perfTaskName, from which getDeviceType reads CMC.
					String perfTaskName = getTaskName(PERFORMANCE_METRICS_TASK_NAME, discTaskName);
					String threshTaskName = getTaskName(THRESHOLD_MONITOR_TASK_NAME, discTaskName);
					String scomMonTaskName = getTaskName(SCOM_MONITOR_TASK_NAME, discTaskName);
					String deviceType = getDeviceType(perfTaskName);
					// One list instance is shared by all three maps below.
					List<com.selnenia.pg.tetris.common.protocol.entity.Device> deviceList = new ArrayList<com.selnenia.pg.tetris.common.protocol.entity.Device>();
					List<ConsoleEntity> consoleEntities = dTask.getConsoleEntities();
					// Only the first console entity is used; its entity id serves as the discovery
					// group id.
					if (consoleEntities != null && !consoleEntities.isEmpty()) {
						Long entityId = consoleEntities.get(0).getEntityId();
						logger.info("Got entityId as of task as " + entityId);
						List<DiscoveryConfiguration> discoveryConfigurations = discoveryRepository
								.findDiscoverableDeviceByGroupId(entityId);

						for (DiscoveryConfiguration discoveryConfiguration : discoveryConfigurations) {
							logger.info("Trying to fetch device with ip " + discoveryConfiguration.getIpAddress());
							Device dev = scomEnrolmentRepository
									.getDeviceByIP(discoveryConfiguration.getIpAddress());
							DiscoveryConfigurationGroup discoveryConfigurationGroup = discoveryRepository
									.findDiscoverableGroupById(entityId);
							Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociationList = discoveryConfigurationGroup
									.getDiscoveryDeviceAssociation();
							// The profile kept is from whichever association the set yields last,
							// so with several associations the pick follows the set's iteration
							// order.
							ConnectionProfile connectionProfile = null;
							for (DiscoveryConfigurationDeviceAssociation sa : discoveryDeviceAssociationList) {
								connectionProfile = sa.getConnectionProfile();
							}
							if (connectionProfile != null) {
								logger.info(
										"connectionProfile " + connectionProfile.getConnectionProfileId());
								logger.info("connectionProfileDAO " + connectionProfileDAO);
								Credential credential = connectionProfileDAO
										.findCredentialsByProfileId(connectionProfile.getConnectionProfileId());
								if (credential != null) {
									logger.info("credential is not null");
									CredentialParams credentialParams = XmlHelper
											.xmlToObject(credential.getParametersXml(), false, CredentialParams.class);
									logger.info("credentialParams " + credentialParams);
									// A device is kept only when it was found by IP and its
									// credentials parsed; login name, decrypted password,
									// community string and ports are copied onto it first.
									if (dev != null && credentialParams != null) {
										logger.info("db returned device with ip and id" + dev.getIdracIP() + " "
												+ dev.getId());
										dev.setLoginName(credentialParams.getDevice().getUserName());
										dev.setLoginPassword(passwordHelper
												.decryptUserPassword(credentialParams.getDevice().getPassword()));
										dev.setCommuityString(credential.getCommunityString());
										dev.setWsmanPort(credential.getWsmPportNumber());
										dev.setSnmpPort(credential.getSnmpportNumber());
										deviceList.add(dev);
										// The service tag to device type entry stored here is what
										// lets loadPathAssociationMap build JSON paths for this
										// device.
										Inventorymonitoring inventorymonitoring=daoRepository
												.getInventorymonitoringByIP(dev.getIdracIP());
										if(inventorymonitoring!=null)
										{
											logger.info("inventory monitoring is not null"+inventorymonitoring.getServiceTag()+" device Type :"+deviceType);
											MonitorDeviceManagerImpl.devcieTypeMap.put(inventorymonitoring.getServiceTag(), deviceType);
										}
										
									}

								}
							}
						}
					}
					logger.info("total no of device for task  " + deviceList.size());
					// Lists are stored even when empty, so each discovery task gets a key in all
					// three maps.
					PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices.put(perfTaskName, deviceList);
					ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices.put(threshTaskName, deviceList);
					SCOMMonitorTaskEndPoint.taskMonitoringListDevices.put(scomMonTaskName, deviceList);

				}

			}
		}
	}

	/*
	 * This the method which returns the task name using task
	 */
	private String getTaskName(String taskType, String discTaskName) {
		String taskName = taskType + discTaskName;
		// A last underscore segment beginning with _Chassis makes the name the prefix before it
		// plus _CMC_Chassis or _NGM_Chassis; any other name stays taskType plus discTaskName.
		int i = discTaskName.lastIndexOf('_');
		if (i != -1) {
			logger.info("getTaskName discTaskName : index is not -1" + i);
			String discLast = discTaskName.substring(i);
			if (discLast.contains("_Chassis")) {
				String fp = discTaskName.substring(0, i);
				logger.info("getTaskName : sub string is " + fp);

				// CMC is chosen when a task with the CMC form of the name exists; otherwise NGM is
				// used without a lookup.
				Task cmcTask = taskSchedulerRepository.findTaskByName(taskType + fp + "_CMC_Chassis");
				logger.info("getTaskName : is CMC Task " + cmcTask);
				if (cmcTask != null) {
					taskName = taskType + fp + "_CMC_Chassis";
				} else {
					taskName = taskType + fp + "_NGM_Chassis";
				}
			}
		}
		logger.info("getTaskName : taskName returned  " + taskName);
		return taskName;
	}

	private void loadDeviceTypeMap() {
		DEVICETYPEMAP.put("_Server", "Server");
		DEVICETYPEMAP.put("_CMC_Chassis", "CMC");
		DEVICETYPEMAP.put("_NGM_Chassis", "NGM");
		DEVICETYPEMAP.put("_NetworkSwitch", "NetworkSwitch");
	}

	private String getDeviceType(String discTaskName) {
		String deviceType = null;
		if (DEVICETYPEMAP.isEmpty()) {
			loadDeviceTypeMap();
		}
		// The last underscore segment is the suffix key; with no underscore null is returned, and
		// a suffix missing from the map gives an empty string.
		int li = discTaskName.lastIndexOf('_');
		if (li != -1) {
			logger.info("getDeviceType : index is not -1" + li);
			String discLast = discTaskName.substring(li);
			if (discLast.equals("_Chassis")) {
				logger.info("before chassis type");
				logger.info("discTaskName :" + discTaskName);
				// A plain _Chassis suffix is widened with the three characters before it, so
				// ..._Site1_NGM_Chassis becomes the key _NGM_Chassis, mapped to NGM.
				discLast = "_" + discTaskName.substring(li - 3, li) + discLast;
				logger.info("after chassis type");
			}
			deviceType = DEVICETYPEMAP.getOrDefault(discLast, "");
			logger.info("deviceType : Task name " + discLast + " " + deviceType);
		}

		return deviceType;
	}

}
