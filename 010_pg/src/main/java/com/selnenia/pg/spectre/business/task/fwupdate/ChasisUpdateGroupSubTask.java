/*
 * Runs a firmware update for one chassis host. When an update applies and a selected component can
 * be updated, it checks the server generation, acquires a license, then performs the update and
 * its tracking. Otherwise it only logs that no updates are available. Its collaborators come from
 * FirmwareUpdateGroupSubTask and are set by ChasisUpdateGroupTask.getNewChildTask.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import org.apache.log4j.Logger;

public class ChasisUpdateGroupSubTask extends FirmwareUpdateGroupSubTask {
	private static final Logger logger = Logger.getLogger(ChasisUpdateGroupSubTask.class);

	@Override
	protected void processTask(Device host) throws Exception {
		
		logger.info("Entering the method processTask() in Chasis FW update with iDrac IP :"+host.getIdracIP()+" iDrac username :"+host.getLoginName());
		
		// The && short-circuits, so component selection for groupTaskID and the source is queried
		// only when the first check finds an applicable update.
		if( getFwUpdateMgr().isAnyUpdateApplicable(host,updateSource)
			&& getFwUpdateMgr().checkIfAnySelectedComponentIsUpdatable(groupTaskID, host.getInfradeviceId(), updateSource.getSourceId()) ){
		
		ServerDevice svr = checkAndSetGenerationOfServer(host);
		
		logger.debug("Calling method performLicenseAcquire()");
		boolean isLicenseAcquireSuccessful = performLicenseAcquire(host,svr);
		logger.info("License Acquire for FW update is "+isLicenseAcquireSuccessful);
		// A failed license stops the host before any update starts, raising error 272008 with the
		// host name as its attribute.
		if(!isLicenseAcquireSuccessful){
			logger.error("License Acquire failed");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(272008);
			exception.addAttribute(host.getName());
			throw exception;
		}
		logger.info("Calling method perfromFWupdateAndgetLClog()");
		perfromFWupdateAndgetLClog(host,svr);
		logger.info("Calling method perfromFWupdateTrackingAndgetLClog()");
		perfromFWupdateTrackingAndgetLClog(host,svr);
		logger.info("Exiting the method processTask() in Chasis FW update with iDrac IP :"+host.getIdracIP());
		}
		else{
			String msg = FriendlyLogMessage.createLogMessage("NO_UPDATES_ARE_AVAILABLE",  new String[] {host.getIdracIP(),updateSource.getSourceName() });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			logger.info("No updates are available returning");
		}
}
		

}
