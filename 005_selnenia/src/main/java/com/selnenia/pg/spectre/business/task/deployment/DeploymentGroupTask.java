/*
 * Prepares a deployment task for one group of servers and supplies the child tasks that carry it
 * out. setupDataForTask looks up its repositories and managers by bean name from appContext, loads
 * the group named by the task's first console entity, then loads that group's deployment template
 * and its OS and hardware profiles, and extracts the installer ISO when an OS profile exists. If
 * any of this fails once the group is loaded, each server in the group is set back to UNCONFIGURED
 * before the error is thrown. getNewChildTask, getDevices and cleanUp read the fields that
 * setupDataForTask fills, so they depend on it having run first. cleanUp deletes the files made
 * during extraction, keyed by the group UUID, and then calls the base cleanup.
 */
package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.spectre.business.common.VMConsoleRepository;
import com.selnenia.pg.spectre.business.deployment.DeploymentHelper;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.util.CollectionUtils;

public class DeploymentGroupTask extends SpectreBaseTask {

    private static final Logger logger = Logger.getLogger(DeploymentGroupTask.class);
    /**
     * These references are null until initializeRepository runs inside setupDataForTask, and every
     * child task receives the same instances.
     */
    private DeploymentTemplateRepository deploymentTemplateRepository;
    private OperatingSystemProfileRepository osProfileRepository;
    private DeploymentRepository repository;
    private ProvisionRepository provisionRepository;
    private ProvisionMgr provisionMgr;
    private HardwareProfileRepository hardProfileRepository;
    private ConnectionProfileRespository connProfileRepository;
    private VMConsoleRepository vmConsoleRepository;
    private HardwareProfileMgr hwProfileMgr;
    private ConnectionProfileMgr connectionProfileMgr;
    private TaskSchedulerMgr taskScheduleMgr;
    private ServerConfigurationMgr serverConfigMgr;
    private DeploymentProgressMgr deploymentProgressMgr;
    /**
     * Set by initializeObjects; osProfile or hardProfile stays null when the template's id for it
     * is null or 0.
     */
    private DeploymentTemplate deploymentTemplate;
    private OperatingSystemProfile osProfile;
    private HardwareProfile hardProfile;
    private String isoDHCPName;// name of the DHCP ISO file, deleted on cleanup
    /**
     * Holds the value returned by DeploymentHelper.extractISOFiles, and stays null when no OS
     * profile was loaded and no extraction ran.
     */
    private DeploymentISOType ESXISOType;

    /**
     * Type of the value DeploymentHelper.extractISOFiles returns, kept in ESXISOType and exposed
     * through getESXType.
     */
    public enum DeploymentISOType
    {
        UNKNOWN, ESX4, ESXi4, ESXi5
    }

    @Override
    protected String getTaskGroupName() {
        if (logger.isDebugEnabled()) {
            logger.debug("getTaskGroupName called");
        }
        // Every task of this class reports the DEPLOYMENT label as its group name.
        return TaskTypeEnum.DEPLOYMENT.getLabel();
    }

    @Override
    protected SpectreBaseSubTask getNewChildTask() {
        if (logger.isDebugEnabled()) {
            logger.debug("getNewChildTask called");
        }
        // Each child gets the shared repositories and managers plus the loaded profiles, so any
        // child built before setupDataForTask has run would hold nulls.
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
        return task;
    }

    @Override
    protected String getTaskExecutorName() {
        // Fixed executor bean name handed to the base task for every deployment.
        return "mainDeploymentTaskThreadPool";
    }

