/*
 * Reads the boot configuration of a remote server, reshapes it, and pushes new boot order, boot
 * mode and embedded NIC PXE settings back as BIOS attribute and boot source changes. The read side
 * calls the repository for boot config settings, boot source settings and the BootSeqRetry
 * attribute, then assembles a BootOrderDetails model grouped by the prefix of each instance id.
 * The write side maps source entries onto the target's instance ids by FQDD, sends enable flags
 * and a sequence per boot mode, then creates a config job or a reboot and polls the server until
 * the readback matches. Most write paths retry a bounded number of times and sleep between
 * attempts.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.common.protocol.command.wsman.CreateConfigJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootConfigSetting;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail.ConfigJobReturnCode;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManUtilities;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSequenceRetry;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.HardDrives;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Stateless apart from the three injected collaborators, so each public method works only from its
 * arguments and from what it reads back from the server during the call. Many methods block the
 * calling thread for 30 to 60 seconds at a time while they wait for reboots and jobs.
 */
public class BootConfigMgrImpl implements BootConfigMgr {
	/**
	 * Supplies BIOS attribute reads and the post-apply checks: checkIfBiosAttributesAreSet returns
	 * the names that did not stick, and an empty result is read as success throughout this class.
	 */
	@Autowired
	private BiosConfigMgr biosConfigMgr;
	private static final Logger log = Logger.getLogger(BootConfigMgrImpl.class);
	/**
	 * Matched case-insensitively against attribute names by isVTAttribute and updateVTValue to
	 * find the processor virtualization setting.
	 */
	private static final String PROC_VIRTUALIZATION_ATTR = "ProcVirtualization";
	/**
	 * Used only by the four-argument applyBootOrderByInstanceType, which waits this many seconds
	 * (times 1000 for milliseconds) between verification attempts.
	 */
	private static final int SLEEP_TIME_IN_SEC = 60;

	

	public BiosConfigMgr getBiosConfigMgr() {
		return biosConfigMgr;
	}

	/**
	 * Setter pair for the injected collaborator, so a caller can supply a different instance than
	 * the one injected by Spring.
	 */
	public void setBiosConfigMgr(BiosConfigMgr biosConfigMgr) {
		this.biosConfigMgr = biosConfigMgr;
	}

	public HardwareProfileRepository getHardProfileRepository() {
		return hardProfileRepository;
	}

	public void setHardProfileRepository(
			HardwareProfileRepository hardProfileRepository) {
		this.hardProfileRepository = hardProfileRepository;
	}

	/**
	 * Every read from and write to the server goes through this repository: boot settings, BIOS
	 * attributes, boot order and enable-flag changes, config jobs and job status checks.
	 */
	@Autowired
	private HardwareProfileRepository hardProfileRepository;
	/**
	 * Used only to turn a service tag into a SessionDetail for the public methods that take a tag.
	 */
	@Autowired
	private HardwareProfileMgr hardwareProfileMgr;

	/**
	 * Substring of an instance id that marks a disk boot source in the current boot mode list; the
	 * hard drive (BCV) list is a separate collection.
	 */
	private static final String INSTANCE_ID_SUBSTRING_HARD_DISK="HardDisk";
	
	/**
	 * Reads the destination's live boot order, applies the source's sequences onto it, then sets
	 * BootSeqRetry and BootMode. Returns true if either step reports a reboot. The live read is
	 * required because the destination's own instance ids, looked up by FQDD, are the ones sent to
	 * the server.
	 */
	@Override
	public boolean applyBootOrderChanges(BootOrderDetails sourceBootOrder,
			SessionDetail destServerSession) throws Exception {
		log.info("Entering applyBootOrderChanges () ");
		boolean isRebooted = false;

		BootOrderDetails destBootOrder = this.getBootOrderDetails(
				destServerSession, null);
		log.info("After getBootOrderDetails () "
				+ destServerSession.getIpAddress());
		// getBootOrderDetails never returns null here, since it always builds a new object, but a
		// null result is still reported through the shared error path before any change is
		// attempted.
		if (null == destBootOrder) {
			log.error("There is no boot order defined in the destination server");
			ExceptionUtilities
					.handleSpectreRuntimeException(267029);
		}
		// Boot source sequences go first; the attribute step below can trigger its own reboot and
		// would otherwise run against sources that have not yet been reordered.
		isRebooted = applyBootSourcesSequenceSkyhawk(
				destServerSession, sourceBootOrder, destBootOrder);
		
		// The last argument stops updateBIOSAttributes from creating a job itself;
		// updateBIOSAttributesForBootOrderChange creates the job and reboots when a value differs.
		boolean isRebootedForBiosAttributes = updateBIOSAttributesForBootOrderChange(
				destServerSession, sourceBootOrder.getBootSequenceRetry(),
				sourceBootOrder.getCurrentBootMode(),false);

		log.debug(String.format(
				"isRebooted : %s, isRebootedForBiosAttributes : %s",
				isRebooted, isRebootedForBiosAttributes));
		log.info("Retuning from applyBootOrderChanges() Completed ");
		return isRebooted || isRebootedForBiosAttributes;
	}

