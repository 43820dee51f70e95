/*
 * Exports a server's configuration image through WSMAN to a protection vault, either a network
 * share reached over SMB or the server's vFlash card, and links the server to the vault once the
 * export job completes. takeServerBackup drives the sequence: it loads the server record, checks
 * the license for the server's generation, builds share or vFlash parameters, starts the backup
 * command, then polls the lifecycle job once a minute for up to two hours. For a network share the
 * image goes under a node-ID folder plus a millisecond timestamp inside the vault location; the
 * folder is created before the export and removed afterwards if it is empty. When the job reports
 * failure, the partial image is removed before an error is raised, either by deleting the share
 * directory or by formatting the vFlash image partition. The image path for that cleanup passes
 * from getBackupParameters to deletePartialImage through per-thread state, so both must run on the
 * same thread.
 */
package com.selnenia.pg.spectre.business.devicebackup;

import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BackupImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateVFlashPartitionStringCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.FormatvFlashPartitionCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetJobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetvFlashLicenseCmd;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartitionstring.DCIMOpaqueManagementDataType;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.protectionvault.ProtectionVaultCore;
import com.selnenia.pg.tetris.business.samba.smbclient.FileTypeEnum;
import com.selnenia.pg.tetris.business.samba.smbclient.NtlmPasswordAuthentication;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbAuthException;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbException;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbFile;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultTypeEnum;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Every backup runs through takeServerBackup; the remaining private methods are its steps, and the
 * instance fields below carry state between them.
 */
public class ServerImageBackupMgrImpl implements ServerImageBackupMgr {

	/** Perform logging of the application */
	public static Logger logger = Logger
			.getLogger(ServerImageBackupMgrImpl.class);
	
	

