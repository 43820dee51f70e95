/*
 * Runs the parent step of a job that applies a lifecycle template (LCT) to a group of servers. It
 * resolves the group from the task's first console entity, builds one device per deployable
 * server, and gives each device a child task configured with the same group data. setupDataForTask
 * must run first. It looks up the Spring beans, creates the group's log directory, and reads the
 * template JSON to decide whether firmware update is selected; if it is, it builds an NFS
 * repository through FwUpdateMgr. LctFwUpdateMgr carries the firmware flags, update source and
 * repository location to every sub-task, and cleanUp clears them after removing the directory and
 * repository.
 */
package com.selnenia.pg.spectre.business.task.lctapply;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALEnum;
import com.selnenia.pg.spectre.business.lctapply.LctApplyServiceMgr;
import com.selnenia.pg.spectre.business.lctapply.LctFwUpdateMgr;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.GenericDevice;
import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.lctapply.entity.LctDeployableServer;
import com.selnenia.pg.spectre.integration.lctapply.entity.LctDeployableServerGroup;
import com.selnenia.pg.spectre.integration.lctapply.jpa.LctApplyRepository;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentAttribute;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ShareDetails;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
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
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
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

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

/*
 * LctApplyGroupTask - Parent task for LCT apply job. Reponsible for creating sub-tasks for each device. 
 * Call postOSDCleanUp method in cleanUp() method.
 * */
public class LctApplyGroupTask extends TetrisBaseTask {

	private static Logger logger = Logger.getLogger(LctApplyGroupTask.class);

	private LctApplyRepository lctApplyRepository;

	private InventoryService inventoryService;

	private LctApplyServiceMgr lctApplyServiceMgr;

	protected InfrastructureDeviceRepository infrastructureDAO;

	private ComparisonService comparisonService;

	private LctFwUpdateMgr lctFwUpdateMgr;

	private UpdateSourceRepository updateSourceRepository;

	protected UpdatableGroupMngr updatableGroupMngr;

	/**
	 * Set in setupDataForTask by looking up updateSourceId. It stays null when firmware update is
	 * not selected or when the lookup finds nothing.
	 */
	private UpdateSource updateSource;

	private UpdateCenterCore updateCenterCore;

	private FwUpdateMgr fwUpdateMgr;

	/**
	 * Location returned by FwUpdateMgr for the firmware repository. A null or empty value means
	 * creation failed. cleanUp deletes the repository only when this is non-empty.
	 */
	private String nfsRepoLocation;

	private UpdateMethod updateMethod;

	private String updateSourceName;

	/**
	 * Parsed from the template's "updatesource" attribute. When that attribute is empty it keeps
	 * the field default 0, and findById is then called with 0.
	 */
	private long updateSourceId;
	
	private LctDaoRepository lctRepository;

	/**
	 * Built as "lctfw" plus a millisecond timestamp. On failure it also forms the
	 * /nfsstage/repository path that gets removed.
	 */
	private String lctFwUpdateRepoDir = null;

	/**
	 * Copied from the group's device type view. getDevices fetches iDRAC credentials only when
	 * this equals "serverview", ignoring case.
	 */
	private String deviceView = "";

	private GenericDevice linuxOSDManager;

	/**
	 * Loads the connection profiles and credential XML for the ISO share used during OS cleanup.
	 */
	protected ConnectionProfileDAO tetrisConnectionProfileDAO;

	private JobAndLogCenterHelper jobAndLogCenterHelper;

	// under the appliance folder the setting spectremanager.root names (unset: /)
	public static final String LCT_DIR_PREFIX = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/lclogs/";

	public GenericDevice getLinuxOSDManager() {
		return linuxOSDManager;
	}

	public void setLinuxOSDManager(GenericDevice linuxOSDManager) {
		this.linuxOSDManager = linuxOSDManager;
	}

	/**
	 * Empty until setupDataForTask sets it to LCT_DIR_PREFIX plus the group id. Every sub-task
	 * receives it as its LCT location, and cleanUp deletes it.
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

	/**
	 * This method is not used for lctApply task.
	 * 
	 */
	protected void setCredentials(Device device, String IPOrName) {
	}

