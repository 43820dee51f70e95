/*
 * Sets a server to PXE boot in a single step, as part of a task group. processTask reads the
 * service tag from the owning task's parameters and looks up the session detail. It checks the
 * CSIR setting and makes one bootToPXESimple call. If that call did not reboot the server, it
 * reboots through the deployment repository. One IN_PROGRESS history entry and a user-facing log
 * message record the result. SimplePxeGroupTask sets the collaborators, and cleanup clears them.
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
 * SubTask for PXEBoot functionality using task manager functionality.
 */

public class SimplePxeGroupSubTask extends SpectreBaseSubTask {
    private final static Logger logger = Logger.getLogger(SimplePxeGroupSubTask.class);
    private HardwareProfileMgr  hwProfileMgr;
    private DeploymentRepository deploymentRepository;
    private ServerConfigurationMgr serverConfigMgr;
    private BootConfigMgr bootManager;
    /**
     * Returned as is by getHostErrorMessge and reset to the empty string in cleanup.
     */
    private String              sErrMsg    = "";

    @Override
    protected void processTask(Device host) throws Exception {
        logger.info("Pxeboot subTask called for host: "+host.getName());
        String serviceTag = group.getTask().getParameters();
        // This lookup sits outside the try, so a failure here skips the failure notifications
        // below and leaves the method as thrown.
        SessionDetail sd = hwProfileMgr.getSessionDetailFromSvcTag(serviceTag);
               
        try {
            serverConfigMgr.checkCSIREnabled(serviceTag);
            // A true result means bootToPXESimple already rebooted the server, so no reboot is
            // sent below. A false result triggers a REBOOT with the session's IP address and
            // credentials.
            boolean  isRebooted = bootManager.bootToPXESimple(sd);
            // Written only after bootToPXESimple returns. Unlike the disable-PXE subtask, no
            // SUCCESSFUL history entry follows; success shows only in the log.
            group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                    "Modified BIOS settings for SimplePXEBoot ",
                    "Server: "+ sd.getIpAddress() + " (ServiceTag: "+serviceTag+") is set to PXE boot");

            // Reboot the host if it was not already rebooted
            if (!isRebooted) {
                deploymentRepository.powerBoot(sd.getIpAddress(),
                        sd.getUserName(),
                        sd.getPassword(),
                        PowerBootCmd.PowerRebootEnum.REBOOT);
            }
            String msg = FriendlyLogMessage.createLogMessage("SIMPLE_PXE_BOOT_SUCCESS",new String[]{sd.getIpAddress()});
            // Logged only if the BIOS call and any reboot complete without throwing.
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        } catch (RuntimeSpectreException e) {
            // Must stay ahead of the general Exception catch. The same exception is rethrown after
            // logging, without the addAttribute step the other two subtasks use.
            String msg = FriendlyLogMessage.createLogMessage("SIMPLE_PXE_BOOT_FAILED",new String[]{e.getMessage()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw e;
        }
        catch (Exception e) {
            String msg = FriendlyLogMessage.createLogMessage("SIMPLE_PXE_BOOT_FAILED",new String[]{e.getMessage()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            // Other exceptions are logged and passed to handleRuntimeSpectre with code 267101 and
            // the friendly message. If the call returns normally, execution reaches the exit log.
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
        // The references are dropped after the base cleanup, so the setters must run again before
        // any further use.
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
