/*
 * Runs the firmware update for one device of a generic group. It first fails the device if its
 * iDRAC reports system lockdown. It then asks the firmware update manager whether the update
 * source has any applicable update and whether any component selected for this group is updatable.
 * If both hold, it acquires a license and runs the update and then the tracking, both through
 * inherited helpers. It relies on updateSource and groupTaskID being set before it runs;
 * GenericUpdateGroupTask.getNewChildTask sets them.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.utilities.iDracCardEnumerationUtil;

import org.apache.log4j.Logger;

public class GenericUpdateGroupSubTask extends FirmwareUpdateGroupSubTask {

	private static final Logger logger = Logger
			.getLogger(GenericUpdateGroupSubTask.class);

	@Override
	protected void processTask(Device host) throws Exception {
		logger.info(
				"Entering the method processTask() in Generic Group FW update with iDrac IP :"
						+ host.getIdracIP()
						+ " iDrac username :" + host.getLoginName());
		iDracCardEnumerationUtil systemLockDownAttrib = new iDracCardEnumerationUtil();
		 // The lockdown check uses the iDRAC IP and credentials carried on the device, so a
		 // lockdown stops the task before any update query is made.
		 if (systemLockDownAttrib.isSystemLockDownModeEnabled(
				        		  host.getIdracIP(), host.getLoginName(),
				        		  host.getLoginPassword())) {
					logger.info("UnassignedFirmwarreUpdateGroupTask: iDrac Lockdown State Enabled ");
				RuntimeSpectreException excep = new RuntimeSpectreException();
				excep.setErrorID(580004);
				throw excep;
			}
		  // Both conditions must hold. The second check runs only when the first is true, and it
		  // is scoped to this group, this device's infrastructure ID and this update source.
		  if(getFwUpdateMgr().isAnyUpdateApplicable(host, updateSource)
				  && getFwUpdateMgr().checkIfAnySelectedComponentIsUpdatable(groupTaskID,
						  host.getInfradeviceId(),updateSource.getSourceId())){		
		ServerDevice svr = checkAndSetGenerationOfServer(host);
		logger.debug("Calling method performLicenseAcquire()");
		boolean isLicenseAcquireSuccessful = performLicenseAcquire(host, svr);
		logger.info("License Acquire for FW update is "
				+ isLicenseAcquireSuccessful);
		// A failed license acquire stops the task before any update is submitted, and the host
		// name goes into the exception as its attribute.
		if (!isLicenseAcquireSuccessful) {
			logger.error("License Acquire failed");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(272008);
			exception.addAttribute(host.getName());
			throw exception;
		}
		logger.info("Calling method perfromFWupdateAndgetLClog()");
			// The update runs first and the tracking second, because tracking follows the jobs
			// that the update step has just submitted.
			perfromFWupdateAndgetLClog(host, svr);
		logger.info("Calling method perfromFWupdateTrackingAndgetLClog()");
			perfromFWupdateTrackingAndgetLClog(host, svr);
		logger.info("Exiting the method processTask() in Generic Group FW update with iDrac IP :"
						+ host.getIdracIP());
		}
		else{
			    // Having no updates is reported to the user as information rather than an error,
			    // and the method returns normally.
			    String msg = FriendlyLogMessage
	     				.createLogMessage("NO_UPDATES_ARE_AVAILABLE", 
	     						new String[] {
	     						host.getIdracIP(),
	     						updateSource.getSourceName()
	     				});
	     	    logger.log(SpectreLogLevel.USER_FACING_INFO,msg);		    	
				logger.info("No updates are available returning");		  	
			    return;	   
		}	
	}
}