	/**
	 * Builds a BIOS-mode boot order with the embedded NICs first and pushes it to the server.
	 * nicsEnabledForPxe is the number of NICs the caller expects to see, and fewer found NICs
	 * cause a retry. Example: with two NIC sources and three others, the NICs get sequences 0 and
	 * 1 in HPUtils.BOOT_SOURCE order and the rest get 2, 3 and 4 in their list order.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean updateBootOrderForPxe(SessionDetail sd,  int nicsEnabledForPxe)
			throws Exception {
		log.info("Entering method updateBootOrderForPxe() ");
		boolean isRebooted;
		BootOrderDetails bootDetail = null;
		// Milliseconds to wait before reading the boot sources again when too few NICs are found.
		int sleep = 30000;
		int count;
		// try to find BIOS nics 3 times, after that go with our best guess or
		// fail
		for (count = 3; count > 0; count--) {
			// Each attempt rereads the server, so an earlier attempt's in-memory renumbering is
			// discarded.
			bootDetail = this.getBootOrderDetails(sd, null);

			// The in-memory model is forced to BIOS so the later apply targets the BIOS (IPL) list
			// and sets the BootMode attribute to match.
			bootDetail.setCurrentBootMode("BIOS");
			BootOrderDetails.BootSourcesByBootModes bsbbm = bootDetail
					.getBootSourcesByBootModes();
			List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> bootSourcesByModeListAll = bsbbm
					.getBootSourcesByBootMode();
			// getBootSourcesUpdated removes every non-BIOS mode from the model's own list, so
			// bootDetail itself now carries only the BIOS mode when it is applied at the end.
			List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> bootSourcesByModeList = getBootSourcesUpdated(bootSourcesByModeListAll);
			if (bootSourcesByModeList.isEmpty()) {
				// return upstream - fail, should never ever get here.
				String msg = "Failed to get boot sources for " + sd.getIpAddress();
				log.error(msg); 
				ExceptionUtilities.handleRuntimeSpectre(267113,new String[]{msg});
			}
			// Next free sequence number; it is shared between the NIC block and the non-NIC block
			// so the two ranges never overlap.
			int lastSequence = 0;
			for (int i = 0; i < bootSourcesByModeList.size(); i++) {
				BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode = bootSourcesByModeList
						.get(i);
				if (bootSourcesByBootMode.getBootMode()
						.equalsIgnoreCase("BIOS")) {
					BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources bootSources = bootSourcesByBootMode
							.getBootSources();
					List<BootSourcesType> bootSourcesTypeList = bootSources
							.getBootSource();
					List<BootSourcesType> nicLists = new ArrayList<BootSourcesType>();
					for (int j = 0; j < bootSourcesTypeList.size(); j++) {
						BootSourcesType bootSourcesType = bootSourcesTypeList
								.get(j);
						// A source counts as a NIC when its instance id contains ":NIC", a
						// case-sensitive substring test.
						if (bootSourcesType.getInstanceId().contains(":NIC")) {
							nicLists.add(bootSourcesType);
						}
					}
					//only continue processing if enough PXE nics were found in the boot sources
					if (!CollectionUtils.isEmpty(nicLists) && nicsEnabledForPxe <= nicLists.size()) {
						// Setting count to 0 ends the outer retry loop after this pass, because
						// the loop decrements it to -1 and then stops.
						if (nicLists.size() == 1) {
							count = 0;
							BootSourcesType bootSourcesType = !CollectionUtils
									.isEmpty(nicLists) ? nicLists.get(0) : null;
							// A lone NIC already at sequence "0" and enabled needs no renumbering;
							// the break leaves every other source untouched, but the order is
							// still applied below.
							if (null != bootSourcesType
									&& bootSourcesType.getCurrentSequence()
											.equalsIgnoreCase("0")
									&& bootSourcesType.isEnabled()) {
								break;
							} else if (null != bootSourcesType) {
								// Otherwise the single NIC takes sequence 0 and is enabled, and
								// lastSequence moves to 1 for the remaining sources.
								bootSourcesType.setCurrentSequence(""
										+ lastSequence++);
								bootSourcesType.setEnabled(true);
							}
						} else {
							count = 0;
							// With several NICs, their relative order comes from the
							// HPUtils.BOOT_SOURCE comparator; the numbers are then handed out from
							// 0 in that order.
							Collections.sort(nicLists,
									HPUtils.BOOT_SOURCE);
							for (BootSourcesType bootSourceType : nicLists) {
								bootSourceType.setCurrentSequence(lastSequence
										+ "");
								lastSequence++;
							}
						}
					} else { 
						// The break leaves the mode loop without touching count, so the outer loop
						// reads the server again after the 30-second pause. The third and last
						// attempt goes to the error branch.
						if ( count > 1 ) {
							log.info("Embedded NIC's found: " + nicLists.size() + " (Expected: " + nicsEnabledForPxe + ") Retrying get boot sources...");
							
							Thread.sleep(sleep); //try again
							break;
						} else { //return upstream - fail
							String msg = "Embedded NIC's found (" + nicLists.size() + ") does not match embedded NIC's enabled in BIOS (" + nicsEnabledForPxe + ") on server: " + sd.getIpAddress();
							log.error(msg);
							ExceptionUtilities.handleRuntimeSpectre(267114, new String[]{msg});							
						}
					}
					// Every source whose id lacks ":NIC" is numbered after the NIC block,
					// continuing from lastSequence.
					for (int j = 0; j < bootSourcesTypeList.size(); j++) {
						BootSourcesType bootSourcesType = bootSourcesTypeList
								.get(j);
						if (!StringUtils.contains(
								bootSourcesType.getInstanceId(),
								":NIC")) {
							bootSourcesType.setCurrentSequence(""
									+ lastSequence++);
						}
					}
				}
			}
		}

		// The three-argument overload is used, so the model's include flag, which the builder sets
		// to true, is checked before the two-argument apply runs.
		isRebooted = applyBootOrderChanges(bootDetail, sd, null);
		log.info("Exiting method updateBootOrderForPxe() ");
		return isRebooted;
	}

	/**
	 * Like updateBootOrderForPxe, but the BIOS-mode sources whose ids contain ":HardDisk" are
	 * moved first and enabled. Example: with disks D1 and D2 (in HPUtils.BOOT_HD order) and
	 * sources X and Y, the result is D1=0, D2=1, X=2, Y=3.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean updateBootOrderForHD(SessionDetail sd) throws Exception {
		log.info("Entering updateBootOrderForHD(SessionDetail)");
		boolean isRebooted;
		BootOrderDetails bootDetail = null;
		List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> biosBootList;
		int sleep = 30000;
		int count;
		for (count = 3; count > 0; count--) {
			bootDetail = this.getBootOrderDetails(sd, null);
			//Boot Mode needs to be BIOS before applying Boot Seq changes.
			if (bootDetail.getCurrentBootMode().equalsIgnoreCase("UEFI")) {
				bootDetail.setCurrentBootMode("BIOS");
			}
			BootOrderDetails.BootSourcesByBootModes bsbbm = bootDetail
					.getBootSourcesByBootModes();
			List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> bootSourcesByModeListAll = bsbbm
					.getBootSourcesByBootMode();
			//Only Update boot mode BIOS, ignore all UEFI boot modes.   
			biosBootList = getBootSourcesUpdated(bootSourcesByModeListAll);
			if (biosBootList.isEmpty()) {
				// return upstream - fail, should never ever get here.
				String msg = "Failed to get boot sources for " + sd.getIpAddress();
				log.error(msg); 
				ExceptionUtilities.handleRuntimeSpectre(267130,new String[]{msg});
			}
			int lastSequence = 0;
			for (int i = 0; i < biosBootList.size(); i++) {
				BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode = biosBootList
						.get(i);
				if (bootSourcesByBootMode.getBootMode()
						.equalsIgnoreCase("BIOS")) {
					BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources bootSources = bootSourcesByBootMode
							.getBootSources();
					List<BootSourcesType> bootSourcesTypeList = bootSources
							.getBootSource();
					List<BootSourcesType> hdLists = new ArrayList<BootSourcesType>();
					for (int j = 0; j < bootSourcesTypeList.size(); j++) {
						BootSourcesType bootSourcesType = bootSourcesTypeList
								.get(j);
						if (bootSourcesType.getInstanceId().contains(
								":HardDisk")) {
							hdLists.add(bootSourcesType);
						}
					}
					// No disk in the BIOS list triggers up to three reads spaced 30 seconds apart;
					// the break leaves only the mode loop, so the outer loop reads again.
					if (CollectionUtils.isEmpty(hdLists)) {
						//Retry, then throw error in case hdList is still empty
						if ( count > 1 ) {
							log.info("No Hard Disk found on "+ sd.getIpAddress() + "  Retrying to enumerate Hard Disks");
							Thread.sleep(sleep); //try again
							break;
						} else {
							String msg = "No HardDisk found on " + sd.getIpAddress();							
							log.info(msg);
							ExceptionUtilities.handleRuntimeSpectre(267130,new String[]{msg});
						}
					}else if (hdLists.size() == 1) {
						//If Only 1 HD present, make sure it is first and enabled.  
						count = 0;
						BootSourcesType bootSourcesType = !CollectionUtils.isEmpty(hdLists)? hdLists.get(0): null;
						// A single disk already at "0" and enabled ends processing without
						// renumbering the others; the order is still applied after the loop.
						if (null != bootSourcesType && bootSourcesType.getCurrentSequence().equalsIgnoreCase("0")
											&& bootSourcesType.isEnabled()) {
							break;
						} else if (null != bootSourcesType) {
							// The lone disk is forced to 0 and lastSequence becomes 1, so the
							// non-disk sources start numbering at 1.
							bootSourcesType.setCurrentSequence("0");
							bootSourcesType.setEnabled(true);
							lastSequence++;
						}
						
					} else {
						//Apply boot order changes for All HD enumerated from Bootmode:BIOS
						count = 0;
						Collections.sort(hdLists,HPUtils.BOOT_HD);
						for (BootSourcesType bootSourceType : hdLists) {
							bootSourceType.setCurrentSequence(lastSequence
									+ "");
							bootSourceType.setEnabled(true);
							lastSequence++;
						}
						
					}
					// Non-disk sources are renumbered after the disk block in their original list
					// order; disk entries are only logged so their assigned numbers show up in the
					// log.
					for (int j = 0; j < bootSourcesTypeList.size(); j++) {
						BootSourcesType bootSourcesType = bootSourcesTypeList.get(j);
						if (!StringUtils.contains(bootSourcesType.getInstanceId(),":HardDisk")) {
							bootSourcesType.setCurrentSequence("" + lastSequence++);
						}
						if (StringUtils.contains(bootSourcesType.getInstanceId(),":HardDisk")){
							log.info("Current sequence of InstanceId:"+ bootSourcesType.getInstanceId()+" having type:"+bootSourcesType.getType()+" has been set to:" +bootSourcesType.getCurrentSequence());
						} 
					}
				}
			}
		}

		isRebooted = applyBootOrderChanges(bootDetail, sd, null);
		
		log.info("Exiting method updateBootOrderForHD() ");
		return isRebooted;
	}

	/**
	 * Changes the Embedded NIC's on the server to boot to PXE.
	 * 
	 * @return The number of NIC's that support PXE, with bit 7 (128) set
	 * when BIOS changes were applied.  If this is 0, no NICs support PXE.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)    
	public int updateBiosForPxe(SessionDetail sd) throws Exception {
		log.info("Entering method updateBiosForPxe() ");
		int sleepInSec = 30000;
		boolean forceLomsEnabled = false;
		int nicsEnabledForPxe = 0;

		// Upper bound on passes through the loop; the index j decides whether a failed check
		// sleeps and retries or reports an error.
		int MAX_RETRY = 3;
		for (int j = 0; j < MAX_RETRY; j++) {
			List<String> attributeNames = new ArrayList<String>();
			List<String> attributeValues = new ArrayList<String>();
			List<String> attributeNamesLom = new ArrayList<String>();
			List<String> attributeValuesLom = new ArrayList<String>();
			nicsEnabledForPxe = 0;
			// Set on the returned count only in a pass that actually sends changes, so the caller
			// can tell a changed server from an unchanged one.
			int rebootFlag = 128; //bit 7 for Embedded NIC state changed
			
			BiosAttributeDetail biosDetail = biosConfigMgr
					.getBiosAttributeDetails(sd, true);
			List<BiosAttribute> attribList = biosDetail.getBiosAttributes();
			if (attribList == null || attribList.isEmpty()) {
				String msg = "Unable to get bios attributes from "
						+ sd.getIpAddress();
				log.error(msg);
				ExceptionUtilities.handleInvalidArgs(new String[]{msg});
			} 

			String nic = "EmbNic";
			String ePxe = "EnabledPxe";
			String enabled = "Enabled";
			 
			boolean foundEmbeddedNic = false;
			boolean isRebootRequired = false;
			boolean enableLoms = false;			
			// Attributes are matched by the substring "EmbNic" in their name. The count includes
			// every matched attribute whose possible values list EnabledPxe, even if it already
			// holds that value.
			for (int i = 0; i < attribList.size(); i++) {
				BiosAttribute ba = attribList.get(i);
				if (StringUtils.contains(ba.getAttributeName(), nic)) {
					List<ValueType> possibleValues = ba.getPossibleValues();
					if (HPUtils.containsPossibleValue(possibleValues,
							ePxe)) {
						nicsEnabledForPxe++;
						if (!StringUtils.equalsIgnoreCase(ba.getCurrentValue()
								.getValue(), ePxe)) {
							ba.setCurrentValue(HPUtils.getValueType(ePxe, ePxe));
							ba.setIsReadOnly(false);
							isRebootRequired = true;
							attributeNames.add(ba.getAttributeName());
							attributeValues.add(ba.getCurrentValue().getValue());
						}
					} else if (!StringUtils.equalsIgnoreCase(ba
							.getCurrentValue().getValue(), enabled) || forceLomsEnabled) {
						//set BIOS read only flag to false as disabled loms cannot be set
						//to enabled with it
						ba.setIsReadOnly(false);
						ba.setCurrentValue(HPUtils.getValueType(enabled,
								enabled));
						isRebootRequired = true;
						attributeNamesLom.add(ba.getAttributeName());
						attributeValuesLom.add(ba.getCurrentValue().getValue());
						enableLoms = true;
					}
					foundEmbeddedNic = true;
				}

			}
			// An error is reported when no attribute name contains "EmbNic" at all.
			if (foundEmbeddedNic == false) {
				String msg = "Unable to find any embedded NICs on server: "
						+ sd.getIpAddress();
				log.error(msg);
				ExceptionUtilities.handleRuntimeSpectre(267115,new String[]{msg});
			}
			
			BootOrderDetails bootDetail = this.getBootOrderDetails(sd, null);
			// Boot Mode needs to be BIOS to boot to PXE
			if (!bootDetail.getCurrentBootMode().equalsIgnoreCase("BIOS")) {
				attributeNames.add("BootMode");
				attributeValues.add("Bios");
				isRebootRequired = true;
			}
			
			// Nothing to change: the loop ends at once and the count is returned without the 128
			// flag.
			if (isRebootRequired == false) {
				log.info("There are no changes to apply. "
						+ "All the Nics are already enabled for Pxe");
				break;
			}
			
			// The flag is set before the apply, so it stays on the returned value even when the
			// loop later breaks early.
			nicsEnabledForPxe |= rebootFlag;
			
			try {
				// The LOM attributes are written first with no job, then the main call below
				// writes its own list with a job. Attributes that can only be enabled in this way
				// end up in the same reboot as the PXE changes.
				if (enableLoms) {	
					log.info("LOMs are disabled, enabling...");
					for (int count=0; count < attributeNamesLom.size(); count++) {
						log.info("Attribute - " + attributeNamesLom.get(count) +
								" - will be set to " + attributeValuesLom.get(count));
					}
					
					//set bios attributes to enable loms, but don't create job queues
					//or reboot (required for another invocation to get the NICs to enable
					hardProfileRepository.updateBIOSAttributes(sd, attributeNamesLom,
							attributeValuesLom, false);
				}
				log.info("The following attributes will be modified:");
				for (int count=0; count < attributeNames.size(); count++) {
					log.info("Attribute - " + attributeNames.get(count) +
							" - will be set to " + attributeValues.get(count));
				}
				hardProfileRepository.updateBIOSAttributes(sd, attributeNames,
						attributeValues, true);
			}catch(RuntimeSpectreException rse) {
				// Error id 267139 is treated as success only when a fresh readback shows every
				// attribute in attribList holds its requested value; the loop then ends without
				// the boot mode check below.
				if(rse.getErrorID() == 267139 && CollectionUtils.isEmpty(
						biosConfigMgr.checkIfBiosAttributesAreSet(sd,attribList)) ){
					log.info("BIOS changes were successfully applied but LC job status remains SCHEDULED");
					// break out of retry loop
					break;
				}								
				//If force loms not enabled and error is BIOS015 or NIC015 then force into enabled state
				if (!forceLomsEnabled && 
					("BIOS015".equals(rse.getLCErrorCode()) || "NIC015".equals(rse.getLCErrorCode()))) {
					// After an LC error code of BIOS015 or NIC015, the next pass treats every
					// EmbNic attribute without the PXE option as needing Enabled, even if it
					// already reads Enabled. This can happen once only, and continue skips the
					// verification for this pass.
					forceLomsEnabled = true;
					log.info("Trying to force LOMs into enabled mode...");
					continue;
				}
				String msg = "Failed to apply BIOS attributes on server: "
						+ sd.getIpAddress();
				log.error(msg);
				rse.addAttribute(msg);
				throw rse;
			}catch (Exception e) {
				String msg = "Failed to apply BIOS attributes on server: "
						+ sd.getIpAddress();
				log.error(msg);
				ExceptionUtilities.handleRuntimeSpectre(267116,new String[]{msg,e.getMessage()});
			}
			
			// attribList carries the requested values set above, so this compares the server
			// against the intended state rather than against the earlier readback.
			List<String> cannotBeSetList = biosConfigMgr.checkIfBiosAttributesAreSet(sd, attribList);
			if (CollectionUtils.isEmpty(cannotBeSetList)) {
				// Attributes all set but BootMode still not BIOS leads to another pass; on the
				// last pass it is reported as an error instead.
				bootDetail = this.getBootOrderDetails(sd, null);
				//Boot Mode must be BIOS so Boot order can be modified
				if (bootDetail.getCurrentBootMode().equalsIgnoreCase("BIOS")){
					break;
				}
				if (j >= MAX_RETRY-1) {
					String msg = "Failed to set BIOS attributes for PXE Boot on server: " + sd.getIpAddress();
					log.error(msg);
					ExceptionUtilities.handleRuntimeSpectre(267115,new String[]{msg});
					break;
				} 
				else {
					// Retry only if BootMode is not Set
					log.info("Boot Mode is not updated.  Retrying to set Boot Mode (" + sd.getIpAddress() + ")...");
					Thread.sleep(sleepInSec);	
				}
			}else{	
				// Some attributes did not stick: sleep 30 seconds and redo the whole pass from a
				// fresh read, or report an error on the last pass.
				if (j < MAX_RETRY-1) {
					// Retry only if NIC attributes are not set
					log.info("Bios attributes are not updated.  Retrying to enable PXE (" + sd.getIpAddress() + ")...");
					Thread.sleep(sleepInSec);
				} else {
					String msg = "Failed to set BIOS attributes for PXE Boot on server: " + sd.getIpAddress();
					log.error(msg);
					ExceptionUtilities.handleRuntimeSpectre(267116,new String[]{msg});
				}
			}
		}		
		log.info("Exiting method updateBiosForPxe() ");
		return nicsEnabledForPxe;
	}	
	
	/**
	 * Changes the Embedded NIC's on the server to boot to PXE.  This
	 * simply does the modify BIOS, without trying to set the boot order,
	 * and then requests a PXE boot.
	 * @param serviceTag The service tag of the destination server.
	 * @return True if the PXE boot request succeeded, false otherwise.
	 * @throws Exception
	 */
	@Override
	public boolean bootToPXESimple(String serviceTag) throws Exception {
		SessionDetail sd = hardwareProfileMgr.getSessionDetailFromSvcTag(serviceTag);
		updateBiosForPxeSimple(sd);
		return ((CommandResponse)hardProfileRepository.bootToPXEsimple(sd)).isbSuccess();
	}	
	
