/*
 * Runs the firmware update for one host of a group and reports its outcome. processTask rejects
 * hosts whose iDRAC is in system lockdown. It returns quietly when the update source offers
 * nothing applicable or no selected component is updatable. Otherwise it finds the server by
 * service tag, acquires a license, flags 11th generation servers, submits the update, tracks it,
 * refreshes the software inventory and collects LC logs. performFwUpdateOnServer records the
 * install command and job IDs in fields that performFwTrackingOnServer reads back, so tracking
 * must follow the update call on the same instance. Collaborators and settings arrive through
 * setters before the task runs.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateLogMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.utilities.iDracCardEnumerationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * This class performs specific activities for each host: performs license
 * acquire on host, if required runs FW update/FW update tracking and
 * collects LC logs from iDRAC
 */
public class HostFirmwareUpdateGroupSubTask extends TetrisBaseSubTask {

	private static final Logger logger = Logger
			.getLogger(HostFirmwareUpdateGroupSubTask.class);
	/**
	 * Holds INSTALL_FROM_URI or INSTALL_FROM_REPO, written by performFwUpdateOnServer, and selects
	 * the tracking call. It stays null until an update is submitted.
	 */
	private String fwCommandUsed;
	private static final String INSTALL_FROM_URI = "InstallFromURI";
	private static final String INSTALL_FROM_REPO = "InstallFromRepo";
	/**
	 * Starts empty and is replaced only on the InstallFromURI path. The repository path leaves it
	 * as it was, and the repository tracking call does not receive it.
	 */
	private List<String> jobIds = new ArrayList<String>();
	private ProvisionRepository provisionRepository;
	private FwUpdateMgr fwUpdateMgr;
	private UpdateSource updateSource;
	private UpdateMethod updateMethod;
	private FwJobTrackMngr jobTrackMngr;
	private TetrisLicenseManager tejasLicenseManagerImpl;
	private FwUpdateLogMgr fwUpdateLogMgr;
	private RefreshInventoryMgr refreshInventoryMgr;
	/**
	 * The repository location, passed unchanged to both install calls.
	 */
	private String nfsRepoLocation;
	/**
	 * The group task ID, used by the updatability check and by both install calls.
	 */
	private Long groupTaskID;
	private ComparisonService comparisonService;
	public java.lang.Long getGroupTaskID() {
		return groupTaskID;
	}

