/*
 * Implements backup and restore by checking the encryption password and the share path, then
 * handing the actual work to the injected BackupRestoreDAO. Each backup records its outcome in the
 * ConfigurationService: a success status and, for manual runs, the date from
 * SpectreUtils.getUTCDate. Any RuntimeSpectreException becomes a failure status and is rethrown.
 * Scheduling requires a stored backup encryption key, deletes existing backup jobs through the
 * task scheduler endpoint, and creates one new job whose share credentials are encrypted into a
 * semicolon-separated parameter string. Clearing the schedule reuses the same deletion step.
 */
package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.spectre.business.common.CommonConstants;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.integration.BackupRestoreDAO;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.BackupRestoreEndPoint;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.TaskSchedulerEndPoint;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTargetType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.net.SocketException;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class BackupRestoreServiceImpl implements BackupRestoreService {

	private static final Logger logger = Logger.getLogger(BackupRestoreEndPoint.class);

	private static final String CLASS_KEY = "<CLASS_KEY>";
	/**
	 * Shared by encryptString and decryptString, which both pass CLASS_KEY as the key material, so
	 * a value is decrypted with the same key it was encrypted with.
	 */
	private EncryptionHelper encrypt = new EncryptionHelperImpl();

	/**
	 * Allowed password characters are letters, digits and !@#$%*_. The trailing * also matches an
	 * empty string, which is why callers check isEmpty separately.
	 */
	public static final Pattern STRING_PATTERN = Pattern
			.compile("[!@#$%*_0-9A-Za-z]*");

	@Autowired
	private TaskSchedulerEndPoint tsep;

	@Autowired
	private ConfigurationService configurationService;

	@Autowired
	private BackupRestoreDAO repository;
	/**
	 * Separates each key from its value and each pair from the next in the scheduled job's
	 * parameter string.
	 */
	private static final String PARAM_SEPARATOR = ";";

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(
			ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	@Override
	public void restoreDatabase(String backupFilePath, String shareDomain,
			String shareUserName, String sharePassword, String password) {
		// The null check comes first so the matcher is never built on null. A failed match or an
		// empty password is reported as an invalid encryption password before the path is checked.
		boolean isMatching = password != null
				&& BackupRestoreServiceImpl.STRING_PATTERN.matcher(password).matches();
		if (!(isMatching) || password == null || password.isEmpty()) {

			ExceptionUtilities.handleInvalidArgs("Encryption Password");
		}
		// SpectreUtils.isValidPath checks the path and the share credentials together before the
		// DAO is asked to restore.
		if (SpectreUtils.isValidPath(backupFilePath, shareDomain, shareUserName,
				sharePassword)) {
			repository.restoreDatabase(backupFilePath, shareDomain,
					shareUserName, sharePassword, password);
		} else {
			ExceptionUtilities.handleInvalidArgs("Path information provided is not valid");
		}
	}

	@Override
	public String backupDatabase(String url, String domain, String user,
			String sharePwd, String password,boolean isScheduledRun)
			throws RuntimeSpectreException {
		logger.info("business layer: backupDatabase");
			// Covers the whole operation, so a RuntimeSpectreException from validation or from the
			// DAO is recorded as a failed backup status.
			try {
		boolean isMatching = password != null
				&& BackupRestoreServiceImpl.STRING_PATTERN.matcher(password).matches();
		if (!(isMatching) || password == null || password.isEmpty()) {

			ExceptionUtilities.handleInvalidArgs("Encryption Password");
		}
		if (SpectreUtils.isValidPath(url, domain, user, sharePwd)) {
			String result = repository.backupDatabase(url, domain, user,
					sharePwd, password);
			
			// The status becomes Success only after the DAO call returns without throwing.
			this.configurationService.setProperty(
					CommonConstants.LAST_BACKUP_STATUS, "Success");
			
			// Within this method only manual runs store LAST_BACKUP_DATE; scheduled runs skip it.
			if (!isScheduledRun) {
				Calendar cal = Calendar.getInstance();
				String lastBackupDate = this
						.getDateWithoutTimeZone(SpectreUtils.getUTCDate(
								cal.getTime()).toString());
				logger.debug("lastBackupDate retrieved for non-scheduled run = "
						+ lastBackupDate);
				this.configurationService.setProperty(
						CommonConstants.LAST_BACKUP_DATE, lastBackupDate);
			}
			return result;
			
		} else {
			ExceptionUtilities.handleInvalidArgs("Path information provided is not valid");
			return null;
		}
			} catch (RuntimeSpectreException e) {
				logger.error(e,e);
				// The exception is turned into a SOAP fault only to reuse its message text. When
				// that text is null or empty, a generic pointer to the appliance log is stored
				// instead.
				SpectreFaultMsg msg =  new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				if(msg.getFaultInfo().getMessage()!=null && !msg.getFaultInfo().getMessage().isEmpty()){
					configurationService.setProperty(
							CommonConstants.LAST_BACKUP_STATUS, "Failure: "
									+ msg.getFaultInfo().getMessage());	
				} else {
					configurationService.setProperty(
							CommonConstants.LAST_BACKUP_STATUS, "Failure: "
									+ "Please see appliance log for details");
				}
				// The original exception is rethrown after the status is saved, so callers still
				// see the failure.
				throw e;
			}
	}

	/**
	 * Splits on single spaces and drops the second-to-last token, so "A B C D Z Y" becomes "A B C
	 * D Y". With two tokens, "A B" gives "B". With one token nothing is dropped, because index -1
	 * never matches.
	 */
	private static String getDateWithoutTimeZone(String date) {
		String[] values = date.split(" ");
		StringBuilder result = new StringBuilder();
		// drop the second-to-last token (the time zone)
		for (int i = 0; i < values.length; i++) {
			if (i != values.length - 2) {
				result.append(values[i] + " ");
			}
		}
		// The builder stays empty only when splitting yields no tokens, as with a string of
		// spaces, and then the input is returned unchanged.
		if (!result.toString().isEmpty()) {
			return result.toString().trim();
		}
		return date;
	}

	/**
	 * Null or empty input gives an empty string, and any encryption failure is wrapped in an
	 * unchecked RuntimeException. Being synchronized, only one thread at a time runs this on an
	 * instance.
	 */
	private synchronized String encryptString(String somestring) {
		String encryptedResult = "";
		if (somestring != null && !(somestring.equals(""))) {
			try {
				encryptedResult = encrypt.encrypt(somestring,
						new String[] { CLASS_KEY});
			} catch (final Exception e) {
				throw new RuntimeException("Failed to encrypt the string ", e);
			}
		} else {
			encryptedResult = "";
		}
		return encryptedResult;
	}

	/**
	 * Works as the inverse of encryptString with the same key. Null or empty input gives an empty
	 * string; failures are printed and rethrown wrapped in RuntimeException.
	 */
	public String decryptString(String somestring) {
		String decryptedResult = "";
		if (somestring != null && !(somestring.equals(""))) {
			try {
				decryptedResult = encrypt.decrypt(somestring,
						new String[] { CLASS_KEY });
			} catch (final Exception e) {
				e.printStackTrace();
				throw new RuntimeException("Failed to decrypt the string ", e);
			}
		} else {
			decryptedResult = "";
		}
		return decryptedResult;
	}

	/**
	 * Looks up jobs by the BACKUP type and by the lowercase type name, which
	 * scheduleBackupDatabase also stores as the console network address, then deletes each one by
	 * id.
	 */
	private void CancelCurrentBackupJobs() throws SocketException,
			SpectreFaultMsg {
		// remove the current backup jobs.
		List<Job> backupJobs = tsep.getAllJobsByType(JobType.BACKUP,
				JobType.BACKUP.toString().toLowerCase());

		for (Job currentJob : backupJobs) {
			tsep.deleteJob(currentJob.getId());
		}
	}

	@Override
	public long scheduleBackupDatabase(String url, String domain, String user,
			String sharepassword, DaysAndTimeOfWeek backupTimes)
			throws SpectreFaultMsg {
		long jobid = 0;
		String password = "";
		try {
			// The stored BackupEncryptionKey is only checked for presence and is not put into the
			// job parameters. Without it, scheduling fails before any existing job is touched.
			password = getConfigurationService().getProperty(
					"BackupEncryptionKey");

			if (password == null || password.isEmpty()) {
				logger.error("No Encryption Key is set ");
				RuntimeSpectreException r = new RuntimeSpectreException();
				r.setErrorID(200246);
				throw r;

			}

			// Existing backup jobs are deleted before the new one is created, so a new schedule
			// replaces earlier ones instead of adding to them.
			CancelCurrentBackupJobs();

			Job thejob = new Job();
			thejob.setName("Backup_Schedule");
			thejob.setOwner("Backup_Service");
			JobTarget jt = new JobTarget();
			// The job targets the appliance itself through a single ROOT target named localhost.
			jt.setType(JobTargetType.ROOT);
			jt.setName("localhost");

			List<JobTarget> jobtargets = thejob.getJobTarget();
			jobtargets.add(jt);

			thejob.setType(JobType.BACKUP);
			JobSchedule js = new JobSchedule();
			js.setDaysAndTimeOfWeek(backupTimes);

			thejob.setSchedule(js);

			thejob.setConsoleNetworkAddress(JobType.BACKUP.toString()
					.toLowerCase());

			// need to encrypt these details.
			String encUser = this.encryptString(user);
			// The user name and share password reach the job only in encrypted form.
			user = null;
			String encPwd = this.encryptString(sharepassword);
			sharepassword = null;

			StringBuilder sb = new StringBuilder();

			// Produces shareUrl;<url>;domain;<domain>;username;<encrypted
			// user>;password;<encrypted password> with no trailing separator; url and domain are
			// stored as given.
			sb.append("shareUrl").append(PARAM_SEPARATOR).append(url).append(
					PARAM_SEPARATOR);
			sb.append("domain").append(PARAM_SEPARATOR).append(domain).append(
					PARAM_SEPARATOR);
			sb.append("username").append(PARAM_SEPARATOR).append(encUser)
					.append(PARAM_SEPARATOR);
			sb.append("password").append(PARAM_SEPARATOR).append(encPwd);

			thejob.setParameters(sb.toString());

			// The scheduler's id for the new job is what this method returns.
			jobid = tsep.createJob(thejob);

		} catch (SocketException se) {
			logger.error("Can't get the appliance IP.", se);
			// A SocketException from the scheduler calls is wrapped in an unchecked
			// RuntimeSpectreException, while SpectreFaultMsg passes through as declared.
			throw new RuntimeSpectreException(se);
		}
		return jobid;
	}

	@Override
	public void clearBackupSchedule() throws SpectreFaultMsg {
		try {
			CancelCurrentBackupJobs();
		} catch (SocketException e) {
			// Unlike scheduleBackupDatabase, this method turns a SocketException into a
			// SpectreFaultMsg built by the SOAP fault factory.
			SpectreFaultMsg msg =  new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	public BackupRestoreDAO getRepository() {
		return repository;
	}

	public void setRepository(BackupRestoreDAO repository) {
		this.repository = repository;
	}
}
