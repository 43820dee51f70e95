/*
 * Declares the client contract for the network switch SOAP port, offering each of its two
 * operations (reading switch data and deleting a switch) in three forms: a blocking call, an
 * asynchronous call returning a pollable Response, and an asynchronous call that reports to an
 * AsyncHandler. The three forms of one operation share the same action and request element, so
 * they put the same message on the wire and differ only in how the caller waits for the reply. The
 * client NetworkSwitchManagement service hands out proxies for this interface.
 */
package com.selnenia.pg.spectre.presentation.webservice.networkswitch.service.client;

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
 * XmlSeeAlso puts the model, console context and fault ObjectFactory classes into the JAXB context
 * so request, response and SpectreFault detail types can be marshalled; BARE style sends each
 * request element as the whole SOAP body.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", name = "NetworkSwitchManagementPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface NetworkSwitchManagementPort {

    // Returns at once; the result is read through Response.get, which blocks until the reply
    // arrives and wraps any failure in an ExecutionException, since the asynchronous forms declare
    // no SpectreFaultMsg.
    @WebMethod(operationName = "getNetWorkSwitchDeviceData", action = "http://pg.selnenia.com/spectre/scom/ws/getNetWorkSwitchDeviceData")
    public Response<GetNetworkSwitchDataResponse> getNetWorkSwitchDeviceDataAsync(
            @WebParam(name = "GetNetworkSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
            GetNetworkSwitchDataRequest getNetworkSwitchDataRequest
    );

    // The handler parameter has an empty namespace and is not part of the message; the runtime
    // calls it with the Response once the reply arrives, and the returned Future can be used to
    // wait for the call.
    @WebMethod(operationName = "getNetWorkSwitchDeviceData", action = "http://pg.selnenia.com/spectre/scom/ws/getNetWorkSwitchDeviceData")
    public Future<?> getNetWorkSwitchDeviceDataAsync(
            @WebParam(name = "GetNetworkSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
            GetNetworkSwitchDataRequest getNetworkSwitchDataRequest,

            @WebParam(name = "getNetWorkSwitchDeviceDataResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<GetNetworkSwitchDataResponse> asyncHandler
    );

    // Blocking form: waits for the reply and throws SpectreFaultMsg when the service answers with
    // a SOAP fault.
    @WebResult(name = "GetNetworkSwitchDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/getNetWorkSwitchDeviceData")
    public GetNetworkSwitchDataResponse getNetWorkSwitchDeviceData(
        @WebParam(partName = "parameters", name = "GetNetworkSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
        GetNetworkSwitchDataRequest getNetworkSwitchDataRequest
    ) throws SpectreFaultMsg;

    // Pollable asynchronous delete; failures surface from Response.get as with the read operation.
    @WebMethod(operationName = "deleteNetworkSwitchDevice", action = "http://pg.selnenia.com/spectre/scom/ws/deleteNetworkSwitchDevice")
    public Response<DeleteNetworkSwitchResponse> deleteNetworkSwitchDeviceAsync(
            @WebParam(name = "DeleteNetworkSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
            DeleteNetworkSwitchRequest deleteNetworkSwitchRequest
    );

    // Callback form of delete; the handler receives the Response and is never sent to the service.
    @WebMethod(operationName = "deleteNetworkSwitchDevice", action = "http://pg.selnenia.com/spectre/scom/ws/deleteNetworkSwitchDevice")
    public Future<?> deleteNetworkSwitchDeviceAsync(
            @WebParam(name = "DeleteNetworkSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
            DeleteNetworkSwitchRequest deleteNetworkSwitchRequest,

            @WebParam(name = "deleteNetworkSwitchDeviceResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<DeleteNetworkSwitchResponse> asyncHandler
    );

    // Blocking delete; the returned element is the whole SOAP body of the reply.
    @WebResult(name = "DeleteNetworkSwitchResponse", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/deleteNetworkSwitchDevice")
    public DeleteNetworkSwitchResponse deleteNetworkSwitchDevice(
        @WebParam(partName = "parameters", name = "DeleteNetworkSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
        DeleteNetworkSwitchRequest deleteNetworkSwitchRequest
    ) throws SpectreFaultMsg;
}
