package com.selnenia.pg.tetris.common;

import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

/***
 * Interface with various methods to handle any supported OOB device Management Console
 */
public interface DeviceManagementConsoleRepository {
	
	/***
	 * Check if this spectre managed device is getting managed by another console, say, Open Management Console .
	 * @param serviceTag
	 * @param serverIP
	 * @param deviceObj
	 * @param oobUser
	 * @param oobPassword
	 * @return Object
	 */
	public Object isDeviceManaged(long serviceTag, String serverIP,	Device deviceObj, String oobUser, String oobPassword);
	
	/**
	 * Counterpart to isDeviceManaged that registers a discovered device, passing an already
	 * encoded string rather than plain credentials.
	 */
	public void addDiscoveredDevice (long serviceTag, String serverIP,	InfrastructureDevice infraDevObj, String encString);
	
	/**
	 * Returns console details as a single String; its format is set by each implementation.
	 */
	public String getConsoleDetails();
	
	/**
	 *  Get License compliance for device model.
	 * @param deviceObject
	 * @param oobUser
	 * @param oobPassword
	 * @return true, if compliant, else false
	 */
	public boolean getLicenseCompliance(Object deviceObject, String oobUser, String oobPassword);
	
	/***
	 * Sets the user context in the Management Console.
	 * @param task
	 */
	public void setUserContext(Task task);

	/**
	 * @return true only if derived ioc are enabled in console
	 */
	public boolean isDeviceConsoleLicenseEnabled();
	
	
	/**
	 * Update the deviceComparison table and add or replace the records in the table
	 * @param deviceId
	 */
	public void updateComparison(Long deviceId);

}
