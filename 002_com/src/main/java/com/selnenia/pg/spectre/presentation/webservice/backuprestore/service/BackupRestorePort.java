/*
 * Declares the SOAP contract for database backup, restore and backup scheduling, from which a
 * JAX-WS runtime can build a client proxy or bind a server implementation. Every operation uses
 * the wrapped document style: the RequestWrapper and ResponseWrapper classes in the model package
 * carry the parameters and the result as child elements. Those classes, the WebParam and WebResult
 * names and the namespace must therefore stay in step with one another and with the published
 * contract. Some operations take the share URL, domain and credentials on each call, and others
 * take none. Every operation can raise SpectreFaultMsg, the declared SOAP fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.backuprestore.service;

import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace fix the port type's qualified name in the contract. XmlSeeAlso adds
 * three ObjectFactory classes to the JAXB context: the model wrappers, the job scheduling types
 * behind DaysAndTimeOfWeek, and the fault detail types.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "BackupRestorePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface BackupRestorePort {

	// Takes no arguments, so unlike backupDatabase no share location or credentials travel with
	// the call; the string result comes back in an element named fullPath. The action URI is the
	// SOAPAction value tied to this operation, so client and server must agree on it exactly as
	// written.
	@WebResult(name = "fullPath", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
	@RequestWrapper(localName = "BackupDatabaseUsingShareInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfo")
	@WebMethod(operationName = "BackupDatabaseUsingShareInfo", action = "http://pg.selnenia.com/spectre/backuprestore/ws/BackupDatabaseUsingShareInfo")
	@ResponseWrapper(localName = "BackupDatabaseUsingShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoResponse")
	public java.lang.String backupDatabaseUsingShareInfo()
			throws SpectreFaultMsg
	;

	// Sends a DaysAndTimeOfWeek as the element named Schedule, with a capital S. XML element names
	// are case-sensitive, so that spelling, not the Java parameter name, is what the contract
	// matches. The result is a boxed Long in an element named jobId.
	@WebResult(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
	@RequestWrapper(localName = "ScheduleBackupDatabaseUsingShareInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseUsingShareInfo")
	@WebMethod(operationName = "ScheduleBackupDatabaseUsingShareInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/ScheduleBackupDatabaseUsingShareInfo")
	@ResponseWrapper(localName = "ScheduleBackupDatabaseUsingShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseUsingShareInfoResponse")
	public java.lang.Long scheduleBackupDatabaseUsingShareInfo(
			@WebParam(name = "Schedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			DaysAndTimeOfWeek schedule
	)
			throws SpectreFaultMsg
	;

	// Returns a BackupSchedule in an element named scheduleInfo, whereas getBackupSchedule returns
	// a DaysAndTimeOfWeek under the name schedule, so the two differ on the wire in both type and
	// element name.
	@WebResult(name = "scheduleInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
	@RequestWrapper(localName = "GetBackupScheduleEx", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleEx")
	@WebMethod(operationName = "GetBackupScheduleEx", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetBackupScheduleEx")
	@ResponseWrapper(localName = "GetBackupScheduleExResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleExResponse")
	public BackupSchedule getBackupScheduleEx()
			throws SpectreFaultMsg
	;

	// Carries the share URL, domain, user name and password, in that order, followed by the
	// Schedule. Wrapped style binds them as ordered, named child elements, so reordering them or
	// renaming a WebParam changes the wire format even when Java callers still compile. Returns a
	// boxed Long named jobId, like scheduleBackupDatabaseUsingShareInfo.
	@WebResult(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
	@RequestWrapper(localName = "ScheduleBackupDatabase", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabase")
	@WebMethod(operationName = "ScheduleBackupDatabase", action = "http://pg.selnenia.com/spectre/serveraction/ws/ScheduleBackupDatabase")
	@ResponseWrapper(localName = "ScheduleBackupDatabaseResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseResponse")
	public java.lang.Long scheduleBackupDatabase(
			@WebParam(name = "shareUrl", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String shareUrl,
			@WebParam(name = "shareDomain", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String shareDomain,
			@WebParam(name = "shareUsername", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String shareUsername,
			@WebParam(name = "sharePassword", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String sharePassword,
			@WebParam(name = "Schedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			DaysAndTimeOfWeek schedule
	)
			throws SpectreFaultMsg
	;

	// Has no WebResult, so the response wrapper is empty and success shows only as the absence of
	// SpectreFaultMsg. The single BackupShareInfo travels as the element pathInfo, the same name
	// getBackupShareInfo uses for its result.
	@RequestWrapper(localName = "SetBackupShareInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfo")
	@WebMethod(operationName = "SetBackupShareInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/SetBackupShareInfo")
	@ResponseWrapper(localName = "SetBackupShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfoResponse")
	public void setBackupShareInfo(
			@WebParam(name = "pathInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			BackupShareInfo pathInfo
	)
			throws SpectreFaultMsg
	;

	// Returns the fully qualified DaysAndTimeOfWeek, the same type imported above, in an element
	// named schedule.
	@WebResult(name = "schedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
	@RequestWrapper(localName = "GetBackupSchedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupSchedule")
	@WebMethod(operationName = "GetBackupSchedule", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetBackupSchedule")
	@ResponseWrapper(localName = "GetBackupScheduleResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleResponse")
	public com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek getBackupSchedule()
			throws SpectreFaultMsg
	;

	// Takes a backup file name rather than a share URL, together with the share domain, user name
	// and password and a backup encryption password under the same element name backupDatabase
	// uses. Returns nothing, so a failed restore reaches the caller only as SpectreFaultMsg.
	@RequestWrapper(localName = "RestoreDatabase", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabase")
	@WebMethod(operationName = "RestoreDatabase", action = "http://pg.selnenia.com/spectre/backuprestore/ws/RestoreDatabase")
	@ResponseWrapper(localName = "RestoreDatabaseResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabaseResponse")
	public void restoreDatabase(
			@WebParam(name = "backupFileName", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String backupFileName,
			@WebParam(name = "shareDomain", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String shareDomain,
			@WebParam(name = "shareUsername", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String shareUsername,
			@WebParam(name = "sharePassword", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String sharePassword,
			@WebParam(name = "backupEncryptionPassword", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String backupEncryptionPassword
	)
			throws SpectreFaultMsg
	;

	// Takes no arguments and returns an empty response; as with every void operation here, its
	// outcome is known only by whether a fault is raised.
	@RequestWrapper(localName = "ClearBackupSchedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ClearBackupSchedule")
	@WebMethod(operationName = "ClearBackupSchedule", action = "http://pg.selnenia.com/spectre/serveraction/ws/ClearBackupSchedule")
	@ResponseWrapper(localName = "ClearBackupScheduleResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ClearBackupScheduleResponse")
	public void clearBackupSchedule()
			throws SpectreFaultMsg
	;

	// Takes the same four share parameters as scheduleBackupDatabase, in the same order, with
	// backupEncryptionPassword in place of the schedule. Returns a string in an element named
	// filename, while backupDatabaseUsingShareInfo names its string result fullPath.
	@WebResult(name = "filename", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
	@RequestWrapper(localName = "BackupDatabase", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabase")
	@WebMethod(operationName = "BackupDatabase", action = "http://pg.selnenia.com/spectre/serveraction/ws/BackupDatabase")
	@ResponseWrapper(localName = "BackupDatabaseResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseResponse")
	public java.lang.String backupDatabase(
			@WebParam(name = "shareUrl", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String shareUrl,
			@WebParam(name = "shareDomain", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String shareDomain,
			@WebParam(name = "shareUsername", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String shareUsername,
			@WebParam(name = "sharePassword", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String sharePassword,
			@WebParam(name = "backupEncryptionPassword", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
			java.lang.String backupEncryptionPassword
	)
			throws SpectreFaultMsg
	;

	// Returns the BackupShareInfo in an element named pathInfo, the name setBackupShareInfo uses
	// for its parameter, so one model type serves both directions.
	@WebResult(name = "pathInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
	@RequestWrapper(localName = "GetBackupShareInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfo")
	@WebMethod(operationName = "GetBackupShareInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetBackupShareInfo")
	@ResponseWrapper(localName = "GetBackupShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoResponse")
	public BackupShareInfo getBackupShareInfo()
			throws SpectreFaultMsg
	;

}
