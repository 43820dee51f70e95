/*
 * Declares the operations for update configurations. A configuration ties an update method to an
 * update source id, and can be looked up by its id or by its schedule job name. Other methods
 * record each device's update status, attach filters grouped under Integer keys, schedule firmware
 * upgrade tasks and report which devices, components and group a run scheduled. The long id
 * returned by createUpdateConfig is what later calls take as configId.
 */
package com.selnenia.pg.spectre.business.updateconfig;

import com.selnenia.pg.spectre.griddataservice.ws.WSFilter;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.DeviceUpdateStatus;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.updatesource.entity.CustomServerModelFilter;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface UpdatableGroupMngr {

	/**
	 * Returns the new configuration's id as a primitive long.
	 */
	long createUpdateConfig(String configName, String taskName, UpdateMethod updateMethod, long updateSrcId,
			String userId, boolean rebootRequired) throws RuntimeSpectreException;

	UpdatableGroupConfig findByJobName(String scheduleJobName);

	UpdatableGroupConfig findById(long updateConfigId);

	/**
	 * groupId and configId are boxed Longs while deviceId is primitive. The exception text is
	 * passed as a String together with the status being recorded.
	 */
	void createUpdateGroupDeviceDetails(long deviceId, Long groupId, Long configId, String userId,
			DeviceUpdateStatus deviceUpdateStatus, String exception) throws RuntimeSpectreException;

	/**
	 * The map is keyed by Integer, the same type as the filterTypeId parameter of
	 * getFiltersByConfigIdAndFilterTypeId.
	 */
	Map<Integer, List<CustomServerModelFilter>> getFiltersAssociatedWithConfigId(long configId);

	List<CustomServerModelFilter> getFiltersByConfigIdAndFilterTypeId(long configId, Integer filterTypeId);

	/**
	 * The schedule is passed as a crontab String. Returns the created Task and can throw a checked
	 * Exception.
	 */
	Task scheduleFirmwareUpgradeTask(String mgName, String description, String taskName, boolean rebootRequired,
			String crontab, long updateGroupId, String user, TaskTypeEnum taskTypeEnum) throws Exception;

	Set<InfrastructureDevice> getAllFwScheduledDevices(Long runId);

	List<DeviceSoftware> getAllFwScheduledComponents(Long deviceId,Long runId);

	boolean isComponentLevelUpdateSelected(Long deviceId,Long runId);

	InfrastructureGroup getFwScheduledGroup(Long scheduleFwId);

	/**
	 * Takes WSFilter lists, while getFiltersAssociatedWithConfigId returns CustomServerModelFilter
	 * lists under the same Integer key type.
	 */
	void associateConfigIdAndFilters(long configId, Map<Integer, List<WSFilter>> filterIdMap);
}
