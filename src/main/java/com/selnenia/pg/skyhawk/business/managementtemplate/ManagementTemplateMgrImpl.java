/*
 * Implements management-template handling on top of TemplateRepository, limiting name checks,
 * look-ups and lists to the MANAGEMENT device type. Create, update and delete are synchronized
 * entry points that validate first and then hand off to a transactional do-method, so within one
 * instance their check-then-write steps don't interleave. An update loads the stored template with
 * its references, carries the stored creation data onto the incoming template, copies every field
 * and XML blob back onto the stored entity, and saves that entity. Before create and update,
 * static network-configuration references are checked against NetworkConfigurationRepository.
 */
package com.selnenia.pg.skyhawk.business.managementtemplate;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialRepository;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationRepository;
import com.selnenia.pg.skyhawk.business.template.TemplateListDTO;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.business.template.entity.TemplateData;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.common.TemplateDataType;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneDto;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneUtil;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.ConstraintTuple;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Pagination;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Reference;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.TemplateDTOFinder.TemplateConstraint;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.TemplateDTOFinder.TemplateReference;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisTimeZone;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUserPrivilege;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisTimeZones;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisUserPrivileges;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplateDefaultMappings;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class ManagementTemplateMgrImpl implements ManagementTemplateMgr {

	private final static Logger log = Logger.getLogger(ManagementTemplateMgrImpl.class);

	/**
	 * The repositories are assigned only through the setters at the end of the class, so they must
	 * be set before any operation runs.
	 */
	protected TemplateRepository templateRepository;
	protected NetworkConfigurationRepository networkRepository;
	protected CredentialRepository credentialRepository;

	@Override
	public Template getManagementTemplate(String templateGuid) {
		log.info("ManagementTemplate: Finding Template with id " + templateGuid);
		// Find the matching template entity
		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		// Looks up by id alone and asks for the eight associations from getTemplateReferencesList:
		// profiles, data blobs, credentials and network configs.
		additionalConstraints.add(new ConstraintTuple(TemplateConstraint.ID.getConstraint(), templateGuid));
		Template templateDTO = templateRepository.findTemplate(additionalConstraints, getTemplateReferencesList());

		// A missing template is passed to throwSpectreException with the id-not-found code and the
		// guid; doDeleteManagementTemplate uses this method as its existence check before it reads
		// the name.
		if (templateDTO == null) {
			log.error("ManagementTemplate: Management Template with ID " + templateGuid + " not found");
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND.getErrorCode(), templateGuid);
		}
		log.info("ManagementTemplate: Successfully retrieved Mangement Template Object from database.");
		return templateDTO;
	}

	/**
	 * Rejects a name already held by a management template, validates static network references,
	 * then creates. Being synchronized, two creates with the same name can't both pass the name
	 * check on this instance.
	 */
	@Override
	public synchronized String createManagementTemplate(Template template) {
		log.info("ManagementTemplate: Validating a new Management Template with name " + template.getName());
		if (templateRepository.isTemplateNameExist(template.getName(), DeviceType.MANAGEMENT)) {
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS.getErrorCode(), template.getName());
		}

		validateNetworkConfigRefs(template);
		String templateId = doCreateManagementTemplate(template);
		return templateId;
	}

	/**
	 * Creates the entity, confirms that a management template with this name now exists, then
	 * reads it back to learn the id the repository assigned.
	 */
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public String doCreateManagementTemplate(Template template) {
		String id = null;
		String name = template.getName();
		log.info("ManagementTemplate: Creating a new Management Template with name " + name);
		// create the matching template entity
		templateRepository.createTemplate(template);

		// Confirms the create took effect before the id look-up below.
		if (!templateRepository.isTemplateNameExist(template.getName(), DeviceType.MANAGEMENT)) {
			log.error(String.format("ManagementTemplate: Cound not find the created Template with name %s", name));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NAME_NOT_FOUND.getErrorCode(), name);
		}

		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints.add(new ConstraintTuple(TemplateConstraint.NAME.getConstraint(), name));
		additionalConstraints.add(new ConstraintTuple(TemplateConstraint.TYPE.getConstraint(), DeviceType.MANAGEMENT.name()));
		// Excluding default templates means a default template with the same name can't be
		// returned in place of the new one.
		additionalConstraints.add(new ConstraintTuple(TemplateConstraint.DEFAULT.getConstraint(), false));

		// A null reference list asks for no associations, since only the id is needed.
		List<Reference> initialize = null;

		// Look up the created template to get its id
		Template createdTemplate = templateRepository.findTemplate(additionalConstraints, initialize);
		id = createdTemplate.getId();

		log.info("ManagementTemplate: Successfully retrieved Mangement Template Object from database.");
		return id;
	}

	/**
	 * Validates static network references, then applies the update. Like create, it is
	 * synchronized so the duplicate-name check and the write happen as one step on this instance.
	 */
	@Override
	public synchronized void updateManagementTemplate(Template template) {
		validateNetworkConfigRefs(template);
		doUpdateManagementTemplate(template);
	}

	/**
	 * Loads the stored template by the incoming id and rejects the new name if another management
	 * template holds it. It then copies the incoming values onto the stored entity and persists
	 * that entity, not the incoming object.
	 */
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void doUpdateManagementTemplate(Template template) {

		String id = template.getId();
		String name = template.getName();
		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints.add(new ConstraintTuple(TemplateConstraint.ID.getConstraint(), id));
		Template existingTemplate = templateRepository.findTemplate(additionalConstraints, getTemplateReferencesList());
		if (existingTemplate == null) {
			log.error(String.format("ManagementTemplate: Template with name %s does not exist on update", name));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NAME_NOT_FOUND.getErrorCode(), name);
		}
		// The second look-up uses name and type only, with no associations, and with no DEFAULT
		// constraint, so default templates count as name holders too.
		additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints.add(new ConstraintTuple(TemplateConstraint.NAME.getConstraint(), name));
		additionalConstraints.add(new ConstraintTuple(TemplateConstraint.TYPE.getConstraint(), DeviceType.MANAGEMENT.name()));

		// Example: renaming template A to a name held by B finds B, whose id differs, so the
		// update fails. Keeping A's own name finds A itself and the update proceeds.
		Template sameNameTemplate = templateRepository.findTemplate(additionalConstraints, null);
		// Check whether another template already uses the new name

		if ((sameNameTemplate != null) && !sameNameTemplate.getId().equals(id)) {
			log.error(String.format("ManagementTemplate: Template with given name %s already exists", name));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS.getErrorCode(), name);
		} else {
			// No management template holds the new name, so the name is changing; a user-facing
			// message records the old and new names, attributed to updatedBy.
			if (sameNameTemplate == null) {

				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION, FriendlyLogMessage.Category.TEMPLATE_CONF, template.getUpdatedBy(),
						new String[] { "CP_CHANGE_NAME", existingTemplate.getName(), name });
				log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			}

			Set<TemplateData> existingBlobList = existingTemplate.getTemplateData();
			// A stored template with no TemplateData set is reported as a failed operation instead
			// of being updated.
			if (existingBlobList == null) {
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(), name);
			} else {

				// Copy the new template data into the existing one
				template.setCreatedBy(existingTemplate.getCreatedBy());
				template.setCreatedDate(existingTemplate.getCreatedDate());
				// The creation fields were just taken from the stored entity, so copyTemplateInfo
				// writes them back unchanged and an update can't alter who created the template or
				// when.
				copyTemplateInfo(template, existingTemplate);
				// The stored entity, now carrying the incoming values, is what gets persisted.
				templateRepository.updateTemplate(existingTemplate);
				log.info(String.format("ManagementTemplate: Template with given name %s updated successfully", name));
			}
		}
	}

	/**
	 * Lists non-default management templates, narrowed by status when one is given, with the
	 * caller's paging and sorting translated into the repository's Pagination.
	 */
	@Override
	public List<Template> getAllManagementTemplates(TemplateStatus templateStatus, TemplatePagination pagination) {
		List<Template> templateList = null;
		log.info("ManagementTemplate: Fetching all Management Templates from Database");
		// Find the matching template entity
		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints.add(new ConstraintTuple(TemplateConstraint.DEFAULT.getConstraint(), false));
		additionalConstraints.add(new ConstraintTuple(TemplateConstraint.TYPE.getConstraint(), DeviceType.MANAGEMENT.name()));

		if ((templateStatus != null) && (templateStatus.name() != null)) {
			additionalConstraints.add(new ConstraintTuple(TemplateConstraint.STATUS.getConstraint(), templateStatus.name()));
		}

		// get the eagerly fetched pagination object out of the template
		// pagination
		Pagination eagerPagination = null;
		// Without a pagination argument, null is passed to findTemplates.
		if (pagination != null) {
			eagerPagination = new Pagination();
			eagerPagination.setAscending(pagination.isAscending());
			// The sort field is set only when one is given; the repository receives its value()
			// string.
			if (pagination.getSortBy() != null)
				eagerPagination.setSortBy(pagination.getSortBy().value());
			eagerPagination.setOffset(pagination.getOffset());
			eagerPagination.setLimit(pagination.getLimit());
		}

		TemplateListDTO templateListDTO = templateRepository.findTemplates(additionalConstraints, getTemplateReferencesList(), eagerPagination);
		// A null result from the repository yields a null list, not an empty one.
		if (templateListDTO != null) {
			templateList = templateListDTO.getTemplateList();
		}
		log.info("ManagementTemplate: Successfully retrieved Mangement Template Object from database.");
		return templateList;
	}

	/**
	 * Delegates to doDeleteManagementTemplate under this instance's lock and returns the deleted
	 * template's name.
	 */
	@Override
	public synchronized String deleteManagementTemplate(String templateGuid) {
		return doDeleteManagementTemplate(templateGuid);

	}

	/**
	 * Checks in order that the template exists (through getManagementTemplate), that it is not a
	 * default template, that the delete raises no constraint error, and that the id is gone
	 * afterwards. The name is read before deletion so it can still be returned.
	 */
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public synchronized String doDeleteManagementTemplate(String templateGuid) {
		log.info("ManagementTemplate: Trying to delete template " + templateGuid);

		Template template = getManagementTemplate(templateGuid);

		String templateName = template.getName();

		// Cannot delete if the template is marked as default
		if (templateRepository.isTemplateDefault(templateGuid)) {
			// A default template is refused with an empty argument rather than the guid.
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CANNOT_DELETE_DEFAULT_TEMPLATE.getErrorCode(), "");
		}

		// A DataIntegrityViolationException from the delete is logged as a resource in use and
		// reported with the resource-in-use code.
		try {
			// delete it
			templateRepository.deleteTemplateById(templateGuid);
		} catch (DataIntegrityViolationException e) {
			log.error("ManagementTemplate: DB constraint violation exception - Resource in use", e);
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_RESOURCE_IN_USE.getErrorCode(), null);
		}

		// Check to see that the template entry from the database was deleted
		if (templateRepository.isTemplateIdExist(templateGuid)) {
			// Reached when the id still exists after a delete that raised no constraint error; it
			// is reported as a failed operation naming the guid.
			log.error("ManagementTemplate: Delete operation on template ID failed: ID = " + templateGuid);
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(), "Delete Template : " + templateGuid);
		}

		log.info("ManagementTemplate: Successfully deleted template " + template.getName());
		return templateName;
	}

	/**
	 * Only templates of the MANAGEMENT device type count toward the name check.
	 */
	@Override
	public boolean isTemplateNameExist(String templateName) {
		return templateRepository.isTemplateNameExist(templateName, DeviceType.MANAGEMENT);
	}

	/**
	 * Returns default settings / mappings for management template
	 * 
	 * @return - ManagementTemplateDefaultMappings
	 */
	@Override
	public ManagementTemplateDefaultMappings getManagementTemplateDefaultMappings() {
		// Builds two lists: every time zone TimeZoneUtil supplies, keyed by zone id with its
		// display string as value, and a fixed three-entry privilege list.
		ManagementTemplateDefaultMappings mappings = new ManagementTemplateDefaultMappings();

		// Timezones
		SupportedChassisTimeZones timeZones = new SupportedChassisTimeZones();
		// Time-zone errors are logged and swallowed. Entries added before a failure stay, so the
		// zone list may be empty or partial while the privileges are still returned.
		try {
			TimeZoneUtil tzHelper = new TimeZoneUtil();
			List<TimeZoneDto> allZones = tzHelper.getAllSkyhawkTimezones();
			log.info("ManagementTemplate: Total list of timezones:" + allZones.size());
			for (TimeZoneDto currZone : allZones) {
				ChassisTimeZone tz = new ChassisTimeZone();
				tz.setValue(currZone.getDisplayString());
				tz.setKey(currZone.getId());
				timeZones.getChassisTimeZone().add(tz);
			}
		} catch (Exception e) {
			// just return empty
			log.error("ManagementTemplate: Exception using TimeZoneUtil ", e);
		}

		// User Privileges
		SupportedChassisUserPrivileges userPrivileges = new SupportedChassisUserPrivileges();

		// Privilege keys 0, 1 and 2 map to Administrator, Power User and Guest User, in that
		// order.
		ChassisUserPrivilege p1 = new ChassisUserPrivilege();
		p1.setKey(0);
		p1.setValue("Administrator");

		ChassisUserPrivilege p2 = new ChassisUserPrivilege();
		p2.setKey(1);
		p2.setValue("Power User");

		ChassisUserPrivilege p3 = new ChassisUserPrivilege();
		p3.setKey(2);
		p3.setValue("Guest User");

		userPrivileges.getChassisUserPrivilege().add(p1);
		userPrivileges.getChassisUserPrivilege().add(p2);
		userPrivileges.getChassisUserPrivilege().add(p3);

		// set fields into final object
		mappings.setSupportedChassisUserPrivileges(userPrivileges);
		mappings.setSupportedChassisTimeZones(timeZones);

		return mappings;
	}

	// Helper method to save typing on the copy of data values from one object
	// to another
	private void copyTemplateInfo(Template src, Template dest) {
		// Copies src onto dest field by field: name, description, audit fields, profiles, the
		// three credentials, and the three network configs with their types.
		log.info("ManagementTemplate: Copying one Template values to another in order to update a template.");
		dest.setCreatedBy(src.getCreatedBy());
		dest.setCreatedDate(src.getCreatedDate());
		dest.setDescription(src.getDescription());
		dest.setName(src.getName());
		dest.setUpdatedBy(src.getUpdatedBy());
		dest.setUpdatedDate(src.getUpdatedDate());
		dest.setProfiles(src.getProfiles());
		dest.setChassisCredential(src.getChassisCredential());
		dest.setIomCredential(src.getIomCredential());
		dest.setServerCredential(src.getServerCredential());
		dest.setChassisNetworkConfig(src.getChassisNetworkConfig());
		dest.setIomNetworkConfig(src.getIomNetworkConfig());
		dest.setServerNetworkConfig(src.getServerNetworkConfig());
		dest.setChassisNetworkType(src.getChassisNetworkType());
		dest.setIomNetworkType(src.getIomNetworkType());
		dest.setServerNetworkType(src.getServerNetworkType());

		// Example: a default src yields READY whatever its own status; a non-default src with
		// status X yields X.
		if (src.isDefault())
			// For default templates the status is always ready
			dest.setStatus(TemplateStatus.READY);
		else
			dest.setStatus(src.getStatus());

		// The CHASSIS, IDRAC and IOM blobs are handled alike. Each goes through updateXMLBlob when
		// src has TemplateData of that type, and otherwise through setXMLBlob.
		log.info("ManagementTemplate: Setting XML Blobs and updating if necessary");
		// XML blob values are set inside a wrapped TemplateData entity
		// For management template they contain the chassis, idrac and iom
		// Profile.

		// Chassis blob
		if (src.getTemplateData(TemplateDataType.CHASSIS) != null) {
			dest.updateXMLBlob(src.getXMLBlob(TemplateDataType.CHASSIS), TemplateDataType.CHASSIS);
		} else {
			dest.setXMLBlob(src.getXMLBlob(TemplateDataType.CHASSIS), TemplateDataType.CHASSIS);
		}
		// iDrac Blob
		if (src.getTemplateData(TemplateDataType.IDRAC) != null) {
			dest.updateXMLBlob(src.getXMLBlob(TemplateDataType.IDRAC), TemplateDataType.IDRAC);
		} else {
			dest.setXMLBlob(src.getXMLBlob(TemplateDataType.IDRAC), TemplateDataType.IDRAC);
		}
		// IOM Blob
		if (src.getTemplateData(TemplateDataType.IOM) != null) {
			dest.updateXMLBlob(src.getXMLBlob(TemplateDataType.IOM), TemplateDataType.IOM);
		} else {
			dest.setXMLBlob(src.getXMLBlob(TemplateDataType.IOM), TemplateDataType.IOM);
		}

		// Wizard progress is carried over, so the stored template records the incoming page
		// number.
		dest.setWizardPageNumber(src.getWizardPageNumber());
		log.info("ManagementTemplate: Copying complete...");
	}

	// Returns an entity references list for DB look ups
	private List<Reference> getTemplateReferencesList() {
		// A new list is built on each call, naming eight associations: profiles, template data,
		// three credentials and three network configs.
		List<Reference> initialize = new LinkedList<Reference>();
		initialize.add(TemplateReference.PROFILES.getReference());
		initialize.add(TemplateReference.TEMPLATEDATA.getReference());
		initialize.add(TemplateReference.CHASSISCREDENTIAL.getReference());
		initialize.add(TemplateReference.SERVERCREDENTIAL.getReference());
		initialize.add(TemplateReference.IOMCREDENTIAL.getReference());
		initialize.add(TemplateReference.CHASSISNETWORKCONFIG.getReference());
		initialize.add(TemplateReference.SERVERNETWORKCONFIG.getReference());
		initialize.add(TemplateReference.IOMNETWORKCONFIG.getReference());
		return initialize;
	}

	/**
	 * Chassis, server and IOM are checked in that order, each only when its type is STATIC and a
	 * config is attached; the referenced config must then exist and be static. Example: a server
	 * type of STATIC with a config whose isStatic() is false is reported with the
	 * ServerNetworkConfig label, while any other type is not looked up at all.
	 */
	private void validateNetworkConfigRefs(Template template) {
		/* Validate network configs */
		NetworkConfiguration networkConfig = null;

		/* If a static chassis config ref is present,validate it */
		if ((template.getChassisNetworkType() == NetworkConfigType.STATIC) && (template.getChassisNetworkConfig() != null)) {
			// Only the attached reference's id is used; the stored record, not the attached
			// object, decides whether the config is static.
			networkConfig = networkRepository.findById(NetworkConfiguration.class, template.getChassisNetworkConfig().getId());
			if ((networkConfig == null) || (networkConfig.isStatic() == false)) {
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_NETWORKCONFIG_NOT_STATIC_TEMPLATE.getErrorCode(), "ChassisNetworkConfig");
			}
		}

		/* If a static server config ref is present,validate it */
		if ((template.getServerNetworkType() == NetworkConfigType.STATIC) && (template.getServerNetworkConfig() != null)) {
			networkConfig = networkRepository.findById(NetworkConfiguration.class, template.getServerNetworkConfig().getId());
			if ((networkConfig == null) || (networkConfig.isStatic() == false)) {
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_NETWORKCONFIG_NOT_STATIC_TEMPLATE.getErrorCode(), "ServerNetworkConfig");
			}
		}

		/* If a static iom config ref is present,validate it */
		if ((template.getIomNetworkType() == NetworkConfigType.STATIC) && (template.getIomNetworkConfig() != null)) {
			networkConfig = networkRepository.findById(NetworkConfiguration.class, template.getIomNetworkConfig().getId());
			if ((networkConfig == null) || (networkConfig.isStatic() == false)) {
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_NETWORKCONFIG_NOT_STATIC_TEMPLATE.getErrorCode(), "IOMNetworkConfig");
			}
		}
	}

	public TemplateRepository getTemplateRepository() {
		return templateRepository;
	}

	public void setTemplateRepository(TemplateRepository templateRepository) {
		this.templateRepository = templateRepository;
	}

	public NetworkConfigurationRepository getNetworkRepository() {
		return networkRepository;
	}

	public void setNetworkRepository(NetworkConfigurationRepository networkRepository) {
		this.networkRepository = networkRepository;
	}

	public CredentialRepository getCredentialRepository() {
		return credentialRepository;
	}

	public void setCredentialRepository(CredentialRepository credentialRepository) {
		this.credentialRepository = credentialRepository;
	}

}
