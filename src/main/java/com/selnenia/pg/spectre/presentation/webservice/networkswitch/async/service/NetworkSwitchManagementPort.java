/*
 * Defines the SOAP client port for the network-switch service, with two operations: reading switch
 * data a page at a time and deleting switch devices. Each operation comes in three forms: a
 * blocking call, an async call that takes a callback handler, and an async call that returns a
 * Response to poll. All three forms of one operation share the same operationName and SOAP action,
 * so they map to a single WSDL operation. Only the blocking forms declare SpectreFaultMsg. In the
 * async forms a fault reaches the caller through the Response or Future instead.
 */
package com.selnenia.pg.spectre.presentation.webservice.networkswitch.async.service;

import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchResponse;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.ObjectFactory;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

/**
 * XmlSeeAlso adds the model, console-context and fault ObjectFactory classes, so the JAXB context
 * can bind every type these calls carry. BARE style makes the single request object the whole SOAP
 * body element, with no wrapper element for the operation.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", name = "NetworkSwitchManagementPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface NetworkSwitchManagementPort {

    // This call blocks until the reply arrives. A service fault is thrown as SpectreFaultMsg.
    @WebResult(name = "GetNetworkSwitchDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/getNetWorkSwitchDeviceData")
    public GetNetworkSwitchDataResponse getNetWorkSwitchDeviceData(
        @WebParam(partName = "parameters", name = "GetNetworkSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
        GetNetworkSwitchDataRequest getNetworkSwitchDataRequest
    ) throws SpectreFaultMsg;

    // This call returns at once and passes the result to the handler when it completes. The
    // returned Future can be used to wait for or cancel the call. A fault does not throw here; it
    // surfaces when the handler calls get on its Response.
    @WebMethod(operationName = "getNetWorkSwitchDeviceData", action = "http://pg.selnenia.com/spectre/scom/ws/getNetWorkSwitchDeviceData")
    public Future<?> getNetWorkSwitchDeviceDataAsync(

        @WebParam(partName = "parameters", name = "GetNetworkSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
        com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataRequest getNetworkSwitchDataRequest,
        @WebParam(name = "getNetWorkSwitchDeviceDataResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataResponse> asyncHandler);

    // This form has no handler. The caller polls isDone or blocks on get, and a fault is then
    // raised wrapped in an ExecutionException.
    @WebMethod(operationName = "getNetWorkSwitchDeviceData", action = "http://pg.selnenia.com/spectre/scom/ws/getNetWorkSwitchDeviceData")
    public Response<GetNetworkSwitchDataResponse> getNetWorkSwitchDeviceDataAsync(
        @WebParam(partName = "parameters", name = "GetNetworkSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
        GetNetworkSwitchDataRequest getNetworkSwitchDataRequest
    );

    // This call blocks until the reply arrives. The response lists any device ids the service did
    // not accept.
    @WebResult(name = "DeleteNetworkSwitchResponse", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/deleteNetworkSwitchDevice")
    public DeleteNetworkSwitchResponse deleteNetworkSwitchDevice(
        @WebParam(partName = "parameters", name = "DeleteNetworkSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
        DeleteNetworkSwitchRequest deleteNetworkSwitchRequest
    ) throws SpectreFaultMsg;

    // This is the callback form of the delete operation. It follows the same rules as the callback
    // form of the read operation.
    @WebMethod(operationName = "deleteNetworkSwitchDevice", action = "http://pg.selnenia.com/spectre/scom/ws/deleteNetworkSwitchDevice")
    public Future<?> deleteNetworkSwitchDeviceAsync(

        @WebParam(partName = "parameters", name = "DeleteNetworkSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
        com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchRequest deleteNetworkSwitchRequest,
        @WebParam(name = "deleteNetworkSwitchDeviceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<DeleteNetworkSwitchResponse> asyncHandler);

    // This is the polling form of the delete operation.
    @WebMethod(operationName = "deleteNetworkSwitchDevice", action = "http://pg.selnenia.com/spectre/scom/ws/deleteNetworkSwitchDevice")
    public Response<DeleteNetworkSwitchResponse> deleteNetworkSwitchDeviceAsync(
        @WebParam(partName = "parameters", name = "DeleteNetworkSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
        DeleteNetworkSwitchRequest deleteNetworkSwitchRequest
    );
}
