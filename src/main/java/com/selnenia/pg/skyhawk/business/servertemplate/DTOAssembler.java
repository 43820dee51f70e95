/*
 * Converts between the persisted Template entity and the ServerTemplate web model in both
 * directions through static methods. Each configuration section (boot order, BIOS, RAID, iDRAC,
 * firmware) is stored on the entity as an XML string keyed by TemplateDataType. XmlHelper parses
 * these strings into model objects or serializes model objects back into them. Any failure during
 * conversion goes to handleException, which logs the error and throws, so a partly converted
 * object is never returned. The three-argument model-to-entity method runs the one-argument
 * conversion first and then overrides its credential and network references.
 */
package com.selnenia.pg.skyhawk.business.servertemplate;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.TemplateDataType;
import com.selnenia.pg.skyhawk.common.TemplateFirmware;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class provides provision to convert data from Entity to Model and vice versa.
 */
public class DTOAssembler {

	/**
	 * log4j logger instantiating.
	 */
	private static final Logger log = Logger.getLogger(DTOAssembler.class);

	/**
	 * Convert data from Entity to Model.
	 * 
	 * @param template
	 *            the entity
	 * 
	 * @return the model
	 */

	public static ServerTemplate convertServerTemplateEntity2Model(Template template) {

		log.info("Convert HardwareProfile entity to wsDefaultTemplate.");

		// A model is returned even for a null entity; it is then empty apart from its constructor
		// defaults.
		ServerTemplate wsTemplate = new ServerTemplate();

		if (template != null) {
			// Default templates are exposed with an empty name, and all others keep their stored
			// name.
			wsTemplate.setName(template.isDefault() ? "" : template.getName());
			wsTemplate.setDescription(template.getDescription());
			wsTemplate.setId(template.getId());
			// Status, health and draft flag are fixed values here and are not taken from the
			// entity.
			wsTemplate.setTemplateStatus(TemplateStatus.READY);
			wsTemplate.setHealth(HealthIndicators.GREEN);
			wsTemplate.setIsDraft(false);
			try {
				
				// Sections are read only when template data exists. A section whose XML is blank
				// is left unset on the model, so absent sections stay null instead of becoming
				// empty objects.
				if (template.getTemplateData() != null) {
					String bootOrderXml = template.getXMLBlob(TemplateDataType.BOOT);
					if (StringUtils.isNotBlank(bootOrderXml)) {
						BootOrderDetails bootDetails = XmlHelper.complexTypeXMLStrToObject(BootOrderDetails.class, bootOrderXml);
						wsTemplate.setBootOrderDetails(bootDetails);
					}

					String biosConfigXml = template.getXMLBlob(TemplateDataType.BIOS);
					if (StringUtils.isNotBlank(biosConfigXml)) {
						BiosAttributeDetail biosAttributes = XmlHelper.complexTypeXMLStrToObject(BiosAttributeDetail.class, biosConfigXml);
						wsTemplate.setAttributeBIOS(biosAttributes);
					}
					
					String raidConfigXml = template.getXMLBlob(TemplateDataType.RAID);
					if (StringUtils.isNotBlank(raidConfigXml)) {
						RaidTopology raidtopology = XmlHelper.complexTypeXMLStrToObject(RaidTopology.class, raidConfigXml);
						wsTemplate.setRaidTopology(raidtopology);
					}

					String iDracSettingsXml = template.getXMLBlob(TemplateDataType.IDRAC);
					if (StringUtils.isNotBlank(iDracSettingsXml)) {
						IDRACconfig iDracConfig = XmlHelper.complexTypeXMLStrToObject(IDRACconfig.class, iDracSettingsXml);
						wsTemplate.setIDRACconfig(iDracConfig);
					}
					String firmwareXml = template.getXMLBlob(TemplateDataType.FIRMWARE);
					if (StringUtils.isNotBlank(firmwareXml)) {
						TemplateFirmware templateFirmware = XmlHelper.complexTypeXMLStrToObject(TemplateFirmware.class,firmwareXml);
						wsTemplate.setTemplateFirmware(templateFirmware);
					}			
				}

			} catch (Exception e) {
				// handleException always throws, so on a failure the partly filled model never
				// reaches the caller.
				handleException(e);
			}

		}
		return wsTemplate;
	}
	
