package com.selnenia.pg.spectre.business.lctapply;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.commons.utilities.DNSRecord;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.IOException;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This provided the implementation for performing the OS Deployment related operation
 *
 */

public class OSDeploymentMgrImpl implements OSDeploymentMgr {

	private static final Logger logger = Logger.getLogger(OSDeploymentMgrImpl.class);

	@Autowired
	private HardwareProfileMgr hardwareProfileMgr;

	@Autowired
	private PasswordHelperImpl passwordHelper;

	@Autowired
	private ConnectionProfileMgr tetrisConnectionProfileMgr;

	@Autowired
	private ConnectionProfileDAO connectionProfileDAO;

	/**
	 * Set back to 1 at the start of each network ISO connection. The field is shared by every call
	 * on this instance.
	 */
	private int callCount = 1;

	/**
	 * This method performs SCVMM OS Deployment on the given hosts.
	 * 
	 * @param host
	 *            the server to deploy
	 * @return <code>false</code> once the deployment workflow has completed
	 * @throws RuntimeSpectreException
	 */
	private Boolean performSCVMMOSDeployment(Device host,
			String usedHostProfile, ServerDevice svr, RegisteredSCVMM scvmm,
			String SMBIOSGuid, SessionDetail sessionDetail,
			Boolean is11gMachine, OperatingSystemProfile osProfile,
			DeployableServer deployableServer, String consoleFqdn, String userName)
			throws RuntimeSpectreException {

		logger.info("inside performSCVMMOSDeployment");
        logger.info("inside performSCVMMOSDeployment: username:"+userName);
		Boolean ISOConnectionState = false;
		Boolean LCJobFailure = false;
		String msg = null;
		try {
			/*
			 * Check LC Dataman state for busy
			 */
			if (!hardwareProfileMgr.isReadyForNextLCCmd(sessionDetail)) {

				msg = FriendlyLogMessage.createLogMessage(
						"INVALID_DATA_MANAGER_STATE",
						new String[] { sessionDetail.getIpAddress() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities
						.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY
								.getErrorCode());
			}

			// The returned state drives the finally block; true means an ISO must be detached or
			// disconnected if a later step fails.
			ISOConnectionState = connectWinPEISOToIdrac(scvmm, host,
					is11gMachine, osProfile);
			logger.debug("performSCVMMOSDeployment : "
					+ "ISOConnectionState : " + ISOConnectionState);

			// invoke new_scvm_host API

			String hostGroup = osProfile.getScvmmDetails().getHostGroup();
			logger.debug("hostGroup:" + hostGroup);

			// A null connection profile id fails here and is rethrown as error 267094.
			int cpId = deployableServer.getConnectionProfileId().intValue();

			logger.debug("tetrisConnectionProfileMgr:"
					+ tetrisConnectionProfileMgr);
			ConnectionProfile connProfile = tetrisConnectionProfileMgr
					.getConnectionProfile(cpId);
			String cpName = connProfile.getName();			
			logger.debug("cpName:" + cpName);

			// The discovery and job identifiers share one UUID, while the SCVMM call gets a
			// separately generated job id.
			UUID uuid = UUID.randomUUID();
			String discoveryIdentifier = uuid.toString(); 
			String jobIdentifier = discoveryIdentifier; 
			boolean useDHCP = deployableServer.isUseDHCPForIP();
			String nicForMgmt = deployableServer.getNicForMgmtTasks();
			String ipadress = deployableServer.getIpAddress();
			String ipPool = deployableServer.getIpPool();
			String hostName = deployableServer.getHostName();
			String logicalNetwork = deployableServer.getLogicalNetwork();
			logger.debug("SMBIOSGuid: " + SMBIOSGuid + " IPAddress: "
					+ host.getIdracIP() + " Service Tag: " + host.getName()
					+ " server.getNicForMgmtTasks(): " + nicForMgmt
					+ " server.isUseDHCPForIP(): " + useDHCP
					+ " server.getLogicalNetwork(): " + logicalNetwork
					+ " server.getSubNetmask(): "
					+ deployableServer.getSubNetmask() + " hostProfile: "
					+ usedHostProfile + " hostGroup: " + hostGroup
					+ " jobIdentifier: " + jobIdentifier
					+ " discoveryIdentifier: " + discoveryIdentifier);

			UUID jobuuid = UUID.randomUUID();
			String newSCVMjobID = jobuuid.toString();

			String model = svr.getModel();
			logger.debug("model: " + model);
			String Protocol = "SMASH";
			// The IPMI protocol is chosen only for 11th generation servers whose model contains
			// "PowerEdge M"; all other servers use SMASH.
			if (model.contains("PowerEdge M") == true && is11gMachine == true) {
				Protocol = "IPMI";
			}

			// The data manager is checked a second time, just before the host is handed to SCVMM.
			// The first check happens before the ISO is attached.
			if (!hardwareProfileMgr.isReadyForNextCmd(sessionDetail)) {

				msg = FriendlyLogMessage.createLogMessage(
						"INVALID_DATA_MANAGER_STATE",
						new String[] { sessionDetail.getIpAddress() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities
						.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY
								.getErrorCode());
			}

			msg = FriendlyLogMessage.createLogMessage(
					"INVOKING_OS_DEPLOYMENT_IN_SCVMM",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			Thread.sleep(1000);

			String retIDNewScvmHost = runNewSCVMHost(host.getIdracIP(),
					hostGroup, usedHostProfile, useDHCP, nicForMgmt, cpName,
					SMBIOSGuid, newSCVMjobID, logicalNetwork, host.getName(),
					ipadress, ipPool, hostName, Protocol, userName, consoleFqdn);

			
			logger.debug("returned from runNewSCVMHost(), retIDNewScvmHost:"	+ retIDNewScvmHost);


			// Waits two minutes after the SCVMM request before the first job status poll.
			Thread.sleep(120 * 1000); // sleep for 2 minutes

			if (is11gMachine == false) {
				
				logger.info("Machine is not of 11th Generation");
				
				logger.debug("checking job status");
				// check for job status till 37%, then detach the ISO
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true, userName, consoleFqdn);				
				msg = FriendlyLogMessage.createLogMessage(
						"ISO_DEPLOYMENT_IN_PROGRESS", new String[] {
								host.getIdracIP(), "37" });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				logger.info("37 percent of task is completed i.e Server has booted from winPE, detaching the iso");
					/*
					 * Detaching and cleaning up
					 */
				boolean isDetachSuccessful = false;
				int detachTryCount = 0;
				// Detaching is tried at most 3 times. The connection flag is cleared afterwards
				// even if every attempt failed, so the finally block will not try again.
				do {
					detachTryCount++;
					isDetachSuccessful = detachAndCleanup(host);
					if (isDetachSuccessful)
					{
						logger.info("Successfully detached the ISO");
					}				
				} while ((!isDetachSuccessful)
						&& (detachTryCount < 3));
				ISOConnectionState = false;

			} else {															
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true,userName, consoleFqdn);
				msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS",
						new String[] { host.getIdracIP(), "37" });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);							
				// On 11th generation servers the ISO boot image is skipped once the job reaches 37
				// percent. Polling then continues until 40 percent before the network ISO is
				// disconnected.
				skipISOBootImage(host.getIdracIP(), host.getLoginName(),
						host.getLoginPassword());
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, false,userName, consoleFqdn);
				msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS",
						new String[] { host.getIdracIP(), "40" });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				Thread.sleep(1000);
				disconnectNetworkISO(host, host.getName(), host.getIdracIP(),
						host.getLoginName(), host.getLoginPassword());
				ISOConnectionState = false;

			}

			// All generations then wait until the job reaches 90 percent.
			getJobStatusOfNewSCVMHost(retIDNewScvmHost, false, false,userName, consoleFqdn);
			msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS",
					new String[] { host.getIdracIP(), "90" });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			// On non-11th generation servers a final detach runs here in addition to the retried
			// detach above.
			if (is11gMachine == false) {
				detachAndCleanup(host);
				ISOConnectionState = false;
			}

			Thread.sleep(1000);
			
			Thread.sleep(1000);

			msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_ISO_DEPLOYMENT_SUCCESS",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			if (logger.isDebugEnabled()) {
				logger.info("Completed performDeployISO on server iDRAC IP: "
						+ host.getIdracIP());
			}
			// This is still false here; every failure path leaves by an exception instead.
			return LCJobFailure;

		} catch (RuntimeSpectreException e) {
			logger.info("performSCVMMOSDeployment : new-scvm host failed because of : "
					+ e.getMessage());
			throw e;
		} catch (InterruptedException e) {
			logger.info("performSCVMMOSDeployment : interrupt exception generated");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		} catch (Exception e) {
			logger.info("performSCVMMOSDeployment : exception generated :" + e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		}

		finally {

			// Cleanup runs only if the ISO is still marked connected, meaning the flow failed
			// after the attach but before a detach step cleared the flag.
			if (ISOConnectionState == true) {
				if (!is11gMachine) {
					if (logger.isDebugEnabled()) {
						logger.info("performSCVMMOSDeployment : de-attaching ISO since deploy ISO failed and Exception raised"
								+ "for idrac : " + host.getIdracIP());
					}
					detachAndCleanup(host);
				}

				else {
					if (logger.isDebugEnabled()) {
						logger.info("performSCVMMOSDeployment : disconnecting ISO since deploy ISO failed and Exception raised"
								+ "for idrac : " + host.getIdracIP());
					}
					// For 11th generation servers a failed disconnect is retried once after an
					// iDRAC reset. Errors here are swallowed so the exception already being thrown
					// is not replaced.
					try {
						disconnectNetworkISO(host, host.getName(),
								host.getIdracIP(), host.getLoginName(),
								host.getLoginPassword());
					} catch (Exception e) {
						try {
							resetIDRAC(host);
							disconnectNetworkISO(host, host.getName(),
									host.getIdracIP(), host.getLoginName(),
									host.getLoginPassword());
						} catch (Exception e1) {
							if (logger.isDebugEnabled()) {
								logger.info("performSCVMMOSDeployment : disconnecting ISO failed even after retry"
										+ "for idrac : " + host.getIdracIP());
							}
						}
					}
				}

			}
		} // ends finally
	}

	/**
	 * This moethod connects to WinPE specified staged ISO on CIFS share
	 * 
	 * @param host
	 *            as Device
	 * @return boolean status
	 */
	private Boolean connectWinPEISOToIdrac(RegisteredSCVMM scvmm, Device host,
			Boolean is11gMachine, OperatingSystemProfile osProfile)
			throws RuntimeSpectreException {
		logger.info("inside connectWinPEISOToIdrac");
		try {
			String consoleCredentialXML = "";
			CredentialParams cpParams;
			// Without a credential id, no ISO is attached and false is returned, so the caller's
			// finally block has nothing to detach.
			if (osProfile.getCredentialId() != null) {
				consoleCredentialXML = connectionProfileDAO
						.findCredentialsParamXMLByProfileId((int) osProfile
								.getCredentialId().longValue());
				cpParams = (CredentialParams) XmlHelper.xmlToObject(
						consoleCredentialXML, false, CredentialParams.class);
			} else {
				logger.info("returning from connectWinPEISOToIdrac,getCredentialId can not be null.");
				return false;
			}

			boolean connectionStat = false;
			String msg = null;
			String isoName = null;

			/*
			 * Parsing the ISO path to get ISO file name
			 */
			String ISOPath = osProfile.getIsoLocation();
			isoName = SpectreUtils.getIsoFileNameFromCIFSPath(ISOPath);

			logger.info("isoName :::: " + isoName);

			String shareTypeStr = osProfile.getShareType();
			// Share type 2 is sent for CIFS (case-insensitive match); any other share type string
			// sends 0.
			int shareType = 2; // CIFS
			if ("CIFS".equalsIgnoreCase(shareTypeStr)) {
				shareType = 2; // CIFS
			} else {
				shareType = 0;
			}

			// split "domain\\user" into user name and domain
			String[] userToks = cpParams.getWindows().getUserName()
					.split("\\\\");
			String ISOUserName = null;
			String ISODomain = null;
			if (userToks.length >= 2) {
				ISOUserName = userToks[1];
				ISODomain = userToks[0];
			} else {
				ISOUserName = userToks[0];
				ISODomain = null;
			}

			// The domain passed to the iDRAC always comes from the credential's own domain field,
			// replacing any domain parsed from the user name above.
			ISODomain = cpParams.getWindows().getDomain();

			logger.info("ISOUserName:" + ISOUserName + "");
			logger.info("ISODomain:" + ISODomain + "");

			String ISOPassword = passwordHelper.decryptUserPassword(cpParams
					.getWindows().getPassword());

			logger.info(ISOPath);

			String staginServerIp = null;

			staginServerIp = ResolveHostNameToIP(scvmm.getVgFqdn());

			String StagingFolder = SpectreUtils.getStagingFolderFromISOPath(
					ISOPath, staginServerIp);

			// A null staging IP or staging folder stops the connection with error 310037 before
			// any iDRAC call is made.
			if (staginServerIp == null || StagingFolder == null) {
				logger.error("connectWinPEISOToIdrac() - "
						+ "Could not resolve from host name to IP for host : "
						+ scvmm.getVgFqdn());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310037);
				exception.addAttribute(scvmm.getVgFqdn());
				msg = FriendlyLogMessage.createLogMessage(
						"RESOLVING_HOSTNAME_TO_IP_FAILED",
						new String[] { scvmm.getVgFqdn() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw exception;
			}

			logger.info("connectWinPEISOToIdrac() - "
					+ "Resolved IP for staging host: " + staginServerIp);

			logger.info("StagingFolder: " + StagingFolder + " IPAddress: "
					+ host.getIdracIP() + " service tag: " + host.getName()
					+ " " + "host login name: " + host.getLoginName()
					+ " staginServerIp: " + staginServerIp + " shareType: "
					+ shareType + " ISOUserName: " + ISOUserName
					+ " ISODomain: " + ISODomain + " shareTypeStr: "
					+ shareTypeStr + " isoName: " + isoName
					+ "is11gMachine : " + is11gMachine);

			// 11th generation servers attach the share as a network ISO. Other servers use the
			// configurable boot to network ISO path instead.
			if (is11gMachine == true) {
				logger.info("Server is of 11th Generation calling connectToNetworkISO");
				connectionStat = connectToNetworkISO(host, host.getName(),
						host.getIdracIP(), host.getLoginName(),
						host.getLoginPassword(), staginServerIp, StagingFolder,
						shareType, ISOUserName, ISOPassword, ISODomain, isoName);
			} else {
				logger.info("Server is not of 11th Generation calling configurableBootToNetworkISO");
				connectionStat = configurableBootToNetworkISO(host,
						host.getName(), host.getIdracIP(), host.getLoginName(),
						host.getLoginPassword(), staginServerIp, StagingFolder,
						shareType, ISOUserName, ISOPassword, ISODomain, isoName);
			}

			// This message is logged whatever connectionStat holds; failures are reported by
			// exceptions rather than by the return value.
			logger.info("connectWinPEISOToIdrac : network ISO connection successfull");

			msg = FriendlyLogMessage.createLogMessage(
					"CONNECTED_WINPE_ISO_TO_IDRAC",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			Thread.sleep(1000);
			logger.info("Exiting the method connectWinPEISOToIdrac():"
					+ "connectionStat:" + connectionStat);
			return connectionStat;
		} catch (RuntimeSpectreException e) {
			logger.debug("connectWinPEISOToIdrac : RuntimeSpectreException  generated:" + e);
			throw e;
		} catch (InterruptedException e) {
			logger.info("connectWinPEISOToIdrac:interrupt exception generated:" + e);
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

	/**
	 * Returns the first address of the DNS record as a string, or null when the name is not
	 * accepted for lookup.
	 */
	private String ResolveHostNameToIP(String hostName) throws IOException {
		logger.info("ResolveHostNameToIP() - Trying to resolve to IP using the DNS for hostname "
				+ hostName);

		String resolvedIP = null;
		// Only names accepted as an FQDN or host name are looked up; any other input returns null,
		// which the caller treats as a resolution failure.
		if (DNSJavaResolver.isFQDN(hostName)
				|| DNSJavaResolver.isHostName(hostName)) {
			DNSRecord dNSRecord = DNSJavaResolver.dnsLookup(hostName);
			resolvedIP = new String(dNSRecord.getIpAddress());
		}
		return resolvedIP;
	}

	/**
	 * Connects the network ISO to the iDRAC.
	 * 
	 * @param device
	 * @param serviceTag
	 * @param iDRACIPAddress
	 * @param isoIPAddress
	 * @param isoShareName
	 * @param shareType
	 * @param shareUserName
	 * @param sharePassword
	 * @return
	 * @throws Exception
	 * @throws RuntimeSpectreException
	 */
	protected boolean connectToNetworkISO(Device device, String serviceTag,
			String iDRACIPAddress, String iDRACUserName, String iDRACPassword,
			String isoIPAddress, String isoShareName, int shareType,
			String shareUserName, String sharePassword, String domain,
			String strImageName) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.info("Entered connectToNetworkISO for iDRAC: "
					+ iDRACIPAddress);
		}
		try {
			// Starts each connection attempt with the counter at 1, whatever an earlier connection
			// left in it.
			callCount = 1;
			connectToNetworkISOAndPoll(device, serviceTag, iDRACIPAddress,
					iDRACUserName, iDRACPassword, isoIPAddress, isoShareName,
					shareType, shareUserName, sharePassword, domain,
					strImageName);

			logger.info("Exititng the method connectToNetworkISO()");
			return true;

		} catch (RuntimeSpectreException e) {
			logger.error(
					"Call connectToNetworkISOAndPoll(connectToNetworkISO) failed for iDRAC: "
							+ "RuntimeSpectreException:" + iDRACIPAddress, e);
			throw e;
		} catch (Exception e) {
			logger.error(
					"Call connectToNetworkISOAndPoll(connectToNetworkISO) failed for iDRAC: "
							+ "Exception:" + iDRACIPAddress, e);
			throw e;
		}
	}
	
}
