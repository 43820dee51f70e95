/*
 * Runs the HD boot step for one device of an HD boot group task. processTask treats the group
 * task's parameter as a service tag and gets a SessionDetail for it. It then checks CSIR through
 * serverConfigMgr, asks bootManager to set the hard-disk boot order, reboots through
 * deploymentRepository when that call returns false, and records success in the task history. The
 * four collaborators are injected by setters before processTask runs and are dropped again by
 * cleanup.
 */
package com.selnenia.pg.spectre.business.task.hdboot;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

/**
 * 
 * HdBootGroupSubTask class overrides methods of SpectreBaseSubTask to execute
 *         the HD Boot order modification task for (Host / Chassis)
 * 
 */

public class HdBootGroupSubTask extends SpectreBaseSubTask {
	private static final Logger logger = Logger.getLogger(HdBootGroupSubTask.class);
	private HardwareProfileMgr hwProfileMgr;
	private BootConfigMgr bootManager;
	private DeploymentRepository deploymentRepository;
	private ServerConfigurationMgr serverConfigMgr;
	private String sErrMsg = "";


	@Override
	protected void processTask(Device device) throws Exception

	{
		logger.info("HD_Boot subTask called for host: " + device.getName());
	
		String serviceTag = group.getTask().getParameters();
		// The session lookup sits outside the try, so a failure here skips the
		// HD_BOOT_CONFIG_FAILED logging and propagates as is.
		SessionDetail sd = hwProfileMgr.getSessionDetailFromSvcTag(serviceTag);
		try
		{
			// The CSIR check runs before the boot order is touched, so if it throws, the device is
			// left unchanged.
			serverConfigMgr.checkCSIREnabled(serviceTag);
			boolean isRebootedForBoot = bootManager.updateBootOrderForHD(sd);
			// A false result from updateBootOrderForHD triggers an explicit REBOOT with the
			// session's address and credentials, while a true result needs no second reboot. Both
			// branches write the same success history entry.
			if (!isRebootedForBoot) {
				deploymentRepository.powerBoot(((sd.getIpAddress())),(sd.getUserName())					, sd.getPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);
				group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, device,
						"Update boot order for HDBoot complete ", "Boot order set for HDBoot on "
								+ sd.getIpAddress());
			} else {
				group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, device,
						"Update boot order for HDBoot complete ", "Boot order set for HDBoot on "
								+ sd.getIpAddress());
			}
			
			String msg = FriendlyLogMessage.createLogMessage("HD_BOOT_CONFIG_SUCCESS", new String[]{sd.getIpAddress()});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}
		catch(RuntimeSpectreException e)
		{
			// A RuntimeSpectreException keeps its type: the friendly message is attached to it and
			// it is rethrown to the caller.
			String msg = FriendlyLogMessage.createLogMessage("HD_BOOT_CONFIG_FAILED", new String[]{e.getMessage()});
			logger.error(msg, e);
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			e.addAttribute(msg);
			throw e;
		}
		catch(Exception e)
		{
			// Any other exception is logged with the same message key and passed, with that
			// message, to ExceptionUtilities.handleRuntimeSpectre.
			String msg = FriendlyLogMessage.createLogMessage("HD_BOOT_CONFIG_FAILED", new String[]{e.getMessage()});
	        logger.error(msg, e);
	        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	        ExceptionUtilities.handleRuntimeSpectre(267144, new String[]{msg});
		}
		logger.info("HD_Boot subTask processTask exited for host: " + device.getName());
	}

	@Override
	protected String getHostErrorMessge(Device host) {
		// Returns sErrMsg, which processTask does not set and cleanup resets to an empty string.
		return sErrMsg;
	}

	@Override
	protected void cleanup() {
		// After cleanup the collaborators are null, so the setters must be called again before
		// this object can process another device.
		super.cleanup();
		hwProfileMgr = null;
		deploymentRepository = null;
		serverConfigMgr = null;
		bootManager = null;
		sErrMsg = "";
	}

	@Override
	protected boolean isAuthInfoRequired() {
		// Returns false; the address and credentials this subtask uses come from the
		// SessionDetail, not from the device.
		return false;
	}

	public DeploymentRepository getDeploymentRepository() {
		return deploymentRepository;
	}

	public void setDeploymentRepository(
			DeploymentRepository deploymentRepository) {
		this.deploymentRepository = deploymentRepository;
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
