package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the generated package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Each QName pairs the service namespace with an element local name. These must match the
	 * schema element names exactly, or JAXB will not bind the root elements.
	 */
	private static final QName _GetBackupShareInfo_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupShareInfo");
	private static final QName _SetBackupShareInfo_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "SetBackupShareInfo");
	private static final QName _BackupDatabaseUsingShareInfo_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "BackupDatabaseUsingShareInfo");
	private static final QName _BackupDatabaseUsingShareInfoResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "BackupDatabaseUsingShareInfoResponse");
	private static final QName _GetBackupSchedule_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupSchedule");
	private static final QName _ClearBackupSchedule_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "ClearBackupSchedule");
	private static final QName _ClearBackupScheduleResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "ClearBackupScheduleResponse");
	private static final QName _GetBackupScheduleExResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupScheduleExResponse");
	private static final QName _GetBackupShareInfoResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupShareInfoResponse");
	private static final QName _RestoreDatabaseResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "RestoreDatabaseResponse");
	private static final QName _GetBackupScheduleEx_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupScheduleEx");
	private static final QName _SetBackupShareInfoResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "SetBackupShareInfoResponse");
	private static final QName _RestoreDatabase_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "RestoreDatabase");
	private static final QName _GetBackupScheduleResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/backuprestore/ws", "GetBackupScheduleResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived
	 * classes for package: com.selnenia.pg.spectre.presentation.webservice.backuprestore.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link BackupDatabaseUsingShareInfo }
	 * 
	 */
	public BackupDatabaseUsingShareInfo createBackupDatabaseUsingShareInfo() {
		// Plain no-argument factories like this one let JAXB create each bound type while
		// unmarshalling.
		return new BackupDatabaseUsingShareInfo();
	}

	/**
	 * Create an instance of {@link RestoreDatabase }
	 * 
	 */
	public RestoreDatabase createRestoreDatabase() {
		return new RestoreDatabase();
	}

	/**
	 * Create an instance of {@link GetBackupShareInfoResponse }
	 * 
	 */
	public GetBackupShareInfoResponse createGetBackupShareInfoResponse() {
		return new GetBackupShareInfoResponse();
	}

	/**
	 * Create an instance of {@link GetBackupShareInfo }
	 * 
	 */
	public GetBackupShareInfo createGetBackupShareInfo() {
		return new GetBackupShareInfo();
	}

	/**
	 * Create an instance of {@link RestoreDatabaseResponse }
	 * 
	 */
	public RestoreDatabaseResponse createRestoreDatabaseResponse() {
		return new RestoreDatabaseResponse();
	}

	/**
	 * Create an instance of {@link GetBackupSchedule }
	 * 
	 */
	public GetBackupSchedule createGetBackupSchedule() {
		return new GetBackupSchedule();
	}

	/**
	 * Create an instance of {@link ScheduleBackupDatabaseResponse }
	 * 
	 */
	public ScheduleBackupDatabaseResponse createScheduleBackupDatabaseResponse() {
		return new ScheduleBackupDatabaseResponse();
	}

	/**
	 * Create an instance of {@link ScheduleBackupDatabaseUsingShareInfo }
	 * 
	 */
	public ScheduleBackupDatabaseUsingShareInfo createScheduleBackupDatabaseUsingShareInfo() {
		return new ScheduleBackupDatabaseUsingShareInfo();
	}

	/**
	 * Create an instance of {@link ScheduleBackupDatabase }
	 * 
	 */
	public ScheduleBackupDatabase createScheduleBackupDatabase() {
		return new ScheduleBackupDatabase();
	}

	/**
	 * Create an instance of {@link ScheduleBackupDatabaseUsingShareInfoResponse }
	 * 
	 */
	public ScheduleBackupDatabaseUsingShareInfoResponse createScheduleBackupDatabaseUsingShareInfoResponse() {
		return new ScheduleBackupDatabaseUsingShareInfoResponse();
	}

	/**
	 * Create an instance of {@link BackupDatabaseResponse }
	 * 
	 */
	public BackupDatabaseResponse createBackupDatabaseResponse() {
		return new BackupDatabaseResponse();
	}

	/**
	 * Create an instance of {@link BackupShareInfo }
	 * 
	 */
	public BackupShareInfo createBackupShareInfo() {
		return new BackupShareInfo();
	}

	/**
	 * Create an instance of {@link GetBackupScheduleEx }
	 * 
	 */
	public GetBackupScheduleEx createGetBackupScheduleEx() {
		return new GetBackupScheduleEx();
	}

	/**
	 * Create an instance of {@link GetBackupScheduleResponse }
	 * 
	 */
	public GetBackupScheduleResponse createGetBackupScheduleResponse() {
		return new GetBackupScheduleResponse();
	}

	/**
	 * Create an instance of {@link BackupDatabaseUsingShareInfoResponse }
	 * 
	 */
	public BackupDatabaseUsingShareInfoResponse createBackupDatabaseUsingShareInfoResponse() {
		return new BackupDatabaseUsingShareInfoResponse();
	}

	/**
	 * Create an instance of {@link ClearBackupSchedule }
	 * 
	 */
	public ClearBackupSchedule createClearBackupSchedule() {
		return new ClearBackupSchedule();
	}

	/**
	 * Create an instance of {@link ClearBackupScheduleResponse }
	 * 
	 */
	public ClearBackupScheduleResponse createClearBackupScheduleResponse() {
		return new ClearBackupScheduleResponse();
	}

	/**
	 * Create an instance of {@link GetBackupScheduleExResponse }
	 * 
	 */
	public GetBackupScheduleExResponse createGetBackupScheduleExResponse() {
		return new GetBackupScheduleExResponse();
	}

	/**
	 * Create an instance of {@link SetBackupShareInfoResponse }
	 * 
	 */
	public SetBackupShareInfoResponse createSetBackupShareInfoResponse() {
		return new SetBackupShareInfoResponse();
	}

	/**
	 * Create an instance of {@link BackupSchedule }
	 * 
	 */
	public BackupSchedule createBackupSchedule() {
		return new BackupSchedule();
	}

	/**
	 * Create an instance of {@link SetBackupShareInfo }
	 * 
	 */
	public SetBackupShareInfo createSetBackupShareInfo() {
		return new SetBackupShareInfo();
	}

	/**
	 * Create an instance of {@link BackupDatabase }
	 * 
	 */
	public BackupDatabase createBackupDatabase() {
		return new BackupDatabase();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupShareInfo }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupShareInfo")
	public JAXBElement<GetBackupShareInfo> createGetBackupShareInfo(GetBackupShareInfo value) {
		// The null scope declares this a global element rather than one local to an enclosing
		// type. The QName supplies the root element name for marshalling.
		return new JAXBElement<GetBackupShareInfo>(_GetBackupShareInfo_QNAME, GetBackupShareInfo.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetBackupShareInfo }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "SetBackupShareInfo")
	public JAXBElement<SetBackupShareInfo> createSetBackupShareInfo(SetBackupShareInfo value) {
		// Wraps the value under the SetBackupShareInfo element. The value type has no root
		// annotation of its own.
		return new JAXBElement<SetBackupShareInfo>(_SetBackupShareInfo_QNAME, SetBackupShareInfo.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BackupDatabaseUsingShareInfo }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "BackupDatabaseUsingShareInfo")
	public JAXBElement<BackupDatabaseUsingShareInfo> createBackupDatabaseUsingShareInfo(BackupDatabaseUsingShareInfo value) {
		// The element name in @XmlElementDecl and the QName constant must agree. A mismatch would
		// make this factory method map a different element than the one it writes.
		return new JAXBElement<BackupDatabaseUsingShareInfo>(_BackupDatabaseUsingShareInfo_QNAME, BackupDatabaseUsingShareInfo.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BackupDatabaseUsingShareInfoResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "BackupDatabaseUsingShareInfoResponse")
	public JAXBElement<BackupDatabaseUsingShareInfoResponse> createBackupDatabaseUsingShareInfoResponse(BackupDatabaseUsingShareInfoResponse value) {
		// Response wrappers follow the same pattern, with the global scope set by the null
		// argument.
		return new JAXBElement<BackupDatabaseUsingShareInfoResponse>(_BackupDatabaseUsingShareInfoResponse_QNAME, BackupDatabaseUsingShareInfoResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupSchedule }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupSchedule")
	public JAXBElement<GetBackupSchedule> createGetBackupSchedule(GetBackupSchedule value) {
		// Used when the GetBackupSchedule request must be marshalled as a standalone root element.
		return new JAXBElement<GetBackupSchedule>(_GetBackupSchedule_QNAME, GetBackupSchedule.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ClearBackupSchedule }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "ClearBackupSchedule")
	public JAXBElement<ClearBackupSchedule> createClearBackupSchedule(ClearBackupSchedule value) {
		// The ClearBackupSchedule request element wraps a value that may be empty of content, but
		// the element itself is still written.
		return new JAXBElement<ClearBackupSchedule>(_ClearBackupSchedule_QNAME, ClearBackupSchedule.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ClearBackupScheduleResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "ClearBackupScheduleResponse")
	public JAXBElement<ClearBackupScheduleResponse> createClearBackupScheduleResponse(ClearBackupScheduleResponse value) {
		// Wraps the clear-schedule response under its declared global element name.
		return new JAXBElement<ClearBackupScheduleResponse>(_ClearBackupScheduleResponse_QNAME, ClearBackupScheduleResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupScheduleExResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupScheduleExResponse")
	public JAXBElement<GetBackupScheduleExResponse> createGetBackupScheduleExResponse(GetBackupScheduleExResponse value) {
		// The Ex variant has its own element and QName and is kept separate from the plain
		// GetBackupSchedule response.
		return new JAXBElement<GetBackupScheduleExResponse>(_GetBackupScheduleExResponse_QNAME, GetBackupScheduleExResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupShareInfoResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupShareInfoResponse")
	public JAXBElement<GetBackupShareInfoResponse> createGetBackupShareInfoResponse(GetBackupShareInfoResponse value) {
		// Wraps the share-info response for marshalling as a root element.
		return new JAXBElement<GetBackupShareInfoResponse>(_GetBackupShareInfoResponse_QNAME, GetBackupShareInfoResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDatabaseResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "RestoreDatabaseResponse")
	public JAXBElement<RestoreDatabaseResponse> createRestoreDatabaseResponse(RestoreDatabaseResponse value) {
		// Wraps the restore response under the RestoreDatabaseResponse element in the service
		// namespace.
		return new JAXBElement<RestoreDatabaseResponse>(_RestoreDatabaseResponse_QNAME, RestoreDatabaseResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupScheduleEx }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupScheduleEx")
	public JAXBElement<GetBackupScheduleEx> createGetBackupScheduleEx(GetBackupScheduleEx value) {
		// Request element for the Ex schedule query, mirroring the response declared above.
		return new JAXBElement<GetBackupScheduleEx>(_GetBackupScheduleEx_QNAME, GetBackupScheduleEx.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetBackupShareInfoResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "SetBackupShareInfoResponse")
	public JAXBElement<SetBackupShareInfoResponse> createSetBackupShareInfoResponse(SetBackupShareInfoResponse value) {
		// Wraps the set-share-info response as a global element.
		return new JAXBElement<SetBackupShareInfoResponse>(_SetBackupShareInfoResponse_QNAME, SetBackupShareInfoResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDatabase }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "RestoreDatabase")
	public JAXBElement<RestoreDatabase> createRestoreDatabase(RestoreDatabase value) {
		// Wraps the restore request. Passing a null value would yield an element with no content.
		return new JAXBElement<RestoreDatabase>(_RestoreDatabase_QNAME, RestoreDatabase.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetBackupScheduleResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", name = "GetBackupScheduleResponse")
	public JAXBElement<GetBackupScheduleResponse> createGetBackupScheduleResponse(GetBackupScheduleResponse value) {
		// Wraps the schedule response under GetBackupScheduleResponse. The name must match the
		// declared QName constant.
		return new JAXBElement<GetBackupScheduleResponse>(_GetBackupScheduleResponse_QNAME, GetBackupScheduleResponse.class, null,
				value);
	}

}
