package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.spectre.business.deployment.DeploymentHelper;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateLogMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import com.selnenia.pg.spectre.business.license.TejasLicenseManagerImpl;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.spectre.business.deployment.entity.ServerConnectSpec;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.VCenterDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import java.util.Map;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqFindSCComputer;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetSCJob;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResJobStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import org.apache.commons.lang.StringUtils;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqAddIGToLibrary;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCopyDriversToLibShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteDriversFromLibShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqOSD;
import java.util.Iterator;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteHostprofile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveIGShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSMBShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqTagDriversAndAddToHostprofile;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.commons.utilities.DNSRecord;
import java.io.IOException;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import java.util.UUID;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;

/**
 * Per-host deployment subtask. group, log, deploymentRepository, provisionRepository and
 * hwProfileMgr are not declared here, so they are inherited from the base subtask. Run state such
 * as bWarning, fwCommandUsed and the profile fields lives in instance fields, so using one
 * instance for two hosts at once would mix their results.
 */
public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {
	/**
	 * Holder for a host id and host name with plain accessors. Because it extends the outer class,
	 * each instance also carries every field of a DeploymentGroupSubTask, and it sets none of
	 * them.
	 */
	private class Details extends DeploymentGroupSubTask {
    	String host_id;
    	String host_name;

		public String getHost_id() {
			return host_id;
		}

		public void setHost_id(String host_id) {
			this.host_id = host_id;
		}

		public String getHost_name() {
			return host_name;
		}

		public void setHost_name(String host_name) {
			this.host_name = host_name;
		}
    	
    }
	/**
	 * Logger for this class. Many methods also log through the inherited log field, so the
	 * messages of one deployment are split between the two loggers.
	 */
	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);

    /**
     * Collaborators from here on are set through the public setters near the end of the class.
     * cleanup() clears connProfileRepository and serverConfigMgr among others, so they must be set
     * again before this instance runs another deployment.
     */
    private ConnectionProfileRepository connProfileRepository;
    private ConnectionProfileMgr connectionProfileMgr;
    private ProvisionMgr provisionMgr;
    
    private DeviceManagementConsoleRepository vmConsoleRepository;
    private TetrisTaskScheduler taskScheduleMgr;
    private DeploymentProgressMgr deploymentProgressMgr;
    private RegisteredSCVMMRepository registeredSCVMMRepo;

    /**
     * Read only by deleteISOFiles. When true, the DTK directory for the UUID is removed along with
     * the ISO and the working directory. It starts false.
     */
    private boolean isDTKExtracted = false;
    /**
     * Operating system profile of the deployment template. When non-null, processTask runs the OS
     * phase. It also supplies the hypervisor version checked for 11G support, the ISO location and
     * share type, the SCVMM host group and host profile, and the choice of whether LC drivers are
     * injected.
     */
    private OperatingSystemProfile osProfile;
    /**
     * Hardware profile of the template. When non-null, processTask runs performHardwareConfig. Its
     * name and configuration feed the RAID, BIOS, boot order and iDRAC steps. Its presence also
     * decides which status a failed OS phase falls back to.
     */
    private HardwareProfile hardwareProfile;

    
    /**
     * Provides session details, LC ready waits, boot source settings and the IPMI over LAN switch;
     * both the hardware phase and the OS phase use it.
     */
    private ServerConfigurationMgr serverConfigMgr;
    /**
     * Decrypts the stored VG password and encrypts it again for gateway requests.
     */
    private PasswordHelperImpl passwordHelper;
    /**
     * Acting user, set through setCreatedBy and passed as the last argument of every gateway
     * postResponse call.
     */
    private String userName;
    /**
     * Result code of the CSIR change in performHardwareConfig, kept only for the debug log.
     */
    private int csirChange;
    /**
     * Warning flag for the current host. Any step that fails, or finishes with errors, sets it.
     * From then on it turns the summary code of every later history entry, and of the success and
     * cancel message getters, into TASK_SUMMARY_YES. processTask clears it at the start of each
     * run.
     */
    private boolean bWarning = false;
    
    /**
     * Used after OS deployment to save the server's new update group assignment.
     */
    private ServerDeviceRepository serverDeviceRepository;
   
    
    /**
     * Looks up, names and creates the infrastructure update groups that addServerToGroup assigns.
     */
    private UpdateCenterCore updateCenterCore;
    /**
     * Firmware repository of the template. When non-null, processTask checks for applicable
     * updates before any configuration, and the source id scopes the updatable component check.
     */
    private UpdateSource updateSource;
	/**
	 * Checks whether updates apply, starts firmware installs, reads the iDRAC license bits and
	 * reports the iDRAC/LC update status after an install.
	 */
	private FwUpdateMgr fwUpdateMgr;
	/**
	 * Collects LC logs from the iDRAC after every firmware attempt.
	 */
	private FwUpdateLogMgr fwUpdateLogMgr;
	
	/**
	 * Written by performFwUpdateOnServer with INSTALL_FROM_URI or INSTALL_FROM_REPO and read by
	 * performFwTrackingOnServer to pick the tracker, so the install call must come before tracking
	 * in the same run.
	 */
	private String fwCommandUsed;
	/**
	 * Tracks firmware jobs: by job id list for URI installs, and by server for repository
	 * installs.
	 */
	private FwJobTrackMngr jobTrackMngr;
	
	/**
	 * Refreshes software inventory after a firmware update, whether or not tracking succeeded.
	 */
	private RefreshInventoryMgr refreshInventoryMgr;
	/**
	 * Continue-on-error choice for firmware. When true, an update that fails, reports false or
	 * throws is logged and skipped, and configuration and OS deployment still run. When false,
	 * such an update marks the server UNCONFIGURED and stops the deployment.
	 */
	private boolean continueOSDIfFwUpdateFails;
	/**
	 * Repository location, handed unchanged to both firmware install calls.
	 */
	private String nfsRepoLocation;
	/**
	 * Update configuration id, passed to the updatable component check and to both install calls.
	 */
	private long updateConfigID;
	
	/**
	 * Values stored in fwCommandUsed to tell the tracker which install command was issued.
	 */
	private static final String INSTALL_FROM_URI="InstallFromURI";
	private static final String INSTALL_FROM_REPO="InstallFromRepo";

	private ComparisonService comparisonService;
    
    
    private int MAX_DEPLOYMENT_RETRY_COUNT = 130;
    /**
     * Sleep between gateway job status polls: 60 * 1000 = 60000 ms. A job that needs ten snapshots
     * to reach its milestone therefore spends at least ten minutes waiting here.
     */
    private int ONE_MIN_IN_MILLIS = 60 * 1000;
    private static final int MAX_TRY_FOR_DETACH = 3;
	private static final int RETRY_ISO_DEPLOY_WITHOUT_LCDRV_INJECTION = 0;
	private static final int RETRY_ISO_DEPLOY_WITH_LCDRV_INJECTION = 1;
	
	private static final String INJECT_DRIVER_SUBTASK = "InjectDriverSubtask";
	private static final String DEPLOY_USING_LAN = "DeployUsingLAN";
	private int isoDeployRetryWithLC = RETRY_ISO_DEPLOY_WITHOUT_LCDRV_INJECTION;
	private int isoDeployRetryWithOutLC = RETRY_ISO_DEPLOY_WITHOUT_LCDRV_INJECTION;
	
	
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	/**
	 * Public constants for the run-as prefix and the gateway response words. The methods below
	 * write "Dell_", "SUCCESS", "True" and "Running" as literals instead of using these constants.
	 */
	public static final String DELL_PREFIX = "Dell_";
	public static final String VG_SUCCESS_RESPONSE = "SUCCESS";
	public static final String VG_JOB_COMPLETE = "True";
	public static final String VG_JOB_RUNNING = "Running";
	public static final String VG_JOB_CANCELED = "Canceled";
	private static final int TWO_MINS_IN_MILISECS = 120000;
	/**
	 * 300000 ms, five minutes, slept in processTask after each applicable firmware attempt and
	 * before hardware configuration.
	 */
	private static final int FIVE_MINS_IN_MILISECS = 300000;
	private final String POWER_EDGE_M = "PowerEdge M";
	private final String IPMI = "IPMI";
	private final String SMASH = "SMASH";
	
    /**
     * Stores the acting user for gateway requests. Until this is called, userName is null and
     * requests are sent with that value.
     */
    public void setCreatedBy(String user) {
    	this.userName = user;
    }


    /**
     * Removes the ISO file named isoName and the working directory named by struuid. The DTK
     * directory under the same UUID is deleted only when isDTKExtracted is true.
     */
    void deleteISOFiles(String isoName, String struuid) {
        DeploymentHelper.deleteISOFile(isoName);
        DeploymentHelper.deleteDirectory(struuid);
        if (isDTKExtracted) {
            DeploymentHelper.deleteDTKDirectory(struuid);
        } 
        
    }
    
    /**
     * Adds a history entry with message parameters to the inherited task group. The summary code
     * is read from bWarning at call time, so once any step has warned, even later success entries
     * carry TASK_SUMMARY_YES.
     */
    private void updateTaskHistoryDetail( TaskStatus status, Device host,
			String detail, String ... params) {
    	logger.debug("Inside updateTaskHistoryDetail");
    	String summary = "TASK_SUMMARY_NO";
    	if(bWarning) {
    		summary = "TASK_SUMMARY_YES";
    	}
    	group.updateTaskHistoryDetail(status, host, summary, detail, params);
    }
    
    /**
     * Overload for failures that carry Lifecycle Controller details. It passes the LC error code,
     * the LC error text and the blog flag to the group with an empty parameter array, and picks
     * the summary from bWarning in the same way.
     */
    private void updateTaskHistoryDetail(TaskStatus status, Device host,
			String detail, String LCErrorCode, String LCErrorStr, boolean blog) {
    	String summary = "TASK_SUMMARY_NO";
    	if(bWarning) {
    		summary = "TASK_SUMMARY_YES";
    	}
    	group.updateTaskHistoryDetail(status, host, summary, detail, LCErrorCode, LCErrorStr, blog, new String[0]);
    }

    @Override
    protected void processTask(Device host) throws Exception {
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("Deployment subTask processTask called for iDRAC: " + host.getName());
            }
            
            
            
            // Cleared for each run so that a warning left by a previous host on this instance does
            // not mark this host's history.
            bWarning = false;
            
           
            // host.getEntityId() identifies the DeployableServer. A missing record stops the run
            // with 267066 naming the host, before any status is changed.
            DeployableServer server = deploymentRepository.findDeployableServerById(host.getEntityId());
            if (server == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267066);
                exception.addAttribute(host.getName());
                throw exception;
            }
            
            // A false result means the 11G/hypervisor check has already cancelled the host and set
            // UNCONFIGURED. The run then stops with 267219 and the iDRAC IP.
            boolean isSupportedModelAndHypervisorVersion = isModelAndHypervisorVersionSupported(host, server);
            if (!isSupportedModelAndHypervisorVersion) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267219);
                exception.addAttribute(server.getiDRACIP());
                throw exception;
            }
            
            
            // The license request is wrapped so that every failure reaches the catch, including
            // the 310045 thrown just below for a false result. It leaves as a fresh 310045 with
            // the service tag, after a user-facing GET_LICENSE_FAILURE message, so a false result
            // logs both messages.
            try {
                //calling DCLM for license 

                 boolean isLicenseAcquiredSuccesfully=isLicenseAcquiredSuccesful(server);
                 if(!isLicenseAcquiredSuccesfully){
                	 log.error(" Get license failed for service "+ server.getiDRACIP());
                	 RuntimeSpectreException exception = new RuntimeSpectreException ();
                     exception.setErrorID(310045);
                     exception.addAttribute(server.getServiceTag());
                     throw exception;
                 }
            } catch (Exception e) {
        		e.printStackTrace();
        		String msg = FriendlyLogMessage
    					.createLogMessage(
    							"GET_LICENSE_FAILURE", new String[]{server.getiDRACIP()});
    			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        	    log.error("DCLM license acquire failed :-" + e.getStackTrace()); 
        	    RuntimeSpectreException exception = new RuntimeSpectreException ();
                exception.setErrorID(310045);
                exception.addAttribute(server.getServiceTag());
                throw exception;
            }
            // The server is marked IN_PROGRESS only after the support and license checks pass.
            // Each later phase moves the status on from here.
            updateServerStatus( server, OperationalStatusEnum.IN_PROGRESS );
            
            
            // iDRAC credentials come from the first credential of the server's connection profile.
            // Any failure in this block, including a missing profile, sets UNCONFIGURED in the
            // catch and is rethrown unchanged.
            Long id = server.getConnectionProfileId();
            try{
            	ConnectionProfile connectionProfile = connProfileRepository.findConnectionProfileById(id.intValue());
            	
	            if (connectionProfile == null) {
	    			RuntimeSpectreException exception = new RuntimeSpectreException ();
	    			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
	    			exception.addAttribute(server.getConnectionProfileId().toString());
	    			logger.warn(exception.getMessage());
	    			throw exception;
	            }
	            List<Credential> credentialList = connectionProfile.getCredentialsList();
	            
	            // A null list sets UNCONFIGURED and reports the profile as not found. An empty
	            // list instead fails at get(0) with an index exception, which the catch below also
	            // turns into UNCONFIGURED.
	            if (credentialList == null) {
	            	updateServerStatus( server, OperationalStatusEnum.UNCONFIGURED );
	    			RuntimeSpectreException exception = new RuntimeSpectreException ();
	    			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
	    			exception.addAttribute(server.getConnectionProfileId().toString());
	    			logger.warn(exception.getMessage());
	    			throw exception;
	            }
	            Credential credential = credentialList.get(0);
	            // The credential's parameter XML is parsed into CredentialParams. Its device entry
	            // holds the WS-Man user name and password, which are copied onto host and used by
	            // every later iDRAC call in this run.
	            CredentialParams credentialParams = connectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());
	            WsmanCredentialDetails wsmanCredentials = credentialParams.getDevice();
	         	host.setLoginName(wsmanCredentials.getUserName());
	         	host.setLoginPassword(wsmanCredentials.getPassword());
	         	logger.debug("processTask: Setting login = " + host.getLoginName());

            } catch(Exception e) {
            	updateServerStatus( server, OperationalStatusEnum.UNCONFIGURED );
            	throw e;
            }
            
            
            //Perform FW Update.
            if (updateSource != null) {
            	
            	// An install happens only when both checks pass: the source has an applicable
            	// update for this host, and at least one component selected in updateConfigID is
            	// updatable for the device. Otherwise the else branch below only logs
            	// NO_UPDATES_ARE_AVAILABLE, and no pause follows.
            	if(this.getFwUpdateMgr().isAnyUpdateApplicable(host, updateSource) && this.getFwUpdateMgr().checkIfAnySelectedComponentIsUpdatable(updateConfigID,host.getInfradeviceId(), updateSource.getSourceId())) {
            		try{
                		logger.info("Deployemnt Template contains Update Source for fw update, calling method to update firmware on server with iDRAC IP:"+host.getIdracIP());
                		// Two results decide success: the tracking result of performFWUpdate and
                		// the manager's iDRAC/LC update status. For example, tracking true with an
                		// LC status of false still counts as a failed firmware update.
                		boolean isSuccess = performFWUpdate(host); 
                		boolean isiDracLcUpdateSuccess = getFwUpdateMgr().isiDracLcUpdateStatus();
                		logger.debug("isiDracLcUpdateSuccess:" + isiDracLcUpdateSuccess + ", isSuccess:"+isSuccess);
                		if (!isSuccess || !isiDracLcUpdateSuccess) {
                			// Without continue-on-error, a failed update throws 430003 with the
                			// iDRAC IP. The catch below receives that exception, sets UNCONFIGURED
                			// a second time and rethrows it.
                			if(!continueOSDIfFwUpdateFails) {
                				logger.error("Firmware Update Failed and ContinueOnError has not been selected");
                    			updateServerStatus( server, OperationalStatusEnum.UNCONFIGURED );                    			
                    			RuntimeSpectreException exception = new RuntimeSpectreException();
                                exception.setErrorID(430003);
                                exception.addAttribute(server.getiDRACIP());
                                throw exception;
                    		}
                		}
                	}catch(Exception e){                		
                		// Exceptions from the update phase are swallowed only with
                		// continue-on-error. Otherwise the status goes to UNCONFIGURED, and the
                		// original exception propagates after the finally block collects LC logs.
                		if(!continueOSDIfFwUpdateFails) {
                    		updateServerStatus( server, OperationalStatusEnum.UNCONFIGURED );
                    		throw e;
                		}else {
                			logger.info("Since continue on error has been selected continue with OSD as FW update failed");
                		}
                	} finally {
                		// LC logs are gathered after every attempt, whether it succeeded, failed
                		// or threw, before any exception leaves this block.
                		logger.debug("Collecting LC logs from iDRAC: "+host.getIdracIP());
                		getLcLogsFromIdrac(host);
                		logger.debug("Collected LC logs for iDRAC: "+host.getIdracIP());
            		}
            		
	            		
	            		// Fixed five-minute pause after any applicable firmware attempt, including
	            		// failures allowed to continue, before the hardware phase starts. An
	            		// interrupted sleep sets UNCONFIGURED and raises the thread-sleep failure
	            		// error.
	            		try {
	            			// Putting thread to sleep for 5 min
	            			Thread.sleep(FIVE_MINS_IN_MILISECS);
	            		} catch (Exception e) {
	            			log.debug("Raising exception, since Thread.sleep failed :");
							// Need to set the server to Unconfigured
							updateServerStatus(server,
									OperationalStatusEnum.UNCONFIGURED);
							RuntimeSpectreException exception = new RuntimeSpectreException();
							exception
									.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE
											.getErrorCode());
							throw exception;
	            		}         		
                	
            }else {
            	// Reached when updateSource is set but no update applies. Only a user-facing info
            	// message naming the iDRAC IP and the source is logged.
            	String msg = FriendlyLogMessage
						.createLogMessage(
								"NO_UPDATES_ARE_AVAILABLE", new String[]{host.getIdracIP(),updateSource.getSourceName()});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);	
            	
            } 
            }
          //perform Hardware Config.
            if(hardwareProfile != null) {
	            try {
					performHardwareConfig(host, server);
					if (isCancelled()) {
						updateServerStatus(server,
								OperationalStatusEnum.UNCONFIGURED);
						return;
					}
					if(osProfile == null) {
						updateServerStatus(server,
							OperationalStatusEnum.CONFIGURED);
					}

				} catch (Exception e) {
					// Any failure of the hardware phase leaves the server UNCONFIGURED.
					updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
					throw e;
				}catch (Throwable e) { 
					updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
					throw new RuntimeException(e);
				}
            }
            if(osProfile != null) {
                try {
                    // After a hardware phase, the OS phase first waits for the LC to report ready.
                    // The wait uses a session built from the service tag and the values 600000 and
                    // 240000.
                    if(hardwareProfile != null) {
                    	SessionDetail sd = serverConfigMgr.getSessionDetail(server.getServiceTag());
                        serverConfigMgr.waitForLCReadyStatus(sd, 600000L, 240000L);
                    }	

                    // performISODeploy records its own failure history entry before any exception
                    // reaches the catch blocks here.
                    performISODeploy(host,server);
	                
                    // DEPLOYED makes updateServerStatus also attach a Host record built from
                    // osProfile and move the server to its post-deployment update group.
                    updateServerStatus( server, OperationalStatusEnum.DEPLOYED );
                }
                catch (Exception e) {
                	// A failed OS phase falls back to CONFIGURED when the hardware profile was
                	// applied, and to UNCONFIGURED otherwise. For example, a template with both
                	// profiles whose ISO deployment fails ends as CONFIGURED.
                	if(hardwareProfile == null) {
                		updateServerStatus( server, OperationalStatusEnum.UNCONFIGURED );
                	}else {
                		updateServerStatus( server, OperationalStatusEnum.CONFIGURED );
                	}
                	throw e;
                }
                catch (Throwable e) {
                	if(hardwareProfile == null) {
                		updateServerStatus( server, OperationalStatusEnum.UNCONFIGURED );
                	}else {
                		updateServerStatus( server, OperationalStatusEnum.CONFIGURED );
                	}
                	throw new RuntimeException(e);
                }
	        }
            if (logger.isDebugEnabled()) {
            	logger.debug("Deployment subTask processTask exited for iDRAC: " + host.getName());
            }    
            
        } catch (RuntimeSpectreException e) {
            // Errors without an id get the generic deployment failure id 267206. Errors that
            // already have an id pass through unchanged.
            if (e.getErrorID()==0) {
                e.setErrorID(267206);
                logger.error("Failed to process deployment task: "+e.getMessage());
            }
            throw e;
        } 

        
    }
    
    /**
     * Starts and tracks a firmware update on the server whose service tag is host.getName(). It
     * records on host whether the server is 11th generation, which decides the install command,
     * and then tracks the resulting jobs. Software inventory is refreshed afterwards even when
     * tracking throws. Returns the tracking result.
     */
    private boolean performFWUpdate(Device host) throws Exception{
    	logger.info("Entering the method performFWUpdate");
		boolean isFwUpdateSuccesful = false;
		
		 ServerDevice svr = null;
         // Look up the server by its service tag.
        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(host.getName());
        // CollectionUtils.isEmpty already treats null as empty. When no server matches, the update
        // stops with 267008 and the service tag.
        if (CollectionUtils.isEmpty(svrs) || svrs == null) {
        	logger.debug("Error while fetching the detail of server: "+host.getIdracIP()+" Server not found.");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(host.getName());
            throw exception;
		}else {
			 svr = svrs.get(0);
			 
			// The generation string is compared with the name of Generation11. The flag set here
			// is read back by performFwUpdateOnServer.
			if(svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())){
				logger.debug("server is of 11th generation" );
			    host.setIs11g(true);
			}else {
				logger.debug("server is not of 11th generation" );
				host.setIs11g(false);
			}
			
			 List<String> jobIds = null;
			 // A failure to start the update is logged with a user-facing FIRMWARE_UPDATE_FAILED
			 // message and rethrown, so tracking and the inventory refresh below are skipped.
			 try {
				logger.info("calling the method performFwUpdateOnServer on server with iDRAC ip:" + host.getIdracIP());
				jobIds = this.performFwUpdateOnServer(host, svr);
				if(jobIds!=null) {
					logger.debug("returned from the method performFwUpdateOnServer on server with iDRAC ip:"+host.getIdracIP()+" size of jobIds List:"+jobIds.size());
				}
				
	 		} catch (RuntimeSpectreException e) {
	 			logger.info("FW update task failed on server with iDRAC IP :" + host.getIdracIP()+"and error meassage :"+e);
	 			String msg = FriendlyLogMessage
	 					.createLogMessage(
	 							"FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage()});
	 			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	 			throw e;
	 		} catch (Exception e) {
	 			logger.info("FW update task failed on server with iDRAC IP :" + host.getIdracIP()+"and error meassage :"+e);
	 			String msg = FriendlyLogMessage
	 					.createLogMessage(
	 							"FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage()});
	 			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	 			throw e;
	 		}
				
			// Tracking failures are logged the same way and rethrown after the finally block has
			// refreshed inventory.
			try {
				logger.info("calling the method performFwTrackingOnServer on server with iDRAC ip:" + host.getIdracIP());
				isFwUpdateSuccesful = this.performFwTrackingOnServer(host,
						svr, jobIds);

			} catch (Exception e) {
				logger.info("FW tracking failed on server with iDRAC IP :" + host.getIdracIP()+"and error meassage :"+e);
	 			String msg = FriendlyLogMessage
	 					.createLogMessage(
	 							"FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage()});
	 			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw e;
			} finally {
				// Refresh errors are caught and logged, so they never replace the tracking result
				// or the tracking exception.
				try {
					// refresh inventory details
					refreshInventoryMgr.refreshSoftwareInventoryDetails(Arrays
							.asList(new Long[] { svr.getDeviceId() }),
							new ArrayList<>());
				} catch (Exception e) {
					logger.error("Error in refreshing inventory after firmware upgrrade.");
				}
			}
			logger.info("Exiting the method performFWUpdate with status:"+isFwUpdateSuccesful);
			return isFwUpdateSuccesful;
        } 
       
	}
	/**
	 * Chooses the install command. 11G servers always use install-from-URI with the server's
	 * system id, which returns job ids. Other servers use install-from-repository when the iDRAC
	 * license bits check returns true, and install-from-URI otherwise. The repository call returns
	 * no ids, so that path returns the empty list created above and tracking works from the server
	 * alone.
	 */
	private List<String> performFwUpdateOnServer(Device device, ServerDevice svr) throws Exception{
		logger.debug("performFwUpdateOnServers() called for server iDRAC IP: "+device.getIdracIP());
		List<String> jobIds=new ArrayList<String>();
		
		
			if(device.getIs11g()){
				logger.debug("Server is of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");
				jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device,
						updateSource, UpdateMethod.AGENT_FREE_APPLY_NOW,
						svr.getSystemID(), nfsRepoLocation, updateConfigID);
				fwCommandUsed = INSTALL_FROM_URI;
			} else {
				if (getFwUpdateMgr().getLicenseBitsForiDRAC(device)) {
					logger.debug("Server is not of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");
					getFwUpdateMgr()
							.runFWUpdateOnServerUsingInstallFromRepository(
									device, updateSource,
									UpdateMethod.AGENT_FREE_APPLY_NOW,
									nfsRepoLocation, updateConfigID);
					fwCommandUsed = INSTALL_FROM_REPO;
				} else {
					jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(
							device, updateSource,
							UpdateMethod.AGENT_FREE_APPLY_NOW,
							svr.getSystemID(), nfsRepoLocation, updateConfigID);
					fwCommandUsed = INSTALL_FROM_URI;
				}
			}
		logger.debug("Exiting the method performFwUpdateOnServers()");
		return jobIds;
	}
	/**
	 * Tracks the jobs of the command recorded in fwCommandUsed, passing the reboot option for
	 * apply-now updates. Repository installs are tracked per server and URI installs per job id
	 * list. If fwCommandUsed holds neither value, the result stays false.
	 */
	private boolean performFwTrackingOnServer(Device device,ServerDevice svr,  List<String>jobIds)	throws Exception{
		logger.debug("performFwTrackingOnServer() called for server iDRAC IP: "+device.getIdracIP());
		logger.info("FW_TRACK_START");
		logger.debug("Tracking will be based on "+fwCommandUsed); 
		boolean isFwUpdateSuccesful=false;
		boolean rebootNow = fwUpdateMgr.getRebootOption(UpdateMethod.AGENT_FREE_APPLY_NOW); 
		if(fwCommandUsed.equals(INSTALL_FROM_REPO)){
			logger.debug("Command used for FW update is INSTALL_FROM_REPO, calling method trackJobStatusForInstallFromRepo()");
			isFwUpdateSuccesful = jobTrackMngr.trackJobStatusForInstallFromRepo(device, svr, rebootNow);
		}else if(fwCommandUsed.equals(INSTALL_FROM_URI)){
			logger.debug("Command used for FW update is INSTALL_FROM_URI, calling method trackJobStatusForInstallFromURIs()");
			isFwUpdateSuccesful = jobTrackMngr.trackJobStatusForInstallFromURIs(device, svr, jobIds, rebootNow);
			
		}
		logger.debug("Exiting the method performFwTrackingOnServer()");
		return isFwUpdateSuccesful;
	}

	/**
	 * Runs from updateServerStatus for DEPLOYED, after a single Host has been attached to server.
	 * It chooses the update group, then saves the status through the provision repository and the
	 * server through serverDeviceRepository.
	 */
	private void processGroupAssignmentAfterOSD(ServerDevice server) {
		long infrastructureId = server.getDeviceId();
		logger.info("Assigning device with id " + infrastructureId + " to Group");
		// The current group is only logged here; addServerToGroup reads it again itself.
		InfrastructureGroup existingGroup = server.getInfraGroup();
		if(existingGroup != null ) {
			logger.debug("Existing Group is " + existingGroup.getGroupName());
			existingGroup.getGroupType().getGroupTypeEnum();
			logger.debug("Existing GroupType " + existingGroup);
		}
		// updateServerStatus has just set a one-element host list, so index 0 is the host created
		// from the deployment.
		Host host = (Host) server.getHost().get(0);	//only one host per server.
		addServerToGroup(server , host);
		provisionRepository.updateServerStatus(server);
		serverDeviceRepository.createOrUpdateServer(server);
		logger.info("Moved to " + server.getInfraGroup().getGroupType().getGroupTypeEnum());
	}


	/**
	 * Chooses an update group in priority order. Quarantined servers go to the non-compliant
	 * group. A host with a non-empty cluster FQDN puts the server in that cluster's group. A
	 * server whose chassis tag differs from its own tag goes to the chassis group. Otherwise the
	 * current group and whether a host exists decide between the default unassigned group, the
	 * default host group and no change. Missing cluster or chassis groups are created on demand.
	 */
	private void addServerToGroup(ServerDevice serverDevice , Host host) {
		// Both default groups are looked up by name on every call, even when the chosen branch
		// uses neither.
		InfrastructureGroup defaultUnassignedGroup = updateCenterCore.findInfrastructureGroupByName("Default Unassigned Servers Update Group");
		InfrastructureGroup defaultHostGroup = updateCenterCore.findInfrastructureGroupByName("Default Host Update Group");
		logger.debug("In adding server "+serverDevice.getServiceTag()+" to group method. Host parameter is "+(host == null?"null":"not null"));
		logger.debug("GLOBAL STAUS "+serverDevice.getGlobalStatus().getGlobalStatus());
		// Quarantine is detected by comparing the server's global status with the numeric id of
		// DeviceStatusEnum.QUARANTINED.
		if(serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId().longValue() ){ // NC group
			logger.debug("Assigning to non compliant group");
			InfrastructureGroup nonCompliantGroup = updateCenterCore.findInfrastructureGroupByName("Non-Compliant Group");
			serverDevice.setInfraGroup(nonCompliantGroup);
			return;
		}else if(host != null && host.getCluster_fqdn() != null 
				&& host.getCluster_fqdn().isEmpty() == false){// Cluster Group
				//Check is there a group with clusterFQDN
				logger.debug("Assigning to Cluster Group for "+host.getCluster_fqdn() );
				// updateCenterCore derives the group name from the FQDN. The group is created the
				// first time a server of that cluster is placed.
				String clusterGroupName = updateCenterCore.getClusterGroupName( host.getCluster_fqdn());
				InfrastructureGroup clusterInfraGroup = updateCenterCore.findInfrastructureGroupByName( clusterGroupName);
				if(clusterInfraGroup == null){
					// Create cluster group
					try {
						// If creating or fetching the group throws, the error is logged and the
						// server falls back to the default host group.
						Long groupId = updateCenterCore.createInfrastructureGroup( clusterGroupName, "System Generated Cluster Group", GroupTypeEnum.CLUSTER_UPDATE_GROUP);
						// The group is read again by the returned id so that the server points at
						// the stored group object.
						clusterInfraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
					} catch (Exception e) {
						logger.error("Could not create cluster group " + clusterGroupName, e);
						clusterInfraGroup = defaultHostGroup;
					}
				} 
				serverDevice.setInfraGroup(clusterInfraGroup);
				logger.info("Server "+serverDevice.getServiceTag()+ " added to "+clusterInfraGroup.getGroupName());
				return;
		}else if(serverDevice.getChassisServiceTag() != null 
				&& (serverDevice.getServiceTag().equalsIgnoreCase( serverDevice.getChassisServiceTag())==false)){ //Chassis Group
			//Chassis Grouping is done here
			logger.debug("Assigning to Chassis Group for "+serverDevice.getChassisServiceTag() );
			// A server whose service tag equals the chassis tag skips this branch. A server with a
			// different chassis tag gets the chassis group named from that tag, which is created
			// here if it is missing.
			String chassisGroupName = updateCenterCore.getChassisGroupName( serverDevice.getChassisServiceTag());
			InfrastructureGroup chassisInfraGroup = updateCenterCore.findInfrastructureGroupByName( chassisGroupName);
				if(chassisInfraGroup == null){
				// Create chassis group
				try {
					Long groupId = updateCenterCore.createInfrastructureGroup( chassisGroupName, "System Generated Chassis Group", GroupTypeEnum.CHASSIS_UPDATE_GROUP);
					chassisInfraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
				} catch (Exception e) {
					logger.error("Could not create chassis group " + chassisGroupName, e);
					// If the chassis group cannot be created, the fallback depends on whether a
					// host exists: the default host group with a host, the default unassigned
					// group without one.
					chassisInfraGroup = (host == null) ? defaultUnassignedGroup : defaultHostGroup;
				}
			} 
			serverDevice.setInfraGroup(chassisInfraGroup);
			logger.info("Server "+serverDevice.getServiceTag()+ " added to "+chassisInfraGroup.getGroupName());
			return;
			
		} 
		
		// Remaining cases, by current group and host. A host group, a cluster group or the default
		// unassigned group with no host moves to default unassigned. Default unassigned or a
		// cluster group with a host moves to default host. No group and no host moves to default
		// unassigned, and no group with a host moves to default host. Anything else, such as a
		// host group with a host, keeps the current group.
		InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();
		
		if((currentInfraGroup != null
				 &&(currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.HOST_UPDATE_GROUP
			|| currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP
			|| currentInfraGroup.getGroupName().equalsIgnoreCase("Default Unassigned Servers Update Group"))) &&host == null){
			// Host has been deleted/removed
			// Should move to default unassigned server group
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from "+currentInfraGroup.getGroupName());
		} else if ((currentInfraGroup != null && (currentInfraGroup.getGroupName().equalsIgnoreCase("Default Unassigned Servers Update Group")
				|| currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP ))&&host != null){
				// A host was added
				//Remove from all groups and add it to Default Host Group
				serverDevice.setInfraGroup(defaultHostGroup);
				logger.info("Moving to default host from "+currentInfraGroup.getGroupName());
		} else if(currentInfraGroup == null && host == null) {
			// new Discovery
			//  Should move to default unassigned server group
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from none.");
		} else if(currentInfraGroup == null && host != null) {
			// A host was added
			// new Discovery
			//Remove from all groups and add it to Default Host Group
			serverDevice.setInfraGroup(defaultHostGroup);
			logger.info("Moving to default host from none.");
		} else {
			logger.info("Group has not changed after discovery.");
			return;
		}
	}


	/**
	 * Returns false only in one case: osProfile has a hypervisor version equal, ignoring case, to
	 * the version deploymentProgressMgr marks as unsupported on 11G, and the first server record
	 * for the service tag is Generation11. That case also cancels the host and sets UNCONFIGURED.
	 * With no deploymentProgressMgr the unsupported version stays null, equalsIgnoreCase(null) is
	 * false, and every server passes.
	 */
	private boolean isModelAndHypervisorVersionSupported(Device host,
			DeployableServer server) {
		boolean isSupported = true;
		String UnsupportedHyperVisor = null;
		List<ServerDevice>  svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
		ServerDevice svr = svrs.get(0);
		if(deploymentProgressMgr != null){				
			UnsupportedHyperVisor = deploymentProgressMgr.getVersionNotSupportedOn11G();
			}else{
				logger.debug("Unable to retrieve the Unsupported Hypervisor version");
			}
			// A profile without a hypervisor version, or no OS profile at all, is always reported
			// as supported.
			if(osProfile != null && osProfile.getHypervVersion() != null && !osProfile.getHypervVersion().isEmpty()){
				if((osProfile.getHypervVersion().equalsIgnoreCase(UnsupportedHyperVisor)) && 
						(svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString()))){
					cancelled(host);
					updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
					if(logger.isDebugEnabled()){
						logger.debug("Deployment of " + UnsupportedHyperVisor + "cancelled on iDRAC IP: " 
								  + server.getiDRACIP());
					}
					isSupported = false;
				}else{
					isSupported = true;
			}
			}else{
				isSupported = true;
			}
			return isSupported;
		}

	
	/**
	 * Fetches the license manager bean by name from the Spring context and requests a license with
	 * "Deployment", the service tag and 1. Any exception from the lookup or the cast propagates to
	 * processTask, which maps it to 310045.
	 */
	private boolean isLicenseAcquiredSuccesful(DeployableServer server) throws Exception {
		TejasLicenseManagerImpl licMngr = (TejasLicenseManagerImpl)SpringUtil.getBean("tejasLicenseManagerImpl");
		if (licMngr.acquireLicense("Deployment", server.getServiceTag(), 1)) {
			log.info("Get license success");
			return true;
		} else {
			log.error("Get license Failed");
			return false;
		}
	}

	
	/**
	 * Wraps performDeployISO for processTask. Every failure sets bWarning and adds a
	 * TASK_DEPLOYMENT_ISO_INSTALL_FAILURE entry, which includes the LC error code and text when
	 * the error is a RuntimeSpectreException. The outer catch passes a RuntimeSpectreException on
	 * unchanged. It turns any other exception, including wrapped Throwables, into 267094 with the
	 * iDRAC IP and message.
	 */
	private void performISODeploy(Device host, DeployableServer server) throws Exception
	{				
	if(logger.isDebugEnabled()){
		logger.debug("performISODeploy called for server iDRAC IP: " + server.getiDRACIP());
	}
	try
	{
		String isoName = null;
		
		try
		{
			// A cancelled task returns before deploying, and cancelled() marks the server
			// UNCONFIGURED.
			if (isCancelled())
			{
				cancelled(host);
				return;
				
			}
			
			isoName = performDeployISO(host, server);				
			
		
		}
		catch (RuntimeSpectreException isoDeployEx)
		{
			// LC error details from the exception go into the history entry through the
			// six-argument overload.
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_"
					+ "FAILURE", isoDeployEx.getLCErrorCode(), isoDeployEx.getLCErrorStr(), true);
			if(logger.isDebugEnabled())
			{
				logger.debug("performISODeploy exited for server iDRAC IP: " + server.getiDRACIP());
			}
			throw isoDeployEx;
		}
		catch (Exception ex)
		{
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_"
					+ "FAILURE");
			if(logger.isDebugEnabled())
			{
				logger.debug("performISODeployy exited for server iDRAC IP: " + server.getiDRACIP());
			}
			throw ex;
		}
		
		catch(Throwable t){
			// Throwables that are not Exceptions are wrapped in RuntimeException, which the outer
			// catch converts to 267094.
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_"
					+ "FAILURE");
			if(logger.isDebugEnabled())
			{
				logger.debug("performISODeployyy exited for server iDRAC IP: " + server.getiDRACIP());
			}
			throw new RuntimeException(t);
		}
	}
	catch (RuntimeSpectreException ex)
	{
		throw ex;
	}
	catch (Exception ex)
	{
		// Wrap any other failure into a deployment error for this iDRAC
		RuntimeSpectreException exception = new RuntimeSpectreException();
		exception.setErrorID(267094);
		exception.addAttribute(server.getiDRACIP());
		exception.addAttribute(ex.getMessage());
		throw exception;
	}
		
	}


    /**
     * Applies the hardware profile in a fixed order. The steps are CSIR enable and iDRAC reset,
     * IPMI over LAN on 11G modular servers, RAID, BIOS and boot order, then iDRAC settings only
     * when there is no OS profile. Cancellation is checked before every step except IPMI and ends
     * the method quietly. A failing step sets bWarning, writes its own failure entry and rethrows,
     * and the outer catch then makes sure the error carries 267093 with the iDRAC IP.
     */
    private void performHardwareConfig(Device host, DeployableServer server) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("performHardwareConfig called for server iDRAC IP: " + server.getiDRACIP());
        }

        try {
            try {
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // CSIR is switched to Enabled through the deployment repository, using the
                // credentials processTask placed on host. The return code is kept in csirChange
                // for logging.
                csirChange = deploymentRepository.changeCSIRStatus(server.getiDRACIP(), host.getLoginName(), host
                        .getLoginPassword(), ChangeCSIRStatusCmd.CSIREnum.Enabled);

                if (logger.isDebugEnabled()) {
                    logger.debug("CSIR for server iDRAC IP: " + server.getiDRACIP() + " completed with result: "
                            + csirChange);
                }

                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // resetIDRAC reboots the server and blocks until the LC ready wait returns, so the
                // RAID, BIOS and boot steps start after the controller has reported ready.
                resetIDRAC(host, server);
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_ENABLED");
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP()
                            + " with error: " + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP()
                            + " with error: " + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw new RuntimeException(e);
            }

            /* IPMI Statement */
            List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());

            // When no server record matches the service tag, the phase stops with 267008.
            if (CollectionUtils.isEmpty(svrs)) {
                logger.error("Error while calling fetchHostNICDetails on server: " + server.getiDRACIP()
                        + " Server not found.");
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267008);
                exception.addAttribute(server.getServiceTag());
                throw exception;
            }
            ServerDevice svr = svrs.get(0);
            // The modular check uses a session built from the iDRAC IP and the host credentials.
            SessionDetail sessionDetail = new SessionDetail();
            sessionDetail.setIpAddress(server.getiDRACIP());
            sessionDetail.setUserName(host.getLoginName());
            sessionDetail.setPassword(host.getLoginPassword());
            boolean isModularServer = this.deploymentRepository.isModularServer(sessionDetail);
            boolean is11gMachine = false;

            // Generation11 is read from the stored server record, not from the iDRAC.
            if (svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
                is11gMachine = true;
            }

            logger.debug(" System is modular isModularServer::" + isModularServer + " is11gMachine::" + is11gMachine);

            // IPMI over LAN is enabled only when both checks hold, as on a modular 11G server. A
            // rack 11G server or a modular newer server skips it. Any failure records
            // TASK_DEPLOYMENT_IPMI_FAILURE and stops the phase.
            if (isModularServer && is11gMachine) {
                try {
                    /* Enable IPMI over LAN on 11th generation modular servers */
                    serverConfigMgr.setIpmiOverLan(server.getServiceTag(), true);

                } catch (RuntimeSpectreException e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP());
                    }
                    bWarning = true;
                    updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");

                    if (logger.isDebugEnabled()) {
                        logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                    }
                    throw e;
                } catch (Exception e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP()
                                + " with error: " + e.getMessage());
                    }
                    bWarning = true;
                    updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");

                    if (logger.isDebugEnabled()) {
                        logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                    }
                    throw e;
                } catch (Throwable e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP()
                                + " with error: " + e.getMessage());
                    }
                    bWarning = true;
                    updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");

                    if (logger.isDebugEnabled()) {
                        logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                    }
                    throw new RuntimeException(e);
                }
            }

            /* RAID configuration */

            try {
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // performRAIDConfig decides itself whether the profile includes RAID. A RAID
                // result with warnings does not throw, and the phase continues.
                performRAIDConfig(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performRAIDConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performRAIDConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw new RuntimeException(e);
            }

            /* BIOS configuration */
            try {
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // BIOS failures record TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE and stop the phase
                // before boot order is touched.
                performBIOSConfig(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBIOSConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBIOSConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw new RuntimeException(e);
            }

            try {
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // Boot order comes after RAID and BIOS. A failure adds a user-facing
                // ERROR_WHILE_APPLYING_BOOTATTRIBUTES message naming the hardware profile, as well
                // as the history entry.
                performBOOTConfig(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());
                }
                bWarning = true;
                String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[] {
                        server.getiDRACIP(), hardwareProfile.getName() });
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP()
                            + " with error: " + e.getClass().getName() + ":" + e.getMessage());
                }
                String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[] {
                        server.getiDRACIP(), hardwareProfile.getName() });
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP()
                            + " with error: " + e.getClass().getName() + ":" + e.getMessage());
                }
                String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[] {
                        server.getiDRACIP(), hardwareProfile.getName() });
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw new RuntimeException(e);
            }

            /* NIC configuration */
            try {
                // This block only checks cancellation before the iDRAC step. Its handlers report
                // any failure as a NIC configuration failure.
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performNICConfig on server iDRAC IP: "
                            + server.getiDRACIP());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performNICConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performNICConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw new RuntimeException(e);
            }

            // iDRAC settings are applied here only for bare-metal deployments. Unlike the steps
            // above, a failure is only recorded as TASK_DEPLOYMENT_IDRAC_CONFIG_FAILURE with
            // bWarning set, and the phase still completes.
            if (osProfile == null) {
                // Apply Bare metal profile
                /* iDRAC configuration */
                try {
                    /* Prepare Wsman Credentials */
                    WsmanCredentials credentials = new WsmanCredentials();
                    credentials.setUserid(host.getLoginName());
                    credentials.setPassword(host.getLoginPassword());

                    performIDRACConfig(host, server, credentials);
                } catch (Exception e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error while executing performIDRACConfig on server iDRAC IP: "
                                + server.getiDRACIP());
                    }
                    bWarning = true;
                    updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IDRAC_CONFIG_FAILURE");

                    if (logger.isDebugEnabled()) {
                        logger.debug("performIDRACConfig exited for server iDRAC IP: " + server.getiDRACIP());
                    }
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("performHardwareConfig completed for server iDRAC IP: " + server.getiDRACIP());
            }
        } catch (RuntimeSpectreException e) {
            // Errors without an id get 267093 and the iDRAC IP. Errors that already carry an id
            // keep it and their attributes.
            if (e.getErrorID() == 0) {
                e.setErrorID(267093);
                e.addAttribute(server.getiDRACIP());
            }
            throw e;
        } catch (Exception e) {
            // Other exceptions, including wrapped Throwables, are replaced by 267093 with only the
            // iDRAC IP, so the original message is not carried.
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267093);
            exception.addAttribute(server.getiDRACIP());
            throw exception;
        }
    }


    /**
     * <p>
     * resetIDRAC
     * </p>
     * .
     *
     * @param host
     *            a {@link com.selnenia.pg.tetris.common.protocol.entity.Device}
     *            object.
     * @param server
     *            a
     *            {@link com.selnenia.pg.spectre.business.deployment.entity.DeployableServer}
     *            object.
     * @throws java.lang.InterruptedException
     *             if any.
     */
    private void resetIDRAC(Device host, DeployableServer server) throws InterruptedException {
        // Reboots the server through a power boot command, then waits for the LC to report ready,
        // using a fresh session and the values 600000 and 300000. The reboot's return code is only
        // logged, so a failed reboot still leads to the wait.
        if (logger.isDebugEnabled()) {
            logger.debug("Reboot the server with iDRAC IP: " + server.getiDRACIP());
        }

        /* reset iDRAC */
        int retVal = deploymentRepository.powerBoot(server.getiDRACIP(), host.getLoginName(), host
                .getLoginPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);

        SessionDetail sd = new SessionDetail();
        sd.setIpAddress(server.getiDRACIP());
        sd.setUserName(host.getLoginName());
        sd.setPassword(host.getLoginPassword());

        /* Wait for the Lifecycle Controller to report ready status */
        serverConfigMgr.waitForLCReadyStatus(sd, 600000L, 300000L);

        if (logger.isDebugEnabled()) {
            logger.debug("Reboot the server with iDRAC IP: " + server.getiDRACIP() + " completed with result: "
                    + retVal);
        }
    }


    /**
     * Detaches the ISO and removes all scheduled jobs on the iDRAC.
     *
     * @param host
     *            host machine.
     * @param server
     *            server to which this sub task is intended for.
     * @return true if ISO is successfully detached.
     */

    private boolean detachAndCleanup(Device host, DeployableServer server) {
        // Detaches the virtual ISO, then deletes every iDRAC job through the JID_CLEARALL id. The
        // job clear runs even when the detach reports false. Any exception is logged, and the
        // method returns the detach result reached so far, which is false if the detach itself
        // threw.
        boolean isISODetachSuccessful = false;
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("Calling detachISO for " + server.getiDRACIP());
            }
            isISODetachSuccessful = deploymentRepository.detachISO(server.getiDRACIP(), host.getLoginName(), host
                    .getLoginPassword());

            /* Clear all jobs on the iDRAC */
            if (logger.isDebugEnabled()) {
                logger.debug("Calling CLEARALL for server with iDRAC IP: " + server.getiDRACIP());
            }
            SessionDetail sessionDetail = new SessionDetail();
            sessionDetail.setIpAddress(server.getiDRACIP());
            sessionDetail.setUserName(host.getLoginName());
            sessionDetail.setPassword(host.getLoginPassword());
            deploymentRepository.deleteJobCmd(sessionDetail, "JID_CLEARALL");

            if (logger.isDebugEnabled()) {
                logger.debug("Completed CLEARALL for server with iDRAC IP: " + server.getiDRACIP());
            }

        } catch (Exception e) {
            logger.error("detachAndCleanup failed for server iDRAC IP: " + server.getiDRACIP() + " with exception "
                    + e.getMessage(), e);
        }

        return isISODetachSuccessful;
    }


    /**
     * Reads the installed hypervisor identity from the server's address with the connection spec's
     * login and takes the third space-separated word of its Name value as the version. It raises
     * 267161 with the service tag when no version is found or validateVersions rejects it. For
     * example, the Name "A B 6.0 C" gives "6.0", while a two-word Name leaves "UNKNOWN" and raises
     * 267161.
     */
    private void compareHypervisorAndVcenterVersionsCompatibility(DeployableServer server,
            ServerConnectSpec connSpec, VCenterDetails vCenterDetails) throws Exception {
        String vCenterVersion = "UNKNOWN";
        String isoVer = "UNKNOWN";

        Map<String, String> isoVersion = hwProfileMgr.EnumerateInstalledHypervisorSoftwareIdentity(server
                .getIpAddress(), connSpec.getLoginName(), connSpec.getLoginPassword());

        if ((isoVersion != null) && (isoVersion.size() > 0) && isoVersion.containsKey("Name")) {
            String ver[] = isoVersion.get("Name").split(" ");
            if (ver.length >= 3) {
                isoVer = ver[2].trim();
            }
        }

        logger.info("vCenter version: " + vCenterVersion + ", Hypervisor version: " + isoVer);
        if (!isoVer.isEmpty() && !isoVer.equalsIgnoreCase("UNKNOWN")) {
            if (!VersionsUtility.validateVersions(isoVer, vCenterVersion)) {
                ExceptionUtilities.handleSpectreRuntimeException(267161,
                        new String[] { server.getServiceTag() });
            }
        } else {
            ExceptionUtilities.handleSpectreRuntimeException(267161,
                    new String[] { server.getServiceTag() });
        }
    }


   /**
    * Triggers inventory for the vCenter instance. If no inventory task exists for it, a default
    * inventory job is built with its job, console and target ids cleared, and is then added,
    * scheduled and run. If one exists, a run is requested for just this host name. Failures are
    * logged, set bWarning and become a history entry instead of propagating.
    */
   private void runInventoryOnHost(VCenterDetails vCenterDetails, String hostName, String iDRACIP, Device device) throws Exception
    {
    	if (logger.isDebugEnabled())
    		logger.debug("Calling runInventoryOnHost for iDRAC: " + iDRACIP + " and host: " + hostName);
        try
        {
        	// Reuse the inventory job of this vCenter if one exists, else create and schedule a new one.
            List<Task> inventoryTask = this.taskScheduleMgr.getAllTasksByType(TaskTypeEnum.INVENTORY, vCenterDetails.getvCenterInstance());
            if (inventoryTask.size() == 0)
            {
                log.info("Job doesn't exist--creating new inventory job.");

                Job job = TaskDTOAssembler.createDefaultJob(vCenterDetails.getvCenterInstance(), JobType.INVENTORY, "dummy", "dummy");
                job.setId(null);//set id to null to generate new job id
                job.setConsoleId(null);

                List<JobTarget> jobTargets = job.getJobTarget();
                for(JobTarget jt: jobTargets)
                	jt.setJobTargetId(null);

                Task task = TaskDTOAssembler.getEntityForJob(job);
                long taskId = this.taskScheduleMgr.addTask(task);
                // A negative task id from addTask skips scheduling and running, and no error is
                // raised.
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
                // Asks the scheduler to run now for the vCenter instance and this single host
                // name, with TaskTypeEnum.DEPLOYMENT as the task type.
                taskScheduleMgr.runTaskNow(vCenterDetails.getvCenterInstance(), hostLists, TaskTypeEnum.DEPLOYMENT);
            }
        }
        catch (Exception e)
        {
            // A RuntimeSpectreException is logged through the fault instance that
            // SpectreSoapFaultFactory builds from it, so the log shows that fault's message text.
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
     * Records a success entry for the connection profile step up front, then runs inventory.
     * runInventoryOnHost handles failures inside its own try, so the failure entry here appears
     * only for exceptions outside it, such as one from the history update.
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
     * Applies iDRAC settings from the hardware profile, returning false with no changes when
     * isIDRACConfigEnabled reports them disabled for this session. Otherwise retVals[1] is the
     * result text, tested case-insensitively for "successfully" to choose between the success
     * entry and the success-with-errors entry, which carries the text. Returns true unless an OS
     * profile is present and the connection profile user was not applied.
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
        String retVal = retVals[1];


        if (logger.isDebugEnabled())
            logger.debug("modifyAndApplyIdracConfiguration returned: " + retVal);


        // For example, "Applied Successfully" gives the success entry, while null or "Failed" sets
        // bWarning and records the text.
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
            // With an OS profile, the exact text "Connection Profile user not found", ignoring
            // case, returns false. Any other value, including null, returns true.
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
     * Applies the profile's boot order through hwProfileMgr. The only skip is stored boot order
     * XML that parses into details whose include flag is false. Blank XML, or XML that parses to
     * null, still leads to applying the boot order changes.
     */
    private void performBOOTConfig(Device host, DeployableServer server) throws Exception
    {
        if (logger.isDebugEnabled())
            logger.debug("Calling performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());

        //Check if user opted for boot configuration
        String bootOrderDetailsXml = hwProfileMgr.findBootOrderDetails(hardwareProfile.getName());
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

        // Started and success entries bracket the apply call. An exception from the apply call
        // skips the success entry and reaches the boot handlers in performHardwareConfig.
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
    	// Returns false when the profile's RAID XML yields no reference topology or the topology's
    	// include flag is false. It returns true only when RAID is explicitly included.
    	logger.debug("Inside  isRaidIncluded");
    	logger.debug("INSIDE isRaidIncluded ");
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
     * Returns "" when RAID is not included. Otherwise it applies RAID through a session with the
     * LifeCycle resource URI. A null or blank result means success. Any other text is a warning:
     * it sets bWarning, is recorded in a success-with-errors entry and is returned to the caller.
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
     * applyBIOSAttributes runs whether or not the profile includes BIOS; the include flag only
     * decides whether the started and success entries are written. The BIOS session carries the
     * same LifeCycle resource URI as the RAID session.
     */
    private void performBIOSConfig(Device host, DeployableServer server) throws Exception
    {
        if (logger.isDebugEnabled())
            logger.debug("Calling performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());

        BiosAttributeDetail biosAttributeDtl = hwProfileMgr.findBIOSAttributeDetail(hardwareProfile.getName());
        if (biosAttributeDtl.isIncludeBiosInProfile())
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_STARTED");

        SessionDetail sessDetail = new SessionDetail();

        sessDetail.setIpAddress(server.getiDRACIP());
        sessDetail.setUserName(host.getLoginName());
        sessDetail.setPassword(host.getLoginPassword());
        sessDetail.setServiceTag(server.getServiceTag());
        sessDetail.setResourceURI(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());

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
     * Sends OSDFindSCComputer to the gateway with cpName prefixed by "Dell_", so "Prod" becomes
     * "Dell_Prod". The request also carries the iDRAC address, service tag, SMBIOS id and the two
     * identifiers. Returns the response description when the response text contains "SUCCESS". A
     * transport failure, a null response and any other text each raise a different gateway error
     * id with the iDRAC address.
     */
    private String runFindSCComputer(String iDracIPAdress,String SmBIOSID,String cpName,String serverSvcTag,String discoveryIdentifier,String jobIdentifier)throws RuntimeSpectreException {

    	log.debug("inside runFindSCComputer");
		VirtualizationGateWayResponse  response = null;
		ReqFindSCComputer  request = new ReqFindSCComputer ();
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
	    // Response fields are logged before the result check. A null response skips straight to
	    // the null-response error below.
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
			// Here the response text must contain "SUCCESS", whereas the other gateway methods
			// require the response text to be contained in "SUCCESS".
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
	 * Fetches one status snapshot of a gateway job by GUID. A transport failure raises
	 * SPECTRE_VG_CONNECTION_FAILURE with the GUID, and a null response raises
	 * SPECTRE_VG_NULL_RESPONSE, so callers always receive either a non-null response or an
	 * exception.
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


    // Get the JobStatus of FindSC Computer.  This method makes a web service call to the SCVMM Integration module to 
    // fetch the status of the VG Job whose JobID is supplied as argument
    private void getJobStatusOfFindSCComputer(String jobGuid) throws RuntimeSpectreException {

        // Polls getSCJobStatus once a minute while the job is not completed and its status is
        // still Running, sleeping after every snapshot including the last. The last snapshot
        // decides the outcome: progress 100 returns, and anything else raises the find-computer
        // job failure with the error description and the GUID. A non-numeric progress value throws
        // NumberFormatException out of the loop.
        log.debug("inside getJobStatusOfFindSCComputer");

        int progress = 0;
        ResJobStatus response = null;
        do {
        
            response = getSCJobStatus(jobGuid);
            
            log.debug("call came from VG into Tejas, response.getStatusString() is :" + response.getStatusString());
            log.debug("in if, since getProgressValue is + :" + response.getProgressValue());
            progress = Integer.parseInt(response.getProgressValue());                
            log.debug("in else, since getCmdletName is + :" + response.getCmdletName());
            log.debug("in else, since getDescriptionCode is + :" + response.getDescriptionCode());
            log.debug("in else, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            log.debug("in else, since getStatusString is + :" + response.getStatusString());
            log.debug("in else, since getProgressValue is + :" + response.getProgressValue());
            log.debug("in else, since getProblem is + :" + response.getProblem());
            log.debug("in else, since getErrorType is + :" + response.getErrorType());
            
                                    
            try {
              Thread.sleep(ONE_MIN_IN_MILLIS);
            } catch (Exception e) {
                log.debug("Raising exception, since Thread.sleep failed :");
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE.getErrorCode());
                throw exception;
            }
              
        } while ((("True".compareToIgnoreCase(response.getIsCompleted()) != 0) && ("Running".compareToIgnoreCase(response.getStatusString()) == 0)));
                
        // Job is completed with Success?
        if (progress == 100) {
            log.debug("Job is successfull");
            return;
        } // Job is completed with Failure?
        else {
            log.debug("Raising exception, since new-scvmhost job failed.");

            log.debug("getDescription is :" + response.getDescriptionCode());
            log.debug("getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            log.debug("getProblem is + :" + response.getProblem());
          
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_FIND_SC_COMP_FAILURE.getErrorCode());
            exception.addAttribute(response.getERRORDESCRIPTION());
            exception.addAttribute(jobGuid);
            throw exception;
            
        }
    }


    /**
     * Starts OS deployment in SCVMM through SCExecOSDeployment. The request carries cpName
     * prefixed with "Dell_", the DHCP flag as "true" or "false", the management MAC, logical
     * network, static IP, subnet, host name, and SMASH or IPMI as the protocol. On success the
     * response description is returned, and performSCVMMOSDeployment uses it as the job GUID it
     * polls.
     */
    private String runNewSCVMHost(String iDracIPAdress, String hostGroup, String hostProfile, boolean isDHCP, String MACAddrMgmtNIC,
            String cpName, String smBiosId, String jobID, String LogicalNWName, String serviceTag, String IPAddress, String Subnet,
            String hostName, String protocol) throws RuntimeSpectreException {

        log.debug("inside runNewSCVMHost");
        VirtualizationGateWayResponse response = null;
        ReqOSD request = new ReqOSD();        

        cpName = "Dell_" + cpName;
        
        request.setCpName(cpName);
        request.setIDracIPAddress(iDracIPAdress);
        request.setHostProfileName(hostProfile);
        request.setSmBiosId(smBiosId);
        request.setHostGroupName(hostGroup);
        request.setHostName(hostName);
        request.setIsDHCP(Boolean.toString(isDHCP));
        request.setMacAddress(MACAddrMgmtNIC);
        request.setJobIdentifier(jobID);
        request.setLogNWName(LogicalNWName);
        request.setServerSvcTag(serviceTag);
        request.setStaticIPAddress(IPAddress);
        request.setSubnet(Subnet);
        request.setProtocol(protocol); 
        
        log.debug("Trying to new-scvmhost : Run As Account Name :" + request.getCpName());
        log.debug("request.getIDracIPAdress(iDracIPAdress) :" + request.getIDracIPAddress());
        log.debug("request.getHostProfile(hostProfile) :" + request.getHostProfileName());
        log.debug("request.getSmBiosId(SmBIOSID); " + request.getSmBiosId());
        log.debug("request.getHostGroup() :" + request.getHostGroupName());
        log.debug("request.getIsDHCP() :" + request.getIsDHCP());        
        log.debug("request.getMACAddrMgmtNIC() :" + request.getMacAddress());
        log.debug("request.getJobIdentifier :" + request.getJobIdentifier());        
        log.debug("request.getLogNWName : " + request.getLogNWName());
        log.debug("request.getServerSvcTag() :" + request.getServerSvcTag());
        log.debug("request.getStaticIPAddress() :" + request.getStaticIPAddress());
        log.debug("request.getSubnet() :" + request.getSubnet());
        log.debug("request.getHostName() :" + request.getHostName());
        log.debug("request.getProtocol() :" + request.getProtocol());
        
        
        try {
            response = scvmmIntegrationAdapter.postResponse(false,
                                                            "SCExecOSDeployment", request,
                                                            VirtualizationGateWayResponse.class,
                                                            userName);
        } catch (Exception e) {
            log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " +
                                              e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            exception.addAttribute(iDracIPAdress);
            throw exception;
          }
        
        
        log.debug("inside runNewSCVMHost:::NewSCVMHost-VG-exit");
        // The null check comes first, so the response text is read only when a response arrived.
        if (response != null) {
            log.debug("response.getResponse is: " + response.getResponse());
            log.debug("response.getERRORCODE is: " + response.getERRORCODE());            
            log.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
            log.debug("response.getDescription() is: " + response.getDescription());
            log.debug("call came from VG into Tejas, getErrorCode is :" + response.getERRORCODE());
        } else {
            log.debug("Raising exception, since null response came for New-SCVMHost from VG for IDRAC:" + iDracIPAdress);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            exception.addAttribute(iDracIPAdress);
            throw exception;            
        } 
        // Success means the response text is contained in "SUCCESS", for example exactly
        // "SUCCESS". Otherwise SPECTRE_VG_NEW_SCVM_HOST_FAILURE carries the error description and
        // the iDRAC address.
        if ("SUCCESS".contains(response.getResponse())) {
            log.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
            log.debug("Not Raising exception, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            
            return response.getDescription();
        }
        else {
            log.debug("Raising exception, since getDescription is :" + response.getDescription());
            log.debug("Raising exception, since getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getERRORDESCRIPTION());
            exception.addAttribute(iDracIPAdress);
            throw exception;
        }
        
    }

    /*
     * Checks whether the Lifecycle Controller of the device has a driver pack for the given OS
     */
    private boolean CheckIfDriverExistsInLC(Device device, String osName) throws RuntimeSpectreException {
        try {
            // Compares osName, ignoring case, with each trimmed driver pack OS version reported by
            // the iDRAC. The first match returns true, and no match returns false. Any error,
            // including a null list, becomes 310036 with the iDRAC IP and OS name, plus a
            // user-facing DRIVERS_NOT_PRESENT message.
            List<String> osVersionsList = deploymentRepository.getDriverPackInfo(device.getIdracIP(), device.getLoginName(), device.getLoginPassword());    
            Iterator<String> i = osVersionsList.iterator(); 
            String s;
            while(i.hasNext()) {
                s = i.next();
                if(osName.equalsIgnoreCase(s.trim())){
                    log.info("Driver Found in Idrac :" + device.getIdracIP() + " for OsVersion: " + osName);
                    return true;   
                }
            }
        } catch(Exception e) {
            log.debug("Raising exception, since exception raised by GetDriverPackInfo Command for idrac : " + device.getIdracIP());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(310036);
            exception.addAttribute(device.getIdracIP());
            exception.addAttribute(osName);
            String msg = FriendlyLogMessage.createLogMessage("DRIVERS_NOT_PRESENT", new String[]{device.getIdracIP(),osName});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;    
        }
        log.info("Driver Not Found in Idrac :" + device.getIdracIP() + " for OsVersion: " + osName);
        return false;
    }

    
    /*
     * Copies drivers from the staging folder to the SCVMM library share
     */    
    private boolean CopyDriverToLibServerFromStaging(RegisteredSCVMM scvmm, String libShare, 
                                                     String serverUuid,String stagingFolder) throws RuntimeSpectreException {
        // Asks the gateway to copy drivers from stagingFolder into libShare for serverUuid,
        // sending the VG account split into domain and user. Returns true on success. A transport
        // failure, a null response and a non-success response each log
        // COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED and throw.
        log.debug("inside CopyDriverToLibServerFromStaging");
        VirtualizationGateWayResponse response = null;
        ReqCopyDriversToLibShare request = new ReqCopyDriversToLibShare();
        
        request.setLibShare(libShare);
        request.setServerUuid(serverUuid);
        request.setStagingFolder(stagingFolder);                        

        // The stored VG password is decrypted, then encrypted again with the VG-specific helper
        // before it is sent.
        request.setVgPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));        
        // A "DOM\svc" style name splits on the backslash into the domain "DOM" and the user "svc".
        // A name with no backslash is sent as the user only, and the domain stays unset.
        String[] splitStrings = scvmm.getVgUserName().split("\\\\");
        if(splitStrings.length >= 2) {
            request.setVgUserDomain(splitStrings[0]);
            request.setVgUserName(splitStrings[1]);
        } else {
            request.setVgUserName(splitStrings[0]);
        }
        
        log.debug("Trying to CopyDriverToLibServerFromStaging : Library Share :" + request.getLibShare());
        log.debug("request.getServerUuid :" + request.getServerUuid());
        log.debug("request.Staging folder() :" + request.getStagingFolder()); 
        log.debug("request.VG user domain(); " + request.getVgUserDomain());
        log.debug("request.VG user user(); " + request.getVgUserName());
        
        
        try {
            response = scvmmIntegrationAdapter.postResponse(false,
                                                            "SCCopyDriversToLibServer", request,
                                                            VirtualizationGateWayResponse.class,
                                                            userName);
        } catch(Exception e) {
            log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " +
                e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage("COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }
        if (response == null) {
            log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage("COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;            
        } 
        log.debug("response.getResponse is: " + response.getResponse());
        log.debug("response.getERRORCODE is: " + response.getERRORCODE());            
        log.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
        log.debug("response.getDescription() is: " + response.getDescription());
        
        log.debug("inside CopyDriverToLibServerFromStaging-VG-exit");
        log.debug("call came from VG into Tejas, getErrorCode is :" + response.getERRORCODE());                
        // Non-success responses are raised under SPECTRE_VG_NEW_SCVM_HOST_FAILURE, with the
        // description as attribute.
        if ("SUCCESS".contains(response.getResponse())) {
            log.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
            log.debug("Not Raising exception, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            String msg = FriendlyLogMessage.createLogMessage("COPYING_DRIVERS_TO_LIBRARY_SERVER_SUCCEEDED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
        }
        else {
            log.debug("Raising exception, since getDescription is :" + response.getDescription());
            log.debug("Raising exception, since getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getDescription());
            String msg = FriendlyLogMessage.createLogMessage("COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }
    }

   
    /*
     * Adds the integration gateway to SCVMM as a library server and library share
     */    
    private boolean AddLibraryServerAndLibraryShareToSCVMM(RegisteredSCVMM scvmm, String igName, String igUuid) throws RuntimeSpectreException {
        // Registers the staging share with SCVMM. The share path is the igUuid argument
        // (prepForLCDriverInjection passes the platform GUID), the library server is the VG FQDN,
        // and the full VG user name is sent without splitting. igName appears only in user-facing
        // messages. Every failure throws, and success returns true.
        log.debug("inside AddLibraryServerAndLibraryShareToSCVMM");
        VirtualizationGateWayResponse response = null;
        ReqAddIGToLibrary request = new ReqAddIGToLibrary();
                
        request.setIGSharePath(igUuid);
        request.setIGfqdn(scvmm.getVgFqdn());
        request.setIGPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
        request.setIGUser(scvmm.getVgUserName());
        
        log.debug("Trying to AddLibraryServerAndLibraryShareToSCVMM : Library Share :" + request.getIGfqdn());
        log.debug("request.getServerUuid :" + request.getIGSharePath());
        log.debug("request.VG user user(); " + request.getIGUser());
        
        
        try {
            response = scvmmIntegrationAdapter.postResponse(false,
                                                            "SCAddIGToLibrary", request,
                                                            VirtualizationGateWayResponse.class,
                                                            userName);
        } catch(Exception e) {
            log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " +
                e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{igName});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }
        if (response == null) {
            log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{igName});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;            
        }   
        log.debug("response.getResponse is: " + response.getResponse());
        log.debug("response.getERRORCODE is: " + response.getERRORCODE());            
        log.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
        log.debug("response.getDescription() is: " + response.getDescription());            
        
        log.debug("inside AddLibraryServerAndLibraryShareToSCVMM-VG-exit");
        log.debug("call came from VG into Tejas, getErrorCode is :" + response.getERRORCODE());                
        if ("SUCCESS".contains(response.getResponse())) {
            log.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
            log.debug("Not Raising exception, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_SUCCEEDED", new String[]{igName});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
        }
        else {
            log.debug("Raising exception, since getDescription is :" + response.getDescription());
            log.debug("Raising exception, since getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getDescription());
            String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{igName});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }
    }

    /*
     * Deletes the server's drivers from the library share; failures are logged and reported as false
     */
    private boolean DeleteDriverFromLibServer(RegisteredSCVMM scvmm, String libShare, String serverUuid) {
        // Best-effort delete of the server's drivers from libShare. A transport failure, a null
        // response and a non-success response only log DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED
        // and return false.
        log.debug("inside DeleteDriverFromLibServer");
        VirtualizationGateWayResponse response = null;
        ReqDeleteDriversFromLibShare request = new ReqDeleteDriversFromLibShare();
        
        request.setLibShare(libShare);
        request.setServerUuid(serverUuid);                
        request.setVgPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
        String[] splitStrings = scvmm.getVgUserName().split("\\\\");
        if(splitStrings.length >= 2) {
            request.setVgUserDomain(splitStrings[0]);
            request.setVgUserName(splitStrings[1]);
        } else {
            request.setVgUserName(splitStrings[0]);
        }
        
        log.debug("Trying to DeleteDriverFromLibServerFromStaging : Library Share :" + request.getLibShare());
        log.debug("request.getServerUuid :" + request.getServerUuid());        
        log.debug("request.VG user domain(); " + request.getVgUserDomain());
        log.debug("request.VG user user(); " + request.getVgUserName());
        
        
        try {
            response = scvmmIntegrationAdapter.postResponse(false,
                                                            "SCDeleteDriversFromLibServer", request,
                                                            VirtualizationGateWayResponse.class,
                                                            userName);
        } catch(Exception e) {
            log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " +
                e.getMessage());
            String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", new String[]{request.getLibShare(),serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
        }
        if (response == null) {
            log.debug("Raising exception, since null response came for DeleteDriverFromLibServerFromStaging from VG");
            String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", new String[]{request.getLibShare(),serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;            
        }   
        log.debug("inside DeleteDriverFromLibServer-VG-exit");                
        log.debug("call came from VG into Tejas, getErrorCode is :" + response.getERRORCODE());                
        if ("SUCCESS".contains(response.getResponse())) {
            log.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
            log.debug("Not Raising exception, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            
            
            String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_SUCCEEDED", new String[]{request.getLibShare(),serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
        }
        else {
            log.debug("Raising exception, since getDescription is :" + response.getDescription());
            log.debug("Raising exception, since getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", new String[]{request.getLibShare(),serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
        }
    }

	
    /**
     * Best-effort removal of the share named by serverUuid from the VG library server. Every
     * failure logs a user-facing message and returns false instead of throwing, which suits its
     * use in the rollback and cleanup paths of prepForLCDriverInjection and performDeployISO.
     */
    private boolean RemoveShareFromLibServer(RegisteredSCVMM scvmm, String serverUuid)
    {

		log.debug("inside RemoveShareFromLibServer");
		
		VirtualizationGateWayResponse response = null;
		ReqRemoveIGShare request = new ReqRemoveIGShare();
		request.setIGSharePath(serverUuid);
		request.setIGfqdn(scvmm.getVgFqdn());
		request.setIGPassword(passwordHelper
				.encryptPasswordForVG(passwordHelper
						.decryptUserPassword(scvmm.getVgPassword())));
        request.setIGUser(scvmm.getVgUserName());

		log.debug("Trying to RemoveShareFromLibServer : Library server :" + request.getIGfqdn());
		log.debug("request.getServerUuid :" + request.getIGSharePath());
		log.debug("request.VG user user(); " + request.getIGUser());

		// Ask the VG to delete the share that stored the drivers if it exists.
		try {
			response = scvmmIntegrationAdapter
					.postResponse(false, "SCRemoveIGShare",
							request, VirtualizationGateWayResponse.class,
									userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
					new String[] { request.getIGfqdn(), serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}

		// Report failure if there was no response from the VG.
		if (response == null) {
			log.debug("Raising exception, since null response came for DeleteDriverFromLibServerFromStaging from VG");
			String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
					new String[] { request.getIGfqdn(), serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}

		log.debug("inside RemoveShareFromLibServer-VG-exit");
		log.debug("call came from VG into Tejas, getErrorCode is :"
				+ response.getERRORCODE());

		// If the VG returned an error report failure.
		if ("SUCCESS".contains(response.getResponse())) {
			
			log.debug("Not Raising exception, since getDescription is + :"
					+ response.getDescription());
			log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
					+ response.getERRORDESCRIPTION());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_SUCCEEDED",
					new String[] { request.getIGfqdn(), serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return true;
		}

		log.debug("Raising exception, since getDescription is :"
				+ response.getDescription());
		log.debug("Raising exception, since getERRORDESCRIPTION is :"
				+ response.getERRORDESCRIPTION());

		String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
				new String[] { request.getIGfqdn(), serverUuid });
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		return false;
    }


    /**
     * Asks the gateway to tag the drivers in libShare for serverUuid and add them to
     * newHostProfile, created from hostProfile. Unlike the cleanup calls it throws on every
     * failure, so prepForLCDriverInjection falls back to the main profile. Success returns true
     * and logs TAGGING_DRIVERS_SUCCEEDED.
     */
    private boolean TagDriversAndAddToHostProfile(RegisteredSCVMM scvmm, String libShare, String serverUuid,String hostProfile,String newHostProfile)
			throws RuntimeSpectreException
    {

		log.debug("inside TagDriversAndAddToHostProfile");
		
		VirtualizationGateWayResponse response = null;
		ReqTagDriversAndAddToHostprofile request = new ReqTagDriversAndAddToHostprofile();
		request.setLibShare(libShare);
		request.setServerUuid(serverUuid);
        request.setHostProfile(hostProfile);
        request.setNewHostProfile(newHostProfile);


		log.debug("Trying to TagDriversAndAddToHostProfile : Library Share :" + request.getLibShare());
		log.debug("request.getServerUuid :" + request.getServerUuid());
		log.debug("request.hostprofile folder() :" + request.getHostProfile());
		log.debug("request.NewHostprofile folder() :" + request.getNewHostProfile());

		// Ask the VG to tag the drivers and add them to the host profile.
		try {
			response = scvmmIntegrationAdapter
					.postResponse(false, "SCTagDriversAndAddToHostProfile",
							request, VirtualizationGateWayResponse.class,
									userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}

		// Raise an exception if there was no response from the VG.
		if (response == null) {
			log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}

		log.debug("inside TagDriversAndAddToHostProfile-VG-exit");
		log.debug("call came from VG into Tejas, getErrorCode is :"
				+ response.getERRORCODE());

		// If the VG returned an error raise an exception.
		if ("SUCCESS".contains(response.getResponse())) {
			
			log.debug("Not Raising exception, since getDescription is + :"
					+ response.getDescription());
			log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
					+ response.getERRORDESCRIPTION());
			String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_SUCCEEDED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return true;
		}

		log.debug("Raising exception, since getDescription is :"
				+ response.getDescription());
		log.debug("Raising exception, since getERRORDESCRIPTION is :"
				+ response.getERRORDESCRIPTION());

		RuntimeSpectreException exception = new RuntimeSpectreException();
		exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
		exception.addAttribute(response.getDescription());
		String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED",
				new String[] { serverUuid });
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		throw exception;

    }


    /**
     * Best-effort delete of a host profile in SCVMM. Failures log DELETE_HOST_PROFILE_FAILED and
     * return false, so cleanup continues.
     */
    private boolean DeleteHostProfile(RegisteredSCVMM scvmm, String hostProfile)
			throws RuntimeSpectreException
    {

		log.debug("inside DeleteHostProfile");
		
		VirtualizationGateWayResponse response = null;
		ReqDeleteHostprofile request = new ReqDeleteHostprofile();
		request.setHostProfile(hostProfile);
		
		log.debug("Trying to DeleteHostProfile : ");
		log.debug("request.hostprofile folder() :" + request.getHostProfile());

		// Ask the VG to delete the host profile.
		try {
			response = scvmmIntegrationAdapter
					.postResponse(false, "SCDeleteHostProfile",
							request, VirtualizationGateWayResponse.class,
									userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_FAILED",
					new String[] { hostProfile });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}

		// Report failure if there was no response from the VG.
		if (response == null) {
			log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_FAILED",
					new String[] { hostProfile });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}
	
		log.debug("call came from VG into Tejas, getErrorCode is :"
				+ response.getERRORCODE());

		// If the VG returned an error report failure.
		if ("SUCCESS".contains(response.getResponse())) {
			
			log.debug("Not Raising exception, since getDescription is + :"
					+ response.getDescription());
			log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
					+ response.getERRORDESCRIPTION());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_SUCCEEDED",
					new String[] { hostProfile });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return true;
		}

		log.debug("Raising exception, since getDescription is :"
				+ response.getDescription());
		log.debug("Raising exception, since getERRORDESCRIPTION is :"
				+ response.getERRORDESCRIPTION());

		String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_FAILED",
				new String[] { hostProfile });
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		return false;
    }


    /**
     * Returns null when DNSJavaResolver accepts the name as neither an FQDN nor a host name.
     * Otherwise it returns a String built from the DNS record's IP address. Lookup errors reach
     * the caller as IOException.
     */
    private String ResolveHostNameToIP(String hostName) throws IOException
    {

		log.info("ResolveHostNameToIP() - Trying to resolve to IP using the DNS for hostname " + hostName);

		// Is this a host or FQDN?
		if (!DNSJavaResolver.isFQDN(hostName)	&& !DNSJavaResolver.isHostName(hostName))	{
				return null;
		}

		DNSRecord dNSRecord = DNSJavaResolver.dnsLookup(hostName);
		return new String(dNSRecord.getIpAddress());
    }


    /**
     * Sends UnpackAndShare to the LC so that the drivers for osName are unpacked to stagingFolder
     * on the VG host. The VG FQDN is first resolved to an IP, and an unresolvable name or an
     * IOException raises 310037. The VG account is split into user and domain, and any failure of
     * the UnpackAndShare call becomes 310038.
     */
    private boolean UnpackAndShareAndWait(RegisteredSCVMM scvmm, DeployableServer server, ServerDevice svr, Device host, String osName, String stagingFolder) throws RuntimeSpectreException
    {

		String staginServerIp = null;
	 	// Share type 2 is the value connectWinPEISOToIdrac uses for CIFS.
	 	int shareType = 2;

		try {
			// Before doing anything we need resolve from the host name to an IP address of the staging server.
			staginServerIp = ResolveHostNameToIP(scvmm.getVgFqdn());

			// Raise exception if we could not resolve the IP.
			if (staginServerIp == null) {
				log.error("UnpackAndShareAndWait() - Could not resolve from host name to IP for host : " + scvmm.getVgFqdn());
				
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310037);
				exception.addAttribute(scvmm.getVgFqdn());
				String msg = FriendlyLogMessage.createLogMessage("RESOLVING_HOSTNAME_TO_IP_FAILED",
						new String[] { scvmm.getVgFqdn() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw exception;
			}
		}
		catch (IOException e) {
			log.error("UnpackAndShareAndWait() - Could not resolve from host name to IP for host : " + scvmm.getVgFqdn());
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310037);
			exception.addAttribute(scvmm.getVgFqdn());
			String msg = FriendlyLogMessage.createLogMessage("RESOLVING_HOSTNAME_TO_IP_FAILED",
					new String[] { scvmm.getVgFqdn() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}

		log.debug("UnpackAndShareAndWait() - Resolved IP for staging host: " + staginServerIp);

		// Split the user name entered in the SCVMM registration into user name and domain name.
		String[] userToks = scvmm.getVgUserName().split("\\\\");
		String stagingUser = null;
		String stagingDomain = null;

		if (userToks.length >= 2) {
			stagingUser = userToks[1];
			stagingDomain = userToks[0];
		} else {
			stagingUser = userToks[0];
			stagingDomain = null;
		}

		// The password goes to the UnpackAndShare call decrypted, without the VG re-encryption
		// used for gateway requests.
		String vgPassword = passwordHelper.decryptUserPassword(scvmm.getVgPassword());

		log.debug("UnpackAndShareAndWait() - Resolved IP for staging host: " + staginServerIp + " staging username: " + stagingUser + " stagingFolder: " + stagingFolder + " idrac IP " + server.getiDRACIP() + " idrac user name " + host.getLoginName() + " idrac password ### ");
		try {
			// Send the UnpackAndShare command.
			log.debug("UnpackAndShareAndWait() - Sending UnpackAndShare command to LC of idrac : " + server.getiDRACIP());

			return UnpackAndShare(host, server.getServiceTag(),server.getiDRACIP(), host.getLoginName(), host.getLoginPassword(), staginServerIp, stagingFolder, shareType, stagingUser, vgPassword, stagingDomain, osName);
		} catch (Exception e) {
			log.error("UnpackAndShareAndWait() - Unpack and Share command failed for iDrac IP : " + server.getiDRACIP());
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310038);
			exception.addAttribute(server.getiDRACIP());
			String msg = FriendlyLogMessage.createLogMessage("UNPACK_AND_SHARE_DRIVERS_FAILED",
					new String[] { server.getiDRACIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}
    }


    /**
     * Creates the per-server staging share on the VG, with share GUID serverUuid and sub-share
     * "LCDRIVER", using the VG account split into domain and user. Every failure throws, so
     * prepForLCDriverInjection stops before unpacking and stagingStat stays false.
     */
    private boolean CreateStagingShareInVG(RegisteredSCVMM scvmm, String serverUuid)			throws RuntimeSpectreException
    {
		log.debug("inside CreateStagingShareInVG");
		
		String returnValue = null;
		VirtualizationGateWayResponse response = null;
		ReqSMBShare request = new ReqSMBShare();
		request.setSubShare("LCDRIVER");
		request.setShareGUID(serverUuid);

		request.setAccPassword(passwordHelper
				.encryptPasswordForVG(passwordHelper
						.decryptUserPassword(scvmm.getVgPassword())));

		// Split the VG user name into domain and account.
		String[] splitStrings = scvmm.getVgUserName().split("\\\\");

		if (splitStrings.length >= 2) {
			request.setAccDomain(splitStrings[0]);
			request.setAccUser(splitStrings[1]);
		} else {
			request.setAccUser(splitStrings[0]);
		}

		log.debug("Trying to CreateStagingShareInVG : Server UUID :" + request.getShareGUID());
		log.debug("request.VG user domain(); " + request.getAccDomain());
		log.debug("request.VG user user(); " + request.getAccUser());

		// Ask the VG to create the staging share for the server.
		try {
			response = scvmmIntegrationAdapter
					.postResponse(false,
							"SCCIMCreateShare",
							request, VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}

		// Raise an exception if there was no response from the VG.
		if (response == null) {
			log.debug("Raising exception, since null response came for CreateStagingShareInVG from VG");
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}

		
		log.debug("inside CreateStagingShareInVG-VG-exit");
		log.debug("call came from VG into Tejas, getErrorCode is :"
				+ response.getERRORCODE());

		// If the VG returned an error raise an exception.
		if ("SUCCESS".contains(response.getResponse())) {
			
			log.debug("Not Raising exception, since getDescription is + :"
					+ response.getDescription());
			log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
					+ response.getERRORDESCRIPTION());
			String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_SUCCEEDED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return true;
		}

		log.debug("Raising exception, since getDescription is :"
				+ response.getDescription());
		log.debug("Raising exception, since getERRORDESCRIPTION is :"
				+ response.getERRORDESCRIPTION());
		
		RuntimeSpectreException exception = new RuntimeSpectreException();
		exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
		exception.addAttribute(response.getDescription());
		String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
				new String[] { serverUuid });
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		throw exception;
    }

    
    
    
    /**
     * Removes the "LCDRIVER" staging share that CreateStagingShareInVG created for serverUuid.
     * Gateway failures are logged as DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED and the method
     * returns, so cleanup callers continue.
     */
    private void DeleteStagingShareInVG(RegisteredSCVMM scvmm, String serverUuid)
			throws RuntimeSpectreException {

		log.debug("inside DeleteStagingShareInVG");

		VirtualizationGateWayResponse response = null;
		ReqSMBShare request = new ReqSMBShare();
		request.setSubShare("LCDRIVER");
		request.setShareGUID(serverUuid);
		request.setAccPassword(passwordHelper
				.encryptPasswordForVG(passwordHelper
						.decryptUserPassword(scvmm.getVgPassword())));

		String[] splitStrings = scvmm.getVgUserName().split("\\\\");

		if (splitStrings.length >= 2) {
			request.setAccDomain(splitStrings[0]);
			request.setAccUser(splitStrings[1]);
		} else {
			request.setAccUser(splitStrings[0]);
		}

		log.debug("Trying to CreateStagingShareInVG : Server UUID :" + request.getShareGUID());
		log.debug("request.VG user domain(); " + request.getAccDomain());
		log.debug("request.VG user user(); " + request.getAccUser());

		try {
			response = scvmmIntegrationAdapter.postResponse(false,
					"SCCIMRemoveSMBShare", request,
					VirtualizationGateWayResponse.class, userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return;
		}

		if (response == null) {
			log.debug("Raising exception, since null response came for CreateStagingShareInVG from VG");
			String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return;
		}

		log.debug("response.getResponse is: " + response.getResponse());
		log.debug("response.getERRORCODE is: " + response.getERRORCODE());
		log.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
		log.debug("response.getDescription() is: " + response.getDescription());

		log.debug("inside DeleteStagingShareInVG-VG-exit");
		log.debug("call came from VG into Tejas, getErrorCode is :"
				+ response.getERRORCODE());

		// If the VG returned an error only log the failure.
		if ("SUCCESS".contains(response.getResponse())) {
			
			log.debug("Not Raising exception, since getDescription is + :"
					+ response.getDescription());
			log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
					+ response.getERRORDESCRIPTION());
			String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_SUCCEEDED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return;
		}

		log.debug("Raising exception, since getDescription is :"
				+ response.getDescription());
		log.debug("Raising exception, since getERRORDESCRIPTION is :"
				+ response.getERRORDESCRIPTION());

		String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED",
				new String[] { serverUuid });
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		return;
	}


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
		// Intermediate mode returns as soon as the milestone appears. If the status leaves Running
		// first, the loop ends and the job failure is raised, even when the job has completed.
		if(isIntermediateState){

			log.debug("checking for Intermediate State");
			do{

				response = this.getSCJobStatus(jobGuid);
				log.debug("call came from VG into Tejas, response.getStatusString() is :" + response.getStatusString());
				log.debug("in if, since getProgressValue is + :" + response.getProgressValue());
				// A non-numeric progress value throws NumberFormatException out of this method.
				progress = Integer.parseInt(response.getProgressValue());
				String descriptionCode = response.getDescriptionCode();
				// ISO boot milestone: progress of at least 37 with the description code
				// DeployUsingLAN, DeployUsingBITSOverHTTPSProgress, DeployVHDSubtask or
				// ConvertVHDSubtask, ignoring case. For example, 45 with DeployVHDSubtask returns,
				// 40 with any other code keeps polling, and 36 with DeployUsingLAN keeps polling.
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
					// A snapshot without the milestone is followed by a one-minute sleep before
					// the Running check.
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
			exception.addAttribute(jobGuid);
			throw exception;
		}

		// Completion mode polls while the job is not completed and still Running, sleeping after
		// each snapshot, then judges the last progress. 100 returns, and anything else raises
		// SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE. For example, Completed "True" at 100
		// returns after one more minute, while a job that stops Running at 80 fails.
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
		// Asks the gateway for the SCVMM host with this SMBIOS GUID and returns the raw response.
		// A transport failure or a null response raises an error whose attribute is the host name
		// of svr's first Host, read through svr.getHost().get(0).
		ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
		ResGetHostBySMBIOS response = null;
		request.setSmBiosGuid(uuid);

		logger.debug("Trying to get : Host with SMBIOS GUID from SCVMM:-"
				+ request.getSmBiosGuid());
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "GetHostBySmbiosGuid", request, ResGetHostBySMBIOS.class, userName);
		} catch (Exception e) {
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());   
            // Adding host name for displaying in the exception text
            exception.addAttribute(((Host) svr.getHost().get(0)).getHostName());
            throw exception;
		}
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

		// The flags record which gateway resources exist, so the catch can undo only those:
		// driverCopyStat for the library share, stagingStat for the staging share and tagStat for
		// the tagged host profile.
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
				
				// A busy LC before the driver query is reported through ExceptionUtilities with
				// SPECTRE_CHECK_LC_BUSY. Any exception it raises lands in the catch below and ends
				// in the main-profile fallback.
				msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
				ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
			}

			//Check. fail now if we can't put drivers
			if(!this.CheckIfDriverExistsInLC(host, osName)) {
				// Missing drivers for the OS raise 310036 after a user-facing DRIVERS_NOT_PRESENT
				// message, and the catch then returns the main profile.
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

			// The staging share is created first, and the catch can roll back everything created
			// from this point on.
			stagingStat = this.CreateStagingShareInVG(scvmm, svr.getPlatformGUID());
			log.debug("prepForLCDriverInjection : Staging share created");
			// For example, with VG FQDN H and platform GUID G, the UNC staging share is \\H\G and
			// the folder given to the LC is /G.
			String stagingShare = "\\\\" + scvmm.getVgFqdn() + "\\" + svr.getPlatformGUID();
			String stagingFolder = new String("/");
			stagingFolder = stagingFolder + svr.getPlatformGUID();
			//check if entity manager is ready for the next LC command
			if(! hwProfileMgr.isReadyForNextLCCmd(sessionDetail)){
				
				msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
				ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
			}

			// Drivers are unpacked into the staging folder, then the share is exposed to SCVMM as
			// a library share. Both calls throw on failure.
			unpackstat = this.UnpackAndShareAndWait(scvmm, server, svr, host, osName, stagingFolder);
			log.debug("prepForLCDriverInjection : UnpackAndShareAndWait successfull");
			driverCopyStat = this.AddLibraryServerAndLibraryShareToSCVMM(scvmm, stagingShare, svr.getPlatformGUID());
			log.debug("prepForLCDriverInjection : AddLibraryServerAndLibraryShareToSCVMM successfull");


			if(driverCopyStat){
				log.debug("prepForLCDriverInjection : mainHostProfile : " + mainHostProfile);
				// The new profile name is the main profile cut to its first 24 characters, then
				// "_" and the GUID. For example, "HP1" gives "HP1_G", and a 30-character name
				// keeps 24 characters before "_G".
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
			// Any failure undoes the resources already created and returns mainHostProfile,
			// logging RETRY_OS_DEPLOYMENT_WITHOUT_LC_DRV_INJECTION instead of throwing.
			// performDeployISO treats the unchanged name as abandoned injection.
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
		// Attaches the WinPE ISO named by the OS profile from the ISO folder on the VG host, using
		// the VG account and the host's resolved IP, and returns the attach result. A
		// RuntimeSpectreException passes through, and other failures become 267094 with the iDRAC
		// IP and message.
		try {
			boolean connectionStat = false;
			String msg = null;
			String isoName = osProfile.getIsoLocation();
			String shareTypeStr = osProfile.getShareType();
			int shareType = 2; //Default: CIFS

			// For example, the share type "cifs" gives 2, and "NFS" or null gives 0.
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
			// An unresolvable VG FQDN raises 310037 with a user-facing
			// RESOLVING_HOSTNAME_TO_IP_FAILED message.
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
			// 11G servers attach with connectToNetworkISO and others with
			// configurableBootToNetworkISO, both inherited. The caller later releases the ISO with
			// the matching method: disconnectNetworkISO for 11G, detachAndCleanup for others.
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

		
	/**
	 * Runs one SCVMM deployment: check that the LC is ready, attach the WinPE ISO, start
	 * New-SCVMHost through the gateway, wait for the boot milestones, release the ISO, then wait
	 * for completion. The value returned is LCJobFailure, which is false on every returning path.
	 * Failures leave as RuntimeSpectreException, and the finally block releases the ISO while
	 * ISOConnectionState is still true.
	 */
	private Boolean performSCVMMOSDeployment(Device host, DeployableServer server, String usedHostProfile, ServerDevice svr, RegisteredSCVMM scvmm,
			String SMBIOSGuid, SessionDetail sessionDetail, Boolean is11gMachine) throws RuntimeSpectreException {
		log.debug("inside performSCVMMOSDeployment");
		boolean ISOConnectionState = false;
		Boolean LCJobFailure = false;
		String msg = null;
		
		try {
			
			if (!hwProfileMgr.isReadyForNextLCCmd(sessionDetail)) {
				msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
			}
	        ISOConnectionState = connectWinPEISOToIdrac(scvmm, server, host, is11gMachine);
			log.debug("performSCVMMOSDeployment : ISOConnectionState : "+ISOConnectionState);		
			String hostGroup = osProfile.getScvmmDetails().getHostGroup();
			// The connection profile name becomes the gateway run-as name after runNewSCVMHost
			// prefixes it with "Dell_".
			int cpId = server.getConnectionProfileId().intValue();
			ConnectionProfile connProfile = connectionProfileMgr.getConnectionProfile(cpId);
			String cpName = connProfile.getName();
			// A random UUID serves as the discovery and job identifier and is only logged here.
			// The gateway job gets a separate random UUID below.
			UUID uuid = UUID.randomUUID();
			String discoveryIdentifier = uuid.toString();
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
			// For example, a model containing "PowerEdge M" on an 11G server uses IPMI. The same
			// model on a newer generation, or any model without that text, uses SMASH.
			if(model.contains("PowerEdge M") && is11gMachine){
				Protocol = "IPMI";
			}
			// This readiness check uses isReadyForNextCmd, unlike the LC variant checked before
			// the ISO was attached.
			if (!hwProfileMgr.isReadyForNextCmd(sessionDetail)) {
				msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
			}	
			msg = FriendlyLogMessage.createLogMessage("INVOKING_OS_DEPLOYMENT_IN_SCVMM",new String[] {server.getiDRACIP()});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			Thread.sleep(1000);
			// host.getIP() is sent in the iDRAC address field and the IP pool as the subnet. The
			// returned description is the job GUID polled below.
			String retIDNewScvmHost  = runNewSCVMHost(host.getIP(), hostGroup, usedHostProfile, server.isUseDHCPForIP(), server.getNicForMgmtTasks(), 
				    	cpName, SMBIOSGuid, newSCVMjobID, server.getLogicalNetwork(), server.getServiceTag(),
				    	server.getIpAddress(), server.getIpPool(), server.getHostName(), Protocol);
			// Waits 120000 ms, two minutes, before the first status poll.
			Thread.sleep(120000);
			// Non-11G path: wait for the ISO boot milestone, then detach the ISO and clear jobs,
			// with up to three attempts until detach reports true. ISOConnectionState is cleared
			// even if every attempt failed, so the finally block does not detach again.
			if(!is11gMachine) {
				logger.info("Machine is not of 11th Generation");
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true);
				msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[] {server.getiDRACIP(),"37"});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				logger.info("37 percent of task is completed i.e Server has booted from winPE, detaching the iso");
				boolean isDetachSuccessful = false;
				int detachTryCount = 0;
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
				skipISOBootImage(server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
				//wait for the ISO installation to complete
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, false);
				msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[] {server.getiDRACIP(),"40"});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				Thread.sleep(1000);
				disconnectNetworkISO(host, server.getServiceTag(), server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
				ISOConnectionState = false;
			}

			// Both generations then wait for the whole job, and only progress 100 counts as
			// success.
			getJobStatusOfNewSCVMHost(retIDNewScvmHost, false, false);
			msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[] {server.getiDRACIP(),"90"});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);			
				
			// Non-11G servers get one more detach and job clear after the job completes.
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
			// ISOConnectionState is still true only if a failure occurred between attaching the
			// ISO and the release step. Non-11G servers detach and clear jobs. 11G servers
			// disconnect the network ISO, retrying once after an iDRAC reset, and a second failure
			// is only logged.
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
	 * Validates and prepares the server, then runs the SCVMM deployment with optional LC driver
	 * injection and one retry without it, returning null on every path that returns. The order is:
	 * static network check, service tag comparison, group lookup, management NIC, generation from
	 * boot settings, first registered SCVMM, duplicate check by SMBIOS GUID, driver injection,
	 * deployment. The finally block removes temporary shares and the tagged host profile.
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
		// Set when no retry may follow or the finally block must skip share cleanup: after
		// injection is abandoned, or after the retry has already cleaned the shares.
		Boolean retrySCVMMDeploy = false;
		log.debug("inside performDeployISO");
		try {
			
			msg = FriendlyLogMessage.createLogMessage("TASK_DEPLOYMENT_ISO_INSTALL_PREPARE", new String[] {server.getiDRACIP()});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_PREPARE");
			
			//check to see if the attributes required for static network configuration is non null or non empty
		    if(!server.isUseDHCPForIP() && (server.getLogicalNetwork() == null || server.getLogicalNetwork().equalsIgnoreCase("") ||
		    		server.getIpPool() == null || server.getIpPool().equalsIgnoreCase(""))){
		    	// Static addressing (DHCP off) needs both a logical network and an IP pool. A null
		    	// or empty value in either raises 267211 with the service tag.
		    	logger.error("attributes required for static network configuration is null or empty: " + server.getServiceTag());
		    	RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267211);
				exception.addAttribute(server.getServiceTag());
				throw exception;
		    }
			
			if(logger.isDebugEnabled()){
				logger.debug("Calling handleCompareServiceTag on server iDRAC IP: " + server.getiDRACIP());
			}
			// The session built here, from the iDRAC IP and host credentials, is reused for the
			// NIC lookup, LC readiness checks and the deployment itself.
			SessionDetail sessionDetail = new SessionDetail();
			sessionDetail.setIpAddress(server.getiDRACIP());
			sessionDetail.setUserName(host.getLoginName());
			sessionDetail.setPassword(host.getLoginPassword());			
			// hwProfileMgr.handleCompareServiceTag runs against the iDRAC session before the group
			// lookup.
			hwProfileMgr.handleCompareServiceTag(sessionDetail);
			if(logger.isDebugEnabled()){
				logger.debug("Completed handleCompareServiceTag on server iDRAC IP: " + server.getiDRACIP());
			}
			//get deployable group thru server object
			DeployableGroup group = deploymentRepository.findDeployableGroupById(server.getGroupId());
			// A missing deployable group for server.getGroupId() raises 267067 with the id.
			if (group == null) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267067);
				exception.addAttribute(String.valueOf(server.getGroupId()));
				throw exception;
			}

			// On cancellation the method returns null after cancelled() has set UNCONFIGURED.
			if (isCancelled()) {
				cancelled(host);
	        	return null;
			}

			// The client name is computed from the task's client id and logged.
			String clientName = getClientName();
			if(logger.isDebugEnabled()){
				logger.debug("Client id is : " + clientName);
			}
						
			// getNicForMgmt can raise 267109 when the configured management NIC matches no blade
			// NIC, which ends the deployment here.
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
			svr = svrs.get(0);			
			// Missing boot source settings raise 267171. Otherwise the stored generation decides
			// is11gMachine, which later picks the ISO attach method, the protocol and the ISO
			// release steps.
			List<BootSourceSettingDetails> bootSettings = serverConfigMgr.findBootSettings(server.getiDRACIP(), host.getLoginName(), 
					host.getLoginPassword());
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
			// The deployment uses the first registered SCVMM. An empty registration list throws at
			// get(0) and ends in the generic 267094 path.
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

			// The gateway's GUID is compared with the server's platform GUID, ignoring case. A
			// match means SCVMM already manages this server, and the deployment stops with 267210.
			if(response.getSmbiosGuid().toLowerCase().equals(SMBIOSGuid.toLowerCase())){
				logger.error("The server with SMBios GUID " + SMBIOSGuid + "already exists in SCVMM, Not adding to database, Plz delete and try discovery");
				msg = FriendlyLogMessage.createLogMessage("SERVER_ALREADY_EXISTS_IN_SCVMM",new String[] {server.getIpAddress()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw ExceptionUtilities.getSpectreRuntimeException(267210,SMBIOSGuid);
			}else{
				logger.debug("Server is not present in SCVMM, Server GUID " +SMBIOSGuid);
			}

			// Without LC drivers, the main host profile is used directly and no shares are
			// created.
			mainHostProfile = osProfile.getScvmmDetails().getHostProfile();
			usedHostProfile = mainHostProfile; 
			//prepare LC driver injection only if the OS profile uses LC drivers
			if (osProfile.isUseLCDrivers()){
				usedHostProfile = prepForLCDriverInjection(host, server, scvmm, svr, mainHostProfile, sessionDetail);
				// An unchanged name means injection was abandoned. retrySCVMMDeploy is set so that
				// a later job failure is not retried and the finally block does no share cleanup.
				if(mainHostProfile.equals(usedHostProfile)){
					retrySCVMMDeploy = true;
				}
			}

			// If injection succeeded and the job fails with
			// SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE or its LC variant, the shares are
			// removed, retrySCVMMDeploy is set and the deployment runs once more with the main
			// profile. Any other error id is rethrown, as is a failure with LC drivers off or
			// after abandoned injection.
			try{
				LCJobFailureState = performSCVMMOSDeployment(host, server, usedHostProfile, svr,
						scvmm, SMBIOSGuid, sessionDetail, is11gMachine);
			} catch (RuntimeSpectreException e){
				/* If the deployment with LC drivers failed on the VG job, try again once without LC driver injection.
				 */
				 int errorID = e.getErrorID();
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
			// Job failure errors get the iDRAC IP appended as an extra attribute. Every
			// RuntimeSpectreException then logs COMPLETED_ISO_DEPLOYMENT_FAILED and is rethrown.
			int errorID = e.getErrorID();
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
			// Interrupts and other exceptions become 267094 with the iDRAC IP and message.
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
					// Shares are removed here only when the retry path has not already removed
					// them, and the tagged host profile is deleted either way. Before injection
					// runs, both profile names are equal, so an early failure cleans nothing.
					RemoveShareFromLibServer(scvmm, svr.getPlatformGUID());
					DeleteStagingShareInVG(scvmm, svr.getPlatformGUID());
				}
				DeleteHostProfile(scvmm, usedHostProfile);
			}
		}
		return isoName;
	}


    /**
     * Gets the client name.
     *
     * @return the client name
     */
    private String getClientName() {
        // Maps the task's client id to a ClientTypeEnum name through its value list, stopping at
        // the first entry with that id. Returns SPECTRE when no entry matches.
        String clientName = ClientTypeEnum.SPECTRE.name();

        final Map<String, Long> clientMap = ClientTypeEnum.getLOV();
        Iterator iterator = clientMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Long> pairs = (Map.Entry<String, Long>) iterator.next();
            if (pairs.getValue().longValue() == group.getTask().getClientId()) {
                clientName = ClientTypeEnum.valueOf(pairs.getKey()).name();
                break;
            }
        }
        return clientName;
    }


    /**
     * Finds which is the Management Nic (Flex will use Flex address).
     *
     * @param server the server
     * @param sessionDetail the session detail
     * @return the nic for mgmt
     */
    public String getNicForMgmt(DeployableServer server, SessionDetail sessionDetail) {
        // Resolves the MAC to use for management. With no NIC details (null for non-blades, or an
        // empty list), or when the first NIC's permanent and flex MACs are equal, the configured
        // NIC is returned unchanged. Otherwise each NIC is checked in turn: a match with its flex
        // MAC returns that flex MAC, and a match with its permanent MAC returns the flex MAC if
        // one is set, else the permanent MAC. No match raises 267109. For example, configured AA
        // with the NIC {permanent AA, flex BB} returns BB.
        List<IdracNICDetails> lstNICDetails = fetchHostNICDetails(server, sessionDetail);
        String nicForMgmtTask = server.getNicForMgmtTasks();

        if ((lstNICDetails != null) && (lstNICDetails.size() > 0)) {
            if (lstNICDetails.get(0).getPermanentMacAddress().equalsIgnoreCase(lstNICDetails.get(0).getFlexMacAddress())) {
                logger.info("[1] Nic to use: " + nicForMgmtTask);
                return nicForMgmtTask;
            }

            // need to map to NIC to use based on Task and Inventory data

            for (int i = 0; i < lstNICDetails.size(); i++) {
                // Management NIC = FLEX

                if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails.get(i).getFlexMacAddress())) {
                    logger.info("[2] Nic to use: " + lstNICDetails.get(i).getFlexMacAddress());
                    return lstNICDetails.get(i).getFlexMacAddress();
                }
                // Management NIC - LOM -- flex is not there return LOM
                else if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails.get(i).getPermanentMacAddress())
                        && ((lstNICDetails.get(i).getFlexMacAddress() == null) || lstNICDetails.get(i).getFlexMacAddress().trim().length() <= 0)) {
                    logger.info("[3] Nic to use: " + lstNICDetails.get(i).getPermanentMacAddress());
                    return lstNICDetails.get(i).getPermanentMacAddress();
                }
                // Management Nic -- LOM -- flex is there return FLEX
                else if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails.get(i).getPermanentMacAddress())
                        && ((lstNICDetails.get(i).getFlexMacAddress() != null) || lstNICDetails.get(i).getFlexMacAddress().trim().length() > 0)) {
                    logger.info("[4] Nic to use: " + lstNICDetails.get(i).getFlexMacAddress());
                    return lstNICDetails.get(i).getFlexMacAddress();
                }
            }

            logger.error("Error while calling getNicForMgmt");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267109);
            exception.addAttribute(nicForMgmtTask);
            throw exception;
        }

        logger.info("[1] Nic to use: " + nicForMgmtTask);
        return nicForMgmtTask;
    }


    /**
     * Fetches the host NIC details from iDRAC for blades; returns null for other types.
     *
     * @param server the server
     * @param sessionDetail the session detail
     * @return the data
     */
    private List<IdracNICDetails> fetchHostNICDetails(DeployableServer server, SessionDetail sessionDetail) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling fetchHostNICDetails on server: " + server.getiDRACIP());
        }
        // When no server record matches the service tag, the lookup raises 267008.
        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
        if (CollectionUtils.isEmpty(svrs)) {
            logger.error("Error while calling fetchHostNICDetails on server: " + server.getiDRACIP() + " Server not found.");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(server.getServiceTag());
            throw exception;
        }

        ServerDevice svr = svrs.get(0);
        List<IdracNICDetails> lstNICs = null;

        // Only models containing "PowerEdge M" are treated as blades and get NIC details,
        // refreshed through provisionMgr; other models return null. Errors other than
        // RuntimeSpectreException become 267107.
        if (svr.getModel().contains("PowerEdge M")) {
            if (logger.isDebugEnabled()) {
                logger.debug("server: " + server.getiDRACIP() + " is a blade");
            }

            try {
                lstNICs = provisionMgr.updateHostNicDetails(sessionDetail);
            } catch (RuntimeSpectreException e) {
                logger.error("Error while calling updateHostNicDetails on server: " + server.getiDRACIP());
                throw e;
            } catch (Exception e) {
                logger.error("Error while calling updateHostNicDetails on server: " + server.getiDRACIP());
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267107);
                exception.addAttribute(server.getiDRACIP());
                throw exception;
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Exiting fetchHostNICDetails on server: " + server.getiDRACIP());
        }
        return lstNICs;
    }


    /**
     * Update server status.
     *
     * @param server the server
     * @param status the status
     * @throws RuntimeSpectreException the runtime spectre exception
     */
    private void updateServerStatus(DeployableServer server, OperationalStatusEnum status) throws RuntimeSpectreException {

        // Writes the status to the ServerDevice through the provision repository, and to the
        // current DeployableServer record read again by id. Missing records raise 267008 or
        // 267066.
        if (logger.isDebugEnabled()) {
            logger.debug("Calling updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
        if (CollectionUtils.isEmpty(svrs)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Error while calling updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP()
                                + " Server not found.");
            }
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(server.getServiceTag());
            throw exception;
        }

        ServerDevice svr = svrs.get(0);
        // DEPLOYED also builds a Host from the deployable server's host name and the OS profile's
        // hypervisor version, links it to the server in both directions and reassigns the update
        // group. osProfile must be set for this, which holds because processTask writes DEPLOYED
        // only inside the OS phase.
        if (OperationalStatusEnum.DEPLOYED == status) {
            logger.debug("updateServerStatus - OSD Successfully Completed.. Updating Host information");
            Host host = new Host();
            host.setHostName(server.getHostName());
            logger.debug("updateServerStatus - server.getHostName():" + server.getHostName());
            host.setOsVersion(osProfile.getHypervVersion());
            logger.debug("updateServerStatus - osProfile.getHypervVersion():" + osProfile.getHypervVersion());
            List<Host> hostList = new ArrayList<Host>();
            hostList.add(host);
            host.setServer(svr);
            svr.setHost(hostList);
            processGroupAssignmentAfterOSD(svr);
        }

        // The status id and name are stored on a new OperationalStatus object that replaces the
        // server's previous one.
        OperationalStatus opStatus = new OperationalStatus();
        opStatus.setOperationStatus(status.getId());
        opStatus.setDescription(status.toString());
        svr.setOperationalStatus(opStatus);
        provisionRepository.updateServerStatus(svr);

        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on Servers for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

        // Reading the record again by id applies the status to the stored copy, not to the
        // caller's possibly stale object.
        DeployableServer latestServer = deploymentRepository.findDeployableServerById(server.getServerId());

        if (latestServer == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267066);
            exception.addAttribute(server.getiDRACIP());
            throw exception;
        }

        latestServer.setStatus(status);
        deploymentRepository.createOrUpdateDeployableServer(latestServer);
        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on DeployableServer for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

        server = latestServer;
        if (logger.isDebugEnabled()) {
            logger.debug("Exiting updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

    }


    /*
     * (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask#cleanup()
     */
    @Override
    protected void cleanup() {
        // After the base cleanup, the references to the deployment, connection profile and
        // provision repositories and to the configuration manager are dropped. This instance needs
        // them set again before another run.
        super.cleanup();
        this.deploymentRepository = null;
        this.connProfileRepository = null;
        this.provisionRepository = null;
        this.serverConfigMgr = null;
    }


    /**
     * Sets the connection profile repository.
     *
     * @param connProfileRepository the new connection profile repository
     */
    public void setConnProfileRepository(ConnectionProfileRepository connProfileRepository) {
        this.connProfileRepository = connProfileRepository;
    }


    /**
     * Sets the os profile.
     *
     * @param osProfile the new os profile
     */
    public void setOsProfile(OperatingSystemProfile osProfile) {
        // A non-null profile enables the OS phase in processTask and is required for the DEPLOYED
        // status update.
        this.osProfile = osProfile;
    }


    /**
     * Sets the hardware profile.
     *
     * @param hardwareProfile the new hardware profile
     */
    public void setHardwareProfile(HardwareProfile hardwareProfile) {
        // A non-null profile enables the hardware phase in processTask.
        this.hardwareProfile = hardwareProfile;
    }


    /**
     * Sets the vm console repository.
     *
     * @param vmConsoleRepository the new vm console repository
     */
    public void setVmConsoleRepository(DeviceManagementConsoleRepository vmConsoleRepository) {
        this.vmConsoleRepository = vmConsoleRepository;
    }


    /**
     * Gets the connection profile mgr.
     *
     * @return the connection profile mgr
     */
    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }


    /**
     * Sets the connection profile mgr.
     *
     * @param connectionProfileMgr the new connection profile mgr
     */
    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }


    /**
     * Marks the deployable server of the cancelled host as unconfigured.
     *
     * @param host the host
     */
    @Override
    protected void cancelled(Device host) {
        super.cancelled(host);

        if (logger.isDebugEnabled()) {
            logger.debug("Calling cancelled for iDRAC: " + host.getName());
        }

        // The deployable server is looked up again by entity id. A missing record raises 267066
        // after the base cancellation has already run.
        DeployableServer server = deploymentRepository.findDeployableServerById(host.getEntityId());

        if (server == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267066);
            exception.addAttribute(host.getName());
            throw exception;
        }

        updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
        if (logger.isDebugEnabled()) {
            logger.debug("Exiting cancelled for iDRAC: " + host.getName());
        }
    }


    /**
     * Gets the host success message code.
     *
     * @param host the host
     * @return the host success message code
     */
    protected String getHostSuccessMessge(Device host) {

        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostSuccessMessge for iDRAC: " + host.getName() + " returned: " + bWarning);
        }

        // The summary code follows bWarning: TASK_SUMMARY_YES when any step warned in this run.
        if (bWarning) {
            return "TASK_SUMMARY_YES";
        }

        return "TASK_SUMMARY_NO";
    }


    /**
     * Gets the host error message code.
     *
     * @param host the host
     * @return the host error message code
     */
    protected String getHostErrorMessageCode(Device host) {

        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostErrorMessge for iDRAC: " + host.getName() + " returned: " + bWarning);
        }

        // Failures always report TASK_SUMMARY_YES, whatever bWarning holds.
        return "TASK_SUMMARY_YES";
    }


    /**
     * Sets the provision mgr.
     *
     * @param provisionMgr the new provision mgr
     */
    public void setProvisionMgr(ProvisionMgr provisionMgr) {
        this.provisionMgr = provisionMgr;
    }


    /**
     * Gets the host cancel message code.
     *
     * @param host the host
     * @return the host cancel message code
     */
    protected String getHostCancelMessge(Device host) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostCancelMessge for iDRAC: " + host.getName() + " returned: " + bWarning);
        }

        if (bWarning) {
            return "TASK_SUMMARY_YES";
        }

        return "TASK_SUMMARY_NO";
    }


    /**
     * Gets the host cancel message detail code.
     *
     * @param host the host
     * @return the host cancel message detail code
     */
    protected String getHostCancelMessgeDetail(Device host) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostCancelMessge for iDRAC: " + host.getName() + " returned: " + bWarning);
        }

        // The cancellation detail code is fixed, whatever bWarning holds.
        return "TASK_DEPLOYMENT_CANCELLED";
    }


    /**
     * Gets the host login required error message.
     *
     * @param host the host
     * @return the localized message
     */
    @Override
    protected LocalizedMessage getHostLoginRequiredErrorMessge(Device host) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostLoginRequiredErrorMessge for iDRAC: " + host.getName() + " returned: " + bWarning);
        }

        LocalizedMessage localizedMsg;
        // A missing login always produces a user-facing error with the TASK_SUMMARY_YES code.
        localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_SUMMARY_YES");
        return localizedMsg;
    }




    /**
     * Checks if auth info is required.
     *
     * @return false
     */
    protected boolean isAuthInfoRequired() {
        // Returns false; processTask loads the credentials itself from the connection profile.
        return false;
    }



    /**
     * Gets the lc logs from idrac.
     *
     * @param host the host
     */
    private void getLcLogsFromIdrac(Device host) {
        // Collects LC logs through fwUpdateLogMgr. processTask calls it from its finally block
        // after every firmware attempt.
        fwUpdateLogMgr.getLcLogs(host);
    }



    /**
     * Sets the task schedule mgr.
     *
     * @param taskScheduleMgr the new task schedule mgr
     */
    public void setTaskScheduleMgr(TetrisTaskScheduler taskScheduleMgr) {
        this.taskScheduleMgr = taskScheduleMgr;
    }


    /**
     * Gets the server config mgr.
     *
     * @return the server config mgr
     */
    public ServerConfigurationMgr getServerConfigMgr() {
        return serverConfigMgr;
    }


    /**
     * Sets the server config mgr.
     *
     * @param serverConfigMgr the new server config mgr
     */
    public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
        this.serverConfigMgr = serverConfigMgr;
    }


    /**
     * Gets the deployment progress mgr.
     *
     * @return the deployment progress mgr
     */
    public DeploymentProgressMgr getDeploymentProgressMgr() {
        return deploymentProgressMgr;
    }


    /**
     * Sets the deployment progress mgr.
     *
     * @param deploymentProgressMgr the new deployment progress mgr
     */
    public void setDeploymentProgressMgr(DeploymentProgressMgr deploymentProgressMgr) {
        this.deploymentProgressMgr = deploymentProgressMgr;
    }



    /**
     * Gets the scvmm integration adapter.
     *
     * @return the scvmm integration adapter
     */
    public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
        return scvmmIntegrationAdapter;
    }


    /**
     * Sets the scvmm integration adapter.
     *
     * @param scvmmIntegrationAdapter the scvmm integration adapter
     */
    public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
        this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
    }


    /**
     * Gets the registered scvmm repo.
     *
     * @return the registered scvmm repo
     */
    public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
        return registeredSCVMMRepo;
    }


    /**
     * Sets the registered scvmm repo.
     *
     * @param registeredSCVMMRepo the new registered scvmm repo
     */
    public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
        this.registeredSCVMMRepo = registeredSCVMMRepo;
    }


    /**
     * Gets the password helper.
     *
     * @return the password helper
     */
    public PasswordHelperImpl getPasswordHelper() {
        return passwordHelper;
    }


    /**
     * Sets the password helper.
     *
     * @param passwordHelper the new password helper
     */
    public void setPasswordHelper(PasswordHelperImpl passwordHelper) {
        this.passwordHelper = passwordHelper;
    }


    /**
     * Gets the server device repository.
     *
     * @return the server device repository
     */
    public ServerDeviceRepository getServerDeviceRepository() {
        return serverDeviceRepository;
    }


    /**
     * Sets the server device repository.
     *
     * @param serverDeviceRepository the new server device repository
     */
    public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
        this.serverDeviceRepository = serverDeviceRepository;
    }


    /**
     * Gets the update center core.
     *
     * @return the update center core
     */
    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }


    /**
     * Sets the update center core.
     *
     * @param updateCenterCore the new update center core
     */
    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }


    /**
     * Gets the update source.
     *
     * @return the update source
     */
    public UpdateSource getUpdateSource() {
        return updateSource;
    }


    /**
     * Sets the update source.
     *
     * @param updateSource the new update source
     */
    public void setUpdateSource(UpdateSource updateSource) {
        // A non-null source enables the firmware phase in processTask.
        this.updateSource = updateSource;
    }


    /**
     * Checks if is continue osd if fw update fails.
     *
     * @return true, if is continue osd if fw update fails
     */
    public boolean isContinueOSDIfFwUpdateFails() {
        return continueOSDIfFwUpdateFails;
    }


    /**
     * Sets the continue osd if fw update fails.
     *
     * @param continueOSDIfFwUpdateFails the new continue osd if fw update fails
     */
    public void setContinueOSDIfFwUpdateFails(boolean continueOSDIfFwUpdateFails) {
        // Read in processTask to decide whether a firmware failure stops the deployment.
        this.continueOSDIfFwUpdateFails = continueOSDIfFwUpdateFails;
    }


    /**
     * Gets the fw update mgr.
     *
     * @return the fw update mgr
     */
    public FwUpdateMgr getFwUpdateMgr() {
        return fwUpdateMgr;
    }


    /**
     * Sets the fw update mgr.
     *
     * @param fwUpdateMgr the new fw update mgr
     */
    public void setFwUpdateMgr(FwUpdateMgr fwUpdateMgr) {
        this.fwUpdateMgr = fwUpdateMgr;
    }


    /**
     * Gets the job track mngr.
     *
     * @return the job track mngr
     */
    public FwJobTrackMngr getJobTrackMngr() {
        return jobTrackMngr;
    }


    /**
     * Sets the job track mngr.
     *
     * @param jobTrackMngr the new job track mngr
     */
    public void setJobTrackMngr(FwJobTrackMngr jobTrackMngr) {
        this.jobTrackMngr = jobTrackMngr;
    }


    /**
     * Gets the refresh inventory mgr.
     *
     * @return the refresh inventory mgr
     */
    public RefreshInventoryMgr getRefreshInventoryMgr() {
        return refreshInventoryMgr;
    }


    /**
     * Sets the refresh inventory mgr.
     *
     * @param refreshInventoryMgr the new refresh inventory mgr
     */
    public void setRefreshInventoryMgr(RefreshInventoryMgr refreshInventoryMgr) {
        this.refreshInventoryMgr = refreshInventoryMgr;
    }


    /**
     * Gets the comparison service.
     *
     * @return the comparison service
     */
    public ComparisonService getComparisonService() {
        return this.comparisonService;
    }


    /**
     * Sets the comparison service.
     *
     * @param comparisonService the new comparison service
     */
    public void setComparisonService(ComparisonService comparisonService) {
        this.comparisonService = comparisonService;
    }


    /**
     * Gets the nfs repo location.
     *
     * @return the nfs repo location
     */
    public String getNfsRepoLocation() {
        return nfsRepoLocation;
    }


    /**
     * Sets the nfs repo location.
     *
     * @param nfsRepoLocation the new nfs repo location
     */
    public void setNfsRepoLocation(String nfsRepoLocation) {
        // Passed unchanged to both firmware install methods.
        this.nfsRepoLocation = nfsRepoLocation;
    }


    /**
     * Gets the update configuration ID.
     *
     * @return the update configuration ID
     */
    public long getUpdateConfigID() {
        return updateConfigID;
    }


    /**
     * Sets the update configuration ID.
     *
     * @param updateConfigID the new update configuration ID
     */
    public void setUpdateConfigID(long updateConfigID) {
        // Used both for the updatable component check and for the install calls.
        this.updateConfigID = updateConfigID;
    }


    /**
     * Gets the fw update log mgr.
     *
     * @return the FW update log mgr
     */
    public FwUpdateLogMgr getFwUpdateLogMgr() {
        return fwUpdateLogMgr;
    }


    /**
     * Sets the fw update log mgr.
     *
     * @param fwUpdateLogMgr the new FW update log mgr
     */
    public void setFwUpdateLogMgr(FwUpdateLogMgr fwUpdateLogMgr) {
        this.fwUpdateLogMgr = fwUpdateLogMgr;
    }
}