    @Override
    protected void setupDataForTask() {
        if (logger.isDebugEnabled()) {
            logger.debug("setupDataForTask called");
        }

        DeployableGroup group = null;

        try {
            // Beans must be resolved before any repository call; a failure here reaches the
            // Throwable branch while group is still null, so no server status is reset and the
            // error is wrapped as 267070.
            initializeRepository();
            if (logger.isDebugEnabled()) {
                logger.debug("setupHostsAndReturnGroupEntity called");
            }
            // Only the first console entity is read, and its entity id is treated as the group id;
            // an empty list throws IndexOutOfBoundsException, which the Throwable branch wraps as
            // 267070.
            ConsoleEntity groupEntity = getGroupEntity();
            group = repository.findDeployableGroupById(groupEntity.getEntityId());
            if (group == null) {
                // A plain RuntimeException, so it goes to the Throwable branch and is wrapped as
                // 267070 with groupName; group is null there, so no servers are touched.
                throw new RuntimeException("DeployableGroup object not found with id " + groupEntity.getEntityId());
            }
            // Reuses the missing-template error 267001 with "0" as its attribute; because group is
            // already set, the first catch resets the group's servers before rethrowing.
            if (group.getDeploymentTemplateId() == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267001);
                exception.addAttribute("0");
                throw exception;
            }
            initializeObjects(group.getDeploymentTemplateId());

            // resolve the client type name matching the task's client id
            String clientName = ClientTypeEnum.SPECTRE.name();
            Map<String, Long> clientMap = ClientTypeEnum.getLOV();
            for (Iterator<Map.Entry<String, Long>> iterator = clientMap.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<String, Long> pairs = iterator.next();
                if (pairs.getValue().longValue() == super.getTask().getClientId()) {
                    clientName = ClientTypeEnum.valueOf(pairs.getKey()).name();
                    break;
                }
            }
            // Templates with only a hardware profile skip extraction, and cleanUp then skips the
            // file deletions too.
            if (osProfile != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("extractISO called ");
                }
                extractISO(osProfile.getIsoLocation(), group, osProfile.getDomain(), osProfile.getUsername(), osProfile.getPassword());
            }
        } catch (RuntimeSpectreException e) {
            if (group != null) {
                List<DeployableServer> servers = repository.findDeployableServerByGroupId(group.getGroupId());
                for (DeployableServer entity : servers) {
                    try {
                        updateServerStatus(entity, ServerStatusEnum.UNCONFIGURED);
                    } catch (RuntimeSpectreException ex) {
                        logger.error("Could not reset status of server " + entity.getServiceTag() + ": " + ex.getMessage());
                    }
                }
                throw e;
            }
        } catch (Throwable e) {
            if (group != null) {
                List<DeployableServer> servers = repository.findDeployableServerByGroupId(group.getGroupId());
                for (DeployableServer entity : servers) {
                    try {
                        updateServerStatus(entity, ServerStatusEnum.UNCONFIGURED);
                    } catch (RuntimeSpectreException ex) {
                        logger.error("Could not reset status of server " + entity.getServiceTag() + ": " + ex.getMessage());
                    }
                }
            }
            RuntimeSpectreException exception = new RuntimeSpectreException(e);
            exception.setErrorID(267070);
            exception.addAttribute(groupName);
            throw exception;
        }
    }

    /**
     * Writes the status to the provisioning Server record first and then to the DeployableServer;
     * if the service tag matches no Server, 267008 is thrown before the DeployableServer is
     * changed.
     */
    private void updateServerStatus(DeployableServer server, ServerStatusEnum status) throws RuntimeSpectreException {

        if (logger.isDebugEnabled()) {
            logger.debug("Calling updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

        List<Server> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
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

        // When several Server rows share the service tag, only the first row returned gets the new
        // status.
        Server svr = svrs.get(0);
        svr.setServerStatus(status.getId());
        provisionRepository.updateServerStatus(svr);

        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on Servers for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

        // The DeployableServer copy is saved only after the provisioning update has returned, so
        // both stores end up holding the same status.
        server.setStatus(status);
        repository.createOrUpdateDeployableServer(server);

        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on DeployableServer for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Exiting updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }
    }

    /**
     * Extraction is keyed by the group UUID, the same key cleanUp uses to delete the extracted and
     * source files.
     */
    private void extractISO(String isoLocation, DeployableGroup group, String domain, String userName, String password) {
        ESXISOType = DeploymentHelper.extractISOFiles(osProfile.getIsoLocation(), domain, userName, password, group.getUuid());

    }

    /**
     * Each lookup casts a bean found by name; a missing bean raises BeansException and a bean of
     * the wrong type raises ClassCastException, and setupDataForTask's Throwable branch wraps
     * both.
     */
    private void initializeRepository() throws BeansException {
        deploymentTemplateRepository = (DeploymentTemplateRepository) appContext.getBean("deploymentTemplateDAO");
        osProfileRepository = (OperatingSystemProfileRepository) appContext.getBean("osProfileDAO");
        repository = (DeploymentRepository) appContext.getBean("deploymentDAO");
        provisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
        provisionMgr = (ProvisionMgr) appContext.getBean("provisionService");
        hardProfileRepository = (HardwareProfileRepository) appContext.getBean("hardwareProfileDAO");
        connProfileRepository = (ConnectionProfileRespository) appContext.getBean("connectionProfileDAO");
        vmConsoleRepository = (VMConsoleRepository) appContext.getBean("vCenterAdaptorDAO");
        hwProfileMgr = (HardwareProfileMgr) appContext.getBean("hardwareProfileMgr");
        connectionProfileMgr = (ConnectionProfileMgr) appContext.getBean("connectionProfileMgr");
        taskScheduleMgr = (TaskSchedulerMgr) appContext.getBean("taskSchedulerMgr");
        serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
        deploymentProgressMgr = (DeploymentProgressMgr) appContext.getBean("deploymentProgressServiceMgr");
    }

    /**
     * Assumes the task carries at least one console entity and that the first one names the group.
     */
    private ConsoleEntity getGroupEntity() {
        List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
        return consoleEntities.get(0);
    }

    /**
     * The template must exist (267001 with its id), and at least one of its two profile ids must
     * be set; for example, OS id 0 and hardware id 5 load only the hardware profile and leave
     * osProfile null.
     */
    private void initializeObjects(long deploymentTemplateId) throws RuntimeSpectreException {
        deploymentTemplate = deploymentTemplateRepository.findDeploymentTemplatesById(deploymentTemplateId);
        if (deploymentTemplate == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267001);
            exception.addAttribute(Long.toString(deploymentTemplateId));
            throw exception;
        }
        // Zero counts the same as null, so a template with both ids at 0 or null fails with 267059
        // and its name.
        if ((deploymentTemplate.getOperatingSystemProfileId() == null || deploymentTemplate.getOperatingSystemProfileId().longValue() == 0)
                && (deploymentTemplate.getHardwareProfileId() == null || deploymentTemplate.getHardwareProfileId().longValue() == 0)) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267059);
            exception.addAttribute(deploymentTemplate.getName());
            throw exception;
        }
        if (deploymentTemplate.getOperatingSystemProfileId() != null && deploymentTemplate.getOperatingSystemProfileId().longValue() != 0) {
            logger.debug("hypervisor profile is not null: " + deploymentTemplate.getOperatingSystemProfileId());
            // A set id must resolve to a stored profile, otherwise 267002 is thrown with that id;
            // the hardware branch below works the same way and throws 267004.
            osProfile = osProfileRepository.findOSProfileById(deploymentTemplate.getOperatingSystemProfileId());
            if (osProfile == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267002);
                exception.addAttribute(Long.toString(deploymentTemplate.getOperatingSystemProfileId()));
                throw exception;
            }
        }

        if (deploymentTemplate.getHardwareProfileId() != null && deploymentTemplate.getHardwareProfileId().longValue() != 0) {
            logger.debug("hardware profile is not null: " + deploymentTemplate.getHardwareProfileId());
            hardProfile = hardProfileRepository.findHardProfileById(deploymentTemplate.getHardwareProfileId());
            if (hardProfile == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267004);
                exception.addAttribute(Long.toString(deploymentTemplate.getHardwareProfileId()));
                throw exception;
            }
        }
    }

    @Override
    protected List<Device> getDevices() {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getDevices for Deployment task");
        }
        // Devices come back in the order the repository returns the group's servers, one device
        // per DeployableServer.
        LinkedList<Device> devices = new LinkedList<Device>();
        List<ConsoleEntity> entities = task.getConsoleEntities();
        List<DeployableServer> servers = repository.findDeployableServerByGroupId(entities.get(0).getEntityId());
        for (DeployableServer entity : servers) {
            // The device is looked up by iDRAC address as an out-of-band device, then its name, IP
            // and entity id are overwritten from the DeployableServer.
            Device dev = findDeviceByIP(entity.getiDRACIP(), Device.CredentialType.OutOfBandCredential);
            if (logger.isDebugEnabled()) {
                logger.debug("Device identity/svctag is: " + entity.getServerId() + "/" + entity.getServiceTag());
            }
            dev.setName(entity.getServiceTag());
            dev.setIP(entity.getiDRACIP());
            dev.setEntityId(entity.getServerId());
            devices.add(dev);
            // Saved after the fields are set, so the stored device carries the service tag as its
            // name and the server id as its entity id.
            inventoryService.saveDevice(dev);
            if (logger.isDebugEnabled()) {
                logger.debug("Device identity/svctag is: " + dev.getName());
            }
        }

        return devices;

    }

    /**
     * Null until extractISO has run during setupDataForTask.
     */
    public DeploymentISOType getESXType() {
        return ESXISOType;
    }

    public String getIsoDHCPName() {
        return isoDHCPName;
    }

    @Override
    protected void cleanUp() {
        if (logger.isDebugEnabled()) {
            logger.debug("Cleanup called");
        }
        DeployableGroup group = null;
        // The group is read again because the UUID used as the key for the files lives on the
        // DeployableGroup.
        ConsoleEntity groupEntity = getGroupEntity();
        // A missing group is logged and ends cleanup here, after super.cleanUp runs.
        group = repository.findDeployableGroupById(groupEntity.getEntityId());
        if (group == null) {
            logger.error("DeployableGroup object not found with id " + groupEntity.getEntityId());
            super.cleanUp();
            return;
        }
        // Files exist only when an OS profile led to extraction; all deletions share one try, so a
        // failure skips the later deletions, and it is logged rather than thrown so the base
        // cleanup still runs.
        if (osProfile != null) {
            try {
                DeploymentHelper.deleteDirectory(group.getUuid());
                DeploymentHelper.deleteDTKDirectory(group.getUuid());
                DeploymentHelper.deleteSourceISOFile(group.getUuid());
                // The DHCP ISO is deleted only when its name is neither null nor blank.
                if (isoDHCPName != null && isoDHCPName.trim().length() != 0) {
                    DeploymentHelper.deleteISOFile(isoDHCPName);
                }
            } catch (Exception e) {
                logger.error("Error in cleanUp of OSProfile related files with exception: " + e.getMessage());
            }
        }
        // The base cleanup runs on this path and on the missing-group path above.
        super.cleanUp();
        if (logger.isDebugEnabled()) {
            logger.debug("Cleanup Exited");
        }
    }
}
