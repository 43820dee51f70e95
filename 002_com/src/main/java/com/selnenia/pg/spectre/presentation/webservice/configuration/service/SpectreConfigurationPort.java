package com.selnenia.pg.spectre.presentation.webservice.configuration.service;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseServerDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers;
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

/**
 * Spectre configuration methods.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", name = "SpectreConfigurationPort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface SpectreConfigurationPort {

  /**
   * Set new admin password
   */
  @RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/setAdminPassword",
      operationName = "SetAdminPassword")
  @ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
  public void setAdminPassword(
                               @WebParam(name = "currentPassword",
                                   targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") String currentPassword,
                               @WebParam(name = "newPassword",
                                   targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") String newPassword) throws SpectreFaultMsg;

  /**
   * Service to obtain detailed information on license keys
   */
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseDetails",
      operationName = "GetLicenseDetails")
  @WebResult(name = "GetLicenseDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  public GetLicenseDetailsResponse getLicenseDetails(
                                                     @WebParam(partName = "parameters",
                                                         name = "GetLicenseDetailsRequest",
                                                         targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetLicenseDetailsRequest parameters) throws SpectreFaultMsg;

  /**
   * Service to obtain summary information on license keys
   */
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetLicenseSummary",
      operationName = "GetLicenseSummary")
  @WebResult(name = "GetLicenseSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  public GetLicenseSummaryResponse getLicenseSummary(
                                                     @WebParam(partName = "parameters",
                                                         name = "GetLicenseSummaryRequest",
                                                         targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetLicenseSummaryRequest parameters) throws SpectreFaultMsg;

  /**
   * Import a new license key
   */
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportLicense",
      operationName = "ImportLicense")
  @WebResult(name = "ImportLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  public ImportLicenseResponse importLicense(
                                             @WebParam(partName = "parameters",
                                                 name = "ImportLicenseRequest",
                                                 targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ImportLicenseRequest parameters) throws SpectreFaultMsg;

  /**
   * Log Edit Console Name change
   */
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/LogEditConsoleChange",
      operationName = "LogEditConsoleChange")
  @WebResult(name = "ConsoleEditNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  public ConsoleEditNameResponse logEditConsoleChange(
                                                      @WebParam(partName = "parameters",
                                                          name = "ConsoleEditNameRequest",
                                                          targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ConsoleEditNameRequest parameters) throws SpectreFaultMsg;

  /**
   * Register server with license server details
   */
  @RequestWrapper(localName = "RegisterServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer")
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/RegisterServer", operationName = "RegisterServer")
  @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
  public void registerServer(
                             @WebParam(name = "ServerDetailsList",
                                 targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") List<ServerDetails> serverDetailsList,
                             @WebParam(name = "LicenseServerDetails",
                                 targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") LicenseServerDetail licenseServerDetails) throws SpectreFaultMsg;

  /**
   * Enroll console with license server details
   */
  @RequestWrapper(localName = "EnrollConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole")
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EnrollConsole", operationName = "EnrollConsole")
  @ResponseWrapper(localName = "EnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsoleResponse")
  public void enrollConsole(
                            @WebParam(name = "ConsoleDetails",
                                targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ConsoleDetails consoleDetails,
                            @WebParam(name = "LicenseServerDetails",
                                targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") LicenseServerDetail licenseServerDetail) throws SpectreFaultMsg;

  /**
   * Service to de-enroll a console
   */
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/DeEnrollConsole",
      operationName = "DeEnrollConsole")
  @WebResult(name = "DeEnrollConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  public DeEnrollConsoleResponse deEnrollConsole(
                                                 @WebParam(partName = "parameters",
                                                     name = "DeEnrollConsoleRequest",
                                                     targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") DeEnrollConsoleRequest dto) throws SpectreFaultMsg;

  /**
   * update credentials provided for registered server
   */
  @RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
  @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
  public void updateServerCredential(
                                     @WebParam(name = "ServerCredential",
                                         targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ServerCredential serverCredential) throws SpectreFaultMsg;

  /**
   * return registered server name and details
   */
  @RequestWrapper(localName = "GetRegisteredServer", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer")
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetRegisteredServer",
      operationName = "GetRegisteredServer")
  @ResponseWrapper(localName = "GetRegisteredServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse")
  @WebResult(name = "RegisteredServers", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
  public RegisteredServers getRegisteredServer() throws SpectreFaultMsg;

  /**
   * return Enrolled console list
   */
  @RequestWrapper(localName = "GetEnrolledConsole", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole")
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetEnrolledConsole",
      operationName = "GetEnrolledConsole")
  @ResponseWrapper(localName = "GetEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse")
  @WebResult(name = "EnrolledConsoles", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
  public List<EnrolledConsoles> getEnrolledConsole() throws SpectreFaultMsg;

  /**
   * Service to edit enrolled console information
   */
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/EditEnrolledConsole",
      operationName = "EditEnrolledConsole")
  @WebResult(name = "EditEnrolledConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  public EditEnrolledConsoleResponse editEnrolledConsole(
                                                         @WebParam(partName = "parameters",
                                                             name = "EditEnrolledConsoleRequest",
                                                             targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") EditEnrolledConsoleRequest dto) throws SpectreFaultMsg;

  /**
   * Test the connectivity of the given combination of console credentials
   */
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/TestConsoleConnectivity",
      operationName = "TestConsoleConnectivity")
  @WebResult(name = "TestConsoleConnectivityResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  public TestConsoleConnectivityResponse testConsoleConnectivity(
                                                                 @WebParam(partName = "parameters",
                                                                     name = "TestConsoleConnectivityRequest",
                                                                     targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") TestConsoleConnectivityRequest dto) throws SpectreFaultMsg;

  /**
   * get status of the Server management pack import
   */
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/GetServerMPImportStatus",
      operationName = "GetServerMPImportStatus")
  @WebResult(name = "GetServerMPImportStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  public GetServerMPImportStatusResponse getServerMPImportStatus(
                                                                 @WebParam(partName = "parameters",
                                                                     name = "GetServerMPImportStatusRequest",
                                                                     targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetServerMPImportStatusRequest dto) throws SpectreFaultMsg;

  /**
   * import the Dell server MPs
   */
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/ImportDellMPs", operationName = "ImportDellMPs")
  @WebResult(name = "ImportDellMPsResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  public ImportDellMPsResponse importDellMPs(
                                             @WebParam(partName = "parameters",
                                                 name = "ImportDellMPsRequest",
                                                 targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ImportDellMPsRequest dto) throws SpectreFaultMsg;

  /**
   * Get the device monitoring status
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/getDeviceMonitoringStatus")
  @WebResult(name = "GetMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  public GetMonitoringStatusResponse getDeviceMonitoringStatus(
                                                               @WebParam(partName = "parameters",
                                                                   name = "GetMonitoringStatusRequest",
                                                                   targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") GetMonitoringStatusRequest request) throws SpectreFaultMsg;

  /**
   * Save the device monitoring status
   */
  @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/saveDeviceMonitoringStatus")
  @WebResult(name = "SaveMonitoringStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws",
      partName = "parameters")
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  public SaveMonitoringStatusResponse saveDeviceMonitoringStatus(
                                                                 @WebParam(partName = "parameters",
                                                                     name = "SaveMonitoringStatusRequest",
                                                                     targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") SaveMonitoringStatusRequest request) throws SpectreFaultMsg;

}