	/**
	 * The reverse of updateBiosForPxe for PXE: every EmbNic attribute currently EnabledPxe is set
	 * back to Enabled, and BootMode is moved to Bios if needed. Returns false only when nothing
	 * needed changing; otherwise true, after up to three verified passes.
	 */
	@Override
	public boolean disablePxe(SessionDetail sd) throws Exception {
		log.info("Entering method disablePxe() ");
		int sleepInSec = 30000;
		
		int MAX_RETRY = 3;
		boolean isRebooted = true;
		for (int j = 0; j < MAX_RETRY; j++) {
			isRebooted = true;
			List<String> attributeNames = new ArrayList<String>();
			List<String> attributeValues = new ArrayList<String>();
			BiosAttributeDetail biosDetail = biosConfigMgr
					.getBiosAttributeDetails(sd, true);
			List<BiosAttribute> attribList = biosDetail.getBiosAttributes();
			if (attribList == null || attribList.isEmpty()) {
				String msg = "Unable to get bios attributes from "
						+ sd.getIpAddress();
				log.error(msg);
				ExceptionUtilities.handleInvalidArgs(new String[]{msg});
			} 

			String nic = "EmbNic";
			String ePxe = "EnabledPxe";
			String enabled = "Enabled";
			boolean isRebootRequired = false;
			for (int i = 0; i < attribList.size(); i++) {
				BiosAttribute ba = attribList.get(i);
				if (StringUtils.contains(ba.getAttributeName(), nic)) {
					List<ValueType> possibleValues = ba.getPossibleValues();
					if (HPUtils.containsPossibleValue(possibleValues,
							ePxe)) {
						// Only NICs currently at EnabledPxe are touched; NICs without the PXE
						// option, or already at Enabled, are left alone.
						if (StringUtils.equalsIgnoreCase(ba.getCurrentValue()
								.getValue(), ePxe)) {
							attributeNames.add(ba.getAttributeName());
							attributeValues.add(enabled);
							isRebootRequired = true;
							ba.setIsReadOnly(false);
							ba.setCurrentValue(HPUtils.getValueType(enabled,
									enabled));
						}
					}
				}
			}
			// BootMode is added to the same attribute list so it changes in the same job and
			// reboot as the NIC attributes.
			BootOrderDetails bootDetail = this.getBootOrderDetails(sd, null);
			// Boot Mode should be BIOS to Disable PXE
			if (!bootDetail.getCurrentBootMode().equalsIgnoreCase("BIOS")) {
				attributeNames.add("BootMode");
				attributeValues.add("Bios");
				isRebootRequired = true;
			}
			
			if (isRebootRequired == false) {
				isRebooted = false;
				log.info("There are no changes to apply. "
						+ "No Nics are enabled for Pxe");
				break;
			}
			try {
				log.info("The following attributes will be modified:");
				for (int count=0; count < attributeNames.size(); count++) {
					log.info("Attribute - " + attributeNames.get(count) +
							" - will be set to " + attributeValues.get(count));
				}
				hardProfileRepository.updateBIOSAttributes(sd, attributeNames,
						attributeValues, true);
			}catch(RuntimeSpectreException rse) {				
				// Error id 267139 counts as success when the readback shows all requested values
				// in place; any other repository error is logged and rethrown unchanged.
				if(rse.getErrorID() == 267139 && CollectionUtils.isEmpty(
						biosConfigMgr.checkIfBiosAttributesAreSet(sd,attribList)) ){
					log.info("BIOS changes were successfully applied but LC job status remains SCHEDULED");
					// break out of retry loop
					break;
				}
				String msg = "Failed to apply BIOS attributes on server: "
						+ sd.getIpAddress();
				log.error(msg);				
				throw rse;
			} catch (Exception e) {
				String msg = "Failed to apply BIOS attributes on server: "
						+ sd.getIpAddress();
				log.error(msg);
				ExceptionUtilities.handleRuntimeSpectre(267127,new String[]{msg,e.getMessage()});
			}
			// With all values in place the loop ends and the method returns true; otherwise it
			// sleeps 30 seconds and retries, up to three passes in all.
			List<String> cannotBeSetList = biosConfigMgr.checkIfBiosAttributesAreSet(sd, attribList);
			if (CollectionUtils.isEmpty(cannotBeSetList)) 
				break;
			else {  
				if (j < MAX_RETRY-1) {
					log.info("Bios attributes are not updated.  Retrying to disable PXE (" + sd.getIpAddress() + ")...");
					Thread.sleep(sleepInSec);
				} else {
					String msg = "Failed to modify BIOS attributes to disable PXE Boot on server: " + sd.getIpAddress();
					log.error(msg);
					ExceptionUtilities.handleRuntimeSpectre(267127,new String[]{msg});
				}
			}
		}//end of for loop
		
		log.info("Exiting method disablePxe() ");
		return isRebooted;
	}

	/**
	 * Sets the ProcVirtualization BIOS attribute to Enabled with a job when it is not already
	 * Enabled (compared case-insensitively), then checks the readback. Only the first attribute
	 * with that name is examined; if none exists, nothing is sent.
	 */
	@Override
	public void enableVT(String serviceTag) throws Exception {
		SessionDetail sd = hardwareProfileMgr.getSessionDetailFromSvcTag(serviceTag);
		log.info("Entering method enableVT() ");
		boolean rebootRequired = false;
		BiosAttributeDetail biosDetail = biosConfigMgr
				.getBiosAttributeDetails(sd, true);
		List<BiosAttribute> attribList = biosDetail.getBiosAttributes();
		if (attribList == null || attribList.isEmpty()) {
			String msg = "Unable to get bios attributes from "
					+ sd.getIpAddress();
			log.error(msg);
			ExceptionUtilities.handleInvalidArgs(new String[]{msg});
		}
		List<String> attributeNames = new ArrayList<String>();
		List<String> attributeValues = new ArrayList<String>();
		for (int i = 0; i < attribList.size(); i++) {
			BiosAttribute biosAttribute = attribList.get(i);
			if(isVTAttribute(biosAttribute)){
				log.debug("biosAttribute.getCurrentValue():"+biosAttribute.getCurrentValue().getValue());
				if(!StringUtils.equalsIgnoreCase(biosAttribute.getCurrentValue().getValue(), "Enabled")){
					log.info("Enabling VT flag");
					biosAttribute.setCurrentValue(HPUtils.getValueType("Enabled","Enabled"));
					biosAttribute.setIsReadOnly(false);
					rebootRequired = true;
					attributeNames.add(biosAttribute.getAttributeName());
					attributeValues.add(biosAttribute.getCurrentValue().getValue());
				}
				// Stops at the first virtualization attribute whether or not it needed a change.
				break;
			}
		}
		if (rebootRequired) {
			try {
				hardProfileRepository.updateBIOSAttributes(sd, attributeNames,
						attributeValues, true);
			} catch (RuntimeSpectreException rse) {
				String msg = "Failed to apply BIOS attributes on host: " + sd.getServiceTag();
				log.error(msg);
				throw rse;
			} catch (Exception e) {
				String msg = "Failed to apply BIOS attributes on host: " + sd.getServiceTag();
				log.error(msg);
				ExceptionUtilities.handleRuntimeSpectre(267142,new String[]{msg});
			}
			// A non-empty list from the check means the requested value did not stick after the
			// job; this is reported through the same error id used for a failed apply.
			if (!CollectionUtils.isEmpty(biosConfigMgr.checkIfBiosAttributesAreSet(sd, attribList))) {
				String msg = "Failed to enable VT on host: " + sd.getServiceTag();
				log.error(msg);
				ExceptionUtilities.handleRuntimeSpectre(267142,new String[]{msg});
			}
		} else {
			log.info("There are no changes to apply. VT is already enabled");
		}
		log.info("Exiting method enableVT() ");
	}
	

	/**
	 * Compares the source's current boot mode with the destination's (case-insensitively). If they
	 * differ, it writes BootMode without a job, then creates a config job and returns that job's
	 * detail. If they match, it returns NO_JOB_PENDING. If no destination order is read, it
	 * returns a newly built ConfigJobDetail with nothing set.
	 */
	public ConfigJobDetail doBootModeChangeForBootConfig(
			SessionDetail destServerdetail, BootOrderDetails srcBootOrderDetails)
			throws Exception {

		// populate the destBootOrderDetail
		ConfigJobDetail jobStatus = new ConfigJobDetail();
		BootOrderDetails destBootOrderDetails = getBootOrderDetails(
				destServerdetail, null);
		if (null != destBootOrderDetails) {
			if (!StringUtils.equalsIgnoreCase(
					srcBootOrderDetails.getCurrentBootMode(),
					destBootOrderDetails.getCurrentBootMode())) {
				hardProfileRepository.updateBIOSAttribute(destServerdetail,
						"BootMode", srcBootOrderDetails.getCurrentBootMode(),
						false);
				CreateConfigJobCmd jobCmd = new CreateConfigJobCmd(
						destServerdetail.getIpAddress(),
						destServerdetail.getUserName(),
						destServerdetail.getPassword());
				jobStatus = jobCmd.execute();
			} else {
				jobStatus
						.setReturnCode(ConfigJobDetail.ConfigJobReturnCode.NO_JOB_PENDING);
			}
		}
		return jobStatus;
	}

	/**
	 * Reads the three server-side inputs in a fixed order and stops at the first empty one through
	 * validateAndThrowError, so a partial BootOrderDetails is never built. The versions argument
	 * is passed only into the error details.
	 */
	@Override
	public BootOrderDetails getBootOrderDetails(SessionDetail sessionDetail,InstalledVersions versions)
			throws Exception {
		log.info("Entering getBootOrderDetails () "
				+ sessionDetail.getServiceTag());
		List<BootConfigSetting> bootConfigSettings = hardProfileRepository
				.findBootConfigSetting(sessionDetail);
		
		this.validateAndThrowError(bootConfigSettings, " Boot config details ", sessionDetail.getIpAddress(),versions);
		
		List<BootSourceSettingDetails> bootSourceSettings = hardProfileRepository
				.findBootSourceSetting(sessionDetail);
		this.validateAndThrowError(bootSourceSettings, " Boot Source details ", sessionDetail.getIpAddress(),versions);
		 
		// Only the BootSeqRetry attribute is fetched; setBootSeqRetry later uses only its first
		// entry.
		List<DCIMBIOSEnumerationType> bootSeqRetry = hardProfileRepository.getBiosAttributes(sessionDetail,
				"BootSeqRetry");
		
		this.validateAndThrowError(bootSeqRetry, " Bios Attributes ", sessionDetail.getIpAddress(),versions);
		 
		return getBootOrderDetails(bootConfigSettings, bootSourceSettings,
				bootSeqRetry);
	}

	/**
	 * Older variant of applyBootSourcesSequenceSkyhawk, built on the four-argument helpers that
	 * create a config job per boot mode. It maps the destination's ids by FQDD, applies the hard
	 * drive (BCV) order only when the destination has a hard drive list, and then applies every
	 * boot mode.
	 */
	public boolean applyBootSourcesSequence(SessionDetail destServerSession,
			BootOrderDetails sourceBootOrder, BootOrderDetails destBootOrder)
			throws Exception {
		log.info("Entering applyBootSourcesSequence() ");
		boolean isRebootedForHD = false;
		// Destination FQDD-to-instance-id maps, keyed by "BCV" and by each boot mode name; the
		// source's instance ids are translated through these.
		Map<String, Map<String, String>> destBootOrderMap = getInstanceTypeToFqddMap(destBootOrder);

		BootOrderDetails.HardDrives destHardDrives = destBootOrder
				.getHardDrives();
		if (null != destHardDrives) {
			isRebootedForHD = applyHardDriveSequence(destServerSession,
					sourceBootOrder.getHardDrives(), destBootOrderMap);
		} else {
			log.debug("There are no harddrives in the target server !!! ");
		}

		boolean isRebootedForOtherSources = applyOtherBootSourceSequence(
				destServerSession, sourceBootOrder.getBootSourcesByBootModes(),
				destBootOrderMap, destBootOrder.getCurrentBootMode());
		log.info("Returning from applyBootSourcesSequence() ");
		return isRebootedForHD || isRebootedForOtherSources;

	}

	/**
	 * Guards the two-argument apply: it runs only for a non-null order whose include flag is true.
	 * Otherwise it logs a user-facing message naming the profile and returns false, meaning no
	 * reboot happened.
	 */
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean applyBootOrderChanges(BootOrderDetails sourceBootOrder,
			SessionDetail destServerdetail, String sourceProfileName)
			throws Exception {
		log.info("Entering the method applyBootOrderChanges() ");
		boolean isRebooted = false;
		if (null != sourceBootOrder) {
			if (sourceBootOrder.isIncludeBootOrderInProfile()) {
				log.debug("Trying to update the Boot Order Changes");
					isRebooted = applyBootOrderChanges(sourceBootOrder,
							destServerdetail);
				log.info("Exiting the method applyBootOrderChanges() ");
				return isRebooted;
			}
			log.info("IncludeBootOrder for the profile " + sourceProfileName
					+ "is false");
			String msg = FriendlyLogMessage.createLogMessage(
					"BOOTORDER_NOT_INCLUDED_IN_PROFILE",
					new String[] { sourceProfileName });
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		} else {
			log.info("There is no associated boot order for the profile");
			String msg = FriendlyLogMessage.createLogMessage(
					"NO_BOOT_ORDER_ASSOCIATED",
					new String[] { sourceProfileName });
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		}
		return false;
	}

