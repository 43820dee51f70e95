package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACModelTypes;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACconfig;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr{

	private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);
	
	protected HardwareProfileRepository hardProfileRepository;

	private ProvisionRepository provisionRepository;
	
	private void updateIDRacDetails(SessionDetail sessionDetail, HardwareProfileConfigDetails hwProfileConfigDetails,String iDRACModel) {
		log.info("Entering into updateIDRacDetails() ");

		String wsIDracxml = "";
		boolean isIDracSupported  = false;
		FirmwareVersions versions = provisionRepository.fetchFirmwareVersions();
		
		// First checks whether LC Supported Version is installed on the server or not
		try{
			isIDracSupported = hardProfileRepository.isiDRACWsmanSupported(sessionDetail,versions);
			if(isIDracSupported == false)
			{
				String msg = FriendlyLogMessage.createLogMessage("IDRAC_VERSION_NOT_SUPPORTED", new String[] {sessionDetail.getIpAddress()});
	            log.log(SpectreLogLevel.USER_FACING_WARNING,msg);
	            log.warn(" IDRAC server has an unsupported version intalled on server ");
			}
				
		}
		catch(RuntimeSpectreException se)
		{
			
			throw se;
			
		}catch (Exception e) {
			
			// no need to stop here 
			log.info("Below Exception has no problem for rest of the Profile");
			log.error(e.getMessage());
			isIDracSupported = false;
		}
			
		wsIDracxml = hwProfileConfigDetails.getIdracConfigXml();
		
		try
		{
		log.debug("1. When LC supported, value of wsIDracxml:"+wsIDracxml);
		if(isIDracSupported && (StringUtils.isEmpty(wsIDracxml) || StringUtils.isBlank(wsIDracxml))){
			log.info("Trying to update the IDrac configutration by running getIDracWsmanConfiguration()");
		    wsIDracxml = hardProfileRepository.getIDracWsmanConfiguration(sessionDetail);
			hwProfileConfigDetails.setIdracConfigXml(wsIDracxml);
			log.info("idrac configuration retrieved successflly for server" + sessionDetail.getIpAddress());
			
			log.debug("2. value of wsIDracxml:"+wsIDracxml);
			}
		}
		catch(RuntimeSpectreException se)
		{
			log.info("RuntimeSpectreException");
			
		}catch (Exception e) {
			log.info("Below Exception has no problem for rest of the Profile");
			log.error(e.getMessage());
			isIDracSupported = false;
		}
		
	if(isEnterpriseModel(iDRACModel)&& !isIDracSupported ) {
		
		wsIDracxml = "";
		wsIDracxml = hwProfileConfigDetails.getIdracConfigXml();
		
		log.debug("3. value of wsIDracxml:"+wsIDracxml);
		log.debug("1. value of iDRACModel:"+iDRACModel);
		log.debug("1. value of isIDracSupported:"+isIDracSupported);
		
		try{
			
			log.debug("4. value of wsIDracxml:"+wsIDracxml);
			
			
			if(StringUtils.isEmpty(wsIDracxml) || StringUtils.isBlank(wsIDracxml)) {
				log.info("Trying to update the IDrac configutration by running getIdracConfigSetting() ) ");
						
				hwProfileConfigDetails.setIdracConfigXml(wsIDracxml);
				
			}
			
		}
		catch(RuntimeSpectreException se)
		{
			
			throw se;
			
		}catch (Exception e) {
			log.error(e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e.getMessage());

		}
		
		
		
	}
	
	if((isIDracSupported == false && (StringUtils.isEmpty(wsIDracxml) || StringUtils.isBlank(wsIDracxml)) ))
	{
		log.debug("5. value of wsIDracxml:"+wsIDracxml);
		log.debug("2. value of isIDracSupported:"+isIDracSupported);
		log.debug("2. value of iDRACModel:"+iDRACModel);
		log.warn("The iDRAC model is not of correct idract version, So Hardware profile will not have the idrac configuration");
		
	}
	log.info("Retuning from updateIDRacDetails() ");
	}

	
	private boolean isEnterpriseModel(String iDRACModel) {
		return (StringUtils.equalsIgnoreCase(iDRACModel, IDRACModelTypes.ENTERPRISE.value()));
	}
	
	@Override
	public String applyIdracConfiguration(SessionDetail preSessionDetail, SessionDetail postSessionDetail, 
			HardwareProfileConfigDetails hwProfileConfigDetails)throws Exception{
			
			IDRACconfig iDracConfig = null;
			IDRACconfig postiDracConfig =null;
			IDRACconfig enablediDracConfig = new IDRACconfig();
			
			String postString = "";
			int sleepTime = 120 * 1000;
			List<Group> groups = null; 
			List<Group> appGroups = new ArrayList<Group>();
			List<Group> existingUsers = new ArrayList<Group>();
			List<Group> newUserGroups = new ArrayList<Group>();
			
			String xmlContent = hwProfileConfigDetails.getIdracConfigXml();
			
			String status = "";
			if(xmlContent != null && !(StringUtils.isEmpty(xmlContent)) && !(StringUtils.isBlank(xmlContent)))
				{
				// Compare the Hardware profile with targe system service tag
		        handleCompareServiceTag(preSessionDetail);
		        		
		    	XmlHelper.GetInstance();
		        iDracConfig = (IDRACconfig) XmlHelper.xmlToObject(xmlContent, false, IDRACconfig.class);
		        groups = iDracConfig.getGroup();

				
				for(Group group: groups){
					if(group.isEnableIdrac()){
						 // add  target VM iDrac IP address value
						 if(group.getGroupName().trim().equalsIgnoreCase("cfgLanNetworking"))
							 {
							 // need to update the IP address
							 group = setTargetIdracIP(group,preSessionDetail);
							} 
						 appGroups.add(group);
						
					}
				}

				IDRACconfig idracConfigForWsman = new IDRACconfig();
				IDRACconfig idracConfigPre = new IDRACconfig();
				IDRACconfig idracConfigPost  = new IDRACconfig();
				String wsResultStr = "";
				boolean wsSupported = false;
				IDracConfigurationMgrImp wsConfigurationMgrImpl = new IDracConfigurationMgrImp();
				IDracConfigWsman preWsConfig = null;
				String postConfigStr = "";
				FirmwareVersions versions = provisionRepository.fetchFirmwareVersions();
				try{
					// checking LC 1.5 version installation on server 
					wsSupported = hardProfileRepository.isiDRACWsmanSupported(preSessionDetail,versions);
					if(wsSupported == false)
					{
						log.warn(" LC 1.5 is not intalled on server ");
					}
				}
				catch(RuntimeSpectreException se)
				{ 
					throw se;
				}catch (Exception e) {
					// no need to stop here 
					log.info("Below Exception has no problem for rest of the Profile");
					log.error(e.getMessage());
				}
				
				
				try {
					if(wsSupported)
					{ 
						// start from the enabled hardware profile groups
						idracConfigPre.getGroup().addAll(appGroups);
						
						// run ws command to get existing source configuration
			           String currentConfigStr = hardProfileRepository.getIDracWsmanConfiguration(preSessionDetail);
			           
			           // construct Source Configurtion as object
				       XmlHelper.GetInstance();
			           IDRACconfig currentConfigObj = (IDRACconfig) XmlHelper.xmlToObject(currentConfigStr, false, IDRACconfig.class);
			           // source-target matching attributes from hardware profile
			           idracConfigPre = wsConfigurationMgrImpl.getSourceTargetMatchingAttributes(currentConfigObj,idracConfigPre);
			           
			           idracConfigForWsman.getGroup().addAll(idracConfigPre.getGroup());
			           // construct jax-bean object for applying the IDrac Setting
			           preWsConfig = wsConfigurationMgrImpl.retrieveWsmanObject(idracConfigForWsman);
			           			            
			           // run the WS command
			           wsResultStr = hardProfileRepository.applyIDracWsmanConfiguration(preSessionDetail,preWsConfig);
					                    
			           // get the current configuration from Target server
			           postConfigStr = hardProfileRepository.getIDracWsmanConfiguration(postSessionDetail);
			           
			           XmlHelper.GetInstance();
			           idracConfigPost= (IDRACconfig) XmlHelper.xmlToObject(postConfigStr, false, IDRACconfig.class);
			          
			           //comapre the both
			           String attibutesNotModified = comparePrePostSetting(idracConfigPre,idracConfigPost);
			           log.info("wsman : attributes Not set are "+attibutesNotModified);
			           log.info("Source-Target Not comaptible Attributes "+wsConfigurationMgrImpl.getbadAttributes());
			           
			           if((! StringUtils.isBlank(attibutesNotModified) && !StringUtils.isEmpty(attibutesNotModified) )||(! StringUtils.isBlank(wsConfigurationMgrImpl.getbadAttributes()) && !StringUtils.isEmpty(wsConfigurationMgrImpl.getbadAttributes()) ))
			           {
			        	   String failurMSG = "";
			        	   if(! StringUtils.isBlank(attibutesNotModified) && !StringUtils.isEmpty(attibutesNotModified) )
								{
									failurMSG = attibutesNotModified;
									
								}
			        	   if(! StringUtils.isBlank(wsConfigurationMgrImpl.getbadAttributes()) && !StringUtils.isEmpty(wsConfigurationMgrImpl.getbadAttributes()) )
			        		{
								failurMSG = failurMSG+"   [Source-Target Not comaptible Attributes are] "+wsConfigurationMgrImpl.getbadAttributes();
								
							}
			        		
							return failurMSG;
			           }
					    else
					    	{
						 return "Changes Applied successfully";
					    	}
					    
					}
				}
				catch(Exception exp){
					log.error(exp);
					String msg = FriendlyLogMessage.createLogMessage("APPLY_IDRAC_WSCMD_FAILED", new String[] {preSessionDetail.getIpAddress()});
		            log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
					throw ExceptionUtilities.getSpectreRuntimeException(236503, exp.getMessage());
				}
				
				
				 // Wsman functionality end
				
				// racadm part
								
				// Save the clone idrac configuration 
				iDracConfig.getGroup().clear();
				
				List<Group> enabledGroups = new ArrayList<Group>(Arrays.asList( new Group[appGroups.size()]) );	
		        Collections.copy(enabledGroups, appGroups);
		        enablediDracConfig.getGroup().addAll(enabledGroups);
		        
		        // preserve the existing Idrac users
		        newUserGroups = getNewUserGroups(appGroups);
		        appGroups = removeUserGroups(appGroups);
		        
		        if(newUserGroups!=null && newUserGroups.size()>0){
		        existingUsers = getExistingIdracUsers(preSessionDetail);
		        newUserGroups = sequenceIdracUsers(newUserGroups, existingUsers);
		        appGroups.addAll(newUserGroups);
		        }
		        
		        iDracConfig.getGroup().addAll(appGroups);
		        
		        //Convert the JavaBean to xml
		        xmlContent = XmlHelper.GetInstance().GetXmlFromObject(iDracConfig);
				
				try{
					status = hardProfileRepository.setIdracConfigSetting(preSessionDetail, xmlContent);
					 	Thread.sleep(sleepTime);
				}
				catch(Exception exp){
					log.error(exp);
					throw ExceptionUtilities.getSpectreRuntimeException(267027, exp.getMessage());
				}
				
				// read the Target machine idrac configuration 
				try {
					postString = hardProfileRepository.getIdracConfigSetting(postSessionDetail);
					XmlHelper.GetInstance();
				    postiDracConfig= (IDRACconfig) XmlHelper.xmlToObject(postString, false, IDRACconfig.class);
							    	
				}catch(Exception exp){
					log.error(exp);
					throw ExceptionUtilities.getSpectreRuntimeException(267027, exp.getMessage());
				}
				
				String AttibutesNotModified = comparePrePostSetting(enablediDracConfig,postiDracConfig);
				log.info("racadm : attributes Not set are "+AttibutesNotModified);
					if((AttibutesNotModified != null && !StringUtils.isBlank(AttibutesNotModified) && !StringUtils.isEmpty(AttibutesNotModified) ))
					{
						return AttibutesNotModified;
					}
					else
					{
						return "Changes Applied successfully";
					}
		  
				}
			else
			{
				log.error("No valid idrac xml found");
				throw new RuntimeSpectreException("No valid idrac xml found");
				
			}

		}

	// Keeps all groups except the user groups
	public List<Group> removeUserGroups(List<Group> groups) throws Exception {
		Group tmpGroup = null;
		List<Group> tmpGroups = new ArrayList<Group>();

		for (int i = 0; i < groups.size(); i++) {
			tmpGroup = groups.get(i);
			if (!(tmpGroup.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")))
				tmpGroups.add(tmpGroup);
		}
		return tmpGroups;
	}
	
	
	
	public List<Group> getNewUserGroups(List<Group> groups) throws Exception
	{
		List<Group> tmpGroups = new ArrayList<Group>();
		
		for(Group group : groups)
		{
			if(group.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin"))
				tmpGroups.add(group);
					
	    }
		return tmpGroups;
	}

	public List<Group> sequenceIdracUsers(List<Group> newGroups,
			List<Group> oldGroups)  throws Exception {
		
		List<Group> finalGroups = new ArrayList<Group>();
		int userIndex = 2;
		String userName ="";
		List<String> exstingUsers = new ArrayList<String>();
		
		
		for(int j=0;j<oldGroups.size();j++){
			// modify attribute value
			setAttributeValue(oldGroups.get(j), userIndex);
			 setExistingUserPasswordValue(oldGroups.get(j));
			finalGroups.add(oldGroups.get(j));
			exstingUsers.add(getUserNameValue(oldGroups.get(j)));
			userIndex++;
		}
		
		for(int i=0;i<newGroups.size();i++){			
			userName = getUserNameValue(newGroups.get(i));
			
			if(exstingUsers.contains(userName)){
				int oldIndex = exstingUsers.indexOf(userName);
				setAttributeValue(newGroups.get(i),(oldIndex +2));
				finalGroups.remove(oldIndex);
				finalGroups.add(oldIndex,newGroups.get(i));
				newGroups.remove(i);
				i=i-1;
				
				
			}else{
				setAttributeValue(newGroups.get(i),userIndex);
				finalGroups.add(newGroups.get(i));
				userIndex++;
			}
		}
		
	
		 if(finalGroups.size()>16){
			List<Group> listHis = finalGroups.subList(0, 17);
			return listHis;
		}
		return finalGroups;
	}
	/*
	 * Sets the password for an existing idrac user
	 */
	public void setExistingUserPasswordValue(Group group){		
		List<Attribute>  attributes = group.getAttribute();		
		for(Attribute attribute : attributes) {
			if(attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminPassword")){
				attribute.setCurrentValue("calvin");
			}			
			}		
	}
	/*
	 * Sets the user index attribute of the group
	 */
	public void setAttributeValue(Group group, int indexValue) {
		List<Attribute> attributes = group.getAttribute();
		for (Attribute attribute : attributes) {
			if (attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminIndex")) {
				attribute.setCurrentValue((indexValue + "")); 
			}
		}
	}

	public String getUserNameValue(Group group) {
		List<Attribute> attributes = group.getAttribute();
		String name = "";
		for (Attribute attribute : attributes) {
			if (attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminUserName")) {
				name = attribute.getCurrentValue();
				break;
			}
		}
		return name;
	}
	/*
	 * Reads the existing Idrac users of the server, marked as disabled
	 */
	public List<Group> getExistingIdracUsers(SessionDetail sessionDetail) throws Exception{		
		String idracXML = null;
		IDRACconfig iDracConfig = null;
		
		
		log.info("runing the idrac getIdracConfigSetting() for getExistingIdracUsers ");
		idracXML = hardProfileRepository.getIdracConfigSetting(sessionDetail);
		List<Group> groups = null; 
		List<Group> tmpGroups = new ArrayList<Group>();
		List<Attribute> attributes = new ArrayList<Attribute>();
		XmlHelper.GetInstance();
		iDracConfig = (IDRACconfig) XmlHelper.xmlToObject(idracXML, false, IDRACconfig.class);
        groups = iDracConfig.getGroup();
        
        for(Group group : groups)
		{
			if(group.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")){
				tmpGroups.add(group);
				attributes = group.getAttribute();
				
				for(Attribute attribute : attributes) 
				{
					if(attribute.getAttributeName().equalsIgnoreCase("cfgUserAdminEnable"))
					{
						// disable the existing user
						attribute.setCurrentValue("0");
						break;
					}
					
				}
			}
					
	     }
		
		
		return tmpGroups;
	}
	
	/*
	 * Sets the target iDRAC IP address when the group has none
	 */
	public Group setTargetIdracIP(Group group,SessionDetail session){
		
		Group tmpGroup = null;
		List<Attribute> list =group.getAttribute();
		for(Attribute attribute : list) 
		{
			if((attribute.getAttributeName().trim().equalsIgnoreCase("cfgNicIpAddress")) && (attribute.getCurrentValue() == null || StringUtils.isBlank(attribute.getCurrentValue()) || StringUtils.isEmpty(attribute.getCurrentValue()) ))
			{
				attribute.setCurrentValue(session.getIpAddress());
				break;
			}
			
		}
		tmpGroup = group;
		return tmpGroup;
	}
	
	
}
