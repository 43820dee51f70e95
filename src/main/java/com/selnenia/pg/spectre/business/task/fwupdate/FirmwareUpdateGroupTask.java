/*
 * Abstract base for a scheduled firmware update task on one updatable group. It finds the group's
 * update configuration, update method and update source, then builds a local firmware repository
 * whose path is kept in nfsRepoLocation. setupDataForTask fills these fields. It first pulls every
 * collaborator from the application context through initializeRepository, then reads the task's
 * first console entity for the console address and the configuration id. Subclasses supply the
 * group name, the per-host sub-task and the device list through the abstract methods. cleanUp
 * later removes the repository when the update method's reboot option is set.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateLogMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateUtility;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.license.TejasLicenseManagerImpl;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.ProxyCredentialDetails;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.spectre.integration.updateconfiguration.jpa.UpdatableGroupConfigRepository;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureGroupRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.CustomServerModelFilter;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceFtp;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * This class is a base class for all Classes implementing Firmware Update On
 * Group.
 * 
 */
public abstract class FirmwareUpdateGroupTask extends TetrisBaseTask {

	/**
	 * Class logger for diagnostic and user-facing messages; the separate log field used in
	 * setupDataForTask comes from the parent task class.
	 */
	private static final Logger logger = Logger
			.getLogger(FirmwareUpdateGroupTask.class);
	protected static final String TASK_NAME = "Firmware Update";

	/**
	 * Update source
	 */
	protected UpdateSource updateSouce;

	/**
	 * Update method
	 */
	private UpdateMethod updateMethod;
	/**
	 * Connection profile manager
	 */
	protected ConnectionProfileMgr connectionProfileMgr;

	/**
	 * Stores updatable group name
	 */
	protected String clusterUpdateGroupName;
	
	/**
	 * Stores updatable group id
	 */
	protected long clusterUpdateGroupId;
	
	/**
	 * UpdatableGroupRepository
	 */
	protected UpdatableGroupConfigRepository updatableGroupConfigRepository;

	/**
	 * Scheduled infrastructure group
	 */
	private InfrastructureGroup infrastructureGroup;

	/**
	 * Entity DAOs
	 */
	protected InfrastructureDeviceRepository infrastructureDAO;
	/**
	 * Filled by initializeRepository and exposed only through its getter; nothing in this class
	 * queries it directly.
	 */
	private InfrastructureGroupRepository infrastructureGroupDAO;

	/** HardwareUpdateService */
	protected HardwareUpdateService hardwareUpdateService;
	
	/** UpdatableGroupMngr */
	protected UpdatableGroupMngr updatableGroupMngr;
	
	/** UpdatableGroupConfig for a UpdatableGroup */
	private UpdatableGroupConfig updatableGroupConfig;
	
	/** Inventory Service */
	private InventoryService inventoryService;
	/** Provison Repository */
	protected ProvisionRepository provisionRepository;
	/** UpdateCenterCore for finding update source by id*/
	private UpdateCenterCore updateCenterCore;

	/** ServerDeviceRepository used when creating the update repository */
	protected ServerDeviceRepository serverDeviceRepository;

	/** fwUpdateMgr for doing FwUpdateMethods */
	protected FwUpdateMgr fwUpdateMgr;
	
	/** JobTrackMngr for update status */
	protected FwJobTrackMngr jobTrackMngr;
	
	/** RefreshInventoryMgr for refreshing inventory */
	protected RefreshInventoryMgr refreshInventoryMgr;
	
	/** ComparisonService for update process */
	protected ComparisonService comparisonService;
	
	/** TejasLicenseManager */
	protected TetrisLicenseManager tejasLicenseManagerImpl;
	
	/** FwUpdateLogMgr for Logging during update process */
	protected FwUpdateLogMgr fwUpdateLogMgr;
	
	/**Contains repostiroy Location*/
	protected String nfsRepoLocation;
	
	/** Constructor */
	public FirmwareUpdateGroupTask() {
	}
	
