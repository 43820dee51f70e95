/*
 * Runs a deployment job for a group of servers: it resolves the group and its deployment template,
 * loads the profiles and optional firmware update source, and then hands these to one subtask per
 * server. setupDataForTask must run first. It fills the repository fields through
 * initializeRepository and the per-run objects through initializeObjects, and getNewChildTask,
 * getDevices and cleanUp all read those fields. When the template names an update source, firmware
 * data is prepared before any subtask exists: an update configuration, one device record per
 * matching infrastructure device and, for remote sources, a local NFS copy whose location and
 * configuration ID are passed to every subtask. cleanUp removes the group's working files and the
 * staged repository for that configuration ID.
 */
package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.business.deployment.DeploymentHelper;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateLogMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.DeviceUpdateStatus;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.util.CollectionUtils;

/**
 * Parent task for a group deployment; the subtasks it creates do the per-server work with copies
 * of the references gathered here.
 */
public class DeploymentGroupTask extends TetrisBaseTask {

    /**
     * Kind of hypervisor installation image, as reported by getESXType.
     */
    public enum DeploymentISOType {
        UNKNOWN, ESX4, ESXi4, ESXi5
    }

    private static final Logger logger = Logger.getLogger(DeploymentGroupTask.class);

    /**
     * Collaborators looked up by bean name in initializeRepository; they are null until that
     * method has run.
     */
    private DeploymentTemplateRepository deploymentTemplateRepository;
    private OperatingSystemProfileRepository osProfileRepository;
    private DeploymentRepository repository;
    private ProvisionRepository provisionRepository;
    private ProvisionMgr provisionMgr;
    private HardwareProfileRepository hardProfileRepository;
    private ConnectionProfileRepository connProfileRepository;
    private DeviceManagementConsoleRepository vmConsoleRepository;
    private HardwareProfileMgr hwProfileMgr;
    private ConnectionProfileMgr connectionProfileMgr;
    private TetrisTaskScheduler taskScheduleMgr;
    private ServerConfigurationMgr serverConfigMgr;
    private DeploymentProgressMgr deploymentProgressMgr;
    private RegisteredSCVMMRepository registeredSCVMMRepo;

    /**
     * Per-run state filled by initializeObjects from the group's template; osProfile and
     * hardProfile stay null when the template gives no ID for them.
     */
    private DeploymentTemplate deploymentTemplate;
    private OperatingSystemProfile osProfile;
    private HardwareProfile hardProfile;
    private String isoDHCPName;
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
    private PasswordHelperImpl passwordHelper;
    private InventoryService inventoryService;
    private UserManagementRepository repo;
    /**
     * Null when the template has no update source, and also reset to null when firmware setup
     * fails with continue-on-error selected.
     */
    private UpdateSource updateSource;
    private FwJobTrackMngr jobTrackMngr;
    private FwUpdateMgr fwUpdateMgr;
    private FwUpdateLogMgr fwUpdateLogMgr;
    private UpdatableGroupMngr updatableGroupMngr;
    private InfrastructureDeviceRepository infraDeviceRepository;
    /**
     * Set by setUpDataForFwUpdadate; updateConfigId keeps the default 0 when no update source is
     * configured, and nfsRepoLocation stays null for source types that are not staged locally.
     */
    private String nfsRepoLocation;
    private long updateConfigId;
    /**
     * Copied from the template only when it names an update source; otherwise it keeps the default
     * false.
     */
    private boolean continueOSDIfFwUpdateFails;

    private DeploymentISOType ESXISOType;

    private UpdateCenterCore updateCenterCore;
    private ServerDeviceRepository serverDeviceRepository;
    private RefreshInventoryMgr refreshInventoryMgr;
    private ComparisonService comparisonService;
    
    /**
     * Besides naming the task group, this label fills the user-facing message logged when firmware
     * setup fails in initializeObjects.
     */
    protected String getTaskGroupName() {
        if (logger.isDebugEnabled()) {
            logger.debug("getTaskGroupName called");
        }
        return TaskTypeEnum.DEPLOYMENT.getLabel();
    }

