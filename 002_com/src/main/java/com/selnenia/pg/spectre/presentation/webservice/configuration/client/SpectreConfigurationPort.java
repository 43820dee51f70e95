/*
 * Declares the client-side JAX-WS contract for a SOAP configuration service, whose operations
 * cover the admin password, licenses, server registration and credentials, console enrollment and
 * editing, connectivity tests, management pack import and device monitoring status. Each operation
 * is declared three times under one operation name: a callback form that takes an AsyncHandler and
 * returns a Future, a polling form that returns a Response, and a blocking form that returns the
 * result directly or throws SpectreFaultMsg. A JAX-WS runtime builds a proxy from these
 * annotations and turns each call into a SOAP message.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.client;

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
 * The port type name and target namespace here must match the service description the server
 * publishes, because the JAX-WS runtime uses them to find the port when it builds a proxy.
 * Operations are bound in one of two ways. Methods with RequestWrapper and ResponseWrapper take
 * separate arguments, which the runtime packs into the named wrapper class. Methods marked BARE
 * send their single request object as the whole message body. In every async form, the
 * asyncHandler argument is not sent; the runtime calls the handler when the reply or fault
 * arrives. In a polling form, a fault comes out of Response.get as an ExecutionException rather
 * than as SpectreFaultMsg.
 */