	/**
	 * Registered SCVMM repository.
	 */
	protected RegisteredSCVMMRepository registeredSCVMMRepo; 
	/**
	 * Filled from the scvmmIntegrationAdapter bean and returned by getScvmmIntegrationAdapte.
	 */
	protected SCVMMIntegrationAdapter integrationGateway;
	protected PasswordHelper passwdHelper;
		
	/**
	 * Assigned in setupDataForTask from the first console entity's network address, and passed on
	 * to the FTP and HTTP repository builders.
	 */
	public String consoleFQDN;	
	
	/**
	 * Filled by initializeRepository from the tetrisConnectionProfileDAO bean.
	 */
	protected ConnectionProfileRepository connectionProfileDAO;

	
	public ConnectionProfileRepository getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileRepository connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	public String getConsoleFQDN() {
		return consoleFQDN;
	}

	public void setConsoleFQDN(String consoleFQDN) {
		this.consoleFQDN = consoleFQDN;
	}

	public PasswordHelper getPasswdHelper() {
		return passwdHelper;
	}

	public void setPasswdHelper(PasswordHelper passwdHelper) {
		this.passwdHelper = passwdHelper;
	}

	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	/**
	 * @return the clusterUpdateGroupName
	 */
	public String getClusterUpdateGroupName() {
		return clusterUpdateGroupName;
	}

	/**
	 * @param clusterUpdateGroupName
	 *            the clusterUpdateGroupName to set
	 */
	public void setClusterUpdateGroupName(String clusterUpdateGroupName) {
		this.clusterUpdateGroupName = clusterUpdateGroupName;
	}

	/**
	 * @return the clusterUpdateGroupId
	 */
	public long getClusterUpdateGroupId() {
		return clusterUpdateGroupId;
	}

	/**
	 * @param clusterUpdateGroupId
	 *            the clusterUpdateGroupId to set
	 */
	public void setClusterUpdateGroupId(long clusterUpdateGroupId) {
		this.clusterUpdateGroupId = clusterUpdateGroupId;
	}
	/**
	 * @return the nfsRepoLocation
	 */
	public String getNfsRepoLocation() {
		// Holds whatever path the repository branch in setupDataForTask produced, and stays
		// unchanged when no branch builds one; cleanUp passes it to clearRepository.
		return nfsRepoLocation;
	}

