/*
 * Converts hardware profiles between the web service DTOs (Profile, SimpleProfile) and the
 * HardwareProfile entity. The nested sections (boot order, iDRAC config, BIOS attributes, RAID
 * topology) are kept in HardwareProfileConfigDetails as XML strings. They are serialized when
 * converting into the entity and parsed back when converting out, so the two directions must agree
 * on each section's XML form. Further helpers build a placeholder profile that holds only a RAID
 * section, a WS-Man session detail, and deployment template DTOs that tasks are then attached to.
 * The only shared state is the logger.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACModelTypes;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Profile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceDefaultActionType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceiDRACDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.SimpleProfile;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Web service Util class which populate HardwareProfile entity to webservice dto object(Pofile)
 * 
 *
 */
public class DTOAssembler {

	private static final Logger log = Logger.getLogger(DTOAssembler.class);

	
    /**
     * This method is used to convert Profile(wsProfile) to HardwareProfile
     * entity
     * 
     * @param wsProfile
     * @return HardwareProfile object
     */
    public static HardwareProfile convertProfile2HardwareProfile(
            Profile wsProfile) {
        log.info("Convert wsProfile to HardwareProfile entity.");
        // The config details object is always attached at the end, even when no section is filled,
        // so getHwProfileConfig is never null on the result.
        HardwareProfile profile = new HardwareProfile();
        HardwareProfileConfigDetails configDetails = new HardwareProfileConfigDetails();

        // A missing creation date falls back to the current time. The update date is always reset
        // to now, whatever the DTO carries.
        profile.setCreationDate(null != wsProfile.getDateCreated() ? wsProfile
                .getDateCreated().toGregorianCalendar().getTime() : new Date());
        profile.setDescription(wsProfile.getDescription());
        profile.setHardProfileId(new Long(wsProfile.getProfileID()));
        profile.setName(wsProfile.getName());
        profile.setUpdatedBy(wsProfile.getLastModifiedBy());
        profile.setVmmServerAddress(wsProfile.getVmmServerAddress());
        profile.setUpdateDate(new Date());
        if (null != wsProfile.getReferenceServer()) {
            profile.setReferenceIDracIP(wsProfile.getReferenceServer()
                    .getIDRACIP());
            profile.setReferenceServerIPOrHostName(wsProfile
                    .getReferenceServer().getHostIPOrName());
            profile.setServiceTag(wsProfile.getReferenceServer()
                    .getServiceTag());
            // The iDRAC model is stored as the enum's value() string, or as an empty string when
            // absent. The reverse conversion turns a blank model into ENTERPRISE.
            profile.setIdracModel(null != wsProfile.getReferenceServer()
                    .getIDRACModel() ? wsProfile.getReferenceServer()
                    .getIDRACModel().value() : "");
        }
        if (null != wsProfile.getDefaultAction()) {
            // Stored as the enum constant's name(); convertHardWareProfile2Profile reads it back
            // through ReferenceDefaultActionType.fromValue.
            profile.setProfileDefaultAction(wsProfile.getDefaultAction()
                    .name());
        }
        if (wsProfile.getBootOrderDetails() != null) {
			BootOrderDetails bootOrderDetails = wsProfile
					.getBootOrderDetails();
			// Boot order is saved only when currentBootMode is non-blank. Otherwise
			// bootOrderDetailsXml stays unset and the reverse conversion yields no boot order.
			if (StringUtils.isNotBlank(bootOrderDetails.getCurrentBootMode())) {
				String bootOrderDetailsStr = XmlHelper.GetInstance()
						.GetXmlFromObject(bootOrderDetails);
				configDetails.setBootOrderDetailsXml(bootOrderDetailsStr);
			}
		}
		if (wsProfile.getIDRACconfig() != null) {
			IDRACconfig IdraConfig = wsProfile.getIDRACconfig();
			String idraConfigStr = XmlHelper.GetInstance().GetXmlFromObject(
					IdraConfig);
			configDetails.setIdracConfigXml(idraConfigStr);
		}
		
		if(wsProfile.getBiosAttributeDetails()!=null)
		{
			BiosAttributeDetail biosAttributeDetail = wsProfile
					.getBiosAttributeDetails();
			if ( null != biosAttributeDetail) {
				try {
					JAXBContext jaxbContext = JAXBContext.newInstance(BiosAttributeDetail.class);
					Marshaller marshaller = jaxbContext.createMarshaller();
					StringWriter sw = new StringWriter();
					// Wrapping the object in a JAXBElement gives the output a root element named
					// BiosAttributeDetail without the class needing to declare one. This string is
					// later read back with XmlHelper.complexTypeXMLStrToObject.
					marshaller.marshal(new JAXBElement<BiosAttributeDetail>(
							new QName("", "BiosAttributeDetail"), BiosAttributeDetail.class,
							biosAttributeDetail), sw);
					// Runs only if marshalling succeeds. On an exception, biosSettingsXml stays
					// unset and the rest of the conversion continues.
					configDetails.setBiosSettingsXml(sw.toString());
				} catch (Exception aExc) {
					// a marshalling failure leaves the bios settings unset
				}
			}
		}
		if (wsProfile.getRaidTopology() != null) {
			RaidTopology raidTopology = wsProfile
					.getRaidTopology();
			String raidConfigXml = XmlHelper.GetInstance()
					.GetXmlFromObject(raidTopology);
			configDetails.setRaidConfigXml(raidConfigXml);
		}

        profile.setHwProfileConfig(configDetails);
        return profile;
    }

