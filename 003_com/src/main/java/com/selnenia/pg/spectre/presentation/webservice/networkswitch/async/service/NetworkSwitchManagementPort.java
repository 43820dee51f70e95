/*
 * Declares the client-side SOAP contract for the network switch service and offers each of its two
 * operations in three forms. The form returning Response is polled: the caller checks isDone and
 * then calls get for the result. The form taking an AsyncHandler returns a Future and delivers the
 * result to the handler's callback. The plain form blocks until the reply arrives and raises
 * SpectreFaultMsg when the service answers with a fault. All three forms of one operation share
 * its operation name and SOAP action, so they put the same message on the wire.
 */
package com.selnenia.pg.spectre.presentation.webservice.networkswitch.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchResponse;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataResponse;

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
 * BARE style maps each request and response object straight onto the SOAP body element named in
 * its WebParam or WebResult, with no wrapper element around it. Each method therefore carries
 * exactly one payload part. JAX-WS leaves the AsyncHandler argument of the callback forms out of
 * the message, even though it carries a WebParam annotation.
 */
@WebService(name = "NetworkSwitchManagementPort", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
        // Lists the three JAXB registries so the binding context knows the fault types, the switch
        // model types and the console context types. Without the console context registry, the
        // console context carried inside the delete request could not be bound.
        ObjectFactory.class,
        com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.ObjectFactory.class,
        com.selnenia.pg.spectre.consolecontext.ObjectFactory.class
})
public interface NetworkSwitchManagementPort {

    /**
     * Async invocation of the remote method.
     * 
     */
    @WebMethod(operationName = "getNetWorkSwitchDeviceData", action = "http://pg.selnenia.com/spectre/scom/ws/getNetWorkSwitchDeviceData")
    public Response<GetNetworkSwitchDataResponse> getNetWorkSwitchDeviceDataAsync(
            @WebParam(name = "GetNetworkSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
            GetNetworkSwitchDataRequest parameters);

    /**
     * Async invocation of the remote method.
     * 
     */
    @WebMethod(operationName = "getNetWorkSwitchDeviceData", action = "http://pg.selnenia.com/spectre/scom/ws/getNetWorkSwitchDeviceData")
    public Future<?> getNetWorkSwitchDeviceDataAsync(
            @WebParam(name = "GetNetworkSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
            GetNetworkSwitchDataRequest parameters,
            @WebParam(name = "getNetWorkSwitchDeviceDataResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<GetNetworkSwitchDataResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return returns com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.
     *         GetNetworkSwitchDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/getNetWorkSwitchDeviceData")
    @WebResult(name = "GetNetworkSwitchDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
    public GetNetworkSwitchDataResponse getNetWorkSwitchDeviceData(
            @WebParam(name = "GetNetworkSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
            GetNetworkSwitchDataRequest parameters)
            throws SpectreFaultMsg;

    /**
     * Async invocation of the remote method.
     * 
     */
    @WebMethod(operationName = "deleteNetworkSwitchDevice", action = "http://pg.selnenia.com/spectre/scom/ws/deleteNetworkSwitchDevice")
    public Response<DeleteNetworkSwitchResponse> deleteNetworkSwitchDeviceAsync(
            @WebParam(name = "DeleteNetworkSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
            DeleteNetworkSwitchRequest parameters);

    /**
     * Async invocation of the remote method.
     * 
     */
    @WebMethod(operationName = "deleteNetworkSwitchDevice", action = "http://pg.selnenia.com/spectre/scom/ws/deleteNetworkSwitchDevice")
    public Future<?> deleteNetworkSwitchDeviceAsync(
            @WebParam(name = "DeleteNetworkSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
            DeleteNetworkSwitchRequest parameters,
            @WebParam(name = "deleteNetworkSwitchDeviceResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<DeleteNetworkSwitchResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return returns com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.
     *         DeleteNetworkSwitchResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/deleteNetworkSwitchDevice")
    @WebResult(name = "DeleteNetworkSwitchResponse", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
    public DeleteNetworkSwitchResponse deleteNetworkSwitchDevice(
            @WebParam(name = "DeleteNetworkSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", partName = "parameters")
            DeleteNetworkSwitchRequest parameters)
            throws SpectreFaultMsg;

}
