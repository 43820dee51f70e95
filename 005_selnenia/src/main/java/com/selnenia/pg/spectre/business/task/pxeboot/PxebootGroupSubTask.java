/*
 * Sets a server to boot from the network in two stages, as a step of a task group. First the BIOS
 * is updated for PXE; then the boot order is updated for the number of NICs the BIOS stage
 * reported. Either stage may reboot the server itself, and a reboot is sent through the deployment
 * repository only when neither did. processTask reads the service tag from the owning task's
 * parameters and the connection details from the hardware profile manager. It records each
 * finished stage as IN_PROGRESS and logs a user-facing result. PxebootGroupTask sets the
 * collaborators, and cleanup clears them.
 */
package com.selnenia.pg.spectre.business.task.pxeboot;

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
 * SubTask for PXEBoot functionality using task manager functionality
 */

public class PxebootGroupSubTask extends SpectreBaseSubTask {
    private final static Logger logger = Logger.getLogger(PxebootGroupSubTask.class);
    /**
     * Bit 7 (value 128) of the BIOS stage's result marks that the server was rebooted.
     */
    private final int rebootFlag = 0x0080;
    /**
     * The low seven bits hold the NIC count, so counts from 0 to 127 fit; bits above the flag are
     * dropped by both masks. Example: 0x83 (131) gives a reboot and 3 NICs, while 0x02 gives no
     * reboot and 2 NICs.
     */
    private final int nicMask = 0x007F;
    private HardwareProfileMgr  hwProfileMgr;
    private DeploymentRepository deploymentRepository;
    private ServerConfigurationMgr serverConfigMgr;
    private BootConfigMgr bootManager;
    private String              sErrMsg    = "";

    @Override
    protected void processTask(Device host) throws Exception {
        logger.info("Pxeboot subTask called for host: "+host.getName());
        String serviceTag = group.getTask().getParameters();
        // This lookup sits outside the try, so a failure here bypasses the friendly failure
        // messages and leaves the method unhandled.
        SessionDetail sd = hwProfileMgr.getSessionDetailFromSvcTag(serviceTag);
        // Assigned only inside the try, from the BIOS stage result.
        boolean  isRebootedForBios;
        
        try {
            // Check for CSIR enablement
            serverConfigMgr.checkCSIREnabled(serviceTag);
            // The result packs the reboot flag in the high bit and the NIC count in the low bits
            int nicCountAndRebootFlag = bootManager.updateBiosForPxe(sd);
            isRebootedForBios = (nicCountAndRebootFlag & rebootFlag) == rebootFlag;
            // The masked count goes unchanged to updateBootOrderForPxe, so the boot-order stage
            // depends on the BIOS stage running first.
            int nicCount = nicCountAndRebootFlag & nicMask;
            group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, 
                    host,
                    "Update bios for PXEBoot complete ",
                    "Bios set to PXEBoot for "+sd.getIpAddress());
            // Its boolean reports whether this stage rebooted the server; it is combined with the
            // BIOS flag below.
            boolean isRebootedForBoot = bootManager.updateBootOrderForPxe(sd,nicCount);
            group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, 
                    host,
                    "Update boot order for PXEBoot complete ",
                    "Boot order set for PXEBoot on "+sd.getIpAddress());
            // If the host is not rebooted at either stages, reboot the host
            if (!isRebootedForBoot && !isRebootedForBios) {
                // Example: a BIOS result of 0x02 together with false from the boot-order stage
                // leads here. A BIOS result of 0x82, or true from the boot-order stage, skips this
                // reboot.
                deploymentRepository.powerBoot(sd.getIpAddress(),
                        sd.getUserName(),
                        sd.getPassword(),
                        PowerBootCmd.PowerRebootEnum.REBOOT);
            }
            // Notification for PXE config success
            String msg = FriendlyLogMessage.createLogMessage("PXE_BOOT_CONFIG_SUCCESS",new String[]{sd.getIpAddress()});
            // Logged only if both stages and any reboot finished without throwing.
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        } catch (RuntimeSpectreException e) {
            // Must stay ahead of the general Exception catch. The friendly failure text is
            // attached with addAttribute and the same exception is rethrown.
            String msg = FriendlyLogMessage.createLogMessage("PXE_BOOT_CONFIG_FAILED",new String[]{e.getMessage()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            e.addAttribute(msg);
            throw e;
        }
        catch (Exception e) {
            // Notification for PXE configuration failure
            String msg = FriendlyLogMessage.createLogMessage("PXE_BOOT_CONFIG_FAILED",new String[]{e.getMessage()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            // Other exceptions are logged and passed to handleRuntimeSpectre with code 267101 and
            // the friendly message only. Unlike the disable-PXE subtask, no service tag is passed.
            // If the call returns normally, the exit log still runs.
            ExceptionUtilities.handleRuntimeSpectre(267101,new String[]{msg});
        }
        logger.info("Pxeboot subTask processTask exited for host: "+host.getName());
    }

    @Override
    protected String getHostErrorMessge(Device host) {
        return sErrMsg;
    }

    @Override
    protected void cleanup() {
        // The base cleanup runs first, then the references are dropped; the setters must be called
        // again before any further run.
        super.cleanup();
        hwProfileMgr = null;
        deploymentRepository = null;
        serverConfigMgr = null;
        bootManager = null;
        sErrMsg    = "";
    }

    @Override
    protected boolean isAuthInfoRequired() {
        // Credentials for the reboot come from the SessionDetail found by service tag, not from
        // the host device.
        return false;
    }

    public DeploymentRepository getDeploymentRepository() {
        return deploymentRepository;
    }

    /**
     * The setters are plain assignments; a field that is never set stays null until processTask
     * uses it.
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
