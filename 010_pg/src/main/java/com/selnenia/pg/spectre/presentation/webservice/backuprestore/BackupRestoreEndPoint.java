/*
 * Exposes SOAP operations that back up and restore the database to a network share, schedule
 * recurring backups, and read or store the backup share settings. Share settings live in the
 * configuration service under BackupFilePath as an encrypted string. setBackupShareInfo validates
 * them through DTOAssembler, serializes and encrypts them; the read helpers decrypt, parse and
 * convert them back. Backup and scheduling work is passed to BackupRestoreService, and schedule
 * queries read BACKUP tasks from the task scheduler. Public operations log a failure and rethrow
 * it as a SpectreFaultMsg built by SpectreSoapFaultFactory, except getBackupScheduleEx, which
 * falls back to default values.
 */
package com.selnenia.pg.spectre.presentation.webservice.backuprestore;

import com.selnenia.pg.spectre.business.backuprestore.BackupRestoreService;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.service.BackupRestorePort;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.common.CommonConstants;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.common.entity.NetworkShareInfo;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.service.BackupRestorePort")
public class BackupRestoreEndPoint implements BackupRestorePort {
	private static final Logger logger = Logger.getLogger(BackupRestoreEndPoint.class);
	private static final String CLASS_KEY = "REPLACE_WITH_CLASS_KEY";
	/**
	 * Shared by encryptString and decryptString, which are both synchronized, so calls through
	 * this one helper are serialized per endpoint instance.
	 */
	private EncryptionHelper encrypt = new EncryptionHelperImpl();
	@Autowired
	private BackupRestoreService svc;
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;
	@Autowired
	private LocalizedMessageRepository localizedMessagesDAO;

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	/**
	 * Not autowired, so it must be injected through the setter before any operation that reads or
	 * writes share settings, backup dates or the encryption key.
	 */
	private ConfigurationService configurationService;

	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	/**
	 * SpectreUtils.isValidPath checks the path and credentials before the service call. Any
	 * exception from either step, including the invalid-argument report, is logged and wrapped in
	 * a SpectreFaultMsg.
	 */
	@Override
	public void restoreDatabase(String backupFilePath, String shareDomain, String shareUserName, String sharePassword, String backupEncryptionPassword) throws SpectreFaultMsg {
		try {
			// validation for backupFilePath
			if (!SpectreUtils.isValidPath(backupFilePath, shareDomain, shareUserName, sharePassword)) {
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
			}
			svc.restoreDatabase(backupFilePath, shareDomain, shareUserName, sharePassword, backupEncryptionPassword);

		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}

	/**
	 * Runs the same path check as restoreDatabase and returns the service's result, which
	 * backupDatabaseUsingShareInfo treats as the file name to append to the share path.
	 */
	@Override
	public String backupDatabase(String shareUrl, String domain, String shareUsername, String sharePassword, String backupEncryptionPassword)
			throws SpectreFaultMsg {
		try {
			// validation for shareUrl
			if (!SpectreUtils.isValidPath(shareUrl, domain, shareUsername, sharePassword)) {
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
			}
			return svc.backupDatabase(shareUrl, domain, shareUsername, sharePassword, backupEncryptionPassword, false);

		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}

	/**
	 * Runs an immediate backup with the stored share settings and the stored encryption password.
	 * getBackupShareInformation sits outside the try because it already throws SpectreFaultMsg
	 * itself.
	 */
	@Override
	public String backupDatabaseUsingShareInfo() throws SpectreFaultMsg {
		BackupShareInfo backupShareInfo = getBackupShareInformation();
		String shareUrl = backupShareInfo.getSharePath();
		String shareDomain = backupShareInfo.getShareDomain();
		String shareUsername = backupShareInfo.getShareUsername();
		String sharePassword = backupShareInfo.getSharePassword();
		String encryptionPassword = "";
		logger.debug("backupDatabaseUsingShareInfo::getBackupShareInformation data : Share - " + shareUrl + " Domain - " + shareDomain + " UserName - "
				+ shareUsername);

		try {
			encryptionPassword = getEncryptionPassword();
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}

		// Goes through the public backupDatabase, so the path check and fault wrapping apply here
		// too.
		String fileName = backupDatabase(shareUrl, shareDomain, shareUsername, sharePassword, encryptionPassword);
		// Joins the share path and the returned file name with a backslash, so share \\srv\bk and
		// file f.bak give \\srv\bk\f.bak.
		return new String(shareUrl + "\\" + fileName);
	}

	/**
	 * Schedules a recurring backup for the given share. A password must already be stored with the
	 * share settings, and the caller's credentials must pass validateCifsUserinfo, otherwise code
	 * 200264 is reported.
	 */
	@Override
	public Long scheduleBackupDatabase(String shareUrl, String domain, String shareUsername, String sharePassword, DaysAndTimeOfWeek schedule)
			throws SpectreFaultMsg {
		logger.info("scheduleBackupdatabase service");
		long jobid = 0;
		BackupShareInfo backupShareInfo = getBackupSharePassword();
		/*
		 * If user didn't provided the shareManagement page there is no password saved in the db
		 * So validates it.*
		 */
		if (backupShareInfo.getSharePassword() == null || backupShareInfo.getSharePassword().trim().isEmpty() || backupShareInfo.getSharePassword() == "") {
			ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PASSWORD" });
		}

		try {

			if (!SpectreUtils.validateCifsUserinfo(domain, shareUsername, sharePassword)) {
				ExceptionUtilities.handleRuntimeSpectre(200264, new String[] {});
			}

			// If path, domain and user match the stored share, the stored password is scheduled
			// instead of the caller's. For any other share the caller's password is used.
			String password = isStoredShare(backupShareInfo, shareUrl, domain, shareUsername) ? backupShareInfo.getSharePassword() : sharePassword;
			jobid = svc.scheduleBackupDatabase(shareUrl, domain, shareUsername, password, schedule);
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		return jobid;

	}

	/**
	 * Returns the stored share settings for display. A decryption failure maps to code 200248. An
	 * absent property decrypts to "" before it reaches NetworkShareInfo.fromString.
	 */
	@Override
	public BackupShareInfo getBackupShareInfo() throws SpectreFaultMsg {
		try {
			NetworkShareInfo fileInfo = new NetworkShareInfo();
			String value = this.getConfigurationService().getProperty("BackupFilePath");

			try {
				value = decryptString(value);
			} catch (Exception ex) {
				logger.error("Unable to decrypt the backshare info", ex);
				ExceptionUtilities.handleRuntimeSpectre(200248, ex, new String[] {});
			}
			fileInfo = NetworkShareInfo.fromString(value);

			BackupShareInfo backupShareInfo = DTOAssembler.sharedFileInfoToBackupShareInfo(fileInfo);
			// The password is blanked so the stored share password is never sent back to the
			// caller.
			backupShareInfo.setSharePassword("");
			return backupShareInfo;

		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}

	/**
	 * Stores new share settings. DTOAssembler validates them first, so a bad path or missing CIFS
	 * credentials stop the call before anything is written. An encryption failure maps to code
	 * 200247.
	 */
	@Override
	public void setBackupShareInfo(BackupShareInfo pathInfo) throws SpectreFaultMsg {

		try {
			NetworkShareInfo fileInfo = DTOAssembler.backupPathInfoToSharedFileInfo(pathInfo);
			// The serialized form must stay readable by NetworkShareInfo.fromString, which every
			// read helper applies after decryption.
			String value = fileInfo.toString();

			try {
				value = encryptString(value);
			} catch (Exception ex) {
				logger.error("Unable to encrypt the backshare info", ex);
				ExceptionUtilities.handleRuntimeSpectre(200247, ex, new String[] {});
			}

			if (value != null) {
				this.getConfigurationService().setProperty("BackupFilePath", value);
			}

		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}

	@Override
	public void clearBackupSchedule() throws SpectreFaultMsg {
		try {
			svc.clearBackupSchedule();
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}

	/**
	 * Returns the schedule of the first BACKUP task whose DTO is non-null, with its time converted
	 * to UTC. If there is no such task, code 200243 is reported and wrapped like any other
	 * failure, here with a null fault message.
	 */
	@Override
	public DaysAndTimeOfWeek getBackupSchedule() throws SpectreFaultMsg {
		DaysAndTimeOfWeek schedule = new DaysAndTimeOfWeek(); // empty
		try {
			List<Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.BACKUP, TaskTypeEnum.BACKUP.toString());
			if (taskList != null) {
				for (Task task : taskList) {
					Job job = TaskDTOAssembler.getDTOForTask(task);
					if (job != null) {
						JobSchedule jobSch = job.getSchedule();

						// Export JobSchedule -> DaysAndTImeOfWeek
						schedule = jobSch.getDaysAndTimeOfWeek();

						// return the time as UTC
						schedule.setTime(DateTimeUtils.getUTCXMLGregorianCalendar(schedule.getTime()));

						return schedule;
					}
				}
			}
			ExceptionUtilities.handleRuntimeSpectre(200243, new String[] {});
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		return schedule;
	}

	/**
	 * Compares the request with the stored share. The path compares case-sensitively, domain and
	 * user ignore case, and null counts as empty, so a stored null domain matches a requested
	 * domain of "".
	 */
	private static boolean isStoredShare(BackupShareInfo stored, String shareUrl, String domain, String shareUsername) {
		return emptyIfNull(stored.getSharePath()).equals(emptyIfNull(shareUrl))
				&& emptyIfNull(stored.getShareDomain()).equalsIgnoreCase(emptyIfNull(domain))
				&& emptyIfNull(stored.getShareUsername()).equalsIgnoreCase(emptyIfNull(shareUsername));
	}

	private static String emptyIfNull(String value) {
		return value == null ? "" : value;
	}

	/**
	 * Null or empty input yields "" without calling the helper. A helper failure becomes a
	 * RuntimeException, which setBackupShareInfo turns into code 200247.
	 */
	private synchronized String encryptString(String somestring) {
		String encryptedResult = "";
		if (somestring != null && !somestring.equals("")) {
			try {
				encryptedResult = encrypt.encrypt(somestring, new String[] { CLASS_KEY });
			} catch (Exception e) {
				throw new RuntimeException("Failed to encrypt the string ", e);
			}
		} else
			encryptedResult = "";
		return encryptedResult;

	}

	/**
	 * Mirrors encryptString: null or empty input yields "", and failures become a RuntimeException
	 * that callers map to code 200248.
	 */
	private synchronized String decryptString(String somestring) {
		String decryptedResult = "";
		if (somestring != null && !somestring.equals("")) {
			try {
				decryptedResult = encrypt.decrypt(somestring, new String[] { CLASS_KEY });
			} catch (Exception e) {
				throw new RuntimeException("Failed to decrypt the string ", e);
			}
		} else
			decryptedResult = "";
		return decryptedResult;

	}

	/**
	 * Reads the stored share settings like getBackupShareInfo but keeps the decrypted password.
	 * scheduleBackupDatabase uses it to require a stored password and to reuse it for a matching
	 * share.
	 */
	private BackupShareInfo getBackupSharePassword() throws SpectreFaultMsg {
		try {
			NetworkShareInfo fileInfo = new NetworkShareInfo();
			String value = this.getConfigurationService().getProperty("BackupFilePath");

			try {
				value = decryptString(value);
			} catch (Exception ex) {
				logger.error("Unable to decrypt the backshare info", ex);
				ExceptionUtilities.handleRuntimeSpectre(200248, ex, new String[] {});
			}
			fileInfo = NetworkShareInfo.fromString(value);

			BackupShareInfo backupShareInfo = DTOAssembler.sharedFileInfoToBackupShareInfo(fileInfo);
			return backupShareInfo;

		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}

	/**
	 * Get current encryption password . returns the encryption Password. If Password is empty or Invalid, an invalid-argument error is raised.
	 */
	private String getEncryptionPassword() {
		ProxyInfo pInfo = new ProxyInfo();
		// The value under BackupEncryptionKey is decrypted through ProxyInfo.decryptPassword and
		// must then pass SpectreUtils.validateEncryptionPassword before a backup uses it.
		String encryptionPassword = pInfo.decryptPassword(this.getConfigurationService().getProperty("BackupEncryptionKey"));

		if (null == encryptionPassword || encryptionPassword.isEmpty() || !SpectreUtils.validateEncryptionPassword(encryptionPassword)) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "ENCRYPTION_PASSWORD" });
		}
		return encryptionPassword;
	}

	/**
	 * Loads and validates the stored share for backupDatabaseUsingShareInfo and
	 * scheduleBackupDatabaseUsingShareInfo. An empty property reports code 200268 before
	 * decryption is tried. A CIFS path needs a user and a non-blank password, while other paths
	 * need neither.
	 */
	private BackupShareInfo getBackupShareInformation() throws SpectreFaultMsg {
		try {
			NetworkShareInfo fileInfo = new NetworkShareInfo();
			String value = this.getConfigurationService().getProperty("BackupFilePath");
			if (null == value || value.equals("") || value.trim().isEmpty()) {
				ExceptionUtilities.handleRuntimeSpectre(200268, new String[] {});
			}

			try {
				value = decryptString(value);
			} catch (Exception ex) {
				logger.error("Unable to decrypt the backshare info", ex);
				ExceptionUtilities.handleRuntimeSpectre(200248, ex, new String[] {});
			}

			fileInfo = NetworkShareInfo.fromString(value);

			BackupShareInfo backupShareInfo = DTOAssembler.sharedFileInfoToBackupShareInfo(fileInfo);

			if (backupShareInfo == null) { // invalid objects
				ExceptionUtilities.handleInvalidArgs(new String[] { "BACKUP_SHARE_INFO" });
			}

			if (backupShareInfo.getSharePath() == null || backupShareInfo.getSharePath().trim().isEmpty()) {
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
			}

			// validate the share.
			Boolean isCifs = SpectreUtils.isCIFSPath(backupShareInfo.getSharePath());

			if (isCifs) {
				if (backupShareInfo.getShareUsername() == null || backupShareInfo.getShareUsername().trim().isEmpty()) {
					ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_USER" });
				}

				if (backupShareInfo.getSharePassword() == null || backupShareInfo.getSharePassword().trim().isEmpty()) {
					ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PASSWORD" });
				}
			}

			if (backupShareInfo.getShareDomain() == null) {// domain can be null or emoty
				// This keeps the domain handed to the service non-null even when none was stored.
				backupShareInfo.setShareDomain("");
			}

			return backupShareInfo;

		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}

	/**
	 * Schedules with the stored share as getBackupShareInformation returns it, so unlike
	 * scheduleBackupDatabase no comparison with caller credentials is made.
	 */
	@Override
	public Long scheduleBackupDatabaseUsingShareInfo(DaysAndTimeOfWeek schedule) throws SpectreFaultMsg {
		logger.info("scheduleBackupdatabase service");
		long jobid = 0;
		BackupShareInfo backupShareInfo = getBackupShareInformation();
		try {
			jobid = svc.scheduleBackupDatabase(backupShareInfo.getSharePath(), backupShareInfo.getShareDomain(), backupShareInfo.getShareUsername(),
					backupShareInfo.getSharePassword(), schedule);
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		return jobid;
	}

	/**
	 * Builds a report that starts disabled, with "UNKNOWN" last run, next run and status. Values
	 * from configuration and from the first BACKUP task that has a schedule are laid over these
	 * defaults. Failures while reading tasks are logged, and the partly filled report is returned
	 * instead of a fault.
	 */
	@Override
	public BackupSchedule getBackupScheduleEx() throws SpectreFaultMsg {
		DaysAndTimeOfWeek schedule = new DaysAndTimeOfWeek(); // empty

		BackupSchedule info = new BackupSchedule();
		info.setSchedule(schedule);
		info.setLastRun(new LocalizedMessage("UNKNOWN").toString());
		info.setNextRun(new LocalizedMessage("UNKNOWN").toString());
		info.setLastRunStatus(new LocalizedMessage("UNKNOWN").toString());
		info.setEnabled(false);

		// The stored last backup date stays in place when no task reports a last run.
		String strLastRun = configurationService.getProperty(CommonConstants.LAST_BACKUP_DATE);

		if (strLastRun != null && !strLastRun.isEmpty()) {

			info.setLastRun(strLastRun);
		}

		String strMsgGroup = configurationService.getProperty(CommonConstants.LAST_BACKUP_STATUS);
		if (strMsgGroup != null) {

			// The status property holds a message group key, which is resolved to text through the
			// localized message repository.
			LocalizedMessage localizedMsg = localizedMessagesDAO.findLocalizedMessage(strMsgGroup);
			String strLastRunStatus = localizedMsg.toString();
			if (strLastRunStatus != null && !strLastRunStatus.isEmpty()) {

				info.setLastRunStatus(strLastRunStatus);
			}
		}

		try {
			List<Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.BACKUP, TaskTypeEnum.BACKUP.toString());
			if (taskList != null) {
				for (Task task : taskList) {
					Job job = TaskDTOAssembler.getDTOForTask(task);
					if (job != null) {
						JobSchedule jobSch = job.getSchedule();

						// Export JobSchedule -> DaysAndTImeOfWeek
						if (jobSch != null) {

							schedule = jobSch.getDaysAndTimeOfWeek();

						} else {
							// a job without a schedule is skipped
							continue;
						}

						info.setSchedule(schedule);

						// Strip local from XMLGregorianCalendar in job and make it UTC

						if (job.getNextRun() != null) {

							// The next run is converted to UTC, and getDateWithoutTimeZone drops
							// the zone token from the date text.
							info.setNextRun(getDateWithoutTimeZone(DateTimeUtils.getUTCDate(job.getNextRun().toGregorianCalendar().getTime()).toString()));
						}

						if (job.getLastRun() != null) {

							info.setLastRun(getDateWithoutTimeZone(DateTimeUtils.getUTCDate(job.getLastRun().toGregorianCalendar().getTime()).toString()));
							// The task's last run is written back to configuration, so a later
							// call still has a date after the task is gone.
							configurationService.setProperty(CommonConstants.LAST_BACKUP_DATE, info.getLastRun());
						}

						info.setEnabled(true);

						return info;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e, e);
			return info;
		}
		return info;
	}

	/**
	 * Usage like this: "Thu Jan 16 10:01:21 EST 2014"
	 * 
	 * @param date
	 * @return date without the time zone
	 */
	private static String getDateWithoutTimeZone(String date) {
		String[] values = date.split(" "); // the time zone is the second-to-last token
		StringBuilder result = new StringBuilder();
		// Drops the second-to-last space-separated token. With six tokens, tokens 0 to 3 and token
		// 5 are kept and rejoined with single spaces.
		for (int i = 0; i < values.length; i++) {

			if (i == values.length - 2)
				continue;
			result.append(values[i] + " ");
		}

		// Text without spaces is a single token: nothing is skipped and the text comes back
		// unchanged.
		if (!result.toString().isEmpty()) {

			return result.toString().trim();
		}
		return date;
	}
}
