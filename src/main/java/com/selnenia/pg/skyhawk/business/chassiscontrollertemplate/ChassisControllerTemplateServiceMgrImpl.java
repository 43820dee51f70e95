/*
 * Manages chassis controller templates: it creates, updates, reads, lists and deletes stored
 * templates, and it also builds template data by querying a live chassis. copyAndStatusModelToDTO
 * turns a template model into a Template entity and serializes the chassis settings into an XML
 * blob, and convertDtoToModel reads that blob back into a model. The write methods run in
 * transactions and are synchronized, so concurrent calls on this object cannot slip in between a
 * name check and the write that follows it. Chassis work is handed to the task scheduler as
 * one-shot tasks whose parameters hold XML, and getChassisConnectivityJobResult reads each task's
 * history, or falls back to its parameters, to report progress.
 */
package com.selnenia.pg.skyhawk.business.chassiscontrollertemplate;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.device.ChassisOnboardingService;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.business.template.TemplateListDTO;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.business.template.entity.TemplateData;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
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
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisGeneralConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNTPConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNetworking;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisPowerConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisTimeZone;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUser;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUserPrivilege;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUsers;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.EmailAlertSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.RedundancyPolicyType;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SMTPSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisTimeZones;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisUserPrivileges;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SystemInputPowerCap;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.TrapSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.template.DTOAssembler;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumModularChassisViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ModularChassisViewEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.axis.utils.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The implementation of service Manager of Chassis Controller Template Service
 *
 */
