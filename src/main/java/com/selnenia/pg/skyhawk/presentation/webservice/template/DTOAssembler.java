/*
 * Converts templates in both directions between the persisted Template entity and the presentation
 * model, and moves per-device XML blobs between the entity's TemplateData rows and a
 * ManagementTemplate. copyDTOTemplateToModel flattens related entities (credentials, network
 * configs) into id strings and derives health, draft flag and reference count.
 * copyModelTemplateToDTO goes the other way: it builds id-only CredentialEntity and
 * NetworkConfiguration objects and recomputes the stored status through isTemplateReady. The two
 * blob methods handle the IDRAC, IOM and CHASSIS types one at a time, catching and logging each
 * conversion error so that a failure in one type still lets the others be processed. All methods
 * are static and share only the logger.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.template;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisTemplateData;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.business.template.entity.TemplateData;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.common.TemplateDataType;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class provides utilities to convert templates between model & DTO
 * objects
 * 
 */
public class DTOAssembler {

	private static final Logger log = Logger.getLogger(DTOAssembler.class);
	
	/**
	 * Converts a DTO Template (com.selnenia.pg.skyhawk.business.template.entity.Template)
	 * to model template object (com.selnenia.pg.skyhawk.common.Template) 
	 * 
	 * @param persistedTemplate DTO template object
	 * @param destination Model Template Object
	 */
	public static void copyDTOTemplateToModel(Template persistedTemplate, com.selnenia.pg.skyhawk.common.Template destination) {
		log.info("ManagementTemplate: Converting Template DTO object into Model Object");
		
		destination.setDateCreated(SpectreUtils.date2Gregorian(persistedTemplate.getCreatedDate()));
		destination.setDateModified(SpectreUtils.date2Gregorian(persistedTemplate.getUpdatedDate()));
		destination.setDescription(persistedTemplate.getDescription());
		destination.setId(persistedTemplate.getId());
		destination.setLastModifiedBy(persistedTemplate.getUpdatedBy());
		destination.setCreatedBy(persistedTemplate.getCreatedBy());
		destination.setName(persistedTemplate.getName());
		destination.setTemplateStatus(persistedTemplate.getStatus());
		destination.setDeviceType(persistedTemplate.getDeviceType());
		// Health is derived from the status through getHealthIndicatorByStatus.
		destination.setHealth(getHealthIndicatorByStatus(persistedTemplate.getStatus()));	
		destination.setWizardPageNumber(persistedTemplate.getWizardPageNumber());
		destination.setChassisNetworkConfigType(persistedTemplate.getChassisNetworkType());
		destination.setIOMNetworkConfigType(persistedTemplate.getIomNetworkType());
		destination.setServerNetworkConfigType(persistedTemplate.getServerNetworkType());
		
		// A reference is copied only when the related entity exists and has a non-empty id.
		// Otherwise the model reference is set to null, so any value already held by destination
		// is overwritten rather than left stale.
		if (persistedTemplate.getCredential() != null && !SpectreUtils.isStringEmpty(persistedTemplate.getCredential().getId())) {
			destination.setCredentialsRef(persistedTemplate.getCredential().getId());
		}
		else {
			destination.setCredentialsRef(null);
		}

		if (persistedTemplate.getNetworkConfig() != null && !SpectreUtils.isStringEmpty(persistedTemplate.getNetworkConfig().getId())) {
			destination.setNetworkConfigRef(persistedTemplate.getNetworkConfig().getId());
		}
		else {
			destination.setNetworkConfigRef(null);
		}
		
		// Only INCOMPLETE marks the model as a draft; READY, FAILED and any other status give
		// false. copyModelTemplateToDTO passes this flag to isTemplateReady, so a model loaded
		// from an INCOMPLETE entity is saved back as INCOMPLETE until the flag is cleared.
		if(persistedTemplate.getStatus() == TemplateStatus.INCOMPLETE)
			destination.setIsDraft(true);
		else
			destination.setIsDraft(false);
		
		// The reference count is the number of profiles attached to the entity, and a null
		// collection counts as 0. For example, three profiles give 3.
		if(persistedTemplate.getProfiles() == null)
			destination.setReferenceCount(0);
		else
			destination.setReferenceCount(persistedTemplate.getProfiles().size());
		
		
		// The three device credentials and the three device network configs below follow the same
		// rule: the id is copied when it is present and non-empty, otherwise the reference is
		// null.
		if (persistedTemplate.getChassisCredential() != null && !SpectreUtils.isStringEmpty(persistedTemplate.getChassisCredential().getId())) 		
			destination.setChassisCredRef(persistedTemplate.getChassisCredential().getId());
		else 
			destination.setChassisCredRef(null);
		
		if (persistedTemplate.getIomCredential() != null && !SpectreUtils.isStringEmpty(persistedTemplate.getIomCredential().getId())) 		
			destination.setIOMCredRef(persistedTemplate.getIomCredential().getId());
		else 
			destination.setIOMCredRef(null);
		
		if (persistedTemplate.getServerCredential() != null && !SpectreUtils.isStringEmpty(persistedTemplate.getServerCredential().getId())) 		
			destination.setServerCredRef(persistedTemplate.getServerCredential().getId());
		else 
			destination.setServerCredRef(null);
		
		if (persistedTemplate.getChassisNetworkConfig() != null && !SpectreUtils.isStringEmpty(persistedTemplate.getChassisNetworkConfig().getId())) 		
			destination.setChassisNetworkConfigRef(persistedTemplate.getChassisNetworkConfig().getId());
		else 
			destination.setChassisNetworkConfigRef(null);
		
		if (persistedTemplate.getIomNetworkConfig() != null && !SpectreUtils.isStringEmpty(persistedTemplate.getIomNetworkConfig().getId())) 		
			destination.setIOMNetworkConfigRef(persistedTemplate.getIomNetworkConfig().getId());
		else 
			destination.setIOMNetworkConfigRef(null);
		
		if (persistedTemplate.getServerNetworkConfig() != null && !SpectreUtils.isStringEmpty(persistedTemplate.getServerNetworkConfig().getId())) 		
			destination.setServerNetworkConfigRef(persistedTemplate.getServerNetworkConfig().getId());
		else 
			destination.setServerNetworkConfigRef(null);
		
		log.info("ManagementTemplate: Conversion completed successfully");
		
		
	}

