package com.selnenia.pg.spectre.business.hardwareprofile;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.GlobalHotspareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.PhysicalDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {

    private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

    // compare and return destination topology controller.
    private List<ControllerInfo> compareTopologies(RaidTopology sourceTopology, RaidTopology targetTopology,
            SessionDetail destServerSession, StringBuilder raidMessages) throws Exception {

        List<ControllerInfo> ctrlList = new ArrayList<ControllerInfo>();
        List<ControllerInfo> raidSrcTopoCtrlList = new ArrayList<ControllerInfo>();
        List<ControllerInfo> raidTgtTopoCtrlList = new ArrayList<ControllerInfo>();
        List<VirtualDiskInfo> raidSrcTopoVDList = null;
        VirtualDiskInfo virtualDiskInfo = null;
        List<String> suppRaidLvls = null;
        PhysicalDiskInfo pdInfo = null;
        DedicatedHotSpareInfo dhInfo = null;
        GlobalHotspareInfo ghInfo = null;
        ControllerInfo ctrlTgObj = null;
        boolean isFlag = false;
        boolean isPDRepeated = false;
        // Holds FQDDs of source VDs that share a physical disk with another VD on the same
        // controller. It is never cleared between controllers, and every VD in it is later left
        // out of the destination.
        Hashtable<String, String> htable = new Hashtable<String, String>();
        boolean isCtrlFound = false;

        // get the pd info
        List<RaidViewPDEntity> targetPDs = findPDs(destServerSession);

        // findPDs returns null on failure, so the null check also covers repository errors.
        if (sourceTopology == null || targetTopology == null || targetPDs == null || targetPDs.size() <= 0) {
            log.error("No topology found");
            return null;
        }

        raidSrcTopoCtrlList = sourceTopology.getCtrlInfo();
        raidTgtTopoCtrlList = targetTopology.getCtrlInfo();

        // debug logging for further analysis
        try {
            log.debug("::compareTopologies Source=" + raidSrcTopoCtrlList.toString());
            log.debug("::compareTopologies Source size=" + raidSrcTopoCtrlList.size());
            log.debug("::compareTopologies Target=" + raidTgtTopoCtrlList.toString());
            log.debug("::compareTopologies Target size=" + raidTgtTopoCtrlList.size());
        } catch (Exception e) {
            // log and then move on. toString() or size() was the issue, but we don't care about debug log
            log.debug("::compareTopologies Source or Target topology had an exception or null entry");
        }

        // isFlag makes the destructive delete/reset run at most once per source controller.
        // isCtrlFound records whether a target match was accepted.
        for (ControllerInfo ctrlSrcObj : raidSrcTopoCtrlList) {
            isFlag = false;
            isCtrlFound = false;

            // If the controller has at least one virtual disk and the first vd has a raid level
            if (ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 0 && ctrlSrcObj.getVDInfo().get(0) != null
                    && ctrlSrcObj.getVDInfo().get(0).getRaidLevel() != null
                    && !ctrlSrcObj.getVDInfo().get(0).getRaidLevel().trim().isEmpty()) {
                // check for sliced vd from source controller i.e. same pd in different vd.
                if (ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 1) {
                    for (int i = 0; i < ctrlSrcObj.getVDInfo().size() - 1; i++) {
                        VirtualDiskInfo vd1 = ctrlSrcObj.getVDInfo().get(i);
                        if (vd1 == null || vd1.getPDInfo().size() <= 0) {
                            continue;
                        }
                        for (int j = i + 1; j < ctrlSrcObj.getVDInfo().size(); j++) {
                            VirtualDiskInfo vd2 = ctrlSrcObj.getVDInfo().get(j);
                            if (vd2 == null || vd2.getPDInfo().size() <= 0) {
                                continue;
                            }
                            // Breaking on the first shared disk is enough, because both VDs are
                            // already marked. Further matches would only repeat the same entries.
                            for (int k = 0; k < vd1.getPDInfo().size(); k++) {
                                isPDRepeated = false;
                                PhysicalDiskInfo pd1 = vd1.getPDInfo().get(k);
                                int l = 0;
                                while (l < vd2.getPDInfo().size()) {
                                    PhysicalDiskInfo pd2 = vd2.getPDInfo().get(l);
                                    // Disk identity is the trimmed FQDD compared
                                    // case-insensitively. A null FQDD on either disk throws here.
                                    if (pd2.getFullFdqq().trim().equalsIgnoreCase(pd1.getFullFdqq().trim())) {
                                        if (!htable.containsKey(vd1.getVirtualDiskFqdd())) {
                                            htable.put(vd1.getVirtualDiskFqdd(), vd1.getVirtualDiskFqdd());
                                            String[] params = { vd1.getVirtualDiskFqdd(), ctrlSrcObj.getControllerName() };
                                            String msg = FriendlyLogMessage.createLogMessage("SLICED_PD_ERROR", params);
                                            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                                            raidMessages.append("Reference Controller: " + ctrlSrcObj.getControllerName()
                                                    + " has virtual disk: " + vd1.getVirtualDiskFqdd() + " with sliced physical disk(s).\n");
                                        }
                                        if (!htable.containsKey(vd2.getVirtualDiskFqdd())) {
                                            htable.put(vd2.getVirtualDiskFqdd(), vd2.getVirtualDiskFqdd());
                                            String[] params = { vd2.getVirtualDiskFqdd(), ctrlSrcObj.getControllerName() };
                                            String msg = FriendlyLogMessage.createLogMessage("SLICED_PD_ERROR", params);
                                            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                                            raidMessages.append("Reference Controller: " + ctrlSrcObj.getControllerName()
                                                    + " has virtual disk: " + vd2.getVirtualDiskFqdd() + " with sliced physical disk(s).\n");
                                        }
                                        isPDRepeated = true;
                                        break;
                                    }
                                    l++;
                                }
                                if (isPDRepeated) {
                                    log.debug("::compareTopologies :  PDrepeat occured");
                                    break;
                                }
                            }
                        }
                    }
                }

                // Check if the source controller has virtual disk
                if (ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 0) {
                    // find controller match for destination
                    for (ControllerInfo ctrlTgtObj : raidTgtTopoCtrlList) {
                        // check if the controllers are same
                        if (ctrlSrcObj.getControllerFqdd().equals(ctrlTgtObj.getControllerFqdd())) {
                            // Check if the number of drives for a controller exceeds the number in
                            // the target controller
                            if (ctrlSrcObj.getPdCount() > ctrlTgtObj.getPdCount()) {
                                log.debug("::compareTopologies : Target controller: " + ctrlTgtObj.getControllerFqdd()
                                        + " is skipped because it has lesser physical disks than source controller");
                                raidMessages.append("Target controller: " + ctrlTgtObj.getControllerFqdd()
                                        + " is skipped because it has lesser physical disks than source controller.\n");
                                // A target with fewer disks ends the search for this source
                                // controller. isCtrlFound stays false, so the "no identical
                                // controller" message is also appended.
                                break;
                            }

                            isCtrlFound = true;

                            // A fresh object per match keeps hot spares and VDs from an earlier
                            // controller from leaking into this one.
                            ctrlTgObj = null;
                            ctrlTgObj = new ControllerInfo();

                            // Insert controller properties
                            ctrlTgObj.setControllerFqdd(ctrlTgtObj.getControllerFqdd());
                            ctrlTgObj.setControllerLocation(ctrlTgtObj.getControllerLocation());
                            ctrlTgObj.setControllerName(ctrlTgtObj.getControllerName());
                            ctrlTgObj.setPdCount(ctrlTgtObj.getPdCount());
                            ctrlTgObj.setSecurityStatus(ctrlTgtObj.getSecurityStatus());

                            log.debug("::compareTopologies : Target controller match object found = " + ctrlTgObj.toString());

                            // Insert global hot spares
                            for (GlobalHotspareInfo raidGHInfo : ctrlSrcObj.getGHInfo()) {
                                ghInfo = new GlobalHotspareInfo();
                                ghInfo.setName(raidGHInfo.getName());
                                ctrlTgObj.getGHInfo().add(ghInfo);
                            }

                            // Get list of all the virtual disks from source controller
                            raidSrcTopoVDList = new ArrayList<VirtualDiskInfo>();
                            raidSrcTopoVDList = ctrlSrcObj.getVDInfo();

                            for (VirtualDiskInfo vdSrcObj : raidSrcTopoVDList) {
                                // skip the virtual drive if the virtual drive has same pd
                                // as some other vd.
                                virtualDiskInfo = new VirtualDiskInfo();

                                // Sliced VDs are skipped before the wipe. If every VD is sliced,
                                // the target is matched and added but never cleared, and it
                                // carries no VDs.
                                if (htable.containsKey(vdSrcObj.getVirtualDiskFqdd())) {
                                    continue;
                                }

                                // delete the controller's configuration if not deleted already
                                if (!isFlag) {
                                    // delete pending configurations
                                    if (!deltePendingRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd())) {
                                        log.error("Configuration failed for controller: " + ctrlTgtObj.getControllerFqdd()
                                                + ", since system could not delete pending configuration.");
                                        ExceptionUtilities.handleSpectreRuntimeException(267170,
                                                new String[] { ctrlTgtObj.getControllerFqdd(), destServerSession.getIpAddress() });
                                    }

                                    // 5000 = sleep time between polling iterations
                                    // 55000 = retry delay
                                    deleteRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd(),
                                            RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), 5000, 55000);
                                    deleteRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd(),
                                            RaidWSManMethodEnum.ResetConfig.getDisplayString(), 5000, 55000);

                                    // get supported raid levels
                                    suppRaidLvls = getCtrlSuppRaidLvls(destServerSession, ctrlTgtObj.getControllerFqdd(),
                                            RaidWSManEnumValues.DiskTypeAll.getDisplayString(),
                                            RaidWSManEnumValues.DiskProtocolAll.getDisplayString());
                                    isFlag = true;
                                }

                                // Identify the raid level and compare with the list of supported
                                // raid levels of the destination server
                                if (isRaidLevelValid(suppRaidLvls, IdentifyRaidLevel(vdSrcObj.getRaidLevel()))) {
                                    // Add VD properties to the destination topology
                                    virtualDiskInfo.setRaidLevel(vdSrcObj.getRaidLevel());
                                    virtualDiskInfo.setSpanLength(vdSrcObj.getSpanLength());
                                    virtualDiskInfo.setSpanDepth(vdSrcObj.getSpanDepth());
                                    virtualDiskInfo.setVirtualDiskName(vdSrcObj.getVirtualDiskName());
                                    virtualDiskInfo.setVirtualDiskFqdd(vdSrcObj.getVirtualDiskFqdd());

                                    // add physical drives info only
                                    for (PhysicalDiskInfo raidPDInfo : vdSrcObj.getPDInfo()) {
                                        pdInfo = new PhysicalDiskInfo();
                                        pdInfo.setName(raidPDInfo.getName());
                                        pdInfo.setFullFdqq(raidPDInfo.getFullFdqq());
                                        pdInfo.setMediaType(raidPDInfo.getMediaType());
                                        pdInfo.setProtocol(raidPDInfo.getProtocol());

                                        // add the physical disk info to the vd created in the
                                        // destiantion topology.
                                        virtualDiskInfo.getPDInfo().add(pdInfo);
                                    }

                                    // insert dedicated hot spares
                                    for (DedicatedHotSpareInfo raidDHInfo : vdSrcObj.getDHInfo()) {
                                        dhInfo = new DedicatedHotSpareInfo();
                                        dhInfo.setName(raidDHInfo.getName());
                                        dhInfo.setFullfqdd(raidDHInfo.getFullfqdd());
                                        virtualDiskInfo.getDHInfo().add(dhInfo);
                                    }

                                    // Add VD info into controller object
                                    if (virtualDiskInfo != null) {
                                        ctrlTgObj.getVDInfo().add(virtualDiskInfo);
                                    }
                                }
                            }
                        }
                    }
                }

                else {
                    log.debug("Reference controller: " + ctrlSrcObj.getControllerName()
                            + " configuration is skipped, because it doesn't have any virtual drive.\n");
                    raidMessages.append("Reference controller: " + ctrlSrcObj.getControllerName()
                            + " configuration is skipped, because it doesn't have any virtual drive.\n");
                }

                // Insert controller Info into controller object
                if (isCtrlFound) {
                    ctrlList.add(ctrlTgObj);
                    isCtrlFound = false;
                } else {
                    log.debug("Reference controller: " + ctrlSrcObj.getControllerName()
                            + " configuration is skipped, because target doesn't have an identical controller.\n");
                    raidMessages.append("Reference controller: " + ctrlSrcObj.getControllerName()
                            + " configuration is skipped, because target doesn't have an identical controller.\n");
                }
            } else {
                log.debug("::compareTopologies : Either VDInfo is empty or raid level is empty continue to next controller");
                continue;
            }
        }
        for (ControllerInfo controllerInfo : ctrlList) {
            log.debug("VD Info Size" + controllerInfo.getVDInfo().size());
        }

        return ctrlList;
    }

    /**
     * Removes from pdTgtList, in place, every pair whose value equals (ignoring case) the name of
     * any physical disk in the virtual disk. The same list instance is returned. Pairs with a null
     * value cause a NullPointerException.
     */
    private List<KeyValuePair> updatePDList(List<KeyValuePair> pdTgtList, VirtualDiskInfo virtualDiskInfo) {
        KeyValuePair kVal = null;
        Iterator<KeyValuePair> iterPDs = pdTgtList.iterator();

        while (iterPDs.hasNext()) {
            kVal = iterPDs.next();
            for (PhysicalDiskInfo pdInfo : virtualDiskInfo.getPDInfo()) {
                if (kVal.getValue().equalsIgnoreCase(pdInfo.getName())) {
                    iterPDs.remove();
                }
            }
        }

        return pdTgtList;
    }

    /**
     * An empty or null supported-level list means no level is valid, so every virtual disk is then
     * skipped. The loop does not stop at the first match, but the result is the same.
     */
    private boolean isRaidLevelValid(List<String> tgtSuppRaidLvls, String srcRaidLevel) {
        boolean isRaidLvlSupp = false;
        if (tgtSuppRaidLvls != null && !tgtSuppRaidLvls.isEmpty()) {
            for (String raidLvl : tgtSuppRaidLvls) {
                if (raidLvl.equalsIgnoreCase(srcRaidLevel)) {
                    isRaidLvlSupp = true;
                }
            }
        }
        return isRaidLvlSupp;
    }

    /**
     * Returns null instead of throwing when the repository fails or reports no physical disks. The
     * empty case throws 267015 internally, which is then caught and logged at info level, so
     * callers must check for null.
     */
    private List<RaidViewPDEntity> findPDs(SessionDetail session) {
        try {
            List<RaidViewPDEntity> lstPD = getHardProfileRepository().getRaidPDView(session);
            if (lstPD == null || lstPD.size() <= 0) {
                throw ExceptionUtilities.getSpectreRuntimeException(267015);
            }

            return lstPD;
        } catch (Exception e) {
            log.info("Physical disks do not exist", e);
        }
        return null;
    }

    /**
     * Deletes one job from the job queue by JobID. Returns true only when the response holds a
     * ReturnValue key equal to Success, compared case-insensitively. A null or empty response, or
     * any exception, yields false.
     */
    private boolean deleteJobStatus(SessionDetail session, String jobRef) {
        try {
            boolean status = false;
            List<KeyValuePair> jobRefKeys = new ArrayList<KeyValuePair>();
            KeyValuePair key = new KeyValuePair();
            key.setKey(RaidWSManMethParmEnum.JobID.getDisplayString());
            key.setValue(jobRef);
            jobRefKeys.add(key);
            List<KeyValuePair> keyValues = null;

            try {
                // Deleting the job from job queue
                keyValues = getHardProfileRepository().DeleteJobQueue(session, jobRefKeys);

            } catch (Exception ex) {
                log.info("DeleteJobQueue(): " + ex.getMessage(), ex);
                return false;
            }

            if (keyValues != null && keyValues.size() > 0) {
                for (KeyValuePair keyVal : keyValues) {
                    if (keyVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString())
                            && keyVal.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString())) {
                        status = true;
                        break;
                    }
                }
            }
            return status;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Waits a fixed minute, then asks the repository once for the job result. There is no loop
     * here, so a job still running after 60 seconds is reported as whatever the repository returns
     * at that moment.
     */
    private boolean poolForJob(SessionDetail session, String jobRef) throws Exception {
        boolean jobStatus = false;
        try {
            if (jobRef == null || jobRef.trim().isEmpty()) {
                throw ExceptionUtilities.getSpectreRuntimeException(267021);
            }

            Thread.sleep(60000); // sleep for 1 minute

            jobStatus = getHardProfileRepository().jobStatusRaidCheckCmd(session, jobRef);

            return jobStatus;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            // Only a Spectre runtime exception, such as the empty-jobRef check above, triggers a
            // cleanup attempt. Other exceptions, including InterruptedException from the sleep,
            // are rethrown unchanged.
            if (!(e instanceof RuntimeSpectreException)) {
                log.debug("HardwareProfileMgrImpl::poolForJob - throwing an Exception not of RuntimeSpectreException");
                throw e;
            }
            try {
                if (jobRef != null && !jobRef.trim().isEmpty()) {
                    deleteJobStatus(session, jobRef); // That means some exception has occurred so a deletion attempt is made here based on jobRef.
                }
                // A failed deletion attempt does not change the result. deleteJobStatus returns
                // false instead of throwing, so this path ends in false unless the deletion itself
                // throws.
                return false;
            } catch (Exception ex) {
                log.error(ex.getMessage(), ex);
                throw ExceptionUtilities.getSpectreRuntimeException(267030, e, e.getMessage());
            }
        }
    }

    // poll for vd status
    private boolean poolForVDStatus(SessionDetail session, String providedCtrlFqdd, int no_of_vd, int sleep_time, int retry_delay) {
        try {
            boolean jobStatus = false;
            // Returns 0 when exactly no_of_vd disks match with no failed status, 1 when the count
            // is reached but a disk is failed or there are extra disks, 2 when there are fewer
            // disks or none, and -1 on any non-Spectre error. Only 0 ends the polling early.
            for (int i = 0; i < 15; i++) {
                int status = 0;

                Thread.sleep(sleep_time);
                // should provide complete ctrl fqdd
                status = virtualDiskViewStatus(session, providedCtrlFqdd, no_of_vd);

                // vd successfully created (status return 0)
                if (status == 0) {
                    jobStatus = true;
                    break;
                }
                Thread.sleep(retry_delay);
            }
            return jobStatus;
        } catch (RuntimeSpectreException e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e,
                    "PollForVDStatus(): " + SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
                    e.getLCErrorCode(), e.getLCErrorStr());
        } catch (Exception e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, "PollForVDStatus(): " + e.getMessage());
        }
    }

    // check vd status
    // should provide complete ctrl fqdd
    private int virtualDiskViewStatus(SessionDetail session, String providedCtrlFqdd, int no_of_vd) {
        try {
            boolean status = true;

            List<RaidViewVDEntity> vdList = getHardProfileRepository().virtualDiskView(session);

            if (vdList == null || vdList.size() <= 0) {
                // no vd found
                return 2;
            }

            int vd_counter = 0;

            for (RaidViewVDEntity vdEntity : vdList) {
                // Matching is by substring, so every disk whose FQDD contains the controller FQDD
                // is counted. The caller must pass the complete controller FQDD, or disks on other
                // controllers with a similar name could be counted.
                if (vdEntity.getFqddVD().contains(providedCtrlFqdd.trim())) {
                    vd_counter++;

                    // clear the flag if the VD object status is 2 or 3
                    if (vdEntity.getObjectStatus().trim().equals("2") || vdEntity.getObjectStatus().trim().equals("3")) {
                        status = false;
                    }
                }
            }
            if (vd_counter == no_of_vd && status) {
                // vd success
                return 0;
            }

            // Reaching or passing the count with a status of 2 or 3 is reported as a failure (1)
            // rather than "still pending" (2). This lets the caller tell a finished but bad state
            // apart from one that is still being built.
            if (vd_counter >= no_of_vd) {
                // vd failure
                return 1;
            } else {
                // fewer vds than expected
                return 2;
            }

        } catch (RuntimeSpectreException ex) {
            // Spectre runtime exceptions propagate so the poller can wrap them with the LC error
            // code. Any other failure is folded into -1, which the poller treats like any other
            // non-zero status and keeps retrying.
            throw ex;
        } catch (Exception e) {
            return -1;
        }
    }

    // poll for hot spare status of the physical disk
    private boolean poolForHotSpareStatus(SessionDetail session, String pdFQDD, int sleep_time, int retry_delay) {
        try {
            boolean jobStatus = false;
            for (int i = 0; i < 15; i++) {
                Thread.sleep(sleep_time);
                if (checkHotspareStatus(session, pdFQDD)) {
                    jobStatus = true;
                    break;
                }
                Thread.sleep(retry_delay);
            }
            return jobStatus;
        } catch (RuntimeSpectreException e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e,
                    "PollForDHSSatus(): " + SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
                    e.getLCErrorCode(), e.getLCErrorStr());
        } catch (Exception e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, "PollForDHSSatus(): " + e.getMessage());
        }
    }
}
