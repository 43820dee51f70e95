/*
 * Prepares and drives a cluster-creation task for the server group named by the task's first
 * console entity. setupDataForTask fetches its collaborators from the Spring context, makes a
 * per-group working directory, reads the group's LCT component JSON and, when a firmware-update
 * component is selected, builds an NFS firmware repository through fwUpdateMgr. getDevices turns
 * the group's deployable servers into Device objects plus a trailing placeholder device.
 * getNewChildTask gives each sub-task the shared beans, the working directory, deviceView and one
 * shared deployStatusMap. cleanUp removes the directories and clears the firmware settings written
 * into lctFwUpdateMgr.
 */
package com.selnenia.pg.spectre.business.task.createcluster;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALEnum;
import com.selnenia.pg.spectre.business.lctapply.LctApplyServiceMgr;
import com.selnenia.pg.spectre.business.lctapply.LctFwUpdateMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.clustermanagment.jpa.LogicalSwitchRepository;
import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServer;
import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServerGroup;
import com.selnenia.pg.spectre.integration.createcluster.jpa.CreateClusterRepository;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentAttribute;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureGroupRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSourceRepository;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

public class CreateClusterGroupTask extends TetrisBaseTask{

	private static Logger logger = Logger.getLogger(CreateClusterGroupTask.class);

	private CreateClusterRepository createClusterRepository;
	private InventoryService inventoryService;
	private LctApplyServiceMgr lctApplyServiceMgr;

	/**
	 * Filled by initializeRepository and used by getDevices and findLctFwUpdatableDevices to load
	 * full infrastructure device records.
	 */
	protected InfrastructureDeviceRepository infrastructureDAO;

	private ComparisonService comparisonService;
	private LctFwUpdateMgr lctFwUpdateMgr;
	private UpdateSourceRepository updateSourceRepository;
	protected UpdatableGroupMngr updatableGroupMngr;
	/**
	 * Looked up in setupDataForTask from updateSourceId, and only when the firmware component is
	 * selected.
	 */
	private UpdateSource updateSource;
	private UpdateCenterCore updateCenterCore;
	private FwUpdateMgr fwUpdateMgr;
	/**
	 * NFS path returned by fwUpdateMgr for this task's firmware repository; null or empty
	 * afterwards means creation failed, and cleanUp only clears it when it is non-empty.
	 */
	private String nfsRepoLocation;
	private UpdateMethod updateMethod;
	private String updateSourceName;
	/**
	 * Parsed from the LCT "updatesource" attribute; stays 0 when that attribute is missing or
	 * empty.
	 */
	private long updateSourceId;

	private LctDaoRepository lctRepository;

	/**
	 * Set to "lctfw" followed by a 17-digit yyyyMMddHHmmssSSS stamp, and used both as the
	 * repository job name and, on failure, to locate the staging directory to remove.
	 */
	private String lctFwUpdateRepoDir = null;

	/**
	 * Device type view copied from the deployable group in setupDataForTask and handed unchanged
	 * to every sub-task.
	 */
	private String deviceView = "";

	/**
	 * Keyed by iDRAC IP; getDevices seeds each server with "Not Started", and the same map
	 * instance is passed to every sub-task, so a concurrent map is used for their updates.
	 */
	private ConcurrentHashMap<String,String> deployStatusMap = new ConcurrentHashMap<>();

	protected ConnectionProfileDAO tetrisConnectionProfileDAO;
	protected RegisteredSCVMMRepository registeredSCVMMRepo;
	protected ConnectionProfileRepository connectionProfileDAO;
	protected PasswordHelper passwordHelper;
	protected CreateClusterRepository createClusterDAO;
	protected SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	protected LogicalSwitchRepository logicalSwitchRepository;
	protected ServerDeviceRepository serverDeviceRepository;
	protected UpdateCenterCore infrastructureGroupMngr;
	protected InfrastructureGroupRepository infrastructureGroupRepository;

	/**
	 * Each group gets its own subdirectory under this prefix, named by the group id.
	 */
	public static final String LCT_DIR_PREFIX = "/usr/share/tomcatTejas/lclogs/";
	/**
	 * Empty until setupDataForTask sets it to the prefix plus the group id; sub-tasks receive it
	 * as their LCT location and cleanUp clears it.
	 */
	private String LCT_DIR = "";

