package com.selnenia.pg.spectre.business.devicebackup;

import com.selnenia.pg.spectre.common.protocol.command.wsman.GetJobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.RestoreImageCmd;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.protectionvault.ProtectionVaultCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultTypeEnum;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeMap;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * The class implements the complete functionality of Restore of results on
 * the remote server
 * 
 */
public class ServerImageRestoreMgrImpl implements ServerImageRestoreMgr {

	/**
	 * Orders image names by the create time held in imageMap, newest first, so a TreeMap built
	 * with it has the most recent image as its first key.
	 */
	public class TimeComparator implements Comparator<String> {
		HashMap<String, Long> imageMap;

		public TimeComparator(HashMap<String, Long> imageMap) {
			this.imageMap = imageMap;
		}

		// Note: this comparator imposes orderings that are inconsistent with
		// equals.
		public int compare(String t1, String t2) {
			// Equal times return -1 and never 0, so no two names are treated as the same key and
			// every image stays in the map; both names must be present in imageMap or unboxing the
			// null Long throws.
			if (imageMap.get(t1) >= imageMap.get(t2))
				return -1;
			else
				return 1;
		}
	}

	public static Logger logger = Logger.getLogger(ServerImageRestoreMgrImpl.class);

	@Autowired
	private ServerDeviceRepository serverDeviceRepository;

	@Autowired
	private ProtectionVaultCore protectionVaultCore;

	@Autowired
	private ConnectionProfileMgr connectionProfileMngr;

	private static final char BACK_SLASH_CHAR = '\\';
	private static final char FORWD_SLASH_CHAR = '/';
	private static final String SLASH = "/";

	private static final String END_SLASH = "\\";
	private static final int DIR_LIMIT = 5;
	private static final int NETWORK_SHARE = 2;
	private static final int VFLASH = 4;
	private static final String IMPORT_SERVER_NOW = "TIME_NOW";

	/**
	 * Polling sleeps this long between job status queries.
	 */
	private static final int ONE_MIN_IN_MILLIS = (60 * 1000);
	/**
	 * With one-minute sleeps, 120 tries cover about 120 minutes, matching the two-hour timeout in
	 * monitorRestoreStatus.
	 */
	private static final int MAX_TRY_FOR_POLLING = 120;
	/**
	 * 120 * (60000 / 60000) = 120 minutes.
	 */
	private static final long MAX_POLL_DURATION_MINUTES = (MAX_TRY_FOR_POLLING * (ONE_MIN_IN_MILLIS / (60 * 1000)));
	private static final String JOB_COMPLETED = "Completed";
	private static final String JOB_FAILED = "Failed";
	/**
	 * Some job status replies carry this text instead of "Completed"; both are taken as success.
	 */
	private static final String IMPORT_COMPLETED = "Import System Profile complete";
	private static final String BLANK_IMAGE = " ";

	/**
	 * Method perform restore operation on the given server with the specified
	 * image
	 * 
	 * @param device
	 * @param imageName
	 * @param preserveData
	 * @param restoreType
	 * @return
	 * @throws Exception
	 * 
	 *      This method performs the Restore operation on a given server with
	 *      specified parameters. It initiates the WSMAN call and polls on the
	 *      status of the command
	 * 
	 */
	public boolean performServerRestore(Device device, String imageName, boolean preserveData, String restoreType)
			throws Exception {
		boolean isImportSuccess = false;

		try {

			// Fetch the Server device and identify the Vault associated
			String iDRACIP = device.getIdracIP();
			// Loaded before the vault check so its identifier is available for the result logs
			// below.
			ServerDevice serverDevice = getServerFromDB(device);
			ProtectionVault protectionVault = getAssociatedVault(device);

			if (protectionVault == null) {
				// Throw exception to indicate Vault association not found for
				// the server
				logger.error("Server does not have an associated Protection Vault: ");

				// Error 440010 with the iDRAC IP as its attribute marks a server with no vault.
				RuntimeSpectreException vaultException = new RuntimeSpectreException();
				vaultException.setErrorID(440010);
				vaultException.addAttribute(iDRACIP);
				throw vaultException;

			} else {

				// Returns false only when no job ID came back or polling ended early; failures and
				// timeouts arrive as exceptions.
				isImportSuccess = initiateRestoreOnServer(device, protectionVault, imageName, preserveData, restoreType);

				if (isImportSuccess) {
					logger.info("Import completed successfully on device: " + serverDevice.getIdentifier());
				} else {
					logger.error("Import cannot be completed successfully on device: " + serverDevice.getIdentifier());
					String msg = FriendlyLogMessage.createLogMessage("IMPORT_FAILED", new String[] { iDRACIP });
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					logger.error("Import Server Profile failed: ");
				}
				return isImportSuccess;
			}

		} catch (Exception ex) {
			// Logged with the IP and rethrown unchanged so callers see the original exception.
			logger.error("Exception in restoring server image on device: " + device.getIdracIP() + "due to " + ex);
			throw ex;
		}

	}// end of Method

