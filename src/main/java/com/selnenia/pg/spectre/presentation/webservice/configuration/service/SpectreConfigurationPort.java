/*
 * Declares the SOAP contract of a configuration web service using JAX-WS annotations. It covers
 * the admin password, license queries and import, server registration and credentials, console
 * enrollment, editing and removal, management pack import, device monitoring status and
 * configuration job status. Two binding styles are mixed. Operations with @RequestWrapper and
 * @ResponseWrapper are wrapped, so the runtime unpacks the named wrapper element into separate
 * Java arguments and wraps the return value back up. Operations marked SOAPBinding BARE instead
 * take one whole request document as the message part and return one whole response document.
 * Every operation declares the checked SpectreFaultMsg, so callers must handle it on each call.
 * The interface holds no state: an implementing endpoint or a client proxy supplies behaviour, and
 * the element names, action URIs and part names here fix the wire format both sides must agree on.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.service;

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
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusResponse;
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
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityResponse;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", name = "SpectreConfigurationPort")
@XmlSeeAlso({ObjectFactory.class,com.selnenia.pg.spectre.presentation.webservice.configuration.model.ObjectFactory.class})
public interface SpectreConfigurationPort {

    /**
     * Changes the admin password.
     */
    @WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword")
    @RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
    @ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
    public void setAdminPassword(
        @WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.lang.String currentPassword,
        @WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.lang.String newPassword
    ) throws SpectreFaultMsg;

    /**
     * Returns the license details.
     */
    @WebResult(name = "GetLicenseDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "GetLicenseDetails", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLicenseDetailsResponse getLicenseDetails(
        @WebParam(partName = "parameters", name = "GetLicenseDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseDetailsRequest parameters
    ) throws SpectreFaultMsg;

    /**
     * Returns the summary license information.
     */
    @WebResult(name = "GetLicenseSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "GetLicenseSummary", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLicenseSummaryResponse getLicenseSummary(
        @WebParam(partName = "parameters", name = "GetLicenseSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetLicenseSummaryRequest parameters
    ) throws SpectreFaultMsg;

    /**
     * Imports a license.
     */
    @WebResult(name = "ImportLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "ImportLicense", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ImportLicenseResponse importLicense(
        @WebParam(partName = "parameters", name = "ImportLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportLicenseRequest parameters
    ) throws SpectreFaultMsg;

    /**
     * Logs the console edit change.
     */
    @WebResult(name = "ConsoleEditNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "LogEditConsoleChange", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ConsoleEditNameResponse logEditConsoleChange(
        @WebParam(partName = "parameters", name = "ConsoleEditNameRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleEditNameRequest parameters
    ) throws SpectreFaultMsg;

    /**
     * Registers servers along with their license server details.
     */
    @WebMethod(operationName = "RegisterServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer")
    @RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public void registerServer(
        @WebParam(name = "ServerDetailsList", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        java.util.List<ServerDetails> serverDetailsList,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetail
    ) throws SpectreFaultMsg;

    /**
     * Enrolls a console along with its license server details.
     */
    @WebMethod(operationName = "EnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole")
    @RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
    @ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
    public void enrollConsole(
        @WebParam(name = "ConsoleDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConsoleDetails consoleDetails,
        @WebParam(name = "LicenseServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        LicenseServerDetail licenseServerDetail
    ) throws SpectreFaultMsg;

    /**
     * De-enrolls a console.
     */
    @WebResult(name = "DeEnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "DeEnrollConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DeEnrollConsoleResponse deEnrollConsole(
        @WebParam(partName = "parameters", name = "DeEnrollConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollConsoleRequest parameters
    ) throws SpectreFaultMsg;

    /**
     * Update server credentials.
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
    @RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public void updateServerCredential(
        @WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ServerCredential serverCredential
    ) throws SpectreFaultMsg;

    /**
     * Get Registered servers.
     */
    @WebResult(name = "RegisteredServers", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @WebMethod(operationName = "GetRegisteredServer", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer")
    @RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
    @ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
    public RegisteredServers getRegisteredServer() throws SpectreFaultMsg;

    /**
     * Returns the enrolled Consoles details.
     */
    @WebResult(name = "EnrolledConsoles", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    @WebMethod(operationName = "GetEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole")
    @RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
    @ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
    public java.util.List<EnrolledConsoles> getEnrolledConsole() throws SpectreFaultMsg;

    /**
     * Edits the enrolled console details .
     */
    @WebResult(name = "EditEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "EditEnrolledConsole", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public EditEnrolledConsoleResponse editEnrolledConsole(
        @WebParam(partName = "parameters", name = "EditEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditEnrolledConsoleRequest parameters
    ) throws SpectreFaultMsg;

    /**
     * Tests the enrolled console connectivity .
     */
    @WebResult(name = "TestConsoleConnectivityResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "TestConsoleConnectivity", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public TestConsoleConnectivityResponse testConsoleConnectivity(
        @WebParam(partName = "parameters", name = "TestConsoleConnectivityRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        TestConsoleConnectivityRequest parameters
    ) throws SpectreFaultMsg;

    /**
     * Fetch the server management pack import status .
     */
    @WebResult(name = "GetServerMPImportStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "GetServerMPImportStatus", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetServerMPImportStatusResponse getServerMPImportStatus(
        @WebParam(partName = "parameters", name = "GetServerMPImportStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetServerMPImportStatusRequest parameters
    ) throws SpectreFaultMsg;

    /**
     * Import the Dell server management pack.
     */
    @WebResult(name = "ImportDellMPsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "ImportDellMPs", action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ImportDellMPsResponse importDellMPs(
        @WebParam(partName = "parameters", name = "ImportDellMPsRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ImportDellMPsRequest parameters
    ) throws SpectreFaultMsg;

    /**
     *  Fetch device monitoring status.
     */
    @WebResult(name = "GetMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetMonitoringStatusResponse getDeviceMonitoringStatus(
        @WebParam(partName = "parameters", name = "GetMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringStatusRequest parameters
    ) throws SpectreFaultMsg;

    /**
     *  update device monitoring status.
     */
    @WebResult(name = "SaveMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SaveMonitoringStatusResponse saveDeviceMonitoringStatus(
        @WebParam(partName = "parameters", name = "SaveMonitoringStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveMonitoringStatusRequest parameters
    ) throws SpectreFaultMsg;

    /**
     *  Enroll SCOM console.
     */
    @WebResult(name = "EnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/enrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public EnrollSCOMConsoleResponse enrollSCOMConsole(
        @WebParam(partName = "parameters", name = "EnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EnrollSCOMConsoleRequest parameters
    ) throws SpectreFaultMsg;

    
    /**
     *  Poll SCOM enrollment.
     */
    @WebResult(name = "PollSCOMEnrollmentResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/pollSCOMEnrollmentJobStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public PollSCOMEnrollmentResponse pollSCOMEnrollmentJobStatus(
        @WebParam(partName = "parameters", name = "PollSCOMEnrollmentRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        PollSCOMEnrollmentRequest parameters
    ) throws SpectreFaultMsg;
    
    /**
     *  Get SCOM enrolled console.
     */
    @WebResult(name = "GetScomEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getScomEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetScomEnrolledConsoleResponse getScomEnrolledConsole(
        @WebParam(partName = "parameters", name = "GetScomEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetScomEnrolledConsoleRequest parameters
    ) throws SpectreFaultMsg;
    
    
    /**
     *  De-Enroll SCOM console.
     */
    @WebResult(name = "DeEnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/deEnrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DeEnrollSCOMConsoleResponse deEnrollSCOMConsole(
        @WebParam(partName = "parameters", name = "DeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        DeEnrollSCOMConsoleRequest parameters
    ) throws SpectreFaultMsg;
    
    
    /**
     *  Force De-Enroll SCOM console.
     */
    @WebResult(name = "ForceDeEnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/forceDeEnrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ForceDeEnrollSCOMConsoleResponse forceDeEnrollSCOMConsole(
        @WebParam(partName = "parameters", name = "ForceDeEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ForceDeEnrollSCOMConsoleRequest parameters
    ) throws SpectreFaultMsg;
    
    /**
     *  Edit SCOM enrolled console.
     */
    @WebResult(name = "EditSCOMEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/editSCOMEnrolledConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public EditSCOMEnrolledConsoleResponse editSCOMEnrolledConsole(
        @WebParam(partName = "parameters", name = "EditSCOMEnrolledConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        EditSCOMEnrolledConsoleRequest parameters
    ) throws SpectreFaultMsg;
    
    /**
     * Save enrolled SCOM console.
     */
    @WebResult(name = "SaveEnrollSCOMConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "paramters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveEnrollSCOMConsole")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SaveEnrollSCOMConsoleResponse saveEnrollSCOMConsole(
        @WebParam(partName = "parameters", name = "SaveEnrollSCOMConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        SaveEnrollSCOMConsoleRequest parameters
    ) throws SpectreFaultMsg;
    
    /**
     *  get Monitoring Mode Limit.
     */
    @WebResult(name = "GetMonitoringModeLimitResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getMonitoringModeLimit")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetMonitoringModeLimitResponse getMonitoringModeLimit(
        @WebParam(partName = "parameters", name = "GetMonitoringModeLimitRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        GetMonitoringModeLimitRequest parameters
    ) throws SpectreFaultMsg;
    
    /**
     *  get Configuration Job Status.
     */
    @WebResult(name = "ConfigurationJobStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", partName = "paramters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getConfigurationJobStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ConfigurationJobStatusResponse getConfigurationJobStatus(
        @WebParam(partName = "prameters", name = "ConfigurationJobStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
        ConfigurationJobStatusRequest parameters
    ) throws SpectreFaultMsg;
}
