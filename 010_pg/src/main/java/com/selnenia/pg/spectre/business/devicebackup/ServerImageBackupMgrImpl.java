/*
 * Runs a configuration backup of a server through its management controller over WS-Management and
 * stores the image either on a Windows network share or on the controller's VFLASH storage.
 * takeServerBackup loads the server record and checks the license: a vFlash license query for
 * Generation11 servers, license bits for the others. getBackupParameters then derives the share
 * host, share name and image path, creates the per-node folder over SMB and starts the backup job.
 * monitorBackupStatus polls that job once a minute for up to two hours. On success the vault is
 * associated with the device; on a Failed status the partial image is deleted from the share or
 * the image partition is reformatted.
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
import com.selnenia.pg.tetris.business.protectionvault.ProtectionVaultCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultTypeEnum;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

import org.apache.commons.lang.WordUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implementation of interface to take server image backups to a protection vault
 */

public class ServerImageBackupMgrImpl implements ServerImageBackupMgr {
	public static Logger logger = Logger.getLogger(ServerImageBackupMgrImpl.class);
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	@Autowired
	private ConnectionProfileMgr tetrisConnectionProfileMgr;
	@Autowired
	private FwUpdateMgr fwUpdateMgr;
	@Autowired
	private ProtectionVaultCore protectionVaultCore;
	/**
	 * Last image path written by any backup on this instance; the VFLASH branch sets only this
	 * field, while the share cleanup reads currentImageHolder.
	 */
	private String currentImage = null;
	/**
	 * Carries the share image path from getBackupParameters to deletePartialImage within one
	 * thread, so both must run in the same call chain.
	 */
	private final ThreadLocal<String> currentImageHolder = new ThreadLocal<String>();
	
	/**
	 * Each poll sleeps one minute, so 120 tries and the 120-minute deadline both allow roughly two
	 * hours. MAX_POLL_DURATION_MINUTES is a long, so the product 120 × 60000 = 7,200,000 ms is
	 * computed in long arithmetic.
	 */
	private static final int ONE_MIN_IN_MILLIS = 60000;
	private static final int MAX_TRY_FOR_POLLING = 120;
	private static final long MAX_POLL_DURATION_MINUTES = 120;
	/**
	 * Job status strings are compared case-insensitively; either completed form counts as success.
	 */
	private static final String JOB_COMPLETED = "Completed";
	private static final String JOB_FAILED = "Failed";
	private static final String EXPORT_COMPLETED = "Export System Profile completed";
	/**
	 * Share type codes passed to BackupImageCmd to choose between a network share and VFLASH as
	 * the target.
	 */
	private static final int NETWORK_SHARE =2;
	private static final int VFLASH =4;
	/**
	 * Passed as the scheduled start time so the job is requested to start immediately.
	 */
	private static final String EXPORT_SERVER_NOW ="TIME_NOW"; 
	/**
	 * Vault locations may be typed with backslashes; these convert them to forward slashes before
	 * splitting on "/".
	 */
	private static final char BACK_SLASH_CHAR='\\';
	private static final char FORWD_SLASH_CHAR='/';
	private static final String SLASH="/";
	private static final String END_SLASH="\\";
	/**
	 * Split limit for the canonical SMB path: five pieces keep everything after the share name in
	 * the last piece, slashes included.
	 */
	private static final int DIR_LIMIT=5;
	/**
	 * Instance ID sent with the license query for Generation11 servers.
	 */
	private static final String INSTANCEID_LICENSED_11G="DCIM_LCEnumeration:CCR1";
	/**
	 * Name of the VFLASH partition that is reformatted when a backup fails.
	 */
	private static final String IMAGE_PARTITION="SRVCNF";

	
	
	/**
	 * Method to take Server Backup on server and save image on the specified and associated protection vault
	*/	
	
