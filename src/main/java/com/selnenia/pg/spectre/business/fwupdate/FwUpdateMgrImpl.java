/*
 * Drives firmware updates of servers and modular chassis from a configured update source, using
 * WS-Man commands to the server's iDRAC or the chassis REST interface. A repository is prepared
 * first, through createNfsRepository or createRepositoryForLctFwUpdate. One of three paths then
 * applies it. The first sends a single InstallFromRepository job and polls its catalog download.
 * The second sends one InstallFromURI job per component needing an upgrade or downgrade, doing
 * iDRAC and LC first and tracking them to their end. The third uploads packages to a chassis as
 * jobs that are polled until finished. Which components to update comes from UpdatableGroupMngr,
 * and their package paths come from the infrastructure repository, keyed by update source, device
 * and instance id. Outcomes are also kept in two boolean fields read back through
 * isiDracLcUpdateStatus() and isFirmwareUpdateChassisstatus(), so every call on one instance
 * shares them.
 */
package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.CreateRebootJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateFirmwareInventory;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateJobs;
import com.selnenia.pg.spectre.common.protocol.command.wsman.FirmwareUpdateCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetJobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.InstallFromRepositoryCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.InstallFromRepositoryLicenseEnabledCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.InstallFromURICmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetJobQueueCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBaseCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessage;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessageUtil;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.firmwareUpdate.FirmwareUpdateImplementation;
import com.selnenia.pg.spectre.ngm.CreateJobModel.CreateJob;
import com.selnenia.pg.spectre.ngm.CreateJobModel.CreateJobStatus;
import com.selnenia.pg.spectre.ngm.CreateJobModel.JobStatusResponse;
import com.selnenia.pg.spectre.ngm.ngmInventoryImplementation;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.ProxyCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.updatesource.entity.CustomServerModelFilter;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceFtp;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.client.HttpClient;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class FwUpdateMgrImpl implements FwUpdateMgr {

	private static final Logger logger = Logger
			.getLogger(FwUpdateMgrImpl.class);

	private UpdateCenterCore updateCenterCore;
	private ConnectionProfileMgr connectionProfileMgr;
	private ProvisionRepository provisionRepository;
	private HardwareUpdateService hardwareUpdateService;
	private UpdatableGroupMngr updatableGroupMngr;
	/**
	 * Read through getInfraDeviceRepo() for package paths, comparison results (version info) and
	 * component lookups by partial instance id; it is also handed to the repository builders.
	 */
	private InfrastructureDeviceRepository infraDeviceRepo;
	private FwJobTrackMngr jobTrackMngr;
	private InfrastructureDeviceRepository infrastructureDAO;
	private UpdatableGroupConfig updatableGroupConfig;
	private ComparisonService comparisonService;
	/**
	 * Passed to ComparisonService when the LCT repositories are built in
	 * createRepositoryForLctFwUpdate.
	 */
	private UpdateCenterMngr updateCenterMngr;

	/**
	 * Starts true and is cleared when a tracked iDRAC or LC update fails or a component's URI job
	 * is not created. Callers read it through isiDracLcUpdateStatus(). It is instance state, so
	 * concurrent updates on one instance write the same flag.
	 */
	private boolean iDracLcUpdateStatus = true;
	/**
	 * Cleared at the start of each chassis run and set to the combined job result at its end, so
	 * it reads false while a run is in progress or after one that threw.
	 */
	private boolean firmwareUpdateChassisstatus = false;

	/**
	 * Status names compared case-insensitively with the status from GetJobStatusCmd in
	 * pollCatalogDownloadStatus. Downloaded counts as success just like Completed.
	 */
	private static final String JOB_COMPLETED = "Completed";
	private static final String JOB_FAILED = "Failed";
	private static final String CATALOG_DOWNLOADED = "Downloaded";
	/**
	 * An instance id containing this FQDD is sent first, as the iDRAC update, in
	 * handleIdracLcUpdate.
	 */
	private static final String IDRAC_FQDD = "iDRAC.Embedded.1-1";
	/**
	 * An instance id containing either of these two substrings is treated as the LC component in
	 * handleIdracLcUpdate.
	 */
	private static final String LC_FQDD_12G_13G = "USC.Embedded.1:LC.Embedded.1";
	private static final String LC_IDENTIFIER_FOR_11G = ":NONPCI:18980:";
	/**
	 * Three of these make the pause after each iDRAC or LC update. One of these is the pause after
	 * each catalog status poll.
	 */
	private static final int ONE_MIN_IN_MILLIS = 1 * 60 * 1000;
	/**
	 * pollCatalogDownloadStatus stops once its count exceeds this, so at most six polls are made.
	 */
	private static final int MAX_TRY_FOR_POLLING = 5;
	/**
	 * pollModularChasisFWUpdateStatus waits this long between polls. With
	 * MAX_TRY_FOR_POLLING_CHASSIS below, the loop stops once its count passes 20.
	 */
	private static final int TWO_MIN_IN_MILLIS = 120000;
	private static final int MAX_TRY_FOR_POLLING_CHASSIS = 20;
	/**
	 * Share type codes passed to InstallFromRepositoryCmd. CIFS is set for the RM source's own
	 * share, and NFS for the appliance-hosted repository.
	 */
	private static final int CIFS_SHARE = 2;
	private static final int NFS_SHARE = 0;
	/**
	 * Passed to InstallFromRepositoryCmd as its apply-update argument.
	 */
	private static final int APPLY_UPDATE = 1;

	public InfrastructureDeviceRepository getInfraDeviceRepo() {
		return infraDeviceRepo;
	}

	public void setInfraDeviceRepo(
			InfrastructureDeviceRepository infraDeviceRepo) {
		this.infraDeviceRepo = infraDeviceRepo;
	}

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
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

	public UpdatableGroupMngr getUpdatableGroupMngr() {
		return updatableGroupMngr;
	}

	public void setUpdatableGroupMngr(UpdatableGroupMngr updatableGroupMngr) {
		this.updatableGroupMngr = updatableGroupMngr;
	}

	public FwJobTrackMngr getJobTrackMngr() {
		return jobTrackMngr;
	}

	public void setJobTrackMngr(FwJobTrackMngr jobTrackMngr) {
		this.jobTrackMngr = jobTrackMngr;
	}

	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

	public void setInfrastructureDAO(
			InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}

	public UpdatableGroupConfig getUpdatableGroupConfig() {
		return updatableGroupConfig;
	}

	public void setUpdatableGroupConfig(
			UpdatableGroupConfig updatableGroupConfig) {
		this.updatableGroupConfig = updatableGroupConfig;
	}

	public ComparisonService getComparisonService() {
		return comparisonService;
	}

	public void setComparisonService(
			ComparisonService comparisonService) {
		this.comparisonService = comparisonService;
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	public void setUpdateCenterMngr(UpdateCenterMngr updateCenterMngr) {
		this.updateCenterMngr = updateCenterMngr;
	}

	@Override
	public boolean isiDracLcUpdateStatus() {
		return iDracLcUpdateStatus;
	}

	@Override
	public boolean isFirmwareUpdateChassisstatus() {
		return firmwareUpdateChassisstatus;
	}

	/**
	 * Update from a repository prepared without an update configuration (LCT apply): the catalog of the
	 * repository is used as it is.
	 */
	@Override
	public void runFWUpdateOnServerUsingInstallFromRepository(Device device, UpdateSource updateSource,
			UpdateMethod updateMethod, String nfsRepoLocation) throws Exception {
		// Delegates with a null group task id. That makes the full method skip every
		// UpdatableGroupMngr lookup and keep the catalog name Catalog.xml.
		runFWUpdateOnServerUsingInstallFromRepository(device, updateSource, updateMethod, nfsRepoLocation, null);
	}

	/**
	 * Update by URI without an update configuration (LCT apply): every component of the device that its
	 * comparison marks for upgrade or downgrade.
	 */
	@Override
	public List<String> runFwUpdateOnServerUsingInstallFromURI(Device device, UpdateSource updateSource,
			UpdateMethod updateMethod, long systemID, String nfsRepoLocation) throws Exception {
		// A null group task id makes findComponentsInstanceIds take every scheduled component of
		// the device, not those of one configuration.
		return runFwUpdateOnServerUsingInstallFromURI(device, updateSource, updateMethod, systemID,
				nfsRepoLocation, null);
	}

	/**
	 * Updates a modular chassis through its REST interface: each package of the repository that its
	 * components need is uploaded to the chassis as a firmware update job, which is polled to its end.
	 * isFirmwareUpdateChassisstatus() tells afterwards whether every job completed.
	 */
	@Override
	public void runFwUpdateOnModularChassis(Device device, UpdateSource updateSource, UpdateMethod updateMethod,
			String nfsRepoLocation, Long groupTaskID) throws Exception {
		logger.info("Entering the method runFwUpdateOnModularChassis()");
		validateDeviceUtil(device);
		validateUpdateSourceUtil(updateSource);
		validateUpdateMethodUtil(updateMethod);
		// Cleared before any work, so an exception thrown below leaves the flag false rather than
		// holding the previous run's result.
		firmwareUpdateChassisstatus = false;

		// Keys are component instance ids and values are package paths relative to the repository.
		// Only components whose comparison against this source says upgrade or downgrade are
		// present.
		Map<String, String> instanceIdExePath = findInstanceIdandDupPath(groupTaskID,
				device.getInfradeviceId(), updateSource.getSourceId());
		RestClient restClient = new RestClient(device.getIdracIP(), device.getLoginName(),
				device.getLoginPassword());
		HttpClient httpClient = RestClient.createHttpClient(device.isCertificateCheck());
		FirmwareUpdateImplementation firmwareUpdate = new FirmwareUpdateImplementation();
		// Resolves the chassis id the jobs target. Null or zero stops the run with error 700001
		// and the chassis address before anything is uploaded.
		Integer chassisId = new ngmInventoryImplementation().getDeviceByDomain(httpClient, restClient);
		if (chassisId == null || chassisId == 0) {
			throw ExceptionUtilities.getSpectreRuntimeException(700001, device.getIdracIP());
		}
		List<Integer> deviceList = new ArrayList<>();
		deviceList.add(chassisId);

		boolean allCompleted = true;
		// A set of paths means a package mapped to several instance ids is uploaded once. With no
		// paths the loop does nothing, and the flag ends true because allCompleted starts true.
		for (String exePath : new HashSet<>(instanceIdExePath.values())) {
			// The relative package path is joined under the repository folder: /repo and
			// FOLDER01/pkg.EXE give /repo/FOLDER01/pkg.EXE.
			File dup = new File(nfsRepoLocation, exePath);
			logger.debug("Chassis firmware package: " + dup.getPath());
			CreateJobStatus createJobStatus = firmwareUpdate.doJobCreation(httpClient, restClient, dup,
					deviceList, "FirmwareUpdate");
			// A missing job or job id counts as a failure, but the remaining packages are still
			// tried.
			if (createJobStatus.getCreateJob() == null || createJobStatus.getCreateJob().id == null) {
				logger.error("Chassis firmware update job not created for " + device.getIdracIP()
						+ ", status " + createJobStatus.getResponseStatus());
				allCompleted = false;
				continue;
			}
			String status = pollModularChasisFWUpdateStatus(firmwareUpdate, httpClient, restClient,
					createJobStatus.getCreateJob());
			// Jobs run one after another, each polled to its end before the next upload. The flag
			// is true only if every job ended completed, and an exception from polling ends the
			// run.
			allCompleted = allCompleted && "completed".equalsIgnoreCase(status);
		}
		firmwareUpdateChassisstatus = allCompleted;
		logger.info("Exiting the method runFwUpdateOnModularChassis(), status: " + firmwareUpdateChassisstatus);
	}

	/**
	 * Polls the chassis job every two minutes until it is completed or failed, at most
	 * MAX_TRY_FOR_POLLING_CHASSIS times. Returns "completed" or "failed".
	 */
	@Override
	public String pollModularChasisFWUpdateStatus(FirmwareUpdateImplementation firmwareUpdate,
			HttpClient httpClient, RestClient restClient, CreateJob createJob) throws Exception {
		logger.info("Calling pollModularChasisFWUpdateStatus()");
		int pollingCount = 0;
		String jobStatusName = "";
		do {
			// Any non-200 answer ends polling at once as failed, without sleeping.
			JobStatusResponse jobStatusResponse = firmwareUpdate.getJobStatus(httpClient, restClient, createJob);
			if (jobStatusResponse.getResponseStatus() != 200) {
				return "failed";
			}
			// When the response carries no last-run status, the name from the previous poll is
			// kept. On the first poll that name is empty.
			if (jobStatusResponse.getJobCreationStatus().lastRunStatus != null) {
				jobStatusName = jobStatusResponse.getJobCreationStatus().lastRunStatus.name;
			}
			pollingCount++;
			logger.info("Job Status is: " + jobStatusName + " , No of times tried polling: " + pollingCount);
			// A terminal status is checked before sleeping, so a finished job costs no extra two
			// minutes.
			if ("completed".equalsIgnoreCase(jobStatusName) || "failed".equalsIgnoreCase(jobStatusName)) {
				break;
			}
			Thread.sleep(TWO_MIN_IN_MILLIS);
		} while (pollingCount <= MAX_TRY_FOR_POLLING_CHASSIS);
		// A job still pending after the last poll is reported as failed, and so is any status
		// other than completed.
		return "completed".equalsIgnoreCase(jobStatusName) ? "completed" : "failed";
	}

	/**
	 * Prepares the repository of an LCT apply, named by the caller, for the devices given: FTP sources
	 * get a repository built from the cached catalog, HTTP and RM sources delegate to ComparisonService.
	 */
	@Override
	public String createRepositoryForLctFwUpdate(UpdateSource updateSource,
			List<InfrastructureDevice> targetDeviceList, String updateSourceKey) {
		logger.info("Entering the method createRepositoryForLctFwUpdate()");
		try {
			// The source type picks the builder. Any type other than HTTP, RM or FTP falls through
			// the chain and the method returns null.
			SourceTypeEnum type = updateSource.getSourceType().getEnum();
			if (type == SourceTypeEnum.HTTP) {
				return comparisonService.createMultiRepository(updateSource, updateCenterMngr, updateSourceKey,
						targetDeviceList);
			} else if (type == SourceTypeEnum.RM) {
				return comparisonService.createRepositoryForDRM(updateSource, updateCenterMngr, updateSourceKey,
						targetDeviceList);
			} else if (type == SourceTypeEnum.FTP) {
				UpdateSourceFtp ftpUpdateSource = (UpdateSourceFtp) updateSource;
				// Only the first credential of the source's connection profile is read, and its
				// FTP part supplies the login.
				FtpCredentialDetails ftpCredentials = connectionProfileMgr.getCredentialParamsObject(
						updateSource.getConnectionProfile().getCredentialsList().get(0).getParametersXml()).getFtp();
				String proxyURL = "";
				String proxyUserName = "";
				String proxyPassword = "";
				// Without a proxy profile, the three proxy arguments stay empty strings.
				if (ftpUpdateSource.getProxyConnectionProfile() != null) {
					ProxyCredentialDetails proxyCredentials = connectionProfileMgr.getCredentialParamsObject(
							ftpUpdateSource.getProxyConnectionProfile().getCredentialsList().get(0)
									.getParametersXml()).getProxy();
					proxyURL = proxyCredentials.getProxyServerUrl();
					proxyUserName = proxyCredentials.getUserName();
					proxyPassword = proxyCredentials.getPassword();
				}
				String baseLocation = ftpUpdateSource.getSourceLocation().trim();
				Matcher ftpURLMatcher = Pattern.compile("ftp://(.+)/.+$").matcher(baseLocation);
				if (ftpURLMatcher.find()) {
					baseLocation = ftpURLMatcher.group(1);
				}
				// The trimmed cache location is given as the target folder. Whatever location
				// ComparisonService returns becomes this method's result.
				return comparisonService.createRepositoryForUpdate(updateSource, getInfraDeviceRepo(),
						updateCenterMngr, proxyURL, ftpCredentials.getUserName(), ftpCredentials.getPassword(),
						proxyUserName, proxyPassword, baseLocation, ftpUpdateSource.getCacheLocation().trim(), "FTP",
						updateSourceKey, targetDeviceList);
			}
		} catch (Exception exception) {
			// Any failure is logged and rethrown wrapped in RuntimeSpectreException. This includes
			// an FTP-typed source that is not an UpdateSourceFtp, whose cast throws.
			logger.error("Error in creating Repository", exception);
			throw new RuntimeSpectreException(exception);
		}
		return null;
	}

	@Override
	public void runFWUpdateOnServerUsingInstallFromRepository(Device device,
			UpdateSource updateSource, UpdateMethod updateMethod,
			String nfsRepoLocation, Long groupTaskID) throws Exception {

		validateDeviceUtil(device);
		validateUpdateSourceUtil(updateSource);
		validateUpdateMethodUtil(updateMethod);

		logger.info("Entering the method runFWUpdateOnServerUsingInstallFromRepository()");

		// Without an update configuration (LCT apply) the repository's catalog is used as it is.
		boolean isComponentLevelUpdateSelected = groupTaskID != null && getUpdatableGroupMngr()
				.isComponentLevelUpdateSelected(groupTaskID,
						device.getInfradeviceId());
		// Filters and the configuration are looked up only when a group task id is given. For an
		// LCT apply both stay null and the component-level flag stays false.
		Map<Integer, List<CustomServerModelFilter>> filters = groupTaskID == null ? null :
				updatableGroupMngr.getFiltersAssociatedWithConfigId(groupTaskID);
		UpdatableGroupConfig updatablegrpConfig = groupTaskID == null ? null :
				updatableGroupMngr.findById(groupTaskID);
		// With an update configuration, updatablegrpConfig must not be null.
		if((filters != null && !filters.isEmpty()) || (updatablegrpConfig != null && !updatablegrpConfig.getAllowDowngrade())){
			logger.info("allowdowngrade selected:" + updatablegrpConfig.getAllowDowngrade());
			// A non-empty filter map, or a configuration that disallows downgrade, forces the
			// component-level path. That path uses a catalog written for this device alone.
			isComponentLevelUpdateSelected = true;			
		} 
		
		// With component level set, getRepoDetails returns the NFS share at nfsRepoLocation
		// whatever the source type. Otherwise RM sources get their CIFS share, and FTP or HTTP
		// sources get the NFS share.
		RepoDetail repoDetail = getRepoDetails(updateSource, nfsRepoLocation,
				isComponentLevelUpdateSelected);

		// Source types with no repository form leave repoDetail null and stop here with error
		// 700002.
		validateRepoDetailUtil(repoDetail);

		// component level or filtered updates use the device specific catalog

		if (isComponentLevelUpdateSelected ||
				(filters != null && !filters.isEmpty())) {
			// A device-specific catalog name replaces Catalog.xml: device id 42 gives
			// Catalog_42.xml, which the command then reads from the share.
			repoDetail.catalogFileName = "Catalog_"
					+ device.getInfradeviceId()
					+ ".xml";
			logger.debug("Catalog file name is:"
					+ repoDetail.catalogFileName);
		}

		// Only AGENT_FREE_STAGE gives false. The flag is passed to InstallFromRepositoryCmd and
		// later decides whether the staged message is logged.
		boolean rebootNow = getRebootOption(updateMethod);
		logger.info("Reboot Now is :" + rebootNow);

		String jobID = null;

		logger.debug("Calling InstallFromRepositoryCmd constructor");
		logger.debug("idrac username is: " + device.getLoginName()
				+ " idracIp is : " + device.getIdracIP());

		try {
			// For RM shares the user name carries a DOMAIN\ prefix when the credential has a
			// domain. The NFS repository form sets no user, password or mount point.
			InstallFromRepositoryCmd installFromRepoCmd = new InstallFromRepositoryCmd(
					device.getIdracIP(), device.getLoginName(),
					device.getLoginPassword(), repoDetail.shareIPAddr,
					repoDetail.shareName, repoDetail.mountPoint,
					repoDetail.catalogFileName, repoDetail.shareType,
					repoDetail.shareUserNameWithDomainPrefix,
					repoDetail.sharePassword, FwUpdateMgrImpl.APPLY_UPDATE,
					rebootNow);

			logger.debug("Calling execute method on InstallFromRepositoryCmd ");

			CommandResponse commandResponse = installFromRepoCmd
					.execute();

			// Only a non-null successful response yields a job id to poll. A null or failed
			// response throws error 700001 with the iDRAC address after a user-facing error log.
			if (commandResponse != null && commandResponse.isbSuccess()) {

				logger.info("Successfully submitted FW update job for server with iDRAC IP "
						+ device.getIdracIP()
						+ ", job id returned is :"
						+ commandResponse.getJobID());
				jobID = commandResponse.getJobID();
				String msg = FriendlyLogMessage
						.createLogMessage(
								"FIRMWAREUPDATE_TASK_SUCCESSFULLY_SUBMITTED_TO_IDRAC",
								new String[] { device.getIdracIP() });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

			} else {
				logger.info("Firmware update job submission failed for iDRAC IP: "
						+ device.getIdracIP());
				logger.debug("Install From Repository Command failed for iDRAC IP: "
						+ device.getIdracIP());
				String msg = FriendlyLogMessage
						.createLogMessage(
								"FIRMWARE_UPDATE_JOB_SUBMISSION_FAILED",
								new String[] { device.getIdracIP() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(700001);
				exception.addAttribute(device.getIdracIP());
				throw exception;
			}

		} catch (Exception e) {
			// Catches every failure, including the exception thrown in the else branch above. It
			// logs the submission failure again and rethrows the exception unchanged.
			logger.info("Firmware update job submission failed for iDRAC IP: "
					+ device.getIdracIP());
			logger.debug("Install From Repository Command failed for iDRAC IP: "
					+ device.getIdracIP());
			String msg = FriendlyLogMessage
					.createLogMessage(
							"FIRMWARE_UPDATE_JOB_SUBMISSION_FAILED",
							new String[] { device.getIdracIP() });
			logger
					.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw e;
		}

		// jobID is null here only when a successful response carried no job id.
		if (jobID != null) {
			// Blocks for up to about six minutes. A failed or unfinished download throws 430002,
			// so the staged message below appears only after the catalog was downloaded.
			pollCatalogDownloadStatus(device, jobID);
			// without reboot the update is only staged
			if (rebootNow == false) {
				String msg = FriendlyLogMessage
						.createLogMessage(
								"FIRMWARE_UPDATE_SUCCESSFULLY_STAGED",
								new String[] { device.getIdracIP() });
				logger
						.log(SpectreLogLevel.USER_FACING_SUCCESS,
								msg);
			}
			logger.info("Exiting the method runFWUpdateOnServerUsingInstallFromRepository()");
			return;
		} else {
			logger.info("Firmware update job submission failed for iDRAC IP: "
					+ device.getIdracIP());
			logger.debug("Install From Repository Command failed for iDRAC IP: "
					+ device.getIdracIP());
			String msg = FriendlyLogMessage
					.createLogMessage(
							"FIRMWARE_UPDATE_JOB_SUBMISSION_FAILED",
							new String[] { device.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700001);
			exception.addAttribute(device.getIdracIP());
			throw exception;
		}
	}

	@Override
	public boolean getRebootOption(UpdateMethod updateMethod) throws Exception {

		logger.info("Entering the method getRebootOPtion");

		validateUpdateMethodUtil(updateMethod);
		// Any method other than AGENT_FREE_STAGE means reboot now, not only APPLY_NOW. A null
		// method throws 700002 before this comparison.
		if (updateMethod == UpdateMethod.AGENT_FREE_STAGE) {
			logger.info("Since update strategy is AGENT_FREE_STAGE, setting rebootNow option as false");
			return false;
		} else {
			logger.info("Since update strategy is APPLY_NOW,  setting rebootNow option as true");
			return true;
		}
	}

	@Override
	public RepoDetail getRepoDetails(UpdateSource updateSource,
			String nfsRepoLocation, boolean isComponentForInstallFromRepo)
			throws Exception {

		logger.info("Entering the method getRepoDetails");

		validateUpdateSourceUtil(updateSource);
		RepoDetail repoDetails = null;

		// An RM source with component level off uses the CIFS share named in its source location.
		if ((updateSource.getSourceType().getEnum() == SourceTypeEnum.RM)
				&& !isComponentForInstallFromRepo) {
			logger.info("Update Source is of RM type, calling getRepoLocationInfoAndCredentialsForRM()");
			repoDetails = getRepoLocationInfoAndCredentialsForRM(updateSource);

		} else if ((updateSource.getSourceType().getEnum() == SourceTypeEnum.FTP)
				|| isComponentForInstallFromRepo
				|| (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTP)) {
			logger.debug("Update Source is of RM type, calling getRepoInformationAndCredentialsForFTP()");
			// FTP and HTTP sources, and RM sources at component level, all use the appliance NFS
			// repository at nfsRepoLocation.
			repoDetails = getRepoInformationAndCredentialsForFTP(updateSource,
					nfsRepoLocation);

		}

		logger.info("Exiting the method getRepoDetails");
		// Null for any other source type with component level off. Callers reject that null with
		// validateRepoDetailUtil.
		return repoDetails;
	}

	private RepoDetail getRepoInformationAndCredentialsForFTP(
			UpdateSource updateSource, String nfsRepoLocation)
			throws Exception {

		logger.debug("Entering the Method getRepoLocationInfoAndCredentialsForFTP()");
		validateUpdateSourceUtil(updateSource);

		RepoDetail repoDetail = new RepoDetail();

		// The appliance's own address is the host of the share handed to the iDRAC.
		String ipAddressOfLocalMachine = findIPofLocalMachine();

		logger.debug("ipAddressOfLocalMachine returned is :"
				+ ipAddressOfLocalMachine);
		// Checked after the address lookup, so a failing lookup is reported before a missing
		// location.
		if (nfsRepoLocation == null) {
			logger.debug("nfsRepoLocation is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002);
			exception.addAttribute("nfsRepoLocation");
			throw exception;
		}

		String catalogFileAbsoluteLocation = ipAddressOfLocalMachine
				+ nfsRepoLocation;
		repoDetail.setCatalogFileLocation(catalogFileAbsoluteLocation);
		repoDetail.setShareType(FwUpdateMgrImpl.NFS_SHARE);
		logger.info("Absolute location of catalog file is :"
				+ repoDetail.getCatalogFileLocation());

		// Callers switch this name to Catalog_<device id>.xml for component-level or filtered
		// updates.
		repoDetail.catalogFileName = "Catalog.xml";
		logger.info("catalog file name is: "
				+ repoDetail.catalogFileName);

		repoDetail.shareIPAddr = ipAddressOfLocalMachine;
		logger.info("Share IP Address: " + repoDetail.shareIPAddr);

		// The share name is the full repository path. No mount point or credentials are set for
		// this form.
		repoDetail.shareName = nfsRepoLocation;
		logger.info("ShareName is :" + repoDetail.shareName);

		logger.debug("Exiting the Method getRepoLocationInfoAndCredentialsForFTP()");

		return repoDetail;
	}

	private RepoDetail getRepoLocationInfoAndCredentialsForRM(
			UpdateSource updateSource) throws Exception {

		logger.debug("Entering the Method getRepoLocationInfoAndCredentialsForRM()");
		validateUpdateSourceUtil(updateSource);
		RepoDetail repoDetail = new RepoDetail();
		// The source location is a UNC path ending in the catalog file, such as
		// \\host\share\dir\Catalog.xml, which the steps below take apart.
		String catalogFileAbsoluteLocation = updateSource.getSourceLocation()
				.trim();
		if (catalogFileAbsoluteLocation == null) {
			logger.debug("catalog File Location is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002);
			exception.addAttribute("catalogFileLocation");
			throw exception;
		}

		repoDetail.setCatalogFileLocation(catalogFileAbsoluteLocation);
		repoDetail.setShareType(FwUpdateMgrImpl.CIFS_SHARE);
		logger.info("Absolute location of catalog file is :"
				+ repoDetail.getCatalogFileLocation());
		try {
			// The catalog file name must end the path, contain no path separator, and have
			// an .xml extension in any case. "\\h\s\Catalog.XML" matches "Catalog.XML", and
			// "my-catalog.xml" is taken whole.
			String regexForCatalogFile = "([^\\\\/]+\\.[xX][mM][lL])$";

			Pattern patternForCatalogFile = Pattern
					.compile(regexForCatalogFile);
			Matcher matcherForCatalogFile = patternForCatalogFile
					.matcher(catalogFileAbsoluteLocation);

			if (!matcherForCatalogFile.find()) {
				logger.debug("didn't find the match for catalog file Name");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(700002);
				exception.addAttribute("Catalog File");

				throw exception;

			}

			// group(1) is the bare file name. setRepoLocationInfoForRM uses it to find where the
			// folder part of the path ends.
			String catalogName = matcherForCatalogFile.group(1);
			repoDetail.catalogFileName = matcherForCatalogFile.group(1);
			logger.info("catalog file name is: "
					+ repoDetail.catalogFileName);
			setRepoLocationInfoForRM(catalogFileAbsoluteLocation, catalogName,
					repoDetail);

		} catch (Exception e) {
			logger.debug("Exception While setting the Repo Information");
			throw e;
		}

		// Credentials are read only after the path has been parsed, so a malformed path fails
		// before the connection profile is touched.
		setWindowsCredentialForRM(repoDetail, updateSource);
		logger.debug("Exiting the Method getRepoLocationInfoAndCredentialsForRM()");
		return repoDetail;
	}

	private void setRepoLocationInfoForRM(String catalogFileAbsoluteLocation,
			String catalogFileName, RepoDetail repoDetail) throws Exception {

		if (catalogFileAbsoluteLocation == null) {
			logger.debug("catalogFileAbsoluteLocation is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002);
			exception.addAttribute("catalogFileAbsoluteLocation");
			throw exception;
		}

		if (catalogFileName == null) {
			logger.debug("catalogFileName is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002);
			exception.addAttribute("catalogFileName");
			throw exception;
		}
		validateRepoDetailUtil(repoDetail);

		// lastIndexOf finds the file name at the end of the path even if the same text also occurs
		// earlier in it.
		int indexofCatalogFileName = catalogFileAbsoluteLocation
				.lastIndexOf(catalogFileName);

		// The search starts at index 2 to skip the leading two backslashes, and the first
		// backslash after that ends the host. \\host\share\dir\Catalog.xml gives host.
		int startIndexOfShareNameWithMountPoint = catalogFileAbsoluteLocation
				.indexOf("\\", 2);
		repoDetail.shareIPAddr = catalogFileAbsoluteLocation.substring(
				2,
				startIndexOfShareNameWithMountPoint);

		logger.info("share ip address is :" + repoDetail.shareIPAddr);
		// Takes the text between host and file name, without the bounding backslashes. For the
		// example above that is share\dir.
		String shareNameWithMountPoint = catalogFileAbsoluteLocation
				.substring(startIndexOfShareNameWithMountPoint + 1,
						indexofCatalogFileName - 1);
		// The last segment becomes the share name and the rest the mount point. share\dir gives
		// mount point share and share name dir. \\host\a\b\c\Catalog.xml gives mount point a\b and
		// share name c.
		if (shareNameWithMountPoint.contains("\\")) {
			repoDetail.mountPoint = shareNameWithMountPoint.substring(0,
					shareNameWithMountPoint.lastIndexOf("\\"));
			repoDetail.shareName = shareNameWithMountPoint
					.substring(shareNameWithMountPoint.lastIndexOf("\\") + 1);
			logger.info("mount point is :" + repoDetail.mountPoint
					+ ", shareName is :" + repoDetail.shareName);
		} else {

			// A single segment, as in \\host\share\Catalog.xml, becomes the share name and leaves
			// the mount point unset. getExeUri then uses the share name as the mount point.
			repoDetail.shareName = catalogFileAbsoluteLocation.substring(
					startIndexOfShareNameWithMountPoint + 1,
					indexofCatalogFileName - 1);
			logger.info("share name is :" + repoDetail.shareName);
		}

	}

	private void setWindowsCredentialForRM(RepoDetail repoDetail,
			UpdateSource updateSource) {

		logger.info("Setting Credential for windows share");

		// Every missing piece below, from the profile down to its Windows details, throws the same
		// connection-profile error code. Once a profile exists, its id is the attribute.
		ConnectionProfile cp = updateSource.getConnectionProfile();

		if (cp == null) {
			logger.debug("CP is Null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
							.getErrorCode());
			exception.addAttribute("");
			logger.warn(exception.getMessage());
			throw exception;

		}

		List<Credential> credentialList = cp.getCredentialsList();

		if (credentialList == null || credentialList.isEmpty()) {
			logger.debug("credentialList is null or empty, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
							.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			logger.warn(exception.getMessage());
			throw exception;

		}
		// Only the first credential of the profile is used.
		Credential credentials = credentialList.get(0);

		if (credentials == null) {
			logger.debug("credential is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
							.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			logger.warn(exception.getMessage());
			throw exception;

		}

		String credParamXML = credentials.getParametersXml();
		if (credParamXML == null || credParamXML.isEmpty()) {
			logger.debug("credentialParamXML is null or empty, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
							.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			logger.warn(exception.getMessage());
			throw exception;
		}

		// Parses the credential XML into its typed form, of which only the Windows part is used
		// here.
		CredentialParams credParams = connectionProfileMgr
				.getCredentialParamsObject(credParamXML);
		if (credParams == null || credParams.getWindows() == null) {
			logger.debug("could not get WindowsCredential object from credParams");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
							.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			logger.warn(exception.getMessage());
			throw exception;

		}

		WindowsCredentialDetails wsCred = credParams.getWindows();

		if (wsCred != null && wsCred.getDomain() != null
				&& !wsCred.getDomain().isEmpty()) {

			logger.debug("setting WindowsCredential username as: "
					+ wsCred.getDomain() + "\\" + wsCred.getUserName());
			repoDetail.shareUserNameWithDomainPrefix = wsCred.getDomain() + "\\"
					+ wsCred.getUserName();
			repoDetail.shareDomainName = wsCred.getDomain();
			repoDetail.shareUserName = wsCred.getUserName();
		} else if (wsCred != null) {

			logger.debug("setting WindowsCredential username as: "
					+ wsCred.getUserName());
			repoDetail.shareUserNameWithDomainPrefix = wsCred.getUserName();
			repoDetail.shareUserName = wsCred.getUserName();
		}

		repoDetail.sharePassword = wsCred.getPassword();

		logger.info("successfully set the credential for windows share ");
	}

	@Override
	public List<String> runFwUpdateOnServerUsingInstallFromURI(Device device,
			UpdateSource updateSource, UpdateMethod updateMethod, long systemID,
			String nfsRepoLocation, Long groupTaskID) throws Exception {

		logger.info("Entering the method runFwUpdateOnServerUsingInstallFromURI()Test");

		validateDeviceUtil(device);
		validateUpdateSourceUtil(updateSource);
		validateUpdateMethodUtil(updateMethod);

		// Component level is off here, so RM sources get their CIFS share and FTP or HTTP sources
		// the appliance NFS share.
		RepoDetail repoDetail = getRepoDetails(updateSource, nfsRepoLocation,
				false);

		validateRepoDetailUtil(repoDetail);

		boolean rebootNow = getRebootOption(updateMethod);

		// Submits every selected component as its own URI job. iDRAC and LC are done and waited on
		// inside this call; the others are only queued and their ids returned.
		List<String> jobIDsToBeTracked = installFromUriUtility(device,
				repoDetail, rebootNow, groupTaskID, updateSource,
				nfsRepoLocation);

		// The reboot job is created and queued after all component jobs. It is created even when
		// no component job id came back.
		if (rebootNow == true) {
			logger.info("rebootnow option is true, creating and scheduling reboot job");
			createAndScheduleRebootJob(device);

		}
		logger.info("Entering the method runFwUpdateOnServerUsingInstallFromURI()");

		// The caller tracks these ids. The iDRAC and LC jobs are not among them, since
		// handleIdracLcUpdate has already tracked them to their end.
		return jobIDsToBeTracked;

	}

	private ServerDevice findServerDeviceFromDevice(Device device) {

		logger.info("Entering Method findServerDeviceFromDevice(), deviceIP:"
				+ device.getIdracIP() + ", service tag:" + device.getName());

		// The device name is used as the service tag. With several matches the first server is
		// taken; with none, 267008 is thrown with the name.
		List<ServerDevice> svrs = provisionRepository
				.findAllServersByServiceTag(device.getName());

		if (svrs == null || CollectionUtils.isEmpty(svrs)) {
			logger.debug("Error while fetching the detail of server: "
					+ device.getIdracIP() + " Server not found.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267008);
			exception.addAttribute(device.getName());
			throw exception;
		}

		logger.debug("Size of server device list returned is:" + svrs.size());
		ServerDevice svr = svrs.get(0);
		return svr;
	}

	private boolean updateComponentAndTrack(Device device, String exeURI,
			String instanceID) throws Exception {

		logger.info("Entering the method updateComponentAndTrack()");

		// Null when the command answered without success. Then nothing is tracked and false is
		// returned.
		String jobId = installFromUriCommand(device, exeURI, instanceID);

		if (jobId == null) {
			logger.info("installFromUriCommand returned null");
			return false;
		}

		logger.debug("Job id returned to updateComponentAndTrack():" + jobId);

		List<String> jobIds = new ArrayList<>();
		jobIds.add(jobId);
		ServerDevice svr = findServerDeviceFromDevice(device);

		logger.debug("calling job tracker for server :" + svr);

		// Waits for this single job through the job tracker. The result feeds iDracLcUpdateStatus
		// in handleIdracLcUpdate.
		boolean isUpdateSuccessful = jobTrackMngr
				.trackJobStatusForInstallFromURIs(device, svr, jobIds, true);

		logger.info("Exiting the method updateComponentAndTrack()");
		return isUpdateSuccessful;
	}

	private String updateComponentAndSchedule(Device device, String exeURI,
			String instanceID) throws Exception {

		logger.info("Entering the method updateComponentAndSchedule()");

		String jobId = installFromUriCommand(device, exeURI, instanceID);
		String messageReturnedFromJobScheduling = null;

		if (jobId != null) {
			List<String> jobIdsToSchedule = new ArrayList<>();

			jobIdsToSchedule.add(jobId);
			// Each job is queued right after it is created, on port 443 and with the device's
			// certificate-check flag.
			messageReturnedFromJobScheduling = setupUpdateJobQueue(device
					.getIdracIP(), "443", device
					.getLoginName(), device.getLoginPassword(),
					jobIdsToSchedule, device.isCertificateCheck());

			logger.debug("Message retuned for setupjobqueue command is :"
					+ messageReturnedFromJobScheduling);

			// A reply of 0 means queued. Any other reply is split into text and code by
			// getLCMessage.
			if (!messageReturnedFromJobScheduling.trim().equals("0")) {

				LCMessage lcMessage = getLCMessage(messageReturnedFromJobScheduling);
				// SUP021 only gets an explanatory debug line. Whatever code comes back, the job id
				// is still returned for tracking.
				if (lcMessage.getErrorCode().equalsIgnoreCase(
						"SUP021")) {
					logger
							.debug(lcMessage
									.getDescription());

					logger
							.debug("Ignoring this error , some jobs can't be scheduled because they are direct.");

				}

			}
		} else {

			// On a failed submission the component is looked up by partial instance id, only to
			// name it in the user message. The device-wide flag is cleared whether or not it is
			// found.
			DeviceSoftware deviceSoftware = getInfraDeviceRepo()
					.getDeviceSoftwareByPartialInstanceId(
							device.getInfradeviceId(), instanceID);
			logger.debug("Job ID is null: "
					+ (deviceSoftware != null ? deviceSoftware.getName() : null));

			iDracLcUpdateStatus = false;
			if (deviceSoftware != null) {
				String msg = FriendlyLogMessage
						.createLogMessage(
								"COMPONENT_UPDATE_FAILED",
								new String[] { device.getIdracIP(),
										deviceSoftware.getName() });
				logger
						.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			}
		}

		logger.info("Exiting the method updateComponentAndSchedule(), jobId being returned is:"
				+ jobId);
		return jobId;
	}

	// hides the user and password part of a share URI for logging
	private static String maskCredentials(String uri) {
		if (uri == null) {
			return null;
		}
		int schemeEnd = uri.indexOf("://");
		int at = uri.lastIndexOf('@');
		if (schemeEnd < 0 || at < schemeEnd) {
			return uri;
		}
		return uri.substring(0, schemeEnd + 3) + "****" + uri.substring(at);
	}

	private String getExeUri(RepoDetail repoDetail,
			SourceTypeEnum updateSourceType, String exeRelativePath,
			String nfsLocation) {

		logger.info("Entering the method getExeUri()");
		logger.debug("exeRelativePath:" + exeRelativePath);

		String exeURI = null;

		if (updateSourceType == SourceTypeEnum.RM) {

			logger.info("update source is of RM type");
			String repoMountPoint = repoDetail.mountPoint;
			logger.debug("repoMountPoint:" + repoMountPoint);

			String mountPoint = null;
			String shareName = null;

			// No mount point means the share had a single segment. The share then serves as mount
			// point and paths start at its root.
			if (repoMountPoint == null) {

				mountPoint = repoDetail.shareName;
				shareName = "";

				logger.debug("mountPoint:" + mountPoint + ", shareName:"
						+ shareName);
			} else if (repoMountPoint.contains("\\")) {

				// A deeper mount point keeps its first segment as mount point and adds the rest to
				// the path in URI form. Mount point a\b with share c gives mountpoint a and prefix
				// b/c/.
				mountPoint = repoMountPoint.substring(0, repoMountPoint
						.indexOf("\\"));

				String sharePrefix = repoMountPoint.substring(
						repoMountPoint.indexOf("\\") + 1).replace("\\", "/");

				shareName = sharePrefix + "/" + repoDetail.getShareName() + "/";
				logger.debug("mountPoint:" + mountPoint + ", shareName:"
						+ shareName);
			} else {

				// A one-segment mount point keeps the share as prefix: mount point share with
				// share dir gives prefix dir/.
				mountPoint = repoMountPoint;
				shareName = repoDetail.getShareName() + "/";
				logger.debug("mountPoint:" + mountPoint + ", shareName:"
						+ shareName);
			}
			exeURI = "cifs://"
					+ repoDetail.shareUserNameWithDomainPrefix + ":"
					+ repoDetail.sharePassword + "@"
					+ repoDetail.shareIPAddr + "//" + shareName
					+ exeRelativePath + ";mountpoint=" + mountPoint;

		} else if (updateSourceType == SourceTypeEnum.FTP
				|| updateSourceType == SourceTypeEnum.HTTP) {

			logger.info("update source is of FTP/HTTP type");
			logger.debug("NfsRepoLocation:" + nfsLocation);

			String exeName = exeRelativePath.substring(exeRelativePath
					.lastIndexOf("/") + 1);
			logger.debug("exeName: " + exeName);

			String folderLocation = exeRelativePath.substring(0, exeRelativePath
					.lastIndexOf("/"));

			exeURI = "nfs://"
					+ repoDetail.shareIPAddr + "/" + exeName + ";"
					+ "mountpoint=" + nfsLocation + "/"
					+ folderLocation;

		}
		logger.debug("Exiting the method getExeUri(), exeURI being returned is:"
				+ maskCredentials(exeURI));
		// Null for any source type other than RM, FTP or HTTP.
		return exeURI;

	}
	
	private void handleIdracLcUpdate(Device device,
			Map<String, String> instaceIDandExePath, RepoDetail repoDetail,
			SourceTypeEnum updateSourceType, String nfsLocation)
			throws Exception {

		logger.info("Entering the method handleIdracLcUpdate()");

		boolean isIdrac = false;
		boolean isLc = false;
		boolean isUpdateSuccessful = false;
		boolean isIdracUpdateSuccessful = true;
		boolean isLcUpdateSuccessful = true;

		String iDracInstanceId = null;
		String lcInstanceId = null;

		// If several ids match iDRAC or LC, the last one met in the map's iteration order is used.
		for (String instanceID : instaceIDandExePath.keySet()) {

			logger.debug("instanceID:" + instanceID);

			if (instanceID.contains(FwUpdateMgrImpl.IDRAC_FQDD)) {

				logger.debug("component is iDRAC");
				isIdrac = true;
				iDracInstanceId = instanceID;

			} else if (instanceID.contains(LC_FQDD_12G_13G)
					|| instanceID.contains(LC_IDENTIFIER_FOR_11G)) {

				logger.debug("component is LC");
				isLc = true;
				lcInstanceId = instanceID;

			} 
		}

		if (!isIdrac && !isLc) {

			logger
					.debug("Update request doesn't contain iDRAC or LC, returning from handleIdracLcUpdate()");
			return;
		}

		// On 11G devices the iDRAC entry is left in the map, so installFromUriUtility submits it
		// with the other components.
		if (isIdrac && !device.getIs11g()) {

			logger.debug("updating iDRAC");
			String exeURI = getExeUri(repoDetail, updateSourceType,
					instaceIDandExePath.get(iDracInstanceId), nfsLocation);
			logger.debug("iDrac exeURI:" + maskCredentials(exeURI));
			// Waits for the iDRAC job to finish before the LC update is sent.
			isIdracUpdateSuccessful = updateComponentAndTrack(device, exeURI,
					iDracInstanceId);
			// Removing the entry keeps installFromUriUtility from submitting the component a
			// second time.
			instaceIDandExePath.remove(iDracInstanceId);

			try {
				
				// Three-minute pause after the tracked job. An interruption becomes a bare
				// RuntimeSpectreException.
				Thread.sleep(FwUpdateMgrImpl.ONE_MIN_IN_MILLIS * 3);
				
			} catch (Exception e) {
				
				logger.debug("Raising exception, since Thread.sleep failed :");
				RuntimeSpectreException exception = new RuntimeSpectreException();

				throw exception;
			}

		}

		// LC is updated on every generation, including 11G, and after the iDRAC when both are
		// present.
		if (isLc) {

			logger.debug("updating LC");
			String exeURI = getExeUri(repoDetail, updateSourceType,
					instaceIDandExePath.get(lcInstanceId), nfsLocation);
			logger.debug("LC exeURI:" + maskCredentials(exeURI));
			isLcUpdateSuccessful = updateComponentAndTrack(device, exeURI,
					lcInstanceId);
			// Removed for the same reason as the iDRAC entry, so the caller's loop sees only the
			// remaining components.
			instaceIDandExePath.remove(lcInstanceId);

			try {
				
				Thread.sleep(FwUpdateMgrImpl.ONE_MIN_IN_MILLIS * 3);
				
			} catch (Exception e) {
				
				logger.debug("Raising exception, since Thread.sleep failed :");
				RuntimeSpectreException exception = new RuntimeSpectreException();

				throw exception;

			}

		}

		// Either failure clears the shared flag. Success leaves it as it was.
		if (isIdracUpdateSuccessful == false || isLcUpdateSuccessful == false) {
			iDracLcUpdateStatus = false;
		}

		logger.info("Exiting the method handleIdracLcUpdate()");

	}

	private String installFromUriCommand(Device device, String exeURI,
			String instanceID) throws Exception {

		logger.info("Entering the method installFromUriCommand()");

		logger.debug("Device iDrac IP:" + device.getIdracIP() + ", exeURI:"
				+ maskCredentials(exeURI) + ", instanceID:" + instanceID);

		String jobId = null;
		try {

			InstallFromURICmd cmd = new InstallFromURICmd(device.getIdracIP(),
					device.getLoginName(), device.getLoginPassword(), exeURI,
					instanceID);

			CommandResponse commandResponse = cmd.execute();

			// A failed or null response gives null, which callers treat as a failed submission.
			if (commandResponse != null && commandResponse.isbSuccess()) {
				jobId = commandResponse.getJobID();

				logger.debug("Successfully executed InstallFromUri command, job id returned is :"
						+ jobId);

			} else {
				logger.debug("Failed to execute InstallFromURICmd");
			}

		} catch (Exception e) {
			// Communication errors are logged for the user as a WS-Man failure and rethrown,
			// ending the whole update run.
			logger.error("Exception in installFromUriCommand");
			String msg = FriendlyLogMessage
					.createLogMessage(
							"WSMAN_FAILED",
							new String[] { device.getIdracIP() });
			logger
					.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw e;
		}

		logger.info("Exiting the method installFromUriCommand, jobId being returned is:"
				+ jobId);
		return jobId;
	}

	private List<String> installFromUriUtility(Device device,
			RepoDetail repoDetail, boolean rebootNow, Long groupTaskID,
			UpdateSource updateSource, String nfsRepoLocation)
			throws Exception {

		logger.info("Entering the method installFromUriUtility");

		List<String> jobIdsToTrack = new ArrayList<>();

		// This map is changed in place: handleIdracLcUpdate removes the entries it handles.
		Map<String, String> instaceIDandExePath = findInstanceIdandDupPath(
				groupTaskID, device.getInfradeviceId(), updateSource
						.getSourceId());
		// With nothing to upgrade or downgrade, an informational message is logged and an empty
		// list returned. The caller still creates a reboot job when rebootNow is set.
		if (instaceIDandExePath.isEmpty()) {
			logger.debug("instaceIDandExePath is empty");
			String msg = FriendlyLogMessage
					.createLogMessage(
							"NO_COMPONENTS_UPDATE",
							new String[] { device.getIdracIP(),
									updateSource.getSourceName() });
			logger
					.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return jobIdsToTrack;
		}

		logger
				.debug("size of instaceIDandExePath before executing handleIdracLcUpdate():"
						+ instaceIDandExePath.size());

		// iDRAC and LC go first, each waited on, before the remaining components are queued.
		handleIdracLcUpdate(device, instaceIDandExePath, repoDetail,
				updateSource.getSourceType().getEnum(), nfsRepoLocation);
		
		logger
				.debug("size of instaceIDandExePath after executing handleIdracLcUpdate():"
						+ instaceIDandExePath.size());

		for (String instanceID : instaceIDandExePath.keySet()) {

			logger.debug("instanceID:" + instanceID);
			String exeURI = getExeUri(repoDetail, updateSource.getSourceType().getEnum(),
					instaceIDandExePath.get(instanceID), nfsRepoLocation);
			logger.debug("exeURI returned is:" + maskCredentials(exeURI));

			String jobId = updateComponentAndSchedule(device, exeURI, instanceID);

			logger.debug("JobId returned for instanceID:" + instanceID
					+ ", jobID:" + jobId);

			// Failed submissions are skipped, so the list can be shorter than the map.
			if (jobId != null) {
				jobIdsToTrack.add(jobId);
			}

		}

		logger
				.info("Exiting the method installFromUriUtility(), size of jobIdlist being returned is:"
						+ jobIdsToTrack.size());
		return jobIdsToTrack;

	}

	public void createAndScheduleRebootJob(Device device) throws Exception {

		logger.info("Entering the method createAndScheduleRebootJob()");
		List<String> rebootJobToSchedule = new ArrayList<String>();

		CreateRebootJobCmd rebootJobCmd = new CreateRebootJobCmd(device
				.getIdracIP(), device.getLoginName(), device.getLoginPassword(),
				false);

		CommandResponse commandResponse = rebootJobCmd
				.execute();

		// A failed creation is only logged and throws nothing. With no job id the method returns
		// without queuing anything.
		if (commandResponse != null && commandResponse.isbSuccess()) {

			logger
					.debug("Successfully executed reboot command, job id returned is :"
							+ commandResponse.getJobID());
			rebootJobToSchedule.add(commandResponse.getJobID());

		} else {

			logger.debug("Command Execution for creating reboot job failed");

		}

		if (rebootJobToSchedule != null && !rebootJobToSchedule.isEmpty()) {

			logger.debug("Scheduling the reboot Job");
			// The reboot job is queued the same way as update jobs. The reply is only logged, not
			// checked.
			String message = setupUpdateJobQueue(device.getIdracIP(),
					"443", device.getLoginName(), device
							.getLoginPassword(), rebootJobToSchedule, device
							.isCertificateCheck());

			logger.debug("Message returned from setupjobqueue for reboot job is:"
					+ message);

		}
		logger.info("Exiting the method createAndScheduleRebootJob()");

	}

	@Override
	public String pollCatalogDownloadStatus(Device device, String jobID)
			throws Exception {

		// Create the get status command object and poll the status as long as
		// the status is not completed or failed
		try {

			int pollingCount = 0;
			GetJobStatusCmd jobStatusCMD = new GetJobStatusCmd(device
					.getIdracIP(), 443, device
					.getLoginName(), device.getLoginPassword(), jobID, device.isCertificateCheck());

			LifeCycleJob lcJob = new LifeCycleJob();
			do {
				// Status comes from the iDRAC on port 443, using the device's certificate-check
				// flag.
				lcJob = jobStatusCMD.execute();
				pollingCount++;
				// Sleep for a min
				try {
					// Sleeps one minute after every poll, including the one that saw the job
					// finish. Even an immediate success therefore costs a minute.
					Thread.sleep(FwUpdateMgrImpl.ONE_MIN_IN_MILLIS);
				} catch (Exception e) {
					logger
							.debug("Raising exception, since Thread.sleep failed :");
					RuntimeSpectreException exception = new RuntimeSpectreException();

					throw exception;
				}

				// The loop ends on Completed, Failed or Downloaded, in any case, or once the count
				// exceeds 5. That means at most six polls and about six minutes.
				logger.info("Job Status is: " + lcJob.getJobStatus()
						+ " , meassage :" + lcJob.getMessage()
						+ " , No of times tried polling: " + pollingCount);
			} while (!(lcJob.getJobStatus()
					.equalsIgnoreCase(FwUpdateMgrImpl.JOB_COMPLETED)
					|| lcJob.getJobStatus().equalsIgnoreCase(
							FwUpdateMgrImpl.JOB_FAILED)
					|| (pollingCount > MAX_TRY_FOR_POLLING) || lcJob
					.getJobStatus().equalsIgnoreCase(
							FwUpdateMgrImpl.CATALOG_DOWNLOADED)));

			// Only Completed or Downloaded count as success. Failed, or any status still pending
			// after the sixth poll, throws 430002 after a user-facing error.
			if (!(lcJob.getJobStatus().equalsIgnoreCase(
					FwUpdateMgrImpl.JOB_COMPLETED) || lcJob.getJobStatus()
					.equalsIgnoreCase(FwUpdateMgrImpl.CATALOG_DOWNLOADED))) {

				String startMessage = FriendlyLogMessage
						.createLogMessage(
								"CATALOG_DOWNLOAD_FAILED",
								new String[] { device.getIdracIP(),
										lcJob.getMessage() });
				logger
						.log(
								SpectreLogLevel.USER_FACING_ERROR,
								startMessage);

				logger.info("Catalog download failed");
				logger.info("Job Status is: " + lcJob.getJobStatus()
						+ " , message :" + lcJob.getMessage());

				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(430002);
				exception.addAttribute(device.getIdracIP());
				throw exception;
			}
			else {
				// if job is completed
				String startMessage = FriendlyLogMessage
						.createLogMessage(
								"CATALOG_DOWNLOADED_SUCCESSFULLY",
								new String[] { device.getIdracIP() });

				logger
						.log(SpectreLogLevel.USER_FACING_SUCCESS,
								startMessage);

				logger.info("Job Status is: " + lcJob.getJobStatus()
						+ " , message :" + lcJob.getMessage());
				// return the message from LC
				return lcJob.getMessage();
			}
		} catch (Exception e) {

			// Rethrows unchanged, so the outer try adds no handling of its own.
			throw e;
		}
	}

	public String updateFirmwareUsingInstallFromURI(String DRACIP,
			int DRACPort, String DRACUser, String DRACPassword,
			UpdateFileInfo info, boolean bCertCheck,
			List<LifeCycleJob> currentJobs) throws Exception {

		String bsvc = "";

		List<SoftwareIdentity> inventory = null;
		try {
			// Inventory failure is ignored, and FirmwareUpdateCmd then gets a null inventory.
			inventory = enumerateSoftwareInventory(DRACIP, DRACPort, DRACUser,
					DRACPassword, bCertCheck);
		} catch (Exception e) {
			// ignore this
			logger.warn(e.getMessage());
		}

		UpdateBaseCmd cmd = new FirmwareUpdateCmd(DRACIP, DRACPort, DRACUser,
				DRACPassword, info, inventory, bCertCheck);
		((FirmwareUpdateCmd) cmd).setCurrentJobs(currentJobs);

		// Returns the command's result as text, or an empty string when the result is null.
		Object result = cmd.execute();

		if (result != null) {
			bsvc = result.toString();
		}

		return bsvc;
	}

	public List<SoftwareIdentity> enumerateSoftwareInventory(String DRACIP,
			int DRACPort, String DRACUser, String DRACPassword,
			boolean bCertCheck) throws Exception {

		List<SoftwareIdentity> lstSoftwareInv = new ArrayList<SoftwareIdentity>();

		WSManBaseCommand cmd = new EnumerateFirmwareInventory(DRACIP, DRACPort,
				DRACUser, DRACPassword, bCertCheck);

		Object result = cmd.execute();

		if (result != null) {
			// A null result leaves the list empty.
			lstSoftwareInv = (List<SoftwareIdentity>) result;
		}

		try {
			// update current scheduled job information
			List<LifeCycleJob> jobs = enumerateUpdateJobs(DRACIP, DRACPort,
					DRACUser, DRACPassword, bCertCheck);
			// Marks components that already have a scheduled job. For each job whose status is
			// exactly Scheduled, the first Installed identity whose instance id occurs in the job
			// name, ignoring case, gets the job id and status Scheduled. A job named x-ABC-1 marks
			// identity abc. The break means one job marks at most one identity.
			for (LifeCycleJob job : jobs) {
				if (job
						.getJobStatus()
						.equals(
								"Scheduled")) {
					for (SoftwareIdentity identity : lstSoftwareInv) {
						if (job.getJobName().toLowerCase().contains(
								identity.getInstanceID().toLowerCase())
								&& identity
										.getStatus()
										.equals(
												"Installed")) {
							identity.setJobIdIfScheduled(job.getInstanceID()
									.trim());
							identity
									.setStatus("Scheduled");
							break;
						}
					}
				}
			}
			return lstSoftwareInv;
		} catch (Exception e) {
			throw e;
		}
	}

	public List<LifeCycleJob> enumerateUpdateJobs(String DRACIP, int DRACPort,
			String DRACUser, String DRACPassword, boolean bCertCheck) {

		WSManBaseCommand cmd = new EnumerateJobs(DRACIP, DRACPort, DRACUser,
				DRACPassword, bCertCheck);

		List<LifeCycleJob> jobs = null;

		try {
			Object result = cmd.execute();
			if (result != null) {
				jobs = (List<LifeCycleJob>) result;
			}
		} catch (Exception e) {
			// Failures go to ExceptionUtilities.handleRuntimeSpectre with code 200272. The method
			// returns null when the command returns nothing, or when that handler returns after a
			// failure.
			ExceptionUtilities.handleRuntimeSpectre(200272, new String[] {});
		}

		return jobs;
	}

	public String setupUpdateJobQueue(String DRACIP, String DRACPort,
			String DRACUser, String DRACPassword, List<String> jobIDs,
			boolean bCertCheck) {

		try {
			SetJobQueueCmd cmd = new SetJobQueueCmd(DRACIP, DRACPort, DRACUser,
					DRACPassword, jobIDs);
			// Returns the command's reply, which updateComponentAndSchedule reads as 0 for queued
			// and text@code otherwise.
			return cmd.execute();
		} catch (Exception e) {
			logger.error(e);
			ExceptionUtilities.handleRuntimeSpectre(200273, new String[] {});
		}

		// An empty string comes back only if handleRuntimeSpectre returns after a failure.
		return "";
	}

	/**
	 * Each validate method throws 700002, with the argument's name as attribute, when its argument
	 * is null, and does nothing otherwise.
	 */
	public void validateUpdateSourceUtil(UpdateSource updateSource)
			throws Exception {

		if (updateSource == null) {
			logger.debug("updateSource is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002);
			exception.addAttribute("updateSource");
			throw exception;
		}
	}

	public void validateUpdateMethodUtil(UpdateMethod updateMethod)
			throws Exception {
		if (updateMethod == null) {
			logger.debug("updateMethod is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002);
			exception.addAttribute("updateMethod");
			throw exception;
		}

	}

	public void validateRepoDetailUtil(RepoDetail repoDetail) throws Exception {
		if (repoDetail == null) {
			logger.debug("repoDetail is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002);
			exception.addAttribute("repoDetail");
			throw exception;
		}

	}

	public void validateDeviceUtil(Device device) throws Exception {
		if (device == null) {
			logger.debug("device is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002);
			exception.addAttribute("device");
			throw exception;
		}
	}

	@Override
	public boolean getLicenseBitsForiDRAC(Device device) throws Exception {
		String licenseBits = null;
		try {
			try {
				InstallFromRepositoryLicenseEnabledCmd licenseEnabledCmd = 
						new InstallFromRepositoryLicenseEnabledCmd(device.getIdracIP(), 443, 
								device.getLoginName(), device.getLoginPassword(), false);
				
				// A failing command is only logged. Its result stays null and is rejected by the
				// check below.
				licenseBits = licenseEnabledCmd.execute();
			} catch (Exception e) {
				logger.info("Exception in getting the license bits ",e);
			}
			// Missing bits are logged as an unreachable iDRAC for the user, and exception 272010
			// with its address is thrown.
			if (licenseBits == null || licenseBits.isEmpty()) {
				String msg = FriendlyLogMessage
						.createLogMessage(
								"TASK_FIRMWARE_IDRAC_UNREACHABLE",
								new String[] { device.getIdracIP() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				RuntimeSpectreException licenseBitException = ExceptionUtilities
				.getSpectreRuntimeException(272010,device.getIdracIP());
		        logger.error(licenseBitException.getMessage());
		        throw licenseBitException;
			}

			// The bits arrive as space-separated hexadecimal tokens. Fewer than 32 tokens returns
			// false.
			String[] license = licenseBits.split(" ");

			if (license != null && license.length >= 32) {
				logger.info("License bit 28 is : " + license[26]);
				// The token at index 26, read as hex, must exceed 128. 81 gives 129 and true; 80
				// gives 128 and false. A non-hex token throws NumberFormatException, which is
				// logged and rethrown below.
				int i = Integer.parseInt(license[26], 16);
				logger.info("Hexadecimal integer for license of express or enterprise is " + i);
				if (i > 128) {
					// InstallFromRepository WSMan call is valid
					logger.info("License is valid for InstallFromRepository WSMAN call");
					return true;
				} else {
					// InstallFromRepository WSMan call is not valid.
					return false;
				}
			} else {
				return false;
			}

		} catch (Exception e) {
			logger.error("Exception detecting the license bits", e);
			throw e;
		}
	}
	
	public static LCMessage getLCMessage(String result) {
		LCMessage message = null;

		String errMsg = "";
		String errCode = "";

		if (result != null && !result.isEmpty()) {
			// The reply has the form text@code. Job queued@SUP021 gives text Job queued and code
			// SUP021. A single part gives text only; three or more parts keep only the first as
			// text and leave the code empty.
			String[] values = result
					.split("@");
			if (values.length == 2) {
				errMsg = values[0];
				errCode = values[1];
			} else if (values.length > 0) {
				errMsg = values[0];
			}
			// Known codes map to a catalogued LCMessage. An empty code is looked up too.
			message = LCMessageUtil.getLCMessage(errCode);

		}
		logger.debug("[Firmware Update] Failure Code: " + errCode);
		logger.debug("[Firmware Update] Failure Message: " + errMsg);

		// Null or empty input, or an unknown code, gets a message built from the raw parts, with
		// the text also used as description. Callers therefore always receive a non-null message.
		if (message == null) {

			// no known LC message, build one from the raw code and text

			message = new LCMessage();
			message.setErrorCode(errCode);
			message.setMessage(errMsg);
			message.setHasRecommendedActions(false);
			message.setDescription(errMsg);

		}
		return message;
	}

	private String findIPofLocalMachine() throws UnknownHostException {
		String ipAddressOfLocalMachine;
		try {
			ipAddressOfLocalMachine = Utilities.getApplianceIPAddr();
		} catch (Exception e) {
			logger.error(
					"Exception occurred while finding the IP Address of local machine",
					e);

			throw e;
		}
		return ipAddressOfLocalMachine;
	}

	private List<String> findComponentsInstanceIds(Long updateConfigId,
			Long serverDeviceId) throws Exception {

		logger.info("Entering the method findComponentsByDeviceID()");
		logger.debug("updateConfigId is: " + updateConfigId
				+ ", serverDeviceId is: " + serverDeviceId);
		List<String> instanceIDs = new ArrayList<>();

		// Without an update configuration (LCT apply) every component of the device is a candidate.
		for (DeviceSoftware deviceSoftware : updateConfigId == null
				? getUpdatableGroupMngr().getAllFwScheduledComponents(serverDeviceId)
				: getUpdatableGroupMngr().getAllFwScheduledComponents(updateConfigId, serverDeviceId)) {
			// Only instance ids are kept. Whether each one needs an update is decided later,
			// against the chosen update source.
			instanceIDs.add(deviceSoftware.getInstanceId());
		}

		if (instanceIDs != null) {
			logger.info("Size of the instanceIDs list: " + instanceIDs.size());
		}
		logger.info("Exiting the method findComponentsByDeviceID()");
		return instanceIDs;

	}

	private Map<String, String> findDupsFullPath(List<String> instanceIDs,
			Long deviceID, Long updateSourceId) throws Exception {

		logger.info("Entering the method findDupsFullPath()");
		logger.debug("deviceID is: " + deviceID + ", size of instanceIDs: "
				+ instanceIDs.size());

		Map<String, String> instanceIDexePath = new HashMap<>();
		Set<String> exeNames = new HashSet<>();
		
		for (String instanceID : instanceIDs) {
			logger
					.debug("fetching exePath for instanceId: " + instanceID);
			// Version info links the component on this device to a package in the given update
			// source, along with its comparison result.
			DeviceSoftwareVersionInfo deviceSWVersionInfo = getInfraDeviceRepo()
					.getDeviceSoftwareVersionInfo(updateSourceId, deviceID,
							instanceID);
			// Only components whose update action is upgrade or downgrade, in any case, are kept.
			// Missing info or any other action skips the component.
			if(deviceSWVersionInfo!=null && (deviceSWVersionInfo.getUpdateAction().equalsIgnoreCase(
					"upgrade") || deviceSWVersionInfo.getUpdateAction().equalsIgnoreCase(
							"downgrade") ) ){ 
			String exePath = deviceSWVersionInfo.getPackagePath();
			// Deduplicates by file name. If two components both map to .../pkg.EXE, only the first
			// in list order keeps it, so the package is installed once.
			String exeName = exePath.substring(exePath.lastIndexOf("/") + 1);

			logger.debug("exePath corresponding to InstanceID: " + instanceID
					+ " and deviceID: " + deviceID + " is :" + exePath);
			logger.debug("exeName:" + exeName);
			
			if (!exeNames.contains(exeName)) {

				exeNames.add(exeName);
				// A duplicate instance id in the list keeps the path it got first.
				if (!instanceIDexePath.containsKey(instanceID)) {
					instanceIDexePath.put(instanceID, exePath);
				}
			}
		}
		}
		logger.debug("Size of instanceIDexePath returned is :"
				+ instanceIDexePath.size());
		logger.info("Exiting the method findDupsFullPath()");
		return instanceIDexePath;
	}

	private Map<String, String> findInstanceIdandDupPath(Long updateConfigId,
			Long serverDeviceId, Long updateSourceId) throws Exception {
		logger.info("Entering the method findInstanceIdandDupPath");

		// Two steps: first the scheduled components of the device, then their package paths, kept
		// only for upgrade or downgrade.
		List<String> instanceIDs = findComponentsInstanceIds(updateConfigId,
				serverDeviceId);

		Map<String, String> instanceIdExePath = findDupsFullPath(instanceIDs,
				serverDeviceId,updateSourceId);

		for (String keyinstanceID : instanceIdExePath.keySet()) {

			logger.info("instanceID : " + keyinstanceID + ", exePath: "
					+ instanceIdExePath.get(keyinstanceID));
		}

		logger.info("Exiting the method findInstanceIdandDupPath");
		return instanceIdExePath;
	}

	@Override
	public String createNfsRepository(UpdateSource updateSource,
			long updateConfigId) throws Exception {

		logger.info("Entering the method createNfsRepository()");
		logger.debug("updateSource is:" + updateSource.getSourceName()
				+ ", updateConfigId:" + updateConfigId);
		try {

			// FTP sources are built into a repository here; HTTP and RM sources delegate to
			// ComparisonService. Any other type falls through and returns null.
			if (updateSource.getSourceType().getEnum().equals(SourceTypeEnum.FTP)) {

				logger
						.debug("FTP source type found will be preparing the repository for update");

				ConnectionProfile connectionProfile = updateSource
						.getConnectionProfile();
				// The first credential's FTP details supply the login. A proxy profile, if
				// present, adds proxy details; otherwise those stay empty strings.
				Credential credential = connectionProfile.getCredentialsList()
						.get(0);
				CredentialParams credentialParams = connectionProfileMgr
						.getCredentialParamsObject(credential
								.getParametersXml());
				logger.debug("After getting connection profile");
				FtpCredentialDetails ftpCredentials = credentialParams.getFtp();

				UpdateSourceFtp ftpUpdateSource = (UpdateSourceFtp) updateSource;
				ConnectionProfile proxyconnectionProfile = ftpUpdateSource
						.getProxyConnectionProfile();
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
				String catalogAbosolutePath = ftpUpdateSource.getCacheLocation()
						.trim();
				logger
						.debug("catalogAbosolutePath:"
								+ catalogAbosolutePath);
				String targetLocation = ftpUpdateSource.getCacheLocation().trim();
				logger.debug("targetLocation:" + targetLocation);

				String baseLocation = ftpUpdateSource.getSourceLocation().trim();
				logger.debug("baseLocation:" + baseLocation);

				// get the baseLocation from source location as a temp variable.
				// From the variable baseLocation we will create the repository.

				Pattern ftpURLPattern = Pattern.compile("ftp://(.+)/.+$");
				Matcher ftpURLMatcher = ftpURLPattern.matcher(baseLocation);

				if (ftpURLMatcher.find()) {
					baseLocation = ftpURLMatcher.group(1);
				}

				// The configuration is held locally, so concurrent calls on one instance do not
				// see each other's configuration.
				UpdatableGroupConfig updatableGroupConfig = updatableGroupMngr
						.findById(updateConfigId);
				logger.debug("updatableGroupId:"
						+ updatableGroupConfig.getUpdatableGroupId());

				// The group scheduled for this configuration's updatable group. Its id is only
				// logged here.
				InfrastructureGroup infrastructureGroup = updatableGroupMngr
						.getFwScheduledGroup(updatableGroupConfig
								.getUpdatableGroupId());

				logger.debug("infraStructure groupID is:"
						+ infrastructureGroup.getGroupId());

				catalogAbosolutePath = ftpUpdateSource
						.getCachedCatalogLocation();

				logger.info("FTP base location::" + baseLocation);
				logger.info("Catalog path ::" + catalogAbosolutePath);
				logger.info("Group ID ::" + infrastructureGroup.getGroupId());
				logger.info("target Location::" + targetLocation);
				FwUpdateUtility fwUpdateUtility = new FwUpdateUtility();

				// Builds the NFS repository for the configuration's updatable group from the FTP
				// source into the cache location, and returns where it was placed.
				String nfsRepoLocation = fwUpdateUtility
						.createRepositoryForUpdate(
								updateSource, 
								getInfraDeviceRepo(), 
								getUpdatableGroupMngr(), 
								updatableGroupConfig.getUpdatableGroupId(), 
								proxyURL, 
								ftpCredentials.getUserName(),
								ftpCredentials.getPassword(),
								proxyUserName, 
								proxyPassword,
								baseLocation, 
								targetLocation,
								"FTP",
								updatableGroupConfig.getUpdatableGroupId());

				logger.debug("returning nfsRepolocation:" + nfsRepoLocation);

				return nfsRepoLocation;

			} else if (updateSource.getSourceType().getEnum().equals(SourceTypeEnum.HTTP)) {
				
				// HTTP configurations delegate with the configuration id alone.
				return comparisonService.createMultiRepository(updateSource, updateConfigId);
				
			} else if (updateSource.getSourceType().getEnum().equals(SourceTypeEnum.RM)) {
				
				UpdatableGroupConfig updatableGroupConfig = updatableGroupMngr.findById(updateConfigId);

				// RM configurations pass the loaded configuration to ComparisonService.
				return comparisonService.createRepositoryForDRM(
							updateSource,updatableGroupConfig);
				
			}
		} catch (Exception exception) {
			logger.error("Error in creating Repository", exception);
			// Any failure is logged and rethrown wrapped in RuntimeSpectreException.
			throw new RuntimeSpectreException(exception);
		}

		logger.info("Exiting the method createNfsRepository(), returning Null");

		return null;
	}

	@Override
	public boolean isAnyUpdateApplicable(Device host,
			UpdateSource updateSource) {

		logger.info("Entering method isAnyUpdateApplicable()");
		HashMap<String, Long> updateSummary = updateCenterCore
				.getUpdateSummaryForServerRow(host.getInfradeviceId(),
						updateSource.getSourceId());
		// Summary of this server against this source, read under the keys UPDATABLE_COMPONENTS and
		// SAME.
		Long totalComponents = updateSummary
				.get("UPDATABLE_COMPONENTS");
		// No entry, or zero components, means no update applies.
		if (totalComponents == null || totalComponents == 0) {
			logger.debug("totalComponents:" + totalComponents);
			logger.info("Exiting method isAnyUpdateApplicable()returning false");
			return false;
		}
		Long sameComponents = updateSummary
				.get("SAME");

		logger.debug("totalComponents:" + totalComponents
				+ ", sameComponents:" + sameComponents);

		// A missing SAME count with components present means every component differs, so an update
		// applies.
		if (sameComponents == null && totalComponents > 0) {
			logger.info("Exiting method isAnyUpdateApplicable()returning true");
			return true;
		}
		// An update applies when some components are not the same: 10 total with 10 same gives
		// false, and 10 with 7 gives true.
		if (totalComponents - sameComponents > 0) {
			logger.info("Exiting method isAnyUpdateApplicable()returning true");
			return true;
		} else {
			logger.info("Exiting method isAnyUpdateApplicable()returning false");
			return false;
		}
	}
	
	@Override
	public boolean checkIfAnySelectedComponentIsUpdatable(Long updateConfigId, Long serverDeviceId,
			Long updateSourceId) throws Exception {
		logger.info("Entering the method checkIfAnySelectedComponentIsUpdatable(),serverdeviceid:" + serverDeviceId);
		List<String> instanceIDs = findComponentsInstanceIds(updateConfigId,
				serverDeviceId);

		// Uses the same upgrade-or-downgrade test as findDupsFullPath but stops at the first
		// match. An empty selection returns false.
		for (String instanceId : instanceIDs) {
			DeviceSoftwareVersionInfo deviceSWVersionInfo = getInfraDeviceRepo()
					.getDeviceSoftwareVersionInfo(updateSourceId, serverDeviceId,
							instanceId);
			if(deviceSWVersionInfo!=null && (deviceSWVersionInfo.getUpdateAction().equalsIgnoreCase(
					"upgrade") || deviceSWVersionInfo.getUpdateAction().equalsIgnoreCase(
							"downgrade") ) ){
				logger.info("Exiting the method checkIfAnySelectedComponentIsUpdatable(), returning true");
				return true;
			}else{
				continue; //check for all the selected components.
			}
		}
		logger.info("Exiting the method checkIfAnySelectedComponentIsUpdatable(), returning false");
		return false;
	}

}