	/**
	 * This method invokes the WSMAN call to perform Configuration restore on
	 * the server and polls job status at regular intervals to determine the
	 * status of the operation
	 * 
	 * @param device
	 * @param protectionVault
	 * @param imageName
	 * @param preserveData
	 * @param restoreType
	 * @return
	 * @throws Exception
	 * 
	 */
	private boolean initiateRestoreOnServer(Device device, ProtectionVault protectionVault, String imageName,
			boolean preserveData, String restoreType) throws Exception {

		String iDRACIP = device.getIdracIP();
		String iDRACUsername = device.getLoginName();
		String iDRACPassword = device.getLoginPassword();

		// Output variables
		String jobID = null;
		boolean jobStatus = false;

		try {
			// Get the restore parameters from vault and invoke restore
			if (logger.isDebugEnabled()) {
				logger.debug("Initiate Import operation on server with iDRAC IP: " + iDRACIP);
			}
			jobID = initialiseRestoreParams(iDRACIP, iDRACUsername, iDRACPassword, protectionVault, imageName,
					preserveData, restoreType);

		} catch (Exception ex) {
			logger.error("Excption in initiating Import on server with iDRAC IP: " + iDRACIP);
			throw ex;
		}

		// A null job ID means the command succeeded without giving a job to track, so polling is
		// skipped.
		if (jobID != null) {

			// Begin job status tracking and return final status
			jobStatus = monitorRestoreStatus(iDRACIP, iDRACUsername, iDRACPassword, jobID);

			return jobStatus;

		} else {
			logger.error("JobID returned is NULL for Import operation on iDRAC IP: " + iDRACIP);
			return false;
		}

	}// end of Method

