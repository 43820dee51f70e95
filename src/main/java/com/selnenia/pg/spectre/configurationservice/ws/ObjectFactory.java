/*
 * Serves as the JAXB registry for this package. The binding runtime calls its no-argument create
 * methods to instantiate message classes, and reads its @XmlElementDecl methods to learn which
 * global XML element name maps to which class. Ten element declarations each pair a cached QName
 * constant with one class. Classes that carry their own @XmlRootElement, such as
 * SetEncryptionpassword, SetEncryptionpasswordResponse and GetLicenseConfigs, get only a plain
 * create method here and no declaration.
 */
package com.selnenia.pg.spectre.configurationservice.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _TurnOffInstallWizard_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffInstallWizard");
    private final static QName _GetProxyResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetProxyResponse");
    private final static QName _TestProxyRequest_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TestProxyRequest");
    /**
     * GetInstallWizardStatus, without a Request suffix, is the wrapper element name that
     * ConfigurationServicePort gives in its RequestWrapper. The TurnOffInstallWizard name works
     * the same way.
     */
    private final static QName _GetInstallWizardStatus_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetInstallWizardStatus");
    private final static QName _SetProxyResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetProxyResponse");
    private final static QName _TestProxyResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TestProxyResponse");
    private final static QName _GetProxyRequest_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetProxyRequest");
    private final static QName _SetProxyRequest_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "SetProxyRequest");
    private final static QName _GetInstallWizardStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "GetInstallWizardStatusResponse");
    private final static QName _TurnOffInstallWizardResponse_QNAME = new QName("http://pg.selnenia.com/spectre/configurationservice/ws", "TurnOffInstallWizardResponse");

    /**
     * JAXB needs a public no-argument constructor to instantiate the registry itself.
     */
    public ObjectFactory() {
    }

    /**
     * This method and the create methods after it each return a new empty object whose object
     * fields start null and boolean fields start false. Required elements such as ProxyHost must
     * therefore be set by the caller before sending.
     */
    public SetProxyResponse createSetProxyResponse() {
        return new SetProxyResponse();
    }

    public GetInstallWizardStatusRequest createGetInstallWizardStatusRequest() {
        return new GetInstallWizardStatusRequest();
    }

    /**
     * GetLicenseConfigs declares its own root element, so this factory is all it needs and it has
     * no entry among the element declarations.
     */
    public GetLicenseConfigs createGetLicenseConfigs() {
        return new GetLicenseConfigs();
    }

    public TurnOffInstallWizardRequest createTurnOffInstallWizardRequest() {
        return new TurnOffInstallWizardRequest();
    }

    public GetProxyRequest createGetProxyRequest() {
        return new GetProxyRequest();
    }

    /**
     * SetEncryptionpassword and its response are their own root elements, which is why neither one
     * appears among the element declarations.
     */
    public SetEncryptionpassword createSetEncryptionpassword() {
        return new SetEncryptionpassword();
    }

    public SetEncryptionpasswordResponse createSetEncryptionpasswordResponse() {
        return new SetEncryptionpasswordResponse();
    }

    public SetProxyRequest createSetProxyRequest() {
        return new SetProxyRequest();
    }

    public GetLicenseConfigsResponse createGetLicenseConfigsResponse() {
        return new GetLicenseConfigsResponse();
    }

    public TestProxyResponse createTestProxyResponse() {
        return new TestProxyResponse();
    }

    public TestProxyRequest createTestProxyRequest() {
        return new TestProxyRequest();
    }

    public GetProxyResponse createGetProxyResponse() {
        return new GetProxyResponse();
    }

    public TurnOffInstallWizardResponse createTurnOffInstallWizardResponse() {
        return new TurnOffInstallWizardResponse();
    }

    public Config createConfig() {
        return new Config();
    }

    public GetInstallWizardStatusResponse createGetInstallWizardStatusResponse() {
        return new GetInstallWizardStatusResponse();
    }

    /**
     * Binds the element TurnOffInstallWizard to the class TurnOffInstallWizardRequest. When
     * reading, JAXB uses this to choose the class for that element. When writing, wrapping a value
     * here supplies the element name.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffInstallWizard")
    public JAXBElement<TurnOffInstallWizardRequest> createTurnOffInstallWizard(TurnOffInstallWizardRequest value) {
        // The null scope argument makes this a global element declaration rather than one local to
        // an enclosing class.
        return new JAXBElement<TurnOffInstallWizardRequest>(_TurnOffInstallWizard_QNAME, TurnOffInstallWizardRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetProxyResponse")
    public JAXBElement<GetProxyResponse> createGetProxyResponse(GetProxyResponse value) {
        return new JAXBElement<GetProxyResponse>(_GetProxyResponse_QNAME, GetProxyResponse.class, null, value);
    }

    /**
     * TestProxyRequest has no fields, so the element wrapped here is always written empty.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TestProxyRequest")
    public JAXBElement<TestProxyRequest> createTestProxyRequest(TestProxyRequest value) {
        return new JAXBElement<TestProxyRequest>(_TestProxyRequest_QNAME, TestProxyRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetInstallWizardStatus")
    public JAXBElement<GetInstallWizardStatusRequest> createGetInstallWizardStatus(GetInstallWizardStatusRequest value) {
        return new JAXBElement<GetInstallWizardStatusRequest>(_GetInstallWizardStatus_QNAME, GetInstallWizardStatusRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetProxyResponse")
    public JAXBElement<SetProxyResponse> createSetProxyResponse(SetProxyResponse value) {
        return new JAXBElement<SetProxyResponse>(_SetProxyResponse_QNAME, SetProxyResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TestProxyResponse")
    public JAXBElement<TestProxyResponse> createTestProxyResponse(TestProxyResponse value) {
        return new JAXBElement<TestProxyResponse>(_TestProxyResponse_QNAME, TestProxyResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetProxyRequest")
    public JAXBElement<GetProxyRequest> createGetProxyRequest(GetProxyRequest value) {
        return new JAXBElement<GetProxyRequest>(_GetProxyRequest_QNAME, GetProxyRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "SetProxyRequest")
    public JAXBElement<SetProxyRequest> createSetProxyRequest(SetProxyRequest value) {
        return new JAXBElement<SetProxyRequest>(_SetProxyRequest_QNAME, SetProxyRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "GetInstallWizardStatusResponse")
    public JAXBElement<GetInstallWizardStatusResponse> createGetInstallWizardStatusResponse(GetInstallWizardStatusResponse value) {
        return new JAXBElement<GetInstallWizardStatusResponse>(_GetInstallWizardStatusResponse_QNAME, GetInstallWizardStatusResponse.class, null, value);
    }

    /**
     * This is the response wrapper element that ConfigurationServicePort names for
     * TurnOffInstallWizard. It maps to TurnOffInstallWizardResponse.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "TurnOffInstallWizardResponse")
    public JAXBElement<TurnOffInstallWizardResponse> createTurnOffInstallWizardResponse(TurnOffInstallWizardResponse value) {
        return new JAXBElement<TurnOffInstallWizardResponse>(_TurnOffInstallWizardResponse_QNAME, TurnOffInstallWizardResponse.class, null, value);
    }

}