	/**
	 * Converts a model template object (com.selnenia.pg.skyhawk.common.Template) to DTO 
	 * (com.selnenia.pg.skyhawk.business.template.entity.Template)
	 * 
	 * @param presentedTemplate Model Template Object
	 * @param persistedTemplate DTO template object
	 */
	public static void copyModelTemplateToDTO(com.selnenia.pg.skyhawk.common.Template presentedTemplate, Template persistedTemplate) {
		log.info("ManagementTemplate: converting the Template Model Object to DTO object");
		
		// Creation date and creator are filled from the model only when the entity has none yet.
		// An entity that is being updated keeps its original creation data whatever the model
		// sends.
		if (persistedTemplate.getCreatedDate() == null && presentedTemplate.getDateCreated() != null) {
			final Date creationDate = presentedTemplate.getDateCreated().toGregorianCalendar().getTime();
			persistedTemplate.setCreatedDate(creationDate);
		}
		if(persistedTemplate.getCreatedBy() == null && presentedTemplate.getCreatedBy() != null){
			persistedTemplate.setCreatedBy(presentedTemplate.getCreatedBy());
		}

		persistedTemplate.setUpdatedBy(presentedTemplate.getLastModifiedBy());
		// When the model has no modification date, the entity keeps the updated date it already
		// had.
		if (presentedTemplate.getDateModified() != null) {
			final Date modificationDate = presentedTemplate.getDateModified().toGregorianCalendar().getTime();
			persistedTemplate.setUpdatedDate(modificationDate);
		}
		// Every template saved through this path is marked as non-default.
		persistedTemplate.setDefault(false);
		persistedTemplate.setName(presentedTemplate.getName());
		persistedTemplate.setDescription(presentedTemplate.getDescription());
		persistedTemplate.setUpdatedBy(presentedTemplate.getLastModifiedBy());
		// This copied status does not survive: at the end of the method it is replaced by the
		// value isTemplateReady computes, so the model's own status is never the one that is
		// stored.
		persistedTemplate.setStatus(presentedTemplate.getTemplateStatus());
		
		// A non-empty reference becomes a new CredentialEntity that carries only the id, with no
		// lookup done here. A null or empty reference removes the association.
		if (!SpectreUtils.isStringEmpty(presentedTemplate.getCredentialsRef())) {
			final CredentialEntity credential = new CredentialEntity();
			credential.setId(presentedTemplate.getCredentialsRef()); 
			persistedTemplate.setCredential(credential);
		} 
		else {
			persistedTemplate.setCredential(null);
		}
		
		//network config
		if (!SpectreUtils.isStringEmpty(presentedTemplate.getNetworkConfigRef())) {
			final NetworkConfiguration networkconfigs = new NetworkConfiguration();
			networkconfigs.setId(presentedTemplate.getNetworkConfigRef());			
			persistedTemplate.setNetworkConfig(networkconfigs);
		} else {
			persistedTemplate.setNetworkConfig(null);
		}
		
		//chassis
		if(presentedTemplate.getChassisNetworkConfigType() != null){
			persistedTemplate.setChassisNetworkType(presentedTemplate.getChassisNetworkConfigType());
		}
		
		if (!SpectreUtils.isStringEmpty(presentedTemplate.getChassisCredRef())) {
			final CredentialEntity credential = new CredentialEntity();
			credential.setId(presentedTemplate.getChassisCredRef()); 
			persistedTemplate.setChassisCredential(credential);
		} 
		else {
			persistedTemplate.setChassisCredential(null);
		}
		
		if (!SpectreUtils.isStringEmpty(presentedTemplate.getChassisNetworkConfigRef())) {
			final NetworkConfiguration networkconfigs = new NetworkConfiguration();
			networkconfigs.setId(presentedTemplate.getChassisNetworkConfigRef());			
			persistedTemplate.setChassisNetworkConfig(networkconfigs);
		} else {
			persistedTemplate.setChassisNetworkConfig(null);
		}
		//iom
		
		if(presentedTemplate.getIOMNetworkConfigType() != null){
			persistedTemplate.setIomNetworkType(presentedTemplate.getIOMNetworkConfigType());
		}		
		if (!SpectreUtils.isStringEmpty(presentedTemplate.getIOMCredRef())) {
			final CredentialEntity credential = new CredentialEntity();
			credential.setId(presentedTemplate.getIOMCredRef()); 
			persistedTemplate.setIomCredential(credential);
		} 
		else {
			persistedTemplate.setIomCredential(null);
		}		
		if (!SpectreUtils.isStringEmpty(presentedTemplate.getIOMNetworkConfigRef())) {
			final NetworkConfiguration networkconfigs = new NetworkConfiguration();
			networkconfigs.setId(presentedTemplate.getIOMNetworkConfigRef());			
			persistedTemplate.setIomNetworkConfig(networkconfigs);
		} else {
			persistedTemplate.setIomNetworkConfig(null);
		}
		//server
		if(presentedTemplate.getServerNetworkConfigType() != null){
			persistedTemplate.setServerNetworkType(presentedTemplate.getServerNetworkConfigType());
		}
		
		if (!SpectreUtils.isStringEmpty(presentedTemplate.getServerCredRef())) {
			final CredentialEntity credential = new CredentialEntity();
			credential.setId(presentedTemplate.getServerCredRef()); 
			persistedTemplate.setServerCredential(credential);
		} 
		else {
			persistedTemplate.setServerCredential(null);
		}
		
		if (!SpectreUtils.isStringEmpty(presentedTemplate.getServerNetworkConfigRef())) {
			final NetworkConfiguration networkconfigs = new NetworkConfiguration();
			networkconfigs.setId(presentedTemplate.getServerNetworkConfigRef());			
			persistedTemplate.setServerNetworkConfig(networkconfigs);
		} else {
			persistedTemplate.setServerNetworkConfig(null);
		}
		
		// Worked example: a non-draft model with server and IOM credential references set, server
		// DHCP, IOM NONE, and chassis STATIC with a non-empty chassis config reference gives
		// READY. The same model with chassis DHCP gives INCOMPLETE, because the chassis accepts
		// only NONE or STATIC.
		final TemplateStatus status = isTemplateReady(presentedTemplate) ? TemplateStatus.READY : TemplateStatus.INCOMPLETE;
		persistedTemplate.setStatus(status); 
		persistedTemplate.setId(presentedTemplate.getId());
		persistedTemplate.setWizardPageNumber(SkyHawkUtils.safeIntFromInteger(presentedTemplate.getWizardPageNumber()));
		log.debug("ManagementTemplate: conversion completed successfully");		
	
	}