	/**
	 * Method to initialise variables with parameters to perform import
	 * operation
	 * 
	 * @param iDRACIP
	 * @param iDRACUsername
	 * @param iDRACPassword
	 * @param protectionVault
	 * @param imageName
	 * @param preserveData
	 * @param restoreType
	 * @return
	 * @throws Exception
	 */
	private String initialiseRestoreParams(String iDRACIP, String iDRACUsername, String iDRACPassword,
			ProtectionVault protectionVault, String imageName, boolean preserveData, String restoreType)
			throws Exception {

		String ipAddress = null;
		String shareName = null;
		String shareUsername = null;
		String sharePassword = null;
		String shareDomain = null;
		int shareType = -1;
		String passPhrase = null;
		String jobID = null;
		int preserveVD = -1;

		try {

			// Obtain the nodeID of the server for identifying the image to be
			// retrieved from vault
			ServerDevice serverDevice = serverDeviceRepository.findByIPaddress(iDRACIP);

			logger.debug("Server Device with iDRAC IP found in DB: "
					+ ((DeviceManagement) serverDevice.getDeviceManagement().get(0)).getIpAddress());

			String nodeID = serverDevice.getIdentifier();

			if (logger.isDebugEnabled()) {
				logger.debug("Server Device with nodeID found in DB: " + serverDevice.getIdentifier());
			}

			// Perform this block if vault type is NS. For vFlash,
			// nodeID is not required

			if (protectionVault.getProtectionVaultType().getId().equals(ProtectionVaultTypeEnum.NETWORKSHARE.getId())) {

				if (logger.isDebugEnabled()) {
					logger.debug("Protection Vault associated with the server is of type Network Share: ");
				}

				// Obtain the vault path and identify the ip address of the
				// server
				// and shareName
				// Manipulate variable to get IP address and shareName for WSMAN
				String location = protectionVault.getProtectionVaultLocation();

				// Append \ to indicate beginning of directories
				if (!location.endsWith(END_SLASH)) {
					// The trailing separator ensures nodeID is appended as a new path segment
					// rather than joined onto the last directory name.
					location = location.concat(END_SLASH);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("Location of image is: " + location);
				}

				// Convert '\' to '/' to ease manipulation of the vault path
				location = location.replace(BACK_SLASH_CHAR, FORWD_SLASH_CHAR);

				if (logger.isDebugEnabled()) {
					logger.debug("Location of image after replacement: " + location);
				}

				// Location of the nodeID specific directory to search for
				// images
				String searchLocation = location.concat(nodeID);
				String splitLocation = location.split("//")[1];
				String[] params = splitLocation.split(SLASH, 2);

				if (logger.isDebugEnabled()) {
					logger.debug("Parts are: " + splitLocation);
				}

				ipAddress = params[0];
				// Gives ["share", "sub/"]; for "share/" it gives ["share", ""], so imageSubdir is
				// nodeID alone.
				String[] dirStructure = params[1].split(SLASH, 2);
				String imageSubdir = null;

				// Its a shared folder share and image is located within
				// nodeID specific directory
				if (dirStructure.length <= 1) {
					shareName = dirStructure[0];
					imageSubdir = nodeID;

				} else {
					shareName = dirStructure[0];
					// The remaining path already ends with "/", so "sub/" + nodeID forms
					// "sub/nodeID".
					imageSubdir = dirStructure[1].concat(nodeID);
				}

				if (logger.isDebugEnabled()) {
					logger.debug("IP Address: " + params[0] + " and shareName " + shareName + "subDir" + imageSubdir);
				}

				// Get the CIFS credential associated with the share and set the
				// creds
				// Also tag the PassPhrase associated with the share

				// Get the connection profile associated with the vault
				CredentialParams vaultCredentials = getVaultCredentials(protectionVault);
				// Only the Windows part of the first credential on the vault's profile is used for
				// the share.
				shareUsername = vaultCredentials.getWindows().getUserName();
				sharePassword = vaultCredentials.getWindows().getPassword();
				shareDomain = vaultCredentials.getWindows().getDomain();

				if (logger.isDebugEnabled()) {
					logger.debug("Vault credentials are: " + shareUsername + " and " + shareDomain);
				}

				shareType = NETWORK_SHARE;
				passPhrase = protectionVault.getPassPhrase();

				// The returned name is prefixed with imageSubdir, so the iDRAC receives a path
				// relative to the share.
				imageName = getImageToBeRestored(restoreType, imageName, imageSubdir, searchLocation, shareUsername,
						sharePassword, shareDomain, iDRACIP);

				if (logger.isDebugEnabled()) {
					logger.debug("Image name obtained is: " + imageName);
				}

			} else if (protectionVault.getProtectionVaultType().getId().equals(ProtectionVaultTypeEnum.VFLASH.getId())) {
				ipAddress = iDRACIP;
				shareType = VFLASH;
				passPhrase = protectionVault.getPassPhrase();
			}

			// The restore is scheduled to start at once rather than at a set time.
			String scheduledStartTime = IMPORT_SERVER_NOW;

			// Determine preserveData variable from boolean methods
			if (preserveData) {
				preserveVD = 1;
			} else {
				preserveVD = 0;
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Invoking WSMAN Restore method on the server with parameters: " + imageName + preserveVD);
			}

			// Invoke the WSMAN method with the extracted/specified parameters
			jobID = invokeWSMANRestore(iDRACIP, iDRACUsername, iDRACPassword, ipAddress, shareName, shareType,
					imageName, shareUsername, sharePassword, passPhrase, scheduledStartTime, preserveVD);

			return jobID;

		} catch (Exception ex) {
			logger.error("Exception in initialising retsore parameters: " + ex);
			throw ex;
		}

	}// end of Method

