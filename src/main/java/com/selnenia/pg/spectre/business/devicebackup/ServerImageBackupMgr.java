package com.selnenia.pg.spectre.business.devicebackup;

import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;

/**
 * 
 *  Interface for Server Image Backup
 */
public interface ServerImageBackupMgr {
	/**
	 * takeServerBackup - This method takes server backup
	 * @param targetDevice
	 * @param protectionVault
	 * @throws Exception
	 */
	void takeServerBackup(Device targetDevice, ProtectionVault protectionVault) throws Exception;
	

}
