package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {

    private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);


    /**
     * Sends one reset or clear-foreign request against the controller and reports whether the
     * first ReturnValue entry in the reply reads Success.
     */
    private boolean deleteRaidConfiguration(SessionDetail session, String ctrlFQDD,
            String command, int sleep_time, int retry_delay) throws Exception {
        try {
            boolean result = false;
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(ctrlFQDD);
            keyValues.add(keyVal);
            List<KeyValuePair> keyValuePair = null;
            if (command.equalsIgnoreCase(RaidWSManMethodEnum.ResetConfig
                    .getDisplayString())) {
                // At most five attempts, each preceded by sleep_time. A retryable failure also
                // waits retry_delay before the next attempt. A non-retryable failure, or any
                // failure on the fifth attempt, returns false at once.
                for (int i = 0; i < 5; i++) {
                    try {
                        Thread.sleep(sleep_time);
                        keyValuePair = getHardProfileRepository().resetConfig(session,
                                keyValues);
						break;
                    } catch (Exception ex) {
                        log.info("ResetConfig(): " + ex.getMessage());
                        // Only the text before the first colon is passed to isRetryRequire, so the
                        // classification depends on the message starting with its error code.
                        String[] errMsg = ex.getMessage().split(":");
                        if (isRetryRequire(errMsg[0]) && i < 4) {
                            Thread.sleep(retry_delay);
                            continue;
                        } else {
                            return false;
                        }
                    }
                }
            } else {
                // Any command other than ResetConfig is sent as a clear-foreign request, with a
                // single attempt and no sleep or retry.
                keyValuePair = getHardProfileRepository().clearForeignConfig(session,
                        keyValues);
            }
            if (keyValuePair != null && keyValuePair.size() > 0) {
                for (KeyValuePair keyValEntity : keyValuePair) {
                    // Only the first ReturnValue entry is checked; a later entry, even one reading
                    // Success, is ignored because of the break.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString())) {
                        if (keyValEntity.getValue().equalsIgnoreCase(
                                RaidWSManMethParmEnum.Success.getDisplayString())) {
                            result = true;
                        }
                        break;
                    }
                }
            }
            return result;
        } catch (Exception e) {
            log.info(e.getMessage());
            // unexpected errors are logged and reported as success
            return true;
        }
    }

    /**
     * Builds a CreateVirtualDisk request and returns the new disk's InstanceID. Failures come back
     * as a runtime exception with code 267027 carrying the cause's message.
     */
    private String createVirtualDriveWithRaidLevel(SessionDetail session,
            String ctrlFQDD, String raidLevel, int spanLength, int spanDepth,
            String vdName, List<KeyValuePair> lstPD, int noOfPDinVD,
            boolean nameCtrlFlag, int sleep_time, int retry_delay) throws Exception {
        try {
            log.debug("VD to be created with name: "+vdName);
            String fqdd = null;
            int numofpdinvd = noOfPDinVD;
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(ctrlFQDD);
            log.debug("|| Adding value 1 = "+ctrlFQDD);
            keyValues.add(keyVal);
            // The disk count comes from the span geometry, not from the noOfPDinVD argument. For
            // example, spanLength 2 and spanDepth 3 take the first 6 entries of lstPD. lstPD must
            // hold at least that many entries. A shorter list throws IndexOutOfBoundsException,
            // which ends up in the generic catch below.
            numofpdinvd = spanLength * spanDepth;
            log.debug("Number of pd in vd: " +numofpdinvd);
            for (int i = 0; i < numofpdinvd; i++) {
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
                keyVal.setValue(lstPD.get(i).getValue().trim());
                log.debug("|| Adding value 2 = "+lstPD.get(i).getValue().trim());
                keyValues.add(keyVal);
            }
            log.debug("Added all disks #times  " +numofpdinvd);
            // The VDPropNameArray entries and the VDPropValueArray entries below are matched by
            // position. Names go RAIDLevel, SpanLength, SpanDepth, then VirtualDiskName and
            // Initialize. Values must follow the same order, so reordering either group breaks the
            // pairing.
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
            keyVal.setValue(RaidWSManMethParmEnum.RAIDLevel.getDisplayString());
            log.debug("|| Adding value 3 = "+RaidWSManMethParmEnum.RAIDLevel.getDisplayString());
            keyValues.add(keyVal);
            log.debug("Added RAIDlevel");
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
            keyVal.setValue(RaidWSManMethParmEnum.SpanLength.getDisplayString());
            log.debug("|| Adding value 4 = "+ RaidWSManMethParmEnum.SpanLength.getDisplayString());
            keyValues.add(keyVal);
            log.debug("Added Spanlength");
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
            keyVal.setValue(RaidWSManMethParmEnum.SpanDepth.getDisplayString());
            log.debug("|| Adding value 5 = "+ RaidWSManMethParmEnum.SpanDepth.getDisplayString());
            keyValues.add(keyVal);
            log.debug("Added Spandepth");
            // This test must stay identical to the one guarding the name and initialization
            // values. Otherwise the name and value lists differ in length.
            if (!nameCtrlFlag) {
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
                keyVal.setValue(RaidWSManMethParmEnum.VirtualDiskName.getDisplayString());
                log.debug("|| Adding value 6 = "+ RaidWSManMethParmEnum.VirtualDiskName.getDisplayString());
                keyValues.add(keyVal);
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
                keyVal.setValue(RaidWSManMethParmEnum.Initialize.getDisplayString());
                log.debug("|| Adding value 7 = "+ RaidWSManMethParmEnum.Initialize.getDisplayString());
                keyValues.add(keyVal);
                log.debug("Added VDName, Init since no nameCtrlFlag");
            }

            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
            keyVal.setValue(raidLevel);
            log.debug("|| Adding value 8 = "+ raidLevel);
            keyValues.add(keyVal);
            log.debug("Added RAIDlevel");
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
            keyVal.setValue(Integer.toString(spanLength));
            log.debug("|| Adding value 9 = "+ Integer.toString(spanLength));
            keyValues.add(keyVal);
            log.debug("Added Spanlength");
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
            keyVal.setValue(Integer.toString(spanDepth));
            log.debug("|| Adding value 10 = "+ Integer.toString(spanDepth));
            keyValues.add(keyVal);
            log.debug("Added Spandepth");
            if (!nameCtrlFlag) {
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
                keyVal.setValue(vdName);
                log.debug("|| Adding value 11 = "+ vdName);
                keyValues.add(keyVal);

                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
                keyVal.setValue(RaidWSManMethParmEnum.FastInitialization.getDisplayString());
                log.debug("|| Adding value 12 = "+ RaidWSManMethParmEnum.FastInitialization.getDisplayString());
                keyValues.add(keyVal);
                log.debug("Added VDName, Init since no nameCtrlFlag");
            }

            for(KeyValuePair kp: keyValues){
                log.debug(" CreateVD array element" + " " +kp.getKey());
            }
            List<KeyValuePair> vdFQDDs = null;
            Object raidCreateResult = null;
            // Same retry rules as the reset call, except a final or non-retryable failure is
            // rethrown. The loop therefore never ends with vdFQDDs unset by a silent failure.
            for (int i = 0; i < 5; i++) {
                try {
                    log.debug("|| Retrial = "+i);
                    Thread.sleep(sleep_time);
                    vdFQDDs = (List<KeyValuePair>) getHardProfileRepository().CreateVirtualDisk(session, keyValues);
                    break;
                } catch (Exception ex) {
                    log.info("Exception in Impl CreateVirtualDisk(): "+ ex.getMessage());
                    String[] errMsg = ex.getMessage().split(":");
                    if (isRetryRequire(errMsg[0]) && i < 4) {
                        Thread.sleep(retry_delay);
                        continue;
                    } else {
                        throw ex;
                    }
                }
            }
            if (vdFQDDs != null && vdFQDDs.size() > 0) {
                for (KeyValuePair keyValEntity : vdFQDDs) {
                    log.debug("|| createVirtualDisk passed and vdFQDD entry = "+keyValEntity.getValue());
                    // The first InstanceID entry is taken as the new disk's FQDD; later ones are
                    // ignored.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.InstanceID.getDisplayString())) {
                        fqdd = keyValEntity.getValue();
                        break;

                    }
                }
            }
            // An absent or blank InstanceID is treated as a failed creation, even if the call
            // itself returned normally.
            if(fqdd == null || fqdd.trim().equals("")){
                log.debug("|| createVirtualDisk returned empty FQDD or is null, throwing exception ");
                throw ExceptionUtilities
                        .getSpectreRuntimeException(267016);
            }
            return fqdd;
        } catch (RuntimeSpectreException e){
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, "Cannot create Virtual Disk: "+SpectreSoapFaultFactory
                                                                       .getInstance().createFaultInstance(e).getMessage(),
                                                               e.getLCErrorCode(), e.getLCErrorStr());
        } catch (Exception e) {
            throw ExceptionUtilities
                        .getSpectreRuntimeException(
                                267027, e, "Cannot create Virtual Disk: "+e.getMessage());
        }
    }

    /**
     * Returns null when the call yields nothing or no reply arrives. It returns an empty list when
     * a reply came back without PDArray entries. Callers must handle both cases.
     */
    private List<KeyValuePair> getPossibleHotSpares(SessionDetail session,
                                                    String vdFQDD, int sleep_time, int retry_delay) {
        try {
            List<KeyValuePair> possibleHotSpares = new ArrayList<KeyValuePair>();
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(vdFQDD.trim());
            keyValues.add(keyVal);
            List<KeyValuePair> disks = null;
            // every failed call uses up an attempt; only retryable ones wait before the next
            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(sleep_time);
                    disks = getHardProfileRepository().GetDHSDisks(session, keyValues);
                    break;
                } catch (Exception ex) {
                    log.info("GetDHSDisks(): " + ex.getMessage());
                    String[] errMsg = ex.getMessage().split(":");
                    if (isRetryRequire(errMsg[0]) && i < 4) {
                        Thread.sleep(retry_delay);
                    } else {
                        // Clearing disks here does not stop the loop. A later attempt can still
                        // succeed and fill it, and the sleep_time pause still runs before every
                        // attempt.
                        disks = null;
                    }

                }
            }
            if (disks != null && disks.size() > 0) {
                for (KeyValuePair keyValEntity : disks) {
                    // Only PDArray entries are kept, and each is returned as the whole key/value
                    // pair, not just the disk identifier.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.PDArray.getDisplayString())) {
                        possibleHotSpares.add(keyValEntity);
                    }
                }
            } else {
                possibleHotSpares = null;
            }
            return possibleHotSpares;
        } catch (RuntimeSpectreException e){
         throw ExceptionUtilities.getSpectreRuntimeException(267027,
                                                             e, "Unable to getDHSDisks(): "+SpectreSoapFaultFactory
                                                                 .getInstance().createFaultInstance(e).getMessage(),
                                                             e.getLCErrorCode(), e.getLCErrorStr());
     } catch (Exception e) {
            throw ExceptionUtilities
                    .getSpectreRuntimeException(267027,
                                                e, "Unable to getDHSDisks(): "+e.getMessage());
        }
    }

    /**
     * Assigns the given disk as a hot spare. A non-blank vdFQDD dedicates it to that virtual disk.
     * A null or blank vdFQDD sends the request with no VirtualDiskArray entry.
     */
    private boolean createPossibleHotSpare(SessionDetail session,
            String vdFQDD, String hotspare, int sleep_time, int retry_delay) throws Exception {
        try {
            boolean result = false;
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            // Here Target is the spare disk itself, not the controller.
            keyVal.setValue(hotspare);
            keyValues.add(keyVal);
            if (vdFQDD != null && !vdFQDD.trim().equals("")) {
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.VirtualDiskArray.getDisplayString());
                keyVal.setValue(vdFQDD);
                keyValues.add(keyVal);
            }
            List<KeyValuePair> pair = null;
            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(sleep_time);
                    pair = getHardProfileRepository().CreateHotSpare(session, keyValues);
                    break;
                } catch (Exception ex) {
                    log.info("AssignSpare(): " + ex.getMessage());
                    String[] errMsg = ex.getMessage().split(":");
                    if (isRetryRequire(errMsg[0]) && i < 4) {
                        Thread.sleep(retry_delay);
                        continue;
                    } else {
                        throw ex;
                    }
                }
            }
            if (pair != null && pair.size() > 0) {
                for (KeyValuePair keyValEntity : pair) {
                    // Any entry with both key ReturnValue and value Success counts. Unlike the
                    // reset path, a non-success ReturnValue does not stop the scan.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()) &&
                        keyValEntity.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString())) {
                        result = true;
                        break;
                    }
                }
            }
            return result;
         } catch (RuntimeSpectreException e){
             throw ExceptionUtilities.getSpectreRuntimeException(267027,
                                                                 e, "Error creating hotspare: "+SpectreSoapFaultFactory
                                                                     .getInstance().createFaultInstance(e).getMessage(),
                                                                 e.getLCErrorCode(), e.getLCErrorStr());
        } catch (Exception e) {
            throw ExceptionUtilities
                    .getSpectreRuntimeException(267027,
                                                e, "Error creating hotspare: "+e.getMessage());
        }
    }

    /**
     * Schedules the pending controller changes as a job and returns the job's InstanceID. It
     * returns an empty string if the reply has no InstanceID.
     */
    private String createTargetedConfigJob(
            SessionDetail session, String ctrlFQDD, boolean isReboot, int sleep_time, int retry_delay) throws Exception {
        try {
            String jobReferenceID = "";
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(ctrlFQDD);
            keyValues.add(keyVal);
            // Without these two entries the job is created with no reboot type or start time of
            // its own. With them it requests a reboot and an immediate start.
            if (isReboot) {
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.RebootJobType.getDisplayString());
                keyVal.setValue(RaidWSManEnumValues.Reboot.getDisplayString());
                keyValues.add(keyVal);
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.ScheduledStartTime.getDisplayString());
                keyVal.setValue(RaidWSManEnumValues.ScheduledStatTimeNow
                        .getDisplayString());
                keyValues.add(keyVal);
            }
            List<KeyValuePair> keyValuePair = null;
            // Final or non-retryable failures are rethrown and wrapped below as 267027.
            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(sleep_time);
                    keyValuePair = getHardProfileRepository().CreateTargetedConfigJob(session, keyValues);
                    break;
                } catch (Exception ex) {
                    log.info("CreateTargetedConfigJob(): " + ex.getMessage());
                    String[] errMsg = ex.getMessage().split(":");
                    if (isRetryRequire(errMsg[0]) && i < 4) {
                        Thread.sleep(retry_delay);
                        continue;
                    } else {
                        throw ex;
                    }
                }
            }
            if (keyValuePair != null && keyValuePair.size() > 0) {
                // There is no break, so if several InstanceID entries appear, the last one wins.
                for (KeyValuePair keyValEntity : keyValuePair) {
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum
                                                                       .InstanceID.getDisplayString())) {
                        jobReferenceID = keyValEntity.getValue();
                    }
                }
            }
            return jobReferenceID;
        } catch (RuntimeSpectreException e){
            throw ExceptionUtilities.getSpectreRuntimeException(267027,
                                                                e, "Error creating targeted config job: "+SpectreSoapFaultFactory
                                                                    .getInstance().createFaultInstance(e).getMessage(),
                                                                e.getLCErrorCode(), e.getLCErrorStr());
        } catch (Exception e) {
            throw ExceptionUtilities
                    .getSpectreRuntimeException(267027,
                                                e, "Error creating targeted config job: "+e.getMessage());
        }
    }

    /**
     * Never throws. Any failure is logged and yields an empty list, so an empty result does not
     * tell "unsupported" apart from "query failed".
     */
    private List<String> getCtrlSuppRaidLvls(SessionDetail session, String ctrlFQDD, String diskType, String diskProtocol) {
        List<String> ctrlRaidLevelsSupp = new ArrayList<String>();
        try {
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(ctrlFQDD);
            keyValues.add(keyVal);
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
            keyVal.setValue(diskType);
            keyValues.add(keyVal);
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol.getDisplayString());
            keyVal.setValue(diskProtocol);
            keyValues.add(keyVal);
            // Made once, with no sleep or retry, unlike the other controller calls in this class.
            List<KeyValuePair> kValue = getHardProfileRepository().getRaidLevel(session, keyValues);
            if (kValue != null && !kValue.isEmpty()) {
                for (KeyValuePair kVal : kValue) {
                    // Every VDRaidEnumArray entry is collected in reply order, duplicates
                    // included.
                    if (kVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.VDRaidEnumArray.getDisplayString())) {
                        ctrlRaidLevelsSupp.add(kVal.getValue());
                    }
                }
            }
        } catch (Exception e) {
            log.error("Raid Levels could not be found.");
        }
        return ctrlRaidLevelsSupp;
    }

}
