package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * Service that deletes a device.
 */
public interface DeviceDeleteService
{
	/**
	 * Sets the task.
	 *
	 * @param task the task
	 * @param device the device
	 */
	public void setTask( SpectreBaseSubTask task, Device device );
	
	/**
	 * Sets the bForce.
	 *
	 * @param bForce the force flag
	 */
	public void setbForce( boolean bForce );

	/** Method that initializes the object */
	public void initialize( );
	
	/**
	 * Deletes the device with this GUID. The bForce flag set earlier applies to the deletion.
	 */
	public void DeleteDevice( String guid ) throws Exception;
}
