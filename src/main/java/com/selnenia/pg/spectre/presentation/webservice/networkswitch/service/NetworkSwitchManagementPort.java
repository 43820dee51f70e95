/*
 * Declares the server-side contract of the network switch SOAP port, with two operations: one
 * reads switch data and one deletes a switch. Each operation takes one request element and returns
 * one response element. The JAX-WS runtime marshals these with the JAXB types registered through
 * the listed ObjectFactory classes, and a service error reaches the caller as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.networkswitch.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchResponse;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The namespace and name must match the port QName that NetworkSwitchManagement passes to getPort,
 * or the proxy cannot be bound; BARE style makes each request and response element the entire SOAP
 * body rather than a wrapped child.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", name = "NetworkSwitchManagementPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface NetworkSwitchManagementPort {

    // The action value is sent as the SOAP action of the call; a SOAP fault in reply is thrown as
    // SpectreFaultMsg instead of being returned.
    @WebResult(name = "GetNetworkSwitchDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/getNetWorkSwitchDeviceData")
    public GetNetworkSwitchDataResponse getNetWorkSwitchDeviceData(
        @WebParam(partName = "parameters", name = "GetNetworkSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
        GetNetworkSwitchDataRequest getNetworkSwitchDataRequest
    ) throws SpectreFaultMsg;

    // Delete follows the same single-element, fault-as-exception pattern as the read operation.
    @WebResult(name = "DeleteNetworkSwitchResponse", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/deleteNetworkSwitchDevice")
    public DeleteNetworkSwitchResponse deleteNetworkSwitchDevice(
        @WebParam(partName = "parameters", name = "DeleteNetworkSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
        DeleteNetworkSwitchRequest deleteNetworkSwitchRequest
    ) throws SpectreFaultMsg;
}
