/*
 * Prepares a local firmware repository for a group-level firmware update task and removes it
 * afterwards. setupDataForTask first pulls its collaborators from the application context through
 * initializeRepository. It then reads the group's update configuration from the task's first
 * console entity, loads the update method and update source, and checks that the scheduled
 * infrastructure group exists. Unless that group is a cluster update group, the source type (RM,
 * FTP or HTTP) decides how the repository is built, and its path is stored in nfsRepoLocation.
 * cleanUp later reads updateMethod and nfsRepoLocation to decide whether to delete that
 * repository, so it relies on what setup stored.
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
 * Subclasses supply getTaskGroupName, getNewChildTask and getDevices. The protected collaborator
 * fields they inherit hold beans only after setupDataForTask has called initializeRepository.
 */
public abstract class FirmwareUpdateGroupTask extends TetrisBaseTask {

	private static final Logger logger = Logger
			.getLogger(FirmwareUpdateGroupTask.class);
	protected static final String TASK_NAME = "Firmware Update";
	/**
	 * Loaded in setupDataForTask from the configuration's update source id. Its source type picks
	 * the repository-building branch, and the FTP branch casts it to UpdateSourceFtp.
	 */
	protected UpdateSource updateSouce;

	/**
	 * Set by setupDataForTask from the group configuration and read by cleanUp, which passes it to
	 * getRebootOption to decide whether the repository is deleted.
	 */
	private UpdateMethod updateMethod;

	protected ConnectionProfileMgr connectionProfileMgr;
	/**
	 * Within this class the cluster group name and id are assigned only through their setters;
	 * setupDataForTask does not fill them.
	 */
	protected String clusterUpdateGroupName;
	protected long clusterUpdateGroupId;
	protected UpdatableGroupConfigRepository updatableGroupConfigRepository;
	/**
	 * Nothing in this class writes this field except setInfrastructureGroup. setupDataForTask
	 * keeps its group lookups in local variables instead.
	 */
	private InfrastructureGroup infrastructureGroup;
	protected InfrastructureDeviceRepository infrastructureDAO;
	private InfrastructureGroupRepository infrastructureGroupDAO;
	protected HardwareUpdateService hardwareUpdateService;

	protected UpdatableGroupMngr updatableGroupMngr;

	
	/**
	 * Loaded by setupDataForTask using the first console entity's id; a null result stops setup.
	 * Its updatable group id keys the filter lookup, the repository creation calls and the
	 * fallback path that is cleared on failure.
	 */
	private UpdatableGroupConfig updatableGroupConfig;

	private InventoryService inventoryService;

	protected ProvisionRepository provisionRepository;
	
	
	/**
	 * Resolves the update source by id during setup; assigned from the "UpdateCenterCore" bean by
	 * initializeRepository.
	 */
	private UpdateCenterCore updateCenterCore; 
	
	
	/**
	 * @return the updateCenterCore
	 */
	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	/**
	 * @param updateCenterCore the updateCenterCore to set
	 */
	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	/**
	 * @return the updatableGroupMngr
	 */
	public UpdatableGroupMngr getUpdatableGroupMngr() {
		return updatableGroupMngr;
	}

	/**
	 * @param updatableGroupMngr the updatableGroupMngr to set
	 */
	public void setUpdatableGroupMngr(UpdatableGroupMngr updatableGroupMngr) {
		this.updatableGroupMngr = updatableGroupMngr;
	}

	/**
	 * Assigned from the "serverDeviceRepository" bean during initializeRepository.
	 */
	protected ServerDeviceRepository serverDeviceRepository;
	

	protected FwUpdateMgr fwUpdateMgr;
	protected FwJobTrackMngr jobTrackMngr;
	protected RefreshInventoryMgr refreshInventoryMgr;
	protected ComparisonService comparisonService;
	protected TetrisLicenseManager tejasLicenseManagerImpl;
	protected FwUpdateLogMgr fwUpdateLogMgr;
	/**
	 * Holds the path returned by whichever repository-creation call ran in setup. When no call
	 * runs (a cluster update group, or an RM source without component selection, filters or a
	 * downgrade restriction), it keeps its earlier value. cleanUp passes it to clearRepository.
	 */
	protected String nfsRepoLocation;	
	protected RegisteredSCVMMRepository registeredSCVMMRepo;
	
    /**
     * Exposed through getScvmmIntegrationAdapte and setScvmmIntegrationAdapter; filled from the
     * "scvmmIntegrationAdapter" bean.
     */
    protected SCVMMIntegrationAdapter integrationGateway;

