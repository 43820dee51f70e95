package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.configuration.model package. 
 * An ObjectFactory allows you to programatically 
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

    private final static QName _EnrollConsoleResponse_QNAME = new QName("http://pg.selnenia.com/spectre/spectreconfiguration/ws", "EnrollConsoleResponse");
    private final static QName _RegisterServerResponse_QNAME = new QName("http://pg.selnenia.com/spectre/spectreconfiguration/ws", "RegisterServerResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.configuration.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ScomEnrollmentStatus }
     * 
     */
    public ScomEnrollmentStatus createScomEnrollmentStatus() {
        // Each no-argument factory method returns a fresh, unshared instance with every field at
        // its Java default. JAXB can call these while unmarshalling, so they must stay side-effect
        // free.
        return new ScomEnrollmentStatus();
    }

    /**
     * Create an instance of {@link EnrolledConsoles }
     * 
     */
    public EnrolledConsoles createEnrolledConsoles() {
        return new EnrolledConsoles();
    }

    /**
     * Create an instance of {@link LicenseDetails }
     * 
     */
    public LicenseDetails createLicenseDetails() {
        return new LicenseDetails();
    }

    /**
     * Create an instance of {@link ConfigurationJobStatusResponse }
     * 
     */
    public ConfigurationJobStatusResponse createConfigurationJobStatusResponse() {
        return new ConfigurationJobStatusResponse();
    }

    /**
     * Create an instance of {@link LicenseServerDetail }
     * 
     */
    public LicenseServerDetail createLicenseServerDetail() {
        return new LicenseServerDetail();
    }

    /**
     * Create an instance of {@link EditEnrolledConsoleRequest }
     * 
     */
    public EditEnrolledConsoleRequest createEditEnrolledConsoleRequest() {
        return new EditEnrolledConsoleRequest();
    }

    /**
     * Create an instance of {@link ServerDetails }
     * 
     */
    public ServerDetails createServerDetails() {
        return new ServerDetails();
    }

    /**
     * Create an instance of {@link PollSCOMEnrollmentResponse }
     * 
     */
    public PollSCOMEnrollmentResponse createPollSCOMEnrollmentResponse() {
        return new PollSCOMEnrollmentResponse();
    }

    /**
     * Create an instance of {@link TestConsoleConnectivityRequest }
     * 
     */
    public TestConsoleConnectivityRequest createTestConsoleConnectivityRequest() {
        return new TestConsoleConnectivityRequest();
    }

    /**
     * Create an instance of {@link ScomEnrolledConsoles }
     * 
     */
    public ScomEnrolledConsoles createScomEnrolledConsoles() {
        return new ScomEnrolledConsoles();
    }

    /**
     * Create an instance of {@link ForceDeEnrollSCOMConsoleRequest }
     * 
     */
    public ForceDeEnrollSCOMConsoleRequest createForceDeEnrollSCOMConsoleRequest() {
        return new ForceDeEnrollSCOMConsoleRequest();
    }

    /**
     * Create an instance of {@link RegisterServerResponse }
     * 
     */
    public RegisterServerResponse createRegisterServerResponse() {
        // This overload returns the plain bean. Use the one-argument overload when the object must
        // be marshalled as its own top-level RegisterServerResponse element.
        return new RegisterServerResponse();
    }

    /**
     * Create an instance of {@link TestConsoleConnectivityResponse }
     * 
     */
    public TestConsoleConnectivityResponse createTestConsoleConnectivityResponse() {
        return new TestConsoleConnectivityResponse();
    }

    /**
     * Create an instance of {@link DeEnrollSCOMConsoleResponse }
     * 
     */
    public DeEnrollSCOMConsoleResponse createDeEnrollSCOMConsoleResponse() {
        return new DeEnrollSCOMConsoleResponse();
    }

    /**
     * Create an instance of {@link SaveEnrollSCOMConsoleResponse }
     * 
     */
    public SaveEnrollSCOMConsoleResponse createSaveEnrollSCOMConsoleResponse() {
        return new SaveEnrollSCOMConsoleResponse();
    }

    /**
     * Create an instance of {@link SetAdminPassword }
     * 
     */
    public SetAdminPassword createSetAdminPassword() {
        return new SetAdminPassword();
    }

    /**
     * Create an instance of {@link AddLicenseResponse }
     * 
     */
    public AddLicenseResponse createAddLicenseResponse() {
        return new AddLicenseResponse();
    }

    /**
     * Create an instance of {@link UpdateServerCredential }
     * 
     */
    public UpdateServerCredential createUpdateServerCredential() {
        return new UpdateServerCredential();
    }

    /**
     * Create an instance of {@link GetMonitoringStatusRequest }
     * 
     */
    public GetMonitoringStatusRequest createGetMonitoringStatusRequest() {
        return new GetMonitoringStatusRequest();
    }

    /**
     * Create an instance of {@link ServerCredential }
     * 
     */
    public ServerCredential createServerCredential() {
        return new ServerCredential();
    }

    /**
     * Create an instance of {@link ImportDellMPsResponse }
     * 
     */
    public ImportDellMPsResponse createImportDellMPsResponse() {
        return new ImportDellMPsResponse();
    }

    /**
     * Create an instance of {@link ImportLicenseRequest }
     * 
     */
    public ImportLicenseRequest createImportLicenseRequest() {
        return new ImportLicenseRequest();
    }

    /**
     * Create an instance of {@link GetServerMPImportStatusRequest }
     * 
     */
    public GetServerMPImportStatusRequest createGetServerMPImportStatusRequest() {
        return new GetServerMPImportStatusRequest();
    }

    /**
     * Create an instance of {@link EnrollSCOMConsoleResponse }
     * 
     */
    public EnrollSCOMConsoleResponse createEnrollSCOMConsoleResponse() {
        return new EnrollSCOMConsoleResponse();
    }

    /**
     * Create an instance of {@link GetEnrolledConsoleResponse }
     * 
     */
    public GetEnrolledConsoleResponse createGetEnrolledConsoleResponse() {
        return new GetEnrolledConsoleResponse();
    }

    /**
     * Create an instance of {@link ConsoleEditNameResponse }
     * 
     */
    public ConsoleEditNameResponse createConsoleEditNameResponse() {
        return new ConsoleEditNameResponse();
    }

    /**
     * Create an instance of {@link EditableSCOMConsoleDetails }
     * 
     */
    public EditableSCOMConsoleDetails createEditableSCOMConsoleDetails() {
        return new EditableSCOMConsoleDetails();
    }

    /**
     * Create an instance of {@link RegisterServer }
     * 
     */
    public RegisterServer createRegisterServer() {
        return new RegisterServer();
    }

    /**
     * Create an instance of {@link GetLicenseSummaryRequest }
     * 
     */
    public GetLicenseSummaryRequest createGetLicenseSummaryRequest() {
        return new GetLicenseSummaryRequest();
    }

    /**
     * Create an instance of {@link ScomProxyManagementServers }
     * 
     */
    public ScomProxyManagementServers createScomProxyManagementServers() {
        return new ScomProxyManagementServers();
    }

    /**
     * Create an instance of {@link EnrollConsoleResponse }
     * 
     */
    public EnrollConsoleResponse createEnrollConsoleResponse() {
        // This no-argument overload builds the bare type. The overload that takes a value wraps it
        // as a named element, so the two must stay separate methods.
        return new EnrollConsoleResponse();
    }

    /**
     * Create an instance of {@link GetLicenseDetailsRequest }
     * 
     */
    public GetLicenseDetailsRequest createGetLicenseDetailsRequest() {
        return new GetLicenseDetailsRequest();
    }

    /**
     * Create an instance of {@link GetMonitoringModeLimitResponse }
     * 
     */
    public GetMonitoringModeLimitResponse createGetMonitoringModeLimitResponse() {
        return new GetMonitoringModeLimitResponse();
    }

    /**
     * Create an instance of {@link GetScomEnrolledConsoleResponse }
     * 
     */
    public GetScomEnrolledConsoleResponse createGetScomEnrolledConsoleResponse() {
        return new GetScomEnrolledConsoleResponse();
    }

    /**
     * Create an instance of {@link GetServerMPImportStatusResponse }
     * 
     */
    public GetServerMPImportStatusResponse createGetServerMPImportStatusResponse() {
        return new GetServerMPImportStatusResponse();
    }

    /**
     * Create an instance of {@link EnrollSCOMConsoleRequest }
     * 
     */
    public EnrollSCOMConsoleRequest createEnrollSCOMConsoleRequest() {
        return new EnrollSCOMConsoleRequest();
    }

    /**
     * Create an instance of {@link GetScomEnrolledConsoleRequest }
     * 
     */
    public GetScomEnrolledConsoleRequest createGetScomEnrolledConsoleRequest() {
        return new GetScomEnrolledConsoleRequest();
    }

    /**
     * Create an instance of {@link EditSCOMEnrolledConsoleRequest }
     * 
     */
    public EditSCOMEnrolledConsoleRequest createEditSCOMEnrolledConsoleRequest() {
        return new EditSCOMEnrolledConsoleRequest();
    }

    /**
     * Create an instance of {@link PollSCOMEnrollmentRequest }
     * 
     */
    public PollSCOMEnrollmentRequest createPollSCOMEnrollmentRequest() {
        return new PollSCOMEnrollmentRequest();
    }

    /**
     * Create an instance of {@link ScomManagementServers }
     * 
     */
    public ScomManagementServers createScomManagementServers() {
        return new ScomManagementServers();
    }

    /**
     * Create an instance of {@link EditableConsoleDetails }
     * 
     */
    public EditableConsoleDetails createEditableConsoleDetails() {
        return new EditableConsoleDetails();
    }

    /**
     * Create an instance of {@link DeEnrollConsoleRequest }
     * 
     */
    public DeEnrollConsoleRequest createDeEnrollConsoleRequest() {
        return new DeEnrollConsoleRequest();
    }

    /**
     * Create an instance of {@link RegisteredServers }
     * 
     */
    public RegisteredServers createRegisteredServers() {
        return new RegisteredServers();
    }

    /**
     * Create an instance of {@link SaveMonitoringStatusResponse }
     * 
     */
    public SaveMonitoringStatusResponse createSaveMonitoringStatusResponse() {
        return new SaveMonitoringStatusResponse();
    }

    /**
     * Create an instance of {@link GetLicenseDetailsResponse }
     * 
     */
    public GetLicenseDetailsResponse createGetLicenseDetailsResponse() {
        return new GetLicenseDetailsResponse();
    }

    /**
     * Create an instance of {@link SaveEnrollSCOMConsoleRequest }
     * 
     */
    public SaveEnrollSCOMConsoleRequest createSaveEnrollSCOMConsoleRequest() {
        return new SaveEnrollSCOMConsoleRequest();
    }

    /**
     * Create an instance of {@link GetRegisteredServer }
     * 
     */
    public GetRegisteredServer createGetRegisteredServer() {
        return new GetRegisteredServer();
    }

    /**
     * Create an instance of {@link ConsoleEditNameRequest }
     * 
     */
    public ConsoleEditNameRequest createConsoleEditNameRequest() {
        return new ConsoleEditNameRequest();
    }

    /**
     * Create an instance of {@link ServerMPImportStatus }
     * 
     */
    public ServerMPImportStatus createServerMPImportStatus() {
        return new ServerMPImportStatus();
    }

    /**
     * Create an instance of {@link LicenseSummary }
     * 
     */
    public LicenseSummary createLicenseSummary() {
        return new LicenseSummary();
    }

    /**
     * Create an instance of {@link ImportDellMPsRequest }
     * 
     */
    public ImportDellMPsRequest createImportDellMPsRequest() {
        return new ImportDellMPsRequest();
    }

    /**
     * Create an instance of {@link DeEnrollSCOMConsoleRequest }
     * 
     */
    public DeEnrollSCOMConsoleRequest createDeEnrollSCOMConsoleRequest() {
        return new DeEnrollSCOMConsoleRequest();
    }

    /**
     * Create an instance of {@link GetLicenseSummaryResponse }
     * 
     */
    public GetLicenseSummaryResponse createGetLicenseSummaryResponse() {
        return new GetLicenseSummaryResponse();
    }

    /**
     * Create an instance of {@link ConsoleCredential }
     * 
     */
    public ConsoleCredential createConsoleCredential() {
        return new ConsoleCredential();
    }

    /**
     * Create an instance of {@link EnrollConsole }
     * 
     */
    public EnrollConsole createEnrollConsole() {
        return new EnrollConsole();
    }

    /**
     * Create an instance of {@link ConsoleDetails }
     * 
     */
    public ConsoleDetails createConsoleDetails() {
        return new ConsoleDetails();
    }

    /**
     * Create an instance of {@link GetRegisteredServerResponse }
     * 
     */
    public GetRegisteredServerResponse createGetRegisteredServerResponse() {
        return new GetRegisteredServerResponse();
    }

    /**
     * Create an instance of {@link ImportLicenseResponse }
     * 
     */
    public ImportLicenseResponse createImportLicenseResponse() {
        return new ImportLicenseResponse();
    }

    /**
     * Create an instance of {@link ConsoleDetail }
     * 
     */
    public ConsoleDetail createConsoleDetail() {
        return new ConsoleDetail();
    }

    /**
     * Create an instance of {@link GetEnrolledConsole }
     * 
     */
    public GetEnrolledConsole createGetEnrolledConsole() {
        return new GetEnrolledConsole();
    }

    /**
     * Create an instance of {@link GetMonitoringModeLimitRequest }
     * 
     */
    public GetMonitoringModeLimitRequest createGetMonitoringModeLimitRequest() {
        return new GetMonitoringModeLimitRequest();
    }

    /**
     * Create an instance of {@link SaveMonitoringStatusRequest }
     * 
     */
    public SaveMonitoringStatusRequest createSaveMonitoringStatusRequest() {
        return new SaveMonitoringStatusRequest();
    }

    /**
     * Create an instance of {@link ForceDeEnrollSCOMConsoleResponse }
     * 
     */
    public ForceDeEnrollSCOMConsoleResponse createForceDeEnrollSCOMConsoleResponse() {
        return new ForceDeEnrollSCOMConsoleResponse();
    }

    /**
     * Create an instance of {@link EditEnrolledConsoleResponse }
     * 
     */
    public EditEnrolledConsoleResponse createEditEnrolledConsoleResponse() {
        return new EditEnrolledConsoleResponse();
    }

    /**
     * Create an instance of {@link SetAdminPasswordResponse }
     * 
     */
    public SetAdminPasswordResponse createSetAdminPasswordResponse() {
        return new SetAdminPasswordResponse();
    }

    /**
     * Create an instance of {@link DeviceMonitoringStatus }
     * 
     */
    public DeviceMonitoringStatus createDeviceMonitoringStatus() {
        return new DeviceMonitoringStatus();
    }

    /**
     * Create an instance of {@link IGCredential }
     * 
     */
    public IGCredential createIGCredential() {
        return new IGCredential();
    }

    /**
     * Create an instance of {@link EditSCOMEnrolledConsoleResponse }
     * 
     */
    public EditSCOMEnrolledConsoleResponse createEditSCOMEnrolledConsoleResponse() {
        return new EditSCOMEnrolledConsoleResponse();
    }

    /**
     * Create an instance of {@link UpdateIGCredential }
     * 
     */
    public UpdateIGCredential createUpdateIGCredential() {
        return new UpdateIGCredential();
    }

    /**
     * Create an instance of {@link AddLicenseRequest }
     * 
     */
    public AddLicenseRequest createAddLicenseRequest() {
        return new AddLicenseRequest();
    }

    /**
     * Create an instance of {@link GetMonitoringStatusResponse }
     * 
     */
    public GetMonitoringStatusResponse createGetMonitoringStatusResponse() {
        return new GetMonitoringStatusResponse();
    }

    /**
     * Create an instance of {@link DeEnrollConsoleResponse }
     * 
     */
    public DeEnrollConsoleResponse createDeEnrollConsoleResponse() {
        return new DeEnrollConsoleResponse();
    }

    /**
     * Create an instance of {@link ConfigurationJobStatusRequest }
     * 
     */
    public ConfigurationJobStatusRequest createConfigurationJobStatusRequest() {
        return new ConfigurationJobStatusRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EnrollConsoleResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", name = "EnrollConsoleResponse")
    public JAXBElement<EnrollConsoleResponse> createEnrollConsoleResponse(EnrollConsoleResponse value) {
        // The scope argument is null, so the element is declared globally rather than local to an
        // enclosing type. A null value still produces a JAXBElement, and that element then carries
        // no content.
        return new JAXBElement<EnrollConsoleResponse>(_EnrollConsoleResponse_QNAME, EnrollConsoleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegisterServerResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", name = "RegisterServerResponse")
    public JAXBElement<RegisterServerResponse> createRegisterServerResponse(RegisterServerResponse value) {
        // The declared type is fixed to RegisterServerResponse.class, so a subclass instance
        // passed as value is marshalled against the base type's declaration.
        return new JAXBElement<RegisterServerResponse>(_RegisterServerResponse_QNAME, RegisterServerResponse.class, null, value);
    }

}
