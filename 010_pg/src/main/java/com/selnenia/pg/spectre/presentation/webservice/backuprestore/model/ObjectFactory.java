package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.presentation.webservice.backuprestore.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Each QName's local part must equal the name in the matching XmlElementDecl below, and all of
     * them share one namespace. A mismatch makes a wrapped element marshal under a different name
     * than the one it is declared under.
     */
    private final static QName _GetBackupShareInfo_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupShareInfo" );
    /**
     * These constants are shared across calls and are safe to reuse, because a QName cannot be
     * changed after it is built.
     */
    private final static QName _SetBackupShareInfo_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "SetBackupShareInfo" );
    private final static QName _BackupDatabaseUsingShareInfo_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "BackupDatabaseUsingShareInfo" );
    private final static QName _BackupDatabaseUsingShareInfoResponse_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "BackupDatabaseUsingShareInfoResponse" );
    private final static QName _GetBackupSchedule_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupSchedule" );
    private final static QName _ClearBackupSchedule_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "ClearBackupSchedule" );
    private final static QName _ClearBackupScheduleResponse_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "ClearBackupScheduleResponse" );
    private final static QName _GetBackupScheduleExResponse_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupScheduleExResponse" );
    private final static QName _GetBackupShareInfoResponse_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupShareInfoResponse" );
    private final static QName _RestoreDatabaseResponse_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "RestoreDatabaseResponse" );
    private final static QName _GetBackupScheduleEx_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupScheduleEx" );
    private final static QName _SetBackupShareInfoResponse_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "SetBackupShareInfoResponse" );
    private final static QName _RestoreDatabase_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "RestoreDatabase" );
    /**
     * Only types without their own XmlRootElement need a declaration here; BackupDatabase and
     * BackupDatabaseResponse carry one and so have no QName.
     */
    private final static QName _GetBackupScheduleResponse_QNAME = new QName( "http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupScheduleResponse" );

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.backuprestore.model
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link GetBackupScheduleResponse }
     * 
     */
    public GetBackupScheduleResponse createGetBackupScheduleResponse()
    {
        // This is a plain constructor call; each call returns a new empty object whose fields are
        // all null or false.
        return new GetBackupScheduleResponse();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabaseResponse }
     * 
     */
    public ScheduleBackupDatabaseResponse createScheduleBackupDatabaseResponse()
    {
        return new ScheduleBackupDatabaseResponse();
    }

    /**
     * Create an instance of {@link GetBackupShareInfo }
     * 
     */
    public GetBackupShareInfo createGetBackupShareInfo()
    {
        return new GetBackupShareInfo();
    }

    /**
     * Create an instance of {@link GetBackupSchedule }
     * 
     */
    public GetBackupSchedule createGetBackupSchedule()
    {
        return new GetBackupSchedule();
    }

    /**
     * Create an instance of {@link BackupSchedule }
     * 
     */
    public BackupSchedule createBackupSchedule()
    {
        return new BackupSchedule();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabaseUsingShareInfoResponse }
     * 
     */
    public ScheduleBackupDatabaseUsingShareInfoResponse createScheduleBackupDatabaseUsingShareInfoResponse()
    {
        return new ScheduleBackupDatabaseUsingShareInfoResponse();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabase }
     * 
     */
    public ScheduleBackupDatabase createScheduleBackupDatabase()
    {
        return new ScheduleBackupDatabase();
    }

    /**
     * Create an instance of {@link RestoreDatabase }
     * 
     */
    public RestoreDatabase createRestoreDatabase()
    {
        return new RestoreDatabase();
    }

    /**
     * Create an instance of {@link SetBackupShareInfo }
     * 
     */
    public SetBackupShareInfo createSetBackupShareInfo()
    {
        return new SetBackupShareInfo();
    }

    /**
     * Create an instance of {@link ScheduleBackupDatabaseUsingShareInfo }
     * 
     */
    public ScheduleBackupDatabaseUsingShareInfo createScheduleBackupDatabaseUsingShareInfo()
    {
        return new ScheduleBackupDatabaseUsingShareInfo();
    }

    /**
     * Create an instance of {@link BackupDatabase }
     * 
     */
    public BackupDatabase createBackupDatabase()
    {
        return new BackupDatabase();
    }

    /**
     * Create an instance of {@link RestoreDatabaseResponse }
     * 
     */
    public RestoreDatabaseResponse createRestoreDatabaseResponse()
    {
        return new RestoreDatabaseResponse();
    }

    /**
     * Create an instance of {@link GetBackupScheduleExResponse }
     * 
     */
    public GetBackupScheduleExResponse createGetBackupScheduleExResponse()
    {
        return new GetBackupScheduleExResponse();
    }

    /**
     * Create an instance of {@link GetBackupScheduleEx }
     * 
     */
    public GetBackupScheduleEx createGetBackupScheduleEx()
    {
        return new GetBackupScheduleEx();
    }

    /**
     * Create an instance of {@link BackupShareInfo }
     * 
     */
    public BackupShareInfo createBackupShareInfo()
    {
        return new BackupShareInfo();
    }

    /**
     * Create an instance of {@link ClearBackupScheduleResponse }
     * 
     */
    public ClearBackupScheduleResponse createClearBackupScheduleResponse()
    {
        return new ClearBackupScheduleResponse();
    }

    /**
     * Create an instance of {@link GetBackupShareInfoResponse }
     * 
     */
    public GetBackupShareInfoResponse createGetBackupShareInfoResponse()
    {
        return new GetBackupShareInfoResponse();
    }

    /**
     * Create an instance of {@link BackupDatabaseUsingShareInfoResponse }
     * 
     */
    public BackupDatabaseUsingShareInfoResponse createBackupDatabaseUsingShareInfoResponse()
    {
        return new BackupDatabaseUsingShareInfoResponse();
    }

    /**
     * Create an instance of {@link BackupDatabaseResponse }
     * 
     */
    public BackupDatabaseResponse createBackupDatabaseResponse()
    {
        return new BackupDatabaseResponse();
    }

    /**
     * Create an instance of {@link SetBackupShareInfoResponse }
     * 
     */
    public SetBackupShareInfoResponse createSetBackupShareInfoResponse()
    {
        return new SetBackupShareInfoResponse();
    }

    /**
     * Create an instance of {@link BackupDatabaseUsingShareInfo }
     * 
     */
    public BackupDatabaseUsingShareInfo createBackupDatabaseUsingShareInfo()
    {
        return new BackupDatabaseUsingShareInfo();
    }

    /**
     * Create an instance of {@link ClearBackupSchedule }
     * 
     */
    public ClearBackupSchedule createClearBackupSchedule()
    {
        return new ClearBackupSchedule();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupShareInfo }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link GetBackupShareInfo }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupShareInfo" )
    public JAXBElement<GetBackupShareInfo> createGetBackupShareInfo( GetBackupShareInfo value )
    {
        // A null scope makes this a global element declaration. The value is wrapped so a type
        // lacking XmlRootElement can still be marshalled as a document root.
        return new JAXBElement<GetBackupShareInfo>( _GetBackupShareInfo_QNAME, GetBackupShareInfo.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetBackupShareInfo }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link SetBackupShareInfo }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "SetBackupShareInfo" )
    public JAXBElement<SetBackupShareInfo> createSetBackupShareInfo( SetBackupShareInfo value )
    {
        // The declared class must match the generic type, or the element fails to bind when
        // unmarshalled.
        return new JAXBElement<SetBackupShareInfo>( _SetBackupShareInfo_QNAME, SetBackupShareInfo.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BackupDatabaseUsingShareInfo }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link BackupDatabaseUsingShareInfo }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "BackupDatabaseUsingShareInfo" )
    public JAXBElement<BackupDatabaseUsingShareInfo> createBackupDatabaseUsingShareInfo( BackupDatabaseUsingShareInfo value )
    {
        // The value may be an empty object, since this type has no fields. Its element name alone
        // identifies the request.
        return new JAXBElement<BackupDatabaseUsingShareInfo>( _BackupDatabaseUsingShareInfo_QNAME, BackupDatabaseUsingShareInfo.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BackupDatabaseUsingShareInfoResponse }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link BackupDatabaseUsingShareInfoResponse }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "BackupDatabaseUsingShareInfoResponse" )
    public JAXBElement<BackupDatabaseUsingShareInfoResponse> createBackupDatabaseUsingShareInfoResponse( BackupDatabaseUsingShareInfoResponse value )
    {
        return new JAXBElement<BackupDatabaseUsingShareInfoResponse>( _BackupDatabaseUsingShareInfoResponse_QNAME, BackupDatabaseUsingShareInfoResponse.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupSchedule }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link GetBackupSchedule }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupSchedule" )
    public JAXBElement<GetBackupSchedule> createGetBackupSchedule( GetBackupSchedule value )
    {
        return new JAXBElement<GetBackupSchedule>( _GetBackupSchedule_QNAME, GetBackupSchedule.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearBackupSchedule }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link ClearBackupSchedule }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "ClearBackupSchedule" )
    public JAXBElement<ClearBackupSchedule> createClearBackupSchedule( ClearBackupSchedule value )
    {
        // This is an empty payload, so the element name is the whole message.
        return new JAXBElement<ClearBackupSchedule>( _ClearBackupSchedule_QNAME, ClearBackupSchedule.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearBackupScheduleResponse }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link ClearBackupScheduleResponse }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "ClearBackupScheduleResponse" )
    public JAXBElement<ClearBackupScheduleResponse> createClearBackupScheduleResponse( ClearBackupScheduleResponse value )
    {
        // An empty response marshals as a bare element, which confirms the call finished without
        // returning data.
        return new JAXBElement<ClearBackupScheduleResponse>( _ClearBackupScheduleResponse_QNAME, ClearBackupScheduleResponse.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupScheduleExResponse }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link GetBackupScheduleExResponse }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupScheduleExResponse" )
    public JAXBElement<GetBackupScheduleExResponse> createGetBackupScheduleExResponse( GetBackupScheduleExResponse value )
    {
        // JAXB selects the element by its name and namespace, so renaming one side without the
        // other breaks unmarshalling.
        return new JAXBElement<GetBackupScheduleExResponse>( _GetBackupScheduleExResponse_QNAME, GetBackupScheduleExResponse.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupShareInfoResponse }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link GetBackupShareInfoResponse }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupShareInfoResponse" )
    public JAXBElement<GetBackupShareInfoResponse> createGetBackupShareInfoResponse( GetBackupShareInfoResponse value )
    {
        return new JAXBElement<GetBackupShareInfoResponse>( _GetBackupShareInfoResponse_QNAME, GetBackupShareInfoResponse.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDatabaseResponse }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link RestoreDatabaseResponse }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "RestoreDatabaseResponse" )
    public JAXBElement<RestoreDatabaseResponse> createRestoreDatabaseResponse( RestoreDatabaseResponse value )
    {
        return new JAXBElement<RestoreDatabaseResponse>( _RestoreDatabaseResponse_QNAME, RestoreDatabaseResponse.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupScheduleEx }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link GetBackupScheduleEx }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupScheduleEx" )
    public JAXBElement<GetBackupScheduleEx> createGetBackupScheduleEx( GetBackupScheduleEx value )
    {
        return new JAXBElement<GetBackupScheduleEx>( _GetBackupScheduleEx_QNAME, GetBackupScheduleEx.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetBackupShareInfoResponse }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link SetBackupShareInfoResponse }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "SetBackupShareInfoResponse" )
    public JAXBElement<SetBackupShareInfoResponse> createSetBackupShareInfoResponse( SetBackupShareInfoResponse value )
    {
        return new JAXBElement<SetBackupShareInfoResponse>( _SetBackupShareInfoResponse_QNAME, SetBackupShareInfoResponse.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDatabase }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link RestoreDatabase }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "RestoreDatabase" )
    public JAXBElement<RestoreDatabase> createRestoreDatabase( RestoreDatabase value )
    {
        return new JAXBElement<RestoreDatabase>( _RestoreDatabase_QNAME, RestoreDatabase.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupScheduleResponse }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link GetBackupScheduleResponse }{@code >}
     */
    @XmlElementDecl( namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupScheduleResponse" )
    public JAXBElement<GetBackupScheduleResponse> createGetBackupScheduleResponse( GetBackupScheduleResponse value )
    {
        // This is the last of the wrappers. Every new request or response type without a root
        // annotation needs a QName constant plus a method of this form.
        return new JAXBElement<GetBackupScheduleResponse>( _GetBackupScheduleResponse_QNAME, GetBackupScheduleResponse.class, null, value );
    }

}
