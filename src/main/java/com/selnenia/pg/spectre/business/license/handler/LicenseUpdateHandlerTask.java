/*
 * Reconciles the number of inventory devices marked licensed with the node-in-use count in the
 * license manager's "Deployment" statistics, and runs as a periodic Runnable. run checks the
 * registered-server configuration before the first pass, then calls processLicenseUpdate. That
 * method fetches the statistics, compares their timestamp with the one kept from the previous run,
 * and returns early when it is unchanged. A negative count difference goes to
 * releaseAcquiredLicense; a positive one goes to handleLicenseDelete, which acquires what it can
 * and marks the remaining servers unlicensed. The stored timestamp is the only state carried
 * between runs.
 */
package com.selnenia.pg.spectre.business.license.handler;

import com.selnenia.pg.dclm.client.exception.LicenseDataNotFoundException;
import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.license.LicenseUsageDetail;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * license sync process; it skips the sync when the license time stamp hasn't changed since the last run.
 * this class act as a controller for the license synchronization of inventory and dclm data.
 *
 */
public class LicenseUpdateHandlerTask implements Runnable  {
	


	private static final Logger log = Logger.getLogger(LicenseUpdateHandlerTask.class);

	/**
	 * Timestamp of the last statistics processed without error; it stays null until then, so run
	 * repeats the configuration check on every run until a non-empty timestamp is stored.
	 */
	private String lastLicFileTimeStamp = null;
	@Autowired
	private InfrastructureDeviceRepository infraRespository;
	@Autowired
	private TetrisLicenseManager tejasLicenseManagerImpl;
	@Autowired
	private SpectreConfigurationMgr configurationMgr;
	

	@Autowired
	private ServerDeviceRepository  serverDeviceRespository;
	


	/**
	 * processLicenseUpdate catches its own errors, so the catch here only sees failures from the
	 * configuration check or message creation; either way the end message is still logged and the
	 * task returns normally.
	 */
	@Override
	public void run() {
		
		log.info("Starting LicenseUpdateHandlerTask Sync job at :" + (System.currentTimeMillis()));
		String msg = FriendlyLogMessage.createLogMessage("LICENSE_SYNC_UPDATE");
		log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		
		try {

			// on the first run after start up, only proceed once setup and config are done.
			if (NullOrEmpty(lastLicFileTimeStamp)) {

				log.debug(" last sync time is empty.First time sync up after server start/restart");
				
				if (!isApplianceSetAndConfigDone()) {
					log.info(" aborting license update process. Setup and config is not yet done. This will run after some time");
					msg = FriendlyLogMessage.createLogMessage("LICENSE_CONFIG_MISSING");
					log.log(SpectreLogLevel.USER_FACING_INFO, msg);
					return;
				}
				log.debug("Appliance set up and config is done. Proceeding for License update process.");
			}
			processLicenseUpdate();
		} catch (Exception e) {
			log.error("Error during license update process." + e.getMessage());
			msg = FriendlyLogMessage.createLogMessage("LICENSE_SYNC_END_WITH_ERROR");
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		}
		
		msg = FriendlyLogMessage.createLogMessage("LICENSE_SYNC_END");
		log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		
		log.info("End LicenseUpdateHandlerTask Sync job at :" + (new Date()));

	}

