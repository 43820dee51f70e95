/*
 * Declares backup and restore operations in two styles. backupDatabase and restoreDatabase take
 * location, credentials, domain and persist type on every call. backupDatabaseUsingShareInfo takes
 * no location or credentials, and a BackupShareInfo is exchanged separately through
 * setBackupShareInfo and getBackupShareInfo.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.model.UIBackupScheduleForm;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;

public interface BackupAndRestoreServiceAdapter {

	public String backupDatabase(String backupLocation, String userName, String password, String spectreDomain, String persistType) throws SpectreFaultClientException;
	public void restoreDatabase(String backupLocation, String username, String password, String spectreDomain, String persistType) throws SpectreFaultClientException;
	public void setBackupShareInfo(BackupShareInfo backupShareInfo) throws SpectreFaultClientException;
	public BackupShareInfo getBackupShareInfo() throws SpectreFaultClientException;
	public String backupDatabaseUsingShareInfo() throws SpectreFaultClientException;
	/**
	 * Takes the UI form model directly and returns a String, while clearBackupSchedule returns
	 * nothing.
	 */
	public String scheduleBackupDatabaseWithShareInfo(UIBackupScheduleForm uiform) throws SpectreFaultClientException;
	public void clearBackupSchedule() throws SpectreFaultClientException ;
	/**
	 * The schedule is exposed through two getters with different types: DaysAndTimeOfWeek here,
	 * and BackupSchedule from getBackupScheduleEx.
	 */
	public DaysAndTimeOfWeek getBackupSchedule() throws SpectreFaultClientException ;
	public BackupSchedule getBackupScheduleEx() throws SpectreFaultClientException ;
}
