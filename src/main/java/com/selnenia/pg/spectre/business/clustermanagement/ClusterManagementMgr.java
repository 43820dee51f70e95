/*
 * Declares operations for reading discovered infrastructure groups for a connection profile and
 * fabric type (whole or one page at a time), the devices of a group, server details, operational
 * templates and logical switches for a console, and host group names. It also declares creating
 * and scheduling a logical network creation task. Only triggerCreateLogicalNetworkTask declares a
 * checked exception.
 */
package com.selnenia.pg.spectre.business.clustermanagement;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterPagination;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LogicalSwitches;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.List;

public interface ClusterManagementMgr {

	public List<InfrastructureGroup> retrieveDiscoveredClusterInfo(long connectionProfileId,String fabricType);

	/**
	 * Takes the same profile id and fabric type as retrieveDiscoveredClusterInfo, plus a
	 * ClusterPagination, and returns the same element type.
	 */
	public List<InfrastructureGroup> retrieveDiscoveredClusterInfoByPagination(long connectionProfileId,
			String fabricType, ClusterPagination clusterPagination);

	public List<InfrastructureDevice> retrieveClusterNodes(long InfraGroupId);

	public ServerDevice retrieveDeviceObjectDetails(long deviceId);

	public List<InfrastructureDevice> retrieveDevicesForClusterCreation(
			ClusterPagination clusterPagination,
			long connectionProfileId);

	public List<Lct> retrieveAllApplicableOperationalTemplate(
			ConsoleParameters consoleParameters);

	public List<LogicalSwitches> getAllLogicalSwitches(ConsoleParameters consoleParameters);

	public List<String> getLogicalSwitchesNameFromSCVMM(String fabricId);

	public long createlogicalNetworkCreationTaskInstance(String userName, String fqdn,
			CreateLogicalSwitchRequest libTaskRequest);

	/**
	 * Declared to throw Exception, so callers must catch or propagate any checked failure an
	 * implementation raises.
	 */
	public Task triggerCreateLogicalNetworkTask(String fabricId, String userName,
			String consoleFqdn, boolean activeStatus, long taskId, String taskName,
			TaskTypeEnum taskTypeName, String schedule) throws Exception;

	public List<String> getAllHostGroupNames(String uniqueID);

	/**
	 * Returns a primitive int, so an implementation has to yield a number or throw; it cannot
	 * return null.
	 */
	public int getClusterCount(String fabricId);

}