	/**
	 * This method retrieves the corresponding heath object based on template status
	 * @param status = Template status
	 * @return Template health indicator enumeration
	 */
	public static HealthIndicators getHealthIndicatorByStatus(TemplateStatus status) {
		HealthIndicators health; 
		// READY maps to GREEN and FAILED maps to RED. Every other status falls through to YELLOW,
		// including INCOMPLETE and null, because the == checks do not throw on null.
		if (status == TemplateStatus.READY) {
			health = HealthIndicators.GREEN;
		}
		else if(status == TemplateStatus.FAILED){
			health = HealthIndicators.RED;
		}
		else{
			health = HealthIndicators.YELLOW;
		}
		return health;
	}
	/**
	 * A template is ready when it is not a draft, has server and IOM credentials and
	 * every network type is set to a usable value (STATIC needs a network config reference)
	 * @param presentationTemplate = Template to check
	 * @return true if the template is ready
	 */
	public static boolean isTemplateReady(com.selnenia.pg.skyhawk.common.Template presentationTemplate) {
		final boolean cred = true;
		// StringUtils.isEmpty treats both null and "" as empty, so a whitespace-only id still
		// counts as present. Neither the chassis credential nor the general credential is checked
		// here, so neither is required for readiness.
		boolean serverCred = !StringUtils.isEmpty(presentationTemplate.getServerCredRef());
		boolean iomCred = !StringUtils.isEmpty(presentationTemplate.getIOMCredRef());
		// The server network passes for DHCP, for NONE, or for STATIC with a non-empty server
		// config reference. A null type fails this check.
		boolean serverNetwork = presentationTemplate.getServerNetworkConfigType() == NetworkConfigType.DHCP ||
				presentationTemplate.getServerNetworkConfigType() == NetworkConfigType.NONE ||
				(presentationTemplate.getServerNetworkConfigType() == NetworkConfigType.STATIC &&
				!StringUtils.isEmpty(presentationTemplate.getServerNetworkConfigRef()));
		boolean iomNetwork = presentationTemplate.getIOMNetworkConfigType() == NetworkConfigType.NONE ||
				presentationTemplate.getIOMNetworkConfigType() == NetworkConfigType.DHCP ||
				(presentationTemplate.getIOMNetworkConfigType() == NetworkConfigType.STATIC &&
				!StringUtils.isEmpty(presentationTemplate.getIOMNetworkConfigRef()));
		// Unlike server and IOM, the chassis does not accept DHCP. Only NONE, or STATIC with a
		// non-empty chassis config reference, passes.
		boolean chassisNetwork = presentationTemplate.getChassisNetworkConfigType() == NetworkConfigType.NONE ||
				(presentationTemplate.getChassisNetworkConfigType() == NetworkConfigType.STATIC &&
				!StringUtils.isEmpty(presentationTemplate.getChassisNetworkConfigRef()));
		return (!presentationTemplate.isIsDraft() && cred && serverCred && iomCred && serverNetwork && iomNetwork && chassisNetwork);
	}	
	/**
	 * Copies the XML data from the XML blob in db to the template object that will go back to UI
	 * @param persistedTemplate = Template with blob in db
	 * @param mgmtTemplate = management template to send back to UI
	 */
	public static void copyTemplateDataFromDtoToModel(Template persistedTemplate, ManagementTemplate mgmtTemplate) {
		// The template data list must not be null. When it is empty, mgmtTemplate is left
		// unchanged.
		if(persistedTemplate.getTemplateData().size()>0){
			for(TemplateData templateData : persistedTemplate.getTemplateData()){
				// The type of each row chooses which blob to load, but the blob itself is fetched
				// by type through getXMLBlob rather than read from the row being iterated. Rows of
				// any other type are skipped.
				if(templateData.getTemplateDataType() == TemplateDataType.IDRAC){
				try {
					
					String singleBlob = persistedTemplate.getXMLBlob(TemplateDataType.IDRAC);
					// When parsing fails, the exception is logged, the matching field of
					// mgmtTemplate keeps its previous value, and the loop goes on to the remaining
					// rows.
					IDRACconfig server = XmlHelper.xmlToObject(singleBlob, false, IDRACconfig.class);
					mgmtTemplate.setIDRACconfig(server);
				} catch(Exception e) {
					log.error("ManagementTemplate: Error while loading IDRAC Template Data", e);
				}				
			}
				else if(templateData.getTemplateDataType() == TemplateDataType.IOM){
					try {
						
						String singleBlob = persistedTemplate.getXMLBlob(TemplateDataType.IOM);
						// The blob is read as the local IOMTemplateData subclass, which carries the
						// @XmlRootElement needed to unmarshal the stored IOM blob.
						IOMTemplateData iomTemplate = XmlHelper.xmlToObject(singleBlob, false, IOMTemplateData.class);
						mgmtTemplate.setIOMTemplateData(iomTemplate);
					} catch(Exception e) {
						log.error("ManagementTemplate: Error while loading IOM Template Data", e);
					}				
				}
				else if(templateData.getTemplateDataType() == TemplateDataType.CHASSIS){
					try {
						
						String singleBlob = persistedTemplate.getXMLBlob(TemplateDataType.CHASSIS);
						ChassisTemplateData chassisTemplate = XmlHelper.xmlToObject(singleBlob, false, ChassisTemplateData.class);
						mgmtTemplate.setChassisTemplateData(chassisTemplate);
					} catch(Exception e) {
						log.error("ManagementTemplate: Error while loading CHASSIS Template Data", e);
					}				
				}
			}
		}	 
	}
	/**
	 * Copies the XML data from the management template to the XML blob in the db
	 * @param mgmtTemplate = Template with blob to save to db
	 * @param persistedTemplate = template in db
	 */
	public static void copyTemplateDataFromModelToDto(ManagementTemplate mgmtTemplate, Template persistedTemplate) {
		// Each non-null section is serialized to XML and stored in the row of its type. An
		// existing row is reused, or a new one is appended when none exists. A null section leaves
		// any existing row of that type untouched; it does not remove it.
		if(mgmtTemplate.getChassisTemplateData()!= null){
			try {
				log.info("ManagementTemplate: Converting Chassis Controller Template Data DTO to Model object");
				// The chassis data is first copied into a ChassisTemplateData through
				// convertObject, and that copy is what gets serialized.
				final String xmlDeviceBlob = SkyHawkUtils.objectToString(ChassisTemplateData.convertObject(mgmtTemplate.getChassisTemplateData()));
				//lets see if we have an existing template data we can use.
				TemplateData singleData = persistedTemplate.getTemplateData(TemplateDataType.CHASSIS);
				// A new row is appended to the template's list before its fields are set.
				// setTemplate then links the row back to the template that owns it.
				if(singleData == null)
				{
					singleData = new TemplateData();
					persistedTemplate.getTemplateData().add(singleData);
				}
				singleData.setTemplateDataType(TemplateDataType.CHASSIS);
				singleData.setTemplate(persistedTemplate);
				singleData.setTemplateData(xmlDeviceBlob);
				
			} catch(Exception e) {
				// Serialization runs before the row lookup, so when objectToString throws, no row
				// is added or changed and the other sections are still processed.
				log.error("ManagementTemplate: Error while loading CHASSIS Template Data", e);
			}
		}
		if(mgmtTemplate.getIOMTemplateData()!= null){
			try {
				log.info("ManagementTemplate: Converting IOM Template Data DTO to Model object");
				// IOMTemplateData.convertObject copies only the syslog destination, so that is the
				// only IOM field that reaches the stored blob.
				final String xmlDeviceBlob = SkyHawkUtils.objectToString(IOMTemplateData.convertObject(mgmtTemplate.getIOMTemplateData()));
				//lets see if we have an existing template data we can use.
				TemplateData singleData = persistedTemplate.getTemplateData(TemplateDataType.IOM);
				if(singleData == null)
				{
					singleData = new TemplateData();
					persistedTemplate.getTemplateData().add(singleData);
				}
				singleData.setTemplateDataType(TemplateDataType.IOM);
				singleData.setTemplate(persistedTemplate);
				singleData.setTemplateData(xmlDeviceBlob);
				
			} catch(Exception e) {
				log.error("ManagementTemplate: Error while loading IOM Template Data", e);
			}
		}
		if(mgmtTemplate.getIDRACconfig() != null){
			try {
				log.info("ManagementTemplate: Converting Server Template Data DTO to Model object");
				// The IDRAC configuration is serialized as it is, without a conversion step like
				// the chassis and IOM sections have.
				final String xmlDeviceBlob = SkyHawkUtils.objectToString(mgmtTemplate.getIDRACconfig());
				//lets see if we have an existing template data we can use.
				TemplateData singleData = persistedTemplate.getTemplateData(TemplateDataType.IDRAC);
				if(singleData == null)
				{
					singleData = new TemplateData();
					persistedTemplate.getTemplateData().add(singleData);
				}
				singleData.setTemplateDataType(TemplateDataType.IDRAC);
				singleData.setTemplate(persistedTemplate);
				singleData.setTemplateData(xmlDeviceBlob);
				
			} catch(Exception e) {
				log.error("ManagementTemplate: Error while loading IOM Template Data", e);
			}
		}
	}
}