	/**
	 * Method to invoke restore method on the server
	 * 
	 * @param iDRACIP
	 * @param iDRACUsername
	 * @param iDRACPassword
	 * @param ipAddress
	 * @param shareName
	 * @param shareType
	 * @param imageName
	 * @param shareUsername
	 * @param sharePassword
	 * @param passPhrase
	 * @param scheduledStartTime
	 * @param preserveData
	 * @return
	 * @throws Exception
	 * 
	 */
	private String invokeWSMANRestore(String iDRACIP, String iDRACUsername, String iDRACPassword, String ipAddress,
			String shareName, int shareType, String imageName, String shareUsername, String sharePassword,
			String passPhrase, String scheduledStartTime, int preserveData) throws Exception {

		CommandResponse wsmanResponse = null;
		String jobID = null;

		try {

			if (logger.isDebugEnabled()) {
				logger.debug("Invoking WSMAN Restore method on server: " + iDRACIP);
			}

			RestoreImageCmd cmd = new RestoreImageCmd(iDRACIP, iDRACUsername, iDRACPassword, ipAddress, shareName,
					shareType, imageName, shareUsername, sharePassword, passPhrase, scheduledStartTime, preserveData);

			try {
				// Any exception from the command is reported to the user as an unreachable iDRAC
				// before being rethrown.
				wsmanResponse = (CommandResponse) cmd.execute();
			} catch (Exception unreachableExp) {
				// Setup an event here that will indicate that the iDRAC is
				// unreachable
				logger.debug("Target server is not reachable: " + iDRACIP);
				String msg = FriendlyLogMessage.createLogMessage("TASK_FIRMWARE_IDRAC_UNREACHABLE",
						new String[] { iDRACIP });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw unreachableExp;
			}

			if (wsmanResponse == null || (!wsmanResponse.isbSuccess())) {
				logger.error("Failed to execute Restore Command");
				String msg = "";
				if (wsmanResponse != null) {
					// Turns an error code such as "INVALID_IMAGE" into "Invalid image" for the
					// message attribute.
					msg = WordUtils.capitalize(wsmanResponse.getLCErrorStr().toLowerCase()).replace('_', ' ');
				}
				// Error 440015 carries the iDRAC IP and the formatted reason; the reason is empty
				// when no response came back.
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(440015);
				wsmanExc.addAttribute(iDRACIP);
				wsmanExc.addAttribute(msg);
				throw wsmanExc;

			} else {

				jobID = wsmanResponse.getJobID();
				String msg = FriendlyLogMessage.createLogMessage("IMPORT_INITIATED", new String[] { iDRACIP });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				logger.info("Successfully started Restore Image on the device," + iDRACIP
						+ "job id returned for the method is: " + jobID);
				return jobID;
			}
		}

		catch (Exception ex) {
			logger.error("Exception in executing WSMAN call: " + ex.getMessage());
			throw ex;
		}

	}// end of Method