    /**
     * Builds one subtask and gives it the collaborators and per-run objects gathered during
     * setupDataForTask; called before that, every field passed here would still be null. All
     * children share the same collaborator instances and the same osProfile, hardProfile and
     * updateSource objects.
     */
    protected TetrisBaseSubTask getNewChildTask() {
        if (logger.isDebugEnabled()) {
            logger.debug("getNewChildTask called");
        }
        DeploymentGroupSubTask task = new DeploymentGroupSubTask();
        task.setDeploymentRepository(repository);
        task.setProvisionRepository(provisionRepository);
        task.setConnProfileRepository(connProfileRepository);
        task.setHwProfileMgr(hwProfileMgr);
        task.setVmConsoleRepository(vmConsoleRepository);
        task.setConnectionProfileMgr(connectionProfileMgr);
        task.setProvisionMgr(provisionMgr);
        task.setTaskScheduleMgr(taskScheduleMgr);
        task.setServerConfigMgr(serverConfigMgr);
        task.setDeploymentProgressMgr(deploymentProgressMgr);

        task.setOsProfile(osProfile);
        task.setHardwareProfile(hardProfile);
        task.setScvmmIntegrationAdapter(scvmmIntegrationAdapter);
        task.setRegisteredSCVMMRepo(registeredSCVMMRepo);
        task.setPasswordHelper(passwordHelper);
        // The child records the creator taken from this parent task's own record.
        task.setCreatedBy(getTask().getCreatedBy());
        task.setUpdateCenterCore(updateCenterCore);
        task.setServerDeviceRepository(serverDeviceRepository);
        task.setUpdateSource(updateSource);
        task.setJobTrackMngr(jobTrackMngr);
        task.setRefreshInventoryMgr(refreshInventoryMgr);
        task.setComparisonService(comparisonService);
        task.setFwUpdateMgr(fwUpdateMgr);
        task.setFwUpdateLogMgr(fwUpdateLogMgr);
        // These three values are copied when the child is created, so a later change to the
        // parent's fields does not reach a child that already exists.
        task.setContinueOSDIfFwUpdateFails(this.continueOSDIfFwUpdateFails);
        task.setNfsRepoLocation(this.nfsRepoLocation);
        task.setUpdateConfigID(this.updateConfigId);
        return task;
    }

