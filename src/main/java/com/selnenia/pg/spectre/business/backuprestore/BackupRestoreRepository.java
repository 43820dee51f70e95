/*
 * Declares the data-layer backup and restore operations. Both restoreDatabase and backupDatabase
 * take a share location, share credentials and a password.
 */
package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

public interface BackupRestoreRepository {

	void restoreDatabase(String backupFilePath, String shareDomain,
            String shareUserName, String sharePassword, String password);

	public String backupDatabase(String url, String domain, String username,
	            String sharepassword, String password) throws RuntimeSpectreException;

	void updateMp();
}