	@Override
	public void takeServerBackup(Device device, ProtectionVault protectionVault) throws Exception{
		logger.debug("Entering server backup on: "+device.getIdracIP());
		String iDRACIP=null;
		ServerDevice serverDevice=null;
		boolean isDeviceLicensed=false;
		boolean isSuccess= false;
		String nodeID=null;
		String serverGeneration=null;
		boolean is11GLicensed=false;
		try{
			iDRACIP=device.getIdracIP();

			// Generation and identifier come from the stored record, while address and login come
			// from the Device argument.
			serverDevice=getServerFromDB(device);
	
//			Check for the iDRAC License, license bit and then continue with selected server
			logger.debug("Check if server is licensed: ");	
			serverGeneration =serverDevice.getGeneration();	

			// An unlicensed server stops the backup before any job or folder is created.
			isDeviceLicensed = checkIfServerLicensed(serverGeneration,device);
			if(!isDeviceLicensed){
				logger.error("Server does not have Enterprise License: ");
				String msg = FriendlyLogMessage.createLogMessage("EXPORT_FAILED", new String[] {iDRACIP});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);	
				RuntimeSpectreException licenseExc = new RuntimeSpectreException();
				// Generation11 servers get error 440013 and all others 440007; both carry the
				// controller address as an attribute.
				if(serverGeneration.equalsIgnoreCase(DiscoverServerDevice.SystemGeneration.Generation11.toString())){
					licenseExc.setErrorID(440013);	
				}else{
					licenseExc.setErrorID(440007);
				}
				licenseExc.addAttribute(iDRACIP);
				throw licenseExc;		
			}
			else{
				logger.info("Enterprise Licesnse present for Export Profile in Server: "+serverDevice.getIdentifier());
			}
//		proceed with Server Backup
			nodeID = serverDevice.getIdentifier();
			isSuccess = initiateBackupOnServer(nodeID,device,protectionVault);
			// The vault is associated only after the job reports completion; a false result is
			// logged but not thrown, so the method returns normally without associating.
			if(isSuccess){
				associateServerToVault(serverDevice,protectionVault);
				logger.info("Backup completed successfully on device: "+serverDevice.getIdentifier());
			}else{
				logger.error("Backup cannot be completed successfully on device: "+serverDevice.getIdentifier());
				String msg = FriendlyLogMessage.createLogMessage("EXPORT_FAILED", new String[] {iDRACIP});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);	
				logger.error("Export Server Profile failed: ");
			}
		}catch(Exception ex){
			// Every failure, including the license and job exceptions above, is logged and
			// rethrown unchanged.
			logger.error("Exception during Export Server Profile: "+ex);
			throw ex;			
		}
			
	}	

	/**
	 * Method to check if server is enable for license
	*/		
	
	private boolean checkIfServerLicensed(
			String serverGeneration, Device device) throws Exception{
		boolean isLicensed=false;
		String iDRACIP =device.getIdracIP();
		String iDRACUserName =device.getLoginName();
		String iDRACPassword = device.getLoginPassword();
		try{
			// Generation11 servers are checked through a WS-Management license query; any other
			// generation uses the license bits read by fwUpdateMgr.
			if(serverGeneration.equalsIgnoreCase(DiscoverServerDevice.SystemGeneration.Generation11.toString())){
				GetvFlashLicenseCmd licenseCmd = new GetvFlashLicenseCmd(iDRACIP,iDRACUserName,iDRACPassword,INSTANCEID_LICENSED_11G);
				String licensed = licenseCmd.execute();
				if(licensed!=null){
					// Only the answer "Yes" (any case) counts as licensed; null or any other text
					// returns false.
					if(licensed.equalsIgnoreCase("Yes")){
						isLicensed=true;
						logger.info("vFlash License present in 11G: ");
					}else{
						return false;
					}						
				}else{
					return false;
				}
			}else{
				isLicensed = fwUpdateMgr.getLicenseBitsForiDRAC(device);
			}	
		}catch(Exception ex){
			// Any exception from either query is replaced by error 272010 naming the controller
			// address, so callers never see the original exception type.
			logger.error("Exception in determining License: "+ex);
			RuntimeSpectreException licenseException=ExceptionUtilities.getSpectreRuntimeException(272010,device.getIdracIP());
			logger.error(licenseException.getMessage());
			throw licenseException;
		}
		return isLicensed;
	}

	/**
	 * Method to get Server details from DB
	*/		
	private ServerDevice getServerFromDB(Device device) {
		ServerDevice serverDevice =null;
		long deviceID = device.getInfradeviceId();
		serverDevice = serverDeviceRepository.findFullObjectById(deviceID);
		logger.debug("Server object obtained from DB: "+serverDevice.getServiceTag());
		return serverDevice;
	}
	
	/**
	 * Method to get Server credentials from DB
	*/			
	
	private Credential getServerCredentials(ServerDevice serverDevice){
		Credential iDRACCredential=null;
		// Uses the first entry of the server's credential list only.
		iDRACCredential=((DeviceCredentialMap) serverDevice.getCredential().get(0)).getCredential();
		return iDRACCredential;
	}
	
	/**
	 * Method to start the backup job on the server and wait for its result
	*/			
	private boolean initiateBackupOnServer(String nodeID,Device device,ProtectionVault protectionVault) throws Exception{
		String iDRACIP=null;
		String iDRACUserName=null;
		String iDRACPassword = null;
		String jobID=null;
		boolean jobStatus=false;
		try{
			iDRACIP=device.getIdracIP();
			iDRACUserName=device.getLoginName();
			iDRACPassword = device.getLoginPassword();	
			logger.debug("iDRAC IP to run export: "+iDRACIP);
			// Builds the target from the vault and starts the backup; a null job ID skips polling
			// and makes the caller report failure.
			jobID=getBackupParameters(nodeID,iDRACIP,iDRACUserName,iDRACPassword,protectionVault);							
		}catch(Exception ex){
			logger.error("Exception in initializing parameters and invoking WSMAN call:"+ex);
			throw ex;
		}
		if(jobID!=null){
			jobStatus=monitorBackupStatus(iDRACIP,iDRACUserName,iDRACPassword,jobID,protectionVault);
		}else{
			logger.error("JobID returned is NULL: ");
			return false;			
		}
		return jobStatus;
		
	}
	
	/**
	 * Method to find backup job parameters using location from DB and machine 
	*/			
	
	private String getBackupParameters(String nodeID, String iDRACIP, String iDRACUserName,
			String iDRACPassword, ProtectionVault protectionVault) throws Exception{
		String jobID=null;
		Credential vaultCred=null;
		String ipAddress=null;
		String shareName=null;
		String shareUsername=null;
		String sharePasswd=null;
		String shareDomain=null;
		int shareType;
		String passPhrase=null;
		String imageName=null;
		try{
			logger.debug("Getting parameters of Protection Vault: "+protectionVault.getProtectionVaultId()+"   "+protectionVault.getProtectionVaultname());
			// The vault type decides the target: NETWORKSHARE gets parsed share parameters and an
			// SMB folder, any other type is treated as VFLASH on the controller.
			if(protectionVault.getProtectionVaultType().getId().equals(ProtectionVaultTypeEnum.NETWORKSHARE.getId())){
				logger.debug("Protection vault"+protectionVault.getProtectionVaultname()+"is of type Network Share: ");
				String location = protectionVault.getProtectionVaultLocation();
				// A trailing separator is appended so later concatenation with the node ID yields
				// a child path rather than extending the last directory name.
				if(!location.endsWith(END_SLASH)){
					location=location.concat(END_SLASH);
				}
				logger.debug("Ending Strring is: "+END_SLASH+"Location is: "+location);
				location=location.replace(BACK_SLASH_CHAR, FORWD_SLASH_CHAR);
				logger.debug("Location after replacement: "+location);
				// Example: \\host\share\dir becomes //host/share/dir/ after the steps above, and
				// splitting on "//" leaves host/share/dir/; a location without a leading "//" has
				// no piece at index 1.
				String splitLocation = location.split("//")[1];
				// The limit of 2 splits only at the first slash: host and share/dir/.
				String[] params = splitLocation.split(SLASH,2);
				logger.debug("Parts are: "+splitLocation);
				ipAddress =params[0];
				// share/dir/ splits into share and dir/; a bare share/ gives share and an empty
				// second piece.
				String[] dirStructure=params[1].split(SLASH,2);
				String imageSubdir=null;
				if(dirStructure.length<=1){
					shareName=dirStructure[0];
				}
				else{
					shareName=dirStructure[0];
					imageSubdir=dirStructure[1];
				
				}
				logger.debug("IP Address: "+params[0]+" and shareName "+shareName+ "subDir"+ imageSubdir);
				// Share login, password and domain come from the Windows section of the vault's
				// connection profile.
				CredentialParams vaultCredentials =getVaultCredentials(protectionVault);
				shareUsername = vaultCredentials.getWindows().getUserName();
				sharePasswd = vaultCredentials.getWindows().getPassword();
				shareDomain = vaultCredentials.getWindows().getDomain();
				logger.debug("Vault credentials are: "+shareUsername+" and "+shareDomain);

				shareType =NETWORK_SHARE;
				passPhrase =protectionVault.getPassPhrase();
// create image location				
				String imageLocation = createImageLocation(nodeID,location,shareUsername,sharePasswd,shareDomain,protectionVault.getProtectionVaultname());
				logger.debug("Image location obtained is: "+imageLocation);
				// One timestamp is used for both the name sent to the server and the path kept for
				// cleanup, so a later delete targets the same image.
				String currentTime=getCurrentTimeStamp();
				if(imageLocation!=null){
					// The image name is relative to the share, for example dir/NODE/<timestamp>,
					// because the share host and share name are sent as separate parameters.
					imageName=imageLocation.concat(SLASH).concat(currentTime);
				}else{
					imageName =currentTime;
				}
				// The image path is also kept per thread for deletePartialImage, so backups
				// running at the same time on this object do not read each other's value.
				currentImage = location.concat(nodeID+"/"+currentTime);
				currentImageHolder.set(currentImage);
				logger.debug("Complete path to Image in share is: "+currentImage);
				logger.debug("Image Name is: "+imageName);
			}else{
				logger.debug("Backup on vFalsh: ");
				// For VFLASH the controller itself is the target; share name, user and password
				// stay null and the image name is only the timestamp.
				shareType=VFLASH;
				passPhrase=protectionVault.getPassPhrase();
				ipAddress =iDRACIP;
				logger.debug("Backup Parameters for vFlash: "+ipAddress);
				imageName = getCurrentTimeStamp();
				currentImage = imageName;
			}
			
		 	String scheduledStartTime=EXPORT_SERVER_NOW;
		 	jobID=invokeWSMANBackup(iDRACIP,iDRACUserName,iDRACPassword,ipAddress, shareName, shareType, imageName, shareUsername,sharePasswd,passPhrase, scheduledStartTime);
			
		}catch(Exception ex){
			logger.error("Exception in executing WSMAN call: "+ex.getMessage());
			throw ex;
		}
		return jobID;
	}
	
	/**
	 * Method to invoke BACKUP WSMAN call with all the parameters
	*/		
	
	private String invokeWSMANBackup( String iDRACIP, String iDRACUserName,
			String iDRACPassword,  String ipAddress, String shareName,
			int shareType, String imageName, String shareUsername,
			String sharePasswd, String passPhrase, String scheduledStartTime) throws Exception {
		String jobID=null;
		try{
			logger.debug("Invoking WSMAN Backup method on server: "+iDRACIP);
			// All target parameters go into one WS-Management request, and its response carries
			// the job ID used for polling.
			BackupImageCmd cmd = new BackupImageCmd(iDRACIP,iDRACUserName,iDRACPassword,ipAddress, shareName, shareType, imageName, shareUsername,sharePasswd,passPhrase, scheduledStartTime);		
			CommandResponse wsmanResponse=(CommandResponse)cmd.execute();
			
			if (wsmanResponse == null || (!wsmanResponse.isbSuccess())) {
				logger.info("Failed to execute Backup Command");
				String errorStr = (wsmanResponse != null && wsmanResponse.getLCErrorStr() != null) ? wsmanResponse.getLCErrorStr() : "";
				// Error text is made readable: ABC_DEF is lowercased to abc_def,
				// WordUtils.capitalize capitalizes only after whitespace giving Abc_def, and
				// underscores become spaces, giving Abc def.
				String msg=WordUtils.capitalize(errorStr.toLowerCase()).replace('_', ' ');	
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				// A null or unsuccessful response raises 440008 with the controller address and
				// that text; an absent error string yields an empty message.
				wsmanExc.setErrorID(440008);
				wsmanExc.addAttribute(iDRACIP);
				wsmanExc.addAttribute(msg);
				throw wsmanExc;
			}else{
			jobID = wsmanResponse.getJobID();
			String msg = FriendlyLogMessage.createLogMessage("EXPORT_INITIATED", new String[] {iDRACIP});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);	
			logger.info("Successfully started Backup on the device,"+iDRACIP+ "job id returned for the method is: "+jobID);

			return jobID;
			}
		}catch(Exception ex){
			logger.error("Exception in executing WSMAN call: "+ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Method to get credentials associated with protection vault
	*/		
	private CredentialParams getVaultCredentials(
			ProtectionVault protectionVault)  {
		ConnectionProfile vaultProfile=protectionVault.getConnectionProfile();
		logger.debug("CP associated with Vault is: "+vaultProfile.getName());
		// Only the first credential of the vault's connection profile is used; its parameters XML
		// is parsed into CredentialParams by the connection profile manager.
		Credential vaultCred=(Credential) vaultProfile.getCredentialsList().get(0);
		CredentialParams credParams=tetrisConnectionProfileMgr.getCredentialParamsObject(vaultCred.getParametersXml());
		logger.debug("Credentials obtained for Vault: "+vaultCred.getCredentialsId());
		return credParams;
	}

	/**
	 * Method to create folder : Location + node ID, returning its path below the share
	*/	
	
	private String createImageLocation(String nodeID,String location, String userName, String passWord,String shareDomain, String vaultName){
		String imageLocation=null;
		logger.debug("Creating subdirectory in: "+location);

		try{
			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, userName, passWord );
			logger.debug("NTLM authentication created: "+shareDomain+userName);
			String sharePath = new String("smb:"+location);
			
			sharePath = sharePath.concat(nodeID);
			logger.debug("Share Path is: "+sharePath);
			SmbFile smbFile = new SmbFile(sharePath,auth);
			logger.debug("SMB file created with location: "+smbFile.getCanonicalPath());
			
			// mkdirs also creates missing parent directories; an existing folder is reused, so
			// repeated backups of one node share a folder.
			if(!(smbFile.exists()))
				{
					smbFile.mkdirs();
					logger.debug( "SMB directory created: "+smbFile.getPath());
				}
			
			String smbPath=smbFile.getCanonicalPath();
			logger.debug( "Image Location created: "+smbPath);
			imageLocation= smbPath.split(SLASH, DIR_LIMIT)[4];
			logger.debug("Image location sub-directory: "+smbPath.split(SLASH, DIR_LIMIT)[3]+" and "+imageLocation);
		}catch (SmbAuthException authEx) {
			logger.error("Authentication exception in creating share for images: ", authEx);
			RuntimeSpectreException authException=ExceptionUtilities.getSpectreRuntimeException(440016,vaultName);
			throw authException;
		}catch (SmbException smbEx) {
			logger.error("SMB Exception increating share for images: ", smbEx);
			RuntimeSpectreException smbException=ExceptionUtilities.getSpectreRuntimeException(440016,vaultName);
			throw smbException;
		} catch (Exception ex) {
			logger.error("Exception in craeting SMB share for images: ", ex);
			RuntimeSpectreException defaultException=ExceptionUtilities.getSpectreRuntimeException(440016,vaultName);
			throw defaultException;
		} 
		return imageLocation;
	}
	
	/**
	 * Method to get time stamp
	*/		
	
	public String getCurrentTimeStamp() {
		// A new formatter per call avoids sharing one SimpleDateFormat across threads; the
		// 17-digit result has millisecond precision, which keeps image names of one node distinct
		// unless two backups start in the same millisecond.
		SimpleDateFormat format = new SimpleDateFormat(
				"yyyyMMddHHmmssSSS");
		Date now = new Date();
		String date = format.format(now);
		return date;
	}
	
	
	/**
	 * Method to associate Backup to Vault once the Backup completes succesfully
	*/		
	private void associateServerToVault(ServerDevice serverDevice,
			ProtectionVault protectionVault) {
		
		Long vaultID=protectionVault.getProtectionVaultId();
		Long deviceID=serverDevice.getDeviceId();
		// Records in the vault store that this device now has a backup in this vault.
		protectionVaultCore.associateProtectionVaultToDevice(vaultID, deviceID);
		logger.debug("Server: "+deviceID+" Vault: "+vaultID);
		
	}
	
	/**
	 * Method to monitor backup job and check it is a success or failure
	*/	
	
	public boolean monitorBackupStatus(String iDRACIP, String iDRACUserName,
			String iDRACPassword, String jobID, ProtectionVault protectionVault) throws Exception{
		try{
			int pollingCount = 0;
    		long duration=0;
    		// Absolute deadline in epoch milliseconds, compared against the clock after each poll.
    		long pollTimeout = MAX_POLL_DURATION_MINUTES * ONE_MIN_IN_MILLIS + System.currentTimeMillis();
    		logger.debug("Timeout interval is: "+pollTimeout);
			
    		// One status command is built and re-executed for every poll, always on port 443.
    		GetJobStatusCmd jobStatusCMD = new GetJobStatusCmd(iDRACIP ,443, iDRACUserName, iDRACPassword,jobID,false);
    		LifeCycleJob lcJob=new LifeCycleJob();
    		do {
    			try{
    					pollingCount++;
    					// The sleep comes before the query, so the first status is read one minute
    					// after the job starts.
    					Thread.sleep(ONE_MIN_IN_MILLIS);
    					logger.debug("Thread sleep for 1 minute and polling count: "+pollingCount);
    					lcJob = (LifeCycleJob) jobStatusCMD.execute();
    			   }catch (Exception  e){
    				   logger.error("Raising exception in getting job status: "+pollingCount );
    			   }
    			if(lcJob.getJobStatus()!=null){ 
        			// Success returns at once without waiting for further polls.
        			if((lcJob.getJobStatus().equalsIgnoreCase(JOB_COMPLETED))||(lcJob.getJobStatus().equalsIgnoreCase(EXPORT_COMPLETED))){
        				String msg = FriendlyLogMessage.createLogMessage("EXPORT_COMPLETED", new String[] {iDRACIP});
    					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);	
            			logger.info("Job Status is: "+lcJob.getJobStatus()+" , message :"+lcJob.getMessage() );
        				return true; 
        			}else if(lcJob.getJobStatus().equalsIgnoreCase(JOB_FAILED)){
            			logger.error("Export Server Profile failed: Reason "+lcJob.getMessage());
        				logger.info("Job Status is: "+lcJob.getJobStatus()+" , message :"+lcJob.getMessage() );
        				// Cleanup is attempted before the error is raised; its result is ignored,
        				// so a failed delete does not change the exception.
        				deletePartialImage(protectionVault,iDRACIP,iDRACUserName,iDRACPassword);
        				// Same formatting as in invokeWSMANBackup; the job message must be
        				// non-null here.
        				String msg=WordUtils.capitalize(lcJob.getMessage().toLowerCase()).replace('_', ' ');	
        				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
        				// A Failed status raises 440006 with the controller address and the
        				// formatted job message.
        				wsmanExc.setErrorID(440006);
        				wsmanExc.addAttribute(iDRACIP);
        				wsmanExc.addAttribute(msg);
        				throw wsmanExc;
        			}        			
        		}
				// Any status other than the completed or failed forms, including null, is logged
				// and polling continues.
				logger.info("Job Status is: "+lcJob.getJobStatus()+" , meassage :"+lcJob.getMessage()+" , No of times tried polling: "+pollingCount);
        		duration=System.currentTimeMillis();
        	}while((pollingCount < MAX_TRY_FOR_POLLING) && (duration < pollTimeout));				
        	// Once the loop ends, at least one limit has been reached, so this condition is false
        	// and error 440009 is raised.
        	if((pollingCount< MAX_TRY_FOR_POLLING)&&(duration < pollTimeout)  ){
        		return false;
        	}else{
        		RuntimeSpectreException trackFailException=ExceptionUtilities.getSpectreRuntimeException(440009,iDRACIP);
    			logger.error("Timeout interval exceeded for export on: "+iDRACIP);
        		throw trackFailException;
        	}
		}catch(Exception e){
			// The 440006 and 440009 exceptions also pass through here and are rethrown after
			// logging.
			logger.error("Exception in polling job status for export: "+e);
			throw e;
		}
	}

	/**
	 * Method to delete images if export fails
	*/	
		private boolean deletePartialImage(ProtectionVault protectionVault,String iDRACIP,String iDRACUserName,String iDRACPassword){
			boolean isDelete=false;
		try{	
		// The vault type picks the cleanup: delete the image over SMB for a network share,
		// reformat the image partition for VFLASH.
		if(protectionVault.getProtectionVaultType().getId().equals(ProtectionVaultTypeEnum.NETWORKSHARE.getId())){
			String location = protectionVault.getProtectionVaultLocation();
			logger.debug("Image to be deleted from Network share vault: "+protectionVault.getProtectionVaultname());
			// Same normalization as getBackupParameters, so the location matches the form used
			// there.
			if(!location.endsWith(END_SLASH)){
				location=location.concat(END_SLASH);
			}
			location=location.replace(BACK_SLASH_CHAR, FORWD_SLASH_CHAR);
			logger.debug("Location after replacement: "+location);
			// This relies on getBackupParameters having stored the image path earlier in the same
			// call chain on this thread.
			String imageLoc=currentImageHolder.get();
			logger.debug("Image to be deleted is in: "+imageLoc);
			// Uses the same vault credentials that created the folder during the backup.
			CredentialParams vaultCredentials =getVaultCredentials(protectionVault);
			String shareUsername = vaultCredentials.getWindows().getUserName();
			String sharePasswd = vaultCredentials.getWindows().getPassword();
			String shareDomain = vaultCredentials.getWindows().getDomain();
			logger.debug("Vault credentials are: "+shareUsername+" and "+shareDomain);
			isDelete = deleteFromShare(imageLoc,shareUsername,sharePasswd,shareDomain);
			if(isDelete){
				logger.debug("Image deleted from Protection Vault: "+imageLoc);
			}
		}else if(protectionVault.getProtectionVaultType().getId().equals(ProtectionVaultTypeEnum.VFLASH.getId())){
			logger.debug("Image to be deleted from vFlash: ");
			isDelete = deleteFromVFlash(iDRACIP,iDRACUserName,iDRACPassword);
			if(isDelete){
				logger.debug("Image deleted from vFlash: "+iDRACIP);
			}
		}else{
			// Any other vault type has nothing to clean up and reports false.
			isDelete=false;
		}
		}catch(Exception ex){
			// Cleanup never throws; any exception becomes false so the caller can still raise its
			// own error.
			logger.debug("Exception in deleting images: ");
			isDelete=false;
		}
		return isDelete;
	}

	/**
	 * Method to delete the specific vFlash partition images if exists if export fails
	*/	

	private boolean deleteFromVFlash(String iDRACIP, String iDRACUserName,
			String iDRACPassword) {
		int partitionIndex=0;
		String dataFormat=" ";
		String dataFormatType=" ";
		String jobID=null;
		logger.debug("Check Partition indexes for: "+iDRACIP);
		try{
			logger.debug("Enumerate VFlash Partitions on: "+iDRACIP);
// MAP for all possible format values for vFlash
			HashMap<String, String> formatType = new HashMap<String, String>() {{
			    put("EXT2", "1");
			    put("EXT3", "2");
			    put("FAT16", "3");
			    put("FAT32", "4");
			}};
			EnumerateVFlashPartitionStringCmd partitionEnum = new EnumerateVFlashPartitionStringCmd(iDRACIP,iDRACUserName,iDRACPassword);
			List<DCIMOpaqueManagementDataType> partitionList=partitionEnum.execute();
			logger.debug("Number of Partitions on device: "+partitionList.size());
			// If several partitions carry the image name, the last one in the list wins.
			for(DCIMOpaqueManagementDataType partition:partitionList){
				logger.debug("Partition: "+partition.getName()+partition.getPartitionIndex()+partition.getDataFormat());
				if(partition.getName().equalsIgnoreCase(IMAGE_PARTITION)){
					partitionIndex=partition.getPartitionIndex();
					dataFormat = partition.getDataFormat();
					// A format not in the map yields null here and that null is sent as the format
					// type.
					dataFormatType =formatType.get(dataFormat);
				}
			}
			logger.debug("Partition Index: "+partitionIndex);
			logger.debug("Data Format: "+dataFormat+" and "+dataFormatType);
			// If no partition matched, index 0 and the placeholder " " are sent.
			FormatvFlashPartitionCmd formatCmd = new FormatvFlashPartitionCmd(iDRACIP,iDRACUserName,iDRACPassword,Integer.toString(partitionIndex),dataFormatType);		
			CommandResponse wsmanResponse=(CommandResponse)formatCmd.execute();
			
			// True means only that the format job was accepted; its completion is not polled.
			if (wsmanResponse == null || (!wsmanResponse.isbSuccess())) {
				return false;
			}
			jobID = wsmanResponse.getJobID();
			logger.info("Started formatting on vFlash: "+iDRACIP);
			return true;
		}catch(Exception ex){
			logger.debug("Exception in listing Partition and Formating selected ones: "+ex);
			return false;
		}
	}
	

	/**
	 * Method to delete the images from the share if export fails
	*/	

	private boolean deleteFromShare(String imageLoc, String shareUsername,
					String sharePasswd, String shareDomain) {
		try {
			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, shareUsername, sharePasswd );
			logger.debug("NTLM authentication created: "+shareDomain+shareUsername);
			String sharePath = new String("smb:"+imageLoc);
			logger.debug("deleteFromShare: Image location in share is: "+sharePath);
			SmbFile smbFile = new SmbFile(sharePath,auth);
			// Connecting first makes authentication errors surface here and land in the
			// SmbAuthException handler.
			smbFile.connect();
			logger.debug("SMB file location: "+smbFile.getCanonicalPath());
			
			// A missing image returns false rather than raising an error.
			if(smbFile.exists()) {
				smbFile.delete();
					logger.debug( "SMB directory deleted: "+smbFile.getPath());
					return true;	
			}else{
				logger.debug("SMB File not found: ");
				return false;
			}
		}catch (SmbAuthException authEx) {
			logger.error("Authentication exception in creating share for images: "+authEx);
		}catch (SmbException smbEx) {
			logger.error("SMB Exception increating share for images: "+smbEx);
		} catch (Exception ex) {
			logger.error("Exception in craeting SMB share for images: "+ex);
			
		} 
		return false;
	}

	/**
	 * Getters and setters
	*/

	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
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

	public void setProtectionVaultCore(ProtectionVaultCore protectionVaultCore) {
		this.protectionVaultCore = protectionVaultCore;
	}
}
