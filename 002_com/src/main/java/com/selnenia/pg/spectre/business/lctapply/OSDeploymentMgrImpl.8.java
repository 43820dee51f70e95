package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.SCCMOperatingSystemProfile;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class OSDeploymentMgrImpl implements OSDeploymentMgr {

	private static final Logger logger = Logger
			.getLogger(OSDeploymentMgrImpl.class);

	@Autowired
	private ProvisionRepository provisionPostgresDao;

	@Autowired
	private HardwareProfileMgr hardwareProfileMgr;

	@Autowired
	private DeploymentRepository deploymentDAO;

	private int MAX_RETRY_COUNT_FOR_UNPACK = 45;
	private int SLEEP_IN_MILLIS_FOR_UNPACK = 60000;

	private int callCount = 1;

	/**
	 * This is method to perform ISO Boot for a target Host.
	 * @param: host: DCIM Device class type object containing target host
	 *            attribute's
	 * @param: osProfile: SCCM Operating system Profile object containing OS
	 *            Profile attributes.
	 * @param: consoleFqdn: Variable containing SCVMM Server Fqdn of the target
	 *            Host details
	 * @param: userName: Variable containing the SCVMM created by username
	 * @param: deployableServer: DeployableServer details object
	 */
	@SuppressWarnings("unused")
	private void performISOBoot(Device host,
			SCCMOperatingSystemProfile osProfile, String consoleFqdn,
			String userName, DeployableServer deployableServer) throws Exception {
		logger.info("Entering the method performISOBoot()");
		logger.debug("userName:" + userName + ", consoleFqdn:" + consoleFqdn);
		try {
			Boolean is11gMachine = false;
			Boolean ISOConnectionState = false;
			Boolean isLCDriverAttached = false;

			RegisteredSCVMM scvmm = getSCVMMDetail(consoleFqdn, host);

			String msg = FriendlyLogMessage.createLogMessage(
					"TASK_DEPLOYMENT_ISO_INSTALL_PREPARE", new String[] {host.getIdracIP()});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			SessionDetail sessionDetail = getSessionDetail(host);

			List<ServerDevice> svrs = provisionPostgresDao
					.findAllServersByServiceTag(host.getName());

			logger.debug("returned after getting ServerDevice:" + svrs);

			// Only the first server with this service tag is used. An empty list throws here, and
			// the outer catch turns that into error 580005.
			ServerDevice svr = svrs.get(0);

			// Generation 11 hosts are checked with the LC command readiness call, and all others
			// with the LC service readiness call. Either failure raises 570046.
			if (svr.getGeneration().equals(
					DiscoverServerDevice.SystemGeneration.Generation11
							.toString())) {
				is11gMachine = true;
				logger.debug("System is 11th genration:" + host.getIdracIP());
			}

			if (is11gMachine) {
				// check if ready for next lc command
				if (!hardwareProfileMgr.isReadyForNextLCCmd(sessionDetail)) {
					msg = FriendlyLogMessage.createLogMessage(
							"INVALID_DATA_MANAGER_STATE", new String[] {
									sessionDetail.getIpAddress()});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					ExceptionUtilities
							.handleSpectreRuntimeException(570046);
				}
			} else {
				// check if ready for next service command
				if (!hardwareProfileMgr
						.isReadyForNextLCServiceCmd(sessionDetail)) {
					msg = FriendlyLogMessage.createLogMessage(
							"INVALID_DATA_MANAGER_STATE", new String[] {host.getIdracIP()});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					ExceptionUtilities
							.handleSpectreRuntimeException(570046);

				}
			}

			// The text "true" in any case turns on the driver step, and null or empty skips it.
			// When drivers are requested but missing, unPackAndAttach throws, so the deployment
			// stops rather than continuing without drivers.
			if (osProfile.getUseLCDrivers() != null
					&& !osProfile.getUseLCDrivers().isEmpty()
					&& osProfile.getUseLCDrivers().equalsIgnoreCase("true")) {

				logger.debug("Calling UnPack and Attach LC driver operation");

				isLCDriverAttached = unPackAndAttach(host, deployableServer,
						scvmm, svr, sessionDetail, osProfile, userName,
						consoleFqdn);

				if (isLCDriverAttached) {
					logger.debug("Successfully completed UnPack and Attach LC driver operation");
				} else {
					logger.debug("Failed to UnPack and Attach LC driver operation");
				}

			}
                        
                        // 3 min sleep before booting into the ISO
                        Thread.sleep(180000);

                        
			// A null OSD method throws here. Unknown methods fall through and still wait and track
			// the deployment with no ISO attached.
			switch (osProfile.getOsdMethod().toLowerCase()) {
			case "networkboot":
				logger.debug("OSD method : Boot To Network ISO ");

				ISOConnectionState = bootToNetworkLCMediaISO(scvmm, host,
						is11gMachine, osProfile);

				logger.debug("performISOBoot : ISOConnectionState : "
						+ ISOConnectionState);
				break;
			case "stageisoandreboot":
				logger.debug("OSD method : Stage ISO to VFlash and Reboot< ");

				ISOConnectionState = rebootToVFlash(true, scvmm, host,
						is11gMachine, osProfile, sessionDetail);

				logger.debug("performISOBoot : ISOConnectionState : "
						+ ISOConnectionState);
				break;
			case "reboottovflash":
				logger.debug("OSD method : Reboot To VFlash");
				ISOConnectionState = rebootToVFlash(false, scvmm, host,
						is11gMachine, osProfile, sessionDetail);
				logger.debug("performISOBoot : ISOConnectionState : "
						+ ISOConnectionState);
				break;
			default:
				break;
			}

			// Track the ISO Deployment Completion
			// 10Min Sleep
			Thread.sleep(600000);
			// isLCDriverAttached is passed on so the tracking step knows whether drivers were
			// attached.
			boolean osdStatus = trackSCCMWindowsOSD(consoleFqdn, scvmm,
					userName, svr.getServiceTag(), host, isLCDriverAttached);

			if (!osdStatus) {
				msg = FriendlyLogMessage.createLogMessage(
						"COMPLETED_ISO_DEPLOYMENT_FAILED", new String[] {host.getIdracIP()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				// This exception is a RuntimeSpectreException, so it goes to the detach and
				// cleanup branch below, not the generic one.
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(570051);
				exception.addAttribute(host.getIdracIP());
				throw exception;
			}

		} catch (RuntimeSpectreException e) {
			int errorID = e.getErrorID();
			// For these three SCVMM job failures the iDRAC IP is added so the message names the
			// host.
			if ((errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_FIND_SC_COMP_FAILURE
					.getErrorCode())
					|| (errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
							.getErrorCode())
					|| (errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_NEW_SCVM_HOST_LC_FAILURE
							.getErrorCode())) {
				e.addAttribute(host.getIdracIP());
			}

			// try to detach once ISO failed to deploy

			// Detach LC drivers

			logger.debug("detaching LC drivers ");
			detachLCDrivers(host.getIdracIP(), host.getLoginName(),
					host.getLoginPassword());

			logger.debug("detached LC drivers");

			boolean isDetachSuccessful = false;
			int detachTryCount = 0;
			int MAX_DETACH_RETRY = 3;
			// detachAndCleanup is tried at most 3 times, stopping at the first success. The
			// original exception is rethrown even if every try fails.
			do {
				detachTryCount++;
				isDetachSuccessful = detachAndCleanup(host);
				if (isDetachSuccessful) {
					logger.info("Successfully detached the ISO");
				}
			} while (!isDetachSuccessful && detachTryCount < MAX_DETACH_RETRY);

			if (logger.isDebugEnabled()) {
				logger.debug("Error while calling performDeployISO on server iDRAC IP: "
						+ host.getIdracIP() + " Error is: " + e.getMessage());
			}
			throw e;

		} catch (Exception e) {
			String msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_ISO_DEPLOYMENT_FAILED", new String[] {host.getIdracIP()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			if (logger.isDebugEnabled()) {
				logger.debug("Error while callinggg performDeployISO on server iDRAC IP: "
						+ host.getIdracIP() + " Error is: " + e.getMessage());
			}

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(580005);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		logger.info("Exiting the method performISOBoot()");
	}

	private Boolean unPackAndAttach(Device host,
			DeployableServer deployableServer, RegisteredSCVMM scvmm,
			ServerDevice svr, SessionDetail sessionDetail,
			SCCMOperatingSystemProfile osProfile, String userName,
			String consoleFqdn) throws Exception 
	{
		
		String msg=null;
		String osName = osProfile.getOsName();
		Boolean unpackAndAttachStatus=false;

		logger.info("Entered UnpackAndAttach for iDRAC: "
				+ host.getIdracIP());
		boolean isLCDriverAvailable = CheckIfDriverExistsInLC(host, osName);
		if (isLCDriverAvailable) {
			logger.debug("unPackAndAttach : driver exists in LC");
			try {
				// callCount is reset before each top level call so the logged attempt number
				// starts at 1. The counter is an instance field shared by both poll methods, so
				// concurrent use of one instance mixes the counts.
				callCount = 1;
				msg = FriendlyLogMessage
						.createLogMessage("UNPACK_AND_ATTACH_DRIVERS_START_INFO", new String[] {host.getIdracIP(), osName});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

				UnpackAndAttachAndPoll(host, host.getIdracIP(),
						host.getLoginName(), host.getLoginPassword(), osName);

				unpackAndAttachStatus = true;

				msg = FriendlyLogMessage.createLogMessage(
						"UNPACK_AND_ATTACH_DRIVERS_INFO",
						new String[] {host.getIdracIP(), osName});
		
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			} catch (RuntimeSpectreException e) {
				logger.error("Call unPackAndAttach failed for iDRAC: "
						+ host.getIdracIP(), e);
				throw e;
			} catch (Exception e) {
				logger.error("Call unPackAndAttach failed for iDRAC: "
						+ host.getIdracIP(), e);
				throw e;
			}
			logger.debug("unPackAndAttach : UnpackAndShareAndWait successfull");
		} else {
			logger.error("Drivers not found for " + osName + " in server "
					+ host.getIdracIP());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310036);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(osName);

			msg = FriendlyLogMessage.createLogMessage(
					"DRIVERS_NOT_PRESENT", new String[]{host.getIdracIP(), osName});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			// defer for 1 sec before failing
			Thread.sleep(1000);

			throw exception;

		}
		return unpackAndAttachStatus;
	}

	private void UnpackAndAttachAndPoll(Device host, String iDRACIPAddress,
			String iDRACUserName, String iDRACPassword, String osName)
			throws Exception {

		try {
			logger.info("Calling UnpackAndAttachAndPoll " + callCount++
					+ " time for iDRAC: " + iDRACIPAddress);

			CommandResponse commandResponse = deploymentDAO
					.unpackAndAttach(iDRACIPAddress, iDRACUserName,
							iDRACPassword, osName);
			String exceptionMsg = null;
			// When bSuccess is false nothing is thrown and the method returns normally, so the
			// caller still reports the drivers as attached.
			if (commandResponse.isbSuccess()) {
				// Job ID "0" means no job was created. A LOCKDOWNENABLED code maps to 580004 and
				// anything else to 310051 with the device details. A null LC error code throws
				// here, and the generic catch turns that into 310051.
				if ("0".equals(commandResponse.getJobID())) {
					logger.debug("Error calling UnpackAndAttach for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());

					if (commandResponse.getLCErrorCode().equals(
							"LOCKDOWNENABLED")) {
						RuntimeSpectreException excep = new RuntimeSpectreException();
						excep.setErrorID(580004);
						throw excep;
					} else {
						exceptionMsg = commandResponse.getDetails();
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(310051);
						exception.addAttribute("unpackAndAttach");
						exception.addAttribute(iDRACIPAddress);
						exception.addAttribute(exceptionMsg);
						throw exception;
					}
				}

				logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress
						+ " and JobID " + commandResponse.getJobID());
				// The job is polled every 60000 ms for up to 45 tries, so the wait is about 45
				// minutes.
				deploymentDAO.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName,
						iDRACPassword, commandResponse.getJobID(),
						commandResponse.getResourceURI(),
						SLEEP_IN_MILLIS_FOR_UNPACK, MAX_RETRY_COUNT_FOR_UNPACK,
						false);
			}
		} catch (RuntimeSpectreException e) {
			throw e;

		} catch (Exception e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310051);
			exception.addAttribute("unpackAndAttach");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());

			throw exception;
		}
		logger.info("Exiting unpackAndShareAndPoll " + callCount
				+ " time for iDRAC: " + iDRACIPAddress);
	}

    public boolean validateIPAddress(String ipAddress) {

        // Exactly four dot separated parts, each parsed as 0 to 255, are required. Forms such as
        // "+1" or "01" still parse and are accepted. A null argument throws before the checks.
        String[] tokens = ipAddress.split("\\.");

        if (tokens.length != 4)
            return false;

        for (String str : tokens) {

            try {

                int i = Integer.parseInt(str);

                if (i < 0 || i > 255)
                    return false;

            } catch (Exception ex) {

                return false;

            }

        }

        return true;
    }

    private Boolean bootToNetworkLCMediaISO(RegisteredSCVMM scvmm, Device host,
            Boolean is11gMachine,
            SCCMOperatingSystemProfile osProfile)
            throws RuntimeSpectreException {
        logger.info("inside bootToNetworkLCMediaISO");

        try {
            boolean connectionStat = false;
            String msg = null;

            String fullPath = osProfile.getIsoName();
            String[] paths = fullPath.split("\\\\");
            String ipAddress = paths[2];// Here 2 for getting IP address or
            // Host name
            String tempStr = paths[3];
            String isoName = paths[paths.length - 1];

            // indexOf finds the first occurrence, so if the host text also contains the folder
            // name the staging folder starts early. With the example above this gives the index of
            // share.
            int firstIndexOfStagingFolder = fullPath.indexOf(tempStr);

            logger.debug("firstIndexOfStagingFolder() -  "
                    + firstIndexOfStagingFolder);

            // The minus one drops the backslash before the file name, so the staging folder in the
            // example becomes share\win.
            int lastIndexOfStagingFolder = fullPath.indexOf(isoName) - 1;

            logger.debug("lastIndexOfStagingFolder() -  "
                    + lastIndexOfStagingFolder);

            String StagingFolder = fullPath.substring(
                    firstIndexOfStagingFolder, lastIndexOfStagingFolder);

            String shareTypeStr = osProfile.getShareType();

            // Any share type other than CIFS, including null, is sent as 0.
            int shareType = 2;// CIFS as default

            if ("CIFS".equalsIgnoreCase(shareTypeStr)) {
                shareType = 2;// CIFS
            } else {
                shareType = 0;// NFS
            }

            String ISOUserName = osProfile.getIsoUsername();

            String ISODomain = osProfile.getIsoDomain();
            logger.info("ISOUserName:" + ISOUserName);
            logger.info("ISODomain:" + ISODomain);

            String ISOPassword = osProfile.getIsoPassword();

            String staginServerIp = null;
            // A host that is not a dotted IPv4 address is resolved by name. A null result fails
            // with 310037, which is reported against the SCVMM FQDN and not the staging host.
            if (validateIPAddress(ipAddress) == false) {
                staginServerIp = ResolveHostNameToIP(ipAddress);
            } else {
                staginServerIp = ipAddress;
            }

            if (staginServerIp == null) {
                logger.error("bootToNetworkLCMediaISO() - Could not resolve from host name to IP for host : "
                        + scvmm.getVgFqdn());

                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310037);
                exception.addAttribute(scvmm.getVgFqdn());

                msg = FriendlyLogMessage.createLogMessage(
                        "RESOLVING_HOSTNAME_TO_IP_FAILED", new String[]{scvmm
                            .getVgFqdn()});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

                throw exception;

            }
            logger.debug("connectWinPEISOToIdrac() - Resolved IP for staging host: "
                    + staginServerIp);

            logger.debug("StagingFolder: "
                    + StagingFolder
                    + " IPAddress: "
                    + host.getIdracIP()
                    + " service tag: "
                    + host.getName()
                    + " host login name: "
                    + host.getLoginName()
                    + " staginServerIp: "
                    + staginServerIp
                    + " shareType: "
                    + shareType
                    + " ISOUserName: "
                    + ISOUserName
                    + " ISODomain: "
                    + ISODomain
                    + " shareTypeStr: "
                    + shareTypeStr
                    + " isoName: "
                    + isoName
                    + "is11gMachine : "
                    + is11gMachine);

            logger.debug("calling bootToNetworkISO");

            connectionStat = bootToNetworkISO(host, host.getName(),
                    host.getIdracIP(), host.getLoginName(),
                    host.getLoginPassword(), staginServerIp, StagingFolder,
                    shareType, ISOUserName, ISOPassword, ISODomain, isoName);

            logger.debug("bootToNetworkLCMediaISO : network ISO connection successfull");

            msg = FriendlyLogMessage.createLogMessage(
                    "CONNECTED_WINPE_ISO_TO_IDRAC", new String[] {
                                    host.getIdracIP()});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            // defer for 1 sec
            Thread.sleep(1000);

            logger.debug("Exiting the method bootToNetworkLCMediaISO():" +
                    "connectionStat:" + connectionStat);
            return connectionStat;
        } catch (RuntimeSpectreException e) {
            logger.debug("bootToNetworkLCMediaISO : RuntimeSpectreException  generated:" + e);
            throw e;
        } catch (InterruptedException e) {
            logger.debug("connectWinPEISOToIdrac:interrupt exception generated:" + e);

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(host.getIdracIP());
            exception.addAttribute(e.getMessage());
            throw exception;

        } catch (Exception e) {
            logger.debug("connectWinPEISOToIdrac: exception generated:" + e);

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(host.getIdracIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }

    }

    private boolean bootToNetworkISO(Device device,
            String serviceTag,
            String iDRACIPAddress, String iDRACUserName, String iDRACPassword,
            String isoIPAddress, String isoShareName, int shareType,
            String shareUserName, String sharePassword, String domain,
            String strImageName) throws Exception {
        logger.info("Entered bootToNetworkISO for iDRAC: "
                + iDRACIPAddress);
        try {
            logger.debug("Exiting the method bootToNetworkISO()");
            // Restart the attempt counter logged by the poll method.
            callCount = 1;
            bootToNetworkISOAndPoll(
                    device,
                    serviceTag,
                    iDRACIPAddress,
                    iDRACUserName,
                    iDRACPassword,
                    isoIPAddress,
                    isoShareName,
                    shareType,
                    shareUserName,
                    sharePassword,
                    domain,
                    strImageName);

            // This returns true only when the poll returns. Failures always surface as exceptions,
            // never as false.
            return true;
        } catch (RuntimeSpectreException e) {
            logger.error(
                    "Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC: RuntimeSpectreException:" + iDRACIPAddress,
                    e);
            throw e;
        } catch (Exception e) {
            logger.error(
                    "Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC:Exception:" + iDRACIPAddress,
                    e);
            throw e;
        }

    }
}