    /**
     * This method is used to convert SimpleProfile(wsProfile) to HardwareProfile object
     * by ignoring profile configurations
     * 
     * @param wsProfile
     * @return HardwareProfile object
     */
    public static HardwareProfile convertSimpleProfile2HardwareProfile(
            SimpleProfile wsProfile) {
        log.info("Convert wsSimpleProfile to HardwareProfile entity for create.");
        // Only header fields are copied. The ID, updatedBy, iDRAC model and all config sections
        // stay unset, and no HardwareProfileConfigDetails is attached.
        HardwareProfile profile = new HardwareProfile();

        profile.setCreationDate(new Date());
        profile.setDescription(wsProfile.getDescription());
        profile.setName(wsProfile.getName());
        profile.setVmmServerAddress(wsProfile.getVmmServerAddress());
        profile.setUpdateDate(new Date());
        if (null != wsProfile.getReferenceServer()) {
            profile.setReferenceIDracIP(wsProfile.getReferenceServer()
                    .getIDRACIP());
            profile.setReferenceServerIPOrHostName(wsProfile
                    .getReferenceServer().getHostIPOrName());
            profile.setServiceTag(wsProfile.getReferenceServer()
                    .getServiceTag());
        }
        if (null != wsProfile.getDefaultAction()) {
            profile.setProfileDefaultAction(wsProfile.getDefaultAction()
                    .name());
        }

        return profile;
    }

    /**
     * Returns XMLGregorianCalendar
     * 
     * @param date
     * @return XMLGregorianCalendar
     * @throws DatatypeConfigurationException
     */
    private static XMLGregorianCalendar convertDateToXMLGregorian(Date date)
            throws DatatypeConfigurationException {
        // The calendar uses the JVM's default time zone, and the XML value carries that offset. A
        // null date throws a NullPointerException at setTime.
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(date);
        // A new DatatypeFactory is obtained on every call; a failure to obtain it surfaces as
        // DatatypeConfigurationException to the callers.
        XMLGregorianCalendar date1 = DatatypeFactory.newInstance()
                .newXMLGregorianCalendar(c);
        return date1;
    }

