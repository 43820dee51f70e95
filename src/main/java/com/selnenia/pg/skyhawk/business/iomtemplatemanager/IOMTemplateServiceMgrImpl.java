package com.selnenia.pg.skyhawk.business.iomtemplatemanager;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.template.TemplateListDTO;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.business.template.entity.TemplateData;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.TemplateDataType;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneDto;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneUtil;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.FabricConnectivityTemplateData;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.ConstraintTuple;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Pagination;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Reference;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.TemplateDTOFinder;
import com.selnenia.pg.skyhawk.iomtemplate.Priviledge;
import com.selnenia.pg.skyhawk.iomtemplate.STPMode;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMSTPMode;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTimeZone;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMUserPrivilege;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SupportedIOMSTPMode;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SupportedIOMTimeZones;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SupportedIOMUserPrivileges;
import com.selnenia.pg.skyhawk.presentation.webservice.template.DTOAssembler;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class IOMTemplateServiceMgrImpl implements IOMTemplateMgr {
	private static final Logger log = Logger
			.getLogger(IOMTemplateServiceMgrImpl.class);
	private TemplateRepository templateRepository;

	/** Copies the data from the DTO object to IOM Template Model Object
	 * @param templateDTO
	 * @return
	 */
	private IOMTemplate convertDtoToModel(Template templateDTO) {

		// Create the IOM template object
		log.info("converting the IOM Template DTO Object to Model object");
		IOMTemplate iomTemplate = new IOMTemplate();
		// copid the IOM Template details from DTO to the Model Template
		DTOAssembler.copyDTOTemplateToModel(templateDTO, iomTemplate);

		// copy the IOM xml blob, to IOM object model
		String xmlString = templateDTO.getXMLBlob(TemplateDataType.IOM);
		if (xmlString != null) {
			IOMTemplateData xmlBlob = convertIOMTemplateStringToModel(xmlString);
			if (xmlBlob != null) {
				iomTemplate.setTemplateData(xmlBlob.getWnmIOMTemplate());
				iomTemplate.setSwitchPurposes(xmlBlob.getSwitchPurpose());
			}
		}
		log.info("conversion completed successfully");
		return iomTemplate;
	}

	@Override
	public IOMTemplateData convertIOMTemplateStringToModel(
			String iomTemplateTemplate) {

		IOMTemplateData retVal = null;

		log.info("\nConverting the existing xml to IOM Template object\n");

		try {

			IOMTemplateData iomTemplate = XmlHelper.xmlToObject(
					iomTemplateTemplate, false, IOMTemplateData.class);
			retVal = iomTemplate;
		} catch (Exception e) {
			log.error("Error while loading ", e);
		}

		return retVal;
	}

	/**
	 * Convert the templateData into a string for storage
	 * @param templateData
	 *            template including switchPurpoese
	 * @return The template string, or null if really bad error
	 */
	@Override
	public String convertModelToString(IOMTemplate templateData) {

		log.info("\nConverting the existing IOMTemplate object to String\n");

		String templateString = null;

		try {

			IOMTemplateData iomTemplateData = new IOMTemplateData();
			iomTemplateData.setSwitchPurpose(templateData.getSwitchPurposes());
			iomTemplateData.setWnmIOMTemplate(templateData.getTemplateData());
			templateString = SkyHawkUtils.objectToString(iomTemplateData);
		} catch (Exception e) {
			log.error("Error while loading ", e);
		}

		return templateString;
	}

	/**
	 * @return the templateRepository
	 */
	public TemplateRepository getTemplateRepository() {
		return templateRepository;
	}

	/**
	 * @param templateRepository
	 *            the templateRepository to set
	 */
	public void setTemplateRepository(TemplateRepository templateRepository) {
		this.templateRepository = templateRepository;
	}

	@Override
	public IOMTemplate getDefaultIOMTemplate() {
		log.info("In IOMTemplateServiceMgrImpl.getDefaultIOMTemplate()");
		IOMTemplate presentationObject = null;

		// setup constraints on data: default flag to true, and look under
		// template type-IOM
		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints
				.add(new ConstraintTuple(
						TemplateDTOFinder.TemplateConstraint.DEFAULT
								.getConstraint(), true));
		additionalConstraints.add(new ConstraintTuple(
				TemplateDTOFinder.TemplateConstraint.TYPE.getConstraint(),
				DeviceType.IOM.name()));

		// import all reference fields
		List<Reference> initialize = new LinkedList<Reference>();
		initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.PROFILES
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA
				.getReference());
		// do not paginate
		Pagination eagerPagination = null;

		// go get the list out of the repository
		TemplateListDTO templateListDTO = templateRepository.findTemplates(
				additionalConstraints, initialize, eagerPagination);
		List<Template> templateList = templateListDTO.getTemplateList();

		// if we have no list, or a list of length 0, kick this off as an
		// exception
		if (templateList == null || templateList.size() == 0) {
			log.error("Exception encountered in getDefaultIOMTemplate()");

			SkyHawkUtils
					.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NAME_NOT_FOUND
									.getErrorCode(), "Default");
		}

		// otherwise continue by making our default template
		presentationObject = convertDtoToModel(templateList.get(0));
		return presentationObject;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public String createIOMTemplate(IOMTemplate iomTemplate) {
		String id = null;
		// Read the name and copy the IOM User Template Data from Model to DTO
		String name = iomTemplate.getName();

		// Create template object to persist and set the data
		Template templateDTO = new Template();

		copyAndStatusModelToDTO(iomTemplate, templateDTO);

		// check if the template with the name already exists
		if (templateRepository.isTemplateNameExist(name, DeviceType.IOM)) {
			log.error(String.format(
					"IOM Template with given name %s already exists", name));
			SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS
							.getErrorCode(), name);
		}
		// create the iom template
		templateRepository.createTemplate(templateDTO);

		// After successfull creation of. Check for the integrity of the data
		// that is added to the database
		if (templateRepository.isTemplateNameExist(name, DeviceType.IOM)) {
			log.info(String.format(
					"IOM Template created successfully. Name = %s", name));

			// since we do not have the id returned, we need to search again for
			// this name
			Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
			additionalConstraints.add(new ConstraintTuple(
					TemplateDTOFinder.TemplateConstraint.NAME.getConstraint(),
					name));
			additionalConstraints
					.add(new ConstraintTuple(
							TemplateDTOFinder.TemplateConstraint.TYPE
									.getConstraint(), DeviceType.IOM.name()));

			// we do not need any other information to be returned
			List<Reference> initialize = null;
			id = templateRepository.findTemplate(additionalConstraints,
					initialize).getId();
		} else {
			log.error(String.format(
					"Cound not find the iom Template with name %s", name));
			SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NAME_NOT_FOUND
							.getErrorCode(), name);
		}

		return id;
	}

	@Override
	public IOMTemplate getIOMTemplate(String templateId) {
		IOMTemplate iomTemplate = null;
		// prepare constraints to be used in the search, i need the full list of
		// fields, and all identifiers
		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints.add(new ConstraintTuple(
				TemplateDTOFinder.TemplateConstraint.ID.getConstraint(),
				templateId));
		// full list of references
		List<Reference> initialize = new LinkedList<Reference>();
		initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.PROFILES
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA
				.getReference());
		Pagination eagerPagination = null;

		// go get it.
		Template templateDTO = templateRepository.findTemplate(
				additionalConstraints, initialize);

		// if we got it, build its model intfc
		if (templateDTO != null) {
			log.info("Successfully retrieved Object from DTO.");
			iomTemplate = convertDtoToModel(templateDTO);
		}

		// if we didnt get a result back, or it came back null, throw an
		// exception
		if (iomTemplate == null) {
			SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND
							.getErrorCode(), "");
		}

		return iomTemplate;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public String deleteIOMTemplate(String templateId) {

		// Get the IOM User Template from model and query using name
		IOMTemplate iom = this.getIOMTemplate(templateId);

		String name = iom.getName();
		if (templateId.equalsIgnoreCase("0") == true) {
			SkyHawkUtils
					.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CANNOT_DELETE_DEFAULT_TEMPLATE
									.getErrorCode(), "0");
		}
		// don't allow deletion of the default template
		else if (templateRepository.isTemplateDefault(templateId)) {
			SkyHawkUtils
					.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CANNOT_DELETE_DEFAULT_TEMPLATE
									.getErrorCode(), "");
		}

		
		try {
		templateRepository.deleteTemplateById(templateId);
		}
		catch( DataIntegrityViolationException d )
		{
			log.error("DB constraint violation exception",d);
			SkyHawkUtils
			.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_RESOURCE_IN_USE
					.getErrorCode(), null);
			
		}
		
		return name;
	}

	@Override
	public List<IOMBriefTemplate> getAllIOMBriefTemplates(
			TemplateStatus templateStatus) {
		log.info("Trying to get all IOM Brief templates...IOMTemplateServiceMgrImpl.getAllIOMBriefTemplates()");
		List<IOMBriefTemplate> iomBriefTemplates = new ArrayList<IOMBriefTemplate>();

		// retrieve all templates except DEFAULT which are DeviceType=IOM

		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints.add(new ConstraintTuple(
				TemplateDTOFinder.TemplateConstraint.DEFAULT.getConstraint(),
				false));
		additionalConstraints.add(new ConstraintTuple(
				TemplateDTOFinder.TemplateConstraint.TYPE.getConstraint(),
				DeviceType.IOM.name()));
		if (templateStatus != null && templateStatus.name() != null) {
			additionalConstraints.add(new ConstraintTuple(
					TemplateDTOFinder.TemplateConstraint.STATUS.getConstraint(),
					templateStatus.name()));
		}

		List<Reference> initialize = new LinkedList<Reference>();
		initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.PROFILES
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA
				.getReference());

		Pagination eagerPagination = null;

		TemplateListDTO templateListDTO = templateRepository.findTemplates(
				additionalConstraints, initialize, eagerPagination);

		// if we have no list, or a list of length 0, kick this off as an
		// exception
		List<Template> templateDTOList = templateListDTO.getTemplateList();
		if (templateDTOList == null || templateDTOList.size() == 0) {
			SkyHawkUtils
					.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND
									.getErrorCode(), "IOM Brief Templates");
		}
		if (templateDTOList != null && templateDTOList.size() > 0) {
			for (Template templateDTO : templateDTOList) {
				IOMBriefTemplate retVal = new IOMBriefTemplate();

				DTOAssembler.copyDTOTemplateToModel(templateDTO, retVal);
				iomBriefTemplates.add(retVal);
			}
		}

		log.info("Successfully obtained brief templates...IOMTemplateServiceMgrImpl.getAllIOMBriefTemplates()");
		return iomBriefTemplates;
	}

	@Override
	public IOMBriefTemplateList getAllIOMBriefTemplates(
			TemplateStatus templateStatus, TemplatePagination pagination) {
		log.info("Trying to get all IOM Brief templates...IOMTemplateServiceMgrImpl.getAllIOMBriefTemplates()");
		IOMBriefTemplateList iomBriefTemplates = new IOMBriefTemplateList();
		List<Template> templateList = null;

		// retrieve all templates except DEFAULT which are DeviceType=IOM

		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints.add(new ConstraintTuple(
				TemplateDTOFinder.TemplateConstraint.DEFAULT.getConstraint(),
				false));

		additionalConstraints.add(new ConstraintTuple(
				TemplateDTOFinder.TemplateConstraint.TYPE.getConstraint(),
				DeviceType.IOM.name()));

		if (templateStatus != null && templateStatus.name() != null) {
			additionalConstraints.add(new ConstraintTuple(
					TemplateDTOFinder.TemplateConstraint.STATUS.getConstraint(),
					templateStatus.name()));
		}

		List<Reference> initialize = new LinkedList<Reference>();
		initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.PROFILES
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA
				.getReference());

		Pagination eagerPagination = null;
		if (pagination != null) {
			eagerPagination = new Pagination();
			eagerPagination.setAscending(pagination.isAscending());
			if (pagination.getSortBy() != null) {
				eagerPagination.setSortBy(pagination.getSortBy().value());
			}
			eagerPagination.setOffset(pagination.getOffset());
			eagerPagination.setLimit(pagination.getLimit());
		}

		TemplateListDTO templateListDTO = templateRepository.findTemplates(
				additionalConstraints, initialize, eagerPagination);
		if (templateListDTO != null) {
			templateList = templateListDTO.getTemplateList();
			iomBriefTemplates.setTotalRecords(templateListDTO
					.getTotalRecords());
		}
		if (templateList != null && templateList.size() > 0) {
			for (Template template : templateList) {
				IOMBriefTemplate retVal = new IOMBriefTemplate();

				DTOAssembler.copyDTOTemplateToModel(template, retVal);
				iomBriefTemplates.getIOMBriefTemplate().add(retVal);
			}
		}

		log.info("Successfully obtained brief templates...IOMTemplateServiceMgrImpl.getAllIOMBriefTemplates()");
		return iomBriefTemplates;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void updateIOMTemplate(IOMTemplate iomTemplate) {
		// get this values from the request param

		String id = iomTemplate.getId();
		String name = iomTemplate.getName();
		Template existingTemplate;

		// need a set of constraints to find this entity
		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		// use the id to find it
		additionalConstraints.add(new ConstraintTuple(
				TemplateDTOFinder.TemplateConstraint.ID.getConstraint(), id));
		// grab all the things
		List<Reference> initialize = new LinkedList<Reference>();
		initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.PROFILES
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA
				.getReference());

		Template template = null;

		// get the template that matches the constraints
		existingTemplate = templateRepository.findTemplate(
				additionalConstraints, initialize);

		// Check if we got an object from the repository get function
		if (existingTemplate == null) {
			log.error(String.format(
					"IOM Template with name %s does not exist on update", name));
			SkyHawkUtils
					.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NAME_NOT_FOUND
									.getErrorCode(), name);
		} else // if template exists for given id
		{
			// need a set of constraints to find this entity
			additionalConstraints = new HashSet<ConstraintTuple>();
			// use the name to help identify this object
			additionalConstraints.add(new ConstraintTuple(
					TemplateDTOFinder.TemplateConstraint.NAME.getConstraint(),
					name));
			additionalConstraints
					.add(new ConstraintTuple(
							TemplateDTOFinder.TemplateConstraint.TYPE
									.getConstraint(), DeviceType.IOM.name()));

			// we don't need to specify other values for references for the
			// template whose name we are "checking"
			initialize = null;
			template = templateRepository.findTemplate(additionalConstraints,
					initialize);

			// Check if no other Template exists with same name and different
			// id
			if (template != null && !template.getId().equals(id)) {
				log.error(String.format(
						"IOM Template with given name %s already exists", name));
				SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS
								.getErrorCode(), name);
			} else {
				// log significant information, like changing the name to
				// something new
				if (template == null) {
					FriendlyLogMessage msg = FriendlyLogMessage
							.createLogMessage(
									FriendlyLogMessage.Severity.INFORMATION,
									FriendlyLogMessage.Category.TEMPLATE_CONF,
									iomTemplate.getLastModifiedBy(),
									new String[] { "IOM_CHANGE_NAME",
											existingTemplate.getName(), name });
					log.log(SpectreLogLevel.USER_FACING_INFO, msg);
				}

				// must have a blob list with exactly one item to be OK
				Set<TemplateData> existingBlobList = existingTemplate
						.getTemplateData();
				if (existingBlobList != null && existingBlobList.size() == 1) {

					// copy the information from the model template to the
					// existing database object
					copyAndStatusModelToDTO(iomTemplate, existingTemplate);

					// update the template in the db
					templateRepository.updateTemplate(existingTemplate);
				} else {
					SkyHawkUtils
							.throwSpectreException(
									SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED
											.getErrorCode(), name);
				}
			}
		}
	}

	/**
	 * Copies IOM attributes and IOM XML data from IOM model Object to DB
	 * 
	 * @param iomTemplate
	 * @param templateDTO
	 */
	private void copyAndStatusModelToDTO(IOMTemplate iomTemplate,
			Template templateDTO) {
		log.info("copying the IOM Template Model Object to DTO object");
		// create a timestamp for this update
		XMLGregorianCalendar timestamp = SpectreUtils.date2Gregorian(SpectreUtils
                .getUTCDate());

		iomTemplate.setDateCreated(timestamp);
		iomTemplate.setDateModified(timestamp);

		// copy the iom template model attributes to database obj
		DTOAssembler.copyModelTemplateToDTO(iomTemplate, templateDTO);

		// set the device type as iom
		templateDTO.setDeviceType(DeviceType.IOM);

		// if credentialsRef or networkRef has no value, set status as
		// incomplete
		if (SpectreUtils.isStringEmpty(iomTemplate.getCredentialsRef())
				|| SpectreUtils.isStringEmpty(iomTemplate.getNetworkConfigRef())) {
			templateDTO.setStatus(TemplateStatus.INCOMPLETE);
		} else {
			templateDTO.setStatus(TemplateStatus.READY);
		}

		// Check if XMLBlob data alredy exists to determine create or update
		// operation
		if (templateDTO.getTemplateData() == null
				|| templateDTO.getTemplateData().size() == 0) {
			// copy the xmlBlob from model to DTO
			String xmlBlob = convertModelToString(iomTemplate);
			templateDTO.setXMLBlob(xmlBlob, TemplateDataType.IOM);

			log.debug("conversion completed successfully");
		} else {
			// copy the xmlBlob from model to DTO
			String xmlBlob = convertModelToString(iomTemplate);
			templateDTO.updateXMLBlob(xmlBlob, TemplateDataType.IOM);
		}

		log.debug("copying completed successfully");
	}

	@Override
	public IOMTemplateDefaultMappings getIOMTemplateDefaultMappings() {
		IOMTemplateDefaultMappings mappings = new IOMTemplateDefaultMappings();

		// create time zone data
		SupportedIOMTimeZones timeZones = new SupportedIOMTimeZones();
		try {
			TimeZoneUtil tzHelper = new TimeZoneUtil();
			List<TimeZoneDto> allZones = tzHelper.getAllSkyhawkTimezones();
			log.info("total list of timezones:" + allZones.size());
			

			for (TimeZoneDto currZone : allZones) {
				IOMTimeZone tz = new IOMTimeZone();
				String displayValue = currZone.getDisplayString();
				tz.setValue(displayValue);
				tz.setKey(currZone.getId());
				timeZones.getIOMTimeZone().add(tz);
			}
		} catch (Exception e) {
			log.error("Exception using TimeZoneUtil ", e);
		}

		// create privilege data
		SupportedIOMUserPrivileges userPrivileges = new SupportedIOMUserPrivileges();
		IOMUserPrivilege superUserPrivilege = new IOMUserPrivilege();
		superUserPrivilege.setKey(Priviledge.SUPERUSER);
		superUserPrivilege.setValue("Super User");

		IOMUserPrivilege powerUserPrivilege = new IOMUserPrivilege();
		powerUserPrivilege.setKey(Priviledge.READWRITE);
		powerUserPrivilege.setValue("Power User");

		IOMUserPrivilege guestUserPrivilege = new IOMUserPrivilege();
		guestUserPrivilege.setKey(Priviledge.READONLY);
		guestUserPrivilege.setValue("Guest User");
		IOMUserPrivilege nonePrivilege = new IOMUserPrivilege();
		nonePrivilege.setKey(Priviledge.SUSPENDED);
		nonePrivilege.setValue("None");

		userPrivileges.getIOMUserPrivilege().add(superUserPrivilege);
		userPrivileges.getIOMUserPrivilege().add(powerUserPrivilege);
		userPrivileges.getIOMUserPrivilege().add(guestUserPrivilege);
		userPrivileges.getIOMUserPrivilege().add(nonePrivilege);

		// create stp model
		SupportedIOMSTPMode stpModel = new SupportedIOMSTPMode();
		IOMSTPMode stpMode1 = new IOMSTPMode();
		stpMode1.setKey(STPMode.RSTP);
		stpMode1.setValue("RSTP");
		IOMSTPMode stpMode2 = new IOMSTPMode();
		stpMode2.setKey(STPMode.STP);
		stpMode2.setValue("STP");
		stpModel.getIOMSTPMode().add(stpMode1);
		stpModel.getIOMSTPMode().add(stpMode2);

		mappings.setSupportedIOMUserPrivileges(userPrivileges);
		mappings.setSupportedIOMTimeZones(timeZones);
		mappings.setSupportedIOMSTPMode(stpModel);
		return mappings;
	}

	@Override
	/**
	 * Returns a list of Fabric Connectivity Templates that use the supplied number
	 * of IOMs.
	 * @param ioms
	 * @return
	 */
	public List<FabricConnectivityTemplate> getFabricConnectivityTemplates(
			Integer ioms) {
		log.debug("getFabricConnectivityTemplates: Entered with " + ioms);
		
		// Build return list
		List<FabricConnectivityTemplate> fctList = new LinkedList<FabricConnectivityTemplate>();
		
		// Look in the DB for the default fabric connectivity templates, include everything
		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints
				.add(new ConstraintTuple(
						TemplateDTOFinder.TemplateConstraint.DEFAULT
								.getConstraint(), true));
		additionalConstraints.add(new ConstraintTuple(
				TemplateDTOFinder.TemplateConstraint.TYPE.getConstraint(),
				DeviceType.FABRIC.name()));
		//get the data
		List<Reference> initialize = new LinkedList<Reference>();
		initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.PROFILES
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA
				.getReference());
		Pagination eagerPagination = null;
		TemplateListDTO templateListDTO = templateRepository.findTemplates(
				additionalConstraints, initialize, eagerPagination);
		List<Template> templateList = templateListDTO.getTemplateList();
		
		//transform to something we can return
		for(Template t: templateList)
			fctList.add(convertFabricDtoToModel(t));
		
		//filter off any without the specified number of connected IOMs
		if(ioms!=null) {
			log.debug("Pruning list to specified ioms " + ioms);
			ListIterator<FabricConnectivityTemplate> it = fctList.listIterator();
			while(it.hasNext()) {
				FabricConnectivityTemplate f = it.next();
				FabricConnectivityTemplateData fctd = f.getTemplateData();
				if(fctd!=null) {
					Integer n = fctd.getNumberOfIOMs();
					if(!ioms.equals(n)) {
						log.debug("Removing entry " + f.getId() + " with " + n + " IOMs");
						it.remove();
					}
				}
			}
		}
		
		log.debug("getFabricConnectivityTemplates: Returning " + fctList);
		return fctList;
	}

	@Override
	public FabricConnectivityTemplate getFabricConnectivityTemplate(String templateId) {
		log.debug("getFabricConnectivityTemplate: Entered with " + templateId);
		FabricConnectivityTemplate fct = null;

		// prepare constraints to be used in the search, i need the full list of
		// fields, and all identifiers
		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints.add(new ConstraintTuple(
				TemplateDTOFinder.TemplateConstraint.ID.getConstraint(),
				templateId));

		// full list of references
		List<Reference> initialize = new LinkedList<Reference>();
		initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.PROFILES
				.getReference());
		initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA
				.getReference());

		// go get it.
		Template templateDTO = templateRepository.findTemplate(
				additionalConstraints, initialize);

		// if we got it, build its model intfc
		if (templateDTO != null) {
			log.info("Successfully retrieved Object from DTO.");
			if(templateDTO.getDeviceType().equals(DeviceType.FABRIC))
				fct = convertFabricDtoToModel(templateDTO);
			else {
				log.warn("Passed invalid id type " + templateDTO.getDeviceType());
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND
						.getErrorCode(), "");
			}
		}

		// if we didnt get a result back, or it came back null, throw an
		// exception
		if (fct == null) {
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND
					.getErrorCode(), "");
		}

		log.debug("getFabricConnectivityTemplate: Returning " + fct);
		return fct;
	}
	
	/** Copies the data from the DTO object to Fabric Connectivity Template Model Object
	 * @param templateDTO
	 * @return
	 */
	private FabricConnectivityTemplate convertFabricDtoToModel(Template templateDTO) {

		// Create the fabric connectivity template object
		log.info("FabricConnectivityTemplate: Converting the Fabric Template DTO Object " + templateDTO + " to Model object");
		FabricConnectivityTemplate fabricConnectivityTemplate = new FabricConnectivityTemplate();
		
		// copy the template details from DTO to the Model Template
		DTOAssembler.copyDTOTemplateToModel(templateDTO, fabricConnectivityTemplate);

		// copy the fabric xml blob, to fabric object model
		String xmlString = templateDTO.getXMLBlob(TemplateDataType.FABRIC);
		if (xmlString != null) {
			FabricConnectivityTemplateData xmlBlob = convertFabricConnectivityTemplateStringToModel(xmlString);
			fabricConnectivityTemplate.setTemplateData(xmlBlob);
		}
		
		log.info("FabricConnectivityTemplate: Conversion completed successfully");
		
		return fabricConnectivityTemplate;
	}
	
	/**
	 * convert the xml template blob to a java object.
	 * @param fabricConnectivityTemplateData - the xml to convert
	 * @return the object, or null if the xml could not be loaded
	 */
	private FabricConnectivityTemplateData convertFabricConnectivityTemplateStringToModel(
			String fabricConnectivityTemplateData) {

		FabricConnectivityTemplateData retVal = null;

		log.info("convertFabricConnectivityTemplateStringToModel: Converting the existing xml " + fabricConnectivityTemplateData + "to Fabric Connectivity Template Data object");

		try {

			retVal = XmlHelper.xmlToObject(fabricConnectivityTemplateData, false, FabricConnectivityTemplateData.class);

		} catch (Exception e) {
			log.error("convertFabricConnectivityTemplateStringToModel: Error while loading " + fabricConnectivityTemplateData + " so returning null", e);
		}

		return retVal;
	}
}
