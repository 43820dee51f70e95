/*
 * Checks each request before passing it unchanged to the injected repository. The encryption
 * password must be non-empty and use only characters that STRING_PATTERN allows. The share
 * location and its credentials must pass SpectreUtils.isValidPath. A failed check goes to
 * ExceptionUtilities.handleInvalidArgs with the key ENCRYPTION_PASSWORD or INVALID_PATH.
 */
package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class BackupRestoreServiceImpl implements BackupRestoreService {

	private static final Logger logger = Logger
			.getLogger(BackupRestoreServiceImpl.class);

	private static final String CLASS_KEY = "CLASS_KEY_PLACEHOLDER";
	private EncryptionHelper encrypt = new EncryptionHelperImpl();

	/**
	 * Allows only !@#$%*_ and ASCII letters and digits, so "Ab_12!" matches while "a-b" and "a b"
	 * do not; the * also matches "", which is why emptiness is tested separately.
	 */
	public static final Pattern STRING_PATTERN = Pattern
			.compile("[!@#$%*_0-9A-Za-z]*");

	/**
	 * Injected by Spring into the field, so it stays null if the class is built outside the
	 * container.
	 */
	@Autowired
	private BackupRestoreRepository backupRestoreDAO;

	@Override
	public void restoreDatabase(String backupFilePath, String shareDomain,
			String shareUserName, String sharePassword, String password) {
		// validate the encryption password
		boolean isMatching = password != null && STRING_PATTERN.matcher(password).matches();
		if (!isMatching || password == null || password.isEmpty()) {
			ExceptionUtilities.handleInvalidArgs("ENCRYPTION_PASSWORD");
		}

		// The same credentials go to the path check and then to the repository, so the restore
		// uses the location that was checked.
		if (SpectreUtils.isValidPath(backupFilePath, shareDomain, shareUserName,
				sharePassword)) {

			try {
				logger.info("Calling restore database.. ");
				backupRestoreDAO.restoreDatabase(backupFilePath, shareDomain,
						shareUserName, sharePassword, password);
				
			} catch (Exception e) {
				throw e;
			}

		} else {
			ExceptionUtilities.handleInvalidArgs("INVALID_PATH");
		}

	}

	@Override
	public long scheduleBackupDatabase(String url, String domain, String user,
			String pwd, DaysAndTimeOfWeek backupTimes) throws SpectreFaultMsg {

		return 0;
	}

	@Override
	public String backupDatabase(String url, String domain, String username,
			String sharepassword, String password, boolean isScheduledRun) {
		logger.info("business layer: backupDatabase");

		try {

			// validate the encryption password
			boolean isMatching = password != null && STRING_PATTERN.matcher(password).matches();
			if (!isMatching || password == null || password.isEmpty()) {
				ExceptionUtilities.handleInvalidArgs("ENCRYPTION_PASSWORD");
			}

			if (SpectreUtils.isValidPath(url, domain, username, sharepassword)) {
				String result = backupRestoreDAO.backupDatabase(url, domain,
						username, sharepassword, password);

				return result;

			} else {
				ExceptionUtilities.handleInvalidArgs("INVALID_PATH");
			}
			// Reached only if handleInvalidArgs returns instead of throwing after a failed path
			// check.
			return null;
		} catch (RuntimeSpectreException e) {
			logger.error(e, e);
			throw e;
		}
	}

	@Override
	public void clearBackupSchedule() throws SpectreFaultMsg {

	}

}
