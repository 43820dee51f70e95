package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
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
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetSCJob;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResJobStatus;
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
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask
{
	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
    private TetrisTaskScheduler  taskScheduleMgr;
    private OperatingSystemProfile osProfile;
    private HardwareProfile hardwareProfile;
    private String               userName;
    /**
     * Set whenever a step completes only partially or fails in a non-fatal way. It is never reset
     * in this class.
     */
    private boolean               bWarning                   = false;

    @Autowired private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

   /**
    * Starts inventory for a newly deployed host on the given vCenter instance. Errors are
    * swallowed and reported as warnings.
    */
   private void runInventoryOnHost(VCenterDetails vCenterDetails, String hostName, String iDRACIP, Device device) throws Exception
    {
    	if (logger.isDebugEnabled())
    		logger.debug("Calling runInventoryOnHost for iDRAC: " + iDRACIP + " and host: " + hostName);
        try
        {
        	// Reuse the inventory job of this vCenter if one exists, else create and schedule a new one.
            List<Task> inventoryTask = this.taskScheduleMgr.getAllTasksByType(TaskTypeEnum.INVENTORY, vCenterDetails.getvCenterInstance());
            // An empty list means this vCenter instance has no inventory job yet. Otherwise the
            // existing job is rerun for this host only, rather than a new job being created.
            if (inventoryTask.size() == 0)
            {
                log.info("Job doesn't exist--creating new inventory job.");

                // Builds a job from the default template. The ids are cleared below so that
                // addTask assigns new job and target ids instead of reusing the template's.
                Job job = TaskDTOAssembler.createDefaultJob(vCenterDetails.getvCenterInstance(), JobType.INVENTORY, "dummy", "dummy");
                job.setId(null);//set id to null to generate new job id
                job.setConsoleId(null);

                List<JobTarget> jobTargets = job.getJobTarget();
                for(JobTarget jt: jobTargets)
                	jt.setJobTargetId(null);

                Task task = TaskDTOAssembler.getEntityForJob(job);
                long taskId = this.taskScheduleMgr.addTask(task);
                // A negative id means the task was not added, so scheduling and running are
                // skipped without any error or warning.
                if (taskId >= 0)
                {
                    this.taskScheduleMgr.scheduleTask(taskId);
                    this.taskScheduleMgr.runTaskNow(taskId);
                }

            }
            else
            {
                List<String> hostLists = new ArrayList<String>();
                hostLists.add(hostName);
                // The existing job is triggered with TaskTypeEnum.DEPLOYMENT, not INVENTORY, and
                // is limited to this one host name.
                taskScheduleMgr.runTaskNow(vCenterDetails.getvCenterInstance(), hostLists, TaskTypeEnum.DEPLOYMENT);
            }
        }
        catch (Exception e)
        {
            if ( e instanceof RuntimeSpectreException)
                logger.error("Error running runInventoryOnHost with error: "	+ SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage());
            else
                logger.error("Error running runInventoryOnHost", e);

            bWarning = true;
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "TASK_DEPLOYMENT_RUN_INVENTORY_FAILURE");
        }

        if (logger.isDebugEnabled())
            logger.debug("Completed runInventoryOnHost for iDRAC: " + iDRACIP + " and host: "	+ hostName);
    }

    /**
     * Records the add-to-connection-profile success before running inventory. host_id and
     * connectionProfileId are not used here.
     */
    private void addHostToConnectionProfile(VCenterDetails vCenterDetails, String host_id, String hostName,long connectionProfileId, Device device, String iDRACIP)
    {
        if (logger.isDebugEnabled())
            logger.debug("Calling addHostToConnectionProfile for iDRAC: "+ iDRACIP + " and host: " + hostName);

        try
        {
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "TASK_DEPLOYMENT_ADD_HOST_TO_CONNECTION_PROFILE_SUCCESS");
            runInventoryOnHost(vCenterDetails, hostName, iDRACIP, device);
        }
        catch (Exception e)
        {
            bWarning = true;
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "TASK_DEPLOYMENT_ADD_HOST_TO_CONNECTION_PROFILE_FAILURE");
        }

        if (logger.isDebugEnabled())
            logger.debug("Completed addHostToConnectionProfile for iDRAC: " + iDRACIP + " and host: " + hostName);
    }


    private void performNICConfig(Device host, DeployableServer server)
    {

    }

    /**
     * Applies the hardware profile's iDRAC settings using the host's login. Returns true when the
     * connection profile user was applied, or when there is no OS profile and iDRAC config ran;
     * false when iDRAC config is off or the user was not found. A partial apply sets bWarning but
     * still proceeds.
     */
    private boolean performIDRACConfig(Device host, DeployableServer server, WsmanCredentials credentials) throws Exception
    {
        if (logger.isDebugEnabled())
            logger.debug("Calling performIDRACConfig on server iDRAC IP: " + server.getiDRACIP());

        SessionDetail sessDetail = new SessionDetail();

        sessDetail.setIpAddress(server.getiDRACIP());
        sessDetail.setUserName(host.getLoginName());
        sessDetail.setPassword(host.getLoginPassword());
        sessDetail.setServiceTag(server.getServiceTag());

        // When iDRAC config is turned off in the profile, no change is applied and false is
        // returned, the same as when the connection profile user could not be set.
        if (!hwProfileMgr.isIDRACConfigEnabled(sessDetail, hardwareProfile.getHwProfileConfig()))
        {
            if (logger.isDebugEnabled())
            	logger.debug("performIDRACConfig did nothing as user has opted to not apply IDRAC on server iDRAC IP: " + server.getiDRACIP());

            if (logger.isDebugEnabled())
                logger.debug("Completed performIDRACConfig on server iDRAC IP: " + server.getiDRACIP());

            return false;
        }

        if (logger.isDebugEnabled())
        	logger.debug("Calling modifyAndApplyIdracConfiguration for " + credentials.getUserid());

        String[] retVals = hwProfileMgr.modifyAndApplyIdracConfiguration(sessDetail,hardwareProfile.getHwProfileConfig(),credentials.getUserid(), credentials.getPassword());
        // retVals[1] carries the iDRAC apply result text; the array must hold at least two entries
        // or this throws ArrayIndexOutOfBoundsException.
        String retVal = retVals[1];


        if (logger.isDebugEnabled())
            logger.debug("modifyAndApplyIdracConfiguration returned: " + retVal);


        // Success is judged only by the word "successfully" appearing anywhere in the result, case
        // ignored; a null result is treated as a partial failure, not an exception.
        if (retVal == null || retVal.toLowerCase().indexOf("successfully") == -1)
        {
            bWarning = true;
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IDRAC_CONFIG_SUCCESS_WITH_ERRORS", retVal);
        }
        else
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IDRAC_CONFIG_SUCCESS");

        // retVals[0] reports whether the connection profile user was applied to the iDRAC
        if (osProfile != null)
        {
            // Any retVals[0] other than exactly "Connection Profile user not found" (case
            // ignored), including null, counts as applied and returns true.
            if (retVals[0] != null && retVals[0].equalsIgnoreCase("Connection Profile user not found"))
            {

                if (logger.isDebugEnabled())
                    logger.debug("modifyAndApplyIdracConfiguration DID NOT apply connection profile user");

                if (logger.isDebugEnabled())
                    logger.debug("Completed performIDRACConfig");

                return false;
            }
            else
            {
                if (logger.isDebugEnabled())
                    logger.debug("modifyAndApplyIdracConfiguration DID apply connection profile user");

                if (logger.isDebugEnabled())
                    logger.debug("Completed performIDRACConfig");

                return true;
            }
        }

        return true;
    }

    /**
     * Applies the boot order from the hardware profile. Skips only when stored boot order details
     * exist and say not to include them in the profile.
     */
    private void performBOOTConfig(Device host, DeployableServer server) throws Exception
    {
        if (logger.isDebugEnabled())
            logger.debug("Calling performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());

        //Check if user opted for boot configuration
        String bootOrderDetailsXml = hwProfileMgr.findBootOrderDetails(hardwareProfile.getName());
        // isNotBlank already implies isNotEmpty. A blank, unparsable or missing boot order falls
        // through and boot config is still applied; only an explicit exclude flag skips it.
        if (StringUtils.isNotBlank(bootOrderDetailsXml) && StringUtils.isNotEmpty( bootOrderDetailsXml ))
        {
            XmlHelper.GetInstance();
            BootOrderDetails sourceBootOrder = (BootOrderDetails)XmlHelper.xmlToObject(bootOrderDetailsXml, false, BootOrderDetails.class);
            if (null != sourceBootOrder)
            {
                if (sourceBootOrder.isIncludeBootOrderInProfile()){
                	//Do nothing - proceed with applying boot configuration.
                }
                else
                {
                    if (logger.isDebugEnabled())
                        logger.debug("performBOOTConfig did nothing as user has opted to not apply BOOT on server iDRAC IP: "
                                + server.getiDRACIP());

                    if (logger.isDebugEnabled())
                        logger.debug("Completed performBOOTConfig on server iDRAC IP: "
                                + server.getiDRACIP());

                    return;
                }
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

        if (logger.isDebugEnabled())
            logger.debug("Completed performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());

    }

    /**
     * Checks if raid is included in the hardware profile or not
     */
    protected boolean isRaidIncluded(DeployableServer server) {
    	logger.debug("Inside  isRaidIncluded");
    	logger.debug("INSIDE isRaidIncluded ");
    	// A null topology, meaning no reference RAID config, is treated the same as RAID being
    	// excluded.
    	RaidTopology sourceTopology = hwProfileMgr.findReferenceSystemRaidTopology(hardwareProfile.getHwProfileConfig().getRaidConfigXml());
        if( null == sourceTopology ) {
            return false;
        }
        logger.debug("isRaidIncluded: " + sourceTopology.isIncludeRaidInProfile());
        if ( ! sourceTopology.isIncludeRaidInProfile() )
        {
            if (logger.isDebugEnabled())
                logger.debug("performRAIDConfig did nothing as user has opted to not apply RAID on server iDRAC IP: " + server.getiDRACIP());

            if (logger.isDebugEnabled())
                logger.debug("Completed performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());

            return false;
        }
        return true;
    }

    /**
     * Applies the profile's RAID configuration. Returns "" when RAID is not included. Otherwise it
     * returns the hwProfileMgr result: null or blank means clean success, and any other text is a
     * warning message that also sets bWarning.
     */
    private String performRAIDConfig(Device host, DeployableServer server) throws Exception
    {
    	logger.debug("Inside performRAIDConfig");
        if (logger.isDebugEnabled())
            logger.debug("Calling performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());

    	if(!isRaidIncluded(server))
        {
            if (logger.isDebugEnabled())
                logger.debug("There is no raid configuration to apply, hence proceeding with the next configuration.");

            return "";
        }

        updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_STARTED");

        SessionDetail sessDetail = new SessionDetail();

        sessDetail.setIpAddress(server.getiDRACIP());
        sessDetail.setUserName(host.getLoginName());
        sessDetail.setPassword(host.getLoginPassword());
        sessDetail.setServiceTag(server.getServiceTag());
        sessDetail.setResourceURI(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());

        String retResult = null;

        retResult = hwProfileMgr.performRaidConfiguration(hardwareProfile, sessDetail);

        // Whitespace-only results count as success, like null and empty.
        if(retResult == null || retResult.trim().length() == 0 )
        {
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_SUCCESS");
        }
        else
        {
            bWarning = true;
            if (logger.isDebugEnabled())
                logger.debug("Apply RAID Config successful for iDRAC: "+ server.getiDRACIP() + " with warnings: " + retResult);

            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_SUCCESS_WITH_ERRORS", retResult);

        }


        if (logger.isDebugEnabled())
            logger.debug("Completed performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());

        return retResult;
    }

    /**
     * Applies the profile's BIOS attributes and records progress only when BIOS is included in the
     * profile.
     */
    private void performBIOSConfig(Device host, DeployableServer server) throws Exception
    {
        if (logger.isDebugEnabled())
            logger.debug("Calling performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());

        BiosAttributeDetail biosAttributeDtl = hwProfileMgr.findBIOSAttributeDetail(hardwareProfile.getName());
        // biosAttributeDtl is dereferenced without a null check, so a profile with no BIOS details
        // makes this method throw.
        if (biosAttributeDtl.isIncludeBiosInProfile())
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_STARTED");

        SessionDetail sessDetail = new SessionDetail();

        sessDetail.setIpAddress(server.getiDRACIP());
        sessDetail.setUserName(host.getLoginName());
        sessDetail.setPassword(host.getLoginPassword());
        sessDetail.setServiceTag(server.getServiceTag());
        sessDetail.setResourceURI(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());

        // applyBIOSAttributes runs even when BIOS is excluded from the profile; only the STARTED
        // and SUCCESS history entries depend on the include flag.
        hwProfileMgr.applyBIOSAttributes(hardwareProfile, sessDetail);

        if ( ! biosAttributeDtl.isIncludeBiosInProfile())
        {
            if (logger.isDebugEnabled())
                logger.debug("performBIOSConfig did nothing as user has opted to not apply BIOS on server iDRAC IP: " + server.getiDRACIP());

            if (logger.isDebugEnabled())
                logger.debug("Completed performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());

            return;
        }
        else if (biosAttributeDtl.isIncludeBiosInProfile())
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_SUCCESS");

        if (logger.isDebugEnabled())
            logger.debug("Completed performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
    }



    /**
     * Asks the SCVMM gateway to find the computer for this iDRAC. Returns the response description
     * only when the response text contains "SUCCESS". A transport error, a null response or any
     * other response text raises RuntimeSpectreException with the iDRAC IP attached.
     */
    private String runFindSCComputer(String iDracIPAdress,String SmBIOSID,String cpName,String serverSvcTag,String discoveryIdentifier,String jobIdentifier)throws RuntimeSpectreException {

    	log.debug("inside runFindSCComputer");
		VirtualizationGateWayResponse  response = null;
		ReqFindSCComputer  request = new ReqFindSCComputer ();
		// The "Dell_" prefix is added before sending. Callers pass the bare connection profile
		// name.
		cpName ="Dell_"+cpName;
		request.setCpName(cpName);
		request.setIDracIPAddress(iDracIPAdress);
		request.setServerSvcTag(serverSvcTag);
		request.setSmBiosId(SmBIOSID);
		request.setDiscoveryIdentifier(discoveryIdentifier);
		request.setJobIdentifier(jobIdentifier);

		log.debug("Trying to findSCComputer : Run As Account Name :"+request.getCpName());
		log.debug("request.getIDracIPAdress(iDracIPAdress) :"+request.getIDracIPAddress());
		log.debug("request.getServerSvcTag(serverSvcTag); :"+request.getServerSvcTag());
		log.debug("request.getSmBiosId(SmBIOSID); "+request.getSmBiosId());
		log.debug("request.getDiscoveryIdentifier(discoveryIdentifier) :"+request.getDiscoveryIdentifier());
		log.debug("request.getJobIdentifier() :"+request.getJobIdentifier());
		 try {
			 response = scvmmIntegrationAdapter.postResponse(false, "OSDFindSCComputer",request,VirtualizationGateWayResponse.class,userName);
			 }
        catch (Exception e) {
           log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
           log.debug(e.getStackTrace());
           RuntimeSpectreException exception = new RuntimeSpectreException();
           exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
           exception.addAttribute(iDracIPAdress);
           throw exception;
            }
	    if(response!=null) {
	    log.debug("response.getResponse is: "+response.getResponse());
	    log.debug("response.getERRORCODE is: "+response.getERRORCODE());
	    log.debug("response.getERRORDESCRIPTION is: "+response.getERRORDESCRIPTION());
	    log.debug("response.getDescription() is: "+response.getDescription());
	    }

		log.debug("inside runFindSCComputer:::findSCComputer-VG-exit");
		if(response!=null) {
			log.debug("call came from VG into Tejas, getErrorCode is :" + response
					.getERRORCODE());
			// A non-null response whose getResponse() is null throws NullPointerException here
			// rather than a RuntimeSpectreException.
			if(response.getResponse().contains("SUCCESS")) {

				log.debug("Not Raising exception, since getDescription is + :" + response
						.getDescription());
				log.debug("Not Raising exception, since getERRORDESCRIPTION is + :" + response
						.getERRORDESCRIPTION());
				return response.getDescription();
			}
			else {
				log.debug("Raising exception, since getDescription is :" + response
						.getDescription());
				log.debug("Raising exception, since getERRORDESCRIPTION is :" + response
						.getERRORDESCRIPTION());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_FIND_SC_COMPUTER_FAILURE.getErrorCode());
				exception.addAttribute(iDracIPAdress);
				exception.addAttribute(response.getDescription());
				throw exception;
			}
		}

		else{
			log.debug("Raising exception, since null response came for find-sccomputer from VG for IDRAC:"+iDracIPAdress);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			exception.addAttribute(iDracIPAdress);
			throw exception;
					}	}



	/**
	 * Fetches SCVMM job status by GUID. Any non-null response is returned as is, whatever its
	 * status, so callers must inspect it. A null response throws without the GUID attached, unlike
	 * the connection-failure path.
	 */
	private ResJobStatus getSCJobStatus(String jobGuid)throws RuntimeSpectreException {

		log.debug("inside getSCJobStatus");
		ResJobStatus response = null;
		ReqGetSCJob request = new ReqGetSCJob();
		request.setJobGUID(jobGuid);

		log.debug("Trying to run getSCJobStatus : jobGuid :"+request.getJobGUID());
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "GetSCJobStatus",request,ResJobStatus.class,userName);
			}
		catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			log.debug(e.getStackTrace());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			exception.addAttribute(jobGuid);
			throw exception;


				}

		log.debug("inside getSCJobStatus-VG-exit");
		if(response!=null) {
			log.debug("call came from VG into Tejas, getStatusString is :" + response.getStatusString());
			return response;

		}

		else{
			log.debug("Raising exception, since null response came for getSCJobStatus from VG for IDRAC:"+request.getJobGUID());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			throw exception;
					}
	}


	}
