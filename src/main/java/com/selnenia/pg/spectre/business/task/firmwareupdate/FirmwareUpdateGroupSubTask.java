/*
 * Runs a firmware update for one server record, loaded by the numeric id held in the device name,
 * covering the IDRAC component first and then LC and BIOS. processTask fetches current versions
 * and stops early when no component reports an update as needed. Otherwise it runs
 * updateiDRACVersion and, only when that succeeds, updateBiosLCVersions, then writes an overall
 * status. IDRAC goes through racadm, with an optional intermediate version, a version check and
 * one reset-and-retry, unless the system is an express one; LC and BIOS always go through WS-Man
 * push jobs polled by job id. Instance fields hold the record, device, console address, host flag
 * and one reused event object, so helpers depend on processTask having set them first.
 */
package com.selnenia.pg.spectre.business.task.firmwareupdate;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.common.CommonConstants;
import com.selnenia.pg.spectre.business.common.VMConsoleRepository;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.firmwareupdate.FirmwareUpdateMgr;
import com.selnenia.pg.spectre.business.firmwareupdate.FirmwareUpdateRepository;
import com.selnenia.pg.spectre.business.firmwareupdate.RacadmCommandsRepository;
import com.selnenia.pg.spectre.business.firmwareupdate.entity.FirmwareUpdate;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.RebootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetJobQueueCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.ComponentType;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareDetail;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareUpdateStatus;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.IsUpdateNeeded;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.SourceType;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.RebootType;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * @brief Sub task that updates the iDRAC, LifeCycle Controller and BIOS
 *        firmware of a server
 * 
 */
public class FirmwareUpdateGroupSubTask extends SpectreBaseSubTask
{
    private static Logger logger = Logger.getLogger(FirmwareUpdateGroupSubTask.class);
    private VMConsoleRepository vmConsoleRepository;
    /**
     * Resolved from the Spring application context when the class is initialised, so that context
     * must already exist before the first instance is created; every instance shares this one
     * service.
     */
    private static EventService notifier = (EventService) SpringUtil.getApplicationContext()
            .getBean("eventService");
    /**
     * Event object shared by both postNotificationEvent overloads: the two-argument form replaces
     * it, while the four-argument form reuses it and overwrites source, severity and message
     * before each post.
     */
    private Event customEvent;

    /**
     * Collaborators stay null until set through the setters at the end of the class; processTask
     * and its helpers dereference them without null checks, so all must be set before a run.
     */
    private FirmwareUpdateRepository firmwareUpdateRepository = null;
    private FirmwareUpdateMgr firmwareUpdateMgr = null;
    private ProvisionMgr provisionMgr = null;
    private RacadmCommandsRepository racadmCommandsRepository = null;
    private ServerConfigurationRepository serverConfigurationDAO = null;
    private HardwareUpdateService hardwareUpdateService = null;

    /**
     * These phrases are matched with StringUtils.contains against the text returned by the racadm
     * status call in checkIfUpdateComplete, so a longer status line holding one of them still
     * matches.
     */
    private static String RACADM_SUCCESS_STRING = "Firmware update completed successfully";
    private static String RACADM_FAILED_STRING = "Firmware update operation failed";
    private static String RACADM_NO_UPDATE_STRING = "Firmware update is not currently in progress";
    /**
     * 15 polls with a 60000 ms sleep after each unresolved one give checkIfUpdateComplete up to
     * about 15 minutes of waiting.
     */
    private static int RACADM_STATUS_RETRIES = 15;
    /**
     * Tries used by checkIfResetComplete, which does not sleep between them, so all 10 can run
     * back to back.
     */
    private static int ENUMERATE_RETRIES = 10;
    /**
     * Passes in isIDRACUpdateCompleted; with one version entry each failing pass sleeps 60000 * 5
     * = 300000 ms, so two failing passes wait up to 10 minutes.
     */
    private static int RACADM_RESET_RETRY = 2;
    /**
     * Also multiplied by 4 in the racadm updateiDRACVersion, giving a 240000 ms pause before the
     * version check.
     */
    private static int RACADM_STATUS_SLEEP_TIME_IN_MILLIS = 60000;
    /**
     * Shared by checkAndCreateRebootJob and checkJobStatus; each waits
     * UPDATE_STATUS_CHECK_SLEEP_TIME_IN_MILLIS between polls, so 10 polls take up to about 20
     * minutes.
     */
    private static int RETRY_FOR_UPDATE_STATUS_CHECK = 10;
    private static int UPDATE_STATUS_CHECK_SLEEP_TIME_IN_MILLIS = 120000;

    /**
     * Prefix of the file location built by getSourceFilePath; the appliance address, a slash and
     * the update file name follow it.
     */
    private static String TFTP_STRING = "tftp://";
    /**
     * Port passed to the reboot, job queue and job status WS-Man commands; the software identity
     * enumeration is built without it.
     */
    private static String iDRAC_DEFAULT_PORT = "443";

    /**
     * Folder names given to racadm updateFirmwareUsingFolder for the intermediate step picked in
     * needToUpdateToIntermediate; FIRMWARE_2_3_MOD also names a file inside its folder.
     */
    private static String FIRMWARE_2_3_MOD = "mod_2_30/firmimg.imc";
    private static String FIRMWARE_1_41_MON = "mon_1_41";

    /**
     * Intermediate versions paired with those folders; each is first checked against the installed
     * IDRAC version and later against the version reached.
     */
    private static String MON_1_41 = "1.41";
    private static String MOD_2_30 = "2.30";

    /**
     * Per-run state written by processTask and read by helpers: the device whose name holds the
     * record id, the cached record and the first console's network address.
     */
    private Device host = null;
    private FirmwareUpdate firmwareUpdate = null;
    private String consoleNetworkAddress = null;
    /**
     * Starts true and is set false only when the record's iDRAC address equals its host name or
     * address, ignoring case; it selects message wording and the event source in
     * postNotificationEvent.
     */
    boolean isHost = true;

    /**
     * Credentials for racadm and WS-Man calls come from the record's iDRAC address, user name and
     * password, even where version lookups use the host name instead.
     */
    private SessionDetail getSessionDetail(FirmwareUpdate firmwareUpdate) {
        SessionDetail sessionDetail = new SessionDetail();
        sessionDetail.setIpAddress(firmwareUpdate.getiDRACIP());
        sessionDetail.setUserName(firmwareUpdate.getUsername());
        sessionDetail.setPassword(firmwareUpdate.getPassword());

        return sessionDetail;
    }

    /**
     * Address used for version lookups and as the update token target. Loads the record lazily if
     * processTask has not cached it yet. Matching addresses return the iDRAC form; otherwise the
     * host value is returned, e.g. iDRAC 'A' with host 'B' yields 'B'.
     */
    private String getIPForFirmwareVersions() {
        if (null == firmwareUpdate) {
            firmwareUpdate = firmwareUpdateRepository.getFirmwareUpdateById(NumberUtils.toLong(host
                    .getName()));
        }

        if (StringUtils.equalsIgnoreCase(firmwareUpdate.getiDRACIP(),
                firmwareUpdate.getHostNameOrIP())
                ) {
            return firmwareUpdate.getiDRACIP();
        }

        return firmwareUpdate.getHostNameOrIP();
    }
    