	private void processLicenseUpdate() {
			
		try {
			 
			// get the current statistic
			LicenseUsageDetail usage = getLicenseStatistic();
			log.info(" stored timestamp :" + lastLicFileTimeStamp + " new ts :  " + usage.getTimeStamp());
			

			// Skips all work when the statistics carry the same timestamp as the last processed
			// run, compared case-insensitively; an empty stored value always forces a full check.
			if (!NullOrEmpty(lastLicFileTimeStamp) && lastLicFileTimeStamp.equalsIgnoreCase(usage.getTimeStamp())) {
				return;
			}
			
			log.debug( " stored timeStamp didn't match with retrived timeStamp. Starting license verification.");

			// count devices with LICENSED status in inventory table
			int licensedDeviceInInventory =	getLicensedDevice();
			
			// diff between licensed devices in inventory and nodes in use in dclm
			 int mismatchedLicCount  = getLicCountDiff(licensedDeviceInInventory,usage.getNodeInUse());
			 
			 String msg =  FriendlyLogMessage.createLogMessage("LICENSE_COUNT_DIFF",(String.valueOf(licensedDeviceInInventory)),(String.valueOf(usage.getNodeInUse())));
			 log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			
			 // Example: 5 licensed in inventory against 8 in use gives -3 and the release path; 8
			 // against 5 gives 3 and the acquire-or-unlicense path; equal counts only record the
			 // timestamp.
			 if(mismatchedLicCount != 0 )  {
			
				 if(mismatchedLicCount < 0) {
					 
					 log.info("Inventory has less licensed server compare to actual in use count in dclm");	
					 releaseAcquiredLicense(mismatchedLicCount);
				 }
										
				 else if(mismatchedLicCount>0) {
					 
					 log.info(  "Inventory has more licensed server compare to actual in use count in dclm");				
					 handleLicenseDelete( mismatchedLicCount,  usage , licensedDeviceInInventory);
											
				 }
				 
				 // The timestamp is stored only after the branch returns, so an exception from
				 // release or acquire keeps the old value and the next run repeats the comparison.
				 lastLicFileTimeStamp = usage.getTimeStamp();
				 log.info(" storing new timestamp : " + lastLicFileTimeStamp);

			 } else {
				 
				 log.info( "DCLM and inventory count is in sync.");
				 
				 lastLicFileTimeStamp =usage.getTimeStamp();
				 
			 }
				
		} catch(Exception e) {
			// Exceptions are logged and swallowed here, so run never sees them.
			e.printStackTrace();
			log.error(" Encounter error while license update process." + e.getMessage());
		}
		
	}
	
	/**
	 * If the license manager reports no license data, the error is logged and a freshly
	 * constructed LicenseUsageDetail is returned, so callers continue with its default values
	 * instead of failing.
	 */
	private LicenseUsageDetail getLicenseStatistic () throws Exception {
				
		LicenseUsageDetail usage = new LicenseUsageDetail();
		
		try
		{
			usage=tejasLicenseManagerImpl.getLicenseCummulativeStatistics("Deployment");
		}
		catch(LicenseDataNotFoundException e)
		{
			log.error(" license data not found." + e.getMessage());
		}
		
		return usage;
	}
	
	/**
	 * With enough available licenses, it calls acquireLicense with the inventory's licensed count;
	 * otherwise it acquires only the available count and, if that succeeds, unlicenses the
	 * shortfall, first among UNCONFIGURED servers and then among DEPLOYED ones for whatever the
	 * first pass did not cover.
	 */
	private void handleLicenseDelete(int mismatchedLicCount, LicenseUsageDetail usage,int licensedDeviceInInventory) throws Exception {
		
		log.info( "license sync up after license data change.");
		
		if(usage.getAvailableCount() >= mismatchedLicCount) {
			acquireLicense( licensedDeviceInInventory);
		}
		else if( usage.getAvailableCount() <  mismatchedLicCount) {
			 
			 log.info(" No of License  available is less than " + usage.getAvailableCount() +
					 " actual license required : " + mismatchedLicCount );
		
			 if(acquireLicense(usage.getAvailableCount())) {
				
				 // Example: a mismatch of 3 with 1 available leaves 2; if the UNCONFIGURED pass
				 // marks only 1, the DEPLOYED pass marks the other 1.
				 int remainingCount = Math.abs( mismatchedLicCount - usage.getAvailableCount()) ;
				 
				// mark server device to be unlicensed
				 log.debug( " server to be marked as un licensed :  " + usage.getAvailableCount() );
				 
				 // The return value is taken as the number of devices actually marked, which can
				 // be fewer than requested.
				 int count =  markDeviceUnLicensed(remainingCount,OperationalStatusEnum.UNCONFIGURED);
				
				// some of the server may get update as a HostDevice. check and update hosts status
				 log.debug( " host to be marked as un licensed :  " + (mismatchedLicCount - count));
				if(remainingCount>count) {
					markDeviceUnLicensed(Math.abs(remainingCount-count),OperationalStatusEnum.DEPLOYED);
				}
			 }
		}
	}
	
