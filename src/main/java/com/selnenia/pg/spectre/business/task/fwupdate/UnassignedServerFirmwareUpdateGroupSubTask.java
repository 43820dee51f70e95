/*
 * Runs the firmware update of one server as a sub task, driven by processTask: it refuses servers
 * whose iDRAC is in system lockdown, checks that updates apply, acquires a license, submits the
 * update jobs, tracks them, then refreshes inventory and collects LC logs. The collaborators and
 * settings come in through setters and must be set before processTask runs.
 * performFwUpdateOnServer stores the chosen install command and job ids in fields that
 * performFwTrackingOnServer reads, so submission must come before tracking on the same instance. A
 * failure at any stage is raised as an exception after logging a user-facing message.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateLogMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.utilities.iDracCardEnumerationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class UnassignedServerFirmwareUpdateGroupSubTask extends TetrisBaseSubTask {

    private static final Logger logger = Logger.getLogger(UnassignedServerFirmwareUpdateGroupSubTask.class);
    
    /**
     * Holds INSTALL_FROM_URI or INSTALL_FROM_REPO after performFwUpdateOnServer runs; tracking
     * branches on it to pick the matching job tracker.
     */
    private String fwCommandUsed;
    
    private static final String INSTALL_FROM_URI = "InstallFromURI";
    private static final String INSTALL_FROM_REPO = "InstallFromRepo";
       
    /**
     * Replaced by the job ids returned from a URI install; a repository install does not reassign
     * it, so it keeps its earlier value (empty for a new instance).
     */
    private List<String> jobIds = new ArrayList<String>();
 
    private ProvisionRepository provisionRepository;
    
    private FwUpdateMgr fwUpdateMgr;
    
    private UpdateSource updateSource;
    
    private UpdateMethod updateMethod;
    
    private FwJobTrackMngr jobTrackMngr;
    
    private TetrisLicenseManager tejasLicenseManagerImpl;
    
    private FwUpdateLogMgr fwUpdateLogMgr;
    
    private RefreshInventoryMgr refreshInventoryMgr;
    
    private String nfsRepoLocation;
    
    /**
     * Passed to the update manager both to filter the selected components and to tag the submitted
     * jobs; the group task sets it from its first console entity's id.
     */
    private Long groupTaskID;
    
    private ComparisonService comparisonService;
    
    
    public Long getGroupTaskID() {
		return groupTaskID;
	}

	public void setGroupTaskID(Long groupTaskID) {
		this.groupTaskID = groupTaskID;
	}

	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public UpdateSource getUpdateSource() {
		return updateSource;
	}

	public void setUpdateSource(UpdateSource updateSource) {
		this.updateSource = updateSource;
	}

	public UpdateMethod getUpdateMethod() {
		return updateMethod;
	}

	public void setUpdateMethod(UpdateMethod updateMethod) {
		this.updateMethod = updateMethod;
	}

	public FwUpdateMgr getFwUpdateMgr() {
		return fwUpdateMgr;
	}

	public void setFwUpdateMgr(FwUpdateMgr fwUpdateMgr) {
		this.fwUpdateMgr = fwUpdateMgr;
	}
	
	

	public FwJobTrackMngr getJobTrackMngr() {
		return jobTrackMngr;
	}

	public void setJobTrackMngr(FwJobTrackMngr jobTrackMngr) {
		this.jobTrackMngr = jobTrackMngr;
	}
	
	
	public TetrisLicenseManager getTejasLicenseManagerImpl() {
		return tejasLicenseManagerImpl;
	}

	public void setTejasLicenseManagerImpl(
			TetrisLicenseManager tejasLicenseManagerImpl) {
		this.tejasLicenseManagerImpl = tejasLicenseManagerImpl;
	}

	public FwUpdateLogMgr getFwUpdateLogMgr() {
		return fwUpdateLogMgr;
	}

	public void setFwUpdateLogMgr(FwUpdateLogMgr fwUpdateLogMgr) {
		this.fwUpdateLogMgr = fwUpdateLogMgr;
	}
	
	public RefreshInventoryMgr getRefreshInventoryMgr() {
		return refreshInventoryMgr;
	}

	public void setRefreshInventoryMgr(RefreshInventoryMgr refreshInventoryMgr) {
		this.refreshInventoryMgr = refreshInventoryMgr;
	}

	
	public ComparisonService getComparisonService() {
		return comparisonService;
	}

	public void setComparisonService(ComparisonService comparisonService) {
		this.comparisonService = comparisonService;
	}



	/**
	 * The Device carries the iDRAC address and credentials used for each call, and its name is the
	 * service tag used to find the ServerDevice record.
	 */
	protected void processTask(Device host) throws Exception {
	
	    logger.info("Entering the method processTask() in UnassignedServer FW update with iDrac IP :"+host.getIdracIP());
	      iDracCardEnumerationUtil  systemLockDownAttrib =new iDracCardEnumerationUtil();
	       // Lockdown is checked before anything else, so a locked-down iDRAC fails with error
	       // 580004 without any license being taken or job submitted.
	       if(systemLockDownAttrib.isSystemLockDownModeEnabled(host.getIdracIP(), host.getLoginName(), host.getLoginPassword())){
	          logger.info("UnassignedFirmwarreUpdateGroupTask: iDrac Lockdown State Enabled ");
	          RuntimeSpectreException excep = new RuntimeSpectreException();
                excep.setErrorID(580004);
                throw excep;
	       }
	    
	    // Both checks must pass: at least one update must apply from this source and at least one
	    // component chosen for this group and device must be updatable; otherwise the else branch
	    // only logs and the method returns normally.
	    if(getFwUpdateMgr().isAnyUpdateApplicable(host, updateSource)
	            && getFwUpdateMgr().checkIfAnySelectedComponentIsUpdatable(groupTaskID, host.getInfradeviceId(), updateSource.getSourceId())){
	        // Only the first server with a matching service tag is used; an empty or null result
	        // leads to the server-not-found exception further down.
	        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(host.getName());
                if(!CollectionUtils.isEmpty(svrs) && svrs !=null) {
                    ServerDevice svr = svrs.get(0);
                    // If no license is granted the task stops with error 272008, naming the
                    // service tag, before any update is submitted.
                    boolean isLicenseAcquireSuccessful = performLicenseAcquire(host, svr);
                    logger.info("License Acquire for FW update is "+isLicenseAcquireSuccessful);
                    if(!isLicenseAcquireSuccessful){
                        RuntimeSpectreException exception = new RuntimeSpectreException();
                        exception.setErrorID(272008);
                        exception.addAttribute(host.getName());
                        throw exception;
                    }
                     /*Adding logic to verify if its 11g or not*/
                    if(svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())){
                     logger.debug("server is of 11th generation");
                     host.setIs11g(true);
                    }
                    else{
                     host.setIs11g(false);    
                    }
                    logger.info("Calling method performFwUpdateOnServers()");
                    // The flag makes the finally block collect LC logs only when submission fails;
                    // on success the logs are collected after tracking instead, so they are
                    // gathered once per run.
                    boolean exceptionOccurred = false;
                    try {  
                        performFwUpdateOnServer(host, svr);
                    } catch (RuntimeSpectreException e) {  
                      exceptionOccurred = true;
                      logger.info("FW update task failed on server with iDRAC IP :" + host.getIdracIP() + "and error meassage :"+ e);
                      String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage()});
                      logger.log(SpectreLogLevel.USER_FACING_ERROR, msg); 
                      throw e;
                    } catch (Exception e) {
                    	exceptionOccurred = true;
                       logger.info("FW update task failed on server with iDRAC IP :" + host.getIdracIP() + "and error meassage :"+ e);
                       String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage()});
                       logger.log(SpectreLogLevel.USER_FACING_ERROR, msg); 
                       throw e;
                     } finally{
                         if (exceptionOccurred) {
                             logger.info("starting LC log collection for host: " + host.getIdracIP());
                                 getLcLogsFromIdrac(host);
                          }   
                     }
                    
                    // Read from the update manager after submission and combined with the job
                    // tracking result below; a false value fails the task even if tracking
                    // succeeds.
                    boolean iDracLcTrackStatus = getFwUpdateMgr().isiDracLcUpdateStatus();
            		logger.debug("iDracLcTrackStatus status after submitting the job:"+iDracLcTrackStatus);
                
                    // Tracking update
                    
                    boolean trackStatus = true;
                    
                    try{
                       trackStatus =  performFwTrackingOnServer(host, svr);
                       
                    }catch(Exception e){                  
                        logger.info("FW tracking failed on server with iDRAC IP :" + host.getIdracIP() + "and error meassage :"+ e);
                        String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage()});
                        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg); 
                        throw e;
                    } finally{
                        // Runs whether tracking succeeded or threw; a refresh failure is only
                        // logged, so it cannot replace the tracking outcome or stop the LC log
                        // collection that follows.
                        try{
                            refreshInventoryMgr.refreshSoftwareInventoryDetails(Arrays.asList(svr.getDeviceId()), new ArrayList<>());
                        }catch(Exception e){
                            logger.error("Error in refreshing inventory after firmware upgrrade.");
                        }
                        /*also generate lc logs after tracking*/
                        logger.info("Starting LC log collection for host: " + host.getIdracIP());
                        getLcLogsFromIdrac(host);
                    }
                    /* Both the job tracking and the iDrac lc tracking must succeed.
                     * if any one fails we need to throw an exception
                     */  
                    if(trackStatus  && iDracLcTrackStatus){
                        logger.info("Exiting the method processTask() in UnassignedServer FW update with iDrac IP :"+host.getIdracIP());
                        return;
                    }else{
                        RuntimeSpectreException trackFailException = ExceptionUtilities.
                                    getSpectreRuntimeException(272009, host.getIdracIP());
                        logger.error("Tracking fail.");
                        throw trackFailException;
                    }
                } else {                  
                   // Reached when no server record matches the service tag; raises error 267008
                   // with the service tag.
                   logger.debug("Error while fetching the detail of server: "+host.getIdracIP()+" Server not found.");
                    RuntimeSpectreException exception = new RuntimeSpectreException();
                    exception.setErrorID(267008);
                    exception.addAttribute(host.getName());
                    throw exception;                                         
                 }  
		    
		}else{
		    // No applicable update is not treated as a failure: a user-facing info message names
		    // the iDRAC and the update source, and the task ends normally.
		    String msg = FriendlyLogMessage.createLogMessage("NO_UPDATES_ARE_AVAILABLE", new String[]{host.getIdracIP(), updateSource.getSourceName()});
		    logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
              logger.info("No updates are available returning");            
		}
	
	
	}
	
	/**
	 * Requests one license unit for the "Firmware Update" feature keyed by the server's service
	 * tag and turns the manager's answer into true or false.
	 */
	private boolean performLicenseAcquire(Device device, ServerDevice server) throws Exception{
        
        if(tejasLicenseManagerImpl.acquireLicense("Firmware Update", server.getServiceTag(), 1)){
            log.info("Get license success");
            return true;
        } else{
            log.error("Get license Failed");
            return false;
        }
    }


	/**
	 * Chooses the install command: an 11th generation server always uses InstallFromURI; otherwise
	 * the repository install is used when getLicenseBitsForiDRAC returns true, and InstallFromURI
	 * when it returns false.
	 */
	private void performFwUpdateOnServer(Device device, ServerDevice svr) throws Exception{
		logger.debug("performFwUpdateOnServers() called for server iDRAC IP: " + device.getIdracIP());
		
		/*Adding logic to verify if its 11g or not*/
		if(device.getIs11g()){
		logger.debug("Server is of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");			
		// The URI install needs the server's system id and returns the job ids that tracking later
		// follows one by one.
		jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device, updateSource, updateMethod, svr.getSystemID(), nfsRepoLocation,groupTaskID);
		fwCommandUsed = INSTALL_FROM_URI;
		}
		
		else{
	        
		    if (getFwUpdateMgr().getLicenseBitsForiDRAC(device)){
		    	logger.debug("Server is not of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");			
		    	// The repository install returns no job ids, so tracking for this path works from
		    	// the device and server alone.
		    	getFwUpdateMgr().runFWUpdateOnServerUsingInstallFromRepository(device, updateSource, updateMethod, nfsRepoLocation,groupTaskID);
		    	 fwCommandUsed = INSTALL_FROM_REPO;
		    }else{
    	          jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device, updateSource, updateMethod, svr.getSystemID(), nfsRepoLocation,groupTaskID);
    	          fwCommandUsed = INSTALL_FROM_URI;
		    }
    	    	}
		
		logger.debug("Exiting the method performFwUpdateOnServers()");
		
        
	}
	
