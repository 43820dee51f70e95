/*
 * Defines the SOAP contract for backing up, scheduling, and restoring a database through a share.
 * Clients can back up at once, passing share credentials and an encryption password, and get back
 * a filename. They can schedule backups with a DaysAndTimeOfWeek and get a job id, or schedule
 * using share details already stored via SetBackupShareInfo. The schedule can be read as a
 * DaysAndTimeOfWeek or as a BackupSchedule, or cleared, and a restore is requested with a single
 * request object. All ten operations declare SpectreFaultMsg, so server-side failures reach
 * callers as SOAP faults rather than as return values.
 */
package com.selnenia.pg.spectre.presentation.webservice.backuprestore.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabaseRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabaseResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfoResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "BackupRestorePort", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
@XmlSeeAlso({
    // The three ObjectFactory classes put the fault types, the backup and restore model types, and
    // the job schedule types such as DaysAndTimeOfWeek into the JAXB context. The first one is the
    // fault package's factory, imported under its short name. The other two share that simple
    // name, so they must stay fully qualified. If one is removed, the types it registers may be
    // unknown to the binding when messages are marshalled or unmarshalled.
    ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ObjectFactory.class,
    com.selnenia.pg.tetris.jobschedule.ObjectFactory.class
})
public interface BackupRestorePort {


    /**
     * 
     * @param shareUrl
     * @param shareDomain
     * @param shareUsername
     * @param sharePassword
     * @param backupEncryptionPassword
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "BackupDatabase", action = "http://pg.selnenia.com/spectre/serveraction/ws/BackupDatabase")
    @WebResult(name = "filename", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @RequestWrapper(localName = "BackupDatabase", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabase")
    @ResponseWrapper(localName = "BackupDatabaseResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseResponse")
    public String backupDatabase(
        @WebParam(name = "shareUrl", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        String shareUrl,
        @WebParam(name = "shareDomain", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        String shareDomain,
        @WebParam(name = "shareUsername", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        String shareUsername,
        @WebParam(name = "sharePassword", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        String sharePassword,
        @WebParam(name = "backupEncryptionPassword", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        String backupEncryptionPassword)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param shareUrl
     * @param shareDomain
     * @param shareUsername
     * @param sharePassword
     * @param schedule
     * @return
     *     returns java.lang.Long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ScheduleBackupDatabase", action = "http://pg.selnenia.com/spectre/serveraction/ws/ScheduleBackupDatabase")
    @WebResult(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @RequestWrapper(localName = "ScheduleBackupDatabase", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabase")
    @ResponseWrapper(localName = "ScheduleBackupDatabaseResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseResponse")
    public Long scheduleBackupDatabase(
        @WebParam(name = "shareUrl", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        String shareUrl,
        @WebParam(name = "shareDomain", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        String shareDomain,
        @WebParam(name = "shareUsername", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        String shareUsername,
        @WebParam(name = "sharePassword", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        String sharePassword,
        @WebParam(name = "Schedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        DaysAndTimeOfWeek schedule)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param schedule
     * @return
     *     returns java.lang.Long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ScheduleBackupDatabaseUsingShareInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/ScheduleBackupDatabaseUsingShareInfo")
    @WebResult(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @RequestWrapper(localName = "ScheduleBackupDatabaseUsingShareInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseUsingShareInfo")
    @ResponseWrapper(localName = "ScheduleBackupDatabaseUsingShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ScheduleBackupDatabaseUsingShareInfoResponse")
    public Long scheduleBackupDatabaseUsingShareInfo(
        @WebParam(name = "Schedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
        DaysAndTimeOfWeek schedule)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param backupDatabaseUsingShareInfoRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "BackupDatabaseUsingShareInfo", action = "http://pg.selnenia.com/spectre/backuprestore/ws/BackupDatabaseUsingShareInfo")
    @WebResult(name = "BackupDatabaseUsingShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public BackupDatabaseUsingShareInfoResponse backupDatabaseUsingShareInfo(
        @WebParam(name = "BackupDatabaseUsingShareInfoRequest", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", partName = "parameters")
        BackupDatabaseUsingShareInfoRequest backupDatabaseUsingShareInfoRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetBackupSchedule", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetBackupSchedule")
    @WebResult(name = "schedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @RequestWrapper(localName = "GetBackupSchedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupSchedule")
    @ResponseWrapper(localName = "GetBackupScheduleResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleResponse")
    public DaysAndTimeOfWeek getBackupSchedule()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getBackupShareInfoRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetBackupShareInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetBackupShareInfo")
    @WebResult(name = "GetBackupShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetBackupShareInfoResponse getBackupShareInfo(
        @WebParam(name = "GetBackupShareInfoRequest", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", partName = "parameters")
        GetBackupShareInfoRequest getBackupShareInfoRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param setBackupShareInfoRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfoResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetBackupShareInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/SetBackupShareInfo")
    @WebResult(name = "SetBackupShareInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetBackupShareInfoResponse setBackupShareInfo(
        @WebParam(name = "SetBackupShareInfoRequest", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", partName = "parameters")
        SetBackupShareInfoRequest setBackupShareInfoRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabaseResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RestoreDatabase", action = "http://pg.selnenia.com/spectre/backuprestore/ws/RestoreDatabase")
    @WebResult(name = "RestoreDatabaseResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public RestoreDatabaseResponse restoreDatabase(
        @WebParam(name = "RestoreDatabaseRequest", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", partName = "parameters")
        RestoreDatabaseRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetBackupScheduleEx", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetBackupScheduleEx")
    @WebResult(name = "scheduleInfo", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws")
    @RequestWrapper(localName = "GetBackupScheduleEx", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleEx")
    @ResponseWrapper(localName = "GetBackupScheduleExResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupScheduleExResponse")
    public BackupSchedule getBackupScheduleEx()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ClearBackupSchedule", action = "http://pg.selnenia.com/spectre/serveraction/ws/ClearBackupSchedule")
    @RequestWrapper(localName = "ClearBackupSchedule", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ClearBackupSchedule")
    @ResponseWrapper(localName = "ClearBackupScheduleResponse", targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws", className = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.ClearBackupScheduleResponse")
    public void clearBackupSchedule()
        throws SpectreFaultMsg
    ;

}
