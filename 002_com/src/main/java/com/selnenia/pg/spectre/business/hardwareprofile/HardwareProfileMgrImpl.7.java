package com.selnenia.pg.spectre.business.hardwareprofile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.VDCtrlMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DHSStrategy;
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
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {
    private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

    /**
     * Instance state set during a run and never reset in this method, so a value set on one call
     * is still set on the next call on the same instance.
     */
    private boolean handleFailedCloneRaidCfg = false;
    /**
     * Pause in milliseconds between the six sleeps before each create-VD call; 6 × 10000 ms gives
     * a 60 second wait per virtual disk.
     */
    private int RAID_CREATE_COMMAND_TIME_DELAY = 10000;

    /**
     * Once true, a RuntimeSpectreException at the outer level is logged and swallowed instead of
     * rethrown, and an empty job list is not an error.
     */
    private boolean isSkipRaidConfig = false;

    /**
     * Clones the RAID layout of a reference server onto the target in deviceSessionDetail. Virtual
     * disks, dedicated hot spares and global hot spares are created per matching controller, then
     * one reboot job applies them all. Returns the accumulated successMessage, which also collects
     * per-controller failure lines. It returns a warning string when the reference has no
     * controller, and an empty string when a RuntimeSpectreException is swallowed because a
     * controller was skipped.
     */
    private String performReferenceRaidv2Configuration(String xmlInput, SessionDetail deviceSessionDetail, StringBuilder successMessage) {
        // jobRefList collects the per-controller config jobs; it is also what the catch blocks
        // delete on failure.
        List<String> jobRefList = new ArrayList<String>();
        List<String> createdVDs = new ArrayList<String>();
        // Pairs each controller FQDD with the number of VDs created on it, so their status can be
        // polled after the reboot.
        List<VDCtrlMap> vdMap = new ArrayList<VDCtrlMap>();
        String createvdReturn = null;
        int virtualDiskCnt = -1;
        int vdCount = 0;
        int availableIndexMark = 0;

        try {
            boolean checkFlag = false;//whether cntname of target system is supported
            boolean checkHotspare = false;// whether any source virtual disk has dedicated hot spares
            log.debug(" performReferenceRaidv2Configuration ::: Initiated function flow ");
            String message = "";
            RaidTopology raidtopology_source = findReferenceSystemRaidTopology(xmlInput);

            if (null == raidtopology_source || raidtopology_source.getCtrlInfo() == null
                    || raidtopology_source.getCtrlInfo().size() <= 0) {
                // A missing source topology is reported as a returned warning, not thrown, so the
                // caller sees no exception.
                return "Warning R001: No controller(s) found on reference server";
            }

            //Start: Cloning the source server
            log.debug(" performReferenceRaidv2Configuration ::: Found source topology from DB ");
            List<RaidConfigDetails> raidTopologyDetailList = this.getHardProfileRepository().getRaidTopologyDetail(deviceSessionDetail);
            RaidTopology raidTopology_target = getRaidDetails(raidTopologyDetailList);
            log.debug(" performReferenceRaidv2Configuration ::: extracted target topology from DB ");
            // A non-empty result means the target has controllers matching the source, and the
            // clone path runs. Otherwise the else branch falls back to express RAID.
            List<ControllerInfo> targetCntToVDCount = compareTopologies(raidtopology_source, raidTopology_target,
                    deviceSessionDetail, successMessage);

            if (targetCntToVDCount != null && targetCntToVDCount.size() > 0) {
                message = FriendlyLogMessage.createLogMessage("START_CLONE_RAID",
                        new String[] { deviceSessionDetail.getIpAddress() });
                log.log(SpectreLogLevel.USER_FACING_INFO, message);
                log.debug(" performReferenceRaidv2Configuration ::: Matching controller found. Starting Clone RAID Config ");
                for (ControllerInfo controller : targetCntToVDCount) {
                    // Counters and the created-VD list are per controller. virtualDiskCnt starts
                    // at -1 so the first increment in the VD loop makes it 0.
                    virtualDiskCnt = -1;
                    vdCount = 0;
                    createdVDs = new ArrayList<String>();
                    log.debug(" performReferenceRaidv2Configuration ::: Navigating through targetController "
                            + controller.getControllerName());
                    log.debug(" performReferenceRaidv2Configuration ::: TargetControllers PD Count :: "+controller.getPdCount());
                    for (GlobalHotspareInfo g : controller.getGHInfo()) {
                        log.debug(" performReferenceRaidv2Configuration ::: GHinfo within target controller :: Name:"+g.getName());
                    }
                    log.debug(" performReferenceRaidv2Configuration ::: TargetControllers VD Information listIterator :: ");
                    for (VirtualDiskInfo v : controller.getVDInfo()) {
                        log.debug("performReferenceRaidv2Configuration ::: VDinformation inside target controller :: Name:"+v.getVirtualDiskName());
                        log.debug("performReferenceRaidv2Configuration ::: VDinformation inside target controller :: Name:FQDD:"+v.getVirtualDiskFqdd());
                        log.debug("performReferenceRaidv2Configuration ::: VDinformation inside target controller :: Name:RAIDlevel"+v.getRaidLevel());
                        log.debug("performReferenceRaidv2Configuration ::: VDinformation inside target controller :: Name: Size"+v.getSize());
                        for(PhysicalDiskInfo p: v.getPDInfo()){
                            log.debug(" performReferenceRaidv2Configuration ::: PDinformation in VD of target controller :: FQDD:"+p.getFullFdqq()+"||HSinfo:"+p.getHotSpareStatus()+"||Name:" +p.getName());
                        }
                        for(DedicatedHotSpareInfo dh: v.getDHInfo()){
                            log.debug(" performReferenceRaidv2Configuration ::: DHinformation in VD of target controller :: FQDD:"+dh.getFullfqdd()+"||DHname:"+dh.getName());
                        }
                        log.debug(" performReferenceRaidv2Configuration ::: current v2 VirtualDisk spanlength ="+v.getSpanLength());
                        log.debug(" performReferenceRaidv2Configuration ::: current v2 VirtualDisk spandepth ="+v.getSpanDepth());
                        log.debug(" performReferenceRaidv2Configuration ::: current v2 VirtualDisk DHS num ="+v.getDHInfo().size());
                        log.debug(" performReferenceRaidv2Configuration ::: current v2 VirtualDisk PD num ="+v.getPDInfo().size());
                    }
                    log.debug(" performReferenceRaidv2Configuration ::: TargetControllers VD Information Iterator :: "+controller.getVDInfo().iterator().toString()+controller.getVDInfo().listIterator().toString());
                    // A controller with no source VDs is reported as failed and skipped. It also
                    // sets isSkipRaidConfig, which later turns an empty job list and outer
                    // RuntimeSpectreExceptions into non-errors.
                    if (controller.getVDInfo() == null || controller.getVDInfo().size() <= 0) {
                        message = FriendlyLogMessage.createLogMessage("RAID_CONFIGURATION_SKIPPED_FOR_CONTROLLER",
                                new String[] { deviceSessionDetail.getIpAddress(), controller.getControllerName() });
                        successMessage.append("Raid configuration failed for host: "
                                + deviceSessionDetail.getIpAddress() + " on controller: "
                                + controller.getControllerName() + ".\n");
                        log.log(SpectreLogLevel.USER_FACING_INFO, message);
                        log.debug(" performReferenceRaidv2Configuration ::: Skipping controller configuration "+message);
                        handleFailedCloneRaidCfg = true;
                        isSkipRaidConfig = true;
                        continue;
                    }
                    // With an empty controller name, checkFlag keeps the value from the previous
                    // controller rather than being recomputed.
                    if(controller.getControllerName().length() > 0){
                        checkFlag =  SpectreUtils.isSubStrMatch(controller.getControllerName(),"SAS"," ")|| HPUtils.boolSuppRaidCtrl(controller.getControllerName()," ");
                        log.debug(" performReferenceRaidv2Configuration ::: nameCtrlFlag =  "+checkFlag);
                    }

                    boolean isVirtualDiskCreated = false;
                    int vdCountPerController = 0;
                    log.debug(" performReferenceRaidv2Configuration ::: Getting list of all physicaldisks ");
                    List<RaidViewPDEntity> AllPDList = findPDs(deviceSessionDetail);
                    log.debug(" performReferenceRaidv2Configuration ::: List = "+AllPDList.toString());

                    log.debug(" performReferenceRaidv2Configuration ::: Making them RAID compatible");
                    // Disks are converted to RAID-capable before the supported disk list is read,
                    // so the list below reflects the converted state.
                    this.makeRaidCapableDisks(deviceSessionDetail, AllPDList, controller.getControllerFqdd(),
                            true);
                    log.debug(" performReferenceRaidv2Configuration ::: Extract all Disks either used for VD or DHS");
                    List<KeyValuePair> rawDisksWithoutRAID = new ArrayList<KeyValuePair>();
                    // This ordered list is the single disk pool for the controller. VD members,
                    // then dedicated spares, then global spares are taken from it front to back,
                    // using availableIndexMark as the boundary.
                    rawDisksWithoutRAID = this.getSupportedPhysicalDisks(deviceSessionDetail,
                            controller.getControllerFqdd(), RaidWSManEnumValues.DiskTypeAll.getDisplayString(),
                            RaidWSManEnumValues.DiskProtocolAll.getDisplayString(), 5000, 55000);

                    for(KeyValuePair rd : rawDisksWithoutRAID){
                        log.debug("ForClone Disks wo RAID filter = "+rd.getKey()+"||"+rd.getValue());
                    }

                    int currentRequiredDisks = 0;

                    // Reset per controller because each controller has its own disk pool. The mark
                    // is the index of the first disk not yet consumed.
                    availableIndexMark = 0;
                    log.debug(" performReferenceRaidv2Configuration ::: For current controller, availableIndexMark reset to "+availableIndexMark);

                    if (rawDisksWithoutRAID != null && rawDisksWithoutRAID.size() > 0) {
                        log.debug(" performReferenceRaidv2Configuration ::: Found disks to be = "+rawDisksWithoutRAID.toString());
                        log.debug(" performReferenceRaidv2Configuration ::: Found disks to be = "+rawDisksWithoutRAID.listIterator());
                        log.debug(" performReferenceRaidv2Configuration ::: Disk size = "+rawDisksWithoutRAID.size());
                        for (VirtualDiskInfo info : controller.getVDInfo()) {
                            // Incremented before any skip, so it stays equal to the index of info
                            // in controller.getVDInfo(). The dedicated hot spare lookup below
                            // relies on that to find this VD's source entry.
                            virtualDiskCnt++;
                            log.debug(" performReferenceRaidv2Configuration ::: Looping thru VDs : "+info.getVirtualDiskFqdd() + info.getVirtualDiskName());
                            if (info.getDHInfo() != null && info.getDHInfo().size() > 0) {
                                checkHotspare = true;
                                log.debug(" performReferenceRaidv2Configuration ::: found DHS : "+info.getDHInfo().toString());
                            }
                            log.debug(" performReferenceRaidv2Configuration ::: chkRAIDlevel " + IdentifyRaidLevel(info.getRaidLevel()).toString());
                            if (IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.NoRAID.getDisplayString())
                                    && IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.NO_RAID.getDisplayString())){
                                continue;
                            }

                            try {
                                boolean continue_to_main = false;
                                log.debug(" performReferenceRaidv2Configuration ::: virtualDisk PDInfo = "+info.getPDInfo().size());
                                // Up to five attempts per VD. Every path that finishes an attempt
                                // (created, out of disks, size mismatch) breaks out. Only a
                                // STOR026 error leads to another attempt after a 60 second sleep.
                                for (int trialCount = 0; trialCount < 5; trialCount++) {
                                    try{
                                        log.debug("performReferenceRaidv2Configuration ::: Attempt to check for RAID Level, VDName = "+ info.getRaidLevel() + ",," +info.getVirtualDiskName() + ",,"+ info.getVirtualDiskFqdd());
                                        boolean isCreateVD = true;
                                        isCreateVD = false;
                                        // isCreateVD is cleared here and set again only when the
                                        // disk slice has the required size.
                                        currentRequiredDisks = info.getPDInfo().size();
                                        //manually remove out the dedicated Disks from current count.
                                        //since DHS are listed both in VirtualDisk collection and separately as DHS controller collection
                                        if(raidtopology_source.getCurrentDHSStrategy() != null && raidtopology_source.getCurrentDHSStrategy().compareTo(DHSStrategy.DEFAULT) == 0){
                                            // Under the DEFAULT strategy the source PD list also
                                            // contains the dedicated spares, so they are
                                            // subtracted to get the data disks. Example: 4 PDs
                                            // with 1 dedicated spare gives 3 data disks.
                                            currentRequiredDisks = info.getPDInfo().size() - info.getDHInfo().size();
                                        }

                                        log.debug(" performReferenceRaidv2Configuration ::: Comparing with virtualDisk PD - DHS = basicDisk = "+currentRequiredDisks);
                                        log.debug(" performReferenceRaidv2Configuration ::: SubListing PDSet between " + availableIndexMark + "and " + (availableIndexMark + currentRequiredDisks));
                                        log.debug(" performReferenceRaidv2Configuration ::: lstPD size ="+rawDisksWithoutRAID.size());
                                        // Guards the subList below against
                                        // IndexOutOfBoundsException. Example: 5 disks, mark 3, 3
                                        // required gives 6 > 5, so this VD is abandoned and the
                                        // loop moves on to the next VD.
                                        if(availableIndexMark + currentRequiredDisks > rawDisksWithoutRAID.size()){
                                            log.debug(" performReferenceRaidv2Configuration ::: Sublisting marker went out of bounds since lstPD is limited. Moving to next VD");
                                            message = FriendlyLogMessage.createLogMessage("NO_PD_AVAILABLE",
                                                    new String[] { deviceSessionDetail.getIpAddress(),
                                                    controller.getControllerName(), info.getRaidLevel(),info.getVirtualDiskName() });
                                            log.log(SpectreLogLevel.USER_FACING_WARNING, message);
                                            log.debug(" performReferenceRaidv2Configuration ::: "+message);
                                            break;
                                        }
                                        List<KeyValuePair> currentVDSetOfDisksLst = null;
                                        // subList is a view of rawDisksWithoutRAID, so the index
                                        // range is what reserves these disks for this VD.
                                        currentVDSetOfDisksLst = rawDisksWithoutRAID.subList(availableIndexMark, availableIndexMark + currentRequiredDisks);

                                        for(KeyValuePair k : currentVDSetOfDisksLst){
                                            log.debug("ForClone Disks for VD "+"#"+info.getVirtualDiskName()+" = "+k.getKey()+"||"+k.getValue());
                                        }

                                        // After the bounds check the slice always has exactly
                                        // currentRequiredDisks entries, so this branch is the one
                                        // taken.
                                        if (currentVDSetOfDisksLst.size() == currentRequiredDisks) {
                                            log.debug("performReferenceRaidv2Configuration :::  currentSetofPds size  = basic Disks. ");
                                            isCreateVD = true;
                                            log.debug(" DiskArr: listPD.size=" + rawDisksWithoutRAID.size());
                                            log.debug(" performReferenceRaidv2Configuration :::  CreateVD status = "+isCreateVD);
                                            if (isCreateVD) {
                                                // Falls back to "VD" plus the count of VDs already
                                                // created on this controller when the source VD has
                                                // no name, e.g. "VD0" for the first.
                                                String vdName = "VD" + vdCountPerController;
                                                if (info.getVirtualDiskName() != null
                                                        && info.getVirtualDiskName().length() > 0) {
                                                    vdName = info.getVirtualDiskName();
                                                }
                                                log.debug("performReferenceRaidv2Configuration :::  calling create VD for VD with name : "+ info.getVirtualDiskName());
                                                log.debug("performReferenceRaidv2Configuration :::  Params for create VD : ");
                                                log.debug("performReferenceRaidv2Configuration :::  TargetControllerFQDD ="+controller.getControllerFqdd());
                                                log.debug("performReferenceRaidv2Configuration :::  VirtualDisk RaidLevel ="+IdentifyRaidLevel(info.getRaidLevel()));
                                                log.debug("performReferenceRaidv2Configuration :::  VirtualDisk SpanLength ="+info.getSpanLength().intValue());
                                                log.debug("performReferenceRaidv2Configuration :::  VirtualDisk Name ="+vdName);
                                                log.debug("performReferenceRaidv2Configuration :::  Current Set of Disks ="+currentVDSetOfDisksLst.toString());
                                                log.debug("performReferenceRaidv2Configuration :::  Current Set of Disks in number ="+currentVDSetOfDisksLst.size());
                                                //defaults
                                                int spandepthcalc = 0;
                                                int raidLevel = 0;
                                                int spanlengthcalc = 0;

                                                // Span length is forced to at least 1, so a zero or
                                                // negative source value still yields a valid
                                                // request.
                                                spanlengthcalc = info.getSpanLength().intValue();
                                                if(spanlengthcalc < 1){
                                                    spanlengthcalc = 1;
                                                    log.debug("performReferenceRaidv2Configuration :::  Since length is less than 1, setting to 1");
                                                }
                                                // RAID 0, 1, 5 and 6 use a span depth of 1, all other levels 2
                                                if((!IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID0.getDisplayString())) &&
                                                        (!IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID1.getDisplayString())) &&
                                                        (!IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID5.getDisplayString())) &&
                                                        (!IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID6.getDisplayString()))){
                                                    if(IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID10.getDisplayString())){
                                                        spandepthcalc  = 2;
                                                    }else if(IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID50.getDisplayString())){
                                                        spandepthcalc  = 2;
                                                    }else if(IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID60.getDisplayString())){
                                                        spandepthcalc = 2;
                                                    }else{
                                                        spandepthcalc = 2;
                                                    }
                                                }
                                                else {
                                                    spandepthcalc = 1;
                                                }
                                                // Waits 60 seconds in total before every create-VD
                                                // call, including the first one on a controller.
                                                for (int delay = 0; delay < 6; delay++) {
                                                    Thread.sleep(RAID_CREATE_COMMAND_TIME_DELAY);
                                                    log.debug("performReferenceRaidv2Configuration::Sleeping for - "
                                                            + RAID_CREATE_COMMAND_TIME_DELAY
                                                            + " milliseonds before issuing a createVD command");
                                                }
                                                createvdReturn = null;
                                                log.debug("performReferenceRaidv2Configuration ::: Spandepth calculated = "+spandepthcalc);
                                                // The source span depth is used when present; the
                                                // value derived from the RAID level is only a
                                                // fallback for a null depth.
                                                if(null == info.getSpanDepth()){
                                                    log.debug("performReferenceRaidv2Configuration ::: Since original spandepth is null, calculated value = "+spandepthcalc);
                                                    // The span length is passed twice: once as span
                                                    // length and once in the later parameter slot.
                                                    createvdReturn = this.createVirtualDriveWithRaidLevel(deviceSessionDetail, controller.getControllerFqdd(), IdentifyRaidLevel(info.getRaidLevel()), spanlengthcalc, spandepthcalc, vdName, currentVDSetOfDisksLst, spanlengthcalc, checkFlag, 5000, 55000);
                                                }
                                                else{
                                                    log.debug("performReferenceRaidv2Configuration ::: spandepth is not null, value = "+info.getSpanDepth().intValue());
                                                    createvdReturn = this.createVirtualDriveWithRaidLevel(deviceSessionDetail, controller.getControllerFqdd(), IdentifyRaidLevel(info.getRaidLevel()), spanlengthcalc, info.getSpanDepth().intValue(), vdName, currentVDSetOfDisksLst, spanlengthcalc, checkFlag, 5000, 55000);
                                                }
                                                log.debug(" performReferenceRaidv2Configuration :::  CreateVDreturned = "+createvdReturn);

                                                // The returned FQDD is kept so dedicated spares can
                                                // be assigned to this VD. A null return is still
                                                // added, and the hot spare step then skips this VD.
                                                createdVDs.add(createvdReturn);
                                                log.info("performReferenceRaidv2Configuration :::  Create Virtual Disk returned temporary FQDD: "
                                                        +createvdReturn);
                                                message = FriendlyLogMessage.createLogMessage("CREATE_VD_COMPLETE",
                                                        new String[] { deviceSessionDetail.getIpAddress(), vdName,
                                                                controller.getControllerName() });
                                                log.log(SpectreLogLevel.USER_FACING_INFO, message);

                                                // Consumes the data disks. Example: a 3-disk VD
                                                // starting at mark 0 moves the mark to 3, so the
                                                // next VD or spare starts at index 3.
                                                availableIndexMark += (currentRequiredDisks);
                                                log.debug(" performReferenceRaidv2Configuration :::  availableIndexMark updated to = "+availableIndexMark);
                                                // vdCount counts VDs across all controllers and
                                                // drives the final "nothing created" check.
                                                // vdCountPerController is what gets polled after the
                                                // reboot.
                                                vdCount++;
                                                log.debug(" performReferenceRaidv2Configuration ::: 1");
                                                log.debug(" performReferenceRaidv2Configuration ::: vdCount="+vdCount);
                                                vdCountPerController ++;
                                                log.debug(" performReferenceRaidv2Configuration ::: 2");
                                                log.debug(" performReferenceRaidv2Configuration ::: vdCountPerController="+vdCountPerController);
                                                isVirtualDiskCreated = true;
                                                log.debug(" performReferenceRaidv2Configuration ::: 3");
                                                // The body always ends in a break on the first pass,
                                                // so this runs once per created VD.
                                                for (int dhsTrial = 0; dhsTrial < 5; dhsTrial++) {
                                                    log.debug(" performReferenceRaidv2Configuration ::: DHS Trial="+dhsTrial);
                                                    if (null != createdVDs && createdVDs.get(vdCount - 1) != null) {
                                                        // Uses virtualDiskCnt to read the same source VD as
                                                        // info, to get its dedicated spare count.
                                                        if (controller.getVDInfo().get(virtualDiskCnt).getDHInfo() != null
                                                                && controller.getVDInfo().get(virtualDiskCnt).getDHInfo().size() > 0) {
                                                            int requiredHSNum = controller.getVDInfo().get(virtualDiskCnt).getDHInfo().size();
                                                            log.debug("performReferenceRaidv2Configuration ::: For VD - "+createdVDs.get(vdCount - 1)+" algo need to create DHS# "+requiredHSNum);

                                                            log.debug(" performReferenceRaidv2Configuration ::: lstPD size ="+rawDisksWithoutRAID.size());
                                                            if(availableIndexMark + requiredHSNum > rawDisksWithoutRAID.size()){
                                                                log.debug(" performReferenceRaidv2Configuration ::: Sublisting marker went out of bounds since lstPD is limited. Will not be able to assign all the DHS");
                                                                // Clips the spare count to the disks left. Example:
                                                                // 6 disks, mark 5, 2 spares needed gives 1.
                                                                requiredHSNum = rawDisksWithoutRAID.size() - availableIndexMark;
                                                                log.debug(" performReferenceRaidv2Configuration ::: Reduced set of DHS disks that can be assigned = "+requiredHSNum);
                                                            }

                                                            log.debug(" performReferenceRaidv2Configuration ::: SubListing PDSet between " + availableIndexMark + " and " + (availableIndexMark + requiredHSNum));
                                                            List<KeyValuePair> hotspares = rawDisksWithoutRAID.subList(availableIndexMark, availableIndexMark + requiredHSNum);
                                                            for(KeyValuePair k : hotspares){
                                                                log.debug("performReferenceRaidv2Configuration ::: For DHS - Disks for VD #"+createdVDs.get(vdCount - 1)+" = "+k.getKey()+"||"+ k.getValue());
                                                            }
                                                            log.debug("performReferenceRaidv2Configuration ::: Will need to allocate hotspares in number = "+hotspares.size());

                                                            if (hotspares != null && hotspares.size() > 0) {
                                                                if (hotspares.size() < requiredHSNum) {
                                                                    requiredHSNum = hotspares.size();
                                                                }
                                                                String vdTempName =createdVDs.get(vdCount - 1);
                                                                for (int i = 0; i < requiredHSNum; i++) {
                                                                    log.debug("performReferenceRaidv2Configuration ::: Trying to assign to VD : "+vdTempName+" hotspare FQDD = "+hotspares.get(i).getValue());
                                                                    try{
                                                                        if (createPossibleHotSpare(deviceSessionDetail, vdTempName,
                                                                                hotspares.get(i).getValue(), 5000, 55000)) {
                                                                            // The mark advances only when a spare is assigned. A
                                                                            // disk that fails or returns false stays in the pool
                                                                            // and can later become a global spare.
                                                                            availableIndexMark++;
                                                                            log.debug("performReferenceRaidv2Configuration :: Index Mark, VD Count, VD Count per Cntrl: "+availableIndexMark+",  "+vdCount+",  "+vdCountPerController);
                                                                            log.debug("performReferenceRaidv2Configuration :: Successfully assigned hotspare : "+hotspares.get(i).getValue()+" to VD# - "+vdTempName);
                                                                            message = FriendlyLogMessage.createLogMessage("DEDICATED_HOTSPARE_SUCCESS",
                                                                                    new String[] { deviceSessionDetail.getIpAddress(),
                                                                                            vdName, controller.getControllerName() });
                                                                            log.log(SpectreLogLevel.USER_FACING_INFO, message);
                                                                        }
                                                                    }
                                                                    catch(Exception e1){
                                                                        log.debug("performReferenceRaidv2Configuration :: Exception in assigning hotspare : "+hotspares.get(i).getValue()+" to VD# - "+vdTempName);
                                                                        log.error(e1.getMessage(), e1);
                                                                    }
                                                                }
                                                                // Assignments are attempted once per disk; a failed
                                                                // disk is logged but not retried here.
                                                                break;
                                                            }

                                                            // Reached only when no disk is left for spares. The
                                                            // message names the first VD created on this
                                                            // controller, not necessarily the current one.
                                                            message = FriendlyLogMessage.createLogMessage("NO_DEDICATED_HOTSPARE",
                                                                    new String[] { deviceSessionDetail.getIpAddress(),
                                                                            controller.getControllerName(),createdVDs.get(0)});
                                                            successMessage.append("Cannot create dedicated hotspare(s) on host: "
                                                                    + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+" and virtual disk: "+createdVDs.get(0)+".\n");
                                                            log.log(SpectreLogLevel.USER_FACING_INFO, message);
                                                        }

                                                        break;

                                                    }else if(checkHotspare && createdVDs != null && createdVDs.size() > 1){
                                                        successMessage.append("Cannot create dedicated hotspare(s) on host: "
                                                                + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+", because there are more than one virtual disks.\n");
                                                        log.error("Cannot create dedicated hotspare(s) on host: "
                                                                + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+", because there are more than one virtual disks.");
                                                    }
                                                    break;
                                                }
                                                break;
                                            }

                                            // Reached only if the slice size differs from the
                                            // required count.
                                            message = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                                    new String[] { deviceSessionDetail.getIpAddress(),
                                                            controller.getControllerName(),info.getRaidLevel() });
                                            successMessage.append("Virtual disk failed on host: "
                                                    + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+" with raid level: "+info.getRaidLevel()+".\n");
                                            log.log(SpectreLogLevel.USER_FACING_INFO, message);
                                            log.debug("performReferenceRaidv2Configuration ::: VD failed on host "+message );
                                            break;
                                        }
                                        log.debug("performReferenceRaidv2Configuration :::  Since disks# not ready for current VD - Skipping to next virtualDisk ");
                                    }catch(RuntimeSpectreException re2){
                                        // The error code is the text before the first colon of the
                                        // message; STOR026 is the one code treated as retryable.
                                        String[] str = re2.getMessage().split(":");
                                        if (str[0].equalsIgnoreCase("STOR026")) {
                                            if (trialCount < 5) {
                                                // Sleeps 60 seconds, then the loop starts the next
                                                // attempt for the same VD.
                                                Thread.sleep(60000);
                                                log.info("performReferenceRaidv2Configuration ::: Retrying to create virtual disk again...");
                                            } else {
                                                log.debug("performReferenceRaidv2Configuration ::: VD failed on host, other exception "+re2.toString());
                                                throw re2;
                                            }
                                        }else {
                                            log.debug("performReferenceRaidv2Configuration ::: VD failed on host, other exception "+re2.toString());
                                            throw re2;
                                        }
                                    }
                                }

                            }  catch(RuntimeSpectreException re1){
                                // STOR012 is rethrown and aborts the whole clone. Any other
                                // RuntimeSpectreException only marks this VD as failed, and the
                                // loop continues with the next VD.
                                if(re1.getLCErrorCode() != null && re1.getLCErrorCode().equalsIgnoreCase("STOR012")){
                                    log.debug("performReferenceRaidv2Configuration ::: VD failed, RuntimeSpectreException, not LCErrorCode and IncompatibleConfig "+re1.toString());
                                    throw re1;
                                }
                                message = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                        new String[] { deviceSessionDetail.getIpAddress(),
                                                controller.getControllerName(),info.getRaidLevel() });
                                successMessage.append("Virtual disk failed on host: "
                                        + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+" with raid level: "+info.getRaidLevel()+".\n");
                                log.info(message);
                                log.error(re1.getMessage(), re1);
                                log.debug("performReferenceRaidv2Configuration ::: VD failed, RuntimeSpectreException, "+re1.toString());

                            } catch (Exception e) {
                                message = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                        new String[] { deviceSessionDetail.getIpAddress(),
                                                controller.getControllerName(),info.getRaidLevel() });
                                successMessage.append("Virtual disk failed on host: "
                                        + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+" with raid level: "+info.getRaidLevel()+".\n");
                                log.info(message);
                                log.error(e.getMessage(), e);
                                log.debug("performReferenceRaidv2Configuration ::: VD failed, Exception, "+e.toString());
                            }
                        }

                        // Global spares and the config job are created only when at least one VD
                        // on this controller succeeded.
                        if (isVirtualDiskCreated) {
                            for (int trialCount = 0; trialCount < 5; trialCount++) {
                                try {
                                    // When the mark equals the list size, the remainder is empty
                                    // and the global spare branch falls to its else.
                                    if (availableIndexMark > rawDisksWithoutRAID.size()) {
                                        log.debug(" performReferenceRaidv2Configuration ::: No GHS assignments possible due to shortage of disks ");
                                        break;
                                    }
                                    log.debug(" performReferenceRaidv2Configuration ::: SubListing PDSet between " + availableIndexMark + " and " + rawDisksWithoutRAID.size());
                                    List<KeyValuePair> remainderDisks = rawDisksWithoutRAID.subList(availableIndexMark, rawDisksWithoutRAID.size());
                                    log.debug("performReferenceRaidv2Configuration ::: remainderDisks for GHS = "+remainderDisks.size());
                                    log.debug("performReferenceRaidv2Configuration ::: need to create GHS = "+controller.getGHInfo().size());

                                    // Global spares are created only if every source global spare
                                    // fits in the remaining disks. A partial set is never created.
                                    if (controller.getGHInfo().size() <= remainderDisks.size()
                                            && controller.getGHInfo() != null
                                            && controller.getGHInfo().size() > 0) {
                                        int reqGlobalHotSpares = controller.getGHInfo().size();
                                        // Remaining disks are tried in order until the required
                                        // number of spares has been created or given up.
                                        for(KeyValuePair rd:remainderDisks){
                                            int counter = 0;
                                            log.debug("performReferenceRaidv2Configuration ::: Looping through : "+rd.getValue());
                                            // Checked at the top of each disk, so once all spares
                                            // are placed, the remaining disks stay unassigned.
                                            if(reqGlobalHotSpares == 0){
                                                log.debug("performReferenceRaidv2Configuration ::: All GHS have been tried upon or been created : ");
                                                break;
                                            }
                                            // counter grows only on an exception. After five
                                            // failures the spare is given up and the loop moves on
                                            // to the next disk.
                                            while(counter <= 5){
                                                log.debug("performReferenceRaidv2Configuration ::: Within retries for assigning GHS as = "+rd.getValue());
                                                try {
                                                    if (createPossibleHotSpare(deviceSessionDetail, null,
                                                            rd.getValue(), 5000, 55000)) {
                                                        message = FriendlyLogMessage.createLogMessage("GLOBAL_HOTSPARE_SUCCESS",
                                                                new String[] { deviceSessionDetail.getIpAddress(),
                                                                        controller.getControllerName() });
                                                        log.log(SpectreLogLevel.USER_FACING_INFO, message);
                                                        log.info(message);
                                                        reqGlobalHotSpares--;
                                                        log.debug("performReferenceRaidv2Configuration ::: Successfully assigned GHS as = "+rd.getValue());
                                                        break;
                                                    }
                                                } catch (Exception e) {
                                                    log.error("Exception in Global Hotspare assignment: "+e.getMessage(), e);
                                                    counter++;
                                                    if(counter == 5){
                                                        log.debug("performReferenceRaidv2Configuration ::: Giving up on current GHS since retries reached");
                                                        reqGlobalHotSpares--;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    } else {
                                        log.debug("performReferenceRaidv2Configuration ::: Shortage of disks to assign appropriate GHS OR source GH is not present ");
                                        break;
                                    }
                                } catch (Exception e) {
                                    // Same STOR026 retry rule as VD creation. Any other error text
                                    // is appended to successMessage, and global spare creation
                                    // stops.
                                    String[] str = e.getMessage().split(":");
                                    if (str[0].equalsIgnoreCase("STOR026")) {
                                        if (trialCount < 5) {
                                            Thread.sleep(60000);
                                            log.info("Retrying to create hot-spare(s) again...");
                                        } else {
                                            successMessage.append(e.getMessage());
                                            break;
                                        }
                                    } else {
                                        successMessage.append(e.getMessage());
                                        break;
                                    }
                                }
                            }

                        } else {
                            message = FriendlyLogMessage.createLogMessage("VIRTUAL_DISK_NOT_FOUND",
                                    new String[] { deviceSessionDetail.getIpAddress(),
                                            controller.getControllerName() });
                            successMessage.append("No virtual disk created on host: "
                                    + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+".\n");
                            log.log(SpectreLogLevel.USER_FACING_INFO, message);
                        }

                        log.debug("performReferenceRaidv2Configuration ::: Creating reboot job for controller, ");
                        if(isVirtualDiskCreated){
                            // One targeted config job per controller carries its pending VDs and
                            // spares; nothing is applied until the reboot job runs.
                            String jobRef = this.createTargetedConfigJob(deviceSessionDetail, controller.getControllerFqdd(), false, 5000, 55000);
                            log.info("performReferenceRaidv2Configuration ::: Job reference number: "+jobRef+" for host: "+deviceSessionDetail.getServiceTag());

                            // Without a job reference, the controller's changes are not queued,
                            // and its VDs are not added to vdMap for status polling.
                            if (jobRef == null || jobRef.trim().isEmpty()) {
                                successMessage.append("Configurations skipped as LC is unable to create reboot job for controller: "+controller.getControllerFqdd());
                                log.error("Configurations skipped as LC is unable to create reboot job for controller: "+controller.getControllerFqdd());
                            } else {
                                jobRefList.add(jobRef);
                                VDCtrlMap vdJobEntity = new VDCtrlMap();
                                vdJobEntity.setCtrlFqdd(controller.getControllerFqdd());
                                vdJobEntity.setVdCounter(vdCountPerController);
                                vdMap.add(vdJobEntity);
                            }
                        }
                    }
                    else{
                        message = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                new String[] { deviceSessionDetail.getIpAddress(),
                                        controller.getControllerName(),"" });
                        successMessage.append("Virtual disk failed on host: "
                                + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+".\n");
                        log.log(SpectreLogLevel.USER_FACING_INFO, message);
                        log.debug(" performReferenceRaidv2Configuration ::: Virtualdisk failed, since no physical disks available in Ready state "+message);
                        // With no usable disks on this controller, the loop stops, and later
                        // controllers are not processed.
                        break;
                    }

                }

                String rebootJobRef = "";
                if (null != jobRefList && jobRefList.size() > 0) {

                    // One reboot job applies the config jobs of every controller. An empty
                    // reference aborts through error 267166.
                    rebootJobRef = this.createRebootJob(deviceSessionDetail, 5000, 55000);
                    if (rebootJobRef == null || rebootJobRef.trim().isEmpty()) {
                        ExceptionUtilities.handleSpectreRuntimeException(
                                267166, new String[] { deviceSessionDetail.getIpAddress() });
                    }

                    // The reboot job is queued together with the config jobs, then removed from
                    // the list so the loop below polls only the config jobs. It is polled
                    // separately first.
                    jobRefList.add(rebootJobRef);
                    // Creating job queue
                    this.getHardProfileRepository().setupJobQueue(deviceSessionDetail.getIpAddress(),
                            deviceSessionDetail.getUserName(), deviceSessionDetail.getPassword(), jobRefList);

                    jobRefList.remove(rebootJobRef);
                    // wait for job queue completion
                    this.poolForJob(deviceSessionDetail, rebootJobRef);

                    for (String jobRef : jobRefList) {
                        poolForJob(deviceSessionDetail, jobRef);
                    }
                    // The device must report ready before VD status is read; otherwise the run
                    // fails with 267120.
                    boolean chkflag = this.isReadyForNextCmd(deviceSessionDetail);
                    if (!chkflag) {
                        message = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE",
                                new String[] { deviceSessionDetail.getIpAddress()});
                        log.log(SpectreLogLevel.USER_FACING_ERROR, message);
                        ExceptionUtilities.handleSpectreRuntimeException(267120);
                    }

                    //Check for the VD status
                    for(VDCtrlMap s : vdMap){
                        boolean isVDReady = this.poolForVDStatus(deviceSessionDetail, s.getCtrlFqdd(),
                                s.getVdCounter(), 5000, 55000);
                        if(!isVDReady){
                            ExceptionUtilities.handleRuntimeSpectre(267019, new String[]{deviceSessionDetail.getIpAddress()});
                        }
                    }

                    message = FriendlyLogMessage.createLogMessage("PERFORM_CLONE_RAID_CONFIGURATION",
                            new String[] { deviceSessionDetail.getIpAddress() });
                    log.log(SpectreLogLevel.USER_FACING_SUCCESS, message);

                } else {
                    // An empty job list is an error only when no controller was skipped for lack
                    // of source VDs.
                    if(!isSkipRaidConfig){
                        log.error("No jobs found to execute.");
                        ExceptionUtilities.handleSpectreRuntimeException(267165, new String[] { deviceSessionDetail.getIpAddress() });
                    }else{
                        log.info("The Raid application skipped.So No Jobs will be there to execute");
                    }

                }

            } else {
                message = FriendlyLogMessage.createLogMessage("PERFORM_CUSTOM_INSTEAD_OF_CLONE",
                        new String[] { deviceSessionDetail.getIpAddress() });
                log.log(SpectreLogLevel.USER_FACING_INFO, message);
                log.debug(" performReferenceRaidv2Configuration ::: No matching controller found. Starting ExpressRAID ");
                try{
                    findControllers(deviceSessionDetail);
                }catch(RuntimeSpectreException ex){
                    handleFailedCloneRaidCfg = true;
                    log.error("No controller found on target system" + ex.getMessage());
                    throw ex;
                }

                // Express RAID is a fallback, so it is flagged in the same way as a failed clone.
                handleFailedCloneRaidCfg = true;
                this.performExpressRaidConfiguration(deviceSessionDetail, successMessage);
                successMessage.append("Performed custom raid configuration on host: "
                        + deviceSessionDetail.getIpAddress() + ".\n");
                // Express RAID does not report a count; 1 stops the check below from failing this
                // path.
                vdCount = 1;
            }

            // On the clone path, zero created VDs is an error (267027), carrying the accumulated
            // failure lines.
            if (vdCount <= 0) {
                throw ExceptionUtilities.getSpectreRuntimeException(
                        267027, successMessage.toString());
            }
            return successMessage.toString();

        } catch (RuntimeSpectreException re) {
            log.error("Error Message: " + re.getMessage() + "[LC Error Code: " + re.getLCErrorCode()
                    + ", LC Error Message: " + re.getLCErrorStr() + "]");
            log.debug("performReferenceRaidv2Configuration ::: Error Message: " + re.getMessage() + "[LC Error Code: " + re.getLCErrorCode()
                    + ", LC Error Message: " + re.getLCErrorStr() + "]");
            // On failure, the queued jobs are deleted so no partial configuration is applied at
            // the next reboot.
            if (jobRefList != null && jobRefList.size() > 0) {
                deleteJobs(deviceSessionDetail, jobRefList);
            }
            // When a controller was skipped, the exception is swallowed and the method returns an
            // empty string.
            if(!isSkipRaidConfig){
                throw re;
            }

        } catch (Exception e) {
            log.error("Error: " + e.getMessage());
            log.debug("performReferenceRaidv2Configuration ::: Error Message: " + e.getMessage());

            if (jobRefList != null && jobRefList.size() > 0) {
                deleteJobs(deviceSessionDetail, jobRefList);
            }

            log.debug("performReferenceRaidv2Configuration ::: end point b4 throw SpectreRuntimeexception 267027");
            // Any non-Spectre exception, including an InterruptedException from the sleeps, is
            // wrapped as 267027 after the jobs are deleted.
            throw ExceptionUtilities
                    .getSpectreRuntimeException(267027, e, e.getMessage());

        }
        return "";
    }
}
