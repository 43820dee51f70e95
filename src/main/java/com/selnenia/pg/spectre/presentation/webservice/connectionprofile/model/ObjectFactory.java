package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model package.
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

    private final static QName _AddConnectionProfileResponse_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "AddConnectionProfileResponse");
    private final static QName _UpdateConnectionProfileRequest_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "UpdateConnectionProfileRequest");
    private final static QName _DeleteConnectionProfileResponse_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "DeleteConnectionProfileResponse");
    private final static QName _GetAllConnectionProfileRequest_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "GetAllConnectionProfileRequest");
    private final static QName _GetConnectionProfilesByConsoleRequest_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "GetConnectionProfilesByConsoleRequest");
    /**
     * The local name is plural "RemoveHosts", but the Java class it wraps is
     * RemoveHostConnectionProfileResponse. The element name, not the class name, is what appears
     * in messages.
     */
    private final static QName _RemoveHostsConnectionProfileResponse_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "RemoveHostsConnectionProfileResponse");
    /**
     * This is the plural element name "RemoveHostsConnectionProfileRequest" paired with the
     * singular class RemoveHostConnectionProfileRequest. Renaming either side alone breaks the
     * mapping.
     */
    private final static QName _RemoveHostsConnectionProfileRequest_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "RemoveHostsConnectionProfileRequest");
    private final static QName _TestConnectionProfileBeforeSaveRequest_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "TestConnectionProfileBeforeSaveRequest");
    private final static QName _DeleteConnectionProfileRequest_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "DeleteConnectionProfileRequest");
    private final static QName _TestConnectionProfileBeforeSaveResponse_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "TestConnectionProfileBeforeSaveResponse");
    private final static QName _TestConnectionProfileResponse_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "TestConnectionProfileResponse");
    private final static QName _AddConnectionProfileRequest_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "AddConnectionProfileRequest");
    private final static QName _UpdateConnectionProfileResponse_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "UpdateConnectionProfileResponse");
    private final static QName _DeleteManagementDataResponse_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "DeleteManagementDataResponse");
    /**
     * TestConnectionProfile is the only element here without a Request or Response suffix. Its
     * local name equals the type name.
     */
    private final static QName _TestConnectionProfile_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "TestConnectionProfile");
    private final static QName _GetConnectionProfilesByConsoleResponse_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "GetConnectionProfilesByConsoleResponse");
    private final static QName _GetConnectionProfileRequest_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "GetConnectionProfileRequest");
    private final static QName _DeleteManagementDataRequest_QNAME = new QName(
        "http://pg.selnenia.com/spectre/connectionprofile/ws",
        "DeleteManagementDataRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link UpdateConnectionProfileResponse }
     *
     */
    public UpdateConnectionProfileResponse createUpdateConnectionProfileResponse() {
        // The no-argument factories return empty beans with every field at its Java default.
        // Object fields are null and int fields are 0 until they are set.
        return new UpdateConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link RemoveHostConnectionProfileRequest }
     *
     */
    public RemoveHostConnectionProfileRequest createRemoveHostConnectionProfileRequest() {
        // The hostName list inside is created lazily on the first getHostName call, so a fresh
        // instance holds no list yet.
        return new RemoveHostConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link ConnectionProfile }
     *
     */
    public ConnectionProfile createConnectionProfile() {
        return new ConnectionProfile();
    }

    /**
     * Create an instance of {@link ProfileEntityMap }
     *
     */
    public ProfileEntityMap createProfileEntityMap() {
        return new ProfileEntityMap();
    }

    /**
     * Create an instance of {@link GetConnectionProfileResponse }
     *
     */
    public GetConnectionProfileResponse createGetConnectionProfileResponse() {
        return new GetConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link DeleteConnectionProfileResponse }
     *
     */
    public DeleteConnectionProfileResponse createDeleteConnectionProfileResponse() {
        return new DeleteConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link TestConnectionProfileResponse }
     *
     */
    public TestConnectionProfileResponse createTestConnectionProfileResponse() {

        return new TestConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link UpdateConnectionProfileRequest }
     *
     */
    public UpdateConnectionProfileRequest createUpdateConnectionProfileRequest() {

        return new UpdateConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link DeleteManagementDataResponse }
     *
     */
    public DeleteManagementDataResponse createDeleteManagementDataResponse() {

        return new DeleteManagementDataResponse();
    }

    /**
     * Create an instance of {@link GetConnectionProfilesByConsoleRequest }
     *
     */
    public GetConnectionProfilesByConsoleRequest createGetConnectionProfilesByConsoleRequest() {

        return new GetConnectionProfilesByConsoleRequest();
    }

    /**
     * Create an instance of {@link TestConnectionProfile }
     *
     */
    public TestConnectionProfile createTestConnectionProfile() {

        return new TestConnectionProfile();
    }

    /**
     * Create an instance of {@link Console }
     *
     */
    public Console createConsole() {

        return new Console();
    }

    /**
     * Create an instance of {@link ConsoleEntity }
     *
     */
    public ConsoleEntity createConsoleEntity() {

        return new ConsoleEntity();
    }

    /**
     * Create an instance of {@link DeleteConnectionProfileRequest }
     *
     */
    public DeleteConnectionProfileRequest createDeleteConnectionProfileRequest() {

        return new DeleteConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link DeleteManagementDataRequest }
     *
     */
    public DeleteManagementDataRequest createDeleteManagementDataRequest() {

        return new DeleteManagementDataRequest();
    }

    /**
     * Create an instance of {@link TestConnectionProfileBeforeSaveResponse }
     *
     */
    public TestConnectionProfileBeforeSaveResponse createTestConnectionProfileBeforeSaveResponse() {

        return new TestConnectionProfileBeforeSaveResponse();
    }

    /**
     * Create an instance of {@link TestConnectionProfileBeforeSaveRequest }
     *
     */
    public TestConnectionProfileBeforeSaveRequest createTestConnectionProfileBeforeSaveRequest() {

        return new TestConnectionProfileBeforeSaveRequest();
    }

    /**
     * Create an instance of {@link GetAllConnectionProfileRequest }
     *
     */
    public GetAllConnectionProfileRequest createGetAllConnectionProfileRequest() {

        return new GetAllConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link WsmanCredential }
     *
     */
    public WsmanCredential createWsmanCredential() {

        return new WsmanCredential();
    }

    /**
     * Create an instance of {@link GetConnectionProfilesByConsoleResponse }
     *
     */
    public GetConnectionProfilesByConsoleResponse createGetConnectionProfilesByConsoleResponse() {

        return new GetConnectionProfilesByConsoleResponse();
    }

    public ConnectionProfileDefaults createConnectionProfileDefaults() {
        return new ConnectionProfileDefaults();
    }

    public Credential createCredential() {
        return new Credential();
    }

    public CredentialTypes createCredentialTypes() {
        return new CredentialTypes();
    }

    public GetAllCPByCredentialTypeRequest createGetAllCPByCredentialTypeRequest() {
        return new GetAllCPByCredentialTypeRequest();
    }

    public GetAllCPByCredentialTypeResponse createGetAllCPByCredentialTypeResponse() {
        return new GetAllCPByCredentialTypeResponse();
    }

    public GetAllCredentialTypeRequest createGetAllCredentialTypeRequest() {
        return new GetAllCredentialTypeRequest();
    }

    public GetAllCredentialTypeResponse createGetAllCredentialTypeResponse() {
        return new GetAllCredentialTypeResponse();
    }

    public GetAllDeviceTypeRequest createGetAllDeviceTypeRequest() {
        return new GetAllDeviceTypeRequest();
    }

    public GetAllDeviceTypeResponse createGetAllDeviceTypeResponse() {
        return new GetAllDeviceTypeResponse();
    }

    public GetConnectionProfileDefaultsRequest createGetConnectionProfileDefaultsRequest() {
        return new GetConnectionProfileDefaultsRequest();
    }

    public GetConnectionProfileDefaultsResponse createGetConnectionProfileDefaultsResponse() {
        return new GetConnectionProfileDefaultsResponse();
    }

    public MarkConnectionProfileDefaultsRequest createMarkConnectionProfileDefaultsRequest() {
        return new MarkConnectionProfileDefaultsRequest();
    }

    public MarkConnectionProfileDefaultsResponse createMarkConnectionProfileDefaultsResponse() {
        return new MarkConnectionProfileDefaultsResponse();
    }

    /**
     * Create an instance of {@link GetConnectionProfileRequest }
     *
     */
    public GetConnectionProfileRequest createGetConnectionProfileRequest() {

        return new GetConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link ConnectionTestResult }
     *
     */
    public ConnectionTestResult createConnectionTestResult() {

        return new ConnectionTestResult();
    }

    /**
     * Create an instance of {@link GetAllConnectionProfileResponse }
     *
     */
    public GetAllConnectionProfileResponse createGetAllConnectionProfileResponse() {

        return new GetAllConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link AddConnectionProfileRequest }
     *
     */
    public AddConnectionProfileRequest createAddConnectionProfileRequest() {

        return new AddConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link AddConnectionProfileResponse }
     *
     */
    public AddConnectionProfileResponse createAddConnectionProfileResponse() {

        return new AddConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link RemoveHostConnectionProfileResponse }
     *
     */
    public RemoveHostConnectionProfileResponse createRemoveHostConnectionProfileResponse() {

        return new RemoveHostConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AddConnectionProfileResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link AddConnectionProfileResponse }{@code >}
     */
    public JAXBElement<AddConnectionProfileResponse> createAddConnectionProfileResponse(
            AddConnectionProfileResponse value) {
        // Each element factory wraps the value under its fixed QName, with declared type equal to
        // the value class. The null scope argument marks the element as global rather than local
        // to a class. The value is stored as given, so a null value yields an element with no
        // content.
        return new JAXBElement<AddConnectionProfileResponse>(
            _AddConnectionProfileResponse_QNAME,
            AddConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UpdateConnectionProfileRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link UpdateConnectionProfileRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "UpdateConnectionProfileRequest")
    public JAXBElement<UpdateConnectionProfileRequest> createUpdateConnectionProfileRequest(
            UpdateConnectionProfileRequest value) {
        return new JAXBElement<UpdateConnectionProfileRequest>(
            _UpdateConnectionProfileRequest_QNAME,
            UpdateConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeleteConnectionProfileResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link DeleteConnectionProfileResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "DeleteConnectionProfileResponse")
    public JAXBElement<DeleteConnectionProfileResponse> createDeleteConnectionProfileResponse(
            DeleteConnectionProfileResponse value) {
        return new JAXBElement<DeleteConnectionProfileResponse>(
            _DeleteConnectionProfileResponse_QNAME,
            DeleteConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetAllConnectionProfileRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link GetAllConnectionProfileRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "GetAllConnectionProfileRequest")
    public JAXBElement<GetAllConnectionProfileRequest> createGetAllConnectionProfileRequest(
            GetAllConnectionProfileRequest value) {
        return new JAXBElement<GetAllConnectionProfileRequest>(
            _GetAllConnectionProfileRequest_QNAME,
            GetAllConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetConnectionProfilesByConsoleRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link GetConnectionProfilesByConsoleRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "GetConnectionProfilesByConsoleRequest")
    public JAXBElement<GetConnectionProfilesByConsoleRequest> createGetConnectionProfilesByConsoleRequest(
            GetConnectionProfilesByConsoleRequest value) {
        return new JAXBElement<GetConnectionProfilesByConsoleRequest>(
            _GetConnectionProfilesByConsoleRequest_QNAME,
            GetConnectionProfilesByConsoleRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RemoveHostConnectionProfileResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link RemoveHostConnectionProfileResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "RemoveHostsConnectionProfileResponse")
    public JAXBElement<RemoveHostConnectionProfileResponse> createRemoveHostsConnectionProfileResponse(
            RemoveHostConnectionProfileResponse value) {
        // The element name comes from the plural QName, while the declared type is the singular
        // class. Both must stay in step with the QName constants above.
        return new JAXBElement<RemoveHostConnectionProfileResponse>(
            _RemoveHostsConnectionProfileResponse_QNAME,
            RemoveHostConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RemoveHostConnectionProfileRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link RemoveHostConnectionProfileRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "RemoveHostsConnectionProfileRequest")
    public JAXBElement<RemoveHostConnectionProfileRequest> createRemoveHostsConnectionProfileRequest(
            RemoveHostConnectionProfileRequest value) {
        // This wraps a request that carries the profile id and the host list. Marshalling it
        // writes the element RemoveHostsConnectionProfileRequest.
        return new JAXBElement<RemoveHostConnectionProfileRequest>(
            _RemoveHostsConnectionProfileRequest_QNAME,
            RemoveHostConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link TestConnectionProfileBeforeSaveRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link TestConnectionProfileBeforeSaveRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "TestConnectionProfileBeforeSaveRequest")
    public JAXBElement<TestConnectionProfileBeforeSaveRequest> createTestConnectionProfileBeforeSaveRequest(
            TestConnectionProfileBeforeSaveRequest value) {
        // The wrapped request holds the host name and two WS-Man credentials. All three are
        // declared required in the bean.
        return new JAXBElement<TestConnectionProfileBeforeSaveRequest>(
            _TestConnectionProfileBeforeSaveRequest_QNAME,
            TestConnectionProfileBeforeSaveRequest.class, null, value);
    }


    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeleteConnectionProfileRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link DeleteConnectionProfileRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "DeleteConnectionProfileRequest")
    public JAXBElement<DeleteConnectionProfileRequest> createDeleteConnectionProfileRequest(
            DeleteConnectionProfileRequest value) {
        return new JAXBElement<DeleteConnectionProfileRequest>(
            _DeleteConnectionProfileRequest_QNAME,
            DeleteConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link TestConnectionProfileBeforeSaveResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link TestConnectionProfileBeforeSaveResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "TestConnectionProfileBeforeSaveResponse")
    public JAXBElement<TestConnectionProfileBeforeSaveResponse> createTestConnectionProfileBeforeSaveResponse(
        TestConnectionProfileBeforeSaveResponse value) {
        return new JAXBElement<TestConnectionProfileBeforeSaveResponse>(
            _TestConnectionProfileBeforeSaveResponse_QNAME,
            TestConnectionProfileBeforeSaveResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link TestConnectionProfileResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link TestConnectionProfileResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "TestConnectionProfileResponse")
    public JAXBElement<TestConnectionProfileResponse> createTestConnectionProfileResponse(
            TestConnectionProfileResponse value) {
        return new JAXBElement<TestConnectionProfileResponse>(
            _TestConnectionProfileResponse_QNAME,
            TestConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AddConnectionProfileRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link AddConnectionProfileRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "AddConnectionProfileRequest")
    public JAXBElement<AddConnectionProfileRequest> createAddConnectionProfileRequest(
            AddConnectionProfileRequest value) {
        return new JAXBElement<AddConnectionProfileRequest>(
            _AddConnectionProfileRequest_QNAME,
            AddConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UpdateConnectionProfileResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link UpdateConnectionProfileResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "UpdateConnectionProfileResponse")
    public JAXBElement<UpdateConnectionProfileResponse> createUpdateConnectionProfileResponse(
            UpdateConnectionProfileResponse value) {
        return new JAXBElement<UpdateConnectionProfileResponse>(
            _UpdateConnectionProfileResponse_QNAME,
            UpdateConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeleteManagementDataResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link DeleteManagementDataResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "DeleteManagementDataResponse")
    public JAXBElement<DeleteManagementDataResponse> createDeleteManagementDataResponse(
            DeleteManagementDataResponse value) {
        return new JAXBElement<DeleteManagementDataResponse>(
            _DeleteManagementDataResponse_QNAME,
            DeleteManagementDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link TestConnectionProfile }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link TestConnectionProfile }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "TestConnectionProfile")
    public JAXBElement<TestConnectionProfile> createTestConnectionProfile(
            TestConnectionProfile value) {
        // This is the same wrapping pattern for the suffixless TestConnectionProfile element, with
        // no scope.
        return new JAXBElement<TestConnectionProfile>(
            _TestConnectionProfile_QNAME, TestConnectionProfile.class, null,
            value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetConnectionProfilesByConsoleResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link GetConnectionProfilesByConsoleResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "GetConnectionProfilesByConsoleResponse")
    public JAXBElement<GetConnectionProfilesByConsoleResponse> createGetConnectionProfilesByConsoleResponse(
        GetConnectionProfilesByConsoleResponse value) {
        return new JAXBElement<GetConnectionProfilesByConsoleResponse>(
            _GetConnectionProfilesByConsoleResponse_QNAME,
            GetConnectionProfilesByConsoleResponse.class, null, value);
    }


    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetConnectionProfileRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link GetConnectionProfileRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "GetConnectionProfileRequest")
    public JAXBElement<GetConnectionProfileRequest> createGetConnectionProfileRequest(
            GetConnectionProfileRequest value) {
        return new JAXBElement<GetConnectionProfileRequest>(
            _GetConnectionProfileRequest_QNAME,
            GetConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeleteManagementDataRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link DeleteManagementDataRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "DeleteManagementDataRequest")
    public JAXBElement<DeleteManagementDataRequest> createDeleteManagementDataRequest(
            DeleteManagementDataRequest value) {
        // This is the last element factory. Every QName constant above but AddConnectionProfileResponse's
        // (the root element of its class, which the UIs' adapters read as such) has one @XmlElementDecl method.
        return new JAXBElement<DeleteManagementDataRequest>(
            _DeleteManagementDataRequest_QNAME,
            DeleteManagementDataRequest.class, null, value);
    }

}