	/**
	 * Assigned from the "passwordHelper" bean by initializeRepository.
	 */
	protected PasswordHelper passwdHelper;
	

	public PasswordHelper getPasswdHelper() {
		return passwdHelper;
	}

	public void setPasswdHelper(PasswordHelper passwdHelper) {
		this.passwdHelper = passwdHelper;
	}

	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	public void setRegisteredSCVMMRepo(
			RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	/**
	 * Gets the cluster update group name.
	 * 
	 * @return the cluster update group name
	 */
	public String getClusterUpdateGroupName() {
		return clusterUpdateGroupName;
	}

	/**
	 * Sets the cluster update group name.
	 * 
	 * @param clusterGroupName
	 *            the cluster update group name
	 */
	public void setClusterUpdateGroupName(String clusterGroupName) {
		this.clusterUpdateGroupName = clusterGroupName;
	}

	public long getClusterUpdateGroupId() {
		return clusterUpdateGroupId;
	}

	public void setClusterUpdateGroupId(long clusterUpdateGroupId) {
		this.clusterUpdateGroupId = clusterUpdateGroupId;
	}

	/**
	 * @return the nfsRepoLocation
	 */
	public String getNfsRepoLocation() {
		return nfsRepoLocation;
	}

	/**
	 * @param nfsRepoLocation
	 *            the nfsRepoLocation to set
	 */
	public void setNfsRepoLocation(String nfsRepoLocation) {
		this.nfsRepoLocation = nfsRepoLocation;
	}

	/**
	 * Sets the credentials of the given device. Does nothing by default.
	 * 
	 * @param device
	 *            host on which firmware has to be updated
	 */
	protected void setCredentials(Device device, String IPOrName) {
	}

	/**
	 * Returns null in this class whatever the arguments; any real lookup comes from a subclass
	 * that overrides it.
	 */
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		Device device = null;

		return device;

	}