	/**
	 * Collaborators injected by Spring: the server repository, connection-profile parsing, the
	 * non-11G license check, and recording the vault association.
	 */
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	@Autowired
	private ConnectionProfileMgr tetrisConnectionProfileMgr;
	@Autowired
	private FwUpdateMgr fwUpdateMgr;
	@Autowired
	private ProtectionVaultCore protectionVaultCore;
	@Autowired
	JobAndLogCenterHelper jobAndLogCenterHelper;
	 
	


	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}
	/**
	 * Per-instance state written by getBackupParameters and read by deletePartialImage when a job
	 * fails. For a network share it holds the full "//ip/share/.../nodeID/timestamp" path; for
	 * vFlash it holds only the timestamp. Each new backup on this instance overwrites it, so the
	 * share path that deletePartialImage reads is also kept per thread.
	 */
	private String currentImage = null;
	/**
	 * Only the network-share branch of getBackupParameters sets this; the vFlash branch writes
	 * currentImage alone.
	 */
	private final ThreadLocal<String> currentImageHolder = new ThreadLocal<String>();
	/**
	 * Used only to turn MAX_POLL_DURATION_MINUTES into milliseconds for the polling deadline.
	 */
	private static final int ONE_MIN_IN_MILLIS = 60000;
	/**
	 * Upper bound on status polls; together with the one-minute sleep before each poll this is
	 * about the same two hours as the deadline below.
	 */
	private static final int MAX_TRY_FOR_POLLING = 120;
	/**
	 * 120 minutes, so the deadline is now + 120 × 60000 = 7,200,000 ms.
	 */
	private static final long MAX_POLL_DURATION_MINUTES = 120L;
	
	/**
	 * Job status strings are compared case-insensitively; either of the first and third counts as
	 * success.
	 */
	private static final String JOB_COMPLETED = "Completed";
	private static final String JOB_FAILED = "Failed";
	private static final String EXPORT_COMPLETED = "Export System Profile completed";
	/**
	 * Share-type codes passed unchanged to BackupImageCmd.
	 */
	private static final int NETWORK_SHARE = 2;
	private static final int VFLASH = 4;
	/**
	 * Passed as the scheduled start time so the export job starts immediately.
	 */
	private static final String EXPORT_SERVER_NOW = "TIME_NOW";
	/**
	 * Vault locations are stored in UNC form with backslashes and are converted to forward slashes
	 * before being split or used in smb: URLs.
	 */
	private static final char BACK_SLASH_CHAR = '\\';
	private static final char FORWD_SLASH_CHAR = '/';
	private static final String SLASH = "/";
	private static final String END_SLASH = "\\";
	/**
	 * Split limit for a canonical smb path, which keeps everything after the share name together
	 * as the fifth element.
	 */
	private static final int DIR_LIMIT = 5;
	/**
	 * Instance ID queried on generation 11 servers to read the vFlash license state.
	 */
	private static final String INSTANCEID_LICENSED_11G = "DCIM_LCEnumeration:CCR1";
	/**
	 * Name of the vFlash partition that holds images; deleteFromVFlash formats it to remove a
	 * failed image.
	 */
	private static final String IMAGE_PARTITION = "SRVCNF";
		
	/**
	 * This method is used to sequence the steps needed to perform backup on a server.
	 * After the license of the server is validated, a WSMAN backup call is initiated and the status
	 * of the lifecycle job is monitored. On success the server is associated with the protection vault.
	 * For a network share vault, the node directory is removed again if it was left empty.
	 * 
	 * @param device
	 * @param protectionVault
	 * @throws Exception in retriveing the server ID and other parameters needed to invoke WSMAN call
	 */
	@Override
	public void takeServerBackup(Device device, ProtectionVault protectionVault) throws Exception {
		
		logger.debug("Entering server backup on: " + device.getIdracIP());
		// variable declaration 
		String iDRACIP = null;
		ServerDevice serverDevice = null;
		boolean isDeviceLicensed = false;
		boolean isSuccess = false;
		String nodeID = null;
		String serverGeneration = null;
		boolean is11GLicensed = false;
		
		try {
			iDRACIP = device.getIdracIP();
			// Step 1: Get the server from DB
			serverDevice = getServerFromDB(device);
			// Step 2: Check license needed for command execution
			logger.debug("Check if server is licensed: ");
			// The generation string selects both the license query in checkIfServerLicensed and
			// the error ID raised below when the license is missing.
			serverGeneration = serverDevice.getGeneration();
			
			isDeviceLicensed = checkIfServerLicensed(serverGeneration, device);
			// nodeID is still null when this throws, so the finally block skips the share cleanup
			// for unlicensed servers.
			if(!isDeviceLicensed) {
				logger.error("Server does not have Enterprise License: ");
				String msg = FriendlyLogMessage.createLogMessage("EXPORT_FAILED", new String[]{iDRACIP});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				RuntimeSpectreException licenseExc = new RuntimeSpectreException();
				// Generation 11 servers report a missing license as error 440013, all other
				// generations as 440007; in both cases the iDRAC IP is the message attribute.
				if(serverGeneration.equalsIgnoreCase(DiscoverServerDevice.SystemGeneration.Generation11.toString())){
					licenseExc.setErrorID(440013);
				}else{
					licenseExc.setErrorID(440007);
				}
				licenseExc.addAttribute(iDRACIP);
				throw licenseExc;			
			}else {
				logger.info("Enterprise Licesnse present for Export Profile in Server: " + serverDevice.getIdentifier());
			}
			// Step 3: Invoke Backup Export on the server to the protection Vault
			nodeID=serverDevice.getIdentifier();
			// monitorBackupStatus either returns true or throws, so this is false only when the
			// backup command returned no job ID.
			isSuccess = initiateBackupOnServer(nodeID, device, protectionVault);
			
			
			// Step 4: If the backup completed successfully, then associate the server with vault.
			if(isSuccess) {
				// Only a completed job links the server to the vault, using the server's device ID
				// rather than the infrastructure ID used for the lookup.
				associateServerToVault(serverDevice, protectionVault);
			logger.info("Backup completed successfully on device: " + serverDevice.getIdentifier());
			}else{
				// Reached only when no job ID came back; no exception is raised here, so the
				// caller sees a normal return.
				logger.error("Backup cannot be completed successfully on device: " + serverDevice.getIdentifier());
				String msg = FriendlyLogMessage.createLogMessage("EXPORT_FAILED", new String[]{iDRACIP});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				logger.error("Export Server Profile failed: ");
			}
			
		}catch(Exception ex) {
			// The exception is rethrown unchanged after logging; the finally block still runs
			// first.
			logger.error("Exception during Export Server Profile: " + ex);
			throw ex;
		}finally{
			// Runs after success and failure alike once nodeID is known. The node folder made by
			// createImageLocation is removed only if it now holds nothing, so earlier images of
			// the same node keep their folder; after a failed job deletePartialImage may have
			// emptied it.
			if(protectionVault.getProtectionVaultType().getId().equals(ProtectionVaultTypeEnum.NETWORKSHARE.getId()) && (nodeID!=null  && !nodeID.isEmpty())){
				CredentialParams vaultCredentials = getVaultCredentials(protectionVault);
				String shareUsername = vaultCredentials.getWindows().getUserName();
				String sharePasswd = vaultCredentials.getWindows().getPassword();
				String shareDomain = vaultCredentials.getWindows().getDomain();
				String url =  protectionVault.getProtectionVaultLocation();
				logger.debug("protection vault url:" + url);
				// Same normalisation as getBackupParameters: a location of \\host\share\dir
				// becomes //host/share/dir/ and, with node ID N1, the folder to check is
				// //host/share/dir/N1/.
				if(!url.endsWith(END_SLASH)) {
					url = url.concat(END_SLASH);
				}
				logger.debug("Ending Strring is: " + END_SLASH+ "Location is: " + url);
				url = url.replace(BACK_SLASH_CHAR, FORWD_SLASH_CHAR);
				logger.debug("node id:" + nodeID);
				String finalUrl =url+ nodeID + "/";
				logger.debug("Location to be deleted: " + finalUrl);
				// deleteRemoteDir catches and logs its own SMB errors.
				deleteRemoteDir(finalUrl,shareUsername, sharePasswd,shareDomain);
				logger.debug("returned after calling delete for empty folder");
			}
			
		}
	}

	/**
	 * This validates the licence needed for handling export command on the server
	 * 
	 * @param serverGeneration
	 * @param device
	 * @return boolean flag indicating if server has requisite license for the operation
	 */
	private boolean checkIfServerLicensed(String serverGeneration, Device device) throws Exception{
		// License lookup failures are wrapped below as an exception; a missing license is not an
		// exception here but a false return.
		boolean isLicensed = false;
		String iDRACIP = device.getIdracIP();
		String iDRACUserName = device.getLoginName();
		String iDRACPassword = device.getLoginPassword();
		try {				
			// Generation 11 servers are asked for the vFlash license and count as licensed only on
			// a case-insensitive "Yes"; a null or any other answer returns false. Other
			// generations defer to fwUpdateMgr.getLicenseBitsForiDRAC.
			if(serverGeneration.equalsIgnoreCase(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
				GetvFlashLicenseCmd licenseCmd = new GetvFlashLicenseCmd(iDRACIP, iDRACUserName, iDRACPassword,
						INSTANCEID_LICENSED_11G);
				String licensed = licenseCmd.execute();
				if(licensed != null){
					if (licensed.equalsIgnoreCase("Yes")) {
						isLicensed = true;
						logger.info("vFlash License present in 11G: ");
					}else{
						return false;
					}
				}else {
					return false;
				}
			}else {
				isLicensed =  fwUpdateMgr.getLicenseBitsForiDRAC(device);	
			}			
			 
		}catch(Exception ex) {
			logger.error("Exception in determining License: " + ex);
			// Any failure of either query, runtime ones included, becomes error 272010 with the
			// iDRAC IP, distinct from the license-missing IDs that takeServerBackup raises when
			// this returns false.
			RuntimeSpectreException licenseException= ExceptionUtilities.getSpectreRuntimeException(272010, device.getIdracIP());
			logger.error(licenseException.getMessage());
			throw licenseException;
		}
		return isLicensed;
	}
	
	/**
	 * Retrieve the server from DB
	 * 
	 * @param device
	 * @return Server object
	 */
	private ServerDevice getServerFromDB(Device device) {
		ServerDevice serverDevice = null;
		long deviceID = device.getInfradeviceId();
		// Looks up by the infrastructure device ID of the incoming Device; the record supplies the
		// generation and the node identifier used for the share folder.
		serverDevice =  serverDeviceRepository.findFullObjectById(deviceID);
		logger.debug("Server object obtained from DB: " + serverDevice.getServiceTag());
		return serverDevice;	
	}
 	
	private Credential getServerCredentials(ServerDevice serverDevice) {
		Credential iDRACCredential = null;
		iDRACCredential = serverDevice.getCredential().get(0).getCredential();
		return iDRACCredential; 
	}

	/**
	 * Starts the WSMAN backup on the server and monitors the resulting lifecycle job.
	 * 
	 * @param nodeID
	 * @param device
	 * @param protectionVault
	 * @return status of backup operation on the server
	 * @throws Exception 
	 */
	
	private boolean initiateBackupOnServer(String nodeID, Device device, ProtectionVault protectionVault) throws Exception {
		// variable declaration 
		String iDRACIP = null;
		String iDRACUserName = null;
		String iDRACPassword = null;
		String jobID = null;
		boolean jobStatus = false;
		
		try {
			/* Step 1: Initialize server credentials needed for the WSMAN call */
			iDRACIP = device.getIdracIP();
			iDRACUserName = device.getLoginName();
			iDRACPassword = device.getLoginPassword();
			logger.debug("iDRAC IP to run export: " + iDRACIP);
			// Step 2: Invoke WSMAN call with relevant parameters for export profile
			jobID = getBackupParameters(nodeID, iDRACIP,iDRACUserName,iDRACPassword, protectionVault, device);
		}catch(Exception ex) {
			logger.error("Exception in initializing parameters and invoking WSMAN call:" + ex);
			throw ex;
		}
		// Step 3: If a JobID was returned, monitor job status till completion
		if(jobID != null) {
			jobStatus = monitorBackupStatus(iDRACIP,iDRACUserName,iDRACPassword,jobID, protectionVault,device);	
			return jobStatus;
		}else{
			logger.error("JobID returned is NULL: ");
		}
		return false;
	}
	
	/**
	 * Translates the vault into BackupImageCmd arguments and records where the image will land in
	 * currentImage, so a failed job can be cleaned up later.
	 */
	private String getBackupParameters(String nodeID, String iDRACIP,String iDRACUserName,String iDRACPassword, ProtectionVault protectionVault, Device device) throws Exception {
		// Declare the WSMAN parameters needed for Backup Operation
		String jobID = null;
		
		Credential vaultCred = null;
		String ipAddress = null;
		String shareName = null;
		String shareUsername = null;
		String sharePasswd = null;
		String shareDomain = null;
		String passPhrase = null;
		int shareType;
		String imageName = null;
		try {
			logger.debug("Getting parameters of Protection Vault: " + protectionVault.getProtectionVaultId() + "   " + protectionVault.getProtectionVaultname());
			// Any vault type other than network share is treated as vFlash in this method.
			if(protectionVault.getProtectionVaultType().getId().equals(ProtectionVaultTypeEnum.NETWORKSHARE.getId())) {
				logger.debug("Protection vault" + protectionVault.getProtectionVaultname() + "is of type Network Share: ");
				String location =  protectionVault.getProtectionVaultLocation();
				/** Converting the location into URI format i.e. //shareip/sharename/foldername/ */
				// Check if the shareLocation ends with a "\" to mark directory. If not, add it.
				if(!location.endsWith(END_SLASH)) {
					location = location.concat(END_SLASH);
				}
				logger.debug("Ending Strring is: " + END_SLASH+ "Location is: " + location);
				location = location.replace(BACK_SLASH_CHAR, FORWD_SLASH_CHAR);
				logger.debug("Location after replacement: " + location);
				// Split the location string with "//" as per URI format and retrieve share IP, name and subdir	
				String splitLocation  = location.split("//")[1];
				String[] params  = splitLocation.split(SLASH,2);
				logger.debug("Parts are: " + splitLocation);
				ipAddress = params[0];

				// The remainder split once more gives shareName "share" and imageSubdir "dir/";
				// for a location with no subfolder, "share/" splits into "share" and an empty
				// string, so shareName is still "share". imageSubdir is only logged.
				String[] dirStructure  = params[1].split(SLASH,2);
				String imageSubdir = null;
				if(dirStructure.length <= 1){
					shareName = dirStructure[0];
				}else{
					shareName = dirStructure[0];
					imageSubdir = dirStructure[1];
				}
				logger.debug("IP Address: " + params[0] + " and shareName " + shareName+ "subDir"+imageSubdir);
				CredentialParams vaultCredentials = getVaultCredentials(protectionVault);
				shareUsername = vaultCredentials.getWindows().getUserName();
				sharePasswd = vaultCredentials.getWindows().getPassword();
				shareDomain = vaultCredentials.getWindows().getDomain();
				logger.debug("Vault credentials are: " + shareUsername + " and " + shareDomain);
				
				shareType = NETWORK_SHARE;
				passPhrase = protectionVault.getPassPhrase();
				
				// Creates //host/share/dir/N1 on the share if needed and returns its path inside
				// the share, such as dir/N1, which is what the iDRAC expects after the share name.
				String imageLocation  = createImageLocation(nodeID,location,shareUsername,sharePasswd,shareDomain,protectionVault.getProtectionVaultname());
				logger.debug("Image location obtained is: " + imageLocation);
				// Generate the current timestamp to name the image in the share
				String currentTime = getCurrentTimeStamp();
				 // The image name is that in-share folder plus the 17-digit timestamp, such as
				 // dir/N1/<timestamp>, or the bare timestamp as a fallback.
				 if(imageLocation != null){
					imageName = imageLocation.concat(SLASH).concat(currentTime);
				 }else{
					 imageName = currentTime;
				 }
				// Full UNC-style path of this image, such as //host/share/dir/N1/<timestamp>, used
				// by deletePartialImage if the job fails.
				currentImage = location.concat(nodeID+"/"+currentTime);
				currentImageHolder.set(currentImage);
				logger.debug("Complete path to Image in share is: " + currentImage);
				logger.debug("Image Name is: " + imageName);
			}else {
				logger.debug("Backup on vFalsh: ");
				// For vFlash the iDRAC itself is the target: share name and share credentials stay
				// null and the image name is just the timestamp.
				shareType = VFLASH;
				passPhrase = protectionVault.getPassPhrase();
				ipAddress = iDRACIP;
				logger.debug("Backup Parameters for vFlash: " + ipAddress);
				imageName = getCurrentTimeStamp();
				currentImage = imageName;
			}
			String scheduledStartTime = EXPORT_SERVER_NOW;
			jobID = invokeWSMANBackup(iDRACIP,iDRACUserName,iDRACPassword,ipAddress, shareName, shareType, imageName, shareUsername, sharePasswd, shareDomain, passPhrase, scheduledStartTime, device) ;
		}catch(Exception ex) {
			logger.error("Exception in executing WSMAN call: " + ex.getMessage());
			throw ex;
		}
		return jobID;
	}

	/**
	 * Delete the given directory from the network share if it exists and is empty.
	 * 
	 * @param sharePath
	 * @param userName
	 * @param passWord
	 * @param shareDomain
	 */
	private void deleteRemoteDir(String sharePath, String userName, String passWord, String shareDomain) {
		SmbFile smbFile = null;
		try {
			NtlmPasswordAuthentication auth=new NtlmPasswordAuthentication(shareDomain,userName,passWord); 
			logger.debug("NTLM authentication created: " + shareDomain+userName);
			String remoteShare = new String("smb:"+sharePath);
			logger.debug("Share Path is: " + remoteShare);
			smbFile = new SmbFile(remoteShare,FileTypeEnum.DIRECTORY,auth);
			logger.info("Deleting remote dir: " + sharePath);
			try {
				smbFile.connect();
				logger.info("connected");
				logger.debug("smbFile.exists():" + smbFile.exists());
				// exists() and list() are called again in the condition below; the folder is
				// deleted only when it exists and lists no entries, so a folder still holding any
				// image survives.
				if (smbFile.exists()) {
					logger.debug("smbFile.list().length:" + smbFile.list().length);
				}
				if (smbFile.exists() && smbFile.list().length <= 0) {
					smbFile.delete();
					logger.info("Deleted remote directory: " + smbFile.getCanonicalPath());
				}else {
					logger.debug("Folder has not been deleted");
				}
			}catch(Exception connectionException) {
				logger.info("Exception" + connectionException.getLocalizedMessage());
			}
		}catch(Exception e) {
			logger.error(" Failed to deleted remote directory: " + sharePath);
		}
	}
	
	/**
	 * Sends the backup command and returns its job ID; a rejected or empty response becomes error
	 * 440008.
	 */
	private String invokeWSMANBackup(String iDRACIP, String iDRACUserName,
			String iDRACPassword, String ipAddress, String shareName,
			int shareType, String imageName, String shareUsername,
			String sharePasswd, String shareDomain, String passPhrase,
			String scheduledStartTime, Device device) throws Exception {
		String jobID = null;
		try {
			logger.debug("Invoking WSMAN Backup method on server: " + iDRACIP);
			String remoteShareUserName = null;
			String remoteShareDomainName = null;
			// Splits qualified user names: "CORP\bob" gives domain CORP and user bob, "bob@corp"
			// gives user bob and domain corp. The backslash form is checked first, and a plain
			// name keeps the vault's separate domain value.
			if( (shareUsername!=null) && shareUsername.contains("\\")){
				int index = shareUsername.indexOf('\\');
				remoteShareDomainName = shareUsername.substring(0, index );
				remoteShareUserName = shareUsername.substring(index+1, shareUsername.length());
			}else if((shareUsername!=null) && shareUsername.contains("@")){
				int index = shareUsername.indexOf('@');
				remoteShareUserName = shareUsername.substring(0, index );
				remoteShareDomainName = shareUsername.substring(index+1, shareUsername.length());
			}else{
				remoteShareUserName =shareUsername;
				remoteShareDomainName =shareDomain;
			}
			BackupImageCmd cmd = new BackupImageCmd(iDRACIP,iDRACUserName,iDRACPassword,ipAddress, shareName, shareType, imageName, remoteShareUserName, sharePasswd, remoteShareDomainName, passPhrase, scheduledStartTime);
			CommandResponse wsmanResponse = (CommandResponse) cmd.execute();
			// On failure the lifecycle error text is made readable: "SHARE_NOT_FOUND" is
			// lowercased, its first letter capitalised to "Share_not_found", and underscores
			// replaced to give "Share not found". Without error text the attribute is an empty
			// string.
			if(wsmanResponse == null || !wsmanResponse.isbSuccess()) {
				logger.info("Failed to execute Backup Command");
				String msg = "";
				if(wsmanResponse != null && wsmanResponse.getLCErrorStr() != null) {
					msg=WordUtils.capitalize(wsmanResponse.getLCErrorStr().toLowerCase()).replace('_', ' ');
				}
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(440008);	
				wsmanExc.addAttribute(iDRACIP);
				wsmanExc.addAttribute(msg);				
				throw wsmanExc;
			}else {
				// The job ID is returned as given; initiateBackupOnServer treats a null one as
				// failure.
				jobID = wsmanResponse.getJobID();
				String msg = FriendlyLogMessage.createLogMessage("EXPORT_INITIATED", new String[]{iDRACIP});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				logger.info("Successfully started Backup on the device,"
						+ iDRACIP + "job id returned for the method is: " + jobID);
			}
		}catch(Exception ex) {
			logger.error("Exception in executing WSMAN call: " + ex.getMessage());
			throw ex;
		}
		return jobID;
	}

	/**
	 * Only the first credential of the vault's connection profile is used; its parameter XML is
	 * parsed by ConnectionProfileMgr, and every caller reads the Windows user name, password and
	 * domain from the result.
	 */
	private CredentialParams getVaultCredentials(ProtectionVault protectionVault) {
		Credential vaultCred;
		ConnectionProfile vaultProfile;
		/** Getting the credentials used for the Vault */
		vaultProfile = protectionVault.getConnectionProfile();
		logger.debug("CP associated with Vault is: " + vaultProfile.getName());
		
		vaultCred = vaultProfile.getCredentialsList().get(0);
		CredentialParams credParams=tetrisConnectionProfileMgr.getCredentialParamsObject(vaultCred.getParametersXml());
		
		logger.debug("Credentials obtained for Vault: " + vaultCred.getCredentialsId());
		return credParams;
	}

	/**
	 * Create a folder with the node ID in the Network Share pointed by the Vault
	 * directory specified by the vault.
	 * 
	 * @param nodeID
	 * @param location
	 * @param userName
	 * @param passWord
	 * @param shareDomain
	 * @param vaultName
	 * @return the path of the created folder inside the share
	 */
	private String createImageLocation(String nodeID, String location, String userName, String passWord,String shareDomain, String vaultName) {

		String imageLocation = null;
		logger.debug("Creating subdirectory in: " + location);
		try {
			NtlmPasswordAuthentication auth=new NtlmPasswordAuthentication(shareDomain,userName,passWord); 
			logger.debug("NTLM authentication created: " + shareDomain+userName);
			String sharePath = new String("smb:"+location);
			sharePath = sharePath.concat(nodeID);
			logger.debug("Share Path is: " + sharePath);
			SmbFile smbFile = new SmbFile(sharePath,FileTypeEnum.DIRECTORY,auth);
			logger.debug("SMB file created with location: " + smbFile.getCanonicalPath());
			// The folder is created only when absent, so repeated backups of the same node reuse
			// it.
			if (!smbFile.exists()) {
				smbFile.mkdirs();
				logger.debug("SMB directory created: " + smbFile.getPath());
			}
			String smbPath = smbFile.getCanonicalPath();
			logger.debug("Image Location created: " + smbPath);
			imageLocation = smbPath.split(SLASH,DIR_LIMIT)[4];
			logger.debug("Image location sub-directory: " +smbPath.split(SLASH,DIR_LIMIT)[3]+" and "+ imageLocation);
			
		}catch(SmbAuthException authEx) {
			logger.error("Authentication exception in creating share for images: " , authEx);
			RuntimeSpectreException authException= ExceptionUtilities.getSpectreRuntimeException(440016, vaultName);			
			throw authException;			
		}catch(SmbException smbEx) {
			logger.error("SMB Exception increating share for images: " , smbEx);
			RuntimeSpectreException smbException= ExceptionUtilities.getSpectreRuntimeException(440016, vaultName);			
			throw smbException;	
		}catch(Exception ex) {	
			logger.error("Exception in craeting SMB share for images: " , ex);
			RuntimeSpectreException defaultException= ExceptionUtilities.getSpectreRuntimeException(440016, vaultName);			
			throw defaultException;	
		}
		return imageLocation;
	}
	/**
	 * This method gets and formats the current timestamp.
	 *  
	 * @return - date string used as a unique name for the image
	 *         
	 */
	public String getCurrentTimeStamp() {
		// Millisecond resolution gives a 17-digit name that sorts by time; a fresh formatter per
		// call avoids sharing SimpleDateFormat, which is not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		//Get the current date.
		Date now = new Date();
		//Using DateFormat format method we can create a string 
		//representation of a date with the defined format.
		String date = format.format(now);
		return date;
	}
	
	/**
	 * This marks the completion of backup of the server to the given vault in protection vault database
	 * 
	 * @param serverDevice
	 * @param protectionVault
	 */
	private void associateServerToVault(ServerDevice serverDevice, ProtectionVault protectionVault) {
		Long vaultID = protectionVault.getProtectionVaultId();
		Long deviceID = serverDevice.getDeviceId();
		// Records in the protection vault store that this device now has an image in this vault.
		protectionVaultCore.associateProtectionVaultToDevice(vaultID, deviceID);
		logger.debug("Server: " + deviceID + " Vault: " + vaultID);
	}
		
	/**
	 * Monitor the status of lifecycle job used for backup operation on the server. In case of failure of backup,
	 * the partial image is deleted and an exception with the job message is raised.
	 * 
	 * @param iDRACIP
	 * @param iDRACUserName
	 * @param iDRACPassword
	 * @param jobID
	 * @param protectionVault
	 * @param device
	 * @return flag indicating success of backup
	 * @throws Exception 
	 */
	public boolean monitorBackupStatus(String iDRACIP,String iDRACUserName,String iDRACPassword,
		String jobID, ProtectionVault protectionVault, Device device) throws Exception {
		boolean status = false;
		try {
			int pollingCount = 0;
			long duration = 0L;
			// Absolute deadline in epoch milliseconds, two hours from the start of monitoring.
			long pollTimeout = MAX_POLL_DURATION_MINUTES * ONE_MIN_IN_MILLIS + System.currentTimeMillis();
			logger.debug("Timeout interval is: " + pollTimeout);
			// Status is read from port 443 of the iDRAC for the job started by invokeWSMANBackup.
			GetJobStatusCmd jobStatusCMD = new GetJobStatusCmd(iDRACIP, 443,iDRACUserName,iDRACPassword, jobID, false);
			// A failed status query leaves lcJob unchanged, so that round is judged on the
			// previous answer, or on this empty job in the first round.
			LifeCycleJob lcJob = new LifeCycleJob();
			do {
				try {
					pollingCount++;
	                // The sleep comes before each query, so the first status read is a minute
	                // after the job was started; the literal equals ONE_MIN_IN_MILLIS.
	                Thread.sleep(60000L);
					logger.debug("Thread sleep for 1 minute and polling count: " + pollingCount);
					lcJob = jobStatusCMD.execute();
				}catch(InterruptedException ie) {
					// The interrupt flag is restored and the interruption propagates through the
					// outer catch, ending monitoring at once.
					Thread.currentThread().interrupt();
					throw ie;
				}catch(Exception e) {
					// Other query errors only cost one poll; the loop keeps trying until a limit
					// is reached.
					logger.error("Raising exception in getting job status: " + pollingCount);
				}
				//raise exception if jobstatus is failed
				if(lcJob.getJobStatus() != null) {
				// Either "Completed" or "Export System Profile completed" ends monitoring with
				// success.
				if(lcJob.getJobStatus().equalsIgnoreCase(JOB_COMPLETED) || lcJob.getJobStatus().equalsIgnoreCase(EXPORT_COMPLETED)) {
					String msg = FriendlyLogMessage.createLogMessage("EXPORT_COMPLETED", new String[]{iDRACIP});
					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					logger.info("Job Status is: " +lcJob.getJobStatus()+" , message :"+lcJob.getMessage());
					return true;
				}else if (lcJob.getJobStatus().equalsIgnoreCase(JOB_FAILED)) {
					logger.error("Export Server Profile failed: Reason " + lcJob.getMessage());
					logger.info("Job Status is: " +lcJob.getJobStatus()+" , message :"+lcJob.getMessage());
					// Cleanup runs before the error is raised; its result is ignored, so a failed
					// cleanup does not change the 440006 error.
					deletePartialImage(protectionVault,iDRACIP,iDRACUserName,iDRACPassword);
					// A null job message becomes an empty string before the same capitalise and
					// underscore-to-space formatting used for command errors.
					String msg=WordUtils.capitalize(StringUtils.defaultString(lcJob.getMessage()).toLowerCase()).replace('_', ' ');
					RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
					wsmanExc.setErrorID(440006);	
					wsmanExc.addAttribute(iDRACIP);
					wsmanExc.addAttribute(msg);				
					throw wsmanExc;
				}
			}
			logger.info("Job Status is: "+lcJob.getJobStatus()+" , meassage :"+lcJob.getMessage() + " , No of times tried polling: " + pollingCount);
			// The deadline is checked against the time at the end of each round, so the last round
			// can run past it by up to one sleep plus one query.
			duration = System.currentTimeMillis();
		}while ((pollingCount < MAX_TRY_FOR_POLLING) && (duration < pollTimeout));
		// The loop only falls through when 120 polls are used or the deadline has passed, so this
		// test is false and the timeout error 440009 is raised.
		if ((pollingCount < MAX_TRY_FOR_POLLING) && (duration < pollTimeout)) {
			status = false;
		}else{
			RuntimeSpectreException trackFailException= ExceptionUtilities.getSpectreRuntimeException(440009, iDRACIP);
			logger.error("Timeout interval exceeded for export on: " + iDRACIP);
			throw trackFailException;
		}
		
	}catch(Exception e) {
		// Timeout, job-failure and interruption exceptions are all logged here and rethrown
		// unchanged.
		logger.error("Exception in polling job status for export: " + e);

		throw e;
	}
		
	return status;
}
	/**
	 * Best-effort removal of a failed image: any exception is logged at debug level and false
	 * returned, and vault types other than network share and vFlash are left untouched.
	 */
	private boolean deletePartialImage(ProtectionVault protectionVault, String iDRACIP,String iDRACUserName,String iDRACPassword) {
		boolean isDelete = false;
		try {
		if(protectionVault.getProtectionVaultType().getId().equals(ProtectionVaultTypeEnum.NETWORKSHARE.getId())) {
			String location = protectionVault.getProtectionVaultLocation();
			logger.debug("Image to be deleted from Network share vault: " + protectionVault.getProtectionVaultname());
			if(!location.endsWith(END_SLASH)) {
				location = location.concat(END_SLASH);
			}
			location = location.replace(BACK_SLASH_CHAR, FORWD_SLASH_CHAR);
			logger.debug("Location after replacement: " + location);
			// Deletes the timestamp folder recorded by getBackupParameters on this thread, such as
			// //host/share/dir/N1/<timestamp>.
			String imageLoc = currentImageHolder.get();
			logger.debug("Image to be deleted is in: " + imageLoc);
			CredentialParams vaultCredentials = getVaultCredentials(protectionVault);
			String shareUsername = vaultCredentials.getWindows().getUserName();
			String sharePasswd = vaultCredentials.getWindows().getPassword();
			String shareDomain = vaultCredentials.getWindows().getDomain();
			logger.debug("Vault credentials are: " + shareUsername + " and " + shareDomain);
			isDelete = deleteFromShare(imageLoc, shareUsername, sharePasswd, shareDomain);
			if(isDelete) {
				logger.debug("Image deleted from Protection Vault: " + imageLoc);
			}
		}else if(protectionVault.getProtectionVaultType().getId().equals(ProtectionVaultTypeEnum.VFLASH.getId())) {
			logger.debug("Image to be deleted from vFlash: ");
			// vFlash images are removed by reformatting the whole image partition rather than
			// deleting a single file.
			isDelete = deleteFromVFlash(iDRACIP,iDRACUserName,iDRACPassword);
			if(isDelete) {
				logger.debug("Image deleted from vFlash: " + iDRACIP);
			}
		}
		}catch(Exception ex) {
		logger.debug("Exception in deleting images: ");
		}
		return isDelete;
	}
	

	
	private boolean deleteFromVFlash(String iDRACIP, String iDRACUserName, String iDRACPassword) {
		boolean isDeleteSuccess = false;
		int partitionIndex = 0;
		boolean partitionFound = false;
		String dataFormat = " ";
		String dataFormatType = " ";
		String jobID = null;
		logger.debug("Check Partition indexes for: " + iDRACIP);		
		try {
			logger.debug("Enumerate VFlash Partitions on: " + iDRACIP);
			// Maps the partition's reported file system name to the format-type code sent with the
			// format command; a name not in this map gives a null code.
			final  HashMap<String, String> formatType = new HashMap<String, String>() {
				{
				   put("EXT2","1");
				   put("EXT3","2");
				   put("FAT16","3");
				   put("FAT32","4");
				}
			};
			EnumerateVFlashPartitionStringCmd partitionEnum = new EnumerateVFlashPartitionStringCmd(iDRACIP, iDRACUserName, iDRACPassword);
			List<DCIMOpaqueManagementDataType> partitionList = partitionEnum.execute();
			logger.debug("Number of Partitions on device: " + partitionList.size());
			for(DCIMOpaqueManagementDataType partition: partitionList) {
				logger.debug("Partition: " + partition.getName() + partition.getPartitionIndex()  + partition.getDataFormat());
				// When several partitions match the name, the last one wins. When none match,
				// no format command is sent.
				if(partition.getName().equalsIgnoreCase(IMAGE_PARTITION)) {
					partitionFound = true;
					partitionIndex = partition.getPartitionIndex();
					dataFormat = partition.getDataFormat();
					dataFormatType = formatType.get(dataFormat);
				}
			}
			if(!partitionFound) {
				logger.debug("No image partition found on: " + iDRACIP);
				return false;
			}
			logger.debug("Partition Index: " + partitionIndex);
			logger.debug("Data Format: " + dataFormat + " and " + dataFormatType );
			// The partition index is sent as a string, together with a format-type code for the
			// partition's current file system.
			FormatvFlashPartitionCmd formatCmd = new FormatvFlashPartitionCmd(iDRACIP, iDRACUserName, iDRACPassword,Integer.toString(partitionIndex),dataFormatType);
			CommandResponse wsmanResponse = (CommandResponse) formatCmd.execute();
			// Success means only that the format command was accepted; the format job itself is
			// not awaited.
			if(wsmanResponse == null || !wsmanResponse.isbSuccess()) {
				isDeleteSuccess = false;
			}else {
				jobID = wsmanResponse.getJobID();
				logger.info("Started formatting on vFlash: " + iDRACIP);
				isDeleteSuccess = true;
			}
		}catch(Exception ex) {
			// Enumeration and format errors are logged at debug level and reported as false.
			logger.debug("Exception in listing Partition and Formating selected ones: " + ex);
		}
		return isDeleteSuccess;
	}
	
	private boolean deleteFromShare(String imageLoc, String shareUsername,
			String sharePasswd, String shareDomain) {
		boolean isDeleteSuccess = false;
		try {
			NtlmPasswordAuthentication auth=new NtlmPasswordAuthentication(shareDomain,shareUsername,sharePasswd); 
			logger.debug("NTLM authentication created: " + shareDomain+shareUsername);
			String sharePath = new String("smb:"+imageLoc);
			logger.debug("deleteFromShare: Image location in share is: " + sharePath);
			SmbFile smbFile = new SmbFile(sharePath,FileTypeEnum.DIRECTORY,auth);
			smbFile.connect();
			logger.debug("SMB file location: " + smbFile.getCanonicalPath());
			// Returns true only when the image folder existed and delete() returned normally.
			if (smbFile.exists()) {
				smbFile.delete();
				logger.debug("SMB directory deleted: " + smbFile.getPath());
				isDeleteSuccess = true;
			}else {
				logger.debug("SMB File not found: ");
			}
			
		}catch(SmbAuthException authEx) {
			logger.error("Authentication exception in creating share for images: " + authEx);
		}catch(SmbException smbEx) {
			logger.error("SMB Exception increating share for images: " + smbEx);
		}catch(Exception ex) {	
			logger.error("Exception in craeting SMB share for images: " + ex);
		}
		return isDeleteSuccess;
	}
	
	/**
	 * These setters replace the Spring-injected collaborators when the object is wired by hand.
	 */
	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	public ConnectionProfileMgr getTetrisConnectionProfileMgr() {
		return tetrisConnectionProfileMgr;
	}

	public void setTetrisConnectionProfileMgr(
			ConnectionProfileMgr tetrisConnectionProfileMgr) {
		this.tetrisConnectionProfileMgr = tetrisConnectionProfileMgr;
	}

	public FwUpdateMgr getFwUpdateMgr() {
		return fwUpdateMgr;
	}

	public void setFwUpdateMgr(FwUpdateMgr fwUpdateMgr) {
		this.fwUpdateMgr = fwUpdateMgr;
	}

	public ProtectionVaultCore getProtectionVaultCore() {
		return protectionVaultCore;
	}

	public void setProtectionVaultCore(
			ProtectionVaultCore protectionVaultCore) {
		this.protectionVaultCore = protectionVaultCore;
	}

	
}
