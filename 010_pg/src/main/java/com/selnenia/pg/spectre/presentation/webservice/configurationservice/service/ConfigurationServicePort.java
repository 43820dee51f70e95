/*
 * Declares the SOAP contract of the configuration service as a JAX-WS endpoint interface, which
 * the runtime uses to map each operation name and SOAP action to one Java method. Most operations
 * use wrapped style: the runtime reads the child elements of a request wrapper bean into the
 * method's parameters and wraps the return value in a response bean. Five operations (testProxy,
 * getProxy, setProxy, getPSMStatus, setPSMStatus) use bare style, where the request and response
 * objects are the whole message part. Every operation can fail with SpectreFaultMsg, which the
 * runtime sends as a SOAP fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.service;

import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.CommandResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.CommandType;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.Config;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetPSMRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetPSMResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.KeyVals;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.LicenseInfo;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetPSMRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetPSMResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TestProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TestProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.WarrantyRenewInfo;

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
 * The targetNamespace here must equal the one in the model package's XmlSchema, or request
 * elements will not bind to the model classes. XmlSeeAlso adds both ObjectFactory classes to the
 * JAXB context, so the runtime can marshal the model types and the fault types.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ConfigurationServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface ConfigurationServicePort {

    // Wrapped: the runtime reads the request into SystemCommandStr, in propOrder order (every
    // cmdParams element, then the required cmdtype). A request with two cmdParams elements gives a
    // two-entry list. The result goes into the optional "response" element of
    // SystemCommandResponse, so a null result is sent as an empty wrapper.
    @WebResult(name = "response", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
    @RequestWrapper(localName = "ExecuteSystemCommand", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SystemCommandStr")
    @WebMethod(operationName = "ExecuteSystemCommand", action = "http://pg.selnenia.com/spectre/configurationservice/ws/ExecuteSystemCommand")
    @ResponseWrapper(localName = "ExecuteSystemCommandResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SystemCommandResponse")
    public CommandResponse executeSystemCommand(
        @WebParam(name = "cmdParams", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        java.util.List<KeyVals> cmdParams,
        @WebParam(name = "cmdtype", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        CommandType cmdtype
    ) throws SpectreFaultMsg;

    // Bare style: TestProxyRequest has no content, so the request is only the TestProxyRequest
    // element. In the reply, TestProxyResult is a Boolean field, so a null value leaves out an
    // element that the schema requires. TestProxyDescription is optional.
    @WebResult(name = "TestProxyResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
    @WebMethod(operationName = "TestProxy", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TestProxy")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public TestProxyResponse testProxy(

        @WebParam(partName = "parameters", name = "TestProxyRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        TestProxyRequest parameters
    ) throws SpectreFaultMsg;

    // Bare style: the whole GetProxyRequest object is the single "parameters" part, and the
    // GetProxyResponse object returned is sent unchanged as the body element.
    @WebResult(name = "GetProxyResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetProxy", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetProxy")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetProxyResponse getProxy(

        @WebParam(partName = "parameters", name = "GetProxyRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        GetProxyRequest parameters
    ) throws SpectreFaultMsg;

    // Bare style, like getProxy: SetProxyRequest is the single request part and SetProxyResponse
    // is the body element of the reply.
    @WebResult(name = "SetProxyResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
    @WebMethod(operationName = "SetProxy", action = "http://pg.selnenia.com/spectre/configurationservice/ws/SetProxy")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetProxyResponse setProxy(

        @WebParam(partName = "parameters", name = "SetProxyRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        SetProxyRequest parameters
    ) throws SpectreFaultMsg;

    // The Java name matches the operation name GetPSMStatus, but the message elements are named
    // GetPSMRequest and GetPSMResponse, so clients must use those element names.
    @WebResult(name = "GetPSMResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetPSMStatus", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetPSMStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetPSMResponse getPSMStatus(

        @WebParam(partName = "parameters", name = "GetPSMRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        GetPSMRequest parameters
    ) throws SpectreFaultMsg;

    // Bare style, and like getPSMStatus the elements are SetPSMRequest and SetPSMResponse, not
    // names taken from the operation.
    @WebResult(name = "SetPSMResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
    @WebMethod(operationName = "SetPSMStatus", action = "http://pg.selnenia.com/spectre/configurationservice/ws/SetPSMStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetPSMResponse setPSMStatus(

        @WebParam(partName = "parameters", name = "SetPSMRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        SetPSMRequest parameters
    ) throws SpectreFaultMsg;

    // The wrapper TurnOffInstallWizardRequest marks ConsoleNetworkAddress as required, so a
    // schema-valid request always carries it. The void result still produces an empty
    // TurnOffInstallWizardResponse element.
    @RequestWrapper(localName = "TurnOffInstallWizard", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOffInstallWizardRequest")
    @WebMethod(operationName = "TurnOffInstallWizard", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TurnOffInstallWizard")
    @ResponseWrapper(localName = "TurnOffInstallWizardResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOffInstallWizardResponse")
    public void turnOffInstallWizard(
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    // WarrantyRenewInfo holds primitives, so if warningThreshold is left out when unmarshalling it
    // arrives as 0, not null. The bean does not check how the two thresholds compare with each
    // other.
    @RequestWrapper(localName = "SetWarrantyRenew", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetWarrantyRenewRequest")
    @WebMethod(operationName = "SetWarrantyRenew", action = "http://pg.selnenia.com/spectre/configurationservice/ws/SetWarrantyRenew")
    @ResponseWrapper(localName = "SetWarrantyRenewResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetWarrantyRenewResponse")
    public void setWarrantyRenew(
        @WebParam(name = "WarrantyRenewDetail", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        WarrantyRenewInfo warrantyRenewDetail
    ) throws SpectreFaultMsg;

    // The result element is named WarrantyRenewDetail, the same name setWarrantyRenew takes as its
    // parameter, so a value read here can be passed straight back to the setter.
    @WebResult(name = "WarrantyRenewDetail", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
    @RequestWrapper(localName = "GetWarrantyRenew", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetWarrantyRenewRequest")
    @WebMethod(operationName = "GetWarrantyRenew", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetWarrantyRenew")
    @ResponseWrapper(localName = "GetWarrantyRenewResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetWarrantyRenewResponse")
    public WarrantyRenewInfo getWarrantyRenew() throws SpectreFaultMsg;

    // Takes the same ConsoleNetworkAddress element as turnOffInstallWizard. The primitive boolean
    // result is sent as the IsInstallWizardOn element of the response wrapper.
    @WebResult(name = "IsInstallWizardOn", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
    @RequestWrapper(localName = "GetInstallWizardStatus", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetInstallWizardStatusRequest")
    @WebMethod(operationName = "GetInstallWizardStatus", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetInstallWizardStatus")
    @ResponseWrapper(localName = "GetInstallWizardStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetInstallWizardStatusResponse")
    public boolean getInstallWizardStatus(
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    // Unlike most operations, the request wrapper class is named SetEncryptionpassword, with no
    // Request suffix. The password goes as a plain string element in the SOAP body.
    @RequestWrapper(localName = "SetEncryptionpassword", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetEncryptionpassword")
    @WebMethod(operationName = "SetEncryptionpassword", action = "http://pg.selnenia.com/spectre/configurationservice/ws/SetEncryptionpassword")
    @ResponseWrapper(localName = "SetEncryptionpasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetEncryptionpasswordResponse")
    public void setEncryptionpassword(
        @WebParam(name = "encryptionpassword", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        java.lang.String encryptionpassword
    ) throws SpectreFaultMsg;

    // The response wrapper carries repeated Config elements. Each one becomes one entry of the
    // returned list, in document order, so three Config elements give a three-entry list.
    @WebResult(name = "Config", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
    @RequestWrapper(localName = "GetLicenseConfigs", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetLicenseConfigs")
    @WebMethod(operationName = "GetLicenseConfigs", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetLicenseConfigs")
    @ResponseWrapper(localName = "GetLicenseConfigsResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetLicenseConfigsResponse")
    public java.util.List<Config> getLicenseConfigs() throws SpectreFaultMsg;

    // The request carries no parameters. The single LicenseInfo element of the response becomes
    // the return value.
    @WebResult(name = "LicenseInfo", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
    @RequestWrapper(localName = "GetLicenseUsage", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetLicenseUsageRequest")
    @WebMethod(operationName = "GetLicenseUsage", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetLicenseUsage")
    @ResponseWrapper(localName = "GetLicenseUsageResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetLicenseUsageResponse")
    public LicenseInfo getLicenseUsage() throws SpectreFaultMsg;

    // The request and response wrappers are both empty, so only the operation name and SOAP action
    // tell this call apart from turnOffWSManDetailLogging.
    @RequestWrapper(localName = "TurnOnWSManDetailLogging", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOnWSManDetailLoggingRequest")
    @WebMethod(operationName = "TurnOnWSManDetailLogging", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TurnOnWSManDetailLogging")
    @ResponseWrapper(localName = "TurnOnWSManDetailLoggingResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOnWSManDetailLoggingResponse")
    public void turnOnWSManDetailLogging() throws SpectreFaultMsg;

    // The reverse of turnOnWSManDetailLogging, with the same empty wrappers. A client must send
    // the matching action to reach this method.
    @RequestWrapper(localName = "TurnOffWSManDetailLogging", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOffWSManDetailLoggingRequest")
    @WebMethod(operationName = "TurnOffWSManDetailLogging", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TurnOffWSManDetailLogging")
    @ResponseWrapper(localName = "TurnOffWSManDetailLoggingResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOffWSManDetailLoggingResponse")
    public void turnOffWSManDetailLogging() throws SpectreFaultMsg;

    // Takes no parameters and returns nothing; a failure reaches the caller only as
    // SpectreFaultMsg.
    @RequestWrapper(localName = "ClearAllLogs", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ClearAllLogsRequest")
    @WebMethod(operationName = "ClearAllLogs", action = "http://pg.selnenia.com/spectre/configurationservice/ws/ClearAllLogs")
    @ResponseWrapper(localName = "ClearAllLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ClearAllLogsResponse")
    public void clearAllLogs() throws SpectreFaultMsg;
}
