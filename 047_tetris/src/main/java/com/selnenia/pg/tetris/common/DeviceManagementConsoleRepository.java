package com.selnenia.pg.tetris.common;

import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

/**
 * The Interface DeviceManagementConsoleRepository.
 */
public interface DeviceManagementConsoleRepository {

	/**
	 * Checks if is device managed.
	 *
	 * @param taskId the task id
	 * @param ip the ip
	 * @param device the device
	 * @param loginName the login name
	 * @param loginPassword the login password
	 * @return true, if is device managed
	 */
	public boolean isDeviceManaged(long taskId, String ip, Device device, String loginName, String loginPassword);
	
	/**
	 * Adds the discovered device.
	 *
	 * @param taskId the task id
	 * @param ipAddress the ip address
	 * @param discoveryDevice the discovery device
	 * @param consoleIp the console ip
	 */
	public void addDiscoveredDevice(long taskId, String ipAddress, InfrastructureDevice discoveryDevice,
			String consoleIp);

	/**
	 * Gets the console details.
	 *
	 * @return the console details
	 */
	public String getConsoleDetails() ;
	
	/**
	 * Gets the license compliance.
	 *
	 * @param ipAddress the ip address
	 * @param loginName the login name
	 * @param loginPassword the login password
	 * @return the license compliance
	 */
	public boolean getLicenseCompliance(Object ipAddress, String loginName, String loginPassword);
	
	/**
	 * Sets the user context.
	 *
	 * @param task the new user context
	 */
	public void setUserContext(Task task);
}
