/*
 * Stores and reads firmware-update configurations for infrastructure groups. createUpdateConfig
 * saves a config after checking its update source and returns its id, which
 * createUpdateGroupDeviceDetails and associateConfigIdAndFilters then need, since both throw when
 * the config is not found. The read methods rebuild the selection from the saved detail rows and
 * filters. A single row with no device stands for the whole group, expanded through
 * UpdateCenterCore and optionally narrowed by server-model filters. A single row with no software
 * stands for every component of that device, narrowed by component-type and nature-of-update
 * filters and, unless downgrade is allowed, by version info. scheduleFirmwareUpgradeTask only
 * builds and returns a Task object; nothing in it is persisted here.
 */
package com.selnenia.pg.spectre.business.updateconfig;

import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.griddataservice.ws.WSFilter;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.DeviceUpdateStatus;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupDeviceDetail;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGrpConfigFilterAssociation;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.spectre.integration.updateconfiguration.jpa.UpdatableGroupConfigRepository;
import com.selnenia.pg.tetris.business.filter.ComponentTypeFilterEnum;
import com.selnenia.pg.tetris.business.filter.FilterTypeEnum;
import com.selnenia.pg.tetris.business.filter.NatureOfUpdateTypeFilterEnum;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.CustomServerModelFilter;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stateless apart from the injected collaborators, so each method's result depends only on its
 * arguments and the repositories' current data.
 */
public class UpdatableGroupMngrImpl implements UpdatableGroupMngr {

	private static final Logger logger = Logger.getLogger(UpdatableGroupMngrImpl.class);
	/**
	 * Holds the configs, their per-device detail rows and their filter associations, and is the
	 * main read and write target of this class.
	 */
	@Autowired
	private UpdatableGroupConfigRepository updatableGroupConfigRepository;

	/**
	 * Used here to check update sources, to look up infrastructure groups, and to expand a group
	 * into its devices.
	 */
	@Autowired
	private UpdateCenterCore updateCenterCore;

	/**
	 * Supplies the displayable components of a device, either all of them or narrowed by filter
	 * labels.
	 */
	@Autowired
	private UpdateCenterMngr updateCenterMngr;

	/**
	 * Resolves device ids to devices, and instance ids to device software and version info.
	 */
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;


	/**
	 * create firmware upgrade schedule request for group
	 */
	@Override
	public long createUpdateConfig(String jobName, String jobDesc, UpdateMethod updateMethod, long updateSourceId,
			String updateTime, boolean allowDowngrade) throws RuntimeSpectreException {

		logger.info(" creating new update config.");

		UpdatableGroupConfig updatableGroupConfig = new UpdatableGroupConfig();

		updatableGroupConfig.setJobName(jobName);
		updatableGroupConfig.setJobDesc(jobDesc);
		updatableGroupConfig.setUpdateMethod(updateMethod);

		// validate if update source id exists and if so then set it
		UpdateSource updateSource = updateCenterCore.findUpdateSourceById(updateSourceId);
		// An unknown source id aborts before any config is created, with the id passed as the
		// message argument of the error.
		if(updateSource == null) {
			logger.error("Update Source of ID " + updateSourceId + " doesn't exist");
			throw ExceptionUtilities.getSpectreRuntimeException(400008,
																String.valueOf(updateSourceId));
		}

		// Stores the id taken from the found source rather than the parameter.
		updatableGroupConfig.setUpdateSourceId(updateSource.getSourceId());
		updatableGroupConfig.setUpdateTime(updateTime);
		updatableGroupConfig.setAllowDowngrade(allowDowngrade);

		// The returned id is the key that the detail and filter methods below expect as
		// updateConfigId.
		long updateConfigId = updatableGroupConfigRepository.createOrUpdateConfig(updatableGroupConfig);

		logger.info("Update Config with ID " + updateConfigId + " created.");

		return updateConfigId;
	}

	/**
	 * find updatable group config by job name
	 *
	 * @param jobName
	 * @return UpdatableGroupConfig
	 */
	@Override
	public UpdatableGroupConfig findByJobName(String jobName) {
		return updatableGroupConfigRepository.findByJobName(jobName);
	}

	/**
	 * Find a Configuration by Id & return the record
	 */
	@Override
	public UpdatableGroupConfig findById(long updateConfigId) {
		return updatableGroupConfigRepository.findConfigurationById(updateConfigId);
	}