	/**
	 * Only logs the current value when the attribute is ProcVirtualization; the attribute itself
	 * is not changed.
	 */
	public void updateVTValue(BiosAttribute biosAttribute) {
		if (StringUtils.equalsIgnoreCase(biosAttribute.getAttributeName(),
				PROC_VIRTUALIZATION_ATTR)) {
			log.debug("BIOS attribute - "
							+ PROC_VIRTUALIZATION_ATTR
							+ " - current value is: "
							+ biosAttribute.getCurrentValue().getValue());

		}
	}
	
	
	/**
	 * Builds the boot order to deploy for a boot type without writing it to the server, except
	 * that boot types other than LOCAL_HD, SD and PXE can disable the RAID and SD card attributes
	 * on the server. The template is used when it exists and is marked for inclusion; otherwise
	 * the live order is read. If nothing matching the boot type can be moved first in the
	 * template, the method calls itself once with no template, so the second run always uses the
	 * live order and cannot recurse again.
	 */
	@Override
	public BootOrderDetails createBootOrderDetailsForBootInfo(
			SessionDetail destSessionDetail,
			BootOrderDetails templateBootOrder, BootType bootType,Set<String> nicPartition
			)
			throws Exception {

		log.debug(" Entering method createBootOrderDetailsForBootInfo ");

		// The session needs an address, user name and password, because the live order may be read
		// and BIOS attributes may be written.
		if( null ==destSessionDetail || StringUtils.isEmpty(destSessionDetail.getIpAddress()) ||
				StringUtils.isEmpty(destSessionDetail.getUserName()) ||
				StringUtils.isEmpty(destSessionDetail.getPassword()) 
				) {
			ExceptionUtilities.handleInvalidArgs(new String[]{"destination session Detail"});
		}

		BootOrderDetails bootOrderDetails = null;
		try {
			bootOrderDetails = (templateBootOrder != null && templateBootOrder
					.isIncludeBootOrderInProfile()) ? templateBootOrder
					: getBootOrderDetails(destSessionDetail, null);
			String instanceBCVToMoveToTop = null;
			// TreeSet keeps the match strings in natural string order; moveToTop handles them in
			// reverse, so the alphabetically first string ends up at sequence 0.
			Set<String>instanceAtTopSet = new TreeSet<String>();
			boolean movedToTop = false;
			if (bootType != null) {
				// LOCAL_HD and SD each move one fixed substring; the network boot types move every
				// NIC partition id the caller passed, and a null set is only logged. With a null
				// bootType the set stays empty, nothing moves, and an error is logged.
				switch (bootType) {
				case LOCAL_HD:
					instanceBCVToMoveToTop = "RAID";
					instanceAtTopSet.add(instanceBCVToMoveToTop);
					break;
				case SD:
					instanceBCVToMoveToTop = "SDInternal";
					instanceAtTopSet.add(instanceBCVToMoveToTop);
					break;
				case PXE:
				case SAN_I_SCSI:
				case SAN_F_CO_E:
					if(nicPartition == null){
						log.warn(String.format("nic configuration is null for iDRAC IP : %s", destSessionDetail.getIpAddress()));
					}else{
						log.info("nic configuration received is " + nicPartition);
						instanceAtTopSet.addAll(nicPartition);
					}
					break;
				default:
					break;
				}
			}
			// The returned flag reports whether any source was moved or was already first; it
			// decides whether to retry against the live order.
			movedToTop = doChangesForMoveToTop(bootOrderDetails,
					instanceAtTopSet, bootType, destSessionDetail);

			if (!movedToTop) {
				if (null != templateBootOrder
						&& templateBootOrder.isIncludeBootOrderInProfile()
						&& null != bootType) {
					bootOrderDetails = createBootOrderDetailsForBootInfo(
							destSessionDetail, null, bootType, nicPartition);
				} else {
					log.error("Nothing got moved to the top of the bootOrder ");
				}
			}
		} catch (Exception e) {
			log.error(
					"error creating boot order for deployment task with ip : "
							+ destSessionDetail.getIpAddress(), e);
			throw e;
		}
		log.debug(" Exiting method createBootOrderDetailsForBootInfo() ");
		return bootOrderDetails;
	}
	



	/**
	 * Disks are tried first. When a hard drive (BCV) entry matches, every non-HardDisk source in
	 * the current boot mode is disabled and the HardDisk source is moved first; otherwise the
	 * match strings are applied directly to the current mode's sources. Edits the model in place
	 * and returns whether anything matched.
	 */
	private boolean doChangesForMoveToTop(
			BootOrderDetails bootOrderDetails,
			Set<String> instanceAtTopSet,BootType bootType,SessionDetail destSessionDetail) throws Exception {
		boolean movedToTop = false;
		if (null != bootOrderDetails.getHardDrives()) {
			movedToTop = moveToTop(bootOrderDetails.getHardDrives()
					.getHardDrive(), instanceAtTopSet);
		} else {
			log.info("There are no hard drives to move to the top !!"+destSessionDetail.getIpAddress());
		}
		BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode currentBootSourceMode = getCurrentBootMode(bootOrderDetails);

		// When a BCV drive matched, the match strings themselves are not applied to the mode list;
		// the disk entry is promoted there instead.
		if (movedToTop) {
			disableAllInstancesExceptHardDisk(currentBootSourceMode);
			Set<String>instanceInIPL = new TreeSet<String>();
			instanceInIPL.add(INSTANCE_ID_SUBSTRING_HARD_DISK);
			this.moveToTop(currentBootSourceMode.getBootSources().getBootSource(), instanceInIPL);
		} else{
			movedToTop = moveToTop(currentBootSourceMode.getBootSources()
					.getBootSource(), instanceAtTopSet);
		}
		// Runs whichever branch was taken; it only acts in UEFI mode for LOCAL_HD or SD.
		disableOtherBootSourcesForUEFI(currentBootSourceMode, bootType);
		// A null bootType also passes this test, so the server-side RAID and SD disable runs for
		// it too.
		if (!(BootType.LOCAL_HD.equals(bootType) || BootType.SD.equals(bootType) || BootType.PXE.equals(bootType))) {
			disableHDAndSDForBootOrder(destSessionDetail);
		}
		return movedToTop;
	}



	/**
	 * Sets IntegratedRaid to Disabled and InternalSdCard to Off, pairing names and values by
	 * index. It writes and reboots only when the server's current values differ, so repeated calls
	 * do not reboot the server each time.
	 */
	private void disableHDAndSDForBootOrder(SessionDetail destSessionDetail) throws Exception{
		List<String> attributeNames = new ArrayList<String>();
		List<String> attributeValues = new ArrayList<String>();
		attributeNames.add("IntegratedRaid");
		attributeNames.add("InternalSdCard");
		attributeValues.add("Disabled");
		attributeValues.add("Off");
		if(biosConfigMgr.checkIfAttributeValuesAreDifferent(attributeNames, attributeValues, destSessionDetail)) {
			hardProfileRepository.updateBIOSAttributes(destSessionDetail, attributeNames, attributeValues, false);
			createConfigJobAfterNICJobs(destSessionDetail);
		}
	}



	/**
	 * Works only on the in-memory model: every source of the mode whose instance id does not
	 * contain HardDisk gets disabled; HardDisk entries keep their current flag.
	 */
	private void disableAllInstancesExceptHardDisk(
			BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode currentBootSourceMode) {
		for (BootSourcesType bst : currentBootSourceMode.getBootSources()
				.getBootSource()) {
			if (!bst.getInstanceId().contains(
					INSTANCE_ID_SUBSTRING_HARD_DISK)) {
				bst.setEnabled(false);
			}
		}		
	}



	private void disableOtherInstances(BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode currentBootSourceMode,Set<String>instanceAtTopSet) {
		for (BootSourcesType bst : currentBootSourceMode.getBootSources().getBootSource()){
			bst.setEnabled(false);
		}
		for (String instance : instanceAtTopSet) {
			for (BootSourcesType bst : currentBootSourceMode.getBootSources()
					.getBootSource()) {
				if (bst.getInstanceId().contains(
						instance)) {
					bst.setEnabled(true);
				}
			}
		}
		
	}

	/**
	 * Acts only when the mode reads UEFI (case-insensitive) and the boot type is LOCAL_HD or SD;
	 * it then disables every non-HardDisk source in the model.
	 */
	protected void disableOtherBootSourcesForUEFI(
			BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode currentBootSourceMode,BootType bootType) {

		if (StringUtils.equalsIgnoreCase("UEFI",
				currentBootSourceMode.getBootMode())
				&& (BootType.LOCAL_HD.equals(bootType)|| BootType.SD.equals(bootType))) {
			for (BootSourcesType bst : currentBootSourceMode.getBootSources()
					.getBootSource()) {
				if (!bst.getInstanceId().contains(
						INSTANCE_ID_SUBSTRING_HARD_DISK)) {
					bst.setEnabled(false);
				}
			}
		}
	}

	/**
	 * Moves each match string to the top in reverse order, so the string that comes first in the
	 * set's iteration order is the last one moved and ends at sequence 0. Example: {"A","B"} runs
	 * "B" then "A", giving A=0, B=1. Returns true if any single move matched.
	 */
	protected boolean moveToTop(List<BootSourcesType> bootSource,
			Set<String> instanceAtTopSet) {
		// The reversal needs a list copy; the caller's set is not changed.
		List<String> list= new ArrayList<String>(instanceAtTopSet);
		Collections.reverse(list);
		boolean movedToTop = false;
		for (String instance : list) {
			boolean movedInstanceToTop = moveToTop(bootSource, instance);
			if(!movedToTop){
				movedToTop = movedInstanceToTop;
			}
		}
		
		return movedToTop;
	}

	

	/**
	 * Finds sources whose instance id contains the match string (case-insensitive), enables them
	 * and sets them to sequence 0, adds one to every other sequence, then sorts and renumbers from
	 * 0. Example: A=0, B=1, C=2 with match "c" gives A=1, B=2, C=0, which sorts and renumbers to
	 * C=0, A=1, B=2.
	 */
	protected boolean moveToTop(List<BootSourcesType> bootSourcesList,
			String instanceIdMatchString) {

		log.debug("moveToTop : " + bootSourcesList + ", "
				+ instanceIdMatchString);

		// A blank match string counts as moved and leaves the list untouched.
		if (StringUtils.isBlank(instanceIdMatchString)) {
			return true;
		}
		boolean isMatchFound = false;
		for (BootSourcesType bst : bootSourcesList) {
			if (bst.getInstanceId().toLowerCase()
					.indexOf(instanceIdMatchString.toLowerCase()) >= 0) {
				bst.setEnabled(true);
				// Returns at once when the match is already at 0; no sort or renumber is done in
				// that case.
				if ("0".equals(bst.getCurrentSequence())) {
					return true;
				} else {
					bst.setCurrentSequence("0");
					isMatchFound = true;
				}
			} else {
				// Sequences must be numeric strings here; a non-numeric one throws
				// NumberFormatException.
				Integer i = Integer.parseInt(bst.getCurrentSequence());
				i = i + 1;
				bst.setCurrentSequence("" + i);
			}
		}

		// The final order comes from HPUtils.CURRENT_SEQUENCE; the renumber that follows makes the
		// sequences contiguous from 0.
		Collections.sort(bootSourcesList, HPUtils.CURRENT_SEQUENCE);

		int i = 0;
		for (BootSourcesType bst : bootSourcesList) {
			bst.setCurrentSequence("" + i++);
		}
		
		return isMatchFound;
	}

	/**
	 * Builds the lookup used to translate source ids into destination ids: outer key "BCV" for
	 * hard drives, or a boot mode name, and inner map from FQDD to full instance id. A later mode
	 * with the same name replaces the earlier entry.
	 */
	protected Map<String, Map<String, String>> getInstanceTypeToFqddMap(
			BootOrderDetails bootOrderDetails) {
		Map<String, Map<String, String>> bootOrderMap = new HashMap<String, Map<String, String>>();
		BootOrderDetails.HardDrives hardDrives = bootOrderDetails
				.getHardDrives();
		if (null != hardDrives) {
			updateBootOrderMap("BCV", hardDrives.getHardDrive(),
					bootOrderMap);
		}
		BootOrderDetails.BootSourcesByBootModes bootSourcesByBootModes = bootOrderDetails
				.getBootSourcesByBootModes();
		if( null != bootSourcesByBootModes){
			List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> bootSourcesByModeList = bootSourcesByBootModes
					.getBootSourcesByBootMode();
			for (BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode : bootSourcesByModeList) {
				updateBootOrderMap(bootSourcesByBootMode.getBootMode(),
						bootSourcesByBootMode.getBootSources().getBootSource(),
						bootOrderMap);
			}
		}
		return bootOrderMap;
	}

	/**
	 * Registers a new inner map for the type before filling it, replacing any earlier one. When
	 * two sources share an FQDD, the later one wins; a source with no parseable FQDD is stored
	 * under a null key.
	 */
	protected void updateBootOrderMap(String instanceType,
			List<BootSourcesType> bootSourceList,
			Map<String, Map<String, String>> bootOrderMap) {
		Map<String, String> fqddToInstanceIdMap = new HashMap<String, String>();
		bootOrderMap.put(instanceType, fqddToInstanceIdMap);
		for (BootSourcesType bootSource : bootSourceList) {
			String fqdd = getFqddFromInstanceId(bootSource.getInstanceId());
			fqddToInstanceIdMap.put(fqdd, bootSource.getInstanceId());
		}
	}

