/*
 * Prepares a discovery run over a group of IP-addressed devices and splits it into one sub task
 * per device. setupDataForTask fetches beans from the application context, reads the task's first
 * console entity as the discovery group, loads that group's configuration and builds a map from
 * device type to credentials gathered from connection profiles. getDevices turns each discovery
 * configuration of the group into a Device keyed by its IP. getNewChildTask hands the repository,
 * group id, infrastructure DAO and credential map to each sub task. Both methods read state that
 * setup fills, so setup has to run first unless the setters supplied it.
 */
package com.selnenia.pg.tetris.business.task.discovery;

import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureGroupRepository;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DiscoverDevicesIPRangeTask extends TetrisBaseTask {

    private static final Logger logger = Logger.getLogger(DiscoverDevicesIPRangeTask.class);

    private ConnectionProfileMgr connectionProfileMgr;
    private List<ConnectionProfile> connectionProfileList = null;
    /**
     * Keyed by DeviceType in a HashMap, so credentials from several associations merge into one
     * entry only when their DeviceType objects are equal. The same map instance is passed to every
     * child task in getNewChildTask.
     */
    private Map<DeviceType, List<Credential>> deviceCredentialMap = new HashMap<DeviceType, List<Credential>>();
    private InfrastructureGroup infrastructureGroup;
    private InfrastructureDeviceRepository infrastructureDAO;
    private InfrastructureGroupRepository infrastructureGroupDAO;

    /**
     * Setup never fills this; it keeps whatever setDeviceGroupId stored, or 0, and that value is
     * copied into each child task.
     */
    private long deviceGroupId;
    protected DiscoveryRepository repository;

    /**
     * Stays null until step 3 finds the group; both catch blocks test it to decide whether there
     * are devices whose status can be reset.
     */
    private DiscoveryConfigurationGroup discoveryConfigGroup = null;

    LinkedList<Device> deviceList = new LinkedList<Device>();

    @Override
    protected void setupDataForTask(){
        if(logger.isDebugEnabled())
        {
            logger.debug("setupDataForTask called");
        }

        // Any failure in steps 1 to 4 is caught below, so a failed setup never leaves the group's
        // devices in their previous status once the group is known.
        try
        {
            //step 1. initialize repository
            initializeRepository();
            if(logger.isDebugEnabled())
            {
                logger.debug("setupHostsAndReturnGroupEntity called");
            }

            //step 2. get the discovery group from the console entity in task
            ConsoleEntity groupEntity = getGroupEntity();

            //step 3. find discoverable group object in database associated with this group

            discoveryConfigGroup = repository.findDiscoverableGroupById(groupEntity.getEntityId());

            // An unknown id raises a plain RuntimeException. It lands in the Throwable branch and
            // is wrapped with error id 267070. No status reset happens because
            // discoveryConfigGroup is still null.
            if(discoveryConfigGroup == null) {
                throw new RuntimeException("DiscoverableGroup object not found with id " +groupEntity.getEntityId());
            }

            //step 4. populate connectionProfile and credential details
            initializeObjects(discoveryConfigGroup);


        }catch (RuntimeSpectreException e){
            // A RuntimeSpectreException is rethrown as is and keeps its own error id. Every device
            // of the group is first marked UNDISCOVERED.
            if(discoveryConfigGroup != null) {
                List<DiscoveryConfiguration> servers = repository.findDiscoverableDeviceByGroupId(discoveryConfigGroup.getDiscoveryGroupId());
                for (DiscoveryConfiguration entity : servers) {
                    updateDeviceStatus(entity, DeviceDiscoveryStatusEnum.UNDISCOVERED);
                }
            }
            throw e;
        }
        catch (Throwable e) {
            // Catches every other failure, including Errors and the missing-group case, and resets
            // statuses the same way before wrapping.
            if(discoveryConfigGroup != null) {
                List<DiscoveryConfiguration> servers = repository.findDiscoverableDeviceByGroupId(discoveryConfigGroup.getDiscoveryGroupId());
                for (DiscoveryConfiguration entity : servers) {
                    updateDeviceStatus(entity, DeviceDiscoveryStatusEnum.UNDISCOVERED);
                }
            }
            // The wrapper carries error id 267070 and the inherited groupName as its attribute, so
            // callers see one error code for all non-Spectre setup failures.
            RuntimeSpectreException runE = new RuntimeSpectreException(e);
            runE.setErrorID(267070);
            runE.addAttribute(groupName);
            throw runE;
        }
    }

    public DiscoveryRepository getRepository() {
        return repository;
    }

    public void setRepository(DiscoveryRepository repository) {
        this.repository = repository;
    }

    /**
     * Only the first console entity is used. An empty list throws IndexOutOfBoundsException, which
     * setupDataForTask wraps with error id 267070.
     */
    private ConsoleEntity getGroupEntity() {
        List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
        return consoleEntities.get(0);
    }

    /**
     * Sets the status on the entity and then persists it through createOrUpdateDiscoverableDevice,
     * so the change is written rather than held only in memory.
     */
    private void updateDeviceStatus(DiscoveryConfiguration device, DeviceDiscoveryStatusEnum status) throws RuntimeSpectreException {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling updateDeviceStatus for status: " + status.getLabel() + " on server: " + device.getIpAddress());
        }
        device.setStatus(status);
        repository.createOrUpdateDiscoverableDevice(device);
        if (logger.isDebugEnabled()) {
            logger.debug("Exiting updateDeviceStatus for status: " + status.getLabel() + " on server: " + device.getIpAddress());
        }
    }

    /**
     * Store all discovery configuration credential details against device types.
     *
     * @param group
     */
    protected void initializeObjects(DiscoveryConfigurationGroup group) {
        // Each association's profile is fetched again by id through connectionProfileMgr, and that
        // result supplies the credentials. For example, two associations for the same device type
        // whose profiles hold 2 and 3 credentials end up as one map entry with 5.
        Set<DiscoveryConfigurationDeviceAssociation> cfgSet = group.getDiscoveryDeviceAssociation();
        logger.info("device credential assication set size for group id" + group.getDiscoveryGroupId() + " is " + cfgSet.size());
        for (DiscoveryConfigurationDeviceAssociation cfg : cfgSet) {
            DeviceType device = cfg.getDeviceType();
            ConnectionProfile cp = cfg.getConnectionProfile();
            ConnectionProfile conProfile = connectionProfileMgr.getConnectionProfile(cp.getConnectionProfileId());
            List<Credential> creds = conProfile.getCredentialsList();
            addToDeviceCredentialMap(device, creds);
        }
    }

    /**
     * The first list stored for a type is the object returned by getCredentialsList, and later
     * lists are appended to that same object. If the stored list is empty, the new list replaces
     * it instead of being appended.
     */
    private void addToDeviceCredentialMap(DeviceType device, List<Credential> creds) {
        logger.info("adding credential details for device type" + device.getDescription());
        List<Credential> credList = deviceCredentialMap.get(device);
        if (credList != null && !credList.isEmpty()) {
            credList.addAll(creds);
        } else {
            deviceCredentialMap.put(device, creds);
        }
    }

    /**
     * Looks beans up by name. A missing or mistyped bean throws BeansException or
     * ClassCastException, and setupDataForTask reports either with error id 267070.
     */
    protected void initializeRepository() throws BeansException {
        repository = (DiscoveryRepository) appContext.getBean("discoveryDAO");
        infrastructureDAO = (InfrastructureDeviceRepository) appContext.getBean("infrastructureDAO");
        logger.info("discovery DAO constructed" + repository);
        connectionProfileMgr = (ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr");
        infrastructureGroupDAO = (InfrastructureGroupRepository) appContext.getBean("infrastructureGroupRepository");

    }

    /**
     * Gets the task group name.
     *
     * @return the task group name
     */
    @Override
    protected String getTaskGroupName(){
        // Logs the constant's name but returns its label.
        logger.info( " Manual discovery task name " + TaskTypeEnum.MANUALDISCOVERY.name());
        return TaskTypeEnum.MANUALDISCOVERY.getLabel();
    }

    @Override
    protected TetrisBaseSubTask getNewChildTask() {
        logger.info( " creating child sub task for manual discovery");
        DiscoverDevicesIPRangeSubTask task = new DiscoverDevicesIPRangeSubTask();
        task.setDiscoveryRepository(getRepository());
        task.setDeviceGroupId(getDeviceGroupId());
        task.setInfrastructureDAO(infrastructureDAO);
        task.setDeviceCredentialMap(deviceCredentialMap);
        return task;
    }

    /**
     * Gets the list of devices to be used for child tasks.
     * @return the devices
     */
    @Override
    public List<Device> getDevices() {
        // Queries by the first console entity's id directly rather than reusing
        // discoveryConfigGroup. An empty result gives an empty list, so no child tasks are needed.
        if(logger.isDebugEnabled())
        {
            logger.debug("Calling getDevices for Discovery task");
        }
        Device dev;
        LinkedList<Device> devices = new LinkedList<Device>();

        List<ConsoleEntity> entities = task.getConsoleEntities();

        List<DiscoveryConfiguration> discoveryConfigDevices = repository.findDiscoverableDeviceByGroupId(entities.get(0).getEntityId());


        for(DiscoveryConfiguration entity : discoveryConfigDevices)
        {
            if(logger.isDebugEnabled())
            {
                logger.debug("Creating Device object for iDrac " + entity.getIpAddress());
            }

            // The IP serves as both name and iDRAC IP. entityId links the device back to its
            // DiscoveryConfiguration row, whose status updateDeviceStatus changes.
            dev = new Device();

            // set the idrac name on the device name
            dev.setName(entity.getIpAddress());

            dev.setEntityId(entity.getDiscoveryConfigurationId());
            dev.setIdracIP(entity.getIpAddress());

            devices.add(dev);

            if(logger.isDebugEnabled())
            {
                logger.debug("Device identity/svctag is: " + dev.getIdracIP());
            }
        }

        return devices;
    }

    /**
     * Called to create the Device object for a discoverable device by name
     * @param name
     * @return
     */
    @Override
    protected Device findDeviceByName(String name, Device.CredentialType cred){
        // The local is always null at the check, so every call builds a new Device that uses the
        // given name as both name and IP. It then sets the credential type and calls
        // setCredentials, which in this class leaves the device unchanged.
        Device device = null;

        // Create a device obj with the display name
        if(device == null )
        {
            device = new Device();
            device.setName(name);
            device.setIP(name);
        }

        device.setCredentialType(cred);

        // call setCredentials for creds
        setCredentials(device, name);

        return device;
    }

    /**
     * Called to create the Device object for a discoverable device by IP
     * @param IP
     * @return
     */
    @Override
    protected Device findDeviceByIP(String IP, Device.CredentialType cred){
        // Always returns null, so a lookup by IP yields no device from this task.
        Device device = null;

        return device;
    }

    /**
     * Sets the credentials for the device
     * @param device the device to set creds on
     * @param IPOrName either the IP or Name of the device
     */
    @Override
    protected void setCredentials(Device device, String IPOrName)
    {

    }

    public long getDeviceGroupId() {
        return deviceGroupId;
    }

    public void setDeviceGroupId(long deviceGroupId) {
        this.deviceGroupId = deviceGroupId;
    }

    public DiscoveryConfigurationGroup getDiscoveryConfigGroup() {
        return discoveryConfigGroup;
    }

    public void setDiscoveryConfigGroup(DiscoveryConfigurationGroup discoveryConfigGroup) {
        this.discoveryConfigGroup = discoveryConfigGroup;
    }

    public Map<DeviceType, List<Credential>> getDeviceCredentialMap() {
        return deviceCredentialMap;
    }

    public void setDeviceCredentialMap(Map<DeviceType, List<Credential>> deviceCredentialMap) {
        this.deviceCredentialMap = deviceCredentialMap;
    }

    public InfrastructureDeviceRepository getInfrastructureDAO() {
        return infrastructureDAO;
    }

    public void setInfrastructureDAO(InfrastructureDeviceRepository infrastructureDAO) {
        this.infrastructureDAO = infrastructureDAO;
    }
}