	private int markDeviceUnLicensed(int count, OperationalStatusEnum serverDeployedStatus)
	{
		 String msg =  FriendlyLogMessage.createLogMessage("UNLICENSE_DURING_SYNC",String.valueOf(count));
		 log.log(SpectreLogLevel.USER_FACING_INFO,msg);
		
		// Passes the count and status to the repository and returns its result unchanged to the
		// caller.
		return  serverDeviceRespository.markServerUnLicesed(count,serverDeployedStatus);
	}
	
	private boolean acquireLicense(int licCountDiff ) throws Exception{
		
		String msg = FriendlyLogMessage.createLogMessage("LICENSE_ACQUIRE_DURING_SYNC",String.valueOf(licCountDiff));
		log.log(SpectreLogLevel.USER_FACING_INFO,msg);
		// The boolean result decides in handleLicenseDelete whether unlicensing proceeds; false
		// skips all marking.
		return tejasLicenseManagerImpl.acquireLicense("Deployment", licCountDiff);
	}
	
	/**
	 * Releases through the license manager under "Deployment" with a one-entry tag list and logs
	 * the count it returns.
	 */
	private void releaseAcquiredLicense(int licCountDiff) throws Exception 
	{
		log.info( "license acquired is moree than actuall licensed device.");
		// service tags to be released; a placeholder entry is passed
		List<String> serviceTags = new ArrayList<>();
		serviceTags.add("dummy");
		
		int count = tejasLicenseManagerImpl.releaseLicense("Deployment", serviceTags);
		log.info("No. of licensed released during license update process :" + count);
	}
	
	/**
	 * A positive result means the inventory has more licensed devices than the license manager
	 * counts as in use.
	 */
	private int getLicCountDiff(int licensedDeviceInInventory, int nodeInUse) {
		
		log.debug("licensedDeviceInInventory : " + licensedDeviceInInventory + " nodeInUse : " + nodeInUse);
		return (licensedDeviceInInventory - nodeInUse);
	}

	/**
	 * Counts by loading every device whose license status matches the LICENSED id and taking the
	 * list size.
	 */
	private int getLicensedDevice() {
		
		List<InfrastructureDevice> devices = infraRespository.findByLicenseStatus(DeviceLicenseStatusEnum.LICENSED.getId());
		return devices.size();
	}
	
	/**
	 * Requires a registered server whose SCVMM FQDN, VG FQDN and DCLM web service URL are all
	 * non-empty; a null server or any null or empty value returns false.
	 */
	private boolean isApplianceSetAndConfigDone()
	{
		
		RegisteredSCVMM server = configurationMgr.getRegisteredSCVMMServer();
		
	     if(server !=null && !NullOrEmpty(server.getScvmmFqdn()) 
	    		 && !NullOrEmpty(server.getVgFqdn()) && !NullOrEmpty(server.getDclmWebServiceUrl()))
			{
	    	log.info("Setup and config done. Ready to start license update handler.");
	    	return true;
			}
		
		log.info(" Setup and config is not done.");
		return false;
	}
	
    /**
     * Treats null and the zero-length string alike; whitespace-only strings count as non-empty.
     */
    private boolean NullOrEmpty(String value) {
		
		if(value==null || value.isEmpty())
			return true;
		
		return false;
	}
	  
	
}
