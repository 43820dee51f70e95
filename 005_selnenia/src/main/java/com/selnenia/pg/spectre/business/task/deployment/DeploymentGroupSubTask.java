/*
 * Deploys one host of a deployment group. processTask first applies the hardware profile when one
 * is set: CSIR enable, reboot, RAID, BIOS, boot order and controller settings. When an OS profile
 * is set, it then builds a minimal ISO, boots the host from it and polls the DeployableServer
 * record once a minute until it reports success, an install error or a timeout. After a successful
 * install the post-deployment steps detach media, revert CSIR, apply controller settings and
 * credentials and register the host through vmConsoleRepository. The bWarning, csirChange and
 * isDTKExtracted fields carry state between steps, and the setters must supply the collaborators
 * before processTask runs.
 */
package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.spectre.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.spectre.business.common.VMConsoleRepository;
import com.selnenia.pg.spectre.business.common.servcom.InstallationTypeEnum;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentHelper;
import com.selnenia.pg.spectre.business.deployment.DeploymentHelperDTK;
import com.selnenia.pg.spectre.business.deployment.entity.Cluster;
import com.selnenia.pg.spectre.business.deployment.entity.DataCenter;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deployment.entity.Host;
import com.selnenia.pg.spectre.business.deployment.entity.ServerConnectSpec;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.business.deploymentprogress.entity.IdentityDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.VCenterDetails;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.spectre.business.profile.entity.ProfileWsManMap;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceDefaultActionType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterNodeType;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterWithVersion;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Runs once for each Device passed to processTask. Members such as deploymentRepository,
 * provisionRepository, hwProfileMgr, group, log, isCancelled and bootToNetworkISO are not declared
 * here and are inherited from SpectreBootToISOBaseSubTask. The group field is cast to
 * DeploymentGroupTask wherever the ISO type is needed. Per-host state lives in instance fields
 * (bWarning, csirChange, isDTKExtracted), so overlapping processTask calls on one instance would
 * share that state.
 */