	/**
	 * @param nfsRepoLocation
	 *            the nfsRepoLocation to set
	 */
	public void setNfsRepoLocation(String nfsRepoLocation) {
		this.nfsRepoLocation = nfsRepoLocation;
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	public UpdatableGroupMngr getUpdatableGroupMngr() {
		return updatableGroupMngr;
	}

	public void setUpdatableGroupMngr(UpdatableGroupMngr updatableGroupMngr) {
		this.updatableGroupMngr = updatableGroupMngr;
	}

	/**
	 * Set the credentials for the specified device
	 * 
	 * @param device
	 * @param IPOrName
	 * 
	 * For ex: When looping through for a list of Devices, host etc., its host credential
	 * has to be picked up as per the hostname or IP Address.
	 * 
	 */
	protected void setCredentials(Device device, String IPOrName){ 

	}

	/**
	 * Find a managed Device in provision by IP Address.
	 * 
	 * @param IP
	 * @param credentialType
	 *            class name of credential data required
	 * @return a device object
	 * 
	 */
	protected Device findDeviceByIP(String IP, Device.CredentialType credentialType) {
		// The base version finds no device and returns null, so callers must handle a null result
		// unless a subclass overrides it.
		return null;
	}

	/**
	 * Find a managed Device in provision by name
	 * 
	 * @param name
	 * @param credentialType
	 *            class name of credential data required
	 * @return a device object
	 */
	protected Device findDeviceByName(String name, Device.CredentialType credentialType) {
		// Like findDeviceByIP, this base version always returns null.
		return null;
	}

	/**
	 * As part of this method, the update configuration, update method and
	 * update source are fetched from db and the local repository is prepared.
	 */
	protected void setupDataForTask() {
		// The order matters. The console address and log parameters are set first, then the
		// collaborators are loaded, and only then are the configuration, method, source and
		// repository resolved, because each later step uses fields set by the earlier ones.
		logger.info("Entering setupDataForTask() method");
		if (logger.isDebugEnabled()) {
			logger.debug("setupDataForTask called");
		}
		// Only RuntimeSpectreException is caught here, to be logged and rethrown. Other runtime
		// exceptions, such as the one for a missing configuration, pass through without that log
		// line, but the finally block still runs for them.
		try {

			// Takes the first console entity. An empty list throws IndexOutOfBoundsException,
			// which this method's catch does not handle.
			consoleFQDN = task.getConsoleEntities().get(0).getConsole()
					.getNetworkAddress();
			// Tags log entries with the console address for the rest of setup; removeLogDBParams
			// in the finally block undoes this on every exit path.
			jobAndLogCenterHelper.addLogDBParams(null,
					LogType.GENERICMULTICONSOLE, consoleFQDN);

			// Must run before any use of updatableGroupMngr, updateCenterCore, comparisonService
			// or updatableGroupConfigRepository below, because those fields are only filled here.
			initializeRepository();

			log.info("getting console fqdn");
			log.info("In FirmwareUpdateGroupTask(). consolefqdn is:  "
					+ consoleFQDN);

			if (logger.isDebugEnabled()) {
				logger.debug("setupHostsAndReturnGroupEntity called");
			}
			// This is the same first console entity; its entity id is used as the id of the
			// updatable group configuration.
			ConsoleEntity groupEntity = getGroupEntity();

			// ====get the object based on the schedule job
			updatableGroupConfig = updatableGroupMngr.findById(groupEntity
					.getEntityId());
			// A plain RuntimeException is thrown here, so the outer catch for
			// RuntimeSpectreException does not log it.
			if (updatableGroupConfig == null) {
				throw new RuntimeException(
						"UpdatableGroup object not found with id "
								+ groupEntity.getEntityId());
			}
			// ====get the updateMethod for the opted update source
			updateMethod = updatableGroupConfig.getUpdateMethod();
			// ====get the update source object from the update source id
			updateSouce = updateCenterCore
					.findUpdateSourceById(updatableGroupConfig
							.getUpdateSourceId());

			//fetching the updatable group as per the group id
			InfrastructureGroup infrasGroup = updatableGroupMngr.getFwScheduledGroup(updatableGroupConfig.getUpdatableGroupId());
			
			// A missing scheduled group logs a user-facing error, then the group-task-complete
			// message, so the run is reported as finished before the exception ends setup.
			if(infrasGroup==null){
				String msg1 = FriendlyLogMessage.createLogMessage("INFRA_GROUP_CORRESPONDINGTO_TASK_NOT_EXIST",new String[]{getTask().getName().toString()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg1);
				String msg = FriendlyLogMessage.createLogMessage("GROUP_TASK_COMPLETE", new String[]{getTaskGroupName().toString(),getTask().getName()
						.toString()});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				throw new RuntimeSpectreException("Group corresponding to job doesn't exist");
			}
			
			// Cluster update groups skip repository preparation completely, leaving
			// nfsRepoLocation at its previous value, which is null unless a setter was called.
			if(infrasGroup.getGroupType().getGroupTypeEnum() != GroupTypeEnum.CLUSTER_UPDATE_GROUP){
				try {
					// RM sources build a repository through the comparison service. Every other
					// source type goes to the FTP or HTTP/HTTPS checks in the else branch.
					if(updateSouce.getSourceType().getEnum().equals(SourceTypeEnum.RM)){
						
						UpdateSource updateSource = updateSouce;
						boolean isComponentSelected = updatableGroupConfigRepository
								.findIfComponentIsSelected(updatableGroupConfig
										.getUpdatableGroupId());
						logger.info("UpdateSource is of RM type, component level update has been selected:"+isComponentSelected);
						logger.info("UpdateSource is of RM type, downgrade selected:" +updatableGroupConfig.getAllowDowngrade());
						Map<Integer, List<CustomServerModelFilter>> filters = updatableGroupMngr
								.getFiltersAssociatedWithConfigId(updatableGroupConfig
										.getUpdatableGroupId());
						// A repository is built only if a component is selected, or at least one
						// model filter exists, or downgrade is not allowed. Example: no component,
						// an empty filter map and downgrade allowed gives false on all three, so
						// no repository is built and nfsRepoLocation is not assigned.
						if (isComponentSelected
								|| (!(filters == null || filters.isEmpty()))
								|| !(updatableGroupConfig.getAllowDowngrade())) {
							String msg = FriendlyLogMessage
									.createLogMessage(
											"TASK_FIRMWARE_REPO_CREATION_STARTED",
											new String[] {
													task.getTaskType()
															.getName()
															.getLabel(),
													task.getName() });
							logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
							nfsRepoLocation = getComparisonService().createRepositoryForDRM(
									updateSource, updatableGroupConfig);
						}

					}// For FTP/HTTP source type
					else {
						// The proxy values default to empty strings, so the FTP call below gets
						// empty rather than null values when the source has no proxy profile.
						String proxyURL = "";
						String proxyUserName = "";
						String proxyPassword = "";
						
						// FTP credentials come from the first credential of the source's
						// connection profile, parsed from that credential's parameters XML by the
						// connection profile manager.
						if (updateSouce.getSourceType().getEnum().equals(SourceTypeEnum.FTP)) {
							logger.debug("FTP source type found will be preparing the repository for update");
							ConnectionProfile connectionProfile = updateSouce
									.getConnectionProfile();
							Credential credential = connectionProfile
									.getCredentialsList().get(0);
							CredentialParams credentialParams = connectionProfileMgr
									.getCredentialParamsObject(credential
											.getParametersXml());
							logger.debug("After getting connection profile");

							FtpCredentialDetails ftpCredentials = credentialParams
									.getFtp();


							// The cast relies on an FTP source type always being an
							// UpdateSourceFtp instance; any other class would throw
							// ClassCastException, which the inner catch turns into a repository
							// failure.
							UpdateSourceFtp ftpUpdateSource = (UpdateSourceFtp) updateSouce;
							ConnectionProfile proxyconnectionProfile = ftpUpdateSource
									.getProxyConnectionProfile();
							
							// The proxy profile is optional; when present, its first credential
							// supplies the proxy URL, user name and password.
							if(proxyconnectionProfile != null){
									Credential ftpcredential = proxyconnectionProfile
											.getCredentialsList().get(0);
									CredentialParams proxyCredentialParams = connectionProfileMgr
											.getCredentialParamsObject(ftpcredential
													.getParametersXml());
									ProxyCredentialDetails proxyCredentials = proxyCredentialParams
											.getProxy();
									proxyURL = proxyCredentials.getProxyServerUrl();
									proxyUserName = proxyCredentials.getUserName();
									proxyPassword = proxyCredentials.getPassword();
							}

							// Only the proxy URL and user name are logged; the passwords are
							// passed on but never written to the log.
							logger.info("proxyURL ::" + proxyURL);
							logger.info("proxyUserName ::" + proxyUserName);

							// Starts as the cache location but is replaced by the cached catalog
							// location before it is used, and it is only used for logging.
							String catalogAbosolutePath = ftpUpdateSource
									.getCacheLocation().trim();
							String targetLocation = ftpUpdateSource
									.getCacheLocation().trim();
							String baseLocation = ftpUpdateSource
									.getSourceLocation().trim();
							Pattern ftpURLPattern = Pattern
									.compile("ftp://(.+)/.+$");
							Matcher ftpURLMatcher = ftpURLPattern
									.matcher(baseLocation);
							if (ftpURLMatcher.find()) {
								baseLocation = ftpURLMatcher.group(1);
							} 
							
							// This local variable hides the infrastructureGroup field, which is
							// left unchanged. It fetches the same group again by id and is used
							// only for the group id log line.
							InfrastructureGroup infrastructureGroup = updatableGroupMngr.getFwScheduledGroup(updatableGroupConfig.
									getUpdatableGroupId());
							
							catalogAbosolutePath = ftpUpdateSource.getCachedCatalogLocation();							
							logger.info("FTP base location::" + baseLocation);
							logger.info("Catalog path ::" + catalogAbosolutePath);
							logger.info("Group ID ::" + infrastructureGroup.getGroupId());
							logger.info("target Location::" + targetLocation);
							String msg = FriendlyLogMessage
									.createLogMessage(
											"TASK_FIRMWARE_REPO_CREATION_STARTED",
											new String[] {
													task.getTaskType()
															.getName()
															.getLabel(),
													task.getName() });
							logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
							// A new utility is created for each call. The updatable group id is
							// passed twice along with the literal FTP type, and the returned path
							// becomes nfsRepoLocation.
							FwUpdateUtility fwUpdateUtility = new FwUpdateUtility();
							nfsRepoLocation = fwUpdateUtility.createRepositoryForUpdate(
									updateSouce, getInfrastructureDAO(),
									getUpdatableGroupMngr(),
									updatableGroupConfig.getUpdatableGroupId(),
									proxyURL, ftpCredentials.getUserName(),
									ftpCredentials.getPassword(), proxyUserName,
									proxyPassword, baseLocation, targetLocation,
									"FTP", updatableGroupConfig.getUpdatableGroupId(), 
									consoleFQDN, serverDeviceRepository);
							
							
						} 
						// HTTP/HTTPS source type
						else if (updateSouce.getSourceType().getEnum().equals(SourceTypeEnum.HTTP)
									|| updateSouce.getSourceType().getEnum().equals(SourceTypeEnum.HTTPS)) {
							// HTTP and HTTPS share one path, keyed by group id and console
							// address. A source type outside RM, FTP, HTTP and HTTPS matches no
							// branch and builds no repository.
							String msg = FriendlyLogMessage
									.createLogMessage(
											"TASK_FIRMWARE_REPO_CREATION_STARTED",
											new String[] {
													task.getTaskType()
															.getName()
															.getLabel(),
													task.getName() });
							logger.log(SpectreLogLevel.USER_FACING_INFO, msg);	
							nfsRepoLocation= comparisonService.createMultiRepository(updateSouce,updatableGroupConfig.getUpdatableGroupId(),consoleFQDN);
						}
					}
				} catch (Exception exception) {
					// Any failure while preparing the repository lands here. It is logged, the
					// partly built directory is removed, completion is reported, and the original
					// exception is wrapped so the outer catch logs it again and rethrows it.
					// Example: group id 42 clears REPO_DIR_PREFIX followed by 42.
					logger.error("Error in creating Repository", exception);
					String messg = FriendlyLogMessage
							.createLogMessage("Local cache creation failed for update source: "+updateSouce.getSourceName(),
									new String[] {});
					logger.log(SpectreLogLevel.USER_FACING_ERROR,messg);
					// The path cleared on failure is the repository prefix plus the group id,
					// regardless of which location the failed branch would have returned.
					logger.debug("nfsrepolocation:" +ComparisonService.REPO_DIR_PREFIX +updatableGroupConfig.getUpdatableGroupId() );
					// Clear the local cache repository;
					
					comparisonService.clearRepository(ComparisonService.REPO_DIR_PREFIX +updatableGroupConfig.getUpdatableGroupId());
					// The completion message is logged even on failure, matching the missing-group
					// path above, so the group task always shows a finished state.
					String msg = FriendlyLogMessage.createLogMessage("GROUP_TASK_COMPLETE",new String[]{getTaskGroupName().toString(),
							getTask().getName().toString()});
					logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
					throw new RuntimeSpectreException(exception);
				}
			}
		}

		catch (RuntimeSpectreException exception) {
			// Rethrows the same exception object unchanged, so callers see the wrapped cause from
			// the inner catch.
			logger.error("Error occurred in setting up the data for the group in firmware update job");			
			throw exception;
		} finally {
			// Runs on success and on every exception, so the console log parameters set at the
			// start never outlive this method.
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	@Override
	protected void cleanUp() {
		// The parent cleanup runs first. The repository is removed only when the fw update manager
		// reports a reboot option for updateMethod.
		super.cleanUp();
		// If setup stopped early, updateMethod and nfsRepoLocation may still be null. Any
		// exception here is logged with its message only and not rethrown, so repository removal
		// never makes cleanUp fail.
		try {
			// cleanup repository only for reboot option  
			if(getFwUpdateMgr().getRebootOption(updateMethod)) {
				comparisonService.clearRepository(getNfsRepoLocation());
			}
		} catch (Exception e) {
			logger.error("Exception in cleaning repo " + e.getMessage());
		}
	}


	/**
	 * Returns the group entity.
	 * 
	 * @return console entity
	 */
	private ConsoleEntity getGroupEntity() {

		// Returns the same entity used for the console address in setupDataForTask; an empty list
		// throws IndexOutOfBoundsException.
		List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
		return consoleEntities.get(0);
	}

	/** 
	 * Initialize the repositories
	 */
	private void initializeRepository() {
		// Each collaborator is looked up by bean name and cast. The names must match the
		// application context, and a failed lookup or cast stops the sequence, leaving earlier
		// fields set and later ones unchanged.
		setInfrastructureDAO((InfrastructureDeviceRepository) appContext
				.getBean("infrastructureDAO"));
		setConnectionProfileMgr((ConnectionProfileMgr) appContext
				.getBean("tetrisConnectionProfileMgr"));

		setInfrastructureGroupDAO((InfrastructureGroupRepository) appContext
				.getBean("infrastructureGroupRepository"));		
		setInventoryService((InventoryService) appContext
				.getBean("inventoryService"));
		setUpdatableGroupMngr((UpdatableGroupMngr) appContext
				.getBean("UpdatableGroupMngr"));
		
		setProvisionRepository((ProvisionRepository) appContext
				.getBean("provisionPostgresDao"));
		setHardwareUpdateService((HardwareUpdateService)appContext.getBean("updateServiceMgr"));
		setUpdateCenterCore((UpdateCenterCore) appContext
				.getBean("UpdateCenterCore"));
		setFwUpdateMgr((FwUpdateMgr)appContext.getBean("fwUpdateMgr"));
		setJobTrackMngr((FwJobTrackMngr)appContext.getBean("fwJobTrackMngr"));
		setRefreshInventoryMgr((RefreshInventoryMgr)appContext.getBean("refreshInventoryMgr"));
		setComparisonService((ComparisonService)appContext.getBean("comparisonService"));
		// The bean is cast to the concrete TejasLicenseManagerImpl class but stored through the
		// TetrisLicenseManager interface type.
		setTejasLicenseManagerImpl((TejasLicenseManagerImpl)appContext.getBean("tejasLicenseManagerImpl"));
		setFwUpdateLogMgr((FwUpdateLogMgr)appContext.getBean("fwUpdateLogMgr"));
		setUpdatableGroupConfigRepository((UpdatableGroupConfigRepository)appContext.getBean("updatableGroupConfigRepository"));
		setServerDeviceRepository((ServerDeviceRepository) appContext.getBean("serverDeviceRepository"));
		setScvmmIntegrationAdapter((SCVMMIntegrationAdapter) appContext.getBean("scvmmIntegrationAdapter"));
		setRegisteredSCVMMRepo((RegisteredSCVMMRepository) appContext.getBean("scvmmHibernateDao"));
		setPasswdHelper((PasswordHelper) appContext.getBean("passwordHelper"));
		setConnectionProfileDAO((ConnectionProfileRepository)appContext
				.getBean("tetrisConnectionProfileDAO"));
	}

	/**
	 * Returns the TaskGroupName
	 * 
	 * @return The taskName
	 */
	protected abstract String getTaskGroupName();
	
	/**
	 * Returns a new instance of the corresponding host sub-task.
	 * 
	 * @return new instance of the Sub Task
	 */
	protected abstract TetrisBaseSubTask getNewChildTask();
	
	/**
	 * Returns the associated devices with this UpdateGroup
	 * 
	 * @return list of devices
	 */
	public abstract List<Device> getDevices();

	/**
	 * @return the updateSouce
	 */
	public UpdateSource getUpdateSouce() {
		// Null until setupDataForTask resolves the source from the configuration's update source
		// id.
		return updateSouce;
	}

	/**
	 * @param updateSouce
	 *            the updateSouce to set
	 */
	public void setUpdateSouce(UpdateSource updateSouce) {
		this.updateSouce = updateSouce;
	}

	/**
	 * @return the updateMethod
	 */
	public UpdateMethod getUpdateMethod() {
		// Set by setupDataForTask from the configuration; cleanUp reads the field to decide
		// whether to remove the repository.
		return updateMethod;
	}

	/**
	 * @param updateMethod
	 *            the updateMethod to set
	 */
	public void setUpdateMethod(UpdateMethod updateMethod) {
		this.updateMethod = updateMethod;
	}

	/**
	 * setupDataForTask does not assign this field, so it holds only what a caller passed to the
	 * setter.
	 */
	public InfrastructureGroup getInfrastructureGroup() {
		return infrastructureGroup;
	}

	public void setInfrastructureGroup(InfrastructureGroup infrastructureGroup) {
		this.infrastructureGroup = infrastructureGroup;
	}

	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

	public void setInfrastructureDAO(
			InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}

	public InfrastructureGroupRepository getInfrastructureGroupDAO() {
		return infrastructureGroupDAO;
	}

	public void setInfrastructureGroupDAO(
			InfrastructureGroupRepository infrastructureGroupDAO) {
		this.infrastructureGroupDAO = infrastructureGroupDAO;
	}
	
	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}
	public InventoryService getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}	
	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public HardwareUpdateService getHardwareUpdateService() {
		return hardwareUpdateService;
	}

	public void setHardwareUpdateService(HardwareUpdateService hardwareUpdateService) {
		this.hardwareUpdateService = hardwareUpdateService;
	}
	/**
	 * setupDataForTask does not call this getter, but cleanUp does, so the fw update manager must
	 * have been loaded by initializeRepository before cleanUp runs.
	 */
	public FwUpdateMgr getFwUpdateMgr() {
		return fwUpdateMgr;
	}

	public void setFwUpdateMgr(FwUpdateMgr fwUpdateMgr) {
		this.fwUpdateMgr = fwUpdateMgr;
	}

	public FwJobTrackMngr getJobTrackMngr() {
		return jobTrackMngr;
	}

	public void setJobTrackMngr(FwJobTrackMngr jobTrackMngr) {
		this.jobTrackMngr = jobTrackMngr;
	}
	
	public RefreshInventoryMgr getRefreshInventoryMgr() {
		return refreshInventoryMgr;
	}

	public void setRefreshInventoryMgr(RefreshInventoryMgr refreshInventoryMgr) {
		this.refreshInventoryMgr = refreshInventoryMgr;
	}
	
	/**
	 * Used by setupDataForTask for the RM branch; the other branches read the field directly.
	 */
	public ComparisonService getComparisonService() {
		return comparisonService;
	}

	public void setComparisonService(ComparisonService comparisonService) {
		this.comparisonService = comparisonService;
	}

	public TetrisLicenseManager getTejasLicenseManagerImpl() {
		return tejasLicenseManagerImpl;
	}

	public void setTejasLicenseManagerImpl(
			TetrisLicenseManager tejasLicenseManagerImpl) {
		this.tejasLicenseManagerImpl = tejasLicenseManagerImpl;
	}
	
	public FwUpdateLogMgr getFwUpdateLogMgr() {
		return fwUpdateLogMgr;
	}

	public void setFwUpdateLogMgr(FwUpdateLogMgr fwUpdateLogMgr) {
		this.fwUpdateLogMgr = fwUpdateLogMgr;
	}

	public UpdatableGroupConfigRepository getUpdatableGroupConfigRepository() {
		return updatableGroupConfigRepository;
	}

	public void setUpdatableGroupConfigRepository(
			UpdatableGroupConfigRepository updatableGroupConfigRepository) {
		this.updatableGroupConfigRepository = updatableGroupConfigRepository;
	}

	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	/**
	 * Returns the adapter stored in integrationGateway by setScvmmIntegrationAdapter.
	 */
	public SCVMMIntegrationAdapter getScvmmIntegrationAdapte() {
		return integrationGateway;
	}

	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter integrationGateway) {
		this.integrationGateway = integrationGateway;
	}


}
