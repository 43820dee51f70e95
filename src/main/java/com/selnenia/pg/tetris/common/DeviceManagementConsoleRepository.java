/*
 * Declares the operations a device management console integration offers: checking whether a
 * device is managed (one result or a list), registering a discovered device, reporting console
 * details, checking and acquiring licenses, and taking user context from a task. Results come back
 * as plain Object values, so callers must know the implementation's concrete types.
 */
package com.selnenia.pg.tetris.common;

import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.util.List;

public interface DeviceManagementConsoleRepository {
	public Object isDeviceManaged(long deviceId, String consoleClassName,
			Device device, String infrastructureGroupName,
			String infrastructureGroupPath);

	/**
	 * Same lookup as the overload above, with an extra custom server model argument.
	 */
	public Object isDeviceManaged(long deviceId, String consoleClassName,
			Device device, String infrastructureGroupName,
			String infrastructureGroupPath, String customServerModel);

	/**
	 * Returns a list instead of one Object, so several matches can come back for one device.
	 */
	public List<Object> isDeviceManagedWithMultipleHosts(long deviceId,
			String consoleClassName, Device device,
			String infrastructureGroupName, String infrastructureGroupPath);

	public List<Object> isDeviceManagedWithMultipleHosts(long deviceId,
			String consoleClassName, Device device,
			String infrastructureGroupName, String infrastructureGroupPath,
			String serviceTag, String customServerModel);

	public void addDiscoveredDevice(long deviceId, String consoleClassName,
			InfrastructureDevice discoveredDevice, String userId);

	public String getConsoleDetails();
	
	public boolean getLicenseCompliance(Object infraDevice,String hostName,String userId);
	
	public void setUserContext(Task task);
	
	public boolean isDeviceConsoleLicenseEnabled();

	/**
	 * Takes a boxed Long, unlike the primitive long ids elsewhere, so null can be passed in.
	 */
	public void updateComparison(Long deviceId);
	
	/**
	 * Multi-host lookup for deletion, with a flag telling whether the call concerns a rack.
	 */
	public List<Object> isDeviceManagedWithMultipleHostsForDelete(long deviceId,
			String consoleClassName, Device device,
			String infrastructureGroupName, String infrastructureGroupPath, boolean isForRack);
	
	public void acquireLicenseForDevice(String hostName,String userId);


}