	/**
	 * create firmware upgrade schedule requested for each component
	 */
	@Override
	public void createUpdateGroupDeviceDetails(long updateConfigId, Long groupId, Long deviceId, String deviceSoftware,
		DeviceUpdateStatus deviceUpdateStatus, String expectedVersion) throws RuntimeSpectreException {

		logger.info(" creating new update device details.");

		UpdatableGroupDeviceDetail deviceDetail = new UpdatableGroupDeviceDetail();

		// validate if update config id exists and if so then set it
		UpdatableGroupConfig updatableGroupConfig = findById(updateConfigId);
		// Detail rows can only hang off an existing config; a missing one throws with the config
		// id as argument.
		if(updatableGroupConfig == null) {
			logger.error("Updatable Group Configuration of ID " + updateConfigId + " doesn't exist");
			throw ExceptionUtilities.getSpectreRuntimeException(400010,
																String.valueOf(updateConfigId));
		}
		deviceDetail.setUpdatableGroupConfig(updatableGroupConfig);

		InfrastructureGroup infrastructureGroup  = updateCenterCore.findInfrastructureGroupById(groupId);
		// Every detail row carries a group, and getFwScheduledGroup reads the group back from the
		// first row, so a missing group throws instead of saving a row without one.
		if(infrastructureGroup == null) {
			logger.error("Infrastructure Device is not part of any Infrastructure Group.");
			throw ExceptionUtilities.getSpectreRuntimeException(400012);
		}
		deviceDetail.setInfrastructureGroup(infrastructureGroup);

		// A null deviceId is accepted and saved as is; getAllFwScheduledDevices reads a lone row
		// with no device as "whole group".
		if (deviceId !=null){
			InfrastructureDevice infraDevice = infrastructureDeviceRepository.findById(deviceId);
			if (infraDevice==null){
				logger.error("Infrastructure Device is not a device chassis or server."+deviceId);
				// Unlike a missing config or group, an unknown device only logs and returns, so
				// the caller gets no error and no row is saved.
				return;
			}
		}


		// Only the raw id is stored, not the looked-up entity; readers resolve it again with
		// findById.
		deviceDetail.setInfrastructureDevice(deviceId);
		// A null deviceSoftware marks a device-level selection; isComponentLevelUpdateSelected and
		// getAllFwScheduledComponents read a lone row with null software as "all components".
		deviceDetail.setDeviceSoftware(deviceSoftware);
		deviceDetail.setDeviceUpdateStatus(deviceUpdateStatus);
		deviceDetail.setExpectedVersion(expectedVersion);

		updatableGroupConfigRepository.createOrUpdateDeviceDetails(deviceDetail);

		logger.info("Updatable Group Device Details is added.");

	}

	/**
	 * Builds a Task whose only console entity is the group, typed SERVER_GROUP, with the console
	 * addressed by consoleFqdn; the schedule string and task type come straight from the
	 * arguments.
	 */
	@Override
	public Task scheduleFirmwareUpgradeTask(String name, String description, String user,
							  boolean bRunNow, String schedule, long groupId, String groupName,
							  TaskTypeEnum fwUpgradeType, String consoleFqdn) throws Exception{
		logger.info("Entering scheduleFirmwareUpgradeTask");
		logger.debug("console Fqdn:" + consoleFqdn);
		Task task;
		try{
			task = new Task();
			task.setName(name);
			task.setDescription(description);
			logger.debug("Created By" + user);
			task.setCreatedBy(user);
			/*
			 * setting default values
			 */
			task.setCollectionSize(0);
			// Collection size and client id get fixed defaults of zero rather than values derived
			// from the group.
			task.setClientId(0l);
			List<ConsoleEntity> consoleEntities = new ArrayList<>();
			ConsoleEntity consoleEntity = null;
			Console console = new Console();
			console.setNetworkAddress(consoleFqdn);

            // Exactly one console entity is added, so the task targets the group as a whole, not
            // its individual devices.
            consoleEntity = new ConsoleEntity();
			consoleEntity.setName(groupName);
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(groupId);
            consoleEntities.add(consoleEntity);
            logger.debug("Console Entity has been created successfully.");
			task.setConsoleEntities(consoleEntities);
			task.setSchedule(schedule);

			TaskType taskType = new TaskType();
			taskType.setName(fwUpgradeType);
			// The task type id is copied from the enum so that name and id stay consistent.
			taskType.setId(fwUpgradeType.getId());
			task.setTaskType(taskType);
		}catch(Exception e){
				logger.error(e.getMessage());
				throw e;
		}
		logger.debug("Exiting scheduleFirmwareUpgradeTask");
		return task;
	}




