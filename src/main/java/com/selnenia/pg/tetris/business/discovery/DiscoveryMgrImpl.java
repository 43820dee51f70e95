/*
 * Validates a device-discovery request, stores it as a discovery group with its device
 * configurations, and builds Task objects for the discovery job. createAndSaveDiscoveryRequest
 * runs the request checks, converts the request through DTOAssembler, checks each device IP, then
 * saves the group before its devices. The group it returns carries the generated id, which the
 * scheduling methods read: one builds a single server-group manual discovery task, the other
 * builds one chassis discovery task per stored device. Tasks are returned without being saved
 * here. Failed checks throw RuntimeSpectreException with an error ID, mostly with the offending
 * value attached.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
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
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.DTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.util.CollectionUtils;

public class DiscoveryMgrImpl implements DiscoveryMgr {
	private static final Logger logger = Logger
			.getLogger(DiscoveryMgrImpl.class);

	/**
	 * Not autowired: it must be set through setRepository before any create, validate or schedule
	 * call, since those paths call it directly.
	 */
	private DiscoveryRepository repository = null;

	protected static ApplicationContext appContext;

	
	@Autowired
	private ConnectionProfileRepository connRepository;
	
	@Autowired
	private InfrastructureDeviceRepository infrastructureDAO;

	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;
	
	@Autowired
	private JobAndLogCenterHelper  jobAndLogCenterHelper;
	
	
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}
	
	
	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	
	/**
	 * Stops at the first device whose IP is null or rejected by SpectreUtils.isValidIP and throws
	 * error 267039 with that IP, possibly null, as attribute; an empty list passes.
	 */
	private void validateDiscoverableDevice(
			List<DiscoveryConfiguration> devices) {
		DiscoveryConfiguration device = null;
		int size = devices.size();
		for (int i = 0; i < size; i++) {
			device = devices.get(i);
			logger.debug("Checking if valid idrac IP supplied");
			if (device.getIpAddress() == null
					|| !SpectreUtils.isValidIP(device.getIpAddress())) {
				RuntimeSpectreException  exception = new RuntimeSpectreException();
				exception.setErrorID(267039);
				exception.addAttribute(device.getIpAddress());
				logger.debug("Invalid IDrac IP found");
				throw exception;
			}
		}

	}

	/**
	 * Only builds the Task in memory; any exception raised while building it, such as a null
	 * console context parameter, is rethrown as error 310030.
	 */
	private Task scheduleDiscoverableJob(
			DiscoveryConfigurationGroup discoverableDeviceCollectionGroup,
			DiscoverDevicesRequest request, String schedule, String debugString, int size) {

		try {
			Task task = new Task();
			task.setName(request.getName());
			task.setDescription(request.getDescription());
			task.setCreatedBy(request.getUserDescriptor());
			task.setCollectionSize(size);
			// ClientTypeEnum.valueOf throws if debugString names no constant (or is null), and the
			// catch below turns that into error 310030.
			task.setClientId(ClientTypeEnum.valueOf(debugString).getId());
			// A task that has a schedule string is created disabled; with a null schedule it is
			// enabled.
			if(schedule!=null){
				task.setDisabled(true);
			}else{
				task.setDisabled(false);
			}
			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
		    ConsoleEntity consoleEntity = null;
		    Console console = new Console();
		    console.setNetworkAddress(request.getConsoleContextParam().getHostName());
	     	consoleEntity = new ConsoleEntity();
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			// The entity id is the group id, so the group must already have been saved and stamped
			// by persistDiscoveryRequestForExecution, or this reads whatever id the group holds.
			consoleEntity.setEntityId(discoverableDeviceCollectionGroup.getDiscoveryGroupId());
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
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310030);
			exception.addAttribute(e.getMessage());
			throw exception;
		}

	}

	public DiscoveryRepository getRepository() {
		return repository;
	}

	public void setRepository(DiscoveryRepository repository) {
		this.repository = repository;
	}

	@Override
	public DiscoveryConfigurationGroup createAndSaveDiscoveryRequest(
			DiscoverDevicesRequest request) {
		// Validation runs against the raw request first, so a bad name, a missing connection
		// profile, a duplicate name or an unknown infrastructure group fails before anything is
		// converted or saved.
		validateRequest(request);	
		DiscoveryConfigurationGroup discoverableGroup = DTOAssembler
				.getDiscoverableDeviceConfigurationGroup(request);

		List<DiscoveryConfiguration> devices = DTOAssembler
				.convertToDiscoveryConfiguration(request);
		// Device IPs are checked after conversion but still before any save, so one bad IP stores
		// nothing.
		validateDiscoverableDevice(devices);
		// save the group and its devices
		discoverableGroup = persistDiscoveryRequestForExecution(
				discoverableGroup, devices);

		return discoverableGroup;
	}
	
	

	@Override
    public Task scheduleDiscoveryRequest(
    		DiscoveryConfigurationGroup discoverableGroup,
    		DiscoverDevicesRequest request, String schedule, String debugString) {

		// The client type is always the SPECTRE constant and the collection size 0 on this path.
		Task task = scheduleDiscoverableJob(discoverableGroup, request, schedule,
				"SPECTRE", 0);
		String logMessage = FriendlyLogMessage.createLogMessage(
				"DISCOVERY_SCHEDULE_TASK", request.getName());
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, logMessage);
		return task;
	}
	

	/**
	 * The group is saved first because its generated id must be written into each device before
	 * the devices are saved; the same group object is returned with that id set.
	 */
	private DiscoveryConfigurationGroup persistDiscoveryRequestForExecution(
			DiscoveryConfigurationGroup discoverableGroup,
			List<DiscoveryConfiguration> devices) {
		Long discoveryConfigurationGroupId = repository
				.createOrUpdateDiscoverableGroup(discoverableGroup);		
		Iterator devicesIterator = devices.iterator();
		DiscoveryConfiguration discoveredDevice;
		
		while(devicesIterator.hasNext())
		{
			discoveredDevice = (DiscoveryConfiguration) devicesIterator.next();
			// Every device gets the group id; if the loop ran after the list save, the stored
			// devices would have no group link and the chassis lookup by group id would not find
			// them.
			discoveredDevice.setGroupId(discoveryConfigurationGroupId);
		}
		repository.createOrUpdateDiscoverableDeviceList(devices);
		discoverableGroup.setDiscoveryGroupId(discoveryConfigurationGroupId);
		return discoverableGroup;
	}
	
	private void validateRequest(DiscoverDevicesRequest request) {
		
		// One exception object is built up front but only thrown for a missing name; the other
		// checks throw their own.
		RuntimeSpectreException exception = new RuntimeSpectreException();
		
		// A null or empty name fails here, before any repository call.
		if (!StringUtils.isNotEmpty(request.getName())) {
			logger.error("Discovery task has no name");
			exception.setErrorID(310027);
			throw exception;
		}
		
		logger.debug("Checking if connection profile exists");
		validateConnectionProfile(request.getDeviceTypes());
		
		logger.debug("Checking if discovery Job alreadt exists");
		validateDiscoveryJobUniquness(request);
		logger.debug("Checking infrastructure group existence");
		validateInfrastructureGroup(request);

		
	}

	private void validateInfrastructureGroup(
			DiscoverDevicesRequest request) {
		// Only a positive group id is looked up; zero or a negative id skips the check entirely.
		if(request.getDeviceGroupId()>0){
			InfrastructureGroup infraGrp = infrastructureDAO.getInfrastructureGroupById(request.getDeviceGroupId());
			if(infraGrp==null){
				logger.error("infrastructure group  : " + request.getDeviceGroupId() + "does not exists");
				RuntimeSpectreException runtimeException = new RuntimeSpectreException();
				runtimeException.setErrorID(310029);
				runtimeException.addAttribute(String.valueOf(request.getDeviceGroupId()));
				throw runtimeException;
			}
		}
		
		
	}


	private void validateDiscoveryJobUniquness(DiscoverDevicesRequest request) {
		if (repository.findDiscoverableGroupByName(request.getName()) != null) {
			logger.error("Discovery task with name: " + request.getName()
					+ " already exists");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310028);
			exception.addAttribute(request.getName());
			throw exception;
		}

	}
	
	/**
	 * Collects the connection profile ids of all device types into one list and loads them in a
	 * single query; the request is rejected when nothing comes back or the counts differ.
	 */
	private void validateConnectionProfile(List<DeviceTypes> deviceTypes) {
		List<Integer> cpIdList = new ArrayList<Integer>();
		for(DeviceTypes dType : deviceTypes){
			cpIdList.addAll(dType.getConnectionProfileId());
		}
		List<ConnectionProfile> existingCP = connRepository.getConnectionProfiles(cpIdList);
		logger.debug("Got conenction profile from db with size"+ existingCP.size());
		// Example: ids [3, 5, 7] with two profiles found gives sizes 2 and 3, so the request fails
		// and the ids are re-queried one by one to name the missing ones.
		if(CollectionUtils.isEmpty(existingCP) || existingCP.size()!=cpIdList.size()){
			RuntimeSpectreException  exception = new RuntimeSpectreException();
			exception.setErrorID(267040);
			List<Integer> missingIds = new ArrayList<Integer>();
			// Each id is looked up alone; an empty result marks it missing, so in the example
			// above the attribute would be "[5]" if profile 5 is absent.
			for (Integer cpId : cpIdList) {
				if (CollectionUtils.isEmpty(connRepository.getConnectionProfiles(Collections.singletonList(cpId)))) {
					missingIds.add(cpId);
				}
			}
			exception.addAttribute(missingIds.toString());
			throw exception;
		}
		
	}

	@Override
	public List<Task> scheduleChassisDiscoveryRequest(
			DiscoveryConfigurationGroup discoverableGroup,
			DiscoverDevicesRequest request, String schedule, String debugString) {
		// Same fixed client type and size as scheduleDiscoveryRequest, but the result is a list of
		// tasks, one per stored device.
		List<Task> tasklist = scheduleChassisDiscoverableJob(discoverableGroup, request, schedule,
				"SPECTRE", 0);
		String logMessage = FriendlyLogMessage.createLogMessage(
				"DISCOVERY_SCHEDULE_TASK", request.getName());
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, logMessage);
			return tasklist;
	}

	private List<Task> scheduleChassisDiscoverableJob(
			DiscoveryConfigurationGroup discoverableDeviceCollectionGroup,
			DiscoverDevicesRequest request, String schedule, String debugString,
			int size) {
		List<Task> taskList=new ArrayList<Task>();
		// Reads the devices back from the repository by the group's id, so the group must have
		// been saved first; no stored devices yields an empty task list.
		List<DiscoveryConfiguration> devices =  repository.findDiscoverableDeviceByGroupId(discoverableDeviceCollectionGroup.getDiscoveryGroupId());
		logger.info("Devices Size"+devices.size());
		for (DiscoveryConfiguration discoveryConfiguration : devices) {
			logger.info("discovery NGM IP"+discoveryConfiguration.getDiscoveryConfigurationId());
			Task task = new Task();
			task.setName(request.getName()+"_"+discoveryConfiguration.getIpAddress());
			task.setDescription(request.getDescription());
			task.setCreatedBy(request.getUserDescriptor());
			task.setCollectionSize(size);
			task.setClientId(ClientTypeEnum.valueOf(debugString).getId());
			if(schedule!=null){
				task.setDisabled(true);
			}else{
				task.setDisabled(false);
			}	
			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
		    ConsoleEntity consoleEntity = null;
		    Console console = new Console();
		    console.setNetworkAddress(request.getConsoleContextParam().getHostName());
		    consoleEntity = new ConsoleEntity();
			consoleEntity.setType(ConsoleEntityType.CHASSIS);
			consoleEntity.setConsole(console);
			// Each chassis task points at its own device configuration id rather than the group
			// id.
			consoleEntity.setEntityId(discoveryConfiguration.getDiscoveryConfigurationId());
			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);
			task.setSchedule(schedule);
			TaskType taskType = new TaskType();
			taskType.setName(TaskTypeEnum.CHASSISDISCOVERY);
			taskType.setId(TaskTypeEnum.CHASSISDISCOVERY.getId());
			task.setTaskType(taskType);
			taskList.add(task);
		}
		return taskList;
	}

}