    /**
     * Entry point for one device. Needs group, its task and at least one console entity; the
     * record id is the device name read with NumberUtils.toLong, which gives 0 for a non-numeric
     * name. Any exception is reported, the overall status is saved as FAILED and the exception is
     * rethrown.
     */
    @Override
    protected void processTask(Device host) throws Exception {
        logger.info("Entering the method processTask() ");

        Task task = group.getTask();

        this.host = host;

        // Only the first console entity is used; its address becomes the event source for bare
        // iDRAC targets.
        consoleNetworkAddress = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();

        firmwareUpdate = firmwareUpdateRepository.getFirmwareUpdateById(NumberUtils.toLong(host
                .getName()));

        
        // When the host field just repeats the iDRAC address the server is treated as a bare iDRAC
        // target, and messages then name the address explicitly.
        if (firmwareUpdate.getiDRACIP().equalsIgnoreCase(firmwareUpdate.getHostNameOrIP())) {
            isHost = false;
        }
        
        // ip and hostOrIDRAC only shape user messages; for the source type compared below the host
        // address and the word 'host' replace the iDRAC address.
        String ip = firmwareUpdate.getiDRACIP();
        String hostOrIDRAC = "iDRAC";
        if (StringUtils.equalsIgnoreCase(SourceType.fromValue(firmwareUpdate.getSourceType())
                .toString(), SourceType.DELL_TAB.toString())
                ) {
            ip = firmwareUpdate.getHostNameOrIP();
            hostOrIDRAC = "host";
        }

        SessionDetail sessionDetail = getSessionDetail(firmwareUpdate);

        List<String> idracIPs = new ArrayList<String>();
        idracIPs.add(getIPForFirmwareVersions());

        // Stays false until updateiDRACVersion returns true, so the catch block reports any
        // exception raised before that point as an IDRAC failure.
        boolean isUpdateComplete = false;

        try {

            // One address goes in; get(0) further down runs only when isUpdateNeededForAtleastOne
            // found a YES, so the list cannot be empty there.
            List<FirmwareVersions> firmwareVersions = firmwareUpdateMgr.getFirmwareVersions(
                    idracIPs,
                    SourceType.fromValue(firmwareUpdate.getSourceType()),
                    consoleNetworkAddress);

            // Check If  Update is needed and proceed

            if (isUpdateNeededForAtleastOne(firmwareVersions)) {
            	// For the source type checked here the start event names the host and warns of
            	// reboots, and a maintenance-mode history entry is added only when a reboot after
            	// update was requested.
            	if (StringUtils.equalsIgnoreCase(SourceType.fromValue(firmwareUpdate.getSourceType())
                        .toString(), SourceType.DELL_TAB.toString())
                        ) {
            		postNotificationEvent(firmwareUpdate.getHostNameOrIP(), true);
            		if (firmwareUpdate.getRebootAfterUpdate()) {
                		updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Updating the firmware", "Putting the host on maintenance mode ");
            		}
            	} else {
            		postNotificationEvent(firmwareUpdate.getiDRACIP(), false);
            	}
            	
                logger.info("Running the task for iDRACIP.... " + firmwareUpdate.getiDRACIP());
                // Target versions from inventory. Its BIOS version is replaced below by the entry
                // for this server's model, so later BIOS checks compare against a model-specific
                // target; a model missing from the map sets that target to null.
                com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions firmwareVersion = firmwareUpdateRepository
                        .fetchFirmwareVersionForInventory();

                FirmwareVersions fv = firmwareVersions.get(0);
                // Only the first BIOS detail of the first entry decides the model.
                for (FirmwareDetail fd : fv.getFirmwareDetails()) {
                    if (fd.getComponentName().value()
                            .equalsIgnoreCase(ComponentType.BIOS.value())) {
                        firmwareVersion.setBiosVersion(firmwareVersion.getSupportedBiosVersions()
                                .get(fd.getModel()));
                        break;
                    }
                }

                isUpdateComplete = updateiDRACVersion(sessionDetail, NumberUtils.toLong(host
                        .getName()),
                        SourceType.fromValue(firmwareUpdate.getSourceType()), firmwareVersions,
                        firmwareUpdate.getRebootAfterUpdate(), firmwareVersion);

                // If IDRAC Update Fails, dont proceed with BIOS and LC updates
                if (isUpdateComplete) {
                    // Runs with the same record values and the target versions adjusted above; its
                    // false or true result replaces the IDRAC outcome.
                    isUpdateComplete = updateBiosLCVersions(sessionDetail,
                            firmwareUpdate.getRebootAfterUpdate(),
                            NumberUtils.toLong(host.getName()),
                            SourceType.fromValue(firmwareUpdate.getSourceType()), firmwareVersion);
                }

                // The overall status mirrors the combined IDRAC and LC/BIOS result.
                updateOverAllFirmwareStatus(NumberUtils.toLong(host.getName()), isUpdateComplete);
            } else {
                // Nothing needs updating, so no component work runs and COMPLETED is recorded;
                // updateOverAllFirmwareStatus may still run its LC wait and compliance check.
                String msg = FriendlyLogMessage.createLogMessage("ALL_FIRMWARES_ARE_CURRENT",
                        new String[] {
                            sessionDetail.getIpAddress()
                        });
                logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
                // For bare iDRAC targets the message names the address; for hosts the address
                // travels as the event source instead.
                if (!isHost) {
                    postNotificationEvent("All firmware versions are already up to date for  "
                            + hostOrIDRAC + " : " + ip, ip, isHost, false);
                } else {
                    postNotificationEvent("All firmware versions are already up to date", ip,
                            isHost, false);
                }
                updateOverAllFirmwareStatus(NumberUtils.toLong(host.getName()), true);
            }

        } catch (Exception aExc) {

            // Exceptions from the notifications and from updateOverAllFirmwareStatus inside the
            // try also land here, not only those from the update steps.
            logger.error(aExc);
            // Report whether the iDRAC update or the later LC/BIOS update failed
            if (!isUpdateComplete) {
                // Same wording rule as above: bare iDRAC targets get the address in the text,
                // hosts get it as the event source.
                if (!isHost) {
                    postNotificationEvent(
                            "Failed to update iDRAC Firmware for " + hostOrIDRAC + " : " + ip
                                    + " Update firmware using the link : "
                                    + firmwareUpdateMgr.getFirmwareUpdateISOLocation(), ip, isHost,
                            true);
                } else {
                    postNotificationEvent(
                            "Failed to update iDRAC Firmware. Update firmware using the link : "
                                    + firmwareUpdateMgr.getFirmwareUpdateISOLocation(), ip, isHost,
                            true);
                }
            } else {
                if (!isHost) {
                    postNotificationEvent(
                            "Failed to update either LifeCycle Controller or BIOS Firmware for "
                                    + hostOrIDRAC + " : " + ip
                                    + " Update the firmware using the link : "
                                    + firmwareUpdateMgr.getFirmwareUpdateISOLocation(), ip, isHost,
                            true);
                } else {
                    postNotificationEvent(
                            "Failed to update either LifeCycle Controller or BIOS Firmware. Update firmware using the link : "
                                    + firmwareUpdateMgr.getFirmwareUpdateISOLocation(), ip, isHost,
                            true);
                }
            }
            // FAILED is saved before the exception is rethrown to the caller of processTask.
            updateOverAllFirmwareStatus(NumberUtils.toLong(host.getName()), false);
            throw aExc;
        }

        logger.info("Exiting the method processTask() ");
    }

