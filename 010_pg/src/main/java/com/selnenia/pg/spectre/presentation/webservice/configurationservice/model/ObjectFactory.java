/*
 * Tells JAXB how to build each message class of the configuration web service and which XML
 * element in the service namespace each message maps to. The no-argument create methods return a
 * fresh, empty instance of one model class for the runtime or a caller to fill in. The
 * one-argument methods marked with @XmlElementDecl wrap an existing object in a JAXBElement,
 * pairing it with one of the static QName constants. This lets the object be written or read as a
 * top-level element under that name even when its class has no root-element annotation. The QName
 * constants are the only state, and they are immutable.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _TestProxyRequest_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TestProxyRequest");
    /**
     * The local name here is ExecuteSystemCommandResponse, but the type it wraps is
     * SystemCommandResponse, so the element name does not follow from the class name.
     */
    private final static QName _ExecuteSystemCommandResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ExecuteSystemCommandResponse");
    /**
     * The element is ClearAllLogs, without a Request suffix, although the wrapped class is
     * ClearAllLogsRequest; other request elements below are named the same way.
     */
    private final static QName _ClearAllLogs_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ClearAllLogs");
    private final static QName _TurnOffInstallWizardResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffInstallWizardResponse");
    private final static QName _TurnOnWSManDetailLogging_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOnWSManDetailLogging");
    private final static QName _SetWarrantyRenewResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetWarrantyRenewResponse");
    private final static QName _GetPSMResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetPSMResponse");
    private final static QName _TurnOnWSManDetailLoggingResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOnWSManDetailLoggingResponse");
    private final static QName _SetWarrantyRenew_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetWarrantyRenew");
    private final static QName _GetLicenseUsage_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetLicenseUsage");
    private final static QName _TestProxyResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TestProxyResponse");
    private final static QName _SetPSMRequest_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetPSMRequest");
    private final static QName _GetLicenseUsageResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetLicenseUsageResponse");
    private final static QName _GetPSMRequest_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetPSMRequest");
    private final static QName _GetInstallWizardStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetInstallWizardStatusResponse");
    private final static QName _ClearAllLogsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ClearAllLogsResponse");
    private final static QName _GetWarrantyRenewResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetWarrantyRenewResponse");
    private final static QName _SetPSMResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetPSMResponse");
    private final static QName _TurnOffWSManDetailLogging_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffWSManDetailLogging");
    private final static QName _TurnOffWSManDetailLoggingResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffWSManDetailLoggingResponse");
    private final static QName _GetWarrantyRenew_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetWarrantyRenew");
    private final static QName _GetInstallWizardStatus_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetInstallWizardStatus");
    private final static QName _TurnOffInstallWizard_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffInstallWizard");
    /**
     * ExecuteSystemCommand names the element whose content type is SystemCommandStr, so the
     * element and the class share no common name.
     */
    private final static QName _ExecuteSystemCommand_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "ExecuteSystemCommand");


    /**
     * JAXB creates the registry through a public no-argument constructor before calling its
     * factory methods.
     */
    public ObjectFactory() {
    }

    public SetEncryptionpassword createSetEncryptionpassword() {
        return new SetEncryptionpassword();
    }


    public GetWarrantyRenewResponse createGetWarrantyRenewResponse() {
        return new GetWarrantyRenewResponse();
    }


    public GetInstallWizardStatusResponse createGetInstallWizardStatusResponse() {
        return new GetInstallWizardStatusResponse();
    }


    public GetLicenseConfigsResponse createGetLicenseConfigsResponse() {
        return new GetLicenseConfigsResponse();
    }


    /**
     * No-argument factories build an empty object; the TurnOffInstallWizard element declaration
     * further down wraps one of these for use as a root element.
     */
    public TurnOffInstallWizardRequest createTurnOffInstallWizardRequest() {
        return new TurnOffInstallWizardRequest();
    }


    public TurnOnWSManDetailLoggingResponse createTurnOnWSManDetailLoggingResponse() {
        return new TurnOnWSManDetailLoggingResponse();
    }




    public ClearAllLogsRequest createClearAllLogsRequest() {
        return new ClearAllLogsRequest();
    }


    public CommandResponse createCommandResponse() {
        return new CommandResponse();
    }


    public TestProxyRequest createTestProxyRequest() {
        return new TestProxyRequest();
    }


    /**
     * SetProxyResponse is bound as a root element by its own annotation, so only this plain
     * factory exists for it and no JAXBElement wrapper.
     */
    public SetProxyResponse createSetProxyResponse() {
        return new SetProxyResponse();
    }


    /**
     * Config, WarrantyRenewInfo, KeyVals and LicenseInfo get only a plain factory here, with no
     * element declaration. They can only be marshalled as a root if their own class declares one,
     * or as part of an enclosing bound type.
     */
    public Config createConfig() {
        return new Config();
    }


    public WarrantyRenewInfo createWarrantyRenewInfo() {
        return new WarrantyRenewInfo();
    }


    public GetInstallWizardStatusRequest createGetInstallWizardStatusRequest() {
        return new GetInstallWizardStatusRequest();
    }


    public TurnOffInstallWizardResponse createTurnOffInstallWizardResponse() {
        return new TurnOffInstallWizardResponse();
    }

    public SetEncryptionpasswordResponse createSetEncryptionpasswordResponse() {
        return new SetEncryptionpasswordResponse();
    }

    public GetPSMResponse createGetPSMResponse() {
        return new GetPSMResponse();
    }



    public LicenseInfo createLicenseInfo() {
        return new LicenseInfo();
    }



    public ClearAllLogsResponse createClearAllLogsResponse() {
        return new ClearAllLogsResponse();
    }



    public GetWarrantyRenewRequest createGetWarrantyRenewRequest() {
        return new GetWarrantyRenewRequest();
    }



    public GetPSMRequest createGetPSMRequest() {
        return new GetPSMRequest();
    }



    public GetLicenseUsageResponse createGetLicenseUsageResponse() {
        return new GetLicenseUsageResponse();
    }



    /**
     * SystemCommandStr is the content of the ExecuteSystemCommand element, built empty here and
     * wrapped by createExecuteSystemCommand.
     */
    public SystemCommandStr createSystemCommandStr() {
        return new SystemCommandStr();
    }


    public TestProxyResponse createTestProxyResponse() {
        return new TestProxyResponse();
    }



    public SystemCommandResponse createSystemCommandResponse() {
        return new SystemCommandResponse();
    }



    public SetPSMResponse createSetPSMResponse() {
        return new SetPSMResponse();
    }


    public SetPSMRequest createSetPSMRequest() {
        return new SetPSMRequest();
    }


    /**
     * SetWarrantyRenewRequest also lacks a root element annotation; its element name
     * SetWarrantyRenew comes from createSetWarrantyRenew.
     */
    public SetWarrantyRenewRequest createSetWarrantyRenewRequest() {
        return new SetWarrantyRenewRequest();
    }



    public GetProxyResponse createGetProxyResponse() {
        return new GetProxyResponse();
    }



    public KeyVals createKeyVals() {
        return new KeyVals();
    }


    public TurnOnWSManDetailLoggingRequest createTurnOnWSManDetailLoggingRequest() {
        return new TurnOnWSManDetailLoggingRequest();
    }


    public SetWarrantyRenewResponse createSetWarrantyRenewResponse() {
        return new SetWarrantyRenewResponse();
    }


    /**
     * GetLicenseConfigs and GetLicenseConfigsResponse have factories but no element declaration or
     * QName constant in this registry.
     */
    public GetLicenseConfigs createGetLicenseConfigs() {
        return new GetLicenseConfigs();
    }

    public TurnOffWSManDetailLoggingRequest createTurnOffWSManDetailLoggingRequest() {
        return new TurnOffWSManDetailLoggingRequest();
    }



    public GetLicenseUsageRequest createGetLicenseUsageRequest() {
        return new GetLicenseUsageRequest();
    }



    public GetProxyRequest createGetProxyRequest() {
        return new GetProxyRequest();
    }


    public TurnOffWSManDetailLoggingResponse createTurnOffWSManDetailLoggingResponse() {
        return new TurnOffWSManDetailLoggingResponse();
    }


    public SetProxyRequest createSetProxyRequest() {
        return new SetProxyRequest();
    }


    /**
     * Each wrapper overloads the no-argument factory of the same name. It pairs the value with the
     * matching QName constant, the declared class, and a null scope, which makes the element
     * global rather than local to an enclosing type. For example, wrapping a TestProxyRequest
     * gives an element named TestProxyRequest in the service namespace. A null value gives a
     * JAXBElement whose isNil() is true.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TestProxyRequest")
    public JAXBElement<TestProxyRequest> createTestProxyRequest(TestProxyRequest value) {
        return new JAXBElement<TestProxyRequest>(_TestProxyRequest_QNAME, TestProxyRequest.class, null, value);
    }

    /**
     * The ExecuteSystemCommandResponse element carries a SystemCommandResponse, so reading this
     * element yields a JAXBElement of that class.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ExecuteSystemCommandResponse")
    public JAXBElement<SystemCommandResponse> createExecuteSystemCommandResponse(SystemCommandResponse value) {
        return new JAXBElement<SystemCommandResponse>(_ExecuteSystemCommandResponse_QNAME, SystemCommandResponse.class, null, value);
    }

    /**
     * Requests of type ClearAllLogsRequest travel under the ClearAllLogs element name.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ClearAllLogs")
    public JAXBElement<ClearAllLogsRequest> createClearAllLogs(ClearAllLogsRequest value) {
        return new JAXBElement<ClearAllLogsRequest>(_ClearAllLogs_QNAME, ClearAllLogsRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffInstallWizardResponse")
    public JAXBElement<TurnOffInstallWizardResponse> createTurnOffInstallWizardResponse(TurnOffInstallWizardResponse value) {
        return new JAXBElement<TurnOffInstallWizardResponse>(_TurnOffInstallWizardResponse_QNAME, TurnOffInstallWizardResponse.class, null, value);
    }

    /**
     * TurnOnWSManDetailLoggingRequest is bound to the element TurnOnWSManDetailLogging; the
     * matching response keeps its class name as the element name.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOnWSManDetailLogging")
    public JAXBElement<TurnOnWSManDetailLoggingRequest> createTurnOnWSManDetailLogging(TurnOnWSManDetailLoggingRequest value) {
        return new JAXBElement<TurnOnWSManDetailLoggingRequest>(_TurnOnWSManDetailLogging_QNAME, TurnOnWSManDetailLoggingRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetWarrantyRenewResponse")
    public JAXBElement<SetWarrantyRenewResponse> createSetWarrantyRenewResponse(SetWarrantyRenewResponse value) {
        return new JAXBElement<SetWarrantyRenewResponse>(_SetWarrantyRenewResponse_QNAME, SetWarrantyRenewResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetPSMResponse")
    public JAXBElement<GetPSMResponse> createGetPSMResponse(GetPSMResponse value) {
        return new JAXBElement<GetPSMResponse>(_GetPSMResponse_QNAME, GetPSMResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOnWSManDetailLoggingResponse")
    public JAXBElement<TurnOnWSManDetailLoggingResponse> createTurnOnWSManDetailLoggingResponse(TurnOnWSManDetailLoggingResponse value) {
        return new JAXBElement<TurnOnWSManDetailLoggingResponse>(_TurnOnWSManDetailLoggingResponse_QNAME, TurnOnWSManDetailLoggingResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetWarrantyRenew")
    public JAXBElement<SetWarrantyRenewRequest> createSetWarrantyRenew(SetWarrantyRenewRequest value) {
        return new JAXBElement<SetWarrantyRenewRequest>(_SetWarrantyRenew_QNAME, SetWarrantyRenewRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetLicenseUsage")
    public JAXBElement<GetLicenseUsageRequest> createGetLicenseUsage(GetLicenseUsageRequest value) {
        return new JAXBElement<GetLicenseUsageRequest>(_GetLicenseUsage_QNAME, GetLicenseUsageRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TestProxyResponse")
    public JAXBElement<TestProxyResponse> createTestProxyResponse(TestProxyResponse value) {
        return new JAXBElement<TestProxyResponse>(_TestProxyResponse_QNAME, TestProxyResponse.class, null, value);
    }

    /**
     * Here the element name equals the class name, SetPSMRequest, unlike the Get and Set warranty
     * requests.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetPSMRequest")
    public JAXBElement<SetPSMRequest> createSetPSMRequest(SetPSMRequest value) {
        return new JAXBElement<SetPSMRequest>(_SetPSMRequest_QNAME, SetPSMRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetLicenseUsageResponse")
    public JAXBElement<GetLicenseUsageResponse> createGetLicenseUsageResponse(GetLicenseUsageResponse value) {
        return new JAXBElement<GetLicenseUsageResponse>(_GetLicenseUsageResponse_QNAME, GetLicenseUsageResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetPSMRequest")
    public JAXBElement<GetPSMRequest> createGetPSMRequest(GetPSMRequest value) {
        return new JAXBElement<GetPSMRequest>(_GetPSMRequest_QNAME, GetPSMRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetInstallWizardStatusResponse")
    public JAXBElement<GetInstallWizardStatusResponse> createGetInstallWizardStatusResponse(GetInstallWizardStatusResponse value) {
        return new JAXBElement<GetInstallWizardStatusResponse>(_GetInstallWizardStatusResponse_QNAME, GetInstallWizardStatusResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ClearAllLogsResponse")
    public JAXBElement<ClearAllLogsResponse> createClearAllLogsResponse(ClearAllLogsResponse value) {
        return new JAXBElement<ClearAllLogsResponse>(_ClearAllLogsResponse_QNAME, ClearAllLogsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetWarrantyRenewResponse")
    public JAXBElement<GetWarrantyRenewResponse> createGetWarrantyRenewResponse(GetWarrantyRenewResponse value) {
        return new JAXBElement<GetWarrantyRenewResponse>(_GetWarrantyRenewResponse_QNAME, GetWarrantyRenewResponse.class, null, value);
    }

    /**
     * SetPSMResponse is an empty type without a root annotation, so this wrapper is what gives it
     * an element name on the wire.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetPSMResponse")
    public JAXBElement<SetPSMResponse> createSetPSMResponse(SetPSMResponse value) {
        return new JAXBElement<SetPSMResponse>(_SetPSMResponse_QNAME, SetPSMResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffWSManDetailLogging")
    public JAXBElement<TurnOffWSManDetailLoggingRequest> createTurnOffWSManDetailLogging(TurnOffWSManDetailLoggingRequest value) {
        return new JAXBElement<TurnOffWSManDetailLoggingRequest>(_TurnOffWSManDetailLogging_QNAME, TurnOffWSManDetailLoggingRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffWSManDetailLoggingResponse")
    public JAXBElement<TurnOffWSManDetailLoggingResponse> createTurnOffWSManDetailLoggingResponse(TurnOffWSManDetailLoggingResponse value) {
        return new JAXBElement<TurnOffWSManDetailLoggingResponse>(_TurnOffWSManDetailLoggingResponse_QNAME, TurnOffWSManDetailLoggingResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetWarrantyRenew")
    public JAXBElement<GetWarrantyRenewRequest> createGetWarrantyRenew(GetWarrantyRenewRequest value) {
        return new JAXBElement<GetWarrantyRenewRequest>(_GetWarrantyRenew_QNAME, GetWarrantyRenewRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetInstallWizardStatus")
    public JAXBElement<GetInstallWizardStatusRequest> createGetInstallWizardStatus(GetInstallWizardStatusRequest value) {
        return new JAXBElement<GetInstallWizardStatusRequest>(_GetInstallWizardStatus_QNAME, GetInstallWizardStatusRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffInstallWizard")
    public JAXBElement<TurnOffInstallWizardRequest> createTurnOffInstallWizard(TurnOffInstallWizardRequest value) {
        return new JAXBElement<TurnOffInstallWizardRequest>(_TurnOffInstallWizard_QNAME, TurnOffInstallWizardRequest.class, null, value);
    }

    /**
     * The annotation's name and the constant's local name must both stay ExecuteSystemCommand; the
     * wrapped value is the SystemCommandStr content.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ExecuteSystemCommand")
    public JAXBElement<SystemCommandStr> createExecuteSystemCommand(SystemCommandStr value) {
        return new JAXBElement<SystemCommandStr>(_ExecuteSystemCommand_QNAME, SystemCommandStr.class, null, value);
    }

}
