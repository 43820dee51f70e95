/*
 * Manages server templates on top of TemplateRepository: each lookup builds a set of
 * ConstraintTuple filters and a list of Reference relations to load eagerly, and DTOAssembler
 * converts the results between entity and web model. Creating a template from a reference server
 * takes two stages. First, createServerTemplateFromReferenceAsync stores a PENDING template, locks
 * its id and schedules a task that carries encrypted connection details. Second,
 * updateServerTemplateFromReferenceServer reads BIOS, boot, RAID and configuration data from that
 * server, cleans them up, stores the template as READY or FAILED and releases the lock. All
 * instances share two static structures: templateLock serializes updates and status changes, and
 * lockedTemplates holds ids that deletion and update must not touch.
 */
package com.selnenia.pg.skyhawk.business.servertemplate;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtDictionaryKey;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialRepository;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationRepository;
import com.selnenia.pg.skyhawk.business.template.TemplateListDTO;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.BundleOption;
import com.selnenia.pg.skyhawk.common.DeviceModel;
import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.TemplateDataType;
import com.selnenia.pg.skyhawk.common.TemplateFirmware;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.ConstraintTuple;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Pagination;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Reference;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.TemplateDTOFinder;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.BiosConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.business.update.HardwareUpdateServiceImpl;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Because both lock structures below are static, the locking holds across every instance of this
 * class in the same class loader. Every collaborator except taskSchedulerMgr is wired through its
 * setter, so a field left unset is only noticed when a method first dereferences it.
 */
public class ServerTemplateMgrImpl implements ServerTemplateMgr {

    private static final Logger log = Logger.getLogger(ServerTemplateMgrImpl.class);

    /**
     * Injected through the field annotation rather than a setter. Only the asynchronous
     * reference-server creation uses it, to add and schedule its task.
     */
    @Autowired
    protected TaskSchedulerMgr taskSchedulerMgr;

    protected TemplateRepository templateRepository;

    protected NetworkConfigurationRepository networkRepository;

    protected CredentialRepository credentialRepository;

    protected InfrastructureDeviceMgr infraServiceMgr;

    protected BootConfigMgr bootConfigMgr;

    protected BiosConfigMgr biosConfigMgr;

    protected HardwareProfileMgr hardwareProfileMgr;

    /**
     * Supplies the raw configuration XML read from the reference server, which is parsed into an
     * IDRACconfig before it is stored.
     */
    protected HardwareProfileRepository hardProfileRepository;

    /**
     * Consulted only during firmware validation, for the list of server device models and the
     * bundle options each model accepts.
     */
    protected HardwareUpdateServiceImpl hardwareUpdateService;

    /**
     * Held by updateServerTemplate and updateServerTemplateStatusByID, so those two never
     * interleave their read-modify-write of a template. Deletion and the reference-server update
     * do not take it and rely on the per-id set below instead.
     */
    private static final Object templateLock = new Object();

    // Ids of templates currently locked against concurrent update or deletion.
    private static final Set<String> lockedTemplates = new HashSet<String>();

    /**
     * These setters carry the wiring of the repositories and managers. updateServerTemplate reads
     * the credential and network repositories through these getters rather than the fields, so a
     * subclass that overrides a getter changes which repository it queries.
     */
    public CredentialRepository getCredentialRepository() {
        return credentialRepository;
    }

    public void setCredentialRepository(CredentialRepository credentialRepository) {
        this.credentialRepository = credentialRepository;
    }

    public NetworkConfigurationRepository getNetworkRepository() {
        return networkRepository;
    }

    public void setNetworkRepository(NetworkConfigurationRepository networkRepository) {
        this.networkRepository = networkRepository;
    }

    public TemplateRepository getTemplateRepository() {
        return templateRepository;
    }

    public void setTemplateRepository(TemplateRepository templateRepository) {
        this.templateRepository = templateRepository;
    }

    public InfrastructureDeviceMgr getInfraServiceMgr() {
        return infraServiceMgr;
    }

    public void setInfraServiceMgr(InfrastructureDeviceMgr infraServiceMgr) {
        this.infraServiceMgr = infraServiceMgr;
    }

    public BootConfigMgr getBootConfigMgr() {
        return bootConfigMgr;
    }

    public void setBootConfigMgr(BootConfigMgr bootConfigMgr) {
        this.bootConfigMgr = bootConfigMgr;
    }

    public BiosConfigMgr getBiosConfigMgr() {
        return biosConfigMgr;
    }

    public void setBiosConfigMgr(BiosConfigMgr biosConfigMgr) {
        this.biosConfigMgr = biosConfigMgr;
    }

    public HardwareProfileMgr getHardwareProfileMgr() {
        return hardwareProfileMgr;
    }

    public void setHardwareProfileMgr(HardwareProfileMgr hardwareProfileMgr) {
        this.hardwareProfileMgr = hardwareProfileMgr;
    }

    public HardwareProfileRepository getHardProfileRepository() {
        return hardProfileRepository;
    }

    public void setHardProfileRepository(HardwareProfileRepository hardProfileRepository) {
        this.hardProfileRepository = hardProfileRepository;
    }

    public HardwareUpdateServiceImpl getHardwareUpdateService() {
        return hardwareUpdateService;
    }

    public void setHardwareUpdateService(HardwareUpdateServiceImpl hardwareUpdateService) {
        this.hardwareUpdateService = hardwareUpdateService;
    }

