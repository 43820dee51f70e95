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

/**
 * Manages update configurations for updatable groups and the firmware upgrade tasks scheduled from
 * them.
 */
public interface UpdatableGroupMngr {
	/**
	 * Creates update Config on update configuration start update
	 *
	 * @param jobName
	 * @param updateNumber
	 * @param updateMethodId
	 * @param groupId
	 * @param enteredBy
	 * @param onlyCriticalUpdate
	 * @return long  updateConfig id
	 */
	public long createUpdateConfig(final String jobName,final String updateNumber,final UpdateMethod updateMethodId,
			final long groupId, final String enteredBy, final boolean onlyCriticalUpdate) throws RuntimeSpectreException;
	
	/**
	 * Find by job name.
	 *
	 * @param jobName
	 * @return UpdatableGroupConfig
	 */
	public UpdatableGroupConfig findByJobName(final String jobName);
	
	/**
	 * Find by update config id.
	 *
	 * @param updateConfigId
	 * @return UpdatableGroupConfig
	 */
	public UpdatableGroupConfig findById(final long updateConfigId);
	
	/**
	 * Creates the device details of an update group.
	 *
	 * @param updateConfigId
	 * @param groupId
	 * @param deviceId
	 * @param compName
	 * @param updateStatus
	 * @param categoryName
	 * @throws RuntimeSpectreException
	 */
	public void createUpdateGroupDeviceDetails(final long updateConfigId,final Long groupId, final Long deviceId,
				final String compName, final DeviceUpdateStatus updateStatus,final String categoryName) throws RuntimeSpectreException;
	
	/**
	 *
	 * @param configId
	 * @return
	 */
	Map<Integer,List<CustomServerModelFilter>> getFiltersAssociatedWithConfigId(final long configId);
	/**
	 *
	 * @param configId
	 * @param filterTypeId
	 * @return
	 */
	List<CustomServerModelFilter> getFiltersByConfigIdAndFilterTypeId(long configId, Integer filterTypeId);
	/**
	 * Schedules a firmware upgrade task.
	 *
	 * @param startDate
	 * @param startTime
	 * @param jobName
	 * @param onlyCriticalUpdate
	 * @param categoryName
	 * @param jobId
	 * @param updateNumber
	 * @param taskType
	 * @param enteredBy
	 * @return
	 * @throws Exception
	 */
	public Task scheduleFirmwareUpgradeTask(
			final String startDate,
			final String startTime,
			final String jobName,
			final boolean onlyCriticalUpdate,
			final String categoryName,
			final long jobId,
			final String updateNumber,			
			final TaskTypeEnum taskType,
			final String enteredBy)throws Exception;
	/**
	 * 
	 * @param jobId
	 * @return
	 */
	public Set<InfrastructureDevice> getAllFwScheduledDevices(final Long jobId);
	
	/**
	 * 
	 * @param jobId
	 * @param parentNodeId
	 * @return
	 */
    public List<DeviceSoftware> getAllFwScheduledComponents(Long jobId, Long parentNodeId);

    /**
	 * 
	 * @param jobId
	 * @param parentNodeId
	 * @return
	 */
	public boolean isComponentLevelUpdateSelected(final Long jobId, final Long parentNodeId);
	
	/**
	 * 
	 * @param jobId
	 * @return
	 */
    public InfrastructureGroup getFwScheduledGroup(final Long jobId);
    
    /**
	 * Associates an update config with a set of filters
	 *
	 * @param configId
	 * @param filters
	 */
	public void associateConfigIdAndFilters(final long configId, final Map<Integer,List<WSFilter>> filters);
	
	/**
	 * 
	 * @param jobId
	 * @return
	 */
	public List<DeviceSoftware> getAllFwScheduledComponents(final Long jobId);
	
}