	/**
	 * Resolves the devices a config targets, returning an empty set when no detail rows are found.
	 */
	@Override
	public Set<InfrastructureDevice> getAllFwScheduledDevices(Long  updateConfigId) {
		logger.info("Entering the method getAllFwScheduledDevices()");
		// find devices for the corresponding updateConfigId
		List<UpdatableGroupDeviceDetail> deviceList = updatableGroupConfigRepository.findUpdatableGroupDeviceDetailByConfigId(updateConfigId);
		// Server-model filters are fetched up front but only take effect in the whole-group
		// branch.
		List<CustomServerModelFilter> serverModelFilter = this.getFiltersByConfigIdAndFilterTypeId(updateConfigId,
				FilterTypeEnum.SERVERMODEL.getOrdinal());


		Set<InfrastructureDevice> infraDeviceList = new HashSet<>();
		// Whole-group marker: exactly one row whose device is null. For example, a config with the
		// single row (group G, device null) returns every displayable device of G, or only the
		// devices of G that match the model filters when any are saved.
		if(deviceList != null && deviceList.size() == 1 && deviceList.get(0).getInfrastructureDevice() == null) {
			logger.info("Server List is null, add all server of group");
			InfrastructureGroup group = deviceList.get(0).getInfrastructureGroup();
			Set<InfrastructureDevice> infraDevices = null;
			if(serverModelFilter != null && !serverModelFilter.isEmpty()){
				logger.info("Server model filters selected");
				infraDevices = new HashSet<>();
				infraDevices.addAll(updateCenterCore.getAllContainedInfraDeviceByServerModelCustom(group, serverModelFilter));

			} else {
				logger.info("Server model filters not selected");
				infraDevices = updateCenterCore.getDisplayableInfrastructure(group);
			}
			for(InfrastructureDevice device : infraDevices) {
				infraDeviceList.add(device);
			}
		}else if(deviceList != null){
			logger.debug("Server list size is " + deviceList.size());
			// find contained infrastructure devices for the given infrastructure id (s) and add them to infraDeviceList
			for(UpdatableGroupDeviceDetail device : deviceList) {
				Long deviceId = device.getInfrastructureDevice();
				InfrastructureDevice infraDevice = infrastructureDeviceRepository.findById(deviceId);
				if(infraDevice != null) {
					logger.info("Server list size is " + deviceList.size());
					infraDeviceList.add(infraDevice);
				}
			}
		}
		if (infraDeviceList != null)
			logger.debug("Exiting the method findInfraDevicesByConfigId, size of returned infra device list is :" + infraDeviceList.size());
		return infraDeviceList;
	}




	/**
	 * The group is read from the first detail row only, which relies on every row of a config
	 * carrying the same group; no rows, or any exception, gives null.
	 */
	@Override
	public InfrastructureGroup getFwScheduledGroup(Long updateConfigId) {
		logger.debug("Entering the method getFwScheduledGroup()");
		try {
			// find devices for the corresponding updateConfigId
			List<UpdatableGroupDeviceDetail> deviceList = updatableGroupConfigRepository.findUpdatableGroupDeviceDetailByConfigId(updateConfigId);
				if (deviceList != null && deviceList.size() > 0)
					return deviceList.get(0).getInfrastructureGroup();
				else
					return null;
			}
		catch (Exception e)
		{
			logger.error("Excepion occurred while fetching the group correspondiing to updateConfig Id");
			return null;
		}
	}





	/**
	 * Method to find the componentLevelUpdateSelcted for the given updateConfigId
	 */
	@Override
	public boolean isComponentLevelUpdateSelected(Long updateConfigId, Long deviceId){
		logger.info("Entering method isComponentLevelUpdateSelected for " + updateConfigId + " and " + deviceId);
		// find devices for the corresponding updateConfigId
		List<UpdatableGroupDeviceDetail> deviceList = updatableGroupConfigRepository.findUpdatableGroupDeviceDetailByConfigIdForDevice
				(updateConfigId, deviceId);

		if(deviceList != null && deviceList.size() == 1 && deviceList.get(0).getDeviceSoftware() == null) {
			logger.info("Exiting method isComponentLevelUpdateSelected, returning: false");
			return false;
		}else if(deviceList != null && deviceList.size()>0){
			logger.info("Exiting method isComponentLevelUpdateSelected, returning: true");
			return true;
		}
		logger.info("Exiting method isComponentLevelUpdateSelected, returning: false");
		return false;
	}

