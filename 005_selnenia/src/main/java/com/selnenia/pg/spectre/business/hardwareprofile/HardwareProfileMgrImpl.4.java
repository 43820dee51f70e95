package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.VDCtrlMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RaidTypesEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {
    private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

    private String VD_NAME_PREFIX = "VD";

    /*
     * Applies the RAID layout of a reference system to the target server:
     * creates the virtual disks and hot spares per controller, then queues
     * the config jobs with a reboot job and polls them to completion.
     */
    private String performReferenceRaidConfiguration(String raidXml,
            SessionDetail session, StringBuilder raidMessages) {
        List<String> jobRefs = new ArrayList<String>();
        List<String> newVDs = new ArrayList<String>();
        List<VDCtrlMap> entityMap = new ArrayList<VDCtrlMap>();
        try {
            int vdCount = 0;
            boolean nameCtrlFlag = false;
            boolean isDedicatedExists = false;
            RaidTopology sourceTopology = findReferenceSystemRaidTopology(raidXml);
            if (sourceTopology != null && sourceTopology.getCtrlInfo() != null
                    && sourceTopology.getCtrlInfo().size() > 0) {
                List<RaidConfigDetails> targetSystemDetails = getHardProfileRepository()
                        .getRaidTopologyDetail(session);
                RaidTopology targetTopology = getRaidDetails(targetSystemDetails);
                List<ControllerInfo> targetCtrlMap = compareTopologies(
                        sourceTopology, targetTopology, session, raidMessages);
                if (targetCtrlMap != null && targetCtrlMap.size() > 0) {
                    String msg = FriendlyLogMessage.createLogMessage("START_CLONE_RAID",
                            new String[] {session.getIpAddress()});
                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                    for (ControllerInfo targetCtrl : targetCtrlMap) {
                        if (targetCtrl.getVDInfo() != null
                                && targetCtrl.getVDInfo().size() > 0) {
                            // nameCtrlFlag keeps its value from the previous controller when this
                            // controller's name is empty.
                            if (targetCtrl.getControllerName().length() > 0) {
                                nameCtrlFlag = SpectreUtils.isSubStrMatch(
                                        targetCtrl.getControllerName(), "SAS", " ")
                                        || HPUtils.boolSuppRaidCtrl(
                                                targetCtrl.getControllerName(), " ");
                            }
                            boolean isVirtualDiskCreated = false;
                            int vdCountPerController = 0;
                            // setting raid capable disks
                            List<RaidViewPDEntity> allPDs = findPDs(session);
                            makeRaidCapableDisks(session, allPDs,
                                    targetCtrl.getControllerFqdd(), true);
                            List<KeyValuePair> usedPDs = new ArrayList<KeyValuePair>();
                            for (VirtualDiskInfo virtualDisk : targetCtrl.getVDInfo()) {
                                if (virtualDisk.getDHInfo() != null
                                        && virtualDisk.getDHInfo().size() > 0) {
                                    // This flag is set across all controllers and never reset, so
                                    // a dedicated spare on one controller's reference disk affects
                                    // the warning given for later controllers.
                                    isDedicatedExists = true;
                                }
                                RaidTypesEnum raidTypesEnum = RaidTypesEnum
                                        .getRaidByDisplayStr(virtualDisk
                                                .getRaidLevel().value());
                                // Reference virtual disks whose level maps to NoRAID are skipped
                                // without a message.
                                if (!IdentifyRaidLevel(raidTypesEnum.getRaidLevel())
                                        .equalsIgnoreCase(RaidWSManEnumValues.NoRAID
                                                .getDisplayString())) {
                                    try {
                                        boolean continue_to_main = false;
                                        // Counts STOR026 retries for this virtual disk; after five
                                        // the loop ends with nothing created, so the disk is
                                        // neither reported as failed nor counted.
                                        int i = 0;
                                        // retried while the controller reports STOR026
                                        while (i < 5) {
                                            try {
                                                List<KeyValuePair> lstPD = getSupportedPhysicalDisksForRaidLevel(
                                                        session,
                                                        targetCtrl.getControllerFqdd(),
                                                        IdentifyRaidLevel(raidTypesEnum
                                                                .getRaidLevel()),
                                                        RaidWSManEnumValues.DiskTypeAll
                                                                .getDisplayString(),
                                                        RaidWSManEnumValues.DiskProtocolAll
                                                                .getDisplayString(),
                                                        5000, 55000);
                                                if (lstPD != null && lstPD.size() > 0) {
                                                    boolean isCreateVD = true;
                                                    // When the controller offers fewer disks than the
                                                    // reference virtual disk used, disks from allPDs are
                                                    // tried one at a time and kept only if checkVDValues
                                                    // accepts the enlarged list; the disk is created
                                                    // only once the list reaches the reference count.
                                                    if (lstPD.size() < virtualDisk
                                                            .getPDInfo().size()) {
                                                        // try to complete the list with disks
                                                        // that are not yet supported for the level
                                                        isCreateVD = false;
                                                        boolean matched = false;
                                                        String[] arr1 = null;
                                                        String[] arr2 = null;
                                                        for (RaidViewPDEntity allPD : allPDs) {
                                                            matched = false;
                                                            // A physical disk counts as unmatched only when,
                                                            // against every offered disk, its FQDD differs but
                                                            // the third colon field is equal; any other pair
                                                            // sets matched.
                                                            for (KeyValuePair pd : lstPD) {
                                                                arr1 = pd.getValue()
                                                                        .trim().split(":");
                                                                arr2 = allPD.getFdqqPD()
                                                                        .trim().split(":");
                                                                if (!pd.getValue()
                                                                        .trim()
                                                                        .equalsIgnoreCase(
                                                                                allPD.getFdqqPD()
                                                                                        .trim())
                                                                        && arr1.length >= 3
                                                                        && arr2.length >= 2
                                                                        && arr1[2]
                                                                                .trim()
                                                                                .equalsIgnoreCase(
                                                                                        arr2[2]
                                                                                                .trim())) {
                                                                    continue;
                                                                }
                                                                matched = true;
                                                            }
                                                            if (!matched) {
                                                                // tmpPDList refers to the same list as lstPD, so a
                                                                // candidate disk stays in lstPD even when
                                                                // checkVDValues rejects it.
                                                                List<KeyValuePair> tmpPDList = lstPD;
                                                                KeyValuePair keyVal = new KeyValuePair();
                                                                keyVal.setKey(RaidWSManMethParmEnum.PDArray
                                                                        .getDisplayString());
                                                                keyVal.setValue(allPD
                                                                        .getFdqqPD().trim());
                                                                tmpPDList.add(keyVal);
                                                                if (checkVDValues(
                                                                        session,
                                                                        targetCtrl.getControllerFqdd(),
                                                                        IdentifyRaidLevel(raidTypesEnum
                                                                                .getRaidLevel()),
                                                                        tmpPDList, 5000, 55000)) {
                                                                    lstPD = tmpPDList;
                                                                    if (lstPD.size() >= virtualDisk
                                                                            .getPDInfo().size()) {
                                                                        isCreateVD = true;
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else if (lstPD.size() > virtualDisk
                                                            .getPDInfo().size()) {
                                                        // subList returns a view over the controller's list,
                                                        // and these entries are later added to usedPDs.
                                                        lstPD = lstPD.subList(0,
                                                                virtualDisk.getPDInfo().size());
                                                    }
                                                    if (isCreateVD) {
                                                        String vdFQDD = createVirtualDriveWithRaidLevel(
                                                                session,
                                                                targetCtrl.getControllerFqdd(),
                                                                IdentifyRaidLevel(raidTypesEnum
                                                                        .getRaidLevel()),
                                                                virtualDisk.getSpanLength()
                                                                        .intValue(),
                                                                VD_NAME_PREFIX
                                                                        + vdCountPerController,
                                                                lstPD,
                                                                virtualDisk.getPDInfo().size(),
                                                                nameCtrlFlag,
                                                                5000,
                                                                55000);
                                                        newVDs.add(vdFQDD);
                                                        log.info("Create Virtual Disk returned temporary FQDD: "
                                                                + vdFQDD);
                                                        vdCount++;
                                                        vdCountPerController++;
                                                        usedPDs.addAll(lstPD);
                                                        isVirtualDiskCreated = true;
                                                        break;
                                                    }
                                                    // Reached when the list could not be completed; the
                                                    // loop is left so the next reference virtual disk on
                                                    // this controller is tried.
                                                    msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                                            new String[] {session.getIpAddress(),
                                                                    targetCtrl.getControllerName(),
                                                                    raidTypesEnum.getRaidLevel()});
                                                    raidMessages.append("Virtual disk failed on host: "
                                                            + session.getIpAddress()
                                                            + " for controller: "
                                                            + targetCtrl.getControllerName()
                                                            + " with raid level: "
                                                            + virtualDisk.getRaidLevel() + ".\n");
                                                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                                                    break;
                                                }
                                                // Reached when the controller offers no supported
                                                // disks for this RAID level.
                                                msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                                        new String[] {session.getIpAddress(),
                                                                targetCtrl.getControllerName(),
                                                                raidTypesEnum.getRaidLevel()});
                                                raidMessages.append("Virtual disk failed on host: "
                                                        + session.getIpAddress()
                                                        + " for controller: "
                                                        + targetCtrl.getControllerName()
                                                        + " and raid level: "
                                                        + virtualDisk.getRaidLevel() + ".\n");
                                                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                                                continue_to_main = true;
                                                break;
                                            } catch (RuntimeSpectreException re) {
                                                // Only the text before the first colon is compared
                                                // with STOR026, so the message must start with that
                                                // code for a retry to happen.
                                                String[] errMsg = re.getMessage().split(":");
                                                if (errMsg[0].equalsIgnoreCase("STOR026")
                                                        && i < 5) {
                                                    // Waits sixty seconds between STOR026 retries, so
                                                    // five retries can hold this controller for about
                                                    // five minutes before the loop gives up.
                                                    Thread.sleep(60000);
                                                    log.info("Retrying to create virtual disk again...");
                                                    i++;
                                                    continue;
                                                }
                                                throw re;
                                            }
                                        }
                                    } catch (RuntimeSpectreException re) {
                                        // STOR012 is the one controller error that aborts the
                                        // whole run; every other failure for a single virtual disk
                                        // is written to raidMessages and the next disk is tried.
                                        if (re.getLCErrorCode() != null
                                                && re.getLCErrorCode()
                                                        .equalsIgnoreCase("STOR012")) {
                                            throw re;
                                        }
                                        msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                                new String[] {session.getIpAddress(),
                                                        targetCtrl.getControllerName(),
                                                        raidTypesEnum.getRaidLevel()});
                                        raidMessages.append("Virtual disk failed on host: "
                                                + session.getIpAddress()
                                                + " for controller: "
                                                + targetCtrl.getControllerName()
                                                + " with raid level: "
                                                + virtualDisk.getRaidLevel() + ".\n");
                                        log.info(msg);
                                        log.error(re.getMessage(), re);
                                    } catch (Exception e) {
                                        msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                                new String[] {session.getIpAddress(),
                                                        targetCtrl.getControllerName(),
                                                        raidTypesEnum.getRaidLevel()});
                                        raidMessages.append("Virtual disk failed on host: "
                                                + session.getIpAddress()
                                                + " for controller: "
                                                + targetCtrl.getControllerName()
                                                + " with raid level: "
                                                + virtualDisk.getRaidLevel() + ".\n");
                                        log.info(msg);
                                        log.error(e.getMessage(), e);
                                    }
                                }
                            }
                            if (isVirtualDiskCreated) {
                                int i = 0;
                                while (i < 5) {
                                    try {
                                        // usedPDsCopy is the same list as usedPDs, so disks added
                                        // during a failed attempt remain marked as used on a
                                        // retry.
                                        List<KeyValuePair> usedPDsCopy = usedPDs;
                                        // Dedicated hot spares are created only when exactly one
                                        // virtual disk has been created so far in the whole run,
                                        // counting earlier controllers, and only from the first
                                        // reference virtual disk's spare list.
                                        if (newVDs != null && newVDs.size() == 1) {
                                            if (targetCtrl.getVDInfo().get(0).getDHInfo() != null
                                                    && targetCtrl.getVDInfo().get(0)
                                                            .getDHInfo().size() > 0) {
                                                int possibleHotSpares = targetCtrl
                                                        .getVDInfo().get(0).getDHInfo().size();
                                                List<KeyValuePair> hotspares = getPossibleHotSpares(
                                                        session,
                                                        newVDs.get(0),
                                                        5000,
                                                        55000);
                                                if (hotspares != null
                                                        && hotspares.size() > 0) {
                                                    // Creates no more dedicated spares than the
                                                    // controller offers; for example 3 in the reference
                                                    // and 2 offered gives 2.
                                                    if (hotspares.size() < possibleHotSpares) {
                                                        possibleHotSpares = hotspares.size();
                                                    }
                                                    for (int j = 0; j < possibleHotSpares; j++) {
                                                        String vdName = newVDs.get(0);
                                                        try {
                                                            if (createPossibleHotSpare(
                                                                    session,
                                                                    vdName,
                                                                    hotspares.get(j).getValue(),
                                                                    5000,
                                                                    55000)) {
                                                                usedPDsCopy.add(hotspares.get(j));
                                                                msg = FriendlyLogMessage.createLogMessage("DEDICATED_HOTSPARE_SUCCESS",
                                                                        new String[] {session.getIpAddress(),
                                                                                vdName,
                                                                                targetCtrl.getControllerName()});
                                                                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                                                            }
                                                        } catch (Exception e) {
                                                            log.info(e.getMessage(), e);
                                                        }
                                                    }
                                                } else {
                                                    msg = FriendlyLogMessage.createLogMessage("NO_DEDICATED_HOTSPARE",
                                                            new String[] {session.getIpAddress(),
                                                                    targetCtrl.getControllerName(),
                                                                    newVDs.get(0)});
                                                    raidMessages.append("Cannot create dedicated hotspare(s) on host: "
                                                            + session.getIpAddress()
                                                            + " for controller: "
                                                            + targetCtrl.getControllerName()
                                                            + " and virtual disk: "
                                                            + newVDs.get(0) + ".\n");
                                                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                                                }
                                            }
                                        } else if (isDedicatedExists && newVDs != null
                                                && newVDs.size() > 1) {
                                            raidMessages.append("Cannot create dedicated hotspare(s) on host: "
                                                    + session.getIpAddress()
                                                    + " for controller: "
                                                    + targetCtrl.getControllerName()
                                                    + ", because there are more than one virtual disks.\n");
                                            log.info("Cannot create dedicated hotspare(s) on host: "
                                                    + session.getIpAddress()
                                                    + " for controller: "
                                                    + targetCtrl.getControllerName()
                                                    + ", because there are more than one virtual disks.");
                                        }
                                        /**
                                         * Creating GlobalHotspare(s)
                                         */
                                        if (usedPDsCopy.size() < allPDs.size()
                                                && targetCtrl.getGHInfo() != null
                                                && targetCtrl.getGHInfo().size() > 0) {
                                            int global_hot_spares = targetCtrl.getGHInfo().size();
                                            for (int p1 = 0; p1 < allPDs.size(); p1++) {
                                                boolean isUsed = false;
                                                for (int p2 = 0; p2 < usedPDsCopy.size(); p2++) {
                                                    if (allPDs.get(p1).getFdqqPD()
                                                            .equalsIgnoreCase(usedPDsCopy.get(p2).getValue())) {
                                                        isUsed = true;
                                                        break;
                                                    }
                                                }
                                                try {
                                                    if (!isUsed
                                                            && createPossibleHotSpare(
                                                                    session,
                                                                    null,
                                                                    allPDs.get(p1).getFdqqPD(),
                                                                    5000,
                                                                    55000)) {
                                                        msg = FriendlyLogMessage.createLogMessage("GLOBAL_HOTSPARE_SUCCESS",
                                                                new String[] {session.getIpAddress(),
                                                                        targetCtrl.getControllerName()});
                                                        log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                                                        log.info(msg);
                                                        if (--global_hot_spares <= 0) {
                                                            break;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    log.info("Global Hotspare: " + e.getMessage(), e);
                                                }
                                                // Each disk checked is marked as used whether or not
                                                // it became a spare, so no disk is tried twice in
                                                // one pass.
                                                KeyValuePair keyVal = new KeyValuePair();
                                                keyVal.setKey(RaidWSManMethParmEnum.PDArray
                                                        .getDisplayString());
                                                keyVal.setValue(allPDs.get(p1).getFdqqPD());
                                                usedPDsCopy.add(keyVal);
                                            }
                                        }
                                        break;
                                    } catch (Exception ex) {
                                        String[] errMsg = ex.getMessage().split(":");
                                        if (errMsg[0].equalsIgnoreCase("STOR026") && i < 5) {
                                            Thread.sleep(60000);
                                            log.info("Retrying to create hot-spare(s) again...");
                                        } else {
                                            raidMessages.append(ex.getMessage());
                                        }
                                        i++;
                                    }
                                }
                            } else {
                                msg = FriendlyLogMessage.createLogMessage("VIRTUAL_DISK_NOT_FOUND",
                                        new String[] {session.getIpAddress(),
                                                targetCtrl.getControllerName()});
                                raidMessages.append("No virtual disk created on host: "
                                        + session.getIpAddress() + " for controller: "
                                        + targetCtrl.getControllerName() + ".\n");
                                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                            }
                            if (isVirtualDiskCreated) {
                                String jobRef = createTargetedConfigJob(
                                        session,
                                        targetCtrl.getControllerFqdd(),
                                        false, 5000, 55000);
                                log.info("Job reference number: " + jobRef
                                        + " for host: " + session.getServiceTag());
                                // A config job is queued only for controllers that got at least
                                // one new virtual disk; without a job reference that controller's
                                // changes are reported as skipped.
                                if (jobRef != null && !jobRef.trim().isEmpty()) {
                                    jobRefs.add(jobRef);
                                    VDCtrlMap entity = new VDCtrlMap();
                                    entity.setCtrlFqdd(targetCtrl.getControllerFqdd());
                                    // Stores how many virtual disks were made so poolForVDStatus
                                    // can later check this controller's count.
                                    entity.setVdCounter(vdCountPerController);
                                    entityMap.add(entity);
                                    continue;
                                }
                                raidMessages.append("Configurations skipped as LC is unable to create reboot job for controller: "
                                        + targetCtrl.getControllerFqdd());
                                log.error("Configurations skipped as LC is unable to create reboot job for controller: "
                                        + targetCtrl.getControllerFqdd());
                            }
                            continue;
                        }
                        msg = FriendlyLogMessage.createLogMessage("RAID_CONFIGURATION_SKIPPED_FOR_CONTROLLER",
                                new String[] {session.getIpAddress(),
                                        targetCtrl.getControllerName()});
                        raidMessages.append("Raid configuration failed for host: "
                                + session.getIpAddress() + " on controller: "
                                + targetCtrl.getControllerName() + ".\n");
                        log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                    }
                    String rebootJobRef = "";
                    if (jobRefs.size() > 0) {
                        rebootJobRef = createRebootJob(session, 5000, 55000);
                        if (rebootJobRef == null || rebootJobRef.trim().isEmpty()) {
                            ExceptionUtilities.handleSpectreRuntimeException(267166,
                                    new String[] {session.getIpAddress()});
                        }
                        // the reboot job is queued together with the config jobs
                        jobRefs.add(rebootJobRef);
                        getHardProfileRepository().setupJobQueue(
                                session.getIpAddress(), session.getUserName(),
                                session.getPassword(), jobRefs);
                        jobRefs.remove(rebootJobRef);
                        // The reboot job is polled first and each config job after it.
                        poolForJob(session, rebootJobRef);
                        for (String jobRef : jobRefs) {
                            poolForJob(session, jobRef);
                        }
                        if (!isReadyForNextCmd(session)) {
                            msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE",
                                    new String[] {session.getIpAddress()});
                            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                            ExceptionUtilities.handleSpectreRuntimeException(267120);
                        }
                        // Every controller with a queued job must report its expected virtual
                        // disks, otherwise the run fails with error 267019.
                        for (VDCtrlMap ent : entityMap) {
                            if (poolForVDStatus(session, ent.getCtrlFqdd(),
                                    ent.getVdCounter(), 5000, 55000)) {
                                continue;
                            }
                            ExceptionUtilities.handleRuntimeSpectre(267019,
                                    new String[] {session.getIpAddress()});
                        }
                        msg = FriendlyLogMessage.createLogMessage("PERFORM_CLONE_RAID_CONFIGURATION",
                                new String[] {session.getIpAddress()});
                        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                    } else {
                        log.error("No jobs found to execute.");
                        ExceptionUtilities.handleSpectreRuntimeException(267165,
                                new String[] {session.getIpAddress()});
                    }
                } else {
                    // When no target controller matches the reference topology, express
                    // configuration runs instead, and vdCount is set to 1 so the zero-disk check
                    // below does not fail.
                    String msg = FriendlyLogMessage.createLogMessage("PERFORM_CUSTOM_INSTEAD_OF_CLONE",
                            new String[] {session.getIpAddress()});
                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                    performExpressRaidConfiguration(session, raidMessages);
                    raidMessages.append("Performed custom raid configuration on host: "
                            + session.getIpAddress() + ".\n");
                    vdCount = 1;
                }
                // Fails with all collected messages when no virtual disk was created at all.
                if (vdCount <= 0) {
                    throw ExceptionUtilities.getSpectreRuntimeException(267027,
                            raidMessages.toString());
                }
                return raidMessages.toString();
            }
        } catch (RuntimeSpectreException re) {
            log.error("Error Message: " + re.getMessage() + "[LC Error Code: "
                    + re.getLCErrorCode() + ", LC Error Message: "
                    + re.getLCErrorStr() + "]");
            // On any failure the queued config jobs are deleted; the original exception is
            // rethrown, and any other exception is wrapped as error 267027.
            if (jobRefs.size() > 0) {
                deleteJobs(session, jobRefs);
            }
            throw re;
        } catch (Exception e) {
            log.error("Error: " + e.getMessage());
            if (jobRefs.size() > 0) {
                deleteJobs(session, jobRefs);
            }
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e,
                    e.getMessage());
        }
        // Reached only when the reference topology has no controllers; the warning is returned
        // rather than thrown.
        raidXml = "Warning R001: No controller(s) found on reference server";
        return raidXml;
    }
}