    private StringBuilder getSourceFilePath() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TFTP_STRING);
        try {
            stringBuilder.append(Utilities.getApplianceIPAddressOnly());
        } catch (SocketException e) {
            e.printStackTrace();
        }
        stringBuilder.append("/");
        return stringBuilder;
    }

    private UpdateFileInfo getUpdateFileInfo(ComponentType componentType,
            List<FirmwareVersions> currentFirmwareVersions,
            com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions firmwareVersions,
            InstalledVersions installedVersion, StringBuilder sourceFilePath, long entityId,
            SourceType sourceType) {

        logger.info("Entering the method getUpdateFileInfo() ");

        UpdateFileInfo fileInfo = null;

        String dupName = null;

        // Dell Tab sources bypass the update-not-needed check.
        if (IsUpdateNeeded.NO.equals(FirmwareUpdateGroupSubTask.this.isUpdateNeeded(
                currentFirmwareVersions, componentType)) && sourceType != SourceType.DELL_TAB) {
            // Returned for NO only; an absent component gives null from isUpdateNeeded and falls
            // through to the file lookup.
            return fileInfo;
        }

        if (StringUtils.equalsIgnoreCase(componentType.value(), ComponentType.LC.value())) {
            dupName = firmwareVersions.getLifecycleControllerDupName();
        } else if (StringUtils.equalsIgnoreCase(componentType.value(), ComponentType.IDRAC.value())) {
            // Monolithic versus modular is decided by comparing the installed component id,
            // ignoring case, with the configured monolithic id after trimming; any other id takes
            // the modular file.
            if (StringUtils.equalsIgnoreCase(installedVersion.getComponentId(),
                    firmwareVersions.getiDracMonolithic11gCompId().trim())) {
                dupName = firmwareVersions.getIdracMonolithicDupName();
            } else {
                dupName = firmwareVersions.getIdracModularDupName();
            }
        } else if (StringUtils.equalsIgnoreCase(componentType.value(), ComponentType.BIOS.value())) {
            // A missing map or a model with no entry leaves dupName null, and the method then
            // returns null.
            Map<String, String> modelToBiosDup = firmwareVersions.getModelToBiosDupName();
            if (null != modelToBiosDup) {
                dupName = modelToBiosDup.get(installedVersion.getModel());
            }
        }

        if (StringUtils.isNotBlank(dupName)) {
            fileInfo = new UpdateFileInfo();
            sourceFilePath.append(dupName);
            fileInfo.setSourceFilePath(sourceFilePath.toString());
        }

        logger.info("Exiting the method getUpdateFileInfo() ");
        return fileInfo;

    }

    /**
     * Wraps the chosen file in a token aimed at getIPForFirmwareVersions(). Returns null, not an
     * empty token, when no file applies, and updateComponentUsingWSMan treats that null as a
     * failure.
     */
    private UpdateToken getUpdateToken(SessionDetail sessionDetail,
            List<FirmwareVersions> currentFirmwareVersions, InstalledVersions installedVersion,
            ComponentType componentType, long entityId,
            com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions firmwareVersions,
            SourceType sourceType) {

        logger.info("Entering the method getUpdateToken() ");

        UpdateToken updateToken = new UpdateToken();
        List<UpdateFileInfo> updateFileInfoList = new ArrayList<UpdateFileInfo>();
        updateToken.setHostNameOrAddress(getIPForFirmwareVersions());
        updateToken.setFile(updateFileInfoList);

        UpdateFileInfo updateFileInfo = getUpdateFileInfo(componentType, currentFirmwareVersions,
                firmwareVersions, installedVersion, getSourceFilePath(), entityId, sourceType);

        if (null != updateFileInfo) {
            updateFileInfoList.add(updateFileInfo);
            logger.info("Exiting the method getUpdateToken() ");
            return updateToken;
        }

        logger.info("Exiting the method getUpdateToken() ");
        return null;
    }

    /**
     * Polls the status of all jobs under jobId up to 10 times, 120000 ms apart (20 minutes at
     * most). Any job that is neither completed nor scheduled sets atleastOneJobNotFinished and
     * ends that pass; isRebootNeeded stays true once any job is "scheduled". A scheduled
     * job means the update waits for a reboot, so the reboot is issued and its result is returned.
     */
    private boolean checkAndCreateRebootJob(SessionDetail sessionDetail, String jobId)
            throws Exception {

        logger.info("Entering the method checkAndCreateRebootJob() ");

        List<LifeCycleJob> updateStatusList = null;
        boolean atleastOneJobNotFinished = false;
        boolean isRebootNeeded = false;

        // An empty status list on the first pass leaves atleastOneJobNotFinished false, so the
        // loop stops and the method returns true without rebooting.
        for (int i = 0; i < RETRY_FOR_UPDATE_STATUS_CHECK; i++) {

            updateStatusList = hardwareUpdateService.checkUpdateStatus(jobId);

            for (LifeCycleJob updateStatus : updateStatusList) {

                String updateState = updateStatus.getJobStatus();

                if (StringUtils.equalsIgnoreCase(updateState, "completed")) {
                    // The flag is reset for each finished job and the else branch breaks on the
                    // first unfinished one, so after a non-empty pass it is true exactly when some
                    // job was neither completed nor scheduled.
                    atleastOneJobNotFinished = false;
                } else if (StringUtils.equalsIgnoreCase(updateState, "scheduled")) {
                    atleastOneJobNotFinished = false;
                    // isRebootNeeded is never cleared, so a job seen as scheduled in any pass
                    // leads to a reboot once all jobs are finished.
                    isRebootNeeded = true;
                } else {
                    atleastOneJobNotFinished = true;
                    break;
                }
            }

            if (atleastOneJobNotFinished == false) {
                break;
            }

            Thread.sleep(UPDATE_STATUS_CHECK_SLEEP_TIME_IN_MILLIS);
        }

        // After 10 passes that each found an unfinished job the method returns false and no reboot
        // is sent.
        if (atleastOneJobNotFinished) {
            return false;
        } else {
            if (isRebootNeeded) {
                return rebootCmd(sessionDetail);
            } else {
                logger.info("Exiting the method checkAndCreateRebootJob() true");
                return true;
            }
        }

    }

    /**
     * Sends a reboot over WS-Man, places the returned job id in the job queue, then waits on that
     * id with checkJobStatus; the result is that wait's outcome. Exceptions from any of the
     * commands propagate.
     */
    private boolean rebootCmd(SessionDetail sessionDetail) throws Exception {

        logger.info("Entering the method rebootCmd() ");

        RebootCmd rebootCmd = new RebootCmd(sessionDetail.getIpAddress(), iDRAC_DEFAULT_PORT,
                sessionDetail.getUserName(), sessionDetail.getPassword());

        String rebootJobID = rebootCmd.execute();

        logger.info("Reboot response is " + rebootJobID);

        List<String> jobIDs = new ArrayList<String>();
        jobIDs.add(rebootJobID);

        SetJobQueueCmd dao = new SetJobQueueCmd(sessionDetail.getIpAddress(), iDRAC_DEFAULT_PORT,
                sessionDetail.getUserName(), sessionDetail.getPassword(), jobIDs);

        dao.execute();

        boolean jobstatus = checkJobStatus(sessionDetail, rebootJobID);

        logger.info("Exiting the method rebootCmd() ");

        return jobstatus;
    }

    /**
     * Polls one job id with a new command on each try, up to 10 tries. A status containing
     * 'completed' returns true; other statuses sleep 120000 ms; an empty result retries at once
     * without sleeping. Ten 'running' answers take about 20 minutes and return false.
     */
    private boolean checkJobStatus(SessionDetail sessionDetail, String jobID) throws Exception {

        JobStatusCmd cmd = null;

        for (int i = 0; i < RETRY_FOR_UPDATE_STATUS_CHECK; i++) {
            cmd = new JobStatusCmd(sessionDetail.getIpAddress(), iDRAC_DEFAULT_PORT,
                    sessionDetail.getUserName(), sessionDetail.getPassword(), jobID);
            List<LifeCycleJob> lifeCycleJobs = cmd.execute();
            // Only the first returned job is checked on each attempt
            Iterator<LifeCycleJob> iterator = lifeCycleJobs.iterator();
            if (iterator.hasNext()) {
                LifeCycleJob lifeCycleJob = iterator.next();
                logger.info("JobID: " + jobID + " - Status: " + lifeCycleJob.getJobStatus());
                // Statuses such as "completed with errors" also count as completed

                if (StringUtils.contains(lifeCycleJob.getJobStatus().toLowerCase(), "completed")) {
                    // The status is lowercased before the check, so 'Completed' and 'COMPLETED'
                    // both match.
                    return true;
                }
                Thread.sleep(UPDATE_STATUS_CHECK_SLEEP_TIME_IN_MILLIS);
            }
        }
        return false;
    }

    /**
     * Runs LC, then BIOS, in that order and fetches fresh versions first, since the iDRAC update
     * may have changed them. BIOS is attempted even when LC fails, and the returned value is false
     * when either component attempted fails. LC is skipped when not needed, and then
     * updatedComplete stays true.
     */
    private boolean updateBiosLCVersions(SessionDetail sessionDetail,
            boolean rebootSystemImmediately, long entityId, SourceType sourceType,
            com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions firmwareVersion)
            throws Exception {

        logger.info(" Entering the method updateBiosLCVersions() ");

        List<String> iDRACIPs = new ArrayList<String>();
        iDRACIPs.add(getIPForFirmwareVersions());

        List<FirmwareVersions> firmwareVersions = firmwareUpdateMgr.getFirmwareVersions(iDRACIPs,
                sourceType, consoleNetworkAddress);

        boolean updatedComplete = true;

        logger.info("Starting to update the LC version");

        // Dell Tab sources bypass the update-not-needed check.
        if (IsUpdateNeeded.NO.equals(isUpdateNeeded(firmwareVersions, ComponentType.LC))
                && sourceType != SourceType.DELL_TAB
                ) {

            String msg = FriendlyLogMessage.createLogMessage("NO_UPDATE_NEEDED", new String[] {
                    ComponentType.LC.value(), sessionDetail.getIpAddress()
            });
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

            // Bare iDRAC targets get the address in the text; hosts get the host name as the event
            // source, since postNotificationEvent uses the console address for non-host events.
            if (!isHost) {
                postNotificationEvent(
                        "Lifecycle Controller firmware update is not required for server: "
                                + sessionDetail.getIpAddress(), sessionDetail.getIpAddress(),
                        isHost, false);
            } else {
                postNotificationEvent("Lifecycle Controller firmware update is not required.",
                        firmwareUpdate.getHostNameOrIP(), isHost, false);
            }

            updateStatusForFirmware(entityId, FirmwareUpdateStatus.NO_UPDATE_NEEDED.value(),
                    ComponentType.LC);
        } else {
            if (!isHost) {
                postNotificationEvent(
                        "Started Lifecycle Controller firmware update for server: "
                                + sessionDetail.getIpAddress(), sessionDetail.getIpAddress(),
                        isHost, false);
            } else {
                postNotificationEvent("Started Lifecycle Controller firmware update.",
                        firmwareUpdate.getHostNameOrIP(), isHost, false);
            }
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Updating the firmware",
                    "Trying to update LifeCycle Controller firmware using wsman method ");
            // An exception from the WS-Man update propagates out of this method and skips the BIOS
            // step; a false return only records the failure, and BIOS still runs.
            updatedComplete = updateComponentUsingWSMan(sessionDetail, rebootSystemImmediately,
                    firmwareVersions, entityId, ComponentType.LC, firmwareVersion, sourceType);
            if (updatedComplete) {
                if (!isHost) {
                    postNotificationEvent(
                            "Successfully updated the Lifecycle Controller firmware for server: "
                                    + sessionDetail.getIpAddress(), sessionDetail.getIpAddress(),
                            isHost, false);
                } else {
                    postNotificationEvent("Successfully updated the Lifecycle Controller firmware.",
                            firmwareUpdate.getHostNameOrIP(), isHost, false);
                }
            } else {
                if (!isHost) {
                    postNotificationEvent(
                            "Failed to update the Lifecycle Controller firmware for server: "
                                    + sessionDetail.getIpAddress(), sessionDetail.getIpAddress(),
                            isHost, true);
                } else {
                    postNotificationEvent(
                            "Failed to update the Lifecycle Controller firmware.",
                            firmwareUpdate.getHostNameOrIP(), isHost, true);
                }
            }
        }

        logger.info("Starting to update the BIOS version");

        // A null flag from isUpdateNeeded, when no BIOS detail exists, does not equal NO, so the
        // BIOS update is attempted.
        if (IsUpdateNeeded.NO.equals(isUpdateNeeded(firmwareVersions, ComponentType.BIOS))
                && sourceType != SourceType.DELL_TAB
                ) {
            if (!isHost) {
                postNotificationEvent(
                        "BIOS firmware update is not required for server: "
                                + sessionDetail.getIpAddress(), sessionDetail.getIpAddress(),
                        isHost, false);
            } else {
                postNotificationEvent("BIOS firmware update is not required.",
                        firmwareUpdate.getHostNameOrIP(), isHost, false);
            }
            String msg = FriendlyLogMessage.createLogMessage("NO_UPDATE_NEEDED", new String[] {
                    ComponentType.BIOS.value(), sessionDetail.getIpAddress()
            });
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

            // Recording NO_UPDATE_NEEDED for BIOS is the one case in which
            // updateOverAllFirmwareStatus skips its LC readiness wait.
            updateStatusForFirmware(entityId, FirmwareUpdateStatus.NO_UPDATE_NEEDED.value(),
                    ComponentType.BIOS);

        } else {

            if (!isHost) {
                postNotificationEvent(
                        "Started BIOS firmware update for server: "
                                + sessionDetail.getIpAddress(), sessionDetail.getIpAddress(),
                        isHost, false);
            } else {
                postNotificationEvent("Started BIOS firmware update.",
                        firmwareUpdate.getHostNameOrIP(), isHost, false);
            }

            boolean biosUpdated = updateComponentUsingWSMan(sessionDetail, rebootSystemImmediately,
                    firmwareVersions, entityId, ComponentType.BIOS, firmwareVersion, sourceType);
            if (biosUpdated) {
                if (!isHost) {
                    postNotificationEvent("Successfully updated the BIOS firmware for server: "
                            + sessionDetail.getIpAddress(), sessionDetail.getIpAddress(),
                            isHost, false);
                } else {
                    postNotificationEvent("Successfully updated the BIOS firmware.",
                            firmwareUpdate.getHostNameOrIP(), isHost, false);
                }
            } else {
                // BIOS failure clears the result even when LC succeeded or was skipped; BIOS
                // success never turns an LC failure back into true.
                updatedComplete = false;
                if (!isHost) {
                    postNotificationEvent("Failed to update the BIOS firmware for server: "
                            + sessionDetail.getIpAddress(), sessionDetail.getIpAddress(), isHost,
                            true);
                } else {
                    postNotificationEvent(
                            "Failed to update the BIOS firmware.",
                            firmwareUpdate.getHostNameOrIP(), isHost, true);
                }
            }
        }

        logger.info(" Exiting the method updateBiosLCVersions() ");
        return updatedComplete;
    }

    /**
     * Records COMPLETED for the component, logs a user-facing message and posts an informational
     * event. The empty address given for bare iDRAC targets is not used, since
     * postNotificationEvent then takes the console address as source.
     */
    private void afterSuccessfulUpdate(long entityId, ComponentType componentType,
            SessionDetail sessionDetail) {
        updateStatusForFirmware(entityId, FirmwareUpdateStatus.COMPLETED.value(), componentType);
        String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_STATUS", new String[] {
                sessionDetail.getIpAddress(),
                FirmwareUpdateStatus.COMPLETED.value()
        });
        logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

        if (!isHost) {
            postNotificationEvent("Successfully updated the firmware for "
                    + componentType.value() + " for  :" + getIPForFirmwareVersions(), "", isHost,
                    false);
        } else {
            postNotificationEvent("Successfully updated the firmware for " + componentType.value(),
                    getIPForFirmwareVersions(), isHost, false);
        }
    }

    /**
     * Failure counterpart: records FAILED for the component, logs a user-facing error and posts a
     * critical event that includes the firmware ISO location from firmwareUpdateMgr.
     */
    private void afterFailedUpdate(long entityId, ComponentType componentType,
            SessionDetail sessionDetail) throws Exception {
        updateStatusForFirmware(entityId, FirmwareUpdateStatus.FAILED.value(), componentType);
        String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_STATUS", new String[] {
                sessionDetail.getIpAddress(), FirmwareUpdateStatus.FAILED.value()
        });
        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

        if (!isHost) {
            postNotificationEvent("Failed to update " + componentType.value()
                    + " firmware version for " + getIPForFirmwareVersions()
                    + " Update the firmware using the link : "
                    + firmwareUpdateMgr.getFirmwareUpdateISOLocation(), "", isHost, true);
        } else {
            postNotificationEvent("Failed to update " + componentType.value()
                    + " firmware version. Update the firmware using the link : "
                    + firmwareUpdateMgr.getFirmwareUpdateISOLocation(), getIPForFirmwareVersions(),
                    isHost, true);
        }
    }

    /**
     * Pushes one component's update file as a WS-Man job and decides success. Without an immediate
     * reboot the job is only pushed and COMPLETED recorded at once. With one, the jobs are
     * awaited, a reboot sent if a job is scheduled, and the update job polled; any doubt is
     * settled by re-reading the installed version.
     */
    private boolean updateComponentUsingWSMan(SessionDetail sessionDetail,
            boolean rebootSystemImmediately, List<FirmwareVersions> firmwareVersions,
            long entityId, ComponentType componentType,
            com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions firmwareVersion,
            SourceType sourceType) throws Exception {

        logger.info(" Entering the method updateComponentUsingWSMan() ");

        boolean updateCompleted = true;

        try {

            // A null installed-version answer marks the component failed without pushing anything.
            InstalledVersions installedVersion = firmwareUpdateMgr.getInstalledVersion(sessionDetail);

            if (null != installedVersion) {

                UpdateToken updateToken = getUpdateToken(sessionDetail, firmwareVersions,
                        installedVersion, componentType, entityId, firmwareVersion, sourceType);

                if (null != updateToken) {

                    updateStatusForFirmware(entityId, FirmwareUpdateStatus.IN_PROGRESS.value(),
                            componentType);

                    String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FOR_HOST",
                            new String[] {
                                    componentType.value(), sessionDetail.getIpAddress()
                            });
                    logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

                    // Each push gets a fresh random UUID string; the returned job id is what the
                    // status calls below look up.
                    String jobId = hardwareUpdateService.pushUpdate(updateToken, UUID.randomUUID()
                            .toString(), true);

                    if (rebootSystemImmediately) {
                        boolean rebootResult = checkAndCreateRebootJob(sessionDetail, jobId);
                        if (rebootResult) {
                            // The first status entry's instance id is taken as the update job; an
                            // empty status list makes get(0) throw, which the catch turns into
                            // FAILED and rethrows.
                            String updateJobId = hardwareUpdateService.checkUpdateStatus(jobId)
                                    .get(0).getInstanceID();
                            if ((null != updateJobId) && (!updateJobId.isEmpty())
                                    ) {
                                if (!checkJobStatus(sessionDetail, updateJobId)) {
                                    updateCompleted = false;
                                }
                            }
                        }

                        // A failed reboot or job may still have installed the target, so the
                        // current version decides. For IDRAC no comparison is made,
                        // verifiedFailure stays true and the update is recorded as failed.
                        if (!rebootResult || !updateCompleted) {
                            boolean verifiedFailure = true;
                            InstalledVersions currentVersion = firmwareUpdateMgr
                                    .getInstalledVersion(sessionDetail);
                            if (componentType.value().equalsIgnoreCase(ComponentType.BIOS.value())) {
                                // compareVersionStrings(current, target) hands (target, current)
                                // to VersionsUtility.compareVersions and accepts zero or a
                                // positive result.
                                if (compareVersionStrings(currentVersion.getBiosVersion(),
                                        firmwareVersion.getBiosVersion())) {
                                    verifiedFailure = false;
                                }
                            } else if (componentType.value().equalsIgnoreCase(
                                    ComponentType.LC.value())) {
                                if (compareVersionStrings(currentVersion.getLcVersion(),
                                        firmwareVersion.getLifecycleControllerVersion())) {
                                    verifiedFailure = false;
                                }
                            }
                            if (verifiedFailure) {
                                afterFailedUpdate(entityId, componentType, sessionDetail);
                                updateCompleted = false;
                            } else {
                                afterSuccessfulUpdate(entityId, componentType, sessionDetail);
                                updateCompleted = true;
                            }
                        } else {
                            afterSuccessfulUpdate(entityId, componentType, sessionDetail);
                        }
                    } else {
                        // With no reboot requested, success is recorded on the push alone and the
                        // job is not polled.
                        afterSuccessfulUpdate(entityId, componentType, sessionDetail);
                    }
                } else {
                    logger.error("Failed to update the firmware for " + componentType.value()
                            + " as the dup could not be found ");
                    afterFailedUpdate(entityId, componentType, sessionDetail);
                    updateCompleted = false;
                }
            } else {

                // Reached when the installed-version lookup returned null.
                afterFailedUpdate(entityId, componentType, sessionDetail);

                updateCompleted = false;

            }
        } catch (Exception aExc) {
            // FAILED is recorded before rethrowing; updateBiosLCVersions does not catch this, so
            // an LC exception stops the BIOS step.
            logger.error(aExc);

            afterFailedUpdate(entityId, componentType, sessionDetail);

            throw aExc;
        }

        logger.info(" Exiting the method updateComponentUsingWSMan() ");

        return updateCompleted;
    }

    /**
     * Returns true when VersionsUtility.compareVersions(b, a) is zero or positive; the arguments
     * are passed in the reverse of the order received.
     */
    private boolean compareVersionStrings(String a, String b) {
        int comparison = VersionsUtility.compareVersions(b, a);
        if (comparison >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Waits for the iDRAC to answer after a reset by enumerating software identities, up to
     * ENUMERATE_RETRIES (10) times with no sleep between tries. A non-empty list means the reset
     * is done. An exception sets waitNeeded, so a final failing call returns false.
     */
    private boolean checkIfResetComplete(SessionDetail sessionDetail) {

        logger.info("Entering the method checkIfResetComplete() ");
        // One command object is reused for every try.
        EnumerateSoftwareIdentityCmd cmd = new EnumerateSoftwareIdentityCmd(
                sessionDetail.getIpAddress(), sessionDetail.getUserName(),
                sessionDetail.getPassword());

        List<DCIMSoftwareIdentityType> softwareIdentityList = null;
        boolean waitNeeded = false;
        for (int i = 0; i < ENUMERATE_RETRIES; i++) {
            try {
                softwareIdentityList = cmd.execute();
                // An empty list is treated like an exception: not ready yet, and the next try
                // starts at once.
                if (CollectionUtils.isEmpty(softwareIdentityList)) {
                    waitNeeded = true;
                } else {
                    waitNeeded = false;
                    break;
                }
            } catch (Exception e) {
                logger.error(e);
                waitNeeded = true;
            }
        }
        logger.info("Exiting the method checkIfResetComplete() ");
        if (waitNeeded) {
            return false;
        }
        return true;
    }

    /**
     * Checks the installed iDRAC version after an update. For an intermediate update it passes
     * when the installed version is at least intermediateVersion. For the final update it passes
     * when the iDRAC entry reports IsUpdateNeeded NO. The version list is fetched before the loop
     * and fetched again on each retry, so a retry checks fresh data after sleeping.
     */
    private boolean isIDRACUpdateCompleted(long entityId, SourceType sourceType,
            boolean isIntermediate, String intermediateVersion) throws Exception {

        logger.info("Entering method isIDRACUpdateCompleted() ");
        String iDRACorHostIP = getIPForFirmwareVersions();

        List<String> iDRACIPs = new ArrayList<String>();
        iDRACIPs.add(iDRACorHostIP);

        boolean isUpdateComplete = false;

        List<FirmwareVersions> firmwareVersionList = firmwareUpdateMgr.getFirmwareVersions(iDRACIPs,
                sourceType, consoleNetworkAddress);

        // Two passes; with an empty version list nothing is checked or slept, and the next pass
        // simply fetches again.
        for (int i = 0; i < RACADM_RESET_RETRY; i++) {
            if (i > 0) {
                firmwareVersionList = firmwareUpdateMgr.getFirmwareVersions(iDRACIPs,
                        sourceType, consoleNetworkAddress);
            }
            if (!CollectionUtils.isEmpty(firmwareVersionList)) {
                for (FirmwareVersions firmwareVersions : firmwareVersionList) {
                    List<FirmwareDetail> firmwareDetails = firmwareVersions.getFirmwareDetails();
                    for (FirmwareDetail firmwareDetail : firmwareDetails) {

                        // Component names are compared as strings ignoring case; when several
                        // IDRAC details appear, the last one sets isUpdateComplete.
                        if (StringUtils.equalsIgnoreCase(ComponentType.IDRAC.toString(),
                                firmwareDetail.getComponentName().toString())
                                ) {
                            if (isIntermediate) {
                                // compareVersionStrings(intermediate, installed) hands (installed,
                                // intermediate) to compareVersions, accepting zero or a positive
                                // result.
                                isUpdateComplete = compareVersionStrings(intermediateVersion,
                                        firmwareDetail.getInstalledVersion());
                            } else {
                                IsUpdateNeeded isUpdateNeeded = firmwareDetail.getIsUpdateNeeded();

                                if (!(StringUtils.equalsIgnoreCase(IsUpdateNeeded.NO.toString(),
                                        isUpdateNeeded.toString()))
                                        ) {
                                    logger.info("Version of the iDRAC firmware is :: "
                                            + firmwareDetail.getInstalledVersion());
                                    logger.info("IsUpdateNeeded is :: " + isUpdateNeeded.value());
                                    logger.info("Exiting method isIDRACUpdateCompleted() false");
                                    isUpdateComplete = false;
                                } else {
                                    isUpdateComplete = true;
                                }
                            }
                        }
                    }
                    // A pass sleeps 300000 ms after each failing version entry, so with one entry
                    // two failing passes wait 10 minutes; the first success returns at once.
                    if (!isUpdateComplete) {
                        Thread
                                .sleep(FirmwareUpdateGroupSubTask.RACADM_STATUS_SLEEP_TIME_IN_MILLIS * 5);
                    } else {
                        return isUpdateComplete;
                    }
                }
            }
        }
        logger.info("Exiting method isIDRACUpdateCompleted() " + isUpdateComplete);
        return isUpdateComplete;
    }

    /**
     * Writes COMPLETED or FAILED to a freshly loaded record. Unless BIOS is marked
     * NO_UPDATE_NEEDED it first waits on serverConfigurationDAO for LC readiness with a 900000L
     * limit, using that record's credentials. For bare iDRAC targets a compliance check runs on
     * the iDRAC address. The save comes last.
     */
    private void updateOverAllFirmwareStatus(long entityId, boolean isUpdated) {
        FirmwareUpdate firmwareUpdate = firmwareUpdateRepository.getFirmwareUpdateById(entityId);
        if (isUpdated) {
            firmwareUpdate.setFirmwareUpdateStatus(FirmwareUpdateStatus.COMPLETED.value());
        } else {
            firmwareUpdate.setFirmwareUpdateStatus(FirmwareUpdateStatus.FAILED.value());
        }
        List<FirmwareUpdate> firmwareUpdates = new ArrayList<FirmwareUpdate>();
        firmwareUpdates.add(firmwareUpdate);
        // Any BIOS status other than NO_UPDATE_NEEDED, FAILED and IN_PROGRESS included, triggers
        // the wait.
        boolean biosUpdated = !(firmwareUpdate.getBiosUpgadeStatus().equalsIgnoreCase(FirmwareUpdateStatus.NO_UPDATE_NEEDED.value()));
        if(biosUpdated){
        	serverConfigurationDAO.waitForLCReadyStatusPostCSIOR(getSessionDetail(firmwareUpdate), 900000L);
        }
        if (!isHost) {
        	List<SvcTagIPMap> svcTagToIpMap = new ArrayList<SvcTagIPMap>();
        	// Only the IP address is set on the mapping passed to the compliance check.
        	SvcTagIPMap mapping = new SvcTagIPMap();
        	mapping.setIpAddress(firmwareUpdate.getiDRACIP());
        	svcTagToIpMap.add(mapping);
        	try{
            // A compliance-check exception is logged as user-facing info and does not stop the
            // save below.
            provisionMgr.runComplianceCheck(svcTagToIpMap);
        	}catch (Exception e) {
        		String msg = com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FOR_BARE_METAL",
                        new String[] {
        					  "Compliance check failed.", e.getMessage()
        					});
        		logger.log(com.selnenia.pg.spectre.commons.logging.SpectreLogLevel.USER_FACING_INFO, msg);
        }
        }
        firmwareUpdateRepository.createOrUpdateFirmwareUpdate(firmwareUpdates);
    }

    /**
     * Reloads the record by id, sets one component's status, or all three when componentType is
     * null, and saves at once. A component type other than IDRAC, LC or BIOS changes nothing but
     * still triggers a save.
     */
    private void updateStatusForFirmware(long entityId, String status,
            ComponentType componentType) {
        FirmwareUpdate firmwareUpdate = firmwareUpdateRepository.getFirmwareUpdateById(entityId);
        if (null == componentType) {
            firmwareUpdate.setiDracUpdateStatus(status);
            firmwareUpdate.setLcUpdateStatus(status);
            firmwareUpdate.setBiosUpgadeStatus(status);
        } else {
            if (ComponentType.IDRAC.equals(componentType)) {
                firmwareUpdate.setiDracUpdateStatus(status);
            } else if (ComponentType.LC.equals(componentType)) {
                firmwareUpdate.setLcUpdateStatus(status);
            } else if (ComponentType.BIOS.equals(componentType)) {
                firmwareUpdate.setBiosUpgadeStatus(status);
            }
        }
        List<FirmwareUpdate> firmwareUpdates = new ArrayList<FirmwareUpdate>();
        firmwareUpdates.add(firmwareUpdate);
        firmwareUpdateRepository.createOrUpdateFirmwareUpdate(firmwareUpdates);
    }

    // If TFTP update is already enabled, do nothing; otherwise enable it and
    // return true so the caller disables it after the update
    private boolean checkAndEnableForTFtp(SessionDetail sessionDetail) throws Exception {

        if (!(racadmCommandsRepository.isCfgForTFtpEnabled(sessionDetail))) {

            String enableUpdateWithTFTP = racadmCommandsRepository
                    .enableFwUpdateWithTFTP(sessionDetail);
            logger.info(enableUpdateWithTFTP);
            return true;

        }
        return false;

    }

    /**
     * True on the first YES in any entry; NO, null and an empty list give false, which processTask
     * treats as all firmware current.
     */
    private boolean isUpdateNeededForAtleastOne(List<FirmwareVersions> firmwareVersions) {

        for (FirmwareVersions firmwareVersion : firmwareVersions) {
            List<FirmwareDetail> firmwareDetails = firmwareVersion.getFirmwareDetails();
            for (FirmwareDetail firmwareDetail : firmwareDetails) {
                if (IsUpdateNeeded.YES.equals(firmwareDetail.getIsUpdateNeeded())) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Returns the first matching detail's flag across entries, or null when the component is
     * absent. Callers test IsUpdateNeeded.NO.equals(result), so null counts as needing an update.
     */
    private IsUpdateNeeded isUpdateNeeded(List<FirmwareVersions> firmwareVersions,
            ComponentType componentType) {
        for (FirmwareVersions firmwareVersion : firmwareVersions) {
            List<FirmwareDetail> firmwareDetails = firmwareVersion.getFirmwareDetails();
            for (FirmwareDetail firmwareDetail : firmwareDetails) {

                if (firmwareDetail.getComponentName().equals(componentType)) {
                    return firmwareDetail.getIsUpdateNeeded();
                }
            }
        }
        return null;
    }

    /**
     * Same search returning the installed version string or null; used only in the
     * intermediate-update log message.
     */
    private String getInstalledVersion(List<FirmwareVersions> firmwareVersions,
            ComponentType componentType) {
        for (FirmwareVersions firmwareVersion : firmwareVersions) {
            List<FirmwareDetail> firmwareDetails = firmwareVersion.getFirmwareDetails();
            for (FirmwareDetail firmwareDetail : firmwareDetails) {

                if (firmwareDetail.getComponentName().equals(componentType)) {
                    return firmwareDetail.getInstalledVersion();
                }
            }
        }
        return null;
    }

    /**
     * Picks the intermediate IDRAC step: a monolithic IDRAC gets version 1.41 with folder
     * mon_1_41, others 2.30 with mod_2_30/firmimg.imc. updateNeeded is the negation of
     * VersionsUtility.validateVersions(version, installed). With no IDRAC detail updateNeeded
     * stays false and no intermediate step runs.
     */
    private IntermediateUpdateNeededDetails needToUpdateToIntermediate(
            List<FirmwareVersions> firmwareVersions) {
        logger.info("Entering the method needToUpdateToIntermediate() ");

        IntermediateUpdateNeededDetails updateDetails = new IntermediateUpdateNeededDetails();
        for (FirmwareVersions firmwareVersion : firmwareVersions) {
            List<FirmwareDetail> firmwareDetails = firmwareVersion.getFirmwareDetails();

            for (FirmwareDetail firmwareDetail : firmwareDetails) {

                if (firmwareDetail.getComponentName().equals(ComponentType.IDRAC)) {

                    String installedVersion = firmwareDetail.getInstalledVersion();

                    boolean isCorrectVersion = false;
                    String version = null;
                    String folderName = null;

                    logger.info("Installed Version is .... " + installedVersion);

                    if (firmwareUpdateMgr.isMonolithicIdrac(firmwareDetail)) {
                        version = MON_1_41;
                        folderName = FIRMWARE_1_41_MON;
                        updateDetails.setMonolithic(true);
                    } else {
                        folderName = FIRMWARE_2_3_MOD;
                        version = MOD_2_30;
                        updateDetails.setMonolithic(false);
                    }

                    isCorrectVersion = VersionsUtility.validateVersions(version, installedVersion);

                    updateDetails.setUpdateNeeded(!isCorrectVersion);

                    updateDetails.setIntermediateVersion(version);

                    updateDetails.setFolderName(folderName);

                }
            }
        }

        logger.info("Exiting the method needToUpdateToIntermediate() ");
        return updateDetails;
    }

    /**
     * Result holder for needToUpdateToIntermediate; its fields stay false or null until that
     * method fills them.
     */
    private class IntermediateUpdateNeededDetails {
        private boolean isMonolithic;
        private String folderName;
        private String intermediateVersion;
        private boolean isUpdateNeeded;

        public boolean isMonolithic() {
            return isMonolithic;
        }

        public void setMonolithic(boolean isMonolithic) {
            this.isMonolithic = isMonolithic;
        }

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public String getIntermediateVersion() {
            return intermediateVersion;
        }

        public void setIntermediateVersion(String intermediateVersion) {
            this.intermediateVersion = intermediateVersion;
        }

        public boolean isUpdateNeeded() {
            return isUpdateNeeded;
        }

        public void setUpdateNeeded(boolean isUpdateNeeded) {
            this.isUpdateNeeded = isUpdateNeeded;
        }
    }

    /**
     * Racadm IDRAC update. A blank filename runs the plain update; otherwise the named folder,
     * with isIntermediate set. When racadm reports it finished, the code waits 240000 ms and
     * checks the version. If that fails and doResetIfNeeded is true, the iDRAC is hard reset,
     * awaited, and updated once more with doResetIfNeeded false, so recursion goes one level deep.
     */
    private boolean updateiDRACVersion(SessionDetail sessionDetail, long entityId,
            SourceType sourceType, String filename, String intermediateVersion,
            boolean doResetIfNeeded) {

        logger.info("Entering the method updateiDRACVersion() ");
        boolean isUpdateComplete = false;
        boolean needToResetTFtpAtTheEnd = false;

        try {

            String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FOR_HOST",
                    new String[] {
                            "IDRAC", sessionDetail.getIpAddress()
                    });
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

            // The nested call after a reset finds TFTP already enabled and gets false here, so
            // only the outer call turns it off again.
            needToResetTFtpAtTheEnd = checkAndEnableForTFtp(sessionDetail);

            String updateiDRACRes = null;

            boolean isIntermediate = false;

            if (StringUtils.isBlank(filename)) {
                updateiDRACRes = racadmCommandsRepository.updateFirmware(sessionDetail);
            } else {
                updateiDRACRes = racadmCommandsRepository.updateFirmwareUsingFolder(sessionDetail,
                        filename);
                isIntermediate = true;
            }

            logger.info(updateiDRACRes);

            // A false result, from the failure phrase or 15 unresolved polls, skips the version
            // check and the method returns false.
            isUpdateComplete = checkIfUpdateComplete(sessionDetail, entityId);

            if (isUpdateComplete) {
                logger.info("iDRAC Update is complete..Checking if it is successful ");

                // 60000 * 4 = 240000 ms between the finished racadm status and the version check.
                Thread.sleep(FirmwareUpdateGroupSubTask.RACADM_STATUS_SLEEP_TIME_IN_MILLIS * 4);

                logger.info("After the sleep for the iDRAC Update");

                if (!isIDRACUpdateCompleted(entityId, sourceType, isIntermediate,
                        intermediateVersion)) {
                    if (doResetIfNeeded) {

                        logger.info("Resetting iDRAC");

                        // The hard reset uses the session's address and credentials; a false
                        // return fails the update with no second attempt.
                        boolean resetTriggered = serverConfigurationDAO.idracReset(
                                sessionDetail.getIpAddress(), sessionDetail.getUserName(),
                                sessionDetail.getPassword(), RebootType.HARD.toString());

                        logger.info("Resetting iDRAC Started");

                        if (resetTriggered) {

                            logger.info("Checking if iDRAC reset is completed");

                            // A reset that never answers within 10 enumeration tries fails the
                            // update without resending it.
                            boolean resetComplete = checkIfResetComplete(sessionDetail);

                            if (resetComplete) {

                                logger.info("iDRAC reset completed");

                                logger
                                        .info("Sending the update again after successful reset");

                                // The nested attempt cannot reset again; it repeats the push,
                                // polling and version check with the same file and version.
                                isUpdateComplete = updateiDRACVersion(sessionDetail, entityId,
                                        sourceType, filename, intermediateVersion, false);

                                if (!isUpdateComplete) {
                                    logger
                                            .info("Checking the iDRAC update completion once more to make sure that we waited for enough time");
                                    // One more version check, up to another 10 minutes, before the
                                    // update is reported as failed.
                                    isUpdateComplete = isIDRACUpdateCompleted(entityId, sourceType,
                                            isIntermediate, intermediateVersion);
                                }
                            } else {
                                logger.info("Reset iDRAC failed, failing the update process");
                                isUpdateComplete = false;
                            }

                        } else {
                            logger
                                    .info("Failed to trigger the iDRAC reset, failing the update process");
                            isUpdateComplete = false;
                        }
                    } else {
                        logger
                                .info("iDRAC reset was not required due to second try, returning false");
                        isUpdateComplete = false;
                    }
                } else {
                    logger.info("Updating the iDRAC firmware is completed successfully ....");
                    isUpdateComplete = true;
                }
            }

            // This is reached only when no exception was thrown; the catch block below turns
            // TFTP off when the update throws.
            if (needToResetTFtpAtTheEnd) {
                // Reached on normal exit whether the update succeeded or failed, so TFTP is turned
                // off either way when this call enabled it.
                logger.info("Disabling the Firmware Update with TFTP ");
                racadmCommandsRepository.disableFwUpdateWithTFTP(sessionDetail);
            }

        } catch (Exception e) {
            logger.error(e);
            String msg = FriendlyLogMessage.createLogMessage("FAILED_TO_COMPLETE_UPDATE",
                    new String[] {
                            "IDRAC", sessionDetail.getIpAddress(), e.getMessage()
                    });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            try {
                // Errors while recording the failure or disabling TFTP are logged and do not
                // replace the original exception, which still goes to ExceptionUtilities with code
                // 200271.
                afterFailedUpdate(entityId, ComponentType.IDRAC, sessionDetail);
            } catch (Exception e1) {
                logger.error(e1);
            }
            if (needToResetTFtpAtTheEnd) {
                try {
                    racadmCommandsRepository.disableFwUpdateWithTFTP(sessionDetail);
                } catch (Exception e2) {
                    logger.error(e2);
                }
            }
            ExceptionUtilities.handleSpectreRuntimeException(200271, e,
                    new String[] {
                        "iDRAC"
                    });
        }
        logger.info("Exiting the method updateiDRACVersion() : " + isUpdateComplete);
        return isUpdateComplete;

    }

    /**
     * Chooses how to update IDRAC. A NO flag, outside the bypassed source type, records
     * NO_UPDATE_NEEDED and returns true so LC and BIOS still run. Express systems use WS-Man;
     * others run an optional intermediate racadm update, then the final one. The closing block
     * records COMPLETED or FAILED and posts the matching event.
     */
    private boolean updateiDRACVersion(SessionDetail sessionDetail, long entityId,
            SourceType sourceType, List<FirmwareVersions> firmwareVersions,
            boolean rebootSystemImmediately,
            com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions firmwareVersion)
            throws Exception {

        logger.info("Entering the method updateiDRACVersion() ");

        // null when no IDRAC detail exists, which falls through to the update path.
        IsUpdateNeeded isUpdateNeeded = isUpdateNeeded(firmwareVersions, ComponentType.IDRAC);

        // Dell Tab sources bypass the update-not-needed check.
        if (IsUpdateNeeded.NO.equals(isUpdateNeeded)
                && sourceType != SourceType.DELL_TAB
                ) {
            String msg = FriendlyLogMessage.createLogMessage("NO_UPDATE_NEEDED", new String[] {
                    ComponentType.IDRAC.value(), sessionDetail.getIpAddress()
            });
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            updateStatusForFirmware(entityId, FirmwareUpdateStatus.NO_UPDATE_NEEDED.value(),
                    ComponentType.IDRAC);
            if (!isHost) {
                postNotificationEvent("iDRAC firmware update is not required for server: "
                        + sessionDetail.getIpAddress(), sessionDetail.getIpAddress(), isHost,
                        false);
            } else {
                postNotificationEvent("iDRAC firmware update is not required.",
                        firmwareUpdate.getHostNameOrIP(), isHost, false);
            }

            return true;
        }
        boolean isUpdateComplete = false;

        if (!isHost) {
            postNotificationEvent(
                    "Started iDRAC firmware update for server: " + sessionDetail.getIpAddress(),
                    sessionDetail.getIpAddress(), isHost, false);
        } else {
            postNotificationEvent("Started iDRAC firmware update.",
                    firmwareUpdate.getHostNameOrIP(), isHost, false);
        }

        // if system express - Do not proceed with this and use ws-man instead
        if (firmwareUpdateMgr.isSystemExpress(sessionDetail)) {

            String msg = FriendlyLogMessage.createLogMessage("IDRAC_EXPRESS", new String[] {
                    "IDRAC", sessionDetail.getIpAddress(),
                    "Cannot use Racadm to update the version of the firmware "
            });
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Updating the firmware",
                    "Trying to update iDRAC firmware using ws man method ");

            // The WS-Man path already writes status and posts events itself; the block after this
            // branch writes the IDRAC status and posts again.
            isUpdateComplete = updateComponentUsingWSMan(sessionDetail, rebootSystemImmediately,
                    firmwareVersions, entityId, ComponentType.IDRAC, firmwareVersion, sourceType);

        } else {

            IntermediateUpdateNeededDetails intermediateDetails = needToUpdateToIntermediate(firmwareVersions);

            if (intermediateDetails.isUpdateNeeded()) {

                String msg = FriendlyLogMessage.createLogMessage("UPDATE_IDRAC_TO_INTERMEDIATE",
                        new String[] {
                                sessionDetail.getIpAddress(),
                                getInstalledVersion(firmwareVersions, ComponentType.IDRAC)
                        });
                logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Updating the firmware",
                        "Trying to update iDRAC firmware to the intermediate "
                                + intermediateDetails.getIntermediateVersion() + " version ");
                isUpdateComplete = updateiDRACVersion(sessionDetail, entityId, sourceType,
                        intermediateDetails.getFolderName(),
                        intermediateDetails.getIntermediateVersion(), true);

                if (!isUpdateComplete) {
                    msg = FriendlyLogMessage.createLogMessage(
                            "FAILED_TO_COMPLETE_INTERMEDIATE_UPDATE",
                            new String[] {
                                sessionDetail.getIpAddress()
                            });
                    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                    updateTaskHistoryDetail(TaskStatus.FAILED, host, "Updating the firmware",
                            "Failed to update iDRAC firmware to the intermediate "
                                    + intermediateDetails.getIntermediateVersion() + " version ");
                    updateStatusForFirmware(entityId, FirmwareUpdateStatus.FAILED.value(),
                            ComponentType.IDRAC);
                    // Early return: the final racadm update is not attempted and the shared
                    // messages at the end are skipped.
                    return isUpdateComplete;
                }
                msg = FriendlyLogMessage.createLogMessage("COMPLETED_INTERMEDIATE_FIRMWARE_UPDATE",
                        new String[] {
                            sessionDetail.getIpAddress()
                        });
                logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            }
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Updating the firmware",
                    "Trying to update iDRAC firmware to the latest version ");
            // A blank file name selects the plain racadm update, so isIntermediate stays false and
            // the empty intermediate version is never compared.
            isUpdateComplete = updateiDRACVersion(sessionDetail, entityId, sourceType, "", "", true);
        }


        if (isUpdateComplete) {
            String msg = FriendlyLogMessage.createLogMessage("COMPLETED_FIRMWARE_UPDATE",
                    new String[] {
                            "IDRAC", sessionDetail.getIpAddress()
                    });
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            if (!isHost) {
                postNotificationEvent("Successfully updated the iDRAC Firmware version for server: "
                        + sessionDetail.getIpAddress(), sessionDetail.getIpAddress(), isHost,
                        false);
            } else {
                postNotificationEvent("Successfully updated the iDRAC Firmware version.",
                        firmwareUpdate.getHostNameOrIP(), isHost, false);
            }
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Updating the firmware",
                    "Successfully Updated iDRAC firmware to the latest version ");
            updateStatusForFirmware(entityId, FirmwareUpdateStatus.COMPLETED.value(),
                    ComponentType.IDRAC);
        } else {

            String msg = FriendlyLogMessage.createLogMessage("FAILED_TO_COMPLETE_UPDATE",
                    new String[] {
                            "IDRAC", sessionDetail.getIpAddress(), "Racadm command failed"
                    });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            if (!isHost) {
                postNotificationEvent("Failed to update iDRAC Firmware version for server: "
                        + sessionDetail.getIpAddress()
                        + ". Update the firmware using the link : "
                        + firmwareUpdateMgr.getFirmwareUpdateISOLocation(), sessionDetail
                        .getIpAddress(), isHost, true);
            } else {
                postNotificationEvent(
                        "Failed to update iDRAC Firmware version. Update the firmware using the link : "
                                + firmwareUpdateMgr.getFirmwareUpdateISOLocation(),
                        firmwareUpdate.getHostNameOrIP(), isHost, true);
            }
            updateTaskHistoryDetail(TaskStatus.FAILED, host, "Updating the firmware",
                    "Failed to Update iDRAC firmware to the latest version ");
            updateStatusForFirmware(entityId, FirmwareUpdateStatus.FAILED.value(),
                    ComponentType.IDRAC);
        }

        logger.info("Exiting the method updateiDRACVersion() ");
        return isUpdateComplete;
    }

    /**
     * Polls racadm up to 15 times, saving the raw status text as the IDRAC status on each pass.
     * Blank text, the success phrase or the not-in-progress phrase return true; the failure phrase
     * returns false; anything else sleeps 60000 ms. Fifteen unresolved polls, about 15 minutes,
     * return false.
     */
    private boolean checkIfUpdateComplete(SessionDetail sessionDetail, long entityId)
            throws Exception {

        logger.info("Entering method checkIfUpdateComplete() ");

        for (int i = 0; i < RACADM_STATUS_RETRIES; i++) {

            String firmwareUpdateStatus = racadmCommandsRepository
                    .getFirmwareUpdateStatus(sessionDetail);

            // The record is reloaded on each pass and only the IDRAC status is changed before
            // saving.
            FirmwareUpdate firmwareUpdate = firmwareUpdateRepository.getFirmwareUpdateById(entityId);

            firmwareUpdate.setiDracUpdateStatus(firmwareUpdateStatus);

            List<FirmwareUpdate> firmwareUpdates = new ArrayList<FirmwareUpdate>();

            firmwareUpdates.add(firmwareUpdate);

            firmwareUpdateRepository.createOrUpdateFirmwareUpdate(firmwareUpdates);

            // The checks run in this order, so text holding both the success and the failure
            // phrase counts as finished.
            if (StringUtils.isBlank(firmwareUpdateStatus)
                    || StringUtils.contains(firmwareUpdateStatus, RACADM_SUCCESS_STRING)
                    || StringUtils.contains(firmwareUpdateStatus, RACADM_NO_UPDATE_STRING)) {
                return true;
            } else if (StringUtils.contains(firmwareUpdateStatus, RACADM_FAILED_STRING)) {
                return false;
            } else {

                Thread.sleep(FirmwareUpdateGroupSubTask.RACADM_STATUS_SLEEP_TIME_IN_MILLIS);
            }
        }

        logger.info("Exiting method checkIfUpdateComplete() ");
        return false;
    }

    /**
     * Creates a new event on each call and stores it in customEvent, so later four-argument calls
     * reuse it. For hosts the source is the given address; otherwise it is the console address,
     * with the iDRAC address in the message.
     */
    private void postNotificationEvent(String iDRACOrHostIP, boolean isHost) {
        customEvent = notifier.CreateCustomEvent(CommonConstants.VM_CONSOLE_FIRMWARE_UPDATE_MSG_ID);
        if (isHost) {
            customEvent.setSourceName(iDRACOrHostIP);
            customEvent
                    .setMessage("Firmware update started. This process will take several minutes followed by host reboots");
        } else {
            customEvent.setSourceName(consoleNetworkAddress);
            customEvent
                    .setMessage("Started updating server with iDRAC IP: " + iDRACOrHostIP);
        }
        customEvent.setSeverity("Informational");
        notifier.PostEvent(customEvent);

    }

    /**
     * Reuses customEvent, creating one only when no earlier post set it, and overwrites source,
     * severity ('Critical' for errors, otherwise 'Informational') and message before each post.
     * For non-host calls the given address is ignored in favour of the console address.
     */
    private void postNotificationEvent(String message, String iDRACOrHostIP, boolean isHost,
            boolean isError) {
        if (null == customEvent) {
            customEvent = notifier
                    .CreateCustomEvent(CommonConstants.VM_CONSOLE_FIRMWARE_UPDATE_MSG_ID);
        }
        if (isHost) {
            customEvent.setSourceName(iDRACOrHostIP);
        } else {
            customEvent.setSourceName(consoleNetworkAddress);
        }
        if (isError) {
            customEvent.setSeverity("Critical");
        } else {
            customEvent.setSeverity("Informational");
        }

        customEvent.setMessage(message);
        notifier.PostEvent(customEvent);

    }
    
	/**
	 * Prefixes the detail with '|', the UTC date from SpectreUtils, '|' and ': ' before passing it
	 * to the group, e.g. detail 'X' becomes '|<date>|: X'.
	 */
	private void updateTaskHistoryDetail(TaskStatus status, Device host, String summary,
			String detail) {
		group.updateTaskHistoryDetail(status, host, summary, new StringBuilder()
				.append("|").append(SpectreUtils.getUTCDate()).append("|").append(": ")
				.append(detail).toString());
	}
	
	/**
	 * Same prefix, also forwarding the LC error code and text to the group.
	 */
	private void updateTaskHistoryDetail(TaskStatus status, Device host, String summary,
			String detail, String LCErrorCode, String LCErrorStr) {
		group.updateTaskHistoryDetail(status, host, summary, new StringBuilder()
				.append("|").append(SpectreUtils.getUTCDate()).append("|").append(": ")
				.append(detail).toString(), LCErrorCode, LCErrorStr);
	}

    /**
     * Accessors for the console repository; no other method in this class reads the field.
     */
    public VMConsoleRepository getVmConsoleRepository() {
        return vmConsoleRepository;
    }

    public void setVmConsoleRepository(VMConsoleRepository vmConsoleRepository) {
        this.vmConsoleRepository = vmConsoleRepository;
    }

    @Override
    protected boolean isAuthInfoRequired() {
        return false;
    }

    public FirmwareUpdateRepository getFirmwareUpdateRepository() {
        return firmwareUpdateRepository;
    }

    /**
     * Setters supply the collaborators that processTask and its helpers call; the getters return
     * the same references unchanged.
     */
    public void setFirmwareUpdateRepository(FirmwareUpdateRepository firmwareUpdateRepository) {
        this.firmwareUpdateRepository = firmwareUpdateRepository;
    }

    public RacadmCommandsRepository getRacadmCommandsRepository() {
        return racadmCommandsRepository;
    }

    public void setRacadmCommandsRepository(RacadmCommandsRepository racadmCommandsRepository) {
        this.racadmCommandsRepository = racadmCommandsRepository;
    }

    public FirmwareUpdateMgr getFirmwareUpdateMgr() {
        return firmwareUpdateMgr;
    }

    public void setFirmwareUpdateMgr(FirmwareUpdateMgr firmwareUpdateMgr) {
        this.firmwareUpdateMgr = firmwareUpdateMgr;
    }

    public ServerConfigurationRepository getServerConfigurationDAO() {
        return serverConfigurationDAO;
    }

    public void setServerConfigurationDAO(ServerConfigurationRepository serverConfigurationDAO) {
        this.serverConfigurationDAO = serverConfigurationDAO;
    }

    public HardwareUpdateService getHardwareUpdateService() {
        return hardwareUpdateService;
    }

    public void setHardwareUpdateService(HardwareUpdateService hardwareUpdateService) {
        this.hardwareUpdateService = hardwareUpdateService;
    }

    public ProvisionMgr getProvisionMgr() {
        return provisionMgr;
    }

    public void setProvisionMgr(ProvisionMgr provisionMgr) {
        this.provisionMgr = provisionMgr;
    }
}