    /**
     * Returns Profile(wsProfile) object
     * 
     * @param profile
     * @return Profile object
     * @throws DatatypeConfigurationException
     */
    public static Profile convertHardWareProfile2Profile(
            HardwareProfile profile) throws DatatypeConfigurationException {
        log.info("Convert HardwareProfile entity to wsProfile.");
        Profile wsProfile = new Profile();
        // Both creationDate and updateDate must be non-null, since each goes through
        // convertDateToXMLGregorian.
        wsProfile.setDateCreated(convertDateToXMLGregorian(profile
                .getCreationDate()));
        wsProfile.setDateModified(convertDateToXMLGregorian(profile
                .getUpdateDate()));
        wsProfile.setName(profile.getName());
        wsProfile.setDescription(profile.getDescription());
        wsProfile.setLastModifiedBy(profile.getUpdatedBy());
        wsProfile.setVmmServerAddress(profile.getVmmServerAddress());
        if (null != profile.getProfileDefaultAction()) {
            wsProfile.setDefaultAction(ReferenceDefaultActionType
                    .fromValue(profile.getProfileDefaultAction()));
        }
        // A reference server is built only when the iDRAC IP is non-blank. Host and service tag
        // are then copied as they are, blank or not.
        if (StringUtils.isNotBlank(profile.getReferenceIDracIP())) {
            ReferenceiDRACDetail detail = new ReferenceiDRACDetail();
            detail.setIDRACIP(profile.getReferenceIDracIP());
            detail.setHostIPOrName(profile.getReferenceServerIPOrHostName());
            detail.setServiceTag(profile.getServiceTag());
         // Example: an entity converted from a DTO with no iDRAC model holds "" and comes back
         // here as ENTERPRISE.
         if( StringUtils.isNotBlank(profile.getIdracModel())){
         	detail.setIDRACModel(IDRACModelTypes.fromValue(profile.getIdracModel()));
         }else{
         	detail.setIDRACModel(IDRACModelTypes.ENTERPRISE);
         }
           
            wsProfile.setReferenceServer(detail);
           
        }
        wsProfile.setProfileID(profile.getHardProfileId());
        // Each XML section is parsed only when its string is non-blank; absent sections leave the
        // matching DTO field unset.
        if (null != profile.getHwProfileConfig()) {
            HardwareProfileConfigDetails details = profile
                    .getHwProfileConfig();
            String bootOrderDetailsXml = details.getBootOrderDetailsXml();
            if (StringUtils.isNotBlank(bootOrderDetailsXml)) {
                BootOrderDetails bootOrderDetails = (BootOrderDetails) XmlHelper
                        .xmlToObject(bootOrderDetailsXml, false,
                                BootOrderDetails.class);
                wsProfile.setBootOrderDetails(bootOrderDetails);
            }

            String raidConfigXml = details.getRaidConfigXml();
            if (StringUtils.isNotBlank(raidConfigXml)) {
                RaidTopology raidConfigDetails = (RaidTopology) XmlHelper
                        .xmlToObject(raidConfigXml, false, RaidTopology.class);
                wsProfile.setRaidTopology(raidConfigDetails);
            }
            
            String iDracConfigXml = details.getIdracConfigXml();
            if (StringUtils.isNotBlank(iDracConfigXml)) {
            	IDRACconfig iDracConfig = (IDRACconfig) XmlHelper
                        .xmlToObject(iDracConfigXml, false, IDRACconfig.class);
                wsProfile.setIDRACconfig(iDracConfig);
            }
            
            String biosConfigXml = details.getBiosSettingsXml();
        	if (StringUtils.isNotBlank(biosConfigXml)) {
    			try {
    				wsProfile.setBiosAttributeDetails((BiosAttributeDetail)XmlHelper
    						.complexTypeXMLStrToObject(BiosAttributeDetail .class,biosConfigXml));
    			} catch (Exception aExc) {
    				// Unlike the write path, which ignores BIOS marshalling errors, a BIOS parse
    				// failure here aborts the whole conversion as RuntimeSpectreException.
    				throw new RuntimeSpectreException(aExc);
    			}

            }
        }
        return wsProfile;
    }

