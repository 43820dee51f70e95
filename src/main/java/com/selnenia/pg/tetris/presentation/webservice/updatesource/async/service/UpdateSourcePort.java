package com.selnenia.pg.tetris.presentation.webservice.updatesource.async.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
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
 * Read-only counterpart to UpdateSourceModificationPort, in the same target namespace and with the
 * same BARE binding and factories. Most operations here use the part name "param", but
 * getAllUpdateSourceTypes uses "parameters". Each operation's three forms must agree on their own
 * part name.
 */
@WebService(name = "UpdateSourcePort", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Same three factories as the modification port. The request and response types for these get
    // operations come from the updatesource model factory, and the fault and console context types
    // come from the other two.
    ObjectFactory.class,
    com.selnenia.pg.tetris.presentation.webservice.updatesource.model.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface UpdateSourcePort {
    
 /**
     * This service operation is designed for fetching the details of a single Update Source.
     * 
     * @param getUpdateSourceRequest
     * @param asyncHandler
     * @return
     *     returns the pending result of the asynchronous call
     */
    @WebMethod(operationName = "getUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getUpdateSource")
    public Future<?> getUpdateSourceAsync(
        @WebParam(name = "getUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetUpdateSourceRequest getUpdateSourceRequest,
        @WebParam(name = "getUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetUpdateSourceResponse> asyncHandler);

     // Polling form of getUpdateSource. Its part name is "param", matching the callback and
     // blocking forms of this operation. Changing it in only one form would split them across
     // different message parts.
     @WebMethod(operationName = "getUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getUpdateSource")
     public Response<GetUpdateSourceResponse> getUpdateSourceAsync(
         @WebParam(name = "getUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
         GetUpdateSourceRequest getUpdateSourceRequest);

     /**
     * This service operation is designed for fetching the details of a single Update Source.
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
     * This service operation is designed for fetching the list of Update Source.
     * 
     * @param getAllUpdateSourceRequest
     * @param asyncHandler
     * @return
     *     returns the pending result of the asynchronous call
     */
    @WebMethod(operationName = "getAllUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSource")
    public Future<?> getAllUpdateSourceAsync(
        @WebParam(name = "getAllUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceRequest getAllUpdateSourceRequest,
        @WebParam(name = "getAllUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllUpdateSourceResponse> asyncHandler);

     // Polling form of getAllUpdateSource. The blocking form below names its Java parameter
     // "param", but only the WebParam name and partName affect the message, so the forms still
     // agree.
     @WebMethod(operationName = "getAllUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSource")
     public Response<GetAllUpdateSourceResponse> getAllUpdateSourceAsync(
         @WebParam(name = "getAllUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
         GetAllUpdateSourceRequest getAllUpdateSourceRequest);
 /**
     * This service operation is designed for fetching the list of Update Source.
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
     * This service operation is designed for fetching the list of Update Source of a specified type.
     * 
     * @param getAllUpdateSourceByTypeRequest
     * @param asyncHandler
     * @return
     *     returns the pending result of the asynchronous call
     */
    @WebMethod(operationName = "getAllUpdateSourceByType", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceByType")
    public Future<?> getAllUpdateSourceByTypeAsync(
        @WebParam(name = "getAllUpdateSourceByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
        GetAllUpdateSourceByTypeRequest getAllUpdateSourceByTypeRequest,
        @WebParam(name = "getAllUpdateSourceByTypeResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllUpdateSourceByTypeResponse> asyncHandler);

      // Polling form of getAllUpdateSourceByType. It uses the "param" part, as its callback and
      // blocking forms do. A fault is delivered through the returned Response rather than as a
      // thrown SpectreFaultMsg.
      @WebMethod(operationName = "getAllUpdateSourceByType", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceByType")
      public Response<GetAllUpdateSourceByTypeResponse> getAllUpdateSourceByTypeAsync(
          @WebParam(name = "getAllUpdateSourceByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "param")
          GetAllUpdateSourceByTypeRequest getAllUpdateSourceByTypeRequest);
 /**
     * This service operation is designed for fetching the list of Update Source of a specified type.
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
     * This service operation is designed for fetching the list of Update Source Types.
     * @param getAllUpdateSourceTypesRequest
     * @param asyncHandler
     * @return
     *     returns the pending result of the asynchronous call
     */
    @WebMethod(operationName = "getAllUpdateSourceTypes", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceTypes")
    public Future<?> getAllUpdateSourceTypesAsync(
        @WebParam(name = "getAllUpdateSourceTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        GetAllUpdateSourceTypesRequest getAllUpdateSourceTypesRequest,
        @WebParam(name = "getAllUpdateSourceTypesResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllUpdateSourceTypesResponse> asyncHandler);

     // Polling form of getAllUpdateSourceTypes. This is the only operation in this port whose part
     // name is "parameters" instead of "param". It has to stay that way in all three forms of the
     // operation.
     @WebMethod(operationName = "getAllUpdateSourceTypes", action = "http://pg.selnenia.com/spectre/updatesource/ws/getAllUpdateSourceTypes")
     public Response<GetAllUpdateSourceTypesResponse> getAllUpdateSourceTypesAsync(
         @WebParam(name = "getAllUpdateSourceTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
         GetAllUpdateSourceTypesRequest getAllUpdateSourceTypesRequest);

        /**
     * This service operation is designed for fetching the list of Update Source Types.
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

}