/**
 * Must run after performFwUpdateOnServer, since it reads the command and job ids stored there.
 */
private boolean performFwTrackingOnServer(Device device, ServerDevice svr)
		throws Exception {
		logger.debug("performFwTrackingOnServer() called for server iDRAC IP: " + device.getIdracIP());
		logger.info("FW_TRACK_START");
		logger.debug("Tracking will be based on " + fwCommandUsed);
		// The reboot choice comes from the configured update method and is passed to both
		// trackers.
		boolean rebootNow = fwUpdateMgr.getRebootOption(updateMethod);
		// Stays true if fwCommandUsed matches neither constant, since then no tracker is called.
		boolean successReturnValue = true;
		if(fwCommandUsed.equals(INSTALL_FROM_REPO)) {
			// Repository installs are tracked per device without job ids.
			successReturnValue = jobTrackMngr.trackJobStatusForInstallFromRepo(device, svr, rebootNow);
		} else if (fwCommandUsed.equals(INSTALL_FROM_URI)) {
			// URI installs are tracked by the job ids saved at submission.
			successReturnValue = jobTrackMngr.trackJobStatusForInstallFromURIs(device, svr, jobIds, rebootNow);
		}
		logger.debug("Exiting the method performFwTrackingOnServer() for server iDRAC IP" + device.getIdracIP() + " with " +successReturnValue);
		return successReturnValue;
	}



    /**
     * Cleanup method to process all the cleanup activities for the task
     */
    @Override
    protected void cleanup() {
        // Adds nothing beyond the base class cleanup.
        super.cleanup();
    }
	
	/**
	 * Called from the finally blocks of processTask, after a failed submission or after tracking,
	 * so LC logs are captured for both outcomes.
	 */
	private void getLcLogsFromIdrac(Device host) {
            fwUpdateLogMgr.getLcLogs(host);
	}

	public String getNfsRepoLocation() {
		return nfsRepoLocation;
	}

	public void setNfsRepoLocation(String nfsRepoLocation) {
		this.nfsRepoLocation = nfsRepoLocation;
	}
	
	
	
}
