/*
 * Declares the SOAP client and endpoint contract for reading update sources through JAX-WS. Each
 * of the four operations (all sources, one source by id, sources filtered by type, and the list of
 * source types) comes in three forms. A polling form returns a Response to check or block on. A
 * callback form hands the result to an AsyncHandler and returns a Future. A blocking form returns
 * the response object directly or throws SpectreFaultMsg. The three forms share one operationName
 * and SOAP action, so they all map to the same WSDL operation and differ only in how the caller
 * waits.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceResponse;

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
 * BARE parameter style makes each request or response object the entire SOAP body element, with no
 * wrapper element around it, so the WebParam and WebResult names must match the root element names
 * of the model classes. XmlSeeAlso adds both ObjectFactory classes to the JAXB context so that
 * fault payloads and model types can be bound. The asynchronous forms declare no checked
 * exception: with JAX-WS, a fault reaches the caller as an ExecutionException from get() on the
 * returned Response or Future.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", name = "UpdateSourcePort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.updatesource.model.ObjectFactory.class})
public interface UpdateSourcePort {


    /**
     * 
     * @param param
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceResponse>
     */
    @WebMethod(operationName = "getAllUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSource")
    public Response<GetAllUpdateSourceResponse> getAllUpdateSourceAsync(
        @WebParam(name = "getAllUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceRequest param);
    
    /**
     * 
     * @param asyncHandler
     * @param param
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getAllUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSource")
    public Future<?> getAllUpdateSourceAsync(
        @WebParam(name = "getAllUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceRequest param,
        @WebParam(name = "getAllUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllUpdateSourceResponse> asyncHandler);
    

    /**
     * 
     * @param param
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSource")
    @WebResult(name = "getAllUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
    public GetAllUpdateSourceResponse getAllUpdateSource(
        @WebParam(name = "getAllUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceRequest param)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceResponse>
     */
    @WebMethod(operationName = "getUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getUpdateSource")
    public Response<GetUpdateSourceResponse> getUpdateSourceAsync(
        @WebParam(name = "getUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetUpdateSourceRequest param);

    /**
     * 
     * @param asyncHandler
     * @param param
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getUpdateSource")
    public Future<?> getUpdateSourceAsync(
        @WebParam(name = "getUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetUpdateSourceRequest param,
        @WebParam(name = "getUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetUpdateSourceResponse> asyncHandler);


    /**
     * 
     * @param param
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getUpdateSource")
    @WebResult(name = "getUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
    public GetUpdateSourceResponse getUpdateSource(
        @WebParam(name = "getUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetUpdateSourceRequest param)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse>
     */
    @WebMethod(operationName = "getAllUpdateSourceByType", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceByType")
    public Response<GetAllUpdateSourceByTypeResponse> getAllUpdateSourceByTypeAsync(
        @WebParam(name = "getAllUpdateSourceByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceByTypeRequest param);

    /**
     * 
     * @param asyncHandler
     * @param param
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getAllUpdateSourceByType", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceByType")
    public Future<?> getAllUpdateSourceByTypeAsync(
        @WebParam(name = "getAllUpdateSourceByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceByTypeRequest param,
        @WebParam(name = "getAllUpdateSourceByTypeResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllUpdateSourceByTypeResponse> asyncHandler);


    /**
     * 
     * @param param
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceByType")
    @WebResult(name = "getAllUpdateSourceByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
    public GetAllUpdateSourceByTypeResponse getAllUpdateSourceByType(
        @WebParam(name = "getAllUpdateSourceByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceByTypeRequest param)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesResponse>
     */
    @WebMethod(operationName = "getAllUpdateSourceTypes", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceTypes")
    public Response<GetAllUpdateSourceTypesResponse> getAllUpdateSourceTypesAsync(
        @WebParam(name = "getAllUpdateSourceTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        GetAllUpdateSourceTypesRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getAllUpdateSourceTypes", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceTypes")
    public Future<?> getAllUpdateSourceTypesAsync(
        @WebParam(name = "getAllUpdateSourceTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        GetAllUpdateSourceTypesRequest parameters,
        @WebParam(name = "getAllUpdateSourceTypesResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllUpdateSourceTypesResponse> asyncHandler);


    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceTypes")
    @WebResult(name = "getAllUpdateSourceTypesResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public GetAllUpdateSourceTypesResponse getAllUpdateSourceTypes(
        @WebParam(name = "getAllUpdateSourceTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        GetAllUpdateSourceTypesRequest parameters)
        throws SpectreFaultMsg
    ;

}
