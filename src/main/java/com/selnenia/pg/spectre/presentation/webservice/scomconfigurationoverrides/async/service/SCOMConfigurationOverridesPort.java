/*
 * Declares a client-side JAX-WS interface for two operations, getSCOMOverrides and
 * saveSCOMOverrides, each offered in three forms: synchronous, polling asynchronous and callback
 * asynchronous. The three forms of one operation share its operation name and SOAP action, so they
 * send the same message and differ only in how the caller receives the reply. The BARE parameter
 * style makes the request bean itself the single body element and the response bean the body of
 * the reply. Only the synchronous forms declare SpectreFaultMsg; in the asynchronous forms a fault
 * is raised as an ExecutionException when the caller calls get.
 */
package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.async.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesResponse;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", name = "SCOMConfigurationOverridesPort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.ObjectFactory.class,
        com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface SCOMConfigurationOverridesPort {

    // This is the polling form. The returned Response is a Future of GetSCOMOverridesResponse, so
    // the caller can check isDone or block on get.
    @WebMethod(operationName = "getSCOMOverrides", action = "http://pg.selnenia.com/spectre/scom/ws/getSCOMOverrides")
    public javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesResponse> getSCOMOverridesAsync(
        @WebParam(partName = "parameters", name = "getSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws") com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesRequest getSCOMOverridesRequest
    );

    // This is the callback form. partName asyncHandler keeps the handler out of the SOAP message,
    // and the handler receives the Response when the reply arrives. The returned Future lets the
    // caller wait for or cancel the call.
    @WebMethod(operationName = "getSCOMOverrides", action = "http://pg.selnenia.com/spectre/scom/ws/getSCOMOverrides")
    public java.util.concurrent.Future<?> getSCOMOverridesAsync(
        @WebParam(partName = "parameters", name = "getSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws") com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesRequest getSCOMOverridesRequest,
        @WebParam(name = "getSCOMOverridesResponse", targetNamespace = "", partName = "asyncHandler") javax.xml.ws.AsyncHandler<com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesResponse> asyncHandler
    );

    // This form blocks until the reply arrives. The getSCOMOverridesResponse element is
    // unmarshalled directly into the return value, and a SpectreFault reply is thrown as
    // SpectreFaultMsg.
    @WebResult(name = "getSCOMOverridesResponse", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/getSCOMOverrides")
    public GetSCOMOverridesResponse getSCOMOverrides(
        @WebParam(partName = "parameters", name = "getSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws") com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesRequest getSCOMOverridesRequest
    )
        throws SpectreFaultMsg;

    // This is the polling form of saveSCOMOverrides, and it follows the same pattern as
    // getSCOMOverridesAsync.
    @WebMethod(operationName = "saveSCOMOverrides", action = "http://pg.selnenia.com/spectre/scom/ws/saveSCOMOverrides")
    public javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesResponse> saveSCOMOverridesAsync(
        @WebParam(partName = "parameters", name = "saveSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws") com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesRequest saveSCOMOverridesRequest
    );

    // This is the callback form of the save operation; the handler is typed to
    // SaveSCOMOverridesResponse and is not sent on the wire.
    @WebMethod(operationName = "saveSCOMOverrides", action = "http://pg.selnenia.com/spectre/scom/ws/saveSCOMOverrides")
    public java.util.concurrent.Future<?> saveSCOMOverridesAsync(
        @WebParam(partName = "parameters", name = "saveSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws") com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesRequest saveSCOMOverridesRequest,
        @WebParam(name = "saveSCOMOverridesResponse", targetNamespace = "", partName = "asyncHandler") javax.xml.ws.AsyncHandler<com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesResponse> asyncHandler
    );

    // This is the synchronous save. The request bean is the whole body, and the reply body is
    // returned as SaveSCOMOverridesResponse.
    @WebResult(name = "saveSCOMOverridesResponse", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/saveSCOMOverrides")
    public SaveSCOMOverridesResponse saveSCOMOverrides(
        @WebParam(partName = "parameters", name = "saveSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws") com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesRequest saveSCOMOverridesRequest
    )
        throws SpectreFaultMsg;
}
