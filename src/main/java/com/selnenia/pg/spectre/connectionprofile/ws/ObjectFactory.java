package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * All of these names share the service namespace. A name that differs from the schema's
     * element name makes marshalled messages unrecognised by the other side.
     */
    private final static QName _AddConnectionProfileResponse_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "AddConnectionProfileResponse");
    private final static QName _UpdateConnectionProfileRequest_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "UpdateConnectionProfileRequest");
    private final static QName _DeleteConnectionProfileResponse_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "DeleteConnectionProfileResponse");
    private final static QName _GetAllConnectionProfileRequest_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "GetAllConnectionProfileRequest");
    private final static QName _GetConnectionProfilesByConsoleRequest_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "GetConnectionProfilesByConsoleRequest");
    /**
     * The element name uses the plural "RemoveHosts", while the Java class is
     * RemoveHostConnectionProfileResponse. The QName must keep the plural form to match the wire
     * element.
     */
    private final static QName _RemoveHostsConnectionProfileResponse_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "RemoveHostsConnectionProfileResponse");
    /**
     * Also plural in the element name but singular in the class name. Keep the two spellings as
     * they are, because the element name is what goes on the wire.
     */
    private final static QName _RemoveHostsConnectionProfileRequest_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "RemoveHostsConnectionProfileRequest");
    private final static QName _GetConnectionProfileResponse_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "GetConnectionProfileResponse");
    private final static QName _DeleteConnectionProfileRequest_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "DeleteConnectionProfileRequest");
    private final static QName _AddConnectionProfileRequest_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "AddConnectionProfileRequest");
    private final static QName _TestConnectionProfileResponse_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "TestConnectionProfileResponse");
    private final static QName _UpdateConnectionProfileResponse_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "UpdateConnectionProfileResponse");
    private final static QName _DeleteManagementDataResponse_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "DeleteManagementDataResponse");
    /**
     * This element is named TestConnectionProfile with no Request suffix, unlike the other request
     * elements.
     */
    private final static QName _TestConnectionProfile_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "TestConnectionProfile");
    private final static QName _GetConnectionProfilesByConsoleResponse_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "GetConnectionProfilesByConsoleResponse");
    private final static QName _GetConnectionProfileRequest_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "GetConnectionProfileRequest");
    private final static QName _GetAllConnectionProfileResponse_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "GetAllConnectionProfileResponse");
    private final static QName _DeleteManagementDataRequest_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "DeleteManagementDataRequest");


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.connectionprofile.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetAllConnectionProfileRequest }
     * 
     */
    public GetAllConnectionProfileRequest createGetAllConnectionProfileRequest() {
        // The plain create methods only call constructors. Collections start out null and fill in
        // lazily through their getters.
        return new GetAllConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link GetConnectionProfilesByConsoleResponse }
     * 
     */
    public GetConnectionProfilesByConsoleResponse createGetConnectionProfilesByConsoleResponse() {
        return new GetConnectionProfilesByConsoleResponse();
    }

    /**
     * Create an instance of {@link ProfileEntityMap }
     * 
     */
    public ProfileEntityMap createProfileEntityMap() {
        return new ProfileEntityMap();
    }

    /**
     * Create an instance of {@link UpdateConnectionProfileResponse }
     * 
     */
    public UpdateConnectionProfileResponse createUpdateConnectionProfileResponse() {
        return new UpdateConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link GetConnectionProfileRequest }
     * 
     */
    public GetConnectionProfileRequest createGetConnectionProfileRequest() {
        return new GetConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link Console }
     * 
     */
    public Console createConsole() {
        return new Console();
    }

    /**
     * Create an instance of {@link TestConnectionProfile }
     * 
     */
    public TestConnectionProfile createTestConnectionProfile() {
        return new TestConnectionProfile();
    }

    /**
     * Create an instance of {@link WsmanCredential }
     * 
     */
    public WsmanCredential createWsmanCredential() {
        return new WsmanCredential();
    }

    /**
     * Create an instance of {@link GetConnectionProfileResponse }
     * 
     */
    public GetConnectionProfileResponse createGetConnectionProfileResponse() {
        return new GetConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link GetConnectionProfilesByConsoleRequest }
     * 
     */
    public GetConnectionProfilesByConsoleRequest createGetConnectionProfilesByConsoleRequest() {
        return new GetConnectionProfilesByConsoleRequest();
    }

    /**
     * Create an instance of {@link GetAllConnectionProfileResponse }
     * 
     */
    public GetAllConnectionProfileResponse createGetAllConnectionProfileResponse() {
        return new GetAllConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link ConnectionProfile }
     * 
     */
    public ConnectionProfile createConnectionProfile() {
        return new ConnectionProfile();
    }

    /**
     * Create an instance of {@link DeleteManagementDataResponse }
     * 
     */
    public DeleteManagementDataResponse createDeleteManagementDataResponse() {
        return new DeleteManagementDataResponse();
    }

    /**
     * Create an instance of {@link AddConnectionProfileResponse }
     * 
     */
    public AddConnectionProfileResponse createAddConnectionProfileResponse() {
        return new AddConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link DeleteConnectionProfileResponse }
     * 
     */
    public DeleteConnectionProfileResponse createDeleteConnectionProfileResponse() {
        return new DeleteConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link DeleteConnectionProfileRequest }
     * 
     */
    public DeleteConnectionProfileRequest createDeleteConnectionProfileRequest() {
        return new DeleteConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link TestConnectionProfileResponse }
     * 
     */
    public TestConnectionProfileResponse createTestConnectionProfileResponse() {
        return new TestConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link RemoveHostConnectionProfileRequest }
     * 
     */
    public RemoveHostConnectionProfileRequest createRemoveHostConnectionProfileRequest() {
        // Builds the request object. Its element wrapper is the plural-named
        // createRemoveHostsConnectionProfileRequest further below.
        return new RemoveHostConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link AddConnectionProfileRequest }
     * 
     */
    public AddConnectionProfileRequest createAddConnectionProfileRequest() {
        return new AddConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link UpdateConnectionProfileRequest }
     * 
     */
    public UpdateConnectionProfileRequest createUpdateConnectionProfileRequest() {
        return new UpdateConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link ConnectionTestResult }
     * 
     */
    public ConnectionTestResult createConnectionTestResult() {
        return new ConnectionTestResult();
    }

    /**
     * Create an instance of {@link RemoveHostConnectionProfileResponse }
     * 
     */
    public RemoveHostConnectionProfileResponse createRemoveHostConnectionProfileResponse() {
        return new RemoveHostConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link DeleteManagementDataRequest }
     * 
     */
    public DeleteManagementDataRequest createDeleteManagementDataRequest() {
        return new DeleteManagementDataRequest();
    }

    /**
     * Create an instance of {@link ConsoleEntity }
     * 
     */
    public ConsoleEntity createConsoleEntity() {
        return new ConsoleEntity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddConnectionProfileResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddConnectionProfileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "AddConnectionProfileResponse")
    public JAXBElement<AddConnectionProfileResponse> createAddConnectionProfileResponse(AddConnectionProfileResponse value) {
        // The third argument, scope, is null, which declares this as a global element rather than
        // one local to a type. The value is wrapped as given and is not copied.
        return new JAXBElement<AddConnectionProfileResponse>(_AddConnectionProfileResponse_QNAME, AddConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateConnectionProfileRequest }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UpdateConnectionProfileRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "UpdateConnectionProfileRequest")
    public JAXBElement<UpdateConnectionProfileRequest> createUpdateConnectionProfileRequest(UpdateConnectionProfileRequest value) {
        return new JAXBElement<UpdateConnectionProfileRequest>(_UpdateConnectionProfileRequest_QNAME, UpdateConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteConnectionProfileResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteConnectionProfileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "DeleteConnectionProfileResponse")
    public JAXBElement<DeleteConnectionProfileResponse> createDeleteConnectionProfileResponse(DeleteConnectionProfileResponse value) {
        return new JAXBElement<DeleteConnectionProfileResponse>(_DeleteConnectionProfileResponse_QNAME, DeleteConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllConnectionProfileRequest }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetAllConnectionProfileRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "GetAllConnectionProfileRequest")
    public JAXBElement<GetAllConnectionProfileRequest> createGetAllConnectionProfileRequest(GetAllConnectionProfileRequest value) {
        return new JAXBElement<GetAllConnectionProfileRequest>(_GetAllConnectionProfileRequest_QNAME, GetAllConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConnectionProfilesByConsoleRequest }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetConnectionProfilesByConsoleRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "GetConnectionProfilesByConsoleRequest")
    public JAXBElement<GetConnectionProfilesByConsoleRequest> createGetConnectionProfilesByConsoleRequest(GetConnectionProfilesByConsoleRequest value) {
        return new JAXBElement<GetConnectionProfilesByConsoleRequest>(_GetConnectionProfilesByConsoleRequest_QNAME, GetConnectionProfilesByConsoleRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveHostConnectionProfileResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveHostConnectionProfileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "RemoveHostsConnectionProfileResponse")
    public JAXBElement<RemoveHostConnectionProfileResponse> createRemoveHostsConnectionProfileResponse(RemoveHostConnectionProfileResponse value) {
        // The method name and QName use the plural "RemoveHosts", while the generic type is the
        // singular class. This is the only thing linking that element to the class.
        return new JAXBElement<RemoveHostConnectionProfileResponse>(_RemoveHostsConnectionProfileResponse_QNAME, RemoveHostConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveHostConnectionProfileRequest }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveHostConnectionProfileRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "RemoveHostsConnectionProfileRequest")
    public JAXBElement<RemoveHostConnectionProfileRequest> createRemoveHostsConnectionProfileRequest(RemoveHostConnectionProfileRequest value) {
        // Same mismatch as above: the plural element name wraps the singular request class.
        return new JAXBElement<RemoveHostConnectionProfileRequest>(_RemoveHostsConnectionProfileRequest_QNAME, RemoveHostConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConnectionProfileResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetConnectionProfileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "GetConnectionProfileResponse")
    public JAXBElement<GetConnectionProfileResponse> createGetConnectionProfileResponse(GetConnectionProfileResponse value) {
        return new JAXBElement<GetConnectionProfileResponse>(_GetConnectionProfileResponse_QNAME, GetConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteConnectionProfileRequest }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteConnectionProfileRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "DeleteConnectionProfileRequest")
    public JAXBElement<DeleteConnectionProfileRequest> createDeleteConnectionProfileRequest(DeleteConnectionProfileRequest value) {
        return new JAXBElement<DeleteConnectionProfileRequest>(_DeleteConnectionProfileRequest_QNAME, DeleteConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddConnectionProfileRequest }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddConnectionProfileRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "AddConnectionProfileRequest")
    public JAXBElement<AddConnectionProfileRequest> createAddConnectionProfileRequest(AddConnectionProfileRequest value) {
        return new JAXBElement<AddConnectionProfileRequest>(_AddConnectionProfileRequest_QNAME, AddConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestConnectionProfileResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TestConnectionProfileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "TestConnectionProfileResponse")
    public JAXBElement<TestConnectionProfileResponse> createTestConnectionProfileResponse(TestConnectionProfileResponse value) {
        return new JAXBElement<TestConnectionProfileResponse>(_TestConnectionProfileResponse_QNAME, TestConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateConnectionProfileResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UpdateConnectionProfileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "UpdateConnectionProfileResponse")
    public JAXBElement<UpdateConnectionProfileResponse> createUpdateConnectionProfileResponse(UpdateConnectionProfileResponse value) {
        return new JAXBElement<UpdateConnectionProfileResponse>(_UpdateConnectionProfileResponse_QNAME, UpdateConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteManagementDataResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteManagementDataResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "DeleteManagementDataResponse")
    public JAXBElement<DeleteManagementDataResponse> createDeleteManagementDataResponse(DeleteManagementDataResponse value) {
        return new JAXBElement<DeleteManagementDataResponse>(_DeleteManagementDataResponse_QNAME, DeleteManagementDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestConnectionProfile }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TestConnectionProfile }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "TestConnectionProfile")
    public JAXBElement<TestConnectionProfile> createTestConnectionProfile(TestConnectionProfile value) {
        // The root element TestConnectionProfile wraps the TestConnectionProfile class directly.
        // No separate Request type exists for it.
        return new JAXBElement<TestConnectionProfile>(_TestConnectionProfile_QNAME, TestConnectionProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConnectionProfilesByConsoleResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetConnectionProfilesByConsoleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "GetConnectionProfilesByConsoleResponse")
    public JAXBElement<GetConnectionProfilesByConsoleResponse> createGetConnectionProfilesByConsoleResponse(GetConnectionProfilesByConsoleResponse value) {
        return new JAXBElement<GetConnectionProfilesByConsoleResponse>(_GetConnectionProfilesByConsoleResponse_QNAME, GetConnectionProfilesByConsoleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConnectionProfileRequest }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetConnectionProfileRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "GetConnectionProfileRequest")
    public JAXBElement<GetConnectionProfileRequest> createGetConnectionProfileRequest(GetConnectionProfileRequest value) {
        return new JAXBElement<GetConnectionProfileRequest>(_GetConnectionProfileRequest_QNAME, GetConnectionProfileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllConnectionProfileResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetAllConnectionProfileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "GetAllConnectionProfileResponse")
    public JAXBElement<GetAllConnectionProfileResponse> createGetAllConnectionProfileResponse(GetAllConnectionProfileResponse value) {
        return new JAXBElement<GetAllConnectionProfileResponse>(_GetAllConnectionProfileResponse_QNAME, GetAllConnectionProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteManagementDataRequest }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteManagementDataRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", name = "DeleteManagementDataRequest")
    public JAXBElement<DeleteManagementDataRequest> createDeleteManagementDataRequest(DeleteManagementDataRequest value) {
        return new JAXBElement<DeleteManagementDataRequest>(_DeleteManagementDataRequest_QNAME, DeleteManagementDataRequest.class, null, value);
    }

}
