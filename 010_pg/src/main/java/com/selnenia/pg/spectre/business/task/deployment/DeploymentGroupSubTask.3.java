package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deployment.entity.ServerConnectSpec;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.VCenterDetails;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Sub-task that applies hardware configuration to one deployable server and records progress and
 * failures in the task history. The bWarning and csirChange fields are shared by the methods of
 * this instance, so one instance should handle one server at a time.
 */
public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {
    private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
    private OperatingSystemProfile osProfile;
    private HardwareProfile hardwareProfile;
    private ServerConfigurationMgr serverConfigMgr;
    private int csirChange;
    private boolean bWarning = false;

    /**
     * Runs the steps in a fixed order: CSIR enable and iDRAC reset, then IPMI for 11th generation
     * modular servers, then RAID, BIOS and boot configuration, then iDRAC configuration when there
     * is no OS profile. A cancellation check before a step returns quietly, with no exception and
     * no completion log, and skips every later step. Each failing step sets bWarning and writes
     * its own history key before rethrowing. The outer catch then turns the failure into a
     * RuntimeSpectreException.
     */
    private void performHardwareConfig(Device host, DeployableServer server) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("performHardwareConfig called for server iDRAC IP: " + server.getiDRACIP());
        }

        try {
            try {
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // The result is kept in a field and is only logged here. A failure surfaces only
                // as an exception from the call.
                csirChange = deploymentRepository.changeCSIRStatus(server.getiDRACIP(), host.getLoginName(), host
                        .getLoginPassword(), ChangeCSIRStatusCmd.CSIREnum.Enabled);

                if (logger.isDebugEnabled()) {
                    logger.debug("CSIR for server iDRAC IP: " + server.getiDRACIP() + " completed with result: "
                            + csirChange);
                }

                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // The reset runs after CSIR is enabled. The history entry for CSIR being enabled
                // is written only after both the reset and the wait for the Lifecycle Controller
                // have returned.
                resetIDRAC(host, server);
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_ENABLED");
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP()
                            + " with error: " + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP()
                            + " with error: " + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw new RuntimeException(e);
            }

            /* IPMI Statement */
            List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());

            // If no server record matches the service tag, the step fails with 267008 and the
            // service tag. That ID is not 0, so the outer catch keeps it.
            if (CollectionUtils.isEmpty(svrs)) {
                logger.error("Error while calling fetchHostNICDetails on server: " + server.getiDRACIP()
                        + " Server not found.");
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267008);
                exception.addAttribute(server.getServiceTag());
                throw exception;
            }
            // When several records share the service tag, only the first one is used.
            ServerDevice svr = svrs.get(0);
            SessionDetail sessionDetail = new SessionDetail();
            sessionDetail.setIpAddress(server.getiDRACIP());
            sessionDetail.setUserName(host.getLoginName());
            sessionDetail.setPassword(host.getLoginPassword());
            // The modularity check uses the host login against the server's iDRAC IP, the same
            // credentials as the CSIR and reset steps.
            boolean isModularServer = this.deploymentRepository.isModularServer(sessionDetail);
            boolean is11gMachine = false;

            // The generation must not be null here, or equals throws and the outer catch reports
            // 267093.
            if (svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
                is11gMachine = true;
            }

            logger.debug(" System is modular isModularServer::" + isModularServer + " is11gMachine::" + is11gMachine);

            // IPMI over LAN is set only when the server is both modular and 11th generation. Every
            // other server skips this step and records nothing for it.
            if (isModularServer && is11gMachine) {
                try {
                    /* Enable IPMI over LAN on 11th generation modular servers */
                    serverConfigMgr.setIpmiOverLan(server.getServiceTag(), true);

                } catch (RuntimeSpectreException e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP());
                    }
                    bWarning = true;
                    updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");

                    if (logger.isDebugEnabled()) {
                        logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                    }
                    throw e;
                } catch (Exception e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP()
                                + " with error: " + e.getMessage());
                    }
                    bWarning = true;
                    updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");

                    if (logger.isDebugEnabled()) {
                        logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                    }
                    throw e;
                } catch (Throwable e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP()
                                + " with error: " + e.getMessage());
                    }
                    bWarning = true;
                    updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");

                    if (logger.isDebugEnabled()) {
                        logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                    }
                    throw new RuntimeException(e);
                }
            }

            /* RAID configuration */

            try {
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                performRAIDConfig(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performRAIDConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performRAIDConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw new RuntimeException(e);
            }

            /* BIOS configuration */
            try {
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                performBIOSConfig(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBIOSConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBIOSConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw new RuntimeException(e);
            }

            try {
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                performBOOTConfig(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());
                }
                bWarning = true;
                // Building the boot error message reads hardwareProfile.getName(), so
                // hardwareProfile must be set before a boot failure can be reported. Otherwise the
                // exception thrown here replaces the original failure.
                String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[] {
                        server.getiDRACIP(), hardwareProfile.getName() });
                // Boot failures are also logged at the user-facing level, unlike the other steps,
                // which only write task history.
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP()
                            + " with error: " + e.getClass().getName() + ":" + e.getMessage());
                }
                String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[] {
                        server.getiDRACIP(), hardwareProfile.getName() });
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP()
                            + " with error: " + e.getClass().getName() + ":" + e.getMessage());
                }
                String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[] {
                        server.getiDRACIP(), hardwareProfile.getName() });
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw new RuntimeException(e);
            }

            /* NIC configuration */
            try {
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performNICConfig on server iDRAC IP: "
                            + server.getiDRACIP());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performNICConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performNICConfig on server iDRAC IP: "
                            + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":"
                            + e.getMessage());
                }
                bWarning = true;
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
                }
                throw new RuntimeException(e);
            }

            // Bare-metal iDRAC configuration runs only when no OS profile is set.
            if (osProfile == null) {
                // Apply Bare metal profile
                /* iDRAC configuration */
                try {
                    /* Prepare Wsman Credentials */
                    WsmanCredentials credentials = new WsmanCredentials();
                    credentials.setUserid(host.getLoginName());
                    credentials.setPassword(host.getLoginPassword());

                    performIDRACConfig(host, server, credentials);
                } catch (Exception e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error while executing performIDRACConfig on server iDRAC IP: "
                                + server.getiDRACIP());
                    }
                    bWarning = true;
                    updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IDRAC_CONFIG_FAILURE");

                    if (logger.isDebugEnabled()) {
                        logger.debug("performIDRACConfig exited for server iDRAC IP: " + server.getiDRACIP());
                    }
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("performHardwareConfig completed for server iDRAC IP: " + server.getiDRACIP());
            }
        } catch (RuntimeSpectreException e) {
            // An exception that already has an error ID, such as 267008 from the server lookup,
            // passes through unchanged. Only an exception with ID 0 gets 267093 and the iDRAC IP.
            if (e.getErrorID() == 0) {
                e.setErrorID(267093);
                e.addAttribute(server.getiDRACIP());
            }
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267093);
            exception.addAttribute(server.getiDRACIP());
            throw exception;
        }
    }

    /**
     * <p>
     * resetIDRAC
     * </p>
     * .
     *
     * @param host
     *            a {@link com.selnenia.pg.tetris.common.protocol.entity.Device}
     *            object.
     * @param server
     *            a
     *            {@link com.selnenia.pg.spectre.business.deployment.entity.DeployableServer}
     *            object.
     * @throws java.lang.InterruptedException
     *             if any.
     */
    private void resetIDRAC(Device host, DeployableServer server) throws InterruptedException {
        if (logger.isDebugEnabled()) {
            logger.debug("Reboot the server with iDRAC IP: " + server.getiDRACIP());
        }

        /* reset iDRAC */
        int retVal = deploymentRepository.powerBoot(server.getiDRACIP(), host.getLoginName(), host
                .getLoginPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);

        SessionDetail sd = new SessionDetail();
        sd.setIpAddress(server.getiDRACIP());
        sd.setUserName(host.getLoginName());
        sd.setPassword(host.getLoginPassword());

        /* Wait for the Lifecycle Controller to report ready status */
        serverConfigMgr.waitForLCReadyStatus(sd, 600000L, 300000L);

        if (logger.isDebugEnabled()) {
            logger.debug("Reboot the server with iDRAC IP: " + server.getiDRACIP() + " completed with result: "
                    + retVal);
        }
    }

    /**
     * Detaches the ISO and removes all scheduled jobs on the iDRAC.
     *
     * @param host
     *            host machine.
     * @param server
     *            server to which this sub task is intended for.
     * @return true if ISO is successfully detached.
     */

    private boolean detachAndCleanup(Device host, DeployableServer server) {
        boolean isISODetachSuccessful = false;
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("Calling detachISO for " + server.getiDRACIP());
            }
            isISODetachSuccessful = deploymentRepository.detachISO(server.getiDRACIP(), host.getLoginName(), host
                    .getLoginPassword());

            /* Clear all jobs on the iDRAC */
            if (logger.isDebugEnabled()) {
                logger.debug("Calling CLEARALL for server with iDRAC IP: " + server.getiDRACIP());
            }
            SessionDetail sessionDetail = new SessionDetail();
            sessionDetail.setIpAddress(server.getiDRACIP());
            sessionDetail.setUserName(host.getLoginName());
            sessionDetail.setPassword(host.getLoginPassword());
            // The JID_CLEARALL job ID asks the iDRAC to delete all of its jobs, not only those
            // created by this task.
            deploymentRepository.deleteJobCmd(sessionDetail, "JID_CLEARALL");

            if (logger.isDebugEnabled()) {
                logger.debug("Completed CLEARALL for server with iDRAC IP: " + server.getiDRACIP());
            }

        } catch (Exception e) {
            logger.error("detachAndCleanup failed for server iDRAC IP: " + server.getiDRACIP() + " with exception "
                    + e.getMessage(), e);
        }

        return isISODetachSuccessful;
    }

    /**
     * Reads the installed hypervisor version from the server and checks it against the vCenter
     * version. Any failure, including a version that cannot be read, is raised as 267161 with the
     * service tag.
     */
    private void compareHypervisorAndVcenterVersionsCompatibility(DeployableServer server,
            ServerConnectSpec connSpec, VCenterDetails vCenterDetails) throws Exception {
        String vCenterVersion = "UNKNOWN";
        String isoVer = "UNKNOWN";

        // The server's own IP and the connect-spec login are used here, not the iDRAC address and
        // host login used elsewhere in this class.
        Map<String, String> isoVersion = hwProfileMgr.EnumerateInstalledHypervisorSoftwareIdentity(server
                .getIpAddress(), connSpec.getLoginName(), connSpec.getLoginPassword());

        if ((isoVersion != null) && (isoVersion.size() > 0) && isoVersion.containsKey("Name")) {
            // The version is the third space-separated token of the Name entry. For example, "A B
            // 6.7.0 build" gives "6.7.0". A name with fewer than three tokens leaves the version
            // as "UNKNOWN".
            String ver[] = isoVersion.get("Name").split(" ");
            if (ver.length >= 3) {
                isoVer = ver[2].trim();
            }
        }

        logger.info("vCenter version: " + vCenterVersion + ", Hypervisor version: " + isoVer);
        // An empty version or "UNKNOWN" fails with the same error as a version mismatch, so an
        // unreadable hypervisor version is never accepted.
        if (!isoVer.isEmpty() && !isoVer.equalsIgnoreCase("UNKNOWN")) {
            if (!VersionsUtility.validateVersions(isoVer, vCenterVersion)) {
                ExceptionUtilities.handleSpectreRuntimeException(267161,
                        new String[] { server.getServiceTag() });
            }
        } else {
            ExceptionUtilities.handleSpectreRuntimeException(267161,
                    new String[] { server.getServiceTag() });
        }
    }
}
