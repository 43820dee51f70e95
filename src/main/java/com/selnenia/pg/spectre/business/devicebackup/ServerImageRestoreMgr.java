package com.selnenia.pg.spectre.business.devicebackup;

import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * 
 *  Interface for Server Image Restore
 */
public interface ServerImageRestoreMgr {
	
	/**
	 * performServerRestore - This method performs server restore
	 * @param targetDevice
	 * @param imageName
	 * @param forceRestore
	 * @param cloneImagePath
	 * @return
	 * @throws Exception
	 */
	boolean performServerRestore(Device targetDevice, String imageName, boolean forceRestore, String cloneImagePath) throws Exception;
	
	
	
	

}
