/*
 * Validates a device discovery request, stores its group and devices, and builds a manual
 * discovery task that points at that group. createAndSaveDiscoveryRequest runs the request checks
 * first: a non-empty name, that every referenced connection profile id exists, that no group
 * already has the name, and that a positive device group id names an existing infrastructure
 * group. It then checks each device IP, and only if all of these pass does it write anything. The
 * group is saved before its devices so they can carry its id, and scheduleDiscoveryRequest expects
 * a group returned by that save. Failures surface as RuntimeSpectreException with a numeric error
 * id.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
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
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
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

	private static final Logger logger = Logger.getLogger(DiscoveryMgrImpl.class);

	/**
	 * Not autowired, so it stays null until setRepository is called; persistence and the
	 * name-uniqueness check both dereference it.
	 */
	private DiscoveryRepository repository = null;

	@Autowired
	private ConnectionProfileRepository connRepository;

	@Autowired
	private InfrastructureDeviceDAO infrastructureDAO;

	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;

	
	// Throws on the first device without a valid IP address.
	private void validateDiscoverableDevice(List<DiscoveryConfiguration> devices) {
		DiscoveryConfiguration device = null;
		int size = devices.size();
		for (int i = 0; i < size; i++) {
			device = devices.get(i);
			logger.debug("Checking if valid idrac IP supplied");
			// The null test comes first so isValidIP never receives null; the offending address,
			// possibly null, is attached to error 267039.
			if (device.getIpAddress() == null || !SpectreUtils.isValidIP(device.getIpAddress())) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267039);
				exception.addAttribute(device.getIpAddress());
				logger.debug("Invalid IDrac IP found");
				throw exception;

			}

		}
	}

	
	/**
	 * Builds an in-memory Task without saving it. clientName must match a ClientTypeEnum constant
	 * exactly or valueOf throws IllegalArgumentException, which the catch below turns into error
	 * 310030. size becomes the task's collection size.
	 */
	private Task scheduleDiscoverableJob(DiscoveryConfigurationGroup group, DiscoverDevicesRequest discoveryRequest,
			String schedule, String clientName, int size) {
		try {
			
			Task task=new Task();
			task.setName(discoveryRequest.getName());
			task.setDescription(discoveryRequest.getDescription());
			task.setCreatedBy(discoveryRequest.getUserDescriptor());
			task.setCollectionSize(size);
			
			task.setClientId(ClientTypeEnum.valueOf(clientName).getId());
			
			// A task given a schedule string is created disabled; with a null schedule it is
			// enabled.
			if (schedule != null)
				task.setDisabled(true);
			else
				task.setDisabled(false);

			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
			ConsoleEntity consoleEntity = null;

			Console console = new Console();
			// The console address is read from the management console repository each time a task
			// is built.
			String consoleNetworkAddress = deviceMgmtConsoleRepository.getConsoleDetails();
			console.setNetworkAddress(consoleNetworkAddress);

			consoleEntity = new ConsoleEntity();
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			// The single console entity refers to the group by its stored id, so the group must
			// already have passed through persistDiscoveryRequestForExecution, which sets that id.
			consoleEntity.setEntityId(group.getDiscoveryGroupId());

			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);

			task.setSchedule(schedule);

			TaskType taskType=new TaskType();
			taskType.setName(TaskTypeEnum.MANUALDISCOVERY);
			taskType.setId(TaskTypeEnum.MANUALDISCOVERY.getId());
			task.setTaskType(taskType);
			return task;

		} catch (Exception e) {
			// Any failure above, including a null argument, is logged and rethrown as error 310030
			// carrying the original message.
			logger.error("scheduleDiscoveryJob threw exception: " + e.getMessage(), e);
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
	public DiscoveryConfigurationGroup createAndSaveDiscoveryRequest(DiscoverDevicesRequest discoveryRequest) {

		// All request checks run before conversion and before any write, so a rejected request
		// leaves the repository untouched.
		validateRequest(discoveryRequest);
		DiscoveryConfigurationGroup discoverConfigurationGroup = DTOAssembler
				.getDiscoverableDeviceConfigurationGroup(discoveryRequest);
		List<DiscoveryConfiguration> devices = DTOAssembler.convertToDiscoveryConfiguration(discoveryRequest);

		// IP checks need the converted devices, but they still run before anything is saved.
		validateDiscoverableDevice(devices);
		return persistDiscoveryRequestForExecution(discoverConfigurationGroup, devices);

	}

	@Override
	public Task scheduleDiscoveryRequest(DiscoveryConfigurationGroup discoverConfigurationGroup,
			DiscoverDevicesRequest discoveryRequest, String schedule, String comment) {
		// The client name is fixed to the SPECTRE client type and the collection size to 0.
		Task task= scheduleDiscoverableJob(discoverConfigurationGroup, discoveryRequest, schedule, "SPECTRE",0);
		String msg = FriendlyLogMessage.createLogMessage("DISCOVERY_SCHEDULE_TASK",
				discoveryRequest.getName());
		// Logged at the user-facing success level with a message built from the task name.
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return task;
	}

	private DiscoveryConfigurationGroup persistDiscoveryRequestForExecution(
			DiscoveryConfigurationGroup discoverConfigurationGroup, List<DiscoveryConfiguration> devices) {

		// The group is written first because its returned id is stamped on every device before the
		// device list is written; for example, a returned id 42 gives each device group id 42. The
		// same group instance is returned with that id set.
		Long discoveryConfigurationGroupId = this.repository
				.createOrUpdateDiscoverableGroup(discoverConfigurationGroup);
		for (DiscoveryConfiguration device : devices) {
			device.setGroupId(discoveryConfigurationGroupId);
		}
		this.repository.createOrUpdateDiscoverableDeviceList(devices);
		discoverConfigurationGroup.setDiscoveryGroupId(discoveryConfigurationGroupId);
		return discoverConfigurationGroup;

	}

	private void validateRequest(DiscoverDevicesRequest discoveryRequest) {
		RuntimeSpectreException exception = new RuntimeSpectreException();

		// A null or empty name fails with 310027; a name of only spaces passes, because isNotEmpty
		// does not trim.
		if (!StringUtils.isNotEmpty(discoveryRequest.getName())) {
			logger.error("Discovery task has no name");
			exception.setErrorID(310027);
			throw exception;
		}
		logger.debug("Checking if connection profile exists");
		validateConnectionProfile(discoveryRequest.getDeviceTypes());

		logger.debug("Checking if discovery Job alreadt exists");
		// Runs after the profile check and before the infrastructure group check, so a request
		// with several problems reports the first one in this order.
		validateDiscoveryJobUniquness(discoveryRequest);
		logger.debug("Checking infrastructure group existence");
		validateInfrastructureGroup(discoveryRequest);

	}

	private void validateInfrastructureGroup(DiscoverDevicesRequest discoveryRequest) {
		// Ids of 0 or below mean no infrastructure group was requested and skip the lookup.
		if (discoveryRequest.getDeviceGroupId() > 0) {
			InfrastructureGroup infraGrp = infrastructureDAO
					.getInfrastructureGroupById(discoveryRequest.getDeviceGroupId());
			if (infraGrp == null) {
				logger.error("infrastructure group  : " + discoveryRequest.getDeviceGroupId() + "does not exists");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310029);
				exception.addAttribute(String.valueOf(discoveryRequest.getDeviceGroupId()));
				throw exception;

			}
		}

	}

	private void validateDiscoveryJobUniquness(DiscoverDevicesRequest discoveryRequest) {
		// An existing group with the same name, found by the repository's name lookup, rejects the
		// request with 310028.
		if (this.repository.findDiscoverableGroupByName(discoveryRequest.getName()) != null) {
			logger.error("Discovery task with name: " + discoveryRequest.getName() + " already exists");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310028);
			exception.addAttribute(discoveryRequest.getName());
			throw exception;
		}

	}

	private void validateConnectionProfile(List<DeviceTypes> deviceTypes) {
		// Ids from all device types are collected into one list, each id only once.
		List<Integer> cpIdList = new ArrayList<>();
		for (DeviceTypes device : deviceTypes) {
			for (Integer cpId : device.getConnectionProfileId()) {
				// First-seen order is kept; for example, device types with ids [1,2] and [2,3]
				// give [1,2,3], so three profiles must come back.
				if (!cpIdList.contains(cpId)) {
					cpIdList.add(cpId);
				}
			}
		}

		List<ConnectionProfile> existingCP = this.connRepository.getConnectionProfiles(cpIdList);
		logger.debug("Got conenction profile from db with size" + existingCP.size());
		// A size mismatch means some ids have no profile.
		if (CollectionUtils.isEmpty(existingCP) || (existingCP.size() != cpIdList.size())) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267040);
			existingCP.removeAll(cpIdList);
			exception.addAttribute(existingCP.toArray().toString());
			throw exception;
		}

	}
}
