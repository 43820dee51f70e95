/*
 * Unpacks and attaches a driver pack for a given OS on the server identified by a service tag,
 * then waits for any job the attach started. The task parameters supply the service tag and OS
 * name. The session detail built from the tag feeds both the ServerConfigurationMgr attach call
 * and the DeploymentRepository job poll. A failed attach is retried, a non-zero job ID is polled,
 * and success is recorded as an in-progress history entry. Failures are logged, kept in sErrMsg
 * for getHostErrorMessge and raised with error 267080; cleanup clears that message and the manager
 * reference.
 */
package com.selnenia.pg.spectre.business.task.serverconfig;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

public class DriverPackAttachGroupSubTask extends SpectreBaseSubTask {
    private static final Logger logger = Logger.getLogger(DriverPackAttachGroupSubTask.class);
    private ServerConfigurationMgr srvrConfigMgr;
    private DeploymentRepository deploymentRepository; // we need this to call
                                                       // jobStatusCheckCmd.
    private String sErrMsg = ""; // returns the error message if exception
                                 // occurs
    private final int SLEEP_ONE_MINUTE = 60000;
    /**
     * Attempts at the attach call; each failed attempt is followed by a one-minute sleep, so five
     * failures cost five minutes of sleeping.
     */
    private final int MAX_RETRY = 5;
    /**
     * Passed to jobStatusCheckCmd as the retry count, with SLEEP_ONE_MINUTE as the interval.
     */
    private final int MAX_RETRY_STATUS = 40;

    @Override
    protected void processTask(Device host) throws Exception {
        logger.info("UnpackAndAttach subTask called for host: " + host.getName());
        // The parameters must hold at least two fields separated by ';', service tag first and OS
        // name second; for example, "TAG1;OS1" gives tag TAG1 and OS OS1.
        String[] params = group.getTask().getParameters().split(";");
        String serviceTag = params[0];
        String osName = params[1];
        
        // Called before the try, so an exception here skips the friendly logging and the sErrMsg
        // update below.
        SessionDetail sd = srvrConfigMgr.getSessionDetail(serviceTag);
        CommandResponse response = null;

        try {
            // response starts null, so the first attempt always runs; the condition ends the loop
            // on the first successful response.
            for(int i = 0; i < MAX_RETRY && (response == null || !response.isbSuccess()); i++) {
                response = srvrConfigMgr.unpackAndAttachDriverPackTask(sd, osName);
                if (!response.isbSuccess()) {
		    if(logger.isDebugEnabled()) {
                    	logger.debug(new StringBuilder("Retry: ").append(i + 1).append(" times.").
				append(" Error calling UnpackAndAttachDriverPack for ")
					.append("service tag ").append(serviceTag).append(" (")
					.append(sd.getIpAddress()).append(") ").append(" with error ")
					.append(response.getDetails()).toString());
		    }
                    // Also sleeps after the last failed attempt, just before the loop exits.
                    Thread.sleep(SLEEP_ONE_MINUTE);
                }
            }
            // After five failures, the last response's details and the server IP go into a new
            // exception, and the outer catch then adds the friendly message.
            if (!response.isbSuccess()) {
		if(logger.isDebugEnabled()) {
			logger.debug("Error calling UnpackAndAttachDriverPack for service tag " + serviceTag + " (" + sd.getIpAddress() + ") with error " + response.getDetails());
		}
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267080);
                exception.addAttribute(sd.getIpAddress());
                exception.addAttribute(response.getDetails());
                throw exception;
            } else if ("0".equals(response.getJobID())) {
		// No job ID, we can exit
            }
            else {
                // A job ID of "0" is handled above as nothing to poll; any other ID is polled here
                // until the repository returns or throws.
                try {
		    if(logger.isDebugEnabled()) {
		            logger.debug("Calling jobStatusCheckCmd for service tag " + serviceTag + " (" + sd.getIpAddress() + ") " + sd.getIpAddress() + " and JobID " + response.getJobID());
		    }
                    deploymentRepository.jobStatusCheckCmd(sd.getIpAddress(), sd
                            .getUserName(), sd.getPassword(), response
                            .getJobID(), response.getResourceURI(),
                            SLEEP_ONE_MINUTE, MAX_RETRY_STATUS, false);
                } catch (RuntimeSpectreException e) {
                    // Sets 267080 when the repository left the error ID at zero, then appends the
                    // IP and response details before rethrowing to the outer catch, which sets
                    // 267080 again.
                    if (e.getErrorID() == 0) {
                        e
                                .setErrorID(267080);
                    }
                    e.addAttribute(sd.getIpAddress());
                    e.addAttribute(response.getDetails());
                    throw e;
                }
            }
            // Reached both when no job was returned and when the job poll returned normally.
            group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                    "Unpack and attach driver pack completed for host: "
                            + sd.getIpAddress() + "(service tag "
                            + serviceTag + ") ",
                    "Unpack and attach driver pack completed for host: "
                            + sd.getIpAddress() + "(service tag "
                            + serviceTag + ") ");
	    if(logger.isDebugEnabled()) {
		    logger.debug("Completed unpack and attach driver pack on server: " + sd.getIpAddress() + "(service tag " + serviceTag + ") ");
	    }
        } catch (RuntimeSpectreException e) {
            String msg = FriendlyLogMessage.createLogMessage(
                    "Unpack and attach driver pack failed (service tag " 
                            + serviceTag + ") ", e.getMessage());
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            // Saved so that getHostErrorMessge can report this failure for the host.
            sErrMsg = msg;
            e.setErrorID(267080);
            e.addAttribute(msg);
            throw e;
        } catch (Exception e) {
            String msg = FriendlyLogMessage.createLogMessage(
                    "Unpack and attach driver pack failed (service tag " 
                            + serviceTag + ") ", e.getMessage());
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            sErrMsg = msg;
            // Other exceptions, such as InterruptedException from the sleeps, go to
            // ExceptionUtilities under 267080 with the message as the only attribute.
            ExceptionUtilities
                    .handleRuntimeSpectre(
                            267080,
                            new String[] { msg });
        }
        logger.info("UnpackAndAttach subTask processTask exited for host: "
                + host.getName());
    }

    @Override
    protected String getHostErrorMessge(Device host) {
        // Returns the last failure message, or an empty string when none has been recorded since
        // construction or the last cleanup.
        return sErrMsg;
    }

    @Override
    protected void cleanup() {
        // Resets per-run state after the base cleanup; setSrvrMgr must be called again before the
        // next processTask, while deploymentRepository stays set.
        super.cleanup();
        srvrConfigMgr = null;
        sErrMsg = "";
    }

    /**
     * Override of method in base class that indicates it is not required for
     * this task to obtain auth info.
     */
    @Override
    protected boolean isAuthInfoRequired() {
        return false;
    }

    public void setSrvrMgr(ServerConfigurationMgr serverConfigMgr) {
        // Injects the manager used for both the session lookup and the attach call.
        this.srvrConfigMgr = serverConfigMgr;
    }

    public void setDeployRepository(DeploymentRepository dr) {
        this.deploymentRepository = dr;
    }

}
