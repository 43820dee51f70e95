package com.selnenia.pg.spectre.business.hardwareprofile;
import com.selnenia.pg.spectre.business.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACModelTypes;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.utilities.XmlHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {
	
	private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);
	
	protected HardwareProfileRepository hardProfileRepository;
	
	private ProvisionRepository provisionRepository;
	
	
	private List<String> getCtrlSuppRaidLvls(final SessionDetail session, final String ctrlFQDD, final String diskType, final String diskProtocol)
    {
        //update to get the Raid level support
        List<String> ctrlRaidLevelsSupp = new ArrayList<String>();
        try{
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
            
            List<KeyValuePair> kValue = getHardProfileRepository().getRaidLevel(session,keyValues);
            
            if(kValue != null && !kValue.isEmpty())
            {
                for(KeyValuePair kVal : kValue)
                {
                    // Only entries keyed as the supported VD RAID array are collected. Keys are
                    // matched case-insensitively.
                    if(kVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.VDRaidEnumArray.getDisplayString()))
                    {
                        ctrlRaidLevelsSupp.add(kVal.getValue());
                    }
                }
            }
        }catch(Exception e){
            log.error("Raid Levels could not be found.");
        }

        return ctrlRaidLevelsSupp;
    }
	
	private void updateIDRacDetails(final SessionDetail sessionDetail,final HardwareProfileConfigDetails hwProfileConfigDetails,String iDRACModel){
    	log.info("Entering into updateIDRacDetails() ");
    	String wsIDracxml = "";
		boolean isIDracSupported = false;

		FirmwareVersions versions = provisionRepository.fetchFirmwareVersions();

    	try {
    		isIDracSupported = hardProfileRepository.isiDRACWsmanSupported(sessionDetail, versions);
    		if(!isIDracSupported){
				String msg = FriendlyLogMessage.createLogMessage("IDRAC_LC_NOT_SUPPORTED",new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
				log.warn(" LC 1.5 is not intalled on server ");
			}
		}catch(RuntimeSpectreException se){
			throw se;
		}catch(Exception e){
			log.info("Below Exception has no problem for rest of the Profile");
			log.error(e.getMessage());
			isIDracSupported = false;
		}

    	
		wsIDracxml = hwProfileConfigDetails.getIdracConfigXml();
		
		try {
			// The WSMAN read happens only when the profile does not already hold an iDRAC XML, so
			// an existing one is never overwritten.
			if(isIDracSupported && StringUtils.isBlank(wsIDracxml)){
				log.info("Trying to update the IDrac configutration by running getIDracWsmanConfiguration()");
				wsIDracxml = hardProfileRepository.getIDracWsmanConfiguration(sessionDetail);
				hwProfileConfigDetails.setIdracConfigXml(wsIDracxml);
				String msg = FriendlyLogMessage.createLogMessage("IDRAC_CONFIG_CMD_SUCCESS",new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				log.info("idrac configuration retrieved successflly for server" + sessionDetail.getIpAddress()  );	
			}
		}catch(RuntimeSpectreException se){
			log.info("RuntimeSpectreException");
		}catch(Exception e){
			log.info("Below Exception has no problem for rest of the Profile");
			String msg = FriendlyLogMessage.createLogMessage("IDRAC_CONFIG_CMD_FAILED",new String[] {sessionDetail.getIpAddress()});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			log.error(e.getMessage());
			isIDracSupported = false;
		}
		
		// The racadm read is the fallback, used only for Enterprise iDRACs without WSMAN support.
		// If it fails, the error is raised as code 267027.
		if(StringUtils.equalsIgnoreCase(iDRACModel, IDRACModelTypes.ENTERPRISE.value()) && !isIDracSupported){			
			wsIDracxml = "";
			wsIDracxml = hwProfileConfigDetails.getIdracConfigXml();
			
			try {
				if(StringUtils.isBlank(wsIDracxml)){
					log.info("Trying to update the IDrac configutration by running getIdracConfigSetting() ) ");
					wsIDracxml = hardProfileRepository.getIdracConfigSetting(sessionDetail);
					hwProfileConfigDetails.setIdracConfigXml(wsIDracxml);
				}
			}catch(RuntimeSpectreException se){
				throw se;
			}catch(Exception e){
				log.error(e.getMessage());
				throw ExceptionUtilities.getSpectreRuntimeException(267027,e.getMessage());
			}
			
		}
		
		// The profile is still kept without an iDRAC configuration. This only produces a
		// user-facing warning.
		if(!isIDracSupported && StringUtils.isBlank(wsIDracxml)){
			log.warn("The iDRAC model is neither Enterprise nor supports  LC 1.5, So Hardware profile will not have the idrac configuration");
			String msg = FriendlyLogMessage.createLogMessage("EXTRACT_IDARC_CONFIGURATION_ERROR",new String[] {sessionDetail.getIpAddress()});
			log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
		}
		
		
		log.info("Retuning from updateIDRacDetails() ");
    }
	
	@Override
	public String applyIdracConfiguration(final SessionDetail preSessionDetail, final SessionDetail postSessionDetail, final HardwareProfileConfigDetails hwProfileConfigDetails ) throws Exception {
		IDRACconfig iDracConfig = null;
		IDRACconfig postiDracConfig = null;
		IDRACconfig enablediDracConfig = new IDRACconfig();
		String postString = "";
		// After a racadm apply, the method waits 120000 ms, which is 2 minutes, before reading the
		// configuration back.
		int sleepTime = 120000; 
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups = null;
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> appGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> existingUsers = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> newUserGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();		
		String xmlContent = hwProfileConfigDetails.getIdracConfigXml();
		String status = "";
		// Nothing can be applied without the stored iDRAC XML, so this is checked before the
		// server is contacted.
		if (StringUtils.isBlank(xmlContent)){
			log.error("No valid idrac xml found");
			throw new RuntimeSpectreException("No valid idrac xml found");
		}

		handleCompareServiceTag( preSessionDetail);

		// Collect the enabled groups, filling in the target iDRAC IP where it is blank
		XmlHelper.GetInstance();
		iDracConfig = (IDRACconfig) XmlHelper.xmlToObject(xmlContent, false, IDRACconfig.class);
		groups = iDracConfig.getGroup();

		for (com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group : groups) {
			if(group.isEnableIdrac()){
				if(group.getGroupName().trim().equalsIgnoreCase("cfgLanNetworking")){
					group = setTargetIdracIP(group, preSessionDetail);
				}
				appGroups.add(group);
			}
		}

		IDRACconfig idracConfigForWsman = new IDRACconfig();
		IDRACconfig idracConfigPre = new IDRACconfig();
		IDRACconfig idracConfigPost = new IDRACconfig();
		String wsResultStr = "";
		boolean wsSupported = false;
		IDracConfigurationMgrImpl wsConfigurationMgrImpl = new IDracConfigurationMgrImpl();
		IDracConfigWsman preWsConfig = null;
		String postConfigStr = "";


		FirmwareVersions versions = provisionRepository.fetchFirmwareVersions();
		
		try {
			// WSMAN support decides which path is taken. A non-Spectre error during the check
			// leaves wsSupported false, so the racadm path is used.
			wsSupported = hardProfileRepository.isiDRACWsmanSupported(preSessionDetail, versions);
			if(!wsSupported){
				log.warn(" LC 1.5 is not intalled on server ");
			}
		}catch(RuntimeSpectreException se){
			throw se;
		}catch(Exception e){
			log.info("Below Exception has no problem for rest of the Profile");
			log.error(e.getMessage());
		}

		try {
			//IF LC 1.5 Then run the Wsman configuration
			if(wsSupported ){
				idracConfigPre.getGroup().addAll(appGroups);

				String currentConfigStr = hardProfileRepository.getIDracWsmanConfiguration(preSessionDetail);
				XmlHelper.GetInstance();
				IDRACconfig currentConfigObj = (IDRACconfig) XmlHelper.xmlToObject(currentConfigStr, false, IDRACconfig.class);

				// Only attributes that match both the profile and the server's current
				// configuration are applied over WSMAN. The ones that do not match are reported
				// through getbadAttributes.
				idracConfigPre = wsConfigurationMgrImpl.getSourceTargetMatchingAttributes(currentConfigObj, idracConfigPre);

				idracConfigForWsman.getGroup().addAll(idracConfigPre.getGroup());

				preWsConfig = wsConfigurationMgrImpl.retrieveWsmanObject(idracConfigForWsman);
				wsResultStr = hardProfileRepository.applyIDracWsmanConfiguration(preSessionDetail, preWsConfig);

				// The result is read back through the post-apply session, then compared with what
				// was sent.
				postConfigStr = hardProfileRepository.getIDracWsmanConfiguration(postSessionDetail);
				XmlHelper.GetInstance();
				idracConfigPost = (IDRACconfig) XmlHelper.xmlToObject(postConfigStr, false, IDRACconfig.class);
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,"", new String[] {"APPLY_IDRAC_WSCMD_SUCCESS",preSessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				String attibutesNotModified = comparePrePostSetting(idracConfigPre, idracConfigPost);
				log.info("wsman : attributes Not set are " + attibutesNotModified);
				log.info("Source-Target Not comaptible Attributes " + wsConfigurationMgrImpl.getbadAttributes());
				// The WSMAN path always returns from inside this block. Any failure in it is
				// raised as code 236503, and the racadm path is never tried.
				if(StringUtils.isBlank(attibutesNotModified) && StringUtils.isBlank(wsConfigurationMgrImpl.getbadAttributes())){
					return "Changes Applied successfully";
				}
				String failurMSG = "";
				if (StringUtils.isNotBlank(attibutesNotModified)){
					failurMSG = attibutesNotModified;
				}
				if (StringUtils.isNotBlank(wsConfigurationMgrImpl.getbadAttributes())) {
					failurMSG = failurMSG + "   [Source-Target Not comaptible Attributes are] " + wsConfigurationMgrImpl.getbadAttributes();
				}
				return  failurMSG;
			}//Without WSMAN support, fall through to the racadm configuration below
		} catch(Exception exp) {
			log.error(exp);
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,"", new String[] {"APPLY_IDRAC_WSCMD_FAILED",preSessionDetail.getIpAddress()});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw ExceptionUtilities.getSpectreRuntimeException(236503,exp.getMessage());
		}

		/*
		 * For the enabled user groups, sequence the indexes after the users
		 * currently on the server; if the user name already exists on the server,
		 * that user's details are updated.
		 */
		iDracConfig.getGroup().clear();
		
				
		// A copy of the full enabled list, including user groups with their profile values, is
		// kept for the post-apply comparison. This is taken before the user groups are
		// re-sequenced.
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> enabledGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>(Arrays.asList(new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group[appGroups.size()]));
		Collections.copy(enabledGroups, appGroups);
		enablediDracConfig.getGroup().addAll(enabledGroups);
		
		// The user groups are pulled out of appGroups so they can be re-indexed after the server's
		// existing users and then added back.
		newUserGroups = getNewUserGroups(appGroups);
		appGroups = removeUserGroups(appGroups);
		
		
		
		// The server's users are read only when the profile carries user groups to apply.
		if(newUserGroups != null && newUserGroups.size() > 0){
			existingUsers = getExistingIdracUsers(preSessionDetail);
		
			
			newUserGroups = sequenceIdracUsers(newUserGroups, existingUsers);
			
			appGroups.addAll(newUserGroups);
		}
		
		
		iDracConfig.getGroup().addAll(appGroups);
		xmlContent = XmlHelper.GetInstance().GetXmlFromObject(iDracConfig);
		
		try {			
			status = hardProfileRepository.setIdracConfigSetting(preSessionDetail, xmlContent);	
			Thread.sleep(sleepTime);
			
		} catch (Exception exp) {
			log.error(exp);
			throw ExceptionUtilities.getSpectreRuntimeException(267027, exp.getMessage());
		}

		
		try {
			postString = hardProfileRepository.getIdracConfigSetting(postSessionDetail);
			XmlHelper.GetInstance();
			postiDracConfig = (IDRACconfig) XmlHelper.xmlToObject(postString, false, IDRACconfig.class);
		} catch(Exception exp) {
			log.error(exp);
			throw ExceptionUtilities.getSpectreRuntimeException(267027, exp.getMessage());
		}

				
		// The comparison is against the enabled groups as they were in the profile. Re-indexed and
		// existing-user entries are therefore not part of this baseline.
		String AttibutesNotModified = comparePrePostSetting(enablediDracConfig, postiDracConfig);
		log.info("racadm : attributes Not set are " + AttibutesNotModified);
		// A blank difference means every attribute took effect. Otherwise the list of attributes
		// that were not set is returned, not thrown.
		if (StringUtils.isBlank(AttibutesNotModified)){
			return "Changes Applied successfully";
		}

		return  AttibutesNotModified;
	}
	
	public List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> removeUserGroups(List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups) throws Exception{		
		com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group tmpGroup = null;
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> tmpGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		for(int i=0;i<groups.size(); i++){
			tmpGroup = groups.get(i);
			if(! tmpGroup.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")){
				tmpGroups.add(tmpGroup);
			}
		}
		return tmpGroups;
	}
	
	public List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> getNewUserGroups(List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups) throws Exception{		
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> tmpGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		for(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group: groups){
			if(group.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")){
				tmpGroups.add(group);
			}
		}
		return tmpGroups;
	}
	
	
	public List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> sequenceIdracUsers(List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> newGroups, List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> oldGroups) throws Exception{
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> finalGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		// Users already on the server keep their order and get indexes 2, 3, 4 and so on. New
		// users continue from there. For example, with 3 existing users, the next new user gets
		// index 5.
		int userIndex = 2; // user indexes are assigned starting at 2
		String userName = "";
		List<String> exstingUsers = new ArrayList<String>();
		
		//Already existing users/groups will be only sequenced
		for(int j=0; j<oldGroups.size(); j++){
			setAttributeValue(oldGroups.get(j), userIndex);
			
			setExistingUserPasswordValue(oldGroups.get(j));
			
			finalGroups.add(oldGroups.get(j));
			exstingUsers.add(getUserNameValue(oldGroups.get(j)));
			userIndex++;
		}
		
		
		for(int i=0;i<newGroups.size(); i++){
			userName = getUserNameValue(newGroups.get(i));
			if(exstingUsers.contains(userName)){//If username is already exist then replace it
				// The position in exstingUsers matches the position in finalGroups, because both
				// lists were filled in the same order above. Since indexes start at 2, the index
				// written here is that position plus 2.
				int oldIndex = exstingUsers.indexOf(userName);
				setAttributeValue(newGroups.get(i), oldIndex + 2);
				
				// The server's entry is swapped for the profile's entry at the same position, so
				// the user keeps the index it already has on the server.
				finalGroups.remove(oldIndex);
				finalGroups.add(oldIndex, newGroups.get(i));		
				
				// The matched group is dropped from the caller's newGroups list. i is stepped back
				// so the loop does not skip the element that moves into this slot.
				newGroups.remove(i);
				i--;
			}else{
				setAttributeValue(newGroups.get(i), userIndex);
				finalGroups.add(newGroups.get(i));
				userIndex ++;
			}
		}
		
		// cap the number of user groups returned
		if(finalGroups.size() > 16){ 
			// subList(0, 17) needs at least 17 elements, which this branch guarantees. It returns
			// a view backed by finalGroups, holding 17 groups that carry indexes 2 through 18.
			return finalGroups.subList(0, 17);
		}
		
		
		return finalGroups;
		
	}
	
	public void setExistingUserPasswordValue (final com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group){
		List<Attribute> attributes = group.getAttribute();		
		// Removal goes through the iterator so the list can be changed during the scan without a
		// ConcurrentModificationException.
		for (Iterator<Attribute> it = attributes.iterator(); it.hasNext();) {
			Attribute attribute = it.next();
			if(attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminPassword") ){	
				// leave the password of an existing user as it is on the server
				it.remove();									
			}
		}
	}
	
	public void setAttributeValue (com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group, int indexValue){
		List<Attribute> attributes = group.getAttribute();		
		for (Attribute attribute : attributes) {
			// All attributes with this name are set, not only the first one.
			if(attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminIndex") ){							
				attribute.setCurrentValue(indexValue+"");										
			}
		}
	}
	
	public String getUserNameValue (com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group){
		List<Attribute> attributes = group.getAttribute();	
		String name = "";
		for (Attribute attribute : attributes) {
			// Only the first user-name attribute counts. An empty string is returned when the
			// group has none.
			if(attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminUserName") ){								
				name =  attribute.getCurrentValue();		
				break;
			}
		}
		return name;
	}
	
	
	public List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> getExistingIdracUsers(SessionDetail sessionDetail) throws Exception{
		String idracXML = null;
		IDRACconfig iDracConfig = null;
		log.info("runing the idrac getIdracConfigSetting() for getExistingIdracUsers ");
		idracXML = hardProfileRepository.getIdracConfigSetting(sessionDetail);
		
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups = null;
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> tmpGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		List<Attribute> attributes = new ArrayList<Attribute>();
		XmlHelper.GetInstance();
		iDracConfig = (IDRACconfig) XmlHelper.xmlToObject(idracXML, false, IDRACconfig.class);
		groups = iDracConfig.getGroup();
		for(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group : groups){
			if(group.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")){
				tmpGroups.add(group);		
				
				attributes = group.getAttribute();			
				
				for (Attribute attribute : attributes) {
					// Every existing user read from the server is marked disabled. Unlike the
					// other name checks in this class, this name is matched without trimming.
					if(attribute.getAttributeName().equalsIgnoreCase("cfgUserAdminEnable")){	
						attribute.setCurrentValue("0");											
						break;
					}
				}
				
				
			}
		}
	
		return tmpGroups;			
	}
	
	public com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group setTargetIdracIP(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group, SessionDetail session){
		
		com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group tmpGroup = null;
		List<Attribute> list = group.getAttribute();
		
		for (Attribute attribute : list) {
			if(attribute.getAttributeName().trim().equalsIgnoreCase("cfgNicIpAddress")){				
				// Only a blank address is filled in with the session's IP, so an address given in
				// the profile is kept. The same group object is returned, changed in place.
				if(StringUtils.isBlank(attribute.getCurrentValue())){
					attribute.setCurrentValue(session.getIpAddress());
					break;
				}
			}
		}
		tmpGroup = group;		
		
		return tmpGroup;
	}
	
	/*
	 * Need to compare the post setting of object of IDRACconfig with the pre setting of 
	 * IDRACconfig. 
	 * This method will return the attributes for which setting was not modified properly.
	 */
	public String comparePrePostSetting(IDRACconfig preConfig, IDRACconfig postConfig){
		log.info("comparePrePostSetting starts here");
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> preGroupList = preConfig.getGroup();
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> postGroupList = postConfig.getGroup();
		List<String> notModifiedArributesList = new ArrayList<String>();
		List<String> tmpNotMArributesList = new ArrayList<String>();
		String preGroupName = "";
		String postGroupName = "";
		String state = "UNKNOWN";
		boolean isUserGroup = false;
		boolean userPresent = false;
		
	
		/* Scan all the group for comparison
		 */
		for(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group preGroup : preGroupList){
			tmpNotMArributesList = new ArrayList<String>();
			preGroupName = preGroup.getGroupName().trim();
			// The per-group state is reset here so that a result from the previous group does not
			// carry over.
			isUserGroup = isUserGroup(preGroup);
			userPresent = false;
			 
			for(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group postGroup : postGroupList){				
				postGroupName = postGroup.getGroupName().trim();
				if(preGroupName.equalsIgnoreCase(postGroupName)){
					
					if(isUserGroup ){//user group
						state = checkPreUserExist(preGroup, postGroup);		
						// The state is compared with == rather than equals. A match therefore
						// relies on checkPreUserExist returning this exact string instance.
						if(state == "YES"){
							userPresent = true;
							tmpNotMArributesList = compareGroup(preGroup, postGroup);
							notModifiedArributesList.addAll(tmpNotMArributesList);
							break;
						}	
					}else{
						tmpNotMArributesList = compareGroup(preGroup, postGroup);
					}
					// For a user group that is not matched, tmpNotMArributesList still holds its
					// value from earlier in this pass, so that value is added again here. A
					// matched user group has already added its list and left the loop.
					notModifiedArributesList.addAll(tmpNotMArributesList);
				}
			}
			
			// A user group with no matching user afterwards is reported by its user name alone.
			if(isUserGroup && !userPresent){
				notModifiedArributesList.add(getAttributeCurrentValue(preGroup, "cfgUserAdminUserName"));
			}
		}
		return getNotMAttributes(notModifiedArributesList);
	}


}
