/*
 * Declares one backup operation taking a share location, credentials and a password.
 */
package com.selnenia.pg.spectre.business.backuprestore;

public interface BackupService {

	public String backupDatabase(String url, String domain, String username,
            String sharepassword, String password);

}
