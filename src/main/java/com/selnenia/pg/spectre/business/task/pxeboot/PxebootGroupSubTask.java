/*
 * Sets up the server named by the task's service tag to boot from the network. It updates the BIOS
 * settings for PXE, then the boot order, and reboots the host itself only if neither step already
 * did. The BIOS step returns one int that packs a reboot flag and a NIC count, and the boot-order
 * step takes that count, so the two calls must run in this order. Progress goes to the group's
 * task history, and failures are logged as user-facing errors and surface as
 * RuntimeSpectreException. Managers come from PxebootGroupTask through setters and are released in
 * cleanup.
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

/**
 * PxeBootTask of a single host.
 *
 **/
public class PxebootGroupSubTask extends TetrisBaseSubTask {
    private static final Logger logger = Logger.getLogger(PxebootGroupSubTask.class);
    
    /**
     * Bit 7 of the result returned by updateBiosForPxe.
     */
    private final int rebootFlag = 0x80;
    /**
     * The low seven bits, so the decoded NIC count ranges from 0 to 127.
     */
    private final int nicMask = 0x7F;
    private HardwareProfileMgr hwProfileMgr;

    private DeploymentRepository deploymentRepository;
    
    private ServerConfigurationMgr serverConfigMgr;
    
	private BootConfigMgr bootManager;
	
    private String sErrMsg = "";

    @Override
    protected void processTask(Device host) throws Exception {
        logger.info("Pxeboot subTask called for host: " + host.getName());
        
        String serviceTag = group.getTask().getParameters();
        
        // This lookup runs outside the try, so a failure here bypasses the PXE failure logging
        // below.
        SessionDetail sd = hwProfileMgr.getSessionDetailFromSvcTag(serviceTag);
        
        try {
			// Runs before either boot manager call, so if it throws, neither the BIOS step nor the
			// boot-order step runs.
			serverConfigMgr.checkCSIREnabled(serviceTag);
					
			int nicCountAndRebootFlag = bootManager.updateBiosForPxe(sd);

			// High bit signals a reboot during the BIOS update, the low bits carry the NIC count
			boolean isRebootedForBios = (nicCountAndRebootFlag & rebootFlag) == rebootFlag ;
			// Example: a result of 0x83 gives isRebootedForBios true and nicCount 3; a result of
			// 0x02 gives false and 2.
			int nicCount = nicCountAndRebootFlag & nicMask;
			
			// The same in-progress history entry is written after the BIOS step and again after
			// the boot-order step.
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_PXE_BOOT_SUCCESS", "TASK_PXE_BOOT_SUCCESS_DETAIL", new String[] {sd.getIpAddress()});
			
			// Takes the decoded NIC count, so it depends on updateBiosForPxe having run first.
			boolean isRebootedForBoot = bootManager.updateBootOrderForPxe(sd, nicCount);
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_PXE_BOOT_SUCCESS", "TASK_PXE_BOOT_SUCCESS_DETAIL", new String[] {sd.getIpAddress()});
			
			// Only reboots when neither step did, so every successful run ends with a reboot
			// without adding one when a step already rebooted.
			if (isRebootedForBoot==false && isRebootedForBios==false) {
	        	
				deploymentRepository.powerBoot(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);

	        }

			String msg = FriendlyLogMessage.createLogMessage("PXE_BOOT_CONFIG_SUCCESS", new String[] {sd.getIpAddress()});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		} catch (RuntimeSpectreException e) {
			String msg = FriendlyLogMessage.createLogMessage("PXE_BOOT_CONFIG_FAILED", new String[] {e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			e.addAttribute(msg);
			// Rethrown as it is, keeping its own error code with the formatted message attached.
			throw e;

		} catch (Exception e) {
			String msg = FriendlyLogMessage.createLogMessage("PXE_BOOT_CONFIG_FAILED", new String[] {e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			// Any other exception is converted through handleRuntimeSpectre with this code and the
			// formatted message; unlike the disable-PXE subtask, the service tag is not passed.
			ExceptionUtilities.handleRuntimeSpectre(267101, new String[] {msg});
		}
        logger.info("Pxeboot subTask processTask exited for host: " + host.getName());
        
    }

	@Override
	protected String getHostErrorMessageCode(Device host) {
		// Returns sErrMsg, which cleanup resets to the empty string.
		return sErrMsg;
	}

    @Override
    protected void cleanup() {
        super.cleanup();
        // Cleared so the finished subtask holds no manager references; running it again would need
        // new setter calls first.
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
