package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.HardDrives;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {
	private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);
    protected HardwareProfileRepository hardProfileRepository;
	private BiosConfigMgr biosConfigMgr;

	
	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void applyBIOSAttributes( HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail ) throws Exception{
		int returnValue = biosConfigMgr.applyBIOSAttributes(sourceHardwareProfile, destServerdetail);
	    // A return value of 1 is reported as a user facing error; any other value counts as
	    // success.
	    if ( returnValue == 1 ) {
	    	String[] str = {destServerdetail.getIpAddress(), sourceHardwareProfile.getName() };
	    	String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BIOSATTRIBUTES_COE", str );
	    	log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	    } else {
	    	String[] str = {destServerdetail.getIpAddress(), sourceHardwareProfile.getName() };
	    	String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BIOSATTRIBUTES", str );
	    	log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);   	
	    }
	}
	
	@Override
	public BiosAttributeDetail findBIOSAttributeDetail( final String hardwareProfileName ) throws Exception {
		BiosAttributeDetail attributeDetail = biosConfigMgr.findBIOSAttributeDetail(hardwareProfileName);
		return attributeDetail;
	}
	
	@Override
	public void handleCompareServiceTag(SessionDetail sessionDetail)
			throws Exception {
		// The comparison is skipped for a null session or a blank service tag.
		if (null != sessionDetail
				&& (StringUtils.isNotBlank(sessionDetail.getServiceTag()) || StringUtils
						.isNotEmpty(sessionDetail.getServiceTag()))) {
			try {
				boolean isCorrectServiceTag = hardProfileRepository
						.compareServiceTagCmd(sessionDetail);
				if (!isCorrectServiceTag) {
					log.error("iDRAC with IP " + sessionDetail.getIpAddress()
							+ " doesn't belong to Servicetag "
							+ sessionDetail.getServiceTag());

					// Error 267081 carries the IP address and service tag as attributes.
					handleSpectreRuntimeException(267081,
							sessionDetail.getIpAddress(),
							sessionDetail.getServiceTag());
				}
			} catch (Exception e) {
				log.error("", e);
				throw e;
			}
		}

	}
	
	/**
	 * Always throws; the attributes are added in argument order.
	 */
	public static void handleSpectreRuntimeException(int errorId,
			String... attributeValues) throws RuntimeSpectreException {
		RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException();
		runtimeSpectreException.setErrorID(errorId);

		for (String attribute : attributeValues) {
			runtimeSpectreException.getAttributesList().add(attribute);
		}
		throw runtimeSpectreException;
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void applyBootOrderChanges(HardwareProfile sourceHardwareProfile,
			SessionDetail destServerdetail) throws Exception {

		if (null == sourceHardwareProfile || null == destServerdetail) {
			log
					.error("Received null input parameter ");
			ExceptionUtilities
					.handleSpectreRuntimeException(267028);
		}
		log.info("applyBootOrderChanges by profile " + sourceHardwareProfile.getName());
		String bootOrderDetailsXml = findBootOrderDetails(sourceHardwareProfile
				.getName());
		// A blank or unparsable stored boot order is not an error; the profile is applied without
		// boot order changes.
		if (StringUtils.isBlank(bootOrderDetailsXml)
				|| StringUtils.isEmpty(bootOrderDetailsXml)) {
			log.info("There is no associated boot order for the profile");
			return;
		}
		BootOrderDetails sourceBootOrder = (BootOrderDetails) XmlHelper
				.GetInstance()
				.xmlToObject(bootOrderDetailsXml, false,
						BootOrderDetails.class);
		if (null == sourceBootOrder) {
			log.info("There is no associated boot order for the profile");
			return;
		}
		boolean isIncludeBootOrderInProfile = sourceBootOrder
				.isIncludeBootOrderInProfile();

		// The service tag is compared before any boot change, so a mismatched server is rejected
		// before it is altered.
		if (isIncludeBootOrderInProfile) {
			handleCompareServiceTag(destServerdetail);
			log.debug("Trying to update the Boot Order Changes");
			applyBootOrderChanges(sourceBootOrder, destServerdetail);
		    String[] str = {destServerdetail.getIpAddress(), sourceHardwareProfile.getName()};
		    String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BOOTORDER", str);
		    log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg); 
		} else {
			log.info("IncludeBootOrder for the profile "
					+ sourceHardwareProfile.getName() + "is false");
		}
	}
	

	@Override
	public boolean applyBootOrderChanges(BootOrderDetails sourceBootOrder,
			SessionDetail destServerSession) throws Exception {
		log.info("Entering applyBootOrderChanges () ");
		boolean isRebooted = false;
		BootOrderDetails destBootOrder = getBootOrderDetails(destServerSession);
		log.info("After getBootOrderDetails () "
				+ destServerSession.getIpAddress());
		// A destination with no readable boot order raises error 267029.
		if (null == destBootOrder) {
			log.error("There is no boot order defined in the destination server");
			ExceptionUtilities
					.handleSpectreRuntimeException(267029);
		}
		// Boot sources are applied before the BIOS attributes for boot order change, and a reboot
		// by either step makes the result true.
		isRebooted = applyBootSourcesSequence(destServerSession, sourceBootOrder, destBootOrder);
		log.info("AFTER APPLY BOOT SOURCE SEQUENCE");
		boolean isRebootedForBiosAttributes = biosConfigMgr.updateBIOSAttributesForBootOrderChange(destServerSession, sourceBootOrder.getBootSequenceRetry(), sourceBootOrder.getCurrentBootMode(), true);
		log.info("Retuning from applyBootOrderChanges() Completed ");
		return isRebooted || isRebootedForBiosAttributes;
	}
	

	

	private boolean applyBootSourcesSequence(SessionDetail destServerSession,
			BootOrderDetails sourceBootOrder, BootOrderDetails destBootOrder) throws Exception {
		
		log.info("Entering applyBootSourcesSequence() ");
		boolean isRebootedForHD = false;
		
		Map<String, Map<String, String>> destBootOrderMap = getInstanceTypeToFqddMap(destBootOrder);
		HardDrives destHardDrives = destBootOrder.getHardDrives();
		if (null != destHardDrives) {
			isRebootedForHD = applyHardDriveSequence(destServerSession,sourceBootOrder.getHardDrives(),destBootOrderMap);
		} else {
			log.debug("There are no harddrives in the target server !!! ");
		}
		
		boolean isRebootedForOtherSources = applyOtherBootSourceSequence(destServerSession, sourceBootOrder.getBootSourcesByBootModes(),destBootOrderMap,destBootOrder.getCurrentBootMode());
	
		log.info("Returning from applyBootSourcesSequence() ");
		return isRebootedForHD || isRebootedForOtherSources;
	}
					
	/**
	 * Applies the current boot mode's order first so no BootMode switch is needed for it, then
	 * switches BootMode to each other listed mode and applies its order there. The server is left
	 * in the last other mode handled.
	 */
	private boolean applyOtherBootSourceSequence(SessionDetail destServerSession,			
			BootSourcesByBootModes bootSourcesByBootModes, Map<String, Map<String, String>> destBootOrderMap, String currentBootMode) throws Exception {
		
		log.info("Entering into applyOtherBootSourceSequence() :CurrentBootMode :: " + currentBootMode);
		
		boolean isRebooted = false;
		List<BootSourcesByBootMode> bootSourcesByBootModeList = bootSourcesByBootModes.getBootSourcesByBootMode();
		
		//First apply the boot order of the current boot mode
		log.info("Applying BootOrderSequence for the CurrentBootMode first :: " + currentBootMode);
		for (final BootSourcesByBootMode bootSource : bootSourcesByBootModeList) {
			final BootSources bootSources = bootSource.getBootSources();
			if (StringUtils.equalsIgnoreCase(bootSource.getBootMode(), currentBootMode)) {
				isRebooted = applyBootOrderByInstanceType(bootSource.getBootMode(), bootSources.getBootSource(),destBootOrderMap,destServerSession);
				break;
			}
		}
		//After that switch to each other boot mode and apply its boot order
		for (final BootSourcesByBootMode bootSource : bootSourcesByBootModeList) {
			final BootSources bootSources = bootSource.getBootSources();
			if (!StringUtils.equalsIgnoreCase(bootSource.getBootMode(), currentBootMode)) {
				log.info ("Applying BootOrderSequence for the Other BootMode :: " + bootSource.getBootMode());
				
				

				String attributeValue = HPUtils.getBootModeAttributeString( bootSource.getBootMode() );
				
		try{
				// The BootMode change can fail its job even though the attribute took effect; the
				// mode is read back and only a real mismatch rethrows.
				hardProfileRepository.updateBIOSAttribute(destServerSession, "BootMode", attributeValue, true);
      }catch(final RuntimeSpectreException rse){
      	//Updating the boot order within different boot mode may cause the job to fail, so need to get the boot order again.
        	final BootOrderDetails bootDetail = getBootOrderDetails(destServerSession);
          if(!bootDetail.getCurrentBootMode().equalsIgnoreCase(bootSource.getBootMode())){
            	log.error("Failed to set BootMode attribute for " + destServerSession.getIpAddress());
            	throw rse;
          }else{
            	log.warn("Successfully updated BootMode attribute, but LC job reported failure.");
          }
        }
				
				// Any reboot in any mode makes the overall result true; a later false does not
				// reset it.
				boolean isRebootedLatest = applyBootOrderByInstanceType(bootSource.getBootMode(), bootSources.getBootSource(),destBootOrderMap,destServerSession);
				if(isRebootedLatest) {
					isRebooted = isRebootedLatest;
				}
			}
		}	
		log.info("Retuning from applyOtherBootSourceSequence() ");
		return isRebooted;
	}
	

	/**
	 * The hard drive order is matched under the "BCV" key. An empty source hard drive list leaves
	 * the destination order unchanged and returns false.
	 */
	private boolean applyHardDriveSequence(SessionDetail destServerSession,HardDrives sourceHardDrives, Map<String, Map<String, String>> destBootOrderMap) throws Exception {
			log.info("Entering into applyHardDriveSequence() ");
		if (!CollectionUtils.isEmpty(sourceHardDrives.getHardDrive())) {
			List<BootSourcesType> srcHardDriveBootSources = sourceHardDrives.getHardDrive();
			return applyBootOrderByInstanceType("BCV", srcHardDriveBootSources,destBootOrderMap,destServerSession);
		} else {
			log.debug("There are no harddrives in the source server..Leaving the boot order as is on the dest server !!!");
		}
		log.info("Retuning from applyHardDriveSequence() ");
		return false;
	}
	
	/**
	 * Returns true when the id was not asked to be enabled, or when it was and its
	 * CurrentEnabledState is 1.
	 */
	private boolean checkIfEnabledFlagApplied(String instanceId,List<String> enabledSourcesInstanceIds,BootSourceSettingDetails bootSourceSettingDtl) {
		if (enabledSourcesInstanceIds.contains(instanceId)) {
			if (1 == bootSourceSettingDtl
					.getCurrentEnabledState()) {
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Returns true when the id was not asked to be disabled, or when it was and its
	 * CurrentEnabledState is 0.
	 */
	private boolean checkIfDisabledFlagApplied(String instanceId,List<String> disabledSourcesInstanceIds,BootSourceSettingDetails bootSourceSettingDtl) {
		if (disabledSourcesInstanceIds.contains(instanceId)) {
			if (0 == bootSourceSettingDtl
					.getCurrentEnabledState()) {
				return true;
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Polls the destination up to five times and returns true only when every listed instance id
	 * appears at its expected position and its enabled state matches the requested flag. A
	 * mismatch sleeps 30 seconds before the next poll, so a failing check can take about two and a
	 * half minutes.
	 */
	protected boolean isBootSourceChangesApplied(SessionDetail destSessionDetail,List<String> bootSourceInstanceIds,List<String> enabledSourcesInstanceIds,List<String> disabledSourcesInstanceIds) throws Exception {
		//Check up to five times whether the boot order has been applied
		boolean isComplete = false;
		for (int count = 0; count < 5; count++) {
			List<BootSourceSettingDetails> bootSourceSettingDtlList = hardProfileRepository.findBootSourceSetting(destSessionDetail);
			// j is the expected CurrentSequence of the next matched source, so positions are
			// counted only over ids found on the server; ids absent from the returned settings are
			// skipped without advancing j.
			int j = 0;
			l1: for (String bootSourceInstanceId : bootSourceInstanceIds) {
				for (BootSourceSettingDetails bootSourceSettingDtl : bootSourceSettingDtlList) {
					if (StringUtils.equalsIgnoreCase(bootSourceSettingDtl
							.getInstanceId(), bootSourceInstanceId)) {
						if (bootSourceSettingDtl.getCurrentSequence() != j
								|| !checkIfEnabledFlagApplied(bootSourceInstanceId,enabledSourcesInstanceIds,bootSourceSettingDtl)
								|| !checkIfDisabledFlagApplied(
										bootSourceInstanceId,disabledSourcesInstanceIds,bootSourceSettingDtl)) {
							Thread.sleep(30000);
							isComplete = false;
							break l1;
						}
						j++;
						// isComplete stays true only if the last matched id passed; an empty id
						// list or no matches at all leaves it false and all five polls run without
						// sleeping.
						isComplete = true;
						continue l1;
					}					
				}
			}
			if (isComplete) {
				return isComplete;
			}
		}  //end of for loop
		return isComplete;
	}

	/**
	 * Maps the source boot sources of one instance type onto the destination's instance ids by
	 * FQDD, pushes order and enable flags, runs a reboot config job, and verifies the result,
	 * retrying up to ten times. Returns false only when the config job returns a non-Boolean;
	 * otherwise returns true, even when no sources matched or all retries ran out.
	 */
	private boolean applyBootOrderByInstanceType(String instanceType,List<BootSourcesType> srcBootSources,Map<String, Map<String, String>> destBootOrderMap,SessionDetail destServerSession) throws Exception {
		
		log.info("Entering into applyBootOrderByInstanceType() for InstanceType " + instanceType);
		List<String>bootSourceInstanceIds = new ArrayList<String>();
		List<String>enabledSourcesInstanceIds = new ArrayList<String>();
		List<String>disabledSourcesInstanceIds = new ArrayList<String>();
		
		Map<String, String> destFqddToInstanceIdMap =  destBootOrderMap.get(instanceType);
		if(!CollectionUtils.isEmpty(destFqddToInstanceIdMap)) {
			// Sorting first makes bootSourceInstanceIds follow the source sequence, which is the
			// order sent to the server and later checked position by position.
			sortBootSourcesBySequence(srcBootSources);
			for(BootSourcesType bootSourceType: srcBootSources){
				String sourceFqdd = getFqddFromInstanceId(bootSourceType.getInstanceId());
				String destInstanceId = destFqddToInstanceIdMap.get(sourceFqdd);
				// Source entries whose FQDD is missing on the destination are dropped, and
				// duplicate destination ids are kept once, so the applied list may be shorter than
				// the source list.
				if(StringUtils.isNotBlank(destInstanceId) && StringUtils.isNotEmpty(destInstanceId)) {
					if(!bootSourceInstanceIds.contains(destInstanceId)){
						bootSourceInstanceIds.add(destInstanceId);
					}
					
					if (bootSourceType.isEnabled()) {
						if (!enabledSourcesInstanceIds.contains(destInstanceId)) {
							enabledSourcesInstanceIds.add(destInstanceId); 
						}
					} else {
						if (!disabledSourcesInstanceIds.contains(destInstanceId)) {
							disabledSourcesInstanceIds.add(destInstanceId); 
						}
					}
				}
			}
	
			boolean  isChangesApplied = false;
			for (int i = 0; i < 10; i++) {
				boolean isRebootRequired = false;
				// "BIOS" boot mode sources are sent to the server under the "IPL" instance type;
				// the rename persists for the later log messages.
				if(StringUtils.equalsIgnoreCase(instanceType, "BIOS")) {
					instanceType = "IPL";
				}
				
				// Hard drive (BCV) entries get only the order change; enable and disable flags are
				// applied to the other instance types only.
				if(!StringUtils.equalsIgnoreCase(instanceType, "BCV")) {
					if(enabledSourcesInstanceIds.size() > 0) {
					 hardProfileRepository.applyBootSourceEnableFlag(destServerSession,true,instanceType,enabledSourcesInstanceIds);
					 isRebootRequired = true;
					}
					if(disabledSourcesInstanceIds.size() > 0) {					
					 hardProfileRepository.applyBootSourceEnableFlag(destServerSession,false,instanceType,disabledSourcesInstanceIds);
					 isRebootRequired = true;
					}
				}
				
				if(bootSourceInstanceIds.size() > 0) {
			     hardProfileRepository.applyBootOrderChange(destServerSession, instanceType, bootSourceInstanceIds);
			     isRebootRequired = true;
				}
				// When nothing was sent no job is created, and the loop runs its remaining
				// iterations without doing anything.
				if(isRebootRequired) {
					
					Object configJobReturn = hardProfileRepository.createConfigJob(destServerSession, true);
					if (!(configJobReturn instanceof Boolean)) {
						return false;
					}
					Boolean rebootComplete = (Boolean)configJobReturn;
					// A false job result raises error 267083, which ends the retries.
					if(!rebootComplete){
						log.info(" Failed to apply boot order for the Instance Type " + instanceType);
						
						String[] str = {instanceType};
    	            	String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_SETTING_BOOTORDER", str );
    	            	log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
    	            	ExceptionUtilities.handleSpectreRuntimeException(267083, new String[]{"Failed to create/complete the reboot job for changing boot order for InstanceType :" + instanceType});
					}
					isChangesApplied = isBootSourceChangesApplied(destServerSession, bootSourceInstanceIds, enabledSourcesInstanceIds,disabledSourcesInstanceIds);
				if(isChangesApplied){
					break;
				} else {
					log.info("Changes arenot applied..Sleep and Retry again ...");					
					// After a failed verification a further 60 second wait precedes the next full
					// reapply.
					Thread.sleep(60000L);
				}				  
				}
			}  //end of for retry count
			log.info(" Completed applying the boot order for the Instance Type " + instanceType);
    		String[] str = {instanceType};
        	String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BOOTORDER_INSTANCE", str );
        	log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		} else { 
    		String[] str = {instanceType};
        	String msg = FriendlyLogMessage.createLogMessage("NO_BOOT_SOURCES", str );
        	log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			log.info(" There are no boot resources for the Instance Type " + instanceType);
		}
		log.info("Returning from applyBootOrderByInstanceType() for InstanceType " + instanceType);		
		return true;
	}
	
	/**
	 * Builds instance type to (FQDD to instance id) maps; hard drives go under "BCV" and each boot
	 * mode under its own mode name, so a later mode with the same name replaces the earlier map.
	 */
	protected Map<String, Map<String,String>> getInstanceTypeToFqddMap(BootOrderDetails bootOrderDetails) {
		Map<String, Map<String,String>> bootOrderMap = new HashMap<String, Map<String,String>>(); 
		HardDrives hardDrives = bootOrderDetails.getHardDrives();
		if(null != hardDrives) {
			updateBootOrderMap("BCV", hardDrives.getHardDrive(), bootOrderMap);
		}
		BootSourcesByBootModes bootSourcesByBootModes = bootOrderDetails.getBootSourcesByBootModes();
		if(null != bootSourcesByBootModes){
			List<BootSourcesByBootMode> bootSourcesByModeList =  bootSourcesByBootModes.getBootSourcesByBootMode();
			for (BootSourcesByBootMode bootSourcesByBootMode: bootSourcesByModeList) {
				updateBootOrderMap(bootSourcesByBootMode.getBootMode(), bootSourcesByBootMode.getBootSources().getBootSource(), bootOrderMap);
			}
		}
		return bootOrderMap;
	}

	/**
	 * A repeated FQDD keeps the last instance id seen.
	 */
	protected void updateBootOrderMap(String instanceType,List<BootSourcesType> bootSourceList,Map<String, Map<String, String>> bootOrderMap) {
		Map<String, String> fqddToInstanceIdMap = new HashMap<String, String>();
		bootOrderMap.put(instanceType, fqddToInstanceIdMap);
		for(BootSourcesType bootSource: bootSourceList){
			String fqdd = getFqddFromInstanceId(bootSource.getInstanceId());
			fqddToInstanceIdMap.put(fqdd, bootSource.getInstanceId());
		}
	}
	
	/**
	 * Extracts the FQDD from a boot source instance id. Ids containing "#" yield the text between
	 * the first ":" and the last "#", e.g. "IPL:NIC.Integrated.1-1-1:4b6f" with "#" before the
	 * suffix gives "NIC.Integrated.1-1-1". Otherwise the second ":"-separated token is taken.
	 * Returns null for a null, empty or blank id, or when there is no ":" to split on.
	 */
	protected String getFqddFromInstanceId(String instanceId) {
		String fqdd = null;
		if(StringUtils.isNotEmpty(instanceId) && StringUtils.isNotBlank(instanceId)) {
			
			//12G and above server instance id format
			if(StringUtils.contains(instanceId, "#")){
			    int firstIndex =  StringUtils.indexOf(instanceId, ":");
			    int lastIndexOf12GDelimiter =  StringUtils.lastIndexOf(instanceId, "#");
			    fqdd =  StringUtils.substring(instanceId, firstIndex+1, lastIndexOf12GDelimiter);	
			} else { //11G instance id format
			    String[] splitStrs =  StringUtils.split(instanceId, ":");
			    if(null != splitStrs && splitStrs.length > 1){
			    	fqdd =  splitStrs[1];
			    }
			}
		}
		return fqdd;
	}

}