	/**
	 * Method to determine image to be imported from the vault based on the
	 * operation type
	 * 
	 * 
	 * 
	 * @param restoreType
	 * @param imageName
	 * @param imageSubdir
	 * @param location
	 * @return
	 */
	private String getImageToBeRestored(String restoreType, String imageName, String imageSubdir, String location,
			String shareUsername, String sharePassword, String shareDomain, String iDRACIP) throws Exception {

		String imageNameParameter = null;
		String latestImage = null;

		try {
			if (restoreType != null) {
				// QUICK restores the newest image found in the server's directory; CUSTOM uses the
				// name the caller gave.
				if (restoreType.equalsIgnoreCase("QUICK")) {
					// fetch latest image from vault
					latestImage = getLatestImageFromVault(imageSubdir, location, shareUsername, sharePassword,
							shareDomain);
				} else if (restoreType.equalsIgnoreCase("CUSTOM")) {
					// A null, empty, blank or "Not Available" name ends the request with error
					// 440010 for the iDRAC.
					if (StringUtils.isNotEmpty(imageName) && StringUtils.isNotBlank(imageName)) {
						if ("Not Available".equalsIgnoreCase(imageName)) {
							// Throw exception
							RuntimeSpectreException invalidImageEx = ExceptionUtilities.getSpectreRuntimeException(
									440010, iDRACIP);
							logger.error("No Valid Image found for : ");
							throw invalidImageEx;

						} else {
							latestImage = imageName;
						}

					} else {
						// Throw exception
						RuntimeSpectreException invalidImageEx = ExceptionUtilities
								.getSpectreRuntimeException(440010, iDRACIP);
						logger.error("No Valid Image found for : ");
						throw invalidImageEx;
					}
				}
			} else {
				// With no restore type, latestImage stays null and goes into the returned image
				// path.
				logger.error("Restore type operation not specified:  ");

			}

			// Update the value of image+subdir
			if (imageSubdir != null) {
				// Example: "sub/nodeID" + "/" + "backup1" gives "sub/nodeID/backup1".
				imageNameParameter = imageSubdir.concat(SLASH).concat(latestImage);
				if (logger.isDebugEnabled()) {
					logger.debug("Image Name parameter to be passed: " + imageNameParameter);
				}
			} else {
				imageNameParameter = latestImage;
				if (logger.isDebugEnabled()) {
					logger.debug("Image Name Parameter to be passed: " + imageNameParameter);
				}

			}

			return imageNameParameter;

		} catch (Exception ex) {
			throw ex;
		}

	}// end of Method

	/**
	 * Method to obtain the latest image backup from the vault
	 * 
	 * @param imageSubdir
	 * @param location
	 * @return
	 */
	private String getLatestImageFromVault(String imageSubdir, String location, String shareUsername,
			String sharePassword, String shareDomain) {

		String imageName = null;

		try {

			// Create NTLM authentication for traversal
			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, shareUsername, sharePassword);

			if (logger.isDebugEnabled()) {
				logger.debug("NTLM authentication created: " + shareDomain + shareUsername);
			}

			// Create the share Path
			String sharePath = new String("smb:" + location + SLASH);

			if (logger.isDebugEnabled()) {
				logger.debug("Share Path for Image is: " + sharePath);
			}

			SmbFile imageLocation = new SmbFile(sharePath, auth);

			// Connect to the share
			imageLocation.connect();

			if (logger.isDebugEnabled()) {
				logger.debug("SMB file created with location: " + imageLocation.getCanonicalPath());
			}

			// Get list of image files
			SmbFile allImageFiles[] = imageLocation.listFiles();

			// Keyed by file name, so each name keeps one create time.
			HashMap<String, Long> exportTime = new HashMap<String, Long>();

			for (SmbFile image : allImageFiles) {

				String name = image.getName();
				Long createdTime = image.createTime();
				exportTime.put(name, createdTime);

				if (logger.isDebugEnabled()) {
					logger.debug("Image with name: " + name + " created on: " + createdTime);
				}

			}

			ServerImageRestoreMgrImpl.TimeComparator createTimeComp = new ServerImageRestoreMgrImpl.TimeComparator(
					exportTime);
			// Sorting through the comparator puts the newest image first.
			TreeMap<String, Long> sortedTime = new TreeMap<String, Long>(createTimeComp);
			sortedTime.putAll(exportTime);

			if (logger.isDebugEnabled()) {
				logger.debug("Sorted Image collection is: " + sortedTime);
			}

			// Get the first key of the map
			imageName = sortedTime.firstKey();

			if (logger.isDebugEnabled()) {
				logger.debug("Image retrieved from Vault is: " + imageName + " in location: "
						+ imageLocation.getCanonicalPath());
			}

			return imageName;

		}