    /**
     * Lists non-default server templates, optionally filtered by status; a null status adds no
     * status filter, so templates of every status match. The caller's TemplatePagination is copied
     * field by field into the finder's Pagination, and a null pagination is passed on as null.
     */
    @Override
    public TemplateListDTO getServerTemplates(TemplateStatus templateStatus, TemplatePagination pagination) {
        // DEFAULT=false excludes the default template, and only SERVER templates match. The
        // constraint set is built fresh on each call.
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.DEFAULT.getConstraint(), false));
        additionalConstraints.add(
                new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.TYPE.getConstraint(), DeviceType.SERVER.name()));
        if (templateStatus != null) {
            additionalConstraints.add(
                    new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.STATUS.getConstraint(), templateStatus.name()));
        }
        Pagination eagerPagination = null;
        if (pagination != null) {
            eagerPagination = new Pagination();
            eagerPagination.setAscending(pagination.isAscending());
            // The sort field is copied only when the caller named one; otherwise sortBy stays
            // unset on the finder Pagination.
            if (pagination.getSortBy() != null) {
                eagerPagination.setSortBy(pagination.getSortBy().value());
            }
            eagerPagination.setOffset(pagination.getOffset());
            eagerPagination.setLimit(pagination.getLimit());
        }
        // Credential, network configuration and profile relations are loaded for each listed
        // template. Template data is not requested here, unlike the single-template lookups below,
        // which also load TEMPLATEDATA.
        List<Reference> initialize = new LinkedList<Reference>();
        initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.PROFILES.getReference());
        return templateRepository.findTemplates(additionalConstraints, initialize, eagerPagination);
    }

    /**
     * Get Server Default Template
     * 
     * @return Default Server Template
     */
    @Override
    public ServerTemplate getDefaultServerTemplate() {
        // Finds the template flagged as default among SERVER templates, with all four relations
        // loaded, and converts it to the web model.
        log.info("Get Server Default Template ");

        // Find Default Server Template
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        // The default flag is true here, the reverse of the list query, which excludes defaults.
        additionalConstraints
                .add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.DEFAULT.getConstraint(), true));
        additionalConstraints.add(
                new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.TYPE.getConstraint(), DeviceType.SERVER.name()));

        List<Reference> initialize = new LinkedList<Reference>();
        initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.PROFILES.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA.getReference());
        Pagination eagerPagination = null;

        TemplateListDTO templateListDTO = templateRepository.findTemplates(additionalConstraints, initialize, eagerPagination);

        List<Template> templateDB = templateListDTO.getTemplateList();
        // throw exception when there is no default server template is found

        if (CollectionUtils.isEmpty(templateDB)) {
            // cleanUpBootsources calls this method, so a missing default server template also
            // stops a reference-server import at that step.
            log.error("Default Template doesn't exist");
            ExceptionUtilities.handleNotFound(SkyHawkMgmtDictionaryKey.SERVER_TEMPLATE);
        }

        // Only the first list entry is converted. If more than one default server template
        // matches, which one is used depends on the order the repository returns.
        return DTOAssembler.convertServerTemplateEntity2Model(templateDB.get(0));

    }

    /**
     * Retrieves the Template based on template id.
     * 
     * @param id Template unique identifier
     * @return ServerTemplate with the given id.
     */
    @Override
    public ServerTemplate getServerTemplateById(String id) {
        // Looks up one template by id with all four relations loaded, TEMPLATEDATA included, so
        // the model is built with the template data as well.
        log.info(String.format("Get Template By Id %s", id));

        // An empty id is reported with the template-not-exists error code rather than an
        // invalid-argument error.
        if (SpectreUtils.isStringEmpty(id)) {
            // Throw Exception for invalid ID
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS.getErrorCode());
        }

        // prepare id based constraint for template retrieval
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.ID.getConstraint(), id));

        // prepare the lazy loading relations
        List<Reference> initialize = new LinkedList<Reference>();
        initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.PROFILES.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA.getReference());
        Template templateDB = templateRepository.findTemplate(additionalConstraints, initialize);
        ServerTemplate template = DTOAssembler.convertServerTemplateEntity2Model(templateDB);
        // A null lookup result is reported as a not-found server template.
        if (null == templateDB) {
            log.error("Server Template with Id " + id + " doesn't exist");
            ExceptionUtilities.handleNotFound(SkyHawkMgmtDictionaryKey.SERVER_TEMPLATE);
        }
        return template;
    }

    /**
     * Delete Server Template based on ID
     * 
     * @param id Template Identifier
     */
    @Override
    public String deleteServerTemplateById(String id) {
        // Returns the deleted template's name, or null when no template with this id exists. An
        // unknown id is logged but raises no error.
        log.info(String.format("Delete Template By Id %s", id));

        // Blank covers null, empty and whitespace-only ids, and all of them are reported as an
        // invalid template id argument.
        if (StringUtils.isBlank(id)) {
            ExceptionUtilities
                    .handleInvalidArgs(new String[] { ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.TEMPLATE_ID) });
        }
        // prepare id based constraint for template retrieval
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.ID.getConstraint(), id));

        // prepare the lazy loading relations
        List<Reference> initialize = new LinkedList<Reference>();
        initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.PROFILES.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA.getReference());
        // find the template to be deleted
        Template template = templateRepository.findTemplate(additionalConstraints, initialize);
        // Stays null unless a template is actually deleted.
        String name = null;
        // The not-found branch takes both a null lookup and a returned template whose id is not
        // exactly equal to the requested one.
        if (template != null && template.getId().equals(id)) {
            log.info("Server Template Retrieved %s" + template.getName());
            // The default server template can never be deleted. This check comes before the lock,
            // so a default template is refused even while its id is locked.
            if (template.isDefault()) {
                log.error("Default Server Template cannot be deleted");
                throw ExceptionUtilities
                        .getSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CANNOT_DELETE_DEFAULT_TEMPLATE
                                .getErrorCode());
            } else {
                // The per-id lock is refused while another operation holds it, such as a
                // reference-server task still filling the template or an update in progress, so
                // deletion cannot remove a template in the middle of a write.
                if (!lockServerTemplate(template.getId())) {
                    log.error("Server Template in a pending state cannot be deleted");
                    throw ExceptionUtilities
                            .getSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_TEMPLATE_IN_USE_DELETE.getErrorCode());
                }
                // The name is read before deletion so it can still be returned after the template
                // is gone.
                name = template.getName();
                try {
                    templateRepository.deleteTemplateById(template.getId());
                } finally {
                    // The id is released even when the delete throws.
                    unlockServerTemplate(template.getId());
                }
            }
        } else {
            // Unknown ids end here with only an error log, and the method then returns null
            // instead of raising.
            log.error("Server Template with Id " + id + " doesn't exist");
        }
        // Logged both after a deletion and after an unknown id.
        log.info("ST_DELETE_SUCCESS " + id);
        return name;
    }

    /**
     * Creates the template in pending state and schedules a task that fills it from the reference server.
     * 
     * 1) serverTemplate- Template to be created.
     */
    @Override
    public long createServerTemplateFromReferenceAsync(ServerTemplate serverTemplate, SessionDetail sessionDetail) {
        // Return immediately if reference server IP is not valid.
        if (StringUtils.isEmpty(sessionDetail.getIpAddress())
                || !InetAddressValidator.getInstance().isValid(sessionDetail.getIpAddress())) {
            // The IP must be a literal IPv4 or IPv6 address as judged by InetAddressValidator, so
            // host names fail too. The check runs before anything is stored, so a rejected call
            // leaves no template behind.
            RuntimeSpectreException rse = new RuntimeSpectreException();
            rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_IP_ADDRESS.getErrorCode());
            throw rse;
        }
        // Set the status to pending so clients can know.
        serverTemplate.setTemplateStatus(TemplateStatus.PENDING);
        // Call implementation method to create the server template
        String templateId = createServerTemplateInternal(serverTemplate);
        // Lock the server template during task creation.
        lockServerTemplate(templateId);

        // From here the template id is held in lockedTemplates until the scheduled task finishes
        // updateServerTemplateFromReferenceServer, whose finally block releases it; until then,
        // deletes and updates of this template are refused. The catch below releases the id only
        // when task creation itself fails.
        try {
            // Add the server template creation as a task instead of invoking it directly.
            Task task = new Task();
            // The template name goes into the task name, and the template's creator becomes the
            // task's creator.
            task.setName("Creating server template " + serverTemplate.getName() + " from reference Server.");
            task.setCreatedBy(serverTemplate.getCreatedBy());
            // Task needs to be enabled.
            task.setDisabled(false);

            // Dummy console entity.
            ConsoleEntity ce = new ConsoleEntity();
            Console console = new Console();
            // The task carries exactly one console entity, with this fixed network address.
            console.setNetworkAddress("dummy_vcenter_for_skyhawk");
            ce.setConsole(console);
            task.setConsoleEntities(Collections.singletonList(ce));

            // No schedule is attached; running the task is requested explicitly through
            // scheduleTask below.
            task.setSchedule(null);

            // Both the name and the id come from the SH_REFERENCE_SERVER constant, so the two stay
            // consistent.
            TaskType taskType = new TaskType();
            taskType.setName(TaskTypeEnum.SH_REFERENCE_SERVER);
            taskType.setId(TaskTypeEnum.SH_REFERENCE_SERVER.getId());
            task.setTaskType(taskType);
            // This new CredentialEntity is used only for its encrypt method. The parameter string
            // holds four separately encrypted fields joined by '|' in the order template id, IP
            // address, user name, password, and whatever reads the task receives them in that
            // order.
            CredentialEntity credentialEntity = new CredentialEntity();
            // Parameters are encrypted before being stored in the task.
            task.setParameters(
                    credentialEntity.encrypt(templateId) + "|" +
                            credentialEntity.encrypt(sessionDetail.getIpAddress()) + "|" +
                            credentialEntity.encrypt(sessionDetail.getUserName()) + "|" +
                            credentialEntity.encrypt(sessionDetail.getPassword()));
            // A non-negative returned id counts as a successful addition; the check below treats
            // zero as valid too.
            long taskId = taskSchedulerMgr.addTask(task);
            // Call scheduleTask explicitly. Avoid using scheduleTaskImmediately().
            if (taskId >= 0) { // 0 is also a valid ID.
                taskSchedulerMgr.scheduleTask(taskId);
            }
            // A negative id is returned unchanged, without scheduling.
            return taskId;
        } catch (Exception e) {
            // Make sure we unlock in case of error.
            unlockServerTemplate(templateId);
            // Any failure while building, adding or scheduling the task is logged with its cause
            // and surfaced as SKYHAWK_SERVER_REFERENCE_ERROR. The template created above is not
            // removed here and keeps its PENDING status.
            log.error("Error creating task ", e);
            RuntimeSpectreException rse = new RuntimeSpectreException();
            rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_REFERENCE_ERROR.getErrorCode());
            throw rse;
        }
    }

    /**
     * Will be called by Scheduler Task to trigger actual work on top of reference server.
     * 
     * @param templateId
     * @param sessionDetail
     * 
     * @return templateId.
     */
    @Override
    public String updateServerTemplateFromReferenceServer(String templateId, SessionDetail sessionDetail) {
        // Find the template that we just created for updating.
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        // The template is loaded with all four relations, as in the other single-template lookups.
        additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.ID.getConstraint(), templateId));
        // prepare the lazy loading relations
        List<Reference> initialize = new LinkedList<Reference>();
        initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.PROFILES.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA.getReference());
        Template existingTemplate = templateRepository.findTemplate(additionalConstraints, initialize);

        // A missing template is reported with the template-not-exists code.
        if (existingTemplate == null) {
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS.getErrorCode());
        }

        // Set only on the success path, just before returning. The finally block reads it to
        // decide whether to store the FAILED status.
        boolean success = false;
        try {
            // Get the template objects from the server.
            BiosAttributeDetail biosAttributeDetail = biosConfigMgr.getBiosAttributeDetails(sessionDetail, true);
            // Firmware versions are read before the boot order because getBootOrderDetails takes
            // them as input. BIOS attributes are requested with the true flag.
            InstalledVersions versions = hardwareProfileMgr.getFirmwareVersions(sessionDetail);
            BootOrderDetails bootOrderDetails = bootConfigMgr.getBootOrderDetails(sessionDetail, versions);
            RaidTopology raidTopology = hardwareProfileMgr.getRaidDetails(sessionDetail);
            // The configuration is read as XML text and parsed into IDRACconfig objects so it can
            // be filtered before storage.
            String currentConfigStr = hardProfileRepository.getIDracWsmanConfiguration(sessionDetail);
            IDRACconfig currentConfigObj = XmlHelper.xmlToObject(currentConfigStr, false, IDRACconfig.class);
            // Both clean-ups edit the fetched objects in place before they are attached to the
            // model.
            cleanUpUsers(currentConfigObj);
            cleanUpBootsources(bootOrderDetails);

            // Map the template objects to the newly created server template.
            ServerTemplate serverTemplate = DTOAssembler.convertServerTemplateEntity2Model(existingTemplate);
            // The four fetched objects replace whatever hardware data the model converted from the
            // stored template held.
            serverTemplate.setBootOrderDetails(bootOrderDetails);
            serverTemplate.setRaidTopology(raidTopology);
            serverTemplate.setAttributeBIOS(biosAttributeDetail);
            serverTemplate.setIDRACconfig(currentConfigObj);

            // The include-RAID flag is switched on when at least one controller reports a
            // non-empty VD list. The loop stops at the first such controller; if none qualifies,
            // the flag stays as the fetched topology had it. Example: with controllers holding 0,
            // 2 and 1 VD entries, the flag is set at the second controller.
            if (serverTemplate.getRaidTopology() != null && serverTemplate.getRaidTopology().getCtrlInfo() != null) {
                Iterator<ControllerInfo> ctrlInfoIterator = serverTemplate.getRaidTopology().getCtrlInfo().iterator();
                while (ctrlInfoIterator.hasNext()) {
                    ControllerInfo ci = ctrlInfoIterator.next();
                    if (ci.getVDInfo() != null && ci.getVDInfo().size() > 0) {
                        serverTemplate.getRaidTopology().setIncludeRaidInProfile(true);
                        break;
                    }
                }
            }

            serverTemplate.setTemplateStatus(TemplateStatus.READY);
            // In copyChangesToExistingTemplate, a non-draft template whose status is neither
            // PENDING nor FAILED becomes READY, so the stored status moves from PENDING to READY.
            // Null is passed for the network configuration and credential because no lookup by
            // reference is done here.
            serverTemplate.setIsDraft(false);
            // Copy the changes to the template retrieved from database.
            copyChangesToExistingTemplate(serverTemplate, existingTemplate, null, null);

            // Update the template to the database.
            templateRepository.updateTemplate(existingTemplate);

            // Log success.
            FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
                    FriendlyLogMessage.Severity.INFORMATION,
                    FriendlyLogMessage.Category.TEMPLATE_CONF,
                    serverTemplate.getCreatedBy(),
                    new String[] { "ST_CREATE_FROM_REFERENCE_SUCCESS",
                            serverTemplate.getName() });
            // A user-facing success entry naming the template, attributed to the template's
            // creator.
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            // Set before the return so that the finally block leaves the READY status in place.
            success = true;
            return existingTemplate.getId();
        } catch (NoRouteToHostException e) {
            // A route failure to the reference server is reported with the server's IP address and
            // the template name.
            FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
                    FriendlyLogMessage.Severity.CRITICAL,
                    FriendlyLogMessage.Category.TEMPLATE_CONF,
                    existingTemplate.getCreatedBy(),
                    new String[] { "ST_CREATE_FROM_REFERENCE_FAILED_UNKOWN_HOST",
                            sessionDetail.getIpAddress(),
                            existingTemplate.getName() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            ExceptionUtilities.handleSpectreRuntimeException(
                    SkyHawkMgmtErrorCode.SKYHAWK_SERVER_IP_UNKNOWN.getErrorCode(),
                    new String[] { sessionDetail.getIpAddress() });
            // Not reached in practice; needed for compilation.
            return null;
        } catch (ConnectException e) {
            // A refused connection is reported to the user as an authorization failure and to the
            // caller as invalid credentials.
            FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
                    FriendlyLogMessage.Severity.CRITICAL,
                    FriendlyLogMessage.Category.TEMPLATE_CONF,
                    existingTemplate.getCreatedBy(),
                    new String[] { "ST_CREATE_FROM_REFERENCE_FAILED_AUTHORIZATION",
                            existingTemplate.getName() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            ExceptionUtilities.handleSpectreRuntimeException(
                    SkyHawkMgmtErrorCode.SKYHAWK_SERVER_INVALID_CREDENTIALS.getErrorCode());
            return null;
        } catch (Exception e) {
            // Every other failure is wrapped with its cause as a reference error, including errors
            // from parsing, clean-up or the database update.
            FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
                    FriendlyLogMessage.Severity.CRITICAL,
                    FriendlyLogMessage.Category.TEMPLATE_CONF,
                    existingTemplate.getCreatedBy(),
                    new String[] { "ST_CREATE_FROM_REFERENCE_FAILED",
                            existingTemplate.getName() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            ExceptionUtilities.handleSpectreRuntimeException(
                    SkyHawkMgmtErrorCode.SKYHAWK_SERVER_REFERENCE_ERROR.getErrorCode(),
                    e);
            return null;
        } finally {
            // Remove the lock taken for this server template, even in case of exception or error.
            unlockServerTemplate(templateId);
            // If not success, then change the template status to Failed
            if (!success) {
                // Runs after the lock is released, so a failed import leaves the template stored
                // as FAILED instead of PENDING. Example: a ConnectException from
                // getFirmwareVersions skips the success flag, so the catch reports invalid
                // credentials and this write marks the template FAILED.
                existingTemplate.setStatus(TemplateStatus.FAILED);
                // Update the template to the database.
                templateRepository.updateTemplate(existingTemplate);
            }
        }
    }

    /**
     * Validate the details of the Template. If they are valid, then create the template.
     * 
     * @param serverTemplate Template details to be created.
     * @return Newly created template id.
     */
    @Override
    public String createServerTemplate(ServerTemplate serverTemplate) {
        // A null template is passed through untouched so that createServerTemplateInternal raises
        // the invalid-argument error. Any other template starts as INCOMPLETE, whatever status it
        // carried.
        if (serverTemplate != null) {
            serverTemplate.setTemplateStatus(TemplateStatus.INCOMPLETE);
        }
        return createServerTemplateInternal(serverTemplate);
    }

    /**
     * Shared by synchronous and asynchronous creation. The caller sets the status first; this
     * method then checks name uniqueness among SERVER templates, converts the model and stores it.
     */
    private String createServerTemplateInternal(ServerTemplate serverTemplate) {
        if (serverTemplate == null) {
            ExceptionUtilities
                    .handleInvalidArgs(new String[] { ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.SERVER_TEMPLATE) });
        }

        // prepare name based constraint for template retrieval
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        // Name uniqueness is scoped to SERVER templates, so a template of another device type may
        // share the name.
        additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.NAME.getConstraint(), serverTemplate
                .getName()));
        additionalConstraints.add(
                new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.TYPE.getConstraint(), DeviceType.SERVER.name()));

        // No relations are loaded, since the lookup only needs to know whether a match exists.
        List<Reference> initialize = null;
        Template template = templateRepository.findTemplate(additionalConstraints, initialize);

        // A taken name is reported with the duplicate name as the message argument.
        if (template != null) {
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS.getErrorCode(),
                    new String[] { serverTemplate.getName() });
        }

        Template templateDB = DTOAssembler.convertServerTemplateModel2Entity(serverTemplate);
        templateRepository.createTemplate(templateDB);
        log.info(String.format("Create Server Template %s", serverTemplate.getName()));

        // The id is read from the entity after createTemplate, so it is whatever the repository
        // assigned during creation.
        return templateDB.getId();
    }

    /**
     * Retrieves the Template based on name.
     * 
     * @param templateName Template unique name
     * @return ServerTemplate with the given name.
     */
    @Override
    public ServerTemplate getServerTemplateByName(String templateName) {
        log.info(String.format("Get Template By name %s", templateName));
        // Blank names are rejected before Validator.isNameValid runs, so that validator only sees
        // non-blank text.
        if (StringUtils.isBlank(templateName)) {
            ExceptionUtilities.handleInvalidArgs(new String[] { ExceptionUtilities
                    .getDictionaryValue(SkyHawkMgmtDictionaryKey.TEMPLATE_NAME) });
        }
        Validator.isNameValid(templateName);

        // prepare name based constraint for template retrieval
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.NAME.getConstraint(), templateName));
        additionalConstraints.add(
                new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.TYPE.getConstraint(), DeviceType.SERVER.name()));

        // Unlike the id lookup, the name lookup requests no relations.
        List<Reference> initialize = null;
        Template template = templateRepository.findTemplate(additionalConstraints, initialize);
        if (null == template) {
            log.error("Server Template By Name " + templateName + " doesn't exist");
            ExceptionUtilities.handleNotFound(SkyHawkMgmtDictionaryKey.SERVER_TEMPLATE);

        }
        return DTOAssembler.convertServerTemplateEntity2Model(template);

    }

    /**
     * Validate the details of the Template. If they are valid, then update the template.
     * 
     * @param serverTemplate Template details to be updated.
     */
    @Override
    public void updateServerTemplate(ServerTemplate serverTemplate) {

        // Requires a non-null template with a non-empty id. Both checks run before the global lock
        // is taken.
        if (serverTemplate == null) {
            ExceptionUtilities
                    .handleInvalidArgs(new String[] { ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.SERVER_TEMPLATE) });
        }
        if (serverTemplate.getId() == null || SpectreUtils.isStringEmpty(serverTemplate.getId())) {
            // Throw Exception for invalid ID
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND.getErrorCode());
        }
        log.info(String.format("Update Server Template %s", serverTemplate.getId()));
        // Serialize template updates through a single lock to avoid concurrent modification.
        synchronized (templateLock) {
            // Remembered before the changes are copied so that a rename can be logged afterwards.
            String initialTemplateName = null;
            // prepare id based constraint for template retrieval
            Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
            additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.ID.getConstraint(), serverTemplate
                    .getId()));
            // prepare the lazy loading relations
            List<Reference> initialize = new LinkedList<Reference>();
            initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL.getReference());
            initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG.getReference());
            initialize.add(TemplateDTOFinder.TemplateReference.PROFILES.getReference());
            initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA.getReference());
            Template existingTemplate = templateRepository.findTemplate(additionalConstraints, initialize);

            if (existingTemplate == null) {
                ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS.getErrorCode());
            }

            initialTemplateName = existingTemplate.getName();

            CredentialEntity mgmtCredential = null;
            // Reference lookups are skipped for blank references. The corresponding entity then
            // stays null and is passed as null to validation and to the copy.
            if (StringUtils.isNotBlank(serverTemplate.getCredentialsRef())) {
                mgmtCredential = getCredentialRepository().findCredentialById(serverTemplate.getCredentialsRef());
            }

            NetworkConfiguration mgmtNtkConfig = null;
            if (StringUtils.isNotBlank(serverTemplate.getNetworkConfigRef())) {
                mgmtNtkConfig = getNetworkRepository().findById(NetworkConfiguration.class, serverTemplate.getNetworkConfigRef());
            }
            // Validate the details in Server Template and validate if we can update this template
            validateServerTemplateDtls(serverTemplate, existingTemplate, mgmtNtkConfig, mgmtCredential);

            // Copy the necessary changes during update to the existing template instance.
            copyChangesToExistingTemplate(serverTemplate, existingTemplate, mgmtNtkConfig, mgmtCredential);
            // A template locked by an ongoing reference server creation cannot be updated.
            if (!lockServerTemplate(existingTemplate.getId())) {
                // This check runs after validation and the in-memory copy, while templateLock is
                // still held. The per-id lock guards against a reference-server task or a delete,
                // neither of which takes templateLock.
                log.error("Server Template in a pending state cannot be updated.");
                throw ExceptionUtilities
                        .getSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_TEMPLATE_IN_USE_UPDATE.getErrorCode());
            }
            // The repository write is the only step done while the per-id lock is held, and the
            // finally block releases the lock even if the write throws.
            try {
                templateRepository.updateTemplate(existingTemplate);
            } finally {
                unlockServerTemplate(existingTemplate.getId());
            }
            log.info("ST_UPDATE_SUCCESS " + serverTemplate.getName());
            // The name comparison is exact and case-sensitive; a rename is logged with both the
            // old and the new name.
            if (!initialTemplateName.equals(serverTemplate.getName())) {
                log.info("ST_CHANGE_NAME " + initialTemplateName + " -> " + serverTemplate.getName());
            }
        }

    }

    /**
     * Reachability means that the system-view enumeration against the given address and
     * credentials returned a non-null result. Any exception, whether from the network or from
     * authentication, yields false, so the cause is not passed on.
     */
    @Override
    public boolean serverConnectivityCheck(String idracIP, String user, String password) {
        boolean isServerReachable = false;
        try {
            EnumerateSystemViewCmd cmd = new EnumerateSystemViewCmd(idracIP, user, password);
            DCIMSystemViewType systemView = cmd.execute();
            if (systemView == null) {
                isServerReachable = false;
            } else {
                isServerReachable = true;
            }
        } catch (Exception e) {
            isServerReachable = false;
        }
        return isServerReachable;
    }

    /**
     * Checks run in this order: default-template refusal, name uniqueness on rename, firmware
     * selection, then the required sections for non-draft templates.
     */
    private void validateServerTemplateDtls(ServerTemplate serverTemplate, Template existingTemplate,
            NetworkConfiguration mgmtNtkConfig, CredentialEntity mgmtCredential) {
        // cannot edit a default template
        if (existingTemplate.isDefault()) {
            ExceptionUtilities
                    .handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CANNOT_UPDATE_DEFAULT_TEMPLATE.getErrorCode());
        }
        // When the name changes, make sure no other server template uses the new name.
        if (!existingTemplate.getName().equals(serverTemplate.getName())) {
            // prepare name based constraint for template retrieval
            Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
            additionalConstraints.add(
                    new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.NAME.getConstraint(), serverTemplate.getName()));
            additionalConstraints.add(
                    new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.TYPE.getConstraint(), DeviceType.SERVER.name()));

            List<Reference> initialize = null;
            Template template = templateRepository.findTemplate(additionalConstraints, initialize);

            // Finding the new name on a template with the same id is allowed; only a different
            // template that owns the name is a conflict.
            if (template != null && !template.getId().equals(serverTemplate.getId())) {
                ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS.getErrorCode(),
                        new String[] { serverTemplate.getName() });
            }
        }

        // Lets validate server Template's Firmware configuration
        // The key here is the Device Name.
        if (serverTemplate.getTemplateFirmware() != null) {
            // Firmware is checked in three passes: collect the user's single bundle for each
            // device name, match each supported server device model against that selection, then
            // treat any leftover names as unknown.
            TemplateFirmware templateFirmware = serverTemplate.getTemplateFirmware();
            if (templateFirmware.getDeviceModelList() != null && templateFirmware.getDeviceModelList().getDeviceModel() != null) {
                // validate that the user has not entered duplicate device names
                Map<String, BundleOption> bundles = new HashMap<String, BundleOption>();
                for (DeviceModel dm : templateFirmware.getDeviceModelList().getDeviceModel()) {
                    // there should be exactly one selected bundle
                    if (dm.getBundleDataOption() != null && dm.getBundleDataOption().size() != 1) {
                        // Each device model that has a bundle list must select exactly one bundle;
                        // zero or two entries raise the firmware error.
                        ExceptionUtilities
                                .handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DEVICE_FIRMWARE_ERROR
                                        .getErrorCode());
                        continue;
                    }
                    // With exactly one option per model, this loop adds one entry per model, so a
                    // second model with the same name hits the duplicate check below.
                    for (BundleOption option : dm.getBundleDataOption()) {
                        // make sure that there is not a pre-existing entry for the device name
                        // only one unique device model name can be used.
                        if (bundles.containsKey(dm.getName())) {
                            ExceptionUtilities
                                    .handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DEVICE_FIRMWARE_ERROR
                                            .getErrorCode());
                        }
                        bundles.put(dm.getName(), option);
                    }
                }
                // there should be an entry for each supported device
                DeviceModelList deviceList = null;
                // The supported server device models, and the bundle options each accepts, come
                // from the hardware update service. A lookup failure is reported as a firmware
                // lookup failure naming the template.
                try {
                    deviceList = hardwareUpdateService.getBundleOptionsByType(DeviceType.SERVER);
                } catch (Exception e) {
                    ExceptionUtilities
                            .handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DEVICE_FIRMWARE_LOOKUP_FAILURE
                                    .getErrorCode(),
                                    new String[] { serverTemplate.getName() });
                }
                // make sure that required firmware was provided, and valid.
                for (DeviceModel dm : deviceList.getDeviceModel()) {
                    // Every supported model must appear in the user's selection; a missing one is
                    // reported by its device name.
                    if (!bundles.containsKey(dm.getName())) {
                        ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DEVICE_FIRMWARE_MISSING
                                .getErrorCode(), new String[] { dm.getName() });
                    }
                    // Removing the matched entry is what lets the leftover check find names that
                    // the service does not support.
                    BundleOption o = bundles.remove(dm.getName());
                    boolean found = false;
                    // A selection is valid only if both its bundle name and its version equal
                    // those of one of that model's options. StringUtils.equals treats two nulls as
                    // equal.
                    for (BundleOption option : dm.getBundleDataOption()) {
                        if (StringUtils.equals(o.getBundleName(), option.getBundleName())
                                && StringUtils.equals(o.getBundleVersion(), option.getBundleVersion())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DEVICE_FIRMWARE_INVALID
                                .getErrorCode(), new String[] { o.getBundleName(), o.getBundleVersion() });
                    }
                }
                // if there is anything in the list after that data structure was emptied, then we have some
                // bundles which aren't legitimate
                if (bundles.size() > 0) {
                    // Example: the user picks bundles for models A and B, but the service supports
                    // only A. A is matched and removed, B remains, so the unknown-firmware error
                    // names B. Only the first leftover name is reported.
                    ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DEVICE_FIRMWARE_UNKOWN
                            .getErrorCode(), new String[] { bundles.keySet().iterator().next() });
                }
            }
        }
        // validate the list of other attributes
        if (!serverTemplate.isIsDraft()) {
            // Drafts skip these checks. A finished template must carry BIOS attributes, a boot
            // order and a RAID topology; the IDRAC configuration is optional but is validated when
            // present.
            if (serverTemplate.getAttributeBIOS() == null) {
                ExceptionUtilities
                        .handleInvalidArgs(new String[] { ExceptionUtilities
                                .getDictionaryValue(SkyHawkMgmtDictionaryKey.BIOS_ATTRIBUTES) });
            }
            if (serverTemplate.getBootOrderDetails() == null) {
                ExceptionUtilities
                        .handleInvalidArgs(new String[] { ExceptionUtilities
                                .getDictionaryValue(SkyHawkMgmtDictionaryKey.BOOT_ORDER_ATTRIBUTES) });
            }
            if (serverTemplate.getIDRACconfig() != null) {
                Validator.validate(serverTemplate.getIDRACconfig());
            }
            if (serverTemplate.getRaidTopology() == null) {
                ExceptionUtilities
                        .handleInvalidArgs(new String[] { ExceptionUtilities
                                .getDictionaryValue(SkyHawkMgmtDictionaryKey.RAID_CONFIGURATION) });
            }
        }
    }

    /**
     * Builds a temporary entity from the model with the given credential and network
     * configuration, then copies only the updatable fields onto the stored entity. The id, the
     * default flag, the creator and any other field not listed here keep their stored values.
     */
    private void copyChangesToExistingTemplate(ServerTemplate newServerTemplate, Template existingTemplate,
            NetworkConfiguration mgmtNtkConfig, CredentialEntity mgmtCredential) {
        // copy the updates to the existing entity.
        Template newTemplate = DTOAssembler.convertServerTemplateModel2Entity(newServerTemplate, mgmtCredential, mgmtNtkConfig);
        // Change any value we allow for update
        existingTemplate.setName(newTemplate.getName());
        existingTemplate.setDescription(newTemplate.getDescription());
        existingTemplate.setUpdatedBy(newTemplate.getUpdatedBy());
        existingTemplate.setCredential(newTemplate.getCredential());
        existingTemplate.setNetworkConfig(newTemplate.getNetworkConfig());
        // update the other attributes
        existingTemplate.setWizardPageNumber(newTemplate.getWizardPageNumber());
        // Each of the five template data types is replaced from the converted entity, whatever the
        // model held for it.
        existingTemplate.updateXMLBlob(newTemplate.getXMLBlob(TemplateDataType.BIOS), TemplateDataType.BIOS);
        existingTemplate.updateXMLBlob(newTemplate.getXMLBlob(TemplateDataType.BOOT), TemplateDataType.BOOT);
        existingTemplate.updateXMLBlob(newTemplate.getXMLBlob(TemplateDataType.IDRAC), TemplateDataType.IDRAC);
        existingTemplate.updateXMLBlob(newTemplate.getXMLBlob(TemplateDataType.RAID), TemplateDataType.RAID);
        existingTemplate.updateXMLBlob(newTemplate.getXMLBlob(TemplateDataType.FIRMWARE), TemplateDataType.FIRMWARE);
        // set the appropriate status
        if (newServerTemplate.isIsDraft()) {
            // Status precedence: draft wins over everything and gives INCOMPLETE. Otherwise
            // PENDING and FAILED are kept as requested, and any other status, INCOMPLETE and null
            // included, becomes READY. Example: a non-draft template submitted as INCOMPLETE is
            // stored as READY.
            existingTemplate.setStatus(TemplateStatus.INCOMPLETE);
        } else if (TemplateStatus.PENDING.equals(newServerTemplate.getTemplateStatus())) {
            // keep an explicitly requested pending status
            existingTemplate.setStatus(TemplateStatus.PENDING);
        } else if (TemplateStatus.FAILED.equals(newServerTemplate.getTemplateStatus())) {
            // keep an explicitly requested failed status
            existingTemplate.setStatus(TemplateStatus.FAILED);
        } else {
            existingTemplate.setStatus(TemplateStatus.READY);
        }
    }

    /**
     * Extracts the FQDD part of an instance id; blank input gives null.
     */
    protected String getFqddFromInstanceId(String instanceId) {

        String fqdd = null;

        if (StringUtils.isNotBlank(instanceId)) {

            if (StringUtils.contains(instanceId, "#")) { // std Nic Port

                int firstIndex = StringUtils.indexOf(instanceId, ":");
                int lastIndexOf12GDelimiter = StringUtils.lastIndexOf(instanceId, "#");

                // With a '#', the result is the text between the first ':' and the last '#'.
                // Example: 'a:b.c#d' gives 'b.c'. With no ':', indexOf gives -1, so the start is 0
                // and 'b#d' gives 'b'. If the last '#' comes before the first ':',
                // StringUtils.substring returns an empty string.
                fqdd = StringUtils.substring(instanceId, firstIndex + 1, lastIndexOf12GDelimiter);

            } else { // for non std Nic Port

                // Without a '#', StringUtils.split treats ':' as a separator, drops empty tokens
                // and the second token is taken. Example: 'a:b:c' gives 'b', while ':b' splits to
                // just 'b' and gives null.
                String[] splitStrs = StringUtils.split(instanceId, ":");

                if (null != splitStrs && splitStrs.length > 1) {
                    fqdd = splitStrs[1];
                }
            }
        }

        return fqdd;
    }

    /**
     * Edits the parsed configuration in place. Each group holding a cfgUserAdminIndex attribute
     * whose current value is "2" is removed from the group list. Every cfgUserAdminPassword value
     * in the visited groups is set to null, so stored templates carry no password value from the
     * reference server.
     */
    private void cleanUpUsers(IDRACconfig currentConfigObj) {
        if (currentConfigObj != null && currentConfigObj.getGroup() != null) {
            // An explicit Iterator is used so that groups can be removed during traversal without
            // a ConcurrentModificationException.
            Iterator<Group> ittr = currentConfigObj.getGroup().iterator();
            boolean sawNonRootUser = false;
            while (ittr.hasNext()) {
                Group g = ittr.next();
                if (g.getAttribute() != null) {
                    for (Attribute attr : g.getAttribute()) {
                        // The match on attribute name and current value is exact. Removal goes
                        // through the outer iterator, so the whole group is dropped, not just the
                        // attribute.
                        if ("cfgUserAdminIndex".equals(attr.getAttributeName()) && "2".equals(attr.getCurrentValue())) {
                            ittr.remove();
                            continue;
                        } else if ("cfgUserAdminPassword".equals(attr.getAttributeName())) {
                            sawNonRootUser = true;
                            attr.setCurrentValue(null);
                        }
                    }
                }
            }
        }
    }

    // Workaround: iDRAC does not report correct boot source names, so names are taken from the reference
    // server's hard drives and from the default server template, matched by FQDD.
    private void cleanUpBootsources(BootOrderDetails bootOrderDetails) {
        // Boot source names from the default server template take priority in the name map below.
        ServerTemplate defaultServerTemplate = getDefaultServerTemplate();
        // Keys are FQDDs from getFqddFromInstanceId. Instance ids with no extractable FQDD all
        // land on the null key, which HashMap accepts, so they share one name.
        Map<String, String> bootNameMap = new HashMap<String, String>();
        // Create a bootname map. With multiple entries for the same FQDD the last one wins.
        if (bootOrderDetails.getHardDrives() != null && bootOrderDetails.getHardDrives().getHardDrive() != null) {
            for (BootSourcesType bootSource : bootOrderDetails.getHardDrives().getHardDrive()) {
                // The reference server's own hard drive names go in first, so default-template
                // entries added afterwards replace them for the same FQDD.
                bootNameMap.put(getFqddFromInstanceId(bootSource.getInstanceId()), bootSource.getName());
            }
        }
        if (defaultServerTemplate.getBootOrderDetails() != null
                && defaultServerTemplate.getBootOrderDetails().getBootSourcesByBootModes() != null
                && defaultServerTemplate.getBootOrderDetails().getBootSourcesByBootModes().getBootSourcesByBootMode() != null) {
            for (BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootMode : defaultServerTemplate
                    .getBootOrderDetails().getBootSourcesByBootModes().getBootSourcesByBootMode()) {
                if (bootMode.getBootSources() != null && bootMode.getBootSources().getBootSource() != null) {
                    for (BootSourcesType bootSource : bootMode.getBootSources().getBootSource()) {
                        // Boot sources from every boot mode of the default template are added; for
                        // a repeated FQDD, the last mode visited wins.
                        bootNameMap.put(getFqddFromInstanceId(bootSource.getInstanceId()), bootSource.getName());
                    }
                }
            }
        }

        if (bootOrderDetails.getHardDrives() != null && bootOrderDetails.getHardDrives().getHardDrive() != null) {
            for (BootSourcesType bootSource : bootOrderDetails.getHardDrives().getHardDrive()) {
                // Hard drives are renamed from the map. A drive with no entry keeps its name
                // unless that name starts with 'Embedded RAID Controller' and contains ':', in
                // which case it is cut before the first colon. Example: 'Embedded RAID Controller
                // 1: Disk 0' becomes 'Embedded RAID Controller 1'.
                if (bootNameMap.containsKey(getFqddFromInstanceId(bootSource.getInstanceId()))) {
                    bootSource.setName(bootNameMap.get(getFqddFromInstanceId(bootSource.getInstanceId())));
                } else {
                    if (bootSource.getName().contains(":") && bootSource.getName().startsWith("Embedded RAID Controller")) {
                        bootSource.setName(bootSource.getName().substring(0, bootSource.getName().indexOf(":")));
                    }
                }
            }
        }

        // Boot sources under every boot mode get the same treatment, except that the fallback trim
        // applies to names starting with 'NIC in Mezzanine'.
        if (bootOrderDetails != null && bootOrderDetails.getBootSourcesByBootModes() != null
                && bootOrderDetails.getBootSourcesByBootModes().getBootSourcesByBootMode() != null) {
            for (BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootMode : bootOrderDetails
                    .getBootSourcesByBootModes().getBootSourcesByBootMode()) {
                if (bootMode.getBootSources() != null && bootMode.getBootSources().getBootSource() != null) {
                    for (BootSourcesType bootSource : bootMode.getBootSources().getBootSource()) {
                        if (bootNameMap.containsKey(getFqddFromInstanceId(bootSource.getInstanceId()))) {
                            bootSource.setName(bootNameMap.get(getFqddFromInstanceId(bootSource.getInstanceId())));
                        } else {
                            if (bootSource.getName().contains(":") && bootSource.getName().startsWith("NIC in Mezzanine")) {
                                bootSource.setName(bootSource.getName().substring(0, bootSource.getName().indexOf(":")));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-reentrant try-lock keyed by template id. It returns false when the id is already held,
     * even by the same thread, and it never waits. Example: while a reference task holds id X, a
     * delete or update of X gets false and reports the template as in use.
     */
    private boolean lockServerTemplate(String templateId) {
        // The set itself is the monitor, so the check and the insertion happen atomically.
        synchronized (lockedTemplates) {
            if (lockedTemplates.contains(templateId)) {
                return false;
            }
            lockedTemplates.add(templateId);
            return true;
        }
    }

    /**
     * Releasing an id that is not held does nothing. No ownership is checked, so any caller can
     * release any id.
     */
    private void unlockServerTemplate(String templateId) {
        synchronized (lockedTemplates) {
            if (lockedTemplates.contains(templateId)) {
                lockedTemplates.remove(templateId);
            }
        }
    }

    /**
     * Sets a template's status directly. It holds templateLock but does not consult
     * lockedTemplates, and it skips the default-template and validation checks that
     * updateServerTemplate applies.
     */
    @Override
    public void updateServerTemplateStatusByID(String templateID, TemplateStatus status) {
        // An empty id gets the template-not-exists code, matching getServerTemplateById.
        if (SpectreUtils.isStringEmpty(templateID)) {
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS.getErrorCode());
        }

        // Held across the lookup and the write so that this cannot interleave with
        // updateServerTemplate on the same template.
        synchronized (templateLock) {
            Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
            additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.ID.getConstraint(), templateID));
            List<Reference> initialize = new LinkedList<Reference>();
            initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL.getReference());
            initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG.getReference());
            initialize.add(TemplateDTOFinder.TemplateReference.PROFILES.getReference());
            initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA.getReference());
            Template template = templateRepository.findTemplate(additionalConstraints, initialize);

            // An unknown id is reported as not found.
            if (null == template) {
                log.error("Server Template with Id " + templateID + " doesn't exist");
                ExceptionUtilities.handleNotFound(SkyHawkMgmtDictionaryKey.SERVER_TEMPLATE);
            }
            // The given status is stored as is.
            template.setStatus(status);
            templateRepository.updateTemplate(template);
        }
    }
}
