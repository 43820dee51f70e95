/*
 * JAXB registry for the configuration web-service model classes: it creates empty instances that
 * an unmarshaller fills in, and it wraps values as named XML elements. Each no-argument method
 * returns a new object with default field values and keeps no state. Only the two response types
 * at the end also get a JAXBElement wrapper, built from a QName constant declared here. Adding a
 * model class that must be built through this registry needs a matching create method here.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each model class in this package
 */

@XmlRegistry
public class ObjectFactory {
	private final static QName _EnrollConsoleResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/spectreconfiguration/ws", "EnrollConsoleResponse");
	/**
	 * Qualified name for the RegisterServerResponse wrapper, in the same namespace as the
	 * EnrollConsoleResponse name.
	 */
	private final static QName _RegisterServerResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/spectreconfiguration/ws", "RegisterServerResponse");

	/**
	 * Every no-argument factory below has this shape: a fresh instance per call, so callers never
	 * share one, with primitives at zero or false and references null until set.
	 */
	public LicenseDetails createLicenseDetails() {
		return new LicenseDetails();
	}

	public EditEnrolledConsoleResponse createEditEnrolledConsoleResponse() {
		return new EditEnrolledConsoleResponse();
	}

	public DeviceMonitoringStatus createDeviceMonitoringStatus() {
		return new DeviceMonitoringStatus();
	}

	public AddLicenseRequest createAddLicenseRequest() {
		return new AddLicenseRequest();
	}

	public GetServerMPImportStatusResponse createGetServerMPImportStatusResponse() {
		return new GetServerMPImportStatusResponse();
	}

	public RegisterServer createRegisterServer() {
		return new RegisterServer();
	}

	public LicenseSummary createLicenseSummary() {
		return new LicenseSummary();
	}

	public DeEnrollConsoleRequest createDeEnrollConsoleRequest() {
		return new DeEnrollConsoleRequest();
	}

	public SetAdminPasswordResponse createSetAdminPasswordResponse() {
		return new SetAdminPasswordResponse();
	}

	public UpdateServerCredential createUpdateServerCredential() {
		return new UpdateServerCredential();
	}

	public ImportDellMPsRequest createImportDellMPsRequest() {
		return new ImportDellMPsRequest();
	}

	public GetLicenseDetailsRequest createGetLicenseDetailsRequest() {
		return new GetLicenseDetailsRequest();
	}

	public LicenseServerDetail createLicenseServerDetail() {
		return new LicenseServerDetail();
	}

	/**
	 * Shares its name with the one-argument overload below that returns a JAXBElement; the
	 * argument list decides which of the two is called.
	 */
	public EnrollConsoleResponse createEnrollConsoleResponse() {
		return new EnrollConsoleResponse();
	}

	public EditEnrolledConsoleRequest createEditEnrolledConsoleRequest() {
		return new EditEnrolledConsoleRequest();
	}

	public ServerDetails createServerDetails() {
		return new ServerDetails();
	}

	public ConsoleEditNameRequest createConsoleEditNameRequest() {
		return new ConsoleEditNameRequest();
	}

	public EnrollConsole createEnrollConsole() {
		return new EnrollConsole();
	}

	public GetEnrolledConsole createGetEnrolledConsole() {
		return new GetEnrolledConsole();
	}

	public GetMonitoringStatusResponse createGetMonitoringStatusResponse() {
		return new GetMonitoringStatusResponse();
	}

	public GetLicenseSummaryResponse createGetLicenseSummaryResponse() {
		return new GetLicenseSummaryResponse();
	}

	public SaveMonitoringStatusResponse createSaveMonitoringStatusResponse() {
		return new SaveMonitoringStatusResponse();
	}

	public IGCredential createIGCredential() {
		return new IGCredential();
	}

	public TestConsoleConnectivityResponse createTestConsoleConnectivityResponse() {
		return new TestConsoleConnectivityResponse();
	}

