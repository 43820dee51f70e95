/*
 * Declares the client-side SOAP contract for a configuration web service, covering admin password,
 * licenses, server registration, console enrollment, management-pack import, device monitoring and
 * job status operations. Each operation appears three times under one operation name: a polling
 * form returning Response<T>, a callback form that takes an AsyncHandler and returns Future<?>,
 * and a blocking form that returns the result or throws SpectreFaultMsg. Operations annotated with
 * RequestWrapper/ResponseWrapper use wrapped style, so their separate parameters travel as child
 * elements of one wrapper element. Operations marked BARE instead send one request object as the
 * whole body part named "parameters".
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.async.service;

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
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ObjectFactory;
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
 * The target namespace and name set the port type that a JAX-WS runtime matches against the
 * service description, so both must stay identical to the endpoint's values. Every request,
 * response and parameter element repeats the same namespace string. Several blocking methods, such
 * as updateServerCredential and getDeviceMonitoringStatus, leave out operationName, so their
 * operation names default to the Java method names. Those names currently equal the names given
 * explicitly on their async variants. Renaming such a method would split it from its async forms
 * and point it at a different operation. The asyncHandler parameters have an empty namespace
 * because the runtime consumes them locally and never sends them as message parts.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", name = "SpectreConfigurationPort")
@XmlSeeAlso({
    // Listing both factories makes the JAXB context built for this port include every type they
    // create. That covers wrapper classes referenced only by class-name strings in
    // RequestWrapper/ResponseWrapper, and fault detail types from the separate fault package.
    // Without these entries, types that never appear directly in a method signature could be
    // missing from the context, and marshalling or unmarshalling them would fail.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface SpectreConfigurationPort {


    /**
     * 
     * @param newPassword
     * @param currentPassword
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse>
     */
    @WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword")
    @RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
    @ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
    public Response<SetAdminPasswordResponse> setAdminPasswordAsync(
        @WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        String currentPassword,
        @WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        String newPassword);

    /**
     * 
     * @param newPassword
     * @param asyncHandler
     * @param currentPassword
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword")
    @RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
    @ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
    public Future<?> setAdminPasswordAsync(
        @WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        String currentPassword,
        @WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        String newPassword,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<SetAdminPasswordResponse> asyncHandler);

    /**
     * 
     * @param currentPassword
     * @param newPassword
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword")
    @RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
    @ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
    public void setAdminPassword(
        @WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        String currentPassword,
        @WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        String newPassword)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getLicenseDetailsRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse>
     */
    @WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetLicenseDetailsResponse> getLicenseDetailsAsync(
        @WebParam(partName = "parameters", name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseDetailsRequest getLicenseDetailsRequest);

    /**
     * 
     * @param getLicenseDetailsRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getLicenseDetailsAsync(
        @WebParam(partName = "parameters", name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseDetailsRequest getLicenseDetailsRequest,
        @WebParam(partName = "asyncHandler", name = "GetLicenseDetailsResponse", targetNamespace = "")
        AsyncHandler<GetLicenseDetailsResponse> asyncHandler);

    /**
     * 
     * @param getLicenseDetailsRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
    @WebResult(partName = "parameters", name = "GetLicenseDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLicenseDetailsResponse getLicenseDetails(
        @WebParam(partName = "parameters", name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseDetailsRequest getLicenseDetailsRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getLicenseSummaryRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse>
     */
    @WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetLicenseSummaryResponse> getLicenseSummaryAsync(
        @WebParam(partName = "parameters", name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseSummaryRequest getLicenseSummaryRequest);

    /**
     * 
     * @param getLicenseSummaryRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getLicenseSummaryAsync(
        @WebParam(partName = "parameters", name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseSummaryRequest getLicenseSummaryRequest,
        @WebParam(partName = "asyncHandler", name = "GetLicenseSummaryResponse", targetNamespace = "")
        AsyncHandler<GetLicenseSummaryResponse> asyncHandler);

    /**
     * 
     * @param getLicenseSummaryRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
    @WebResult(partName = "parameters", name = "GetLicenseSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLicenseSummaryResponse getLicenseSummary(
        @WebParam(partName = "parameters", name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseSummaryRequest getLicenseSummaryRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param importLicenseRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseResponse>
     */
    @WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ImportLicenseResponse> importLicenseAsync(
        @WebParam(partName = "parameters", name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportLicenseRequest importLicenseRequest);

    /**
     * 
     * @param importLicenseRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> importLicenseAsync(
        @WebParam(partName = "parameters", name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportLicenseRequest importLicenseRequest,
        @WebParam(partName = "asyncHandler", name = "ImportLicenseResponse", targetNamespace = "")
        AsyncHandler<ImportLicenseResponse> asyncHandler);

    /**
     * 
     * @param importLicenseRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
    @WebResult(partName = "parameters", name = "ImportLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ImportLicenseResponse importLicense(
        @WebParam(partName = "parameters", name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportLicenseRequest importLicenseRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param consoleEditNameRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameResponse>
     */
    @WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ConsoleEditNameResponse> logEditConsoleChangeAsync(
        @WebParam(partName = "parameters", name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleEditNameRequest consoleEditNameRequest);

    /**
     * 
     * @param consoleEditNameRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> logEditConsoleChangeAsync(
        @WebParam(partName = "parameters", name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleEditNameRequest consoleEditNameRequest,
        @WebParam(partName = "asyncHandler", name = "LogEditConsoleChangeResponse", targetNamespace = "")
        AsyncHandler<ConsoleEditNameResponse> asyncHandler);

    /**
     * 
     * @param consoleEditNameRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
    @WebResult(partName = "parameters", name = "ConsoleEditNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ConsoleEditNameResponse logEditConsoleChange(
        @WebParam(partName = "parameters", name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleEditNameRequest consoleEditNameRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serverDetailsList
     * @param licenseServerDetails
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse>
     */
    @WebMethod(operationName = "RegisterServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer")
    @RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public Response<RegisterServerResponse> registerServerAsync(
        @WebParam(name = "ServerDetailsList", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        List<ServerDetails> serverDetailsList,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails);

    /**
     * 
     * @param serverDetailsList
     * @param asyncHandler
     * @param licenseServerDetails
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "RegisterServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer")
    @RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public Future<?> registerServerAsync(
        @WebParam(name = "ServerDetailsList", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        List<ServerDetails> serverDetailsList,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<RegisterServerResponse> asyncHandler);

    /**
     * 
     * @param serverDetailsList
     * @param licenseServerDetails
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RegisterServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer")
    @RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public void registerServer(
        @WebParam(name = "ServerDetailsList", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        List<ServerDetails> serverDetailsList,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param consoleDetails
     * @param licenseServerDetails
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse>
     */
    @WebMethod(operationName = "EnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole")
    @RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
    @ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
    public Response<EnrollConsoleResponse> enrollConsoleAsync(
        @WebParam(name = "ConsoleDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleDetails consoleDetails,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails);

    /**
     * 
     * @param consoleDetails
     * @param asyncHandler
     * @param licenseServerDetails
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "EnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole")
    @RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
    @ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
    public Future<?> enrollConsoleAsync(
        @WebParam(name = "ConsoleDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleDetails consoleDetails,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<EnrollConsoleResponse> asyncHandler);

    /**
     * 
     * @param consoleDetails
     * @param licenseServerDetails
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "EnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole")
    @RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
    @ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
    public void enrollConsole(
        @WebParam(name = "ConsoleDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleDetails consoleDetails,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param deEnrollConsoleRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse>
     */
    @WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<DeEnrollConsoleResponse> deEnrollConsoleAsync(
        @WebParam(partName = "parameters", name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollConsoleRequest deEnrollConsoleRequest);

    /**
     * 
     * @param deEnrollConsoleRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> deEnrollConsoleAsync(
        @WebParam(partName = "parameters", name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollConsoleRequest deEnrollConsoleRequest,
        @WebParam(partName = "asyncHandler", name = "DeEnrollConsoleResponse", targetNamespace = "")
        AsyncHandler<DeEnrollConsoleResponse> asyncHandler);

    /**
     * 
     * @param deEnrollConsoleRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
    @WebResult(partName = "parameters", name = "DeEnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DeEnrollConsoleResponse deEnrollConsole(
        @WebParam(partName = "parameters", name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollConsoleRequest deEnrollConsoleRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serverCredential
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse>
     */
    @WebMethod(operationName = "updateServerCredential", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
    @RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public Response<RegisterServerResponse> updateServerCredentialAsync(
        @WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ServerCredential serverCredential);

    /**
     * 
     * @param serverCredential
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "updateServerCredential", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
    @RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public Future<?> updateServerCredentialAsync(
        @WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ServerCredential serverCredential,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<RegisterServerResponse> asyncHandler);

    /**
     * 
     * @param serverCredential
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
    @RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public void updateServerCredential(
        @WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ServerCredential serverCredential)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse>
     */
    @WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
    @RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
    @ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
    public Response<GetRegisteredServerResponse> getRegisteredServerAsync();

    /**
     * 
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
    @RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
    @ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
    public Future<?> getRegisteredServerAsync(
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<GetRegisteredServerResponse> asyncHandler);

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
    @WebResult(name = "RegisteredServers", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
    @ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
    public RegisteredServers getRegisteredServer()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse>
     */
    @WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
    @RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
    @ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
    public Response<GetEnrolledConsoleResponse> getEnrolledConsoleAsync();

    /**
     * 
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
    @RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
    @ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
    public Future<?> getEnrolledConsoleAsync(
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<GetEnrolledConsoleResponse> asyncHandler);

    /**
     * 
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
    @WebResult(name = "EnrolledConsoles", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
    @ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
    public List<EnrolledConsoles> getEnrolledConsole()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param editEnrolledConsoleRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleResponse>
     */
    @WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<EditEnrolledConsoleResponse> editEnrolledConsoleAsync(
        @WebParam(partName = "parameters", name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditEnrolledConsoleRequest editEnrolledConsoleRequest);

    /**
     * 
     * @param editEnrolledConsoleRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> editEnrolledConsoleAsync(
        @WebParam(partName = "parameters", name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditEnrolledConsoleRequest editEnrolledConsoleRequest,
        @WebParam(partName = "asyncHandler", name = "EditEnrolledConsoleResponse", targetNamespace = "")
        AsyncHandler<EditEnrolledConsoleResponse> asyncHandler);

    /**
     * 
     * @param editEnrolledConsoleRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
    @WebResult(partName = "parameters", name = "EditEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public EditEnrolledConsoleResponse editEnrolledConsole(
        @WebParam(partName = "parameters", name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditEnrolledConsoleRequest editEnrolledConsoleRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param testConsoleConnectivityRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityResponse>
     */
    @WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<TestConsoleConnectivityResponse> testConsoleConnectivityAsync(
        @WebParam(partName = "parameters", name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        TestConsoleConnectivityRequest testConsoleConnectivityRequest);

    /**
     * 
     * @param testConsoleConnectivityRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> testConsoleConnectivityAsync(
        @WebParam(partName = "parameters", name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        TestConsoleConnectivityRequest testConsoleConnectivityRequest,
        @WebParam(partName = "asyncHandler", name = "TestConsoleConnectivityResponse", targetNamespace = "")
        AsyncHandler<TestConsoleConnectivityResponse> asyncHandler);

    /**
     * 
     * @param testConsoleConnectivityRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
    @WebResult(partName = "parameters", name = "TestConsoleConnectivityResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public TestConsoleConnectivityResponse testConsoleConnectivity(
        @WebParam(partName = "parameters", name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        TestConsoleConnectivityRequest testConsoleConnectivityRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getServerMPImportStatusRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusResponse>
     */
    @WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetServerMPImportStatusResponse> getServerMPImportStatusAsync(
        @WebParam(partName = "parameters", name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetServerMPImportStatusRequest getServerMPImportStatusRequest);

    /**
     * 
     * @param getServerMPImportStatusRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getServerMPImportStatusAsync(
        @WebParam(partName = "parameters", name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetServerMPImportStatusRequest getServerMPImportStatusRequest,
        @WebParam(partName = "asyncHandler", name = "GetServerMPImportStatusResponse", targetNamespace = "")
        AsyncHandler<GetServerMPImportStatusResponse> asyncHandler);

    /**
     * 
     * @param getServerMPImportStatusRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
    @WebResult(partName = "parameters", name = "GetServerMPImportStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetServerMPImportStatusResponse getServerMPImportStatus(
        @WebParam(partName = "parameters", name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetServerMPImportStatusRequest getServerMPImportStatusRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param importDellMPsRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsResponse>
     */
    @WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ImportDellMPsResponse> importDellMPsAsync(
        @WebParam(partName = "parameters", name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportDellMPsRequest importDellMPsRequest);

    /**
     * 
     * @param importDellMPsRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> importDellMPsAsync(
        @WebParam(partName = "parameters", name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportDellMPsRequest importDellMPsRequest,
        @WebParam(partName = "asyncHandler", name = "ImportDellMPsResponse", targetNamespace = "")
        AsyncHandler<ImportDellMPsResponse> asyncHandler);

    /**
     * 
     * @param importDellMPsRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
    @WebResult(partName = "parameters", name = "ImportDellMPsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ImportDellMPsResponse importDellMPs(
        @WebParam(partName = "parameters", name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportDellMPsRequest importDellMPsRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getMonitoringStatusRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusResponse>
     */
    @WebMethod(operationName = "getDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetMonitoringStatusResponse> getDeviceMonitoringStatusAsync(
        @WebParam(partName = "parameters", name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringStatusRequest getMonitoringStatusRequest);

    /**
     * 
     * @param getMonitoringStatusRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getDeviceMonitoringStatusAsync(
        @WebParam(partName = "parameters", name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringStatusRequest getMonitoringStatusRequest,
        @WebParam(partName = "asyncHandler", name = "getDeviceMonitoringStatusResponse", targetNamespace = "")
        AsyncHandler<GetMonitoringStatusResponse> asyncHandler);

    /**
     * 
     * @param getMonitoringStatusRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
    @WebResult(partName = "parameters", name = "GetMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetMonitoringStatusResponse getDeviceMonitoringStatus(
        @WebParam(partName = "parameters", name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringStatusRequest getMonitoringStatusRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param saveMonitoringStatusRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusResponse>
     */
    @WebMethod(operationName = "saveDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<SaveMonitoringStatusResponse> saveDeviceMonitoringStatusAsync(
        @WebParam(partName = "parameters", name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveMonitoringStatusRequest saveMonitoringStatusRequest);

    /**
     * 
     * @param saveMonitoringStatusRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "saveDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> saveDeviceMonitoringStatusAsync(
        @WebParam(partName = "parameters", name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveMonitoringStatusRequest saveMonitoringStatusRequest,
        @WebParam(partName = "asyncHandler", name = "saveDeviceMonitoringStatusResponse", targetNamespace = "")
        AsyncHandler<SaveMonitoringStatusResponse> asyncHandler);

    /**
     * 
     * @param saveMonitoringStatusRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
    @WebResult(partName = "parameters", name = "SaveMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SaveMonitoringStatusResponse saveDeviceMonitoringStatus(
        @WebParam(partName = "parameters", name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveMonitoringStatusRequest saveMonitoringStatusRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param enrollSCOMConsoleRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleResponse>
     */
    @WebMethod(operationName = "enrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/enrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<EnrollSCOMConsoleResponse> enrollSCOMConsoleAsync(
        @WebParam(partName = "parameters", name = "EnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EnrollSCOMConsoleRequest enrollSCOMConsoleRequest);

    /**
     * 
     * @param enrollSCOMConsoleRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "enrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/enrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> enrollSCOMConsoleAsync(
        @WebParam(partName = "parameters", name = "EnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EnrollSCOMConsoleRequest enrollSCOMConsoleRequest,
        @WebParam(partName = "asyncHandler", name = "enrollSCOMConsoleResponse", targetNamespace = "")
        AsyncHandler<EnrollSCOMConsoleResponse> asyncHandler);

    /**
     * 
     * @param enrollSCOMConsoleRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/enrollSCOMConsole")
    @WebResult(partName = "parameters", name = "EnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public EnrollSCOMConsoleResponse enrollSCOMConsole(
        @WebParam(partName = "parameters", name = "EnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EnrollSCOMConsoleRequest enrollSCOMConsoleRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param pollSCOMEnrollmentRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentResponse>
     */
    @WebMethod(operationName = "pollSCOMEnrollmentJobStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/pollSCOMEnrollmentJobStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<PollSCOMEnrollmentResponse> pollSCOMEnrollmentJobStatusAsync(
        @WebParam(partName = "parameters", name = "PollSCOMEnrollmentRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        PollSCOMEnrollmentRequest pollSCOMEnrollmentRequest);

    /**
     * 
     * @param pollSCOMEnrollmentRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "pollSCOMEnrollmentJobStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/pollSCOMEnrollmentJobStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> pollSCOMEnrollmentJobStatusAsync(
        @WebParam(partName = "parameters", name = "PollSCOMEnrollmentRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        PollSCOMEnrollmentRequest pollSCOMEnrollmentRequest,
        @WebParam(partName = "asyncHandler", name = "pollSCOMEnrollmentJobStatusResponse", targetNamespace = "")
        AsyncHandler<PollSCOMEnrollmentResponse> asyncHandler);

    /**
     * 
     * @param pollSCOMEnrollmentRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/pollSCOMEnrollmentJobStatus")
    @WebResult(partName = "parameters", name = "PollSCOMEnrollmentResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public PollSCOMEnrollmentResponse pollSCOMEnrollmentJobStatus(
        @WebParam(partName = "parameters", name = "PollSCOMEnrollmentRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        PollSCOMEnrollmentRequest pollSCOMEnrollmentRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getScomEnrolledConsoleRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleResponse>
     */
    @WebMethod(operationName = "getScomEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getScomEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetScomEnrolledConsoleResponse> getScomEnrolledConsoleAsync(
        @WebParam(partName = "parameters", name = "GetScomEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetScomEnrolledConsoleRequest getScomEnrolledConsoleRequest);

    /**
     * 
     * @param getScomEnrolledConsoleRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getScomEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getScomEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getScomEnrolledConsoleAsync(
        @WebParam(partName = "parameters", name = "GetScomEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetScomEnrolledConsoleRequest getScomEnrolledConsoleRequest,
        @WebParam(partName = "asyncHandler", name = "getScomEnrolledConsoleResponse", targetNamespace = "")
        AsyncHandler<GetScomEnrolledConsoleResponse> asyncHandler);

    /**
     * 
     * @param getScomEnrolledConsoleRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getScomEnrolledConsole")
    @WebResult(partName = "parameters", name = "GetScomEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetScomEnrolledConsoleResponse getScomEnrolledConsole(
        @WebParam(partName = "parameters", name = "GetScomEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetScomEnrolledConsoleRequest getScomEnrolledConsoleRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param deEnrollSCOMConsoleRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleResponse>
     */
    @WebMethod(operationName = "deEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/deEnrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<DeEnrollSCOMConsoleResponse> deEnrollSCOMConsoleAsync(
        @WebParam(partName = "parameters", name = "DeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollSCOMConsoleRequest deEnrollSCOMConsoleRequest);

    /**
     * 
     * @param deEnrollSCOMConsoleRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "deEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/deEnrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> deEnrollSCOMConsoleAsync(
        @WebParam(partName = "parameters", name = "DeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollSCOMConsoleRequest deEnrollSCOMConsoleRequest,
        @WebParam(partName = "asyncHandler", name = "deEnrollSCOMConsoleResponse", targetNamespace = "")
        AsyncHandler<DeEnrollSCOMConsoleResponse> asyncHandler);

    /**
     * 
     * @param deEnrollSCOMConsoleRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/deEnrollSCOMConsole")
    @WebResult(partName = "parameters", name = "DeEnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DeEnrollSCOMConsoleResponse deEnrollSCOMConsole(
        @WebParam(partName = "parameters", name = "DeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollSCOMConsoleRequest deEnrollSCOMConsoleRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param forceDeEnrollSCOMConsoleRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleResponse>
     */
    @WebMethod(operationName = "forceDeEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/forceDeEnrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ForceDeEnrollSCOMConsoleResponse> forceDeEnrollSCOMConsoleAsync(
        @WebParam(partName = "parameters", name = "ForceDeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ForceDeEnrollSCOMConsoleRequest forceDeEnrollSCOMConsoleRequest);

    /**
     * 
     * @param forceDeEnrollSCOMConsoleRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "forceDeEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/forceDeEnrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> forceDeEnrollSCOMConsoleAsync(
        @WebParam(partName = "parameters", name = "ForceDeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ForceDeEnrollSCOMConsoleRequest forceDeEnrollSCOMConsoleRequest,
        @WebParam(partName = "asyncHandler", name = "forceDeEnrollSCOMConsoleResponse", targetNamespace = "")
        AsyncHandler<ForceDeEnrollSCOMConsoleResponse> asyncHandler);

    /**
     * 
     * @param forceDeEnrollSCOMConsoleRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/forceDeEnrollSCOMConsole")
    @WebResult(partName = "parameters", name = "ForceDeEnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ForceDeEnrollSCOMConsoleResponse forceDeEnrollSCOMConsole(
        @WebParam(partName = "parameters", name = "ForceDeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ForceDeEnrollSCOMConsoleRequest forceDeEnrollSCOMConsoleRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param editSCOMEnrolledConsoleRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleResponse>
     */
    @WebMethod(operationName = "editSCOMEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/editSCOMEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<EditSCOMEnrolledConsoleResponse> editSCOMEnrolledConsoleAsync(
        @WebParam(partName = "parameters", name = "EditSCOMEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditSCOMEnrolledConsoleRequest editSCOMEnrolledConsoleRequest);

    /**
     * 
     * @param editSCOMEnrolledConsoleRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "editSCOMEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/editSCOMEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> editSCOMEnrolledConsoleAsync(
        @WebParam(partName = "parameters", name = "EditSCOMEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditSCOMEnrolledConsoleRequest editSCOMEnrolledConsoleRequest,
        @WebParam(partName = "asyncHandler", name = "editSCOMEnrolledConsoleResponse", targetNamespace = "")
        AsyncHandler<EditSCOMEnrolledConsoleResponse> asyncHandler);

    /**
     * 
     * @param editSCOMEnrolledConsoleRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/editSCOMEnrolledConsole")
    @WebResult(partName = "parameters", name = "EditSCOMEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public EditSCOMEnrolledConsoleResponse editSCOMEnrolledConsole(
        @WebParam(partName = "parameters", name = "EditSCOMEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditSCOMEnrolledConsoleRequest editSCOMEnrolledConsoleRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param saveEnrollSCOMConsoleRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleResponse>
     */
    @WebMethod(operationName = "saveEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveEnrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<SaveEnrollSCOMConsoleResponse> saveEnrollSCOMConsoleAsync(
        @WebParam(partName = "parameters", name = "SaveEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveEnrollSCOMConsoleRequest saveEnrollSCOMConsoleRequest);

    /**
     * 
     * @param saveEnrollSCOMConsoleRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "saveEnrollSCOMConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveEnrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> saveEnrollSCOMConsoleAsync(
        @WebParam(partName = "parameters", name = "SaveEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveEnrollSCOMConsoleRequest saveEnrollSCOMConsoleRequest,
        @WebParam(partName = "asyncHandler", name = "saveEnrollSCOMConsoleResponse", targetNamespace = "")
        AsyncHandler<SaveEnrollSCOMConsoleResponse> asyncHandler);

    /**
     * 
     * @param saveEnrollSCOMConsoleRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveEnrollSCOMConsole")
    @WebResult(partName = "paramters", name = "SaveEnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SaveEnrollSCOMConsoleResponse saveEnrollSCOMConsole(
        @WebParam(partName = "parameters", name = "SaveEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveEnrollSCOMConsoleRequest saveEnrollSCOMConsoleRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getMonitoringModeLimitRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitResponse>
     */
    @WebMethod(operationName = "getMonitoringModeLimit", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getMonitoringModeLimit")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetMonitoringModeLimitResponse> getMonitoringModeLimitAsync(
        @WebParam(partName = "parameters", name = "GetMonitoringModeLimitRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringModeLimitRequest getMonitoringModeLimitRequest);

    /**
     * 
     * @param getMonitoringModeLimitRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getMonitoringModeLimit", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getMonitoringModeLimit")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getMonitoringModeLimitAsync(
        @WebParam(partName = "parameters", name = "GetMonitoringModeLimitRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringModeLimitRequest getMonitoringModeLimitRequest,
        @WebParam(partName = "asyncHandler", name = "getMonitoringModeLimitResponse", targetNamespace = "")
        AsyncHandler<GetMonitoringModeLimitResponse> asyncHandler);

    /**
     * 
     * @param getMonitoringModeLimitRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getMonitoringModeLimit")
    @WebResult(partName = "parameters", name = "GetMonitoringModeLimitResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetMonitoringModeLimitResponse getMonitoringModeLimit(
        @WebParam(partName = "parameters", name = "GetMonitoringModeLimitRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringModeLimitRequest getMonitoringModeLimitRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param configurationJobStatusRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConfigurationJobStatusResponse>
     */
    @WebMethod(operationName = "getConfigurationJobStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getConfigurationJobStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ConfigurationJobStatusResponse> getConfigurationJobStatusAsync(
        @WebParam(partName = "prameters", name = "ConfigurationJobStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConfigurationJobStatusRequest configurationJobStatusRequest);

    /**
     * 
     * @param configurationJobStatusRequest
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getConfigurationJobStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getConfigurationJobStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getConfigurationJobStatusAsync(
        @WebParam(partName = "prameters", name = "ConfigurationJobStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConfigurationJobStatusRequest configurationJobStatusRequest,
        @WebParam(partName = "asyncHandler", name = "getConfigurationJobStatusResponse", targetNamespace = "")
        AsyncHandler<ConfigurationJobStatusResponse> asyncHandler);

    /**
     * 
     * @param configurationJobStatusRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConfigurationJobStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getConfigurationJobStatus")
    @WebResult(partName = "paramters", name = "ConfigurationJobStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ConfigurationJobStatusResponse getConfigurationJobStatus(
        @WebParam(partName = "prameters", name = "ConfigurationJobStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConfigurationJobStatusRequest configurationJobStatusRequest)
        throws SpectreFaultMsg
    ;

}
