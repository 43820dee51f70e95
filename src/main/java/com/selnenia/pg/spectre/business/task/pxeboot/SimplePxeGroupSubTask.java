/*
 * Runs the per-host step of a simple PXE boot: it reads the service tag from the group task's
 * parameters, looks up that server's session detail, checks CSIR through the server configuration
 * manager, asks the boot manager for a simple PXE boot and, when that call returns false, reboots
 * the server through the deployment repository. The four managers are injected by setters before
 * processTask runs, and cleanup drops them again. Failures are logged as user-facing errors before
 * being passed on.
 */
package com.selnenia.pg.spectre.business.task.pxeboot;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

public class SimplePxeGroupSubTask extends TetrisBaseSubTask {
	private static final Logger logger = Logger.getLogger(SimplePxeGroupSubTask.class);
	private HardwareProfileMgr hwProfileMgr;
	private DeploymentRepository deploymentRepository;
	private ServerConfigurationMgr serverConfigMgr;
	private BootConfigMgr bootManager;

	private String sErrMsg = "";

	@Override
	protected void processTask(Device host) throws Exception {
		logger.info("Pxeboot subTask called for host: " + host.getName());
		String serviceTag = group.getTask().getParameters();
		// The lookup sits outside the try, so an exception from it skips the friendly failure log
		// below.
		SessionDetail sd = hwProfileMgr.getSessionDetailFromSvcTag(serviceTag);

		try {
			// Checking CSIOR
			serverConfigMgr.checkCSIREnabled(serviceTag);

			// A true result skips the explicit REBOOT below; false leads to the powerBoot call
			// with the session's IP, user name and password.
			boolean isRebooted = bootManager.bootToPXESimple(serviceTag);
			// The progress record is written after the PXE request and before any reboot, with the
			// session IP and the service tag as message arguments.
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_SIMPLE_PXE", "TASK_SIMPLE_PXE_DETAIL",
					new String[] { sd.getIpAddress(), serviceTag });
			if (!isRebooted) {
				deploymentRepository.powerBoot(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);
			}

			String msg = FriendlyLogMessage.createLogMessage("SIMPLE_PXE_BOOT_SUCCESS", new String[] { sd.getIpAddress() });
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}catch(RuntimeSpectreException e){
			String msg = FriendlyLogMessage.createLogMessage("SIMPLE_PXE_BOOT_FAILED", new String[] { e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw e;
		}catch (Exception e) {
			String msg = FriendlyLogMessage.createLogMessage("SIMPLE_PXE_BOOT_FAILED", new String[] { e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleRuntimeSpectre(267101, new String[] { msg });
		}
		logger.info("Pxeboot subTask processTask exited for host: " + host.getName());

	}

	/**
	 * This returns "" in every case, since sErrMsg is set only to "", at declaration and in
	 * cleanup.
	 */
	@Override
	protected String getHostErrorMessageCode(Device host) {
		return sErrMsg;
	}

	/**
	 * Runs the base cleanup first, then drops the injected managers and resets the error code so
	 * the instance keeps no references after the run.
	 */
	@Override
	protected void cleanup() {
		super.cleanup();
		hwProfileMgr = null;
		deploymentRepository = null;
		serverConfigMgr = null;
		bootManager = null;
		sErrMsg = "";
	}

	/**
	 * The base is asked for no auth info; credentials come from the session detail looked up by
	 * service tag in processTask.
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	/**
	 * @return the deploymentRepository
	 */
	public DeploymentRepository getDeploymentRepository() {
		return deploymentRepository;
	}

	/**
	 * @param deploymentRepository
	 *            the deploymentRepository to set
	 */
	public void setDeploymentRepository(DeploymentRepository deploymentRepository) {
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
