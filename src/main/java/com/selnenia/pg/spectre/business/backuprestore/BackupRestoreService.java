/*
 * Declares the backup and restore operations: backing up and restoring the database over a network
 * share with an encryption password, scheduling recurring backups on given days and times, and
 * clearing that schedule.
 */
package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.service.SpectreFaultMsg;

/**
 * This classes is used to define a service for the backup/restore
 * features
 * 
 *
 */
public interface BackupRestoreService {

	public abstract void restoreDatabase(String url, String shareDomain,
			String shareUserName, String sharePassword, String encyptionKey);

	/**
	 * isScheduledRun tells the implementation whether it should record the last backup date
	 * itself.
	 */
	public abstract String backupDatabase(String url, String domain,
			String user, String sharePwd, String password,boolean isScheduledRun);

	public abstract long scheduleBackupDatabase(String url, String domain,
			String user, String sharePwd, DaysAndTimeOfWeek daysandTimes) throws SpectreFaultMsg;

	public abstract void clearBackupSchedule() throws SpectreFaultMsg;
}
