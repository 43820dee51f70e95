package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.managementtemplate.DeviceProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * Service that configures a device.
 * <br> 
 * 
 */
public interface DeviceConfigService
{
	/**
	 * Sets the task.
	 *
	 * @param task the task
	 * @param device the device
	 * <br>
	 */
	public void setTask( SpectreBaseSubTask task, Device device );

	/** Method that initializes the object */
	public void initialize( );
	
	/**
	 * Configures the device with this GUID using the given management template.
	 */
	public void configDevicebyGUID( String guid, ManagementTemplate devProfIn ) throws Exception;
	
	/**
	 * Sets the device profile used during configuration.
	 */
	public void setDeviceProfile( DeviceProfile deviceProfile);
}
