/*
 * Registers the update web service's XML element names with JAXB so its request and response
 * messages can be written and read as root elements. Each private QName constant pairs the single
 * service namespace with an element name. The matching @XmlElementDecl method wraps a payload
 * object in a JAXBElement under that name. JAXB reads those annotations when it builds a context
 * for this package, and callers use the same methods to get a named root element before
 * marshalling. The no-argument create methods hand out empty model objects, including nested types
 * that get no element declaration here. The class keeps no mutable state, so any instance behaves
 * the same.
 */
package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _SetRepositoryResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetRepositoryResponse");
	/**
	 * Only the namespace and local part are given and no prefix is fixed, so the marshaller
	 * chooses whatever prefix it binds to this namespace when writing the element.
	 */
	private final static QName _GetApplicableFiles_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetApplicableFiles");
	private final static QName _LoadRepositoryFromURL_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryFromURL");
	/**
	 * Responses follow the same naming as their requests with a Response suffix, for example
	 * GetApplicableFiles above and GetApplicableFilesResponse here, each with its own constant and
	 * wrapper method.
	 */
	private final static QName _GetApplicableFilesResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"GetApplicableFilesResponse");
	private final static QName _PushUpdateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "PushUpdateResponse");
	private final static QName _StageUpdateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "StageUpdateResponse");
	private final static QName _GetSoftwareInventory_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetSoftwareInventory");
	private final static QName _SetUpdateSettingsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"SetUpdateSettingsResponse");
	private final static QName _LoadRepositoryUsingSharedInfo_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"LoadRepositoryUsingSharedInfo");
	private final static QName _SetRepository_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetRepository");
	private final static QName _LoadRepositoryFromWindowsShare_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"LoadRepositoryFromWindowsShare");
	private final static QName _StageUpdate_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "StageUpdate");
	private final static QName _CheckUpdateStatus_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "CheckUpdateStatus");
	private final static QName _PushUpdate_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "PushUpdate");
	private final static QName _GetUpdateSettingsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"GetUpdateSettingsResponse");
	/**
	 * The order of these constants has no effect on JAXB, because each one is found only through
	 * the wrapper method that names it, not by its position.
	 */
	private final static QName _CheckRepositoryURLConnectionResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"CheckRepositoryURLConnectionResponse");
	private final static QName _LoadRepositoryUsingSharedInfoResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"LoadRepositoryUsingSharedInfoResponse");
	private final static QName _GetRepositoryResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetRepositoryResponse");
	private final static QName _CheckUpdateStatusResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "CheckUpdateStatusResponse");
	private final static QName _LoadRepositoryFromWindowsShareResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"LoadRepositoryFromWindowsShareResponse");
	private final static QName _LoadRepositoryFromURLResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"LoadRepositoryFromURLResponse");
	private final static QName _SetUpdateSettings_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetUpdateSettings");
	private final static QName _GetApplicableBundles_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetApplicableBundles");
	private final static QName _GetUpdateSettings_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetUpdateSettings");
	private final static QName _GetRepository_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetRepository");
	private final static QName _CheckRepositoryURLConnection_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"CheckRepositoryURLConnection");
	private final static QName _GetApplicableBundlesResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"GetApplicableBundlesResponse");
	/**
	 * Last of the element names; a new message needs a constant here, a no-argument factory and an
	 * annotated wrapper, all three agreeing on the name.
	 */
	private final static QName _GetSoftwareInventoryResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"GetSoftwareInventoryResponse");

	public UpdateDevicePCIInfo createUpdateDevicePCIInfo() {
		return new UpdateDevicePCIInfo();
	}

	/**
	 * Overloaded with the one-argument createSetUpdateSettingsResponse further down. This version
	 * builds the bare object, and the other wraps an existing object as a named root element;
	 * calls are told apart only by the argument.
	 */
	public SetUpdateSettingsResponse createSetUpdateSettingsResponse() {
		return new SetUpdateSettingsResponse();
	}

	public LoadRepositoryUsingSharedInfoResponse createLoadRepositoryUsingSharedInfoResponse() {
		return new LoadRepositoryUsingSharedInfoResponse();
	}

	public LoadRepositoryFromURLResponse createLoadRepositoryFromURLResponse() {
		return new LoadRepositoryFromURLResponse();
	}

	/**
	 * UpdateSettings, like the other types that have no QName constant, is created here only as a
	 * value for nesting. The wrapped factories exist only for names that have a constant above.
	 */
	public UpdateSettings createUpdateSettings() {
		return new UpdateSettings();
	}

	/**
	 * Callers usually fill the object returned here and then pass it to
	 * createLoadRepositoryFromURL(value) to get something the marshaller can write as the
	 * request's root element.
	 */
	public LoadRepositoryFromURL createLoadRepositoryFromURL() {
		return new LoadRepositoryFromURL();
	}

	public GetApplicableFilesResponse createGetApplicableFilesResponse() {
		return new GetApplicableFilesResponse();
	}

	public SetUpdateSettings createSetUpdateSettings() {
		return new SetUpdateSettings();
	}

	public CheckUpdateStatus createCheckUpdateStatus() {
		return new CheckUpdateStatus();
	}

	public GetUpdateSettingsResponse createGetUpdateSettingsResponse() {
		return new GetUpdateSettingsResponse();
	}

	public UpdateOperatingSystem createUpdateOperatingSystem() {
		return new UpdateOperatingSystem();
	}

	/**
	 * UpdateFileInfo has no element declaration here, so it never becomes a root element through
	 * this registry.
	 */
	public UpdateFileInfo createUpdateFileInfo() {
		return new UpdateFileInfo();
	}

	public CheckUpdateStatusResponse createCheckUpdateStatusResponse() {
		return new CheckUpdateStatusResponse();
	}

	public GetRepository createGetRepository() {
		return new GetRepository();
	}

	public LoadRepositoryFromWindowsShare createLoadRepositoryFromWindowsShare() {
		return new LoadRepositoryFromWindowsShare();
	}

	public StageUpdateResponse createStageUpdateResponse() {
		return new StageUpdateResponse();
	}

	public SetRepository createSetRepository() {
		return new SetRepository();
	}

	public LoadRepositoryUsingSharedInfo createLoadRepositoryUsingSharedInfo() {
		return new LoadRepositoryUsingSharedInfo();
	}

	public SetRepositoryResponse createSetRepositoryResponse() {
		return new SetRepositoryResponse();
	}

	public GetSoftwareInventory createGetSoftwareInventory() {
		return new GetSoftwareInventory();
	}

	public GetUpdateSettings createGetUpdateSettings() {
		return new GetUpdateSettings();
	}

	/**
	 * The new PushUpdate starts with a null updateToken even though that element is marked
	 * required, so the caller must call setUpdateToken before the request is complete.
	 */
	public PushUpdate createPushUpdate() {
		return new PushUpdate();
	}

	public PushUpdateResponse createPushUpdateResponse() {
		return new PushUpdateResponse();
	}

	public LoadRepositoryFromWindowsShareResponse createLoadRepositoryFromWindowsShareResponse() {
		return new LoadRepositoryFromWindowsShareResponse();
	}

	/**
	 * Repository comes back with its share, user name and password strings all null. SetRepository
	 * holds one under its Repository element, and each of the three strings is marked required
	 * there.
	 */
	public Repository createRepository() {
		return new Repository();
	}

	public CheckRepositoryURLConnectionResponse createCheckRepositoryURLConnectionResponse() {
		return new CheckRepositoryURLConnectionResponse();
	}

	public GetApplicableBundlesResponse createGetApplicableBundlesResponse() {
		return new GetApplicableBundlesResponse();
	}

	public GetSoftwareInventoryResponse createGetSoftwareInventoryResponse() {
		return new GetSoftwareInventoryResponse();
	}

	public ApplicableFiles createApplicableFiles() {
		return new ApplicableFiles();
	}

	/**
	 * HardwareUpdateToken is the type PushUpdate keeps in its updateToken element. A push request
	 * is built by filling this object and passing it to setUpdateToken on a PushUpdate from
	 * createPushUpdate.
	 */
	public HardwareUpdateToken createHardwareUpdateToken() {
		return new HardwareUpdateToken();
	}

	public SoftwareIdentity createSoftwareIdentity() {
		return new SoftwareIdentity();
	}

	public UpdateBundle createUpdateBundle() {
		return new UpdateBundle();
	}

	public GetRepositoryResponse createGetRepositoryResponse() {
		return new GetRepositoryResponse();
	}

	public UpdatePlatform createUpdatePlatform() {
		return new UpdatePlatform();
	}

	public GetApplicableBundles createGetApplicableBundles() {
		return new GetApplicableBundles();
	}

	public GetApplicableFiles createGetApplicableFiles() {
		return new GetApplicableFiles();
	}

	public CheckRepositoryURLConnection createCheckRepositoryURLConnection() {
		return new CheckRepositoryURLConnection();
	}

	public UpdateStatus createUpdateStatus() {
		return new UpdateStatus();
	}

	/**
	 * UpdateRepository is a separate type from Repository, which is made by createRepository
	 * above; check which one a message field declares before swapping them.
	 */
	public UpdateRepository createUpdateRepository() {
		return new UpdateRepository();
	}

	public UpdateDevice createUpdateDevice() {
		return new UpdateDevice();
	}

	public StageUpdate createStageUpdate() {
		return new StageUpdate();
	}

	/**
	 * Final bare factory; the wrapper methods that follow take an already built object instead of
	 * creating one.
	 */
	public UpdateStatusInfo createUpdateStatusInfo() {
		return new UpdateStatusInfo();
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link SetRepositoryResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetRepositoryResponse")
	public JAXBElement<SetRepositoryResponse> createSetRepositoryResponse(
			SetRepositoryResponse value) {
		// The third argument is the scope. Null marks the element as globally declared, which
		// agrees with the @XmlElementDecl above because it leaves scope at its global default.
		// SetRepositoryResponse.class is the declared type, so a value whose runtime class is a
		// subclass is written with an xsi:type attribute. A null value gives an element that
		// JAXBElement reports as nil.
		return new JAXBElement<SetRepositoryResponse>(
				_SetRepositoryResponse_QNAME, SetRepositoryResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link GetApplicableFiles}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableFiles")
	public JAXBElement<GetApplicableFiles> createGetApplicableFiles(
			GetApplicableFiles value) {
		// When a GetApplicableFiles element is unmarshalled, JAXB matches it to this declaration
		// and returns a JAXBElement, so the payload is reached through getValue() rather than by
		// casting the result directly.
		return new JAXBElement<GetApplicableFiles>(_GetApplicableFiles_QNAME,
				GetApplicableFiles.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link LoadRepositoryFromURL}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromURL")
	public JAXBElement<LoadRepositoryFromURL> createLoadRepositoryFromURL(
			LoadRepositoryFromURL value) {
		// Wraps the URL-loading request under its own constant; its reply is built by
		// createLoadRepositoryFromURLResponse(value) further down.
		return new JAXBElement<LoadRepositoryFromURL>(
				_LoadRepositoryFromURL_QNAME, LoadRepositoryFromURL.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link GetApplicableFilesResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableFilesResponse")
	public JAXBElement<GetApplicableFilesResponse> createGetApplicableFilesResponse(
			GetApplicableFilesResponse value) {
		// Uses the same null scope as every other wrapper here, so this response may appear as a
		// document root rather than only inside one particular parent type.
		return new JAXBElement<GetApplicableFilesResponse>(
				_GetApplicableFilesResponse_QNAME,
				GetApplicableFilesResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link PushUpdateResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "PushUpdateResponse")
	public JAXBElement<PushUpdateResponse> createPushUpdateResponse(
			PushUpdateResponse value) {
		// The reply to PushUpdate; PushUpdate's own wrapper appears further down, and both share
		// the service namespace.
		return new JAXBElement<PushUpdateResponse>(_PushUpdateResponse_QNAME,
				PushUpdateResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link StageUpdateResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "StageUpdateResponse")
	public JAXBElement<StageUpdateResponse> createStageUpdateResponse(
			StageUpdateResponse value) {
		// Declared type and QName must name the same class. Passing a different class here would
		// make the element's declared type disagree with what the annotation registers for
		// StageUpdateResponse.
		return new JAXBElement<StageUpdateResponse>(_StageUpdateResponse_QNAME,
				StageUpdateResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link GetSoftwareInventory}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetSoftwareInventory")
	public JAXBElement<GetSoftwareInventory> createGetSoftwareInventory(
			GetSoftwareInventory value) {
		// A null value is accepted and produces a nil GetSoftwareInventory element; nothing here
		// checks the argument.
		return new JAXBElement<GetSoftwareInventory>(
				_GetSoftwareInventory_QNAME, GetSoftwareInventory.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link SetUpdateSettingsResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetUpdateSettingsResponse")
	public JAXBElement<SetUpdateSettingsResponse> createSetUpdateSettingsResponse(
			SetUpdateSettingsResponse value) {
		// Reply wrapper for SetUpdateSettings; its request counterpart,
		// createSetUpdateSettings(value), sits further down.
		return new JAXBElement<SetUpdateSettingsResponse>(
				_SetUpdateSettingsResponse_QNAME,
				SetUpdateSettingsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link LoadRepositoryUsingSharedInfo}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryUsingSharedInfo")
	public JAXBElement<LoadRepositoryUsingSharedInfo> createLoadRepositoryUsingSharedInfo(
			LoadRepositoryUsingSharedInfo value) {
		// LoadRepositoryUsingSharedInfo gets its root element name only from this wrapper; the
		// matching response wrapper follows later in the class.
		return new JAXBElement<LoadRepositoryUsingSharedInfo>(
				_LoadRepositoryUsingSharedInfo_QNAME,
				LoadRepositoryUsingSharedInfo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link SetRepository}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetRepository")
	public JAXBElement<SetRepository> createSetRepository(SetRepository value) {
		// Only the outer SetRepository name comes from this wrapper. The nested Repository is
		// written as a child element named by its own @XmlElement, and inside it come
		// RepositoryShare, RepositoryUserName and RepositoryPassword in propOrder.
		return new JAXBElement<SetRepository>(_SetRepository_QNAME,
				SetRepository.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link LoadRepositoryFromWindowsShare}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromWindowsShare")
	public JAXBElement<LoadRepositoryFromWindowsShare> createLoadRepositoryFromWindowsShare(
			LoadRepositoryFromWindowsShare value) {
		// Wraps the share-loading request; its response wrapper,
		// createLoadRepositoryFromWindowsShareResponse(value), appears further down.
		return new JAXBElement<LoadRepositoryFromWindowsShare>(
				_LoadRepositoryFromWindowsShare_QNAME,
				LoadRepositoryFromWindowsShare.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link StageUpdate}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "StageUpdate")
	public JAXBElement<StageUpdate> createStageUpdate(StageUpdate value) {
		// Wrapper for the StageUpdate request; the StageUpdateResponse wrapper above handles the
		// reply.
		return new JAXBElement<StageUpdate>(_StageUpdate_QNAME,
				StageUpdate.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link CheckUpdateStatus}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckUpdateStatus")
	public JAXBElement<CheckUpdateStatus> createCheckUpdateStatus(
			CheckUpdateStatus value) {
		// Example: createCheckUpdateStatus(new CheckUpdateStatus()) gives a JAXBElement named
		// CheckUpdateStatus in the service namespace, with the declared type CheckUpdateStatus and
		// isNil() false.
		return new JAXBElement<CheckUpdateStatus>(_CheckUpdateStatus_QNAME,
				CheckUpdateStatus.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link PushUpdate}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "PushUpdate")
	public JAXBElement<PushUpdate> createPushUpdate(PushUpdate value) {
		// PushUpdate carries @XmlType but no @XmlRootElement, so the marshaller rejects a bare
		// instance. Wrapping it here supplies the PushUpdate element name, with updateToken
		// written as its single child.
		return new JAXBElement<PushUpdate>(_PushUpdate_QNAME, PushUpdate.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link GetUpdateSettingsResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetUpdateSettingsResponse")
	public JAXBElement<GetUpdateSettingsResponse> createGetUpdateSettingsResponse(
			GetUpdateSettingsResponse value) {
		// Response wrapper paired with createGetUpdateSettings(value) further down; both pass a
		// null scope.
		return new JAXBElement<GetUpdateSettingsResponse>(
				_GetUpdateSettingsResponse_QNAME,
				GetUpdateSettingsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link CheckRepositoryURLConnectionResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckRepositoryURLConnectionResponse")
	public JAXBElement<CheckRepositoryURLConnectionResponse> createCheckRepositoryURLConnectionResponse(
			CheckRepositoryURLConnectionResponse value) {
		// Same pattern as the rest: constant, class literal, null scope, value. Only the type
		// parameter and constant differ between wrappers, so a copy-paste slip in either one shows
		// up as a mismatched element.
		return new JAXBElement<CheckRepositoryURLConnectionResponse>(
				_CheckRepositoryURLConnectionResponse_QNAME,
				CheckRepositoryURLConnectionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link LoadRepositoryUsingSharedInfoResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryUsingSharedInfoResponse")
	public JAXBElement<LoadRepositoryUsingSharedInfoResponse> createLoadRepositoryUsingSharedInfoResponse(
			LoadRepositoryUsingSharedInfoResponse value) {
		// Pairs with the LoadRepositoryUsingSharedInfo wrapper above.
		return new JAXBElement<LoadRepositoryUsingSharedInfoResponse>(
				_LoadRepositoryUsingSharedInfoResponse_QNAME,
				LoadRepositoryUsingSharedInfoResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link GetRepositoryResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetRepositoryResponse")
	public JAXBElement<GetRepositoryResponse> createGetRepositoryResponse(
			GetRepositoryResponse value) {
		// Reply wrapper for GetRepository, whose request wrapper comes later in the class.
		return new JAXBElement<GetRepositoryResponse>(
				_GetRepositoryResponse_QNAME, GetRepositoryResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link CheckUpdateStatusResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckUpdateStatusResponse")
	public JAXBElement<CheckUpdateStatusResponse> createCheckUpdateStatusResponse(
			CheckUpdateStatusResponse value) {
		// Reply to CheckUpdateStatus; unmarshalling this element also yields a JAXBElement whose
		// getValue() returns the typed response.
		return new JAXBElement<CheckUpdateStatusResponse>(
				_CheckUpdateStatusResponse_QNAME,
				CheckUpdateStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link LoadRepositoryFromWindowsShareResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromWindowsShareResponse")
	public JAXBElement<LoadRepositoryFromWindowsShareResponse> createLoadRepositoryFromWindowsShareResponse(
			LoadRepositoryFromWindowsShareResponse value) {
		// Response wrapper for the share-loading request.
		return new JAXBElement<LoadRepositoryFromWindowsShareResponse>(
				_LoadRepositoryFromWindowsShareResponse_QNAME,
				LoadRepositoryFromWindowsShareResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link LoadRepositoryFromURLResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromURLResponse")
	public JAXBElement<LoadRepositoryFromURLResponse> createLoadRepositoryFromURLResponse(
			LoadRepositoryFromURLResponse value) {
		// Response wrapper for the URL-loading request built by
		// createLoadRepositoryFromURL(value).
		return new JAXBElement<LoadRepositoryFromURLResponse>(
				_LoadRepositoryFromURLResponse_QNAME,
				LoadRepositoryFromURLResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link SetUpdateSettings}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetUpdateSettings")
	public JAXBElement<SetUpdateSettings> createSetUpdateSettings(
			SetUpdateSettings value) {
		// Overload of the no-argument createSetUpdateSettings; this one takes an object the caller
		// has already filled and names it as the root element.
		return new JAXBElement<SetUpdateSettings>(_SetUpdateSettings_QNAME,
				SetUpdateSettings.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link GetApplicableBundles}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableBundles")
	public JAXBElement<GetApplicableBundles> createGetApplicableBundles(
			GetApplicableBundles value) {
		// Wraps the GetApplicableBundles request; GetApplicableBundlesResponse gets its wrapper
		// near the end of the class.
		return new JAXBElement<GetApplicableBundles>(_GetApplicableBundles_QNAME,
				GetApplicableBundles.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link GetUpdateSettings}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetUpdateSettings")
	public JAXBElement<GetUpdateSettings> createGetUpdateSettings(
			GetUpdateSettings value) {
		// Request wrapper for GetUpdateSettings; the null value case again yields a nil element
		// instead of an exception.
		return new JAXBElement<GetUpdateSettings>(_GetUpdateSettings_QNAME,
				GetUpdateSettings.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link GetRepository}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetRepository")
	public JAXBElement<GetRepository> createGetRepository(GetRepository value) {
		// GetRepository request wrapper; the reply goes through createGetRepositoryResponse(value)
		// above.
		return new JAXBElement<GetRepository>(_GetRepository_QNAME,
				GetRepository.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link CheckRepositoryURLConnection}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckRepositoryURLConnection")
	public JAXBElement<CheckRepositoryURLConnection> createCheckRepositoryURLConnection(
			CheckRepositoryURLConnection value) {
		// Request wrapper for CheckRepositoryURLConnection, paired with its response wrapper
		// above.
		return new JAXBElement<CheckRepositoryURLConnection>(
				_CheckRepositoryURLConnection_QNAME,
				CheckRepositoryURLConnection.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link GetApplicableBundlesResponse }
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableBundlesResponse")
	public JAXBElement<GetApplicableBundlesResponse> createGetApplicableBundlesResponse(
			GetApplicableBundlesResponse value) {
		// Response wrapper for GetApplicableBundles; the constant it uses keeps the same local
		// name as the annotation.
		return new JAXBElement<GetApplicableBundlesResponse>(
				_GetApplicableBundlesResponse_QNAME,
				GetApplicableBundlesResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}
	 * {@code}<
	 * {@link GetSoftwareInventoryResponse}
	 * {@code}>
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetSoftwareInventoryResponse")
	public JAXBElement<GetSoftwareInventoryResponse> createGetSoftwareInventoryResponse(
			GetSoftwareInventoryResponse value) {
		// Last wrapper; like every other one, it builds a new JAXBElement on each call, so results
		// are not shared between callers.
		return new JAXBElement<GetSoftwareInventoryResponse>(
				_GetSoftwareInventoryResponse_QNAME,
				GetSoftwareInventoryResponse.class, null, value);
	}

}