	/**
	 * Polls the server up to five times and checks that each expected id, in list order, is at
	 * sequence 0, 1, 2 and so on, with the expected enabled or disabled state. The first mismatch
	 * sleeps 30 seconds and starts the next poll. Expected ids that are missing from the readback
	 * are skipped without advancing the position. An empty expected list returns false after five
	 * reads with no sleep.
	 */
	protected boolean isBootSourceChangesApplied(SessionDetail destSessionDetail,List<String> bootSourceInstanceIds,List<String> enabledSourcesInstanceIds,List<String> disabledSourcesInstanceIds) throws Exception {
		boolean isComplete = false;
		for (int i = 0; i < 5; i++) {
			List<BootSourceSettingDetails> bootSourceSettingDtlList = hardProfileRepository
					.findBootSourceSetting(destSessionDetail);
			// Loop for each instanceId and see if all changes are validated or not
			int j = 0;
			// The label lets a mismatch abandon the whole pass at once instead of only the inner
			// search.
			instanceIdLoop:
			for (String bootSourceInstanceId : bootSourceInstanceIds) {
				for (BootSourceSettingDetails bootSourceSettingDtl : bootSourceSettingDtlList) {
					if (StringUtils.equalsIgnoreCase(
							bootSourceSettingDtl.getInstanceId(),
							bootSourceInstanceId)) {
						// The position j counts only the expected ids found so far. Example: for
						// [a,b], a must read sequence 0 and b sequence 1.
						if (!(bootSourceSettingDtl.getCurrentSequence() == j)
								|| !checkIfEnabledFlagApplied(
										bootSourceInstanceId, enabledSourcesInstanceIds,
										bootSourceSettingDtl)
								|| !checkIfDisabledFlagApplied(
										bootSourceInstanceId, disabledSourcesInstanceIds,
										bootSourceSettingDtl)) {
							Thread.sleep(30000);
							isComplete = false;
							break instanceIdLoop;
						} else {
							j++;
							isComplete = true;
							break;
						}
					}
				}
			}//End of for loop
			// isComplete holds the result for the last id found; a completed pass with every found
			// id matching returns true.
			if (isComplete)
				return isComplete;
		}//End of for loop with retry
		
		return isComplete;
	}

	/**
	 * Removes every non-BIOS mode from the given list in place and returns that same list, so the
	 * caller's BootOrderDetails loses those modes too. Removal is done in a second loop so the
	 * list is not modified while it is being iterated.
	 */
	protected List<BootSourcesByBootMode> getBootSourcesUpdated(
			List<BootSourcesByBootMode> bootSourcesByModeList) {
		// Remove all boot modes other than BIOS from the given list
		List<BootSourcesByBootMode> bootSourcesByBootModeList = new ArrayList<BootSourcesByBootMode>();
		for (BootSourcesByBootMode bootSourcesByBootMode : bootSourcesByModeList) {
			if (!bootSourcesByBootMode.getBootMode().equalsIgnoreCase("BIOS")) {
				bootSourcesByBootModeList.add(bootSourcesByBootMode);
			}
		}
		for (BootSourcesByBootMode bootSourcesByBootMode : bootSourcesByBootModeList) {
			bootSourcesByModeList.remove(bootSourcesByBootMode);
		}
		return bootSourcesByModeList;
	}

	/**
	 * Exact, case-sensitive match of the current mode name against each entry; the last matching
	 * entry wins, and null comes back when none matches.
	 */
	protected BootSourcesByBootMode getCurrentBootMode(BootOrderDetails bootOrderDetails) {
		BootSourcesByBootMode retBootMode = null;
		String bootMode = bootOrderDetails.getCurrentBootMode();
		for (BootSourcesByBootMode bsbm : bootOrderDetails.getBootSourcesByBootModes()
				.getBootSourcesByBootMode()) {
			if (bootMode.equals(bsbm.getBootMode())) {
				retBootMode = bsbm;
			}
		}
		return retBootMode;
	}

	 
	/**
	 * Assembles the model from raw settings. Sources are grouped by the text before the first ":"
	 * of their instance id: "BCV" becomes the hard drive list, and every other prefix becomes a
	 * boot mode entry, with "IPL" renamed to "BIOS". HashMap iteration decides the order of the
	 * boot mode entries, so that order is not defined.
	 */
	private BootOrderDetails getBootOrderDetails(
			List<BootConfigSetting> bootConfigSettings,
			List<BootSourceSettingDetails> bootSourceSettings,
			List<DCIMBIOSEnumerationType> bootSeqRetry) {
		log.info("Entering getBootOrderDetails () ");
		 BootOrderDetails bootOrderDetails = new BootOrderDetails();
		 // Marked as included so that the three-argument applyBootOrderChanges accepts models
		 // built here.
		 bootOrderDetails.setIncludeBootOrderInProfile(true);
		 String currentBootSource = getCurrentBootSourceConfig(bootConfigSettings);
		 bootOrderDetails.setCurrentBootMode(currentBootSource);
		 
		 // Within each group, entries keep the order in which the repository returned them.
		 Map<String, List<BootSourcesType>> bootSourcesMap = getBootSourcesByBootMode(bootSourceSettings);
		 Set<String> bootSourcesKey = bootSourcesMap.keySet();
		 for (Iterator<String> bootSourcesIterator = bootSourcesKey.iterator(); bootSourcesIterator
				.hasNext();) {
			String sourceName = bootSourcesIterator.next();
			List<BootSourcesType> bootSourcesList = bootSourcesMap.get(sourceName);
			
			if (StringUtils.equalsIgnoreCase(sourceName, "BCV")) {
				createBootOrderHardDrives(bootOrderDetails);
				bootOrderDetails.getHardDrives().getHardDrive().addAll(bootSourcesList);
			}
			else {
				createBootSourcesByBootModes(bootOrderDetails);
				BootSourcesByBootMode bootSourcesByBootMode = createBootSourcesByBootMode();
				/*
				 * While ApplyBootSources IPL is used to represent the BootMode && BIOS cannot be used.
				 * But From EnumerateBootSources "IPL" comes in instanceId. "BIOS" must be used 
				 */
				if (StringUtils.equalsIgnoreCase("IPL", sourceName)) {
					sourceName = "BIOS";
				}
				bootSourcesByBootMode.setBootMode(sourceName);
				bootSourcesByBootMode.getBootSources().getBootSource().addAll(bootSourcesList);
				bootOrderDetails.getBootSourcesByBootModes().
							getBootSourcesByBootMode().add(bootSourcesByBootMode);						
			}
		}
		 setBootSeqRetry(bootOrderDetails,bootSeqRetry);
		 log.info("Returning from getBootOrderDetails () ");
		 return bootOrderDetails;
	}
	
	/**
	 * Copies the first current value and every possible value of the first BootSeqRetry entry;
	 * with no entries, the field on the model stays unset. Assumes that first entry has at least
	 * one current value.
	 */
	private void setBootSeqRetry(BootOrderDetails bootOrderDetails,List<DCIMBIOSEnumerationType> bootSeqRetry){
		log.info("Entering into setBootSeqRetry() ");
		if(!CollectionUtils.isEmpty(bootSeqRetry)){
			BootSequenceRetry value = new BootOrderDetails.BootSequenceRetry();
			DCIMBIOSEnumerationType bootSeqRetryType = bootSeqRetry.get(0);
			List<CimString> currentValues = bootSeqRetryType.getCurrentValue();
			value.setCurrentValue(currentValues.get(0).getValue());
			List<CimString> possibleValues = bootSeqRetryType.getPossibleValues();
			for(CimString cimString :possibleValues) {
				value.getPossibleValues().add(cimString.getValue());
			}
			bootOrderDetails.setBootSequenceRetry(value);
		}
		log.info("Returning from setBootSeqRetry() ");
	}
	/**
	 * Lazy creators: the containers are built only once per model, so successive groups are added
	 * to the same collection.
	 */
	private void createBootSourcesByBootModes(BootOrderDetails bootOrderDetails){
		if(null == bootOrderDetails.getBootSourcesByBootModes()){
			BootSourcesByBootModes bootSources = new BootOrderDetails.BootSourcesByBootModes();
			bootOrderDetails.setBootSourcesByBootModes(bootSources);
		}
	}

	private void createBootOrderHardDrives(BootOrderDetails bootOrderDetails){
		if(null == bootOrderDetails.getHardDrives()){
			HardDrives hardDrives = new BootOrderDetails.HardDrives();
			bootOrderDetails.setHardDrives(hardDrives);
		}
	}

	private BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode createBootSourcesByBootMode(){
		BootSourcesByBootMode bootSourcesByBootMode = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode();
		BootSources bootSources = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources();
		bootSourcesByBootMode.setBootSources(bootSources);
		return bootSourcesByBootMode;
	}

	/**
	 * Groups the raw settings by instance-id prefix, creating each list on first sight. Example:
	 * "IPL:x" and "IPL:y" share the "IPL" list in that order.
	 */
	private Map<String, List<BootSourcesType>> getBootSourcesByBootMode(
			List<BootSourceSettingDetails> bootSourceSettings) {
		log.info("Entering getBootSourcesByBootMode () ");
		HashMap<String, List<BootSourcesType>> bootSourcesMap = new HashMap<String, List<BootSourcesType>>();

		for (BootSourceSettingDetails bootSourceSetting : bootSourceSettings) {
			String bootSourceName = getSourceType(bootSourceSetting
					.getInstanceId());
			List<BootSourcesType> bootSourcesList = bootSourcesMap
					.get(bootSourceName);
			if (null == bootSourcesList) {
				bootSourcesList = new ArrayList<BootSourcesType>();
				bootSourcesMap.put(bootSourceName, bootSourcesList);
			}
			bootSourcesList.add(createBootSourcesType(bootSourceSetting));
		}
		log.info("Retuning the map from getBootSourcesByBootMode()");
		return bootSourcesMap;
	}

	/**
	 * Converts one raw setting: the numeric sequence becomes a string, the type is the id prefix,
	 * and the name is the boot string.
	 */
	private BootSourcesType createBootSourcesType(
			BootSourceSettingDetails bootSourceSetting) {
		BootSourcesType bootSource = new BootSourcesType();
		bootSource.setCurrentSequence(bootSourceSetting.getCurrentSequence()
				+ "");
		// Only an enabled state of exactly 1 counts as enabled; 0 or any other value is disabled.
		bootSource.setEnabled(bootSourceSetting.getCurrentEnabledState() == 1);
		bootSource.setInstanceId(bootSourceSetting.getInstanceId());
		bootSource.setType(getSourceType(bootSourceSetting.getInstanceId()));
		bootSource.setName(bootSourceSetting.getBootString());
		return bootSource;
	}

	

	/**
	 * Returns the text before the first ":", or the whole id when there is none. StringUtils.split
	 * also skips empty tokens, so a leading ":" yields the next token.
	 */
	private String getSourceType(String instanceID) {
		String[] splitStrings = StringUtils.split(instanceID, ":");
		return splitStrings[0];
	}

	/**
	 * Returns the id of the first config marked current with "1" (case-insensitive compare),
	 * mapping "IPL" to "BIOS"; null when none is current. Callers that call equalsIgnoreCase on
	 * the result expect a non-null value.
	 */
	private String getCurrentBootSourceConfig(
			List<BootConfigSetting> bootConfigSettings) {
		log.info("Entering getCurrentBootSourceConfig () ");
		for (BootConfigSetting bootConfig : bootConfigSettings) {
			if (StringUtils.equalsIgnoreCase(bootConfig.getIsCurrent(), "1")) {
				log.info("Retuning from getCurrentBootSourceConfig () ");
				if (StringUtils.equalsIgnoreCase(bootConfig.getInstanceID(),
						"IPL")) {
					return "BIOS";
				}
				else 
					return bootConfig.getInstanceID();
			}
		}
		log.info("Retuning from getCurrentBootSourceConfig () : null ");
		return null;
	}

