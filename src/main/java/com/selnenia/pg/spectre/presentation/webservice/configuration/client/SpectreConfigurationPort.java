/*
 * Declares the SOAP contract that a JAX-WS runtime uses to exchange configuration messages with
 * the Spectre configuration service, covering the admin password, licenses, server registration
 * and credentials, console enrollment and editing, device monitoring status, MP import and job
 * status. Each operation appears in three forms that map to the same SOAP operation and action: a
 * blocking call that returns the reply or throws SpectreFaultMsg, a polling call that returns a
 * Response, and a callback call that takes an AsyncHandler and returns a Future. Some operations
 * build a wrapper element from separate parameters, while the BARE ones send one request object as
 * the whole body. No state is kept, so every call is its own request and reply.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.client;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConfigurationJobStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConfigurationJobStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseServerDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityResponse;

import java.util.List;
import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.Response;
import javax.xml.ws.ResponseWrapper;

/**
 * Names the port type and its namespace, which the runtime matches against the service description
 * when it binds a proxy to this interface; changing either breaks that match. XmlSeeAlso adds both
 * ObjectFactory classes to the JAXB context. Fault types and every model bean can then be
 * marshalled and unmarshalled even when no method signature names them, such as the wrapper beans
 * that RequestWrapper and ResponseWrapper refer to only by class name string.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", name = "SpectreConfigurationPort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.configuration.model.ObjectFactory.class })
public interface SpectreConfigurationPort {

	// Polling form of SetAdminPassword: it returns at once, and the caller later checks isDone or
	// calls get on the Response. If the exchange failed, get throws an ExecutionException instead
	// of returning the SetAdminPasswordResponse bean. The runtime packs the two strings into a
	// SetAdminPassword wrapper element under fixed element names, so swapping the arguments at a
	// call site silently sends the new password as currentPassword and the old one as newPassword.
	@WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword")
	@RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
	@ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
	public Response<SetAdminPasswordResponse> setAdminPasswordAsync(@WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") String currentPassword,
			@WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") String newPassword);

	// Callback form of SetAdminPassword: the runtime calls asyncHandler.handleResponse with a
	// Response once a reply or fault arrives, and the returned Future can be used to wait or
	// cancel. JAX-WS recognises the AsyncHandler parameter and leaves it out of the message, so
	// only the two password strings go on the wire. The blocking form returns void, which means
	// the SetAdminPasswordResponse bean can be reached only through this form and the polling
	// form.
	@WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword")
	@RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
	@ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
	public Future<?> setAdminPasswordAsync(@WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") String currentPassword,
			@WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") String newPassword,
			@WebParam(name = "asyncHandler", targetNamespace = "") AsyncHandler<SetAdminPasswordResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword")
	@RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
	@ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
	public void setAdminPassword(@WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") String currentPassword,
			@WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") String newPassword) throws SpectreFaultMsg;

	// BARE style: the GetLicenseDetailsRequest object is marshalled directly as the body element
	// of the same name, with no wrapper around it. Any field added to or removed from that bean
	// therefore changes the wire message itself. The Response yields the GetLicenseDetailsResponse
	// element, the same type that the blocking form returns after unwrapping nothing. Failures
	// surface from get as an ExecutionException rather than as the SpectreFaultMsg that the
	// blocking form declares.
	@WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<GetLicenseDetailsResponse> getLicenseDetailsAsync(
			@WebParam(partName = "parameters", name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetLicenseDetailsRequest parameters);

	// Callback form of GetLicenseDetails. The WebParam on the handler is named after the response
	// element, but because its type is AsyncHandler it is still kept out of the message; only the
	// request object is sent. The handler runs on a thread chosen by the runtime once the reply or
	// fault arrives. Any work it does on shared caller state therefore needs its own
	// synchronisation.
	@WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> getLicenseDetailsAsync(
			@WebParam(partName = "parameters", name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetLicenseDetailsRequest parameters,
			@WebParam(partName = "asyncHandler", name = "GetLicenseDetailsResponse", targetNamespace = "") AsyncHandler<GetLicenseDetailsResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
	@WebResult(name = "GetLicenseDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public GetLicenseDetailsResponse getLicenseDetails(
			@WebParam(partName = "parameters", name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetLicenseDetailsRequest parameters)
			throws SpectreFaultMsg;

	// Polling form of GetLicenseSummary, in BARE style like GetLicenseDetails: the single
	// GetLicenseSummaryRequest object is the entire body element. The summary and detail
	// operations have separate request and response beans and separate SOAP actions, so a change
	// to one bean does not carry over to the other. Callers that need both issue two independent
	// calls.
	@WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<GetLicenseSummaryResponse> getLicenseSummaryAsync(
			@WebParam(partName = "parameters", name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetLicenseSummaryRequest parameters);

	// Callback form of GetLicenseSummary. Only the request object is serialized, and the handler
	// receives a Response whose get returns GetLicenseSummaryResponse or throws an
	// ExecutionException. The returned Future reports completion of the same exchange, so a caller
	// may either rely on the handler or block on the Future, but needs only one of the two.
	@WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> getLicenseSummaryAsync(
			@WebParam(partName = "parameters", name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetLicenseSummaryRequest parameters,
			@WebParam(partName = "asyncHandler", name = "GetLicenseSummaryResponse", targetNamespace = "") AsyncHandler<GetLicenseSummaryResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
	@WebResult(name = "GetLicenseSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public GetLicenseSummaryResponse getLicenseSummary(
			@WebParam(partName = "parameters", name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetLicenseSummaryRequest parameters)
			throws SpectreFaultMsg;

	// Polling form of ImportLicense: the ImportLicenseRequest bean is the whole body element, so
	// whatever license content it holds is marshalled in one message by JAXB. Nothing here splits
	// or streams the payload. The outcome arrives as an ImportLicenseResponse through the
	// Response, and the blocking form returns that same type.
	@WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<ImportLicenseResponse> importLicenseAsync(
			@WebParam(partName = "parameters", name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ImportLicenseRequest parameters);

	// Callback form of ImportLicense. The handler's element name mirrors the response element, but
	// it is not part of the message. Because the call returns before the import reply arrives, a
	// caller that goes on to read license details or the summary must wait for this handler or
	// Future first. Otherwise it may read data from before the import.
	@WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> importLicenseAsync(
			@WebParam(partName = "parameters", name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ImportLicenseRequest parameters,
			@WebParam(partName = "asyncHandler", name = "ImportLicenseResponse", targetNamespace = "") AsyncHandler<ImportLicenseResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
	@WebResult(name = "ImportLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public ImportLicenseResponse importLicense(
			@WebParam(partName = "parameters", name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ImportLicenseRequest parameters)
			throws SpectreFaultMsg;

	// The SOAP operation is LogEditConsoleChange, but the body carries a ConsoleEditNameRequest
	// element and the reply is a ConsoleEditNameResponse element. In BARE style these element
	// names, not the Java method name, decide what goes on the wire. Renaming either bean or its
	// WebParam name without matching the service description leaves the service unable to
	// recognise the message.
	@WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<ConsoleEditNameResponse> logEditConsoleChangeAsync(
			@WebParam(partName = "parameters", name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ConsoleEditNameRequest parameters);

	// Callback form of LogEditConsoleChange. The handler parameter is named
	// LogEditConsoleChangeResponse while the result element is ConsoleEditNameResponse. This
	// causes no conflict, because AsyncHandler parameters never reach the wire. The handler
	// receives a Response whose get returns ConsoleEditNameResponse.
	@WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> logEditConsoleChangeAsync(
			@WebParam(partName = "parameters", name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ConsoleEditNameRequest parameters,
			@WebParam(partName = "asyncHandler", name = "LogEditConsoleChangeResponse", targetNamespace = "") AsyncHandler<ConsoleEditNameResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
	@WebResult(name = "ConsoleEditNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public ConsoleEditNameResponse logEditConsoleChange(
			@WebParam(partName = "parameters", name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ConsoleEditNameRequest parameters)
			throws SpectreFaultMsg;

	// Wrapped style: the runtime builds a RegisterServer wrapper bean from the two arguments, so
	// one request carries every server at once. For example, a list of two ServerDetails marshals
	// as two ServerDetailsList elements followed by one LicenseServerDetails element inside the
	// same wrapper. The Response yields the RegisterServerResponse wrapper, whereas the blocking
	// form returns void and discards it.
	@WebMethod(operationName = "RegisterServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer")
	@RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
	@ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
	public Response<RegisterServerResponse> registerServerAsync(
			@WebParam(name = "ServerDetailsList", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") List<ServerDetails> serverDetailsList,
			@WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") LicenseServerDetail licenseServerDetails);

	// Callback form of RegisterServer. The list and the license server detail are marshalled when
	// the request is sent. The handler gets the RegisterServerResponse wrapper, the only way
	// besides the polling form to read what the service returns for a registration.
	@WebMethod(operationName = "RegisterServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer")
	@RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
	@ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
	public Future<?> registerServerAsync(
			@WebParam(name = "ServerDetailsList", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") List<ServerDetails> serverDetailsList,
			@WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") LicenseServerDetail licenseServerDetails,
			@WebParam(name = "asyncHandler", targetNamespace = "") AsyncHandler<RegisterServerResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "RegisterServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer")
	@RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
	@ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
	public void registerServer(
			@WebParam(name = "ServerDetailsList", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") List<ServerDetails> serverDetailsList,
			@WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") LicenseServerDetail licenseServerDetails)
			throws SpectreFaultMsg;

	// Wrapped style: consoleDetails and licenseServerDetails become the ConsoleDetails and
	// LicenseServerDetails children of an EnrollConsole element, in that order. The Response
	// yields the EnrollConsoleResponse wrapper. The blocking form is declared void, so any content
	// of that reply can be read only through this form or the callback form.
	@WebMethod(operationName = "EnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole")
	@RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
	@ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
	public Response<EnrollConsoleResponse> enrollConsoleAsync(
			@WebParam(name = "ConsoleDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ConsoleDetails consoleDetails,
			@WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") LicenseServerDetail licenseServerDetails);

	// Callback form of EnrollConsole. Only the two detail objects are sent, and the handler is
	// invoked once with the reply or the failure. Check the Response inside the handler with get,
	// because a fault appears there as an ExecutionException rather than as a call to a separate
	// error method.
	@WebMethod(operationName = "EnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole")
	@RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
	@ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
	public Future<?> enrollConsoleAsync(
			@WebParam(name = "ConsoleDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ConsoleDetails consoleDetails,
			@WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") LicenseServerDetail licenseServerDetails,
			@WebParam(name = "asyncHandler", targetNamespace = "") AsyncHandler<EnrollConsoleResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "EnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole")
	@RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
	@ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
	public void enrollConsole(
			@WebParam(name = "ConsoleDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ConsoleDetails consoleDetails,
			@WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") LicenseServerDetail licenseServerDetails)
			throws SpectreFaultMsg;

	// Polling form of DeEnrollConsole in BARE style, with the DeEnrollConsoleRequest bean as the
	// whole body. It is a separate operation from deEnrollSCOMConsole and
	// forceDeEnrollSCOMConsole, each with its own action and beans, so a change here does not
	// affect those operations.
	@WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<DeEnrollConsoleResponse> deEnrollConsoleAsync(
			@WebParam(partName = "parameters", name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") DeEnrollConsoleRequest parameters);

	// Callback form of DeEnrollConsole. The handler receives a Response that gives
	// DeEnrollConsoleResponse from get, or throws an ExecutionException if the exchange failed.
	// The returned Future completes for the same exchange.
	@WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> deEnrollConsoleAsync(
			@WebParam(partName = "parameters", name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") DeEnrollConsoleRequest parameters,
			@WebParam(partName = "asyncHandler", name = "DeEnrollConsoleResponse", targetNamespace = "") AsyncHandler<DeEnrollConsoleResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
	@WebResult(name = "DeEnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public DeEnrollConsoleResponse deEnrollConsole(
			@WebParam(partName = "parameters", name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") DeEnrollConsoleRequest parameters)
			throws SpectreFaultMsg;

	// The operation name starts in lower case, unlike the other wrapped operations, and it must
	// match the service description exactly. The ServerCredential argument is sent inside an
	// updateServerCredential wrapper. The reply is read from a RegisterServerResponse element into
	// the same bean type that RegisterServer uses, so a change to that bean affects both
	// operations.
	@WebMethod(operationName = "updateServerCredential", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
	@RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
	@ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
	public Response<RegisterServerResponse> updateServerCredentialAsync(
			@WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ServerCredential serverCredential);

	// Callback form of updateServerCredential. The handler is typed on RegisterServerResponse
	// because the ResponseWrapper reuses that element and class. Code that handles replies from
	// both this operation and RegisterServer sees the same Java type and can tell them apart only
	// by which call it made.
	@WebMethod(operationName = "updateServerCredential", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
	@RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
	@ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
	public Future<?> updateServerCredentialAsync(
			@WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ServerCredential serverCredential,
			@WebParam(name = "asyncHandler", targetNamespace = "") AsyncHandler<RegisterServerResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
	@RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
	@ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
	public void updateServerCredential(@WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ServerCredential serverCredential) throws SpectreFaultMsg;

	// Wrapped style with no parameters: the request is an empty GetRegisteredServer element. The
	// polling Response yields the whole GetRegisteredServerResponse wrapper, while the blocking
	// form unwraps the RegisteredServers child from it and returns only that. Async callers must
	// read that child from the wrapper themselves.
	@WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
	@RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
	@ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
	public Response<GetRegisteredServerResponse> getRegisteredServerAsync();

	// Callback form of GetRegisteredServer. The handler is the only parameter and is not
	// serialized, so the message body is just the empty request wrapper. The handler sees the
	// GetRegisteredServerResponse wrapper rather than the unwrapped RegisteredServers value
	// returned by the blocking call.
	@WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
	@RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
	@ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
	public Future<?> getRegisteredServerAsync(@WebParam(name = "asyncHandler", targetNamespace = "") AsyncHandler<GetRegisteredServerResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
	@WebResult(name = "RegisteredServers", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
	@RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
	@ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
	public RegisteredServers getRegisteredServer() throws SpectreFaultMsg;

	// Empty GetEnrolledConsole request in wrapped style. The blocking form returns a List of
	// EnrolledConsoles, formed from the repeated EnrolledConsoles children of the reply wrapper.
	// This polling form instead hands back the GetEnrolledConsoleResponse wrapper, so for example
	// three enrolled consoles appear as three list entries inside that bean rather than as a bare
	// list.
	@WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
	@RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
	@ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
	public Response<GetEnrolledConsoleResponse> getEnrolledConsoleAsync();

	// Callback form of GetEnrolledConsole. The handler's Response gives the
	// GetEnrolledConsoleResponse wrapper, from which the caller reads the console list. If the
	// reply holds no EnrolledConsoles elements, that list comes back with no entries rather than
	// as a fault.
	@WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
	@RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
	@ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
	public Future<?> getEnrolledConsoleAsync(@WebParam(name = "asyncHandler", targetNamespace = "") AsyncHandler<GetEnrolledConsoleResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
	@WebResult(name = "EnrolledConsoles", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
	@RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
	@ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
	public List<EnrolledConsoles> getEnrolledConsole() throws SpectreFaultMsg;

	// Polling form of EditEnrolledConsole in BARE style. The EditEnrolledConsoleRequest bean is
	// sent as is, so whatever console fields it carries make up the whole edit. The request type
	// differs from ConsoleEditNameRequest, which LogEditConsoleChange sends, so the two operations
	// cannot share request objects.
	@WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<EditEnrolledConsoleResponse> editEnrolledConsoleAsync(
			@WebParam(partName = "parameters", name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") EditEnrolledConsoleRequest parameters);

	// Callback form of EditEnrolledConsole. The handler receives the EditEnrolledConsoleResponse
	// or an ExecutionException from get. Since the call returns before the edit completes, a
	// following GetEnrolledConsole call made without waiting may still return the console as it
	// was before the edit.
	@WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> editEnrolledConsoleAsync(
			@WebParam(partName = "parameters", name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") EditEnrolledConsoleRequest parameters,
			@WebParam(partName = "asyncHandler", name = "EditEnrolledConsoleResponse", targetNamespace = "") AsyncHandler<EditEnrolledConsoleResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
	@WebResult(name = "EditEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public EditEnrolledConsoleResponse editEnrolledConsole(
			@WebParam(partName = "parameters", name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") EditEnrolledConsoleRequest parameters)
			throws SpectreFaultMsg;

	// Polling form of TestConsoleConnectivity in BARE style: the TestConsoleConnectivityRequest
	// bean is the body, and the TestConsoleConnectivityResponse element is the reply. A fault from
	// the service arrives through get as an ExecutionException. A reply that arrives normally
	// carries the test outcome inside the response bean, so callers must inspect both paths.
	@WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<TestConsoleConnectivityResponse> testConsoleConnectivityAsync(
			@WebParam(partName = "parameters", name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") TestConsoleConnectivityRequest parameters);

	// Callback form of TestConsoleConnectivity. As with every AsyncHandler here, the handler
	// parameter is excluded from the message and is called once per exchange. The Future returned
	// alongside it can be cancelled, but cancelling only stops the caller from waiting for the
	// reply.
	@WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> testConsoleConnectivityAsync(
			@WebParam(partName = "parameters", name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") TestConsoleConnectivityRequest parameters,
			@WebParam(partName = "asyncHandler", name = "TestConsoleConnectivityResponse", targetNamespace = "") AsyncHandler<TestConsoleConnectivityResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
	@WebResult(name = "TestConsoleConnectivityResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public TestConsoleConnectivityResponse testConsoleConnectivity(
			@WebParam(partName = "parameters", name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") TestConsoleConnectivityRequest parameters)
			throws SpectreFaultMsg;

	// Polling form of GetServerMPImportStatus in BARE style. The request bean becomes the whole
	// GetServerMPImportStatusRequest body element, and the reply is the
	// GetServerMPImportStatusResponse element. Each call is an independent exchange, and no
	// caching or repeat scheduling happens at this level.
	@WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<GetServerMPImportStatusResponse> getServerMPImportStatusAsync(
			@WebParam(partName = "parameters", name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetServerMPImportStatusRequest parameters);

	// Callback form of GetServerMPImportStatus. The handler gets a Response whose get returns
	// GetServerMPImportStatusResponse. Any repeated status checking has to be driven by the
	// caller, which issues one call per check.
	@WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> getServerMPImportStatusAsync(
			@WebParam(partName = "parameters", name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetServerMPImportStatusRequest parameters,
			@WebParam(partName = "asyncHandler", name = "GetServerMPImportStatusResponse", targetNamespace = "") AsyncHandler<GetServerMPImportStatusResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
	@WebResult(name = "GetServerMPImportStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public GetServerMPImportStatusResponse getServerMPImportStatus(
			@WebParam(partName = "parameters", name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetServerMPImportStatusRequest parameters)
			throws SpectreFaultMsg;

	// Polling form of the MP import operation in BARE style: its request bean is marshalled whole
	// as the body element, and the reply is its matching response element. The Response returns
	// before the service has replied. The caller must wait on it before treating the import as
	// done.
	@WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<ImportDellMPsResponse> importDellMPsAsync(
			@WebParam(partName = "parameters", name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ImportDellMPsRequest parameters);

	// Callback form of the MP import operation. Only the request bean is sent. The handler is
	// invoked once, with a Response that yields the import response bean or an ExecutionException
	// if the exchange failed.
	@WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> importDellMPsAsync(
			@WebParam(partName = "parameters", name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ImportDellMPsRequest parameters,
			@WebParam(partName = "asyncHandler", name = "ImportDellMPsResponse", targetNamespace = "") AsyncHandler<ImportDellMPsResponse> asyncHandler);

	/**
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
	@WebResult(name = "ImportDellMPsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public ImportDellMPsResponse importDellMPs(
			@WebParam(partName = "parameters", name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ImportDellMPsRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<GetMonitoringStatusResponse>
	 */
	@WebMethod(operationName = "getDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<GetMonitoringStatusResponse> getDeviceMonitoringStatusAsync(
			@WebParam(partName = "parameters", name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			GetMonitoringStatusRequest parameters);

	// Callback form of getDeviceMonitoringStatus. This operation and the ones after it use
	// lower-case operation names and matching lower-case actions, which must stay exactly as the
	// service defines them. The Java type names here (GetMonitoringStatusRequest and
	// GetMonitoringStatusResponse) are also not derived from the operation name, so renaming the
	// method alone changes nothing on the wire.
	@WebMethod(operationName = "getDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> getDeviceMonitoringStatusAsync(
			@WebParam(partName = "parameters", name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			GetMonitoringStatusRequest parameters,
			@WebParam(partName = "asyncHandler", name = "getDeviceMonitoringStatusResponse", targetNamespace = "") AsyncHandler<GetMonitoringStatusResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns GetMonitoringStatusResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "getDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
	@WebResult(name = "GetMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public GetMonitoringStatusResponse getDeviceMonitoringStatus(
			@WebParam(partName = "parameters", name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetMonitoringStatusRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<SaveMonitoringStatusResponse>
	 */
	@WebMethod(operationName = "saveDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<SaveMonitoringStatusResponse> saveDeviceMonitoringStatusAsync(
			@WebParam(partName = "parameters", name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			SaveMonitoringStatusRequest parameters);

	// Callback form of saveDeviceMonitoringStatus. It carries a SaveMonitoringStatusRequest body
	// and yields SaveMonitoringStatusResponse through the handler. A caller that immediately reads
	// status back with getDeviceMonitoringStatus should wait for this handler or Future first,
	// because both calls return before their replies arrive.
	@WebMethod(operationName = "saveDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> saveDeviceMonitoringStatusAsync(
			@WebParam(partName = "parameters", name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			SaveMonitoringStatusRequest parameters,
			@WebParam(partName = "asyncHandler", name = "saveDeviceMonitoringStatusResponse", targetNamespace = "") AsyncHandler<SaveMonitoringStatusResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns SaveMonitoringStatusResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "saveDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
	@WebResult(name = "SaveMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public SaveMonitoringStatusResponse saveDeviceMonitoringStatus(
			@WebParam(partName = "parameters", name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") SaveMonitoringStatusRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<EnrollSCOMConsoleResponse>
	 */
	@WebMethod(operationName = "enrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/enrollSCOMConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<EnrollSCOMConsoleResponse> enrollSCOMConsoleAsync(
			@WebParam(partName = "parameters", name = "EnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			EnrollSCOMConsoleRequest parameters);

	// Callback form of enrollSCOMConsole in BARE style, taking an EnrollSCOMConsoleRequest and
	// returning an EnrollSCOMConsoleResponse through the handler. It is a separate operation from
	// the wrapped EnrollConsole: this one sends one request bean, while EnrollConsole sends two
	// separate parameters.
	@WebMethod(operationName = "enrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/enrollSCOMConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> enrollSCOMConsoleAsync(
			@WebParam(partName = "parameters", name = "EnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			EnrollSCOMConsoleRequest parameters,
			@WebParam(partName = "asyncHandler", name = "enrollSCOMConsoleResponse", targetNamespace = "") AsyncHandler<EnrollSCOMConsoleResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns EnrollSCOMConsoleResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "enrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/enrollSCOMConsole")
	@WebResult(name = "EnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public EnrollSCOMConsoleResponse enrollSCOMConsole(
			@WebParam(partName = "parameters", name = "EnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") EnrollSCOMConsoleRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<PollSCOMEnrollmentResponse>
	 */
	@WebMethod(operationName = "pollSCOMEnrollmentJobStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/pollSCOMEnrollmentJobStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<PollSCOMEnrollmentResponse> pollSCOMEnrollmentJobStatusAsync(
			@WebParam(partName = "parameters", name = "PollSCOMEnrollmentRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			PollSCOMEnrollmentRequest parameters);

	// Callback form of pollSCOMEnrollmentJobStatus. Each invocation sends one
	// PollSCOMEnrollmentRequest and produces one PollSCOMEnrollmentResponse. Nothing in this
	// interface repeats the call, so any loop that checks again until some state is reached lives
	// in the caller, which must bound its own retries.
	@WebMethod(operationName = "pollSCOMEnrollmentJobStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/pollSCOMEnrollmentJobStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> pollSCOMEnrollmentJobStatusAsync(
			@WebParam(partName = "parameters", name = "PollSCOMEnrollmentRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			PollSCOMEnrollmentRequest parameters,
			@WebParam(partName = "asyncHandler", name = "pollSCOMEnrollmentJobStatusResponse", targetNamespace = "") AsyncHandler<PollSCOMEnrollmentResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns PollSCOMEnrollmentResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "pollSCOMEnrollmentJobStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/pollSCOMEnrollmentJobStatus")
	@WebResult(name = "PollSCOMEnrollmentResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public PollSCOMEnrollmentResponse pollSCOMEnrollmentJobStatus(
			@WebParam(partName = "parameters", name = "PollSCOMEnrollmentRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") PollSCOMEnrollmentRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<GetScomEnrolledConsoleResponse>
	 */
	@WebMethod(operationName = "getScomEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getScomEnrolledConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<GetScomEnrolledConsoleResponse> getScomEnrolledConsoleAsync(
			@WebParam(partName = "parameters", name = "GetScomEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			GetScomEnrolledConsoleRequest parameters);

	// Callback form of getScomEnrolledConsole. Unlike the no-argument wrapped GetEnrolledConsole,
	// this operation takes a GetScomEnrolledConsoleRequest body in BARE style and returns a single
	// GetScomEnrolledConsoleResponse element instead of a list. Code that reads both kinds of
	// console listing therefore needs two separate result shapes.
	@WebMethod(operationName = "getScomEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getScomEnrolledConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> getScomEnrolledConsoleAsync(
			@WebParam(partName = "parameters", name = "GetScomEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			GetScomEnrolledConsoleRequest parameters,
			@WebParam(partName = "asyncHandler", name = "getScomEnrolledConsoleResponse", targetNamespace = "") AsyncHandler<GetScomEnrolledConsoleResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns GetScomEnrolledConsoleResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "getScomEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getScomEnrolledConsole")
	@WebResult(name = "GetScomEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public GetScomEnrolledConsoleResponse getScomEnrolledConsole(
			@WebParam(partName = "parameters", name = "GetScomEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			GetScomEnrolledConsoleRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<DeEnrollSCOMConsoleResponse>
	 */
	@WebMethod(operationName = "deEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/deEnrollSCOMConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<DeEnrollSCOMConsoleResponse> deEnrollSCOMConsoleAsync(
			@WebParam(partName = "parameters", name = "DeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			DeEnrollSCOMConsoleRequest parameters);

	// Callback form of deEnrollSCOMConsole, sending a DeEnrollSCOMConsoleRequest and receiving a
	// DeEnrollSCOMConsoleResponse. The handler must call get on the Response to learn whether the
	// exchange failed, because failures arrive there and not as a separate callback.
	@WebMethod(operationName = "deEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/deEnrollSCOMConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> deEnrollSCOMConsoleAsync(
			@WebParam(partName = "parameters", name = "DeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			DeEnrollSCOMConsoleRequest parameters,
			@WebParam(partName = "asyncHandler", name = "deEnrollSCOMConsoleResponse", targetNamespace = "") AsyncHandler<DeEnrollSCOMConsoleResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns DeEnrollSCOMConsoleResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "deEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/deEnrollSCOMConsole")
	@WebResult(name = "DeEnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public DeEnrollSCOMConsoleResponse deEnrollSCOMConsole(
			@WebParam(partName = "parameters", name = "DeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") DeEnrollSCOMConsoleRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<ForceDeEnrollSCOMConsoleResponse>
	 */
	@WebMethod(operationName = "forceDeEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/forceDeEnrollSCOMConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<ForceDeEnrollSCOMConsoleResponse> forceDeEnrollSCOMConsoleAsync(
			@WebParam(partName = "parameters", name = "ForceDeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			ForceDeEnrollSCOMConsoleRequest parameters);

	// Callback form of forceDeEnrollSCOMConsole. At this level it differs from deEnrollSCOMConsole
	// only in its operation name, action and bean types, so any difference in effect between the
	// two is decided by the service. Choosing one over the other means choosing which action the
	// runtime sends.
	@WebMethod(operationName = "forceDeEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/forceDeEnrollSCOMConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> forceDeEnrollSCOMConsoleAsync(
			@WebParam(partName = "parameters", name = "ForceDeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			ForceDeEnrollSCOMConsoleRequest parameters,
			@WebParam(partName = "asyncHandler", name = "forceDeEnrollSCOMConsoleResponse", targetNamespace = "") AsyncHandler<ForceDeEnrollSCOMConsoleResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns ForceDeEnrollSCOMConsoleResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "forceDeEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/forceDeEnrollSCOMConsole")
	@WebResult(name = "ForceDeEnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public ForceDeEnrollSCOMConsoleResponse forceDeEnrollSCOMConsole(
			@WebParam(partName = "parameters", name = "ForceDeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			ForceDeEnrollSCOMConsoleRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<EditSCOMEnrolledConsoleResponse>
	 */
	@WebMethod(operationName = "editSCOMEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/editSCOMEnrolledConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<EditSCOMEnrolledConsoleResponse> editSCOMEnrolledConsoleAsync(
			@WebParam(partName = "parameters", name = "EditSCOMEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			EditSCOMEnrolledConsoleRequest parameters);

	// Callback form of editSCOMEnrolledConsole in BARE style, taking an
	// EditSCOMEnrolledConsoleRequest and returning an EditSCOMEnrolledConsoleResponse through the
	// handler. Its request and response types are separate from those of EditEnrolledConsole, so
	// the two edit paths cannot be fed the same bean.
	@WebMethod(operationName = "editSCOMEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/editSCOMEnrolledConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> editSCOMEnrolledConsoleAsync(
			@WebParam(partName = "parameters", name = "EditSCOMEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			EditSCOMEnrolledConsoleRequest parameters,
			@WebParam(partName = "asyncHandler", name = "editSCOMEnrolledConsoleResponse", targetNamespace = "") AsyncHandler<EditSCOMEnrolledConsoleResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns EditSCOMEnrolledConsoleResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "editSCOMEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/editSCOMEnrolledConsole")
	@WebResult(name = "EditSCOMEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public EditSCOMEnrolledConsoleResponse editSCOMEnrolledConsole(
			@WebParam(partName = "parameters", name = "EditSCOMEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			EditSCOMEnrolledConsoleRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<SaveEnrollSCOMConsoleResponse>
	 */
	@WebMethod(operationName = "saveEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveEnrollSCOMConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<SaveEnrollSCOMConsoleResponse> saveEnrollSCOMConsoleAsync(
			@WebParam(partName = "parameters", name = "SaveEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			SaveEnrollSCOMConsoleRequest parameters);

	// Callback form of saveEnrollSCOMConsole. The SaveEnrollSCOMConsoleRequest object is the
	// entire body element, and the handler's Response yields SaveEnrollSCOMConsoleResponse or
	// throws an ExecutionException from get. The handler parameter itself is never marshalled.
	@WebMethod(operationName = "saveEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveEnrollSCOMConsole")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> saveEnrollSCOMConsoleAsync(
			@WebParam(partName = "parameters", name = "SaveEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			SaveEnrollSCOMConsoleRequest parameters,
			@WebParam(partName = "asyncHandler", name = "saveEnrollSCOMConsoleResponse", targetNamespace = "") AsyncHandler<SaveEnrollSCOMConsoleResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns SaveEnrollSCOMConsoleResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "saveEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveEnrollSCOMConsole")
	@WebResult(name = "SaveEnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "paramters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public SaveEnrollSCOMConsoleResponse saveEnrollSCOMConsole(
			@WebParam(partName = "parameters", name = "SaveEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			SaveEnrollSCOMConsoleRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<GetMonitoringModeLimitResponse>
	 */
	@WebMethod(operationName = "getMonitoringModeLimit", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getMonitoringModeLimit")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<GetMonitoringModeLimitResponse> getMonitoringModeLimitAsync(
			@WebParam(partName = "parameters", name = "GetMonitoringModeLimitRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			GetMonitoringModeLimitRequest parameters);

	// Callback form of getMonitoringModeLimit, which sends a GetMonitoringModeLimitRequest and
	// returns a GetMonitoringModeLimitResponse. The limit arrives only inside that response bean,
	// and callers needing it before saving monitoring status must wait for this reply first.
	@WebMethod(operationName = "getMonitoringModeLimit", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getMonitoringModeLimit")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> getMonitoringModeLimitAsync(
			@WebParam(partName = "parameters", name = "GetMonitoringModeLimitRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			GetMonitoringModeLimitRequest parameters,
			@WebParam(partName = "asyncHandler", name = "getMonitoringModeLimitResponse", targetNamespace = "") AsyncHandler<GetMonitoringModeLimitResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns GetMonitoringModeLimitResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "getMonitoringModeLimit", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getMonitoringModeLimit")
	@WebResult(name = "GetMonitoringModeLimitResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public GetMonitoringModeLimitResponse getMonitoringModeLimit(
			@WebParam(partName = "parameters", name = "GetMonitoringModeLimitRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			GetMonitoringModeLimitRequest parameters)
			throws SpectreFaultMsg;

	/**
	 *
	 * @param parameters
	 * @return returns javax.xml.ws.Response<ConfigurationJobStatusResponse>
	 */
	@WebMethod(operationName = "getConfigurationJobStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getConfigurationJobStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Response<ConfigurationJobStatusResponse> getConfigurationJobStatusAsync(@WebParam(partName = "prameters", name = "ConfigurationJobStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			ConfigurationJobStatusRequest parameters);

	// Callback form of getConfigurationJobStatus in BARE style. The WebParam on the request gives
	// its element name, ConfigurationJobStatusRequest, which is what the service sees in the body;
	// the Java parameter name plays no part. The handler receives a Response that yields
	// ConfigurationJobStatusResponse, and each call checks the job status once.
	@WebMethod(operationName = "getConfigurationJobStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getConfigurationJobStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public Future<?> getConfigurationJobStatusAsync(@WebParam(partName = "prameters", name = "ConfigurationJobStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
			ConfigurationJobStatusRequest parameters,
			@WebParam(partName = "asyncHandler", name = "getConfigurationJobStatusResponse", targetNamespace = "") AsyncHandler<ConfigurationJobStatusResponse> asyncHandler);

	/**
	 * @param parameters
	 * @return returns ConfigurationJobStatusResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "getConfigurationJobStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getConfigurationJobStatus")
	@WebResult(name = "ConfigurationJobStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "paramters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public ConfigurationJobStatusResponse getConfigurationJobStatus(
			@WebParam(partName = "prameters", name = "ConfigurationJobStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ConfigurationJobStatusRequest parameters)
			throws SpectreFaultMsg;
}
