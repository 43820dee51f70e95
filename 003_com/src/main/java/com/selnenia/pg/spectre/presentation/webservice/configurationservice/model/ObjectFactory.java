package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.configurationservice.model package.
 * <p>
 *
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Every QName in this class shares one namespace URI; it must stay identical to the one in
     * each XmlElementDecl below, or lookups by element name will fail.
     */
    private final static QName _TestProxyRequest_QNAME = new QName("http://pg.vendor.example/spectre/configurationservice/ws",
        "TestProxyRequest");
    private final static QName _ExecuteSystemCommandResponse_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "ExecuteSystemCommandResponse");
    /**
     * The element name here has no Request suffix even though its value type is
     * ClearAllLogsRequest; the wire name and the class name differ on purpose in this mapping.
     */
    private final static QName _ClearAllLogs_QNAME = new QName("http://pg.vendor.example/spectre/configurationservice/ws",
        "ClearAllLogs");
    private final static QName _TurnOffInstallWizardResponse_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "TurnOffInstallWizardResponse");
    /**
     * Likewise this element carries a TurnOnWSManDetailLoggingRequest without the suffix in its
     * wire name.
     */
    private final static QName _TurnOnWSManDetailLogging_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "TurnOnWSManDetailLogging");
    private final static QName _SetWarrantyRenewResponse_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "SetWarrantyRenewResponse");
    private final static QName _GetPSMResponse_QNAME = new QName("http://pg.vendor.example/spectre/configurationservice/ws",
        "GetPSMResponse");
    private final static QName _TurnOnWSManDetailLoggingResponse_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "TurnOnWSManDetailLoggingResponse");
    private final static QName _SetWarrantyRenew_QNAME = new QName("http://pg.vendor.example/spectre/configurationservice/ws",
        "SetWarrantyRenew");
    private final static QName _GetLicenseUsage_QNAME = new QName("http://pg.vendor.example/spectre/configurationservice/ws",
        "GetLicenseUsage");
    private final static QName _TestProxyResponse_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "TestProxyResponse");
    /**
     * Unlike the ClearAllLogs pair, the PSM elements keep the Request suffix in their wire names,
     * so naming is not uniform across operations.
     */
    private final static QName _SetPSMRequest_QNAME = new QName("http://pg.vendor.example/spectre/configurationservice/ws",
        "SetPSMRequest");
    private final static QName _GetLicenseUsageResponse_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "GetLicenseUsageResponse");
    private final static QName _GetPSMRequest_QNAME = new QName("http://pg.vendor.example/spectre/configurationservice/ws",
        "GetPSMRequest");
    private final static QName _GetInstallWizardStatusResponse_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "GetInstallWizardStatusResponse");
    private final static QName _ClearAllLogsResponse_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "ClearAllLogsResponse");
    private final static QName _GetWarrantyRenewResponse_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "GetWarrantyRenewResponse");
    private final static QName _SetPSMResponse_QNAME = new QName("http://pg.vendor.example/spectre/configurationservice/ws",
        "SetPSMResponse");
    private final static QName _TurnOffWSManDetailLogging_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "TurnOffWSManDetailLogging");
    private final static QName _TurnOffWSManDetailLoggingResponse_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "TurnOffWSManDetailLoggingResponse");
    private final static QName _GetWarrantyRenew_QNAME = new QName("http://pg.vendor.example/spectre/configurationservice/ws",
        "GetWarrantyRenew");
    private final static QName _GetInstallWizardStatus_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "GetInstallWizardStatus");
    private final static QName _TurnOffInstallWizard_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "TurnOffInstallWizard");
    /**
     * This element wraps a SystemCommandStr, while its response element wraps a
     * SystemCommandResponse; the type names do not follow the element names.
     */
    private final static QName _ExecuteSystemCommand_QNAME = new QName(
        "http://pg.vendor.example/spectre/configurationservice/ws", "ExecuteSystemCommand");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.configurationservice.model
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link TurnOffInstallWizardRequest }
     * 
     */
    public TurnOffInstallWizardRequest createTurnOffInstallWizardRequest()
    {
        // Plain no-argument factories like this one let JAXB build each bound type when it is
        // found through this registry.
        return new TurnOffInstallWizardRequest();
    }

    /**
     * Create an instance of {@link GetLicenseConfigsResponse }
     * 
     */
    public GetLicenseConfigsResponse createGetLicenseConfigsResponse()
    {
        return new GetLicenseConfigsResponse();
    }

    /**
     * Create an instance of {@link GetPSMRequest }
     * 
     */
    public GetPSMRequest createGetPSMRequest()
    {
        return new GetPSMRequest();
    }

    /**
     * Create an instance of {@link SetProxyResponse }
     * 
     */
    public SetProxyResponse createSetProxyResponse()
    {
        return new SetProxyResponse();
    }

    /**
     * Create an instance of {@link GetLicenseUsageRequest }
     * 
     */
    public GetLicenseUsageRequest createGetLicenseUsageRequest()
    {
        return new GetLicenseUsageRequest();
    }

    /**
     * Create an instance of {@link LicenseInfo }
     * 
     */
    public LicenseInfo createLicenseInfo()
    {
        return new LicenseInfo();
    }

    /**
     * Create an instance of {@link TurnOnWSManDetailLoggingRequest }
     * 
     */
    public TurnOnWSManDetailLoggingRequest createTurnOnWSManDetailLoggingRequest()
    {
        return new TurnOnWSManDetailLoggingRequest();
    }

    /**
     * Create an instance of {@link WarrantyRenewInfo }
     * 
     */
    public WarrantyRenewInfo createWarrantyRenewInfo()
    {
        return new WarrantyRenewInfo();
    }

    /**
     * Create an instance of {@link CommandResponse }
     * 
     */
    public CommandResponse createCommandResponse()
    {
        return new CommandResponse();
    }

    /**
     * Create an instance of {@link KeyVals }
     * 
     */
    public KeyVals createKeyVals()
    {
        return new KeyVals();
    }

    /**
     * Create an instance of {@link GetInstallWizardStatusRequest }
     * 
     */
    public GetInstallWizardStatusRequest createGetInstallWizardStatusRequest()
    {
        return new GetInstallWizardStatusRequest();
    }

    /**
     * Create an instance of {@link SystemCommandStr }
     * 
     */
    public SystemCommandStr createSystemCommandStr()
    {
        return new SystemCommandStr();
    }

    /**
     * Create an instance of {@link GetLicenseUsageResponse }
     * 
     */
    public GetLicenseUsageResponse createGetLicenseUsageResponse()
    {
        return new GetLicenseUsageResponse();
    }

    /**
     * Create an instance of {@link SetProxyRequest }
     * 
     */
    public SetProxyRequest createSetProxyRequest()
    {
        return new SetProxyRequest();
    }

    /**
     * Create an instance of {@link SetPSMResponse }
     * 
     */
    public SetPSMResponse createSetPSMResponse()
    {
        return new SetPSMResponse();
    }

    /**
     * Create an instance of {@link SetEncryptionpassword }
     * 
     */
    public SetEncryptionpassword createSetEncryptionpassword()
    {
        return new SetEncryptionpassword();
    }

    /**
     * Create an instance of {@link TestProxyResponse }
     * 
     */
    public TestProxyResponse createTestProxyResponse()
    {
        return new TestProxyResponse();
    }

    /**
     * Create an instance of {@link SetEncryptionpasswordResponse }
     * 
     */
    public SetEncryptionpasswordResponse createSetEncryptionpasswordResponse()
    {
        return new SetEncryptionpasswordResponse();
    }

    /**
     * Create an instance of {@link GetInstallWizardStatusResponse }
     * 
     */
    public GetInstallWizardStatusResponse createGetInstallWizardStatusResponse()
    {
        return new GetInstallWizardStatusResponse();
    }

    /**
     * Create an instance of {@link SetWarrantyRenewResponse }
     * 
     */
    public SetWarrantyRenewResponse createSetWarrantyRenewResponse()
    {
        return new SetWarrantyRenewResponse();
    }

    /**
     * Create an instance of {@link SystemCommandResponse }
     * 
     */
    public SystemCommandResponse createSystemCommandResponse()
    {
        return new SystemCommandResponse();
    }

    /**
     * Create an instance of {@link TurnOffWSManDetailLoggingRequest }
     * 
     */
    public TurnOffWSManDetailLoggingRequest createTurnOffWSManDetailLoggingRequest()
    {
        return new TurnOffWSManDetailLoggingRequest();
    }

    /**
     * Create an instance of {@link SetWarrantyRenewRequest }
     * 
     */
    public SetWarrantyRenewRequest createSetWarrantyRenewRequest()
    {
        return new SetWarrantyRenewRequest();
    }

    /**
     * Create an instance of {@link GetPSMResponse }
     * 
     */
    public GetPSMResponse createGetPSMResponse()
    {
        return new GetPSMResponse();
    }

    /**
     * Create an instance of {@link Config }
     * 
     */
    public Config createConfig()
    {
        return new Config();
    }

    /**
     * Create an instance of {@link GetLicenseConfigs }
     * 
     */
    public GetLicenseConfigs createGetLicenseConfigs()
    {
        return new GetLicenseConfigs();
    }

    /**
     * Create an instance of {@link GetWarrantyRenewRequest }
     * 
     */
    public GetWarrantyRenewRequest createGetWarrantyRenewRequest()
    {
        return new GetWarrantyRenewRequest();
    }

    /**
     * Create an instance of {@link TurnOffInstallWizardResponse }
     * 
     */
    public TurnOffInstallWizardResponse createTurnOffInstallWizardResponse()
    {
        return new TurnOffInstallWizardResponse();
    }

    /**
     * Create an instance of {@link ClearAllLogsResponse }
     * 
     */
    public ClearAllLogsResponse createClearAllLogsResponse()
    {
        return new ClearAllLogsResponse();
    }

    /**
     * Create an instance of {@link SetPSMRequest }
     * 
     */
    public SetPSMRequest createSetPSMRequest()
    {
        return new SetPSMRequest();
    }

    /**
     * Create an instance of {@link GetWarrantyRenewResponse }
     * 
     */
    public GetWarrantyRenewResponse createGetWarrantyRenewResponse()
    {
        return new GetWarrantyRenewResponse();
    }

    /**
     * Create an instance of {@link GetProxyRequest }
     * 
     */
    public GetProxyRequest createGetProxyRequest()
    {
        return new GetProxyRequest();
    }

    /**
     * Create an instance of {@link ClearAllLogsRequest }
     * 
     */
    public ClearAllLogsRequest createClearAllLogsRequest()
    {
        return new ClearAllLogsRequest();
    }

    /**
     * Create an instance of {@link GetProxyResponse }
     * 
     */
    public GetProxyResponse createGetProxyResponse()
    {
        return new GetProxyResponse();
    }

    /**
     * Create an instance of {@link TurnOnWSManDetailLoggingResponse }
     * 
     */
    public TurnOnWSManDetailLoggingResponse createTurnOnWSManDetailLoggingResponse()
    {
        return new TurnOnWSManDetailLoggingResponse();
    }

    /**
     * Create an instance of {@link TestProxyRequest }
     * 
     */
    public TestProxyRequest createTestProxyRequest()
    {
        return new TestProxyRequest();
    }

    /**
     * Create an instance of {@link TurnOffWSManDetailLoggingResponse }
     * 
     */
    public TurnOffWSManDetailLoggingResponse createTurnOffWSManDetailLoggingResponse()
    {
        return new TurnOffWSManDetailLoggingResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestProxyRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "TestProxyRequest")
    public JAXBElement<TestProxyRequest> createTestProxyRequest(TestProxyRequest value)
    {
        // The scope argument is null, so the element is declared globally rather than inside
        // another type.
        return new JAXBElement<TestProxyRequest>(_TestProxyRequest_QNAME, TestProxyRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemCommandResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "ExecuteSystemCommandResponse")
    public JAXBElement<SystemCommandResponse> createExecuteSystemCommandResponse(SystemCommandResponse value)
    {
        // The response element name does not match the Java type name; this mapping is the only
        // place that connects the two.
        return new JAXBElement<SystemCommandResponse>(_ExecuteSystemCommandResponse_QNAME, SystemCommandResponse.class,
            null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearAllLogsRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "ClearAllLogs")
    public JAXBElement<ClearAllLogsRequest> createClearAllLogs(ClearAllLogsRequest value)
    {
        // Here the QName uses the short name ClearAllLogs while the value class is
        // ClearAllLogsRequest.
        return new JAXBElement<ClearAllLogsRequest>(_ClearAllLogs_QNAME, ClearAllLogsRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOffInstallWizardResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "TurnOffInstallWizardResponse")
    public JAXBElement<TurnOffInstallWizardResponse> createTurnOffInstallWizardResponse(
        TurnOffInstallWizardResponse value)
    {
        // Each wrapper is built fresh on every call; the value is held by reference, not copied.
        return new JAXBElement<TurnOffInstallWizardResponse>(_TurnOffInstallWizardResponse_QNAME,
            TurnOffInstallWizardResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOnWSManDetailLoggingRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "TurnOnWSManDetailLogging")
    public JAXBElement<TurnOnWSManDetailLoggingRequest> createTurnOnWSManDetailLogging(
        TurnOnWSManDetailLoggingRequest value)
    {
        // Pairs the short wire name TurnOnWSManDetailLogging with the Request class, as with
        // ClearAllLogs.
        return new JAXBElement<TurnOnWSManDetailLoggingRequest>(_TurnOnWSManDetailLogging_QNAME,
            TurnOnWSManDetailLoggingRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetWarrantyRenewResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "SetWarrantyRenewResponse")
    public JAXBElement<SetWarrantyRenewResponse> createSetWarrantyRenewResponse(SetWarrantyRenewResponse value)
    {
        return new JAXBElement<SetWarrantyRenewResponse>(_SetWarrantyRenewResponse_QNAME,
            SetWarrantyRenewResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPSMResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "GetPSMResponse")
    public JAXBElement<GetPSMResponse> createGetPSMResponse(GetPSMResponse value)
    {
        return new JAXBElement<GetPSMResponse>(_GetPSMResponse_QNAME, GetPSMResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOnWSManDetailLoggingResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "TurnOnWSManDetailLoggingResponse")
    public JAXBElement<TurnOnWSManDetailLoggingResponse> createTurnOnWSManDetailLoggingResponse(
        TurnOnWSManDetailLoggingResponse value)
    {
        return new JAXBElement<TurnOnWSManDetailLoggingResponse>(_TurnOnWSManDetailLoggingResponse_QNAME,
            TurnOnWSManDetailLoggingResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetWarrantyRenewRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "SetWarrantyRenew")
    public JAXBElement<SetWarrantyRenewRequest> createSetWarrantyRenew(SetWarrantyRenewRequest value)
    {
        // Wraps SetWarrantyRenewRequest under the shorter element name SetWarrantyRenew.
        return new JAXBElement<SetWarrantyRenewRequest>(_SetWarrantyRenew_QNAME, SetWarrantyRenewRequest.class, null,
            value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLicenseUsageRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "GetLicenseUsage")
    public JAXBElement<GetLicenseUsageRequest> createGetLicenseUsage(GetLicenseUsageRequest value)
    {
        // Wraps GetLicenseUsageRequest under the shorter element name GetLicenseUsage.
        return new JAXBElement<GetLicenseUsageRequest>(_GetLicenseUsage_QNAME, GetLicenseUsageRequest.class, null,
            value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestProxyResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "TestProxyResponse")
    public JAXBElement<TestProxyResponse> createTestProxyResponse(TestProxyResponse value)
    {
        return new JAXBElement<TestProxyResponse>(_TestProxyResponse_QNAME, TestProxyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetPSMRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "SetPSMRequest")
    public JAXBElement<SetPSMRequest> createSetPSMRequest(SetPSMRequest value)
    {
        // This element name keeps its Request suffix, so it matches the class name.
        return new JAXBElement<SetPSMRequest>(_SetPSMRequest_QNAME, SetPSMRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLicenseUsageResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "GetLicenseUsageResponse")
    public JAXBElement<GetLicenseUsageResponse> createGetLicenseUsageResponse(GetLicenseUsageResponse value)
    {
        return new JAXBElement<GetLicenseUsageResponse>(_GetLicenseUsageResponse_QNAME,
            GetLicenseUsageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPSMRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "GetPSMRequest")
    public JAXBElement<GetPSMRequest> createGetPSMRequest(GetPSMRequest value)
    {
        // The same holds here: the wire name and the class name match.
        return new JAXBElement<GetPSMRequest>(_GetPSMRequest_QNAME, GetPSMRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInstallWizardStatusResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "GetInstallWizardStatusResponse")
    public JAXBElement<GetInstallWizardStatusResponse> createGetInstallWizardStatusResponse(
        GetInstallWizardStatusResponse value)
    {
        return new JAXBElement<GetInstallWizardStatusResponse>(_GetInstallWizardStatusResponse_QNAME,
            GetInstallWizardStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearAllLogsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "ClearAllLogsResponse")
    public JAXBElement<ClearAllLogsResponse> createClearAllLogsResponse(ClearAllLogsResponse value)
    {
        return new JAXBElement<ClearAllLogsResponse>(_ClearAllLogsResponse_QNAME, ClearAllLogsResponse.class, null,
            value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWarrantyRenewResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "GetWarrantyRenewResponse")
    public JAXBElement<GetWarrantyRenewResponse> createGetWarrantyRenewResponse(GetWarrantyRenewResponse value)
    {
        return new JAXBElement<GetWarrantyRenewResponse>(_GetWarrantyRenewResponse_QNAME,
            GetWarrantyRenewResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetPSMResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "SetPSMResponse")
    public JAXBElement<SetPSMResponse> createSetPSMResponse(SetPSMResponse value)
    {
        return new JAXBElement<SetPSMResponse>(_SetPSMResponse_QNAME, SetPSMResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOffWSManDetailLoggingRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "TurnOffWSManDetailLogging")
    public JAXBElement<TurnOffWSManDetailLoggingRequest> createTurnOffWSManDetailLogging(
        TurnOffWSManDetailLoggingRequest value)
    {
        // Wraps TurnOffWSManDetailLoggingRequest under a wire name without the suffix.
        return new JAXBElement<TurnOffWSManDetailLoggingRequest>(_TurnOffWSManDetailLogging_QNAME,
            TurnOffWSManDetailLoggingRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOffWSManDetailLoggingResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "TurnOffWSManDetailLoggingResponse")
    public JAXBElement<TurnOffWSManDetailLoggingResponse> createTurnOffWSManDetailLoggingResponse(
        TurnOffWSManDetailLoggingResponse value)
    {
        return new JAXBElement<TurnOffWSManDetailLoggingResponse>(_TurnOffWSManDetailLoggingResponse_QNAME,
            TurnOffWSManDetailLoggingResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWarrantyRenewRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "GetWarrantyRenew")
    public JAXBElement<GetWarrantyRenewRequest> createGetWarrantyRenew(GetWarrantyRenewRequest value)
    {
        // Wraps GetWarrantyRenewRequest under the shorter element name GetWarrantyRenew.
        return new JAXBElement<GetWarrantyRenewRequest>(_GetWarrantyRenew_QNAME, GetWarrantyRenewRequest.class, null,
            value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInstallWizardStatusRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "GetInstallWizardStatus")
    public JAXBElement<GetInstallWizardStatusRequest> createGetInstallWizardStatus(
        GetInstallWizardStatusRequest value)
    {
        // Wraps GetInstallWizardStatusRequest under the shorter element name
        // GetInstallWizardStatus.
        return new JAXBElement<GetInstallWizardStatusRequest>(_GetInstallWizardStatus_QNAME,
            GetInstallWizardStatusRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOffInstallWizardRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "TurnOffInstallWizard")
    public JAXBElement<TurnOffInstallWizardRequest> createTurnOffInstallWizard(TurnOffInstallWizardRequest value)
    {
        // Wraps TurnOffInstallWizardRequest under the shorter element name TurnOffInstallWizard.
        return new JAXBElement<TurnOffInstallWizardRequest>(_TurnOffInstallWizard_QNAME,
            TurnOffInstallWizardRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemCommandStr }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/configurationservice/ws", name = "ExecuteSystemCommand")
    public JAXBElement<SystemCommandStr> createExecuteSystemCommand(SystemCommandStr value)
    {
        // A null value is passed straight into the JAXBElement; this factory does no check of its
        // own.
        return new JAXBElement<SystemCommandStr>(_ExecuteSystemCommand_QNAME, SystemCommandStr.class, null, value);
    }

}