	/**
	 * Method to find all the device softwares for the given device
	 */
	@Override
	public List<DeviceSoftware> getAllFwScheduledComponents(Long deviceId){
		logger.info("Entering getAllFwScheduledComponents(.) ");
		List<DeviceSoftware> deviceSoftwareList = new ArrayList<>(updateCenterMngr.getDisplayableComponent(deviceId));
		logger.info("Size of the deviceSoftwareList is: " +deviceSoftwareList.size() );
		return deviceSoftwareList;
	}

	/**
	 * Method to find all the device softwares for the given updateConfigId and given device
	 */
	@Override
	public List<DeviceSoftware> getAllFwScheduledComponents(Long updateConfigId, Long deviceId){

		List<DeviceSoftware> deviceSoftwareList = new ArrayList<>();
		List<String> componentFilterLabel = new ArrayList<>();
		List<String> natureOfUpdateFilterLabel = new ArrayList<>();
		List<Integer> componentFilterIds = new ArrayList<>();
		List<Integer> natureOfUpdateFilterIds = new ArrayList<>();
		logger.info("Inside getAllFwScheduledComponents for " + updateConfigId + " and " + deviceId);
		// find devices for the corresponding updateConfigId
		List<UpdatableGroupDeviceDetail> deviceList = updatableGroupConfigRepository.findUpdatableGroupDeviceDetailByConfigIdForDevice
				(updateConfigId, deviceId);
		UpdatableGroupConfig updateConfig =  updatableGroupConfigRepository.findConfigurationById(updateConfigId);
		List<CustomServerModelFilter> componentFilter = this.getFiltersByConfigIdAndFilterTypeId(updateConfigId,
				FilterTypeEnum.COMPONENTTYPE.getOrdinal());
		/*
		 * These filter strings are nothing but the string value present on the db table
		 */
		for(CustomServerModelFilter customServerModelFilter : componentFilter ){
			componentFilterIds.add(customServerModelFilter.getFilterId());
		}
		if(componentFilterIds!= null && !componentFilterIds.isEmpty()){
			componentFilterLabel = ComponentTypeFilterEnum.getDbStringForFilters(componentFilterIds);
		}
		List<CustomServerModelFilter> natureOfUpdateFilter = this.getFiltersByConfigIdAndFilterTypeId(updateConfigId,
				FilterTypeEnum.NATUREOFUPDATE.getOrdinal());
		for(CustomServerModelFilter customServerModelFilter : natureOfUpdateFilter ){
			natureOfUpdateFilterIds.add(customServerModelFilter.getFilterId());
		}

		if(natureOfUpdateFilterIds!= null && !natureOfUpdateFilterIds.isEmpty()){
			natureOfUpdateFilterLabel = NatureOfUpdateTypeFilterEnum.getComparisonStringForFilters(natureOfUpdateFilterIds);
		}

		// A lone row with null software selects the whole device.
		if(deviceList != null && deviceList.size() == 1 && deviceList.get(0).getDeviceSoftware() == null) {
			logger.info("Only server selected Adding all");
			Set<DeviceSoftware> displayableComponent = null;
			// Get all components
			if ( (componentFilter != null && !componentFilter.isEmpty()) || (natureOfUpdateFilter != null && !natureOfUpdateFilter.isEmpty()) ) {
				displayableComponent = updateCenterMngr.getDisplayableComponentByComponentAndNatureOfUpdateFilter(deviceId,
						componentFilterLabel, natureOfUpdateFilterLabel, updateConfig.getUpdateSourceId());
			} else {
				displayableComponent = updateCenterMngr.getDisplayableComponent(deviceId);
			}
			deviceSoftwareList.addAll(displayableComponent);
		} else if( deviceList != null && deviceList.size()>0){
            logger.debug("server with components selected Adding selected");
			for(UpdatableGroupDeviceDetail device : deviceList) {
				String instanceId = device.getDeviceSoftware();
				DeviceSoftware deviceSoftware = infrastructureDeviceRepository.getDeviceSoftware(deviceId, instanceId);
				if(deviceSoftware != null) {
					deviceSoftwareList.add(deviceSoftware);
				}
			}
		} else if (deviceList == null || deviceList.isEmpty()) {
			logger.info("may be group selected, adding all");
			Set<DeviceSoftware> displayableComponent = null;
			if ( (componentFilter != null && !componentFilter.isEmpty()) || (natureOfUpdateFilter != null && !natureOfUpdateFilter.isEmpty()) ) {
				displayableComponent = updateCenterMngr.getDisplayableComponentByComponentAndNatureOfUpdateFilter(deviceId,
						componentFilterLabel, natureOfUpdateFilterLabel, updateConfig.getUpdateSourceId());
			} else {
                logger.info("ComponentFilters are empty");
				displayableComponent = updateCenterMngr.getDisplayableComponent(deviceId);
			}
			deviceSoftwareList.addAll(displayableComponent);
		}

		// The downgrade check runs after whichever branch built the list, so it applies to all
		// three kinds of selection.
		if ((updateConfig != null) && (!updateConfig.getAllowDowngrade())) {
			logger.info("Allow Downgrade has not been selected");
			return getDeviceSoftwaresWithoutDowngradeOption(deviceSoftwareList, updateConfig, deviceId);
		}

		if (deviceSoftwareList != null)
			logger.info("Exiting the method findDeviceSoftwareByConfigIdForDevice, size of returned device software list is :" + deviceSoftwareList.size());
		return deviceSoftwareList;
	}

