package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.spectre.presentation.webservice.backuprestore.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.backuprestore.model
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RestoreDatabaseRequest }
     */
    public RestoreDatabaseRequest createRestoreDatabaseRequest() {
        // JAXB finds this package's bindable classes through this @XmlRegistry class. Each create
        // method returns a new, empty instance with all fields null.
        return new RestoreDatabaseRequest();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabaseResponse }
     */
    public ScheduleBackupDatabaseResponse createScheduleBackupDatabaseResponse() {
        // The response classes with no fields still need a factory method so the JAXB context
        // knows about their root element.
        return new ScheduleBackupDatabaseResponse();
    }

    /**
     * Create an instance of {@link BackupDatabase }
     */
    public BackupDatabase createBackupDatabase() {
        // BackupDatabase is used as a nested type here; its fields are defined in its own class.
        return new BackupDatabase();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabaseUsingShareInfoResponse }
     */
    public ScheduleBackupDatabaseUsingShareInfoResponse createScheduleBackupDatabaseUsingShareInfoResponse() {
        // Factory methods take no arguments, so callers fill every field through setters after
        // creation.
        return new ScheduleBackupDatabaseUsingShareInfoResponse();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabaseUsingShareInfo }
     */
    public ScheduleBackupDatabaseUsingShareInfo createScheduleBackupDatabaseUsingShareInfo() {
        // The order of methods in this class has no effect on marshalling; only the presence of
        // each method matters.
        return new ScheduleBackupDatabaseUsingShareInfo();
    }

    /**
     * Create an instance of {@link RestoreDatabase }
     */
    public RestoreDatabase createRestoreDatabase() {
        // RestoreDatabaseRequest wraps this type under an element named "RestoreDatabase", so both
        // need to be reachable from this factory.
        return new RestoreDatabase();
    }

    /**
     * Create an instance of {@link BackupDatabaseResponse }
     */
    public BackupDatabaseResponse createBackupDatabaseResponse() {
        return new BackupDatabaseResponse();
    }

    /**
     * Create an instance of {@link BackupDatabaseUsingShareInfoRequest }
     */
    public BackupDatabaseUsingShareInfoRequest createBackupDatabaseUsingShareInfoRequest() {
        return new BackupDatabaseUsingShareInfoRequest();
    }

    /**
     * Create an instance of {@link GetBackupScheduleEx }
     */
    public GetBackupScheduleEx createGetBackupScheduleEx() {
        return new GetBackupScheduleEx();
    }

    /**
     * Create an instance of {@link BackupSchedule }
     */
    public BackupSchedule createBackupSchedule() {
        // BackupSchedule is the element type of GetBackupScheduleExResponse.scheduleInfo.
        return new BackupSchedule();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabase }
     */
    public ScheduleBackupDatabase createScheduleBackupDatabase() {
        return new ScheduleBackupDatabase();
    }

    /**
     * Create an instance of {@link BackupShareInfo }
     */
    public BackupShareInfo createBackupShareInfo() {
        // The same BackupShareInfo type is used by both the get and the set share-info messages.
        return new BackupShareInfo();
    }

    /**
     * Create an instance of {@link ClearBackupScheduleResponse }
     */
    public ClearBackupScheduleResponse createClearBackupScheduleResponse() {
        return new ClearBackupScheduleResponse();
    }

    /**
     * Create an instance of {@link SetBackupShareInfoRequest }
     */
    public SetBackupShareInfoRequest createSetBackupShareInfoRequest() {
        return new SetBackupShareInfoRequest();
    }

    /**
     * Create an instance of {@link GetBackupShareInfoResponse }
     */
    public GetBackupShareInfoResponse createGetBackupShareInfoResponse() {
        return new GetBackupShareInfoResponse();
    }

    /**
     * Create an instance of {@link GetBackupScheduleResponse }
     */
    public GetBackupScheduleResponse createGetBackupScheduleResponse() {
        return new GetBackupScheduleResponse();
    }

    /**
     * Create an instance of {@link ClearBackupSchedule }
     */
    public ClearBackupSchedule createClearBackupSchedule() {
        // Empty request element; the operation takes no parameters.
        return new ClearBackupSchedule();
    }

    /**
     * Create an instance of {@link GetBackupShareInfoRequest }
     */
    public GetBackupShareInfoRequest createGetBackupShareInfoRequest() {
        return new GetBackupShareInfoRequest();
    }

    /**
     * Create an instance of {@link SetBackupShareInfoResponse }
     */
    public SetBackupShareInfoResponse createSetBackupShareInfoResponse() {
        return new SetBackupShareInfoResponse();
    }

    /**
     * Create an instance of {@link GetBackupScheduleExResponse }
     */
    public GetBackupScheduleExResponse createGetBackupScheduleExResponse() {
        // Returned with scheduleInfo null; the caller must set it before marshalling to produce a
        // document that matches the schema.
        return new GetBackupScheduleExResponse();
    }

    /**
     * Create an instance of {@link BackupDatabaseUsingShareInfoResponse }
     */
    public BackupDatabaseUsingShareInfoResponse createBackupDatabaseUsingShareInfoResponse() {
        // Created with fullPath null, which matches the optional element in the schema.
        return new BackupDatabaseUsingShareInfoResponse();
    }

    /**
     * Create an instance of {@link GetBackupSchedule }
     */
    public GetBackupSchedule createGetBackupSchedule() {
        return new GetBackupSchedule();
    }

    /**
     * Create an instance of {@link RestoreDatabaseResponse }
     */
    public RestoreDatabaseResponse createRestoreDatabaseResponse() {
        // Empty response element; success is signalled only by the element being present.
        return new RestoreDatabaseResponse();
    }

}
