package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * Service that checks a device for compliance.
 * <br> 
 * 
 */
public interface DeviceComplianceCheckService
{
	/**
	 * Supplies the task and device used for reporting step progress.
	 */
	public void setTask( SpectreBaseSubTask task, Device device );

	/** Method that initializes the object */
	public void initialize( );
	
	/**
	 * Checks the device at the given IP for compliance.
	 */
	public void checkForCompliance( String ip ) throws Exception;
	
}
