/*
 * Gives JAXB one place to build each type of the update service's XML binding and to map the
 * service's top-level element names onto those types. The 28 QName constants name 14
 * request/response element pairs, all in one namespace. The no-argument factory methods return
 * empty instances of 42 types. The one-argument overloads wrap a request or response object in a
 * JAXBElement that carries the matching QName. JAXB reads the @XmlElementDecl annotations when
 * this registry is part of a context, so an incoming element with one of these names is
 * unmarshalled into the named class, and callers use the wrappers when marshalling.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _StageUpdate_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "StageUpdate");
	/**
	 * Each response name is its request name plus a Response suffix, as with PushUpdate and
	 * PushUpdateResponse; each of the 14 operations has exactly one such pair among these 28
	 * constants.
	 */
	private final static QName _PushUpdateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "PushUpdateResponse");
	/**
	 * XML local names are case-sensitive, so the upper-case URL in CheckRepositoryURLConnection
	 * and its response must be kept exactly as written.
	 */
	private final static QName _CheckRepositoryURLConnectionResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"CheckRepositoryURLConnectionResponse");
	private final static QName _PushUpdate_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "PushUpdate");
	private final static QName _LoadRepositoryUsingSharedInfo_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"LoadRepositoryUsingSharedInfo");
	private final static QName _GetUpdateSettings_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetUpdateSettings");
	private final static QName _CheckUpdateStatusResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "CheckUpdateStatusResponse");
	private final static QName _GetRepositoryResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetRepositoryResponse");
	private final static QName _SetUpdateSettings_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetUpdateSettings");
	private final static QName _CheckRepositoryURLConnection_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"CheckRepositoryURLConnection");
	private final static QName _StageUpdateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "StageUpdateResponse");
	private final static QName _LoadRepositoryUsingSharedInfoResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"LoadRepositoryUsingSharedInfoResponse");
	private final static QName _SetRepositoryResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetRepositoryResponse");
	/**
	 * LoadRepositoryFromWindowsShare, LoadRepositoryFromURL and LoadRepositoryUsingSharedInfo are
	 * three separate elements, each with its own QName, wrapper method and response constant.
	 */
	private final static QName _LoadRepositoryFromWindowsShare_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"LoadRepositoryFromWindowsShare");
	private final static QName _GetSoftwareInventoryResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"GetSoftwareInventoryResponse");
	private final static QName _CheckUpdateStatus_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "CheckUpdateStatus");
	private final static QName _GetApplicableBundlesResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"GetApplicableBundlesResponse");
	private final static QName _GetRepository_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetRepository");
	private final static QName _GetSoftwareInventory_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetSoftwareInventory");
	private final static QName _LoadRepositoryFromURL_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryFromURL");
	private final static QName _GetApplicableFiles_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetApplicableFiles");
	private final static QName _SetRepository_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetRepository");
	private final static QName _LoadRepositoryFromURLResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"LoadRepositoryFromURLResponse");
	private final static QName _SetUpdateSettingsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetUpdateSettingsResponse");
	private final static QName _LoadRepositoryFromWindowsShareResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"LoadRepositoryFromWindowsShareResponse");
	private final static QName _GetApplicableBundles_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetApplicableBundles");
	private final static QName _GetUpdateSettingsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetUpdateSettingsResponse");
	private final static QName _GetApplicableFilesResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"GetApplicableFilesResponse");

	/**
	 * Public and without arguments so that JAXB can instantiate the registry itself; it holds no
	 * state, so one instance can serve any number of calls.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each no-argument factory from here down returns a new instance with every field at its
	 * default, so elements marked required=true are still unset when the caller receives it.
	 * Repository is one of 14 types here with no element declaration of its own; it appears as a
	 * child, for example as the Repository element inside SetRepository.
	 */
	public Repository createRepository() {
		return new Repository();
	}

	/**
	 * Returns the bare response object; to marshal it as a root element, pass it to the
	 * one-argument createGetRepositoryResponse overload, which supplies the GetRepositoryResponse
	 * element name.
	 */
	public GetRepositoryResponse createGetRepositoryResponse() {
		return new GetRepositoryResponse();
	}

	/**
	 * UpdateOperatingSystem, UpdateDevice, SoftwareIdentity, UpdatePlatform and the other nested
	 * value types have no QName constant and no wrapper overload in this registry.
	 */
	public UpdateOperatingSystem createUpdateOperatingSystem() {
		return new UpdateOperatingSystem();
	}

	public SetRepository createSetRepository() {
		return new SetRepository();
	}

	public UpdateDevice createUpdateDevice() {
		return new UpdateDevice();
	}

	public SetUpdateSettings createSetUpdateSettings() {
		return new SetUpdateSettings();
	}

	public PushUpdateResponse createPushUpdateResponse() {
		return new PushUpdateResponse();
	}

	public SoftwareIdentity createSoftwareIdentity() {
		return new SoftwareIdentity();
	}

	public GetApplicableBundles createGetApplicableBundles() {
		return new GetApplicableBundles();
	}

	public UpdateStatusInfo createUpdateStatusInfo() {
		return new UpdateStatusInfo();
	}

	public LoadRepositoryUsingSharedInfoResponse createLoadRepositoryUsingSharedInfoResponse() {
		return new LoadRepositoryUsingSharedInfoResponse();
	}

	public UpdateFileInfo createUpdateFileInfo() {
		return new UpdateFileInfo();
	}

	public SetUpdateSettingsResponse createSetUpdateSettingsResponse() {
		return new SetUpdateSettingsResponse();
	}

	public GetSoftwareInventoryResponse createGetSoftwareInventoryResponse() {
		return new GetSoftwareInventoryResponse();
	}

	public CheckUpdateStatus createCheckUpdateStatus() {
		return new CheckUpdateStatus();
	}

	/**
	 * Overloaded by name with createStageUpdate(StageUpdate) further down: this form builds the
	 * payload, and the other wraps an existing payload as the StageUpdate element.
	 */
	public StageUpdate createStageUpdate() {
		return new StageUpdate();
	}

	public SetRepositoryResponse createSetRepositoryResponse() {
		return new SetRepositoryResponse();
	}

	public GetSoftwareInventory createGetSoftwareInventory() {
		return new GetSoftwareInventory();
	}

	public UpdatePlatform createUpdatePlatform() {
		return new UpdatePlatform();
	}

	public CheckUpdateStatusResponse createCheckUpdateStatusResponse() {
		return new CheckUpdateStatusResponse();
	}

	public LoadRepositoryFromWindowsShare createLoadRepositoryFromWindowsShare() {
		return new LoadRepositoryFromWindowsShare();
	}

	public GetApplicableBundlesResponse createGetApplicableBundlesResponse() {
		return new GetApplicableBundlesResponse();
	}

	public GetApplicableFilesResponse createGetApplicableFilesResponse() {
		return new GetApplicableFilesResponse();
	}

	/**
	 * UpdateRepository is a different class from the Repository created at the top; each has its
	 * own factory, and neither has an element declaration here.
	 */
	public UpdateRepository createUpdateRepository() {
		return new UpdateRepository();
	}

	public LoadRepositoryUsingSharedInfo createLoadRepositoryUsingSharedInfo() {
		return new LoadRepositoryUsingSharedInfo();
	}

	public UpdateDevicePCIInfo createUpdateDevicePCIInfo() {
		return new UpdateDevicePCIInfo();
	}

	public CheckRepositoryURLConnectionResponse createCheckRepositoryURLConnectionResponse() {
		return new CheckRepositoryURLConnectionResponse();
	}

	public GetRepository createGetRepository() {
		return new GetRepository();
	}

	public UpdateBundle createUpdateBundle() {
		return new UpdateBundle();
	}

	public LoadRepositoryFromURL createLoadRepositoryFromURL() {
		return new LoadRepositoryFromURL();
	}

	/**
	 * UpdateSettings fills the required settings element of SetUpdateSettings; an instance from
	 * here starts empty.
	 */
	public UpdateSettings createUpdateSettings() {
		return new UpdateSettings();
	}

	public GetUpdateSettings createGetUpdateSettings() {
		return new GetUpdateSettings();
	}

	public GetApplicableFiles createGetApplicableFiles() {
		return new GetApplicableFiles();
	}

	public PushUpdate createPushUpdate() {
		return new PushUpdate();
	}

	public GetUpdateSettingsResponse createGetUpdateSettingsResponse() {
		return new GetUpdateSettingsResponse();
	}

	/**
	 * HardwareUpdateToken is the type of the required updateToken element of PushUpdate, so a push
	 * request needs one of these set before it is marshalled.
	 */
	public HardwareUpdateToken createHardwareUpdateToken() {
		return new HardwareUpdateToken();
	}

	public ApplicableFiles createApplicableFiles() {
		return new ApplicableFiles();
	}

	public LoadRepositoryFromWindowsShareResponse createLoadRepositoryFromWindowsShareResponse() {
		return new LoadRepositoryFromWindowsShareResponse();
	}

	public LoadRepositoryFromURLResponse createLoadRepositoryFromURLResponse() {
		return new LoadRepositoryFromURLResponse();
	}

	public CheckRepositoryURLConnection createCheckRepositoryURLConnection() {
		return new CheckRepositoryURLConnection();
	}

	public UpdateStatus createUpdateStatus() {
		return new UpdateStatus();
	}

	/**
	 * Last of the 42 no-argument factories; after it come the 28 wrapper methods, one for each
	 * QName constant above.
	 */
	public StageUpdateResponse createStageUpdateResponse() {
		return new StageUpdateResponse();
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "StageUpdate")
	public JAXBElement<StageUpdate> createStageUpdate(StageUpdate value) {
		// The third argument is the scope; with null, JAXBElement uses its global scope, which
		// matches a top-level element. For example, createStageUpdate(s) yields an element named
		// StageUpdate in the service namespace whose getValue() is s. A null value is accepted,
		// and isNil() then returns true.
		return new JAXBElement<StageUpdate>(_StageUpdate_QNAME, StageUpdate.class, null, value);
	}

	/**
	 * declaredType is passed as PushUpdateResponse.class rather than taken from value.getClass(),
	 * so the wrapper keeps its declared type even when the value is null.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "PushUpdateResponse")
	public JAXBElement<PushUpdateResponse> createPushUpdateResponse(
			PushUpdateResponse value) {
		return new JAXBElement<PushUpdateResponse>(_PushUpdateResponse_QNAME,
				PushUpdateResponse.class, null, value);
	}

	/**
	 * The annotation name and the local part of _CheckRepositoryURLConnectionResponse_QNAME are
	 * spelled alike; if they differed, marshalling would write the QName while unmarshalling would
	 * map the annotation name.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckRepositoryURLConnectionResponse")
	public JAXBElement<CheckRepositoryURLConnectionResponse> createCheckRepositoryURLConnectionResponse(
			CheckRepositoryURLConnectionResponse value) {
		return new JAXBElement<CheckRepositoryURLConnectionResponse>(
				_CheckRepositoryURLConnectionResponse_QNAME,
				CheckRepositoryURLConnectionResponse.class, null, value);
	}

	/**
	 * Wraps a PushUpdate whose updateToken element is declared required; this wrapper does not
	 * check that it is set.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "PushUpdate")
	public JAXBElement<PushUpdate> createPushUpdate(PushUpdate value) {
		return new JAXBElement<PushUpdate>(_PushUpdate_QNAME, PushUpdate.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryUsingSharedInfo")
	public JAXBElement<LoadRepositoryUsingSharedInfo> createLoadRepositoryUsingSharedInfo(
			LoadRepositoryUsingSharedInfo value) {
		return new JAXBElement<LoadRepositoryUsingSharedInfo>(
				_LoadRepositoryUsingSharedInfo_QNAME,
				LoadRepositoryUsingSharedInfo.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetUpdateSettings")
	public JAXBElement<GetUpdateSettings> createGetUpdateSettings(
			GetUpdateSettings value) {
		return new JAXBElement<GetUpdateSettings>(_GetUpdateSettings_QNAME,
				GetUpdateSettings.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckUpdateStatusResponse")
	public JAXBElement<CheckUpdateStatusResponse> createCheckUpdateStatusResponse(
			CheckUpdateStatusResponse value) {
		return new JAXBElement<CheckUpdateStatusResponse>(
				_CheckUpdateStatusResponse_QNAME,
				CheckUpdateStatusResponse.class, null, value);
	}

	/**
	 * Pairs with createGetRepository below: a GetRepository request element is answered by a
	 * GetRepositoryResponse element, and JAXB picks the class from the element name it reads.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetRepositoryResponse")
	public JAXBElement<GetRepositoryResponse> createGetRepositoryResponse(
			GetRepositoryResponse value) {
		return new JAXBElement<GetRepositoryResponse>(
				_GetRepositoryResponse_QNAME, GetRepositoryResponse.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetUpdateSettings")
	public JAXBElement<SetUpdateSettings> createSetUpdateSettings(
			SetUpdateSettings value) {
		return new JAXBElement<SetUpdateSettings>(_SetUpdateSettings_QNAME,
				SetUpdateSettings.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckRepositoryURLConnection")
	public JAXBElement<CheckRepositoryURLConnection> createCheckRepositoryURLConnection(
			CheckRepositoryURLConnection value) {
		return new JAXBElement<CheckRepositoryURLConnection>(
				_CheckRepositoryURLConnection_QNAME,
				CheckRepositoryURLConnection.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "StageUpdateResponse")
	public JAXBElement<StageUpdateResponse> createStageUpdateResponse(
			StageUpdateResponse value) {
		return new JAXBElement<StageUpdateResponse>(_StageUpdateResponse_QNAME,
				StageUpdateResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryUsingSharedInfoResponse")
	public JAXBElement<LoadRepositoryUsingSharedInfoResponse> createLoadRepositoryUsingSharedInfoResponse(
			LoadRepositoryUsingSharedInfoResponse value) {
		return new JAXBElement<LoadRepositoryUsingSharedInfoResponse>(
				_LoadRepositoryUsingSharedInfoResponse_QNAME,
				LoadRepositoryUsingSharedInfoResponse.class, null, value);
	}

	/**
	 * SetRepositoryResponse declares no properties, so the element this method wraps has no
	 * content.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetRepositoryResponse")
	public JAXBElement<SetRepositoryResponse> createSetRepositoryResponse(
			SetRepositoryResponse value) {
		return new JAXBElement<SetRepositoryResponse>(
				_SetRepositoryResponse_QNAME, SetRepositoryResponse.class,
				null, value);
	}

	/**
	 * One of three repository-loading requests; each has its own element name, so a receiver tells
	 * them apart by name rather than by content.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromWindowsShare")
	public JAXBElement<LoadRepositoryFromWindowsShare> createLoadRepositoryFromWindowsShare(
			LoadRepositoryFromWindowsShare value) {
		return new JAXBElement<LoadRepositoryFromWindowsShare>(
				_LoadRepositoryFromWindowsShare_QNAME,
				LoadRepositoryFromWindowsShare.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetSoftwareInventoryResponse")
	public JAXBElement<GetSoftwareInventoryResponse> createGetSoftwareInventoryResponse(
			GetSoftwareInventoryResponse value) {
		return new JAXBElement<GetSoftwareInventoryResponse>(
				_GetSoftwareInventoryResponse_QNAME,
				GetSoftwareInventoryResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckUpdateStatus")
	public JAXBElement<CheckUpdateStatus> createCheckUpdateStatus(
			CheckUpdateStatus value) {
		return new JAXBElement<CheckUpdateStatus>(_CheckUpdateStatus_QNAME,
				CheckUpdateStatus.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableBundlesResponse")
	public JAXBElement<GetApplicableBundlesResponse> createGetApplicableBundlesResponse(
			GetApplicableBundlesResponse value) {
		return new JAXBElement<GetApplicableBundlesResponse>(
				_GetApplicableBundlesResponse_QNAME,
				GetApplicableBundlesResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetRepository")
	public JAXBElement<GetRepository> createGetRepository(GetRepository value) {
		return new JAXBElement<GetRepository>(_GetRepository_QNAME,
				GetRepository.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetSoftwareInventory")
	public JAXBElement<GetSoftwareInventory> createGetSoftwareInventory(
			GetSoftwareInventory value) {
		return new JAXBElement<GetSoftwareInventory>(_GetSoftwareInventory_QNAME,
				GetSoftwareInventory.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromURL")
	public JAXBElement<LoadRepositoryFromURL> createLoadRepositoryFromURL(
			LoadRepositoryFromURL value) {
		return new JAXBElement<LoadRepositoryFromURL>(_LoadRepositoryFromURL_QNAME,
				LoadRepositoryFromURL.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableFiles")
	public JAXBElement<GetApplicableFiles> createGetApplicableFiles(
			GetApplicableFiles value) {
		return new JAXBElement<GetApplicableFiles>(_GetApplicableFiles_QNAME,
				GetApplicableFiles.class, null, value);
	}

	/**
	 * Wraps a SetRepository, whose single required Repository child carries the share, user name
	 * and password strings.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetRepository")
	public JAXBElement<SetRepository> createSetRepository(SetRepository value) {
		return new JAXBElement<SetRepository>(_SetRepository_QNAME,
				SetRepository.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromURLResponse")
	public JAXBElement<LoadRepositoryFromURLResponse> createLoadRepositoryFromURLResponse(
			LoadRepositoryFromURLResponse value) {
		return new JAXBElement<LoadRepositoryFromURLResponse>(
				_LoadRepositoryFromURLResponse_QNAME,
				LoadRepositoryFromURLResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetUpdateSettingsResponse")
	public JAXBElement<SetUpdateSettingsResponse> createSetUpdateSettingsResponse(
			SetUpdateSettingsResponse value) {
		return new JAXBElement<SetUpdateSettingsResponse>(
				_SetUpdateSettingsResponse_QNAME,
				SetUpdateSettingsResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromWindowsShareResponse")
	public JAXBElement<LoadRepositoryFromWindowsShareResponse> createLoadRepositoryFromWindowsShareResponse(
			LoadRepositoryFromWindowsShareResponse value) {
		return new JAXBElement<LoadRepositoryFromWindowsShareResponse>(
				_LoadRepositoryFromWindowsShareResponse_QNAME,
				LoadRepositoryFromWindowsShareResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableBundles")
	public JAXBElement<GetApplicableBundles> createGetApplicableBundles(
			GetApplicableBundles value) {
		return new JAXBElement<GetApplicableBundles>(
				_GetApplicableBundles_QNAME, GetApplicableBundles.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetUpdateSettingsResponse")
	public JAXBElement<GetUpdateSettingsResponse> createGetUpdateSettingsResponse(
			GetUpdateSettingsResponse value) {
		return new JAXBElement<GetUpdateSettingsResponse>(
				_GetUpdateSettingsResponse_QNAME,
				GetUpdateSettingsResponse.class, null, value);
	}

	/**
	 * Last wrapper. Each QName constant above is used by exactly one of these 28 methods, and each
	 * method reuses its constant instead of building a new QName.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableFilesResponse")
	public JAXBElement<GetApplicableFilesResponse> createGetApplicableFilesResponse(
			GetApplicableFilesResponse value) {
		return new JAXBElement<GetApplicableFilesResponse>(
				_GetApplicableFilesResponse_QNAME,
				GetApplicableFilesResponse.class, null, value);
	}

}
