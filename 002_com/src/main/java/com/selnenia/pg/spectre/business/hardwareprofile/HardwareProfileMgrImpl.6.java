package com.selnenia.pg.spectre.business.hardwareprofile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.VDCtrlMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.GlobalHotspareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.PhysicalDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Clones the RAID layout of a reference server onto a target server over WS-Man. It also falls
 * back to express RAID when no target controller matches the reference.
 */
public class HardwareProfileMgrImpl implements HardwareProfileMgr {

	private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

	/**
	 * Set when clone RAID could not be applied as-is: a controller was skipped, or the express
	 * fallback ran. Nothing shown here resets it, so it carries over to later calls on the same
	 * instance.
	 */
	private boolean handleFailedCloneRaidCfg = false;
	/**
	 * Once true, a run with no jobs is not treated as an error, and a RuntimeSpectreException ends
	 * with an empty result instead of being rethrown. Nothing shown here resets it between calls.
	 */
	private boolean isSkipRaidConfig = false;

	/**
	 * Returns the accumulated raidMessages text on success, or a warning string when the reference
	 * has no controllers. Throws 267027 when no virtual disk was created, or wraps any unexpected
	 * exception the same way. Any queued jobs are deleted before an exception leaves this method.
	 */
	private String performReferenceRaidConfiguration(String raidXml, SessionDetail session, StringBuilder raidMessages) {
		String result;
		List<String> jobRefs = new ArrayList<String>();
		List<String> newVDs = new ArrayList<String>();
		List<VDCtrlMap> entityMap = new ArrayList<VDCtrlMap>();
		boolean isDedicatedExists = false;
		String msg = "";
		try {
			int vdCount = 0;
			boolean nameCtrlFlag = false;
			int basicDisks = 0;// number of disk normal
			log.debug(" performReferenceRaidConfiguration ::: Initiated function flow ");
			RaidTopology refRaidTopology = findReferenceSystemRaidTopology(raidXml);
			// A missing topology or an empty controller list is a warning, not an error. Nothing
			// is configured and no job is created.
			if ((refRaidTopology == null) || (refRaidTopology.getCtrlInfo() == null)
					|| (refRaidTopology.getCtrlInfo().size() <= 0)) {
				raidXml = "Warning R001: No controller(s) found on reference server";
				return raidXml;
			}
			log.debug(" performReferenceRaidConfiguration ::: Found source topology from DB ");
			List<RaidConfigDetails> details = getHardProfileRepository().getRaidTopologyDetail(session);
			RaidTopology targetRaidTopology = getRaidDetails(details);
			log.debug(" performReferenceRaidConfiguration ::: extracted target topology from DB ");
			// Only target controllers that compareTopologies pairs with a reference controller
			// come back. A null or empty result sends the flow to express RAID below.
			List<ControllerInfo> targetControllers = compareTopologies(refRaidTopology, targetRaidTopology, session,
					raidMessages);
			if ((targetControllers != null) && (targetControllers.size() > 0)) {
				msg = FriendlyLogMessage.createLogMessage("START_CLONE_RAID", new String[] { session.getIpAddress() });
				log.log(SpectreLogLevel.USER_FACING_INFO, msg);
				log.debug(" performReferenceRaidConfiguration ::: Matching controller found. Starting Clone RAID Config ");
				Iterator<ControllerInfo> ctrlIterator = targetControllers.iterator();
				int vdCountPerController;
				boolean isVirtualDiskCreated;
				while (ctrlIterator.hasNext()) {
					// basicDisks is per virtual disk. It is reset here so a value from the
					// previous controller cannot leak into the next one.
					basicDisks = 0;
					String vdName;
					int spandepthcalc = 0;
					ControllerInfo ci = ctrlIterator.next();
					log.debug(" performReferenceRaidConfiguration ::: Navigating through targetController " + ci.getControllerName());
					log.debug(" performReferenceRaidConfiguration ::: TargetControllers PD Count :: " + ci.getPdCount());
					Iterator<GlobalHotspareInfo> ghIterator = ci.getGHInfo().iterator();
					while (ghIterator.hasNext()) {
						GlobalHotspareInfo giTmp = ghIterator.next();
						log.debug(" performReferenceRaidConfiguration ::: GHinfo within target controller :: Name:"
								+ giTmp.getName());
					}
					log.debug(" performReferenceRaidConfiguration ::: TargetControllers VD Information listIterator :: ");
					Iterator<VirtualDiskInfo> vdLoopTmp = null;
					VirtualDiskInfo virtualDiskLoopTmp = null;
					PhysicalDiskInfo physicalDiskLoopTmp = null;
					DedicatedHotSpareInfo dedHotspareLoopTmp = null;
					vdLoopTmp = ci.getVDInfo().iterator();
					while (vdLoopTmp.hasNext()) {
						virtualDiskLoopTmp = vdLoopTmp.next();
						log.debug("performReferenceRaidConfiguration ::: VDinformation inside target controller :: Name:"
								+ virtualDiskLoopTmp.getVirtualDiskName());
						log.debug("performReferenceRaidConfiguration ::: VDinformation inside target controller :: Name:FQDD:"
								+ virtualDiskLoopTmp.getVirtualDiskFqdd());
						log.debug("performReferenceRaidConfiguration ::: VDinformation inside target controller :: Name:RAIDlevel"
								+ virtualDiskLoopTmp.getRaidLevel());
						Iterator<PhysicalDiskInfo> pdLooptmp = virtualDiskLoopTmp.getPDInfo().iterator();
						while (pdLooptmp.hasNext()) {
							physicalDiskLoopTmp = pdLooptmp.next();
							log.debug(" performReferenceRaidConfiguration ::: PDinformation in VD of target controller :: FQDD:"
									+ physicalDiskLoopTmp.getFullFdqq()
									+ "||HSinfo:"
									+ physicalDiskLoopTmp.getHotSpareStatus()
									+ "||Name:" + physicalDiskLoopTmp.getName());
						}
						Iterator<DedicatedHotSpareInfo> dhsLooptmp = virtualDiskLoopTmp.getDHInfo().iterator();
						while (dhsLooptmp.hasNext()) {
							dedHotspareLoopTmp = dhsLooptmp.next();
							log.debug(" performReferenceRaidConfiguration ::: DHinformation in VD of target controller :: FQDD:"
									+ dedHotspareLoopTmp.getFullfqdd() + "||DHname:" + dedHotspareLoopTmp.getName());
						}
						log.debug(" performReferenceRaidConfiguration ::: current v2 VirtualDisk spanlength ="
								+ virtualDiskLoopTmp.getSpanLength());
						log.debug(" performReferenceRaidConfiguration ::: current v2 VirtualDisk spandepth ="
								+ virtualDiskLoopTmp.getSpanDepth());
						log.debug(" performReferenceRaidConfiguration ::: current v2 VirtualDisk DHS num ="
								+ virtualDiskLoopTmp.getDHInfo().size());
						log.debug(" performReferenceRaidConfiguration ::: current v2 VirtualDisk PD num ="
								+ virtualDiskLoopTmp.getPDInfo().size());
					}// end of while loop.goto next vd in controller.
					log.debug(" performReferenceRaidConfiguration ::: TargetControllers VD Information Interator :: "
							+ ci.getVDInfo().iterator().toString() + ci.getVDInfo().listIterator().toString());
					// Controllers whose reference entry has no virtual disks are skipped and
					// flagged, so clone RAID counts as partially applied.
					if ((ci.getVDInfo() != null) && (ci.getVDInfo().size() > 0)) {
						if (ci.getControllerName().length() > 0) {
							// A SAS name match or a supported-controller name sets nameCtrlFlag.
							// The flag is passed through to every virtual disk creation on this
							// controller.
							nameCtrlFlag = SpectreUtils.isSubStrMatch(ci.getControllerName(), "SAS", " ")
									|| HPUtils.boolSuppRaidCtrl(ci.getControllerName(), " ");
							log.debug(" performReferenceRaidConfiguration ::: nameCtrlFlag =  " + nameCtrlFlag);
						}
						isVirtualDiskCreated = false;
						vdCountPerController = 0;
						log.debug(" performReferenceRaidConfiguration ::: Getting list of all physicaldisks ");
						// Snapshot of all physical disks, taken once per controller. It serves as
						// the pool for extra disks and later as the candidate set for global hot
						// spares.
						List<RaidViewPDEntity> listCopyAllPD = findPDs(session);
						log.debug(" performReferenceRaidConfiguration ::: List = " + listCopyAllPD.toString());
						log.debug(" performReferenceRaidConfiguration ::: Making them RAID compatible");
						// Disks are converted to RAID-capable before asking which disks suit a
						// RAID level. Otherwise non-RAID disks would not be offered.
						makeRaidCapableDisks(session, listCopyAllPD, ci.getControllerFqdd(), true);
						log.debug(" performReferenceRaidConfiguration ::: Extract all Disks either used for VD or DHS");
						List<KeyValuePair> lstPD;
						List<KeyValuePair> usedPDs = new ArrayList<KeyValuePair>();
						for (Iterator<VirtualDiskInfo> itr = ci.getVDInfo().iterator(); itr.hasNext();) {
							VirtualDiskInfo vd = itr.next();
							log.debug(" performReferenceRaidConfiguration ::: Looping thru VDs : " + vd.getVirtualDiskFqdd()
									+ vd.getVirtualDiskName());
							if ((vd.getDHInfo() != null) && (vd.getDHInfo().size() > 0)) {
								isDedicatedExists = true;
								log.debug(" performReferenceRaidConfiguration ::: found DHS : " + vd.getDHInfo().toString());
							}
							log.debug(" performReferenceRaidConfiguration ::: chkRAIDlevel "
									+ IdentifyRaidLevel(vd.getRaidLevel()).toString());

							// The VD is processed when its level differs from at least one of the
							// two no-RAID display strings.
							if ((IdentifyRaidLevel(vd.getRaidLevel()).equalsIgnoreCase(
									RaidWSManEnumValues.NoRAID.getDisplayString()) == false)
									|| (IdentifyRaidLevel(vd.getRaidLevel()).equalsIgnoreCase(
											RaidWSManEnumValues.NO_RAID.getDisplayString()) == false)) {
								try {
									boolean continue_to_main = false;
									// retrieve physical disks which can be used for VD creation
									for (int i = 0; i < 5; i++) {
										try {
											log.debug(" performReferenceRaidConfiguration ::: Getting available disks for RAID level , attempt "
													+ i);
											lstPD = getSupportedPhysicalDisksForRaidLevel(session, ci.getControllerFqdd(),
													IdentifyRaidLevel(vd.getRaidLevel()), RaidWSManEnumValues.DiskTypeAll
															.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll
															.getDisplayString(), 5000, 55000);
											log.debug("performReferenceRaidConfiguration ::: Retrieved supported physical Disks for ctrlFQDD= "
													+ ci.getControllerFqdd());
											log.debug("performReferenceRaidConfiguration ::: Retrieved supported physical Disks for RaidLevel= "
													+ vd.getRaidLevel());
											for (KeyValuePair abc : lstPD) {
												log.debug("ForClone Disks= " + abc.getKey() + "||" + abc.getValue());
											}
											if (lstPD != null && lstPD.size() > 0) {
												log.debug(" performReferenceRaidConfiguration ::: Found disks to be = "
														+ lstPD.toString());
												log.debug(" performReferenceRaidConfiguration ::: Found disks to be = "
														+ lstPD.listIterator());
												log.debug(" performReferenceRaidConfiguration ::: Disk size = " + lstPD.size());
												log.debug(" performReferenceRaidConfiguration ::: virtualDisk PDInfo = "
														+ vd.getPDInfo().size());
												boolean isCreateVD = false;
												// Disks the VD needs, excluding its dedicated
												// spares. For example, 6 reference PDs with 2
												// dedicated spares gives basicDisks = 4.
												basicDisks = vd.getPDInfo().size() - vd.getDHInfo().size();
												log.debug(" performReferenceRaidConfiguration ::: Comparing with virtualDisk PD - DHS = basicDisk = "
														+ basicDisks);
												// Fast path: if the controller already offers enough
												// disks and the controller accepts that set for the
												// level, the VD can be created with no further
												// changes.
												if (lstPD.size() >= basicDisks) {
													log.debug("performReferenceRaidConfiguration :::  lstPd size greater than = basic Disks. Hence doing checkVDvalues with first set itself");
													if (checkVDValues(session, ci.getControllerFqdd(),
															IdentifyRaidLevel(vd.getRaidLevel()), lstPD,
															5000, 55000)) {
														log.debug("performReferenceRaidConfiguration :::  initial lstPd succeeded with checVDValues. Can create VD. can exit L1,L2 checks.");
														isCreateVD = true;
													}
												}
												if (isCreateVD == false) {
													// Too few disks were offered, so extra disks are
													// taken from the full disk list one at a time. The
													// set is rechecked with checkVDValues after each
													// addition until it is accepted and large enough.
													if (lstPD.size() < basicDisks) {
														log.debug(" performReferenceRaidConfiguration :::  ref config has more PDs under the VD than the number of PD's returned by GetAvailableDisk().");
														log.debug(" performReferenceRaidConfiguration :::  1stPD size <= basicDisks , hence need to add more disks");
														log.debug(" performReferenceRaidConfiguration :::  1stPD.size = "
																+ lstPD.size());
														log.debug(" performReferenceRaidConfiguration :::  virtualDisk.getPDInfo.size = "
																+ vd.getPDInfo().size());
														isCreateVD = false;
														boolean matched = false;

														String[] arr1 = null;
														String[] arr2 = null;

														Iterator<KeyValuePair> it3;

														// L1 walks every physical disk on the system. L2
														// decides whether the current disk should be kept
														// out of the candidate set.
														for (Iterator<RaidViewPDEntity> it31 = listCopyAllPD
																.iterator(); it31.hasNext();) {
															RaidViewPDEntity pdupdated = it31.next();
															log.debug(" performReferenceRaidConfiguration :::  Loop L1**");
															log.debug(" performReferenceRaidConfiguration :::  PD (looping thru allPD)# FQDDPD: "
																	+ pdupdated.getFdqqPD().toString());
															log.debug(" performReferenceRaidConfiguration :::  PD (looping thru allPD)# : "
																	+ pdupdated.toString());
															matched = false;
															it3 = lstPD.iterator();
															while (it3.hasNext()) {
																log.debug(" performReferenceRaidConfiguration :::  Loop L2*****");
																KeyValuePair kvptemp1 = it3.next();
																log.debug(" performReferenceRaidConfiguration :::  PD (looping thru 1stPD)  retrieve Key, value : "
																		+ kvptemp1.getKey() + "+++" + kvptemp1.getValue());

																// The third colon-separated field of each FQDD is
																// compared. A disk is added only when that field
																// equals the one of an offered disk.
																arr1 = kvptemp1.getValue().trim().split(":");
																arr2 = pdupdated.getFdqqPD().trim().split(":");
																log.debug(" performReferenceRaidConfiguration :::  Arr1 : "
																		+ arr1.toString());
																for (String tmpstr : arr1)
																	log.debug(" performReferenceRaidConfiguration :::  Arr1 subitem : "
																			+ tmpstr);
																log.debug(" performReferenceRaidConfiguration :::  Arr2 : "
																		+ arr2.toString());
																for (String tmpstr : arr2)
																	log.debug(" performReferenceRaidConfiguration :::  Arr2 subitem : "
																			+ tmpstr);
																log.debug(" performReferenceRaidConfiguration :::  arr1.length : "
																		+ arr1.length);
																log.debug(" performReferenceRaidConfiguration :::  arr2.length : "
																		+ arr2.length);
																log.debug(" performReferenceRaidConfiguration :::  arr1[2] : "
																		+ arr1[2].toString());
																log.debug(" performReferenceRaidConfiguration :::  arr2[2] : "
																		+ arr2[2].toString());
																log.debug(" performReferenceRaidConfiguration :::  Going to compare current pd.getValue : "
																		+ kvptemp1.getValue().trim());
																log.debug(" performReferenceRaidConfiguration ::: OR of allPD.getFdqqPD : "
																		+ pdupdated.getFdqqPD().trim());
																log.debug(" performReferenceRaidConfiguration ::: OR arr1.length less than 3"
																		+ (arr1.length < 3));
																log.debug(" performReferenceRaidConfiguration ::: OR arr2.length less than 2"
																		+ (arr2.length < 2));
																log.debug(" performReferenceRaidConfiguration ::: OR !arr1[2].trim().equalsIgnoreCase(arr2[2].trim())"
																		+ !arr1[2].trim().equalsIgnoreCase(arr2[2].trim()));
																// matched means "do not add this disk". That happens
																// when it is already offered, when either FQDD has
																// too few fields, or when its third field differs
																// from an offered disk's. matched stays true once
																// set, so it reflects any offered disk, not just the
																// last one.
																if (kvptemp1.getValue().trim()
																		.equalsIgnoreCase(pdupdated.getFdqqPD().trim())
																		|| arr1.length < 3
																		|| arr2.length < 2
																		|| !arr1[2].trim().equalsIgnoreCase(
																				arr2[2].trim())) {
																	matched = true;
																	log.debug(" performReferenceRaidConfiguration ::: current pd :{"
																			+ kvptemp1.getValue()
																			+ "} L2 match Status is = " + matched);
																}
																log.debug(" performReferenceRaidConfiguration :::  L2 Within current allPD comparing with  "
																		+ kvptemp1.getKey() + kvptemp1.getValue()
																		+ " MATCH = " + matched);
															}// end of L2
															log.debug(" performReferenceRaidConfiguration :::  L1 PDREF(above) match value found for cumulative allPD (after loop) : "
																	+ pdupdated.getFdqqPD().toString()
																	+ pdupdated.toString() + " = " + matched);
															if (matched == false) {
																// tmpPDList is the same list object as lstPD, not a
																// copy. Every add below grows lstPD as well.
																List<KeyValuePair> tmpPDList = lstPD;
																for (KeyValuePair m1 : tmpPDList) {
																	log.debug("Disks inside tmpPDList now = "
																			+ m1.getKey() + " || " + m1.getValue());
																}
																log.debug(" performReferenceRaidConfiguration :::  PDREF(above) , Going to checkVDValues ");
																if (checkVDValues(session, ci.getControllerFqdd(),
																		IdentifyRaidLevel(vd.getRaidLevel()),
																		tmpPDList, 5000, 55000)) {
																	log.debug(" performReferenceRaidConfiguration :::  PDREF(above), checkVD returned true");
																	log.debug(" :: Controller FQDD "
																			+ ci.getControllerFqdd());
																	log.debug(" :: RAID Level " + vd.getRaidLevel());
																	log.debug(" :: ListPD " + lstPD.toString());
																	lstPD = tmpPDList;
																	log.debug(" :: listPD size " + lstPD.size());
																	log.debug(" :: virtualDisk getPDInfo size = "
																			+ vd.getPDInfo().size());
																	// Compared against all reference PDs including
																	// dedicated spares. The later checks compare only
																	// against basicDisks.
																	if (lstPD.size() >= vd.getPDInfo().size()) {
																		log.debug(" ::::: lstPD.size() >= virtualDisk.getPDInfo().size(), hence breaking out and CreateVD true");
																		log.debug(" ::::: " + lstPD.size() + "::::"
																				+ vd.getPDInfo().size());
																		isCreateVD = true;
																		// Leaves L1 only. isCreateVD then lets the VD be
																		// created with the current lstPD.
																		break; // exit the L1 loop
																	}
																	KeyValuePair keyVal = new KeyValuePair();// A2
																	log.debug(" performReferenceRaidConfiguration :::  A2 key, value"
																			+ RaidWSManMethParmEnum.PDArray
																					.getDisplayString()
																			+ "+++" + pdupdated.getFdqqPD().trim());
																	keyVal.setKey(RaidWSManMethParmEnum.PDArray
																			.getDisplayString());
																	keyVal.setValue(pdupdated.getFdqqPD().trim());
																	// This adds a disk even though it matched an offered
																	// disk. The set is then rechecked right away.
																	tmpPDList.add(keyVal);
																	for (KeyValuePair a1 : tmpPDList)
																		log.debug("Disks inside tmpPDList now = "
																				+ a1.getKey()
																				+ " +++ "
																				+ a1.getValue());
																	lstPD = tmpPDList;
																	log.debug(" ::::: lstPD.size() added to # "
																			+ lstPD.size());
																	log.debug(" ::::: virtualDisk.getPDInfo().size() = "
																			+ vd.getPDInfo().size());
																	log.debug(" ::::: virtualDisk.basicDisks = "
																			+ basicDisks);
																	if (checkVDValues(session,
																			ci.getControllerFqdd(),
																			IdentifyRaidLevel(vd.getRaidLevel()),
																			tmpPDList, 5000, 55000)) {
																		log.debug(" performReferenceRaidConfiguration ::: A5 PDREF(above), checkVD returned true");
																		log.debug(" ::::: " + ci.getControllerFqdd());
																		log.debug(" ::::: "
																				+ vd.getRaidLevel());
																		log.debug(" ::::: " + lstPD.toString());
																		if (lstPD.size() >= basicDisks) {
																			log.debug(" ::::: lstPD.size() >= virtualDisk.getPDInfo().size(), hence breaking out and CreateVD true");
																			log.debug(" ::::: " + lstPD.size()
																					+ "::::"
																					+ vd.getPDInfo().size());
																			isCreateVD = true;
																			break; // exit the L1 loop
																		}

																	}
																} else { // A3: add the disk to the array
																	log.debug(" performReferenceRaidConfiguration :::  Match failed for current Disk in allPD = "
																			+ pdupdated.getFdqqPD().toString());
																	KeyValuePair keyVal = new KeyValuePair();
																	log.debug(" performReferenceRaidConfiguration :::  A3 key, value"
																			+ RaidWSManMethParmEnum.PDArray
																					.getDisplayString()
																			+ "+++" + pdupdated.getFdqqPD().trim());
																	keyVal.setKey(RaidWSManMethParmEnum.PDArray
																			.getDisplayString());
																	keyVal.setValue(pdupdated.getFdqqPD().trim());
																	// The disk did not match any offered disk, so it is
																	// appended as a candidate and the enlarged set is
																	// rechecked.
																	tmpPDList.add(keyVal);
																	for (KeyValuePair a1 : tmpPDList)
																		log.debug("Disks inside tmpPDList now = "
																				+ a1.getKey()
																				+ " +++ "
																				+ a1.getValue());
																	lstPD = tmpPDList;
																	log.debug(" ::::: lstPD.size() after added disk # is "
																			+ lstPD.size());
																	log.debug(" ::::: virtualDisk.getPDInfo().size() = "
																			+ vd.getPDInfo().size());
																	log.debug(" ::::: virtualDisk.basicDisks = "
																			+ basicDisks);
																	log.debug(" ::::: Checking VDValues if match=false and added to list ");
																	if (checkVDValues(session,
																			ci.getControllerFqdd(),
																			IdentifyRaidLevel(vd.getRaidLevel()),
																			tmpPDList, 5000, 55000)) {
																		log.debug(" performReferenceRaidConfiguration :::  PDREF(above), checkVD returned true");
																		log.debug(" ::::: " + ci.getControllerFqdd());
																		log.debug(" ::::: "
																				+ vd.getRaidLevel());
																		log.debug(" ::::: " + lstPD.toString());
																		if (lstPD.size() >= basicDisks) {
																			log.debug(" ::::: lstPD.size() >= virtualDisk.getPDInfo().size(), hence breaking out and CreateVD true");
																			log.debug(" ::::: " + lstPD.size()
																					+ "::::"
																					+ vd.getPDInfo().size());
																			isCreateVD = true;
																			break; // exit the L1 loop
																		}
																	} else {
																		log.debug("performReferenceRaidConfiguration :::: A4 condition, added disk");
																	}
																} // end of A3
															} // end of matching comparison.
														} // end of L1
													} else if (lstPD.size() > basicDisks) {
														log.debug(" performReferenceRaidConfiguration :::  ref config has less PDs under the VD than the number of PD's returned by GetAvailableDisk().");
														log.debug(" Filter DiskArr: listPD.size before trim=" + lstPD.size());
														// More disks were offered than needed, so only the
														// first basicDisks are kept. subList is a view
														// backed by the original list. When the first-pass
														// check already succeeded, no trim happens and all
														// offered disks are used.
														lstPD = lstPD.subList(0, basicDisks);
														log.debug(" Filter DiskArr: listPD.size after trim =" + lstPD.size());
														log.debug(" Filter DiskArr: virtualDisk getPDInfo size="
																+ vd.getPDInfo().size());
														log.debug(" Filter basicDisks = " + basicDisks);
													}
												}
												log.debug(" DiskArr: listPD.size=" + lstPD.size());
												log.debug(" performReferenceRaidConfiguration :::  CreateVD status = " + isCreateVD);
												if (isCreateVD) {
													String vdFQDD = null;
													// Falls back to "VD" plus this controller's VD count
													// when the reference VD has no name, e.g. "VD0" for
													// the first one.
													vdName = "VD" + vdCountPerController;
													if (vd.getVirtualDiskName() != null && vd.getVirtualDiskName().length() > 0)
														vdName = vd.getVirtualDiskName();
													log.debug("performReferenceRaidConfiguration :::  calling create VD for VD with name : "
															+ vd.getVirtualDiskName());
													log.debug("performReferenceRaidConfiguration :::  Params for create VD : ");
													log.debug("performReferenceRaidConfiguration :::  1="
															+ ci.getControllerFqdd());
													log.debug("performReferenceRaidConfiguration :::  2="
															+ IdentifyRaidLevel(vd.getRaidLevel()));
													log.debug("performReferenceRaidConfiguration :::  3="
															+ vd.getSpanLength().intValue());
													// 4 never used
													log.debug("performReferenceRaidConfiguration :::  5=" + vdName);
													log.debug("performReferenceRaidConfiguration :::  6="
															+ lstPD.toString());
													log.debug("performReferenceRaidConfiguration :::  6=" + lstPD.size());
													// Span depth defaults to 1 for RAID0, 1, 5 and 6,
													// and to 2 for every other level. It is used only
													// when the reference VD carries no span depth of its
													// own.
													int raidLevel = 0;
													if ((IdentifyRaidLevel(vd.getRaidLevel())
															.equalsIgnoreCase(RaidWSManEnumValues.RAID0.getDisplayString()) == false)
															&& (IdentifyRaidLevel(vd.getRaidLevel())
																	.equalsIgnoreCase(RaidWSManEnumValues.RAID1
																			.getDisplayString()) == false)
															&& (IdentifyRaidLevel(vd.getRaidLevel())
																	.equalsIgnoreCase(RaidWSManEnumValues.RAID5
																			.getDisplayString()) == false)
															&& (IdentifyRaidLevel(vd.getRaidLevel())
																	.equalsIgnoreCase(RaidWSManEnumValues.RAID6
																			.getDisplayString()) == false)) {// RAID10
																												// or
																												// others.
														if (IdentifyRaidLevel(vd.getRaidLevel())
																.equalsIgnoreCase(RaidWSManEnumValues.RAID10
																		.getDisplayString()))
															spandepthcalc = 2;
														else if (IdentifyRaidLevel(vd.getRaidLevel())
																.equalsIgnoreCase(RaidWSManEnumValues.RAID50
																		.getDisplayString()))
															spandepthcalc = 2;
														else if (IdentifyRaidLevel(vd.getRaidLevel())
																.equalsIgnoreCase(RaidWSManEnumValues.RAID60
																		.getDisplayString()))
															spandepthcalc = 2;
														else
															spandepthcalc = 2;
													} else { // RAID 0,1,5,6
														spandepthcalc = 1;
													}
													// end of raid level spandepth
													// code
													log.debug("performReferenceRaidConfiguration ::: Spandepth calculated = "
															+ spandepthcalc);
													// A span depth stored in the reference wins over the
													// calculated default.
													if (null == vd.getSpanDepth()) {
														log.debug("performReferenceRaidConfiguration ::: Since original spandepth is null, calculated value = "
																+ spandepthcalc);
														vdFQDD = createVirtualDriveWithRaidLevel(session, ci.getControllerFqdd(),
																IdentifyRaidLevel(vd.getRaidLevel()), vd.getSpanLength()
																		.intValue(), spandepthcalc, vdName, lstPD, vd
																		.getSpanLength().intValue(), nameCtrlFlag,
																5000, 55000);
													} else {
														log.debug("performReferenceRaidConfiguration ::: spandepth is not null, value = "
																+ vd.getSpanDepth().intValue());
														vdFQDD = createVirtualDriveWithRaidLevel(session, ci.getControllerFqdd(),
																IdentifyRaidLevel(vd.getRaidLevel()), vd.getSpanLength()
																		.intValue(), vd.getSpanDepth().intValue(), vdName, lstPD,
																vd.getSpanLength().intValue(), nameCtrlFlag,
																5000, 55000);
													}
													log.debug(" performReferenceRaidConfiguration :::  CreateVDreturned = "
															+ vdFQDD);
													// newVDs spans all controllers in this run, not just
													// the current one. The dedicated hot spare step
													// below depends on its total size.
													newVDs.add(vdFQDD);
													log.info("performReferenceRaidConfiguration :::  Create Virtual Disk returned temporary FQDD: "
															+ vdFQDD);
													vdCount++;
													vdCountPerController++;
													// Disks consumed by the VD are recorded so the
													// global hot spare step does not reuse them.
													usedPDs.addAll(lstPD);
													isVirtualDiskCreated = true;
													// Success ends the retry loop for this VD.
													break;

												}
												// Disks were available, but no accepted disk set was
												// found. The failure is reported and this VD is not
												// retried.
												msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK", new String[] {
														session.getIpAddress(), ci.getControllerName(),
														vd.getRaidLevel() });
												raidMessages.append("Virtual disk failed on host: " + session.getIpAddress()
														+ " for controller: " + ci.getControllerName()
														+ " with raid level: " + vd.getRaidLevel() + ".\n");
												log.log(SpectreLogLevel.USER_FACING_INFO, msg);
												log.debug("performReferenceRaidConfiguration ::: VD failed on host " + msg);
												break;
											} else {
												// No disks are offered for this level. The VD is
												// reported as failed and not retried.
												msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK", new String[] {
														session.getIpAddress(), ci.getControllerName(),
														vd.getRaidLevel() });
												raidMessages.append("Virtual disk failed on host: " + session.getIpAddress()
														+ " for controller: " + ci.getControllerName()
														+ " and raid level: " + vd.getRaidLevel() + ".\n");
												log.log(SpectreLogLevel.USER_FACING_INFO, msg);
												log.debug(" performReferenceRaidConfiguration ::: Virtualdisk failed " + msg);
												continue_to_main = true;
												break;
											}
										} catch (RuntimeSpectreException res) {
											// The exception message is expected to begin with an
											// LC code before the first colon. Only STOR026 gets a
											// retry. Everything else is rethrown to the handler
											// below.
											String[] parts = res.getMessage().split(":");
											if ((parts[0].equalsIgnoreCase("STOR026")) && (i < 5)) {
												Thread.sleep(1000 * 60);
												log.info("performReferenceRaidConfiguration ::: Retrying to create virtual disk again...");
												continue;
											} else {
												log.debug("performReferenceRaidConfiguration ::: VD failed on host, other exception " + res.toString());
												throw res;
											}
										}
									}
								} catch (RuntimeSpectreException rre) {
									// STOR012 aborts the whole clone and reaches the outer
									// handler. Any other error fails only this VD, and the next VD
									// is tried.
									if ((rre.getLCErrorCode() != null)
											&& (rre.getLCErrorCode().equalsIgnoreCase("STOR012"))) {
										log.debug("performReferenceRaidConfiguration ::: VD failed, RuntimeSpectreException, not LCErrorCode and IncompatibleConfig "
												+ rre.toString());
										throw rre;
									}
									msg = FriendlyLogMessage
											.createLogMessage("NO_VIRTUAL_DISK", new String[] { session.getIpAddress(),
													ci.getControllerName(), vd.getRaidLevel() });
									raidMessages.append("Virtual disk failed on host: " + session.getIpAddress()
											+ " for controller: " + ci.getControllerName() + " with raid level: "
											+ vd.getRaidLevel() + ".\n");
									log.info(msg);
									log.error(rre.getMessage(), rre);
									log.debug("performReferenceRaidConfiguration ::: VD failed, RuntimeSpectreException, "
											+ rre.toString());
								} catch (Exception ex) {
									msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK", new String[] {
											session.getIpAddress(), ci.getControllerName(), vd.getRaidLevel() });
									raidMessages.append("Virtual disk failed on host: " + session.getIpAddress()
											+ " for controller: " + ci.getControllerName() + " with raid level: "
											+ vd.getRaidLevel() + ".\n");
									log.info(msg);
									log.error(ex.getMessage(), ex);
									log.debug("performReferenceRaidConfiguration ::: VD failed, Exception, " + ex.toString());
								}
							}
						}
						if (isVirtualDiskCreated) {
							// Hot spare assignment may be retried up to five times on STOR026,
							// with a one-minute wait between attempts. Any other error is appended
							// to raidMessages and the attempt repeats, because only the STOR026
							// branch and a clean pass decide when to stop.
							for (int i = 0; i < 5; i++) {
								try {
									// localUsedPDs is the same list as usedPDs. Spares added here
									// stay marked as used on later retries and for the global
									// spare step.
									List<KeyValuePair> localUsedPDs = usedPDs;
									// Dedicated spares are created only when exactly one VD exists
									// in the run. They are always taken from the first reference
									// VD's dedicated spare count and attached to newVDs.get(0).
									if (newVDs != null && newVDs.size() == 1) {
										// DHS
										if (ci.getVDInfo().get(0).getDHInfo() != null
												&& ci.getVDInfo().get(0).getDHInfo().size() > 0) {
											String vdFQDDs = newVDs.get(0);
											int possibleHotSpares = ci.getVDInfo().get(0).getDHInfo().size();
											log.debug("performReferenceRaidConfiguration ::: Algo to create DHS# "
													+ possibleHotSpares);
											List<KeyValuePair> hotspares = getPossibleHotSpares(session, vdFQDDs,
													5000, 55000);
											log.debug("performReferenceRaidConfiguration ::: Found hotspares from LC # = "
													+ hotspares.size());
											if ((hotspares != null) && (hotspares.size() > 0)) {
												// The number of spares is capped by what the
												// controller reports as possible. For example, 3
												// reference spares with 2 candidates gives 2.
												if (hotspares.size() < possibleHotSpares)
													possibleHotSpares = hotspares.size();
												for (int hsIndex = 0; hsIndex < possibleHotSpares; hsIndex++) {
													try {
														String vdFQDD = newVDs.get(0);
														if (createPossibleHotSpare(session, vdFQDD, hotspares.get(hsIndex)
																.getValue(), 5000, 55000)) {
															localUsedPDs.add(hotspares.get(hsIndex));
															msg = FriendlyLogMessage.createLogMessage("DEDICATED_HOTSPARE_SUCCESS",
																	new String[] { session.getIpAddress(), vdFQDD,
																			ci.getControllerName() });
															log.log(SpectreLogLevel.USER_FACING_INFO, msg);
														}
													} catch (Exception ex) {
														log.info(ex.getMessage(), ex);
													}
												}
											} else {
												msg = FriendlyLogMessage.createLogMessage("NO_DEDICATED_HOTSPARE", new String[] {
														session.getIpAddress(), ci.getControllerName(), newVDs.get(0) });
												raidMessages.append("Cannot create dedicated hotspare(s) on host: "
														+ session.getIpAddress() + " for controller: "
														+ ci.getControllerName() + " and virtual disk: " + newVDs.get(0)
														+ ".\n");
												log.log(SpectreLogLevel.USER_FACING_INFO, msg);
											}
										}
									} else if (isDedicatedExists && (newVDs != null && newVDs.size() > 1)) {
										raidMessages.append("Cannot create dedicated hotspare(s) on host: "
												+ session.getIpAddress() + " for controller: " + ci.getControllerName()
												+ ", because there are more than one virtual disks.\n");
										log.info("Cannot create dedicated hotspare(s) on host: " + session.getIpAddress()
												+ " for controller: " + ci.getControllerName()
												+ ", because there are more than one virtual disks.");
									}
									// GHS
									if (localUsedPDs.size() < listCopyAllPD.size() && ci.getGHInfo() != null
											&& ci.getGHInfo().size() > 0) {
										boolean usedForVD = false;
										int global_hot_spares = ci.getGHInfo().size();
										// Walks all disks and tries each unused one as a global
										// spare (a null VD FQDD). It stops once as many succeed as
										// the reference had.
										for (int i1 = 0; i1 < listCopyAllPD.size(); i1++) {
											usedForVD = false;
											for (int j = 0; j < localUsedPDs.size(); j++) {
												if (listCopyAllPD.get(i1).getFdqqPD().equalsIgnoreCase(localUsedPDs.get(j).getValue())) {
													usedForVD = true;
													break;
												}
											}
											try {
												if (!usedForVD
														&& createPossibleHotSpare(session, null, listCopyAllPD.get(i1).getFdqqPD(),
																5000, 55000)) {
													msg = FriendlyLogMessage.createLogMessage("GLOBAL_HOTSPARE_SUCCESS",
															new String[] { session.getIpAddress(), ci.getControllerName() });
													log.log(SpectreLogLevel.USER_FACING_INFO, msg);
													log.info(msg);
													global_hot_spares--;
													if (global_hot_spares <= 0)
														break;
												}
											} catch (Exception ex) {
												log.info("Global Hotspare: " + ex.getMessage(), ex);
											}
											// Each examined disk is marked used, whether or not
											// the spare was created. A retry therefore does not
											// try the same disk again.
											KeyValuePair keyVal = new KeyValuePair();
											keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
											keyVal.setValue(listCopyAllPD.get(i1).getFdqqPD());
											localUsedPDs.add(keyVal);
										}
									}
									break;
								} catch (Exception ex) {
									String[] parts = ex.getMessage().split(":");
									if ((parts[0].equalsIgnoreCase("STOR026")) && (i < 5)) {
										Thread.sleep(1000 * 60);
										log.info("Retrying to create hot-spare(s) again...");
										continue;
									} else {
										raidMessages.append(ex.getMessage());
									}
								}
							}
						} else {
							msg = FriendlyLogMessage.createLogMessage("VIRTUAL_DISK_NOT_FOUND", new String[] {
									session.getIpAddress(), ci.getControllerName() });
							raidMessages.append("No virtual disk created on host: " + session.getIpAddress()
									+ " for controller: " + ci.getControllerName() + ".\n");
							log.log(SpectreLogLevel.USER_FACING_INFO, msg);

						}
						// Create reboot job
						log.debug("performReferenceRaidConfiguration ::: Creating reboot job for controller, ");
						// A targeted config job per controller applies the pending VD changes. An
						// empty job reference skips that controller without raising an error.
						if (isVirtualDiskCreated) {
							String jobRef = createTargetedConfigJob(session, ci.getControllerFqdd(), false,
									5000, 55000);
							log.info("performReferenceRaidConfiguration ::: Job reference number: " + jobRef
									+ " for host: " + session.getServiceTag());
							if ((jobRef == null) || (jobRef.trim().isEmpty())) {
								raidMessages
										.append("Configurations skipped as LC is unable to create reboot job for controller: "
												+ ci.getControllerFqdd());
								log.error("Configurations skipped as LC is unable to create reboot job for controller: "
										+ ci.getControllerFqdd());
							} else {
								jobRefs.add(jobRef);
								VDCtrlMap entity = new VDCtrlMap();
								entity.setCtrlFqdd(ci.getControllerFqdd());
								// Records how many VDs are expected on the controller, so their
								// status can be checked after the reboot.
								entity.setVdCounter(vdCountPerController);
								entityMap.add(entity);
							}
						}
					} else {
						msg = FriendlyLogMessage.createLogMessage("RAID_CONFIGURATION_SKIPPED_FOR_CONTROLLER",
								new String[] { session.getIpAddress(), ci.getControllerName() });
						raidMessages.append("Raid configuration failed for host: " + session.getIpAddress()
								+ " on controller: " + ci.getControllerName() + ".\n");
						log.log(SpectreLogLevel.USER_FACING_INFO, msg);
						log.debug(" performReferenceRaidConfiguration ::: Skipping controller configuration " + msg);
						handleFailedCloneRaidCfg = true;
						isSkipRaidConfig = true;
					}
				}
				String rebootJobRef = "";
				if (jobRefs != null && jobRefs.size() > 0) {
					// A single reboot job applies all controller jobs. Without it the run fails
					// with 267166.
					rebootJobRef = createRebootJob(session, 5000, 55000);
					if ((rebootJobRef == null) || (rebootJobRef.trim().isEmpty()))
						ExceptionUtilities.handleSpectreRuntimeException(267166,
								new String[] { session.getIpAddress() });
					// The reboot job is queued together with the controller jobs. It is then
					// removed from jobRefs so the loop below polls only the controller jobs, and
					// the error cleanup does not touch the reboot job.
					jobRefs.add(rebootJobRef);
					getHardProfileRepository().setupJobQueue(session.getIpAddress(), session.getUserName(),
							session.getPassword(), jobRefs);
					jobRefs.remove(rebootJobRef);

					// The reboot job is polled first, then each controller job.
					poolForJob(session, rebootJobRef);
					for (String jobRef : jobRefs) {
						poolForJob(session, jobRef);
					}
					if (!isReadyForNextCmd(session)) {
						msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] { session
								.getIpAddress() });
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
						ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY
								.getErrorCode());
					}
					// check the status of each created virtual disk
					for (VDCtrlMap ent : entityMap) {
						if (!poolForVDStatus(session, ent.getCtrlFqdd(), ent.getVdCounter(),
								5000, 55000)) {
							ExceptionUtilities.handleRuntimeSpectre(267019, new String[] { session
								.getIpAddress() });
						}
					}
					msg = FriendlyLogMessage.createLogMessage("PERFORM_CLONE_RAID_CONFIGURATION",
							new String[] { session.getIpAddress() });
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				} else if (!isSkipRaidConfig) {
					log.error("No jobs found to execute.");
					ExceptionUtilities.handleSpectreRuntimeException(267165,
							new String[] { session.getIpAddress() });
				} else {
					log.info("The Raid application skipped.So No Jobs will be there to execute");
				}

			} else {
				String msg1 = FriendlyLogMessage.createLogMessage("PERFORM_CUSTOM_INSTEAD_OF_CLONE",
						new String[] { session.getIpAddress() });
				log.log(SpectreLogLevel.USER_FACING_INFO, msg1);
				log.debug(" performReferenceRaidConfiguration ::: No matching controller found. Starting ExpressRAID ");
				try {
					// The express fallback needs at least one controller on the target. When none
					// is found, the failure flag is set and the error is rethrown.
					findControllers(session);
				} catch (RuntimeSpectreException ex) {
					handleFailedCloneRaidCfg = true;
					log.error("No controller found on target system" + ex.getMessage());
					throw ex;
				}
				handleFailedCloneRaidCfg = true;
				performExpressRaidConfiguration(session, raidMessages);
				raidMessages.append("Performed custom raid configuration on host: " + session.getIpAddress() + ".\n");
				// Express RAID counts as one created VD, so the vdCount check below passes.
				vdCount = 1;
			}

			// Zero VDs created, with no express fallback, raises 267027 carrying the collected
			// messages.
			if (vdCount > 0) {
				result = raidMessages.toString();
			} else {
				throw ExceptionUtilities.getSpectreRuntimeException(267027, raidMessages.toString());
			}
		} catch (RuntimeSpectreException re) {
			log.error("Error Message: " + re.getMessage() + "[LC Error Code: " + re.getLCErrorCode()
					+ ", LC Error Message: " + re.getLCErrorStr() + "]");
			log.debug("performReferenceRaidConfiguration ::: Error Message: " + re.getMessage() + "[LC Error Code: "
					+ re.getLCErrorCode() + ", LC Error Message: " + re.getLCErrorStr() + "]");
			// Controller jobs already queued are deleted so that a failed run leaves no pending
			// configuration.
			if (jobRefs != null && jobRefs.size() > 0) {
				deleteJobs(session, jobRefs);
			}

			// Only after a skipped controller is the error swallowed, and the result is then
			// empty.
			if (!isSkipRaidConfig) {
				throw re;
			} else {
				result = "";
			}
		} catch (Exception e) {
			log.error("Error: " + e.getMessage());
			log.debug("performReferenceRaidConfiguration ::: Error Message: " + e.getMessage());
			if (jobRefs != null && jobRefs.size() > 0) {
				deleteJobs(session, jobRefs);
			}
			log.debug("performReferenceRaidConfiguration ::: end point b4 throw SpectreRuntimeexception 267027");
			// Unexpected errors, including the interrupted one-minute waits, are cleaned up the
			// same way and rethrown as 267027.
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
		return result;
	}
}
