package com.selnenia.pg.spectre.business.task.deployment;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResJobStatus;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {

	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
	private OperatingSystemProfile osProfile;
	private PasswordHelperImpl passwordHelper;
	private String userName;
	/**
	 * Polling interval for VG job status, 60000 ms = 1 minute.
	 */
	private int ONE_MIN_IN_MILLIS = 60000;
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	/**
	 * Polls the status of the new-scvmhost job from VG. In the intermediate state it waits until
	 * the job reaches 37% with a deployment step (ISO boot) or 38% with the reboot step (hard disk boot);
	 * otherwise it waits for the job to complete and treats 100% as success.
	 * @param jobGuid
	 * @param isIntermediateState
	 * @param isISOBoot
	 * @throws RuntimeSpectreException
	 */
	private void getJobStatusOfNewSCVMHost(String jobGuid, boolean isIntermediateState, boolean isISOBoot) throws RuntimeSpectreException {
		log.debug("inside getJobStatusOfNewSCVMHost jobGuid: " + jobGuid);
		ResJobStatus response = null;
		int progress = 0;
		if(isIntermediateState){

			log.debug("checking for Intermediate State");
			do{

				response = this.getSCJobStatus(jobGuid);
				log.debug("call came from VG into Tejas, response.getStatusString() is :" + response.getStatusString());
				log.debug("in if, since getProgressValue is + :" + response.getProgressValue());
				// Progress must be a plain integer string; a null or non-numeric value throws
				// NumberFormatException out of this method.
				progress = Integer.parseInt(response.getProgressValue());
				String descriptionCode = response.getDescriptionCode();
				// ISO boot counts as reached only when progress is at least 37 and the current
				// step is one of the four deployment description codes; a high progress value
				// alone is not enough. Description codes are compared ignoring case.
				if(isISOBoot 
						&& progress >=37 
						&& ("DeployUsingLAN".compareToIgnoreCase(descriptionCode) == 0 || "DeployUsingBITSOverHTTPSProgress".compareToIgnoreCase(descriptionCode) == 0|| "DeployVHDSubtask".compareToIgnoreCase(descriptionCode) == 0 || "ConvertVHDSubtask".compareToIgnoreCase(descriptionCode) == 0)
					){
					log.debug("OS deployment has booted to ISO : response.getDescriptionCode : " + response.getDescriptionCode());
					return;
				}else if(!isISOBoot && progress >= 38 && "RebootAndWaitInstallationFinishSubtask".compareToIgnoreCase(descriptionCode) ==0){
					log.debug("OS deployment has booted to harddisk : response.getDescriptionCode : " + response.getDescriptionCode());
					return;
				}
				log.debug("in else, since getCmdletName is + :" + response.getCmdletName());					
				log.debug("in else, since getDescriptionCode is + :" + response.getDescriptionCode());

				log.debug("in else, since getProgressValue is + :" + response.getProgressValue());				
				log.debug("in else, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
				log.debug("in else, since getStatusString is + :" + response.getStatusString());
				log.debug("in else, since getProblem is + :" + response.getProblem());
				log.debug("in else, since getErrorType is + :" + response.getErrorType());
				// sleep for specified time
				try {
					Thread.sleep(ONE_MIN_IN_MILLIS);
				} catch (Exception e) {
					log.debug("Raising exception, since Thread.sleep failed :");
					RuntimeSpectreException exception = new RuntimeSpectreException();
	                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE.getErrorCode());   
	                throw exception;
				}
			}while("Running".compareToIgnoreCase(response.getStatusString()) ==0);

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE.getErrorCode());
			exception.addAttribute(response.getERRORDESCRIPTION());
			// Intermediate polling ended without reaching the expected step: the job stopped being
			// "Running" (failed, cancelled or completed) before the ISO or hard disk boot point,
			// so it is reported as a new-scvmhost failure with VG's error text and the job GUID.
			exception.addAttribute(jobGuid);
			throw exception;
		}

		progress =0;
		do{

			response = this.getSCJobStatus(jobGuid);
			log.debug("call came from VG into Tejas, response.getStatusString() is :" + response.getStatusString());
			log.debug("in else, since getProgressValue is + :" + response.getProgressValue());
			progress = Integer.parseInt(response.getProgressValue());
			log.debug("in else, since getCmdletName is + :" + response.getCmdletName());					
			log.debug("in else, since getDescriptionCode is + :" + response.getDescriptionCode());
			log.debug("in else, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
			log.debug("in else, since getStatusString is + :" + response.getStatusString());
			log.debug("in else, since getProgressValue is + :" + response.getProgressValue());
			log.debug("in else, since getProblem is + :" + response.getProblem());
			log.debug("in else, since getErrorType is + :" + response.getErrorType());

			// sleep for specified time
			try {
				Thread.sleep(ONE_MIN_IN_MILLIS);
			} catch (Exception e) {
				log.debug("Raising exception, since Thread.sleep failed :");
				RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE.getErrorCode());    
                throw exception;
			}

		}while( "True".compareToIgnoreCase(response.getIsCompleted()) != 0 && "Running".compareToIgnoreCase(response.getStatusString()) ==0);
		// Success is decided only by the last progress value being exactly 100; a job that ends
		// with any other value, including one flagged completed, is raised as a failure.
		if(progress == 100){
			log.debug("Job is successfull");
		}
		else{
			log.debug("getDescription is :" + response.getDescriptionCode());
			log.debug("getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());	
			log.debug("getProblem is + :" + response.getProblem());
			log.debug("Raising exception, since new-scvmhost job failed.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE.getErrorCode());  
			exception.addAttribute(response.getERRORDESCRIPTION());
			exception.addAttribute(jobGuid);
			throw exception;		
		}
	}
	/**
	 * Send a request to VG to Get Host Details By Smbios Guid and returns the response
	 * @param svr
	 * @return
	 * @throws RuntimeSpectreException
	 */
	private ResGetHostBySMBIOS CreateAndSendGetHostFromSMBiosRequestToVG(ServerDevice svr, String uuid) throws RuntimeSpectreException {
		ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
		ResGetHostBySMBIOS response = null;
		request.setSmBiosGuid(uuid);

		logger.debug("Trying to get : Host with SMBIOS GUID from SCVMM:-"
				+ request.getSmBiosGuid());
		try {
			// The false first argument and the user name are passed unchanged to the adapter, and
			// "GetHostBySmbiosGuid" names the VG operation being called.
			response = scvmmIntegrationAdapter.postResponse(false, "GetHostBySmbiosGuid", request, ResGetHostBySMBIOS.class, userName);
		} catch (Exception e) {
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());   
            // Adding host name for displaying in the exception text
            exception.addAttribute(((Host) svr.getHost().get(0)).getHostName());
            throw exception;
		}
		// A null reply from VG is raised as its own error, separate from a connection failure, so
		// callers never receive null.
		if (response == null) {
			logger.debug("Raising exception, since null response came for "
					+ "GetHostBySmbiosGuid from VG:" + ((Host) svr.getHost().get(0)).getHostName());

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());   
			// Adding host name for displaying in the exception text
			exception.addAttribute(((Host) svr.getHost().get(0)).getHostName());
			throw exception;
		}

		logger.debug("response.getERRORCODE is: " + response.getERRORCODE());
		logger.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
		logger.debug("response.getIdracIp() is: " + response.getIdracIp());
		logger.debug("response.getMarkedForDeletion() is: " + response.getMarkedForDeletion());
		logger.debug("response.getProtocol() is: " + response.getProtocol());
		logger.debug("response.getSmbiosGuid() is: " + response.getSmbiosGuid());

		return response;
	}

	/**
	 * Prepares LC driver injection and creates a host profile tagged with the server's drivers.
	 * Returns the host profile to use, or the main host profile if preparation fails.
	 */
	private String prepForLCDriverInjection(Device host, DeployableServer server, RegisteredSCVMM scvmm, ServerDevice svr, String mainHostProfile, SessionDetail sessionDetail){

		boolean unpackstat = false;
		boolean driverCopyStat = false;
		boolean tagStat = false;
		boolean stagingStat = false;
		String msg = null;
		String usedHostProfile = mainHostProfile;


		log.debug("Inside prepForLCDriverInjection");
		try{
			//Get OS name we need to put in LC
			String osName = this.osProfile.getHypervVersion();

			//check if entity manager is ready for the next LC command
			if(! hwProfileMgr.isReadyForNextLCCmd(sessionDetail)){
				
				msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
				ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
			}

			//Check. fail now if we can't put drivers
			if(!this.CheckIfDriverExistsInLC(host, osName)) {
				logger.error("Drivers not found for " + osName + " in server " + server.getiDRACIP());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310036);
				exception.addAttribute(server.getiDRACIP());
				exception.addAttribute(osName);
				
				msg = FriendlyLogMessage.createLogMessage("DRIVERS_NOT_PRESENT", new String[] {server.getiDRACIP(), osName});
				logger.log(SpectreLogLevel.USER_FACING_ERROR,msg);
				
				//Brief pause before throwing
				Thread.sleep(1000);
				throw exception;
			}

			log.debug("prepForLCDriverInjection : driver exists in LC");
			//APPLYING_LC_DRIVERS_START
			this.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS,host,"APPLYING_LC_DRIVERS_START");

			// The staging share is created before the readiness check and unpacking, so a failure
			// in any later step must still delete it, which the catch block does through
			// stagingStat.
			stagingStat = this.CreateStagingShareInVG(scvmm, svr.getPlatformGUID());
			log.debug("prepForLCDriverInjection : Staging share created");
			String stagingShare = "\\\\" + scvmm.getVgFqdn() + "\\" + svr.getPlatformGUID();
			String stagingFolder = new String("/");
			stagingFolder = stagingFolder + svr.getPlatformGUID();
			//check if entity manager is ready for the next LC command
			if(! hwProfileMgr.isReadyForNextLCCmd(sessionDetail)){
				
				msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
				ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
			}

			unpackstat = this.UnpackAndShareAndWait(scvmm, server, svr, host, osName, stagingFolder);
			log.debug("prepForLCDriverInjection : UnpackAndShareAndWait successfull");
			driverCopyStat = this.AddLibraryServerAndLibraryShareToSCVMM(scvmm, stagingShare, svr.getPlatformGUID());
			log.debug("prepForLCDriverInjection : AddLibraryServerAndLibraryShareToSCVMM successfull");


			// A derived host profile is built only when the driver share was added to SCVMM;
			// otherwise the main profile is returned unchanged.
			if(driverCopyStat){
				log.debug("prepForLCDriverInjection : mainHostProfile : " + mainHostProfile);
				// Truncating the main profile name to 24 characters keeps the derived name
				// bounded: 24 characters, "_" and the platform GUID. For example,
				// "HyperV_Cluster_Host_Profile_A" becomes "HyperV_Cluster_Host_Prof_" followed by
				// the GUID.
				if(mainHostProfile.length() > 24)
					usedHostProfile = mainHostProfile.substring( 0, 24);
				else
					usedHostProfile = mainHostProfile;
				usedHostProfile = usedHostProfile + "_" + svr.getPlatformGUID();

				tagStat = this.TagDriversAndAddToHostProfile(scvmm, stagingShare, svr.getPlatformGUID(), mainHostProfile, usedHostProfile);
				log.debug("prepForLCDriverInjection : TagDriversAndAddToHostProfile successfull");

				this.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS,host,"APPLYING_LC_DRIVERS_END");
			}
		}
		catch(Exception e){
			log.debug("preparing for LC driver injection failed because of following error." + e.getMessage());

			if(driverCopyStat){
				log.debug("prepForLCDriverInjection : Removing Share From LibServer");
				this.RemoveShareFromLibServer(scvmm, svr.getPlatformGUID());
			}

			if(stagingStat){
				log.debug("prepForLCDriverInjection : Deleting Staging Share In VG");
				this.DeleteStagingShareInVG(scvmm, svr.getPlatformGUID());
			}

			if(tagStat){
				log.debug("prepForLCDriverInjection : Deleting HostProfile");
				// Only a host profile that was actually tagged and created is deleted; if tagging
				// failed, usedHostProfile already holds the derived name, but tagStat stays false,
				// so nothing is removed.
				this.DeleteHostProfile(scvmm, usedHostProfile);
			}
			msg = FriendlyLogMessage.createLogMessage("RETRY_OS_DEPLOYMENT_WITHOUT_LC_DRV_INJECTION", new String[] {server.getiDRACIP()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR,msg);
			return mainHostProfile;
		}

		return usedHostProfile;
	}

	/**
	 * Connect WinPE ISO to Idrac
	 * 
	 * @param scvmm
	 * @param server
	 * @return
	 * @throws RuntimeSpectreException
	 */
	private Boolean connectWinPEISOToIdrac(RegisteredSCVMM scvmm, DeployableServer server, Device host, Boolean is11gMachine) throws RuntimeSpectreException {
		log.debug("inside connectWinPEISOToIdrac");
		try {
			boolean connectionStat = false;
			String msg = null;
			String isoName = osProfile.getIsoLocation();
			String shareTypeStr = osProfile.getShareType();
			// Share type codes passed to the iDRAC calls are 2 for CIFS and 0 for NFS; any value
			// other than "CIFS", including null, is treated as NFS.
			int shareType = 2; //Default: CIFS

			if ("CIFS".equalsIgnoreCase(shareTypeStr)) {
				shareType = 2;
			} else //Otherwise assume NFS
			{
				shareType = 0;
			}	

			String [] userToks = scvmm.getVgUserName().split("\\\\");
			String ISOUserName = null;
			String ISODomain = null;

			if(userToks.length >= 2){

				ISOUserName = userToks[1];
				ISODomain = userToks[0];
			}
			else {
				ISOUserName = userToks[0];
				ISODomain = null;
			}

			String ISOPassword = passwordHelper.decryptUserPassword(scvmm.getVgPassword());
			// The ISO is taken directly from the ISO folder.
			String StagingFolder = "ISO";
			String staginServerIp = null;
			staginServerIp = this.ResolveHostNameToIP(scvmm.getVgFqdn());
			if(staginServerIp == null){
				log.error("connectWinPEISOToIdrac() - Could not resolve from host name to IP for host : " + scvmm.getVgFqdn());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310037);
				exception.addAttribute(scvmm.getVgFqdn());

				msg = FriendlyLogMessage.createLogMessage("RESOLVING_HOSTNAME_TO_IP_FAILED", new String[] {scvmm.getVgFqdn()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR,msg);
				throw exception;
			}
			log.debug("connectWinPEISOToIdrac() - Resolved IP for staging host: " + staginServerIp);
			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuilder().append(
						"StagingFolder: ").append(StagingFolder).append(" IPAddress: ").append(
								server.getiDRACIP()).append(" server.getServiceTag(): ").append(server.getServiceTag())
								.append(" host.getLoginName(): ").append(host.getLoginName())
								.append(" host.getLoginPassword(): ### ").append(" staginServerIp: ").append(staginServerIp)
								.append(" shareType: ").append(shareType).append(" ISOUserName: ").append(ISOUserName)
								.append(" ISOPassword: ### ").append(" ISODomain: ").append(ISODomain).append(" shareTypeStr: ")
								.append(shareTypeStr).append(" isoName: ").append(isoName).append("is11gMachine : ").append(is11gMachine).toString());
			}
			// 11g servers use connectToNetworkISO; all others use configurableBootToNetworkISO
			// with the same arguments.
			if(is11gMachine){
				connectionStat = this.connectToNetworkISO(host, server.getServiceTag(), server.getiDRACIP(), 
						host.getLoginName(), host.getLoginPassword(), staginServerIp, StagingFolder, shareType, ISOUserName, 
						ISOPassword, ISODomain, isoName);
				
			}else{
				connectionStat = this.configurableBootToNetworkISO(host, server.getServiceTag(), server.getiDRACIP(), 
						host.getLoginName(), host.getLoginPassword(), staginServerIp, StagingFolder, shareType, ISOUserName, 
						ISOPassword, ISODomain, isoName);
			}

			log.debug("connectWinPEISOToIdrac : network ISO connection successfull");
			msg = FriendlyLogMessage.createLogMessage("CONNECTED_WINPE_ISO_TO_IDRAC", new String[] {server.getiDRACIP()});
			logger.log(SpectreLogLevel.USER_FACING_INFO,msg);	
			
			//Brief pause after sending the message
			Thread.sleep(1000);
			return connectionStat;
		} catch (RuntimeSpectreException e) {
			log.debug("connectWinPEISOToIdrac : RuntimeSpectreException  generated");
			throw e;
		} catch (InterruptedException e) {
			log.debug("connectWinPEISOToIdrac:interrupt exception generated");
	        RuntimeSpectreException exception = new RuntimeSpectreException();
	        exception.setErrorID(267094);
	        exception.addAttribute(server.getiDRACIP());
			exception.addAttribute(e.getMessage());
	        throw exception;
		} catch (Exception e) {
			log.debug("connectWinPEISOToIdrac: exception generated");
			RuntimeSpectreException exception = new RuntimeSpectreException();
	        exception.setErrorID(267094);
	        exception.addAttribute(server.getiDRACIP());
			exception.addAttribute(e.getMessage());
	        throw exception;
		}
	}


}
