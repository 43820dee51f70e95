/*
 * Drives database backup, restore, backup share settings and backup scheduling through the backup
 * and restore SOAP service. Field initialization creates a WebServiceTemplate, and the constructor
 * gives it a fault resolver and a JAXB marshaller bound to the backuprestore model package.
 * setDefaultServiceUrl builds the https endpoint from a relative path and must run before any
 * operation, since every call posts to that stored value. Each operation copies only non-null
 * arguments into one request, sends it with a SkyhawkServiceMessageCallBack(true) and returns one
 * field of the reply. The scheduling method also turns a form's day flags and "HH:mm" time into
 * the schedule object the service expects.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.service.BackupAndRestoreServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.model.UIBackupScheduleForm;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabase;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ClearBackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleEx;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleExResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabase;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabaseRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseUsingShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseUsingShareInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfoRequest;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * 
 * The client/server implementation for the Backup and Restore service.
 *
 */
public class SOAPBackupAndRestoreServiceAdapter implements BackupAndRestoreServiceAdapter {

	private final Logger log = Logger.getLogger(SOAPBackupAndRestoreServiceAdapter.class);
	/**
	 * Holds the full https endpoint set by setDefaultServiceUrl; it is null until then, and every
	 * operation posts to it.
	 */
	protected String defaultServiceUrl = null;    
	/**
	 * This initializer runs before the constructor body while the field is null, so the lazy
	 * getter creates the template the constructor configures.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	public SOAPBackupAndRestoreServiceAdapter() {
		// SOAP faults in replies are handled by this resolver, so the operations below contain no
		// fault handling.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// The JAXB context is limited to this package, so only its request and response classes
		// can be sent or read.
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.backuprestore.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}


	public String getDefaultServiceUrl() {
		return defaultServiceUrl;
	}

	/*
	 * set the https service location, on the SOAP services base URL, to call operations from
	 */
	public void setDefaultServiceUrl(String defaultServiceUrl) {
		// The host comes from the shared context utility; the argument supplies only the path
		// appended after it.
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultServiceUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// The cause is kept, so a bad base or path fails at configuration time rather than at
			// the first backup call.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
		}
		this.defaultServiceUrl = url.toString();
	}

	/**
	 * Lazily creates the template; the field initializer depends on this to get the instance the
	 * constructor configures.
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * Only the template made at construction has the resolver and marshaller; a template passed
	 * here is used as given.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	/**
	 * Returns the share information for backup
	 */
	public BackupShareInfo getBackupShareInfo() throws SpectreFaultClientException {
		GetBackupShareInfoRequest backupShareInfoRequest = new GetBackupShareInfoRequest();

		// The reply's path info is returned directly, without a null check.
		GetBackupShareInfoResponse response = (GetBackupShareInfoResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), backupShareInfoRequest, new SkyhawkServiceMessageCallBack(true));
		return response.getPathInfo();
	}

	/**
	 * Sets the share information for backup
	 */
	public void setBackupShareInfo(BackupShareInfo backupShareInfo) throws SpectreFaultClientException {
		SetBackupShareInfoRequest backupShareInfoRequest = new SetBackupShareInfoRequest();
		// With a null argument the set request is still sent, but it carries no share info.
		if (backupShareInfo != null)
			backupShareInfoRequest.setPathInfo(backupShareInfo);

		this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), backupShareInfoRequest, new SkyhawkServiceMessageCallBack(true));
	}

	/**
	 * Backups the database at the given location.
	 */
	public String backupDatabase(String shareUrl, String shareDomain, String shareUsername, String sharePassword, String backupEncryptionPassword) throws SpectreFaultClientException {
		BackupDatabase backupDatabaseRequest = new BackupDatabase();
		// Each share field is copied only when non-null, so any omitted value is simply absent
		// from the request sent.
		if (shareUrl != null)
			backupDatabaseRequest.setShareUrl(shareUrl);
		if (shareDomain != null) 
			backupDatabaseRequest.setShareDomain(shareDomain);
		if (shareUsername != null) 
			backupDatabaseRequest.setShareUsername(shareUsername);
		if (sharePassword != null)
			backupDatabaseRequest.setSharePassword(sharePassword);
		if (backupEncryptionPassword != null)
			backupDatabaseRequest.setBackupEncryptionPassword(backupEncryptionPassword);

		BackupDatabaseResponse response = (BackupDatabaseResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), backupDatabaseRequest, new SkyhawkServiceMessageCallBack(true));
		// Returns the file name the service reports for the backup it made.
		return response.getFilename();
	}

	/**
	 * Backups the database using the share information
	 */
	@Override
	public String backupDatabaseUsingShareInfo() throws SpectreFaultClientException {
		BackupDatabaseUsingShareInfoRequest backupDBWithShareInfoRequest = new BackupDatabaseUsingShareInfoRequest();
		// The request has no fields; the service uses the share settings it already holds, and the
		// full path from the reply is returned.
		BackupDatabaseUsingShareInfoResponse response = (BackupDatabaseUsingShareInfoResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), backupDBWithShareInfoRequest, new SkyhawkServiceMessageCallBack(true));
		return response.getFullPath();
	}


	/**
	 * Clears out any existing backup schedules.
	 */
	public void clearBackupSchedule() throws SpectreFaultClientException {
		ClearBackupSchedule clearBackupScheduleRequest = new ClearBackupSchedule();
		// The clear request carries no fields and its reply is ignored.
		this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), clearBackupScheduleRequest, new SkyhawkServiceMessageCallBack(true));
	}
	

	/**
	 * Gets the current backup schedule
	 */
	public DaysAndTimeOfWeek getBackupSchedule() throws SpectreFaultClientException {
		GetBackupSchedule getBackupScheduleRequest = new GetBackupSchedule();
		GetBackupScheduleResponse response = (GetBackupScheduleResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), getBackupScheduleRequest, new SkyhawkServiceMessageCallBack(true));
		// The reply's schedule is returned as a DaysAndTimeOfWeek from the job schedule package.
		return response.getSchedule();
	}
	
	/**
	 * Returns the backup schedule info
	 */
	@Override
	public BackupSchedule getBackupScheduleEx() throws SpectreFaultClientException {
		GetBackupScheduleEx getBackupScheduleInfoRequest = new GetBackupScheduleEx();
		GetBackupScheduleExResponse response = (GetBackupScheduleExResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), getBackupScheduleInfoRequest, new SkyhawkServiceMessageCallBack(true));
		// The extended request returns a BackupSchedule instead of the plain days-and-time object.
		return response.getScheduleInfo();
	}


	/**
	 * Restores the database from the given backup file using the share credentials
	 */
	public void restoreDatabase(String backupFileName, String shareDomain, String shareUsername, String sharePassword, String backupEncryptionPassword) throws SpectreFaultClientException {
		RestoreDatabaseRequest usernameShareCredentialsRequest = new RestoreDatabaseRequest();
		// The credentials go into a nested RestoreDatabase object, which is then wrapped in the
		// request that is actually sent.
		RestoreDatabase restoreDatabase = new RestoreDatabase();

		// Only non-null values are copied, so an omitted argument is left out of the nested
		// object.
		if (backupFileName != null)
			restoreDatabase.setBackupFileName(backupFileName);
		if (shareDomain != null) 
			restoreDatabase.setShareDomain(shareDomain);
		if (shareUsername != null) 
			restoreDatabase.setShareUsername(shareUsername);
		if (sharePassword != null)
			restoreDatabase.setSharePassword(sharePassword);
		if (backupEncryptionPassword != null)
			restoreDatabase.setBackupEncryptionPassword(backupEncryptionPassword);

		if (restoreDatabase != null)
			usernameShareCredentialsRequest.setRestoreDatabase(restoreDatabase);

		this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), usernameShareCredentialsRequest, new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public String scheduleBackupDatabaseWithShareInfo(UIBackupScheduleForm backupScheduleForm) throws SpectreFaultClientException {
		ScheduleBackupDatabaseUsingShareInfo backupDatabaseUsingShareInfoRequest = new ScheduleBackupDatabaseUsingShareInfo();
		// With a null form the request is sent without a schedule.
		if(backupScheduleForm !=null){
			DaysAndTimeOfWeek schedule = new DaysAndTimeOfWeek();

			// The seven day flags are read directly from the form's fields and copied one to one.
			schedule.setMonday(backupScheduleForm.monday);
			schedule.setTuesday(backupScheduleForm.tuesday);
			schedule.setWednesday(backupScheduleForm.wednesday);
			schedule.setThursday(backupScheduleForm.thursday);
			schedule.setFriday(backupScheduleForm.friday);
			schedule.setSaturday(backupScheduleForm.saturday);
			schedule.setSunday(backupScheduleForm.sunday);

			XMLGregorianCalendar result = null;
			// Need to get the time of backup
			// Set it to a date time string
			String date = null;
			Date temp = new Date();
			// Today's date is formatted in the JVM default time zone so that the form's time can
			// be parsed as a complete date and time.
			SimpleDateFormat dformat = new SimpleDateFormat("MM/dd/yyyy");
			date = dformat.format(temp);
			DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm"); 
			LocalDateTime dateTime = null;
			// The form's time must be "HH:mm": "14:30" becomes "MM/dd/yyyy 14:30" with today's
			// date, and any other shape makes the formatter throw IllegalArgumentException.
			if (backupScheduleForm.timeOfBackup != null)
				dateTime = formatter.parseLocalDateTime(date + " " + backupScheduleForm.timeOfBackup);
			else
				dateTime = formatter.parseLocalDateTime(date + " " + "00:00");
			GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
			// toDate reads the local time in the JVM default zone, and the calendar is set to UTC;
			// under UTC+2, a "14:30" form time becomes 12:30 with a zero offset.
			cal.setTime(dateTime.toDate());
			try {
				result = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
			} catch (DatatypeConfigurationException e) {
				// If no DatatypeFactory can be created, the stack trace is printed and the
				// schedule goes out with a null time.
				e.printStackTrace();
			}

			schedule.setTime(result);
			backupDatabaseUsingShareInfoRequest.setSchedule(schedule);
		}

		ScheduleBackupDatabaseUsingShareInfoResponse response = (ScheduleBackupDatabaseUsingShareInfoResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), backupDatabaseUsingShareInfoRequest, new SkyhawkServiceMessageCallBack(true));
		// the job id is returned as a String
		String result = null;
		// The job id is turned into a String with toString(); when the reply carries no job id,
		// null is returned.
		if(response.getJobId() != null) 
			result = response.getJobId().toString();
		return result;
	}

}