	public SaveMonitoringStatusRequest createSaveMonitoringStatusRequest() {
		return new SaveMonitoringStatusRequest();
	}

	public GetRegisteredServerResponse createGetRegisteredServerResponse() {
		return new GetRegisteredServerResponse();
	}

	public GetRegisteredServer createGetRegisteredServer() {
		return new GetRegisteredServer();
	}

	public SetAdminPassword createSetAdminPassword() {
		return new SetAdminPassword();
	}

	public ServerCredential createServerCredential() {
		return new ServerCredential();
	}

	public ConsoleCredential createConsoleCredential() {
		return new ConsoleCredential();
	}

	public GetEnrolledConsoleResponse createGetEnrolledConsoleResponse() {
		return new GetEnrolledConsoleResponse();
	}

	public GetLicenseSummaryRequest createGetLicenseSummaryRequest() {
		return new GetLicenseSummaryRequest();
	}

	public ConsoleEditNameResponse createConsoleEditNameResponse() {
		return new ConsoleEditNameResponse();
	}

	public EditableConsoleDetails createEditableConsoleDetails() {
		return new EditableConsoleDetails();
	}

	public ImportLicenseResponse createImportLicenseResponse() {
		return new ImportLicenseResponse();
	}

	public DeEnrollConsoleResponse createDeEnrollConsoleResponse() {
		return new DeEnrollConsoleResponse();
	}

	public RegisteredServers createRegisteredServers() {
		return new RegisteredServers();
	}

	public ConsoleDetail createConsoleDetail() {
		return new ConsoleDetail();
	}

	public TestConsoleConnectivityRequest createTestConsoleConnectivityRequest() {
		return new TestConsoleConnectivityRequest();
	}

	public GetServerMPImportStatusRequest createGetServerMPImportStatusRequest() {
		return new GetServerMPImportStatusRequest();
	}

	public ImportDellMPsResponse createImportDellMPsResponse() {
		return new ImportDellMPsResponse();
	}

	public AddLicenseResponse createAddLicenseResponse() {
		return new AddLicenseResponse();
	}

	public RegisterServerResponse createRegisterServerResponse() {
		return new RegisterServerResponse();
	}

	public GetMonitoringStatusRequest createGetMonitoringStatusRequest() {
		return new GetMonitoringStatusRequest();
	}

	public ImportLicenseRequest createImportLicenseRequest() {
		return new ImportLicenseRequest();
	}

	public ConsoleDetails createConsoleDetails() {
		return new ConsoleDetails();
	}

	public GetLicenseDetailsResponse createGetLicenseDetailsResponse() {
		return new GetLicenseDetailsResponse();
	}

	public ServerMPImportStatus createServerMPImportStatus() {
		return new ServerMPImportStatus();
	}

	public UpdateIGCredential createUpdateIGCredential() {
		return new UpdateIGCredential();
	}

	public EnrolledConsoles createEnrolledConsoles() {
		return new EnrolledConsoles();
	}

	/**
	 * Registers EnrollConsoleResponse as a global element name in the service namespace, which
	 * lets JAXB map that element to this method's return type.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", name = "EnrollConsoleResponse")
	public JAXBElement<EnrollConsoleResponse> createEnrollConsoleResponse(
			EnrollConsoleResponse value) {
		// The null scope argument makes this a global element rather than one local to an
		// enclosing type. The value is wrapped as passed, with no checks.
		return new JAXBElement<EnrollConsoleResponse>(
				_EnrollConsoleResponse_QNAME, EnrollConsoleResponse.class,
				null, value);
	}

	/**
	 * Same pattern as the EnrollConsoleResponse declaration, for the RegisterServerResponse
	 * element.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", name = "RegisterServerResponse")
	public JAXBElement<RegisterServerResponse> createRegisterServerResponse(
			RegisterServerResponse value) {
		return new JAXBElement<RegisterServerResponse>(
				_RegisterServerResponse_QNAME, RegisterServerResponse.class,
				null, value);
	}
}