	/**
	 * Extracts the FQDD that links a source on one server to the same device on another. Example:
	 * "BCV:RAID.Integrated.1-1#Part" gives "RAID.Integrated.1-1", the text between the first ":"
	 * and the last "#". "IPL:NIC.1" gives "NIC.1". A blank id, or one with a single token, gives
	 * null.
	 */
	protected String getFqddFromInstanceId(String instanceId) {
		String fqdd = null;
		if (StringUtils.isNotBlank(instanceId)) {
			if (StringUtils.contains(instanceId, "#")) {
				//preInstanceType could be BCV OR IPL
				int firstIndex = StringUtils.indexOf(instanceId, ":");
				// Using the last "#" keeps any earlier "#" inside the FQDD.
				int lastIndexOf12GDelimiter = StringUtils.lastIndexOf(
						instanceId, "#");
				fqdd = StringUtils.substring(instanceId, firstIndex + 1,
						lastIndexOf12GDelimiter);
			}
			else {
				//Otherwise the fqdd follows the first ":" delimiter
				String[] splitStrs = StringUtils.split(instanceId,":");
				if(null != splitStrs && splitStrs.length > 1) {
					fqdd = splitStrs[1];
				}
			}
		}

		return fqdd;
	}

	
	/**
	 * A variant of updateBiosForPxe used by bootToPXESimple. It also turns on ProcVirtualization,
	 * does not count NICs, and stops the NIC scan as soon as one NIC already reads EnabledPxe.
	 * Returns false when nothing needed changing, otherwise true once the attributes and BIOS boot
	 * mode are confirmed within three passes.
	 */
	boolean updateBiosForPxeSimple(SessionDetail sd) throws Exception {
		log.info("Entering method updateBiosForPxeSimple() ");
		int sleepInSec = 30000;
		boolean isRebooted = true;
		boolean forceLomsEnabled = false;

		int MAX_RETRY = 3;
		for (int j = 0; j < MAX_RETRY; j++) {
			BiosAttributeDetail biosDetail = biosConfigMgr
					.getBiosAttributeDetails(sd, true);
			List<BiosAttribute> attribList = biosDetail.getBiosAttributes();
			if (attribList == null || attribList.isEmpty()) {
				String msg = "Unable to get bios attributes from "
						+ sd.getIpAddress();
				log.error(msg);
				ExceptionUtilities.handleInvalidArgs(new String[]{msg});
			} 

			String nic = "EmbNic";
			String ePxe = "EnabledPxe";
			String enabled = "Enabled";
			boolean foundEmbeddedNic = false;
			boolean rebootRequired = false;
			boolean enableLoms = false;
			
			List<String> attributeNames = new ArrayList<String>();
			List<String> attributeValues = new ArrayList<String>();			
			List<String> attributeNamesLom = new ArrayList<String>();
			List<String> attributeValuesLom = new ArrayList<String>();
			
			for (int i = 0; i < attribList.size(); i++) {
				BiosAttribute ba = attribList.get(i);
				if (StringUtils.contains(ba.getAttributeName(), nic)) {
					foundEmbeddedNic = true;  
					List<ValueType> possibleValues = ba.getPossibleValues();
					// NICs without a PXE option have their LOM state set to Enabled so that the
					// next read can offer EnabledPxe; forceLomsEnabled re-sends Enabled even when
					// the attribute already reads so.
					if (!HPUtils.containsPossibleValue(possibleValues, ePxe)) {
						//If the loms are disabled, then we will not be able to change 
						//the state of the nic.  The nic's are already disabled for pxe
						//so just enable the loms, and re-run this method.						
						if (!StringUtils.equalsIgnoreCase(ba.getCurrentValue().getValue(), enabled)
								|| forceLomsEnabled) {
							ba.setIsReadOnly(false);
							ba.setCurrentValue(HPUtils.getValueType(enabled,
									enabled));
							rebootRequired = true;
							
							attributeNamesLom.add(ba.getAttributeName());
							attributeValuesLom.add(enabled);
							enableLoms = true;
						}
					} else {
						// Enable the Embedded NIC for PXE
						if (!StringUtils.equalsIgnoreCase(ba.getCurrentValue().getValue(),
								ePxe)) {
							if (!StringUtils.equalsIgnoreCase(ba.getCurrentValue().getValue(),
									ePxe)) {
								ba.setCurrentValue(HPUtils.getValueType(ePxe, ePxe));
								ba.setIsReadOnly(false);

								rebootRequired = true;
								attributeNames.add(ba.getAttributeName());
								attributeValues.add(ePxe);
							}
						}
						else {
							// EmbeddedPXE NIC is already Enabled.
							rebootRequired = false;
							// An EmbNic already at EnabledPxe clears the flag and ends the NIC
							// scan. Changes queued from earlier NICs stay in the lists, and the VT
							// and boot mode checks below can still set the flag again.
							break; // Break from for loop
						}
					}
				}
			}//End of for loop
			
			// Virtualization is checked in every pass, and its change joins the same job and
			// reboot as the NIC change.
			for (int i = 0; i < attribList.size(); i++) {
				BiosAttribute biosAttribute = attribList.get(i);
				if(isVTAttribute(biosAttribute)){
					log.debug("biosAttribute.getCurrentValue():"+biosAttribute.getCurrentValue().getValue());
					if(!StringUtils.equalsIgnoreCase(biosAttribute.getCurrentValue().getValue(), "Enabled")){
						log.info("Enabling VT flag");
						biosAttribute.setCurrentValue(HPUtils.getValueType("Enabled","Enabled"));
						biosAttribute.setIsReadOnly(false);
						rebootRequired = true;
						attributeNames.add(biosAttribute.getAttributeName());
						attributeValues.add(biosAttribute.getCurrentValue().getValue());					
					}
					break;
				    
				}
			}
			
			if (foundEmbeddedNic == false) {
				String msg = "Unable to find any embedded NICs on server: "
						+ sd.getIpAddress();
				log.error(msg);
				ExceptionUtilities.handleRuntimeSpectre(267115,new String[]{msg});
			}

			// The mode is compared case-insensitively, so "Bios" and "BIOS" both count as already
			// set.
			BootOrderDetails bootDetail = this.getBootOrderDetails(sd, null);
			if (!bootDetail.getCurrentBootMode().equalsIgnoreCase("BIOS")) {
				bootDetail.setCurrentBootMode("Bios");
				attributeNames.add("BootMode");
				attributeValues.add("Bios");				
				rebootRequired = true;
			}
			
			// LOM attributes are written without a job first; the second write creates the job
			// that carries everything.
			if(rebootRequired) {		
				// An exception is thrown if this fails
				try {
					if (enableLoms) {	
						log.info("LOMs are disabled, enabling...");
						//set bios attributes to enable loms, but don't create job queues
						//or reboot (required for another invocation to get the NICs to enable
						hardProfileRepository.updateBIOSAttributes(sd, attributeNamesLom,
								attributeValuesLom, false);
					}
					hardProfileRepository.updateBIOSAttributes(sd, attributeNames,
							attributeValues, true);
				}catch(RuntimeSpectreException rse) {
					// Same handling as in updateBiosForPxe: error id 267139 with a clean readback
					// ends the loop, and one BIOS015 or NIC015 LC error switches on forced LOM
					// enabling and starts a new pass.
					if(rse.getErrorID() == 267139 && CollectionUtils.isEmpty(
							biosConfigMgr.checkIfBiosAttributesAreSet(sd,attribList)) ){
						log.info("BIOS changes were successfully applied but LC job status remains SCHEDULED");
						// break out of retry loop
						break;
					}
					
					//If force loms not enabled and error is BIOS015 or NIC015 then force into enabled state
					if (!forceLomsEnabled && 
						("BIOS015".equals(rse.getLCErrorCode()) || "NIC015".equals(rse.getLCErrorCode()))) {
						forceLomsEnabled = true;
						log.info("Trying to force LOMs into enabled mode...");
						continue;
					}
					
					String msg = "Failed to apply BIOS attributes on host: " + sd.getServiceTag();
					log.error(msg);
					rse.addAttribute(msg);
					throw rse;
				} catch (Exception e) {
					String msg = "Failed to apply BIOS attributes on host: " + sd.getServiceTag();
					log.error(msg);
					ExceptionUtilities.handleRuntimeSpectre(267116,new String[]{msg,e.getMessage()});
				}
				// A clean readback still requires the boot mode to read BIOS; otherwise the pass
				// sleeps 30 seconds and retries, and the last pass reports an error.
				List<String> cannotBeSetList = biosConfigMgr.checkIfBiosAttributesAreSet(sd, attribList);
				if (CollectionUtils.isEmpty(cannotBeSetList)) {
					bootDetail = this.getBootOrderDetails(sd, null);
					if(bootDetail.getCurrentBootMode().equalsIgnoreCase("BIOS")){
						break;
					}
					if (j >= MAX_RETRY-1) {
						String msg = "Failed to modify BIOS attributes to enable PXE Boot on host: " + sd.getServiceTag();						
						log.error(msg);
						ExceptionUtilities.handleRuntimeSpectre(267115,new String[]{msg});
						break;
					} else {
						// Retry only if BootMode is not Set
						log.info("Boot Mode is not updated.  Retrying to set Boot Mode (" + sd.getIpAddress() + ")...");
						Thread.sleep(sleepInSec);	
					}
				} else {
					// bios settings are not applied.  Retry again 
					if (j < MAX_RETRY-1) {
						log.info("Bios attributes are not updated.  Retrying to enable PXE (" + sd.getIpAddress() + ")...");
						Thread.sleep(sleepInSec);
					} else {
						String msg = "Failed to modify BIOS attributes to enable PXE Boot on host: " + sd.getServiceTag();						
						log.error(msg);
						ExceptionUtilities.handleRuntimeSpectre(267115,new String[]{msg});
					}
				}
			} else {
				// Nothing to change: report that no reboot took place.
				isRebooted = false;
				log.info("There are no changes to apply. Found at least one NIC already enabled for PXE");
				break;
			}
		}//End of for loop;
		log.info("Exiting method updateBiosForPxeSimple() ");
		return isRebooted;
	}
	
	/**
	 * Two-phase apply. When the source's current mode is BIOS, the hard drive (BCV) order is sent
	 * without its own job; the current mode's sources are then applied with a config job and
	 * reboot, and only afterwards is the BCV order checked on the server. A failed check re-sends
	 * the BCV order with its own job. For any other source mode, BCV gets its own job in the first
	 * phase.
	 */
	private boolean applyBootSourcesSequenceSkyhawk(SessionDetail destServerSession,
			BootOrderDetails sourceBootOrder, BootOrderDetails destBootOrder)
					throws Exception {
		log.info("Entering applyBootSourcesSequence() ");
		boolean isRebootedForHD = false;
		Map<String, Map<String, String>> destBootOrderMap = getInstanceTypeToFqddMap(destBootOrder);
		BootOrderDetails.HardDrives destHardDrives = destBootOrder.getHardDrives();
		boolean needToCreateConfigJobForHD = false;
		List<String> hdBootSourceInstanceIds = new ArrayList<String>();
		List<String> hdEnabledSourcesInstanceIds =  new ArrayList<String>();
		List<String> hdDisabledSourcesInstanceIds =  new ArrayList<String>();
		if (null != destHardDrives) {
			// needToCreateConfigJobForHD also decides later whether the BCV order is verified;
			// with a dedicated job, verification happens inside the apply.
			needToCreateConfigJobForHD = !StringUtils.equalsIgnoreCase(sourceBootOrder.getCurrentBootMode(), "BIOS"); 
			// The three id lists are filled by the apply and reused by the check below, so they
			// must stay shared between these calls.
			isRebootedForHD = applyHardDriveSequence(destServerSession,
					sourceBootOrder.getHardDrives(), destBootOrderMap,hdBootSourceInstanceIds,hdEnabledSourcesInstanceIds,hdDisabledSourcesInstanceIds,needToCreateConfigJobForHD,true);
		} else {
			log.debug("There are no harddrives in the target server !!! ");
		}

		// Only the mode matching the source's current boot mode is applied; config jobs go through
		// createConfigJobAfterNICJobs.
		boolean isRebootedForOtherSources = applyOtherBootSourceSequence(
				destServerSession, sourceBootOrder.getCurrentBootMode(),sourceBootOrder.getBootSourcesByBootModes(),
				destBootOrderMap, destBootOrder.getCurrentBootMode(),true);
		if(!needToCreateConfigJobForHD) {
			boolean isHdChangesApplied = isBootSourceChangesApplied(destServerSession, hdBootSourceInstanceIds, hdEnabledSourcesInstanceIds, hdDisabledSourcesInstanceIds);
			if (! isHdChangesApplied ) {
				log.info("Boot order changes for instance type BCV are not applied.  Retrying ...");
				applyHardDriveSequence(destServerSession,
						sourceBootOrder.getHardDrives(), destBootOrderMap,hdBootSourceInstanceIds,hdEnabledSourcesInstanceIds,hdDisabledSourcesInstanceIds,true,true);
			}
		}
		log.info(String.format(
				"Returning from applyBootSourcesSequence() with needToCreateConfigJobForHD : %s, isRebootedForOtherSources : %s",
				needToCreateConfigJobForHD, isRebootedForOtherSources));
		return isRebootedForHD || isRebootedForOtherSources;

	}
	
	/**
	 * Writes BootSeqRetry (when the source has one) and BootMode, converted by
	 * HPUtils.getBootModeAttributeString. This happens only when a server value differs, and then
	 * always with a config job and reboot from createConfigJobAfterNICJobs. Returns true only in
	 * that case.
	 */
	private boolean updateBIOSAttributesForBootOrderChange(
			SessionDetail destSessionDtl,
			BootSequenceRetry sourceBootSeqRetry, String bootModeInXML,boolean createConfigJob)
			throws Exception {
		log.info("Entering updateBIOSAttributesForBootOrderChange()");
		boolean isRebooted = false;
		List<String> attributeNames = new ArrayList<String>();
		List<String> attributeValues = new ArrayList<String>();
		if(null!= sourceBootSeqRetry){
			String bootOrderRetry = sourceBootSeqRetry.getCurrentValue();
			attributeNames.add("BootSeqRetry");
			attributeValues.add(bootOrderRetry);
		}
		attributeNames.add("BootMode");
		attributeValues.add(HPUtils.getBootModeAttributeString(bootModeInXML));
		
		if(biosConfigMgr.checkIfAttributeValuesAreDifferent(attributeNames, attributeValues, destSessionDtl)){
			hardProfileRepository.updateBIOSAttributes(destSessionDtl, attributeNames, attributeValues, createConfigJob);
			createConfigJobAfterNICJobs(destSessionDtl);
			isRebooted = true;
		}
		log.info("Exiting updateBIOSAttributesForBootOrderChange()");
		return isRebooted;
	}
	
