/*
 * Serves the backup-and-restore screen's JSON endpoints, translating between UI form models and
 * the backup service's share, schedule and job types. Each handler builds a JobResponse, calls one
 * or two service adapters inside a try block, and on any Throwable logs it and replaces the
 * response with the one built by addFailureResponseInfo, so service errors reach the client as a
 * response rather than an exception. Passwords are not sent back to the browser: reads send the
 * "$PASSWORD$" placeholder, and writes treat that placeholder as "unchanged", either skipping it
 * or resolving it to the stored share password. User names travel as one "domain/user" string and
 * are split on the first slash or backslash.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.service.BackupAndRestoreServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobBackupScheduleFormRequest;
import com.selnenia.pg.skyhawk.ui.model.JobBackupSettingsFormRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIBackupScheduleInfo;
import com.selnenia.pg.skyhawk.ui.model.UIBackupSettings;
import com.selnenia.pg.skyhawk.ui.model.UIBackupSettingsForm;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class BackupAndRestoreController extends BaseController {
	private static final Logger log = Logger.getLogger(BackupAndRestoreController.class);
	
	/**
	 * Adapter for the backup service: share settings, schedules, on-demand backups and restores.
	 */
	@Autowired
	BackupAndRestoreServiceAdapter backupAndRestoreServiceAdapter;
	/**
	 * Used here only to store the encryption password, which is saved apart from the share info.
	 */
	@Autowired
	ConfigurationServiceAdapter configurationServiceAdapter;

	public ConfigurationServiceAdapter getConfigurationServiceAdapter() {
		return configurationServiceAdapter;
	}

	public void setConfigurationServiceAdapter(ConfigurationServiceAdapter configurationServiceAdapter) {
		this.configurationServiceAdapter = configurationServiceAdapter;
	}

	public BackupAndRestoreServiceAdapter getBackupAndRestoreServiceAdapter() {
		return backupAndRestoreServiceAdapter;
	}

	public void setBackupAndRestoreServiceAdapter(BackupAndRestoreServiceAdapter backupAndRestoreServiceAdapter) {
		this.backupAndRestoreServiceAdapter = backupAndRestoreServiceAdapter;
	}

	/**
	 * Returns the stored share as a UIBackupSettings; a null share yields an empty settings
	 * object, not an error. Domain and user are rejoined with "/", so domain CORP and user admin
	 * give "CORP/admin", while a blank domain gives just "admin". A blank user leaves userName
	 * unset even when a domain is stored.
	 */
	@RequestMapping(value = "backupandrestore/getbackupsettings", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getBackupSettings() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse(); 
		UIBackupSettings responseObj = new UIBackupSettings();
		try {
			BackupShareInfo result = backupAndRestoreServiceAdapter.getBackupShareInfo();
			if(result != null){
				if(result.getSharePath() != null)
					responseObj.backupLocation = result.getSharePath();
				if (StringUtils.isNotBlank(result.getShareUsername())){
					String domain = "";
					if (StringUtils.isNotBlank(result.getShareDomain()))
						domain= result.getShareDomain() + "/";
					responseObj.userName = domain + result.getShareUsername();
				}
				// All three password fields get the placeholder instead of real values; the save
				// and backup handlers recognise it when the form comes back.
				responseObj.backupLocationPassword =  "$PASSWORD$";
				responseObj.encryptionPassword =  "$PASSWORD$";
				responseObj.encryptionVPassword =  "$PASSWORD$";
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getBackupSettings() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		} 
		// The response describes the backup share, so its JSON is not logged
		log.debug("getBackupSettings() - JobResponse sent");
		return jobResponse;
	}

	/**
	 * Flattens the service schedule into per-day flags plus last and next run details. A null
	 * schedule or null time leaves those fields at their defaults, while enabled is still copied.
	 */
	@RequestMapping(value = "backupandrestore/getbackupschedule", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getBackupSchedule() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse(); 
		UIBackupScheduleInfo responseObj = new UIBackupScheduleInfo();
		try {
			BackupSchedule result = backupAndRestoreServiceAdapter.getBackupScheduleEx();
			if(result != null){
				DaysAndTimeOfWeek schedule = result.getSchedule();
				responseObj.enabled=result.isEnabled();
				if(schedule != null){
					responseObj.monday = schedule.isMonday();
					responseObj.tuesday = schedule.isTuesday();
					responseObj.wednesday = schedule.isWednesday();
					responseObj.thursday = schedule.isThursday();
					responseObj.friday = schedule.isFriday();
					responseObj.saturday = schedule.isSaturday();
					responseObj.sunday = schedule.isSunday();
					if(schedule.getTime() != null){
						SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
						// The XML time is turned into a calendar in GMT and then printed by a
						// formatter using the JVM default time zone, as 24-hour hours and minutes
						// such as "02:30".
						responseObj.timeOfBackup = formatter.format(schedule.getTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null).getTime());
					}
				}
				if(result.getLastRun() != null)
					responseObj.lastBackupDate = result.getLastRun();
				if(result.getLastRunStatus() != null)
					responseObj.lastBackupStatus = result.getLastRunStatus();
				if(result.getNextRun() != null)
					responseObj.nextBackup = result.getNextRun();
			}
			
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getBackupSchedule() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		} 
		log.debug("getBackupSchedule() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * Starts an immediate backup and returns whatever the adapter returns as responseObj. A null
	 * request or null form leaves responseObj unset and reports no error.
	 */
	@RequestMapping(value = "backupandrestore/backupnow", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse backupNow(@RequestBody JobBackupSettingsFormRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse(); 
		try {
			if(request !=null && request.requestObj  != null){
				// With useBackupSettings the stored share is used and the rest of the form is
				// ignored.
				if(request.requestObj.useBackupSettings) {
					jobResponse.responseObj = backupAndRestoreServiceAdapter.backupDatabaseUsingShareInfo();
				}
				else {
					UIBackupSettingsForm settings = request.requestObj;
					String username = "", domain = "";
					username = settings.userName ==null ? "" : settings.userName;
					// Splits at the first '/' or '\': "CORP\admin" gives domain "CORP" and user
					// "admin". With no separator the domain stays empty and the whole string is
					// the user.
					int separator = StringUtils.indexOfAny(username, "/\\");
					if (separator >= 0) {
						domain = username.substring(0, separator);
						username = username.substring(separator + 1);
					}
					// A placeholder share password is swapped for the stored one; the encryption
					// password is passed on as typed.
					jobResponse.responseObj = backupAndRestoreServiceAdapter.backupDatabase(settings.backupLocation, domain,username,resolveSharePassword(settings.backupLocationPassword), settings.encryptionPassword);
				}
			}
			
		} catch (Throwable t) {
			log.error("backupNow() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		} 
		log.debug("backupNow() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Restores from the given share with the same user splitting and password resolution as
	 * backupNow. Success shows only as the absence of an error, since responseObj is never set.
	 */
	@RequestMapping(value = "backupandrestore/restore", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse restore(@RequestBody JobBackupSettingsFormRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse(); 
		try {
			if(request !=null && request.requestObj  != null){
				UIBackupSettingsForm settings = request.requestObj;
				String username = "", domain = "";
				username = settings.userName ==null ? "" : settings.userName;
				int separator = StringUtils.indexOfAny(username, "/\\");
				if (separator >= 0) {
					domain = username.substring(0, separator);
					username = username.substring(separator + 1);
				}
				backupAndRestoreServiceAdapter.restoreDatabase(settings.backupLocation, domain,username,resolveSharePassword(settings.backupLocationPassword), settings.encryptionPassword);
			}
			
		} catch (Throwable t) {
			log.error("restore() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		} 
		log.debug("restore() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * Writes the share settings first and the encryption password second; if setBackupShareInfo
	 * throws, the encryption password is not saved.
	 */
	@RequestMapping(value = "backupandrestore/savebackupsettings", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse saveBackupSettings(@RequestBody JobBackupSettingsFormRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse(); 
		try {
			if(request !=null && request.requestObj  != null){
				UIBackupSettingsForm settings = request.requestObj;
				BackupShareInfo info = new BackupShareInfo();
				String username = "", domain = "";
				// Fields that are null in the form are left unset on the new BackupShareInfo.
				if(settings.backupLocation != null)
					info.setSharePath(settings.backupLocation);
				if(settings.userName != null)
				{
						username = settings.userName;
						int separator = StringUtils.indexOfAny(username, "/\\");
						if (separator >= 0) {
							domain = username.substring(0, separator);
							username = username.substring(separator + 1);
						}
						info.setShareUsername(username);
						info.setShareDomain(domain);
				}
				// A placeholder means the password was not retyped, so no share password is put on
				// the info object.
				if(settings.backupLocationPassword != null && !settings.backupLocationPassword.equals("$PASSWORD$"))
					info.setSharePassword(settings.backupLocationPassword);
				
				backupAndRestoreServiceAdapter.setBackupShareInfo(info);
				//Now store the encryption password.
				if(settings.encryptionPassword != null && !settings.encryptionPassword.equals("$PASSWORD$"))
					configurationServiceAdapter.setEncryptionPassword(settings.encryptionPassword);
			}
			
		} catch (Throwable t) {
			log.error("restore() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		} 
		log.debug("restore() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * Forwards the form's schedule object to the adapter with no conversion in this controller.
	 */
	@RequestMapping(value = "backupandrestore/setbackupschedule", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse setBackupSchedule(@RequestBody JobBackupScheduleFormRequest request) throws ServletException, IOException {
		log.debug("setBackupSchedule() - JobRequest recieved with following "+request.toJSON());
		JobResponse jobResponse = new JobResponse(); 
		try {
			backupAndRestoreServiceAdapter.scheduleBackupDatabaseWithShareInfo(request.requestObj);
		} catch (Throwable t) {
			log.error("setBackupSchedule() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		} 
		log.debug("setBackupSchedule() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Maps the placeholder back to the stored share password, so a backup or restore can reuse
	 * saved credentials the browser never saw. If no share is stored or its password is blank, the
	 * placeholder itself is returned; any other value, including null, passes through unchanged.
	 */
	private String resolveSharePassword(String password) throws Exception {
		if ("$PASSWORD$".equals(password)) {
			BackupShareInfo info = backupAndRestoreServiceAdapter.getBackupShareInfo();
			if (info != null && StringUtils.isNotBlank(info.getSharePassword()))
				return info.getSharePassword();
		}
		return password;
	}

 }
