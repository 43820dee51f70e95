/*
 * Runs firmware updates for one group task, on individual servers and on modular chassis, using
 * collaborators injected through the setters. For a server, checkAndSetGenerationOfServer looks up
 * the server record and marks the Device as 11th generation or not. performFwUpdateOnServer then
 * picks install-from-URI or install-from-repository and records that choice in fwCommandUsed, plus
 * the returned job ids in jobIds for the URI path. performFwTrackingOnServer reads those two
 * fields to pick the tracking method, so on a given instance the update must run before the
 * tracking. The two wrapper methods add user-facing error logging, Lifecycle Controller log
 * collection and, after tracking, a software inventory refresh.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateLogMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public abstract class FirmwareUpdateGroupSubTask extends TetrisBaseSubTask {
	private static final Logger logger = Logger
			.getLogger(FirmwareUpdateGroupSubTask.class);
	/**
	 * Set by performFwUpdateOnServer and read by performFwTrackingOnServer; it stays null until an
	 * update has run, so tracking must not be called first.
	 */
	protected String fwCommandUsed;
	protected static final String INSTALL_FROM_URI = "InstallFromURI";
	protected static final String INSTALL_FROM_REPO = "InstallFromRepo";
	/**
	 * Replaced only by the install-from-URI path; the repository path leaves the previous value in
	 * place, because repository tracking does not read it.
	 */
	protected List<String> jobIds = new ArrayList<String>();

	protected ProvisionRepository provisionRepository;
	protected FwUpdateMgr fwUpdateMgr;
	protected UpdateSource updateSource;
	protected UpdateMethod updateMethod;
	protected ConnectionProfileMgr connectionProfileMgr;
	protected FwJobTrackMngr jobTrackMngr;
	/**
	 * Used only by performLicenseAcquire.
	 */
	protected TetrisLicenseManager tejasLicenseManagerImpl;
	protected FwUpdateLogMgr fwUpdateLogMgr;
	protected String nfsRepoLocation;
	protected RefreshInventoryMgr refreshInventoryMgr;
	/**
	 * Passed through to every firmware update call, for servers and chassis alike.
	 */
	protected Long groupTaskID;
	protected SCVMMIntegrationAdapter integrationGateway;
	protected ComparisonService comparisonService;
	protected RegisteredSCVMMRepository registeredSCVMMRepo;
	protected PasswordHelper passwordHelper;
	protected InfrastructureDeviceRepository infrastructureDAO;
	protected String clusterUpdateGroupName;
	protected long clusterUpdateGroupId;
	protected String consoleFQDN;
	protected ConnectionProfileRepository connectionProfileDAO;
	protected ServerDeviceRepository serverDeviceRepository;

	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	public ConnectionProfileRepository getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	public void setConnectionProfileDAO(
			ConnectionProfileRepository connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	public String getConsoleFQDN() {
		return consoleFQDN;
	}

	public void setConsoleFQDN(String consoleFQDN) {
		this.consoleFQDN = consoleFQDN;
	}

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	public String getClusterUpdateGroupName() {
		return clusterUpdateGroupName;
	}

	public void setClusterUpdateGroupName(String clusterUpdateGroupName) {
		this.clusterUpdateGroupName = clusterUpdateGroupName;
	}

	public long getClusterUpdateGroupId() {
		return clusterUpdateGroupId;
	}

	public void setClusterUpdateGroupId(long clusterUpdateGroupId) {
		this.clusterUpdateGroupId = clusterUpdateGroupId;
	}

	public Long getGroupTaskID() {
		return groupTaskID;
	}

	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	public void setRegisteredSCVMMRepo(
			RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

	public void setInfrastructureDAO(
			InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	public void setGroupTaskID(Long groupTaskID) {
		this.groupTaskID = groupTaskID;
	}

	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(
			ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public UpdateSource getUpdateSource() {
		return updateSource;
	}

	public void setUpdateSource(UpdateSource updateSource) {
		this.updateSource = updateSource;
	}

	public UpdateMethod getUpdateMethod() {
		return updateMethod;
	}

	public void setUpdateMethod(UpdateMethod updateMethod) {
		this.updateMethod = updateMethod;
	}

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

	public RefreshInventoryMgr getRefreshInventoryMgr() {
		return refreshInventoryMgr;
	}

	public void setRefreshInventoryMgr(
			RefreshInventoryMgr refreshInventoryMgr) {
		this.refreshInventoryMgr = refreshInventoryMgr;
	}

	public ComparisonService getComparisonService() {
		return comparisonService;
	}

	public void setComparisonService(ComparisonService comparisonService) {
		this.comparisonService = comparisonService;
	}

	public String getNfsRepoLocation() {
		return nfsRepoLocation;
	}

	public void setNfsRepoLocation(String nfsRepoLocation) {
		this.nfsRepoLocation = nfsRepoLocation;
	}

	public SCVMMIntegrationAdapter getIntegrationGateway() {
		return integrationGateway;
	}

	public void setIntegrationGateway(SCVMMIntegrationAdapter integrationGateway) {
		this.integrationGateway = integrationGateway;
	}

	/**
	 * Asks the license manager for one "Firmware Update" license keyed by the server's service
	 * tag, and returns the manager's answer directly; a refusal returns false rather than
	 * throwing.
	 */
	protected boolean performLicenseAcquire(Device device, ServerDevice server)
			throws Exception {
		logger.info("Entering the method performLicenseAcquire()");

		if (tejasLicenseManagerImpl.acquireLicense(
				"Firmware Update", server.getServiceTag(), 1)) {

			log.info("Get license success");
			return true;

		} else {
			log.error("Get license Failed");
			return false;
		}

	}

	/**
	 * Chooses the install command from the generation flag set by checkAndSetGenerationOfServer.
	 * An 11G device goes to install-from-URI. A non-11G device whose iDRAC reports the license
	 * bits goes to install-from-repository. Any other device falls back to install-from-URI.
	 */
	protected void performFwUpdateOnServer(Device device, ServerDevice svr)
			throws Exception {
		logger.info("performFwUpdateOnServers() called for server iDRAC IP: "
				+ device.getIdracIP());
		// The 11G branch comes first, so the license-bit query is made only for devices that are
		// not 11G.
		if (device.getIs11g()) { // if yes use installfromuri
			logger.debug("Server is of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");
			jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device,
					updateSource, updateMethod, svr.getSystemID(),
					nfsRepoLocation, groupTaskID);

			fwCommandUsed = INSTALL_FROM_URI;
		}
		else if (getFwUpdateMgr().getLicenseBitsForiDRAC(device)) {
			logger.debug("Server is not of 11th generation, calling the method runFWUpdateOnServerUsingInstallFromRepository()");
			// The repository call's result is not stored, so jobIds keeps whatever an earlier URI
			// run left there.
			getFwUpdateMgr().runFWUpdateOnServerUsingInstallFromRepository(device,
					updateSource, updateMethod, nfsRepoLocation, groupTaskID);
			fwCommandUsed = INSTALL_FROM_REPO;
		} else { // else (server is not 11G and lacks the license bits)
					// use installfromuri
			logger.debug("Server is not of 11th generation but having express license, calling the method runFwUpdateOnServerUsingInstallFromURI()");
			jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device,
					updateSource, updateMethod, svr.getSystemID(),
					nfsRepoLocation, groupTaskID);
			fwCommandUsed = INSTALL_FROM_URI;
		}
		logger.info("Exiting the method performFwUpdateOnServers()");
	}

	protected void getLcLogsFromIdrac(Device host) {
		fwUpdateLogMgr.getLcLogs(host);
	}

	/**
	 * Returns the tracker's verdict for the command recorded by the last update run on this
	 * instance. jobIds is passed only on the URI path.
	 */
	protected boolean performFwTrackingOnServer(Device device, ServerDevice svr)
			throws Exception {
		logger.debug("performFwTrackingOnServer() called for server iDRAC IP: "
				+ device.getIdracIP());
		logger.info("FW_TRACK_START");
		logger.debug("Tracking will be based on " + fwCommandUsed);
		// Whether the tracker should reboot the server is derived from updateMethod by the update
		// manager, not decided here.
		boolean rebootNow = fwUpdateMgr.getRebootOption(updateMethod);
		// Stays true when fwCommandUsed matches neither constant, so an unrecognized command
		// reports success without any tracking.
		boolean successReturnValue = true;
		if (fwCommandUsed.equals(INSTALL_FROM_REPO)) {
			successReturnValue = jobTrackMngr.trackJobStatusForInstallFromRepo(
					device, svr, rebootNow);
		} else if (fwCommandUsed.equals(INSTALL_FROM_URI)) {
			successReturnValue = this.jobTrackMngr
					.trackJobStatusForInstallFromURIs(device, svr, jobIds,
							rebootNow);
		}
		logger.debug("Exiting the method performFwTrackingOnServer() with "
				+ successReturnValue);
		return successReturnValue;
	}

	/**
	 * Looks up servers using the host's name as the service tag and uses only the first match. As
	 * a side effect it sets the host's is11g flag, which performFwUpdateOnServer later reads, so
	 * this must be called before the update.
	 */
	protected ServerDevice checkAndSetGenerationOfServer(Device host)
			throws Exception {
		logger.info("Entering the method checkAndSetGenerationOfServer()");
		List<ServerDevice> svrs = provisionRepository
				.findAllServersByServiceTag(host.getName());
		ServerDevice svr = null;
		// CollectionUtils.isEmpty is already true for null, so both a null and an empty result
		// reach the else branch. There the code throws error 267008, with the host name as its
		// attribute.
		if (!CollectionUtils.isEmpty(svrs) && svrs != null) {
			svr = svrs.get(0);
			// The stored generation string is compared against the Generation11 constant's
			// toString; any other value, including other generations, clears the flag.
			if (svr.getGeneration().equals(
					DiscoverServerDevice.SystemGeneration.Generation11
							.toString())) {
				logger.debug("server is of 11th generation");
				host.setIs11g(true);
			} else {
				host.setIs11g(false);
			}
		} else {
			logger.debug("Error while fetching the detail of server: "
					+ host.getIdracIP() + " Server not found.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267008);
			exception.addAttribute(host.getName());
			throw exception;
		}
		logger.info("Exiting the method checkAndSetGenerationOfServer()");
		return svr;
	}

	/**
	 * Wraps the update submission so that any failure is written as a FIRMWARE_UPDATE_FAILED
	 * user-facing message with the iDRAC IP and the exception message, and then rethrown
	 * unchanged.
	 */
	protected void perfromFWupdateAndgetLClog(Device host, ServerDevice svr)
			throws Exception {
		logger.info("Entering the method perfromFWupdateAndgetLClog()");
		boolean exceptionOccurred = false;
		try {
			performFwUpdateOnServer(host, svr);
		} catch (RuntimeSpectreException e) {
			exceptionOccurred = true;
			logger.info("FW update task failed on server with iDRAC IP :"
					+ host.getIdracIP() + "and error meassage :" + e);
			String msg = FriendlyLogMessage.createLogMessage(
					"FIRMWARE_UPDATE_FAILED",
					new String[] { host.getIdracIP(), e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw e;
		} catch (Exception e) {
			exceptionOccurred = true;
			logger.info("FW update task failed on server with iDRAC IP :"
					+ host.getIdracIP() + "and error meassage :" + e);
			String msg = FriendlyLogMessage.createLogMessage(
					"FIRMWARE_UPDATE_FAILED",
					new String[] { host.getIdracIP(), e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw e;
		} finally {
			// The flag is set only inside the catch blocks, so Lifecycle Controller logs are
			// collected only after a failed submission, before the exception leaves the method.
			if (exceptionOccurred) {
				logger.info("starting LC log collection for host: "
						+ host.getIdracIP());
				getLcLogsFromIdrac(host);
			}
		}
	}

	/**
	 * Tracks the submitted jobs and then always refreshes inventory and collects Lifecycle
	 * Controller logs, whether tracking succeeded, returned false or threw. It fails with error
	 * 272009 when either status check is false.
	 */
	protected void perfromFWupdateTrackingAndgetLClog(Device host,
			ServerDevice svr) throws Exception {
		logger.info("Entering the method perfromFWupdateTrackingAndgetLClog()");
		// This status is read before tracking starts and reflects the state the update manager
		// recorded when the job was submitted.
		boolean iDracLcTrackStatus = getFwUpdateMgr().isiDracLcUpdateStatus();
		// The initial true matters only in form: if tracking throws, the exception leaves the
		// method before this value is checked.
		boolean trackStatus = true;
		logger.debug("iDracLcTrackStatus status after submitting the job:"
				+ iDracLcTrackStatus);

		try {
			trackStatus = performFwTrackingOnServer(host, svr);
			logger.debug("track status returned from performFwTrackingOnServer() is:"
					+ trackStatus);
		} catch (Exception e) {
			logger.info("FW tracking failed on server with iDRAC IP :"
					+ host.getIdracIP() + "and error meassage :" + e);
			String msg = FriendlyLogMessage.createLogMessage(
					"FIRMWARE_UPDATE_FAILED",
					new String[] { host.getIdracIP(), e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw e;
		} finally {
			// Refresh errors are logged and swallowed here, so they cannot replace a tracking
			// exception already in flight or block the log collection that follows.
			try {
				refreshInventoryMgr
						.refreshSoftwareInventoryDetails(Arrays
								.asList(new Long[] { svr.getDeviceId() }),
								new ArrayList());
			} catch (Exception e) {
				logger.error("Error in refreshing inventory after firmware upgrrade.");
			}
			logger.info("strting LC log collection for host: "
					+ host.getIdracIP());
			getLcLogsFromIdrac(host);
		}

		// For example, tracking returning true while the LC status read earlier was false still
		// throws 272009 with the host's iDRAC IP. The same happens when tracking returns false,
		// even if the LC status was true.
		if (!trackStatus || !iDracLcTrackStatus) {
			RuntimeSpectreException trackFailException = ExceptionUtilities
					.getSpectreRuntimeException(
							272009,
							host.getIdracIP());
			logger.error("Tracking fail.");
			throw trackFailException;
		}
		logger.info("Exiting the method perfromFWupdateTrackingAndgetLClog()");
	}

	@Override
	protected void cleanup() {
		super.cleanup();
	}

	/**
	 * Submits the chassis update with the same source, method, repository location and group task
	 * as the server path. It has no tracking, no license check and no Lifecycle Controller log
	 * collection. A failure prints its stack trace and is rethrown.
	 */
	public void performFWupdateForModularChassis(Device host) throws Exception {

		logger.info("Firmware Update For modular Chassis starting");
		try {
			getFwUpdateMgr().runFwUpdateOnModularChassis(host, updateSource,
					updateMethod, nfsRepoLocation, groupTaskID);

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		finally {
			// Runs after both success and failure. The chassis's infrastructure device id is
			// converted with Long.valueOf, and a refresh error is only logged, so the update's own
			// exception, if any, is the one that propagates.
			try {
				refreshInventoryMgr
						.refreshSoftwareInventoryDetails(
								Arrays.asList(new Long[] { Long.valueOf(host
										.getInfradeviceId()) }),
								new ArrayList());

			} catch (Exception e) {
				logger.error("Error in refreshing inventory after firmware upgrrade.");
			}

		}

	}
}
