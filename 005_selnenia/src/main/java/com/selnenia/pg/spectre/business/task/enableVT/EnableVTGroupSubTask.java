/*
 * Turns on the VT setting in the BIOS of one host as one step of a group task, then records the
 * result. processTask takes the service tag from the task parameters and looks up the session
 * details through the hardware profile manager. It then runs the CSIR check through the server
 * configuration manager and asks the boot manager to enable VT. The three managers arrive through
 * setters and must be set before processTask runs; cleanup clears them. Failures are logged as
 * user-facing errors and reported with error ID 267142.
 */
package com.selnenia.pg.spectre.business.task.enableVT;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.spectre.business.task.pxeboot.PxebootGroupSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

public class EnableVTGroupSubTask extends SpectreBaseSubTask {
	private static final Logger logger = Logger.getLogger(EnableVTGroupSubTask.class);
	
	private HardwareProfileMgr hwProfileMgr;
	
	private ServerConfigurationMgr serverConfigMgr;
	
	private BootConfigMgr bootManager;

	/**
	 * Per-host error text returned by getHostErrorMessge; cleanup sets it back to empty.
	 */
	private String sErrMsg = "";

	public EnableVTGroupSubTask() {
		super();
	}

	protected void processTask(Device host) throws Exception {		
		logger.info("EnableVT subTask called for host: " + host.getName());
		
		// The whole task parameters string is used as the service tag.
		String serviceTag = group.getTask().getParameters();
		// This lookup is outside the try, so a failure here skips the ENABLE_VT_FAILED logging;
		// both catch blocks need sd to report the IP address.
		SessionDetail sd = hwProfileMgr.getSessionDetailFromSvcTag(serviceTag);
		try {
			// Runs before enableVT, so an exception from this check stops the BIOS change and goes
			// to the catches below.
			serverConfigMgr.checkCSIREnabled(serviceTag);
			
			bootManager.enableVT(sd);
			
			// Records IN_PROGRESS, not a final status, in the task history, naming both the IP
			// address and the service tag.
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS,host, "Modified BIOS settings for EnableVT ", "Server: "+sd.getIpAddress()+" (ServiceTag: "+serviceTag+") is set to Enable VT");
			
			String msg = FriendlyLogMessage.createLogMessage("ENABLE_VT_SUCCESS",
					new String[] { sd.getIpAddress() });
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} catch (RuntimeSpectreException e) {
			logger.error(e);
			String msg = FriendlyLogMessage.createLogMessage(
					"ENABLE_VT_FAILED", new String[] { sd.getIpAddress(),
							e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			// The same exception object is rethrown, tagged with error ID 267142 and the user
			// message, so its original cause stays attached.
			e.setErrorID(267142);
			e.addAttribute(msg);
			throw e;
		} catch (Exception e) {
			logger.error(e);
			String msg = FriendlyLogMessage.createLogMessage(
					"ENABLE_VT_FAILED", new String[] { sd.getIpAddress(),
							e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			// Any other exception goes through handleRuntimeSpectre with the same error ID and
			// message as the branch above.
			ExceptionUtilities.handleRuntimeSpectre(267142, new String[] { msg });
		}
		
		// Reached after success, and after the generic catch only if handleRuntimeSpectre returns.
		logger.info("EnableVT subTask processTask exited for host: " + host.getName());
	}

	@Override
	protected String getHostErrorMessge(Device host) {
		return sErrMsg;
	}

	@Override
	protected void cleanup() {
		// The parent cleanup runs first and then the managers are dropped, so the setters must be
		// called again before this instance handles another host.
		super.cleanup();
		hwProfileMgr = null;
		serverConfigMgr = null;
		bootManager = null;
		sErrMsg = "";
	}

	@Override
	protected boolean isAuthInfoRequired() {
		// The base class is told that no authentication info is needed; session details come from
		// the service tag lookup instead.
		return false;
	}

	/**
	 * @param serverConfigMgr the serverConfigMgr to set
	 */
	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}
	
	/**
	 * @param bootManager the bootManager to set
	 */
	public void setBootManager(BootConfigMgr bootManager) {
		this.bootManager = bootManager;
	}
	
	/**
	 * @param hwProfileMgr the hwProfileMgr to set
	 */
	public void setHwProfileMgr(HardwareProfileMgr hwProfileMgr) {
		this.hwProfileMgr = hwProfileMgr;
	}

}
