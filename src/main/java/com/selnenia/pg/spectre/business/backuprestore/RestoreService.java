/*
 * Declares restoring the database and restoring JSON data, each returning a status string.
 */
package com.selnenia.pg.spectre.business.backuprestore;

public interface RestoreService {
	public String restoreDatabase(String backupFilePath, String primaryMSFqdn);
	public String restoreJson(String backupFilePath);
}