	public void setGroupTaskID(java.lang.Long groupTaskID) {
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
	public RefreshInventoryMgr getRefreshInventoryMgr() {
		return refreshInventoryMgr;
	}

	public void setRefreshInventoryMgr(RefreshInventoryMgr refreshInventoryMgr) {
		this.refreshInventoryMgr = refreshInventoryMgr;
	}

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

	@Override
	protected void processTask(Device host) throws Exception {
		logger.info("Entering the method processTask() in Host FW update with iDrac IP :"
				+ host.getIdracIP()
				+ " iDrac username :" + host.getLoginName());
		iDracCardEnumerationUtil systemLockDownAttrib = new iDracCardEnumerationUtil();
		 // The lockdown check uses the iDRAC IP and credentials carried on the device, and a
		 // lockdown ends the task before any update query is made.
		 if (systemLockDownAttrib.isSystemLockDownModeEnabled(
				        		  host.getIdracIP(), host.getLoginName(),
				        		  host.getLoginPassword())) {
					logger.info("UnassignedFirmwarreUpdateGroupTask: iDrac Lockdown State Enabled ");
				RuntimeSpectreException excep = new RuntimeSpectreException();
				excep.setErrorID(580004);
				throw excep;
			}
		// Both conditions must hold. The component check runs only if the source has an applicable
		// update, and it is scoped to this group and device.
		if(getFwUpdateMgr().isAnyUpdateApplicable(host, updateSource)
			&& getFwUpdateMgr().checkIfAnySelectedComponentIsUpdatable(groupTaskID,
			host.getInfradeviceId(),updateSource.getSourceId())) {
			
			// The device name is used as the service tag for this lookup. If several servers share
			// that tag, the first one is used. If none is found, the task fails with the name as
			// the exception attribute.
			List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(host.getName());
			if (CollectionUtils.isEmpty(svrs) || svrs == null) {
				logger.debug("Error while fetching the detail of server: " + host.getIdracIP() + " Server not found.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267008);
				exception.addAttribute(host.getName());
				throw exception;
			}
			ServerDevice svr = svrs.get(0);
			// The license is acquired before the generation is checked and before anything is
			// submitted, so a failed acquire leaves the server untouched.
			boolean isLicenseAcquireSuccessful = performLicenseAcquire(host,
					svr);
			logger.info("License Acquire for FW update is "
					+ isLicenseAcquireSuccessful);
			if (!isLicenseAcquireSuccessful) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(272008);
				exception.addAttribute(host.getName());
				throw exception;
			}

			// The is11g flag set here is what performFwUpdateOnServer reads to choose the install
			// command. Any generation string other than Generation11 clears the flag.
			if (svr.getGeneration().equals(
					DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
				logger.debug("server is of 11th generation");
				host.setIs11g(true);
			} else {
				host.setIs11g(false);
			}
			logger.info("Calling method performFwUpdateOnServers()");
			// This flag lets the finally block collect LC logs only when submission fails, because
			// a successful submission collects them later, after tracking.
			boolean exceptionOccurred = false;
			try {
				performFwUpdateOnServer(host, svr);
			} catch (RuntimeSpectreException e) {
				exceptionOccurred = true;
				logger.info("FW update task failed on server with iDRAC IP :"
						+ host.getIdracIP() + "and error meassage :" + e);
				String msg = FriendlyLogMessage.createLogMessage(
						"FIRMWARE_UPDATE_FAILED", new String[] {
								host.getIdracIP(), e.getMessage() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw e;

			} catch (Exception e) {
				exceptionOccurred = true;
				logger.info("FW update task failed on server with iDRAC IP :"
						+ host.getIdracIP() + "and error meassage :" + e);
				String msg = FriendlyLogMessage.createLogMessage(
						"FIRMWARE_UPDATE_FAILED", new String[] {
								host.getIdracIP(), e.getMessage() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw e;
			} finally {
				if (exceptionOccurred) {
					logger.info("starting LC log collection for host: "
							+ host.getIdracIP());

					getLcLogsFromIdrac(host);
				}

			}
			// The manager's iDRAC LC status is read right after submission and combined with the
			// tracking result at the end.
			boolean iDracLcTrackStatus = getFwUpdateMgr().isiDracLcUpdateStatus();
			boolean trackStatus = true;
			logger.debug("iDracLcTrackStatus status after submitting the job:"
					+ iDracLcTrackStatus);
			try {
				trackStatus = performFwTrackingOnServer(host, svr);
			} catch (Exception e) {
				logger.info("FW tracking failed on server with iDRAC IP :"
						+ host.getIdracIP() + "and error meassage :" + e);
				String msg = FriendlyLogMessage.createLogMessage(
						"FIRMWARE_UPDATE_FAILED", new String[] {
								host.getIdracIP(), e.getMessage() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw e;
			} finally {				
				// The inventory refresh and the LC log collection run whether tracking succeeds or
				// throws. A refresh failure is only logged, so it cannot replace the tracking
				// outcome.
				try {
					refreshInventoryMgr.refreshSoftwareInventoryDetails(Arrays.asList(svr.getDeviceId()),
							new ArrayList<>());
				} catch(Exception e) {
					logger.error("Error in refreshing inventory after firmware upgrrade.");
				}
				logger.info("strting LC log collection for host: "
						+ host.getIdracIP());
				getLcLogsFromIdrac(host);
			}
		
			// The task succeeds only if both flags are true. For example, if tracking returns true
			// but the iDRAC LC status read after submission was false, the task throws error
			// 272009 with the iDRAC IP.
			if (trackStatus && iDracLcTrackStatus) {
				return;
			} else {
				RuntimeSpectreException trackFailException = ExceptionUtilities
						.getSpectreRuntimeException(272009,
								new Object[] { host.getIdracIP() });
				logger.error("Tracking fail.");
				throw trackFailException;
			}
		}
		else{
			// Having no updates is reported to the user as information, and the task ends without
			// an error.
			String msg = FriendlyLogMessage
   					.createLogMessage("NO_UPDATES_ARE_AVAILABLE", 
    						new String[] {
       						host.getIdracIP(),
      						updateSource.getSourceName()
     					});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			logger.info("No updates are available returning");		  			
			return;
		}
	}

	private boolean performLicenseAcquire(final Device device, ServerDevice server)
			throws Exception {
		// Requests one license under the feature name "Firmware Update" for the server's service
		// tag and returns whatever the license manager reports.
		if (tejasLicenseManagerImpl
				.acquireLicense("Firmware Update",
						server.getServiceTag(), 1)) {
			log.info("Get license success");
			return true;
		} else {
			log.error("Get license Failed");
			return false;
		}
	}

	private void performFwUpdateOnServer(Device device,  ServerDevice svr)
			throws Exception {
		logger.debug("performFwUpdateOnServers() called for server iDRAC IP: "
				+ device.getIdracIP());
		// An 11th generation server always uses InstallFromURI with its system ID. Other servers
		// choose between the two commands from the iDRAC license bits.
		if (device.getIs11g()) {
			logger.debug("Server is of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");
			jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device,
							updateSource, updateMethod, svr.getSystemID(),
							nfsRepoLocation, groupTaskID);
			fwCommandUsed = INSTALL_FROM_URI;
		} else {
			// Check the license bit of iDRAC. If it is set then use
			// InstallFromRepo otherwise InstallFromURI irrespective of
			// repository type.
			if (getFwUpdateMgr().getLicenseBitsForiDRAC(device)) {
				logger.debug("Server is not of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");
				// The repository path does not assign jobIds, since the repository tracking call
				// works from the device and server alone.
				getFwUpdateMgr().runFWUpdateOnServerUsingInstallFromRepository(device,
								updateSource, updateMethod,
								nfsRepoLocation, groupTaskID);
				fwCommandUsed = INSTALL_FROM_REPO;

			} else {
				jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device,
								updateSource, updateMethod,
								svr.getSystemID(), nfsRepoLocation, groupTaskID);
				fwCommandUsed = INSTALL_FROM_URI;
			}

		}
		logger.debug("Exiting the method performFwUpdateOnServers()");
	}

	/**
	 * Tracks the FW update job(s) on the server, based on the command used
	 * for the update (InstallFromRepo or InstallFromURI).
	 * 
	 * @param device
	 * @param svr
	 * @return true if the tracked job(s) succeeded
	 * @throws Exception
	 */
	private boolean performFwTrackingOnServer(Device device,  ServerDevice svr)
			throws Exception {
		logger.debug("performFwTrackingOnServer() called for server iDRAC IP: "
				+ device.getIdracIP());
		logger.info("FW_TRACK_START");

		logger.debug("Tracking will be based on " + fwCommandUsed);

		// The reboot choice comes from the update method and is passed to whichever tracking call
		// runs.
		boolean rebootNow = fwUpdateMgr.getRebootOption(updateMethod);
		boolean successReturnValue = true;

		// If fwCommandUsed matches neither constant, no tracking runs and the method returns true.
		if (fwCommandUsed.equals(INSTALL_FROM_REPO)) {
			successReturnValue = jobTrackMngr.trackJobStatusForInstallFromRepo(
					device, svr, rebootNow);

		} else if (fwCommandUsed.equals(INSTALL_FROM_URI)) {
			successReturnValue = jobTrackMngr.trackJobStatusForInstallFromURIs(
					device, svr, jobIds, rebootNow);

		}
		logger.debug("Exiting the method performFwTrackingOnServer() with "
				+ successReturnValue);
		return successReturnValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.tetris.business.task.TetrisBaseSubTask#cleanup()
	 */
	@Override
	protected void cleanup() {
		super.cleanup();
	}

	/**
	 * Called when submission fails and again after tracking, so a failed submission produces one
	 * collection and a submitted update produces one after tracking.
	 */
	private void getLcLogsFromIdrac(Device host) {
		fwUpdateLogMgr.getLcLogs(host);
	}

	public String getNfsRepoLocation() {
		return nfsRepoLocation;
	}

	public void setNfsRepoLocation(String nfsRepoLocation) {
		this.nfsRepoLocation = nfsRepoLocation;
	}

}