@WebService(name = "SpectreConfigurationPort", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
@XmlSeeAlso({
        // The two object factories, one from the fault package and one from the model package, add
        // their types to the JAXB context built for this port. The wrapper classes are named only
        // as strings in the method annotations, so this listing is what lets the runtime marshal
        // those wrappers and unmarshal fault details. If either factory is dropped, calls that use
        // its types fail when their messages are marshalled or unmarshalled.
        ObjectFactory.class,
        com.selnenia.pg.spectre.presentation.webservice.configuration.model.ObjectFactory.class
})
public interface SpectreConfigurationPort {


    /**
     * 
     * @param newPassword
     * @param currentPassword
     * @param asyncHandler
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
     * @param currentPassword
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
            throws SpectreFaultMsg;

    /**
     * 
     * @param getLicenseDetailsRequestParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getLicenseDetailsAsync(
            @WebParam(name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetLicenseDetailsRequest getLicenseDetailsRequestParam,
            @WebParam(name = "GetLicenseDetailsResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<GetLicenseDetailsResponse> asyncHandler);

    /**
     * 
     * @param getLicenseDetailsRequestParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse>
     */
    @WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetLicenseDetailsResponse> getLicenseDetailsAsync(
            @WebParam(name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetLicenseDetailsRequest getLicenseDetailsRequestParam);

    /**
     * 
     * @param getLicenseDetailsRequestParam
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse
     */
    @WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
    @WebResult(name = "GetLicenseDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLicenseDetailsResponse getLicenseDetails(
            @WebParam(name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetLicenseDetailsRequest getLicenseDetailsRequestParam)
            throws SpectreFaultMsg;

    /**
     * 
     * @param getLicenseSummaryRequestParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getLicenseSummaryAsync(
            @WebParam(name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetLicenseSummaryRequest getLicenseSummaryRequestParam,
            @WebParam(name = "GetLicenseSummaryResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<GetLicenseSummaryResponse> asyncHandler);

    /**
     * 
     * @param getLicenseSummaryRequestParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse>
     */
    @WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetLicenseSummaryResponse> getLicenseSummaryAsync(
            @WebParam(name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetLicenseSummaryRequest getLicenseSummaryRequestParam);

    /**
     * 
     * @param getLicenseSummaryRequestParam
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse
     */
    @WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
    @WebResult(name = "GetLicenseSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLicenseSummaryResponse getLicenseSummary(
            @WebParam(name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetLicenseSummaryRequest getLicenseSummaryRequestParam)
            throws SpectreFaultMsg;

    /**
     * 
     * @param importLicenseRequestParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> importLicenseAsync(
            @WebParam(name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            ImportLicenseRequest importLicenseRequestParam,
            @WebParam(name = "ImportLicenseResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<ImportLicenseResponse> asyncHandler);

    /**
     * 
     * @param importLicenseRequestParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseResponse>
     */
    @WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ImportLicenseResponse> importLicenseAsync(
            @WebParam(name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            ImportLicenseRequest importLicenseRequestParam);

    /**
     * 
     * @param importLicenseRequestParam
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseResponse
     */
    @WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
    @WebResult(name = "ImportLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ImportLicenseResponse importLicense(
            @WebParam(name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            ImportLicenseRequest importLicenseRequestParam)
            throws SpectreFaultMsg;

    /**
     * 
     * @param consoleEditNameRequestParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> logEditConsoleChangeAsync(
            @WebParam(name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            ConsoleEditNameRequest consoleEditNameRequestParam,
            @WebParam(name = "LogEditConsoleChangeResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<ConsoleEditNameResponse> asyncHandler);

    /**
     * 
     * @param consoleEditNameRequestParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameResponse>
     */
    @WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ConsoleEditNameResponse> logEditConsoleChangeAsync(
            @WebParam(name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            ConsoleEditNameRequest consoleEditNameRequestParam);

    /**
     * 
     * @param consoleEditNameRequestParam
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameResponse
     */
    @WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
    @WebResult(name = "ConsoleEditNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ConsoleEditNameResponse logEditConsoleChange(
            @WebParam(name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            ConsoleEditNameRequest consoleEditNameRequestParam)
            throws SpectreFaultMsg;

    /**
     * 
     * @param serverDetailsList
     * @param licenseServerDetails
     * @param asyncHandler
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
            throws SpectreFaultMsg;

    /**
     * 
     * @param consoleDetails
     * @param licenseServerDetails
     * @param asyncHandler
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
            throws SpectreFaultMsg;

    /**
     * 
     * @param deEnrollConsoleRequestParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> deEnrollConsoleAsync(
            @WebParam(name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            DeEnrollConsoleRequest deEnrollConsoleRequestParam,
            @WebParam(name = "DeEnrollConsoleResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<DeEnrollConsoleResponse> asyncHandler);

    /**
     * 
     * @param deEnrollConsoleRequestParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse>
     */
    @WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<DeEnrollConsoleResponse> deEnrollConsoleAsync(
            @WebParam(name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            DeEnrollConsoleRequest deEnrollConsoleRequestParam);

    /**
     * 
     * @param deEnrollConsoleRequestParam
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse
     */
    @WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
    @WebResult(name = "DeEnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DeEnrollConsoleResponse deEnrollConsole(
            @WebParam(name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            DeEnrollConsoleRequest deEnrollConsoleRequestParam)
            throws SpectreFaultMsg;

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
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "updateServerCredential", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
    @RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public void updateServerCredential(
            @WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
            ServerCredential serverCredential)
            throws SpectreFaultMsg;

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
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse>
     */
    @WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
    @RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
    @ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
    public Response<GetRegisteredServerResponse> getRegisteredServerAsync();

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers
     */
    @WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
    @WebResult(name = "RegisteredServers", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
    @ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
    public RegisteredServers getRegisteredServer()
            throws SpectreFaultMsg;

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
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse>
     */
    @WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
    @RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
    @ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
    public Response<GetEnrolledConsoleResponse> getEnrolledConsoleAsync();

    /**
     * 
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles>
     */
    @WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
    @WebResult(name = "EnrolledConsoles", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
    @ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
    public List<EnrolledConsoles> getEnrolledConsole()
            throws SpectreFaultMsg;

    /**
     * 
     * @param editEnrolledConsoleRequestParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> editEnrolledConsoleAsync(
            @WebParam(name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            EditEnrolledConsoleRequest editEnrolledConsoleRequestParam,
            @WebParam(name = "EditEnrolledConsoleResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<EditEnrolledConsoleResponse> asyncHandler);

    /**
     * 
     * @param editEnrolledConsoleRequestParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleResponse>
     */
    @WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<EditEnrolledConsoleResponse> editEnrolledConsoleAsync(
            @WebParam(name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            EditEnrolledConsoleRequest editEnrolledConsoleRequestParam);

    /**
     * 
     * @param editEnrolledConsoleRequestParam
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleResponse
     */
    @WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
    @WebResult(name = "EditEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public EditEnrolledConsoleResponse editEnrolledConsole(
            @WebParam(name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            EditEnrolledConsoleRequest editEnrolledConsoleRequestParam)
            throws SpectreFaultMsg;

    /**
     * 
     * @param testConsoleConnectivityRequestParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> testConsoleConnectivityAsync(
            @WebParam(name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            TestConsoleConnectivityRequest testConsoleConnectivityRequestParam,
            @WebParam(name = "TestConsoleConnectivityResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<TestConsoleConnectivityResponse> asyncHandler);

    /**
     * 
     * @param testConsoleConnectivityRequestParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityResponse>
     */
    @WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<TestConsoleConnectivityResponse> testConsoleConnectivityAsync(
            @WebParam(name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            TestConsoleConnectivityRequest testConsoleConnectivityRequestParam);

    /**
     * 
     * @param testConsoleConnectivityRequestParam
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityResponse
     */
    @WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
    @WebResult(name = "TestConsoleConnectivityResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public TestConsoleConnectivityResponse testConsoleConnectivity(
            @WebParam(name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            TestConsoleConnectivityRequest testConsoleConnectivityRequestParam)
            throws SpectreFaultMsg;

    /**
     * 
     * @param getServerMPImportStatusRequestParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getServerMPImportStatusAsync(
            @WebParam(name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetServerMPImportStatusRequest getServerMPImportStatusRequestParam,
            @WebParam(name = "GetServerMPImportStatusResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<GetServerMPImportStatusResponse> asyncHandler);

    /**
     * 
     * @param getServerMPImportStatusRequestParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusResponse>
     */
    @WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetServerMPImportStatusResponse> getServerMPImportStatusAsync(
            @WebParam(name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetServerMPImportStatusRequest getServerMPImportStatusRequestParam);

    /**
     * 
     * @param getServerMPImportStatusRequestParam
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusResponse
     */
    @WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
    @WebResult(name = "GetServerMPImportStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetServerMPImportStatusResponse getServerMPImportStatus(
            @WebParam(name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetServerMPImportStatusRequest getServerMPImportStatusRequestParam)
            throws SpectreFaultMsg;

    /**
     * 
     * @param importDellMPsRequestParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> importDellMPsAsync(
            @WebParam(name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            ImportDellMPsRequest importDellMPsRequestParam,
            @WebParam(name = "ImportDellMPsResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<ImportDellMPsResponse> asyncHandler);

    /**
     * 
     * @param importDellMPsRequestParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsResponse>
     */
    @WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ImportDellMPsResponse> importDellMPsAsync(
            @WebParam(name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            ImportDellMPsRequest importDellMPsRequestParam);

    /**
     * 
     * @param importDellMPsRequestParam
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsResponse
     */
    @WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
    @WebResult(name = "ImportDellMPsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ImportDellMPsResponse importDellMPs(
            @WebParam(name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            ImportDellMPsRequest importDellMPsRequestParam)
            throws SpectreFaultMsg;

    /**
     * 
     * @param getMonitoringStatusRequest
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getDeviceMonitoringStatusAsync(
            @WebParam(name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetMonitoringStatusRequest getMonitoringStatusRequest,
            @WebParam(name = "getDeviceMonitoringStatusResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<GetMonitoringStatusResponse> asyncHandler);

    /**
     * 
     * @param getMonitoringStatusRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusResponse>
     */
    @WebMethod(operationName = "getDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetMonitoringStatusResponse> getDeviceMonitoringStatusAsync(
            @WebParam(name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetMonitoringStatusRequest getMonitoringStatusRequest);

    /**
     * 
     * @param getMonitoringStatusRequest
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusResponse
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
    @WebResult(name = "GetMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetMonitoringStatusResponse getDeviceMonitoringStatus(
            @WebParam(name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            GetMonitoringStatusRequest getMonitoringStatusRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param saveDeviceMonitoringStatusRequest
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "saveDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> saveDeviceMonitoringStatusAsync(
            @WebParam(name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            SaveMonitoringStatusRequest saveDeviceMonitoringStatusRequest,
            @WebParam(name = "saveDeviceMonitoringStatusResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<SaveMonitoringStatusResponse> asyncHandler);

    /**
     * 
     * @param saveDeviceMonitoringStatusRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusResponse>
     */
    @WebMethod(operationName = "saveDeviceMonitoringStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<SaveMonitoringStatusResponse> saveDeviceMonitoringStatusAsync(
            @WebParam(name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            SaveMonitoringStatusRequest saveDeviceMonitoringStatusRequest);

    /**
     * 
     * @param saveDeviceMonitoringStatusRequest
     * @throws SpectreFaultMsg
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusResponse
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
    @WebResult(name = "SaveMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SaveMonitoringStatusResponse saveDeviceMonitoringStatus(
            @WebParam(name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
            SaveMonitoringStatusRequest saveDeviceMonitoringStatusRequest)
            throws SpectreFaultMsg;

}