	/**
	 * Method to get list of device softwares for which allow downgrade option is false
	 * @param deviceSwList
	 * @return deviceSoftwareList
	 */
	private List<DeviceSoftware> getDeviceSoftwaresWithoutDowngradeOption(List<DeviceSoftware> deviceSwList, UpdatableGroupConfig updateConfig, Long deviceId) {
		logger.info("Entering the method getDeviceSoftwaresWithoutDowngradeOption()");

		List<DeviceSoftware> deviceSoftwareList = new ArrayList<>();
		for (DeviceSoftware deviceSw : deviceSwList) {
			logger.info("inside for loop");
			DeviceSoftwareVersionInfo deviceSwVersionInfo = infrastructureDeviceRepository
					.getDeviceSoftwareVersionInfo(updateConfig.getUpdateSourceId(), deviceId, deviceSw.getInstanceId());
			// not adding the component to list if the update action is downgrade
            if (deviceSwVersionInfo != null && !deviceSwVersionInfo.getUpdateAction().equalsIgnoreCase("downgrade"))
			deviceSoftwareList.add(deviceSw);
		}
		logger.info("Exiting the method getDeviceSoftwaresWithoutDowngradeOption(), size of deviceswlist returned:" + deviceSoftwareList.size());
		return deviceSoftwareList;
	}

	/**
	 * Accessor pairs let each collaborator be read or replaced without relying on field injection.
	 */
	public UpdatableGroupConfigRepository getUpdatableGroupConfigRepository() {
		return updatableGroupConfigRepository;
	}

	public void setUpdatableGroupConfigRepository(UpdatableGroupConfigRepository updatableGroupConfigRepository) {
		this.updatableGroupConfigRepository = updatableGroupConfigRepository;
	}


	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	public UpdateCenterMngr getUpdateCenterMngr() {
		return updateCenterMngr;
	}

	public void setUpdateCenterMngr(UpdateCenterMngr updateCenterMngr) {
		this.updateCenterMngr = updateCenterMngr;
	}

	public DeviceManagementConsoleRepository getDeviceMgmtConsoleRepository() {
		return deviceMgmtConsoleRepository;
	}

