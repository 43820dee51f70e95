/*
 * Restores a server's saved configuration image through its iDRAC over WS-Management and waits for
 * the resulting job to finish. performServerRestore loads the server record and its protection
 * vault, then initiateRestoreOnServer runs two stages: initialiseRestoreParams works out the share
 * address, credentials and image path and calls invokeWSMANRestore to start the job, and
 * monitorRestoreStatus then polls that job once a minute. For a quick restore on a network share,
 * the newest image is found by listing the server's folder over SMB. The class keeps no per-call
 * state in fields; only the injected repositories and managers are shared between calls.
 */
package com.selnenia.pg.spectre.business.devicebackup;

import com.selnenia.pg.spectre.common.protocol.command.wsman.GetJobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.RestoreImageCmd;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.protectionvault.ProtectionVaultCore;
import com.selnenia.pg.tetris.business.samba.smbclient.FileTypeEnum;
import com.selnenia.pg.tetris.business.samba.smbclient.NtlmPasswordAuthentication;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbFile;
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

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ServerImageRestoreMgrImpl implements ServerImageRestoreMgr {

	/**
	 * Orders image names by the creation times in the supplied map, newest first, so a TreeMap
	 * built with it yields the most recent image from firstKey(). Both compared names are looked
	 * up in that map, so each name being sorted must be a key there.
	 */
	public class TimeComparator implements Comparator<String> {

		HashMap<String, Long> imageMap;

		public TimeComparator(HashMap<String, Long> imageMap) {
			this.imageMap = imageMap;
		}

		@Override
		public int compare(String t1, String t2) {

			// A larger or equal time sorts first and compare never returns 0; with times 200 and
			// 100, the image stamped 200 comes ahead.
			if (imageMap.get(t1) >= imageMap.get(t2))
				return -1;
			return 1;

		}

	}

	public static Logger logger = Logger
			.getLogger(ServerImageRestoreMgrImpl.class);

	/**
	 * Used both to load the full server record by infrastructure id and to find the server by its
	 * iDRAC address.
	 */
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;

	@Autowired
	private ProtectionVaultCore protectionVaultCore;

	@Autowired
	private ConnectionProfileMgr connectionProfileMngr;

	@Autowired
	JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * Vault locations are stored with backslashes; they are turned into forward slashes before
	 * being split into host, share and subdirectory.
	 */
	private static final char BACK_SLASH_CHAR = '\\';
	private static final char FORWD_SLASH_CHAR = '/';
	private static final String SLASH = "/";
	private static final String END_SLASH = "\\";

	private static final int DIR_LIMIT = 5;

	/**
	 * Share type codes passed to the restore command: 2 for a network share vault and 4 for a
	 * vFlash vault.
	 */
	private static final int NETWORK_SHARE = 2;
	private static final int VFLASH = 4;
	/**
	 * Fixed value sent as the scheduled start time of every restore job.
	 */
	private static final String IMPORT_SERVER_NOW = "TIME_NOW";

	/**
	 * Polling is bounded twice: at most 120 polls one minute apart, and a deadline of 120 × 60000
	 * = 7,200,000 ms after polling starts.
	 */
	private static final int ONE_MIN_IN_MILLIS = 60000;

	private static final int MAX_TRY_FOR_POLLING = 120;

	private static final long MAX_POLL_DURATION_MINUTES = 120; // 2 hrs

	/**
	 * Job status strings are matched case-insensitively: either completed form ends polling with
	 * success, and the failed form ends it with an error.
	 */
	private static final String JOB_COMPLETED = "Completed";

	private static final String JOB_FAILED = "Failed";

	private static final String IMPORT_COMPLETED = "Import System Profile complete";

	private static final String BLANK_IMAGE = " ";

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Loads the server record, resolves its protection vault, then starts and monitors the
	 * restore. Returns true only when the job reaches a completed status.
	 */
	@Override
	public boolean performServerRestore(Device device, String imageName,
			boolean preserveData, String restoreType) throws Exception {
		boolean isImportSuccess = false;
		try {
			String iDRACIP = device.getIdracIP();

			// Loaded before the vault lookup; its identifier is used only to log the outcome.
			ServerDevice serverDevice = getServerFromDB(device);

			ProtectionVault protectionVault = getAssociatedVault(device);

			// A device without a vault has no source for the image, so error 440010 carrying the
			// iDRAC IP is raised.
			if (protectionVault == null) {
				logger.error("Server does not have an associated Protection Vault: ");
				RuntimeSpectreException vaultException = new RuntimeSpectreException();
				vaultException.setErrorID(440010);
				vaultException.addAttribute(iDRACIP);

				throw vaultException;
			}

			// invoke restore operation on the server
			isImportSuccess = initiateRestoreOnServer(device, protectionVault,
					imageName, preserveData, restoreType);

			if (isImportSuccess) {
				logger.info("Import completed successfully on device: "
						+ serverDevice.getIdentifier());
			} else {
				// A false result, such as a restore that returned no job id, is reported as a
				// user-facing IMPORT_FAILED message rather than as an exception.
				logger.error("Import cannot be completed successfully on device: "
						+ serverDevice.getIdentifier());
				String msg = FriendlyLogMessage.createLogMessage(
						"IMPORT_FAILED", new String[] { iDRACIP });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				logger.error("Import Server Profile failed: ");
			}

			return isImportSuccess;
		} catch (Exception ex) {
			// Every failure is logged with the iDRAC IP and rethrown unchanged to the caller.
			logger.error("Exception in restoring server image on device: "
					+ device.getIdracIP() + "due to " + ex);
			throw ex;
		}

	}

	/**
	 * Uses the device's own iDRAC login both to start and to poll the job. A null job id means
	 * there is no job to poll, so false is returned without polling.
	 */
	private boolean initiateRestoreOnServer(Device device,
			ProtectionVault protectionVault, String imageName,
			boolean preserveData, String restoreType) throws Exception {
		String iDRACIP = device.getIdracIP();
		String iDRACUsername = device.getLoginName();
		String iDRACPassword = device.getLoginPassword();

		String jobID = null;
		boolean jobStatus = false;

		try {
			logger.debug("Initiate Import operation on server with iDRAC IP: "
					+ iDRACIP);
			jobID = initialiseRestoreParams(iDRACIP, iDRACUsername,
					iDRACPassword, protectionVault, imageName, preserveData,
					restoreType, device);
		} catch (Exception ex) {
			logger.error("Excption in initiating Import on server with iDRAC IP: "
					+ iDRACIP);
			throw ex;
		}

		if (jobID != null) {
			jobStatus = monitorRestoreStatus(iDRACIP, iDRACUsername,
					iDRACPassword, jobID, device);
			return jobStatus;
		} else {
			logger.error("JobID returned is NULL for Import operation on iDRAC IP: "
					+ iDRACIP);
			return false;
		}
	}

	/**
	 * Builds the restore command parameters from the vault type and returns the job id from
	 * invokeWSMANRestore. A network share vault yields the host, share name, image subdirectory,
	 * Windows credentials and resolved image path. A vFlash vault targets the iDRAC itself, passes
	 * imageName unchanged and leaves share name and credentials null. For any other vault type the
	 * share type stays -1 and the address stays null.
	 */
	private String initialiseRestoreParams(String iDRACIP,
			String iDRACUsername, String iDRACPassword,
			ProtectionVault protectionVault, String imageName,
			boolean preserveData, String restoreType, Device device)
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
			// Looked up by iDRAC address; its identifier names the per-server subdirectory that
			// holds images on the share.
			ServerDevice serverDevice = serverDeviceRepository
					.findByIPaddress(iDRACIP);
			logger.debug("Server Device with iDRAC IP found in DB: "
					+ serverDevice.getDeviceManagement().get(0).getIpAddress());
			String nodeID = serverDevice.getIdentifier();
			logger.debug("Server Device with nodeID found in DB: "
					+ serverDevice.getIdentifier());

			// Fetch from vault
			// If network share, extract ip and share, username/paswd from vault
			if (protectionVault.getProtectionVaultType().getId()
					.equals(ProtectionVaultTypeEnum.NETWORKSHARE.getId())) {
				logger.debug("Protection Vault associated with the server is of type Network Share: ");

				String location = protectionVault.getProtectionVaultLocation();
				if (!location.endsWith(END_SLASH)) {
					location = location.concat(END_SLASH);
				}

				logger.debug("Location of image is: " + location);
				location = location.replace(BACK_SLASH_CHAR, FORWD_SLASH_CHAR);
				logger.debug("Location of image after replacement: " + location);

				String searchLocation = location.concat(nodeID);

				String splitLocation = location.split("//")[1];
				String[] params = splitLocation.split(SLASH, 2);
				logger.debug("Parts are: " + splitLocation);
				ipAddress = params[0];

				String[] dirStructure = params[1].split(SLASH, 2);
				String imageSubdir = null;
				if (dirStructure.length <= 1) {
					shareName = dirStructure[0];
					imageSubdir = nodeID;
				} else {
					shareName = dirStructure[0];
					imageSubdir = dirStructure[1].concat(nodeID);
				}

				logger.debug("IP Address: " + params[0] + " and shareName "
						+ shareName + "subDir" + imageSubdir);

				CredentialParams vaultCredentials = getVaultCredentials(protectionVault);
				shareUsername = vaultCredentials.getWindows().getUserName();
				sharePassword = vaultCredentials.getWindows().getPassword();
				shareDomain = vaultCredentials.getWindows().getDomain();

				logger.debug("Vault credentials are: " + shareUsername
						+ " and " + shareDomain);
				shareType = NETWORK_SHARE;
				passPhrase = protectionVault.getPassPhrase();
				// imageName is replaced by the image path relative to the share, such as
				// sub/NODE/img1 for a quick restore.
				imageName = getImageToBeRestored(restoreType, imageName,
						imageSubdir, searchLocation, shareUsername,
						sharePassword, shareDomain, iDRACIP);
				logger.debug("Image name obtained is: " + imageName);
			} else if (protectionVault.getProtectionVaultType().getId()
					.equals(ProtectionVaultTypeEnum.VFLASH.getId())) {
				// IPaddress = server idrac IP, sharetype = VFLASH
				ipAddress = iDRACIP;
				shareType = VFLASH;
				passPhrase = protectionVault.getPassPhrase();
			}

			String scheduledStartTime = IMPORT_SERVER_NOW;
			// Set preserveVD = 1 if checked, else preserveVD = 0
			if (preserveData) {
				preserveVD = 1;
			} else {
				preserveVD = 0;
			}

			// invoke WSMAN call to restore server with params
			logger.debug("Invoking WSMAN Restore method on the server with parameters: "
					+ imageName + preserveVD);
			jobID = invokeWSMANRestore(iDRACIP, iDRACUsername, iDRACPassword,
					ipAddress, shareName, shareType, imageName, shareUsername,
					sharePassword, shareDomain, passPhrase, scheduledStartTime,
					preserveVD, device);

		} catch (Exception ex) {
			logger.error("Exception in initialising retsore parameters: " + ex);
			throw ex;

		}
		return jobID;
	}

	/**
	 * Sends the restore command to the iDRAC and returns its job id. Failures become exceptions.
	 * If the command cannot execute, the error is rethrown after a user-facing unreachable
	 * message. A lockdown response raises 580004. Any other unsuccessful or null response raises
	 * 440015 with the IP and a readable message.
	 */
	private String invokeWSMANRestore(String iDRACIP, String iDRACUsername,
			String iDRACPassword, String ipAddress, String shareName,
			int shareType, String imageName, String shareUsername,
			String sharePassword, String shareDomain, String passPhrase,
			String scheduledStartTime, int preserveData, Device device)
			throws Exception {

		CommandResponse wsmanResponse = null;

		String jobID = null;
		try {
			logger.debug("Invoking WSMAN Restore method on server: " + iDRACIP);
			// get the username and domain for the case domain\\username or
			// username@domain
			String tempShareUser = shareUsername;

			// CORP\admin gives domain CORP and user admin, and admin@corp gives user admin and
			// domain corp. Any other form keeps the domain stored in the vault.
			if (shareUsername != null && shareUsername.contains("\\")) {
				int index = shareUsername.indexOf(BACK_SLASH_CHAR);
				shareDomain = shareUsername.substring(0, index);
				shareUsername = shareUsername.substring(index + 1,
						shareUsername.length());
			} else if (shareUsername != null && shareUsername.contains("@")) {
				int index = shareUsername.indexOf('@');
				shareUsername = shareUsername.substring(0, index);
				shareDomain = tempShareUser.substring(index + 1,
						tempShareUser.length());
			}

			RestoreImageCmd cmd = new RestoreImageCmd(iDRACIP, iDRACUsername,
					iDRACPassword, ipAddress, shareName, shareType, imageName,
					shareUsername, sharePassword, shareDomain, passPhrase,
					scheduledStartTime, preserveData);
			try {
				wsmanResponse = (CommandResponse) cmd.execute();
			} catch (Exception unreachableExp) {
				logger.debug("Target server is not reachable: " + iDRACIP);
				String msg = FriendlyLogMessage.createLogMessage(
						"TASK_FIRMWARE_IDRAC_UNREACHABLE",
						new String[] { iDRACIP });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw unreachableExp;
			}

			// A null response fails this test and is reported as a failure below.
			if (wsmanResponse == null || !wsmanResponse.isbSuccess()) {
				logger.error("Failed to execute Restore Command");
				if (wsmanResponse != null && "LOCKDOWNENABLED".equals(wsmanResponse.getLCErrorCode())) {
					RuntimeSpectreException excep = new RuntimeSpectreException();
					excep.setErrorID(580004);
					throw excep;
				} else {

					// Turns an error code into words. IMAGE_NOT_FOUND lowercases to
					// image_not_found; capitalize changes only the first letter because there is
					// no whitespace, and underscores become spaces, giving Image not found. A
					// missing string gives an empty message.
					String msg = WordUtils.capitalize(
							StringUtils.defaultString(wsmanResponse == null ? null
									: wsmanResponse.getLCErrorStr()).toLowerCase())
							.replace('_', ' ');
					RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
					wsmanExc.setErrorID(440015);
					wsmanExc.addAttribute(iDRACIP);
					wsmanExc.addAttribute(msg);
					throw wsmanExc;
				}
			} else {
				// WSMAN call was successful
				jobID = wsmanResponse.getJobID();
				String msg = FriendlyLogMessage.createLogMessage(
						"IMPORT_INITIATED", new String[] { iDRACIP });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				logger.info("Successfully started Restore Image on the device,"
						+ iDRACIP + "job id returned for the method is: "
						+ jobID);

			}

		} catch (Exception ex) {
			logger.error("Exception in executing WSMAN call: " + ex.getMessage());
			throw ex;
		}

		return jobID;
	}

	/**
	 * Resolves the image file name and prefixes the subdirectory. QUICK picks the newest image in
	 * the server's vault folder. CUSTOM needs a non-blank name other than Not Available; otherwise
	 * error 440010 is thrown. For a null or other restore type no image is chosen and latestImage
	 * stays null.
	 */
	private String getImageToBeRestored(String restoreType, String imageName,
			String imageSubdir, String location, String shareUsername,
			String sharePassword, String shareDomain, String iDRACIP)
			throws Exception {

		String imageNameParameter = null;
		String latestImage = null;
		try {
			if (restoreType != null) {
				if (restoreType.equalsIgnoreCase("QUICK")) {

					latestImage = getLatestImageFromVault(imageSubdir,
							location, shareUsername, sharePassword, shareDomain);
				} else if (restoreType.equalsIgnoreCase("CUSTOM")) {

					if (StringUtils.isNotEmpty(imageName)
							&& StringUtils.isNotBlank(imageName)) {
						if ("Not Available".equalsIgnoreCase(imageName)) {

							RuntimeSpectreException invalidImageEx = ExceptionUtilities
									.getSpectreRuntimeException(440010, iDRACIP);

							logger.error("No Valid Image found for : ");

							throw invalidImageEx;

						} else {
							latestImage = imageName;
						}
					} else {

						RuntimeSpectreException invalidImageEx = ExceptionUtilities
								.getSpectreRuntimeException(440010, iDRACIP);

						logger.error("No Valid Image found for : ");

						throw invalidImageEx;

					}
				}

			} else {
				logger.error("Restore type operation not specified:  ");
			}
			// With subdir sub/NODE and image img1 the parameter is sub/NODE/img1; without a subdir
			// the bare image name is passed.
			if (imageSubdir != null) {
				imageNameParameter = imageSubdir.concat(SLASH).concat(
						latestImage);
				logger.debug("Image Name parameter to be passed: "
						+ imageNameParameter);
			} else {
				imageNameParameter = latestImage;
				logger.debug("Image Name Parameter to be passed: "
						+ imageNameParameter);
			}
		} catch (Exception ex) {
			throw ex;
		}

		return imageNameParameter;
	}

	/**
	 * Connects to the server's folder on the SMB share with NTLM credentials, lists its entries
	 * and returns the name of the newest one by creation time. Any failure, including an
	 * unreachable share, is reported to the user as VAULT_NOT_REACHABLE and rethrown.
	 */
	private String getLatestImageFromVault(String imageSubdir, String location,
			String shareUsername, String sharePassword, String shareDomain)
			throws Exception {
		String targetImage = null;
		try {

			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(
					shareDomain, shareUsername, sharePassword);
			logger.debug("NTLM authentication created: " + shareDomain
					+ shareUsername);
			String sharePath = null;

			sharePath = new String("smb:" + location + SLASH);

			logger.debug("Share Path for Image is: " + sharePath);
			SmbFile imageLocation = new SmbFile(sharePath,
					FileTypeEnum.DIRECTORY,
					auth);
			imageLocation.connect();
			logger.debug("SMB file created with location: "
					+ imageLocation.getCanonicalPath());
			SmbFile[] allImageFiles = imageLocation.listFiles();

			HashMap<String, Long> exportTime = new HashMap<String, Long>();
			int fileExtnIndex = -1;

			for (SmbFile image : allImageFiles) {
				String name = image.getName();
				Long createdTime = image.createTime();
				fileExtnIndex = name.lastIndexOf(".");
				logger.info("Image file type exist: " + fileExtnIndex);

				// Only names without a dot are kept as candidate images, so an entry with an
				// extension, such as report.xml, is skipped.
				if (fileExtnIndex == -1) {
					exportTime.put(name, createdTime);
				}
				logger.debug("Image with name: " + name + " created on: "
						+ createdTime);
			}

			TimeComparator createTimeComp = new TimeComparator(exportTime);
			TreeMap<String, Long> sortedTime = new TreeMap<String, Long>(
					createTimeComp);
			sortedTime.putAll(exportTime);

			logger.debug("Sorted Image collection is: " + sortedTime);
			// The comparator sorts newest first, so firstKey is the latest image. With no
			// candidate entries the TreeMap throws NoSuchElementException, which the catch below
			// reports as an unreachable vault.
			targetImage = sortedTime.firstKey();

			logger.debug("Image retrieved from Vault is: " + targetImage
					+ " in location: " + imageLocation.getCanonicalPath());
		} catch (Exception ex) {
			logger.error("Exception in fetching image from SMB share: " + ex);
			String msg = FriendlyLogMessage.createLogMessage(
					"VAULT_NOT_REACHABLE", new String[] {});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			logger.error("Exception occured: Import Server Profile Failed Cannot access vault ");
			throw ex;
		}
		return targetImage;
	}

	/**
	 * Takes the first credential of the vault's connection profile and parses its parameter XML
	 * through the connection profile manager.
	 */
	private CredentialParams getVaultCredentials(
			ProtectionVault protectionVault) {
		ConnectionProfile vaultProfile = protectionVault
				.getConnectionProfile();
		logger.debug("CP associated with Vault is: " + vaultProfile.getName());
		Credential vaultCred = vaultProfile.getCredentialsList().get(0);
		CredentialParams credParams = connectionProfileMngr
				.getCredentialParamsObject(vaultCred.getParametersXml());
		logger.debug("Credentials obtained for Vault: "
				+ vaultCred.getCredentialsId());
		return credParams;
	}

	/**
	 * Returns the vault linked to the device's infrastructure id, which may be null; the caller
	 * turns null into error 440010. A lookup exception is logged as a user-facing NO_VAULT_FOUND
	 * message and rethrown.
	 */
	private ProtectionVault getAssociatedVault(Device device) throws Exception {
		ProtectionVault targetVault = null;
		try {
			long deviceId = device.getInfradeviceId();
			targetVault = protectionVaultCore
					.getProtectionVaultByDeviceId(deviceId);
			logger.debug("Protection Vault obtained for the device: "
					+ (targetVault == null ? null : targetVault.getProtectionVaultname()));
		} catch (Exception ex) {
			logger.debug("Exception in obtaining associated vault: " + ex);
			String msg = FriendlyLogMessage.createLogMessage("NO_VAULT_FOUND",
					new String[] { device.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			logger.error("Import Server Profile could not find a vault: ");
			throw ex;
		}
		return targetVault;
	}

	/**
	 * Loads the full server record by infrastructure id; the service tag is read only for logging.
	 */
	private ServerDevice getServerFromDB(Device device) {
		ServerDevice serverDevice = null;
		long deviceID = device.getInfradeviceId();
		serverDevice = serverDeviceRepository.findFullObjectById(deviceID);
		logger.debug("Server object obtained from DB: "
				+ serverDevice.getServiceTag());
		return serverDevice;
	}

	/**
	 * Polls the job status over WS-Management on port 443, sleeping one minute before each poll.
	 * Returns true on a completed status and throws 440012 with the job message on failure. Throws
	 * 440011 once the 120 polls or the two-hour deadline are used up.
	 */
	private boolean monitorRestoreStatus(String iDRACIP, String iDRACUsername,
			String iDRACPassword, String jobID, Device device) {
		try {
			int pollingCount = 0;
			long duration = 0;

			long pollTimeout = System.currentTimeMillis()
					+ (MAX_POLL_DURATION_MINUTES * ONE_MIN_IN_MILLIS);
			logger.debug("Timeout interval is: " + pollTimeout);
			GetJobStatusCmd jobStatusCMD = new GetJobStatusCmd(iDRACIP,
					443, iDRACUsername, iDRACPassword, jobID, false);
			LifeCycleJob lcJob = new LifeCycleJob();

			do {
				try {
					pollingCount++;
					Thread.sleep(ONE_MIN_IN_MILLIS);
					logger.debug("Thread sleep for 1 minute and polling count: "
							+ pollingCount);
					// If a poll throws, the error is only logged and lcJob keeps its previous
					// value, so one failed poll does not end the loop.
					lcJob = jobStatusCMD.execute();
				} catch (InterruptedException ie) {
					// The interrupt flag is set again so callers can still see the interruption,
					// and polling stops with false.
					Thread.currentThread().interrupt();
					logger.error("Polling of job status interrupted: "
							+ pollingCount);
					return false;
				} catch (Exception e) {
					logger.error("Raising exception in getting job status: "
							+ pollingCount);

				}

				if (lcJob.getJobStatus() != null) {
					if (lcJob.getJobStatus().equalsIgnoreCase(JOB_COMPLETED)
							|| lcJob.getJobStatus().equalsIgnoreCase(
									IMPORT_COMPLETED)) {
						String msg = FriendlyLogMessage.createLogMessage(
								"IMPORT_COMPLETED", new String[] { iDRACIP });
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
						logger.info("Job Status is: " + lcJob.getJobStatus()
								+ " , message :" + lcJob.getMessage());

						return true;
					} else if (lcJob.getJobStatus().equalsIgnoreCase(JOB_FAILED)) {
						logger.error("Import Server Profile failed: Reason "
								+ lcJob.getMessage());
						logger.info("Job Status is: " + lcJob.getJobStatus()
								+ " , message :" + lcJob.getMessage());
						// Uses the same formatting as invokeWSMANRestore: the lowercased job
						// message has underscores turned into spaces and its first letter
						// capitalised.
						String msg = WordUtils.capitalize(
								StringUtils.defaultString(lcJob.getMessage()).toLowerCase()).replace('_',
								' ');

						RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
						wsmanExc.setErrorID(440012);
						wsmanExc.addAttribute(iDRACIP);
						wsmanExc.addAttribute(msg);

						throw wsmanExc;
					}
				}
				logger.info("Job Status is: " + lcJob.getJobStatus()
						+ " , meassage :" + lcJob.getMessage()
						+ " , No of times tried polling: " + pollingCount);

				// The loop continues while both bounds hold; with one-minute sleeps, 120 polls and
				// the 120-minute deadline run out at about the same time.
				duration = System.currentTimeMillis();

			} while (pollingCount < MAX_TRY_FOR_POLLING
					&& duration < pollTimeout);
			if (pollingCount < MAX_TRY_FOR_POLLING && duration < pollTimeout) {
				return false;
			} else {
				// Error 440011 carries the iDRAC IP to report that tracking the job ran out of
				// time.
				RuntimeSpectreException trackFailException = ExceptionUtilities
						.getSpectreRuntimeException(440011, iDRACIP);

				logger.error("Timeout interval exceeded for import on: "
						+ iDRACIP);

				throw trackFailException;
			}
		} catch (Exception e) {
			logger.error("Exception in polling job status for import operation: "
					+ e);

			throw e;
		}

	}

	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	public ProtectionVaultCore getProtectionVaultCore() {
		return protectionVaultCore;
	}

	public void setProtectionVaultCore(
			ProtectionVaultCore protectionVaultCore) {
		this.protectionVaultCore = protectionVaultCore;
	}

	public ConnectionProfileMgr getConnectionProfileMngr() {
		return connectionProfileMngr;
	}

	public void setConnectionProfileMngr(
			ConnectionProfileMgr connectionProfileMngr) {
		this.connectionProfileMngr = connectionProfileMngr;
	}

}