	public LctFwUpdateMgr getLctFwUpdateMgr() {
		return lctFwUpdateMgr;
	}

	public void setLctFwUpdateMgr(LctFwUpdateMgr lctFwUpdateMgr) {
		this.lctFwUpdateMgr = lctFwUpdateMgr;
	}
	public LctApplyServiceMgr getLctApplyServiceMgr() {
		return lctApplyServiceMgr;
	}

	public void setLctApplyServiceMgr(LctApplyServiceMgr lctApplyServiceMgr) {
		this.lctApplyServiceMgr = lctApplyServiceMgr;
	}

	protected void setCredentials(Device device, String IPOrName)
	{
	}
	protected Device findDeviceByIP(String IP, Device.CredentialType cred){
		return null;
	}
	protected Device findDeviceByName(String name, Device.CredentialType cred){
		return null;
	}
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	/**
	 * Returns the field itself, the same instance the sub-tasks write to.
	 */
	public ConcurrentHashMap<String, String> getDeployStatusMap() {
		return deployStatusMap;
	}

	public void setDeployStatusMap(ConcurrentHashMap<String, String> deployStatusMap) {
		this.deployStatusMap = deployStatusMap;
	}

	/**
	 * Name of the executor this task's sub-tasks run on.
	 */
	protected String getTaskExecutorName() {
		return "createClusterThreadPool";
	}

	/**
	 * Must run before getDevices, getNewChildTask and cleanUp, since those use fields that only
	 * initializeRepository fills. Any exception here, including a firmware-repository failure that
	 * is not allowed to continue, is rethrown as RuntimeSpectreException with error ID 267070 and
	 * the group name attached.
	 */
	protected void setupDataForTask() {
		logger.debug("Entering the method setupDataForTask()");

		try {
			// Bean lookup comes first because every later step uses the repositories it fills.
			initializeRepository();
			String consoleFqdn = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
			log.debug("Console FQDN is: " + consoleFqdn);
			// Log context is keyed to the console FQDN; the finally block removes it again whether
			// setup succeeds or fails.
			this.jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleFqdn);
			List<ConsoleEntity> entities = task.getConsoleEntities();
			ClusterDeployableServerGroup lctDepGrp = createClusterRepository.findClusterDeployableGroupByGroupId(entities.get(0).getEntityId());
			deviceView = lctDepGrp.getDeviceTypeView();
			
	        // For group id 42 this gives /usr/share/tomcatTejas/lclogs/42.
	        String lctDirectory = new String(LCT_DIR_PREFIX + lctDepGrp.getGroupId());
			File lctDir = new File(lctDirectory);
			if(!lctDir.exists()){
			 lctDir.mkdirs();
			}
	        LCT_DIR=lctDirectory;
	        logger.debug("LCT_DIR:" + LCT_DIR);
	        
			// Sets the firmware-selected, continue-on-failure and other-component flags on
			// lctFwUpdateMgr, and updateSourceId, all read just below.
			processFwUpdateDetailsFromLctJson();
			if(lctFwUpdateMgr.isFwComponentSelected()) {
				log.debug("isFwComponentSelected is true ");
				updateSource = updateSourceRepository.findById(updateSourceId);
				log.debug("Update source for LCT is: " + updateSource);
				if(updateSource != null) {
					lctFwUpdateMgr.setUpdateSource(updateSource);
					try {
						// The timestamp keeps repository directory names distinct across runs,
						// down to the millisecond.
						lctFwUpdateRepoDir = "lctfw" + getCurrentTimeStamp();
						log.debug("LCT fw update repo dir is: " + lctFwUpdateRepoDir);
						nfsRepoLocation = createRepositoryForFwUpdate(updateSource, lctFwUpdateRepoDir);
					}catch(Exception e) {
						log.error("Exception while creating FW update repository for LCT apply job " + lctDepGrp.getName());
					}
					finally {
						// Runs after a success and after a caught failure alike; the earlier catch
						// only logs, so this check is what decides whether setup stops.
						if( nfsRepoLocation == null || nfsRepoLocation.isEmpty()) {
							logger.error("FW update repository creation failed for LCT job " + lctDepGrp.getName());
	 						String msg = FriendlyLogMessage.createLogMessage("LCT_FIRMWARE_REPO_CREATION_FAILED", new String[]{task.getTaskType().getName().getLabel(), task.getName()});
							logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
							// Removes the partly built staging directory under
							// /nfsstage/repository before deciding whether to go on.
							if(lctFwUpdateRepoDir != null && !lctFwUpdateRepoDir.isEmpty() ) {
								String cleanUpLocation = new StringBuilder().append("/nfsstage/repository/").append(lctFwUpdateRepoDir).toString();
								comparisonService.clearRepository(cleanUpLocation);
							}
							// Setup stops unless the LCT asks to continue on firmware failure and
							// another component is also selected; with continue=true but no other
							// component it still throws, since nothing else would be left to
							// apply.
							if(!lctFwUpdateMgr.isContinueLctOnFwUpdateFailure() ||
									!lctFwUpdateMgr.isAnyOtherComponentSelectedInLct()) {
								throw new Exception();		
							}
						}
					}
					// May store null here when a failure was allowed to continue.
					lctFwUpdateMgr.setNfsRepoLocation(nfsRepoLocation);
				}else {
					log.debug("Update source is null");
					String msg = FriendlyLogMessage.createLogMessage("LCT_UPDATE_SOURCE_NULL", new String[]{});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					// Same continue rule as a failed repository build: a missing update source is
					// tolerated only when continuing is allowed and another component is selected.
					if(!lctFwUpdateMgr.isContinueLctOnFwUpdateFailure() ||
							!lctFwUpdateMgr.isAnyOtherComponentSelectedInLct()) {
						throw new Exception();		
					}
				}
			}else {
				log.debug("isFwComponentSelected is false");
			}
		}catch(Exception e) {
			log.error("Exception while setting data dor LCT Apply task: " + e.getMessage());
			// Wraps every failure, including the bare Exception thrown above, into the task's
			// error type.
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(267070);
			exception.addAttribute(groupName);
			throw exception;
		}
		finally {
			if (jobAndLogCenterHelper != null) {
				jobAndLogCenterHelper.removeLogDBParams();
			}
		}

