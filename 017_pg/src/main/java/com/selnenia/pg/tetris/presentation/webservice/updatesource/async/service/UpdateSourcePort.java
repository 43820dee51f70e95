package com.selnenia.pg.tetris.presentation.webservice.updatesource.async.service;

import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.ObjectFactory;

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
 * This service provides read access to update sources (FTP, HTTP, RM, InvFile).
 *
 */
@WebService(name = "UpdateSourcePort", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface UpdateSourcePort {


    /**
     * Service to return all the update source types.
     * 
     * @param getAllUpdateSourceTypesRequest
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceTypes")
    @WebResult(name = "getAllUpdateSourceTypesResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public GetAllUpdateSourceTypesResponse getAllUpdateSourceTypes(
        @WebParam(name = "getAllUpdateSourceTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        GetAllUpdateSourceTypesRequest getAllUpdateSourceTypesRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getAllUpdateSourceTypesRequest
     * @return
     *     returns java.util.concurrent.Future<?>
     */
    @WebMethod(operationName = "getAllUpdateSourceTypes", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceTypes")
    public Future<?> getAllUpdateSourceTypesAsync(
        @WebParam(name = "getAllUpdateSourceTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        GetAllUpdateSourceTypesRequest getAllUpdateSourceTypesRequest,
        @WebParam(name = "getAllUpdateSourceTypesResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllUpdateSourceTypesResponse> asyncHandler);

    /**
     * 
     * @param getAllUpdateSourceTypesRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesResponse>
     */
    @WebMethod(operationName = "getAllUpdateSourceTypes", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceTypes")
    public Response<GetAllUpdateSourceTypesResponse> getAllUpdateSourceTypesAsync(
        @WebParam(name = "getAllUpdateSourceTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        GetAllUpdateSourceTypesRequest getAllUpdateSourceTypesRequest);

    /**
     * Service to return all the update sources.
     * 
     * @param getAllUpdateSourceRequest
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSource")
    @WebResult(name = "getAllUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
    public GetAllUpdateSourceResponse getAllUpdateSource(
        @WebParam(name = "getAllUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceRequest getAllUpdateSourceRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getAllUpdateSourceRequest
     * @return
     *     returns java.util.concurrent.Future<?>
     */
    @WebMethod(operationName = "getAllUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSource")
    public Future<?> getAllUpdateSourceAsync(
        @WebParam(name = "getAllUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceRequest getAllUpdateSourceRequest,
        @WebParam(name = "getAllUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllUpdateSourceResponse> asyncHandler);

    /**
     * 
     * @param getAllUpdateSourceRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceResponse>
     */
    @WebMethod(operationName = "getAllUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSource")
    public Response<GetAllUpdateSourceResponse> getAllUpdateSourceAsync(
        @WebParam(name = "getAllUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceRequest getAllUpdateSourceRequest);

    /**
     * Service to return a single update source.
     * 
     * @param getUpdateSourceRequest
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getUpdateSource")
    @WebResult(name = "getUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
    public GetUpdateSourceResponse getUpdateSource(
        @WebParam(name = "getUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetUpdateSourceRequest getUpdateSourceRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getUpdateSourceRequest
     * @return
     *     returns java.util.concurrent.Future<?>
     */
    @WebMethod(operationName = "getUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getUpdateSource")
    public Future<?> getUpdateSourceAsync(
        @WebParam(name = "getUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetUpdateSourceRequest getUpdateSourceRequest,
        @WebParam(name = "getUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetUpdateSourceResponse> asyncHandler);

    /**
     * 
     * @param getUpdateSourceRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceResponse>
     */
    @WebMethod(operationName = "getUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getUpdateSource")
    public Response<GetUpdateSourceResponse> getUpdateSourceAsync(
        @WebParam(name = "getUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetUpdateSourceRequest getUpdateSourceRequest);

    /**
     * Service to return all the update sources of a particular type (FTP, RM, etc.).
     * 
     * @param getAllUpdateSourceByTypeRequest
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceByType")
    @WebResult(name = "getAllUpdateSourceByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
    public GetAllUpdateSourceByTypeResponse getAllUpdateSourceByType(
        @WebParam(name = "getAllUpdateSourceByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceByTypeRequest getAllUpdateSourceByTypeRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getAllUpdateSourceByTypeRequest
     * @return
     *     returns java.util.concurrent.Future<?>
     */
    @WebMethod(operationName = "getAllUpdateSourceByType", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceByType")
    public Future<?> getAllUpdateSourceByTypeAsync(
        @WebParam(name = "getAllUpdateSourceByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceByTypeRequest getAllUpdateSourceByTypeRequest,
        @WebParam(name = "getAllUpdateSourceByTypeResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllUpdateSourceByTypeResponse> asyncHandler);

    /**
     * 
     * @param getAllUpdateSourceByTypeRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse>
     */
    @WebMethod(operationName = "getAllUpdateSourceByType", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceByType")
    public Response<GetAllUpdateSourceByTypeResponse> getAllUpdateSourceByTypeAsync(
        @WebParam(name = "getAllUpdateSourceByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceByTypeRequest getAllUpdateSourceByTypeRequest);

}