	/**
	 * Applies the source's hard drive (BCV) order onto the destination ids and fills the caller's
	 * id lists as a side effect. Always returns true, even when the source has no drives and
	 * nothing is sent.
	 */
	private boolean applyHardDriveSequence(SessionDetail destServerSession,
			HardDrives sourceHardDrives,
			Map<String, Map<String, String>> destBootOrderMap,List<String>hdBootSourceInstanceIds,List<String> hdEnabledSourcesInstanceIds,List<String> hdDisabledSourcesInstanceIds,boolean needToCreateConfigJob,boolean afterNicJObs) throws Exception {
		log.info("Entering into applyHardDriveSequence() ");
		// If There are no hardDrives / Storage info not present for the source server leave the destOrder as is.
		if(null != sourceHardDrives && !CollectionUtils.isEmpty(sourceHardDrives.getHardDrive())){
			List<BootSourcesType> srcHardDriveBootSources = sourceHardDrives.getHardDrive(); 
			applyBootOrderByInstanceType("BCV",
						srcHardDriveBootSources, destBootOrderMap, destServerSession,
						needToCreateConfigJob,hdBootSourceInstanceIds,hdEnabledSourcesInstanceIds,hdDisabledSourcesInstanceIds,afterNicJObs);
		} else {
			log.debug("There are no harddrives in the source server..Leaving the boot order as is on the dest server !!!");
		}
		log.info("Retuning from applyHardDriveSequence() ");
		return true;
	}

	/**
	 * Applies only the source's current boot mode entry and stops after it. When that mode differs
	 * from the destination's current mode, BootMode is written and the server rebooted through
	 * createConfigJobAfterNICJobs before the sources are applied, because the sources of a mode
	 * are applied only while that mode is active.
	 */
	private boolean applyOtherBootSourceSequence(SessionDetail destServerSession,String srcCurrentBootMode,
													BootSourcesByBootModes bootSourcesByBootModes, Map<String, Map<String, String>> destBootOrderMap, String currentBootMode,boolean configForAfterNICJob)
			throws Exception {
		log.info("Entering into applyOtherBootSourceSequence() :CurrentBootMode :: " + currentBootMode); 
		boolean isRebooted = false;
		List<BootSourcesByBootMode> bootSourcesByBootModeList = bootSourcesByBootModes
				.getBootSourcesByBootMode();
		log.info("Applying BootOrderSequence for the CurrentBootMode first :: " + currentBootMode);
		//Apply BootSequence only for the source server's current boot mode
		for (BootSourcesByBootMode bootSource : bootSourcesByBootModeList) {
			BootSources bootSources = bootSource.getBootSources();
			// Entries for other modes are skipped, so their orders from the source are never sent
			// by this overload.
			if(!StringUtils.equalsIgnoreCase(bootSource.getBootMode(), srcCurrentBootMode)) continue;
			if (StringUtils.equalsIgnoreCase(bootSource.getBootMode(), currentBootMode)) {
				isRebooted = applyBootOrderByInstanceType(bootSource
						.getBootMode(), bootSources.getBootSource(),
						destBootOrderMap, destServerSession,true,configForAfterNICJob);
				} else {
				String attributeValue =HPUtils.getBootModeAttributeString(bootSource.getBootMode());
				hardProfileRepository.updateBIOSAttribute(destServerSession,
						"BootMode", attributeValue, false);
				createConfigJobAfterNICJobs(destServerSession);
					boolean isRebootedLatest = applyBootOrderByInstanceType(bootSource
							.getBootMode(), bootSources.getBootSource(),
							destBootOrderMap, destServerSession,true,configForAfterNICJob);
					if(isRebootedLatest){
						isRebooted = isRebootedLatest;
					}
				}
			// The break limits the work to the first entry whose mode matches.
			break;
		}
		log.info("Retuning from applyOtherBootSourceSequence() ");
		return isRebooted;
	}

	/**
	 * Applies the destination's current mode first, then switches BootMode to each other mode in
	 * turn and applies that mode's sources with a job. Returns true if any apply reported a
	 * reboot.
	 */
	private boolean applyOtherBootSourceSequence(SessionDetail destServerSession,
			BootSourcesByBootModes bootSourcesByBootModes, Map<String, Map<String, String>> destBootOrderMap, String currentBootMode)
			throws Exception {
		log.info("Entering into applyOtherBootSourceSequence() :CurrentBootMode :: " + currentBootMode); 
		boolean isRebooted = false;
		List<BootSourcesByBootMode> bootSourcesByBootModeList = bootSourcesByBootModes
				.getBootSourcesByBootMode();
		log.info("Applying BootOrderSequence for the CurrentBootMode first :: " + currentBootMode);
		//Apply BootSequence for the currentBootMode first and then for other BootModes
		for (BootSourcesByBootMode bootSource : bootSourcesByBootModeList) {
			BootSources bootSources = bootSource.getBootSources();
			// The current mode runs first so its order is set before any boot mode switch reboots
			// the server.
			if (StringUtils.equalsIgnoreCase(bootSource.getBootMode(), currentBootMode)) {
				isRebooted = applyBootOrderByInstanceType(bootSource
						.getBootMode(), bootSources.getBootSource(),
						destBootOrderMap, destServerSession);
				break;
			}
		}
		for (BootSourcesByBootMode bootSource : bootSourcesByBootModeList) {
			BootSources bootSources = bootSource.getBootSources();
			if (!StringUtils.equalsIgnoreCase(bootSource.getBootMode(), currentBootMode)) {
				log.info("Applying BootOrderSequence for the Other BootMode :: " + bootSource.getBootMode());
				String attributeValue =HPUtils.getBootModeAttributeString(bootSource.getBootMode());
				// A failed BootMode job is accepted when a reread shows the mode did change;
				// otherwise the original exception is rethrown.
				try{
					hardProfileRepository.updateBIOSAttribute(destServerSession, "BootMode", attributeValue, true);
				}catch (RuntimeSpectreException rse) {
					BootOrderDetails bootDetail = this.getBootOrderDetails(destServerSession, null);
					if (!bootDetail.getCurrentBootMode().equalsIgnoreCase(attributeValue)){
						log.error("Failed to set BootMode attribute for " + destServerSession.getIpAddress());
						throw rse;
					}
					log.warn("Successfully updated BootMode attribute, but LC job reported failure.");
				}
				boolean isRebootedLatest = applyBootOrderByInstanceType(bootSource
						.getBootMode(), bootSources.getBootSource(),
						destBootOrderMap, destServerSession);
				if(isRebootedLatest){
					isRebooted = isRebootedLatest;
				}
			}
		}
		log.info("Retuning from applyOtherBootSourceSequence() ");
		return isRebooted;
	}

	/**
	 * Older hard drive path: applies the BCV order with its own job and passes on that result;
	 * returns false when the source lists no drives. A null sourceHardDrives is not guarded here,
	 * unlike in the eight-argument overload.
	 */
	private boolean applyHardDriveSequence(SessionDetail destServerSession,
			HardDrives sourceHardDrives,
			Map<String, Map<String, String>> destBootOrderMap) throws Exception {
		log.info("Entering into applyHardDriveSequence() ");
		// If There are no hardDrives / Storage info not present for the source server return the destOrder as is.
		if(!CollectionUtils.isEmpty(sourceHardDrives.getHardDrive())){
			List<BootSourcesType> srcHardDriveBootSources = sourceHardDrives.getHardDrive(); 
			return applyBootOrderByInstanceType("BCV",
						srcHardDriveBootSources, destBootOrderMap, destServerSession);
		}
		log.debug("There are no harddrives in the source server..Leaving the boot order as is on the dest server !!!");
		log.info("Retuning from applyHardDriveSequence() ");
		// No Need to reboot, as there is no change to be applied.
		return false;
	}

	/**
	 * Returns false only for an id expected enabled whose state is not 1; ids not in the list
	 * always pass.
	 */
	private boolean checkIfEnabledFlagApplied(String instanceId,List<String> enabledSourcesInstanceIds,BootSourceSettingDetails bootSourceSettingDtl){
		if (enabledSourcesInstanceIds.contains(instanceId)) {
			if (1 == bootSourceSettingDtl.getCurrentEnabledState()) {
				return true;
			}
			return false; 
		}
		return true;
				
	}
	
