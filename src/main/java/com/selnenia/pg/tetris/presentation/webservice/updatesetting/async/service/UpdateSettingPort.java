/*
 * Declares the client-side contract for a SOAP settings service with five operations: checking
 * whether an update is available for a source, changing the polling frequency, reading the polling
 * frequency list, asking whether the latest catalog is available, and replacing update sources
 * with their latest versions. Each operation appears in three forms that send the same request
 * bean. The blocking form returns the response bean or throws SpectreFaultMsg. One asynchronous
 * form returns a Response to poll, and the other passes the result to an AsyncHandler callback and
 * returns a Future. A JAX-WS runtime builds the working proxy from these annotations.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesetting.async.service;

import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.CheckUpdateAvailableRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.CheckUpdateAvailableResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse;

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
 * The name and namespace here, together with each operationName and action, must match the service
 * description, or calls will be sent to operations the server does not recognise. Each SOAPAction
 * is this namespace plus a slash plus the operation name. The blocking isLatestCatalogAvailable
 * method gives no operationName, so it falls back to its method name, "isLatestCatalogAvailable".
 * That matches its two async forms, which set it explicitly. With BARE style, the single
 * "parameters" bean is the whole SOAP body element. The AsyncHandler argument is handled by JAX-WS
 * on the client and is not sent as a message part.
 */
@WebService(name = "UpdateSettingPort", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // XmlSeeAlso adds these factory classes to the JAXB context built for this interface, so the
    // element declarations and types in their packages can be marshalled and unmarshalled. This
    // covers types that are not named in any method signature, from the model, fault and
    // console-context packages. Removing an entry can leave elements from that package unknown to
    // the context at runtime.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class
})
public interface UpdateSettingPort {


    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.CheckUpdateAvailableResponse>
     */
    @WebMethod(operationName = "CheckUpdateAvailable", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/CheckUpdateAvailable")
    public Response<CheckUpdateAvailableResponse> checkUpdateAvailableAsync(
        @WebParam(name = "CheckUpdateAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        CheckUpdateAvailableRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "CheckUpdateAvailable", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/CheckUpdateAvailable")
    public Future<?> checkUpdateAvailableAsync(
        @WebParam(name = "CheckUpdateAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        CheckUpdateAvailableRequest parameters,
        @WebParam(name = "CheckUpdateAvailableResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<CheckUpdateAvailableResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.CheckUpdateAvailableResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CheckUpdateAvailable", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/CheckUpdateAvailable")
    @WebResult(name = "CheckUpdateAvailableResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public CheckUpdateAvailableResponse checkUpdateAvailable(
        @WebParam(name = "CheckUpdateAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        CheckUpdateAvailableRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse>
     */
    @WebMethod(operationName = "UpdatePollingFrequency", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/UpdatePollingFrequency")
    public Response<UpdatePollingFrequencyResponse> updatePollingFrequencyAsync(
        @WebParam(name = "UpdatePollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        UpdatePollingFrequencyRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "UpdatePollingFrequency", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/UpdatePollingFrequency")
    public Future<?> updatePollingFrequencyAsync(
        @WebParam(name = "UpdatePollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        UpdatePollingFrequencyRequest parameters,
        @WebParam(name = "UpdatePollingFrequencyResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<UpdatePollingFrequencyResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UpdatePollingFrequency", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/UpdatePollingFrequency")
    @WebResult(name = "UpdatePollingFrequencyResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public UpdatePollingFrequencyResponse updatePollingFrequency(
        @WebParam(name = "UpdatePollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        UpdatePollingFrequencyRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyResponse>
     */
    @WebMethod(operationName = "GetPollingFrequencyList", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/GetPollingFrequencyList")
    public Response<GetPollingFrequencyResponse> getPollingFrequencyListAsync(
        @WebParam(name = "GetPollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        GetPollingFrequencyRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetPollingFrequencyList", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/GetPollingFrequencyList")
    public Future<?> getPollingFrequencyListAsync(
        @WebParam(name = "GetPollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        GetPollingFrequencyRequest parameters,
        @WebParam(name = "GetPollingFrequencyListResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetPollingFrequencyResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetPollingFrequencyList", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/GetPollingFrequencyList")
    @WebResult(name = "GetPollingFrequencyResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public GetPollingFrequencyResponse getPollingFrequencyList(
        @WebParam(name = "GetPollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        GetPollingFrequencyRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableResponse>
     */
    @WebMethod(operationName = "isLatestCatalogAvailable", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/isLatestCatalogAvailable")
    public Response<IsLatestCatalogAvailableResponse> isLatestCatalogAvailableAsync(
        @WebParam(name = "isLatestCatalogAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        IsLatestCatalogAvailableRequest parameters);

    /**
     *
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/isLatestCatalogAvailable")
    @WebResult(name = "isLatestCatalogAvailableResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public IsLatestCatalogAvailableResponse isLatestCatalogAvailable(
        @WebParam(name = "isLatestCatalogAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        IsLatestCatalogAvailableRequest parameters)
        throws SpectreFaultMsg
    ;
    /**
     *
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "isLatestCatalogAvailable", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/isLatestCatalogAvailable")
    public Future<?> isLatestCatalogAvailableAsync(
        @WebParam(name = "isLatestCatalogAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        IsLatestCatalogAvailableRequest parameters,
        @WebParam(name = "isLatestCatalogAvailableResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<IsLatestCatalogAvailableResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceResponse>
     */
    @WebMethod(operationName = "ReplaceWithLatestUpdateSource", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/ReplaceWithLatestUpdateSource")
    public Response<ReplaceWithLatestUpdateSourceResponse> replaceWithLatestUpdateSourceAsync(
        @WebParam(name = "ReplaceWithLatestUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        ReplaceWithLatestUpdateSourceRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ReplaceWithLatestUpdateSource", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/ReplaceWithLatestUpdateSource")
    public Future<?> replaceWithLatestUpdateSourceAsync(
        @WebParam(name = "ReplaceWithLatestUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        ReplaceWithLatestUpdateSourceRequest parameters,
        @WebParam(name = "ReplaceWithLatestUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<ReplaceWithLatestUpdateSourceResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ReplaceWithLatestUpdateSource", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/ReplaceWithLatestUpdateSource")
    @WebResult(name = "ReplaceWithLatestUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public ReplaceWithLatestUpdateSourceResponse replaceWithLatestUpdateSource(
        @WebParam(name = "ReplaceWithLatestUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        ReplaceWithLatestUpdateSourceRequest parameters)
        throws SpectreFaultMsg
    ;

}