		logger.debug("Exiting the method setupDataForTask()");
	}

	/**
	 * The label of CREATECLUSTER is the group name for all such tasks.
	 */
	protected String getTaskGroupName() {
		logger.info("Entering the method getTaskGroupName()");
		logger.info("Task group name is :" + TaskTypeEnum.CREATECLUSTER.getLabel());
		return TaskTypeEnum.CREATECLUSTER.getLabel();
	}

	/**
	 * Each call looks the deployable group up again and builds a new sub-task; all of them share
	 * the same beans, LCT_DIR, deviceView and deployStatusMap set during setup.
	 */
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering the method getNewChildTask()");
		CreateClusterSubTask subTask = new CreateClusterSubTask();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		ClusterDeployableServerGroup clusterDepGrp = createClusterRepository.findClusterDeployableGroupByGroupId(entities.get(0).getEntityId());
		subTask.setLctId(clusterDepGrp.getLctId());
		subTask.setGroupTaskId(clusterDepGrp.getGroupId());
		subTask.setLctLocation(LCT_DIR);
        subTask.setImportPoolValues(clusterDepGrp.getImportpoolvalues());
		subTask.setLctApplyServiceMgr(lctApplyServiceMgr);
		subTask.setLctFwUpdateMgr(lctFwUpdateMgr);
		subTask.setImportPoolValues(clusterDepGrp.getImportpoolvalues());
		subTask.setCreatedBy(task.getCreatedBy());
		subTask.setConsoleFqdn(entities.get(0).getConsole().getNetworkAddress());
		subTask.setConsoleType(clusterDepGrp.getConsoleType());
		subTask.setDeviceView(deviceView);
		// Passing the same map lets the sub-tasks report per-server progress to the entries that
		// getDevices seeded.
		subTask.setDeployStatusMap(deployStatusMap);
		subTask.setRegisteredSCVMMRepo(registeredSCVMMRepo);
		subTask.setConnectionProfileDAO(connectionProfileDAO);
		subTask.setPasswordHelper(passwordHelper);
		subTask.setCreateClusterDAO(createClusterDAO);
		subTask.setScvmmIntegrationAdapter(scvmmIntegrationAdapter);
		subTask.setLogicalSwitchRepository(logicalSwitchRepository);
		subTask.setServerDeviceRepository(serverDeviceRepository);
		subTask.setInfrastructureGroupMngr(infrastructureGroupMngr);
		subTask.setInfrastructureDAO(infrastructureDAO);
		subTask.setInfrastructureGroupRepository(infrastructureGroupRepository);
		logger.info("Exiting the method getNewChildTask()");

		return subTask;
	}
	/**
	 * Returns one Device per deployable server of the first console entity's group, followed by
	 * one placeholder device whose fields all read "Create Cluster"; three servers give four
	 * devices.
	 */
	public List<Device> getDevices()
	{
		logger.debug("Entering the method getDevices()");
		List<Device> devices = new LinkedList<Device>();
		// Stays 1 only when the group has no servers; otherwise it ends as the group id of the
		// last server.
		Long groupId = new Long(1);
		logger.info("task:" + task);
		List<ConsoleEntity> entities =  task.getConsoleEntities();
		logger.info("entities:" + entities);
		logger.info("entities.get(0):" + entities.get(0));
		logger.info("entities.get(0).getEntityId():" + entities.get(0).getEntityId());
		List<ClusterDeployableServer> clusterDeployableServerList = createClusterRepository.findClusterDeployableServerByGroupId(entities.get(0).getEntityId());
		for(ClusterDeployableServer clusterDeployableServer:clusterDeployableServerList){
			Device device = new Device();
			device.setIdracIP(clusterDeployableServer.getiDRACIP());
			device.setName(clusterDeployableServer.getServiceTag());
			device.setInfradeviceId(clusterDeployableServer.getInfraDeviceId());
			device.setEntityId(clusterDeployableServer.getServerId());
			groupId = clusterDeployableServer.getGroupId();
			logger.debug("infrastructureDAO: "+ infrastructureDAO);
			InfrastructureDevice infraDevice = infrastructureDAO.findFullObjectByID(clusterDeployableServer.getInfraDeviceId());
	        logger.debug("infraDevice:" + infraDevice);
	        // The address and service tag stored on the deployable server are overwritten by the
	        // infrastructure record's first management IP and service tag, so that record wins.
	        device.setIdracIP(infraDevice.getDeviceManagement().get(0).getIpAddress());
	        device.setName(infraDevice.getServiceTag());
	        logger.debug("device idrac ip:" + device.getIdracIP());
	        logger.debug("device service tag:" + device.getHostName());
	        device.setHotfixShareUpdatePath(DeviceTypeEnum.SERVER.getValue());
	        // Seeds the shared status map before credentials are fetched, so every server has an
	        // entry even when the lookup below fails.
	        deployStatusMap.put(device.getIdracIP(), "Not Started");
	        // A failed credential lookup is only logged; the device is still added, without login
	        // name or password.
	        try{
				logger.debug("inventoryService: " + inventoryService);
				IDRACInfo idracInfo = inventoryService.getIDracInfoForHostIP(infraDevice.getDeviceManagement().get(0).getIpAddress());
	        	device.setLoginName(idracInfo.getUserName());
				device.setLoginPassword(idracInfo.getPassword());
	        }
			catch (Exception e) {
				logger.error("Error while getting Idrac inforamtion from inventory service for IP");
			}
	        devices.add(device);
		}
		// Placeholder device carrying the group id as its entity id, always appended last.
		Device dev = new Device();
		dev.setName("Create Cluster");
		dev.setEntityId(groupId);
		dev.setIdracIP("Create Cluster");
		dev.setLoginName("Create Cluster");
		dev.setLoginPassword("Create Cluster");
		dev.setCommuityString("Create Cluster");
		dev.setHotfixShareUpdatePath("Create Cluster");
		devices.add(dev);
		logger.debug("Exiting the method getDevices()");
        return devices;
	}
	/**
	 * Each lookup throws BeansException if its bean name is unknown. Several fields share a bean
	 * name: createClusterRepository and createClusterDAO, updateCenterCore and
	 * infrastructureGroupMngr, and tetrisConnectionProfileDAO and connectionProfileDAO, the last
	 * pair cast to two different types.
	 */
	protected void initializeRepository() throws BeansException{
		logger.debug("Entering the method initializeRepository()");
		createClusterRepository = (CreateClusterRepository) appContext.getBean("createClusterRepository");
		lctApplyServiceMgr = (LctApplyServiceMgr) appContext.getBean("lctApplyServiceMgr");
		infrastructureDAO = (InfrastructureDeviceRepository) appContext.getBean("infrastructureDAO");
		inventoryService = (InventoryService) appContext.getBean("inventoryService");
		comparisonService = (ComparisonService) appContext.getBean("comparisonService");
		lctFwUpdateMgr = (LctFwUpdateMgr) appContext.getBean("lctFwUpdateMgr");
		lctRepository = (LctDaoRepository) appContext.getBean("lctRepository");
		updatableGroupMngr = (UpdatableGroupMngr) appContext.getBean("UpdatableGroupMngr");
		updateCenterCore = (UpdateCenterCore) appContext.getBean("UpdateCenterCore");
		fwUpdateMgr = (FwUpdateMgr) appContext.getBean("fwUpdateMgr");
		updateSourceRepository = (UpdateSourceRepository) appContext.getBean("updateSourceRepository");
		comparisonService = (ComparisonService) appContext.getBean("comparisonService");
		jobAndLogCenterHelper = (JobAndLogCenterHelper)appContext.getBean("jobAndLogCenterHelper");
		tetrisConnectionProfileDAO = (ConnectionProfileDAO)appContext.getBean("tetrisConnectionProfileDAO");
		registeredSCVMMRepo = (RegisteredSCVMMRepository) appContext.getBean("scvmmHibernateDao");
		passwordHelper = (PasswordHelper) appContext.getBean("passwordHelper");
		connectionProfileDAO = (ConnectionProfileRepository)appContext.getBean("tetrisConnectionProfileDAO");
		createClusterDAO = (CreateClusterRepository) appContext.getBean("createClusterRepository");
		scvmmIntegrationAdapter = (SCVMMIntegrationAdapter) appContext.getBean("scvmmIntegrationAdapter");
		logicalSwitchRepository = (LogicalSwitchRepository) appContext.getBean("logicalSwitchRepository");
		serverDeviceRepository = (ServerDeviceRepository) appContext.getBean("serverDeviceRepository");
		infrastructureGroupMngr = (UpdateCenterCore) appContext.getBean("UpdateCenterCore");
		infrastructureGroupRepository = (InfrastructureGroupRepository) appContext.getBean("infrastructureGroupRepository");

		logger.debug("Exiting the method initializeRepository()");
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}
	@Override
	protected void cleanUp() { 
		logger.debug("Entering method cleanUp() for lctapply");
		// The base cleanup runs first; every step after it is wrapped so no failure here escapes.
		super.cleanUp();
		try{

			// Result of this lookup is discarded and any error is only logged at debug level.
			try{
				logger.debug("non windows osd cleanup");
				List<ConsoleEntity> entities = task.getConsoleEntities();
				createClusterRepository.findClusterDeployableGroupByGroupId(entities.get(0).getEntityId());
			}
			catch (Exception e) {
				logger.debug("non windows osd cleanup finished with error" + e.getMessage());
			}

			logger.debug("comparisonService:" + comparisonService);
			logger.debug("LCT_DIR:" + LCT_DIR);
			// Removes the per-group working directory made in setupDataForTask.
			comparisonService.clearRepository(LCT_DIR);
			// Only a repository that was actually created has a non-empty location to remove.
			if( ( this.nfsRepoLocation != null) && !this.nfsRepoLocation.isEmpty() ) {
				logger.info("Cleaning up the repository: " + nfsRepoLocation );
				comparisonService.clearRepository(this.nfsRepoLocation);
			}
			// Clears the firmware settings this task put into lctFwUpdateMgr; the
			// firmware-selected and other-component flags are not reset here.
			lctFwUpdateMgr.setContinueLctOnFwUpdateFailure(false);
			lctFwUpdateMgr.setNfsRepoLocation(null);
			lctFwUpdateMgr.setSkipFwUpdate(false);
			lctFwUpdateMgr.setUpdateMethod(null);
			lctFwUpdateMgr.setUpdateSource(null);
		}
		catch(Exception e){
			logger.error("Exception in cleaning repo " + e.getMessage());
		}
		logger.debug("Exiting method cleanUp() for lctapply");
	}
	/**
	 * Takes a UNC path such as \\fileserver\share: splitting on backslash gives "", "",
	 * "fileserver", "share", so index 2 is the host.
	 */
	private String retriveShareIP(String sharePath) {
		String ipAddress = "";
		try {
			// A path with fewer parts or a null path throws, which the catch turns into an empty
			// string.
			String []paths=sharePath.split("\\\\");
			ipAddress = paths[2];
		} catch (Exception e) {
			logger.error("Exception while retrive ShareIP Linux OS:  "+e.getMessage());
		}
		return ipAddress;
	}
	/**
	 * Same split as retriveShareIP; index 3 is the share name, and an empty string comes back on
	 * any error.
	 */
	private String retriveShareName(String sharePath) {
		String shareName = "";
		try {
			String []paths=sharePath.split("\\\\");
			shareName = paths[3];
		} catch (Exception e) {
			logger.error("Exception while retrive shareName Linux OS:  "+e.getMessage());
		}
		return shareName;
	}
	/**
	 * Builds a map with keys "user", "password" and, only when present, "domain" from the
	 * credential XML of the given connection profile.
	 */
	private Map<String,String> getWindowsCredentials(int credentialsId) {
		logger.info("Entering getWindowsCredentials()...  ");
		Map<String,String> credential = new HashMap<String,String>();
		try {
			String igCredentialXML = tetrisConnectionProfileDAO.findCredentialsParamXMLByProfileId(credentialsId);
			// Missing XML, unparsable params or any exception all end with whatever the map holds
			// at that point, empty in most cases.
			if(igCredentialXML!=null && !igCredentialXML.isEmpty()) {
				CredentialParams cpParams = XmlHelper.xmlToObject(igCredentialXML, false, CredentialParams.class);
				if(cpParams!=null){
					// A missing user name or password returns an empty map at once, so callers
					// never get one without the other from this path.
					if(cpParams.getWindows().getUserName()==null || cpParams.getWindows().getUserName().isEmpty()){
						log.debug("user name is null");
						return credential;
					}
					if(cpParams.getWindows().getPassword()==null || cpParams.getWindows().getPassword().isEmpty()){
						log.debug("passwd is null");
						return credential;
					}
					logger.debug(" user name is: " + cpParams.getWindows().getUserName());
					credential.put("user", cpParams.getWindows().getUserName());
					// Domain is optional and is only added when non-empty.
					if(cpParams.getWindows().getDomain()!=null && !cpParams.getWindows().getDomain().isEmpty()){
						credential.put("domain", cpParams.getWindows().getDomain());
						logger.debug(" domain is: " + cpParams.getWindows().getDomain());
					}
					ApplicationContext  appContext = SpringUtil.getApplicationContext();
					if(appContext==null) {
						logger.error("ApplicationContext is null");
					}
					// Uses the context from SpringUtil rather than the task's own appContext
					// field.
					PasswordHelper passwordHelper = (PasswordHelper)appContext.getBean("passwordHelper");
					if(passwordHelper==null) {
						logger.error("PasswordHelper is null");
					}
					credential.put("password", passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()));
					
				}else {
					log.debug("CredentialParams is null");
				}
			}else {
				log.debug("CredentialXML is null ");
			}
		} catch (Exception e) {
			logger.error("Caught exception while populating windows credential ");
			logger.info(e.getMessage());
		}
		return credential;
	}
	
	/**
	 * jobName is the repository directory name; the devices passed on are those found by
	 * findLctFwUpdatableDevices.
	 */
	private String createRepositoryForFwUpdate( UpdateSource updateSource, String jobName) {
		logger.debug("Entering method createRepositoryForFwUpdate() for Lct Apply");
		log.debug("Update source name is: " + updateSource.getSourceName());
		List<InfrastructureDevice> infraDeviceList = findLctFwUpdatableDevices();
		log.debug("infra device list size is: " + infraDeviceList.size());
		return fwUpdateMgr.createRepositoryForLctFwUpdate(updateSource, infraDeviceList, jobName);
	}
	
	/**
	 * Maps each deployable server, by trimmed service tag, to the first matching infrastructure
	 * device. An empty server list or a tag with no match throws IndexOutOfBoundsException, which
	 * setupDataForTask catches and treats as a failed repository build.
	 */
	private List<InfrastructureDevice> findLctFwUpdatableDevices(){
		logger.info("Entering the method findLctFwUpdatableDevices()");

		List<ConsoleEntity> entities = task.getConsoleEntities();
		List<ClusterDeployableServer> clusterDeployableServerList = createClusterRepository.findClusterDeployableServerByGroupId(entities.get(0).getEntityId());
		logger.info("LCT deployable server list size is: " + clusterDeployableServerList.size());
		List<InfrastructureDevice> infraDeviceList = new ArrayList<InfrastructureDevice>();
		logger.info("Server ServiceTag is: " + clusterDeployableServerList.get(0).getServiceTag().trim());
		if(infrastructureDAO == null) {
			log.info("infrastructureDAO is null");
		}
		logger.info("Server ServiceTag is: " + clusterDeployableServerList.get(0).getServiceTag().trim());
		for(ClusterDeployableServer server : clusterDeployableServerList) {
			List<InfrastructureDevice> infraDevice = infrastructureDAO.findByServiceTag(server.getServiceTag().trim());
			log.debug("Size of infraDevice  is: " + infraDevice.size());
			log.debug("Device id is: " + infraDevice.get(0).getDeviceId());
			infraDeviceList.add(infraDevice.get(0));
		}
		log.info("Returning from findLctFwUpdatableDevices");
		return infraDeviceList;
	}
	
	/**
	 * Reads the LCT template of the task's group and records firmware choices on lctFwUpdateMgr.
	 * If the JSON has no firmware-update component, setFwComponentSelected is not called here, so
	 * the selection flag keeps whatever value lctFwUpdateMgr already held.
	 */
	private void processFwUpdateDetailsFromLctJson() throws Exception {
		log.info("Entering getFwUpdateDetailsFromJson()...");
		List<ConsoleEntity> entities = task.getConsoleEntities();
		log.debug("After task.getConsoleEntities ");
		ClusterDeployableServerGroup lctDepGrp = createClusterRepository.findClusterDeployableGroupByGroupId(entities.get(0).getEntityId());
		log.debug("After lctApplyRepository.findLctDeployableGroupByGroupId : " + lctDepGrp.getLctId());
		// Reset before scanning so the flag reflects only this template's components.
		lctFwUpdateMgr.setAnyOtherComponentSelectedInLct(false);
		if(createClusterRepository == null) {
			log.debug("createClusterRepository is null");
		}
		// Template is looked up by the LCT id stored on the deployable group.
		Lct lct = lctRepository.getLifeCycleTemplateById(lctDepGrp.getLctId());
		log.debug("After lctRepository.getLifeCycleTemplateById");
		String lctMetaData = lct.getLctComponentConfig().getLctComponentConfigJson();
		log.debug("After lct.getLctComponentConfig().getLctComponentConfigJson()");
		ObjectMapper objectMapper = new ObjectMapper();
		LctMetadata lctMetadataObj = new LctMetadata();
		log.debug("Mapping LCT meta data to LctMetadata class");
		try {
			// Jackson maps the stored component JSON onto LctMetadata; a parse error is rethrown
			// to setupDataForTask.
			lctMetadataObj = objectMapper.readValue(lctMetaData, LctMetadata.class); 
			log.debug("LCT metadata object after mapping is: " + lctMetadataObj);
			log.debug("LCT metadata component size is: " + lctMetadataObj.getScpComponents().size());
			
		}catch(IOException e) {
			logger.info("Exception while processing LCT data " + e);
			 throw e;
		}
		List<ScpComponent> scpComponents = lctMetadataObj.getScpComponents();
		// Components are scanned in JSON order, and the firmware branch can end the scan early.
		for(ScpComponent scpComponent : scpComponents) {
			log.debug("component fqdd val is: " + scpComponent.getComponentFqdd());
			log.debug("is component selected: " + scpComponent.getComponentMetaData().isComponentSelected());
			if(scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.FWUPDATE.toString())){
				log.debug("component selected attr val is: " + scpComponent.getComponentMetaData().isComponentSelected());
				// An unselected firmware component ends the whole scan, so components after it are
				// not checked for the other-component flag.
				if(!scpComponent.getComponentMetaData().isComponentSelected()) {
					log.debug("FW update component not selected. Returining...");
					lctFwUpdateMgr.setFwComponentSelected(false);
					return;
				}
				lctFwUpdateMgr.setFwComponentSelected(true);
				// Only the first component group's attributes are read.
				List<ComponentAttribute> componentAttributes = scpComponent.getComponentGroups().get(0).getComponentAttributes();
				for(ComponentAttribute componentAttribute : componentAttributes) {
					log.info("Attribute aame is: " + componentAttribute.getAttributeName() + 
							" and attribute val is: " + componentAttribute.getSetValue());
					if(componentAttribute.getAttributeName().equalsIgnoreCase("continuefwupdateonerror")) {
						log.info("continueonerror val is: " + componentAttribute.getSetValue());
						// parseBoolean yields true only for "true" in any case; any other value,
						// or null, gives false.
						lctFwUpdateMgr.setContinueLctOnFwUpdateFailure(Boolean.parseBoolean(componentAttribute.getSetValue()));
					}else if(componentAttribute.getAttributeName().equalsIgnoreCase("updatesource")) {
						log.debug("Update source attribute value is: " + componentAttribute.getSetValue());
						if( componentAttribute.getSetValue() == null ||
								componentAttribute.getSetValue().isEmpty()) {
							log.debug("Update source attribute is not available in LCT json data. Cannot update firmware for server ");
						}else {
							// A non-numeric value throws NumberFormatException, which ends setup
							// with the wrapped error.
							updateSourceId = Long.parseLong(componentAttribute.getSetValue());
							log.debug("Update source Id is: " + updateSourceId);
						}
						
					}
				}
			} else {
				// Once any other component has matched, later ones are not examined.
				if(!lctFwUpdateMgr.isAnyOtherComponentSelectedInLct()) {
					log.info("Checking is any other component is selected in LCT");
					// A component counts when its FQDD equals BIOS, CNA, FC, RAID, AHCI or OS
					// ignoring case, or contains BIOS, CNA, FC, RAID, AHCI or "NIC"
					// case-sensitively; these match whether or not the component is marked
					// selected. An FQDD that only contains OS counts only when selected, so "OS"
					// itself always counts.
					if( scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.BIOS.toString()) ||
							scpComponent.getComponentFqdd().contains(LTALEnum.BIOS.toString()) ||
							scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.CNA.toString()) ||
							scpComponent.getComponentFqdd().contains("NIC") ||
							scpComponent.getComponentFqdd().contains(LTALEnum.CNA.toString()) ||
							scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.FC.toString()) ||
							scpComponent.getComponentFqdd().contains(LTALEnum.FC.toString()) ||
							scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.RAID.toString()) ||
							scpComponent.getComponentFqdd().contains(LTALEnum.RAID.toString()) ||
							scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.AHCI.toString()) ||
							scpComponent.getComponentFqdd().contains(LTALEnum.AHCI.toString()) ||
							scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.OS.toString()) ||
							(scpComponent.getComponentFqdd().contains(LTALEnum.OS.toString()) && 
									scpComponent.getComponentMetaData().isComponentSelected()) ) {
						log.debug("Component " + scpComponent.getComponentFqdd() + " is present in LCT ");
						lctFwUpdateMgr.setAnyOtherComponentSelectedInLct(true);
					}
				}
			}
		}
	}
	/**
	 * A new formatter per call, since SimpleDateFormat is not thread-safe; two calls within one
	 * millisecond return the same string.
	 */
	private String getCurrentTimeStamp() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Date now = new Date();
		String date = format.format(now);

		return date;
	}
}