	/**
	 * This method returns null for this task.
	 * 
	 */
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		return null;
	}

	/**
	 * This method returns null for this task.
	 * 
	 */
	protected Device findDeviceByName(String name,
			Device.CredentialType cred) {
		return null;
	}

	@Override
	protected String getTaskExecutorName() {
		return "lctApplyThreadPool";
	}

	@Override
	protected void setupDataForTask() {
		logger.debug("Entering the method setupDataForTask()");
		try {
			// Every bean field below is null until this runs, so it must come before any
			// repository call.
			this.initializeRepository();
			// Only the first console entity is read, and its entity id serves as the LCT group id
			// throughout the class. An empty entity list throws here and is wrapped by the outer
			// catch.
			String consoleFqdn = task.getConsoleEntities().get(0).getConsole()
					.getNetworkAddress();
			log.debug("Console FQDN is: " + consoleFqdn);
			// These log DB params are removed in the finally block whether setup succeeds or
			// fails.
			this.jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
					consoleFqdn);

			List<ConsoleEntity> entities = task.getConsoleEntities();
			LctDeployableServerGroup lctDepGrp = lctApplyRepository
					.findLctDeployableGroupByGroupId(entities.get(0)
							.getEntityId());

			// Get deviceview of the Lct group
			deviceView = lctDepGrp.getDeviceTypeView();

			// Create the LCT dir based on the Lct group id.
			String lctDirectory = new String(LCT_DIR_PREFIX
					+ lctDepGrp.getGroupId());

			File lctDir = new File(lctDirectory);

			// An existing directory is reused. mkdirs also creates any missing parent directories
			// under the prefix.
			if (!lctDir.exists()) {
				lctDir.mkdirs();
			}

			// Sub-tasks created later by getNewChildTask read this value, so child tasks made
			// before setup would get "".
			LCT_DIR = lctDirectory;

			logger.debug("LCT_DIR:" + LCT_DIR);
			
			// Resets and then sets the firmware-selected, other-component-selected and
			// continue-on-failure flags, and updateSourceId. The branch below reads all of these.
			this.processFwUpdateDetailsFromLctJson();
			
			if(this.lctFwUpdateMgr.isFwComponentSelected()){
				log.debug("isFwComponentSelected is true ");
				this.updateSource = this.updateSourceRepository
						.findById(updateSourceId);
				log.debug("Update source for LCT is: " + this.updateSource);
				if (this.updateSource != null) {
					lctFwUpdateMgr.setUpdateSource(updateSource);
					try {
						// The yyyyMMddHHmmssSSS stamp makes directory names differ for jobs
						// started in different milliseconds.
						lctFwUpdateRepoDir = "lctfw" + getCurrentTimeStamp();
						log.debug("LCT fw update repo dir is: "
								+ lctFwUpdateRepoDir);
						nfsRepoLocation = this.createRepositoryForFwUpdate(
								this.updateSource, lctFwUpdateRepoDir);

					} catch (Exception e) {
						// The exception is only logged here. The finally block decides failure by
						// checking nfsRepoLocation, so a thrown exception and an empty result are
						// handled the same way.
						log.error("Exception while creating FW update repository for LCT apply job "
								+ lctDepGrp.getName());
					} finally {
						// Runs after both success and failure. The repository counts as created
						// only when a non-empty location came back.
						if (nfsRepoLocation == null || nfsRepoLocation.isEmpty()) {
							logger.error("FW update repository creation failed for LCT job "
									+ lctDepGrp.getName());
							String msg = FriendlyLogMessage.createLogMessage(
							        "LCT_FIRMWARE_REPO_CREATION_FAILED", task
							                .getTaskType().getName().getLabel(),
							        task.getName());
							logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

							/*
							 * clean up nfs share
							 */
							if (lctFwUpdateRepoDir != null
									&& !lctFwUpdateRepoDir.isEmpty()) {
							    // The fixed staging prefix is used because no location was
							    // returned to clean up from.
							    String cleanUpLocation  = "/nfsstage/repository/" + lctFwUpdateRepoDir;
								comparisonService.clearRepository(cleanUpLocation);
							}

							/*
							 * throw exception
							 */

							if (this.lctFwUpdateMgr
									.isContinueLctOnFwUpdateFailure()
									&& this.lctFwUpdateMgr
											.isAnyOtherComponentSelectedInLct()) {
								/*
								 * Continue with LCT apply job as
								 * continueLctOnFwUpdateFailure is true and
								 * other components are selected.
								 */
							} else {
								// The bare exception reaches the outer catch and aborts setup. The
								// failure is tolerated only when continue-on-failure is true and
								// another component is selected. For example, a template with
								// continue=true but only a firmware component still aborts.
								throw new Exception();
							}
						}

					}

					// Populate the LctFwUpdateMgr
					lctFwUpdateMgr.setNfsRepoLocation(nfsRepoLocation);
				}else{
					// A missing update source follows the same continue-or-abort rule as a failed
					// repository build.
					log.debug("Update source is null");
					String msg = FriendlyLogMessage.createLogMessage("LCT_UPDATE_SOURCE_NULL");
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					if (this.lctFwUpdateMgr.isContinueLctOnFwUpdateFailure()
							&& this.lctFwUpdateMgr.isAnyOtherComponentSelectedInLct()) {
						/*
						 * Continue with LCT apply job as
						 * continueLctOnFwUpdateFailure is true and
						 * other components are selected.
						 */
					} else {
						throw new Exception();
					}
				}
			} else{
				log.debug("isFwComponentSelected is false");
			}
		} catch (Exception e) {
			// For the bare exceptions thrown above, getMessage() is null, so the log line ends in
			// "null".
			log.error("Exception while setting data dor LCT Apply task: "
					+ e.getMessage());
			// Every setup failure, including a missing bean from initializeRepository, leaves as
			// this runtime exception. It carries error id 267070 and the group name as its
			// attribute.
			RuntimeSpectreException spe = new RuntimeSpectreException(e);
			spe.setErrorID(267070);
			spe.addAttribute(this.groupName);
			throw spe;
		}finally {
		    if (this.jobAndLogCenterHelper != null) {
		        // Null-checked because initializeRepository may have failed before this helper was
		        // assigned.
		        this.jobAndLogCenterHelper.removeLogDBParams();
		    }
		}
		 logger.debug("Exiting the method setupDataForTask()");
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering the method getTaskGroupName()");
		logger.info("Task group name is :"
				+ TaskTypeEnum.LCTAPPLY.getLabel());
		// The task type label serves as the group name.
		return TaskTypeEnum.LCTAPPLY.getLabel();
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering the method getNewChildTask()");

		// A new sub-task is created on each call, and the group row is re-read from the repository
		// every time.
		LctApplySubTask subTask = new LctApplySubTask();

		List<ConsoleEntity> entities = task.getConsoleEntities();
		LctDeployableServerGroup lctDepGrp = lctApplyRepository
				.findLctDeployableGroupByGroupId(entities.get(0).getEntityId());
		subTask.setLctId(lctDepGrp.getLctId());
		subTask.setGroupTaskId(lctDepGrp.getGroupId());
		// This relies on setupDataForTask having already set LCT_DIR.
		subTask.setLctLocation(LCT_DIR);
		subTask.setImportPoolValues(lctDepGrp.getImportpoolvalues());
		subTask.setLctApplyServiceMgr(lctApplyServiceMgr);
		// Every sub-task gets this same manager instance, which is how the firmware flags and
		// repository location set during setup reach the per-device work.
		subTask.setLctFwUpdateMgr(lctFwUpdateMgr);
		subTask.setImportPoolValues(lctDepGrp.getImportpoolvalues());

		// Set the logged-in user and console details to subtask.
		subTask.setCreatedBy(task.getCreatedBy());
		subTask.setConsoleFqdn(entities.get(0).getConsole().getNetworkAddress());
		subTask.setConsoleType(lctDepGrp.getConsoleType());
		subTask.setDeviceView(deviceView);
		logger.info("Exiting the method getNewChildTask()");
		return subTask;
	}

	@Override
	public List<Device> getDevices() {
		logger.debug("Entering the method getDevices()");
		// Device order follows the repository's list of deployable servers for the group.
		LinkedList<Device> devices = new LinkedList<Device>();
		logger.info("task:" + task);
		List<ConsoleEntity> entities = task.getConsoleEntities();
		logger.info("entities:" + entities);
		logger.info("lctApplyRepository:" + lctApplyRepository);
		logger.info("entities.get(0):" + entities.get(0));
		logger.info("entities.get(0).getEntityId():"
				+ entities.get(0).getEntityId());
		// Find lctdeployable list of servers associated to this groupTaskId
		List<LctDeployableServer> lctDeployableServerList = lctApplyRepository
				.findLctDeployableServerByGroupId(entities.get(0)
						.getEntityId());
		// Form the deviceList based on the lctDeployable list of serviceTags
		Device device;
		for (LctDeployableServer lctDeployableServer : lctDeployableServerList) {
			device = new Device();
			// The IP and name taken from the deployable row are overwritten below by the
			// infrastructure device's values. That lookup sits outside the try, so a missing
			// device or an empty management list throws out of getDevices.
			device.setIdracIP(lctDeployableServer.getiDRACIP());
			device.setName(lctDeployableServer.getServiceTag());
			device.setInfradeviceId(lctDeployableServer.getInfraDeviceId());
			device.setEntityId(lctDeployableServer.getServerId());

			// Get the infra device of the server
			logger.debug("infrastructureDAO: " + infrastructureDAO);
			InfrastructureDevice infraDevice = infrastructureDAO
					.findFullObjectByID(lctDeployableServer.getInfraDeviceId());
			logger.debug("infraDevice:" + infraDevice);
			// Uses the first device-management entry's IP address.
			device.setIdracIP(infraDevice.getDeviceManagement().get(0)
					.getIpAddress());
			device.setName(infraDevice.getServiceTag());

			logger.debug("device idrac ip:" + device.getIdracIP());
			logger.debug("device service tag:" + device.getHostName());

			// A failed credential lookup is only logged. The device is still added, just without a
			// login name or password.
			try {
				logger.debug("inventoryService: " + inventoryService);
				if (this.deviceView.equalsIgnoreCase("serverview")) {
					IDRACInfo idracInfo = inventoryService
							.getIDracInfoForHostIP(infraDevice.getDeviceManagement().get(0).getIpAddress());
					device.setLoginName(idracInfo.getUserName());
					device.setLoginPassword(idracInfo.getPassword());
				}
			} catch (Exception e) {
				logger.error("Error while getting Idrac inforamtion from inventory service for IP");
			}
			devices.add(device);
		}
		logger.debug("Exiting the method getDevices()");
		return devices;
	}

	/*
	 * Method to initialise repositories.
	 */
	protected void initializeRepository() throws BeansException {
		logger.debug("Entering the method initializeRepository()");

		// Each bean is looked up by name. A missing bean throws BeansException, which
		// setupDataForTask wraps. comparisonService is assigned twice, and both times it gets the
		// same bean name.
		this.lctApplyRepository = (LctApplyRepository) appContext
				.getBean("lctApplyRepository");

		this.lctApplyServiceMgr = (LctApplyServiceMgr) appContext
				.getBean("lctApplyServiceMgr");

		this.infrastructureDAO = (InfrastructureDeviceRepository) appContext
				.getBean("infrastructureDAO");

		this.inventoryService = (InventoryService) appContext
				.getBean("inventoryService");

		this.comparisonService = (ComparisonService) appContext
				.getBean("comparisonService");

		this.lctFwUpdateMgr = (LctFwUpdateMgr) appContext
				.getBean("lctFwUpdateMgr");
		
		this.lctRepository = (LctDaoRepository) appContext
				.getBean("lctRepository");
		
		this.updatableGroupMngr = (UpdatableGroupMngr) appContext
				.getBean("UpdatableGroupMngr");

		this.updateCenterCore = (UpdateCenterCore) appContext
				.getBean("UpdateCenterCore");
		
		this.fwUpdateMgr =(FwUpdateMgr) appContext.getBean("fwUpdateMgr");
		
		this.updateSourceRepository = (UpdateSourceRepository) appContext
				.getBean("updateSourceRepository");
		
		this.comparisonService = (ComparisonService) appContext
				.getBean("comparisonService");
		
		this.jobAndLogCenterHelper = (JobAndLogCenterHelper) appContext
		.getBean("jobAndLogCenterHelper");
		
		// The "iDRAC" bean serves as the GenericDevice that performs the post-OS-deployment
		// cleanup in cleanUp.
		this.linuxOSDManager = (GenericDevice) appContext
				.getBean("iDRAC");
		
		this.tetrisConnectionProfileDAO = (ConnectionProfileDAO) appContext
				.getBean("tetrisConnectionProfileDAO");
		
		logger.debug("Exiting the method initializeRepository()");
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	/*
	 * This method deletes the lct directory from /usr/share/tomcatTejas/lclogs. 
	 * Call postOSDCleanUp to do cleanup for non Windows based installation. 
	 */
	@Override
	protected void cleanUp() {
		logger.debug("Entering method cleanUp() for lctapply");
		// Base cleanup runs first. Everything after it is inside a try, so a failure here is
		// logged and never thrown.
		super.cleanUp();
		try {
			
			/*
			 * Performing cleanup for non windows osd 
			 */
			try{
			// This inner try keeps a failure in OS cleanup or in template parsing from skipping
			// the directory and repository removal below.
			logger.debug("non windows osd cleanup");
			List<ConsoleEntity> entities = task.getConsoleEntities();
			LctDeployableServerGroup lctDepGrp = lctApplyRepository
					.findLctDeployableGroupByGroupId(entities.get(0)
							.getEntityId());
			
			// postOSDCleanUp is called twice: first with the group id alone, then with the parsed
			// profile. The profile is null when no selected virtual OS component exists.
			this.linuxOSDManager.postOSDCleanUp(lctDepGrp
					.getGroupId().toString());
			
			NonWindowsOSProfile nonWindowsOsProfile = null;
			nonWindowsOsProfile = getNonWindowsOSDetails(lctDepGrp);
			this.linuxOSDManager.postOSDCleanUp(lctDepGrp
					.getGroupId().toString(), nonWindowsOsProfile);
			
			logger.debug("non windows osd cleanup finished");
			}catch(Exception e){
				logger.debug("non windows osd cleanup finished with error"+e.getMessage());
			}
			
			String cleanUpLocation = LCT_DIR;
			logger.debug("comparisonService:" + comparisonService);

			logger.debug("LCT_DIR:" + LCT_DIR);
			// Removes the group's log directory. It is "" if setup never assigned it.
			comparisonService.clearRepository(cleanUpLocation);
			
			if (nfsRepoLocation != null && !nfsRepoLocation.isEmpty()) {
				logger.info("Cleaning up the repository: " + nfsRepoLocation);
				comparisonService.clearRepository(nfsRepoLocation);
			}
			
			// Clears the firmware flags, repository location, update method and source on the
			// manager. anyOtherComponentSelectedInLct is not reset here; it is reset at the start
			// of processFwUpdateDetailsFromLctJson.
			this.lctFwUpdateMgr.setContinueLctOnFwUpdateFailure(false);
			this.lctFwUpdateMgr.setFwComponentSelected(false);
			this.lctFwUpdateMgr.setNfsRepoLocation(null);
			this.lctFwUpdateMgr.setSkipFwUpdate(false);
			this.lctFwUpdateMgr.setUpdateMethod(null);
			this.lctFwUpdateMgr.setUpdateSource(null);
		} catch (Exception e) {
			logger.error("Exception in cleaning repo " + e.getMessage());
		}

		logger.debug("Exiting method cleanUp() for lctapply");
	}

/**
 * Builds the OS share profile from the template's component marked "virtual", selected, and with
 * an FQDD equal to OS. It returns null when no such component exists. A later matching component
 * replaces the profile, and a later RHEL, ESXI or LINUX sub-component replaces the share info, so
 * the last match wins. Parse errors, a bad profile id or a missing profile propagate to cleanUp.
 */
private NonWindowsOSProfile getNonWindowsOSDetails(
			LctDeployableServerGroup lctDepGrp) throws Exception {
		List<ScpComponent> scpComponents = null;
		String osName = "";
		NonWindowsOSProfile nonWindowsOsProfile = null;

		if(lctRepository == null){
			log.debug("lctRepository is null");
		}
		// With a null lctRepository this throws a NullPointerException, which cleanUp catches.
		Lct lct = lctRepository.getLifeCycleTemplateById(lctDepGrp.getLctId());
		log.debug("After lctRepository.getLifeCycleTemplateById");
		String lctMetaData = lct.getLctComponentConfig()
				.getLctComponentConfigJson();
		log.debug("After lct.getLctComponentConfig().getLctComponentConfigJson()");
		ObjectMapper objectMapper = new ObjectMapper();
		LctMetadata lctMetadataObj = new LctMetadata();

		log.debug("Mapping LCT meta data to LctMetadata class");
		try {
				// A JSON mapping failure is logged and rethrown as the original IOException.
				lctMetadataObj = objectMapper.readValue(lctMetaData,
						LctMetadata.class);
				log.debug("LCT metadata object after mapping is: "
						+ lctMetadataObj);
				log.debug("LCT metadata component size is: "
						+ lctMetadataObj.getScpComponents().size());
		
		} catch (IOException e) {
			logger.info("Exception while processing LCT data " + e);
			throw e;
		}

		scpComponents = lctMetadataObj.getScpComponents();

		for (ScpComponent mcomponent : scpComponents) {

			if (mcomponent.getComponentMetaData().getComponenttype()
					.equalsIgnoreCase("virtual")
					&& mcomponent.getComponentMetaData().isComponentSelected()
					&& mcomponent.getComponentFqdd().equalsIgnoreCase(
							LTALEnum.OS.toString())) {

				List<ComponentAttribute> osCompAttributeList = mcomponent
						.getComponentGroups().get(0).getComponentAttributes();
				logger.info("OS component attribute list size is: "
						+ osCompAttributeList.size());
				// Resets per matching component, so a new profile starts for each one.
				osName = "";

				nonWindowsOsProfile = new NonWindowsOSProfile();
				// Only the first component group is read. The break makes the first OSNAME
				// attribute the one that counts.
				for (ComponentAttribute attribute : osCompAttributeList) {
					if (attribute.getAttributeName().equalsIgnoreCase(
							"OSNAME")) {
						osName = attribute.getSetValue();
						logger.info("OS component name is :" + osName);
						nonWindowsOsProfile.setOsName(osName);
						break;
					}
				}

				List<ScpComponent> scpsubComponents = mcomponent
						.getSubComponent();
				
				for (ScpComponent component : scpsubComponents) {

					log.info("Virtual Component Selected hence proceeding with Apply operation");
					if (component.getComponentFqdd().equalsIgnoreCase(
							LTALEnum.RHEL.toString())
							|| component.getComponentFqdd().equalsIgnoreCase(
									LTALEnum.ESXI.toString())
							|| component.getComponentFqdd().equalsIgnoreCase(
									LTALEnum.LINUX.toString())) {
						ShareDetails shareDetails = new ShareDetails();
						List<ComponentAttribute> attributes = null;
						ConnectionProfile isoShareCp = null;
						GroupDetail detail = component.getComponentGroups()
								.get(0);
						attributes = detail.getComponentAttributes();
						for (ComponentAttribute attribute : attributes) {

							// Attribute names are matched with contains, which is case-sensitive.
							// Because of the else-if order, a name containing two markers is
							// handled by whichever marker is tested first.
							if (attribute.getAttributeName().contains(
									"ISOSHARETYPE")) {
								if (attribute.getSetValue() != null
										&& !attribute.getSetValue().isEmpty()
										&& attribute.getSetValue()
												.equalsIgnoreCase("NFS")) {
									// "NFS" in any case gives "0". A null value, an empty value or
									// any other type gives "2".
									shareDetails.setShareType("0");
								} else {
									shareDetails.setShareType("2");
								}
							} else if (attribute.getAttributeName().contains(
									"ISOSHAREPATH")) {
								shareDetails.setSharePath(attribute
										.getSetValue());
								// IP and share name are derived from the path as soon as it is
								// set. A malformed path leaves both as "".
								shareDetails.setShareIP(retriveShareIP(shareDetails.getSharePath()));
								shareDetails.setShareName(retriveShareName(shareDetails.getSharePath()));
							} else if (attribute.getAttributeName().contains(
									"SHARECREDENTIALPROFILE")) {

								if (attribute.getSetValue() != null
										&& !attribute.getSetValue().isEmpty()) {
									// A non-numeric profile id throws NumberFormatException. If no
									// profile is found, the getName call throws. Either error ends
									// the method and is caught in cleanUp.
									String cpID = attribute.getSetValue();
									isoShareCp = this.tetrisConnectionProfileDAO
											.findConnectionProfileById(Integer
													.parseInt(cpID));
									log.info("Credential profile : "
											+ isoShareCp.getName());
									// The map has lowercase keys, and equalsIgnoreCase matches
									// them. The password goes into the share PIN. An empty map
									// leaves user, workgroup and PIN unset.
									Map<String, String> credMap = getWindowsCredentials(Integer
											.parseInt(cpID));
									for (Map.Entry<String, String> entry : credMap
											.entrySet()) {
										if (entry.getKey().equalsIgnoreCase(
												"USER")) {
											shareDetails.setShareUserName(entry
													.getValue());
										} else if (entry.getKey()
												.equalsIgnoreCase("DOMAIN")) {
											shareDetails
													.setShareWorkGroup(entry
															.getValue());
										} else if (entry.getKey()
												.equalsIgnoreCase("PASSWORD")) {
											shareDetails.setSharePIN(entry
													.getValue());
										}
									}

								}

							} else if (attribute.getAttributeName().contains(
									"ISOFILENAME")) {
								shareDetails.setIsoFile(attribute.getSetValue());
							}

						}
						nonWindowsOsProfile.setShareInfo(shareDetails);
					}
				}
			}
		}
		return nonWindowsOsProfile;
	}


/**
 * Splits a UNC-style path on single backslashes and returns the element at index 2. For example,
 * \\srv\isos\image.iso gives ["", "", "srv", "isos", "image.iso"], so the result is "srv". A null
 * path, or one without two leading backslashes and a host, throws inside the try and returns "".
 */
private String retriveShareIP(String sharePath) {
	/*
	 *sharepath \\192.168.1.30\nfs\rhel-server-7.2-x86_64-dvd.iso
	 *[0] -->
	 *[1] --> 
	 *[2] --> 192.168.1.30
	 *[3] --> nfs
	 *[4] --> rhel-server-7.2-x86_64-dvd.iso
	 *output : 192.168.1.30
	 */
	
	String ipAddress = ""; 
	try {
		String[] paths = sharePath.split("\\\\");
		ipAddress = paths[2];
	}catch (Exception e) {
		logger.error("Exception while retrive ShareIP Linux OS:  " + e.getMessage());
	}
	return ipAddress;
}

/**
 * Same split as retriveShareIP, but takes index 3. \\srv\isos\image.iso gives "isos". A path too
 * short for index 3, or a null path, returns "".
 */
private String retriveShareName(String sharePath) {
	/*
	 *sharepath \\192.168.1.30\nfs\rhel-server-7.2-x86_64-dvd.iso
	 *[0] -->
	 *[1] --> 
	 *[2] --> 192.168.1.30
	 *[3] --> nfs
	 *[4] --> rhel-server-7.2-x86_64-dvd.iso
	 *output : nfs
	 */
	
	String shareName = ""; 
	try {
		String[] paths = sharePath.split("\\\\");
		shareName = paths[3];
	}catch (Exception e) {
		logger.error("Exception while retrive shareName Linux OS:  " + e.getMessage());
	}
	return shareName;
}


	// This method reads CredentialXML and populates hashmap with credential
	// details
	private Map<String, String> getWindowsCredentials(int credentialsId) {
		// Returns a map with the keys "user", "domain" (only when non-empty) and "password"
		// (decrypted). On a missing XML, a parse result of null, or an empty user name or password
		// it returns an empty map. Any exception is caught and logged, and whatever was already
		// added is returned.
		logger.info("Entering getWindowsCredentials()...  ");

		Map<String, String> credential = new HashMap<String, String>();
		try {
			String igCredentialXML = this.tetrisConnectionProfileDAO
					.findCredentialsParamXMLByProfileId(credentialsId);
			CredentialParams cpParams;

			if (igCredentialXML == null || igCredentialXML.isEmpty()) {
				log.debug("CredentialXML is null ");
				return credential;
			}
			cpParams = XmlHelper.xmlToObject(
					igCredentialXML, false, CredentialParams.class);
			if (cpParams == null) {
				log.debug("CredentialParams is null");
				return credential;
			}

			// If getWindows() returns null, the exception is caught below and the map comes back
			// empty.
			if (cpParams.getWindows().getUserName() == null
					|| cpParams.getWindows().getUserName().isEmpty()) {
				log.debug("user name is null");
				return credential;
			}

			if (cpParams.getWindows().getPassword() == null
					|| cpParams.getWindows().getPassword().isEmpty()) {
				log.debug("passwd is null");
				return credential;
			}
			logger.debug(" user name is: "
					+ cpParams.getWindows().getUserName());
			// The user is stored before the password is decrypted, so a decryption failure returns
			// a map without "password".
			credential.put("user", cpParams.getWindows().getUserName());
			if (cpParams.getWindows().getDomain() != null
					&& !cpParams.getWindows().getDomain().isEmpty()) {
				credential.put("domain", cpParams.getWindows().getDomain());
				logger.debug(" domain is: "
						+ cpParams.getWindows().getDomain());
			}
			// The context comes from SpringUtil rather than the task's appContext. If it is null,
			// the error is logged, getBean then throws, and the catch returns the partial map.
			ApplicationContext appContext = SpringUtil.getApplicationContext();

			if (appContext == null) {
				logger.error("ApplicationContext is null");
			}
			PasswordHelper passwordHelper = (PasswordHelper) appContext
					.getBean("passwordHelper");
			if (passwordHelper == null) {
				logger.error("PasswordHelper is null");
			}
			credential.put("password",
					passwordHelper.decryptUserPassword(cpParams.getWindows()
							.getPassword()));
		} catch (Exception e) {
			logger.error("Caught exception while populating windows credential ");
			logger.info(e.getMessage());
		}

		return credential;
	}

	/*
	 * This method creates the firmware update repository named after jobName
	 * for the devices in the LCT task and returns its location.
	 */
	private String createRepositoryForFwUpdate(UpdateSource updateSource,
			String jobName) {
		logger.debug("Entering method createRepositoryForFwUpdate() for Lct Apply");

		// The repository covers every device matched from the group's deployable servers, and
		// jobName becomes the repository directory name.
		log.debug("Update source name is: " + updateSource.getSourceName());
		List<InfrastructureDevice> infraDeviceList = this
				.findLctFwUpdatableDevices();
		log.debug("infra device list size is: " + infraDeviceList.size());

		// setupDataForTask treats a non-empty return value as success.
		return this.fwUpdateMgr.createRepositoryForLctFwUpdate(updateSource,
				infraDeviceList, jobName);
	}

	
	/**
	 * Maps each deployable server to the first infrastructure device with the same trimmed service
	 * tag, keeping the server order. An empty server list throws at the get(0) logging call. A tag
	 * with no matching device throws IndexOutOfBoundsException, which setupDataForTask treats as a
	 * repository failure.
	 */
	private List<InfrastructureDevice> findLctFwUpdatableDevices() {
		logger.info("Entering the method findLctFwUpdatableDevices()");

		List<ConsoleEntity> entities = task.getConsoleEntities();
		List<LctDeployableServer> lctDeployableServerList = lctApplyRepository
				.findLctDeployableServerByGroupId(entities.get(0)
						.getEntityId());
		logger.info("LCT deployable server list size is: "
				+ lctDeployableServerList.size());

		List<InfrastructureDevice> lctInfraDeviceList = new ArrayList<InfrastructureDevice>();

		logger.info("Server ServiceTag is: "
				+ lctDeployableServerList.get(0).getServiceTag().trim());
		
		if (this.infrastructureDAO == null) {
			log.info("infrastructureDAO is null");
		}
		logger.info("Server ServiceTag is: "
				+ lctDeployableServerList.get(0).getServiceTag().trim());

		for (LctDeployableServer lctSvr : lctDeployableServerList) {

			List<InfrastructureDevice> infraDevice = this.infrastructureDAO
					.findByServiceTag(lctSvr.getServiceTag().trim());
			log.debug("Size of infraDevice  is: " + infraDevice.size());
			log.debug("Device id is: " + infraDevice.get(0).getDeviceId());
			lctInfraDeviceList.add(infraDevice.get(0));
		}

		log.info("Returning from findLctFwUpdatableDevices");
		return lctInfraDeviceList;
	}

	/*
	 * This method fetches LCT for LCT group and finds firmware update specific
	 * data such as update source Id and continueOnError attribute values
	 */
	private void processFwUpdateDetailsFromLctJson() throws Exception{
		// Reads the same group and template JSON as getNonWindowsOSDetails, and writes its results
		// into lctFwUpdateMgr and updateSourceId.
		log.info("Entering getFwUpdateDetailsFromJson()...");

		List<ScpComponent> scpComponents = null;

		List<ConsoleEntity> entities = task.getConsoleEntities();
		log.debug("After task.getConsoleEntities ");
		LctDeployableServerGroup lctDepGrp = lctApplyRepository
				.findLctDeployableGroupByGroupId(entities.get(0)
						.getEntityId());
		log.debug("After lctApplyRepository.findLctDeployableGroupByGroupId : " + lctDepGrp.getLctId());
		
		// Both flags are cleared before the scan so values from an earlier job on the same manager
		// do not carry over.
		this.lctFwUpdateMgr.setAnyOtherComponentSelectedInLct(false);
		this.lctFwUpdateMgr.setFwComponentSelected(false);
		
		if(lctRepository == null){
			log.debug("lctRepository is null");
		}
		Lct lct = lctRepository.getLifeCycleTemplateById(lctDepGrp.getLctId());
		log.debug("After lctRepository.getLifeCycleTemplateById");
		String lctMetaData = lct.getLctComponentConfig()
				.getLctComponentConfigJson();
		log.debug("After lct.getLctComponentConfig().getLctComponentConfigJson()");
		ObjectMapper objectMapper = new ObjectMapper();
		LctMetadata lctMetadataObj = new LctMetadata();

		log.debug("Mapping LCT meta data to LctMetadata class");
		try {

			lctMetadataObj = objectMapper.readValue(lctMetaData,
					LctMetadata.class);
			log.debug("LCT metadata object after mapping is: "
					+ lctMetadataObj);
			log.debug("LCT metadata component size is: "
					+ lctMetadataObj.getScpComponents().size());
			
		} catch (IOException e) {
			logger.info("Exception while processing LCT data " + e);
			throw e;
		}

		scpComponents = lctMetadataObj.getScpComponents();

		// Components are scanned in JSON order, and the order matters because of the break below.
		for (ScpComponent scpComponent : scpComponents) {
			log.debug("component fqdd val is: "
					+ scpComponent.getComponentFqdd());
			log.debug("is component selected: "
					+ scpComponent.getComponentMetaData().isComponentSelected());

			if (scpComponent.getComponentFqdd().equalsIgnoreCase(
					LTALEnum.FWUPDATE.toString())) {
				log.debug("component selected attr val is: "
						+ scpComponent.getComponentMetaData()
								.isComponentSelected());
				// An unselected firmware component ends the whole loop, so later components are
				// never checked. For example, [FWUPDATE unselected, BIOS] leaves the
				// other-component flag false; setupDataForTask reads that flag only when firmware
				// is selected.
				if (!scpComponent.getComponentMetaData().isComponentSelected()) {
					log.debug("FW update component not selected. Returining...");
					this.lctFwUpdateMgr.setFwComponentSelected(false);
					break;
				}
				this.lctFwUpdateMgr.setFwComponentSelected(true);
			
				// Only the first component group's attributes are read.
				List<ComponentAttribute> componentAttributes = scpComponent
						.getComponentGroups().get(0).getComponentAttributes();
				for (ComponentAttribute componentAttribute : componentAttributes) {
					log.info("Attribute aame is: "
							+ componentAttribute.getAttributeName()
							+ " and attribute val is: "
							+ componentAttribute.getSetValue());
					if (componentAttribute.getAttributeName().equalsIgnoreCase(
							"continuefwupdateonerror")) {
						log.info("continueonerror val is: "
								+ componentAttribute.getSetValue());
						// Only "true" (any case) gives true; a missing value gives false.
						this.lctFwUpdateMgr
								.setContinueLctOnFwUpdateFailure(Boolean
										.parseBoolean(componentAttribute
												.getSetValue()));

					} else if (componentAttribute.getAttributeName()
							.equalsIgnoreCase("updatesource")) {

						log.debug("Update source attribute value is: "
								+ componentAttribute.getSetValue());
						if (componentAttribute.getSetValue() != null
								&& !componentAttribute.getSetValue().isEmpty()) {
							// A non-numeric value throws NumberFormatException, which
							// setupDataForTask wraps as a setup failure.
							this.updateSourceId = Long
									.parseLong(componentAttribute.getSetValue());
							log.debug("Update source Id is: "
									+ this.updateSourceId);
						} else {
							log.debug("Update source attribute is not available in LCT json data. Cannot update firmware for server ");
						}
					}
				}
			}else if(!this.lctFwUpdateMgr.isAnyOtherComponentSelectedInLct()){
				// Once the flag is true, this branch is skipped for all remaining components.
				log.info("Checking is any other component is selected in LCT");
				// Every test except the last counts a component as present whether or not it is
				// selected. Only an FQDD that contains OS without equalling it must also be
				// selected. The contains checks are case-sensitive; for example,
				// "NIC.Integrated.1-1-1" matches through "NIC".
				if (scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.BIOS.toString())
						|| scpComponent.getComponentFqdd().contains(LTALEnum.BIOS.toString())
						|| scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.CNA.toString())
						|| scpComponent.getComponentFqdd().contains("NIC")
						|| scpComponent.getComponentFqdd().contains(LTALEnum.CNA.toString())
						|| scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.FC.toString())
						|| scpComponent.getComponentFqdd().contains(LTALEnum.FC.toString())
						|| scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.RAID.toString())
						|| scpComponent.getComponentFqdd().contains(LTALEnum.RAID.toString())
						|| scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.OS.toString())
						|| ((scpComponent.getComponentFqdd().contains(LTALEnum.OS.toString()))&&
								(scpComponent.getComponentMetaData().isComponentSelected()))){
					log.debug("Component "+scpComponent.getComponentFqdd()+" is present in LCT ");
					this.lctFwUpdateMgr.setAnyOtherComponentSelectedInLct(true);
				}
			}
		}

	}

	private String getCurrentTimeStamp() {
		// The pattern yields a 17-digit string running from year down to milliseconds. A new
		// formatter is built on each call.
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Date now = new Date();
		String strDate = sdfDate.format(now);
		return strDate;
	}

}