    /**
     * Returns List of Profile(webservice) object
     * 
     * @param profiles
     * @return List of Profile
     * @throws DatatypeConfigurationException
     */
    public static List<Profile> convertHardWareProfile2Profile(
            List<HardwareProfile> profiles)
            throws DatatypeConfigurationException {
        log.info("Convert HardwareProfile entity List to wsProfile List.");
        List<Profile> wsProfiles = new LinkedList<Profile>();
        // Output order matches input order. One profile that fails to convert aborts the whole
        // list, and a null list throws a NullPointerException.
        for (HardwareProfile wsProfile : profiles) {
            wsProfiles.add(convertHardWareProfile2Profile(wsProfile));
        }
        return wsProfiles;
    }
    
    /**
     * Builds an unsaved profile with only a name, a default action and a config whose RAID XML is
     * a serialized RaidTopology with includeRaidInProfile set to true. Dates, ID and reference
     * server stay unset.
     */
    public static HardwareProfile createTempHardwareProfile(String profileName,String defaultAction){
    	HardwareProfile profile = new HardwareProfile();
    	profile.setName(profileName);
    	profile.setProfileDefaultAction(defaultAction);
    	
    	RaidTopology raid = new RaidTopology();
    	raid.setIncludeRaidInProfile(true);
    	HardwareProfileConfigDetails details = new HardwareProfileConfigDetails();
    	details.setRaidConfigXml(extractRaidXmlFromObject(raid));
    	profile.setHwProfileConfig(details);
    	return profile;
    }
    private static String extractRaidXmlFromObject(RaidTopology raid  ){
		 try{
			 // A null topology yields null, which leaves the RAID XML unset.
			 if(raid==null) return null;
			 String raidTopology =   XmlHelper.GetInstance().GetXmlFromObject(raid);
			 return raidTopology;
		 }catch(Exception e){
			 // Only the message is passed on, so the original exception's type and stack trace are
			 // not kept.
			 throw new RuntimeSpectreException(e.getMessage());
		 }
	}
    
    /**
     * Packs the credentials and target into a SessionDetail whose resource URI is always the
     * LifeCycleURI display string from RaidWSManMethParmEnum.
     */
    public static SessionDetail createRaidSession(String ipAddress,String serviceTag,String userName,String password){
    	SessionDetail session = new SessionDetail();
    	session.setIpAddress(ipAddress);
    	session.setServiceTag(serviceTag);
    	session.setUserName(userName);
    	session.setPassword(password);
    	session.setResourceURI(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());
    	return session;
    }
    
    /**
     * Produces one DTO per template, in list order, with only the ID and name; the tasks are added
     * afterwards by populateTasks.
     */
    public static List<DeploymentTemplates> populateDeploymentTemplates(List<DeploymentTemplate> lstDT){
    	List<DeploymentTemplates> templates = new ArrayList<DeploymentTemplates>();
    	DeploymentTemplates template = null;
    	for(int i=0;i<lstDT.size();i++){
			template = new DeploymentTemplates();
			template.setTemplateId(lstDT.get(i).getDeploymentTemplateId());
			template.setTemplateName(lstDT.get(i).getName());
			templates.add(template);
		}    	
    	return templates;
    }
    public static void populateTasks(List<Task> tasks,long deploymentTemplateId,List<DeploymentTemplates> templates){
    	com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Task tsk = null;
		for(int i=0;i<templates.size();i++){
			// Every template whose ID matches receives a copy of all tasks, not just the first
			// match. Calling this twice appends the tasks twice. Example: with template IDs [3, 7,
			// 3], ID 3 and two tasks, the first and third templates each gain two task DTOs.
			if(templates.get(i).getTemplateId()==deploymentTemplateId){
				for(int j=0;j<tasks.size();j++){
					tsk = new com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Task();
					tsk.setTaskid(tasks.get(j).getId());
					tsk.setTaskDescription(tasks.get(j).getDescription());
					tsk.setTaskName(tasks.get(j).getName());
					templates.get(i).getTasks().add(tsk);
				}
			}
		}
    }

}
