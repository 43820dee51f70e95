/*
 * Declares the single operation that restores the database from a backup location.
 */
package com.selnenia.pg.spectre.business.backuprestore;

public interface RestoreService {

	/* FOR RESTORE DATABASE */
	public String restoreDatabase(String backupLocationIP);

}
