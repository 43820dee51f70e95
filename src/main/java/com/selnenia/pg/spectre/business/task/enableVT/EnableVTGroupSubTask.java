/*
 * Enables VT on one server, named by the service tag that the parent task keeps in its parameters.
 * It first gets a session for that tag, then checks CSIR and enables VT, and on success records an
 * in-progress history entry and a user-facing success log. On failure it writes a user-facing
 * error log built from the session's IP and the exception message, and raises error 267142. The
 * managers come through the setters and are dropped in cleanup.
 */
package com.selnenia.pg.spectre.business.task.enableVT;

import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.pxeboot.PxebootGroupSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

public class EnableVTGroupSubTask extends TetrisBaseSubTask {
	private static final Logger logger = Logger
			.getLogger(EnableVTGroupSubTask.class);

	private HardwareProfileMgr hwProfileMgr;
	private ServerConfigurationMgr serverConfigMgr;
	private BootConfigMgr bootManager;

	private String sErrMsg = "";

	@Override
	protected void processTask(Device host) throws Exception {
		logger.info("EnableVT subTask called for host: " + host.getName());

		// The task parameters carry the service tag of the target server
		String serviceTag = group.getTask()
				.getParameters();
		// The session is read before the try, so a failure here is not wrapped with
		// ENABLE_VT_FAILED. The catch blocks use its IP address in their messages.
		SessionDetail sd = hwProfileMgr.getSessionDetailFromSvcTag(serviceTag);

		try {
			// The CSIR check runs first; if it throws, enableVT is never called and control goes
			// to a catch block.
			serverConfigMgr.checkCSIREnabled(serviceTag);
			bootManager.enableVT(serviceTag);
			group
					.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS,
							host,
							"TASK_ENABLE_VT_SUCCESS",
							"TASK_ENABLE_VT_SUCCESS_DETAILS",
							new String[] { sd.getIpAddress(), serviceTag });

			String msg = FriendlyLogMessage.createLogMessage(
					"ENABLE_VT_SUCCESS",
					new String[] { sd.getIpAddress() });
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		} catch (RuntimeSpectreException e) {
			logger.error(e);
			String msg = FriendlyLogMessage.createLogMessage(
					"ENABLE_VT_FAILED", new String[] {
							sd.getIpAddress(), e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			// A RuntimeSpectreException is rethrown as the same object, after it gets error id
			// 267142 and the user-facing message as an attribute.
			e.setErrorID(267142);
			e.addAttribute(msg);
			throw e;
		} catch (Exception e) {
			logger.error(e);
			String msg = FriendlyLogMessage.createLogMessage(
					"ENABLE_VT_FAILED", new String[] {
							sd.getIpAddress(), e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			// Any other exception is passed to ExceptionUtilities with the same id and the
			// message.
			ExceptionUtilities.handleRuntimeSpectre(
					267142,
					new String[] { msg });
		}

		logger.info("EnableVT subTask processTask exited for host: "
				+ host.getName());
	}
	

	
	@Override
	protected String getHostErrorMessageCode(Device host) {
		return sErrMsg;
	}

	@Override
	protected void cleanup() {
		super.cleanup();
		// Once cleanup has run, the three managers must be set again before processTask is used.
		hwProfileMgr = null;
		serverConfigMgr = null;
		bootManager = null;
		sErrMsg = "";
	}


	@Override
	protected boolean isAuthInfoRequired() {
		// No host login is needed, because the session is found from the service tag through
		// hwProfileMgr.
		return false;
	}

	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}

	public void setBootManager(BootConfigMgr bootManager) {
		this.bootManager = bootManager;
	}

	public void setHwProfileMgr(HardwareProfileMgr hwProfileMgr) {
		this.hwProfileMgr = hwProfileMgr;
	}

}