	/**
	 * Convert data from Model to Entity, then set the given credential and network configuration.
	 * 
	 * @param serverTemplate
	 *            the model
	 * @param mgmtCredential
	 *            the management credential
	 * @param mgmtNtkConfig
	 *            the management network configuration
	 * 
	 * @return the template
	 */
	public static Template convertServerTemplateModel2Entity(ServerTemplate serverTemplate, CredentialEntity mgmtCredential,
			NetworkConfiguration mgmtNtkConfig) {
		// The credential and network configuration passed in replace the id-only references the
		// one-argument conversion may have built from the model's reference fields, even when the
		// passed values are null.
		Template templateDB = convertServerTemplateModel2Entity(serverTemplate);
		templateDB.setCredential(mgmtCredential);
		templateDB.setNetworkConfig(mgmtNtkConfig);
		return templateDB;		
	}

	/**
	 * Convert data from Model to Entity.
	 * 
	 * @param serverTemplate
	 *            the model
	 * 
	 * @return the template
	 */
	public static Template convertServerTemplateModel2Entity(ServerTemplate serverTemplate) {	
		Template templateDB = new Template();
		// The name starts as an empty string, so a null model still produces an entity with a
		// non-null name and no other fields set.
		templateDB.setName("");
		if (serverTemplate != null) {
			// Every template built from a model is marked non-default, of device type SERVER, and
			// READY, whatever the model says.
			templateDB.setDefault(false);
			templateDB.setDeviceType(DeviceType.SERVER);
			templateDB.setStatus(TemplateStatus.READY);
			// createdBy is copied only when present, so a null value does not overwrite what the
			// entity already holds.
			if (serverTemplate.getCreatedBy() != null) {
				templateDB.setCreatedBy(serverTemplate.getCreatedBy());
			}
			templateDB.setDescription(serverTemplate.getDescription());
			templateDB.setName(serverTemplate.getName());
			templateDB.setUpdatedBy(serverTemplate.getLastModifiedBy());
			templateDB.setWizardPageNumber(SkyHawkUtils.safeIntFromInteger(serverTemplate.getWizardPageNumber()));
			// The id is copied only when it is not blank. A blank id leaves the entity without an
			// id, as for a new record.
			if (StringUtils.isNotBlank(serverTemplate.getId())) {
				templateDB.setId(serverTemplate.getId());
			}

			// A reference id becomes a stub entity that carries only that id. When the reference
			// is empty, as judged by SpectreUtils.isStringEmpty, the credential is explicitly
			// cleared to null.
			if (!SpectreUtils.isStringEmpty(serverTemplate.getCredentialsRef())) {
				CredentialEntity credentialEntity = new CredentialEntity();
				credentialEntity.setId(serverTemplate.getCredentialsRef());
				templateDB.setCredential(credentialEntity);
			} else
				templateDB.setCredential(null);

			if (!SpectreUtils.isStringEmpty(serverTemplate.getNetworkConfigRef())) {
				NetworkConfiguration networkConfiguration = new NetworkConfiguration();
				networkConfiguration.setId(serverTemplate.getNetworkConfigRef());
				templateDB.setNetworkConfig(networkConfiguration);
			} else
				templateDB.setNetworkConfig(null);

			try {

				// Each non-null section is serialized under its own root element name and stored
				// under its TemplateDataType. Null sections are simply not written.
				if (serverTemplate.getBootOrderDetails() != null)
					templateDB.setXMLBlob(
							XmlHelper.objectToComplexXmlTypeString(serverTemplate.getBootOrderDetails(), "BootOrderDetails"),
							TemplateDataType.BOOT);

				if (serverTemplate.getAttributeBIOS() != null)
					templateDB.setXMLBlob(XmlHelper.objectToComplexXmlTypeString(serverTemplate.getAttributeBIOS(), "BiosAttributeDetail"),
							TemplateDataType.BIOS);
				if (serverTemplate.getIDRACconfig() != null)
					templateDB.setXMLBlob(XmlHelper.objectToComplexXmlTypeString(serverTemplate.getIDRACconfig(), "IDRACconfig"),
							TemplateDataType.IDRAC);
				if (serverTemplate.getRaidTopology() != null)
					templateDB.setXMLBlob(XmlHelper.objectToComplexXmlTypeString(serverTemplate.getRaidTopology(), "RaidTopology"),
							TemplateDataType.RAID);
				
				if (serverTemplate.getTemplateFirmware() != null)
					templateDB.setXMLBlob(XmlHelper.objectToComplexXmlTypeString(serverTemplate.getTemplateFirmware(), "TemplateFirmware"),
							TemplateDataType.FIRMWARE);

			} catch (Exception e) {
				e.printStackTrace();
				handleException(e);
			}
		}
		return templateDB;
	}

	/**
	 * The original exception is recorded only in the log. The thrown runtime exception is built
	 * from the template-conversion error code alone, and this method never returns normally.
	 */
	private static void handleException(Exception e) {
		log.error("convertion error", e);
		throw ExceptionUtilities.getSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CONVERSION_EXCEPTION.getErrorCode());

	}

}
