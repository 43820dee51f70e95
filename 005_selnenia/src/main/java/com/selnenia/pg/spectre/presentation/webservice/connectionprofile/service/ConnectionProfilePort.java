/*
 * Declares the SOAP contract for managing connection profiles as ten operations, which a JAX-WS
 * proxy obtained from ConnectionProfileService turns into remote calls. A caller builds one of the
 * model request objects and calls the method. The runtime marshals that object with JAXB into the
 * SOAP body under the service namespace, sends it with that operation's SOAPAction value, and
 * unmarshals the matching response type. Every method declares SpectreFaultMsg, so a fault from
 * the server reaches the caller as that checked exception instead of a response object. Nothing in
 * this interface links the operations through shared state or requires a call order.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service;

import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionTestResult;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteManagementDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteManagementDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfilesByConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfilesByConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.RemoveHostConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.RemoveHostConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.TestConnectionProfileBeforeSaveRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.TestConnectionProfileBeforeSaveResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "ConnectionProfilePort", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface ConnectionProfilePort {

    
    /**
     * 
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/addConnectionProfile")
    @WebResult(name = "AddConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public AddConnectionProfileResponse addConnectionProfile(
        @WebParam(name = "AddConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
        AddConnectionProfileRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/updateConnectionProfile")
    @WebResult(name = "UpdateConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public UpdateConnectionProfileResponse updateConnectionProfile(
        @WebParam(name = "UpdateConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
        UpdateConnectionProfileRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/deleteConnectionProfile")
    @WebResult(name = "DeleteConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DeleteConnectionProfileResponse deleteConnectionProfile(
        @WebParam(name = "DeleteConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
        DeleteConnectionProfileRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getAllConnectionProfile")
    @WebResult(name = "GetAllConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetAllConnectionProfileResponse getAllConnectionProfile(
        @WebParam(name = "GetAllConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
        GetAllConnectionProfileRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfilesByConsoleResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getConnectionProfilesByConsole")
    @WebResult(name = "GetConnectionProfilesByConsoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetConnectionProfilesByConsoleResponse getConnectionProfilesByConsole(
        @WebParam(name = "GetConnectionProfilesByConsoleRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
        GetConnectionProfilesByConsoleRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionTestResult
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "TestConnectionProfile", action = "http://pg.selnenia.com/spectre/connectionprofile/ws/TestConnectionProfile")
    @WebResult(name = "ConnectionTestResult", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws")
    @RequestWrapper(localName = "TestConnectionProfile", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.TestConnectionProfile")
    @ResponseWrapper(localName = "TestConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.TestConnectionProfileResponse")
    public ConnectionTestResult testConnectionProfile(
        @WebParam(name = "HostName", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws")
        String hostName)
        throws SpectreFaultMsg
    ;

    // testConnectionProfile, just above, uses wrapped style: the runtime puts a single HostName
    // string inside a TestConnectionProfile element and takes ConnectionTestResult out of
    // TestConnectionProfileResponse. This operation instead uses BARE style. The
    // TestConnectionProfileBeforeSaveRequest object is itself the one body element, with part name
    // parameters, and the whole response element is returned as it is. The explicit operationName
    // keeps the capitalised wire name, which differs from the Java method name. Renaming the Java
    // method leaves the message unchanged, while editing operationName or action changes what the
    // server receives.
    @WebMethod(operationName = "TestConnectionProfileBeforeSave", action = "http://pg.selnenia.com/spectre/connectionprofile/ws/TestConnectionProfileBeforeSave")
    @WebResult(name = "TestConnectionProfileBeforeSaveResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public TestConnectionProfileBeforeSaveResponse testConnectionProfileBeforeSave(
        @WebParam(name = "TestConnectionProfileBeforeSaveRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
        TestConnectionProfileBeforeSaveRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.RemoveHostConnectionProfileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/removeHostConnectionProfile")
    @WebResult(name = "RemoveHostsConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public RemoveHostConnectionProfileResponse removeHostConnectionProfile(
        @WebParam(name = "RemoveHostsConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
        RemoveHostConnectionProfileRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/getConnectionProfile")
    @WebResult(name = "GetConnectionProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetConnectionProfileResponse getConnectionProfile(
        @WebParam(name = "GetConnectionProfileRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
        GetConnectionProfileRequest parameters)
        throws SpectreFaultMsg
    ;

    // This operation follows the same BARE pattern as the other profile operations. The request
    // object becomes the entire SOAP body under the DeleteManagementDataRequest element, and the
    // DeleteManagementDataResponse element is unmarshalled into the return value. The parameter
    // style is set per method and no interface-level style is declared here. A new operation added
    // without @SOAPBinding(parameterStyle = BARE) would therefore fall back to wrapped style, as
    // testConnectionProfile does, and its message shape would change. A server-side failure here
    // arrives as SpectreFaultMsg, not as a response.
    @WebMethod(action = "http://pg.selnenia.com/spectre/connectionprofile/ws/deleteManagementData")
    @WebResult(name = "DeleteManagementDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DeleteManagementDataResponse deleteManagementData(
        @WebParam(name = "DeleteManagementDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", partName = "parameters")
        DeleteManagementDataRequest parameters)
        throws SpectreFaultMsg
    ;

}
