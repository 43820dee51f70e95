/*
 * Declares the SOAP contract of a configuration web service as a JAX-WS endpoint interface: each
 * method becomes one operation whose request and response shapes are set only by its annotations,
 * and an implementing class supplies the behaviour. Most operations use the default wrapped
 * document style, where the runtime builds the named RequestWrapper and ResponseWrapper JAXB
 * classes around the listed parameters and the return value. Operations marked with the BARE
 * parameter style instead send their single request object as the whole message body and return
 * the response object directly. @XmlSeeAlso adds both ObjectFactory classes to the JAXB context so
 * the fault types and model types can be bound. Every method declares the checked SpectreFaultMsg,
 * which JAX-WS reports to the caller as a SOAP fault rather than a normal response.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.CommandResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.CommandType;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.Config;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetPSMRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetPSMResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.KeyVals;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.LicenseInfo;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetPSMRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetPSMResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TestProxyParametersRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TestProxyParametersResponse;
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
 * The Interface ConfigurationServicePort.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", name = "ConfigurationServicePort")
@XmlSeeAlso( { ObjectFactory.class,
		com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ObjectFactory.class })
public interface ConfigurationServicePort {

	/**
	 * Execute System command.
	 * 
	 * @param cmds
	 *            the cmds
	 * @param cmdType
	 *            the cmd type
	 * @return the command response
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(operationName = "ExecuteSystemCommand", action = "http://pg.selnenia.com/spectre/configurationservice/ws/ExecuteSystemCommand")
	@WebResult(name = "response", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
	@RequestWrapper(localName = "ExecuteSystemCommand", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SystemCommandStr")
	@ResponseWrapper(localName = "ExecuteSystemCommandResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SystemCommandResponse")
	public CommandResponse executeSystemCommand(
			@WebParam(name = "cmdParams", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") List<KeyVals> cmds,
			@WebParam(name = "cmdtype", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") CommandType cmdType)
			throws SpectreFaultMsg;

	/**
	 * Test proxy.
	 * 
	 * @param parameters the parameters
	 * @return the test proxy response
	 * @throws SpectreFaultMsg the spectre fault msg
	 */
	@WebMethod(operationName = "TestProxy", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TestProxy")
	@WebResult(name = "TestProxyResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public TestProxyResponse testProxy(
			@WebParam(partName = "parameters", name = "TestProxyRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") TestProxyRequest parameters)
			throws SpectreFaultMsg;

	/**
	 * Test proxy parameters.
	 * 
	 * @param parameters the parameters
	 * @return the test proxy parameters response
	 * @throws SpectreFaultMsg the spectre fault msg
	 */
	@WebMethod(operationName = "TestProxyParameters", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TestProxyParameters")
	@WebResult(name = "TestProxyParametersResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public TestProxyParametersResponse testProxyParameters(
			@WebParam(partName = "parameters", name = "TestProxyParametersRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") TestProxyParametersRequest parameters)
			throws SpectreFaultMsg;

	/**
	 * Gets the proxy.
	 * 
	 * @param parameters the parameters
	 * @return the proxy response
	 * @throws SpectreFaultMsg the spectre fault msg
	 */
	@WebMethod(operationName = "GetProxy", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetProxy")
	@WebResult(name = "GetProxyResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public GetProxyResponse getProxy(
			@WebParam(partName = "parameters", name = "GetProxyRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") GetProxyRequest parameters)
			throws SpectreFaultMsg;

	/**
	 * Sets the proxy.
	 * 
	 * @param parameters the parameters
	 * @return the sets the proxy response
	 * @throws SpectreFaultMsg the spectre fault msg
	 */
	@WebMethod(operationName = "SetProxy", action = "http://pg.selnenia.com/spectre/configurationservice/ws/SetProxy")
	@WebResult(name = "SetProxyResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public SetProxyResponse setProxy(
			@WebParam(partName = "parameters", name = "SetProxyRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") SetProxyRequest parameters)
			throws SpectreFaultMsg;

	/**
	 * Gets the PSM status.
	 * 
	 * @param parameters the parameters
	 * @return the PSM status response
	 * @throws SpectreFaultMsg the spectre fault msg
	 */
	@WebMethod(operationName = "GetPSMStatus", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetPSMStatus")
	@WebResult(name = "GetPSMResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public GetPSMResponse getPSMStatus(
			@WebParam(partName = "parameters", name = "GetPSMRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") GetPSMRequest parameters)
			throws SpectreFaultMsg;
	
	/**
	 * Sets the PSM status.
	 * 
	 * @param parameters the parameters
	 * @return the sets the PSM status response
	 * @throws SpectreFaultMsg the spectre fault msg
	 */
	@WebMethod(operationName = "SetPSMStatus", action = "http://pg.selnenia.com/spectre/configurationservice/ws/SetPSMStatus")
	@WebResult(name = "SetPSMResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public SetPSMResponse setPSMStatus(
			@WebParam(partName = "parameters", name = "SetPSMRequest", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") SetPSMRequest parameters)
			throws SpectreFaultMsg;
	
	/**
	 * Turn off install wizard.
	 * 
	 * @param consoleNetworkAddress
	 *            the console network address
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(operationName = "TurnOffInstallWizard", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TurnOffInstallWizard")
	@RequestWrapper(localName = "TurnOffInstallWizard", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOffInstallWizardRequest")
	@ResponseWrapper(localName = "TurnOffInstallWizardResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOffInstallWizardResponse")
	public void turnOffInstallWizard(
			@WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") java.lang.String consoleNetworkAddress)
			throws SpectreFaultMsg;

	/**
	 * Sets the warranty renew.
	 * 
	 * @param warrantyRenewDetail
	 *            the warranty renew detail
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(operationName = "SetWarrantyRenew", action = "http://pg.selnenia.com/spectre/configurationservice/ws/SetWarrantyRenew")
	@RequestWrapper(localName = "SetWarrantyRenew", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetWarrantyRenewRequest")
	@ResponseWrapper(localName = "SetWarrantyRenewResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetWarrantyRenewResponse")
	public void setWarrantyRenew(
			@WebParam(name = "WarrantyRenewDetail", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") WarrantyRenewInfo warrantyRenewDetail)
			throws SpectreFaultMsg;

	/**
	 * Gets the warranty renew.
	 * 
	 * @return the warranty renew
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(operationName = "GetWarrantyRenew", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetWarrantyRenew")
	@WebResult(name = "WarrantyRenewDetail", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
	@RequestWrapper(localName = "GetWarrantyRenew", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetWarrantyRenewRequest")
	@ResponseWrapper(localName = "GetWarrantyRenewResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetWarrantyRenewResponse")
	public WarrantyRenewInfo getWarrantyRenew() throws SpectreFaultMsg;

	/**
	 * Gets the install wizard status.
	 * 
	 * @param consoleNetworkAddress
	 *            the console network address
	 * @return the install wizard status
	 * @throws SpectreFaultMsg
	 *             the spectre fault msg
	 */
	@WebMethod(operationName = "GetInstallWizardStatus", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetInstallWizardStatus")
	@WebResult(name = "IsInstallWizardOn", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
	@RequestWrapper(localName = "GetInstallWizardStatus", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetInstallWizardStatusRequest")
	@ResponseWrapper(localName = "GetInstallWizardStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetInstallWizardStatusResponse")
	public boolean getInstallWizardStatus(
			@WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") java.lang.String consoleNetworkAddress)
			throws SpectreFaultMsg;

	/**
	 * Sets the encryption password.
	 * 
	 * @param encryptionpassword
	 *            the encryptionpassword
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "SetEncryptionpassword", action = "http://pg.selnenia.com/spectre/configurationservice/ws/SetEncryptionpassword")
	@RequestWrapper(localName = "SetEncryptionpassword", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetEncryptionpassword")
	@ResponseWrapper(localName = "SetEncryptionpasswordResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetEncryptionpasswordResponse")
	public void setEncryptionpassword(
			@WebParam(name = "encryptionpassword", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws") java.lang.String encryptionpassword)
			throws SpectreFaultMsg;

	/**
	 * Gets the license configs.
	 * 
	 * @return the license configs
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetLicenseConfigs", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetLicenseConfigs")
	@WebResult(name = "Config", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
	@RequestWrapper(localName = "GetLicenseConfigs", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetLicenseConfigs")
	@ResponseWrapper(localName = "GetLicenseConfigsResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetLicenseConfigsResponse")
	public java.util.List<Config> getLicenseConfigs() throws SpectreFaultMsg;

	/**
	 * Gets the license usage.
	 * 
	 * @return the license usage
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetLicenseUsage", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetLicenseUsage")
	@WebResult(name = "LicenseInfo", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws")
	@RequestWrapper(localName = "GetLicenseUsage", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetLicenseUsageRequest")
	@ResponseWrapper(localName = "GetLicenseUsageResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetLicenseUsageResponse")
	public LicenseInfo getLicenseUsage() throws SpectreFaultMsg;

	// Switches on detailed WS-Man logging. The method takes no arguments and returns nothing, yet
	// it still uses the wrapped style. Because of that, the client sends an empty
	// TurnOnWSManDetailLogging element and receives an empty TurnOnWSManDetailLoggingResponse
	// element, both bound to the JAXB classes named in the wrappers. No @WebResult is needed
	// because the method is void. The caller learns of success only when no SpectreFaultMsg fault
	// comes back. Renaming the operationName, the action or a wrapper localName changes the WSDL
	// and the SOAPAction that existing clients send, so those values must stay unchanged.
	@WebMethod(operationName = "TurnOnWSManDetailLogging", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TurnOnWSManDetailLogging")
	@RequestWrapper(localName = "TurnOnWSManDetailLogging", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOnWSManDetailLoggingRequest")
	@ResponseWrapper(localName = "TurnOnWSManDetailLoggingResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOnWSManDetailLoggingResponse")
	public void turnOnWSManDetailLogging() throws SpectreFaultMsg;

	// The counterpart of TurnOnWSManDetailLogging, and it follows the same empty wrapped request
	// and response pattern. This interface does not tie the two calls together: it enforces no
	// call order and holds no shared flag, so any state that links them belongs to the
	// implementing class. The action URI differs only in its last path segment, and the runtime
	// uses that segment to dispatch to this method, so it must stay unique within the namespace.
	@WebMethod(operationName = "TurnOffWSManDetailLogging", action = "http://pg.selnenia.com/spectre/configurationservice/ws/TurnOffWSManDetailLogging")
	@RequestWrapper(localName = "TurnOffWSManDetailLogging", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOffWSManDetailLoggingRequest")
	@ResponseWrapper(localName = "TurnOffWSManDetailLoggingResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TurnOffWSManDetailLoggingResponse")
	public void turnOffWSManDetailLogging() throws SpectreFaultMsg;

	// Clears all logs. The request and response carry no data, and the call either completes or
	// fails with SpectreFaultMsg. Like the other parameterless operations here, it depends on the
	// ClearAllLogsRequest and ClearAllLogsResponse classes named in the wrappers. If either class
	// is renamed or moved, the className strings must change with it, or the JAX-WS runtime will
	// not be able to build the message binding for this operation.
	@WebMethod(operationName = "ClearAllLogs", action = "http://pg.selnenia.com/spectre/configurationservice/ws/ClearAllLogs")
	@RequestWrapper(localName = "ClearAllLogs", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ClearAllLogsRequest")
	@ResponseWrapper(localName = "ClearAllLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/configurationservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ClearAllLogsResponse")
	public void clearAllLogs() throws SpectreFaultMsg;
}
