package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.update.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName here shares one namespace, which has to match the namespace in each
     * XmlElementDecl below; if the two differ, JAXB cannot pair a factory method with its element.
     */
    private final static QName _StageUpdate_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "StageUpdate");
    /**
     * The local part of each QName is the element name as it appears on the wire, so renaming it
     * breaks clients that send or expect the old name.
     */
    private final static QName _PushUpdateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "PushUpdateResponse");
    /**
     * Response names add the suffix "Response" to the request name, for example
     * CheckRepositoryURLConnection and CheckRepositoryURLConnectionResponse.
     */
    private final static QName _CheckRepositoryURLConnectionResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "CheckRepositoryURLConnectionResponse");
    /**
     * Built once as static constants so the element factory methods share one instance each and
     * allocate none per call.
     */
    private final static QName _PushUpdate_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "PushUpdate");
    /**
     * The element factory method for LoadRepositoryUsingSharedInfo uses this name together with
     * its class to wrap a value.
     */
    private final static QName _LoadRepositoryUsingSharedInfo_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryUsingSharedInfo");
    private final static QName _CheckUpdateStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "CheckUpdateStatusResponse");
    private final static QName _GetRepositoryResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "GetRepositoryResponse");
    private final static QName _StageUpdateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "StageUpdateResponse");
    private final static QName _CheckRepositoryURLConnection_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "CheckRepositoryURLConnection");
    private final static QName _SetRepositoryResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "SetRepositoryResponse");
    private final static QName _LoadRepositoryUsingSharedInfoResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryUsingSharedInfoResponse");
    /**
     * This name pairs with createLoadRepositoryFromWindowsShare(value) and with the XmlElementDecl
     * on that method.
     */
    private final static QName _LoadRepositoryFromWindowsShare_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryFromWindowsShare");
    private final static QName _GetSoftwareInventoryResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "GetSoftwareInventoryResponse");
    private final static QName _CheckUpdateStatus_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "CheckUpdateStatus");
    private final static QName _GetApplicableBundlesResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "GetApplicableBundlesResponse");
    /**
     * This name pairs with createLoadRepositoryFromURL(value); the XmlElementDecl name on that
     * method must stay the same string.
     */
    private final static QName _LoadRepositoryFromURL_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryFromURL");
    private final static QName _GetSoftwareInventory_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "GetSoftwareInventory");
    private final static QName _GetRepository_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "GetRepository");
    /**
     * The GetApplicableFiles request has an element declaration here, while the bundle and update
     * settings requests have only plain creators, since their classes declare XmlRootElement
     * themselves.
     */
    private final static QName _GetApplicableFiles_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "GetApplicableFiles");
    private final static QName _LoadRepositoryFromURLResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryFromURLResponse");
    private final static QName _SetRepository_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "SetRepository");
    private final static QName _GetApplicableBundles_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "GetApplicableBundles");
    private final static QName _LoadRepositoryFromWindowsShareResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "LoadRepositoryFromWindowsShareResponse");
    /**
     * The list of QNames is not sorted; its order has no effect because each constant is used by
     * name alone.
     */
    private final static QName _GetApplicableFilesResponse_QNAME = new QName("http://pg.selnenia.com/spectre/update/ws", "GetApplicableFilesResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.update.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LoadRepositoryFromURLResponse }
     * 
     */
    public LoadRepositoryFromURLResponse createLoadRepositoryFromURLResponse() {
        // The no-argument creators just call the default constructor; JAXB may use them to build
        // objects while reading XML, so each class must keep a public no-argument constructor.
        return new LoadRepositoryFromURLResponse();
    }

    /**
     * Create an instance of {@link UpdateDevice }
     * 
     */
    public UpdateDevice createUpdateDevice() {
        // Returns a new, empty object each time; fields stay at their defaults until set.
        return new UpdateDevice();
    }

    /**
     * Create an instance of {@link UpdateSettings }
     * 
     */
    public UpdateSettings createUpdateSettings() {
        return new UpdateSettings();
    }

    /**
     * Create an instance of {@link GetApplicableBundlesResponse }
     * 
     */
    public GetApplicableBundlesResponse createGetApplicableBundlesResponse() {
        return new GetApplicableBundlesResponse();
    }

    /**
     * Create an instance of {@link SetUpdateSettings }
     * 
     */
    public SetUpdateSettings createSetUpdateSettings() {
        // SetUpdateSettings is created empty, so its required settings stay null until setSettings
        // is called.
        return new SetUpdateSettings();
    }

    /**
     * Create an instance of {@link GetBundlesByType }
     * 
     */
    public GetBundlesByType createGetBundlesByType() {
        // GetBundlesByType starts with a null type, which its schema allows.
        return new GetBundlesByType();
    }

    /**
     * Create an instance of {@link UpdateDevicePCIInfo }
     * 
     */
    public UpdateDevicePCIInfo createUpdateDevicePCIInfo() {
        return new UpdateDevicePCIInfo();
    }

    /**
     * Create an instance of {@link CheckRepositoryURLConnection }
     * 
     */
    public CheckRepositoryURLConnection createCheckRepositoryURLConnection() {
        return new CheckRepositoryURLConnection();
    }

    /**
     * Create an instance of {@link GetApplicableFilesResponse }
     * 
     */
    public GetApplicableFilesResponse createGetApplicableFilesResponse() {
        return new GetApplicableFilesResponse();
    }

    /**
     * Create an instance of {@link GetUpdateSettings }
     * 
     */
    public GetUpdateSettings createGetUpdateSettings() {
        // GetUpdateSettings has no fields, so the new instance is already a full request.
        return new GetUpdateSettings();
    }

    /**
     * Create an instance of {@link LoadRepositoryFromWindowsShare }
     * 
     */
    public LoadRepositoryFromWindowsShare createLoadRepositoryFromWindowsShare() {
        return new LoadRepositoryFromWindowsShare();
    }

    /**
     * Create an instance of {@link CheckUpdateStatus }
     * 
     */
    public CheckUpdateStatus createCheckUpdateStatus() {
        return new CheckUpdateStatus();
    }

    /**
     * Create an instance of {@link LoadRepositoryUsingSharedInfoResponse }
     * 
     */
    public LoadRepositoryUsingSharedInfoResponse createLoadRepositoryUsingSharedInfoResponse() {
        return new LoadRepositoryUsingSharedInfoResponse();
    }

    /**
     * Create an instance of {@link GetRepositoryResponse }
     * 
     */
    public GetRepositoryResponse createGetRepositoryResponse() {
        return new GetRepositoryResponse();
    }

    /**
     * Create an instance of {@link UpdateStatus }
     * 
     */
    public UpdateStatus createUpdateStatus() {
        return new UpdateStatus();
    }

    /**
     * Create an instance of {@link UpdateBundle }
     * 
     */
    public UpdateBundle createUpdateBundle() {
        // UpdateBundle objects made here are typically added through getUpdateBundles of
        // GetBundlesByTypeResponse.
        return new UpdateBundle();
    }

    /**
     * Create an instance of {@link PushUpdate }
     * 
     */
    public PushUpdate createPushUpdate() {
        return new PushUpdate();
    }

    /**
     * Create an instance of {@link UpdateFileInfo }
     * 
     */
    public UpdateFileInfo createUpdateFileInfo() {
        return new UpdateFileInfo();
    }

    /**
     * Create an instance of {@link SoftwareIdentity }
     * 
     */
    public SoftwareIdentity createSoftwareIdentity() {
        return new SoftwareIdentity();
    }

    /**
     * Create an instance of {@link GetApplicableFiles }
     * 
     */
    public GetApplicableFiles createGetApplicableFiles() {
        return new GetApplicableFiles();
    }

    /**
     * Create an instance of {@link UpdateOperatingSystem }
     * 
     */
    public UpdateOperatingSystem createUpdateOperatingSystem() {
        return new UpdateOperatingSystem();
    }

    /**
     * Create an instance of {@link UpdateRepository }
     * 
     */
    public UpdateRepository createUpdateRepository() {
        return new UpdateRepository();
    }

    /**
     * Create an instance of {@link SetUpdateSettingsResponse }
     * 
     */
    public SetUpdateSettingsResponse createSetUpdateSettingsResponse() {
        return new SetUpdateSettingsResponse();
    }

    /**
     * Create an instance of {@link LoadRepositoryFromURL }
     * 
     */
    public LoadRepositoryFromURL createLoadRepositoryFromURL() {
        return new LoadRepositoryFromURL();
    }

    /**
     * Create an instance of {@link GetApplicableBundles }
     * 
     */
    public GetApplicableBundles createGetApplicableBundles() {
        return new GetApplicableBundles();
    }

    /**
     * Create an instance of {@link CheckRepositoryURLConnectionResponse }
     * 
     */
    public CheckRepositoryURLConnectionResponse createCheckRepositoryURLConnectionResponse() {
        return new CheckRepositoryURLConnectionResponse();
    }

    /**
     * Create an instance of {@link HardwareUpdateToken }
     * 
     */
    public HardwareUpdateToken createHardwareUpdateToken() {
        return new HardwareUpdateToken();
    }

    /**
     * Create an instance of {@link LoadRepositoryUsingSharedInfo }
     * 
     */
    public LoadRepositoryUsingSharedInfo createLoadRepositoryUsingSharedInfo() {
        return new LoadRepositoryUsingSharedInfo();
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
     * Create an instance of {@link StageUpdateResponse }
     * 
     */
    public StageUpdateResponse createStageUpdateResponse() {
        return new StageUpdateResponse();
    }

    /**
     * Create an instance of {@link SetRepository }
     * 
     */
    public SetRepository createSetRepository() {
        return new SetRepository();
    }

    /**
     * Create an instance of {@link GetUpdateSettingsResponse }
     * 
     */
    public GetUpdateSettingsResponse createGetUpdateSettingsResponse() {
        // The settings start as null and must be set before marshalling, or the required element
        // is left out.
        return new GetUpdateSettingsResponse();
    }

    /**
     * Create an instance of {@link CheckUpdateStatusResponse }
     * 
     */
    public CheckUpdateStatusResponse createCheckUpdateStatusResponse() {
        return new CheckUpdateStatusResponse();
    }

    /**
     * Create an instance of {@link GetBundleOptionsByTypeResponse }
     * 
     */
    public GetBundleOptionsByTypeResponse createGetBundleOptionsByTypeResponse() {
        // The device model list starts as null, and no getter here creates one, unlike the bundle
        // list.
        return new GetBundleOptionsByTypeResponse();
    }

    /**
     * Create an instance of {@link Repository }
     * 
     */
    public Repository createRepository() {
        return new Repository();
    }

    /**
     * Create an instance of {@link GetSoftwareInventoryResponse }
     * 
     */
    public GetSoftwareInventoryResponse createGetSoftwareInventoryResponse() {
        return new GetSoftwareInventoryResponse();
    }

    /**
     * Create an instance of {@link StageUpdate }
     * 
     */
    public StageUpdate createStageUpdate() {
        return new StageUpdate();
    }

    /**
     * Create an instance of {@link GetBundleOptionsByType }
     * 
     */
    public GetBundleOptionsByType createGetBundleOptionsByType() {
        // The required type starts as null until setType is called.
        return new GetBundleOptionsByType();
    }

    /**
     * Create an instance of {@link SetRepositoryResponse }
     * 
     */
    public SetRepositoryResponse createSetRepositoryResponse() {
        return new SetRepositoryResponse();
    }

    /**
     * Create an instance of {@link UpdatePlatform }
     * 
     */
    public UpdatePlatform createUpdatePlatform() {
        return new UpdatePlatform();
    }

    /**
     * Create an instance of {@link GetSoftwareInventory }
     * 
     */
    public GetSoftwareInventory createGetSoftwareInventory() {
        return new GetSoftwareInventory();
    }

    /**
     * Create an instance of {@link ApplicableFiles }
     * 
     */
    public ApplicableFiles createApplicableFiles() {
        return new ApplicableFiles();
    }

    /**
     * Create an instance of {@link PushUpdateResponse }
     * 
     */
    public PushUpdateResponse createPushUpdateResponse() {
        return new PushUpdateResponse();
    }

    /**
     * Create an instance of {@link GetBundlesByTypeResponse }
     * 
     */
    public GetBundlesByTypeResponse createGetBundlesByTypeResponse() {
        // The bundle list is created lazily by its getter, not here.
        return new GetBundlesByTypeResponse();
    }

    /**
     * Create an instance of {@link UpdateStatusInfo }
     * 
     */
    public UpdateStatusInfo createUpdateStatusInfo() {
        return new UpdateStatusInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StageUpdate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "StageUpdate")
    public JAXBElement<StageUpdate> createStageUpdate(StageUpdate value) {
        // The declared type is null, so the element counts as global and not scoped to any
        // enclosing class; value may be null, which yields an element with no content.
        return new JAXBElement<StageUpdate>(_StageUpdate_QNAME, StageUpdate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PushUpdateResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "PushUpdateResponse")
    public JAXBElement<PushUpdateResponse> createPushUpdateResponse(PushUpdateResponse value) {
        // The wrapper pairs the value with its element name, so it can be marshalled even where no
        // root element is declared on the class.
        return new JAXBElement<PushUpdateResponse>(_PushUpdateResponse_QNAME, PushUpdateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckRepositoryURLConnectionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckRepositoryURLConnectionResponse")
    public JAXBElement<CheckRepositoryURLConnectionResponse> createCheckRepositoryURLConnectionResponse(CheckRepositoryURLConnectionResponse value) {
        // The class argument fixes the declared type; passing an instance of a subclass still
        // marshals under this element name.
        return new JAXBElement<CheckRepositoryURLConnectionResponse>(_CheckRepositoryURLConnectionResponse_QNAME, CheckRepositoryURLConnectionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PushUpdate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "PushUpdate")
    public JAXBElement<PushUpdate> createPushUpdate(PushUpdate value) {
        // Every element method follows the same pattern: a shared QName, the value class, a null
        // scope, and the value passed in, which is not copied.
        return new JAXBElement<PushUpdate>(_PushUpdate_QNAME, PushUpdate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoadRepositoryUsingSharedInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryUsingSharedInfo")
    public JAXBElement<LoadRepositoryUsingSharedInfo> createLoadRepositoryUsingSharedInfo(LoadRepositoryUsingSharedInfo value) {
        // The value is wrapped by reference, so changes made to it later show up in the wrapped
        // element.
        return new JAXBElement<LoadRepositoryUsingSharedInfo>(_LoadRepositoryUsingSharedInfo_QNAME, LoadRepositoryUsingSharedInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckUpdateStatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckUpdateStatusResponse")
    public JAXBElement<CheckUpdateStatusResponse> createCheckUpdateStatusResponse(CheckUpdateStatusResponse value) {
        return new JAXBElement<CheckUpdateStatusResponse>(_CheckUpdateStatusResponse_QNAME, CheckUpdateStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRepositoryResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetRepositoryResponse")
    public JAXBElement<GetRepositoryResponse> createGetRepositoryResponse(GetRepositoryResponse value) {
        return new JAXBElement<GetRepositoryResponse>(_GetRepositoryResponse_QNAME, GetRepositoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StageUpdateResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "StageUpdateResponse")
    public JAXBElement<StageUpdateResponse> createStageUpdateResponse(StageUpdateResponse value) {
        return new JAXBElement<StageUpdateResponse>(_StageUpdateResponse_QNAME, StageUpdateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckRepositoryURLConnection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckRepositoryURLConnection")
    public JAXBElement<CheckRepositoryURLConnection> createCheckRepositoryURLConnection(CheckRepositoryURLConnection value) {
        // The request and response elements for a URL connection check are declared separately,
        // each with its own QName.
        return new JAXBElement<CheckRepositoryURLConnection>(_CheckRepositoryURLConnection_QNAME, CheckRepositoryURLConnection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetRepositoryResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetRepositoryResponse")
    public JAXBElement<SetRepositoryResponse> createSetRepositoryResponse(SetRepositoryResponse value) {
        return new JAXBElement<SetRepositoryResponse>(_SetRepositoryResponse_QNAME, SetRepositoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoadRepositoryUsingSharedInfoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryUsingSharedInfoResponse")
    public JAXBElement<LoadRepositoryUsingSharedInfoResponse> createLoadRepositoryUsingSharedInfoResponse(LoadRepositoryUsingSharedInfoResponse value) {
        return new JAXBElement<LoadRepositoryUsingSharedInfoResponse>(_LoadRepositoryUsingSharedInfoResponse_QNAME, LoadRepositoryUsingSharedInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoadRepositoryFromWindowsShare }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromWindowsShare")
    public JAXBElement<LoadRepositoryFromWindowsShare> createLoadRepositoryFromWindowsShare(LoadRepositoryFromWindowsShare value) {
        // The QName and the XmlElementDecl name have to stay identical, or marshalling uses one
        // name while unmarshalling expects the other.
        return new JAXBElement<LoadRepositoryFromWindowsShare>(_LoadRepositoryFromWindowsShare_QNAME, LoadRepositoryFromWindowsShare.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSoftwareInventoryResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetSoftwareInventoryResponse")
    public JAXBElement<GetSoftwareInventoryResponse> createGetSoftwareInventoryResponse(GetSoftwareInventoryResponse value) {
        return new JAXBElement<GetSoftwareInventoryResponse>(_GetSoftwareInventoryResponse_QNAME, GetSoftwareInventoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckUpdateStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "CheckUpdateStatus")
    public JAXBElement<CheckUpdateStatus> createCheckUpdateStatus(CheckUpdateStatus value) {
        return new JAXBElement<CheckUpdateStatus>(_CheckUpdateStatus_QNAME, CheckUpdateStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetApplicableBundlesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableBundlesResponse")
    public JAXBElement<GetApplicableBundlesResponse> createGetApplicableBundlesResponse(GetApplicableBundlesResponse value) {
        return new JAXBElement<GetApplicableBundlesResponse>(_GetApplicableBundlesResponse_QNAME, GetApplicableBundlesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoadRepositoryFromURL }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromURL")
    public JAXBElement<LoadRepositoryFromURL> createLoadRepositoryFromURL(LoadRepositoryFromURL value) {
        // Calling this with null does not fail here; JAXBElement accepts a null value.
        return new JAXBElement<LoadRepositoryFromURL>(_LoadRepositoryFromURL_QNAME, LoadRepositoryFromURL.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSoftwareInventory }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetSoftwareInventory")
    public JAXBElement<GetSoftwareInventory> createGetSoftwareInventory(GetSoftwareInventory value) {
        return new JAXBElement<GetSoftwareInventory>(_GetSoftwareInventory_QNAME, GetSoftwareInventory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRepository }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetRepository")
    public JAXBElement<GetRepository> createGetRepository(GetRepository value) {
        return new JAXBElement<GetRepository>(_GetRepository_QNAME, GetRepository.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetApplicableFiles }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableFiles")
    public JAXBElement<GetApplicableFiles> createGetApplicableFiles(GetApplicableFiles value) {
        // Both the request and the response for applicable files get element wrappers here.
        return new JAXBElement<GetApplicableFiles>(_GetApplicableFiles_QNAME, GetApplicableFiles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoadRepositoryFromURLResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromURLResponse")
    public JAXBElement<LoadRepositoryFromURLResponse> createLoadRepositoryFromURLResponse(LoadRepositoryFromURLResponse value) {
        return new JAXBElement<LoadRepositoryFromURLResponse>(_LoadRepositoryFromURLResponse_QNAME, LoadRepositoryFromURLResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetRepository }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "SetRepository")
    public JAXBElement<SetRepository> createSetRepository(SetRepository value) {
        return new JAXBElement<SetRepository>(_SetRepository_QNAME, SetRepository.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetApplicableBundles }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableBundles")
    public JAXBElement<GetApplicableBundles> createGetApplicableBundles(GetApplicableBundles value) {
        return new JAXBElement<GetApplicableBundles>(_GetApplicableBundles_QNAME, GetApplicableBundles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoadRepositoryFromWindowsShareResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "LoadRepositoryFromWindowsShareResponse")
    public JAXBElement<LoadRepositoryFromWindowsShareResponse> createLoadRepositoryFromWindowsShareResponse(LoadRepositoryFromWindowsShareResponse value) {
        return new JAXBElement<LoadRepositoryFromWindowsShareResponse>(_LoadRepositoryFromWindowsShareResponse_QNAME, LoadRepositoryFromWindowsShareResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetApplicableFilesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/update/ws", name = "GetApplicableFilesResponse")
    public JAXBElement<GetApplicableFilesResponse> createGetApplicableFilesResponse(GetApplicableFilesResponse value) {
        // Nothing else in this class refers to the last QName, so it must stay in step with this
        // method and its annotation only.
        return new JAXBElement<GetApplicableFilesResponse>(_GetApplicableFilesResponse_QNAME, GetApplicableFilesResponse.class, null, value);
    }

}
