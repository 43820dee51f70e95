/*
 * Declares the client-side SOAP contract for a configuration service: admin password change,
 * license reads and imports, server registration and credential updates, console enrollment,
 * editing and connectivity tests, MP import and its status, and device monitoring status. Each
 * operation is declared three times. The blocking method returns the result or throws
 * SpectreFaultMsg. The callback form takes an AsyncHandler and returns a Future<?>, and the
 * polling form returns a javax.xml.ws.Response. The JAX-WS runtime builds a proxy from these
 * annotations, so all three forms of one operation must keep the same operation name, SOAPAction
 * and element names. Some operations use wrapped parameters assembled into wrapper beans; others
 * send one request object as the whole SOAP body.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseServerDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The target namespace here is the one every element, wrapper and action in the interface uses, so
 * changing it alone would make requests stop matching what the service expects. XmlSeeAlso adds
 * both ObjectFactory classes to the JAXB context, so fault detail types and model types can be
 * marshalled even when no method signature names them. The model factory is written fully
 * qualified because its simple name collides with the imported fault-package factory.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", name = "SpectreConfigurationPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.configuration.model.ObjectFactory.class})
public interface SpectreConfigurationPort {

    // Wrapped style: JAX-WS puts currentPassword and newPassword as child elements of a
    // SetAdminPassword element built from the named wrapper bean. For example, a call with x and y
    // sends SetAdminPassword containing currentPassword x and newPassword y. The method returns
    // void, so nothing from the reply wrapper is exposed here, and a service fault arrives as
    // SpectreFaultMsg. The action URI becomes the SOAPAction and starts with a lower-case letter,
    // unlike the operation name, so it must be copied exactly.
    @RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
    @WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword")
    @ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
    public void setAdminPassword(
        @WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.lang.String currentPassword,
        @WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.lang.String newPassword
    ) throws SpectreFaultMsg;

    // Callback form of SetAdminPassword. It returns at once, and the runtime later calls
    // asyncHandler with a Response holding the whole SetAdminPasswordResponse wrapper. No checked
    // exception is declared; a fault surfaces as an ExecutionException when the handler calls get
    // on that Response. The asyncHandler parameter is not serialised into the message, which is
    // why its namespace is empty.
    @RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
    @WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword")
    @ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
    public java.util.concurrent.Future<?> setAdminPasswordAsync(
        @WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.lang.String currentPassword,
        @WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.lang.String newPassword,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        javax.xml.ws.AsyncHandler<SetAdminPasswordResponse> asyncHandler
    );

    // Polling form of SetAdminPassword: the returned Response is a Future, so get blocks until the
    // reply arrives and throws ExecutionException, with the fault as its cause, if the call
    // failed. Its three annotations must stay identical to the blocking and callback forms, or the
    // three methods would describe different operations.
    @RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
    @WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword")
    @ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
    public javax.xml.ws.Response<SetAdminPasswordResponse> setAdminPasswordAsync(
        @WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.lang.String currentPassword,
        @WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.lang.String newPassword
    );

    // Bare style: the GetLicenseDetailsRequest object is itself the single body element named
    // GetLicenseDetailsRequest. The reply's GetLicenseDetailsResponse element is unmarshalled
    // straight into the return value, with no wrapper bean in between. Both message parts use the
    // part name parameters.
    @WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
    @WebResult(name = "GetLicenseDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLicenseDetailsResponse getLicenseDetails(
        @WebParam(partName = "parameters", name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseDetailsRequest getLicenseDetailsRequest
    ) throws SpectreFaultMsg;

    // Callback form of GetLicenseDetails. The handler receives a Response whose get returns the
    // same GetLicenseDetailsResponse the blocking call returns, because bare style has no extra
    // wrapper to strip. The WebParam name on the handler does not appear on the wire.
    @WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> getLicenseDetailsAsync(
        @WebParam(partName = "parameters", name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseDetailsRequest getLicenseDetailsRequest,
        @WebParam(partName = "asyncHandler", name = "GetLicenseDetailsResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<GetLicenseDetailsResponse> asyncHandler
    );

    // Polling form of GetLicenseDetails. Calling get on the Response yields the
    // GetLicenseDetailsResponse, or throws ExecutionException whose cause is the SpectreFaultMsg
    // or runtime exception the blocking form would have thrown.
    @WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<GetLicenseDetailsResponse> getLicenseDetailsAsync(
        @WebParam(partName = "parameters", name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseDetailsRequest getLicenseDetailsRequest
    );

    // Bare-style license summary read: the request object forms the whole body, and the response
    // body element maps directly to GetLicenseSummaryResponse. An error reported by the service as
    // a SOAP fault comes back as SpectreFaultMsg, while transport problems are raised by the
    // JAX-WS runtime as unchecked WebServiceException.
    @WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
    @WebResult(name = "GetLicenseSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLicenseSummaryResponse getLicenseSummary(
        @WebParam(partName = "parameters", name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseSummaryRequest getLicenseSummaryRequest
    ) throws SpectreFaultMsg;

    // Callback form of GetLicenseSummary. The returned Future<?> can only be used to check or wait
    // for completion; the GetLicenseSummaryResponse itself is delivered through asyncHandler.
    @WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> getLicenseSummaryAsync(
        @WebParam(partName = "parameters", name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseSummaryRequest getLicenseSummaryRequest,
        @WebParam(partName = "asyncHandler", name = "GetLicenseSummaryResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<GetLicenseSummaryResponse> asyncHandler
    );

    // Polling form of GetLicenseSummary. isDone on the Response tells, without blocking, whether
    // the reply has arrived, and get then returns the GetLicenseSummaryResponse.
    @WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<GetLicenseSummaryResponse> getLicenseSummaryAsync(
        @WebParam(partName = "parameters", name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseSummaryRequest getLicenseSummaryRequest
    );

    // Bare-style license import: the ImportLicenseRequest is sent as the body element, and the
    // ImportLicenseResponse is returned unwrapped. The operation name and the action URI sent as
    // SOAPAction must match the service exactly, or the call is not routed to this operation.
    @WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
    @WebResult(name = "ImportLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ImportLicenseResponse importLicense(
        @WebParam(partName = "parameters", name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportLicenseRequest importLicenseRequest
    ) throws SpectreFaultMsg;

    // Callback form of ImportLicense. The request object is marshalled the same way as for the
    // blocking call, and the result reaches the handler as a Response wrapping
    // ImportLicenseResponse.
    @WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> importLicenseAsync(
        @WebParam(partName = "parameters", name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportLicenseRequest importLicenseRequest,
        @WebParam(partName = "asyncHandler", name = "ImportLicenseResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<ImportLicenseResponse> asyncHandler
    );

    // Polling form of ImportLicense. Failures that the blocking method reports as SpectreFaultMsg
    // appear here as the cause of the ExecutionException thrown by get.
    @WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<ImportLicenseResponse> importLicenseAsync(
        @WebParam(partName = "parameters", name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportLicenseRequest importLicenseRequest
    );

    // The operation name LogEditConsoleChange differs from its message element names: the request
    // element is ConsoleEditNameRequest and the result element is ConsoleEditNameResponse.
    // Renaming the Java method does not change the wire operation, but renaming operationName or
    // either element does. Because the style is bare, the request object is the entire body.
    @WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
    @WebResult(name = "ConsoleEditNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ConsoleEditNameResponse logEditConsoleChange(
        @WebParam(partName = "parameters", name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleEditNameRequest consoleEditNameRequest
    ) throws SpectreFaultMsg;

    // Callback form of LogEditConsoleChange; the handler receives a Response of
    // ConsoleEditNameResponse. The handler parameter's name, LogEditConsoleChangeResponse, differs
    // from the response element, but it has no effect because the handler is never put into the
    // message.
    @WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> logEditConsoleChangeAsync(
        @WebParam(partName = "parameters", name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleEditNameRequest consoleEditNameRequest,
        @WebParam(partName = "asyncHandler", name = "LogEditConsoleChangeResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<ConsoleEditNameResponse> asyncHandler
    );

    // Polling form of LogEditConsoleChange; get returns the ConsoleEditNameResponse body or throws
    // ExecutionException.
    @WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<ConsoleEditNameResponse> logEditConsoleChangeAsync(
        @WebParam(partName = "parameters", name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleEditNameRequest consoleEditNameRequest
    );

    // Wrapped style with two parts, both placed inside a RegisterServer element built from the
    // named wrapper class: the server list under the name ServerDetailsList, and the license
    // server under LicenseServerDetails. The method returns void, so any content of the
    // RegisterServerResponse reply is not exposed here, and errors come back as SpectreFaultMsg.
    @RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
    @WebMethod(operationName = "RegisterServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public void registerServer(
        @WebParam(name = "ServerDetailsList", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.util.List<ServerDetails> serverDetailsList,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails
    ) throws SpectreFaultMsg;

    // Callback form of RegisterServer. Unlike the void blocking call, it hands the handler the
    // RegisterServerResponse wrapper itself. The list and the license server detail are carried in
    // the same wrapper element as in the blocking call.
    @RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
    @WebMethod(operationName = "RegisterServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public java.util.concurrent.Future<?> registerServerAsync(
        @WebParam(name = "ServerDetailsList", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.util.List<ServerDetails> serverDetailsList,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        javax.xml.ws.AsyncHandler<RegisterServerResponse> asyncHandler
    );

    // Polling form of RegisterServer; get returns the RegisterServerResponse wrapper once the call
    // completes, or throws ExecutionException on failure.
    @RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
    @WebMethod(operationName = "RegisterServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public javax.xml.ws.Response<RegisterServerResponse> registerServerAsync(
        @WebParam(name = "ServerDetailsList", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.util.List<ServerDetails> serverDetailsList,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails
    );

    // Wrapped-style console enrollment: ConsoleDetails and LicenseServerDetails become children of
    // an EnrollConsole element. The method returns void, so the EnrollConsoleResponse wrapper can
    // only be reached through the asynchronous forms.
    @RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
    @WebMethod(operationName = "EnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole")
    @ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
    public void enrollConsole(
        @WebParam(name = "ConsoleDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleDetails consoleDetails,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails
    ) throws SpectreFaultMsg;

    // Callback form of EnrollConsole. The handler receives a Response around
    // EnrollConsoleResponse, and a fault shows up as ExecutionException from that Response's get.
    @RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
    @WebMethod(operationName = "EnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole")
    @ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
    public java.util.concurrent.Future<?> enrollConsoleAsync(
        @WebParam(name = "ConsoleDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleDetails consoleDetails,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        javax.xml.ws.AsyncHandler<EnrollConsoleResponse> asyncHandler
    );

    // Polling form of EnrollConsole. Its annotations copy the blocking form so that all three
    // methods resolve to the same EnrollConsole operation, action and wrapper classes.
    @RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
    @WebMethod(operationName = "EnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole")
    @ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
    public javax.xml.ws.Response<EnrollConsoleResponse> enrollConsoleAsync(
        @WebParam(name = "ConsoleDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleDetails consoleDetails,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetails
    );

    // Bare-style removal of an enrolled console: DeEnrollConsoleRequest is the body element, and
    // DeEnrollConsoleResponse is returned directly. SpectreFaultMsg is thrown for faults the
    // service reports.
    @WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
    @WebResult(name = "DeEnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DeEnrollConsoleResponse deEnrollConsole(
        @WebParam(partName = "parameters", name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollConsoleRequest deEnrollConsoleRequest
    ) throws SpectreFaultMsg;

    // Callback form of DeEnrollConsole. It returns immediately, and the DeEnrollConsoleResponse
    // later reaches the handler inside a Response.
    @WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> deEnrollConsoleAsync(
        @WebParam(partName = "parameters", name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollConsoleRequest deEnrollConsoleRequest,
        @WebParam(partName = "asyncHandler", name = "DeEnrollConsoleResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<DeEnrollConsoleResponse> asyncHandler
    );

    // Polling form of DeEnrollConsole; get blocks until the DeEnrollConsoleResponse arrives, or
    // throws ExecutionException if the call failed.
    @WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<DeEnrollConsoleResponse> deEnrollConsoleAsync(
        @WebParam(partName = "parameters", name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollConsoleRequest deEnrollConsoleRequest
    );

    // The request wrapper is the lower-case updateServerCredential element, and no operationName
    // is given, so JAX-WS takes the name from the Java method. That yields the same
    // updateServerCredential the async forms spell out, which means renaming this method would
    // change its operation while the async forms kept the old one. The reply is read with the
    // RegisterServerResponse wrapper, the same class RegisterServer uses.
    @RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public void updateServerCredential(
        @WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ServerCredential serverCredential
    ) throws SpectreFaultMsg;

    // Callback form of updateServerCredential. Because the response wrapper is
    // RegisterServerResponse, the handler is typed on that class rather than on a
    // credential-specific response.
    @RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
    @WebMethod(operationName = "updateServerCredential", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public java.util.concurrent.Future<?> updateServerCredentialAsync(
        @WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ServerCredential serverCredential,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        javax.xml.ws.AsyncHandler<RegisterServerResponse> asyncHandler
    );

    // Polling form of updateServerCredential; for the same reason, get returns a
    // RegisterServerResponse.
    @RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
    @WebMethod(operationName = "updateServerCredential", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public javax.xml.ws.Response<RegisterServerResponse> updateServerCredentialAsync(
        @WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ServerCredential serverCredential
    );

    // Wrapped call with no parameters, so the GetRegisteredServer request wrapper carries no
    // values. The runtime unwraps the reply and returns the RegisteredServers child of
    // GetRegisteredServerResponse. The async forms return the whole wrapper instead, so callers
    // moving to them must read that child themselves.
    @RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
    @WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
    @ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
    @WebResult(name = "RegisteredServers", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    public RegisteredServers getRegisteredServer() throws SpectreFaultMsg;

    // Callback form of GetRegisteredServer. The request has no parameters, so only the handler is
    // passed, and the handler gets the GetRegisteredServerResponse wrapper rather than
    // RegisteredServers.
    @RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
    @WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
    @ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
    public java.util.concurrent.Future<?> getRegisteredServerAsync(
        @WebParam(name = "asyncHandler", targetNamespace = "")
        javax.xml.ws.AsyncHandler<GetRegisteredServerResponse> asyncHandler
    );

    // Polling form with no arguments; get returns GetRegisteredServerResponse, and the
    // RegisteredServers value must be read from it.
    @RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
    @WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
    @ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
    public javax.xml.ws.Response<GetRegisteredServerResponse> getRegisteredServerAsync();

    // Wrapped call with no parameters. The reply's EnrolledConsoles elements are unwrapped into a
    // List, with each repeated element becoming one entry in document order.
    @RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
    @WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
    @ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
    @WebResult(name = "EnrolledConsoles", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    public java.util.List<EnrolledConsoles> getEnrolledConsole() throws SpectreFaultMsg;

    // Callback form of GetEnrolledConsole. The handler receives the GetEnrolledConsoleResponse
    // wrapper that holds the EnrolledConsoles entries, not the list the blocking call returns.
    @RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
    @WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
    @ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
    public java.util.concurrent.Future<?> getEnrolledConsoleAsync(
        @WebParam(name = "asyncHandler", targetNamespace = "")
        javax.xml.ws.AsyncHandler<GetEnrolledConsoleResponse> asyncHandler
    );

    // Polling form of GetEnrolledConsole; get returns the same GetEnrolledConsoleResponse wrapper
    // the callback form delivers.
    @RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
    @WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
    @ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
    public javax.xml.ws.Response<GetEnrolledConsoleResponse> getEnrolledConsoleAsync();

    // Bare-style edit of an enrolled console: EditEnrolledConsoleRequest is sent as the body, and
    // EditEnrolledConsoleResponse is returned directly, or SpectreFaultMsg is thrown on a service
    // fault.
    @WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
    @WebResult(name = "EditEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public EditEnrolledConsoleResponse editEnrolledConsole(
        @WebParam(partName = "parameters", name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditEnrolledConsoleRequest editEnrolledConsoleRequest
    ) throws SpectreFaultMsg;

    // Callback form of EditEnrolledConsole; the result goes to the handler as a Response of
    // EditEnrolledConsoleResponse.
    @WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> editEnrolledConsoleAsync(
        @WebParam(partName = "parameters", name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditEnrolledConsoleRequest editEnrolledConsoleRequest,
        @WebParam(partName = "asyncHandler", name = "EditEnrolledConsoleResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<EditEnrolledConsoleResponse> asyncHandler
    );

    // Polling form of EditEnrolledConsole; get returns the EditEnrolledConsoleResponse, or throws
    // ExecutionException carrying the fault.
    @WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<EditEnrolledConsoleResponse> editEnrolledConsoleAsync(
        @WebParam(partName = "parameters", name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditEnrolledConsoleRequest editEnrolledConsoleRequest
    );

    // Bare-style connectivity check. The outcome comes back in TestConsoleConnectivityResponse,
    // and a SOAP fault from the service is raised as SpectreFaultMsg, so callers must handle both
    // paths.
    @WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
    @WebResult(name = "TestConsoleConnectivityResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public TestConsoleConnectivityResponse testConsoleConnectivity(
        @WebParam(partName = "parameters", name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        TestConsoleConnectivityRequest testConsoleConnectivityRequest
    ) throws SpectreFaultMsg;

    // Callback form of TestConsoleConnectivity; the handler receives a Response of
    // TestConsoleConnectivityResponse, and the calling thread does not wait for the round trip.
    @WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> testConsoleConnectivityAsync(
        @WebParam(partName = "parameters", name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        TestConsoleConnectivityRequest testConsoleConnectivityRequest,
        @WebParam(partName = "asyncHandler", name = "TestConsoleConnectivityResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<TestConsoleConnectivityResponse> asyncHandler
    );

    // Polling form of TestConsoleConnectivity; get blocks until the reply arrives, or throws
    // ExecutionException if the call failed.
    @WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<TestConsoleConnectivityResponse> testConsoleConnectivityAsync(
        @WebParam(partName = "parameters", name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        TestConsoleConnectivityRequest testConsoleConnectivityRequest
    );

    // Bare-style status query for server MP import. The request and the response are single body
    // elements mapped directly to their two classes, with no wrapper bean.
    @WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
    @WebResult(name = "GetServerMPImportStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetServerMPImportStatusResponse getServerMPImportStatus(
        @WebParam(partName = "parameters", name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetServerMPImportStatusRequest getServerMPImportStatusRequest
    ) throws SpectreFaultMsg;

    // Callback form of GetServerMPImportStatus; the handler receives a Response of
    // GetServerMPImportStatusResponse.
    @WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> getServerMPImportStatusAsync(
        @WebParam(partName = "parameters", name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetServerMPImportStatusRequest getServerMPImportStatusRequest,
        @WebParam(partName = "asyncHandler", name = "GetServerMPImportStatusResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<GetServerMPImportStatusResponse> asyncHandler
    );

    // Polling form of GetServerMPImportStatus; a caller can check isDone repeatedly without
    // blocking before calling get.
    @WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<GetServerMPImportStatusResponse> getServerMPImportStatusAsync(
        @WebParam(partName = "parameters", name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetServerMPImportStatusRequest getServerMPImportStatusRequest
    );

    // Bare-style import operation: the request object is sent as the whole body, and the response
    // object is returned directly. A service-reported error arrives as SpectreFaultMsg.
    @WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
    @WebResult(name = "ImportDellMPsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ImportDellMPsResponse importDellMPs(
        @WebParam(partName = "parameters", name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportDellMPsRequest importDellMPsRequest
    ) throws SpectreFaultMsg;

    // Callback form of the import operation above; the handler receives a Response wrapping the
    // same response type the blocking call returns.
    @WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> importDellMPsAsync(
        @WebParam(partName = "parameters", name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportDellMPsRequest importDellMPsRequest,
        @WebParam(partName = "asyncHandler", name = "ImportDellMPsResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<ImportDellMPsResponse> asyncHandler
    );

    // Polling form of the import operation; get returns the response object, or throws
    // ExecutionException whose cause is the fault.
    @WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<ImportDellMPsResponse> importDellMPsAsync(
        @WebParam(partName = "parameters", name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportDellMPsRequest importDellMPsRequest
    );

    // Here the operation name and the action URI start with a lower-case letter, unlike most
    // operations in this interface. Both are matched exactly, so they must not be recapitalised to
    // follow the others. The request and response elements are GetMonitoringStatusRequest and
    // GetMonitoringStatusResponse, not named after the operation.
    @WebMethod(operationName = "getDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
    @WebResult(name = "GetMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetMonitoringStatusResponse getDeviceMonitoringStatus(
        @WebParam(partName = "parameters", name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringStatusRequest getMonitoringStatusRequest
    ) throws SpectreFaultMsg;

    // Callback form of getDeviceMonitoringStatus. The handler parameter's name,
    // getDeviceMonitoringStatusResponse, is not used in the message, and the handler receives a
    // Response of GetMonitoringStatusResponse.
    @WebMethod(operationName = "getDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> getDeviceMonitoringStatusAsync(
        @WebParam(partName = "parameters", name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringStatusRequest getMonitoringStatusRequest,
        @WebParam(partName = "asyncHandler", name = "getDeviceMonitoringStatusResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<GetMonitoringStatusResponse> asyncHandler
    );

    // Polling form of getDeviceMonitoringStatus; get returns the GetMonitoringStatusResponse body.
    @WebMethod(operationName = "getDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<GetMonitoringStatusResponse> getDeviceMonitoringStatusAsync(
        @WebParam(partName = "parameters", name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringStatusRequest getMonitoringStatusRequest
    );

    // Lower-case operation and action like the monitoring read above. The
    // SaveMonitoringStatusRequest object is the entire body, and the SaveMonitoringStatusResponse
    // element is returned directly.
    @WebMethod(operationName = "saveDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
    @WebResult(name = "SaveMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SaveMonitoringStatusResponse saveDeviceMonitoringStatus(
        @WebParam(partName = "parameters", name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveMonitoringStatusRequest saveMonitoringStatusRequest
    ) throws SpectreFaultMsg;

    // Callback form of saveDeviceMonitoringStatus. The handler receives a Response of
    // SaveMonitoringStatusResponse, and a fault appears as ExecutionException from its get.
    @WebMethod(operationName = "saveDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.util.concurrent.Future<?> saveDeviceMonitoringStatusAsync(
        @WebParam(partName = "parameters", name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveMonitoringStatusRequest saveMonitoringStatusRequest,
        @WebParam(partName = "asyncHandler", name = "saveDeviceMonitoringStatusResponse", targetNamespace = "")
        javax.xml.ws.AsyncHandler<SaveMonitoringStatusResponse> asyncHandler
    );

    // Polling form of saveDeviceMonitoringStatus. Its annotations match the other two forms so
    // that all three map to the same saveDeviceMonitoringStatus operation.
    @WebMethod(operationName = "saveDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public javax.xml.ws.Response<SaveMonitoringStatusResponse> saveDeviceMonitoringStatusAsync(
        @WebParam(partName = "parameters", name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveMonitoringStatusRequest saveMonitoringStatusRequest
    );
}
