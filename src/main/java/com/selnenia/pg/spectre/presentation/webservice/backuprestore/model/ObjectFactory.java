package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.backuprestore.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _GetBackupShareInfo_QNAME = new QName("http://services.example/spectre/backuprestore/ws",
            "GetBackupShareInfo");
    private final static QName _SetBackupShareInfo_QNAME = new QName("http://services.example/spectre/backuprestore/ws",
            "SetBackupShareInfo");
    private final static QName _BackupDatabaseUsingShareInfo_QNAME = new QName(
            "http://services.example/spectre/backuprestore/ws", "BackupDatabaseUsingShareInfo");
    private final static QName _BackupDatabaseUsingShareInfoResponse_QNAME = new QName(
            "http://services.example/spectre/backuprestore/ws", "BackupDatabaseUsingShareInfoResponse");
    private final static QName _GetBackupSchedule_QNAME = new QName("http://services.example/spectre/backuprestore/ws",
            "GetBackupSchedule");
    private final static QName _ClearBackupSchedule_QNAME = new QName("http://services.example/spectre/backuprestore/ws",
            "ClearBackupSchedule");
    private final static QName _ClearBackupScheduleResponse_QNAME = new QName(
            "http://services.example/spectre/backuprestore/ws", "ClearBackupScheduleResponse");
    private final static QName _GetBackupScheduleExResponse_QNAME = new QName(
            "http://services.example/spectre/backuprestore/ws", "GetBackupScheduleExResponse");
    private final static QName _GetBackupShareInfoResponse_QNAME = new QName(
            "http://services.example/spectre/backuprestore/ws", "GetBackupShareInfoResponse");
    private final static QName _RestoreDatabaseResponse_QNAME = new QName(
            "http://services.example/spectre/backuprestore/ws", "RestoreDatabaseResponse");
    private final static QName _GetBackupScheduleEx_QNAME = new QName("http://services.example/spectre/backuprestore/ws",
            "GetBackupScheduleEx");
    private final static QName _SetBackupShareInfoResponse_QNAME = new QName(
            "http://services.example/spectre/backuprestore/ws", "SetBackupShareInfoResponse");
    private final static QName _RestoreDatabase_QNAME = new QName("http://services.example/spectre/backuprestore/ws",
            "RestoreDatabase");
    /**
     * Root element names not listed here, such as BackupDatabase or ScheduleBackupDatabase, have
     * no JAXBElement factory in this class.
     */
    private final static QName _GetBackupScheduleResponse_QNAME = new QName(
            "http://services.example/spectre/backuprestore/ws", "GetBackupScheduleResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.backuprestore.model
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BackupDatabaseResponse }
     */
    public BackupDatabaseResponse createBackupDatabaseResponse() {
        // The no-argument factories return empty instances; JAXB calls them while unmarshalling
        // and fills the fields afterwards.
        return new BackupDatabaseResponse();
    }

    /**
     * Create an instance of {@link RestoreDatabaseResponse }
     */
    public RestoreDatabaseResponse createRestoreDatabaseResponse() {
        return new RestoreDatabaseResponse();
    }

    /**
     * Create an instance of {@link GetBackupShareInfoResponse }
     */
    public GetBackupShareInfoResponse createGetBackupShareInfoResponse() {
        return new GetBackupShareInfoResponse();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabaseUsingShareInfoResponse}
     */
    public ScheduleBackupDatabaseUsingShareInfoResponse createScheduleBackupDatabaseUsingShareInfoResponse() {
        return new ScheduleBackupDatabaseUsingShareInfoResponse();
    }

    /**
     * Create an instance of {@link GetBackupScheduleEx }
     */
    public GetBackupScheduleEx createGetBackupScheduleEx() {
        return new GetBackupScheduleEx();
    }

    /**
     * Create an instance of {@link GetBackupScheduleResponse }
     */
    public GetBackupScheduleResponse createGetBackupScheduleResponse() {
        return new GetBackupScheduleResponse();
    }

    /**
     * Create an instance of {@link ClearBackupScheduleResponse }
     */
    public ClearBackupScheduleResponse createClearBackupScheduleResponse() {
        return new ClearBackupScheduleResponse();
    }

    /**
     * Create an instance of {@link SetBackupShareInfo }
     */
    public SetBackupShareInfo createSetBackupShareInfo() {
        return new SetBackupShareInfo();
    }

    /**
     * Create an instance of {@link BackupDatabaseUsingShareInfoResponse }
     */
    public BackupDatabaseUsingShareInfoResponse createBackupDatabaseUsingShareInfoResponse() {
        return new BackupDatabaseUsingShareInfoResponse();
    }

    /**
     * Create an instance of {@link BackupDatabase }
     */
    public BackupDatabase createBackupDatabase() {
        return new BackupDatabase();
    }

    /**
     * Create an instance of {@link RestoreDatabase }
     */
    public RestoreDatabase createRestoreDatabase() {
        return new RestoreDatabase();
    }

    /**
     * Create an instance of {@link GetBackupScheduleExResponse }
     */
    public GetBackupScheduleExResponse createGetBackupScheduleExResponse() {
        return new GetBackupScheduleExResponse();
    }

    /**
     * Create an instance of {@link BackupSchedule }
     */
    public BackupSchedule createBackupSchedule() {
        return new BackupSchedule();
    }

    /**
     * Create an instance of {@link SetBackupShareInfoResponse }
     */
    public SetBackupShareInfoResponse createSetBackupShareInfoResponse() {
        return new SetBackupShareInfoResponse();
    }

    /**
     * Create an instance of {@link GetBackupShareInfo }
     */
    public GetBackupShareInfo createGetBackupShareInfo() {
        return new GetBackupShareInfo();
    }

    /**
     * Create an instance of {@link GetBackupSchedule }
     */
    public GetBackupSchedule createGetBackupSchedule() {
        return new GetBackupSchedule();
    }

    /**
     * Create an instance of {@link BackupShareInfo }
     */
    public BackupShareInfo createBackupShareInfo() {
        return new BackupShareInfo();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabase }
     */
    public ScheduleBackupDatabase createScheduleBackupDatabase() {
        return new ScheduleBackupDatabase();
    }

    /**
     * Create an instance of {@link BackupDatabaseUsingShareInfo }
     */
    public BackupDatabaseUsingShareInfo createBackupDatabaseUsingShareInfo() {
        return new BackupDatabaseUsingShareInfo();
    }

    /**
     * Create an instance of {@link ClearBackupSchedule }
     */
    public ClearBackupSchedule createClearBackupSchedule() {
        return new ClearBackupSchedule();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabaseUsingShareInfo }
     */
    public ScheduleBackupDatabaseUsingShareInfo createScheduleBackupDatabaseUsingShareInfo() {
        return new ScheduleBackupDatabaseUsingShareInfo();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabaseResponse }
     */
    public ScheduleBackupDatabaseResponse createScheduleBackupDatabaseResponse() {
        return new ScheduleBackupDatabaseResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetBackupShareInfo }{@code >}
     *
     * @param value --Current Value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "GetBackupShareInfo")
    public JAXBElement<GetBackupShareInfo> createGetBackupShareInfo(GetBackupShareInfo value) {
        // The null scope makes this a global element declaration. The value is wrapped as given,
        // without copying, and a null value produces an element with no content.
        return new JAXBElement<>(_GetBackupShareInfo_QNAME, GetBackupShareInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link SetBackupShareInfo }{@code >}
     *
     * @param value --Current Value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "SetBackupShareInfo")
    public JAXBElement<SetBackupShareInfo> createSetBackupShareInfo(SetBackupShareInfo value) {
        return new JAXBElement<>(_SetBackupShareInfo_QNAME, SetBackupShareInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link BackupDatabaseUsingShareInfo }{@code >}
     *
     * @param value --Current Value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "BackupDatabaseUsingShareInfo")
    public JAXBElement<BackupDatabaseUsingShareInfo> createBackupDatabaseUsingShareInfo(
            BackupDatabaseUsingShareInfo value) {
        // The wrapper adds the element name, which the type alone does not carry, so the request
        // can be marshalled as a root element.
        return new JAXBElement<>(_BackupDatabaseUsingShareInfo_QNAME, BackupDatabaseUsingShareInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link BackupDatabaseUsingShareInfoResponse }{@code >}
     *
     * @param value --Current Value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "BackupDatabaseUsingShareInfoResponse")
    public JAXBElement<BackupDatabaseUsingShareInfoResponse> createBackupDatabaseUsingShareInfoResponse(
            BackupDatabaseUsingShareInfoResponse value) {
        // Responses are wrapped the same way so a service can return them as named root elements.
        return new JAXBElement<>(_BackupDatabaseUsingShareInfoResponse_QNAME,
                BackupDatabaseUsingShareInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetBackupSchedule }{@code >}
     *
     * @param value --Current Value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "GetBackupSchedule")
    public JAXBElement<GetBackupSchedule> createGetBackupSchedule(GetBackupSchedule value) {
        return new JAXBElement<>(_GetBackupSchedule_QNAME, GetBackupSchedule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ClearBackupSchedule }{@code >}
     *
     * @param value --Current Value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "ClearBackupSchedule")
    public JAXBElement<ClearBackupSchedule> createClearBackupSchedule(ClearBackupSchedule value) {
        return new JAXBElement<>(_ClearBackupSchedule_QNAME, ClearBackupSchedule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ClearBackupScheduleResponse }{@code >}
     *
     * @param value --Current Value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "ClearBackupScheduleResponse")
    public JAXBElement<ClearBackupScheduleResponse> createClearBackupScheduleResponse(
            ClearBackupScheduleResponse value) {
        // The element name comes from the matching constant above; renaming one without the other
        // breaks the round trip between Java and XML.
        return new JAXBElement<>(_ClearBackupScheduleResponse_QNAME, ClearBackupScheduleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetBackupScheduleExResponse }{@code >}
     *
     * @param value --value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "GetBackupScheduleExResponse")
    public JAXBElement<GetBackupScheduleExResponse> createGetBackupScheduleExResponse(
            GetBackupScheduleExResponse value) {
        return new JAXBElement<>(_GetBackupScheduleExResponse_QNAME, GetBackupScheduleExResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetBackupShareInfoResponse }{@code >}
     *
     * @param value --value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "GetBackupShareInfoResponse")
    public JAXBElement<GetBackupShareInfoResponse> createGetBackupShareInfoResponse(
            GetBackupShareInfoResponse value) {
        return new JAXBElement<>(_GetBackupShareInfoResponse_QNAME, GetBackupShareInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RestoreDatabaseResponse }{@code >}
     *
     * @param value --value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "RestoreDatabaseResponse")
    public JAXBElement<RestoreDatabaseResponse> createRestoreDatabaseResponse(RestoreDatabaseResponse value) {
        // The declared type must match the generic parameter so JAXB binds the element content to
        // this class.
        return new JAXBElement<>(_RestoreDatabaseResponse_QNAME, RestoreDatabaseResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetBackupScheduleEx }{@code >}
     *
     * @param value --value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "GetBackupScheduleEx")
    public JAXBElement<GetBackupScheduleEx> createGetBackupScheduleEx(GetBackupScheduleEx value) {
        return new JAXBElement<>(_GetBackupScheduleEx_QNAME, GetBackupScheduleEx.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetBackupShareInfoResponse }{@code >}
     *
     * @param value --value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "SetBackupShareInfoResponse")
    public JAXBElement<SetBackupShareInfoResponse> createSetBackupShareInfoResponse(SetBackupShareInfoResponse value) {
        return new JAXBElement<>(_SetBackupShareInfoResponse_QNAME, SetBackupShareInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RestoreDatabase }{@code >}
     *
     * @param value --value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "RestoreDatabase")
    public JAXBElement<RestoreDatabase> createRestoreDatabase(RestoreDatabase value) {
        return new JAXBElement<>(_RestoreDatabase_QNAME, RestoreDatabase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetBackupScheduleResponse }{@code >}
     *
     * @param value --value
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/backuprestore/ws", name = "GetBackupScheduleResponse")
    public JAXBElement<GetBackupScheduleResponse> createGetBackupScheduleResponse(GetBackupScheduleResponse value) {
        // Adding a new operation means adding a QName constant, a no-argument factory and an
        // @XmlElementDecl method together, all with the same namespace.
        return new JAXBElement<>(_GetBackupScheduleResponse_QNAME, GetBackupScheduleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link SetBackupShareInfoRequest }
     */
    public SetBackupShareInfoRequest createSetBackupShareInfoRequest() {
        return new SetBackupShareInfoRequest();
    }

    /**
     * Create an instance of {@link GetBackupShareInfoRequest }
     */
    public GetBackupShareInfoRequest createGetBackupShareInfoRequest() {
        return new GetBackupShareInfoRequest();
    }

    /**
     * Create an instance of {@link BackupDatabaseUsingShareInfoRequest }
     */
    public BackupDatabaseUsingShareInfoRequest createBackupDatabaseUsingShareInfoRequest() {
        return new BackupDatabaseUsingShareInfoRequest();
    }

    /**
     * Create an instance of {@link RestoreDatabaseRequest }
     */
    public RestoreDatabaseRequest createRestoreDatabaseRequest() {
        return new RestoreDatabaseRequest();
    }

}
