/*
 * Binds the ExportLCLogsRequest root element, which describes an export job for LC logs. It holds
 * a job name and description, the selected log collection groups, an archive destination with a
 * credential id, and a JobSchedule with its recurrence pattern. It also holds a log backup target
 * on a share with its own credential id, and the console context. Fields are marshalled in
 * propOrder order, and the accessors only read or assign them, with no checks across fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the the parameters needed to do a LC logs export to
 * external location
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "jobName", "jobDescription",
		"logCollectionGroups", "archivedExport", "archiveLocation",
		"archiveCred", "schedule", "recurrencePattern", "logBackup",
		"shareLocation", "shareCredential", "consoleContextParam" })
@XmlRootElement(name = "ExportLCLogsRequest")
public class ExportLCLogsRequest {

	@XmlElement(required = true)
	protected String jobName;
	@XmlElement(required = true)
	protected String jobDescription;
	// nillable lets a list entry be sent as an explicit nil element rather than being dropped.
	@XmlElement(nillable = true)
	protected List<RequestRowData> logCollectionGroups;
	// Primitive flag that defaults to false; nothing in this class ties archiveLocation or
	// archiveCred to it.
	protected boolean archivedExport;
	protected String archiveLocation;
	// Boxed Long, so an absent credential stays null instead of turning into 0.
	protected Long archiveCred;
	@XmlElement(required = true)
	protected JobSchedule schedule;
	@XmlElement(required = true)
	protected String recurrencePattern;
	// Primitive flag that defaults to false; the class does not require shareLocation or
	// shareCredential to be set when it is true.
	protected boolean logBackup;
	protected String shareLocation;
	// Boxed Long, so an absent credential stays null instead of turning into 0.
	protected Long shareCredential;
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String value) {
		this.jobName = value;
	}

	public String getJobDescription() {
		return jobDescription;
	}

	public void setJobDescription(String value) {
		this.jobDescription = value;
	}

	// Lazily creates the list and returns it itself, not a copy; with no setter, groups are added
	// through the returned reference.
	public List<RequestRowData> getLogCollectionGroups() {
		if (logCollectionGroups == null) {
			logCollectionGroups = new ArrayList<RequestRowData>();
		}
		return this.logCollectionGroups;
	}

	public boolean isArchivedExport() {
		return archivedExport;
	}

	public void setArchivedExport(boolean value) {
		this.archivedExport = value;
	}

	public String getArchiveLocation() {
		return archiveLocation;
	}

	public void setArchiveLocation(String value) {
		this.archiveLocation = value;
	}

	public Long getArchiveCred() {
		return archiveCred;
	}

	public void setArchiveCred(Long value) {
		this.archiveCred = value;
	}

	public JobSchedule getSchedule() {
		return schedule;
	}

	public void setSchedule(JobSchedule value) {
		this.schedule = value;
	}

	public String getRecurrencePattern() {
		return recurrencePattern;
	}

	public void setRecurrencePattern(String value) {
		this.recurrencePattern = value;
	}

	public boolean isLogBackup() {
		return logBackup;
	}

	public void setLogBackup(boolean value) {
		this.logBackup = value;
	}

	public String getShareLocation() {
		return shareLocation;
	}

	public void setShareLocation(String value) {
		this.shareLocation = value;
	}

	public Long getShareCredential() {
		return shareCredential;
	}

	public void setShareCredential(Long value) {
		this.shareCredential = value;
	}

	public ConsoleParameters getConsoleContextParam() {
		return consoleContextParam;
	}

	public void setConsoleContextParam(ConsoleParameters value) {
		this.consoleContextParam = value;
	}

}
