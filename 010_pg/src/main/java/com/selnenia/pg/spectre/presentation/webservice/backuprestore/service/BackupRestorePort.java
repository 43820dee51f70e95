/*
 * Describes the backup and restore SOAP operations as a JAX-WS service endpoint interface, and
 * BackupRestoreService.getBackupRestorePort hands out proxies of it. For each call, the proxy
 * packs the method arguments into the request wrapper bean named in @RequestWrapper. @WebParam
 * names must equal that bean's element names, so the capitalised "Schedule" parameter matches the
 * @XmlElement(name = "Schedule") field in ScheduleBackupDatabase. Return values are taken from the
 * response bean element named in @WebResult, so scheduling returns the jobId of
 * ScheduleBackupDatabaseResponse. Operations come in two forms: one takes share URL, domain and
 * credentials on every call, and the UsingShareInfo form sends no share details and relies on what
 * setBackupShareInfo stored on the server.
 */
package com.selnenia.pg.spectre.presentation.webservice.backuprestore.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "BackupRestorePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class})
public interface BackupRestorePort {

    /**
     * Backup a database to a share.
     * 
     * @param shareDomain
     * @param backupEncryptionPassword
     * @param sharePassword
     * @param shareUsername
     * @param shareUrl
     * @return returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "BackupDatabase", action = "http://pg.selnenia.com/spectre/serveraction/ws/BackupDatabase")
    @RequestWrapper(localName = "BackupDatabase", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabase")
    @WebResult(name = "filename", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @ResponseWrapper(localName = "BackupDatabaseResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseResponse")
    public String backupDatabase(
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
        throws SpectreFaultMsg;

    /**
     * Backup the database using the share info set on the server.
     * 
     * @return returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "BackupDatabaseUsingShareInfo", action = "http://pg.selnenia.com/spectre/backuprestore/ws/BackupDatabaseUsingShareInfo")
    @RequestWrapper(localName = "BackupDatabaseUsingShareInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfo")
    @WebResult(name = "fullPath", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @ResponseWrapper(localName = "BackupDatabaseUsingShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoResponse")
    public String backupDatabaseUsingShareInfo() throws SpectreFaultMsg;

    // A void request/response operation with no @WebResult: the caller blocks until the empty
    // RestoreDatabaseResponse arrives or a SpectreFaultMsg is thrown. The five arguments map by
    // name onto the RestoreDatabase bean, whose propOrder fixes their order on the wire as
    // backupFileName, shareDomain, shareUsername, sharePassword, backupEncryptionPassword. Every
    // field there is required = true, so a null argument gives a request the schema considers
    // incomplete. Unlike backupDatabase, this operation takes a backup file name rather than a
    // share URL.
    @WebMethod(operationName = "RestoreDatabase", action = "http://pg.selnenia.com/spectre/backuprestore/ws/RestoreDatabase")
    @RequestWrapper(localName = "RestoreDatabase", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabase")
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
    ) throws SpectreFaultMsg;

    /**
     * Get backup schedule.
     * 
     * @return returns BackupSchedule
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetBackupScheduleEx", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetBackupScheduleEx")
    @RequestWrapper(localName = "GetBackupScheduleEx", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleEx")
    @WebResult(name = "scheduleInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @ResponseWrapper(localName = "GetBackupScheduleExResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleExResponse")
    public BackupSchedule getBackupScheduleEx()
        throws SpectreFaultMsg
    ;

    // Sends an argument-less request and returns only the DaysAndTimeOfWeek found in the
    // "schedule" element of the response. getBackupScheduleEx above returns a BackupSchedule under
    // "scheduleInfo" instead, so callers pick whichever shape they need.
    @WebMethod(operationName = "GetBackupSchedule", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetBackupSchedule")
    @RequestWrapper(localName = "GetBackupSchedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupSchedule")
    @WebResult(name = "schedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @ResponseWrapper(localName = "GetBackupScheduleResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleResponse")
    public DaysAndTimeOfWeek getBackupSchedule() throws SpectreFaultMsg;

    /**
     * Clear the backup schedule.
     * 
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ClearBackupSchedule", action = "http://pg.selnenia.com/spectre/serveraction/ws/ClearBackupSchedule")
    @RequestWrapper(localName = "ClearBackupSchedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ClearBackupSchedule")
    @ResponseWrapper(localName = "ClearBackupScheduleResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ClearBackupScheduleResponse")
    public void clearBackupSchedule() throws SpectreFaultMsg;

    /**
     * Set the backup share info on the server.
     * 
     * @param pathInfo
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetBackupShareInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/SetBackupShareInfo")
    @RequestWrapper(localName = "SetBackupShareInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfo")
    @ResponseWrapper(localName = "SetBackupShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfoResponse")
    public void setBackupShareInfo(
        @WebParam(name = "pathInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        BackupShareInfo pathInfo
    ) throws SpectreFaultMsg;

    /**
     * Get backup share information.
     * 
     * @return returns BackupShareInfo
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetBackupShareInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetBackupShareInfo")
    @RequestWrapper(localName = "GetBackupShareInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfo")
    @WebResult(name = "pathInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @ResponseWrapper(localName = "GetBackupShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoResponse")
    public BackupShareInfo getBackupShareInfo() throws SpectreFaultMsg;

    /**
     * Schedule backup using the share info set on the server.
     * 
     * @param schedule
     * @return returns java.lang.Long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ScheduleBackupDatabaseUsingShareInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/ScheduleBackupDatabaseUsingShareInfo")
    @RequestWrapper(localName = "ScheduleBackupDatabaseUsingShareInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseUsingShareInfo")
    @WebResult(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @ResponseWrapper(localName = "ScheduleBackupDatabaseUsingShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseUsingShareInfoResponse")
    public Long scheduleBackupDatabaseUsingShareInfo(
        @WebParam(name = "Schedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        DaysAndTimeOfWeek schedule
    ) throws SpectreFaultMsg;

    /**
     * Schedule backup to a share.
     * 
     * @param shareDomain
     * @param sharePassword
     * @param shareUsername
     * @param shareUrl
     * @param schedule
     * @return returns java.lang.Long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ScheduleBackupDatabase", action = "http://pg.selnenia.com/spectre/serveraction/ws/ScheduleBackupDatabase")
    @RequestWrapper(localName = "ScheduleBackupDatabase", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabase")
    @WebResult(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @ResponseWrapper(localName = "ScheduleBackupDatabaseResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseResponse")
    public Long scheduleBackupDatabase(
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
    ) throws SpectreFaultMsg;
}
