package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.configurationservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The
 * Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /* use to get an instance of the java class representation of any xml elements */
    private static final QName _TestProxyRequest_QNAME                         = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TestProxyRequest");
    private static final QName _ExecuteSystemCommandResponse_QNAME             = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ExecuteSystemCommandResponse");
    /**
     * The local part ClearAllLogs differs from the Java class ClearAllLogsRequest. This constant,
     * not the class name, decides the element name written to XML.
     */
    private static final QName _ClearAllLogs_QNAME                             = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ClearAllLogs");
    private static final QName _TurnOffInstallWizardResponse_QNAME             = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffInstallWizardResponse");
    private static final QName _TurnOnWSManDetailLogging_QNAME                 = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOnWSManDetailLogging");
    private static final QName _SetWarrantyRenewResponse_QNAME                 = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetWarrantyRenewResponse");
    private static final QName _GetPSMResponse_QNAME                           = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetPSMResponse");
    private static final QName _TurnOnWSManDetailLoggingResponse_QNAME          = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOnWSManDetailLoggingResponse");
    private static final QName _SetWarrantyRenew_QNAME                         = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetWarrantyRenew");
    private static final QName _GetLicenseUsage_QNAME                          = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetLicenseUsage");
    private static final QName _TestProxyResponse_QNAME                        = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TestProxyResponse");
    private static final QName _SetPSMRequest_QNAME                            = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetPSMRequest");
    private static final QName _GetLicenseUsageResponse_QNAME                  = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetLicenseUsageResponse");
    private static final QName _GetPSMRequest_QNAME                            = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetPSMRequest");
    private static final QName _GetInstallWizardStatusResponse_QNAME           = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetInstallWizardStatusResponse");
    private static final QName _ClearAllLogsResponse_QNAME                     = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ClearAllLogsResponse");
    private static final QName _GetWarrantyRenewResponse_QNAME                 = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetWarrantyRenewResponse");
    private static final QName _SetPSMResponse_QNAME                           = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetPSMResponse");
    private static final QName _TurnOffWSManDetailLogging_QNAME                = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffWSManDetailLogging");
    private static final QName _TurnOffWSManDetailLoggingResponse_QNAME        = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffWSManDetailLoggingResponse");
    private static final QName _GetWarrantyRenew_QNAME                         = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetWarrantyRenew");
    private static final QName _GetInstallWizardStatus_QNAME                   = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetInstallWizardStatus");
    private static final QName _TurnOffInstallWizard_QNAME                     = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffInstallWizard");
    /**
     * The local part ExecuteSystemCommand names the element for SystemCommandStr values. The
     * element name and the type name share no common root.
     */
    private static final QName _ExecuteSystemCommand_QNAME                     = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ExecuteSystemCommand");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.configurationservice.model
     * 
     */
    public ObjectFactory() {
        // do nothing
    }

    /**
     * Create an instance of {@link KeyVals }
     * @return KeyVals
     */
    public KeyVals createKeyVals() {
        // The no-argument create methods return empty beans for types that JAXB builds while
        // unmarshalling. Some types, such as KeyVals, Config and LicenseInfo, have no element
        // declaration below. They appear only nested inside other content, never as a root
        // element.
        return new KeyVals();
    }

    /**
     * Create an instance of {@link TurnOffWSManDetailLoggingRequest }
     * @return TurnOffWSManDetailLoggingRequest
     */
    public TurnOffWSManDetailLoggingRequest createTurnOffWSManDetailLoggingRequest() {
        // This plain instance has no element name. To marshal it as a root, wrap it with
        // createTurnOffWSManDetailLogging, which adds the QName.
        return new TurnOffWSManDetailLoggingRequest();
    }

    
    /**
     * Create an instance of {@link Config }
     * @return Config
     */
    public Config createConfig() {
        // Config is a nested type. No element declaration in this factory names it.
        return new Config();
    }



    /**
     * Create an instance of {@link WarrantyRenewInfo }
     * @return WarrantyRenewInfo
     */
    public WarrantyRenewInfo createWarrantyRenewInfo() {
        // WarrantyRenewInfo has no element declaration in this factory, so it appears as nested
        // content only.
        return new WarrantyRenewInfo();
    }

    /**
     * Create an instance of {@link SetPSMRequest }
     * @return SetPSMRequest
     */
    public SetPSMRequest createSetPSMRequest() {
        return new SetPSMRequest();
    }

    /**
     * Create an instance of {@link GetInstallWizardStatusResponse }
     * @return GetInstallWizardStatusResponse
     */
    public GetInstallWizardStatusResponse createGetInstallWizardStatusResponse() {
        return new GetInstallWizardStatusResponse();
    }

    /**
     * Create an instance of {@link SetWarrantyRenewResponse }
     * @return SetWarrantyRenewResponse
     */
    public SetWarrantyRenewResponse createSetWarrantyRenewResponse() {
        return new SetWarrantyRenewResponse();
    }


    /**
     * Create an instance of {@link SetProxyResponse }
     * @return SetProxyResponse
     */
    public SetProxyResponse createSetProxyResponse() {
        // SetProxyResponse has a create method but no matching QName or element declaration here.
        // It can be built, but this factory offers no root element wrapper for it.
        return new SetProxyResponse();
    }

    
    /**
     * Create an instance of {@link GetLicenseConfigs }
     * @return GetLicenseConfigs
     */
    public GetLicenseConfigs createGetLicenseConfigs() {
        // GetLicenseConfigs has a create method but no element declaration in this factory, so it
        // marshals only as nested content.
        return new GetLicenseConfigs();
    }

    /**
     * Create an instance of {@link GetProxyResponse }
     * @return GetProxyResponse
     */
    public GetProxyResponse createGetProxyResponse() {
        // GetProxyResponse has no QName constant here, so this factory does not declare it as a
        // global element.
        return new GetProxyResponse();
    }

    /**
     * Create an instance of {@link GetPSMResponse }
     * @return GetPSMResponse
     */
    public GetPSMResponse createGetPSMResponse() {
        return new GetPSMResponse();
    }

    /**
     * Create an instance of {@link GetLicenseConfigsResponse }
     * @return GetLicenseConfigsResponse
     */
    public GetLicenseConfigsResponse createGetLicenseConfigsResponse() {
        // GetLicenseConfigsResponse has no element declaration here, so it cannot be wrapped as a
        // root element by this factory.
        return new GetLicenseConfigsResponse();
    }

    /**
     * Create an instance of {@link GetWarrantyRenewRequest }
     * @return GetWarrantyRenewRequest
     */
    public GetWarrantyRenewRequest createGetWarrantyRenewRequest() {
        return new GetWarrantyRenewRequest();
    }

    /**
     * Create an instance of {@link GetPSMRequest }
     * @return GetPSMRequest
     */
    public GetPSMRequest createGetPSMRequest() {
        return new GetPSMRequest();
    }

    /**
     * Create an instance of {@link GetProxyRequest }
     * @return GetProxyRequest
     */
    public GetProxyRequest createGetProxyRequest() {
        // GetProxyRequest has no QName constant in this factory and no wrapping method.
        return new GetProxyRequest();
    }

    
    /**
     * Create an instance of {@link TurnOffInstallWizardRequest }
     * @return TurnOffInstallWizardRequest
     */
    public TurnOffInstallWizardRequest createTurnOffInstallWizardRequest() {
        return new TurnOffInstallWizardRequest();
    }

    /**
     * Create an instance of {@link GetLicenseUsageResponse }
     * @return GetLicenseUsageResponse
     */
    public GetLicenseUsageResponse createGetLicenseUsageResponse() {
        return new GetLicenseUsageResponse();
    }

    /**
     * Create an instance of {@link SystemCommandResponse }
     * @return SystemCommandResponse
     */
    public SystemCommandResponse createSystemCommandResponse() {
        // SystemCommandResponse is the type behind the ExecuteSystemCommandResponse element. See
        // createExecuteSystemCommandResponse for the named wrapper.
        return new SystemCommandResponse();
    }

    /**
     * Create an instance of {@link GetLicenseUsageRequest }
     * @return GetLicenseUsageRequest
     */
    public GetLicenseUsageRequest createGetLicenseUsageRequest() {
        return new GetLicenseUsageRequest();
    }

    /**
     * Create an instance of {@link TestProxyRequest }
     * @return TestProxyRequest
     */
    public TestProxyRequest createTestProxyRequest() {
        return new TestProxyRequest();
    }

    public TestProxyParametersRequest createTestProxyParametersRequest() {
        return new TestProxyParametersRequest();
    }

    public TestProxyParametersResponse createTestProxyParametersResponse() {
        return new TestProxyParametersResponse();
    }

    /**
     * Create an instance of {@link ClearAllLogsRequest }
     * @return ClearAllLogsRequest
     */
    public ClearAllLogsRequest createClearAllLogsRequest() {
        // ClearAllLogsRequest is the type behind the ClearAllLogs element, not an element named
        // ClearAllLogsRequest.
        return new ClearAllLogsRequest();
    }

    /**
     * Create an instance of {@link GetInstallWizardStatusRequest }
     * @return GetInstallWizardStatusRequest
     */
    public GetInstallWizardStatusRequest createGetInstallWizardStatusRequest() {
        return new GetInstallWizardStatusRequest();
    }

    /**
     * Create an instance of {@link SetPSMResponse }
     * @return SetPSMResponse
     */
    public SetPSMResponse createSetPSMResponse() {
        return new SetPSMResponse();
    }

    /**
     * Create an instance of {@link SetWarrantyRenewRequest }
     * @return SetWarrantyRenewRequest
     */
    public SetWarrantyRenewRequest createSetWarrantyRenewRequest() {
        return new SetWarrantyRenewRequest();
    }

    /**
     * Create an instance of {@link ClearAllLogsResponse }
     * @return ClearAllLogsResponse
     */
    public ClearAllLogsResponse createClearAllLogsResponse() {
        return new ClearAllLogsResponse();
    }

    /**
     * Create an instance of {@link CommandResponse }
     * @return CommandResponse
     */
    public CommandResponse createCommandResponse() {
        // CommandResponse has no element declaration here, so it appears only inside other types.
        return new CommandResponse();
    }

    /**
     * Create an instance of {@link LicenseInfo }
     * @return LicenseInfo
     */
    public LicenseInfo createLicenseInfo() {
        return new LicenseInfo();
    }

    
    
    /**
     * Create an instance of {@link TurnOnWSManDetailLoggingRequest }
     * @return TurnOnWSManDetailLoggingRequest 
     */
    public TurnOnWSManDetailLoggingRequest createTurnOnWSManDetailLoggingRequest() {
        return new TurnOnWSManDetailLoggingRequest();
    }


    /**
     * Create an instance of {@link SystemCommandStr }
     * @return SystemCommandStr
     */
    public SystemCommandStr createSystemCommandStr() {
        // SystemCommandStr is the payload type of the ExecuteSystemCommand element.
        return new SystemCommandStr();
    }


    /**
     * Create an instance of {@link SetProxyRequest }
     * @return SetProxyRequest
     */
    public SetProxyRequest createSetProxyRequest() {
        // SetProxyRequest is created here, but no element in this factory wraps it.
        return new SetProxyRequest();
    }

    /**
     * Create an instance of {@link TestProxyResponse }
     * @return TestProxyResponse
     */
    public TestProxyResponse createTestProxyResponse() {
        return new TestProxyResponse();
    }


    /**
     * Create an instance of {@link SetEncryptionpasswordResponse }
     * @return SetEncryptionpasswordResponse
     */
    public SetEncryptionpasswordResponse createSetEncryptionpasswordResponse() {
        // SetEncryptionpasswordResponse has no QName or wrapping method in this factory.
        return new SetEncryptionpasswordResponse();
    }


    /**
     * Create an instance of {@link TurnOffInstallWizardResponse }
     * @return TurnOffInstallWizardResponse
     */
    public TurnOffInstallWizardResponse createTurnOffInstallWizardResponse() {
        return new TurnOffInstallWizardResponse();
    }

    /**
     * Create an instance of {@link GetWarrantyRenewResponse }
     * @return GetWarrantyRenewResponse
     */
    public GetWarrantyRenewResponse createGetWarrantyRenewResponse() {
        return new GetWarrantyRenewResponse();
    }


    /**
     * Create an instance of {@link SetEncryptionpassword }
     * @return SetEncryptionpassword
     */
    public SetEncryptionpassword createSetEncryptionpassword() {
        // SetEncryptionpassword is created here without any element declaration. Its lowercase p
        // is part of the class name and must stay as it is.
        return new SetEncryptionpassword();
    }

    /**
     * Create an instance of {@link TurnOffWSManDetailLoggingResponse }
     * @return TurnOffWSManDetailLoggingResponse
     */
    public TurnOffWSManDetailLoggingResponse createTurnOffWSManDetailLoggingResponse() {
        return new TurnOffWSManDetailLoggingResponse();
    }

    /**
     * Create an instance of {@link TurnOnWSManDetailLoggingResponse }
     * @return TurnOnWSManDetailLoggingResponse
     */
    public TurnOnWSManDetailLoggingResponse createTurnOnWSManDetailLoggingResponse() {
        return new TurnOnWSManDetailLoggingResponse();
    }

    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestProxyRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link TestProxyRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TestProxyRequest")
    public JAXBElement<TestProxyRequest> createTestProxyRequest(TestProxyRequest value) {
        // This element keeps the Request suffix, so TestProxyRequest is both the element name and
        // the class name. The value may be any TestProxyRequest instance. The factory passes the
        // value through without checking it.
        return new JAXBElement<TestProxyRequest>(_TestProxyRequest_QNAME, TestProxyRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemCommandResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link SystemCommandResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ExecuteSystemCommandResponse")
    public JAXBElement<SystemCommandResponse> createExecuteSystemCommandResponse(SystemCommandResponse value) {
        // The element ExecuteSystemCommandResponse carries a SystemCommandResponse. Element name
        // and Java class differ here, so changing either one alone breaks the mapping between the
        // wire name and the type.
        return new JAXBElement<SystemCommandResponse>(_ExecuteSystemCommandResponse_QNAME, SystemCommandResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearAllLogsRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ClearAllLogsRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ClearAllLogs")
    public JAXBElement<ClearAllLogsRequest> createClearAllLogs(ClearAllLogsRequest value) {
        // The element is ClearAllLogs, without the Request suffix, yet it wraps
        // ClearAllLogsRequest. Clients must send the element name held in the QName, not the class
        // name.
        return new JAXBElement<ClearAllLogsRequest>(_ClearAllLogs_QNAME, ClearAllLogsRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOffInstallWizardResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link TurnOffInstallWizardResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffInstallWizardResponse")
    public JAXBElement<TurnOffInstallWizardResponse> createTurnOffInstallWizardResponse(TurnOffInstallWizardResponse value) {
        // For each response element the QName local part equals the class name. Only the
        // ExecuteSystemCommandResponse element breaks this pattern.
        return new JAXBElement<TurnOffInstallWizardResponse>(_TurnOffInstallWizardResponse_QNAME, TurnOffInstallWizardResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOnWSManDetailLoggingRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link TurnOnWSManDetailLoggingRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOnWSManDetailLogging")
    public JAXBElement<TurnOnWSManDetailLoggingRequest> createTurnOnWSManDetailLogging(TurnOnWSManDetailLoggingRequest value) {
        // The element TurnOnWSManDetailLogging wraps TurnOnWSManDetailLoggingRequest. The element
        // name drops the Request suffix that the class carries.
        return new JAXBElement<TurnOnWSManDetailLoggingRequest>(_TurnOnWSManDetailLogging_QNAME, TurnOnWSManDetailLoggingRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetWarrantyRenewResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link SetWarrantyRenewResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetWarrantyRenewResponse")
    public JAXBElement<SetWarrantyRenewResponse> createSetWarrantyRenewResponse(SetWarrantyRenewResponse value) {
        // The element name equals the class name, while its request counterpart is the element
        // SetWarrantyRenew.
        return new JAXBElement<SetWarrantyRenewResponse>(_SetWarrantyRenewResponse_QNAME, SetWarrantyRenewResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPSMResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetPSMResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetPSMResponse")
    public JAXBElement<GetPSMResponse> createGetPSMResponse(GetPSMResponse value) {
        // The value is stored as given, and a null value yields an element whose content is null.
        return new JAXBElement<GetPSMResponse>(_GetPSMResponse_QNAME, GetPSMResponse.class, null, value);
    }



    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOnWSManDetailLoggingResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link TurnOnWSManDetailLoggingResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOnWSManDetailLoggingResponse")
    public JAXBElement<TurnOnWSManDetailLoggingResponse> createTurnOnWSManDetailLoggingResponse(TurnOnWSManDetailLoggingResponse value) {
        // The null scope marks the element as global. A non-null scope would limit the element to
        // appearing inside that enclosing type.
        return new JAXBElement<TurnOnWSManDetailLoggingResponse>(_TurnOnWSManDetailLoggingResponse_QNAME, TurnOnWSManDetailLoggingResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetWarrantyRenewRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link SetWarrantyRenewRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetWarrantyRenew")
    public JAXBElement<SetWarrantyRenewRequest> createSetWarrantyRenew(SetWarrantyRenewRequest value) {
        // The element SetWarrantyRenew wraps SetWarrantyRenewRequest. The element name has no
        // Request suffix.
        return new JAXBElement<SetWarrantyRenewRequest>(_SetWarrantyRenew_QNAME, SetWarrantyRenewRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLicenseUsageRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetLicenseUsageRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetLicenseUsage")
    public JAXBElement<GetLicenseUsageRequest> createGetLicenseUsage(GetLicenseUsageRequest value) {
        // The element GetLicenseUsage wraps GetLicenseUsageRequest. The element name has no
        // Request suffix.
        return new JAXBElement<GetLicenseUsageRequest>(_GetLicenseUsage_QNAME, GetLicenseUsageRequest.class, null, value);
    }


    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestProxyResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link TestProxyResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TestProxyResponse")
    public JAXBElement<TestProxyResponse> createTestProxyResponse(TestProxyResponse value) {
        // The declared type argument, TestProxyResponse.class, must match the generic type. JAXB
        // uses it to pick the bean class when reading this element.
        return new JAXBElement<TestProxyResponse>(_TestProxyResponse_QNAME, TestProxyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetPSMRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link SetPSMRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetPSMRequest")
    public JAXBElement<SetPSMRequest> createSetPSMRequest(SetPSMRequest value) {
        // Unlike the other request elements, this element keeps the Request suffix: SetPSMRequest
        // maps to SetPSMRequest.
        return new JAXBElement<SetPSMRequest>(_SetPSMRequest_QNAME, SetPSMRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLicenseUsageResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetLicenseUsageResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetLicenseUsageResponse")
    public JAXBElement<GetLicenseUsageResponse> createGetLicenseUsageResponse(GetLicenseUsageResponse value) {
        // The element name equals the class name, while its request counterpart is the element
        // GetLicenseUsage.
        return new JAXBElement<GetLicenseUsageResponse>(_GetLicenseUsageResponse_QNAME, GetLicenseUsageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPSMRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetPSMRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetPSMRequest")
    public JAXBElement<GetPSMRequest> createGetPSMRequest(GetPSMRequest value) {
        // This element also keeps the Request suffix, so the element name and the class name are
        // the same.
        return new JAXBElement<GetPSMRequest>(_GetPSMRequest_QNAME, GetPSMRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInstallWizardStatusResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetInstallWizardStatusResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetInstallWizardStatusResponse")
    public JAXBElement<GetInstallWizardStatusResponse> createGetInstallWizardStatusResponse(GetInstallWizardStatusResponse value) {
        // The element name and the class match here, so renaming the class alone would leave the
        // wire element unchanged.
        return new JAXBElement<GetInstallWizardStatusResponse>(_GetInstallWizardStatusResponse_QNAME, GetInstallWizardStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearAllLogsResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ClearAllLogsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ClearAllLogsResponse")
    public JAXBElement<ClearAllLogsResponse> createClearAllLogsResponse(ClearAllLogsResponse value) {
        // The element name equals the class name SetPSMResponse... for ClearAllLogsResponse the
        // element name likewise equals the class name, though its request counterpart is named
        // ClearAllLogs.
        return new JAXBElement<ClearAllLogsResponse>(_ClearAllLogsResponse_QNAME, ClearAllLogsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWarrantyRenewResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetWarrantyRenewResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetWarrantyRenewResponse")
    public JAXBElement<GetWarrantyRenewResponse> createGetWarrantyRenewResponse(GetWarrantyRenewResponse value) {
        // The element name equals the class name, while its request counterpart is the element
        // GetWarrantyRenew.
        return new JAXBElement<GetWarrantyRenewResponse>(_GetWarrantyRenewResponse_QNAME, GetWarrantyRenewResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetPSMResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link SetPSMResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetPSMResponse")
    public JAXBElement<SetPSMResponse> createSetPSMResponse(SetPSMResponse value) {
        // The element name equals the class name. Its QName constant is declared in the field
        // block above.
        return new JAXBElement<SetPSMResponse>(_SetPSMResponse_QNAME, SetPSMResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOffWSManDetailLoggingRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link TurnOffWSManDetailLoggingRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffWSManDetailLogging")
    public JAXBElement<TurnOffWSManDetailLoggingRequest> createTurnOffWSManDetailLogging(TurnOffWSManDetailLoggingRequest value) {
        // The element TurnOffWSManDetailLogging wraps TurnOffWSManDetailLoggingRequest. As with
        // the other request elements, the element name has no Request suffix.
        return new JAXBElement<TurnOffWSManDetailLoggingRequest>(_TurnOffWSManDetailLogging_QNAME, TurnOffWSManDetailLoggingRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOffWSManDetailLoggingResponse }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link TurnOffWSManDetailLoggingResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffWSManDetailLoggingResponse")
    public JAXBElement<TurnOffWSManDetailLoggingResponse> createTurnOffWSManDetailLoggingResponse(TurnOffWSManDetailLoggingResponse value) {
        // Both the QName constant and the annotation must change together if this element name
        // changes.
        return new JAXBElement<TurnOffWSManDetailLoggingResponse>(_TurnOffWSManDetailLoggingResponse_QNAME, TurnOffWSManDetailLoggingResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWarrantyRenewRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetWarrantyRenewRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetWarrantyRenew")
    public JAXBElement<GetWarrantyRenewRequest> createGetWarrantyRenew(GetWarrantyRenewRequest value) {
        // The element GetWarrantyRenew wraps GetWarrantyRenewRequest. The element name has no
        // Request suffix.
        return new JAXBElement<GetWarrantyRenewRequest>(_GetWarrantyRenew_QNAME, GetWarrantyRenewRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInstallWizardStatusRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetInstallWizardStatusRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetInstallWizardStatus")
    public JAXBElement<GetInstallWizardStatusRequest> createGetInstallWizardStatus(GetInstallWizardStatusRequest value) {
        // The element GetInstallWizardStatus wraps GetInstallWizardStatusRequest. The element name
        // has no Request suffix.
        return new JAXBElement<GetInstallWizardStatusRequest>(_GetInstallWizardStatus_QNAME, GetInstallWizardStatusRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOffInstallWizardRequest }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link TurnOffInstallWizardRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffInstallWizard")
    public JAXBElement<TurnOffInstallWizardRequest> createTurnOffInstallWizard(TurnOffInstallWizardRequest value) {
        // The element TurnOffInstallWizard wraps TurnOffInstallWizardRequest. The element name has
        // no Request suffix.
        return new JAXBElement<TurnOffInstallWizardRequest>(_TurnOffInstallWizard_QNAME, TurnOffInstallWizardRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemCommandStr }{@code >}
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link SystemCommandStr }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ExecuteSystemCommand")
    public JAXBElement<SystemCommandStr> createExecuteSystemCommand(SystemCommandStr value) {
        // The element is named ExecuteSystemCommand, but its value type is SystemCommandStr. The
        // name comes from the QName and the annotation, not from the class, so renaming the class
        // does not change the XML. The null scope makes this a global element declaration rather
        // than one local to an enclosing type.
        return new JAXBElement<SystemCommandStr>(_ExecuteSystemCommand_QNAME, SystemCommandStr.class, null, value);
    }

}
