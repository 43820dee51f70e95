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

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {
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
	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);

    private ConnectionProfileRepository connProfileRepository;
    private ConnectionProfileMgr connectionProfileMgr;
    private ProvisionMgr provisionMgr;
    
    private DeviceManagementConsoleRepository vmConsoleRepository;
    private TetrisTaskScheduler taskScheduleMgr;
    private DeploymentProgressMgr deploymentProgressMgr;
    private RegisteredSCVMMRepository registeredSCVMMRepo;

    private boolean isDTKExtracted = false;
    private OperatingSystemProfile osProfile;
    private HardwareProfile hardwareProfile;

    
    private ServerConfigurationMgr serverConfigMgr;
    private PasswordHelperImpl passwordHelper;
    private String userName;
    private int csirChange;
    private boolean bWarning = false;
    
    private ServerDeviceRepository serverDeviceRepository;
   
    
    private UpdateCenterCore updateCenterCore;
    private UpdateSource updateSource;
	private FwUpdateMgr fwUpdateMgr;
	private FwUpdateLogMgr fwUpdateLogMgr;
	
	private String fwCommandUsed;
	private FwJobTrackMngr jobTrackMngr;
	
	private RefreshInventoryMgr refreshInventoryMgr;
	private boolean continueOSDIfFwUpdateFails;
	private String nfsRepoLocation;
	private long updateConfigID;
	
	private static final String INSTALL_FROM_URI="InstallFromURI";
	private static final String INSTALL_FROM_REPO="InstallFromRepo";

	private ComparisonService comparisonService;
    
    
    private int MAX_DEPLOYMENT_RETRY_COUNT = 130;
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

	public static final String DELL_PREFIX = "Dell_";
	public static final String VG_SUCCESS_RESPONSE = "SUCCESS";
	public static final String VG_JOB_COMPLETE = "True";
	public static final String VG_JOB_RUNNING = "Running";
	public static final String VG_JOB_CANCELED = "Canceled";
	private static final int TWO_MINS_IN_MILISECS = 120000;
	private static final int FIVE_MINS_IN_MILISECS = 300000;
	private final String POWER_EDGE_M = "PowerEdge M";
	private final String IPMI = "IPMI";
	private final String SMASH = "SMASH";
	
    public void setCreatedBy(String user) {
    	this.userName = user;
    }


    /**
     * The DTK directory is removed only when isDTKExtracted was set for this task, because only
     * then does the directory exist to clean up.
     */
    void deleteISOFiles(String isoName, String struuid) {
        DeploymentHelper.deleteISOFile(isoName);
        DeploymentHelper.deleteDirectory(struuid);
        if (isDTKExtracted) {
            DeploymentHelper.deleteDTKDirectory(struuid);
        } 
        
    }
    
    /**
     * Both overloads pick TASK_SUMMARY_YES when a warning was raised for the current host, and
     * TASK_SUMMARY_NO otherwise.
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
            
            
            
            // bWarning is an instance field, so it is reset at the start of each host. This keeps
            // the task summary of one host from carrying another host's warning.
            bWarning = false;
            
           
            DeployableServer server = deploymentRepository.findDeployableServerById(host.getEntityId());
            if (server == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267066);
                exception.addAttribute(host.getName());
                throw exception;
            }
            
            boolean isSupportedModelAndHypervisorVersion = isModelAndHypervisorVersionSupported(host, server);
            if (!isSupportedModelAndHypervisorVersion) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267219);
                exception.addAttribute(server.getiDRACIP());
                throw exception;
            }
            
            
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
            // IN_PROGRESS is set only after the model, hypervisor and license checks pass. A
            // failure before this point leaves the server status unchanged.
            updateServerStatus( server, OperationalStatusEnum.IN_PROGRESS );
            
            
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
	            
	            if (credentialList == null) {
	            	updateServerStatus( server, OperationalStatusEnum.UNCONFIGURED );
	    			RuntimeSpectreException exception = new RuntimeSpectreException ();
	    			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
	    			exception.addAttribute(server.getConnectionProfileId().toString());
	    			logger.warn(exception.getMessage());
	    			throw exception;
	            }
	            // Only the first credential in the profile is used. An empty list throws
	            // IndexOutOfBoundsException, which the catch below turns into UNCONFIGURED.
	            Credential credential = credentialList.get(0);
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
            	
            	// Firmware work runs only when the source has an applicable update and at least
            	// one selected component of this device, under updateConfigID, can be updated.
            	// Both checks query the manager.
            	if(this.getFwUpdateMgr().isAnyUpdateApplicable(host, updateSource) && this.getFwUpdateMgr().checkIfAnySelectedComponentIsUpdatable(updateConfigID,host.getInfradeviceId(), updateSource.getSourceId())) {
            		try{
                		logger.info("Deployemnt Template contains Update Source for fw update, calling method to update firmware on server with iDRAC IP:"+host.getIdracIP());
                		boolean isSuccess = performFWUpdate(host); 
                		boolean isiDracLcUpdateSuccess = getFwUpdateMgr().isiDracLcUpdateStatus();
                		logger.debug("isiDracLcUpdateSuccess:" + isiDracLcUpdateSuccess + ", isSuccess:"+isSuccess);
                		// A pass from job tracking is not enough on its own. The iDRAC/LC update
                		// status reported by the manager must also be true, or the run counts as a
                		// firmware failure.
                		if (!isSuccess || !isiDracLcUpdateSuccess) {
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
                		if(!continueOSDIfFwUpdateFails) {
                    		updateServerStatus( server, OperationalStatusEnum.UNCONFIGURED );
                    		throw e;
                		}else {
                			logger.info("Since continue on error has been selected continue with OSD as FW update failed");
                		}
                	} finally {
                		logger.debug("Collecting LC logs from iDRAC: "+host.getIdracIP());
                		getLcLogsFromIdrac(host);
                		logger.debug("Collected LC logs for iDRAC: "+host.getIdracIP());
            		}
            		
	            		
	            		// The five-minute pause runs after every firmware attempt, including a
	            		// failed one that continues under continueOSDIfFwUpdateFails. An interrupt
	            		// here marks the server UNCONFIGURED and aborts the whole deployment.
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
					// CONFIGURED is final only when no OS deployment follows. Otherwise the OS
					// step below sets DEPLOYED, or falls back on error.
					if(osProfile == null) {
						updateServerStatus(server,
							OperationalStatusEnum.CONFIGURED);
					}

				} catch (Exception e) {
					updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
					throw e;
				}catch (Throwable e) { 
					updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
					throw new RuntimeException(e);
				}
            }
            if(osProfile != null) {
                try {
                    // After a hardware configuration, the code waits for the Lifecycle Controller
                    // to report ready before booting to the ISO. The two arguments are 600000 ms
                    // (10 min) and 240000 ms (4 min).
                    if(hardwareProfile != null) {
                    	SessionDetail sd = serverConfigMgr.getSessionDetail(server.getServiceTag());
                        serverConfigMgr.waitForLCReadyStatus(sd, 600000L, 240000L);
                    }	

                    performISODeploy(host,server);
	                
                    updateServerStatus( server, OperationalStatusEnum.DEPLOYED );
                }
                catch (Exception e) {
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
            if (e.getErrorID()==0) {
                e.setErrorID(267206);
                logger.error("Failed to process deployment task: "+e.getMessage());
            }
            throw e;
        } 

        
    }
    
    /**
     * The method returns the tracking result. Lookup, update and tracking errors are logged as
     * user-facing FIRMWARE_UPDATE_FAILED and rethrown. The software inventory is refreshed after
     * tracking, whatever the outcome.
     */
    private boolean performFWUpdate(Device host) throws Exception{
    	logger.info("Entering the method performFWUpdate");
		boolean isFwUpdateSuccesful = false;
		
		 ServerDevice svr = null;
         // Look up the server by its service tag.
        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(host.getName());
        // The server is looked up by host.getName(), which serves as the service tag here. The
        // first match is used.
        if (CollectionUtils.isEmpty(svrs) || svrs == null) {
        	logger.debug("Error while fetching the detail of server: "+host.getIdracIP()+" Server not found.");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(host.getName());
            throw exception;
		}else {
			 svr = svrs.get(0);
			 
			// The 11th-generation flag set here decides the update command chosen in
			// performFwUpdateOnServer.
			if(svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())){
				logger.debug("server is of 11th generation" );
			    host.setIs11g(true);
			}else {
				logger.debug("server is not of 11th generation" );
				host.setIs11g(false);
			}
			
			 List<String> jobIds = null;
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
				// A failed inventory refresh is only logged, so it never replaces the update
				// result or the tracking exception.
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
	 * 11th-generation servers always use InstallFromURI. Other servers use InstallFromRepo when
	 * the iDRAC license bits allow it, and InstallFromURI otherwise. In the InstallFromRepo case
	 * no job ids are collected, so an empty list is returned.
	 */
	private List<String> performFwUpdateOnServer(Device device, ServerDevice svr) throws Exception{
		logger.debug("performFwUpdateOnServers() called for server iDRAC IP: "+device.getIdracIP());
		List<String> jobIds=new ArrayList<String>();
		
		
			if(device.getIs11g()){
				logger.debug("Server is of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");
				jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device,
						updateSource, UpdateMethod.AGENT_FREE_APPLY_NOW,
						svr.getSystemID(), nfsRepoLocation, updateConfigID);
				// fwCommandUsed records which command ran. performFwTrackingOnServer must run
				// after this method, because it selects its tracking path from this field.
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
	private boolean performFwTrackingOnServer(Device device,ServerDevice svr,  List<String>jobIds)	throws Exception{
		logger.debug("performFwTrackingOnServer() called for server iDRAC IP: "+device.getIdracIP());
		logger.info("FW_TRACK_START");
		logger.debug("Tracking will be based on "+fwCommandUsed); 
		boolean isFwUpdateSuccesful=false;
		boolean rebootNow = fwUpdateMgr.getRebootOption(UpdateMethod.AGENT_FREE_APPLY_NOW); 
		// If neither command name matches, tracking is skipped and the result is false.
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

    
    
}
