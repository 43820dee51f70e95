/*
 * Disables PXE boot on the server whose service tag is held in the group task's parameters, and
 * makes sure that server reboots afterwards. processTask looks up a session for the tag and calls
 * serverConfigMgr.checkCSIREnabled. It then asks BootConfigMgr to disable PXE and issues a reboot
 * through DeploymentRepository only when that call reports that no reboot happened. Started and
 * completed states are written to the group's task history. The managers arrive through setters
 * from DisablePxeGroupTask and are released in cleanup. Failures are logged as user-facing errors
 * and surface as RuntimeSpectreException.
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

public class DisablePxeGroupSubTask extends TetrisBaseSubTask {
    private static final Logger logger = Logger.getLogger(DisablePxeGroupSubTask.class);

    private HardwareProfileMgr hwProfileMgr;

    private DeploymentRepository deploymentRepository;
    
    private ServerConfigurationMgr serverConfigMgr;
    
	private BootConfigMgr bootManager;

    private String sErrMsg = "";

    @Override
    protected void processTask(Device host) throws Exception {
        logger.info("DisablePxeGroupSubTask subTask called for host: " + host.getName());
        
        // The whole parameters string is used as the service tag, the same value
        // DisablePxeGroupTask gave the device.
        String serviceTag = group.getTask().getParameters();

        // This lookup runs outside the try, so a failure here skips the user-facing failure log
        // and the exception handling below.
        SessionDetail sd = hwProfileMgr.getSessionDetailFromSvcTag(serviceTag);		
        try {

			// Runs before any history entry is written, so if it throws, the task history never
			// shows the started state.
			serverConfigMgr.checkCSIREnabled(serviceTag);
			
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DISABLE_PXE_BOOT_STARTED", "TASK_DISABLE_PXE_BOOT_STARTED_DETAIL", new String[] { sd.getIpAddress(), serviceTag });

			// The return value tells whether disabling PXE already rebooted the host.
			boolean isRebooted = bootManager.disablePxe(sd);
			
			// The host ends up rebooted once on both paths: by disablePxe itself, or by the
			// explicit power reboot here.
			if(!isRebooted){
	        	
				deploymentRepository.powerBoot(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);

	        }				

			// Written only after the reboot call returns, so if that call throws, the history
			// stays at in progress.
			group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, host, "TASK_DISABLE_PXE_BOOT_COMPLETED", "TASK_DISABLE_PXE_BOOT_COMPLETED_DETAIL", new String[] { sd.getIpAddress(), serviceTag });

			String msg = FriendlyLogMessage.createLogMessage("DISABLE_PXE_BOOT_SUCCESS", new String[] {sd.getIpAddress()});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		} catch (RuntimeSpectreException e) {
			String msg = FriendlyLogMessage.createLogMessage("DISABLE_PXE_BOOT_FAILED", new String[] {e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			// The formatted message is attached to the original exception, which is rethrown
			// unchanged so it keeps its own error code.
			e.addAttribute(msg);
			throw e;

		} catch (Exception e) {
			String msg = FriendlyLogMessage.createLogMessage("DISABLE_PXE_BOOT_FAILED", new String[] {e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			// Any other exception is converted through handleRuntimeSpectre with this error code,
			// passing the service tag and the formatted message.
			ExceptionUtilities.handleRuntimeSpectre(267129, new String[] { sd.getServiceTag(), msg });
		}
        logger.info("DisablePXE subTask processTask exited for host: " + host.getName());
    }

    @Override
    protected String getHostErrorMessageCode(Device host) {
        // Returns sErrMsg, which cleanup resets to the empty string.
        return sErrMsg;
    }

    @Override
    protected void cleanup() {
        super.cleanup();
        // Cleared so the finished subtask holds no manager references; running processTask again
        // would need new setter calls first.
        hwProfileMgr = null;
        deploymentRepository = null;
        serverConfigMgr = null;
        bootManager = null;
        sErrMsg = "";
    }

    @Override
    protected boolean isAuthInfoRequired() {
        return false;
    }

    public DeploymentRepository getDeploymentRepository() {
        return deploymentRepository;
    }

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
