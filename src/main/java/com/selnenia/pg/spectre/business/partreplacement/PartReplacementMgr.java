/*
 * Declares the part replacement operations: saving a group configuration and returning its id,
 * building a task that refers to a configuration id, and writing one detail row per selected
 * server, where the map passed in is keyed by group id as a decimal string with configuration ids
 * as values.
 */
package com.selnenia.pg.spectre.business.partreplacement;

import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.util.HashMap;
import java.util.List;

public interface PartReplacementMgr {

	 public long createDeviceGroupConfigInstance(String jobName, String jobDesc, String csiorSetting,
			String partFirmwareUpdateSetting, String partConfigUpdateSetting, String scheduleTime);

	public Task triggerPartReplacementConfigTask(String name, String description, String user,
			boolean bRunNow, long configId, String groupName, TaskTypeEnum taskTypeEnum, String consoleFqdn) throws Exception;

	public void persistPartReplacementDetails(List<InfrastructureDevice> serverDetailList, HashMap<String, Long> hashMap);

	public void findAllSelectedConfigurableServers(HashMap<String, Long> groupConfigIdMap,
			List<Long> preSelectedDeviceList, List<Long> groupIdList);
}
