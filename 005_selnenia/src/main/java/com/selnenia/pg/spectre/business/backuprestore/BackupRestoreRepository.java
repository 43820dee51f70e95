package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

/**
 * This classes is used to define a repository interface for the backup/restore
 * features
 * 
 */
public abstract interface BackupRestoreRepository {

	/**
	 * Restores the database from a backup file at the given share location, using the share
	 * credentials and the key the backup was encrypted with.
	 */
	public abstract void restoreDatabase(String url, String shareDomain,
			String shareUserName, String sharePassword, String encyptionKey);

	/**
	 * Writes a database backup to the share and returns a result string; failures surface as
	 * RuntimeSpectreException.
	 */
	public abstract String backupDatabase(String url, String domain,
			String user, String sharePwd, String password)
			throws RuntimeSpectreException;

}
