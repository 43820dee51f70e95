/*
 * Checks and stores manual discovery requests and builds the task that runs them.
 * createAndSaveDiscoveryRequest checks the request's name, connection profiles, name uniqueness
 * and device group. It then converts the request through DTOAssembler into a group and device
 * configurations and checks every device IP. Only after all of that does it save the group,
 * followed by its devices. scheduleDiscoveryRequest builds an unsaved Task that points at the
 * group's id, so it needs the group returned from a successful save. Each failed check raises
 * RuntimeSpectreException with a numeric error id.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceDAO;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.DTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class DiscoveryMgrImpl implements DiscoveryMgr {
    /*
     * Declaration of logger object
     */
    private static final Logger logger = Logger
            .getLogger(DiscoveryMgrImpl.class);

    /*
     * DiscoveryConfigurationRespository instance for db operation of
     * discoverable config group
     */
    private DiscoveryRepository repository = null;
    
    /**
     * Autowired by field. The discovery repository above is instead supplied through setRepository
     * and stays null until that call.
     */
    @Autowired
    private ConnectionProfileRepository connRepository;
    
    @Autowired
    private InfrastructureDeviceDAO infrastructureDAO;
    
    @Autowired
    private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;

	/**
	 * Rejects the whole list at the first device whose IP is null or fails SpectreUtils.isValidIP,
	 * with error 267039 and the bad address. It runs before persistence, so no device from the
	 * list is saved.
	 */
	private void validateDiscoverableDevice(
			List<DiscoveryConfiguration> devices) {
		int size = devices.size();
		DiscoveryConfiguration device = null;
		for (int i = 0; i < size; i++) {
			device = devices.get(i);
			logger.debug("Checking if valid idrac IP supplied");
			if (device.getIpAddress() == null ||!SpectreUtils.isValidIP(device.getIpAddress())) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267039);
				exception.addAttribute(device.getIpAddress());
				logger.debug("Invalid IDrac IP found");
				throw exception;
			}
		}
	}

    /**
     * Builds, but does not save, a manual discovery Task with one SERVER_GROUP console entity.
     * That entity's id is the group's id, and its console address is read from the console
     * repository. Any exception while building is logged and rethrown as error 310030 with the
     * cause's message. This includes a clientName unknown to ClientTypeEnum.valueOf.
     */
    private Task scheduleDiscoverableJob(DiscoveryConfigurationGroup group,
 DiscoverDevicesRequest discoveryRequest, String schedule, String clientName, int size) {

        try {
            Task task = new Task();
            task.setName(discoveryRequest.getName());
            task.setDescription(discoveryRequest.getDescription());
            task.setCreatedBy(discoveryRequest.getUserDescriptor());
            task.setCollectionSize(size);
            task.setClientId(ClientTypeEnum.valueOf(clientName).getId());
            // A task given a schedule starts disabled; with a null schedule it is enabled.
            if (schedule != null){
            	task.setDisabled(true);
            }else{
            task.setDisabled(false);
            }
            
            List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
            ConsoleEntity consoleEntity = null;
            
            Console console = new Console();
    		String consoleNetworkAddress = deviceMgmtConsoleRepository.getConsoleDetails();
            console.setNetworkAddress(consoleNetworkAddress);
            
    		consoleEntity = new ConsoleEntity();
            consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
            consoleEntity.setConsole(console);
            consoleEntity.setEntityId(group.getDiscoveryGroupId());
        
            consoleEntities.add(consoleEntity);
            task.setConsoleEntities(consoleEntities);
            task.setSchedule(schedule);
            TaskType taskType = new TaskType();
            taskType.setName(TaskTypeEnum.MANUALDISCOVERY);
            taskType.setId(TaskTypeEnum.MANUALDISCOVERY.getId());
            task.setTaskType(taskType);
            
            return task;
        } catch (Exception e) {
            logger.error("scheduleDiscoveryJob threw exception: "
                    + e.getMessage(), e);
            RuntimeSpectreException exception = new  RuntimeSpectreException();
			exception.setErrorID(310030);
			exception.addAttribute(e.getMessage());
            throw exception;
        }

    }

    /**
	 * @return the repository
	 */
	public DiscoveryRepository getRepository() {
		return repository;
	}

	/**
	 * @param repository the repository to set
	 */
	public void setRepository(DiscoveryRepository repository) {
		// Must be called before createAndSaveDiscoveryRequest, because its uniqueness check and
		// its save both go through this repository.
		this.repository = repository;
	}

	/**
     * Validates the discovery request and its devices, then persists the
     * discoverable group and devices
     */
    @Override
    public DiscoveryConfigurationGroup createAndSaveDiscoveryRequest(
            DiscoverDevicesRequest discoveryRequest) {
    	
    	// Request-level checks run first, so a bad name, unknown profile, duplicate name or
    	// missing group stops the call before any conversion or database write.
    	validateRequest(discoveryRequest);
    	
    	DiscoveryConfigurationGroup discoverConfigurationGroup = DTOAssembler.getDiscoverableDeviceConfigurationGroup(discoveryRequest);
        List<DiscoveryConfiguration> devices = DTOAssembler
                .convertToDiscoveryConfiguration(discoveryRequest);
        
    	// Device IPs can only be checked after conversion. The check still comes before any save,
    	// so a bad IP leaves no group row behind.
    	validateDiscoverableDevice(devices);
        return persistDiscoveryRequestForExecution(discoverConfigurationGroup,devices);
    }

    @Override
    public Task scheduleDiscoveryRequest(DiscoveryConfigurationGroup discoverConfigurationGroup, DiscoverDevicesRequest discoveryRequest, String schedule, String clientName) {
        // Passes the fixed client name "SPECTRE" and a collection size of 0 to the builder. It
        // then logs a user-facing success message keyed DISCOVERY_SCHEDULE_TASK with the request
        // name.
        Task task = scheduleDiscoverableJob(discoverConfigurationGroup,discoveryRequest, schedule, "SPECTRE", 0);
        String msg = FriendlyLogMessage.createLogMessage("DISCOVERY_SCHEDULE_TASK",discoveryRequest.getName());
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS,msg);      
        return task;
    }
    
    private DiscoveryConfigurationGroup persistDiscoveryRequestForExecution(DiscoveryConfigurationGroup discoverConfigurationGroup,List<DiscoveryConfiguration> devices){
    	// The group is saved first because each device must carry the group's generated id before
    	// the device list is saved.
    	Long discoveryConfigurationGroupId = repository.createOrUpdateDiscoverableGroup(discoverConfigurationGroup);
        
    	for(DiscoveryConfiguration device:devices){
    		device.setGroupId(discoveryConfigurationGroupId);
    	}
    	// Create Or Update Discoverable Device List
    	repository.createOrUpdateDiscoverableDeviceList(devices);
    	
    	// The returned group carries the saved id, so it can be passed straight to
    	// scheduleDiscoveryRequest.
    	discoverConfigurationGroup.setDiscoveryGroupId(discoveryConfigurationGroupId);
    	return discoverConfigurationGroup;
    }

	/**
	 * The exception is created up front but thrown only for a missing name; the later checks throw
	 * their own. The name is checked before the uniqueness lookup uses it.
	 */
	private void validateRequest(DiscoverDevicesRequest discoveryRequest) {
		
		RuntimeSpectreException exception = new RuntimeSpectreException();
		
		// isNotEmpty is false for both null and empty names, so either gives error 310027.
		if (!StringUtils.isNotEmpty(discoveryRequest.getName())) {
			logger.error("Discovery task has no name");
			exception.setErrorID(310027);
			throw exception;
		}

		logger.debug("Checking if connection profile exists");
		validateConnectionProfile(discoveryRequest.getDeviceTypes());
		
		logger.debug("Checking if discovery Job alreadt exists");
		validateDiscoveryJobUniquness(discoveryRequest);
		
		logger.debug("Checking infrastructure group existence");
		validateInfrastructureGroup(discoveryRequest);

	}

	/**
	 * A device group id of 0 or below means no group was requested and skips the lookup. A
	 * positive id that the DAO cannot find gives error 310029 with that id.
	 */
	private void validateInfrastructureGroup(DiscoverDevicesRequest discoveryRequest) {
		if(discoveryRequest.getDeviceGroupId() > 0){
			final InfrastructureGroup infraGrp = infrastructureDAO.getInfrastructureGroupById(discoveryRequest.getDeviceGroupId());
			if (infraGrp == null) {
				logger.error("infrastructure group  : "
						+ discoveryRequest.getDeviceGroupId() + "does not exists");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310029);
				exception.addAttribute(String.valueOf(discoveryRequest.getDeviceGroupId()));
				throw exception;
			}
		}
	}

	/**
	 * Any stored group with the same name rejects the request with error 310028 and the name.
	 */
	private void validateDiscoveryJobUniquness(
			DiscoverDevicesRequest discoveryRequest) {
		if (null != repository.findDiscoverableGroupByName(discoveryRequest.getName())) {
			logger.error("Discovery task with name: " + discoveryRequest.getName()
					+ " already exists");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310028);
			exception.addAttribute(discoveryRequest.getName());
			throw exception;
		}
	}

	/**
	 * Gathers the profile ids from every device type into one list and requires the repository to
	 * return exactly that many profiles. Example: types holding ids [1, 2] and [3] give three ids,
	 * so a result of two profiles fails with error 267040.
	 */
	private void validateConnectionProfile(List<DeviceTypes> deviceTypes) {
		List<Integer> cpIdList = new ArrayList<Integer>();
		for (DeviceTypes device : deviceTypes) {
			cpIdList.addAll(device.getConnectionProfileId());
		}

		List<ConnectionProfile> existingCP = connRepository.getConnectionProfiles(cpIdList);
		logger.debug("Got conenction profile from db with size"+existingCP.size());
		// An empty result is rejected before the sizes are compared, so a request that names no
		// profiles at all also fails.
		if (CollectionUtils.isEmpty(existingCP)
				|| existingCP.size() != cpIdList.size()) {

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267040);
			existingCP.removeAll(cpIdList);
			exception.addAttribute(existingCP.toArray().toString());
			throw exception;
		}
		return;
	}
}