	public void setDeviceMgmtConsoleRepository(DeviceManagementConsoleRepository deviceMgmtConsoleRepository) {
		this.deviceMgmtConsoleRepository = deviceMgmtConsoleRepository;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

	/***
	 * Method to associate updateConfigId and filters (WSFilters) in the repository
	 * @param updateConfigId
	 * @param filterMap
	 */
	@Override
	public void associateConfigIdAndFilters(long updateConfigId, Map<Integer, List<WSFilter>> filterMap) {
		logger.info("Entering the method associateConfigIdAndFilters()");
		List<UpdatableGrpConfigFilterAssociation> filterAssociationList = new ArrayList<>();

		// If it is not NULL, set the reference to UpdatableGroupConfig
		UpdatableGroupConfig updatableGroupConfig = this.findById(updateConfigId);
		// The config must already exist because every association row references it; a missing one
		// throws before anything is saved.
		if(updatableGroupConfig == null) {
			logger.error("Updatable Group Configuration of ID " + updateConfigId + " doesn't exist");
			throw ExceptionUtilities.getSpectreRuntimeException(400010,
					String.valueOf(updateConfigId));
		}
		for (Integer filterType : filterMap.keySet()) {
			for (WSFilter filterId : filterMap.get(filterType)) {
				UpdatableGrpConfigFilterAssociation filterAssociation = new UpdatableGrpConfigFilterAssociation();
				// The map key becomes the filter type id, which is how the read methods later
				// select filters by FilterTypeEnum ordinal.
				filterAssociation.setFilterTypeId(filterType);
				filterAssociation.setFilterId(filterId.getFilterId());
				filterAssociation.setFilterLabel(filterId.getFilterLabel());
				filterAssociation.setUpdatableGroupConfig(updatableGroupConfig);
				filterAssociationList.add(filterAssociation);
			}
		}

        logger.info("filterAssociationList:" + filterAssociationList);
        logger.info("size of filterAssociationList:"+ filterAssociationList.size());
		updatableGroupConfigRepository.saveUpdateConfigFilterAssociationDetails(filterAssociationList);
		logger.info("Exiting the method associateConfigIdAndFilters()");
	}

	/***
	 * Method to get list of filters (CustomServerModelFilter) for each filtertypeId associated with given updateConfigId
	 * @param updateConfigId
	 * @return map of filterTypeId and List of <CustomServerModelFilter>
	 */
	@Override
	public Map<Integer, List<CustomServerModelFilter>> getFiltersAssociatedWithConfigId(long updateConfigId) {

        logger.info("Entering the method getFiltersAssociatedWithConfigId(), updateconfigid:" + updateConfigId);
		Map<Integer, List<CustomServerModelFilter>> filters = new HashMap<>();


		// This method calls the repository directly rather than going through
		// getFiltersByConfigIdAndFilterTypeId below, so it skips that method's entry and exit
		// logging.
		List<CustomServerModelFilter> serverModelFilter = updatableGroupConfigRepository.getFiltersByConfigIdAndFilterTypeId(updateConfigId,
				FilterTypeEnum.SERVERMODEL.getOrdinal());
		if(serverModelFilter != null && !serverModelFilter.isEmpty()) {
			logger.info("Server model filter is non empty, adding");
			filters.put(FilterTypeEnum.SERVERMODEL.getOrdinal(), serverModelFilter);
		}

		List<CustomServerModelFilter> componentFilter = updatableGroupConfigRepository.getFiltersByConfigIdAndFilterTypeId(updateConfigId,
				FilterTypeEnum.COMPONENTTYPE.getOrdinal());
		if(componentFilter != null && !componentFilter.isEmpty()) {
			logger.info("Component filter is non empty, adding");
			filters.put(FilterTypeEnum.COMPONENTTYPE.getOrdinal(), componentFilter);
		}

		List<CustomServerModelFilter> natureofUpdateFilter = updatableGroupConfigRepository.getFiltersByConfigIdAndFilterTypeId(updateConfigId,
				FilterTypeEnum.NATUREOFUPDATE.getOrdinal());
		if(natureofUpdateFilter != null && !natureofUpdateFilter.isEmpty()) {
			logger.info("Nature of update filter is non empty, adding");
			filters.put(FilterTypeEnum.NATUREOFUPDATE.getOrdinal(), natureofUpdateFilter);
		}
		logger.info("Exiting the method getFiltersAssociatedWithConfigId(), size of the filter map returned:" + filters.size());

		return (filters);
	}

	/***
	 * Method to get list of filters (CustomServerModelFilter) for specific filterTypeId associated with given updateConfigId
	 * @param updateConfigId
	 * @param filterTypeId
	 * @return List of CustomServerModelFilter
	 */
	@Override
	public List<CustomServerModelFilter> getFiltersByConfigIdAndFilterTypeId(long updateConfigId, Integer filterTypeId) {
		logger.info("Entering the method getFiltersByConfigIdAndFilterTypeId(), updateConfigId:" + updateConfigId + ", filterTypeId:" + filterTypeId);
        List<CustomServerModelFilter> filters = updatableGroupConfigRepository.getFiltersByConfigIdAndFilterTypeId(updateConfigId, filterTypeId);
        logger.info("Exiting the method getFiltersByConfigIdAndFilterTypeId()");

		return(filters);
	}


}