    /**
     * Resolves the deployable group from the first console entity, checks that it has a template
     * and loads everything the template names. When a failure happens after the group was found,
     * every server in the group is set back to UNCONFIGURED before the exception leaves.
     */
    protected void setupDataForTask() {
        if (logger.isDebugEnabled()) {
            logger.debug("setupDataForTask called");
        }
        DeployableGroup group = null;
        try {
            // Log-center parameters are attached before any lookup so that setup logging is
            // tagged; the finally block removes them on both success and failure.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            // Must come before the first repository call below, because it is what assigns the
            // repository fields.
            initializeRepository();
            if (logger.isDebugEnabled()) {
                logger.debug("setupHostsAndReturnGroupEntity called");
            }

            ConsoleEntity groupEntity = getGroupEntity();
            group = repository.findDeployableGroupById(groupEntity.getEntityId());

            // A plain RuntimeException is not a RuntimeSpectreException, so it reaches the
            // Throwable branch and comes out wrapped as error 267070. Because group is null there,
            // no server statuses are reset.
            if (group == null) {
                throw new RuntimeException("DeployableGroup object not found with id " + groupEntity.getEntityId());
            }

            // Caught by the first catch below; group is already set, so the servers are reset and
            // this exception is rethrown with its error ID and attribute "0" unchanged.
            if (group.getDeploymentTemplateId() == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267001);
                exception.addAttribute("0");
                throw exception;
            }

            // Runs the ordered template checks. Its firmware failure path throws a plain
            // RuntimeException, which is handled by the Throwable branch and not by the
            // RuntimeSpectreException branch.
            initializeObjects(group.getDeploymentTemplateId());

            String clientName = ClientTypeEnum.SPECTRE.name();
            Map<String, Long> clientMap = ClientTypeEnum.getLOV();
            for (Map.Entry<String, Long> pairs : clientMap.entrySet()) {
                if (pairs.getValue().longValue() == getTask().getClientId()) {
                    clientName = ClientTypeEnum.valueOf(pairs.getKey()).name();
                    break;
                }
            }

        } catch (RuntimeSpectreException e) {
            // With the group loaded, its servers are reset to UNCONFIGURED and the original
            // exception is rethrown, so the caller sees the specific error ID and not the generic
            // 267070.
            if (null != group) {
                List<DeployableServer> servers = repository.findDeployableServerByGroupId(group.getGroupId());
                for (DeployableServer entity : servers) {
                    // Each reset has its own try, so a server missing from the provision
                    // repository (error 267008) is only logged and the rest of the group is still
                    // reset.
                    try {
                        updateServerStatus(entity, OperationalStatusEnum.UNCONFIGURED);
                    } catch (RuntimeSpectreException ex) {
                        logger.error("Could not reset status of server " + entity.getServiceTag() + ": " + ex.getMessage());
                    }
                }
                throw e;
            }
        } catch (Throwable e) {
            if (null != group) {
                List<DeployableServer> servers = repository.findDeployableServerByGroupId(group.getGroupId());
                for (DeployableServer entity : servers) {
                    try {
                        updateServerStatus(entity, OperationalStatusEnum.UNCONFIGURED);
                    } catch (RuntimeSpectreException ex) {
                        logger.error("Could not reset status of server " + entity.getServiceTag() + ": " + ex.getMessage());
                    }
                }
            }
            RuntimeSpectreException exception = new RuntimeSpectreException(e);
            exception.setErrorID(267070);
            exception.addAttribute(groupName);
            throw exception;
        } finally {
            // Remove Log DB Parameters for Log Center
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    /**
     * Writes the new status to two records: the first ServerDevice found by service tag, through
     * provisionRepository, and then the DeployableServer itself. If no ServerDevice exists, it
     * throws 267008 before either write, so both records keep their old status.
     */
    private void updateServerStatus(DeployableServer server, OperationalStatusEnum status) throws RuntimeSpectreException {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }
        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
        if (CollectionUtils.isEmpty(svrs)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Error while calling updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP()
                        + " Server not found.");
            }
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(server.getServiceTag());
            throw exception;
        }
        // If several servers share the service tag, only the first one returned is updated.
        ServerDevice svr = svrs.get(0);
        OperationalStatus opStatus = new OperationalStatus();
        opStatus.setOperationStatus(status.getId());
        opStatus.setDescription(status.toString());
        svr.setOperationalStatus(opStatus);
        provisionRepository.updateServerStatus(svr);
        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on Servers for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }
        // The status is mapped to ServerStatusEnum by constant name, so ServerStatusEnum needs a
        // constant with the same name; otherwise valueOf throws IllegalArgumentException after the
        // ServerDevice write has already happened.
        server.setStatus(ServerStatusEnum.valueOf(status.name()));
        repository.createOrUpdateDeployableServer(server);
        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on DeployableServer for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Exiting updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }
    }

    private void extractISO(String isoLocation, DeployableGroup group, String domain, String userName, String password) {
        ESXISOType = DeploymentHelper.extractISOFiles(osProfile.getIsoLocation(), domain, userName, password, group.getUuid());
    }

    /**
     * Looks up each collaborator by bean name. A missing name raises BeansException, and a bean of
     * another type raises ClassCastException at the cast. The order of lookups does not matter,
     * but all of them must finish before any other method uses these fields.
     */
    private void initializeRepository() throws BeansException {
        deploymentTemplateRepository = (DeploymentTemplateRepository) appContext.getBean("deploymentTemplateDAO");
        osProfileRepository = (OperatingSystemProfileRepository) appContext.getBean("osProfileDAO");
        repository = (DeploymentRepository) appContext.getBean("deploymentDAO");
        provisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
        provisionMgr = (ProvisionMgr) appContext.getBean("provisionService");
        hardProfileRepository = (HardwareProfileRepository) appContext.getBean("hardwareProfileDAO");
        connProfileRepository = (ConnectionProfileRepository) appContext.getBean("tetrisConnectionProfileDAO");
        hwProfileMgr = (HardwareProfileMgr) appContext.getBean("hardwareProfileMgr");
        connectionProfileMgr = (ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr");
        taskScheduleMgr = (TetrisTaskScheduler) appContext.getBean("taskSchedulerMgr");
        serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
        deploymentProgressMgr = (DeploymentProgressMgr) appContext.getBean("deploymentProgressServiceMgr");

        scvmmIntegrationAdapter = (SCVMMIntegrationAdapter) appContext.getBean("scvmmIntegrationAdapter");
        registeredSCVMMRepo = (RegisteredSCVMMRepository) appContext.getBean("scvmmHibernateDao");
        passwordHelper = (PasswordHelperImpl) appContext.getBean("passwordHelper");
        inventoryService = (InventoryService) appContext.getBean("inventoryService");
        updateCenterCore = (UpdateCenterCore) appContext.getBean("UpdateCenterCore");
        serverDeviceRepository = (ServerDeviceRepository) appContext.getBean("serverDeviceRepository");
        jobTrackMngr = (FwJobTrackMngr) appContext.getBean("fwJobTrackMngr");
        fwUpdateMgr = (FwUpdateMgr) appContext.getBean("fwUpdateMgr");
        fwUpdateLogMgr = (FwUpdateLogMgr) appContext.getBean("fwUpdateLogMgr");
        refreshInventoryMgr = (RefreshInventoryMgr) appContext.getBean("refreshInventoryMgr");
        comparisonService = (ComparisonService) appContext.getBean("comparisonService");
        updatableGroupMngr = (UpdatableGroupMngr) appContext.getBean("UpdatableGroupMngr");
        infraDeviceRepository = (InfrastructureDeviceRepository) appContext.getBean("infrastructureDAO");
    }

    /**
     * The first console entity is taken as the group; an empty entity list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private ConsoleEntity getGroupEntity() {
        List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
        ConsoleEntity groupEntity = consoleEntities.get(0);
        return groupEntity;
    }

    /**
     * Loads the template and checks it in a fixed order: the template exists, at least one profile
     * ID is set, then the OS profile, the update source with its firmware data, and finally the
     * hardware profile with its reference. For every ID, null and 0 both mean "absent". For
     * example, an OS ID of 0 with a hardware ID of 5 skips the OS and update-source branches when
     * no source is set, and loads hardware profile 5.
     */
    private void initializeObjects(long deploymentTemplateId) throws RuntimeSpectreException {
        deploymentTemplate = deploymentTemplateRepository.findDeploymentTemplatesById(deploymentTemplateId);

        if (deploymentTemplate == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267001);
            exception.addAttribute(Long.toString(deploymentTemplateId));
            throw exception;
        }

        // Rejects a template that has neither profile, using error 267059 with the template name;
        // having only one of the two is enough to pass.
        if ((deploymentTemplate.getOperatingSystemProfileId() == null || deploymentTemplate.getOperatingSystemProfileId() == 0)
                && (deploymentTemplate.getHardwareProfileId() == null || deploymentTemplate.getHardwareProfileId() == 0)) {
            // Neither OSProfile nor Hardware Profile exists in the template.
            // Throw Exception
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267059);
            exception.addAttribute(deploymentTemplate.getName());
            throw exception;
        }
        // Check for OSProfile existence
        if (deploymentTemplate.getOperatingSystemProfileId() != null && deploymentTemplate.getOperatingSystemProfileId() != 0) {
            logger.debug("hypervisor profile is not null: " + deploymentTemplate.getOperatingSystemProfileId());
            osProfile = osProfileRepository.findOSProfileById(deploymentTemplate.getOperatingSystemProfileId());
            if (osProfile == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267002);
                exception.addAttribute(Long.toString(deploymentTemplate.getOperatingSystemProfileId()));
                throw exception;
            }
        }
        // Check for update source
        if (null != deploymentTemplate.getUpdateSourceID() && deploymentTemplate.getUpdateSourceID() != 0) {
            logger.debug("update source is not null: " + deploymentTemplate.getUpdateSourceID());
            updateSource = updateCenterCore.findUpdateSourceById(deploymentTemplate.getUpdateSourceID());
            // The flag is read before the null check, so it is already set from the template even
            // when the source lookup then fails with 430001.
            this.continueOSDIfFwUpdateFails = deploymentTemplate.getContinueOSDIfFwUpdateFails();
            if (null == updateSource) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(430001);
                exception.addAttribute(Long.toString(deploymentTemplate.getUpdateSourceID()));
                throw exception;
            } else {
                // Firmware setup may already have created the update configuration before failing.
                // Without continue-on-error, the failure is rethrown wrapped and ends up as 267070
                // in setupDataForTask; with it, updateSource is cleared, so children receive null
                // and the deployment goes ahead without firmware.
                try {
                    setUpDataForFwUpdadate(updateSource);
                } catch (Exception e) {
                    logger.error("Exception occurred in setting up data for firmware update:" + e);
                    if (!this.continueOSDIfFwUpdateFails) {
                        logger.info("Continue on error is not selected, throwing exception");
                        String msg = FriendlyLogMessage.createLogMessage("GROUP_TASK_COMPLETE", new String[] { getTaskGroupName().toString(),
                                getTask().getName().toString() });
                        logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
                        throw new RuntimeException(e);
                    } else {
                        String messg = FriendlyLogMessage.createLogMessage(
                                "Continue on error is selected, so continuing with OS deployment", new String[] {});
                        logger.log(SpectreLogLevel.USER_FACING_INFO, messg);
                        updateSource = null;
                    }
                }
            }
        }
        // Check for HardwareProfile Existence
        if (deploymentTemplate.getHardwareProfileId() != null && deploymentTemplate.getHardwareProfileId() != 0) {
            logger.debug("hardware profile is not null: " + deploymentTemplate.getHardwareProfileId());
            hardProfile = hardProfileRepository.findHardProfileById(deploymentTemplate.getHardwareProfileId());
            if (hardProfile == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267004);
                exception.addAttribute(Long.toString(deploymentTemplate.getHardwareProfileId()));
                throw exception;
            }
            // check for reference iDrac IP
            if (hardProfile.getReferenceIDracIP() == null && hardProfile.getReferenceServerIPOrHostName() == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267175);
                throw exception;
            }
        }
    }

    /**
     * Builds one Device per deployable server in the group. The service tag becomes the name, the
     * iDRAC IP fills both IP fields, and the server ID becomes the entity ID. The infrastructure
     * ID comes from findInfraDeviceID, which gives -100 when no infrastructure record matches.
     */
    protected List<Device> getDevices() {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getDevices for Deployment task");
        }
        LinkedList<Device> devices = new LinkedList<Device>();
        List<ConsoleEntity> entities = task.getConsoleEntities();
        List<DeployableServer> servers = repository.findDeployableServerByGroupId(entities.get(0).getEntityId());
        for (DeployableServer entity : servers) {
            Device dev = new Device();
            if (logger.isDebugEnabled()) {
                logger.debug("Device identity/svctag is: " + entity.getServerId() + "/" + entity.getServiceTag());
            }
            dev.setName(entity.getServiceTag());
            dev.setIP(entity.getiDRACIP());
            dev.setIdracIP(entity.getiDRACIP());
            dev.setEntityId(entity.getServerId());
            dev.setInfradeviceId(findInfraDeviceID(entity));
            devices.add(dev);

            // save all the devices for refresh inventory
            inventoryService.saveDevice(dev);

            if (logger.isDebugEnabled()) {
                logger.debug("Device identity/svctag is: " + dev.getName());
            }
        }
        return devices;
    }

    public DeploymentISOType getESXType() {
        return this.ESXISOType;
    }

    public String getIsoDHCPName() {
        return this.isoDHCPName;
    }

    /**
     * Reads the group again by the first console entity. OS working files are removed only when an
     * OS profile was loaded. After the base cleanup, the staging directory for updateConfigId is
     * cleared; with no update source that ID is 0, giving "/nfsstage/repository/0".
     */
    @Override
    protected void cleanUp() {
        if (logger.isDebugEnabled()) {
            logger.debug("Cleanup called");
        }

        DeployableGroup group = null;

        ConsoleEntity groupEntity = getGroupEntity();
        group = repository.findDeployableGroupById(groupEntity.getEntityId());

        // A missing group is only logged, so the base cleanup and repository clearing below still
        // run.
        if (group == null) {
            logger.error("DeployableGroup object not found with id " + groupEntity.getEntityId());
        }
        // OS-related files are deleted only when an OS profile was loaded and the group was found;
        // errors are logged and skipped so that super.cleanUp still runs.
        if (osProfile != null && group != null) {
            try {
                // The deletions run in this order under one try, so an exception from an earlier
                // one skips the deletions after it.
                DeploymentHelper.deleteDirectory(group.getUuid());
                DeploymentHelper.deleteDTKDirectory(group.getUuid());
                DeploymentHelper.deleteSourceISOFile(group.getUuid());
                if (isoDHCPName != null && isoDHCPName.trim().length() != 0) {
                    DeploymentHelper.deleteISOFile(isoDHCPName);
                }
            } catch (Exception e) {
                logger.error("Error in cleanUp of OSProfile related files with exception: " + e.getMessage());
            }
        }

        super.cleanUp();
        // Builds the same path literal that setUpDataForFwUpdadate clears on a staging failure; it
        // runs only after super.cleanUp returns.
        this.comparisonService.clearRepository("/nfsstage/repository/" + this.updateConfigId);

        if (logger.isDebugEnabled()) {
            logger.debug("Cleanup Exited");
        }
    }

    @Override
    protected String getTaskExecutorName() {
        // Names the executor pool the base task uses to run this task.
        return "mainDeploymentTaskThreadPool";
    }

    /**
     * Intentionally empty; credentials are not set on the devices this task produces.
     */
    @Override
    protected void setCredentials(Device device, String IPOrName) {
        // no op
    }

    @Override
    protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
        // Returns null for every IP and credential type; the devices come from getDevices.
        return null;
    }

    @Override
    protected Device findDeviceByName(String name, Device.CredentialType cred) {
        // Returns null for every name and credential type, like findDeviceByIP.
        return null;
    }

    /**
     * Creates an update configuration for this task with AGENT_FREE_APPLY_NOW and the source ID,
     * and stores the returned ID. It then registers each matching infrastructure device with INIT
     * status under its infrastructure group. For FTP, HTTP, HTTPS and RM sources it also stages a
     * local NFS repository; other source types leave nfsRepoLocation null.
     */
    private void setUpDataForFwUpdadate(UpdateSource updateSource) throws Exception {
        logger.info("Entering method setUpDataForFwUpdadate() for OSD");
        this.updateConfigId = this.updatableGroupMngr.createUpdateConfig(task.getName(), task.getDescription(), UpdateMethod.AGENT_FREE_APPLY_NOW,
                updateSource.getSourceId(), null, false);

        logger.debug("updateConifgId:" + this.updateConfigId + " for task name:" + task.getName());
        // Devices whose service tag has no infrastructure record are left out, so the
        // configuration can cover fewer devices than the group has servers.
        List<InfrastructureDevice> infraDeviceList = findUpdatableDevices();

        for (InfrastructureDevice infraDevice : infraDeviceList) {
            this.updatableGroupMngr.createUpdateGroupDeviceDetails(this.updateConfigId, infraDevice.getInfraGroup().getGroupId(),
                    infraDevice.getDeviceId(), null, DeviceUpdateStatus.INIT, "");
        }

        // Only these four source types are copied to a local NFS repository; any other type skips
        // staging and returns without error.
        if (updateSource.getSourceType().getEnum() == SourceTypeEnum.FTP
                || updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTP
                || updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTPS
                || updateSource.getSourceType().getEnum() == SourceTypeEnum.RM) {
            String msg = FriendlyLogMessage.createLogMessage("TASK_FIRMWARE_REPO_CREATION_STARTED", new String[] {
                    this.task.getTaskType().getName().getLabel(), this.task.getName() });
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            try {
                // On failure, the partly created staging directory for this configuration ID is
                // cleared and the same exception is rethrown; updateConfigId stays set for
                // cleanUp.
                this.nfsRepoLocation = this.fwUpdateMgr.createNfsRepository(updateSource, this.updateConfigId);
            } catch (RuntimeException ex) {
                logger.info("Error in creating local cache for ftp update source");
                String messg = FriendlyLogMessage.createLogMessage("Local cache creation failed for update source: " + updateSource.getSourceName(),
                        new String[] {});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, messg);
                logger.debug("nfsrepolocation:" + "/nfsstage/repository/" + this.updateConfigId);
                this.comparisonService.clearRepository("/nfsstage/repository/" + this.updateConfigId);
                throw ex;
            }
            logger.debug("nfsRepoLocation returned is:" + this.nfsRepoLocation);

        }
        logger.info("Exiting method setUpDataForFwUpdadate() for OSD");
    }

    /**
     * For each server in the group, looks up infrastructure devices by trimmed service tag and
     * keeps only the first match. For example, three servers with one unmatched tag give a list of
     * two. A null service tag makes trim throw NullPointerException.
     */
    private List<InfrastructureDevice> findUpdatableDevices() {
        logger.info("Entering the method findUpdatableDevices()");
        List<InfrastructureDevice> infraDevice;
        List<ConsoleEntity> entities = task.getConsoleEntities();
        List<DeployableServer> servers = repository.findDeployableServerByGroupId(entities.get(0).getEntityId());
        List<InfrastructureDevice> infraDeviceList = new ArrayList<InfrastructureDevice>();
        for (DeployableServer server : servers) {
            infraDevice = this.infraDeviceRepository.findByServiceTag(server.getServiceTag().trim());
            if (infraDevice != null && !infraDevice.isEmpty()) {
                logger.debug("infraGroupId:" + infraDevice.get(0).getInfraGroup().getGroupId() + ", serviceTag:" + server.getServiceTag());
                infraDeviceList.add(infraDevice.get(0));
            }
        }
        logger.info("Exiting the method findUpdatableDevices()");
        logger.debug("Size of infraDeviceList is:" + infraDeviceList.size());
        return infraDeviceList;
    }

    /**
     * Uses the same trimmed service-tag lookup as findUpdatableDevices and returns the first
     * match's device ID, or -100 when the result is null or empty. The loop in between only logs
     * each candidate.
     */
    private long findInfraDeviceID(DeployableServer server) {
        logger.info("Entering the method findInfraDeviceID()");
        List<InfrastructureDevice> infraDevice;
        infraDevice = this.infraDeviceRepository.findByServiceTag(server.getServiceTag().trim());
        if (infraDevice != null) {
        	logger.debug("Size of infraDeviceList returned is:"+infraDevice.size());
        	logger.info("b4 iteration");
        	for(InfrastructureDevice indraD:infraDevice){
        		logger.info("indraD:"+indraD.getServiceTag()+"infrad:"+indraD.getDeviceId());
        	}
        	logger.debug("after iteration");
        }
        if (infraDevice != null && !infraDevice.isEmpty()) {
            logger.debug("infraDeviceId:" + infraDevice.get(0).getDeviceId() + ", serviceTag:" + server.getServiceTag());
            return infraDevice.get(0).getDeviceId();
        } else {
            logger.info("Failed to find infraDeviceID");
            return -100;
        }

    }
}
