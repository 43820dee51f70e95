package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

/**
 * Repository for database backup and restore.
 *
 */
public interface BackupRestoreRepository {

	/**
	 * 
	 * @param host
	 * @param databaseName
	 * @param userName
	 * @param password
	 * @param backupPath
	 */
	public String backupDatabase(String host, String databaseName,String userName,String password,String backupPath)throws RuntimeSpectreException;
	
	/**
	 * 
	 * @param host
	 * @param databaseName
	 * @param userName
	 * @param password
	 * @param restorationFileName
	 */
	public void restoreDatabase(String host, String databaseName,String userName,String password, String restorationFileName);
}
