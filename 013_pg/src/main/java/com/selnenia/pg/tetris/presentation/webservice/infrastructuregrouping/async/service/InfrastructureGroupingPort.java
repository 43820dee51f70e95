/*
 * Service endpoint interface for the grouping port, obtained from
 * InfrastructureGrouping.getInfrastructureGroupingPort. It declares six operations, each in three
 * forms. The first is a blocking call that declares SpectreFaultMsg. The second is a polling form
 * that returns Response<T>. The third is a callback form that takes an AsyncHandler and returns
 * Future<?>. All three forms share the same operationName and SOAP action, so they put the same
 * message on the wire and differ only in how the client waits. The async forms declare no checked
 * fault; under JAX-WS a failure surfaces when the result is read, wrapped in an
 * ExecutionException. For getInfrastructureGroupByType, the Java method and the action follow the
 * operation name, while the request and response elements use the getAllInfrastructureGroupByType
 * names. The callback form's handler parameter is annotated getInfrastructureGroupByTypeResponse,
 * not the getAllInfrastructureGroupByTypeResponse name that the WebResult uses.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllGroupTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllGroupTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdResponse;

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
 * With the BARE parameter style, each method's single request object is the entire body element,
 * named by its WebParam, and the reply is the element named by WebResult. Renaming either name or
 * namespace changes the XML and stops it matching the service's WSDL. The AsyncHandler parameters
 * are used by the runtime to deliver results and are not part of the message, which is why their
 * annotations carry an empty namespace and the asyncHandler part name.
 */
@WebService(name = "InfrastructureGroupingPort", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // XmlSeeAlso pulls both ObjectFactory classes into the JAXB context: the imported fault
    // package and the model package that holds the request and response types. Dropping either one
    // leaves those types unknown when messages or faults are marshalled or unmarshalled.
    ObjectFactory.class,
    com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.ObjectFactory.class
})
public interface InfrastructureGroupingPort {


    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroupResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfrastructureGroup")
    @WebResult(name = "createInfrastructureGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    public CreateInfrastructureGroupResponse createInfrastructureGroup(
        @WebParam(name = "createInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        CreateInfrastructureGroup parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroupResponse>
     */
    @WebMethod(operationName = "createInfrastructureGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfrastructureGroup")
    public Response<CreateInfrastructureGroupResponse> createInfrastructureGroupAsync(
        @WebParam(name = "createInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        CreateInfrastructureGroup parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "createInfrastructureGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfrastructureGroup")
    public Future<?> createInfrastructureGroupAsync(
        @WebParam(name = "createInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        CreateInfrastructureGroup parameters,
        @WebParam(name = "createInfrastructureGroupResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<CreateInfrastructureGroupResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfraGroup")
    @WebResult(name = "createInfraGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    public CreateInfraGroupResponse createInfraGroup(
        @WebParam(name = "createInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        CreateInfraGroupRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupResponse>
     */
    @WebMethod(operationName = "createInfraGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfraGroup")
    public Response<CreateInfraGroupResponse> createInfraGroupAsync(
        @WebParam(name = "createInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        CreateInfraGroupRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "createInfraGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfraGroup")
    public Future<?> createInfraGroupAsync(
        @WebParam(name = "createInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        CreateInfraGroupRequest parameters,
        @WebParam(name = "createInfraGroupResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<CreateInfraGroupResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfrastructureGroup")
    @WebResult(name = "getAllInfrastructureGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    public GetAllInfrastructureGroupResponse getAllInfrastructureGroup(
        @WebParam(name = "getAllInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllInfrastructureGroupRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupResponse>
     */
    @WebMethod(operationName = "getAllInfrastructureGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfrastructureGroup")
    public Response<GetAllInfrastructureGroupResponse> getAllInfrastructureGroupAsync(
        @WebParam(name = "getAllInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllInfrastructureGroupRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getAllInfrastructureGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfrastructureGroup")
    public Future<?> getAllInfrastructureGroupAsync(
        @WebParam(name = "getAllInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllInfrastructureGroupRequest parameters,
        @WebParam(name = "getAllInfrastructureGroupResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllInfrastructureGroupResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupById")
    @WebResult(name = "getInfrastructureGroupByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    public GetInfrastructureGroupByIdResponse getInfrastructureGroupById(
        @WebParam(name = "getInfrastructureGroupByIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetInfrastructureGroupByIdRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdResponse>
     */
    @WebMethod(operationName = "getInfrastructureGroupById", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupById")
    public Response<GetInfrastructureGroupByIdResponse> getInfrastructureGroupByIdAsync(
        @WebParam(name = "getInfrastructureGroupByIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetInfrastructureGroupByIdRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getInfrastructureGroupById", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupById")
    public Future<?> getInfrastructureGroupByIdAsync(
        @WebParam(name = "getInfrastructureGroupByIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetInfrastructureGroupByIdRequest parameters,
        @WebParam(name = "getInfrastructureGroupByIdResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetInfrastructureGroupByIdResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupByType")
    @WebResult(name = "getAllInfrastructureGroupByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    public GetAllInfrastructureGroupByTypeResponse getInfrastructureGroupByType(
        @WebParam(name = "getAllInfrastructureGroupByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllInfrastructureGroupByTypeRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeResponse>
     */
    @WebMethod(operationName = "getInfrastructureGroupByType", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupByType")
    public Response<GetAllInfrastructureGroupByTypeResponse> getInfrastructureGroupByTypeAsync(
        @WebParam(name = "getAllInfrastructureGroupByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllInfrastructureGroupByTypeRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getInfrastructureGroupByType", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupByType")
    public Future<?> getInfrastructureGroupByTypeAsync(
        @WebParam(name = "getAllInfrastructureGroupByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllInfrastructureGroupByTypeRequest parameters,
        @WebParam(name = "getInfrastructureGroupByTypeResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllInfrastructureGroupByTypeResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllGroupTypesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllGroupTypes")
    @WebResult(name = "getAllGroupTypesResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    public GetAllGroupTypesResponse getAllGroupTypes(
        @WebParam(name = "getAllGroupTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllGroupTypesRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllGroupTypesResponse>
     */
    @WebMethod(operationName = "getAllGroupTypes", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllGroupTypes")
    public Response<GetAllGroupTypesResponse> getAllGroupTypesAsync(
        @WebParam(name = "getAllGroupTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllGroupTypesRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getAllGroupTypes", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllGroupTypes")
    public Future<?> getAllGroupTypesAsync(
        @WebParam(name = "getAllGroupTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllGroupTypesRequest parameters,
        @WebParam(name = "getAllGroupTypesResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllGroupTypesResponse> asyncHandler);

}
