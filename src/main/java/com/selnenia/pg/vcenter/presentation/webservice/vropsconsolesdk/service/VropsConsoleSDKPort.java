/*
 * JAX-WS service endpoint interface with two document-literal operations in bare style: each one
 * takes a single request object as the whole SOAP body and returns a single response object.
 * VropsConsoleSDK.getVropsConsoleSDKPort creates a proxy of this interface. Each call on that
 * proxy is a synchronous SOAP request, sent with the SOAPAction given on its method.
 */
package com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.service;

import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.DeleteVropsConfigRequest;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.DeleteVropsConfigResponse;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigRequest;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Port of the VropsConsoleSDK service of the appliance's VCenter application (vROps credential resources),
 * as the metrics collector calls it.
 */
@WebService(name = "VropsConsoleSDKPort", targetNamespace = "http://pg.selnenia.com/vcenter/vropsconsolesdk/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface VropsConsoleSDKPort {

    /**
     * saveVropsConfig sends a SaveVropsConfigRequest as the body element of that name and reads
     * back a SaveVropsConfigResponse, whose Id the caller uses.
     */
    @WebMethod(operationName = "SaveVropsConfig", action = "http://pg.selnenia.com/vcenter/vropsconsolesdk/ws/SaveVropsConfig")
    @WebResult(name = "SaveVropsConfigResponse", targetNamespace = "http://pg.selnenia.com/vcenter/vropsconsolesdk/ws", partName = "parameters")
    SaveVropsConfigResponse saveVropsConfig(
        @WebParam(name = "SaveVropsConfigRequest", targetNamespace = "http://pg.selnenia.com/vcenter/vropsconsolesdk/ws", partName = "parameters")
        SaveVropsConfigRequest parameters);

    /**
     * deleteVropsConfig works the same way with its own request, response and action. The element
     * names and the namespace here are what goes on the wire, so they must agree with the
     * service's schema.
     */
    @WebMethod(operationName = "DeleteVropsConfig", action = "http://pg.selnenia.com/vcenter/vropsconsolesdk/ws/DeleteVropsConfig")
    @WebResult(name = "DeleteVropsConfigResponse", targetNamespace = "http://pg.selnenia.com/vcenter/vropsconsolesdk/ws", partName = "parameters")
    DeleteVropsConfigResponse deleteVropsConfig(
        @WebParam(name = "DeleteVropsConfigRequest", targetNamespace = "http://pg.selnenia.com/vcenter/vropsconsolesdk/ws", partName = "parameters")
        DeleteVropsConfigRequest parameters);
}