public class DeploymentGroupSubTask extends
        SpectreBootToISOBaseSubTask {

    private static final Logger logger = Logger
            .getLogger(DeploymentGroupSubTask.class);

    /**
     * Repository for connection profiles. getCredentials reads the credential maps of a profile
     * from it, and processTask uses it to check that the server's profile still exists before the
     * OS phase. It is set through setConnProfileRepository and nulled by cleanup.
     */
    private ConnectionProfileRespository connProfileRepository;
    /**
     * Used only by addHostToConnectionProfile, to record the registered host in the server's
     * connection profile.
     */
    private ConnectionProfileMgr connectionProfileMgr;
    /**
     * Used only by fetchHostNICDetails, to refresh the NIC details of blade servers.
     */
    private ProvisionMgr provisionMgr;
    /**
     * Performs the registration calls: listing registered instances with versions, adding the host
     * to a data center or cluster, attaching a host profile and entering maintenance mode.
     */
    private VMConsoleRepository vmConsoleRepository;
    /**
     * Used by runInventoryOnHost to find, create, schedule and start the INVENTORY task for the
     * destination instance.
     */
    private TaskSchedulerMgr taskScheduleMgr;
    /**
     * Supplies the identity (MAC address and password) that the SD-card branch of performDeployISO
     * passes to DeploymentHelperDTK.extractMininalISO.
     */
    private DeploymentProgressMgr deploymentProgressMgr;

    /**
     * Set to true only by the SD-card DeploymentISOType.ESXi4 branch of performDeployISO, after
     * DeploymentHelperDTK has extracted its files. When it is true, deleteISOFiles also removes
     * the DTK directory for the server UUID.
     */
    private boolean isDTKExtracted = false;

    /**
     * When null, processTask skips the ISO phase entirely. When set, performHardwareConfig defers
     * the controller settings until after installation, and the post-deployment steps read
     * VCenterDetails from it.
     */
    private OperatingSystemProfile osProfile;
    /**
     * When null, processTask skips hardware configuration, and the OS phase neither waits for LC
     * readiness nor applies controller settings afterwards. The perform*Config methods and
     * isRaidIncluded read it without a null check, so they are reached only when it is set.
     */
    private HardwareProfile hardwareProfile;
    /**
     * Provides the LC readiness waits, the boot source lookup and the _racAdm virtual media and
     * boot operations. It is nulled by cleanup.
     */
    private ServerConfigurationMgr serverConfigMgr;

    /**
     * Holds the result of enabling CSIR in performHardwareConfig. performPostISODeploymentSteps
     * disables CSIR and reboots only when this value is 1, and then overwrites it with the result
     * of the disable call. Without a hardware profile it keeps the int default 0, so no revert
     * happens.
     */
    private int csirChange;
    /**
     * Warning flag for the host being processed. processTask clears it, and each recorded failure
     * or warning sets it. Both updateTaskHistoryDetail overloads and the getHost*Messge methods
     * turn it into a "Yes"/"No" summary. Once set it stays set for the rest of that host.
     */
    private boolean bWarning = false;

    // Number of polls of the installation status; total wait time is MAX_DEPLOYMENT_RETRY_COUNT*SLEEP_IN_MILLIS.
    private int MAX_DEPLOYMENT_RETRY_COUNT = 130; // = 130 min.
    /**
     * With these values the poll loop waits at least 130 × 60000 ms = 7,800,000 ms, about 130
     * minutes, before it reports a timeout. The time taken by each repository lookup is added on
     * top.
     */
    private int SLEEP_IN_MILLIS = 60000; // 1 min

    // get credentials for this system, throws exception if missing for some reason
    private WsmanCredentials getCredentials(DeployableServer cpe,
            WsmanType wsmanType) throws IOException {
        // Either returns a credential whose type equals wsmanType or throws a
        // RuntimeSpectreException. None of the statements shown raises the IOException named in
        // the signature.
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getCredentials for connection Profile: "
                    + cpe.getConnectionProfileId());
        }

        // look up the credentials of the connection profile
        List<ProfileWsManMap> lstProfileWSManMap = connProfileRepository
                .findProfileWsManMapsByProfileId(cpe
                        .getConnectionProfileId().intValue());

        // A null or empty list means the profile has no credentials at all. This case is reported
        // separately from the case where credentials exist but none has the requested type, and
        // the profile id is the only attribute.
        if (lstProfileWSManMap == null || lstProfileWSManMap.isEmpty()) {
            logger.error(
                    "no credentials found for connection profile "
                            + cpe.getConnectionProfileId());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267009);
            // The id goes through longValue and Long.valueOf, so the attribute is its decimal
            // string; for example, 42 becomes "42".
            exception.addAttribute(Long.valueOf(
                    cpe.getConnectionProfileId().longValue()).toString());

            throw exception;
        }

        // credential is reassigned on every iteration, so after the loop it holds the last entry
        // examined. Only bFound tells a real match from that leftover value.
        WsmanCredentials credential = null;
        boolean bFound = false;

        // scan the list of credentials for the correct type
        for (int i = 0; i < lstProfileWSManMap.size(); i++) {
            credential = lstProfileWSManMap.get(i)
                    .getWsmanCredentials();

            // The first entry whose type equals wsmanType wins, and later entries of the same type
            // are ignored. Because wsmanType is the receiver of equals, an entry with a null type
            // simply does not match.
            if (wsmanType.equals(credential.getType())) {
                bFound = true;
                break;
            }
        }

        // Reached when credentials exist but none has the requested type, for example a profile
        // holding only IN_BAND credentials when OUT_OF_BAND is asked for.
        if (!bFound) {
            logger.error("no "
                    + wsmanType
                    + " credentials found for connection profile "
                    + cpe.getConnectionProfileId());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267064);
            exception.addAttribute(Long.valueOf(
                    cpe.getConnectionProfileId().longValue()).toString());

            throw exception;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Exiting getCredentials for connection Profile: "
                    + cpe.getConnectionProfileId());
        }

        return credential;
    }

    // get in band password
    private String getPassword(DeployableServer cpe,
            WsmanType wsmanType) throws IOException {
        // Fetches the IN_BAND credential through getCredentials and returns its password. The
        // missing-credential errors therefore reach addServerToVCenter, which wraps them as error
        // 267041.
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getPassword for connection Profile: "
                    + cpe.getConnectionProfileId());
        }

        WsmanCredentials credentials = getCredentials(cpe,
                WsmanType.IN_BAND);

        if (logger.isDebugEnabled()) {
            logger.debug("Exiting getPassword for connection Profile: "
                    + cpe.getConnectionProfileId());
        }

        return credentials.getPassword();
    }

    /**
     * Removes the generated minimal ISO and the per-server working directory named by the server
     * UUID. It is called from performDeployISO on cancel or failure and from detachAndCleanup. The
     * DTK directory is removed only after a DTK extraction.
     */
    void deleteISOFiles(String isoName, String struuid) {
        DeploymentHelper.deleteISOFile(isoName);
        DeploymentHelper.deleteDirectory(struuid);

        if (isDTKExtracted) {
            DeploymentHelper.deleteDTKDirectory(struuid);
        }
    }

    /**
     * Writes one task history entry for host through the group. The summary is computed from
     * bWarning at call time, so a step that sets bWarning before calling this reports "Yes". The
     * detail is prefixed with getFormattedDate followed by ": ".
     */
    private void updateTaskHistoryDetail(TaskStatus status,
            Device host, String detail) {

        String summary = "No";
        if (bWarning) {
            summary = "Yes";
        }

        group.updateTaskHistoryDetail(status, host, summary,
                getFormattedDate() + ": " + detail);
    }

    /**
     * Same as the other overload, but it also forwards the LC error code and string.
     * performISODeploy uses it when ISO preparation fails with a RuntimeSpectreException that
     * carries them.
     */
    private void updateTaskHistoryDetail(TaskStatus status,
            Device host, String detail, String LCErrorCode,
            String LCErrorStr) {
        String summary = "No";
        if (bWarning) {
            summary = "Yes";
        }

        group.updateTaskHistoryDetail(status, host, summary,
                getFormattedDate() + ": " + detail, LCErrorCode,
                LCErrorStr);
    }

    /**
     * Wraps the UTC date from SpectreUtils in pipe characters, giving "|<date>|". Both history
     * detail formats and the cancel detail message begin with this.
     */
    private String getFormattedDate() {
        return "|" + SpectreUtils.getUTCDate() + "|";
    }

    /**
     * Entry point for one host. The hardware phase runs when hardwareProfile is set, then the OS
     * phase runs when osProfile is set. Each phase maps its outcome to a server status before
     * rethrowing. The outer catch adjusts only RuntimeSpectreException; other exceptions leave
     * this method unchanged.
     */
    @Override
    protected void processTask(Device host) throws Exception {
        try {

            if (logger.isDebugEnabled()) {
                logger.debug("Deployment subTask processTask called for iDRAC: "
                        + host.getName());
            }

            // Cleared for each host, so a warning recorded for an earlier host on this instance
            // does not change this host's summaries.
            bWarning = false;

            // The Device entity id is the DeployableServer id. Without that record nothing can be
            // configured, so the error carries the host name.
            DeployableServer server = deploymentRepository
                    .findDeployableServerById(host.getEntityId());

            if (server == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267066);
                exception.addAttribute(host.getName());
                throw exception;
            }

            // Marks both the provisioning Server and the DeployableServer as in progress before
            // any remote call is made.
            updateServerStatus(server, ServerStatusEnum.IN_PROGRESS);

            if (hardwareProfile != null) {

                // Status after the hardware phase: UNCONFIGURED on cancel or failure, and
                // CONFIGURED on success only when no OS phase follows. Otherwise the OS phase sets
                // the final status.
                try {
                    performHardwareConfig(host, server);

                    // performHardwareConfig returns normally when it is cancelled, so cancellation
                    // is checked again here. cancelled() has already set UNCONFIGURED; this
                    // repeats it and leaves without running the OS phase.
                    if (isCancelled()) {
                        updateServerStatus(server, ServerStatusEnum.UNCONFIGURED);
                        return;
                    }

                    if (osProfile == null) {
                        updateServerStatus(server, ServerStatusEnum.CONFIGURED);
                    }

                } catch (Exception e) {
                    updateServerStatus(server, ServerStatusEnum.UNCONFIGURED);
                    throw e;
                } catch (Throwable e) {
                    // A Throwable that is not an Exception is wrapped in RuntimeException after
                    // the status update, because processTask can only throw Exception.
                    updateServerStatus(server, ServerStatusEnum.UNCONFIGURED);
                    throw new RuntimeException(e);
                }
            }

            if (osProfile != null) {

                try {
                    // The connection profile supplies the OUT_OF_BAND credentials, the IN_BAND
                    // password and the profile entry used later. If it is missing, the OS phase
                    // stops before any ISO is built.
                    if (connProfileRepository
                            .findConnectionProfileByProfileID(server
                                    .getConnectionProfileId()
                                    .intValue()) == null) {
                        RuntimeSpectreException exception = new RuntimeSpectreException();
                        exception
                                .setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
                                        .getErrorCode());
                        exception
                                .addAttribute(server.getConnectionProfileId()
                                        .toString());

                        logger.warn(exception.getMessage());

                        throw exception;
                    }
                    if (this.hardwareProfile != null) {
                        // Wait up to 10 minutes for the lifecycle controller to become ready
                        SessionDetail sd = serverConfigMgr.getSessionDetail(server.getServiceTag());
                        // The second argument is 240000 ms (4 minutes). The session comes from
                        // getSessionDetail for the service tag, unlike resetIDRAC, which builds a
                        // session from the host's login. The wait happens only when hardware
                        // configuration ran in this call.
                        serverConfigMgr.waitForLCReadyStatus(sd, 600000L, 240000L);
                    }

                    // On success the status becomes DEPLOYED inside performPostISODeploymentSteps.
                    // A cancelled run returns here with the status left by cancelled().
                    performISODeploy(host, server);
                } catch (Exception e) {
                    // If the OS phase fails, the status stays CONFIGURED when the hardware profile
                    // was applied earlier in this call, and becomes UNCONFIGURED otherwise.
                    if (this.hardwareProfile == null) {
                        updateServerStatus(server, ServerStatusEnum.UNCONFIGURED);
                    } else {
                        updateServerStatus(server, ServerStatusEnum.CONFIGURED);
                    }

                    throw e;
                } catch (Throwable e) {
                    if (this.hardwareProfile == null) {
                        updateServerStatus(server, ServerStatusEnum.UNCONFIGURED);
                    } else {
                        updateServerStatus(server, ServerStatusEnum.CONFIGURED);
                    }

                    throw new RuntimeException(e);
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Deployment subTask processTask exited for iDRAC: "
                        + host.getName());
            }
        } catch (RuntimeSpectreException e) {
            // unknown exceptions get generic code
            if (e.getErrorID() == 0) {
                // A RuntimeSpectreException without an error ID gets 267027, with its own message
                // as the attribute. Exceptions that already carry an ID pass through unchanged.
                e.setErrorID(267027);
                e.addAttribute(e.getMessage());
            }

            throw e;
        }
    }

    /**
     * Runs ISO preparation and boot, then the wait and post-deployment steps. Each stage writes a
     * history entry and sets bWarning before rethrowing. The outer catches replace every failure
     * with a new RuntimeSpectreException of error 267094 carrying the controller IP, so callers
     * never see the inner error ID. That ID survives only in the history text and, for a
     * RuntimeSpectreException, in the copied LC error code and string.
     */
    private void performISODeploy(Device host,
            DeployableServer server) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("performISODeploy called for server iDRAC IP: "
                    + server.getiDRACIP());
        }

        try {
            // Stays null until performDeployISO returns. performDeployISO also returns null when
            // cancelled; in that case the cancel check before the second stage exits.
            String isoName = null;

            try {
                // Cancel check
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // prepare the ISO and boot the host into it
                isoName = performDeployISO(host, server);
            } catch (RuntimeSpectreException e) {
                // Only this first stage uses the history overload that carries LC error details;
                // the second stage records only the message.
                bWarning = true;

                updateTaskHistoryDetail(
                        TaskStatus.IN_PROGRESS,
                        host,
                        "Apply ISO failed for iDRAC: "
                                + server.getiDRACIP() + " with error "
                                + SpectreSoapFaultFactory.getInstance()
                                        .createFaultInstance(e)
                                        .getMessage(),
                        e.getLCErrorCode(), e.getLCErrorStr());

                if (logger.isDebugEnabled()) {
                    logger.debug("performISODeploy exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply ISO failed for iDRAC: "
                                + server.getiDRACIP() + " with error "
                                + e.getMessage());
                if (logger.isDebugEnabled()) {
                    logger.debug("performISODeploy exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }
                throw e;
            } catch (Throwable e) {
                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply ISO failed for iDRAC: "
                                + server.getiDRACIP() + " with error "
                                + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performISODeploy exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                // The wrapping RuntimeException is caught by the outer catch(Exception) and
                // becomes error 267094 without LC details.
                throw new RuntimeException(e);
            }

            // The second stage polls for installation progress and, on success, runs the
            // post-deployment steps. isoName is handed over so that those steps can delete the ISO
            // files.
            try {
                // Cancel check
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // Now we wait it out      
                performPostISODeploymentSteps(host, server, isoName);
            } catch (RuntimeSpectreException e) {
                bWarning = true;

                updateTaskHistoryDetail(
                        TaskStatus.IN_PROGRESS,
                        host,
                        "Apply ISO failed for iDRAC: "
                                + server.getiDRACIP()
                                + " failed with error "
                                + SpectreSoapFaultFactory.getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performISODeploy exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }
                throw e;
            } catch (Exception e) {
                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply ISO failed for iDRAC: "
                                + server.getiDRACIP()
                                + " failed with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performISODeploy exited for server iDRAC IP(Exception): "
                            + server.getiDRACIP());
                }

                throw e;
            } catch (Throwable e) {
                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply ISO failed for iDRAC: "
                                + server.getiDRACIP()
                                + " failed with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performISODeploy exited for server iDRAC IP(Exception): "
                            + server.getiDRACIP());
                }

                throw new RuntimeException(e);
            }

        } catch (RuntimeSpectreException e) {
            // instrument exception
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server
                    .getiDRACIP());
            // The LC error code and string of the inner exception are copied, so they can still be
            // reported after the error ID has been replaced.
            exception.setLCErrorCode(e.getLCErrorCode());
            exception.setLCErrorStr(e.getLCErrorStr());

            throw exception;
        } catch (Exception e) {
            // instrument exception
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server
                    .getiDRACIP());

            throw exception;
        }
    }

    /**
     * Applies the hardware profile in a fixed order: enable CSIR, reboot and wait for the LC,
     * RAID, BIOS, boot order, NIC, and the controller settings when no OS profile follows. A
     * cancel check before each stage calls cancelled() and returns. Reset, RAID, BIOS and NIC
     * failures are recorded and abort the method. Boot order and controller-setting failures are
     * only recorded as warnings.
     */
    private void performHardwareConfig(Device host,
            DeployableServer server) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("performHardwareConfig called for server iDRAC IP: "
                    + server.getiDRACIP());
        }

        try {
            try {
                // Cancel check
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // This entry is written before the CSIR call, so the history shows the attempt
                // even when changeCSIRStatus throws. After the call, resetIDRAC reboots the host
                // and blocks until the LC is ready, and only then are profile settings applied.
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Making CSIOR enabled for applying hardware config for iDRAC: "
                                + server.getiDRACIP());

                // The result is kept in csirChange so that performPostISODeploymentSteps can
                // switch CSIR off again after the OS install. That method is the only place where
                // the revert happens.
                csirChange = deploymentRepository
                        .changeCSIRStatus(server.getiDRACIP(),
                                host.getLoginName(),
                                host.getLoginPassword(),
                                ChangeCSIRStatusCmd.CSIREnum.Enabled);

                if (logger.isDebugEnabled()) {
                    logger.debug("CSIR for server iDRAC IP: "
                            + server.getiDRACIP()
                            + " completed with result: " + csirChange);
                }

                // Cancel check
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // reboot the host and wait for the lifecycle controller
                resetIDRAC(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing reset on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + SpectreSoapFaultFactory.getInstance()
                                    .createFaultInstance(e)
                                    .getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(
                        TaskStatus.IN_PROGRESS,
                        host,
                        "Reset IDRAC failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error "
                                + SpectreSoapFaultFactory.getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing reset on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + e.getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Reset IDRAC failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing reset on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + e.getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Reset IDRAC failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                // The wrapping RuntimeException reaches the outer catch(Exception) and becomes
                // error 267093 carrying the controller IP.
                throw new RuntimeException(e);
            }

            try {
                // Cancel check
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // The result string is not needed here. performRAIDConfig has already set bWarning
                // and written the history when the configuration returned warnings.
                performRAIDConfig(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performRAIDConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + SpectreSoapFaultFactory.getInstance()
                                    .createFaultInstance(e)
                                    .getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(
                        TaskStatus.IN_PROGRESS,
                        host,
                        "Apply RAID Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error "
                                + SpectreSoapFaultFactory.getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performRAIDConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + e.getClass().getName()
                            + ":"
                            + e.getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply RAID Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performRAIDConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + e.getClass().getName()
                            + ":"
                            + e.getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply RAID Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw new RuntimeException(e);
            }

            try {
                // Cancel check
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // performBIOSConfig calls applyBIOSAttributes even when the profile excludes BIOS;
                // only its history entries depend on that choice.
                performBIOSConfig(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBIOSConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + SpectreSoapFaultFactory.getInstance()
                                    .createFaultInstance(e)
                                    .getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(
                        TaskStatus.IN_PROGRESS,
                        host,
                        "Apply BIOS Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error "
                                + SpectreSoapFaultFactory.getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBIOSConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + e.getClass().getName()
                            + ":"
                            + e.getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply BIOS Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBIOSConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + e.getClass().getName()
                            + ":"
                            + e.getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply BIOS Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw new RuntimeException(e);
            }

            // a failed boot configuration is only a warning
            try {
                // Cancel check
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // None of the three catches for this stage rethrows. A boot order failure
                // therefore leaves bWarning set, and the NIC stage still runs.
                performBOOTConfig(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBOOTConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + SpectreSoapFaultFactory.getInstance()
                                    .createFaultInstance(e)
                                    .getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(
                        TaskStatus.IN_PROGRESS,
                        host,
                        "Apply BOOT Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error "
                                + SpectreSoapFaultFactory.getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBOOTConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + e.getClass().getName()
                            + ":"
                            + e.getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply BOOT Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performBOOTConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + e.getClass().getName()
                            + ":"
                            + e.getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply BOOT Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }
            }

            try {
                // Cancel check
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                performNICConfig(host, server);
            } catch (RuntimeSpectreException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performNICConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + SpectreSoapFaultFactory.getInstance()
                                    .createFaultInstance(e)
                                    .getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(
                        TaskStatus.IN_PROGRESS,
                        host,
                        "Apply NIC Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error "
                                + SpectreSoapFaultFactory.getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw e;
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performNICConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + e.getClass().getName()
                            + ":"
                            + e.getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply NIC Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw e;
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while executing performNICConfig on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + e.getClass().getName()
                            + ":"
                            + e.getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                        "Apply NIC Config failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error " + e.getMessage());

                if (logger.isDebugEnabled()) {
                    logger.debug("performHardwareConfig exited for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw new RuntimeException(e);
            }

            // With an OS profile, the iDRAC config is applied after the OS is deployed
            if (osProfile == null) {
                try {
                    // These are the host's current login credentials, not a connection-profile
                    // credential. After an OS install, performPostISODeploymentSteps passes the
                    // profile's OUT_OF_BAND credential instead.
                    WsmanCredentials credentials = new WsmanCredentials();
                    credentials.setUserid(host.getLoginName());
                    credentials.setPassword(host.getLoginPassword());

                    performIDRACConfig(host, server, credentials);
                } catch (Exception e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error while executing performIDRACConfig on server iDRAC IP: "
                                + server.getiDRACIP()
                                + " with error: "
                                + SpectreSoapFaultFactory.getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());
                    }

                    // The failure is recorded as a warning and not rethrown, so processTask can
                    // still mark the server CONFIGURED.
                    bWarning = true;

                    updateTaskHistoryDetail(
                            TaskStatus.IN_PROGRESS,
                            host,
                            "Apply IDrac Config failed for iDRAC: "
                                    + server.getiDRACIP()
                                    + " with error "
                                    + SpectreSoapFaultFactory.getInstance()
                                            .createFaultInstance(e)
                                            .getMessage());

                    if (logger.isDebugEnabled()) {
                        logger.debug("performIDRACConfig exited for server iDRAC IP: "
                                + server.getiDRACIP());
                    }
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("performHardwareConfig completed for server iDRAC IP: "
                        + server.getiDRACIP());
            }

        } catch (RuntimeSpectreException e) {
            // unknown exceptions get generic code
            if (e.getErrorID() == 0) {
                // A RuntimeSpectreException without an ID gets 267093 and the controller IP. One
                // that already has an ID passes through unchanged, so per-step error codes such as
                // those from fetchHostNICDetails reach processTask.
                e.setErrorID(267093);
                e.addAttribute(server.getiDRACIP());
            }

            throw e;
        } catch (Exception e) {
            // instrument exception
            RuntimeSpectreException exception = new RuntimeSpectreException();
            // Any other Exception, including wrapped Throwables, becomes a new error 267093. The
            // original message is kept only in the history entry written by the failing stage.
            exception.setErrorID(267093);
            exception.addAttribute(server.getiDRACIP());

            throw exception;
        }
    }

    /**
     * Reboots the host with REBOOT and then blocks until the LC reports ready. Both
     * performHardwareConfig and the CSIR revert rely on this wait before they send further
     * configuration.
     */
    private void resetIDRAC(Device host, DeployableServer server)
            throws InterruptedException {
        // Reboot the host and wait for the lifecycle controller to be ready
        if (logger.isDebugEnabled()) {
            logger.debug("Reboot the server with iDRAC IP: "
                    + server.getiDRACIP());
        }

        // The return value of powerBoot is only logged, not checked.
        int retVal = deploymentRepository.powerBoot(server
                .getiDRACIP(), host.getLoginName(), host
                .getLoginPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);

        SessionDetail sd = new SessionDetail();
        sd.setIpAddress(server.getiDRACIP());
        sd.setUserName(host.getLoginName());
        sd.setPassword(host.getLoginPassword());

        // The session is built from the host's login. The call passes 600000 ms (10 minutes) and
        // 300000 ms (5 minutes), the same values the CSIR revert uses.
        serverConfigMgr.waitForLCReadyStatus(sd, 600000L, 300000L);

        if (logger.isDebugEnabled()) {
            logger.debug("Reboot the server with iDRAC IP: "
                    + server.getiDRACIP()
                    + " completed with result: " + retVal);
        }
    }

    /**
     * Polls the DeployableServer once a minute. The loop ends on the install error flag, on the
     * success flag isAddToVCenter, on cancellation, or after MAX_DEPLOYMENT_RETRY_COUNT polls. On
     * success it cleans up, reverts CSIR, applies controller settings and credentials and
     * registers the host, treating each failure as a warning. The server is then read again, and
     * the error, timeout or DEPLOYED outcome is applied.
     */
    private void performPostISODeploymentSteps(Device host,
            DeployableServer server, String isoName) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling performPostISODeploymentSteps for server iDRAC IP: "
                    + server.getiDRACIP());
        }

        // bISODeployed mirrors isAddToVCenter and bInstallStatus mirrors isInstallStatus from the
        // last refreshed record. Both keep their last values when the loop exits and decide the
        // outcome after it.
        boolean bISODeployed = false;
        boolean bInstallStatus = false;
        int retry_count = 0;

        DeployableServer latestServer = null;

        while (true) {
            // wait a full minute before addressing the host again
            Thread.sleep(SLEEP_IN_MILLIS);

            // need to refresh server
            latestServer = deploymentRepository
                    .findDeployableServerById(
                            server.getServerId());

            // If the record disappeared while waiting, the ISO is detached and deleted before
            // failing with error 267060. No later step would clean it up.
            if (latestServer == null) {
                detachAndCleanup(host, server, isoName);
                isoName = null;

                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267060);

                if (logger.isDebugEnabled()) {
                    logger.debug("Exiting performPostISODeploymentSteps for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                throw exception;
            }

            // The refreshed record replaces the parameter, so later steps use the latest host
            // name, IP and DHCP settings, which addServerToVCenter reads.
            server = latestServer;

            bISODeployed = server.isAddToVCenter();

            // there is an error
            bInstallStatus = server.isInstallStatus();
            // The install error is checked before cancellation and before success, so an error
            // reported in the same poll as a cancel ends the loop as an error. If one poll reports
            // both flags, the success branch below still runs before the error is thrown.
            if (bInstallStatus == true) {
                break;
            }

            // Cancel check
            if (isCancelled()) {
                // Cancellation during the wait detaches and deletes the ISO before cancelled()
                // marks the server UNCONFIGURED.
                detachAndCleanup(host, server, isoName);
                isoName = null;

                cancelled(host);
                return;
            }

            // Example: if neither flag is ever set, retry_count reaches 130 on the 130th poll and
            // the loop breaks. The timeout check after the loop then sees retry_count equal to
            // MAX_DEPLOYMENT_RETRY_COUNT with bISODeployed false.
            if (bISODeployed == true) {
                // we are done
                break;
            }

            // give up after MAX_DEPLOYMENT_RETRY_COUNT polls
            if (++retry_count == MAX_DEPLOYMENT_RETRY_COUNT) {
                break;
            }
        } // End of while(true)

        // In the success branch every step is guarded so that a failure only records a warning.
        // The method still reaches DEPLOYED unless a cancel check returns early.
        if (bISODeployed) {
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                    "ISO installation successful completed for iDRAC: "
                            + server.getiDRACIP());

            // we need to log that we finished the deployment successfully
            String msg = FriendlyLogMessage
                    .createLogMessage(
                            "COMPLETED_ISO_DEPLOYMENT_SUCCESS",
                            new String[] { server
                                    .getiDRACIP() });
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
                    msg);

            // isoName is cleared after cleanup. The detachAndCleanup calls after this branch then
            // still detach the ISO and clear jobs, but they do not delete the files a second time.
            detachAndCleanup(host, server, isoName);
            isoName = null;

            // Cancel check
            if (isCancelled()) {
                cancelled(host);
                return;
            }

            // Only a successful enable (result 1) in performHardwareConfig triggers the revert.
            // The host is then rebooted, and the code waits for LC readiness with the same 10- and
            // 5-minute values as resetIDRAC before it applies controller settings.
            if (csirChange == 1) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Disabling CSIR for server iDRAC IP: "
                            + server.getiDRACIP());
                }

                csirChange = deploymentRepository
                        .changeCSIRStatus(
                                server.getiDRACIP(),
                                host.getLoginName(),
                                host.getLoginPassword(),
                                ChangeCSIRStatusCmd.CSIREnum.Disabled);

                if (logger.isDebugEnabled()) {
                    logger.debug("CSIR for server iDRAC IP: "
                            + server.getiDRACIP()
                            + " completed with result: " + csirChange);
                }

                // We then reboot the host.
                if (logger.isDebugEnabled()) {
                    logger.debug("Reboot the server with iDRAC IP: "
                            + server.getiDRACIP());
                }

                int retVal = deploymentRepository.powerBoot(server
                        .getiDRACIP(), host.getLoginName(), host
                        .getLoginPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);

                if (logger.isDebugEnabled()) {
                    logger.debug("Reboot the server with iDRAC IP: "
                            + server.getiDRACIP()
                            + " completed with result: " + retVal);
                }

                SessionDetail sd = new SessionDetail();
                sd.setIpAddress(server.getiDRACIP());
                sd.setUserName(host.getLoginName());
                sd.setPassword(host.getLoginPassword());

                serverConfigMgr.waitForLCReadyStatus(sd, 600000L, 300000L);
            }

            // if we have hw profile
            boolean bConnAccountEnabled = false;
            // bConnAccountEnabled stays false without a hardware profile, when performIDRACConfig
            // throws, or when it reports that the connection profile user was not applied. A false
            // value triggers the explicit credential change below.
            if (hardwareProfile != null) {
                try {
                    // Cancel check
                    if (isCancelled()) {
                        cancelled(host);
                        return;
                    }

                    // The connection profile's OUT_OF_BAND credential is passed as the account to
                    // configure. If getCredentials throws here, the catch records it as a warning.
                    bConnAccountEnabled = performIDRACConfig(host, server,
                            getCredentials(server, WsmanType.OUT_OF_BAND));
                } catch (Exception e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error while executing performIDRACConfig on server iDRAC IP: "
                                + server.getiDRACIP()
                                + " with error: "
                                + SpectreSoapFaultFactory.getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());
                    }

                    bWarning = true;

                    updateTaskHistoryDetail(
                            TaskStatus.IN_PROGRESS,
                            host,
                            "Apply IDrac Config failed for iDRAC: "
                                    + server.getiDRACIP()
                                    + " with error "
                                    + SpectreSoapFaultFactory.getInstance()
                                            .createFaultInstance(e)
                                            .getMessage());

                    if (logger.isDebugEnabled()) {
                        logger.debug("performHardwareConfig exited for server iDRAC IP: "
                                + server.getiDRACIP());
                    }
                }
            }

            try {
                // Cancel check
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                if (bConnAccountEnabled == false) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Changing the iDRAC root password for server iDRAC IP: "
                                + server.getiDRACIP());
                    }

                    WsmanCredentials credential = getCredentials(
                            server, WsmanType.OUT_OF_BAND);
                    // set the iDRAC credentials to the out of band credentials of the connection profile
                    int retVal = deploymentRepository
                            .updateIDRACCredentialWithState(
                                    server.getiDRACIP(),
                                    host.getLoginName(),
                                    host.getLoginPassword(),
                                    credential.getUserid(),
                                    credential.getPassword());

                    // -1 is the only result treated as failure. It becomes a RuntimeException, so
                    // the catch below records a warning and logs the user-facing failure message.
                    if (retVal == -1) {
                        throw new RuntimeException(
                                "Change IDrac root passward failed for iDRAC: "
                                        + server.getiDRACIP());
                    } else {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Changed the iDRAC root password for server iDRAC IP: "
                                    + server.getiDRACIP());
                        }

                        // msg is the variable declared for the completion message above; it is
                        // reassigned here and in the catch.
                        msg = FriendlyLogMessage
                                .createLogMessage(
                                        "COMPLETED_CHANGE_IDRAC_PASSWORD_SUCCESS",
                                        new String[] {
                                                server
                                                        .getiDRACIP(),
                                                server
                                                        .getiDRACIP() });
                        logger.log(
                                SpectreLogLevel.USER_FACING_SUCCESS,
                                msg);
                    }
                }
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while changing root password on server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with error: "
                            + SpectreSoapFaultFactory
                                    .getInstance()
                                    .createFaultInstance(e)
                                    .getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(
                        TaskStatus.IN_PROGRESS,
                        host,
                        "Change IDrac root passward for iDRAC: "
                                + server.getiDRACIP()
                                + " with error "
                                + SpectreSoapFaultFactory
                                        .getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());

                msg = FriendlyLogMessage
                        .createLogMessage(
                                "COMPLETED_CHANGE_IDRAC_PASSWORD_FAILURE",
                                new String[] {
                                        server
                                                .getiDRACIP(),
                                        server
                                                .getiDRACIP() });
                logger.log(SpectreLogLevel.USER_FACING_ERROR,
                        msg);
            }

            try {
                // Cancel check
                if (isCancelled()) {
                    cancelled(host);
                    return;
                }

                // Finally, add the host to vCenter
                VCenterDetails vCenterDetails = osProfile
                        .getvCenterDetails();

                // Registration runs only when the OS profile names a non-blank destination id;
                // addServerToVCenter repeats this check and returns null otherwise.
                if (vCenterDetails != null
                        && vCenterDetails
                                .getvCenterDestinationId()
                                .trim().length() > 0) {
                    // addServerToVCenter throws on a fatal failure. That is caught below as a
                    // warning, so a registration failure never prevents the DEPLOYED status.
                    String hostName = addServerToVCenter(server, host);

                    if (logger.isDebugEnabled()) {
                        logger.debug("Add host to VCenter completed for iDRAC: "
                                + server.getiDRACIP());
                    }

                    updateTaskHistoryDetail(
                            TaskStatus.IN_PROGRESS,
                            host,
                            "Add host to VCenter completed for iDRAC: "
                                    + server.getiDRACIP()
                                    + " with name: " + hostName);
                }
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Add host to VCenter completed with errors for iDRAC: "
                            + server.getiDRACIP()
                            + " with error "
                            + SpectreSoapFaultFactory
                                    .getInstance()
                                    .createFaultInstance(e)
                                    .getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(
                        TaskStatus.IN_PROGRESS,
                        host,
                        "Add host to VCenter completed with errors for iDRAC: "
                                + server.getiDRACIP()
                                + " with error "
                                + SpectreSoapFaultFactory
                                        .getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());

            }
        }

        // The record is read once more so that the final checks and the status update use its
        // latest state. A missing record is error 267060, as in the loop.
        server = deploymentRepository
                .findDeployableServerById(server.getServerId());

        if (server == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267060);

            if (logger.isDebugEnabled()) {
                logger.debug("Exiting performPostISODeploymentSteps with error");
            }

            throw exception;
        }

        // Install error path: the ISO is detached and jobs are cleared, and file deletion is
        // skipped if the success branch already cleared isoName. The install logs are attached to
        // error 267078.
        if (bInstallStatus == true) {
            if (logger.isDebugEnabled()) {
                logger.debug("Error occurred while installing ISO with for server iDRAC IP: "
                        + server.getiDRACIP()
                        + " with error: "
                        + server.getInstallLogs());
            }

            detachAndCleanup(host, server, isoName);
            isoName = null;

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267078);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(server
                    .getInstallLogs());

            throw exception;
        }

        // Timeout path: no flag was set after MAX_DEPLOYMENT_RETRY_COUNT polls. After cleanup this
        // is reported as error 267079 with the controller IP.
        if ((retry_count == MAX_DEPLOYMENT_RETRY_COUNT) && bISODeployed == false) {
            if (logger.isDebugEnabled()) {
                logger.debug("ISO deployment timed out for iDRAC: "
                        + server.getiDRACIP());
            }

            detachAndCleanup(host, server, isoName);
            isoName = null;

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267079);
            exception.addAttribute(server.getiDRACIP());

            throw exception;
        }

        // Only a successful install reaches this point, because the error and timeout paths throw
        // and cancellation returns earlier. Warnings from the post-deployment steps do not change
        // this status.
        updateServerStatus(server, ServerStatusEnum.DEPLOYED);

        if (logger.isDebugEnabled()) {
            logger.debug("Exiting performPostISODeploymentSteps for server iDRAC IP: "
                    + server.getiDRACIP());
        }
    }

    /**
     * Releases what the ISO boot left on the host. It detaches the ISO and, for MAVERICKS clients,
     * also detaches virtual media through the _racAdm call. It deletes the ISO files when isoName
     * is non-null, then deletes jobs with JID_CLEARALL. Any failure skips the remaining steps and
     * is only logged, so callers continue with their own handling.
     */
    private void detachAndCleanup(Device host,
            DeployableServer server, String isoName) {
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("Calling detachISO for "
                        + server.getiDRACIP());
            }

            deploymentRepository.detachISO(
                    server.getiDRACIP(),
                    host.getLoginName(),
                    host.getLoginPassword());

            if (this.getClientName().equalsIgnoreCase(
                    ClientTypeEnum.MAVERICKS.name())) {
                serverConfigMgr.attachDetachVirtualMedia_racAdm(server
                        .getiDRACIP(), host.getLoginName(), host
                        .getLoginPassword(), false);
            }

            // we only delete if we deploy an ISO
            if (isoName != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Deleting the minimal ISO file for iDRAC: "
                            + server.getiDRACIP());
                }

                deleteISOFiles(isoName, server.getUuid());
                isoName = null;
            }

            // cleanup
            if (logger.isDebugEnabled()) {
                logger.debug("Calling CLEARALL for server with iDRAC IP: "
                        + server.getiDRACIP());
            }

            // A new session built from the host's login is used for the job deletion, with
            // JID_CLEARALL passed as the job id.
            SessionDetail sessionDetail = new SessionDetail();
            sessionDetail.setIpAddress(server.getiDRACIP());
            sessionDetail.setUserName(host.getLoginName());
            sessionDetail.setPassword(host.getLoginPassword());

            deploymentRepository
                    .deleteJobCmd(sessionDetail, "JID_CLEARALL");

            if (logger.isDebugEnabled()) {
                logger.debug("Completed CLEARALL for server with iDRAC IP: "
                        + server.getiDRACIP());
            }
        } catch (Exception e) {
            // cleanup failures are only logged
            logger.error(
                    "detachAndCleanup failed for server iDRAC IP: "
                            + server.getiDRACIP()
                            + " with exception "
                            + e.getMessage());
        }
    }

    /**
     * Registers the installed host with the destination named in the OS profile's VCenterDetails
     * and returns the host name or IP used, or null when no destination is set. The version check
     * and the add call are fatal. Host profile attachment and maintenance mode only record
     * warnings. Fatal failures are rethrown as error 267041 carrying the IP, the instance and the
     * message.
     */
    private String addServerToVCenter(DeployableServer server, Device device) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling addServerToVCenter");
        }

        VCenterDetails vCenterDetails = null;
        Cluster cluster = null;
        DataCenter datacenter = null;
        ServerConnectSpec connSpec = null;

        try {
            vCenterDetails = osProfile.getvCenterDetails();

            if (vCenterDetails == null
                    || vCenterDetails.getvCenterDestinationId()
                            .trim().length() <= 0) {
                return null;
            }

            vCenterDetails = osProfile.getvCenterDetails();

            if (logger.isDebugEnabled()) {
                logger.debug("Ready to add host "
                        + server.getiDRACIP() + " to VCenter "
                        + vCenterDetails.getvCenterInstance()
                        + " with IP Addess of "
                        + server.getIpAddress());
            }

            // we have enough here to set up
            connSpec = new ServerConnectSpec();
            
            // The host name is used only for static addressing with a non-blank host name. DHCP
            // hosts and blank names fall back to the IP address; for example, useDHCPForIP true
            // always selects getIpAddress.
            if (!server.isUseDHCPForIP() && server.getHostName() != null && server.getHostName().trim().length() != 0) {
                if (logger.isDebugEnabled()) {
                    logger.debug("HostName: " + server.getHostName() + " was used to add host to VCenter with IDRAC " + server.getiDRACIP());
                }
                
                connSpec.setHostNameAddress(server.getHostName());
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug("IP: " + server.getIpAddress() + " was used to add host to VCenter with IDRAC " + server.getiDRACIP());
                }
                
                connSpec.setHostNameAddress(server.getIpAddress());
            }
            
            // The host is added with the login "root" and the connection profile's IN_BAND
            // password. The version check below queries the host with the same login.
            connSpec.setLoginName("root");
            connSpec.setLoginPassword(getPassword(server,
                    WsmanType.IN_BAND));
            String host_id = null;
            
            // The version check runs before the add call and queries the host's OS address through
            // connSpec's login.
            compareHypervisorAndVcenterVersionsCompatibility(server, connSpec, vCenterDetails);

            // A node type equal to DATA_CENTER, ignoring case, adds the host to a data center; any
            // other value adds it to a cluster. Both use the destination id and name from
            // VCenterDetails.
            try {
                // we pick one of the dest
                if (vCenterDetails.getvCenterNodeType()
                        .equalsIgnoreCase(
                                VCenterNodeType.DATA_CENTER.name())) {
                    datacenter = new DataCenter();
                    datacenter.setID(vCenterDetails
                            .getvCenterDestinationId());
                    datacenter.setName(vCenterDetails
                            .getvCenterDestination());
                    host_id = vmConsoleRepository.addHostToDataCenter(
                            vCenterDetails.getvCenterInstance(),
                            datacenter, connSpec);
                } else {
                    cluster = new Cluster();
                    cluster.setID(vCenterDetails
                            .getvCenterDestinationId());
                    cluster.setName(vCenterDetails
                            .getvCenterDestination());
                    host_id = vmConsoleRepository.addHostToCluster(
                            vCenterDetails.getvCenterInstance(),
                            cluster, connSpec);
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("host " + server.getiDRACIP()
                            + " was added to VCenter "
                            + vCenterDetails.getvCenterInstance()
                            + " with IP Addess of "
                            + server.getIpAddress());
                }

                // The host id returned by the add call is stored with the connection profile
                // entry. addHostToConnectionProfile also starts the inventory run and records its
                // own failures as warnings.
                addHostToConnectionProfile(vCenterDetails, host_id,
                        connSpec.getHostNameAddress(), server
                                .getConnectionProfileId(), device,
                        server.getiDRACIP());
            } catch (RuntimeSpectreException e) {
                // For error IDs 3097 and 3098, the host is still recorded in the connection
                // profile. host_id is still null on that path. Other RuntimeSpectreExceptions are
                // rethrown.
                if (e.getErrorID() == 3097 ||
                    e.getErrorID() == 3098) {
                    addHostToConnectionProfile(vCenterDetails, host_id,
                            connSpec.getHostNameAddress(), server
                            .getConnectionProfileId(), device,
                            server.getiDRACIP());
                } else {
                    throw e;
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Attach host profile for iDRAC "
                        + server.getiDRACIP()
                        + " to VCenter "
                        + vCenterDetails.getvCenterInstance()
                        + " with IP Addess of "
                        + server.getIpAddress());
            }

            // On the 3097/3098 path host_id is still null, so the host profile is attached to a
            // Host that has only its name set.
            Host host = new Host();
            host.setID(host_id);
            host.setName(connSpec.getHostNameAddress());

            try {
                // if we have a profile
                if (vCenterDetails.getHostProfile() != null
                        && vCenterDetails.getHostProfile()
                                .trim().length() > 0) {
                    vmConsoleRepository
                            .addHostProfile(
                                    vCenterDetails
                                            .getvCenterInstance(),
                                    vCenterDetails
                                            .getHostProfile(),
                                    host);

                    if (logger.isDebugEnabled()) {
                        logger.debug("Completed Attach host profile for iDRAC "
                                + server.getiDRACIP()
                                + " to VCenter "
                                + vCenterDetails
                                        .getvCenterInstance()
                                + " with IP Addess of "
                                + server.getIpAddress());
                    }
                }
            } catch (Exception e) {
                RuntimeSpectreException exception = null;
                String errorMsg = null;

                // instrument exception
                if (e instanceof RuntimeSpectreException) {
                    // A caught RuntimeSpectreException is reused, so its error ID is overwritten
                    // with 267041 and the message is appended. The object is used only to format
                    // the history text and is not thrown.
                    exception = (RuntimeSpectreException) e;
                    errorMsg = SpectreSoapFaultFactory
                            .getInstance()
                            .createFaultInstance(e)
                            .getMessage();
                } else {
                    exception = new RuntimeSpectreException();
                    errorMsg = e.getMessage();
                }

                exception.setErrorID(267041);
                exception.addAttribute(errorMsg);

                if (logger.isDebugEnabled()) {
                    logger.debug("Attach host profile completed for iDRAC: "
                            + server.getiDRACIP()
                            + " with error(s): "
                            + SpectreSoapFaultFactory.getInstance()
                                    .createFaultInstance(exception)
                                    .getMessage());
                }

                bWarning = true;

                updateTaskHistoryDetail(
                        TaskStatus.IN_PROGRESS,
                        device,
                        "Attach host profile completed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error(s): "
                                + SpectreSoapFaultFactory
                                        .getInstance()
                                        .createFaultInstance(
                                                exception)
                                        .getMessage());
            }

            try {
                if (logger.isDebugEnabled()) {
                    logger.debug("Calling Enter maintenance mode for iDRAC: "
                            + server.getiDRACIP());
                }

                // Maintenance mode is addressed by the same host name or IP that the add call
                // used.
                vmConsoleRepository.enterMaintenanceMode(
                        vCenterDetails.getvCenterInstance(),
                        connSpec.getHostNameAddress());
                if (logger.isDebugEnabled()) {
                    logger.debug("Enter maintenance mode for iDRAC: "
                            + server.getiDRACIP());
                }
            } catch (Exception e) {
                RuntimeSpectreException exception = null;
                String errorMsg = null;

                // instrument exception
                if (e instanceof RuntimeSpectreException) {
                    exception = (RuntimeSpectreException) e;
                    errorMsg = SpectreSoapFaultFactory
                            .getInstance()
                            .createFaultInstance(e)
                            .getMessage();
                } else {
                    exception = new RuntimeSpectreException();
                    errorMsg = e.getMessage();
                }

                exception.setErrorID(267110);
                exception.addAttribute(errorMsg);

                // a failure here is only a warning
                bWarning = true;

                // The history text is formatted from the caught exception e, so the 267110
                // instrumentation above does not appear in it.
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS,
                        device,
                        "Enter maintenance mode failed for iDRAC: "
                                + server.getiDRACIP()
                                + " with error "
                                + SpectreSoapFaultFactory
                                        .getInstance()
                                        .createFaultInstance(e)
                                        .getMessage());
            }

            // Success is logged even when the host profile or maintenance mode step recorded
            // warnings.
            String msg = FriendlyLogMessage
                    .createLogMessage(
                            "COMPLETED_ADD_HOST_VCENTER_SUCCESS",
                            new String[] { server.getiDRACIP(),
                                    vCenterDetails
                                            .getvCenterInstance() });
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
                    msg);
        } catch (Exception e) {
            RuntimeSpectreException exception = null;
            String errorMsg = null;

            // instrument exception
            if (e instanceof RuntimeSpectreException) {
                // Any failure outside the inner catches lands here. A RuntimeSpectreException is
                // re-tagged in place as 267041 with the IP, instance and message appended; any
                // other exception is wrapped in a new one. The result is thrown to
                // performPostISODeploymentSteps.
                exception = (RuntimeSpectreException) e;
                errorMsg = SpectreSoapFaultFactory
                        .getInstance()
                        .createFaultInstance(e)
                        .getMessage();
            } else {
                exception = new RuntimeSpectreException();
                errorMsg = e.getMessage();
            }

            exception
                    .setErrorID(267041);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(vCenterDetails
                    .getvCenterInstance());
            exception.addAttribute(errorMsg);

            logger.error(
                    "Error while adding host "
                            + server.getiDRACIP()
                            + " to VCenter "
                            + vCenterDetails.getvCenterInstance(),
                    e);

            String msg = FriendlyLogMessage
                    .createLogMessage(
                            "COMPLETED_ADD_HOST_VCENTER_FAILED",
                            new String[] { server.getiDRACIP(),
                                    vCenterDetails
                                            .getvCenterInstance() });
            logger.log(SpectreLogLevel.USER_FACING_ERROR,
                    msg);

            if (logger.isDebugEnabled()) {
                logger.debug("Completed addServerToVCenter with errors");
            }

            throw exception;

        }

        if (logger.isDebugEnabled()) {
            logger.debug("Completed addServerToVCenter");
        }

        return connSpec.getHostNameAddress();
    }

    /**
     * Reads the hypervisor version from the installed host and the version of the destination
     * instance. It reports error 267161 with the service tag through ExceptionUtilities when the
     * hypervisor version is unknown or when VersionsUtility.validateVersions rejects the pair.
     */
    private void compareHypervisorAndVcenterVersionsCompatibility(
            DeployableServer server,
            ServerConnectSpec connSpec,
            VCenterDetails vCenterDetails) throws Exception {
        // First, determine the ESXi version and the vCenter version.
        String vCenterVersion = "UNKNOWN";
        String isoVer = "UNKNOWN";

        // The query goes to the host's OS address with connSpec's login, not to the controller, so
        // it depends on the installed OS and the IN_BAND password.
        Map<String, String> isoVersion = hwProfileMgr
                .EnumerateInstalledHypervisorSoftwareIdentity(
                        server.getIpAddress(),
                        connSpec.getLoginName(),
                        connSpec.getLoginPassword());

        // the hypervisor version is the third word of the "Name" entry
        vCenterLookup: {
            // The labeled block lets the loop below leave both itself and the block on the first
            // matching instance. Without a "Name" entry the instance lookup is skipped, and
            // vCenterVersion stays "UNKNOWN".
            if (isoVersion != null && isoVersion.size() > 0
                    && isoVersion.containsKey("Name")) {
                // Example: a Name of "w1 w2 6.0.0 extra" splits into four tokens, and isoVer
                // becomes "6.0.0". A Name with fewer than three tokens leaves isoVer as "UNKNOWN",
                // which the check after the block reports.
                String[] ver = isoVersion.get("Name").split(" ");
                if (ver.length >= 3) {
                    isoVer = ver[2].trim();
                }

                // get all registered vCenters
                try {
                    List<VCenterWithVersion> vCenters = vmConsoleRepository
                            .findRegisteredVCentersWithVersion();

                    if (vCenters != null && vCenters.size() > 0) {
                        // get current vCenter instance
                        String currentVCenterInstance = vCenterDetails
                                .getvCenterInstance();

                        // find currentVCenterInstance and get its version
                        for (VCenterWithVersion vCenter : vCenters) {
                            // Instances are matched by trimmed IP address, ignoring case, against
                            // the trimmed getvCenterInstance value. With no match, vCenterVersion
                            // stays "UNKNOWN" and validateVersions decides.
                            if (vCenter.getIpAddress().trim()
                                    .equalsIgnoreCase(
                                            currentVCenterInstance
                                                    .trim())) {
                                vCenterVersion = vCenter.getVersion()
                                        .trim();
                                break vCenterLookup;
                            }

                        }
                    }
                } catch (Exception ex) {
                    logger.error("Error occured while getting the vCenters with version: "
                            + ex.getMessage());

                    // Lookup failures are logged and rethrown, and addServerToVCenter turns them
                    // into error 267041.
                    throw ex;
                }
            }
        }

        logger.info("vCenter version: " + vCenterVersion
                + ", Hypervisor version: " + isoVer);

        // if the hypervisor version could not be determined
        if (isoVer.isEmpty()
                || isoVer.equalsIgnoreCase("UNKNOWN")) {
            ExceptionUtilities
                    .handleSpectreRuntimeException(
                            267161,
                            new String[] { server.getServiceTag() });
        } else if (!VersionsUtility.validateVersions(isoVer, vCenterVersion)) {
            ExceptionUtilities
                    .handleSpectreRuntimeException(
                            267161,
                            new String[] { server.getServiceTag() });
        }
    }

    /**
     * Starts an INVENTORY run for the destination instance. It reuses the first existing task for
     * that instance, or builds a default job, turns it into a new task, and schedules and runs it.
     * Failures are recorded as warnings and not rethrown. hostName and iDRACIP appear only in log
     * messages.
     */
    private void runInventoryOnHost(VCenterDetails vCenterDetails,
            String hostName, String iDRACIP, Device device) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling runInventoryOnHost for iDRAC: " + iDRACIP
                    + " and host: " + hostName);
        }

        // Lets check whether a task already exists
        try {
            Task task = null;

            List<Task> taskList = taskScheduleMgr.getAllTasksByType(
                    TaskTypeEnum.INVENTORY,
                    vCenterDetails.getvCenterInstance());

            if ((taskList != null) && (taskList.size() > 0)) {
                log.info(" Job Aleady exist");
                task = taskList.get(0);

                taskScheduleMgr.runTaskNow(task.getId());
            } else {
                log.info(" Job Does't exists");

                // Create a job
                Job job = TaskDTOAssembler.createDefaultJob(
                        vCenterDetails.getvCenterInstance(),
                        JobType.INVENTORY);
                // Default id's
                job.setId(null);
                // The ids from the default job, including each target's id, are cleared, so
                // addTask receives a task without ids.
                job.setConsoleId(null);

                List<JobTarget> jobTargets = job.getJobTarget();
                for (JobTarget jt : jobTargets) {
                    jt.setJobTargetId(null);
                }

                task = TaskDTOAssembler.getEntityForJob(job);

                long taskId = taskScheduleMgr.addTask(task);
                // A negative task id is treated as not added, so scheduling and running are
                // skipped without an error.
                if (taskId >= 0) {
                    taskScheduleMgr.scheduleTask(taskId);
                    taskScheduleMgr.runTaskNow(taskId);
                }
            }
        } catch (Exception e) {
            logger.error("Error running runInventoryOnHost", e);

            bWarning = true;

            updateTaskHistoryDetail(
                    TaskStatus.IN_PROGRESS,
                    device,
                    " Running Inventory on host failed with Error : "
                            + SpectreSoapFaultFactory.getInstance()
                                    .createFaultInstance(e)
                                    .getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Completed runInventoryOnHost for iDRAC: " + iDRACIP
                    + " and host: " + hostName);
        }
    }

    /**
     * Records hostName and host_id in the connection profile, then starts inventory; host_id is
     * null on the 3097/3098 path. The long profile id is narrowed to int for the manager call.
     * Failures are recorded as warnings, so this never aborts registration.
     */
    private void addHostToConnectionProfile(
            VCenterDetails vCenterDetails, String host_id,
            String hostName, long connectionProfileId, Device device,
            String iDRACIP) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling addHostToConnectionProfile for iDRAC: "
                    + iDRACIP + " and host: " + hostName);
        }

        try {
            connectionProfileMgr.addHostToConnectionProfile(hostName,
                    host_id, (int) connectionProfileId);

            //Calling for run the inventory on this host.
            runInventoryOnHost(vCenterDetails, hostName, iDRACIP, device);
        } catch (Exception e) {
            bWarning = true;

            updateTaskHistoryDetail(
                    TaskStatus.IN_PROGRESS,
                    device,
                    " Adding host to connectionProfile Failed with Error : "
                            + SpectreSoapFaultFactory.getInstance()
                                    .createFaultInstance(e)
                                    .getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Completed addHostToConnectionProfile for iDRAC: "
                    + iDRACIP + " and host: " + hostName);
        }
    }

    // NIC configuration is not applied
    private void performNICConfig(Device host,
            DeployableServer server) {
    }

    // return true if the connection profile user was applied
    private boolean performIDRACConfig(Device host,
            DeployableServer server, WsmanCredentials credentials) throws Exception {
        // Applies the hardware profile's controller settings, with credentials naming the account
        // to configure. Returns false when the profile does not enable controller configuration,
        // or when an OS profile is set and the first result says the connection profile user was
        // not found. Otherwise it returns true.
        if (logger.isDebugEnabled()) {
            logger.debug("Calling performIDRACConfig on server iDRAC IP: "
                    + server.getiDRACIP());
        }

        SessionDetail sessDetail = new SessionDetail();

        sessDetail.setIpAddress(server.getiDRACIP());
        sessDetail.setUserName(host.getLoginName());
        sessDetail.setPassword(host.getLoginPassword());
        sessDetail.setServiceTag(server.getServiceTag());

        // The session uses the host's current login; credentials only supplies the account passed
        // to modifyAndApplyIdracConfiguration.
        if (!hwProfileMgr.isIDRACConfigEnabled(sessDetail,
                hardwareProfile.getHwProfileConfig())) {
            if (logger.isDebugEnabled()) {
                logger.debug("performIDRACConfig did nothing as user has opted to not apply IDRAC on server iDRAC IP: "
                        + server.getiDRACIP());
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Completed performIDRACConfig on server iDRAC IP: "
                        + server.getiDRACIP());
            }

            return false;
        }

        String retVal = null;

        if (logger.isDebugEnabled()) {
            logger.debug("Calling modifyAndApplyIdracConfiguration for "
                    + credentials.getUserid());
        }

        String[] retVals = hwProfileMgr
                .modifyAndApplyIdracConfiguration(
                        sessDetail,
                        hardwareProfile.getHwProfileConfig(),
                        credentials.getUserid(),
                        credentials.getPassword());

        // retVals[0] carries the connection profile user outcome and retVals[1] the status text,
        // so the array must hold at least two entries.
        retVal = retVals[1];

        if (logger.isDebugEnabled()) {
            logger.debug("modifyAndApplyIdracConfiguration returned: "
                    + retVal);
        }

        // Success is recognised by the substring "successfully" in the lowercased status text. A
        // null or any other text is recorded as applied with errors and sets bWarning, without
        // throwing.
        if (retVal != null && retVal.toLowerCase().indexOf("successfully") != -1) {
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS,
                    host, "iDRAC Config successful for iDRAC: "
                            + server.getiDRACIP()
                            + " with info: " + retVal);
        } else {
            bWarning = true;

            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS,
                    host, "iDRAC Config for iDRAC: "
                            + server.getiDRACIP()
                            + " applied with errors: " + retVal);
        }

        // The returned flag matters only after an OS install, where performPostISODeploymentSteps
        // changes the controller credentials itself when false is returned. Without an OS profile,
        // performHardwareConfig ignores the result.
        if (osProfile != null) {
            if (retVals[0] != null
                    && retVals[0]
                            .equalsIgnoreCase("Connection Profile user not found")) {

                if (logger.isDebugEnabled()) {
                    logger.debug("modifyAndApplyIdracConfiguration DID NOT apply connection profile user");
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("Completed performIDRACConfig");
                }

                return false;
            }

            if (logger.isDebugEnabled()) {
                logger.debug("modifyAndApplyIdracConfiguration DID apply connection profile user");
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Completed performIDRACConfig");
            }

            return true;
        }

        return true;
    }

    private void performBOOTConfig(Device host,
            DeployableServer server) throws Exception {
        // Applies the profile's boot order unless the stored boot order details explicitly exclude
        // it. Blank details, or XML that parses to null, count as included.
        if (logger.isDebugEnabled()) {
            logger.debug("Calling performBOOTConfig on server iDRAC IP: "
                    + server.getiDRACIP());
        }

        // We want to see if the user opted to not apply boot order
        String bootOrderDetailsXml = hwProfileMgr
                .findBootOrderDetails(hardwareProfile.getName());

        if (StringUtils
                .isNotBlank(bootOrderDetailsXml)) {
            XmlHelper.GetInstance();
            BootOrderDetails sourceBootOrder = (BootOrderDetails) XmlHelper
                    .xmlToObject(bootOrderDetailsXml, false,
                            BootOrderDetails.class);

            // Only a parsed BootOrderDetails with includeBootOrderInProfile false skips the step;
            // any other outcome falls through to applyBootOrderChanges.
            if (null != sourceBootOrder
                    && !sourceBootOrder
                            .isIncludeBootOrderInProfile()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("performBOOTConfig did nothing as user has opted to not apply BOOT on server iDRAC IP: "
                            + server.getiDRACIP());
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("Completed performBOOTConfig on server iDRAC IP: "
                            + server.getiDRACIP());
                }

                return;
            }

        }

        updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                "Started applying BOOT Config for iDRAC: "
                        + server.getiDRACIP());

        SessionDetail sessDetail = new SessionDetail();

        sessDetail.setIpAddress(server.getiDRACIP());
        sessDetail.setUserName(host.getLoginName());
        sessDetail.setPassword(host.getLoginPassword());
        sessDetail.setServiceTag(server.getServiceTag());

        hwProfileMgr.applyBootOrderChanges(hardwareProfile,
                sessDetail);

        updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                "Apply BOOT Config successful for iDRAC: "
                        + server.getiDRACIP());

        if (logger.isDebugEnabled()) {
            logger.debug("Completed performBOOTConfig on server iDRAC IP: "
                    + server.getiDRACIP());
        }
    }

    /**
     * Only a profile whose default action equals CUSTOM_DETAULT, ignoring case, can exclude RAID,
     * through a reference topology with includeRaidInProfile false. Every other default action
     * returns true. The method is protected, so subclasses can replace the rule that
     * performRAIDConfig uses.
     */
    protected boolean isRaidIncluded(DeployableServer server) {
        // for a custom profile, check whether the user opted to not apply RAID
        if (hardwareProfile.getProfileDefaultAction()
                .equalsIgnoreCase(
                        ReferenceDefaultActionType.CUSTOM_DETAULT
                                .value())) {
            RaidTopology sourceTopology = hwProfileMgr
                    .findReferenceSystemRaidTopology(
                            hardwareProfile.getHwProfileConfig()
                                    .getRaidConfigXml());

            // we want to see if the user opted to not apply RAID
            if (!sourceTopology.isIncludeRaidInProfile()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("performRAIDConfig did nothing as user has opted to not apply RAID on server iDRAC IP: "
                            + server.getiDRACIP());
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("Completed performRAIDConfig on server iDRAC IP: "
                            + server.getiDRACIP());
                }

                return false;
            }
        }

        return true;
    }

    // returns the raid profile status string
    private String performRAIDConfig(Device host,
            DeployableServer server) throws Exception {
        // Returns "" when RAID is excluded; otherwise it returns the text from
        // performRaidConfiguration. Any non-blank text is treated as warnings: it sets bWarning
        // and appears in the history. A null or blank result counts as a clean success.
        if (logger.isDebugEnabled()) {
            logger.debug("Calling performRAIDConfig on server iDRAC IP: "
                    + server.getiDRACIP());
        }

        if (this.isRaidIncluded(server) == false) {
            return "";
        }

        updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                "Started applying RAID Config for iDRAC: "
                        + server.getiDRACIP());

        SessionDetail sessDetail = new SessionDetail();

        sessDetail.setIpAddress(server.getiDRACIP());
        sessDetail.setUserName(host.getLoginName());
        sessDetail.setPassword(host.getLoginPassword());
        sessDetail.setServiceTag(server.getServiceTag());
        // Unlike the boot order session, the RAID and BIOS sessions also set the LifeCycle
        // resource URI.
        sessDetail
                .setResourceURI(RaidWSManMethParmEnum.LifeCycleURI
                        .getDisplayString());

        String retResult = null;
        retResult = hwProfileMgr.performRaidConfiguration(
                hardwareProfile, sessDetail);

        if (retResult != null && retResult.trim().length() > 0) {
            bWarning = true;

            if (logger.isDebugEnabled()) {
                logger.debug("Apply RAID Config successful for iDRAC: "
                        + server.getiDRACIP()
                        + " with warnings: " + retResult);
            }

            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                    "Apply RAID Config successful for iDRAC: "
                            + server.getiDRACIP()
                            + " with warnings: " + retResult);
        } else {
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                    "Apply RAID Config successful for iDRAC: "
                            + server.getiDRACIP());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Completed performRAIDConfig on server iDRAC IP: "
                    + server.getiDRACIP());
        }

        return retResult;
    }

    private void performBIOSConfig(Device host,
            DeployableServer server) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling performBIOSConfig on server iDRAC IP: "
                    + server.getiDRACIP());
        }

        // We want to see if the user opted to not apply BIOS
        BiosAttributeDetail biosAttributeDtl = hwProfileMgr
                .findBIOSAttributeDetail(hardwareProfile.getName());

        // The BIOS detail is read by profile name. The start entry is written only when BIOS is
        // included, but applyBIOSAttributes below runs in both cases; only the completion entry is
        // skipped when BIOS is excluded.
        if (biosAttributeDtl.isIncludeBiosInProfile()) {
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                    "Started applying BIOS Config for iDRAC: "
                            + server.getiDRACIP());
        }

        SessionDetail sessDetail = new SessionDetail();

        sessDetail.setIpAddress(server.getiDRACIP());
        sessDetail.setUserName(host.getLoginName());
        sessDetail.setPassword(host.getLoginPassword());
        sessDetail.setServiceTag(server.getServiceTag());
        sessDetail
                .setResourceURI(RaidWSManMethParmEnum.LifeCycleURI
                        .getDisplayString());

        hwProfileMgr.applyBIOSAttributes(hardwareProfile,
                sessDetail);

        if (!biosAttributeDtl.isIncludeBiosInProfile()) {
            if (logger.isDebugEnabled()) {
                logger.debug("performBIOSConfig did nothing as user has opted to not apply BIOS on server iDRAC IP: "
                        + server.getiDRACIP());
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Completed performBIOSConfig on server iDRAC IP: "
                        + server.getiDRACIP());
            }

            return;
        }

        updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                "Apply BIOS Config was successful for iDRAC: "
                        + server.getiDRACIP());

        if (logger.isDebugEnabled()) {
            logger.debug("Completed performBIOSConfig on server iDRAC IP: "
                    + server.getiDRACIP());
        }
    }

    // builds the minimal ISO and boots the host into it; returns the ISO name
    private String performDeployISO(Device host,
            DeployableServer server) throws RuntimeException {
        // Prepares and boots the minimal ISO. It checks the service tag, loads the
        // DeployableGroup, picks the management NIC and checks boot sources. It then chooses an
        // ISO builder by SD card, ISO type and controller generation, and boots the host from the
        // appliance's staging share. Returns the ISO name, or null after cancellation. On failure
        // it detaches and deletes any built ISO and logs a user-facing failure before rethrowing.
        if (logger.isDebugEnabled()) {
            logger.debug("Calling performDeployISO on server iDRAC IP: "
                    + server.getiDRACIP());
        }

        String isoName = null;
        boolean isSDFound = false;
        // server.getMediaType decides whether an SD card boot source is required.
        InstallationTypeEnum bInstallMediaType = server.getMediaType();

        try {
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                    "Preparing for ISO installation for iDRAC: "
                            + server.getiDRACIP());

            if (logger.isDebugEnabled()) {
                logger.debug("Calling handleCompareServiceTag on server iDRAC IP: "
                        + server.getiDRACIP());
            }

            SessionDetail sessionDetail = new SessionDetail();
            sessionDetail.setIpAddress(server
                    .getiDRACIP());
            sessionDetail.setUserName(host.getLoginName());
            sessionDetail.setPassword(host.getLoginPassword());

            // handleCompareServiceTag runs before any ISO work; this session has no service tag
            // set.
            hwProfileMgr.handleCompareServiceTag(sessionDetail);

            if (logger.isDebugEnabled()) {
                logger.debug("Completed handleCompareServiceTag on server iDRAC IP: "
                        + server.getiDRACIP());
            }

            // This local group shadows the inherited group field within this method.
            // group.getUuid() is the DeployableGroup's UUID, while this.group is the task cast to
            // DeploymentGroupTask for the ISO type.
            DeployableGroup group = deploymentRepository
                    .findDeployableGroupById(server
                            .getGroupId());

            if (group == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267067);
                // The group ID appears in the error attribute as a decimal string.
                exception.addAttribute(String.valueOf(server
                        .getGroupId()));

                throw exception;
            }

            // Cancel check
            if (isCancelled()) {
                cancelled(host);
                return null;
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Is iso is an ESX iso: "
                        + (((DeploymentGroupTask) this.group)
                                .getESXType()));
            }

            String clientName = getClientName();
            if (logger.isDebugEnabled()) {
                logger.debug("Client id is : " + clientName);
            }

            // Determine the NIC used for management
            String nicForMgmt = getNicForMgmt(server,
                    sessionDetail);
            if (logger.isDebugEnabled()) {
                logger.debug("Nic For Mgmg is : " + nicForMgmt);
            }

            // Cancel check
            if (isCancelled()) {
                cancelled(host);
                return null;
            }

            // The provisioning Server record supplies the controller component id for the
            // generation check below.
            List<Server> svrs = provisionRepository
                    .findAllServersByServiceTag(server
                            .getServiceTag());
            
            // An empty list means there is no provisioning record for the service tag, reported as
            // error 267008. fetchHostNICDetails, reached through getNicForMgmt above, performs the
            // same lookup and raises the same error first.
            if (CollectionUtils.isEmpty(svrs)) {
                logger.error("Error while calling fetchHostNICDetails on server: "
                        + server.getiDRACIP()
                        + " Server not found.");

                // instrument exception
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267008);
                exception.addAttribute(server.getServiceTag());

                throw exception;
            }
            
            // When several Servers share the service tag, the first one is used, as in the other
            // lookups of this class.
            Server svr = svrs.get(0);

            // Does the host have any boot sources
            List<BootSourceSettingDetails> bootSettings = serverConfigMgr
                    .findBootSettings(server.getiDRACIP(),
                            host.getLoginName(),
                            host.getLoginPassword());

            // we need to have something defined
            if (bootSettings == null || bootSettings.isEmpty()) {
                // instrument exception
                logger.error("No boot source settings found on host: "
                        + server.getServiceTag());
                // A null or empty boot source list stops the deployment with error 267171 and the
                // service tag, before any ISO is built.
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267171);
                exception.addAttribute(server.getServiceTag());

                throw exception;
            }
            
            // if SD card then the boot source should have it defined
            if (bInstallMediaType == InstallationTypeEnum.SD_ONLY) {
                // For SD_ONLY media, at least one boot source string must contain "internal dual
                // sd" after trimming and lowercasing. For other media types isSDFound stays false.
                for (BootSourceSettingDetails detail : bootSettings) {
                    if (detail.getBiosBootString().trim().toLowerCase()
                            .contains("internal dual sd")) {
                        isSDFound = true;
                        break;
                    }
                }

                if (!isSDFound) {
                    logger.error("No sd card found under boot sources on host: "
                            + server.getServiceTag());

                    // instrument exception
                    RuntimeSpectreException exception = new RuntimeSpectreException();
                    exception
                            .setErrorID(267172);
                    exception.addAttribute(server.getServiceTag());

                    throw exception;
                }
            }

            FirmwareVersions firmwareVersions = provisionRepository
                    .fetchFirmwareVersions();
            boolean is12gMachine = false;
            // A controller whose component id equals the 12G id from fetchFirmwareVersions,
            // ignoring case, is treated as 12G.
            if (firmwareVersions.getiDrac12gCompId().equalsIgnoreCase(
                    svr.getiDracComponentId())) {
                is12gMachine = true;
            }

            // Builder choice: an SD card found together with DeploymentISOType.ESXi4 uses
            // DeploymentHelperDTK. Otherwise a 12G host uses DeploymentHelper with the
            // isInstallOMSA argument forced to false, and any other host passes
            // server.isInstallOMSA(). For example, an SD_ONLY 12G host with another ISO type takes
            // the 12G branch.
            if (isSDFound
                    && ((DeploymentGroupTask) this.group)
                            .getESXType() == DeploymentGroupTask.DeploymentISOType.ESXi4) {
                if (logger.isDebugEnabled()) {
                    logger.debug("SD Card Install: Installing ESXi 4.1 on Host "
                            + sessionDetail.getIpAddress());
                }

                DeploymentHelperDTK.extractISOFiles(group
                        .getUuid());

                // we also attach the flex
                IdentityDetails details = deploymentProgressMgr
                        .getIdentity(server.getServiceTag(),
                                nicForMgmt, false);
                // The flex address is dropped (set to null) when the identity MAC is null, blank,
                // or equal to the management NIC ignoring case and surrounding spaces. The ISO
                // therefore gets a second address only when it differs.
                String flexAddress = details.getMacAddress();
                if (flexAddress == null || flexAddress.trim().isEmpty()
                        || flexAddress.trim().equalsIgnoreCase(nicForMgmt.trim())) {
                    flexAddress = null;
                }

                isoName = DeploymentHelperDTK.extractMininalISO(
                        group.getUuid(), server.getUuid(),
                        server.isUseDHCPForIP(),
                        server.getvLanId(), server, nicForMgmt,
                        flexAddress, is12gMachine, clientName,
                        details.getPassword());

                // Recorded so that deleteISOFiles also removes the DTK directory for this server.
                isDTKExtracted = true;
            } else if (is12gMachine) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Host "
                            + sessionDetail.getIpAddress()
                            + " is a 12G system");
                }

                isoName = DeploymentHelper.extractMininalISO(group
                        .getUuid(), server.getUuid(),
                        server.isUseDHCPForIP(),
                        ((DeploymentGroupTask) this.group)
                                .getESXType(), false,
                        server.getvLanId(), server,
                        nicForMgmt, clientName, bInstallMediaType);
            } else {
                // OK, now it is just a regular deployment
                if (logger.isDebugEnabled()) {
                    logger.debug("Host "
                            + sessionDetail.getIpAddress()
                            + " is not a 12G system");
                }

                isoName = DeploymentHelper.extractMininalISO(group
                        .getUuid(), server.getUuid(),
                        server.isUseDHCPForIP(),
                        ((DeploymentGroupTask) this.group)
                                .getESXType(), server
                                .isInstallOMSA(),
                        server.getvLanId(), server,
                        nicForMgmt, clientName, bInstallMediaType);
            }

            if (logger.isDebugEnabled()) {
                logger.debug("ISO file that will be used with host: "
                        + server.getiDRACIP() + " is: "
                        + isoName);
            }

            // Cancel check
            if (isCancelled()) {
                // On cancel the ISO files are deleted without a detach, because the boot that
                // attaches the ISO comes after this point.
                deleteISOFiles(isoName, server.getUuid());
                cancelled(host);
                return null;
            }

            // Non-MAVERICKS clients detach any previous ISO and boot through bootToNetworkISO,
            // using the appliance IP resolved from the client name. MAVERICKS clients use the
            // _racAdm boot, with the appliance address resolved by name.
            if (!this.getClientName()
                    .equalsIgnoreCase(ClientTypeEnum.MAVERICKS.name())) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Calling detachISO for "
                            + server.getiDRACIP());
                }

                deploymentRepository.detachISO(
                        server.getiDRACIP(),
                        host.getLoginName(),
                        host.getLoginPassword());

                if (logger.isDebugEnabled()) {
                    logger.debug("Calling bootToISO for "
                            + server.getiDRACIP());
                }

                String ipAddress = Utilities
                        .getApplianceIPAddrByIP(clientName);
                // If no appliance IP is found for the client name, the boot stops with a
                // RuntimeException. The catch below rethrows it unchanged after cleaning up the
                // built ISO.
                if (ipAddress == null || ipAddress.length() == 0) {
                    throw new RuntimeException(
                            "Appliance IP cannot be found for Name: "
                                    + clientName);
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("StagingFolder: "
                            + DeploymentHelper
                                    .getStagingFolder()
                            + " IPAddress: " + ipAddress
                            + " ShareName: "
                            + DeploymentHelper
                                    .getStagingFolder()
                            + " isoName: " + isoName);
                }

                // The staging folder is passed as the share location and isoName as the image; the
                // remaining share arguments are 0 or null.
                bootToNetworkISO(host, null, server.getiDRACIP(),
                        host.getLoginName(),
                        host.getLoginPassword(), ipAddress,
                        DeploymentHelper.getStagingFolder(), 0, null,
                        null, null, isoName);
            } else {
                logger.info("Boot To Network ISO with RacAdm started.................");
                boolean result = this
                        .getServerConfigMgr()
                        .performBootToNetworkIsoImage_racAdm(
                                server.getServiceTag(),
                                Utilities
                                        .getApplianceIPAddrByName(clientName),
                                DeploymentHelper
                                        .getStagingFolder(),
                                0, "", "", "", isoName);

                // A false result from the _racAdm boot is reported through ExceptionUtilities with
                // error 267027 and a message naming the appliance address.
                if (!result) {
                    ExceptionUtilities
                            .handleRuntimeSpectre(
                                    267027,
                                    new String[] { "Unable to finish BootToNetworkISORacAdm job against host: "
                                            + Utilities
                                                    .getApplianceIPAddrByName(clientName) });
                }
            }

            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                    "ISO installation started for iDRAC: "
                            + server.getiDRACIP());

            if (logger.isDebugEnabled()) {
                logger.debug("Completed performDeployISO on server iDRAC IP: "
                        + server.getiDRACIP());
            }

            return isoName;
        } catch (RuntimeException e) {
            // go ahead and even if we know that this has not succeeded yet, cleanup
            if (isoName != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Calling detachISO for "
                            + server.getiDRACIP());
                }

                // Only a built ISO (isoName non-null) is detached and deleted; failures before
                // extraction leave nothing to clean. The two catches below repeat this cleanup.
                deploymentRepository.detachISO(
                        server.getiDRACIP(),
                        host.getLoginName(),
                        host.getLoginPassword());

                if (logger.isDebugEnabled()) {
                    logger.debug("Deleting the minimal ISO file for iDRAC: "
                            + server.getiDRACIP());
                }

                deleteISOFiles(isoName, server.getUuid());
            }

            // log the deployment failure
            String msg = FriendlyLogMessage
                    .createLogMessage(
                            "COMPLETED_ISO_DEPLOYMENT_FAILED",
                            new String[] { server
                                    .getiDRACIP() });
            logger.log(SpectreLogLevel.USER_FACING_ERROR,
                    msg);

            if (logger.isDebugEnabled()) {
                logger.debug("Error while calling performDeployISO on server iDRAC IP: "
                        + server.getiDRACIP()
                        + " Error is: " + e.getMessage());
            }

            // RuntimeExceptions, including RuntimeSpectreException, are rethrown as they are, so
            // the error IDs set above reach performISODeploy.
            throw e;

        } catch (InterruptedException e) {
            // go ahead and even if we know that this has not succeeded yet, cleanup
            if (isoName != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Calling detachISO for "
                            + server.getiDRACIP());
                }

                deploymentRepository.detachISO(
                        server.getiDRACIP(),
                        host.getLoginName(),
                        host.getLoginPassword());

                if (logger.isDebugEnabled()) {
                    logger.debug("Deleting the minimal ISO file for iDRAC: "
                            + server.getiDRACIP());
                }

                deleteISOFiles(isoName, server.getUuid());
            }

            // log the deployment failure
            String msg = FriendlyLogMessage
                    .createLogMessage(
                            "COMPLETED_ISO_DEPLOYMENT_FAILED",
                            new String[] { server
                                    .getiDRACIP() });
            logger.log(SpectreLogLevel.USER_FACING_ERROR,
                    msg);

            if (logger.isDebugEnabled()) {
                logger.debug("Error while calling performDeployISO on server iDRAC IP: "
                        + server.getiDRACIP()
                        + " Error is: " + e.getMessage());
            }

            // Checked exceptions are wrapped in RuntimeException to fit the method's throws
            // clause.
            throw new RuntimeException(e);
        } catch (Exception e) {
            // go ahead and even if we know that this has not succeeded yet, cleanup
            if (isoName != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Calling detachISO for "
                            + server.getiDRACIP());
                }

                deploymentRepository.detachISO(
                        server.getiDRACIP(),
                        host.getLoginName(),
                        host.getLoginPassword());

                if (logger.isDebugEnabled()) {
                    logger.debug("Deleting the minimal ISO file for iDRAC: "
                            + server.getiDRACIP());
                }

                deleteISOFiles(isoName, server.getUuid());
            }

            // log the deployment failure
            String msg = FriendlyLogMessage
                    .createLogMessage(
                            "COMPLETED_ISO_DEPLOYMENT_FAILED",
                            new String[] { server
                                    .getiDRACIP() });
            logger.log(SpectreLogLevel.USER_FACING_ERROR,
                    msg);

            if (logger.isDebugEnabled()) {
                logger.debug("Error while calling performDeployISO on server iDRAC IP: "
                        + server.getiDRACIP()
                        + " Error is: " + e.getMessage());
            }

            throw new RuntimeException(e);
        }
    }

    /**
     * Maps the group task's client id to a ClientTypeEnum name through the LOV map, and defaults
     * to SPECTRE when no value matches. Each map key must be an enum constant name, since it goes
     * through valueOf.
     */
    private String getClientName() {
        String clientName = ClientTypeEnum.SPECTRE.name();

        Map<String, Long> clientMap = ClientTypeEnum.getLOV();

        Iterator iterator = clientMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) iterator.next();

            // The task's client id is compared as a long with each LOV value. For example, a
            // client id equal to the MAVERICKS entry's value yields "MAVERICKS", which
            // detachAndCleanup and performDeployISO test for.
            if (((Long) pairs.getValue())
                    .longValue() == this.group.getTask()
                    .getClientId()) {
                clientName = ClientTypeEnum.valueOf(
                        (String) pairs.getKey()).name();
                break;
            }
        }
        return clientName;
    }

    /**
     * Returns the MAC to use for management. For non-blades, or for blades whose first NIC's
     * permanent MAC equals its flex MAC, this is the configured getNicForMgmtTasks value.
     * Otherwise the configured value must match a NIC's flex or permanent MAC, or the method fails
     * with error 267109.
     */
    public String getNicForMgmt(DeployableServer server,
            SessionDetail sessionDetail) {
        List<IdracNICDetails> lstNICDetails = fetchHostNICDetails(server,
                sessionDetail);
        String nicForMgmtTask = server.getNicForMgmtTasks();

        // if it is a blade...
        if (!CollectionUtils.isEmpty(lstNICDetails)) {
            // the first NIC decides whether flex addresses are in use
            IdracNICDetails primaryNic = lstNICDetails.get(0);

            // this is a flex
            if (!primaryNic.getPermanentMacAddress().equalsIgnoreCase(
                    primaryNic.getFlexMacAddress())) {
                // Each NIC is checked in order. A match on the flex MAC returns it. A match on the
                // permanent MAC returns the permanent MAC when no flex MAC is set, and the flex
                // MAC otherwise. Example: configured P2, with NIC 2 holding flex F2, returns F2;
                // the first matching NIC wins.
                for (int i = 0; i < lstNICDetails.size(); i++) {
                    // the mac address match with a flex object
                    if (nicForMgmtTask
                            .equalsIgnoreCase(lstNICDetails.get(i)
                                    .getFlexMacAddress())) {
                        logger.info("[2] Nic to use: "
                                + lstNICDetails.get(i)
                                        .getFlexMacAddress());
                        return lstNICDetails.get(i)
                                .getFlexMacAddress();
                    }

                    // the nic for mgmg is equal to a permanentMac and there's no flexMac address for it then we return the permanentMacAddress
                    if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails
                            .get(i).getPermanentMacAddress())
                            && (lstNICDetails.get(i).getFlexMacAddress() == null || lstNICDetails
                                    .get(i).getFlexMacAddress().trim()
                                    .length() <= 0)) {
                        logger.info("[3] Nic to use: "
                                + lstNICDetails.get(i)
                                        .getPermanentMacAddress());
                        return lstNICDetails.get(i)
                                .getPermanentMacAddress();
                    }

                    // the nic for mgmg is equal to a permanentMac and there's a flexMac address for it then we return the flexMacAddress
                    if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails
                            .get(i).getPermanentMacAddress())
                            && (lstNICDetails.get(i).getFlexMacAddress() != null || lstNICDetails
                                    .get(i).getFlexMacAddress().trim()
                                    .length() > 0)) {
                        logger.info("[4] Nic to use: "
                                + lstNICDetails.get(i)
                                        .getFlexMacAddress());
                        return lstNICDetails.get(i)
                                .getFlexMacAddress();
                    }
                }

                logger.error("Error while calling getNicForMgmt");

                // instrument exception
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception
                        .setErrorID(267109);
                exception.addAttribute(nicForMgmtTask);

                throw exception;

            }
            logger.info("[1] Nic to use: " + nicForMgmtTask);

            return nicForMgmtTask;
        }

        logger.info("[1] Nic to use: " + nicForMgmtTask);

        return nicForMgmtTask;
    }

    /**
     * Returns refreshed NIC details from provisionMgr only when the model of the first Server for
     * the service tag contains the checked substring. Otherwise it returns null, which
     * getNicForMgmt treats like an empty list. A missing Server is error 267008.
     */
    private List<IdracNICDetails> fetchHostNICDetails(
            DeployableServer server,
            SessionDetail sessionDetail) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling fetchHostNICDetails on server: "
                    + server.getiDRACIP());
        }

        List<Server> svrs = provisionRepository
                .findAllServersByServiceTag(server
                        .getServiceTag());
        
        if (CollectionUtils.isEmpty(svrs)) {
            logger.error("Error while calling fetchHostNICDetails on server: "
                    + server.getiDRACIP()
                    + " Server not found.");

            // instrument exception
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(server.getServiceTag());

            throw exception;
        }
        
        Server svr = svrs.get(0);

        List<IdracNICDetails> lstNICs = null;

        // NIC details are only fetched for blades
        if (svr.getModel().contains("PowerEdge M")) {
            if (logger.isDebugEnabled()) {
                logger.debug("server: " + server.getiDRACIP()
                        + " is a blade");
            }

            // A RuntimeSpectreException keeps its own error ID; any other failure becomes error
            // 267107 carrying the controller IP.
            try {
                lstNICs = provisionMgr
                        .updateHostNicDetails(sessionDetail);
            } catch (RuntimeSpectreException e) {
                logger.error("Error while calling updateHostNicDetails on server: "
                        + server.getiDRACIP());

                throw e;
            } catch (Exception e) {
                logger.error("Error while calling updateHostNicDetails on server: "
                        + server.getiDRACIP());

                // instrument exception
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267107);
                exception.addAttribute(server.getiDRACIP());

                throw exception;
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Exiting fetchHostNICDetails on server: "
                    + server.getiDRACIP());
        }

        return lstNICs;
    }

    // update all servers status
    private void updateServerStatus(DeployableServer server,
            ServerStatusEnum status) throws RuntimeSpectreException {
        // Writes status to two stores: the first provisioning Server for the service tag, and the
        // freshly read DeployableServer. A missing Server is error 267008, and a missing
        // DeployableServer is error 267066.
        if (logger.isDebugEnabled()) {
            logger.debug("Calling updateServerStatus for status: "
                    + status.getLabel() + " on server: "
                    + server.getiDRACIP());
        }

        List<Server> svrs = provisionRepository
                .findAllServersByServiceTag(server
                        .getServiceTag());
        
        if (CollectionUtils.isEmpty(svrs)) {            
            if (logger.isDebugEnabled()) {
                logger.debug("Error while calling updateServerStatus for status: "
                        + status.getLabel() + " on server: "
                        + server.getiDRACIP()
                        + " Server not found.");
            }

            // instrument exception
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(server.getServiceTag());

            throw exception;
        }
        
        Server svr = svrs.get(0);
        // The provisioning Server stores the enum's id, while the DeployableServer below stores
        // the enum itself.
        svr.setServerStatus(status.getId());
        
        provisionRepository.updateServerStatus(svr);

        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on Servers for status: "
                    + status.getLabel() + " on server: "
                    + server.getiDRACIP());
        }

        // need to refresh server
        DeployableServer latestServer = deploymentRepository
                .findDeployableServerById(server
                        .getServerId());

        // The provisioning Server status has already been written when this fails, so after error
        // 267066 the two stores can disagree.
        if (latestServer == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267066);
            exception.addAttribute(server.getiDRACIP());

            throw exception;
        }

        latestServer.setStatus(status);
        deploymentRepository
                .createOrUpdateDeployableServer(latestServer);

        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on DeployableServer for status: "
                    + status.getLabel()
                    + " on server: "
                    + server.getiDRACIP());
        }

        server = latestServer;

        if (logger.isDebugEnabled()) {
            logger.debug("Exiting updateServerStatus for status: "
                    + status.getLabel() + " on server: "
                    + server.getiDRACIP());
        }
    }

    /**
     * Drops repository and manager references after the base cleanup. processTask, cancelled and
     * the perform* steps use them, so cleanup must follow the last use of this instance.
     */
    @Override
    protected void cleanup() {
        super.cleanup();

        deploymentRepository = null;
        connProfileRepository = null;
        provisionRepository = null;
        serverConfigMgr = null;
    }

    /**
     * The setters are the only way the collaborators and profiles shown here are assigned, so they
     * must be called before processTask.
     */
    public void setConnProfileRepository(
            ConnectionProfileRespository connProfileRepository) {
        this.connProfileRepository = connProfileRepository;
    }

    /**
     * Together with setHardwareProfile, this selects which phases processTask runs; a null profile
     * skips its phase.
     */
    public void setOsProfile(OperatingSystemProfile osProfile) {
        this.osProfile = osProfile;
    }

    public void setHardwareProfile(HardwareProfile hardwareProfile) {
        this.hardwareProfile = hardwareProfile;
    }

    public void setVmConsoleRepository(
            VMConsoleRepository vmConsoleRepository) {
        this.vmConsoleRepository = vmConsoleRepository;
    }

    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    public void setConnectionProfileMgr(
            ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    /**
     * The base implementation runs first. The server is then read again by the Device entity id
     * and marked UNCONFIGURED, whichever phase was running, even if hardware configuration had
     * already succeeded.
     */
    @Override
    protected void cancelled(Device host) {
        super.cancelled(host);

        if (logger.isDebugEnabled()) {
            logger.debug("Calling cancelled for iDRAC: " + host.getName());
        }

        DeployableServer server = deploymentRepository
                .findDeployableServerById(host.getEntityId());

        if (server == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267066);
            exception.addAttribute(host.getName());

            throw exception;
        }

        updateServerStatus(server, ServerStatusEnum.UNCONFIGURED);

        if (logger.isDebugEnabled()) {
            logger.debug("Exiting cancelled for iDRAC: " + host.getName());
        }
    }

    /**
     * Returns "Yes" when bWarning is set, so a host that finished with warnings is flagged;
     * otherwise "No".
     */
    @Override
    protected String getHostSuccessMessge(Device host) {
        String retMessage = "No";

        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostSuccessMessge for iDRAC: "
                    + host.getName() + " returned: " + bWarning);
        }

        if (bWarning) {
            retMessage = "Yes";
        }

        return retMessage;
    }

    /**
     * Always returns "Yes"; bWarning appears only in the debug line.
     */
    @Override
    protected String getHostErrorMessge(Device host) {
        String retMessage = "Yes";

        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostErrorMessge for iDRAC: "
                    + host.getName() + " returned: " + bWarning);
        }

        return retMessage;
    }

    public void setProvisionMgr(ProvisionMgr provisionMgr) {
        this.provisionMgr = provisionMgr;
    }

    /**
     * Uses the same Yes/No mapping from bWarning as getHostSuccessMessge.
     */
    @Override
    protected String getHostCancelMessge(Device host) {
        String retMessage = "No";

        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostCancelMessge for iDRAC: "
                    + host.getName() + " returned: " + bWarning);
        }

        if (bWarning) {
            retMessage = "Yes";
        }

        return retMessage;
    }

    /**
     * Returns the formatted date prefix followed by a cancel message naming host.getIdracIP().
     */
    @Override
    protected String getHostCancelMessgeDetail(Device host) {
        String retMessage = "";
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostCancelMessge for iDRAC: "
                    + host.getName() + " returned: " + bWarning);
        }
        retMessage = getFormattedDate() + " Deployment cancelled for iDRAC: " + host.getIdracIP();
        return retMessage;
    }

    /**
     * Always returns "Yes"; bWarning appears only in the debug line.
     */
    @Override
    protected String getHostLoginRequiredErrorMessge(Device host) {
        String retMessage = "Yes";

        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostLoginRequiredErrorMessge for iDRAC: "
                    + host.getName() + " returned: " + bWarning);
        }

        return retMessage;
    }

    public void setTaskScheduleMgr(TaskSchedulerMgr taskScheduleMgr) {
        this.taskScheduleMgr = taskScheduleMgr;
    }

    public ServerConfigurationMgr getServerConfigMgr() {
        return serverConfigMgr;
    }

    public void setServerConfigMgr(
            ServerConfigurationMgr serverConfigMgr) {
        this.serverConfigMgr = serverConfigMgr;
    }

    public DeploymentProgressMgr getDeploymentProgressMgr() {
        return deploymentProgressMgr;
    }

    public void setDeploymentProgressMgr(
            DeploymentProgressMgr deploymentProgressMgr) {
        this.deploymentProgressMgr = deploymentProgressMgr;
    }
}
