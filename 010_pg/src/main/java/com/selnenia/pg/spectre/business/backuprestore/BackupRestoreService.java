package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.SpectreFaultMsg;

/**
 * Interface for service layer
 * 
 */
public interface BackupRestoreService {

	/**
	 * 
	 * @param host
	 * @param databaseName
	 * @param userName
	 * @param password
	 * @param backupPath
	 * @param compress Whether to compress the backup data.
	 */
	public String backupDatabase(String host, String databaseName,
			String userName, String password, String backupPath,boolean compress);

	/**
	 * 
	 * @param host
	 * @param databaseName
	 * @param userName
	 * @param password
	 * @param restorationFileName
	 */
	public void restoreDatabase(String host, String databaseName,
			String userName, String password, String restorationFileName);
	/**
	 * 
	 * @param host
	 * @param databaseName
	 * @param userName
	 * @param password
	 * @param daysAndTimeOfWeek
	 * @throws SpectreFaultMsg
	 */
	public long scheduleBackupDatabase(String host,String databaseName,String userName, String password,
			DaysAndTimeOfWeek daysAndTimeOfWeek)throws SpectreFaultMsg;
	/**
	 * 
	 * @throws SpectreFaultMsg
	 */
	public void clearBackupSchedule() throws SpectreFaultMsg;

}
