package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry to learn which classes and top-level elements belong to the namespace;
 * a type with no factory method here is not known to a context built from this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element name below must stay in step with the name in the matching XmlElementDecl
     * annotation, or marshalled output and the declared element would disagree.
     */
    private final static QName _TurnOnWSManDetailLogging_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOnWSManDetailLogging");
    private final static QName _TurnOffWSManDetailLogging_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffWSManDetailLogging");
    private final static QName _TurnOffInstallWizard_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffInstallWizard");
    private final static QName _GetWarrantyRenewResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetWarrantyRenewResponse");
    private final static QName _SetPSMResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetPSMResponse");
    private final static QName _ClearAllLogs_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ClearAllLogs");
    private final static QName _GetLicenseUsageResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetLicenseUsageResponse");
    private final static QName _GetInstallWizardStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetInstallWizardStatusResponse");
    /**
     * The response element for ExecuteSystemCommand wraps SystemCommandResponse, not a class named
     * after the element, so the element name and the Java type differ here.
     */
    private final static QName _ExecuteSystemCommandResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ExecuteSystemCommandResponse");
    private final static QName _GetLicenseUsage_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetLicenseUsage");
    private final static QName _SetWarrantyRenewResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetWarrantyRenewResponse");
    private final static QName _GetPSMRequest_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetPSMRequest");
    private final static QName _SetWarrantyRenew_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetWarrantyRenew");
    private final static QName _GetWarrantyRenew_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetWarrantyRenew");
    private final static QName _ClearAllLogsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ClearAllLogsResponse");
    private final static QName _SetPSMRequest_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetPSMRequest");
    private final static QName _TurnOffWSManDetailLoggingResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffWSManDetailLoggingResponse");
    private final static QName _GetInstallWizardStatus_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetInstallWizardStatus");
    private final static QName _TurnOnWSManDetailLoggingResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOnWSManDetailLoggingResponse");
    private final static QName _GetPSMResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetPSMResponse");
    private final static QName _TurnOffInstallWizardResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffInstallWizardResponse");
    /**
     * The ExecuteSystemCommand element carries a SystemCommandStr payload; renaming either side
     * breaks the mapping in createExecuteSystemCommand.
     */
    private final static QName _ExecuteSystemCommand_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ExecuteSystemCommand");

    /**
	 * Default constructor.
	 */
    public ObjectFactory() {
    }

    /**
	 * Create a new instance of the complex type SetPSMResponse.
     * 
	 * @return a new instance.
     */
    public SetPSMResponse createSetPSMResponse() {
        // Each no-argument factory returns a fresh empty object with every field at its Java
        // default, so callers must fill required fields before marshalling.
        return new SetPSMResponse();
    }

    /**
	 * Create a new instance of the complex type GetPSMResponse.
     * 
	 * @return a new instance.
     */
    public GetPSMResponse createGetPSMResponse() {
        return new GetPSMResponse();
    }

    /**
	 * Create a new instance of the complex type SetPSMRequest.
     * 
	 * @return a new instance.
     */
    public SetPSMRequest createSetPSMRequest() {
        return new SetPSMRequest();
    }

    /**
	 * Create a new instance of the complex type SetProxyRequest.
     * 
	 * @return a new instance.
     */
    public SetProxyRequest createSetProxyRequest() {
        // SetProxyRequest is a root element in its own right, so it has no QName or JAXBElement
        // factory here.
        return new SetProxyRequest();
    }

    /**
	 * Create a new instance of the complex type SetEncryptionpassword.
     * 
	 * @return a new instance.
     */
    public SetEncryptionpassword createSetEncryptionpassword() {
        // SetEncryptionpassword and its response have no QName here; their element names come from
        // their own classes.
        return new SetEncryptionpassword();
    }

    /**
	 * Create a new instance of the complex type GetLicenseUsageRequest.
     * 
	 * @return a new instance.
     */
    public GetLicenseUsageRequest createGetLicenseUsageRequest() {
        return new GetLicenseUsageRequest();
    }

    /**
	 * Create a new instance of the complex type GetPSMRequest.
     * 
	 * @return a new instance.
     */
    public GetPSMRequest createGetPSMRequest() {
        return new GetPSMRequest();
    }

    /**
	 * Create a new instance of the complex type KeyVals.
     * 
	 * @return a new instance.
     */
    public KeyVals createKeyVals() {
        // KeyVals, LicenseInfo, WarrantyRenewInfo, Config and ProxySettings are nested types used
        // inside messages rather than message elements themselves.
        return new KeyVals();
    }

    /**
	 * Create a new instance of the complex type GetInstallWizardStatusRequest.
     * 
	 * @return a new instance.
     */
    public GetInstallWizardStatusRequest createGetInstallWizardStatusRequest() {
        return new GetInstallWizardStatusRequest();
    }

    /**
	 * Create a new instance of the complex type GetWarrantyRenewRequest.
     * 
	 * @return a new instance.
     */
    public GetWarrantyRenewRequest createGetWarrantyRenewRequest() {
        return new GetWarrantyRenewRequest();
    }

    /**
	 * Create a new instance of the complex type TestProxyParametersRequest.
     * 
	 * @return a new instance.
     */
    public TestProxyParametersRequest createTestProxyParametersRequest() {
        return new TestProxyParametersRequest();
    }

    /**
	 * Create a new instance of the complex type GetProxyRequest.
     * 
	 * @return a new instance.
     */
    public GetProxyRequest createGetProxyRequest() {
        return new GetProxyRequest();
    }

    /**
	 * Create a new instance of the complex type GetInstallWizardStatusResponse.
     * 
	 * @return a new instance.
     */
    public GetInstallWizardStatusResponse createGetInstallWizardStatusResponse() {
        return new GetInstallWizardStatusResponse();
    }

    /**
	 * Create a new instance of the complex type GetLicenseConfigsResponse.
     * 
	 * @return a new instance.
     */
    public GetLicenseConfigsResponse createGetLicenseConfigsResponse() {
        return new GetLicenseConfigsResponse();
    }

    /**
	 * Create a new instance of the complex type TestProxyRequest.
     * 
	 * @return a new instance.
     */
    public TestProxyRequest createTestProxyRequest() {
        // TestProxyRequest has no fields, so this instance always marshals to an empty element.
        return new TestProxyRequest();
    }

    /**
	 * Create a new instance of the complex type GetLicenseUsageResponse.
     * 
	 * @return a new instance.
     */
    public GetLicenseUsageResponse createGetLicenseUsageResponse() {
        return new GetLicenseUsageResponse();
    }

    /**
	 * Create a new instance of the complex type SystemCommandStr.
     * 
	 * @return a new instance.
     */
    public SystemCommandStr createSystemCommandStr() {
        return new SystemCommandStr();
    }

    /**
	 * Create a new instance of the complex type SystemCommandResponse.
     * 
	 * @return a new instance.
     */
    public SystemCommandResponse createSystemCommandResponse() {
        return new SystemCommandResponse();
    }

    /**
	 * Create a new instance of the complex type SetWarrantyRenewResponse.
     * 
	 * @return a new instance.
     */
    public SetWarrantyRenewResponse createSetWarrantyRenewResponse() {
        return new SetWarrantyRenewResponse();
    }

    /**
	 * Create a new instance of the complex type TestProxyResponse.
     * 
	 * @return a new instance.
     */
    public TestProxyResponse createTestProxyResponse() {
        return new TestProxyResponse();
    }

    /**
	 * Create a new instance of the complex type ClearAllLogsRequest.
     * 
	 * @return a new instance.
     */
    public ClearAllLogsRequest createClearAllLogsRequest() {
        return new ClearAllLogsRequest();
    }

    /**
	 * Create a new instance of the complex type TurnOffInstallWizardResponse.
     * 
	 * @return a new instance.
     */
    public TurnOffInstallWizardResponse createTurnOffInstallWizardResponse() {
        return new TurnOffInstallWizardResponse();
    }

    /**
	 * Create a new instance of the complex type ClearAllLogsResponse.
     * 
	 * @return a new instance.
     */
    public ClearAllLogsResponse createClearAllLogsResponse() {
        return new ClearAllLogsResponse();
    }

    /**
	 * Create a new instance of the complex type GetLicenseConfigs.
     * 
	 * @return a new instance.
     */
    public GetLicenseConfigs createGetLicenseConfigs() {
        return new GetLicenseConfigs();
    }

    /**
	 * Create a new instance of the complex type LicenseInfo.
     * 
	 * @return a new instance.
     */
    public LicenseInfo createLicenseInfo() {
        return new LicenseInfo();
    }

    /**
	 * Create a new instance of the complex type SetWarrantyRenewRequest.
     * 
	 * @return a new instance.
     */
    public SetWarrantyRenewRequest createSetWarrantyRenewRequest() {
        return new SetWarrantyRenewRequest();
    }

    /**
	 * Create a new instance of the complex type WarrantyRenewInfo.
     * 
	 * @return a new instance.
     */
    public WarrantyRenewInfo createWarrantyRenewInfo() {
        return new WarrantyRenewInfo();
    }

    /**
	 * Create a new instance of the complex type GetWarrantyRenewResponse.
     * 
	 * @return a new instance.
     */
    public GetWarrantyRenewResponse createGetWarrantyRenewResponse() {
        return new GetWarrantyRenewResponse();
    }

    /**
	 * Create a new instance of the complex type SetEncryptionpasswordResponse.
     * 
	 * @return a new instance.
     */
    public SetEncryptionpasswordResponse createSetEncryptionpasswordResponse() {
        return new SetEncryptionpasswordResponse();
    }

    /**
	 * Create a new instance of the complex type TurnOnWSManDetailLoggingRequest.
     * 
	 * @return a new instance.
     */
    public TurnOnWSManDetailLoggingRequest createTurnOnWSManDetailLoggingRequest() {
        return new TurnOnWSManDetailLoggingRequest();
    }

    /**
	 * Create a new instance of the complex type TurnOffWSManDetailLoggingResponse.
     * 
	 * @return a new instance.
     */
    public TurnOffWSManDetailLoggingResponse createTurnOffWSManDetailLoggingResponse() {
        return new TurnOffWSManDetailLoggingResponse();
    }

    /**
	 * Create a new instance of the complex type TurnOffInstallWizardRequest.
     * 
	 * @return a new instance.
     */
    public TurnOffInstallWizardRequest createTurnOffInstallWizardRequest() {
        return new TurnOffInstallWizardRequest();
    }

    /**
	 * Create a new instance of the complex type ProxySettings.
     * 
	 * @return a new instance.
     */
    public ProxySettings createProxySettings() {
        return new ProxySettings();
    }

    /**
	 * Create a new instance of the complex type CommandResponse.
     * 
	 * @return a new instance.
     */
    public CommandResponse createCommandResponse() {
        return new CommandResponse();
    }

    /**
	 * Create a new instance of the complex type SetProxyResponse.
     * 
	 * @return a new instance.
     */
    public SetProxyResponse createSetProxyResponse() {
        return new SetProxyResponse();
    }

    /**
	 * Create a new instance of the complex type TurnOnWSManDetailLoggingResponse.
     * 
	 * @return a new instance.
     */
    public TurnOnWSManDetailLoggingResponse createTurnOnWSManDetailLoggingResponse() {
        return new TurnOnWSManDetailLoggingResponse();
    }

    /**
	 * Create a new instance of the complex type Config.
     * 
	 * @return a new instance.
     */
    public Config createConfig() {
        return new Config();
    }

    /**
	 * Create a new instance of the complex type GetProxyResponse.
     * 
	 * @return a new instance.
     */
    public GetProxyResponse createGetProxyResponse() {
        return new GetProxyResponse();
    }

    /**
	 * Create a new instance of the complex type TurnOffWSManDetailLoggingRequest.
     * 
	 * @return a new instance.
     */
    public TurnOffWSManDetailLoggingRequest createTurnOffWSManDetailLoggingRequest() {
        return new TurnOffWSManDetailLoggingRequest();
    }

    /**
	 * Create a new instance of the complex type TestProxyParametersResponse.
     * 
	 * @return a new instance.
     */
    public TestProxyParametersResponse createTestProxyParametersResponse() {
        return new TestProxyParametersResponse();
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link TurnOnWSManDetailLoggingRequest}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOnWSManDetailLogging")
    public JAXBElement<TurnOnWSManDetailLoggingRequest> createTurnOnWSManDetailLogging(TurnOnWSManDetailLoggingRequest value) {
        // The null scope marks this as a global element declaration, so it matches only at
        // document level and not inside another type. A null value is passed through, so the
        // element is written as empty or nil instead of failing here.
        return new JAXBElement<TurnOnWSManDetailLoggingRequest>(_TurnOnWSManDetailLogging_QNAME, TurnOnWSManDetailLoggingRequest.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link TurnOffWSManDetailLoggingRequest}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffWSManDetailLogging")
    public JAXBElement<TurnOffWSManDetailLoggingRequest> createTurnOffWSManDetailLogging(TurnOffWSManDetailLoggingRequest value) {
        return new JAXBElement<TurnOffWSManDetailLoggingRequest>(_TurnOffWSManDetailLogging_QNAME, TurnOffWSManDetailLoggingRequest.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link TurnOffInstallWizardRequest}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffInstallWizard")
    public JAXBElement<TurnOffInstallWizardRequest> createTurnOffInstallWizard(TurnOffInstallWizardRequest value) {
        return new JAXBElement<TurnOffInstallWizardRequest>(_TurnOffInstallWizard_QNAME, TurnOffInstallWizardRequest.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link GetWarrantyRenewResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetWarrantyRenewResponse")
    public JAXBElement<GetWarrantyRenewResponse> createGetWarrantyRenewResponse(GetWarrantyRenewResponse value) {
        return new JAXBElement<GetWarrantyRenewResponse>(_GetWarrantyRenewResponse_QNAME, GetWarrantyRenewResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link SetPSMResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetPSMResponse")
    public JAXBElement<SetPSMResponse> createSetPSMResponse(SetPSMResponse value) {
        return new JAXBElement<SetPSMResponse>(_SetPSMResponse_QNAME, SetPSMResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link ClearAllLogsRequest}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ClearAllLogs")
    public JAXBElement<ClearAllLogsRequest> createClearAllLogs(ClearAllLogsRequest value) {
        return new JAXBElement<ClearAllLogsRequest>(_ClearAllLogs_QNAME, ClearAllLogsRequest.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link GetLicenseUsageResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetLicenseUsageResponse")
    public JAXBElement<GetLicenseUsageResponse> createGetLicenseUsageResponse(GetLicenseUsageResponse value) {
        return new JAXBElement<GetLicenseUsageResponse>(_GetLicenseUsageResponse_QNAME, GetLicenseUsageResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link GetInstallWizardStatusResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetInstallWizardStatusResponse")
    public JAXBElement<GetInstallWizardStatusResponse> createGetInstallWizardStatusResponse(GetInstallWizardStatusResponse value) {
        return new JAXBElement<GetInstallWizardStatusResponse>(_GetInstallWizardStatusResponse_QNAME, GetInstallWizardStatusResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link SystemCommandResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ExecuteSystemCommandResponse")
    public JAXBElement<SystemCommandResponse> createExecuteSystemCommandResponse(SystemCommandResponse value) {
        // Wrapping SystemCommandResponse under the ExecuteSystemCommandResponse name is how the
        // element name and the Java type are kept apart; unmarshalling that element yields this
        // class.
        return new JAXBElement<SystemCommandResponse>(_ExecuteSystemCommandResponse_QNAME, SystemCommandResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link GetLicenseUsageRequest}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetLicenseUsage")
    public JAXBElement<GetLicenseUsageRequest> createGetLicenseUsage(GetLicenseUsageRequest value) {
        return new JAXBElement<GetLicenseUsageRequest>(_GetLicenseUsage_QNAME, GetLicenseUsageRequest.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link SetWarrantyRenewResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetWarrantyRenewResponse")
    public JAXBElement<SetWarrantyRenewResponse> createSetWarrantyRenewResponse(SetWarrantyRenewResponse value) {
        return new JAXBElement<SetWarrantyRenewResponse>(_SetWarrantyRenewResponse_QNAME, SetWarrantyRenewResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link GetPSMRequest}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetPSMRequest")
    public JAXBElement<GetPSMRequest> createGetPSMRequest(GetPSMRequest value) {
        // GetPSMRequest also has a plain factory above; this overload only adds the element name
        // around an existing instance.
        return new JAXBElement<GetPSMRequest>(_GetPSMRequest_QNAME, GetPSMRequest.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link SetWarrantyRenewRequest}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetWarrantyRenew")
    public JAXBElement<SetWarrantyRenewRequest> createSetWarrantyRenew(SetWarrantyRenewRequest value) {
        return new JAXBElement<SetWarrantyRenewRequest>(_SetWarrantyRenew_QNAME, SetWarrantyRenewRequest.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link GetWarrantyRenewRequest}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetWarrantyRenew")
    public JAXBElement<GetWarrantyRenewRequest> createGetWarrantyRenew(GetWarrantyRenewRequest value) {
        return new JAXBElement<GetWarrantyRenewRequest>(_GetWarrantyRenew_QNAME, GetWarrantyRenewRequest.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link ClearAllLogsResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ClearAllLogsResponse")
    public JAXBElement<ClearAllLogsResponse> createClearAllLogsResponse(ClearAllLogsResponse value) {
        return new JAXBElement<ClearAllLogsResponse>(_ClearAllLogsResponse_QNAME, ClearAllLogsResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link SetPSMRequest}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetPSMRequest")
    public JAXBElement<SetPSMRequest> createSetPSMRequest(SetPSMRequest value) {
        return new JAXBElement<SetPSMRequest>(_SetPSMRequest_QNAME, SetPSMRequest.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link TurnOffWSManDetailLoggingResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffWSManDetailLoggingResponse")
    public JAXBElement<TurnOffWSManDetailLoggingResponse> createTurnOffWSManDetailLoggingResponse(TurnOffWSManDetailLoggingResponse value) {
        return new JAXBElement<TurnOffWSManDetailLoggingResponse>(_TurnOffWSManDetailLoggingResponse_QNAME, TurnOffWSManDetailLoggingResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link GetInstallWizardStatusRequest}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetInstallWizardStatus")
    public JAXBElement<GetInstallWizardStatusRequest> createGetInstallWizardStatus(GetInstallWizardStatusRequest value) {
        return new JAXBElement<GetInstallWizardStatusRequest>(_GetInstallWizardStatus_QNAME, GetInstallWizardStatusRequest.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link TurnOnWSManDetailLoggingResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOnWSManDetailLoggingResponse")
    public JAXBElement<TurnOnWSManDetailLoggingResponse> createTurnOnWSManDetailLoggingResponse(TurnOnWSManDetailLoggingResponse value) {
        return new JAXBElement<TurnOnWSManDetailLoggingResponse>(_TurnOnWSManDetailLoggingResponse_QNAME, TurnOnWSManDetailLoggingResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link GetPSMResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetPSMResponse")
    public JAXBElement<GetPSMResponse> createGetPSMResponse(GetPSMResponse value) {
        return new JAXBElement<GetPSMResponse>(_GetPSMResponse_QNAME, GetPSMResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link TurnOffInstallWizardResponse}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffInstallWizardResponse")
    public JAXBElement<TurnOffInstallWizardResponse> createTurnOffInstallWizardResponse(TurnOffInstallWizardResponse value) {
        return new JAXBElement<TurnOffInstallWizardResponse>(_TurnOffInstallWizardResponse_QNAME, TurnOffInstallWizardResponse.class, null, value);
    }

    /**
	 * Create a new instance of {@link JAXBElement <}{@link SystemCommandStr}{@link >}.
     * 
	 * @return a new instance.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ExecuteSystemCommand")
    public JAXBElement<SystemCommandStr> createExecuteSystemCommand(SystemCommandStr value) {
        // The payload type is SystemCommandStr while the element is ExecuteSystemCommand; the
        // class literal must match the generic type or unmarshalled values are cast to the wrong
        // class.
        return new JAXBElement<SystemCommandStr>(_ExecuteSystemCommand_QNAME, SystemCommandStr.class, null, value);
    }

}
