/*
 * Runs the firmware step of an LCT apply on a server or a modular chassis, using run settings
 * (repository location, update source, failure and component flags) that callers store through the
 * setters first. For a server, updateFirmware checks whether any update applies, then
 * performFWUpdate finds the server record and marks the host as 11th generation or not. It starts
 * the update by InstallFromURI or InstallFromRepo, records that choice in fwCommandUsed, tracks
 * the jobs with the matching tracker and refreshes software inventory. LC logs are then collected
 * and the thread waits five minutes. A failure either ends in error 570009 or is tolerated,
 * depending on the continue-on-failure flag and whether other LCT components are selected.
 */
package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateLogMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALComponent;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class LctFwUpdateMgrImpl implements LctFwUpdateMgr {
	
	/**
	 * Two log4j loggers are kept; both take this class's name unless the class is subclassed, and
	 * the methods below mix them freely.
	 */
	private static final Logger logger = Logger.getLogger(LctFwUpdateMgrImpl.class);
	private Logger log = Logger.getLogger(getClass().getName());
	
	@Autowired
	private LctDaoRepository lctRepository;
	
	@Autowired
	private LTALComponent ltalComponent;
	
	@Autowired
	private FwUpdateMgr fwUpdateMgr;
		
	@Autowired
	private ProvisionRepository provisionRepository;
	
	@Autowired
	private FwJobTrackMngr jobTrackMngr;
	
	@Autowired
	private TetrisLicenseManager  tejasLicenseManagerImpl;
	
	@Autowired
	private FwUpdateLogMgr fwUpdateLogMgr;
	
	@Autowired
	private RefreshInventoryMgr refreshInventoryMgr;
	
	@Autowired
	private ComparisonService comparisonService ;
	
 
	
	/**
	 * The fields from here to fwCommandUsed are per-run instance state: callers set them before an
	 * update call, and the update methods read them instead of taking them as parameters.
	 */
	private String nfsRepoLocation; 
	
	private UpdateMethod updateMethod;
	
	/**
	 * Defaults to false, so a failed firmware update ends the run unless a caller opts in.
	 */
	private boolean continueLctOnFwUpdateFailure = false;
	
	private boolean skipFwUpdate = false;
	
	private boolean fwComponentSelected = true;
 
	private UpdateSource updateSource;
	
	/**
	 * Written by performFwUpdateOnServer and read by performFwTrackingOnServer, so the start step
	 * and the tracking step must run in that order on the same instance.
	 */
	private String fwCommandUsed;
	
	/**
	 * Tolerating a failure needs this flag together with continueLctOnFwUpdateFailure, because
	 * then the LCT apply still has other components to apply.
	 */
	private boolean anyOtherComponentSelectedInLct = false;
	
	/**
	 * These two values are the only ones stored in fwCommandUsed; tracking compares against them
	 * to pick a tracker.
	 */
	private static final String INSTALL_FROM_URI = "InstallFromURI";
	private static final String INSTALL_FROM_REPO = "InstallFromRepo";
	
	/**
	 * 5 * 60 * 1000 = 300000 milliseconds.
	 */
	private static final int FIVE_MINS_IN_MILISECS = 5 * 60 * 1000;
	
	@Override
	public boolean isFwComponentSelected() {
		return fwComponentSelected;
	}
    
	@Override
	public void setFwComponentSelected(boolean fwComponentSelected) {
		this.fwComponentSelected = fwComponentSelected;
	}

	@Override
	public String getNfsRepoLocation() {
		return nfsRepoLocation;
	}

	@Override
	public void setNfsRepoLocation(String nfsRepoLocation) {
		this.nfsRepoLocation = nfsRepoLocation;
	}
	
	@Override
	public boolean isAnyOtherComponentSelectedInLct() {
		return anyOtherComponentSelectedInLct;
	}

	@Override
	public void setAnyOtherComponentSelectedInLct(boolean anyOtherComponentSelectedInLct) {
		this.anyOtherComponentSelectedInLct = anyOtherComponentSelectedInLct;
	}
	

	@Override
	public boolean isContinueLctOnFwUpdateFailure() {
		return continueLctOnFwUpdateFailure;
	}

	@Override
	public void setContinueLctOnFwUpdateFailure(boolean continueLctOnFwUpdateFailure) {
		this.continueLctOnFwUpdateFailure = continueLctOnFwUpdateFailure;
	}

	@Override
	public boolean isSkipFwUpdate() {
		return skipFwUpdate;
	}


	@Override
	public void setSkipFwUpdate(boolean skipFwUpdate) {
		this.skipFwUpdate = skipFwUpdate;
	}
	
	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}
	
	@Override
	public UpdateSource getUpdateSource() {
		return updateSource;
	}

	@Override
	public void setUpdateSource(UpdateSource updateSource) {
		this.updateSource = updateSource;
	}
	
	
	@Override
	public UpdateMethod getUpdateMethod() {
		return updateMethod;
	}

	@Override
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

	public void setTejasLicenseManagerImpl(			TetrisLicenseManager tejasLicenseManagerImpl) {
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
	 * The update source must be set before this is called, because its name is read for the debug
	 * log at the start.
	 */
	@Override
	public void updateFirmware(Device host) throws Exception {
		log.info("Entering updateFirmware()...");
		logger.debug("nfs location: " + getNfsRepoLocation()); 
		logger.debug("Continue on error: " + isContinueLctOnFwUpdateFailure());
		logger.debug("skip update" + isSkipFwUpdate());
		logger.debug("Update source: " + getUpdateSource().getSourceName());
		
		logger.debug("Any other component selected is: " + anyOtherComponentSelectedInLct);
	
		//Check if there are any updates available
		if(!getFwUpdateMgr().isAnyUpdateApplicable(host, getUpdateSource())){
			String msg = FriendlyLogMessage.createLogMessage("NO_UPDATES_ARE_AVAILABLE", new String[]{host.getIdracIP(), updateSource.getSourceName()});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
		} else {
	
			boolean isSuccess = false;

			try {
				FwUpdateMgr fwUpdateMgr = getFwUpdateMgr();

				logger.info("String firmware update on server with iDRAC IP: "+ host.getIdracIP());
				
				//Running FW Update on server
				isSuccess = performFWUpdate(host);

				// A second success flag, left on the shared firmware manager by the update, is
				// read here; either flag being false counts as a failure.
				boolean isiDracLcUpdateSuccess = fwUpdateMgr.isiDracLcUpdateStatus();
				
				logger.debug("isiDracLcUpdateSuccess:"+isiDracLcUpdateSuccess+", isSuccess:"+isSuccess);
				
				// This Exception is caught by the catch just below. With continue-on-failure off,
				// that catch always takes its else branch and raises error 570009. With the flag
				// on, a false result throws nothing and the run simply goes on.
				if (!(isSuccess) || !(isiDracLcUpdateSuccess)) {
					if (!isContinueLctOnFwUpdateFailure()) {
							logger.error("Firmware Update Failed and ContinueOnError has not been selected");
						throw new Exception();
					}

				}
				
			} catch (Exception e) {
				logger.debug("Caught exception. Firmware update failed");
				// An exception from performFWUpdate is tolerated only when both flags hold;
				// otherwise it becomes error 570009 with the iDRAC IP as its attribute.
				if (isContinueLctOnFwUpdateFailure() && anyOtherComponentSelectedInLct) {
					logger.info("Since continue on error has been selected and other LCT component is present in LCT, continue with LCT apply even though FW update failed");
				} else {
					logger.error("Firmware Update Failed");
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(570009);
					exception.addAttribute(host.getIdracIP());
					throw exception;
				}
			} finally {
				// This runs on success, on a tolerated failure and while error 570009 propagates,
				// so LC logs are always requested.
				logger.debug("Collecting LC logs from iDRAC: " + host.getIdracIP());
				//Getting LC logs on completion of FW Update
				//This will be collected irrespective of update failed or not
				getLcLogsFromIdrac(host);

				logger.debug("Collected LC logs for iDRAC: " + host.getIdracIP());
				
			}			
			
			
			// The wait is reached only when the try block above did not end by throwing, so a
			// failed run that ends in an exception returns at once.
			try{
				//Waiting for 5 min for iDRAC to reboot
				log.debug("Waiting 5 min for iDRAC to reboot after FW update");
				// Blocks the calling thread for the full five minutes. An interrupt is turned into
				// a thread-sleep failure error.
				Thread.sleep(FIVE_MINS_IN_MILISECS);
			}catch (Exception e){
				log.debug("Raising exception, since Thread.sleep failed :");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE.getErrorCode());
				throw exception;
			}
		}

		
	}
	
	/**
	 * Follows the same failure rules as updateFirmware but with a single success flag. Unlike
	 * updateFirmware, it runs no applicability check, collects no LC logs and does not wait
	 * afterwards.
	 */
	@Override
	public void updateModularChassisFirmware(Device host, Long groupTaskId) throws Exception {
		log.info("Entering updateModularSystemFirmware()...");
		logger.info("nfs location: " + getNfsRepoLocation()); 
		logger.info("Continue on error: " + isContinueLctOnFwUpdateFailure());
		logger.info("skip update: " + isSkipFwUpdate());
		logger.info("Update source: " + getUpdateSource().getSourceName());
		logger.info("Any other component selected is: " + isAnyOtherComponentSelectedInLct());
		logger.info("Group Task ID: " + groupTaskId);
	

		boolean isSuccess = false;
		try {
			logger.info("Started firmware update on Modular Chassis with IP: " + host.getIdracIP());
			
			//Running FW Update on modular chassis
			isSuccess = performFwUpdateOnModularChassis(host,groupTaskId);
			
			logger.info("updateModularChassisFirmware isSuccess: " + isSuccess);
			
			// As in updateFirmware, this Exception is caught by the catch below and always ends in
			// error 570009 because continue-on-failure is off here.
			if (!isSuccess) {
				if (!isContinueLctOnFwUpdateFailure()) {
						logger.error("Firmware Update Failed and ContinueOnError has not been selected");
					throw new Exception();
				}

			}
			
		} catch (Exception e) {
			logger.debug("Caught exception. Firmware update failed");
			if (isContinueLctOnFwUpdateFailure() && isAnyOtherComponentSelectedInLct()) {
				logger.info("Since continue on error has been selected and other LCT component is present in LCT, continue with LCT apply even though FW update failed");
			} else {
				logger.error("Firmware Update Failed");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(570009);
				exception.addAttribute(host.getIdracIP());
				throw exception;
			}
		} finally {
			logger.debug("Completed firmware update on Modular Chassis with IP: " + host.getIdracIP());			
		}		
		
	}

	

	/**
	 * Runs and tracks the firmware update on the server matching the host's service tag
	 * and refreshes its software inventory afterwards.
	 * @param host
	 * @return true if the firmware update succeeded
	 * @throws Exception
	 */
	private boolean performFWUpdate(Device host) throws Exception {

		logger.info("Entering the method performFWUpdate");
		boolean isFwUpdateSuccesful = false;
		List<String> jobIds;

		//Getting the server details based on the host's service tag
		List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(host.getName());
		
		// If no server matches, error 267008 is raised with the host name as its attribute, before
		// any update is started.
		if (CollectionUtils.isEmpty(svrs) || svrs == null) {
			logger.debug("Error while fetching the detail of server: "+ host.getIdracIP()+" Server not found.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267008);
			exception.addAttribute(host.getName());
			throw exception;
		}
			
		// Only the first matching server is used when several share the service tag.
		ServerDevice svr = svrs.get(0);

		// The 11g flag set here on the host is what performFwUpdateOnServer reads to choose
		// InstallFromURI.
		if (svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString() )) {
			logger.debug("server is of 11th generation");
			host.setIs11g(true);
		}else{
			logger.debug("server is not of 11th generation");
			host.setIs11g(false);
		} 
		
		//Calling the method to initiate the firmware Update
		try{
			logger.info("calling the method performFwUpdateOnServer on server with iDRAC ip:" + host.getIdracIP());
			jobIds = performFwUpdateOnServer(host,svr);
			// The null check only guards the size in the debug message.
			if(jobIds != null){
				logger.debug("returned from the method performFwUpdateOnServer on server with iDRAC ip:" + host.getIdracIP()+" size of jobIds List:"+jobIds.size());
			}
		}catch(RuntimeSpectreException e){
			logger.info("FW update task failed on server with iDRAC IP :"+host.getIdracIP()+ "and error meassage :" + e);

			String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw e;
		}catch(Exception e){
			logger.info("FW update task failed on server with iDRAC IP :"+host.getIdracIP()+ "and error meassage :" + e);

			String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			throw e;
		}
		
		//Calling the method track the FW Update task
		try{
			logger.info("calling the method performFwTrackingOnServer on server with iDRAC ip:" + host.getIdracIP());
			isFwUpdateSuccesful = performFwTrackingOnServer(host,svr,jobIds);
		}catch(Exception e){
			logger.info("FW tracking failed on server with iDRAC IP :"+host.getIdracIP()+ "and error meassage :" + e);

			String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw e;
		}finally{
			// Software inventory is refreshed whether tracking returned or threw. Refresh errors
			// are only logged, so they never replace the tracking result or exception.
			try {
				
				//Refresh inventory to get latest Software details on completion of FW Update
				refreshInventoryMgr.refreshSoftwareInventoryDetails(Arrays.asList(svr.getDeviceId()), new ArrayList<>());
			} catch (Exception e) {
				logger.error("Error in refreshing inventory after firmware upgrrade.");
			}
		}
		logger.info("Exiting the method performFWUpdate with status:" + isFwUpdateSuccesful);
		return isFwUpdateSuccesful;

	}

	/**
	 * This method performs Firmware update on servers
	 * For 11g servers it uses InstallFromURI; otherwise InstallFromRepository if the iDRAC license allows it, else InstallFromURI
	 * @param device
	 * @param svr
	 * @return job ids of the started update jobs
	 * @throws Exception
	 */
	private List<String> performFwUpdateOnServer(Device device, ServerDevice svr)throws Exception {

		logger.debug("performFwUpdateOnServers() called for server iDRAC IP: "+device.getIdracIP());
		List<String> jobIds = new ArrayList<>();

		// 11th-generation servers always use InstallFromURI. Others use InstallFromRepo only when
		// the iDRAC license bits check passes.
		if ((device.getIs11g())) {
			logger.debug("Server is of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");
			jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device, updateSource,
					UpdateMethod.AGENT_FREE_APPLY_NOW, svr.getSystemID(),
					getNfsRepoLocation());
			
			fwCommandUsed = INSTALL_FROM_URI;
		} else {
			if (getFwUpdateMgr().getLicenseBitsForiDRAC(device)){
				logger.debug("Server is not of 11th generation, calling the method runFWUpdateOnServerUsingInstallFromRepository()");
				// The return value is not kept, so for InstallFromRepo this method returns the
				// empty list created above. The repository tracker does not take job IDs.
				getFwUpdateMgr().runFWUpdateOnServerUsingInstallFromRepository(device, updateSource,
						UpdateMethod.AGENT_FREE_APPLY_NOW, nfsRepoLocation);
				
				fwCommandUsed = INSTALL_FROM_REPO;
			}else{
				logger.debug("Calling the method runFwUpdateOnServerUsingInstallFromURI()");
				jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device, updateSource,
						UpdateMethod.AGENT_FREE_APPLY_NOW, svr.getSystemID(),
						nfsRepoLocation);
				
				fwCommandUsed = INSTALL_FROM_URI;
				
			}		
		}
		logger.debug("Exiting the method performFwUpdateOnServers()");
		return jobIds;
	}
	
	/**
	 * Runs the firmware update on a modular chassis and refreshes its software inventory afterwards.
	 * @param host
	 * @param groupTaskID
	 * @return the chassis firmware update status
	 */
	private boolean performFwUpdateOnModularChassis(Device host,Long groupTaskID) throws Exception{
		
		logger.info("Firmware Update For Modular Chassis starting");
		
		boolean firmwareUpdateChassisstatus = false;
    	try {
			
			// The chassis status is read from the firmware manager after the run rather than
			// returned by it.
			getFwUpdateMgr().runFwUpdateOnModularChassis(host, updateSource, UpdateMethod.AGENT_FREE_APPLY_NOW,
					nfsRepoLocation,groupTaskID);
			
			firmwareUpdateChassisstatus = getFwUpdateMgr().isFirmwareUpdateChassisstatus();
		} catch (Exception e) {
			// The stack trace is printed and the same exception is rethrown, while the finally
			// block still refreshes inventory.
			e.printStackTrace();
			throw e;
		}finally {
			try {
				//Refresh inventory to get latest Software details on completion of FW Update
				refreshInventoryMgr.refreshSoftwareInventoryDetails(Arrays.asList(Long.valueOf(host.getInfradeviceId())), new ArrayList<>());
			} catch (Exception e) {
				logger.error("Error in refreshing inventory after firmware upgrrade.");
			}
			
		}
    	
    	return firmwareUpdateChassisstatus;
	}
	
	/**
	 * Asks the firmware log manager to fetch the host's LC logs; updateFirmware calls this in its
	 * finally block.
	 */
	private void getLcLogsFromIdrac(Device host) {
		fwUpdateLogMgr.getLcLogs(host);
	}

	
	/**
	 * This method tracks firmware update task based on firmware command used
	 * @param device
	 * @param svr
	 * @param jobIds
	 * @return true if the tracked update succeeded
	 * @throws Exception
	 */
	private boolean performFwTrackingOnServer(Device device, ServerDevice svr, List<String> jobIds)
			throws Exception {

		logger.debug("performFwTrackingOnServer() called for server iDRAC IP: "+device.getIdracIP());
		logger.info("FW_TRACK_START");
		logger.debug("Tracking will be based on " + fwCommandUsed);
		
		boolean isFwUpdateSuccesful = false;
		// The reboot option comes from the apply-now update method, the same method used to start
		// the update.
		boolean rebootNow = fwUpdateMgr.getRebootOption(UpdateMethod.AGENT_FREE_APPLY_NOW);
		// Every branch of performFwUpdateOnServer sets fwCommandUsed, so it is non-null here when
		// called from performFWUpdate. Any other value would leave the result false.
		if (fwCommandUsed.equals(INSTALL_FROM_REPO)) {
			logger.debug("Command used for FW update is INSTALL_FROM_REPO, calling method trackJobStatusForInstallFromRepo()");
			isFwUpdateSuccesful = jobTrackMngr.trackJobStatusForInstallFromRepo(device, svr, rebootNow);
		} else if (fwCommandUsed.equals(INSTALL_FROM_URI)) {
			logger.debug("Command used for FW update is INSTALL_FROM_URI, calling method trackJobStatusForInstallFromURIs()");
			isFwUpdateSuccesful = jobTrackMngr.trackJobStatusForInstallFromURIs(device, svr, jobIds, rebootNow);
		}

		logger.debug("Exiting the method performFwTrackingOnServer()");
		return isFwUpdateSuccesful;
	}
	
}
