/*
 * Declares the SOAP contract of a configuration service as a JAX-WS interface, so a client proxy
 * or a server class built on it exchanges XML that JAXB binds to this package's classes.
 * TestProxy, GetProxy and SetProxy use bare style, where the single parameter object is itself the
 * body element. The other four operations use wrapped style, where the runtime packs the
 * parameters into the named wrapper class and unpacks the result from the response wrapper. Every
 * operation may fail with SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.configurationservice.ws;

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
 * The name and namespace must match what the other side uses, since operations and elements are
 * matched by namespace and local name.
 */
@WebService(name = "ConfigurationServicePort", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
@XmlSeeAlso({
    // Listing both factories puts them into the JAXB context, so the fault package classes needed
    // to read a fault detail are known as well.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface ConfigurationServicePort {

    // The action value is sent as the SOAPAction of this call. The result and description in the
    // response are optional elements, so either may come back null.
    @WebMethod(operationName = "TestProxy", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TestProxy")
    @WebResult(name = "TestProxyResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public TestProxyResponse testProxy(
        @WebParam(name = "TestProxyRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
        TestProxyRequest parameters)
        throws SpectreFaultMsg
    ;

    // GetProxyRequest has no content, so the request body is an empty element, and all proxy
    // settings come back in one GetProxyResponse.
    @WebMethod(operationName = "GetProxy", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetProxy")
    @WebResult(name = "GetProxyResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetProxyResponse getProxy(
        @WebParam(name = "GetProxyRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
        GetProxyRequest parameters)
        throws SpectreFaultMsg
    ;

    // Sends the same six fields that GetProxy returns, in the same order. Host and port are
    // required elements, while user name and password may be null.
    @WebMethod(operationName = "SetProxy", action = "http://pg.selnenia.com/spectre/configurationservice/ws/SetProxy")
    @WebResult(name = "SetProxyResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetProxyResponse setProxy(
        @WebParam(name = "SetProxyRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
        SetProxyRequest parameters)
        throws SpectreFaultMsg
    ;

    // The TurnOffInstallWizard element is bound to the class TurnOffInstallWizardRequest, so the
    // element name and the class name differ. With a void return, nothing is read from the
    // response wrapper.
    @WebMethod(operationName = "TurnOffInstallWizard", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TurnOffInstallWizard")
    @RequestWrapper(localName = "TurnOffInstallWizard", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.configurationservice.ws.TurnOffInstallWizardRequest")
    @ResponseWrapper(localName = "TurnOffInstallWizardResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.configurationservice.ws.TurnOffInstallWizardResponse")
    public void turnOffInstallWizard(
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        String consoleNetworkAddress)
        throws SpectreFaultMsg
    ;

    // The address fills the required ConsoleNetworkAddress element of
    // GetInstallWizardStatusRequest. The result is the IsInstallWizardOn field of
    // GetInstallWizardStatusResponse, a primitive that reads as false if the element is absent.
    @WebMethod(operationName = "GetInstallWizardStatus", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetInstallWizardStatus")
    @WebResult(name = "IsInstallWizardOn", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
    @RequestWrapper(localName = "GetInstallWizardStatus", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.configurationservice.ws.GetInstallWizardStatusRequest")
    @ResponseWrapper(localName = "GetInstallWizardStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.configurationservice.ws.GetInstallWizardStatusResponse")
    public boolean getInstallWizardStatus(
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        String consoleNetworkAddress)
        throws SpectreFaultMsg
    ;

    // The password travels as the required encryptionpassword element inside the
    // SetEncryptionpassword root element, and the reply has no content.
    @WebMethod(operationName = "SetEncryptionpassword", action = "http://pg.selnenia.com/spectre/configurationservice/ws/SetEncryptionpassword")
    @RequestWrapper(localName = "SetEncryptionpassword", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.configurationservice.ws.SetEncryptionpassword")
    @ResponseWrapper(localName = "SetEncryptionpasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.configurationservice.ws.SetEncryptionpasswordResponse")
    public void setEncryptionpassword(
        @WebParam(name = "encryptionpassword", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
        String encryptionpassword)
        throws SpectreFaultMsg
    ;

    // Takes no parameters, so the request is an empty GetLicenseConfigs element, and the returned
    // list holds the Config elements of the response wrapper.
    @WebMethod(operationName = "GetLicenseConfigs", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetLicenseConfigs")
    @WebResult(name = "Config", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
    @RequestWrapper(localName = "GetLicenseConfigs", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.configurationservice.ws.GetLicenseConfigs")
    @ResponseWrapper(localName = "GetLicenseConfigsResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.configurationservice.ws.GetLicenseConfigsResponse")
    public List<Config> getLicenseConfigs()
        throws SpectreFaultMsg
    ;

}
