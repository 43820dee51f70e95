/*
 * Detaches the driver pack and then the ISO image from the server named by the task's service tag,
 * retrying each through ServerConfigurationMgr until both succeed or five rounds pass. A session
 * detail is fetched once per call and reused for every attempt. The last LC error code and string
 * seen are kept for the task history. Both outcomes go into one in-progress history entry and a
 * user-facing log line, and if either step failed, the result is passed to ExceptionUtilities with
 * the saved LC error.
 */
package com.selnenia.pg.spectre.business.task.serverconfig;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

public class DetachGroupSubTask extends SpectreBaseSubTask {
    private static final Logger logger = Logger.getLogger(DetachGroupSubTask.class);
    private ServerConfigurationMgr serverConfigMgr;
    SessionDetail sessionDetail;
	/**
	 * Maximum number of rounds; each round retries only whichever detach has not yet succeeded.
	 */
	private final int RETRY = 5;
	private final int ONE_SECOND = 1000;

    @Override
    protected void processTask(Device host) throws Exception {
    	
		logger.info("Detach subTask called for host: " + host.getName());
		
		// The whole task parameter string is used as the service tag.
		String serviceTag = group.getTask().getParameters();
		StringBuilder resultMsg = new StringBuilder();
		boolean driversDetached = false;
		boolean ISOdetached = false;
		String lcErrorCode = null;
		String lcErrorStr = null;
        
		try {
			sessionDetail = serverConfigMgr.getSessionDetail(serviceTag);
	
			for (int i = 0; i < RETRY; i++) {
				// Cleared each round so the error kept after the loop comes from the last round
				// that failed.
				lcErrorCode = null;
				lcErrorStr = null;
				if (!driversDetached){
					try{
			        	driversDetached = serverConfigMgr.detachDriver(sessionDetail);
					}catch(RuntimeSpectreException e){
						lcErrorCode = e.getLCErrorCode();
						lcErrorStr = e.getLCErrorStr();
						
						// An LC error code of OSD7 is counted as a successful driver detach, so
						// that step is not retried.
						if("OSD7".equals(lcErrorCode)){
							driversDetached = true;
						}
						
						if(!driversDetached){
							logger.info("Retrying detach driver pack for host: " + host.getName());
						}
					}
					// Waits ten seconds after every driver attempt, success or not; with the ISO
					// sleep, five full rounds can sleep for 100 seconds in all.
					Thread.sleep(10*ONE_SECOND);
				}
				
				// Once the drivers are detached, any error left comes from the ISO step, so an
				// OSD7 error from this round is not reported.
				if (driversDetached){
					lcErrorCode = null;
					lcErrorStr = null;
				}
				if (!ISOdetached){
					try{
						ISOdetached = serverConfigMgr.detachISO(sessionDetail);	
					}catch(RuntimeSpectreException e){
						lcErrorCode = e.getLCErrorCode();
						lcErrorStr = e.getLCErrorStr();
						
						logger.info("Retrying detach ISO image for host: " + host.getName());
					}

			        Thread.sleep(10*ONE_SECOND);
			    }

				// If we detach both, we can break out
				if(driversDetached && ISOdetached){
					break;
				}
			} // retry
		
			resultMsg.append("Detach driver pack: ");
			resultMsg.append(driversDetached?"SUCCESS":"FAILED");
			resultMsg.append(" | Detach ISO image: ");
			resultMsg.append(ISOdetached?"SUCCESS":"FAILED");
			resultMsg.append(" for host: "+ host.getName()+" ("+serviceTag+")");
			// Recorded as IN_PROGRESS even on failure; the same text fills both message arguments,
			// together with the last LC error.
			group.updateTaskHistoryDetail(
					TaskStatus.IN_PROGRESS,
					host,
					resultMsg.toString(),
					resultMsg.toString(),
					lcErrorCode, lcErrorStr);
	
	        if (driversDetached && ISOdetached) {
				String msg = FriendlyLogMessage.createLogMessage(resultMsg.toString());
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS,msg);
			} else {
				String msg = FriendlyLogMessage.createLogMessage(resultMsg.toString());
				logger.log(SpectreLogLevel.USER_FACING_ERROR,msg);
				// Both LC values are null when the last round ended without a
				// RuntimeSpectreException, for example when each detach call simply returned
				// false.
				ExceptionUtilities.handleRuntimeSpectre(
						267102,
						lcErrorCode, lcErrorStr,
						msg);
			}
			
		}catch(RuntimeSpectreException e){
			String msg = FriendlyLogMessage.createLogMessage("Detach ISO and driver pack failed ", e.getMessage());
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			// Adds the friendly message to the caught exception and rethrows that same exception.
			e.addAttribute(msg);
			throw e;
    	}catch(Exception e){
			// Any other exception, including InterruptedException from the sleeps, goes to
			// ExceptionUtilities under the same error number as the failure branch, with the
			// message as its only attribute.
			String msg = FriendlyLogMessage.createLogMessage("Detach ISO and driver pack failed ", e.getMessage());
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleRuntimeSpectre(
					267102,
					new String[] { msg });
		}
		
		logger.info("Detach subTask processTask exited for host: "+ host.getName());
   }

    /**
     * Override of method in base class that indicates it is not required for this task to obtain auth info.
     */
    @Override
    protected boolean isAuthInfoRequired() {
        return false;
    }      

    
    
    public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
        this.serverConfigMgr = serverConfigMgr;
    }

    public ServerConfigurationMgr getServerConfigMgr() {
        return this.serverConfigMgr;
    }

}