	/**
	 * Creates a config job and, if it returns jobs, queues the first job, power-cycles the server,
	 * waits 60 seconds, polls until the server accepts commands, and then checks the first job's
	 * status. Returns that status, false when the reboot command returns non-zero, and true when
	 * no job was created.
	 */
	private boolean createConfigJobAfterNICJobs(SessionDetail destServerSession)
			throws Exception {
		CreateConfigJobCmd jobCmd = new CreateConfigJobCmd(
				destServerSession.getIpAddress(),
				destServerSession.getUserName(),
				destServerSession.getPassword());
		ConfigJobDetail jobStatus = jobCmd.execute();
		// An empty or missing job list means no pending change, so no reboot is done.
		if (null != jobStatus && !CollectionUtils.isEmpty(
				jobStatus.getJobList())) {
			List<String> jobRefs = new ArrayList<String>();
			jobRefs.add(jobStatus.getJobList().get(0));
			this.getHardProfileRepository().setupJobQueue(
					destServerSession.getIpAddress(),
					destServerSession.getUserName(),
					destServerSession.getPassword(),
					jobRefs);
			
			long returnValue = new PowerBootCmd(destServerSession.getIpAddress(), destServerSession.getUserName(),
					destServerSession.getPassword(), PowerBootCmd.PowerRebootEnum.REBOOT).execute();
			// Any non-zero return from the reboot command yields false without a status check.
			if (returnValue == 0) {
				// Wait for 60 secs.
				Thread.sleep(60000);
				if (!WSManUtilities.isServerReadyForNextCommand(
						destServerSession.getIpAddress(),
						destServerSession.getUserName(),
						destServerSession.getPassword(), 60000, 20)) {
					log.error("System is still not ready for any commands...");
					ExceptionUtilities
							.handleSpectreRuntimeException(267120);
				}
				// The second job list entry becomes the resource URI for the status check, so a
				// returned list is assumed to hold at least two entries.
				destServerSession.setResourceURI(jobStatus.getJobList()
						.get(1));
				if (hardProfileRepository.jobStatusCheckCmd(
						destServerSession,
						jobStatus.getJobList().get(0))) {
					return true;
				} else {
					log.debug("Job "
							+ jobStatus.getJobList().get(0)
							+ " didn't complete successfully ");
					return false;
				}
			}
			else {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Mirror of checkIfEnabledFlagApplied: fails only for an id expected disabled whose state is
	 * not 0.
	 */
	private boolean checkIfDisabledFlagApplied(String instanceId,List<String> disabledSourcesInstanceIds,BootSourceSettingDetails bootSourceSettingDtl){
		if (disabledSourcesInstanceIds.contains(instanceId)) {
			if (0 == bootSourceSettingDtl.getCurrentEnabledState()) {
				return true;
			}
			return false; 
		}
		return true;
				
	}

	/**
	 * Convenience overload that lets the nine-argument version create its own id lists, for
	 * callers that do not verify the result later.
	 */
	private boolean applyBootOrderByInstanceType(String instanceType,
			List<BootSourcesType> srcBootSources,
			Map<String, Map<String, String>> destBootOrderMap,
			SessionDetail destServerSession, boolean createConfigJob,boolean configForAfterNICJob)
			throws Exception {
		return applyBootOrderByInstanceType(instanceType, srcBootSources, destBootOrderMap, destServerSession, createConfigJob, null,  null, null,configForAfterNICJob);
		
	}

	/**
	 * Translates source entries into destination ids through the FQDD map, then sends enable flags
	 * (except for BCV) and the ordered id list, and finishes them in one of three ways: return
	 * after sending when no job is wanted, reboot through createConfigJobAfterNICJobs, or create a
	 * job and verify with up to two attempts. Caller-supplied lists are appended to, skipping
	 * duplicates, so callers can verify them afterwards.
	 */
	private boolean applyBootOrderByInstanceType(String instanceType,
			List<BootSourcesType> srcBootSources,
			Map<String, Map<String, String>> destBootOrderMap,
			SessionDetail destServerSession,boolean createConfigJob,List<String> bootSourceInstanceIds,List<String> enabledSourcesInstanceIds,List<String> disabledSourcesInstanceIds,boolean forChangesAfterNICJobs)
			throws Exception {

		log.info("Entering into applyBootOrderByInstanceType() for InstanceType "
				+ instanceType);
		if (log.isDebugEnabled()) {
			String srcBS = org.springframework.util.StringUtils.collectionToCommaDelimitedString(srcBootSources);
			String bsInstance = org.springframework.util.StringUtils.collectionToCommaDelimitedString(bootSourceInstanceIds);
			log.debug(String.format("source bootSources: %s; dest boot map: %s; instance ids: %s; enabled: %s; disabled: %s",
					srcBS, destBootOrderMap, bsInstance, enabledSourcesInstanceIds, disabledSourcesInstanceIds));
		}
		// Null lists are replaced locally; in that case the caller never sees the collected ids.
		if (null == bootSourceInstanceIds) {
			bootSourceInstanceIds = new ArrayList<String>();
		}
		if(null == enabledSourcesInstanceIds) {
			enabledSourcesInstanceIds = new ArrayList<String>();
		}
		if (null == disabledSourcesInstanceIds) { 
			disabledSourcesInstanceIds = new ArrayList<String>();
		}
		Map<String, String> destFqddToInstanceIdMap = destBootOrderMap
				.get(instanceType);
		if (!CollectionUtils.isEmpty(destFqddToInstanceIdMap)) {
			// Sorting the source by sequence makes the id list follow the source's boot order, and
			// that list order is what the server is asked to apply.
			sortBootSourcesBySequence(srcBootSources);
			for (BootSourcesType bootSourceType : srcBootSources) {
				String sourceFqdd = getFqddFromInstanceId(bootSourceType
						.getInstanceId());
				String destInstanceId = destFqddToInstanceIdMap
						.get(sourceFqdd); 
				// Source entries whose FQDD has no counterpart on the destination are dropped, so
				// only devices present on both servers are ordered.
				if (StringUtils.isNotBlank(destInstanceId)) {
					if(!bootSourceInstanceIds.contains(destInstanceId)){
						bootSourceInstanceIds.add(destInstanceId);
					}
					if(bootSourceType.isEnabled()){
						if(!enabledSourcesInstanceIds.contains(destInstanceId)){
							enabledSourcesInstanceIds.add(destInstanceId);
						}
					} else {
						if(!disabledSourcesInstanceIds.contains(destInstanceId)){
							disabledSourcesInstanceIds.add(destInstanceId);
						}
					}
				}
			}
			boolean isChangesApplied = false;
			for(int i=0; i < 2; i++){
				boolean isRebootRequired = false;
				// The apply commands name the BIOS mode "IPL", the reverse of the rename done when
				// reading.
				if( StringUtils.equalsIgnoreCase(instanceType, "BIOS")){
					instanceType="IPL";
				}	
				// Hard drive entries take only an order change; enable flags are sent only for
				// boot mode lists.
				if(!StringUtils.equalsIgnoreCase(instanceType, "BCV")) {
					if (enabledSourcesInstanceIds.size() > 0) {
						hardProfileRepository.applyBootSourceEnableFlag(destServerSession, true,
								 instanceType,
								enabledSourcesInstanceIds);
						isRebootRequired = true;
					}
					if (disabledSourcesInstanceIds.size() > 0) {
						hardProfileRepository.applyBootSourceEnableFlag(destServerSession, false,instanceType,disabledSourcesInstanceIds);
						isRebootRequired = true;
					}
				}
				if(bootSourceInstanceIds.size() > 0){
					hardProfileRepository.applyBootOrderChange(destServerSession,
							instanceType, bootSourceInstanceIds);
					// Without a job the change is only sent, and true is returned at once; the
					// caller is then responsible for a later job or verification.
					if (!createConfigJob) {
						return true;
					}
					isRebootRequired = true;
				}
				
				if (isRebootRequired) {
					// The after-NIC path reboots and returns the job result without checking the
					// sequence readback.
					if (forChangesAfterNICJobs) {
						return createConfigJobAfterNICJobs(destServerSession);
					}
					ConfigJobDetail configJobReturn = null;
					try{						
						configJobReturn = hardProfileRepository.createConfigJob(destServerSession,true);
					}catch (RuntimeSpectreException rse) {
						// Error ids 267139 and 267068 are accepted when the readback already
						// matches, which ends the attempts; any other error becomes a FAIL result.
						if (rse.getErrorID() == 267139 && 
								isBootSourceChangesApplied(destServerSession, bootSourceInstanceIds, enabledSourcesInstanceIds, disabledSourcesInstanceIds) ) {
							log.info("Boot Order changes were successfully applied but LC job status remains SCHEDULED");
							// break out of retry loop
							break;							
						} else if (rse.getErrorID() == 267068 && isBootSourceChangesApplied(destServerSession, bootSourceInstanceIds, enabledSourcesInstanceIds, disabledSourcesInstanceIds)){
							log.info("Boot Order changes were successfully applied but LC job reported failure.");
							break;
						}
						else {
							log.error("config job failed",rse);
							configJobReturn = new ConfigJobDetail();
							configJobReturn.setReturnCode(ConfigJobReturnCode.FAIL);							
						}
					}
					// A FAIL result is logged for users and reported with error id 267083;
					// JOB_COMPLETED is verified, and a failed check waits 30 seconds before the
					// second attempt. Any other return code leaves the attempt unverified.
					if (configJobReturn.getReturnCode() == ConfigJobReturnCode.FAIL) {
						log.info(" Failed to apply boot order for the Instance Type "+ instanceType);
						String msg = FriendlyLogMessage.createLogMessage(
								"ERROR_WHILE_SETTING_BOOTORDER",
								new String[] { instanceType });
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
						ExceptionUtilities.handleSpectreRuntimeException(267083,
								new String[] { "Failed to create/complete the reboot job for changing boot order for InstanceType :"+ instanceType });
					} else if(configJobReturn.getReturnCode() == ConfigJobReturnCode.JOB_COMPLETED) {
						isChangesApplied = isBootSourceChangesApplied(destServerSession, bootSourceInstanceIds, enabledSourcesInstanceIds, disabledSourcesInstanceIds);
						if(isChangesApplied){
							break;
						} else {
							log.info("Boot order changes for instance type "+ instanceType + " are not applied.  Retrying ...");
							Thread.sleep(30000);
						}
					}else if(configJobReturn.getReturnCode() == ConfigJobReturnCode.NO_JOB_PENDING) {
						// No pending job means nothing changed on the server, so no reboot is
						// reported.
						return false;
					}
				}
			}
			log.info(" Completed applying the boot order for the Instance Type "+ instanceType);
			String msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_APPLYING_BOOTORDER",
					new String[] { instanceType });
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		}
		else { 
			String msg = FriendlyLogMessage.createLogMessage(
					"NO_BOOT_SOURCES", new String[] { instanceType });
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			log.info(" There are no boot resources for the Instance Type "
					+ instanceType);
		}
		log.info("Returning from applyBootOrderByInstanceType() for InstanceType "
				+ instanceType);
		return true;
	}

	/**
	 * Older path used by applyBootSourcesSequence: same id translation, but it always creates a
	 * job, expects a Boolean back, and verifies with up to ten attempts spaced SLEEP_TIME_IN_SEC
	 * apart. A non-Boolean job result returns false immediately. Every other path returns true,
	 * even after ten failed checks.
	 */
	private boolean applyBootOrderByInstanceType(String instanceType,
			List<BootSourcesType> srcBootSources,
			Map<String, Map<String, String>> destBootOrderMap,
			SessionDetail destServerSession)
			throws Exception {

		log.info("Entering into applyBootOrderByInstanceType() for InstanceType "
				+ instanceType);
		List<String> bootSourceInstanceIds = new ArrayList<String>();
		List<String> enabledSourcesInstanceIds = new ArrayList<String>();
		List<String> disabledSourcesInstanceIds = new ArrayList<String>();
		Map<String, String> destFqddToInstanceIdMap = destBootOrderMap
				.get(instanceType);
		if (!CollectionUtils.isEmpty(destFqddToInstanceIdMap)) {
			sortBootSourcesBySequence(srcBootSources);
			for (BootSourcesType bootSourceType : srcBootSources) {
				String sourceFqdd = getFqddFromInstanceId(bootSourceType
						.getInstanceId());
				String destInstanceId = destFqddToInstanceIdMap
						.get(sourceFqdd); 
				if (StringUtils.isNotBlank(destInstanceId)) {
					if(!bootSourceInstanceIds.contains(destInstanceId)){
						bootSourceInstanceIds.add(destInstanceId);
					}
					if(bootSourceType.isEnabled()){
						if(!enabledSourcesInstanceIds.contains(destInstanceId)){
							enabledSourcesInstanceIds.add(destInstanceId);
						}
					} else {
						if(!disabledSourcesInstanceIds.contains(destInstanceId)){
							disabledSourcesInstanceIds.add(destInstanceId);
						}
					}
				}
			}
			boolean isChangesApplied = false;
			// Enable flags and the order are sent again on every attempt, so each retry restates
			// the full desired state.
			for(int i=0; i < 10; i++){
				boolean isRebootRequired = false;
				if( StringUtils.equalsIgnoreCase(instanceType, "BIOS")){
					instanceType="IPL";
				}	
				if(!StringUtils.equalsIgnoreCase(instanceType, "BCV")) {
					if (enabledSourcesInstanceIds.size() > 0) {
						hardProfileRepository.applyBootSourceEnableFlag(destServerSession, true,
								 instanceType,
								enabledSourcesInstanceIds);
						isRebootRequired = true;
					}
					if (disabledSourcesInstanceIds.size() > 0) {
						hardProfileRepository.applyBootSourceEnableFlag(destServerSession, false,instanceType,disabledSourcesInstanceIds);
						isRebootRequired = true;
					}
				}
				if(bootSourceInstanceIds.size() > 0){
					hardProfileRepository.applyBootOrderChange(destServerSession,
							instanceType, bootSourceInstanceIds);
					isRebootRequired = true;
				}
				
				if (isRebootRequired) {
					// A false result is reported through error id 267083; true continues to the
					// readback check.
					Object configJobReturn = hardProfileRepository.createConfigJob(destServerSession,true);
					if (!(configJobReturn instanceof Boolean)) {
						return false;
					}
					boolean rebootComplete = (Boolean) configJobReturn;
					if (!rebootComplete) {
						log.info(" Failed to apply boot order for the Instance Type "+ instanceType);
						String msg = FriendlyLogMessage.createLogMessage(
								"ERROR_WHILE_SETTING_BOOTORDER",
								new String[] { instanceType });
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
						ExceptionUtilities.handleSpectreRuntimeException(267083,
								new String[] { "Failed to create/complete the reboot job for changing boot order for InstanceType :"+ instanceType });
					}
					isChangesApplied = isBootSourceChangesApplied(destServerSession, bootSourceInstanceIds, enabledSourcesInstanceIds, disabledSourcesInstanceIds);
					if(isChangesApplied){
						break;
					}
					log.info("Changes arenot applied..Sleep and Retry again ...");
					Thread.sleep(SLEEP_TIME_IN_SEC * 1000);
				}
			}
			log.info(" Completed applying the boot order for the Instance Type "+ instanceType);
			String msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_APPLYING_BOOTORDER",
					new String[] { instanceType });
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		}
		else { 
			String msg = FriendlyLogMessage.createLogMessage(
					"NO_BOOT_SOURCES", new String[] { instanceType });
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			log.info(" There are no boot resources for the Instance Type "
					+ instanceType);
		}
		log.info("Returning from applyBootOrderByInstanceType() for InstanceType "
				+ instanceType);
		return true;
	}
	
	/**
	 * Name match only, ignoring case; the attribute's value is not examined.
	 */
	private boolean isVTAttribute(BiosAttribute biosAttribute){
		return StringUtils.equalsIgnoreCase(biosAttribute.getAttributeName(),PROC_VIRTUALIZATION_ATTR);
	}
	


	/**
	 * In-place bubble sort by numeric sequence. Entries with equal values keep their order, and a
	 * non-numeric sequence counts as 0 through NumberUtils.toInt. Example: sequences [2,0,1]
	 * become [0,1,2] after two passes.
	 */
	protected void sortBootSourcesBySequence(List<BootSourcesType> bootSourcesToSort){
		log.info("Entering into sortBootSourcesBySequence() ");
		int arrLength = bootSourcesToSort.size();
		//Sorting the bootSources based on currentSequence value
		for(int i=0; i<arrLength; i++){
		    for(int j=0; j<arrLength-i-1; j++){
		    	BootSourcesType bootSource = bootSourcesToSort.get(j);
		    	BootSourcesType nextBootSource = bootSourcesToSort.get(j+1);
		        int sequence = NumberUtils.toInt(bootSource.getCurrentSequence());
		        int nextSequence = NumberUtils.toInt(nextBootSource.getCurrentSequence());
		        // A swap is done as remove-and-insert at each index, so the list must support
		        // those operations and not be fixed size.
		        if(sequence > nextSequence){
		        	bootSourcesToSort.remove(j);
		        	bootSourcesToSort.add(j, nextBootSource);
		        	bootSourcesToSort.remove(j+1);
		        	bootSourcesToSort.add(j+1,bootSource);
		        }
		    }
		  }
		log.info("Retuning from sortBootSourcesBySequence() ");
	}

	/**
	 * Treats a null or empty list as a failed read; the message names the data kind and the server
	 * address, and versions is passed to HPUtils.logAndThrowError.
	 */
	private void validateAndThrowError(List<?> validateObject,String className,String referenceIP,InstalledVersions versions) throws Exception{
		if(CollectionUtils.isEmpty(validateObject)) {
			HPUtils.logAndThrowError("Unable to extract "+className+" from reference server "+referenceIP, className,referenceIP,versions);
		}
	}
}
