package com.selnenia.pg.spectre.business.task.deployment;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import java.util.List;
import java.util.UUID;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {
	
	/**  Logger instance */
	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class); 

	
	/**  Connection profile manager */
	private ConnectionProfileMgr connectionProfileMgr;
		
	private RegisteredSCVMMRepository registeredSCVMMRepo;

	/**  Operating system profile */
	private OperatingSystemProfile osProfile;
	
	private ServerConfigurationMgr serverConfigMgr;
		
	/**
	 * Connects the WinPE ISO, starts the new SCVM host job and follows it to completion, detaching
	 * the ISO along the way. The returned flag is initialised to false and never changed here, so
	 * a normal return is always false. Failures are thrown as RuntimeSpectreException.
	 */
	private Boolean performSCVMMOSDeployment(Device host, DeployableServer server, String usedHostProfile, ServerDevice svr, RegisteredSCVMM scvmm,
			String SMBIOSGuid, SessionDetail sessionDetail, Boolean is11gMachine) throws RuntimeSpectreException {
		log.debug("inside performSCVMMOSDeployment");
		// True while the ISO may still be attached to the iDRAC. The finally block detaches or
		// disconnects it only while this is true, so every path that removes the ISO resets it.
		boolean ISOConnectionState = false;
		Boolean LCJobFailure = false;
		String msg = null;
		
		try {
			
			// Stops before touching the ISO if the Lifecycle Controller is not ready for the next
			// command; the error is raised through ExceptionUtilities.
			if (!hwProfileMgr.isReadyForNextLCCmd(sessionDetail)) {
				msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
			}
	        ISOConnectionState = connectWinPEISOToIdrac(scvmm, server, host, is11gMachine);
			log.debug("performSCVMMOSDeployment : ISOConnectionState : "+ISOConnectionState);		
			String hostGroup = osProfile.getScvmmDetails().getHostGroup();
			int cpId = server.getConnectionProfileId().intValue();
			ConnectionProfile connProfile = connectionProfileMgr.getConnectionProfile(cpId);
			String cpName = connProfile.getName();
			UUID uuid = UUID.randomUUID();
			String discoveryIdentifier = uuid.toString();
			// The job identifier is the same random UUID as the discovery identifier; the SCVMM
			// job itself gets a separate UUID.
			String jobIdentifier = discoveryIdentifier;
			
			logger.debug("SMBIOSGuid: " + SMBIOSGuid + " IPAddress: " + server.getiDRACIP() + " server.getServiceTag(): " + server.getServiceTag() + " host.getIP(): "
								+host.getIP() + " server.getNicForMgmtTasks(): " + server.getNicForMgmtTasks()+ " server.isUseDHCPForIP(): " + server.isUseDHCPForIP() + " server.getLogicalNetwork(): " + server.getLogicalNetwork()
								+ " server.getSubNetmask(): " + server.getSubNetmask() + " server.getIpAddress(): " + server.getIpAddress() + " server.getServiceTag(): " +server.getServiceTag()
				    					+" hostProfile: " + usedHostProfile + " hostGroup: " + hostGroup + " jobIdentifier: " + jobIdentifier + " discoveryIdentifier: " + discoveryIdentifier 
				    					+" cpName: "  +cpName );
			UUID jobuuid = UUID.randomUUID();
			String newSCVMjobID = jobuuid.toString();
			
			//for 11g blades use IPMI interface instead of SMASH
			String model = svr.getModel();
			logger.debug("model: "+model);
			String Protocol = "SMASH";
			// Only 11th generation PowerEdge M models switch to IPMI; every other server keeps
			// SMASH.
			if(model.contains("PowerEdge M") && is11gMachine){
				Protocol = "IPMI";
			}
			// Readiness is checked again immediately before the SCVMM job is invoked.
			if (!hwProfileMgr.isReadyForNextCmd(sessionDetail)) {
				msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
			}	
			msg = FriendlyLogMessage.createLogMessage("INVOKING_OS_DEPLOYMENT_IN_SCVMM",new String[] {server.getiDRACIP()});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			Thread.sleep(1000);
			String retIDNewScvmHost  = runNewSCVMHost(host.getIP(), hostGroup, usedHostProfile, server.isUseDHCPForIP(), server.getNicForMgmtTasks(), 
				    	cpName, SMBIOSGuid, newSCVMjobID, server.getLogicalNetwork(), server.getServiceTag(),
				    	server.getIpAddress(), server.getIpPool(), server.getHostName(), Protocol);
			// Fixed two-minute wait after submitting the new SCVM host job and before polling its
			// status.
			Thread.sleep(120000);
			if(!is11gMachine) {
				logger.info("Machine is not of 11th Generation");
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true);
				msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[] {server.getiDRACIP(),"37"});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				logger.info("37 percent of task is completed i.e Server has booted from winPE, detaching the iso");
				boolean isDetachSuccessful = false;
				int detachTryCount = 0;
				// Detach is tried up to 3 times and stops at the first success. The flag is
				// cleared even if all three attempts fail.
				do{
					detachTryCount++;
					isDetachSuccessful = detachAndCleanup(host, server);
					if(isDetachSuccessful) {
						logger.info("Successfully detached the ISO");
					} 
				} while (!isDetachSuccessful && detachTryCount < 3);
				ISOConnectionState = false;
			} else {
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true);
				msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[] {server.getiDRACIP(),"37"});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				// On 11G machines the ISO boot image is skipped once the first job stage is
				// reached, and the ISO is disconnected after the install stage rather than
				// detached.
				skipISOBootImage(server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
				//wait for the ISO installation to complete
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, false);
				msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[] {server.getiDRACIP(),"40"});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				Thread.sleep(1000);
				disconnectNetworkISO(host, server.getServiceTag(), server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
				ISOConnectionState = false;
			}

			// Waits for the final stage of the job. The user-facing progress then reports 90
			// percent.
			getJobStatusOfNewSCVMHost(retIDNewScvmHost, false, false);
			msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[] {server.getiDRACIP(),"90"});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);			
				
			// Non-11G servers get a second detach and cleanup after the job finishes; this call is
			// not retried.
			if(!is11gMachine)	{
				detachAndCleanup(host, server);
				ISOConnectionState = false;
			}
			Thread.sleep(1000);	
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_SUCCESSFUL");
			Thread.sleep(1000);
			msg = FriendlyLogMessage.createLogMessage("COMPLETED_ISO_DEPLOYMENT_SUCCESS", new String[] {server.getiDRACIP()});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			if(logger.isDebugEnabled()){
				logger.debug("Completed performDeployISO on server iDRAC IP: " + server.getiDRACIP());
			}
		} catch (RuntimeSpectreException e) {
			log.debug("performSCVMMOSDeployment : new-scvm host failed because of : "+e.getMessage());
			throw e;
		} catch (InterruptedException e) {
			log.debug("performSCVMMOSDeployment : interrupt exception generated");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(server.getiDRACIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		} catch (Exception e) {
			log.debug("performSCVMMOSDeployment : exception generated :" +e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(server.getiDRACIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		} finally {
			if(ISOConnectionState) {
				if(!is11gMachine)  {
					if(logger.isDebugEnabled()){
						logger.debug("performSCVMMOSDeployment : de-attaching ISO since deploy ISO failed and Exception raised" +
								"for idrac : "+server.getiDRACIP());
					}	
					detachAndCleanup(host, server);
				} else {
					if(logger.isDebugEnabled()){
						logger.debug("performSCVMMOSDeployment : disconnecting ISO since deploy ISO failed and Exception raised" +
								"for idrac : "+server.getiDRACIP());
					}
					// If disconnecting fails, the iDRAC is reset and the disconnect is tried once
					// more. A second failure is only logged, so cleanup never masks the original
					// outcome.
					try {
						disconnectNetworkISO(host, server.getServiceTag(), server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
					} catch (Exception e) {
						try {
							resetIDRAC(host,server);
							disconnectNetworkISO(host, server.getServiceTag(), server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
						}catch(Exception e1) {
							if(logger.isDebugEnabled()){
								logger.debug("performSCVMMOSDeployment : disconnecting ISO failed even after retry" +
										"for idrac : "+server.getiDRACIP());
							}
						}
					}
				}
			}
		}
		return LCJobFailure;
	}
	
	/**
	 * Prepares and runs an SCVMM ISO deployment for one server and returns isoName, which this
	 * method never assigns, so callers get null on success and on cancellation alike. Every
	 * failure leaves as a RuntimeSpectreException; other exceptions, interrupts included, are
	 * wrapped with error 267094 plus the iDRAC IP and the cause message.
	 */
	private String performDeployISO(Device host, DeployableServer server) throws RuntimeSpectreException {
		String isoName= null;
		boolean LCJobFailureState = false;
		boolean unpackstat = false;
		boolean driverCopyStat = false;
		boolean tagStat = false;
		boolean stagingStat = false;
		boolean is11gMachine = false;
		
		String msg = null;
		RegisteredSCVMM scvmm = null;
		ServerDevice svr = null;
		String mainHostProfile = "";
		String usedHostProfile = "";
		Boolean retrySCVMMDeploy = false;
		log.debug("inside performDeployISO");
		try {
			
			msg = FriendlyLogMessage.createLogMessage("TASK_DEPLOYMENT_ISO_INSTALL_PREPARE", new String[] {server.getiDRACIP()});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_PREPARE");
			
			//check to see if the attributes required for static network configuration is non null or non empty
		    if(!server.isUseDHCPForIP() && (server.getLogicalNetwork() == null || server.getLogicalNetwork().equalsIgnoreCase("") ||
		    		server.getIpPool() == null || server.getIpPool().equalsIgnoreCase(""))){
		    	logger.error("attributes required for static network configuration is null or empty: " + server.getServiceTag());
		    	RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267211);
				exception.addAttribute(server.getServiceTag());
				throw exception;
		    }
			
			if(logger.isDebugEnabled()){
				logger.debug("Calling handleCompareServiceTag on server iDRAC IP: " + server.getiDRACIP());
			}
			SessionDetail sessionDetail = new SessionDetail();
			sessionDetail.setIpAddress(server.getiDRACIP());
			sessionDetail.setUserName(host.getLoginName());
			sessionDetail.setPassword(host.getLoginPassword());			
			// Runs a service tag check over a session built from the iDRAC IP and the host
			// credentials, before any deployment state is created.
			hwProfileMgr.handleCompareServiceTag(sessionDetail);
			if(logger.isDebugEnabled()){
				logger.debug("Completed handleCompareServiceTag on server iDRAC IP: " + server.getiDRACIP());
			}
			//get deployable group thru server object
			DeployableGroup group = deploymentRepository.findDeployableGroupById(server.getGroupId());
			if (group == null) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267067);
				exception.addAttribute(Long.toBinaryString(server.getGroupId()));
				throw exception;
			}

			// Cancellation is checked between the preparation steps; a cancelled task returns null
			// without deploying.
			if (isCancelled()) {
				cancelled(host);
	        	return null;
			}

			String clientName = getClientName();
			if(logger.isDebugEnabled()){
				logger.debug("Client id is : " + clientName);
			}
						
			String nicForMgmt = getNicForMgmt(server, sessionDetail);
			if(logger.isDebugEnabled()){
				logger.debug("Nic For Mgmg is : " +nicForMgmt);
			}
			if (isCancelled()) {
				cancelled(host);
			    return null;
			}
					
			List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
			if(CollectionUtils.isEmpty(svrs)){
				logger.error("Error while calling fetchHostNICDetails on server: " + server.getiDRACIP() +
						" Server not found.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267008);
				exception.addAttribute(server.getServiceTag());
				throw exception;
			}
			// Only the first server record found for the service tag is used.
			svr = svrs.get(0);			
			List<BootSourceSettingDetails> bootSettings = serverConfigMgr.findBootSettings(server.getiDRACIP(), host.getLoginName(), 
					host.getLoginPassword());
			// A server with no boot source settings fails with error 267171. The 11G generation
			// check is reached only when settings exist.
			if(bootSettings != null && !bootSettings.isEmpty()) {
				//Can be normal machine or 11G rack/blade. Check exact generation.
				
				if(svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
					is11gMachine = true;
				} 
			} else {
				logger.error("No boot source settings found on host: " + server.getServiceTag());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267171);
				exception.addAttribute(server.getServiceTag());
				throw exception;
			} 
			if(is11gMachine) {
				if(logger.isDebugEnabled()){
					logger.debug("Host "+sessionDetail.getIpAddress()+" is an 11G system");
				}
			} else {
				if(logger.isDebugEnabled()){
					logger.debug("Host "+sessionDetail.getIpAddress()+" is not an 11G system");
				}
			}				
			//Get the first registered SCVMM server
			scvmm = (RegisteredSCVMM) registeredSCVMMRepo.getAllRegisteredSCVMM().get(0);
			if(scvmm == null) {
				logger.error("No registered SCVMM found");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267008);
				exception.addAttribute(server.getServiceTag());
				throw exception;
			}
		
			String SMBIOSGuid = svr.getPlatformGUID();
			
			logger.debug("checking with SCVMM if already exists for server " +server.getIpAddress());
			ResGetHostBySMBIOS response = null;
			response = CreateAndSendGetHostFromSMBiosRequestToVG(svr, SMBIOSGuid);

			// GUIDs are compared without regard to case. A match means the host is already known
			// to SCVMM, so the deployment stops with error 267210.
			if(response.getSmbiosGuid().toLowerCase().equals(SMBIOSGuid.toLowerCase())){
				logger.error("The server with SMBios GUID " + SMBIOSGuid + "already exists in SCVMM, Not adding to database, Plz delete and try discovery");
				msg = FriendlyLogMessage.createLogMessage("SERVER_ALREADY_EXISTS_IN_SCVMM",new String[] {server.getIpAddress()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw ExceptionUtilities.getSpectreRuntimeException(267210,SMBIOSGuid);
			}else{
				logger.debug("Server is not present in SCVMM, Server GUID " +SMBIOSGuid);
			}

			mainHostProfile = osProfile.getScvmmDetails().getHostProfile();
			usedHostProfile = mainHostProfile; 
			//prepare LC driver injection only if the OS profile uses LC drivers
			if (osProfile.isUseLCDrivers()){
				usedHostProfile = prepForLCDriverInjection(host, server, scvmm, svr, mainHostProfile, sessionDetail);
				// If preparation returned the main profile unchanged, a retry without LC drivers
				// would repeat the same deployment, so it is marked as already retried.
				if(mainHostProfile.equals(usedHostProfile)){
					retrySCVMMDeploy = true;
				}
			}

			// The first attempt uses the profile from LC driver preparation, which may be a
			// temporary one. A failure there may lead to a single retry with the main profile.
			try{
				LCJobFailureState = performSCVMMOSDeployment(host, server, usedHostProfile, svr,
						scvmm, SMBIOSGuid, sessionDetail, is11gMachine);
			} catch (RuntimeSpectreException e){
				/* If the deployment with LC drivers failed on the VG job, try again once without LC driver injection.
				 */
				 int errorID = e.getErrorID();
				 // Retry at most once, and only when LC drivers were in use, the first attempt did
				 // not already use the main profile, and the failure is one of the two VG job
				 // errors for the new SCVM host. Any other error is rethrown unchanged.
				 if(osProfile.isUseLCDrivers() &&
						 !retrySCVMMDeploy &&
						 (errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE.getErrorCode() ||
						 errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_NEW_SCVM_HOST_LC_FAILURE.getErrorCode())){
					 msg = FriendlyLogMessage.createLogMessage("RETRY_OS_DEPLOYMENT_WITHOUT_LC_DRV_INJECTION",new String[] {server.getiDRACIP()});
						logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					 //Remove the driver files which got copied due to LC being enabled
					 RemoveShareFromLibServer(scvmm, svr.getPlatformGUID());
					 DeleteStagingShareInVG(scvmm, svr.getPlatformGUID());
					 //Set this variable, to skip clean up of data later
					 retrySCVMMDeploy = true;
					 //Retry with the main host profile
					 performSCVMMOSDeployment(host, server, mainHostProfile, svr,
								scvmm, SMBIOSGuid, sessionDetail, is11gMachine);
				 } else {
					 throw e;
				 }
			}	

		} catch (RuntimeSpectreException e) {
			int errorID = e.getErrorID();
			// For these VG job failures the iDRAC IP is appended to the exception attributes
			// before it is rethrown, so the error message can name the server.
			if(errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_FIND_SC_COMP_FAILURE.getErrorCode() ||
			   errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE.getErrorCode() ||
			   errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_NEW_SCVM_HOST_LC_FAILURE.getErrorCode()) {
				e.addAttribute(server.getiDRACIP());
			}
			msg = FriendlyLogMessage.createLogMessage("COMPLETED_ISO_DEPLOYMENT_FAILED", new String[] {server.getiDRACIP()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			if(logger.isDebugEnabled()){
				logger.debug("Error while calling performDeployISO on server iDRAC IP: " + server.getiDRACIP() + " Error is: " +e.getMessage());
			}
			throw e;
		
		} catch (InterruptedException e) {
			msg = FriendlyLogMessage.createLogMessage("COMPLETED_ISO_DEPLOYMENT_FAILED", new String[] {server.getiDRACIP()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			if(logger.isDebugEnabled()){
				logger.debug("Error while callingg performDeployISO on server iDRAC IP: " + server.getiDRACIP() + " Error is: " +e.getMessage());
			}
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(server.getiDRACIP());
			exception.addAttribute(e.getMessage());
			throw exception;

		} catch (Exception e) {
			msg = FriendlyLogMessage.createLogMessage("COMPLETED_ISO_DEPLOYMENT_FAILED", new String[] {server.getiDRACIP()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			if(logger.isDebugEnabled()){
				logger.debug("Error while callinggg performDeployISO on server iDRAC IP: " + server.getiDRACIP() + " Error is: " +e.getMessage());
			}
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(server.getiDRACIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		} finally {
			//If the temp profiles were created, delete them. Same goes for share
			if(!mainHostProfile.equals(usedHostProfile) && osProfile.isUseLCDrivers()){
				//only if we are not retrying deploying, if we are, dont remove drivers
				if(!retrySCVMMDeploy){
					RemoveShareFromLibServer(scvmm, svr.getPlatformGUID());
					DeleteStagingShareInVG(scvmm, svr.getPlatformGUID());
				}
				DeleteHostProfile(scvmm, usedHostProfile);
			}
		}
		return isoName;
	}
			
}