public class ChassisControllerTemplateServiceMgrImpl implements
		ChassisControllerTemplateMgr {

	/**
	 * Logger to be used for logging
	 */
	private static final Logger log = Logger.getLogger(ChassisControllerTemplateServiceMgrImpl.class);
	/**
	 * Template store used by every template lookup and write here. It is set through
	 * setTemplateRepository rather than autowired, so it must be wired before any method runs.
	 */
	private TemplateRepository templateRepository;
	
	/**
	 * Adds and starts the scheduler tasks built by the two scheduling methods below.
	 */
	@Autowired
    private TaskSchedulerMgr taskSchedulerMgr;
	
	/**
	 * Finds the console used to build jobs, and the tasks and execution history read back for
	 * connectivity results. It is autowired and also has a setter.
	 */
	@Autowired
	private TaskSchedulerRepository taskSchedulerRepository;

	/**
	 * Used only by ValidateNetworkConfigIsStatic. It is set only through
	 * setNetworkConfigurationMgr, so it must be injected before any template that carries a
	 * network configuration reference is created or updated.
	 */
	private NetworkConfigurationMgr networkConfigurationMgr;


    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisControllerTemplateMgr
     * #getDefaultChassisControllerTemplate()
     */
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public ChassisControllerTemplate getDefaultChassisControllerTemplate() {
        // Loads the template flagged as default for the chassis type and converts it to the web
        // model. If the appliance's own address is found and the parsed events carry a trap list,
        // one extra trap pointing at this appliance is appended. That trap goes only into the
        // freshly parsed model, so the stored XML blob stays unchanged.
        log.info("In ChassisControllerTemplateServiceMgrImpl.getDefaultChassisControllerTemplate()");
        ChassisControllerTemplate wsdlObject = null;
        
        String applianceIp = null;
        // A failure to find the appliance address is only logged. The default template is still
        // returned, just without the extra trap destination.
        try {
        	applianceIp = Utilities.getApplianceIPAddressOnly();
        }  catch (SocketException se) {
        	log.warn("While getting the default template, could not find appliance IP tp specify ourselves as a SNMP trap destination.");
        }
      
        
        // Filter is the default flag set to true plus device type CHASSIS. No eager references and
        // no pagination are requested.
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        additionalConstraints.add(new ConstraintTuple(
                TemplateConstraint.DEFAULT.getConstraint(), true));
        additionalConstraints.add(new ConstraintTuple(
                TemplateConstraint.TYPE.getConstraint(), DeviceType.CHASSIS
                        .name()));
        List<Reference> initialize = null;
        Pagination eagerPagination = null;
        TemplateListDTO templateListDTO = templateRepository
                .findTemplates(additionalConstraints, initialize, eagerPagination);
        
        List<Template> templateList = templateListDTO.getTemplateList(); 
        // A null list is reported through throwSpectreException as a not-found error naming the
        // default template. Otherwise the first entry is taken as the default.
        if (templateList == null) {
            SkyHawkUtils
                    .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NAME_NOT_FOUND
                            .getErrorCode(), "Default");
        }
        wsdlObject = convertDtoToModel(templateList.get(0));
        
        // Each level is checked because the blob may be absent or may fail to parse, which leaves
        // the template data or the events null.
        if (wsdlObject.getTemplateData() != null && wsdlObject.getTemplateData().getChassisControllerEvents() != null ) {
        	if (wsdlObject.getTemplateData().getChassisControllerEvents().getTrapSettings() != null) {
        		if (applianceIp != null) {
        			// The new trap uses the community string public and the appliance address as
        			// its destination, and it is added after any traps the template already lists.
        			TrapSettings e = new TrapSettings();
                    e.setCommunityString("public");
                    e.setDestination(applianceIp);
                    wsdlObject.getTemplateData().getChassisControllerEvents().getTrapSettings().add(e);
                }
            }
        }
        
        return wsdlObject;
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.
     * ChassisControllerTemplateMgr#checkIfChassisTemplateNameExists(java.lang
     * .String )
     */
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean checkIfChassisTemplateNameExists(String sName) {
        // The name check is limited to the chassis device type, so a template of another type with
        // the same name does not count as a match.
        if (templateRepository.isTemplateNameExist(sName,
                DeviceType.CHASSIS)) {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.
     * ChassisControllerTemplateMgr
     * #createChassisControllerTemplate(com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate
     * )
     */
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public synchronized String createChassisControllerTemplate(
            ChassisControllerTemplate chassisTemplate) {
    	// Order of steps: validate the network configuration, copy the model into a new entity,
    	// reject a name already used by a chassis template, insert the entity, then look it up
    	// again by name and type to return the stored id. The caller's model is also changed,
    	// because its created and modified dates are stamped during the copy.
    	String id = null;
        String name = chassisTemplate.getName();
        // A referenced network configuration that is not static is rejected before anything is
        // copied or written.
        if (!ValidateNetworkConfigIsStatic(chassisTemplate)) {
            SkyHawkUtils
                    .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_NETWORKCONFIG_NOT_STATIC_TEMPLATE
                            .getErrorCode(), "");
        }
        Template templateDTO = new Template();
        // Fills the entity, derives its status from the credentials reference and writes the
        // chassis XML blob through setXMLBlob, since a new entity has no template data yet.
        copyAndStatusModelToDTO(chassisTemplate, templateDTO);
        //
        // Throw exception if template already exists
        //
        if (templateRepository.isTemplateNameExist(name,
                DeviceType.CHASSIS)) {
            log.error(String.format(
                    "Chassis Template with given name %s already exists", name));
            SkyHawkUtils
                    .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS
                            .getErrorCode(), name);
        }

        // The result of createTemplate is not used. The id is taken from a lookup by name and type
        // once the insert has run.
        templateRepository.createTemplate(templateDTO);
		
		// This re-check confirms the insert. If the name cannot be found, the caller gets a
		// not-found error instead of an id.
		if (templateRepository.isTemplateNameExist(name,
                DeviceType.CHASSIS)) {
			log.info(String.format("Chassis Controller Template created successfully. Name = %s", name));
            Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
            additionalConstraints.add(new ConstraintTuple(
                    TemplateConstraint.NAME.getConstraint(), name));
            additionalConstraints.add(new ConstraintTuple(
                    TemplateConstraint.TYPE.getConstraint(), DeviceType.CHASSIS
                            .name()));
            List<Reference> initialize = null;
            id = templateRepository.findTemplate(additionalConstraints,
                    initialize).getId();
		} else {
			log.error(String.format("Cound not find the chassis Template with name %s", name));
			SkyHawkUtils
            .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NAME_NOT_FOUND
                    .getErrorCode(), name);
		}
		return id;
        
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.
     * ChassisControllerTemplateMgr
     * #updateChassisControllerTemplate(com.selnenia.pg.skyhawk.presentation.
     * webservice.chassiscontrollertemplate.model.ChassisControllerTemplate)
     */
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public synchronized void updateChassisControllerTemplate(
            ChassisControllerTemplate chassisTemplate) {
        // Updates an existing chassis template found by id, in this order: check that the network
        // configuration is static, load the existing entity, reject a name held by a different
        // chassis template, then copy the model over the loaded entity and save it.
        String id = chassisTemplate.getId();
        String name = chassisTemplate.getName();

        // Same static-network check as in create, run before the existing template is loaded.
        if (!ValidateNetworkConfigIsStatic(chassisTemplate)) {
            SkyHawkUtils
                    .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_NETWORKCONFIG_NOT_STATIC_TEMPLATE
                            .getErrorCode(), "");
        }
        
        // The existing template is looked up by id alone, with no device type constraint.
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        additionalConstraints.add(new ConstraintTuple(
                TemplateConstraint.ID.getConstraint(), id));
        // Credentials, network configuration, profiles and template data are loaded eagerly, so
        // the entity's template data set can be counted and overwritten further down.
        List<Reference> initialize = new LinkedList<Reference>();
        initialize.add(TemplateReference.CREDENTIAL.getReference());
        initialize.add(TemplateReference.NETWORKCONFIG.getReference());
        initialize.add(TemplateReference.PROFILES.getReference());
        initialize.add(TemplateReference.TEMPLATEDATA.getReference());
        Template existingTemplate = templateRepository.findTemplate(
                additionalConstraints, initialize);
        //
        // Throw exception if template does not exist
        //
        if (existingTemplate == null) {
            log.error(String.format(
                    "Chassis Template with name %s does not exist on update",
                    name));
            SkyHawkUtils
                    .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NAME_NOT_FOUND
                            .getErrorCode(), name);
        } else {
            // Second lookup, by the requested name within the chassis type, to find a conflict
            // with some other template.
            additionalConstraints = new HashSet<ConstraintTuple>();
            additionalConstraints.add(new ConstraintTuple(
                    TemplateConstraint.NAME.getConstraint(), name));
            additionalConstraints.add(new ConstraintTuple(
                    TemplateConstraint.TYPE.getConstraint(), DeviceType.CHASSIS
                            .name()));
            initialize = null;
            Template sameNameTemplate = templateRepository.findTemplate(
                    additionalConstraints, initialize);
            // Example: renaming id 5 to B fails when B belongs to id 7. It passes when B belongs
            // to id 5 itself, or when no chassis template is named B.
            if (sameNameTemplate != null
                    && !sameNameTemplate.getId().equals(id)) {
                log.error(String.format(
                        "Chassis Template with given name %s already exists",
                        name));
                SkyHawkUtils
                        .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS
                                .getErrorCode(), name);
            } else {
                // No template carries the requested name, so the name is changing. A user-facing
                // message records the old name, the new name and the last modifier taken from the
                // model.
                if (sameNameTemplate == null) {
                    FriendlyLogMessage msg = FriendlyLogMessage
                            .createLogMessage(
                                    FriendlyLogMessage.Severity.INFORMATION,
                                    FriendlyLogMessage.Category.TEMPLATE_CONF,
                                    chassisTemplate.getLastModifiedBy(),
                                    new String[] { "CP_CHANGE_NAME",
                                            existingTemplate.getName(),
                                            name });
                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                }

                // The update goes ahead only when the loaded entity holds exactly one template
                // data entry. Zero entries, several entries or a null set give a general
                // operation-failed error.
                Set<TemplateData> existingBlobList = existingTemplate
                        .getTemplateData();
                if (existingBlobList != null && existingBlobList.size() == 1) {
                    // Because the entity already has data, the copy takes the updateXMLBlob path.
                    // The status is recomputed from the credentials reference, and both date
                    // fields are restamped with the current time.
                    copyAndStatusModelToDTO(chassisTemplate, existingTemplate);
                    templateRepository.updateTemplate(existingTemplate);
                } else {
                    SkyHawkUtils
                            .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED
                                    .getErrorCode(), name);
                }
            }
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.
     * ChassisControllerTemplateMgr
     * #getChassisControllerTemplate(java.lang.String)
     */
    public ChassisControllerTemplate getChassisControllerTemplate(
            String templateId) {
        // Reads one template by id, with credentials, network configuration, profiles and template
        // data loaded eagerly, and converts it to the web model. An unknown id gives a
        // template-id-not-found error. Unlike the write methods, this one carries no transactional
        // annotation.
        ChassisControllerTemplate chassisTemplate = null;
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        additionalConstraints.add(new ConstraintTuple(
                TemplateConstraint.ID.getConstraint(), templateId));
        List<Reference> initialize = new LinkedList<Reference>();
        initialize.add(TemplateReference.CREDENTIAL.getReference());
        initialize.add(TemplateReference.NETWORKCONFIG.getReference());
        initialize.add(TemplateReference.PROFILES.getReference());
        initialize.add(TemplateReference.TEMPLATEDATA.getReference());
        Template templateDTO = templateRepository.findTemplate(
                additionalConstraints, initialize);
        if (templateDTO != null) {
            log.info("Successfully retrieved Chassis Controller Object from DTO.");
            chassisTemplate = convertDtoToModel(templateDTO);
        } else {
            SkyHawkUtils
                    .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND
                            .getErrorCode(), templateId);
        }
        return chassisTemplate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.
     * ChassisControllerTemplateMgr#deleteChassisControllerTemplate (java.lang
     * .String)
     */
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public synchronized String deleteChassisControllerTemplate(String templateId) {
        // Deletes a chassis template by id and returns its name. The template is loaded first, so
        // an unknown id fails before any deletion and the name is still at hand once the row is
        // gone.
        log.debug("deleteChassisControllerTemplate "+templateId);
        ChassisControllerTemplate chassisTemplate = getChassisControllerTemplate(templateId);
        // Id 0 is refused outright. Any other id that the repository flags as default is refused
        // with the same cannot-delete-default error.
        if (templateId.equalsIgnoreCase("0")) {
            SkyHawkUtils
                    .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CANNOT_DELETE_DEFAULT_TEMPLATE
                            .getErrorCode(), "");
        	
        } else if (templateRepository.isTemplateDefault(templateId)) {
        	SkyHawkUtils
			.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CANNOT_DELETE_DEFAULT_TEMPLATE
					.getErrorCode(), "");
        }
        String name = chassisTemplate.getName();
        // A DataIntegrityViolationException from the delete is logged and reported as a
        // resource-in-use error instead of being passed on.
        try {
            templateRepository.deleteTemplateById(templateId);
        } catch (DataIntegrityViolationException e) {
            log.error("DB constraint violation exception", e);
            SkyHawkUtils
                    .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_RESOURCE_IN_USE
                            .getErrorCode(), null);
        }
        //
        // Throw exception if ID is still in the repository
        //
        if (templateRepository.isTemplateIdExist(templateId)) {
            // Reached only when the id still exists after the delete call, which is reported as a
            // general operation failure naming the id.
            log.error("Delete operation on template ID failed: ID = " + templateId);
            SkyHawkUtils
                    .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED
                            .getErrorCode(), "Delete Template : " + templateId);
        }
        // The name comes from the template loaded before deletion.
        return name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.
     * ChassisControllerTemplateMgr
     * #getAllChassisControllerBriefTemplates(TemplateStatus, TemplatePagination)
     */
    public ChassisControllerBriefTemplateList getAllChassisControllerBriefTemplates(
            TemplateStatus templateStatus, TemplatePagination pagination) {

        // Lists non-default chassis templates as brief models, optionally filtered by status and
        // paged. The total record count comes from the repository result, not from the size of the
        // returned page.
        ChassisControllerBriefTemplateList briefTemplateList = new ChassisControllerBriefTemplateList();
        List<Template> templateList = null;
        Set<ConstraintTuple> additionalConstraints = new HashSet<>();
        // Default templates are excluded here. They are served by
        // getDefaultChassisControllerTemplate instead.
        additionalConstraints.add(new ConstraintTuple(
                TemplateConstraint.DEFAULT.getConstraint(), false));
        additionalConstraints.add(new ConstraintTuple(
                TemplateConstraint.TYPE.getConstraint(), DeviceType.CHASSIS
                        .name()));
        // A null status means no status filter, so templates of every status are listed.
        if (templateStatus != null && templateStatus.name() != null) {
            additionalConstraints.add(new ConstraintTuple(
                    TemplateConstraint.STATUS.getConstraint(), templateStatus
                            .name()));
        }
        List<Reference> initialize = new LinkedList<Reference>();
        initialize.add(TemplateReference.CREDENTIAL.getReference());
        initialize.add(TemplateReference.NETWORKCONFIG.getReference());
        initialize.add(TemplateReference.PROFILES.getReference());
        initialize.add(TemplateReference.TEMPLATEDATA.getReference());
        Pagination eagerPagination = null;
        // The web pagination is copied field by field into the finder's Pagination. A null
        // pagination is passed through as null, and a missing sort key leaves the finder's sort
        // field unset.
        if (pagination != null) {
            eagerPagination = new Pagination();
            eagerPagination.setAscending(pagination.isAscending());
            if (pagination.getSortBy() != null) {
                eagerPagination.setSortBy(pagination.getSortBy().value());
            }
            eagerPagination.setOffset(pagination.getOffset());
            eagerPagination.setLimit(pagination.getLimit());
        }
        TemplateListDTO templateListDTO = templateRepository
            .findTemplates(additionalConstraints, initialize, eagerPagination);
        // A null repository result gives an empty list with a total of zero.
        if (templateListDTO != null) {
        	briefTemplateList.setTotalRecords(templateListDTO.getTotalRecords());
            templateList = templateListDTO.getTemplateList();
        } else {
        	briefTemplateList.setTotalRecords(0);
        }

        // Brief entries get only the common template fields. The XML blob is not parsed for them.
        if (templateList != null && templateList.size() > 0) {
            for (Template template : templateList) {
                ChassisControllerBriefTemplate retVal = new ChassisControllerBriefTemplate();
                DTOAssembler.copyDTOTemplateToModel(template, retVal);

                briefTemplateList.getChassisControllerBriefTemplate().add(
                        retVal);
            }
        }

        return briefTemplateList;
    }

    /**
     * Converts Chassis Controller DTOTemplate to Model Controller Template
     * object
     * 
     * @param templateDTO
     * @return ChassisControllerTemplate
     */
    private ChassisControllerTemplate convertDtoToModel(Template templateDTO) {
        // Copies the shared template fields, forces the device type to CHASSIS and parses the
        // chassis XML blob into template data. With no chassis blob, or with a blob that fails to
        // parse, the model's template data stays null.
        log.info("Converting Chassis Controller DTO object into Model Object");
        ChassisControllerTemplate retVal = new ChassisControllerTemplate();
        DTOAssembler.copyDTOTemplateToModel(templateDTO, retVal);
        retVal.setDeviceType(DeviceType.CHASSIS);
        // Only the blob stored under the CHASSIS data type is read. Blobs of other data types on
        // the same entity are ignored.
        String xmlBlob = templateDTO.getXMLBlob(TemplateDataType.CHASSIS);
        if (xmlBlob != null) {
            retVal.setTemplateData(convertXMLToModel(xmlBlob));
        }
        log.info("Conversion completed successfully");
        return retVal;
    }

    /**
     * Converts the current XML blob to Generated JAXB Objects specific to
     * Chassis Controller Template
     * 
     * @param templateXML
     * @return ChassisControllerTemplateData
     */
    private ChassisControllerTemplateData convertXMLToModel(String templateXML) {
    	
        // Parses the blob into ChassisTemplateData and returns it as
        // ChassisControllerTemplateData.
        ChassisControllerTemplateData retVal = null;
        log.info("Converting the existing xml to Chassis Template file");

        // Any exception is logged and null is returned, so a blob that cannot be parsed yields a
        // template without data rather than an error.
        try {
            ChassisTemplateData chassisTemplate = XmlHelper
                    .xmlToObject(templateXML, false,
                            ChassisTemplateData.class);
            retVal = chassisTemplate;
        } catch (Exception e) {
            log.error("Error while loading ",e);
        }
        return retVal;
    }

    /**
     * Converts the Chassis Template Controller Generated JAXB Objects to String
     * 
     * @param templateData
     * @return String
     */
    public String convertModelToString(ChassisControllerTemplateData templateData) {
        // Serializes template data for storage. On any exception it logs the error and returns
        // null, and the callers store that null as the chassis blob.
        log.info("Converting the existing Chassis Template object to String");
        String templateString = null;
        try {
        	
        	// convertObject wraps the model data in ChassisTemplateData before serialization, the
        	// same type that convertXMLToModel parses back.
        	ChassisTemplateData templateDataObject = ChassisTemplateData.convertObject(templateData);
        	
            templateString = SkyHawkUtils.objectToString(templateDataObject);
        } catch (Exception e) {
            log.error("Error while loading ",e);
        }
        return templateString;
    }

    /**
     * Copies Chassis Controller Template Object into the DTO
     * 
     * @param chassisTemplate
     * @param templateDTO
     */
    private void copyAndStatusModelToDTO(
            ChassisControllerTemplate chassisTemplate, Template templateDTO) {
        // Copies a model into a Template entity, sets the derived status and writes the chassis
        // XML blob. Used for both new entities and loaded ones.
        log.info("copying the Chassis Template Model Object to DTO object");

        // A single UTC instant is used for both dates, and it is set on the model before the copy
        // so the entity receives it.
        XMLGregorianCalendar timestamp = SpectreUtils.date2Gregorian(SpectreUtils.getUTCDate());

        /*
         * Set Created and Modified Dates on the model being copied to DTO
         */
        chassisTemplate.setDateCreated(timestamp);
        chassisTemplate.setDateModified(timestamp);
        DTOAssembler.copyModelTemplateToDTO(chassisTemplate, templateDTO);
        templateDTO.setDeviceType(DeviceType.CHASSIS);

        // Status rule: an empty credentials reference gives INCOMPLETE, and any other value gives
        // READY.
        if (SpectreUtils.isStringEmpty(chassisTemplate.getCredentialsRef())) {
            templateDTO.setStatus(TemplateStatus.INCOMPLETE);
        } else {
            templateDTO.setStatus(TemplateStatus.READY);
        }
        // An entity with a null or empty template data set gets a new chassis blob through
        // setXMLBlob. An entity that already has data gets its chassis blob replaced through
        // updateXMLBlob.
        if (templateDTO.getTemplateData() == null
                || templateDTO.getTemplateData().size() == 0) {
            String xmlBlob = convertModelToString(chassisTemplate
                    .getTemplateData());
            templateDTO.setXMLBlob(xmlBlob, TemplateDataType.CHASSIS);
            log.debug("conversion completed successfully");
        } else {
            ChassisControllerTemplateData templateData = chassisTemplate
                    .getTemplateData();
            String xmlBlob = convertModelToString(templateData);
            templateDTO.updateXMLBlob(xmlBlob, TemplateDataType.CHASSIS);
        }
        log.debug("copying completed successfully");
    }

    /**
     * @return the repository
     */
    public TemplateRepository getTemplateRepository() {
        return templateRepository;
    }

    /**
     * @param repository
     *            the repository to set
     */
    public void setTemplateRepository(TemplateRepository repository) {
        this.templateRepository = repository;
    }

    /**
     * Builds lookup lists for clients: every supported time zone, and three fixed user privileges.
     * If TimeZoneUtil throws, the error is logged and whatever time zones were gathered so far,
     * possibly none, are still returned.
     */
    @Override
    public ChassisControllerTemplateDefaultMappings getChassisControllerTemplateDefaultMappings() {
        ChassisControllerTemplateDefaultMappings mappings = new ChassisControllerTemplateDefaultMappings();
        SupportedChassisTimeZones timeZones = new SupportedChassisTimeZones();
        try {
        	TimeZoneUtil tzHelper = new TimeZoneUtil();
        	List<TimeZoneDto> allZones = tzHelper.getAllSkyhawkTimezones();
        	log.info("total list of timezones:" + allZones.size());
        	// Each zone becomes a ChassisTimeZone whose key is the zone id and whose value is its
        	// display string, in the order TimeZoneUtil returns them.
        	for (TimeZoneDto currZone : allZones) {
        		ChassisTimeZone tz = new ChassisTimeZone();
        		tz.setValue(currZone.getDisplayString());
        		tz.setKey(currZone.getId());
        		timeZones.getChassisTimeZone().add(tz);
        	}
        }
        catch (Exception e) {
        	log.error("Exception using TimeZoneUtil ", e);
        }
         
        // Privilege keys are 0 for Administrator, 1 for Power User and 2 for Guest User, and the
        // list keeps that order.
        SupportedChassisUserPrivileges userPrivileges = new SupportedChassisUserPrivileges();
        ChassisUserPrivilege adminPrivilege = new ChassisUserPrivilege();
        adminPrivilege.setKey(0);
        adminPrivilege.setValue("Administrator");
        ChassisUserPrivilege powerUserPrivilege = new ChassisUserPrivilege();
        powerUserPrivilege.setKey(1);
        powerUserPrivilege.setValue("Power User");
        ChassisUserPrivilege guestPrivilege = new ChassisUserPrivilege();
        guestPrivilege.setKey(2);
        guestPrivilege.setValue("Guest User");
        ChassisUserPrivilege noAccessPrivilege = new ChassisUserPrivilege();
        userPrivileges.getChassisUserPrivilege().add(adminPrivilege);
        userPrivileges.getChassisUserPrivilege().add(powerUserPrivilege);
        userPrivileges.getChassisUserPrivilege().add(guestPrivilege);
        
        mappings.setSupportedChassisUserPrivileges(userPrivileges);
        mappings.setSupportedChassisTimeZones(timeZones);
        
        return mappings;
    }

    /**
     * Serializes the requested chassis list to XML as the job parameter, schedules a connectivity
     * job and returns the task id as a string.
     */
    @Override
    public String getChassisConnectivity(ChassisConnectivity chassisList, String jobOwner) {
    	
    	// Starts empty, so if serialization fails the exception is only printed and the job is
    	// still scheduled with an empty parameter.
    	String parameterForJob = "";
        try {
        	parameterForJob = SkyHawkUtils.objectToString(chassisList);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        
        long jobId = scheduleCheckChassisConnectivityJob(parameterForJob, jobOwner);
    	return Long.toString(jobId);
    }

    /**
     * Reports per-chassis results for a connectivity job by task id. A non-numeric id makes
     * Long.parseLong throw NumberFormatException. Results come from the detail rows of the first
     * execution history entry. When there are no such rows, the chassis list is read back from the
     * task parameters and every entry is reported as pending.
     */
    @Override
    public List<com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse> getChassisConnectivityJobResult(String jobID) {
    	Task connectivityCheckTask = null;
    	// The string job id returned by getChassisConnectivity is turned back into the numeric
    	// task id.
    	connectivityCheckTask = taskSchedulerRepository.findTaskById(Long.parseLong(jobID));
    	
    	if (connectivityCheckTask != null) {
    		List<TaskExecutionHistory> teh = connectivityCheckTask.getTaskExecutionHistory();
    		List<TaskExecutionDetailHistory> subTaskResults = null;
    		
    		List<com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse> result = null;
    		
    		// Only the first execution history entry is read, and its detail rows hold one result
    		// per chassis.
    		Iterator iterator = teh.iterator();
    		TaskExecutionHistory currentTeh = null;
    		if (iterator.hasNext()) {
    			currentTeh = (TaskExecutionHistory)iterator.next();
    			subTaskResults = taskSchedulerRepository.getTaskExecutionHistoryDetails(currentTeh.getId());
    		}
    		
    		result = new ArrayList<com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse>();
    		// With no history entry or no detail rows, control goes to the parameter fallback
    		// below.
    		if (subTaskResults != null && (!subTaskResults.isEmpty())) {
    			for (TaskExecutionDetailHistory currentSubTask : subTaskResults) {
    				String status = currentSubTask.getExecutionDetail();
    				com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse currentResult = null;
    				// A detail row with stored XML is parsed into a response. A row without it is
    				// still running, so a placeholder is returned instead, with status Collecting
    				// data, severity PENDING_INVENTORY and the device's getIdracIP value.
    				if (status != null) {
    					currentResult = convertConnectivityCheckResponseXMLToModel(status);
    					status = null;
    				    result.add(currentResult);
    				} else {
    					currentResult = new com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse();
    					currentResult.setChassisIP(currentSubTask.getDevice().getIdracIP());
    					currentResult.setChassisStatus("Collecting data");
    					currentResult.setChassisStatusDescription("Collecting data");
    					currentResult.setChassisStatusSeverity(OperationalStatus.PENDING_INVENTORY);
    					currentResult.setNumberOfSupportedIOM(null);
    					result.add(currentResult);
    				}
    				
    			}
    		} else {
    			// Nothing has been recorded yet, so the XML that getChassisConnectivity saved as
    			// task parameters is parsed back. Example: a job for two hosts with no detail rows
    			// returns two Pending retrieval entries, one per host, in stored order.
    			String jobParameter = connectivityCheckTask.getParameters();
    			ChassisConnectivity chassisList = XmlHelper.xmlToObject(jobParameter, false, ChassisConnectivity.class);
    			for (String currentChassis : chassisList.getIporHostname()) {
    				com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse currentResponse = new com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse();
    				currentResponse.setChassisIP(currentChassis);
    				currentResponse.setChassisStatus("Pending retrieval");
    				currentResponse.setChassisStatusDescription("Pending retrieval");
    				currentResponse.setChassisStatusSeverity(OperationalStatus.PENDING_INVENTORY);
    				currentResponse.setNumberOfSupportedIOM(null);
    				result.add(currentResponse);
    			}
	
    		}
    		
    		return result;
    	}
		// Task not found: the exception carries this fixed error ID and the job id as its only
		// attribute.
		RuntimeSpectreException e = new RuntimeSpectreException();
		e.setErrorID(200007);
		e.addAttribute(jobID);
		throw e;
    }
    
    /**
     * Parses one stored connectivity result into the web model type, using the
     * ConnectivityCheckResponse type from this package. Any parse exception is logged and null is
     * returned.
     */
    private com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse convertConnectivityCheckResponseXMLToModel(String responseXML) {
        com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse retVal = null;
        log.info("Converting the existing xml to Chassis Template file");

        try {
        	ConnectivityCheckResponse response = XmlHelper
                    .xmlToObject(responseXML, false,
                    		ConnectivityCheckResponse.class);
            retVal = response;
        } catch (Exception e) {
            log.error("Error while loading ",e);
        }
        return retVal;
        
    }

    /**
     * Creates and starts a one-shot chassis connectivity task. The console is looked up by a fixed
     * network address, a default job for that console is built and converted into a task entity,
     * and the XML parameters are stored on the task so getChassisConnectivityJobResult can fall
     * back to them later.
     */
    private long scheduleCheckChassisConnectivityJob(String parameters, String jobOwner) 
    {    	
    	try {
	    	Job job = null;
	        Task task = null;
	        
	        // A null console makes the next line throw, which the catch below turns into a
	        // scheduler error.
	        Console skyhawkConsole = taskSchedulerRepository.findConsoleByNetworkAddress("dummy_vcenter_for_skyhawk");
        	job = TaskDTOAssembler.createDefaultJob(skyhawkConsole.getNetworkAddress(), JobType.SH_CHASSIS_CONNECTIVITY);
        	
        	// The job id and every target id are cleared so that new ones are assigned when the
        	// task is added.
        	job.setId(null);
        	job.setOwner(jobOwner);
        	job.setConsoleId(skyhawkConsole.getId());
            List<JobTarget> jobTargets = job.getJobTarget();
            for (JobTarget jt : jobTargets) {
            	jt.setJobTargetId(null);
            }
        	// getEntityForJob turns the job into the Task entity the scheduler stores. Type, name,
        	// description and parameters are then set on that entity.
        	task = TaskDTOAssembler.getEntityForJob(job);
            TaskType taskType = new TaskType();
            taskType.setName(TaskTypeEnum.SH_CHASSIS_CONNECTIVITY);
            taskType.setId(TaskTypeEnum.SH_CHASSIS_CONNECTIVITY.getId());
            task.setTaskType(taskType);
            task.setName(InfrastructureDeviceUtils.getTaskName(TaskTypeEnum.SH_CHASSIS_CONNECTIVITY, parameters));
            task.setDescription(InfrastructureDeviceUtils.getTaskDescription(TaskTypeEnum.SH_CHASSIS_CONNECTIVITY, parameters));
            // The task is enabled and given no recurring schedule.
            task.setParameters(parameters);
            task.setDisabled(false);
            task.setSchedule(null);
            long taskId = taskSchedulerMgr.addTask(task);
            // scheduleTask is called only for a non-negative id. A negative id is still returned
            // to the caller without being scheduled.
            if (taskId >= 0) {
            	taskSchedulerMgr.scheduleTask(taskId);
            }
            return taskId;
    	} catch (Exception e) {
            // Any failure is logged and replaced by a RuntimeSpectreException with the scheduler
            // error code. The original cause is not attached to it.
            log.error("Error creating task ", e);
            RuntimeSpectreException rse = new RuntimeSpectreException();
            rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode());
            throw rse;    		
    	}
    }
    
    /**
     * Runs the same steps as scheduleCheckChassisConnectivityJob, but builds a reference-device
     * job and task type and stores jobParams as the task parameters. It returns the task id,
     * schedules it only when the id is non-negative, and maps any failure to the scheduler error
     * code.
     */
    @Override
    public long scheduleCreateChassisControllerTemplateFromReferenceJob(String jobParams, String jobOwner) 
    {    	
    	try {
	    	Job job = null;
	        Task task = null;
	        
	        // The console is found by the same fixed network address that the connectivity job
	        // uses.
	        Console skyhawkConsole = taskSchedulerRepository.findConsoleByNetworkAddress("dummy_vcenter_for_skyhawk");
        	job = TaskDTOAssembler.createDefaultJob(skyhawkConsole.getNetworkAddress(), JobType.SH_REFERENCE_DEVICE);
        	job.setId(null);
        	job.setOwner(jobOwner);
        	job.setConsoleId(skyhawkConsole.getId());
            List<JobTarget> jobTargets = job.getJobTarget();
            for (JobTarget jt : jobTargets) {
            	jt.setJobTargetId(null);
            }
        	task = TaskDTOAssembler.getEntityForJob(job);
          
        	TaskType taskType = new TaskType();
            taskType.setName(TaskTypeEnum.SH_REFERENCE_DEVICE);
            taskType.setId(TaskTypeEnum.SH_REFERENCE_DEVICE.getId());
            task.setTaskType(taskType);
            task.setName(InfrastructureDeviceUtils.getTaskName(TaskTypeEnum.SH_REFERENCE_DEVICE, jobParams));
            task.setDescription(InfrastructureDeviceUtils.getTaskDescription(TaskTypeEnum.SH_REFERENCE_DEVICE, jobParams));
            task.setParameters(jobParams);
            task.setDisabled(false);
            task.setSchedule(null);
            long taskId = taskSchedulerMgr.addTask(task);
            if (taskId >= 0) {
            	taskSchedulerMgr.scheduleTask(taskId);
            }
            return taskId;
    	} catch (Exception e) {
            log.error("Error creating task ", e);
            RuntimeSpectreException rse = new RuntimeSpectreException();
            rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode());
            throw rse;    		
    	}
    }
    
    
    /**
     * Reports a named progress step on the subtask. When either the subtask or the device is null,
     * the step is skipped, so the reference import can run without task tracking.
     */
    private void UpdateTaskStep(SpectreBaseSubTask task, Device device, String... attribs)
    {
    	if (task == null || device == null) {
    		return;
    	}

		task.updateTaskStep(device, attribs);
    }
    
    /**
     * Reads a live chassis using the session's address and credentials, and replaces the
     * template's data with what the chassis reports. A chassis view command supplies the location
     * fields, and a series of configuration queries return XML that getValue searches for the text
     * between a tag pair. Exceptions from these calls propagate. The template is changed only in
     * memory and nothing is saved here.
     */
    @Override
    public void updateChassisControllerTemplateFromReference(
            ChassisControllerTemplate template,
            SessionDetail sd, SpectreBaseSubTask task, Device device)
            throws Exception {
        
    	// Every section below is filled into this new object, so none of the template's previous
    	// data carries over.
    	ChassisControllerTemplateData cData = new ChassisControllerTemplateData();
    	
    	// The chassis view result supplies the physical location and name fields of the general
    	// configuration.
    	EnumModularChassisViewCmd chassisView = new EnumModularChassisViewCmd(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), sd.isbCertCheck());
        
    	ModularChassisViewEntity chassisViewEntity = chassisView.execute();
        
    	ChassisGeneralConfiguration cGeneral = new ChassisGeneralConfiguration();
        
        cGeneral.setAisle(chassisViewEntity.getPhysicalLocationAisle());
        cGeneral.setChassisLocation(chassisViewEntity.getLocation());
        cGeneral.setDataCenter(chassisViewEntity.getPhysicalLocationDataCenter());
        cGeneral.setRack(chassisViewEntity.getPhysicalLocationRack());
        cGeneral.setRackSlot(chassisViewEntity.getPhysicalLocationRackSlot());
        cGeneral.setChassisName(chassisViewEntity.getPhysicalLocationChassisName());
        cData.setChassisGeneralConfiguration(cGeneral);
    	
    	// The same address, credentials and certificate-check flag are reused for every
    	// configuration query below.
    	String IP = sd.getIpAddress();
        String sUsername = sd.getUserName();
        String sPassword = sd.getPassword();
        boolean bCertcheck = sd.isbCertCheck();
        // getCMCRacadmInfoXML returns each query's output as an XML blob, and getValue extracts
        // single values from those blobs.
        ChassisConnectivityCheck connectivityCheck = new ChassisConnectivityCheck();
        
        log.info("Executing racadm getsysinfo");
        UpdateTaskStep(task, device, "GETTING_CHASSIS_SYS_INFO");
        // The system info blob supplies the VLAN and DNS values used below.
        String sConnectivityCheckXMLBlob = connectivityCheck.getCMCRacadmInfoXML ("getsysinfo", IP, sUsername, sPassword, bCertcheck);
        
        UpdateTaskStep(task, device, "GETTING_CHASSIS_INVENTORY_INFO");
        log.info("Executing racadm getconfig -g cfglanNetworking");
        String lanNetworkingBlob = connectivityCheck.getCMCRacadmInfoXML ("getconfig -g cfglanNetworking", IP, sUsername, sPassword, bCertcheck);
        
        UpdateTaskStep(task, device, "GETTING_CHASSIS_CONFIGURATION");
        log.info("Executing racadm getconfig -g cfgSerial");
        String cfgSerialBlob = connectivityCheck.getCMCRacadmInfoXML ("getconfig -g cfgSerial", IP, sUsername, sPassword, bCertcheck);
        
        log.info("Executing racadm getconfig -g cfgRemoteHosts");
        String cfgRemoteHostsBlob = connectivityCheck.getCMCRacadmInfoXML ("getconfig -g cfgRemoteHosts", IP, sUsername, sPassword, bCertcheck);
        
        log.info("Executing racadm getconfig -g cfgAlerting");
        String cfgChassisAlerting = connectivityCheck.getCMCRacadmInfoXML ("getconfig -g cfgAlerting", IP, sUsername, sPassword, bCertcheck);
         
        log.info("Executing racadm getconfig -g cfgChassisPower");
        UpdateTaskStep(task, device, "GETTING_CHASSIS_POWER_CONFIGURATION");
        String cfgChassisPowerBlob = connectivityCheck.getCMCRacadmInfoXML ("getconfig -g cfgChassisPower", IP, sUsername, sPassword, bCertcheck);

        List<String> chassisTrapBlobList = new ArrayList<String>();
    	// Trap slots 1 to 4 are queried one by one.
    	for (int i = 1; i <= 4; i++) {
    		log.info (String.format("Executing racadm getconfig -g cfgTraps -i %d", i));
    		String chassisTrapBlob = connectivityCheck.getCMCRacadmInfoXML (String.format("getconfig -g cfgTraps -i %d", i), IP, sUsername, sPassword, bCertcheck);
            // A slot is kept only when its destination address is non-empty, so empty slots never
            // become trap settings.
            if (!StringUtils.isEmpty(connectivityCheck.getValue(chassisTrapBlob, "<cfgTrapsAlertDestIPAddr>" , "</cfgTrapsAlertDestIPAddr>" ) )) {
            	chassisTrapBlobList.add(chassisTrapBlob);
            }
    		log.debug(chassisTrapBlob);
            
    	}
    	
        ChassisNetworking cNetwork = new ChassisNetworking();
        // Flag rule used throughout this method: only the exact string 0 means false. Any other
        // value, including null when the tag is missing, means true.
        String isVLANEnabled = connectivityCheck.getValue(sConnectivityCheckXMLBlob, "<VLAN_Enabled>", "</VLAN_Enabled>" );
    	if ("0".equals(isVLANEnabled)) {
    		cNetwork.setChassisControllerVLANEnabled(false);
    	} else {
    		cNetwork.setChassisControllerVLANEnabled(true);
    	}
    	String vlanid = connectivityCheck.getValue(sConnectivityCheckXMLBlob, "<VLAN_ID>" , "</VLAN_ID>"  );
    	// The VLAN id stays unset when the device reports no numeric value
    	Integer chassisVlan = null;
    	// Example: a reported value of " 20 " is trimmed and becomes 20.
    	if (vlanid != null) {
    		try {
    			chassisVlan = Integer.valueOf(vlanid.trim());
    		} catch (NumberFormatException nfe) {
    			chassisVlan = null;
    		}
    	}
    	cNetwork.setChassisVLAN(chassisVlan);
    	cNetwork.setDNSDomainName(connectivityCheck.getValue(sConnectivityCheckXMLBlob, "<Current_DNS_Domain>" , "</Current_DNS_Domain>" ));
    	 String registerDNS = connectivityCheck.getValue(sConnectivityCheckXMLBlob, "<Register_DNS_CMC_Name>" , "</Register_DNS_CMC_Name>" );
        if ("0".equals(registerDNS)) {
        	cNetwork.setRegisterChassisOnDNS(false);
        } else {
        	cNetwork.setRegisterChassisOnDNS(true);
        }
        
        // The DHCP domain-name flag comes from the LAN networking blob, and SSH and Telnet come
        // from the serial blob, all using the same 0-means-false rule.
        String useDHCP = connectivityCheck.getValue(lanNetworkingBlob, "<cfgDNSDomainNameFromDHCP>" , "</cfgDNSDomainNameFromDHCP>" );
        if ("0".equals(useDHCP)) {
        	cNetwork.setUseDHCPForDomainName(false);
        } else {
        	cNetwork.setUseDHCPForDomainName(true);
        }
        
        String enableSSH = connectivityCheck.getValue(cfgSerialBlob, "<cfgSerialSshEnable>" , "</cfgSerialSshEnable>" );
        if ("0".equals(enableSSH)) {
        	cNetwork.setEnableSSH(false);
        } else {
        	cNetwork.setEnableSSH(true);
        }    
        
        String enableTelnet = connectivityCheck.getValue(cfgSerialBlob, "<cfgSerialTelnetEnable>" , "</cfgSerialTelnetEnable>" );
        if ("0".equals(enableTelnet)) {
        	cNetwork.setEnableTelnet(false);
        } else {
        	cNetwork.setEnableTelnet(true);
        }   
        cData.setChassisNetworking(cNetwork);
        
        log.info("Executing racadm getractime -z");
        
        // The time zone name is cut out of the time blob in two steps: first the text inside the
        // root element, then the text after "timezone: " up to the closing quote and slash.
        String getRactimeBlob = connectivityCheck.getCMCRacadmInfoXML ("getractime -z", IP, sUsername, sPassword, bCertcheck);
        String timezoneString = connectivityCheck.getValue(getRactimeBlob, "<root>", "</root>");
        timezoneString = connectivityCheck.getValue(timezoneString, "timezone: ", "\"/>");
        TimeZoneUtil tzHelper = new TimeZoneUtil();
        
        // The value -1 means no mapping. The device zone name is mapped to a device zone id, which
        // is then mapped to a Skyhawk zone id. A miss at either step leaves -1, and the NTP time
        // zone stays unset.
        int timeZoneId = -1;
        if (tzHelper.findDeviceZoneByZoneName(timezoneString) != null) {
        	timeZoneId = tzHelper.findDeviceZoneByZoneName(timezoneString).getId();
        	if (tzHelper.findSkyhawkZoneByDeviceId(timeZoneId) != null) {
        		timeZoneId = tzHelper.findSkyhawkZoneByDeviceId(timeZoneId).getId();
        	} else {
        		timeZoneId = -1;
        	}
        }
        
        log.debug(getRactimeBlob);
        
        ChassisNTPConfiguration cNTP = new ChassisNTPConfiguration();
        // The NTP enable flag and the server names come from the remote hosts blob.
        String enableNTP = connectivityCheck.getValue(cfgRemoteHostsBlob, "<cfgRhostsNtpEnable>" , "</cfgRhostsNtpEnable>" ); 
        if ("0".equals(enableNTP)) {
        	cNTP.setEnableNTP(false);
        } else {
        	cNTP.setEnableNTP(true);
        }
        // Only non-blank numbered NTP server entries are added, in index order.
        for (int i = 1; i < 4 ; i++) {
        	 String currentNTP = connectivityCheck.getValue(cfgRemoteHostsBlob, "<cfgRhostsNtpServer" + i + ">" , "</cfgRhostsNtpServer" + i + ">"); 
        	 
        	 if (org.apache.commons.lang.StringUtils.isNotBlank(currentNTP)) {
        		 cNTP.getNTPServer().add(currentNTP);
        	 }
        }
        if (timeZoneId != -1) { 
        	cNTP.setTimeZone(timeZoneId);
        }
        cData.setChassisNTPConfiguration(cNTP);
 
        ChassisPowerConfiguration cPower = new ChassisPowerConfiguration();
        
        String enableDynamic = connectivityCheck.getValue(cfgChassisPowerBlob, "<cfgChassisDynamicPSUEngagementEnable>" , "</cfgChassisDynamicPSUEngagementEnable>" ); 
        if ("0".equals(enableDynamic)) {
        	cPower.setEnableDynamicPowerSupplyEngagement(Boolean.FALSE);
        } else {
        	cPower.setEnableDynamicPowerSupplyEngagement(Boolean.TRUE);
        }
        
        // Redundancy mapping: 2 gives POWER_SUPPLY_REDUNDANCY and 1 gives AC_REDUNDANCY. Anything
        // else, including a missing value, gives NO_REDUNDANCY.
        String redundancyPolicy = connectivityCheck.getValue(cfgChassisPowerBlob, "<cfgChassisRedundancyPolicy>" , "</cfgChassisRedundancyPolicy>" ); 
        if ("2".equals(redundancyPolicy)) {
        	cPower.setRedundancyPolicy(RedundancyPolicyType.POWER_SUPPLY_REDUNDANCY);
        } else if ("1".equals(redundancyPolicy)) {
        	cPower.setRedundancyPolicy(RedundancyPolicyType.AC_REDUNDANCY);
        } else {
        	cPower.setRedundancyPolicy(RedundancyPolicyType.NO_REDUNDANCY);
        }
        
        String serverPerfOverPower = connectivityCheck.getValue(cfgChassisPowerBlob, "<cfgChassisPerformanceOverRedundancy>" , "</cfgChassisPerformanceOverRedundancy>" ); 
        if ("0".equals(serverPerfOverPower)) {
        	cPower.setServerPerformanceOverPowerRedundancy(Boolean.FALSE);
        } else {
        	cPower.setServerPerformanceOverPowerRedundancy(Boolean.TRUE);
        }
        
        String systemInputPowerCapW = connectivityCheck.getValue(cfgChassisPowerBlob, "<cfgChassisPowerCap>" , "</cfgChassisPowerCap>" );
		// Non-digit characters are stripped, so a value such as "2500 W" becomes "2500". A missing
		// tag stays null.
		String systemInputPowerCapWIntValue = systemInputPowerCapW == null ? null : systemInputPowerCapW.replaceAll("[^\\d]", "");
        String systemInputPowerCapBTU = connectivityCheck.getValue(cfgChassisPowerBlob, "<cfgChassisPowerCapBTU>" , "</cfgChassisPowerCapBTU>" );
		String systemInputPowerCapBTUIntValue = systemInputPowerCapBTU == null ? null : systemInputPowerCapBTU.replaceAll("[^\\d]", "");
        String systemInputPowerCapPercent = connectivityCheck.getValue(cfgChassisPowerBlob, "<cfgChassisPowerCapPercent>" , "</cfgChassisPowerCapPercent>" );
		String systemInputPowerCapPercentIntValue = systemInputPowerCapPercent == null ? null : systemInputPowerCapPercent.replaceAll("[^\\d]", "");
        SystemInputPowerCap cap = new SystemInputPowerCap();
		cap.setSystemInputPowerCapWatts(systemInputPowerCapWIntValue);
		// The percentage is converted to an Integer only when some digits remain. Otherwise it
		// stays unset, while the watt and BTU values are stored as strings either way.
		if (!StringUtils.isEmpty(systemInputPowerCapPercentIntValue)) {
			cap.setSystemInputPowerCapPercent(Integer.valueOf(systemInputPowerCapPercentIntValue));
		}
	    cap.setSystemInputPowerCapBTU(systemInputPowerCapBTUIntValue);
        cPower.setSystemInputPowerCap(cap);  
        cData.setChassisPowerConfiguration(cPower);
        
        ChassisControllerEvents cEvents = new ChassisControllerEvents();
        
        String enableAlerts = connectivityCheck.getValue(cfgChassisAlerting, "<cfgAlertingEnable>" , "</cfgAlertingEnable>" ); 
        if ("0".equals(enableAlerts)) {
        	cEvents.setEnableChassisControllerEventAlerts(Boolean.FALSE);
        } else {
        	cEvents.setEnableChassisControllerEventAlerts(Boolean.TRUE);
        }
        
        // Each trap blob kept earlier becomes one trap setting holding its community name and
        // destination.
        for (String chassisTrap : chassisTrapBlobList) {
        	TrapSettings trapSettings = new TrapSettings();
        	trapSettings.setCommunityString(connectivityCheck.getValue(chassisTrap, "<cfgTrapsCommunityName>" , "</cfgTrapsCommunityName>" ));
        	trapSettings.setDestination(connectivityCheck.getValue(chassisTrap, "<cfgTrapsAlertDestIPAddr>" , "</cfgTrapsAlertDestIPAddr>" ));
        	cEvents.getTrapSettings().add(trapSettings);
        }
        
        // Email alert slots 1 to 4 are queried in turn.
        for (int i = 1; i <= 4; i++) {
	        log.info (String.format("Executing racadm getconfig -g cfgEmailAlert -i %d", i));
	        String chassisEmailAlert = connectivityCheck.getCMCRacadmInfoXML (String.format("getconfig -g cfgEmailAlert -i %d", i), IP, sUsername, sPassword, bCertcheck);
	        EmailAlertSettings setting = null;
	        // A slot becomes a setting only when it has an address. Its name is set only when that
	        // is also non-empty.
	        if (!StringUtils.isEmpty(connectivityCheck.getValue(chassisEmailAlert, "<cfgEmailAlertAddress>" , "</cfgEmailAlertAddress>" ))) {
	        	setting = new EmailAlertSettings();
	        	String emailAlert = connectivityCheck.getValue(chassisEmailAlert, "<cfgEmailAlertAddress>" , "</cfgEmailAlertAddress>" );
	        	setting.setDestinationEmail(emailAlert);
	        }
	        if (setting != null && !StringUtils.isEmpty(connectivityCheck.getValue(chassisEmailAlert, "<cfgEmailAlertEmailName>" , "</cfgEmailAlertEmailName>" ))) {
	        	String emailAlertName = connectivityCheck.getValue(chassisEmailAlert, "<cfgEmailAlertEmailName>" , "</cfgEmailAlertEmailName>" );
	        	setting.setName(emailAlertName);
	        }
	        if (setting != null) {
	        	cEvents.getEmailAlertSettings().add(setting);
	        }
        }
        
        // SMTP settings are always attached. The server address and the source email are filled
        // only when present.
        String SMTPserverAddress = connectivityCheck.getValue(cfgRemoteHostsBlob, "<cfgRhostsSmtpServerIpAddr>" , "</cfgRhostsSmtpServerIpAddr>" );
    	SMTPSettings settings = new SMTPSettings();
    	if (!StringUtils.isEmpty(SMTPserverAddress)) {
    		settings.setSMTPServer(SMTPserverAddress);
    	}
    	
    	String alertingSourceEmail = connectivityCheck.getValue(cfgChassisAlerting, "<cfgAlertingSourceEmailName>" , "</cfgAlertingSourceEmailName>" );
    	if (!StringUtils.isEmpty(alertingSourceEmail)) {
    		settings.setSourceEmail(alertingSourceEmail);
    	}
    	cEvents.setSMTPSettings(settings);
        cData.setChassisControllerEvents(cEvents);
        
        
        UpdateTaskStep(task, device, "GETTING_CHASSIS_USERS");
        ChassisUsers chassisNonRootUsers = new ChassisUsers();
        
        // User slots 1 to 16 are queried in turn.
        for (int i = 1; i <= 16; ++i) 
        {
        	String cfgUserBlob = connectivityCheck.getCMCRacadmInfoXML ("getconfig -g cfgUserAdmin -i " + i, IP, sUsername, sPassword, bCertcheck);
        	// An empty or null blob skips the slot.
        	if (cfgUserBlob != null && cfgUserBlob.length() > 0) 
        	{
        		String sChassisUserName =  connectivityCheck.getValue(cfgUserBlob, "<cfgUserAdminUserName>" , "</cfgUserAdminUserName>" );
        		String sChassisUserPriviledge = connectivityCheck.getValue(cfgUserBlob, "<cfgUserAdminPrivilege>" , "</cfgUserAdminPrivilege>" );
        		String sChassisUserEnabled = connectivityCheck.getValue(cfgUserBlob, "<cfgUserAdminEnable>" , "</cfgUserAdminEnable>" ); 
        		
        		// A privilege result of -1 excludes the user. So does an empty user name or the
        		// name root.
        		int iPriviledge = ChassisOnboardingService.getPrivilege (sChassisUserPriviledge);
        		if (iPriviledge != -1 && sChassisUserName != null && sChassisUserName.length() > 0 && sChassisUserName.compareTo("root") != 0) 
        		{
        			ChassisUser chassisUser = new ChassisUser();
        			
        			// Enable rule: 1 means enabled, any other non-empty value means disabled, and
        			// a missing value means enabled.
        			if (sChassisUserEnabled != null && sChassisUserEnabled.length() > 0) 
        			{
        				if (sChassisUserEnabled.compareTo("1") == 0) 
        				{
        					chassisUser.setEnableUser (true);
        				} 
        				else 
        				{
        					chassisUser.setEnableUser (false);
        				}
        			} 
        			else 
        			{
        				chassisUser.setEnableUser (true);
        			}
        			// The slot index i becomes the user id.
        			chassisUser.setUserID(i);
        			chassisUser.setUserName(sChassisUserName);
        			chassisUser.setPassword("calvin");
        			chassisUser.setPriviledge(iPriviledge);
        			chassisNonRootUsers.getChassisUser().add(chassisUser);
        		}
        	}
        }
        
        // The users element is set only when at least one user was kept. Otherwise it stays unset
        // on the data.
        if (chassisNonRootUsers.getChassisUser() != null && chassisNonRootUsers.getChassisUser().size() > 0) {
        	cData.setChassisUsers (chassisNonRootUsers);
        }
    	
        
       
        // Replaces whatever template data the caller's template held before.
        template.setTemplateData(cData);
    }
    
    
    /**
     * Returns true unless the template references a network configuration that exists and is not
     * static. An empty reference and an id that is not found both count as static.
     */
    private boolean ValidateNetworkConfigIsStatic(
            ChassisControllerTemplate chassisTemplate) {
        boolean bIsStatic = true;

        // Only a non-empty reference triggers the lookup through the network configuration
        // manager.
        if (!SpectreUtils.isStringEmpty(chassisTemplate.getNetworkConfigRef())) {
            NetworkConfiguration networkConfig = getNetworkConfigurationMgr()
                    .findNetworkConfigurationById(
                            chassisTemplate.getNetworkConfigRef());
            // A configuration that is not found leaves the default of true in place.
            if (networkConfig != null) {
                bIsStatic = networkConfig.isStatic();
            }
        }
        return bIsStatic;
    }

 	public void setTaskSchedulerRepository(TaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}

	public TaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}


	public NetworkConfigurationMgr getNetworkConfigurationMgr() {
		return networkConfigurationMgr;
	}


	public void setNetworkConfigurationMgr(
			NetworkConfigurationMgr networkConfigurationMgr) {
		this.networkConfigurationMgr = networkConfigurationMgr;
	}

}