		catch (SmbAuthException authEx) {
			logger.error("Authentication exception in fetching images: " + authEx);
		}

		catch (SmbException smbEx) {
			logger.error("SMB Exception in fetching images: " + smbEx);
		}

		catch (Exception ex) {
			logger.error("Exception in fetching image from SMB share: " + ex);
		}

		return imageName;

	}// end of Method

	/**
	 * Method to fetch the vault credentials
	 * 
	 * @param protectionVault
	 * @return
	 */
	private CredentialParams getVaultCredentials(ProtectionVault protectionVault) {

		ConnectionProfile vaultProfile = protectionVault.getConnectionProfile();

		if (logger.isDebugEnabled()) {
			logger.debug("CP associated with Vault is: " + vaultProfile.getName());
		}
		// Only the first credential of the vault's connection profile is read.
		Credential vaultCred = (Credential) vaultProfile.getCredentialsList().get(0);
		CredentialParams credParams = connectionProfileMngr.getCredentialParamsObject(vaultCred.getParametersXml());

		if (logger.isDebugEnabled()) {
			logger.debug("Credentials obtained for Vault: " + vaultCred.getCredentialsId());
		}

		return credParams;

	}// end of Method

	/**
	 * Method to fetch the associated protection vault with the server
	 * 
	 * 
	 * @param device
	 * @return
	 * @throws Exception
	 * 
	 */
	private ProtectionVault getAssociatedVault(Device device) throws Exception {

		ProtectionVault targetVault = null;
		try {
			long deviceId = device.getInfradeviceId();
			targetVault = protectionVaultCore.getProtectionVaultByDeviceId(deviceId);

			logger.debug("Protection Vault obtained for the device: "
					+ (targetVault != null ? targetVault.getProtectionVaultname() : null));

			return targetVault;

		}

		catch (Exception ex) {
			// The user-facing NO_VAULT_FOUND message is logged before the exception goes back to
			// the caller.
			logger.debug("Exception in obtaining associated vault: " + ex);
			String msg = FriendlyLogMessage.createLogMessage("NO_VAULT_FOUND", new String[] { device.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			logger.error("Import Server Profile could not find a vault: ");
			throw ex;
		}

	}// end of Method

	/**
	 * Method to get the server object from the DB
	 * 
	 * @param device
	 * @return
	 */
	private ServerDevice getServerFromDB(Device device) {
		ServerDevice serverDevice = null;
		long deviceID = device.getInfradeviceId();
		// Get the server from the database by deviceID
		serverDevice = serverDeviceRepository.findFullObjectById(deviceID);
		logger.debug("Server object obtained from DB: " + serverDevice.getServiceTag());
		return serverDevice;

	}// end of Method

	/**
	 * Method polls the status of the import job until it completes, fails or
	 * the polling times out
	 * 
	 * @param iDRACIP
	 * @param iDRACUsername
	 * @param iDRACPassword
	 * @param jobID
	 */
	private boolean monitorRestoreStatus(String iDRACIP, String iDRACUsername, String iDRACPassword, String jobID) {

		try {
			int pollingCount = 0;
			long duration = 0;

			// Set Timeout for track job
			long pollTimeout = System.currentTimeMillis() + (ONE_MIN_IN_MILLIS * 60 * 2);

			if (logger.isDebugEnabled()) {
				logger.debug("Timeout interval is: " + pollTimeout);
			}

			// Job status is queried over port 443 with the same iDRAC login used to start the
			// restore.
			GetJobStatusCmd jobStatusCMD = new GetJobStatusCmd(iDRACIP, 443, iDRACUsername, iDRACPassword, jobID,
					false);

			// Starts empty so a failed first query leaves a null status instead of a null job.
			LifeCycleJob lcJob = new LifeCycleJob();
			do {
				try {
					pollingCount++;
					// Each poll waits a full minute first, so even a finished job is seen only
					// after one minute.
					Thread.sleep(ONE_MIN_IN_MILLIS);
					if (logger.isDebugEnabled()) {
						logger.debug("Thread sleep for 1 minute and polling count: " + pollingCount);
					}
					lcJob = (LifeCycleJob) jobStatusCMD.execute();
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					logger.error("Interrupted while polling job status: " + pollingCount);
					break;
				} catch (Exception e) {
					logger.error("Raising exception in getting job status: " + pollingCount);
				}

				if (lcJob.getJobStatus() != null) {
					// Either completion text counts as success and ends polling with true.
					if (lcJob.getJobStatus().equalsIgnoreCase(JOB_COMPLETED)
							|| lcJob.getJobStatus().equalsIgnoreCase(IMPORT_COMPLETED)) {
						String msg = FriendlyLogMessage.createLogMessage("IMPORT_COMPLETED",
								new String[] { iDRACIP });
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
						logger.info("Job Status is: " + lcJob.getJobStatus() + " , message :" + lcJob.getMessage());
						return true;

					} else if (lcJob.getJobStatus().equalsIgnoreCase(JOB_FAILED)) {
						// Create Import Task Incomplete log and throw back the
						// error to the UI
						logger.error("Import Server Profile failed: Reason " + lcJob.getMessage());
						logger.info("Job Status is: " + lcJob.getJobStatus() + " , message :" + lcJob.getMessage());
						// A null job message is taken as empty text when building the 440012
						// error.
						String msg = WordUtils.capitalize(StringUtils.defaultString(lcJob.getMessage()).toLowerCase())
								.replace('_', ' ');

						// Error 440012 carries the iDRAC IP and the job's formatted failure
						// message.
						RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
						wsmanExc.setErrorID(440012);
						wsmanExc.addAttribute(iDRACIP);
						wsmanExc.addAttribute(msg);
						throw wsmanExc;
					}
				}

				logger.info("Job Status is: " + lcJob.getJobStatus() + " , meassage :" + lcJob.getMessage()
						+ " , No of times tried polling: " + pollingCount);
				duration = System.currentTimeMillis();
			} while (pollingCount < MAX_TRY_FOR_POLLING && duration < pollTimeout);

			// If neither limit was reached, polling stopped early and false is returned; otherwise
			// this leads to the 440011 timeout error.
			if (pollingCount < MAX_TRY_FOR_POLLING && duration < pollTimeout) {
				return false;
			} else {
				RuntimeSpectreException trackFailException = ExceptionUtilities
						.getSpectreRuntimeException(440011, iDRACIP);
				logger.error("Timeout interval exceeded for import on: " + iDRACIP);
				throw trackFailException;
			}
		} catch (Exception e) {
			logger.error("Exception in polling job status for import operation: " + e);
			throw e;

		}

	}// end of Method

	/**
	 * @return the serverDeviceRepository
	 */
	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	/**
	 * @param serverDeviceRepository
	 *            the serverDeviceRepository to set
	 */
	public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	/**
	 * @return the protectionVaultCore
	 */
	public ProtectionVaultCore getProtectionVaultCore() {
		return protectionVaultCore;
	}

	/**
	 * @param protectionVaultCore
	 *            the protectionVaultCore to set
	 */
	public void setProtectionVaultCore(ProtectionVaultCore protectionVaultCore) {
		this.protectionVaultCore = protectionVaultCore;
	}

	/**
	 * @return the connectionProfileMngr
	 */
	public ConnectionProfileMgr getConnectionProfileMngr() {
		return connectionProfileMngr;
	}

	/**
	 * @param connectionProfileMngr
	 *            the connectionProfileMngr to set
	 */
	public void setConnectionProfileMngr(ConnectionProfileMgr connectionProfileMngr) {
		this.connectionProfileMngr = connectionProfileMngr;
	}

}// end of Class
