/*
 * Unpacks and attaches a driver pack for a given OS on one server, then waits for the resulting
 * job to finish. processTask splits the task parameters into service tag and OS name, gets a
 * session for the tag, and calls unpackAndAttachDriverPackTask up to five times. When the response
 * names a job other than "0", it asks the DeploymentRepository to poll that job's status. Success
 * is written to the task history, and failures surface as a RuntimeSpectreException with error
 * 267080. Both collaborators must be set through setSrvrMgr and setDeployRepository first.
 */
package com.selnenia.pg.spectre.business.task.serverconfig;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

public class DriverPackAttachGroupSubTask extends TetrisBaseSubTask {

	private static final Logger logger = Logger
			.getLogger(DriverPackAttachGroupSubTask.class);
	
	private ServerConfigurationMgr srvrConfigMgr;
	private DeploymentRepository deploymentRepository;
	/**
	 * Returned as the host error code, and only ever set to the empty string in this class.
	 */
	private String sErrMsg = "";
	private final int SLEEP_ONE_MINUTE = 60000;
	private final int MAX_RETRY = 5;
	private final int MAX_RETRY_STATUS = 40;

	@Override
	protected void processTask(Device host) throws Exception {
		logger.info("UnpackAndAttach subTask called for host: "
				+ host.getName());
		
		// Parameters look like "TAG1;osA", giving service tag TAG1 and OS osA. A string with no
		// text after a ';' splits into one element, so params[1] throws
		// ArrayIndexOutOfBoundsException. That failure, like one from getSessionDetail, happens
		// before the try and is not wrapped.
		String params[] = group.getTask().getParameters().split(";");
		String serviceTag = params[0];
		String osName = params[1];
		
		SessionDetail sd = srvrConfigMgr.getSessionDetail(serviceTag);
		
		CommandResponse response = null;

		try {
			// A failed attempt sleeps a minute even after the fifth try, so five failures take
			// about five minutes before the error is raised.
			for (int i = 0; i < MAX_RETRY; i++) {
				response = srvrConfigMgr.unpackAndAttachDriverPackTask(sd, osName);
				
				if (response.isbSuccess()) {
					break;
				}
				if (logger.isDebugEnabled()) {
					logger.debug("Retry: "
							+ (i
							+ 1)
							+ " times."
							+ " Error calling UnpackAndAttachDriverPack for "
							+ "service tag "
							+ serviceTag
							+ " ("
							+ sd.getIpAddress()
							+ ") "
							+ " with error "
							+ response.getDetails());
				}
				Thread.sleep(SLEEP_ONE_MINUTE);
			}

			// Checks the last response, which is the successful one unless every attempt failed.
			if (!response.isbSuccess()) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error calling UnpackAndAttachDriverPack for service tag "
							+ serviceTag
							+ " ("
							+ sd.getIpAddress()
							+ ") with error "
							+ response.getDetails());
				}
				
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267080);
				exception.addAttribute(sd.getIpAddress());
				exception.addAttribute(response.getDetails());
				throw exception;
			}

			// A job ID of "0" is treated as having no job to track, so status polling is skipped.
			if (!"0".equals(response.getJobID())) {
				if (logger.isDebugEnabled()) {
					logger.debug("Calling jobStatusCheckCmd for service tag "
							+ serviceTag + " (" + sd.getIpAddress() + ") "
							+ sd.getIpAddress() + " and JobID "
							+ response.getJobID());
				}
				try {
					// Passes the job's resource URI, the one-minute value and 40 as the retry
					// value.
					deploymentRepository.jobStatusCheckCmd(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), 
							response.getJobID(), response.getResourceURI(),
							SLEEP_ONE_MINUTE,
							MAX_RETRY_STATUS , false);
				} catch (RuntimeSpectreException e) {
					if (e.getErrorID() == 0) {
						e.setErrorID(267080);
					}
					// Adds the server IP and the unpack response details to the exception. The
					// outer catch then adds the friendly message as well.
					e.addAttribute(sd.getIpAddress());
					e.addAttribute(response.getDetails());
					throw e;
				}
			}
			
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
					"TASK_UNPACK_AND_ATTACH", sd.getIpAddress(), new String[] { serviceTag });
			if (logger.isDebugEnabled()) {
				logger.debug("Completed unpack and attach driver pack on server: " +sd.getIpAddress()
						+ "(service tag " + serviceTag + ") ");
			}
									
		} catch (RuntimeSpectreException e) {
			// Each RuntimeSpectreException from this block, including those thrown above, is given
			// error ID 267080 and the friendly message, and is then rethrown.
			String msg = FriendlyLogMessage.createLogMessage(
					"UNPACK_AND_ATTACH_DRIVER_PACK_FAILED", new String[] {
							serviceTag, e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			e.setErrorID(267080);
			e.addAttribute(msg);
			throw e;
		} catch (Exception e) {
			String msg = FriendlyLogMessage.createLogMessage(
					"UNPACK_AND_ATTACH_DRIVER_PACK_FAILED", new String[] {
							serviceTag, e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleRuntimeSpectre(267080, msg);
		}

		logger.info("UnpackAndAttach subTask processTask exited for host: " + host.getName());

	}

	@Override
	protected String getHostErrorMessageCode(Device host) {
		return sErrMsg;
	}
	
	@Override
	protected void cleanup() {
		super.cleanup();
		srvrConfigMgr = null;
		sErrMsg = "";
	}	

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	public void setSrvrMgr(ServerConfigurationMgr serverConfigMgr) {
		srvrConfigMgr = serverConfigMgr;
	}

	public void setDeployRepository(DeploymentRepository dr) {
		deploymentRepository = dr;
	}

}
