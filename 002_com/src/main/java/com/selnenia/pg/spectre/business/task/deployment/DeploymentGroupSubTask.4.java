package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deployment.entity.ServerConnectSpec;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.VCenterDetails;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqFindSCComputer;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DeploymentGroupSubTask  extends SpectreBootToISOBaseSubTask {

	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
	
	private TetrisTaskScheduler taskScheduleMgr;
	
	private OperatingSystemProfile osProfile; 
	
	private HardwareProfile hardwareProfile;
	
	private String userName;
		
	private boolean bWarning = false;
	
	@Autowired private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	
	/**
	 * Fails the deployment with error 267161 unless the hypervisor version can be read and
	 * VersionsUtility.validateVersions accepts it against the vCenter version; vCenterDetails is
	 * not read here, so the vCenter side is always compared as "UNKNOWN".
	 */
	private void compareHypervisorAndVcenterVersionsCompatibility(DeployableServer server, ServerConnectSpec connSpec, VCenterDetails vCenterDetails) throws Exception {
		String vCenterVersion = "UNKNOWN";
		String isoVer = "UNKNOWN";
		Map<String,String> isoVersion = hwProfileMgr.EnumerateInstalledHypervisorSoftwareIdentity(server.getIpAddress(), connSpec.getLoginName(), connSpec.getLoginPassword());
		if (isoVersion != null && isoVersion.size() > 0 && isoVersion.containsKey("Name")) {
			// Takes the third space-separated token of the "Name" entry as the version, e.g. "A B
			// 6.7.0 C" gives "6.7.0"; with fewer than three tokens the version stays "UNKNOWN".
			String ver[] = isoVersion.get("Name").split(" ");
			if (ver.length >= 3) {
				isoVer = ver[2].trim();
			}
		}
		logger.info("vCenter version: " + vCenterVersion + ", Hypervisor version: " + isoVer);
		// An empty token, as from two spaces in a row, is treated the same as an unreadable
		// version.
		if (isoVer.isEmpty() || isoVer.equalsIgnoreCase("UNKNOWN")) {
			ExceptionUtilities.handleSpectreRuntimeException(267161, new String[] {server.getServiceTag()});
		} else if (!VersionsUtility.validateVersions(isoVer, vCenterVersion)) {
			ExceptionUtilities.handleSpectreRuntimeException(267161, new String[] {server.getServiceTag()});
		}
	}
	
	
	/**
	 * Either creates and starts a new inventory job for the vCenter instance or reruns the
	 * existing one for this host only; any failure is logged and recorded as a warning, never
	 * thrown, so deployment continues.
	 */
	private void runInventoryOnHost(VCenterDetails vCenterDetails, String hostName, String iDRACIP, Device device) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling runInventoryOnHost for iDRAC: " + iDRACIP + " and host: " + hostName);
		}
		try {
			List<Task> inventoryTask = taskScheduleMgr.getAllTasksByType(TaskTypeEnum.INVENTORY, vCenterDetails.getvCenterInstance());
			// No inventory task exists for this vCenter instance yet, so a default one is built
			// from scratch.
			if (inventoryTask.size() == 0){
				//create a inventory job
				log.info("Job doesn't exist--creating new inventory job.");
				Job job = TaskDTOAssembler
						.createDefaultJob(vCenterDetails.getvCenterInstance(), JobType.INVENTORY, "dummy", "dummy");						
				// The ids from the default job are cleared so addTask stores it as a new task
				// rather than one tied to existing ids.
				job.setId(null);
				job.setConsoleId(null);
				
				//Clear the job target ids
				List<JobTarget> jobTargets = job.getJobTarget();
				for (JobTarget jt : jobTargets) {
					jt.setJobTargetId(null); 
				}
					
				Task task = TaskDTOAssembler.getEntityForJob(job);
				long taskId = taskScheduleMgr.addTask(task);
				// schedule the new task
				if (taskId >= 0) {
					taskScheduleMgr.scheduleTask(taskId);
					taskScheduleMgr.runTaskNow(taskId);					
				}
			}
			else{
				// execute the run now
				List<String> hostLists = new ArrayList<String>();
				hostLists.add(hostName);
				// The existing task is run only for this host, passed with the DEPLOYMENT task
				// type.
				taskScheduleMgr.runTaskNow(vCenterDetails.getvCenterInstance(),hostLists, TaskTypeEnum.DEPLOYMENT);
			}
		} catch (Exception e) {
			// Spectre exceptions are logged through their fault message; any other exception is
			// logged with its stack trace.
			if (e instanceof RuntimeSpectreException)
				logger.error("Error running runInventoryOnHost with error: " + SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage());
			else
				logger.error("Error running runInventoryOnHost", e);
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "TASK_DEPLOYMENT_RUN_INVENTORY_FAILURE");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Completed runInventoryOnHost for iDRAC: " + iDRACIP + " and host: " + hostName);
		}
	}

	/**
	 * Records the connection profile step as successful before running inventory;
	 * connectionProfileId and host_id are not used here. Failures only set the warning flag.
	 */
	private void addHostToConnectionProfile(VCenterDetails vCenterDetails, String host_id, String hostName, 
			long connectionProfileId, Device device, String iDRACIP) {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling addHostToConnectionProfile for iDRAC: " + iDRACIP + " and host: " + hostName);
		}	
		try {
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,	"TASK_DEPLOYMENT_ADD_HOST_TO_CONNECTION_PROFILE_SUCCESS");
			runInventoryOnHost(vCenterDetails, hostName, iDRACIP, device);
		} catch(Exception e) {
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "TASK_DEPLOYMENT_ADD_HOST_TO_CONNECTION_PROFILE_FAILURE");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Completed addHostToConnectionProfile for iDRAC: " + iDRACIP + " and host: " + hostName);
		}		
	}	
	
	private void performNICConfig(Device host, DeployableServer server) {
		// nothing to be done for NIC Config
	}
	
	/**
	 * Returns false when iDRAC config is disabled in the hardware profile, or when an OS profile
	 * is set and the connection profile user was not found; returns true otherwise, even if
	 * applying the config reported errors.
	 */
	private boolean performIDRACConfig(Device host, DeployableServer server, WsmanCredentials credentials) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling performIDRACConfig on server iDRAC IP: " + server.getiDRACIP());
		}
		
		SessionDetail sessDetail = new SessionDetail();
		sessDetail.setIpAddress(server.getiDRACIP());
		sessDetail.setUserName(host.getLoginName());
		sessDetail.setPassword(host.getLoginPassword());
		sessDetail.setServiceTag(server.getServiceTag());
		
		//check if IDRAC configuration flag is set
		if(!hwProfileMgr.isIDRACConfigEnabled(sessDetail, hardwareProfile.getHwProfileConfig())){
			if (logger.isDebugEnabled()) {
				logger.debug("performIDRACConfig did nothing as user has opted to not apply IDRAC on server iDRAC IP: " + server.getiDRACIP());
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Completed performIDRACConfig on server iDRAC IP: " + server.getiDRACIP());
			}
			return false;
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Calling modifyAndApplyIdracConfiguration for " + credentials.getUserid());
		}
		
		String[] retVals = hwProfileMgr.modifyAndApplyIdracConfiguration(sessDetail, hardwareProfile.getHwProfileConfig(), 
				credentials.getUserid(), credentials.getPassword());
		// The call is expected to return at least two entries: [0] holds the connection profile
		// user status and [1] the apply result message.
		String retVal = retVals[1];
		
		if (logger.isDebugEnabled()) {
			logger.debug("modifyAndApplyIdracConfiguration returned: " + retVal);
		}		
		// Success is detected only by the word "successfully" appearing anywhere in the message,
		// ignoring case; a null or any other message counts as success with errors and sets the
		// warning flag.
		if (retVal != null && (retVal.toLowerCase()).indexOf("successfully") != -1) {
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IDRAC_CONFIG_SUCCESS");
		} else {
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IDRAC_CONFIG_SUCCESS_WITH_ERRORS", retVal);
		}
		
		// with an os profile, report whether the connection profile user was applied
		if(osProfile != null){
		
			// The exact text "Connection Profile user not found", ignoring case, is the only value
			// that yields false; null or any other text yields true.
			if (retVals[0] != null && retVals[0].equalsIgnoreCase("Connection Profile user not found"))
			{
				if (logger.isDebugEnabled())
				{
					logger.debug("modifyAndApplyIdracConfiguration DID NOT apply connection profile user");
				}
				if (logger.isDebugEnabled()) 
				{
					logger.debug("Completed performIDRACConfig");
				}
				return false;
			}
			else
			{
				if (logger.isDebugEnabled())
				{
					logger.debug("modifyAndApplyIdracConfiguration DID apply connection profile user");
				}
				if (logger.isDebugEnabled()) 
				{
					logger.debug("Completed performIDRACConfig");
				}
				return true;
			}
		}
			
		return true;
	}
	
	/**
	 * Applies the boot order unless the stored boot order details say it is excluded from the
	 * profile. Missing or blank details, or XML that parses to null, still lead to applying the
	 * boot order.
	 */
	private void performBOOTConfig(Device host, DeployableServer server) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());
		}
		
		//Retrieve Boot Order Details
		String bootOrderDetailsXml = hwProfileMgr.findBootOrderDetails(hardwareProfile.getName());
		if(StringUtils.isNotBlank(bootOrderDetailsXml) && StringUtils.isNotEmpty(bootOrderDetailsXml)){
			//Parse XML and convert it to object 
			XmlHelper.GetInstance();
			BootOrderDetails sourceBootOrder = (BootOrderDetails) XmlHelper.xmlToObject(bootOrderDetailsXml, false, BootOrderDetails.class);
			if(null != sourceBootOrder && sourceBootOrder.isIncludeBootOrderInProfile() == false){
				if (logger.isDebugEnabled()) {
					logger.debug("performBOOTConfig did nothing as user has opted to not apply BOOT on server iDRAC IP: " + server.getiDRACIP());
				}
				if (logger.isDebugEnabled()) {
					logger.debug("Completed performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());
				}
				return;
			}
		}
		
		updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_STARTED");		
		SessionDetail sessDetail = new SessionDetail();
		sessDetail.setIpAddress(server.getiDRACIP());
		sessDetail.setUserName(host.getLoginName());
		sessDetail.setPassword(host.getLoginPassword());
		sessDetail.setServiceTag(server.getServiceTag());
		
		hwProfileMgr.applyBootOrderChanges(hardwareProfile, sessDetail); 
		updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_SUCCESS");
		if (logger.isDebugEnabled()) {
			logger.debug("Completed performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());
		}
	}
	
	/**
	 * RAID counts as included only when the reference topology can be found and is marked as
	 * included in the profile; a missing topology means no RAID is applied.
	 */
	protected boolean isRaidIncluded(DeployableServer server){
		logger.debug("Inside  isRaidIncluded");
		if (logger.isDebugEnabled()) {
			logger.debug("INSIDE isRaidIncluded ");
		}
		
		RaidTopology sourceTopology = hwProfileMgr.findReferenceSystemRaidTopology(hardwareProfile.getHwProfileConfig().getRaidConfigXml());
		if (null == sourceTopology){
			return false;
		}
		logger.debug("isRaidIncluded: " + sourceTopology.isIncludeRaidInProfile());
		if (! sourceTopology.isIncludeRaidInProfile()) {
			if (logger.isDebugEnabled()) {
				logger.debug("performRAIDConfig did nothing as user has opted to not apply RAID on server iDRAC IP: " + server.getiDRACIP());
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Completed performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());
			}
			return false;
		}
		
		return true;
	}
	
	/**
	 * This function returns the warnings encountered during RAID Config task, if applicable
	 */
	private String performRAIDConfig(Device host, DeployableServer server) throws Exception {
		logger.debug("Inside performRAIDConfig");
		if (logger.isDebugEnabled()) {
			logger.debug("Calling performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());
		}
		
		if(!isRaidIncluded(server)){
			if (logger.isDebugEnabled()) {
				logger.debug("There is no raid configuration to apply, hence proceeding with the next configuration.");
			}
			return "";
		}
		
		updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_STARTED");
		
		SessionDetail sessDetail = new SessionDetail();
		sessDetail.setIpAddress(server.getiDRACIP());
		sessDetail.setUserName(host.getLoginName());
		sessDetail.setPassword(host.getLoginPassword());
		sessDetail.setServiceTag(server.getServiceTag());
		// RAID operations go through the LifeCycle resource URI.
		sessDetail.setResourceURI(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());
		String  retResult = null;
		retResult = hwProfileMgr.performRaidConfiguration(hardwareProfile, sessDetail);
		// Any non-blank result is treated as warnings: RAID was applied, but the task history
		// records success with errors and the warning flag is set.
		if (retResult != null && retResult.trim().length() > 0) {
			bWarning = true;
			if (logger.isDebugEnabled()) {
				logger.debug("Apply RAID Config successful for iDRAC: " + server.getiDRACIP() + " with warnings: " + retResult);
			}
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, 
				"TASK_DEPLOYMENT_RAID_CONFIG_SUCCESS_WITH_ERRORS", retResult);
		} else {
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_SUCCESS");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Completed performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());
		}
		
		return retResult;	
		
	}
	
	/**
	 * applyBIOSAttributes is always called, whatever the profile's include flag says; the flag
	 * only controls which history entries are written.
	 */
	private void performBIOSConfig(Device host, DeployableServer server) throws Exception {
        
        if (logger.isDebugEnabled()) {
            logger.debug("Calling performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
        }
		
        BiosAttributeDetail biosAttributeDtl = hwProfileMgr.findBIOSAttributeDetail(hardwareProfile.getName());
        // A null result from findBIOSAttributeDetail throws a NullPointerException here, before
        // any BIOS step runs.
        if(biosAttributeDtl.isIncludeBiosInProfile()){
	        updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_STARTED");
        }
		SessionDetail sessDetail = new SessionDetail();
		sessDetail.setIpAddress(server.getiDRACIP());
		sessDetail.setUserName(host.getLoginName());
		sessDetail.setPassword(host.getLoginPassword());
		sessDetail.setServiceTag(server.getServiceTag());
		sessDetail.setResourceURI(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());
		
		hwProfileMgr.applyBIOSAttributes(hardwareProfile,sessDetail);
		if(!biosAttributeDtl.isIncludeBiosInProfile()){
			if (logger.isDebugEnabled()) {
				logger.debug("performBIOSConfig did nothing as user has opted to not apply BIOS on server iDRAC IP: " + server.getiDRACIP());
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Completed performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
			}
			return;
		}
		if(biosAttributeDtl.isIncludeBiosInProfile()){
	        updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_SUCCESS");
		}	
        if (logger.isDebugEnabled()) {
            logger.debug("Completed performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
        }
    }
	
	
	/**
	 * Asks the SCVMM gateway to find the computer and returns the gateway's description on
	 * success. A connection failure, a non-SUCCESS code or a null response each throws a
	 * RuntimeSpectreException with its own error code, always carrying the iDRAC address.
	 */
	private String runFindSCComputer(String iDracIPAdress, String SmBIOSID, String cpName, String serverSvcTag, String discoveryIdentifier, String jobIdentifier) throws RuntimeSpectreException{
        log.info("inside runFindSCComputer");
        GatewayResponse response = null;
        ReqFindSCComputer request = new ReqFindSCComputer();
        // The run-as account name sent to the gateway is the given name prefixed with "Dell_",
        // e.g. "prod" becomes "Dell_prod".
        cpName = "Dell_" + cpName;
        request.setCpName(cpName);
        request.setIDracIPAddress(iDracIPAdress);
        request.setServerSvcTag(serverSvcTag);
        request.setSmBiosId(SmBIOSID);
        request.setDiscoveryIdentifier(discoveryIdentifier);
        request.setJobIdentifier(jobIdentifier);


        log.info("Trying to findSCComputer : Run As Account Name :"+request.getCpName());
        log.info("request.getIDracIPAdress(iDracIPAdress) :" +request.getIDracIPAddress());
		log.info("request.getServerSvcTag(serverSvcTag); :" +request.getServerSvcTag());
		log.info("request.getSmBiosId(SmBIOSID); " +request.getSmBiosId());
		log.info("request.getDiscoveryIdentifier(discoveryIdentifier) :" +request.getDiscoveryIdentifier());
		log.info("request.getJobIdentifier() :" +request.getJobIdentifier());
		
        try{
            response = scvmmIntegrationAdapter.postResponse(
                    false, "OSDFindSCComputer", request,
                    VirtualizationGateWayResponse.class,userName);

        }catch(Exception e){

            log.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
            log.info(e.getStackTrace());
            // The original exception is not chained; only its message is logged before the
            // connection failure error is thrown.
            RuntimeSpectreException exception =new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            exception.addAttribute(iDracIPAdress);
            throw exception;

        }
        
        log.info("inside runFindSCComputer:::findSCComputer-VG-exit");
        
        if(response != null){
            log.info("response.getResponse is: "+response.getCode());
            log.info("response.getDescription() is: "+response.getDescription());
            log.info("call came from VG into Tejas, getErrorCode is :"+response.getDescription());
            // Only the SUCCESS code returns normally. A null code throws a NullPointerException
            // here rather than a RuntimeSpectreException.
            if(response.getCode().equals(PsResponseEnum.SUCCESS)){
                log.info("Not Raising exception, since getDescription is + :"+response.getDescription());
                return response.getDescription();
            }
            else{
            	log.info("Raising exception, since getDescription is :"+response.getDescription());
            	
            	RuntimeSpectreException exception =new RuntimeSpectreException();
                
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_FIND_SC_COMPUTER_FAILURE.getErrorCode());
                exception.addAttribute(iDracIPAdress);
                // The gateway's description is added as a second attribute so the error can show
                // why the lookup failed.
                exception.addAttribute(response.getDescription());
                throw exception;
            }    
        }else{
                                
			log.info("Raising exception, since null response came for find-sccomputer from VG for IDRAC:" +iDracIPAdress);
          	RuntimeSpectreException exception =new RuntimeSpectreException();
            
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            exception.addAttribute(iDracIPAdress);
            throw exception;
        }

        
    }
}