	/**
	 * Returns null in this class for every name and credential type, like findDeviceByIP.
	 */
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		Device device = null;
		return device;

	}

	


	
	
	/**
	 * Runs the setup steps in a fixed order: bean lookup, configuration load, group existence
	 * check, then repository creation. Each later step depends on fields written by the earlier
	 * ones. A failure in repository creation leaves the task without a repository and surfaces as
	 * a RuntimeSpectreException.
	 */
	protected void setupDataForTask() {

		if (logger.isDebugEnabled()) {
			logger.debug("setupDataForTask called");
		}
		// The catch at the end handles only RuntimeSpectreException, logging it and rethrowing it.
		// A plain RuntimeException, such as the missing-configuration one below, passes through
		// without that log line.
		try {

			// Reinitialize all the repository objects
			initializeRepository();

			if (logger.isDebugEnabled()) {
				logger.debug("setupHostsAndReturnGroupEntity called");
			}
			// The console entity's id is treated as the updatable group configuration id; an empty
			// entity list makes get(0) throw before any lookup.
			ConsoleEntity groupEntity = getGroupEntity();
			updatableGroupConfig = updatableGroupMngr
					.findById(groupEntity.getEntityId());
			// Thrown as a plain RuntimeException, so no user-facing log messages are written for
			// this case.
			if (updatableGroupConfig == null) {
				throw new RuntimeException(
						"UpdatableGroup object not found with id "
								+ groupEntity.getEntityId());
			}
			updateMethod = updatableGroupConfig.getUpdateMethod();
			// The source is found by the id stored on the configuration; its type is inspected
			// only when the group is not a cluster update group.
			updateSouce = updateCenterCore.findUpdateSourceById(updatableGroupConfig.getUpdateSourceId());
			// The scheduled infrastructure group is looked up by the configuration's updatable
			// group id. Its group type later decides whether a repository is built at all.
			InfrastructureGroup infrasGroup = updatableGroupMngr.getFwScheduledGroup(updatableGroupConfig.getUpdatableGroupId());
			// A missing group is reported to the user twice: as an error, then as task completion.
			// The RuntimeSpectreException then stops setup and is rethrown by the outer catch.
			if(infrasGroup==null){
				String msg1 = FriendlyLogMessage.createLogMessage(
						"INFRA_GROUP_CORRESPONDINGTO_TASK_NOT_EXIST",
						new String[] { getTask().getName().toString()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg1);
				String msg = FriendlyLogMessage.createLogMessage(
						"GROUP_TASK_COMPLETE", new String[] {
								getTaskGroupName().toString(),
								getTask().getName().toString() });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				throw new RuntimeSpectreException("Group corresponding to job doesn't exist");
				
			}
			// No repository is created for a cluster update group
			if (infrasGroup.getGroupType().getGroupTypeEnum() != GroupTypeEnum.CLUSTER_UPDATE_GROUP) {
				// Any exception in the branches below, including casts, empty credential lists or
				// repository-creation failures, is turned into a RuntimeSpectreException after
				// cleanup and logging.
				try {
					// For an RM source a repository is built only when the configuration narrows
					// or restricts the update; otherwise nfsRepoLocation is left untouched.
					if ((updateSouce.getSourceType().getEnum()
							.equals(SourceTypeEnum.RM))) {
						// Boolean to hold if component level update was
						// selected
						boolean isComponentSelected = updatableGroupConfigRepository
								.findIfComponentIsSelected(updatableGroupConfig
										.getUpdatableGroupId());
						logger.info("UpdateSource is of RM type, component level update has been selected:"
								+ isComponentSelected);
						logger.info("UpdateSource is of RM type, downgrade selected:"
								+ updatableGroupConfig.getAllowDowngrade());

						// Getting the model filters associated with
						// the group configuration.
						Map<Integer, List<CustomServerModelFilter>> filters = updatableGroupMngr
								.getFiltersAssociatedWithConfigId(updatableGroupConfig
										.getUpdatableGroupId());

						// Example: component selection false, an empty filter map and
						// allowDowngrade true make every operand false, so no repository is
						// created. Setting allowDowngrade to false alone makes the condition true.
						if (isComponentSelected
								|| (filters != null && filters.size() != 0)
								|| (updatableGroupConfig.getAllowDowngrade() == false)) {
							// The repository is created for component level
							// update, model filters or when downgrades are
							// not allowed.
							String msg = FriendlyLogMessage
									.createLogMessage(
											"TASK_FIRMWARE_REPO_CREATION_STARTED",
											new String[] {
													task.getTaskType()
															.getName()
															.getLabel(),
													task.getName() });
							logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
							// The returned path becomes the repository location that cleanUp may
							// later clear.
							nfsRepoLocation = getComparisonService().createRepositoryForDRM(updateSouce, updatableGroupConfig);
						}
					} else if ((updateSouce.getSourceType().getEnum()
							.equals(SourceTypeEnum.FTP))) {
						// The FTP branch gathers FTP and optional proxy credentials, derives the
						// base location from the source URL, then builds the repository through
						// FwUpdateUtility.
						logger.debug("FTP source type found will be preparing the repository for update");
						ConnectionProfile connectionProfile = updateSouce
								.getConnectionProfile();
						// Only the first credential of the profile is used; an empty list throws
						// and is caught by the handler below.
						Credential credential = connectionProfile
								.getCredentialsList().get(0);
						CredentialParams credentialParams = connectionProfileMgr
								.getCredentialParamsObject(credential
										.getParametersXml());
						logger.debug("After getting connection profile");
						FtpCredentialDetails ftpCredentials = credentialParams
								.getFtp();

						UpdateSourceFtp ftpUpdateSource = (UpdateSourceFtp) updateSouce;
						ConnectionProfile proxyconnectionProfile = ftpUpdateSource
								.getProxyConnectionProfile();
						// Empty strings are passed on when the FTP source has no proxy profile, so
						// the repository call always receives non-null proxy values.
						String proxyURL = "";
						String proxyUserName = "";
						String proxyPassword = "";
						if (proxyconnectionProfile != null) {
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

						logger.info("proxyURL ::" + proxyURL);
						logger.info("proxyUserName ::" + proxyUserName);

						// This first value is replaced by the cached catalog location before use,
						// and the path is only logged.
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

						// This local lookup repeats the earlier one and is used only to log the
						// group id.
						InfrastructureGroup infrastructureGroup = updatableGroupMngr
								.getFwScheduledGroup(updatableGroupConfig
										.getUpdatableGroupId());
						catalogAbosolutePath = ftpUpdateSource
								.getCachedCatalogLocation();
						logger.info("FTP base location::" + baseLocation);
						logger.info("Catalog path ::" + catalogAbosolutePath);
						logger.info("Group ID ::"
								+ infrastructureGroup.getGroupId());
						logger.info("target Location::" + targetLocation);
						String msg = FriendlyLogMessage
								.createLogMessage(
										"TASK_FIRMWARE_REPO_CREATION_STARTED",
										new String[] {
												task.getTaskType().getName()
														.getLabel(),
												task.getName() });
						logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

						FwUpdateUtility fwUpdateUtility = new FwUpdateUtility();
						// The updatable group id is passed in two argument positions, and the
						// literal "FTP" names the transfer type. The trimmed cache location serves
						// as the target.
						nfsRepoLocation = fwUpdateUtility.createRepositoryForUpdate(
								updateSouce, getInfrastructureDAO(),
								getUpdatableGroupMngr(),updatableGroupConfig.getUpdatableGroupId(), proxyURL,
								ftpCredentials.getUserName(),
								ftpCredentials.getPassword(), proxyUserName,
								proxyPassword, baseLocation, targetLocation,
								"FTP", updatableGroupConfig.getUpdatableGroupId());

					} else if ((updateSouce.getSourceType().getEnum()
							.equals(SourceTypeEnum.HTTP))) {
						// For an HTTP source a repository is always attempted, with no check of
						// filters, components or downgrade settings.
						String msg = FriendlyLogMessage
								.createLogMessage(
										"TASK_FIRMWARE_REPO_CREATION_STARTED",
										new String[] {
												task.getTaskType().getName()
														.getLabel(),
												task.getName() });
						logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
						
						
						
						// Built from the source and the updatable group id; the returned path
						// replaces nfsRepoLocation.
						nfsRepoLocation = comparisonService.createMultiRepository(updateSouce,updatableGroupConfig.getUpdatableGroupId());
						
					}
				} catch (Exception exception) {
					// On failure the partial repository is removed and the task is reported as
					// complete before the exception is rethrown wrapped.
					logger.error("Error in creating Repository", exception);
					String messg = FriendlyLogMessage.createLogMessage(
							"Local cache creation failed for update source: "
									+ updateSouce.getSourceName(),
							new String[] {});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, messg);
					logger.debug("nfsrepolocation:"
							+ "/nfsstage/repository/"
							+ updatableGroupConfig.getUpdatableGroupId());
					// The path cleared is built from the group id, not taken from nfsRepoLocation.
					// For group id 42 it is "/nfsstage/repository/42".
					comparisonService
							.clearRepository("/nfsstage/repository/"
									+ updatableGroupConfig
											.getUpdatableGroupId());
					String msg = FriendlyLogMessage.createLogMessage(
							"GROUP_TASK_COMPLETE", new String[] {
									getTaskGroupName().toString(),
									getTask().getName().toString() });
					logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
					// Wrapping keeps the original exception as the cause; the outer catch then
					// logs and rethrows it.
					throw new RuntimeSpectreException(exception);

				}
			}
		} catch (RuntimeSpectreException exception) {
			// Logs a generic message and rethrows the same exception, so callers still see the
			// failure.
			logger.error("Error occurred in setting up the data for the group in firmware update job");
			throw exception;
		}

	}

	@Override
	protected void cleanUp() {
		super.cleanUp();
		try{

		// The repository is deleted only when the update method's reboot option is true. Otherwise
		// the repository at nfsRepoLocation remains.
		if (getFwUpdateMgr().getRebootOption(updateMethod)) {
			comparisonService.clearRepository(getNfsRepoLocation());
		}
		}catch(Exception e){
			// Exceptions are logged by message only and not rethrown, so a failed deletion does
			// not fail the task's cleanup.
			logger.error("Exception in cleaning repo "+e.getMessage());
		}
		
	}

	/**
	 * Reads only the first console entity of the task; further entities are ignored, and an empty
	 * list throws IndexOutOfBoundsException.
	 */
	private ConsoleEntity getGroupEntity() {
		List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
		return consoleEntities.get(0);

	}

	/**
	 * Looks up all the collaborating services and repositories from the
	 * application context.
	 */
	private void initializeRepository() {
		// Each bean is fetched by name and cast, so a missing name or a bean of another type fails
		// here. Every call of setupDataForTask refetches all of them, replacing earlier
		// assignments.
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
		setHardwareUpdateService((HardwareUpdateService) appContext
				.getBean("updateServiceMgr"));
		setUpdateCenterCore((UpdateCenterCore) appContext
				.getBean("UpdateCenterCore"));
		setFwUpdateMgr((FwUpdateMgr) appContext.getBean("fwUpdateMgr"));
		setJobTrackMngr((FwJobTrackMngr) appContext.getBean("fwJobTrackMngr"));
		setRefreshInventoryMgr((RefreshInventoryMgr) appContext
				.getBean("refreshInventoryMgr"));
		setComparisonService((ComparisonService) appContext
				.getBean("comparisonService"));
		// The bean is cast to TejasLicenseManagerImpl, although the field and setter accept any
		// TetrisLicenseManager.
		setTejasLicenseManagerImpl((TejasLicenseManagerImpl) appContext
				.getBean("tejasLicenseManagerImpl"));
		setFwUpdateLogMgr((FwUpdateLogMgr) appContext.getBean("fwUpdateLogMgr"));
		setUpdatableGroupConfigRepository((UpdatableGroupConfigRepository) appContext
				.getBean("updatableGroupConfigRepository"));
		setServerDeviceRepository((ServerDeviceRepository) appContext
				.getBean("serverDeviceRepository"));
		setScvmmIntegrationAdapter((SCVMMIntegrationAdapter) appContext
				.getBean("scvmmIntegrationAdapter"));
		setRegisteredSCVMMRepo((RegisteredSCVMMRepository) appContext
				.getBean("scvmmHibernateDao"));
		// The last lookup; after it, every collaborator used by setupDataForTask and cleanUp has
		// been assigned.
		setPasswdHelper((PasswordHelper) appContext.getBean("passwordHelper"));
	}

	/**
	 * Abstract method to be implemented by sub classes returning the name of
	 * the task group.
	 * 
	 * @return
	 */
	protected abstract String getTaskGroupName();

	/**
	 * This methods are abstract method which will be implemented by subtasks to
	 * get ChildTasks to be created for a group..
	 * 
	 * @return
	 */
	protected abstract TetrisBaseSubTask getNewChildTask();

	/**
	 * Abstract method which needs to be implemented by sub classes which tells
	 * the group on which the firmware actions are to be performed.
	 * 
	 * @return
	 */
	public abstract List<Device> getDevices();

	/**
	 * Returns the source loaded by setupDataForTask, or whatever setUpdateSouce stored later.
	 */
	public UpdateSource getUpdateSouce() {
		return updateSouce;
	}

	public void setUpdateSouce(UpdateSource updateSouce) {
		this.updateSouce = updateSouce;
	}

	/**
	 * Null until setupDataForTask or setUpdateMethod assigns it; cleanUp reads the field directly.
	 */
	public UpdateMethod getUpdateMethod() {
		return updateMethod;
	}

	public void setUpdateMethod(UpdateMethod updateMethod) {
		this.updateMethod = updateMethod;
	}

	/**
	 * Returns only what setInfrastructureGroup stored; setup does not fill it.
	 */
	public InfrastructureGroup getInfrastructureGroup() {
		return infrastructureGroup;
	}

	public void setInfrastructureGroup(
			InfrastructureGroup infrastructureGroup) {
		this.infrastructureGroup = infrastructureGroup;
	}

	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

	public void setInfrastructureDAO(InfrastructureDeviceRepository infrastructureDAO) {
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

	public void setProvisionRepository(
			ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public HardwareUpdateService getHardwareUpdateService() {
		return hardwareUpdateService;
	}

	public void setHardwareUpdateService(
			HardwareUpdateService hardwareUpdateService) {
		this.hardwareUpdateService = hardwareUpdateService;
	}

	/**
	 * cleanUp calls this getter to reach getRebootOption.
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

	public void setRefreshInventoryMgr(
			RefreshInventoryMgr refreshInventoryMgr) {
		this.refreshInventoryMgr = refreshInventoryMgr;
	}

	/**
	 * Used in the RM branch, while the HTTP branch and the failure handler read the field
	 * directly.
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

	/**
	 * @param tejasLicenseManagerImpl
	 *            the tejasLicenseManagerImpl to set
	 */
	public void setTejasLicenseManagerImpl(
			TetrisLicenseManager tejasLicenseManagerImpl) {
		this.tejasLicenseManagerImpl = tejasLicenseManagerImpl;
	}

	/**
	 * @return the fwUpdateLogMgr
	 */
	public FwUpdateLogMgr getFwUpdateLogMgr() {
		return fwUpdateLogMgr;
	}

	/**
	 * @param fwUpdateLogMgr
	 *            the fwUpdateLogMgr to set
	 */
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
	 * The getter name lacks the final "r" that its setter has; it returns the same
	 * integrationGateway field.
	 */
	public SCVMMIntegrationAdapter getScvmmIntegrationAdapte() {
		return integrationGateway;
	}

	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter integrationGateway) {
		this.integrationGateway = integrationGateway;
	}

	
	
}
