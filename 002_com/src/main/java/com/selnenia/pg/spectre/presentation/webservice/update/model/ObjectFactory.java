package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.presentation.
 * webservice.update.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _SetRepositoryResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetRepositoryResponse");
	/**
	 * GetApplicableFiles and its response are separate top-level elements. Each request element
	 * has a matching Response element with its own QName, so both halves of an operation must be
	 * renamed together.
	 */
	private final static QName _GetApplicableFiles_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetApplicableFiles");
	private final static QName _LoadRepositoryFromURL_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryFromURL");
	private final static QName _GetApplicableFilesResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetApplicableFilesResponse");
	private final static QName _PushUpdateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "PushUpdateResponse");
	private final static QName _StageUpdateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "StageUpdateResponse");
	private final static QName _GetSoftwareInventory_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetSoftwareInventory");
	private final static QName _SetUpdateSettingsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetUpdateSettingsResponse");
	/**
	 * This local part is longer than most, so check its spelling against the annotation when
	 * editing. A mismatch still compiles and shows up only when XML is read or written.
	 */
	private final static QName _LoadRepositoryUsingSharedInfo_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryUsingSharedInfo");
	private final static QName _SetRepository_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetRepository");
	/**
	 * The local part names a Windows share, but the namespace is the same shared update namespace
	 * as every other constant here.
	 */
	private final static QName _LoadRepositoryFromWindowsShare_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryFromWindowsShare");
	private final static QName _StageUpdate_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "StageUpdate");
	private final static QName _CheckUpdateStatus_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "CheckUpdateStatus");
	private final static QName _PushUpdate_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "PushUpdate");
	private final static QName _GetUpdateSettingsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetUpdateSettingsResponse");
	/**
	 * This declaration is split across lines only for width. The namespace and local name together
	 * form one QName, just like the single-line constants.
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
			"http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryFromURLResponse");
	private final static QName _SetUpdateSettings_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "SetUpdateSettings");
	private final static QName _GetApplicableBundles_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetApplicableBundles");
	private final static QName _GetUpdateSettings_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetUpdateSettings");
	private final static QName _GetRepository_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetRepository");
	private final static QName _CheckRepositoryURLConnection_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "CheckRepositoryURLConnection");
	private final static QName _GetApplicableBundlesResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws", "GetApplicableBundlesResponse");
	private final static QName _GetSoftwareInventoryResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/update/ws",
			"GetSoftwareInventoryResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.spectre.presentation.webservice.update.model
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetUpdateSettings }
	 * 
	 */
	public GetUpdateSettings createGetUpdateSettings() {
		// Each no-argument create method returns a fresh, empty instance on every call. No
		// instance is cached or shared between callers, so changing one never affects another.
		return new GetUpdateSettings();
	}

	/**
	 * Create an instance of {@link LoadRepositoryFromURL }
	 * 
	 */
	public LoadRepositoryFromURL createLoadRepositoryFromURL() {
		return new LoadRepositoryFromURL();
	}

	/**
	 * Create an instance of {@link LoadRepositoryFromWindowsShare }
	 * 
	 */
	public LoadRepositoryFromWindowsShare createLoadRepositoryFromWindowsShare() {
		return new LoadRepositoryFromWindowsShare();
	}

	/**
	 * Create an instance of {@link GetRepository }
	 * 
	 */
	public GetRepository createGetRepository() {
		return new GetRepository();
	}

	/**
	 * Create an instance of {@link LoadRepositoryFromWindowsShareResponse }
	 * 
	 */
	public LoadRepositoryFromWindowsShareResponse createLoadRepositoryFromWindowsShareResponse() {
		return new LoadRepositoryFromWindowsShareResponse();
	}

	/**
	 * Create an instance of {@link GetApplicableBundles }
	 * 
	 */
	public GetApplicableBundles createGetApplicableBundles() {
		return new GetApplicableBundles();
	}

	/**
	 * Create an instance of {@link GetSoftwareInventoryResponse }
	 * 
	 */
	public GetSoftwareInventoryResponse createGetSoftwareInventoryResponse() {
		return new GetSoftwareInventoryResponse();
	}

	/**
	 * Create an instance of {@link GetRepositoryResponse }
	 * 
	 */
	public GetRepositoryResponse createGetRepositoryResponse() {
		return new GetRepositoryResponse();
	}

	/**
	 * Create an instance of {@link ApplicableFiles }
	 * 
	 */
	public ApplicableFiles createApplicableFiles() {
		// ApplicableFiles has a plain factory method but no QName constant or @XmlElementDecl. It
		// is therefore built only as a value type, never wrapped as a top-level element by this
		// class.
		return new ApplicableFiles();
	}

	/**
	 * Create an instance of {@link SetUpdateSettings }
	 * 
	 */
	public SetUpdateSettings createSetUpdateSettings() {
		return new SetUpdateSettings();
	}

	/**
	 * Create an instance of {@link UpdateSettings }
	 * 
	 */
	public UpdateSettings createUpdateSettings() {
		// UpdateSettings, like ApplicableFiles, has no element declaration here, so this class
		// cannot wrap it in a JAXBElement.
		return new UpdateSettings();
	}

	/**
	 * Create an instance of {@link UpdateFileInfo }
	 * 
	 */
	public UpdateFileInfo createUpdateFileInfo() {
		// UpdateFileInfo is also created only as a bare instance, with no element wrapper in this
		// class.
		return new UpdateFileInfo();
	}

	/**
	 * Create an instance of {@link Repository }
	 * 
	 */
	public Repository createRepository() {
		return new Repository();
	}

	/**
	 * Create an instance of {@link SetUpdateSettingsResponse }
	 * 
	 */
	public SetUpdateSettingsResponse createSetUpdateSettingsResponse() {
		return new SetUpdateSettingsResponse();
	}

	/**
	 * Create an instance of {@link StageUpdateResponse }
	 * 
	 */
	public StageUpdateResponse createStageUpdateResponse() {
		return new StageUpdateResponse();
	}

	/**
	 * Create an instance of {@link UpdateStatus }
	 * 
	 */
	public UpdateStatus createUpdateStatus() {
		// UpdateStatus and UpdateStatusInfo both get plain factories only. Neither has a top-level
		// element name in this class.
		return new UpdateStatus();
	}

	/**
	 * Create an instance of {@link LoadRepositoryUsingSharedInfo }
	 * 
	 */
	public LoadRepositoryUsingSharedInfo createLoadRepositoryUsingSharedInfo() {
		return new LoadRepositoryUsingSharedInfo();
	}

	/**
	 * Create an instance of {@link UpdateRepository }
	 * 
	 */
	public UpdateRepository createUpdateRepository() {
		return new UpdateRepository();
	}

	/**
	 * Create an instance of {@link UpdateOperatingSystem }
	 * 
	 */
	public UpdateOperatingSystem createUpdateOperatingSystem() {
		return new UpdateOperatingSystem();
	}

	/**
	 * Create an instance of {@link PushUpdateResponse }
	 * 
	 */
	public PushUpdateResponse createPushUpdateResponse() {
		return new PushUpdateResponse();
	}

	/**
	 * Create an instance of {@link CheckRepositoryURLConnectionResponse }
	 * 
	 */
	public CheckRepositoryURLConnectionResponse createCheckRepositoryURLConnectionResponse() {
		return new CheckRepositoryURLConnectionResponse();
	}

	/**
	 * Create an instance of {@link UpdateStatusInfo }
	 * 
	 */
	public UpdateStatusInfo createUpdateStatusInfo() {
		return new UpdateStatusInfo();
	}

	/**
	 * Create an instance of {@link LoadRepositoryFromURLResponse }
	 * 
	 */
	public LoadRepositoryFromURLResponse createLoadRepositoryFromURLResponse() {
		return new LoadRepositoryFromURLResponse();
	}

	/**
	 * Create an instance of {@link HardwareUpdateToken }
	 * 
	 */
	public HardwareUpdateToken createHardwareUpdateToken() {
		// HardwareUpdateToken is created bare, with no element declaration in this class.
		return new HardwareUpdateToken();
	}

	/**
	 * Create an instance of {@link SetRepository }
	 * 
	 */
	public SetRepository createSetRepository() {
		return new SetRepository();
	}

	/**
	 * Create an instance of {@link UpdateDevicePCIInfo }
	 * 
	 */
	public UpdateDevicePCIInfo createUpdateDevicePCIInfo() {
		return new UpdateDevicePCIInfo();
	}

	/**
	 * Create an instance of {@link GetUpdateSettingsResponse }
	 * 
	 */
	public GetUpdateSettingsResponse createGetUpdateSettingsResponse() {
		return new GetUpdateSettingsResponse();
	}

	/**
	 * Create an instance of {@link GetSoftwareInventory }
	 * 
	 */
	public GetSoftwareInventory createGetSoftwareInventory() {
		return new GetSoftwareInventory();
	}

	/**
	 * Create an instance of {@link StageUpdate }
	 * 
	 */
	public StageUpdate createStageUpdate() {
		return new StageUpdate();
	}

	/**
	 * Create an instance of {@link PushUpdate }
	 * 
	 */
	public PushUpdate createPushUpdate() {
		return new PushUpdate();
	}

	/**
	 * Create an instance of {@link CheckRepositoryURLConnection }
	 * 
	 */
	public CheckRepositoryURLConnection createCheckRepositoryURLConnection() {
		return new CheckRepositoryURLConnection();
	}

	/**
	 * Create an instance of {@link UpdateBundle }
	 * 
	 */
	public UpdateBundle createUpdateBundle() {
		return new UpdateBundle();
	}

	/**
	 * Create an instance of {@link UpdateDevice }
	 * 
	 */
	public UpdateDevice createUpdateDevice() {
		return new UpdateDevice();
	}

	/**
	 * Create an instance of {@link UpdatePlatform }
	 * 
	 */
	public UpdatePlatform createUpdatePlatform() {
		return new UpdatePlatform();
	}

	/**
	 * Create an instance of {@link SoftwareIdentity }
	 * 
	 */
	public SoftwareIdentity createSoftwareIdentity() {
		// SoftwareIdentity is created bare, with no element declaration in this class.
		return new SoftwareIdentity();
	}

	/**
	 * Create an instance of {@link GetApplicableBundlesResponse }
	 * 
	 */
	public GetApplicableBundlesResponse createGetApplicableBundlesResponse() {
		return new GetApplicableBundlesResponse();
	}

	/**
	 * Create an instance of {@link GetApplicableFiles }
	 * 
	 */
	public GetApplicableFiles createGetApplicableFiles() {
		return new GetApplicableFiles();
	}

	/**
	 * Create an instance of {@link CheckUpdateStatusResponse }
	 * 
	 */
	public CheckUpdateStatusResponse createCheckUpdateStatusResponse() {
		return new CheckUpdateStatusResponse();
	}

	/**
	 * Create an instance of {@link SetRepositoryResponse }
	 * 
	 */
	public SetRepositoryResponse createSetRepositoryResponse() {
		return new SetRepositoryResponse();
	}

	/**
	 * Create an instance of {@link GetApplicableFilesResponse }
	 * 
	 */
	public GetApplicableFilesResponse createGetApplicableFilesResponse() {
		return new GetApplicableFilesResponse();
	}

	/**
	 * Create an instance of {@link LoadRepositoryUsingSharedInfoResponse }
	 * 
	 */
	public LoadRepositoryUsingSharedInfoResponse createLoadRepositoryUsingSharedInfoResponse() {
		return new LoadRepositoryUsingSharedInfoResponse();
	}

	/**
	 * Create an instance of {@link CheckUpdateStatus }
	 * 
	 */
	public CheckUpdateStatus createCheckUpdateStatus() {
		return new CheckUpdateStatus();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SetRepositoryResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetRepositoryResponse")
	public JAXBElement<SetRepositoryResponse> createSetRepositoryResponse(
			SetRepositoryResponse value) {
		// Every wrapping factory passes null as the scope, which makes the element global rather
		// than local to an enclosing type. Its declared type is the class literal, and the
		// caller's value is placed inside as given.
		return new JAXBElement<SetRepositoryResponse>(_SetRepositoryResponse_QNAME,
				SetRepositoryResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetApplicableFiles }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableFiles")
	public JAXBElement<GetApplicableFiles> createGetApplicableFiles(
			GetApplicableFiles value) {
		// This method shares its name with the no-argument createGetApplicableFiles and is told
		// apart only by its parameter. Removing either one changes which overload callers bind to.
		return new JAXBElement<GetApplicableFiles>(_GetApplicableFiles_QNAME,
				GetApplicableFiles.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LoadRepositoryFromURL }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromURL")
	public JAXBElement<LoadRepositoryFromURL> createLoadRepositoryFromURL(
			LoadRepositoryFromURL value) {
		// The QName passed here must be the constant whose local part matches the annotation's
		// name. Swapping constants between methods would wrap a value under another element's
		// name.
		return new JAXBElement<LoadRepositoryFromURL>(_LoadRepositoryFromURL_QNAME,
				LoadRepositoryFromURL.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetApplicableFilesResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableFilesResponse")
	public JAXBElement<GetApplicableFilesResponse> createGetApplicableFilesResponse(
			GetApplicableFilesResponse value) {
		// The declared type given here must be the same class as the generic parameter and the
		// method argument.
		return new JAXBElement<GetApplicableFilesResponse>(
				_GetApplicableFilesResponse_QNAME, GetApplicableFilesResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PushUpdateResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "PushUpdateResponse")
	public JAXBElement<PushUpdateResponse> createPushUpdateResponse(
			PushUpdateResponse value) {
		// This follows the same pattern as the other response wrappers: the response QName
		// constant, the response class, and a null scope.
		return new JAXBElement<PushUpdateResponse>(_PushUpdateResponse_QNAME,
				PushUpdateResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link StageUpdateResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "StageUpdateResponse")
	public JAXBElement<StageUpdateResponse> createStageUpdateResponse(
			StageUpdateResponse value) {
		return new JAXBElement<StageUpdateResponse>(_StageUpdateResponse_QNAME,
				StageUpdateResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetSoftwareInventory }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetSoftwareInventory")
	public JAXBElement<GetSoftwareInventory> createGetSoftwareInventory(
			GetSoftwareInventory value) {
		// This wraps the request element for the software inventory operation. The response
		// element is wrapped by createGetSoftwareInventoryResponse further down.
		return new JAXBElement<GetSoftwareInventory>(_GetSoftwareInventory_QNAME,
				GetSoftwareInventory.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SetUpdateSettingsResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetUpdateSettingsResponse")
	public JAXBElement<SetUpdateSettingsResponse> createSetUpdateSettingsResponse(
			SetUpdateSettingsResponse value) {
		// This is the response wrapper for the set update settings operation. The request element
		// has its own constant and its own method.
		return new JAXBElement<SetUpdateSettingsResponse>(
				_SetUpdateSettingsResponse_QNAME, SetUpdateSettingsResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LoadRepositoryUsingSharedInfo }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryUsingSharedInfo")
	public JAXBElement<LoadRepositoryUsingSharedInfo> createLoadRepositoryUsingSharedInfo(
			LoadRepositoryUsingSharedInfo value) {
		// This is the request wrapper for loading a repository using shared info. Its response
		// counterpart uses _LoadRepositoryUsingSharedInfoResponse_QNAME.
		return new JAXBElement<LoadRepositoryUsingSharedInfo>(
				_LoadRepositoryUsingSharedInfo_QNAME,
				LoadRepositoryUsingSharedInfo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetRepository }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetRepository")
	public JAXBElement<SetRepository> createSetRepository(SetRepository value) {
		// The value is stored without a copy being made here, so later changes to it through the
		// caller's reference are visible in the element.
		return new JAXBElement<SetRepository>(_SetRepository_QNAME,
				SetRepository.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LoadRepositoryFromWindowsShare }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromWindowsShare")
	public JAXBElement<LoadRepositoryFromWindowsShare> createLoadRepositoryFromWindowsShare(
			LoadRepositoryFromWindowsShare value) {
		// This is the request wrapper for loading a repository from a Windows share. It uses a
		// null scope like every other wrapper.
		return new JAXBElement<LoadRepositoryFromWindowsShare>(
				_LoadRepositoryFromWindowsShare_QNAME,
				LoadRepositoryFromWindowsShare.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link StageUpdate }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "StageUpdate")
	public JAXBElement<StageUpdate> createStageUpdate(StageUpdate value) {
		// The stage update request element wraps StageUpdate under the shared namespace.
		return new JAXBElement<StageUpdate>(_StageUpdate_QNAME, StageUpdate.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckUpdateStatus }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckUpdateStatus")
	public JAXBElement<CheckUpdateStatus> createCheckUpdateStatus(
			CheckUpdateStatus value) {
		// The check update status request element is wrapped here. Its response is wrapped by
		// createCheckUpdateStatusResponse.
		return new JAXBElement<CheckUpdateStatus>(_CheckUpdateStatus_QNAME,
				CheckUpdateStatus.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PushUpdate }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "PushUpdate")
	public JAXBElement<PushUpdate> createPushUpdate(PushUpdate value) {
		// The push update request element is wrapped here. Its response is wrapped by
		// createPushUpdateResponse.
		return new JAXBElement<PushUpdate>(_PushUpdate_QNAME, PushUpdate.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetUpdateSettingsResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetUpdateSettingsResponse")
	public JAXBElement<GetUpdateSettingsResponse> createGetUpdateSettingsResponse(
			GetUpdateSettingsResponse value) {
		// This is the response wrapper for the get update settings operation.
		return new JAXBElement<GetUpdateSettingsResponse>(
				_GetUpdateSettingsResponse_QNAME, GetUpdateSettingsResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckRepositoryURLConnectionResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckRepositoryURLConnectionResponse")
	public JAXBElement<CheckRepositoryURLConnectionResponse> createCheckRepositoryURLConnectionResponse(
			CheckRepositoryURLConnectionResponse value) {
		// This is the response wrapper for checking a repository URL connection.
		return new JAXBElement<CheckRepositoryURLConnectionResponse>(
				_CheckRepositoryURLConnectionResponse_QNAME,
				CheckRepositoryURLConnectionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LoadRepositoryUsingSharedInfoResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryUsingSharedInfoResponse")
	public JAXBElement<LoadRepositoryUsingSharedInfoResponse> createLoadRepositoryUsingSharedInfoResponse(
			LoadRepositoryUsingSharedInfoResponse value) {
		// This is the response wrapper for loading a repository using shared info.
		return new JAXBElement<LoadRepositoryUsingSharedInfoResponse>(
				_LoadRepositoryUsingSharedInfoResponse_QNAME,
				LoadRepositoryUsingSharedInfoResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetRepositoryResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetRepositoryResponse")
	public JAXBElement<GetRepositoryResponse> createGetRepositoryResponse(
			GetRepositoryResponse value) {
		// This is the response wrapper for the get repository operation.
		return new JAXBElement<GetRepositoryResponse>(_GetRepositoryResponse_QNAME,
				GetRepositoryResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckUpdateStatusResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckUpdateStatusResponse")
	public JAXBElement<CheckUpdateStatusResponse> createCheckUpdateStatusResponse(
			CheckUpdateStatusResponse value) {
		// This is the response wrapper for the check update status operation.
		return new JAXBElement<CheckUpdateStatusResponse>(
				_CheckUpdateStatusResponse_QNAME, CheckUpdateStatusResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LoadRepositoryFromWindowsShareResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromWindowsShareResponse")
	public JAXBElement<LoadRepositoryFromWindowsShareResponse> createLoadRepositoryFromWindowsShareResponse(
			LoadRepositoryFromWindowsShareResponse value) {
		// This is the response wrapper for loading a repository from a Windows share.
		return new JAXBElement<LoadRepositoryFromWindowsShareResponse>(
				_LoadRepositoryFromWindowsShareResponse_QNAME,
				LoadRepositoryFromWindowsShareResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LoadRepositoryFromURLResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromURLResponse")
	public JAXBElement<LoadRepositoryFromURLResponse> createLoadRepositoryFromURLResponse(
			LoadRepositoryFromURLResponse value) {
		// This is the response wrapper for loading a repository from a URL.
		return new JAXBElement<LoadRepositoryFromURLResponse>(
				_LoadRepositoryFromURLResponse_QNAME,
				LoadRepositoryFromURLResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SetUpdateSettings }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetUpdateSettings")
	public JAXBElement<SetUpdateSettings> createSetUpdateSettings(
			SetUpdateSettings value) {
		// This is the request wrapper for setting update settings.
		return new JAXBElement<SetUpdateSettings>(_SetUpdateSettings_QNAME,
				SetUpdateSettings.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetApplicableBundles }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableBundles")
	public JAXBElement<GetApplicableBundles> createGetApplicableBundles(
			GetApplicableBundles value) {
		// This is the request wrapper for getting applicable bundles.
		return new JAXBElement<GetApplicableBundles>(_GetApplicableBundles_QNAME,
				GetApplicableBundles.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetUpdateSettings }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetUpdateSettings")
	public JAXBElement<GetUpdateSettings> createGetUpdateSettings(
			GetUpdateSettings value) {
		// This is the request wrapper for getting update settings.
		return new JAXBElement<GetUpdateSettings>(_GetUpdateSettings_QNAME,
				GetUpdateSettings.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRepository }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetRepository")
	public JAXBElement<GetRepository> createGetRepository(GetRepository value) {
		// This is the request wrapper for getting the repository.
		return new JAXBElement<GetRepository>(_GetRepository_QNAME,
				GetRepository.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckRepositoryURLConnection }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckRepositoryURLConnection")
	public JAXBElement<CheckRepositoryURLConnection> createCheckRepositoryURLConnection(
			CheckRepositoryURLConnection value) {
		// This is the request wrapper for checking a repository URL connection.
		return new JAXBElement<CheckRepositoryURLConnection>(
				_CheckRepositoryURLConnection_QNAME, CheckRepositoryURLConnection.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetApplicableBundlesResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableBundlesResponse")
	public JAXBElement<GetApplicableBundlesResponse> createGetApplicableBundlesResponse(
			GetApplicableBundlesResponse value) {
		// This is the response wrapper for getting applicable bundles.
		return new JAXBElement<GetApplicableBundlesResponse>(
				_GetApplicableBundlesResponse_QNAME, GetApplicableBundlesResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetSoftwareInventoryResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetSoftwareInventoryResponse")
	public JAXBElement<GetSoftwareInventoryResponse> createGetSoftwareInventoryResponse(
			GetSoftwareInventoryResponse value) {
		// This is the response wrapper for getting the software inventory.
		return new JAXBElement<GetSoftwareInventoryResponse>(
				_GetSoftwareInventoryResponse_QNAME, GetSoftwareInventoryResponse.class,
				null, value);
	}

}
