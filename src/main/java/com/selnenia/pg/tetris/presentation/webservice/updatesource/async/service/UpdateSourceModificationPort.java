/*
 * Declares the client-side JAX-WS contract for the four write operations on Update Source
 * configurations: create, edit, delete and test. Each operation is exposed in three forms that map
 * to the same WSDL operation through a shared operation name and SOAP action. The callback form
 * takes an AsyncHandler and returns Future<?>, the polling form returns Response<T>, and the
 * blocking form returns the response object or throws SpectreFaultMsg. The request object is sent
 * as the whole SOAP body and the typed response comes back the same way, so the JAXB model classes
 * carry the full wire shape. Calls share no state, and callers pick a form per call.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.async.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.EditUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.EditUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceResponse;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

@WebService(name = "UpdateSourceModificationPort", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Registers three JAXB ObjectFactory classes with the binding context. The unqualified
    // ObjectFactory is the imported consolecontext one, the second covers the Update Source
    // request and response types, and the third covers the fault types. Dropping one leaves its
    // element types unknown to the context, so messages or faults that use them cannot be
    // marshalled or unmarshalled.
    ObjectFactory.class,
    com.selnenia.pg.tetris.presentation.webservice.updatesource.model.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface UpdateSourceModificationPort {


    /**
     * This service operation is designed for creating Update Source configuration.
     * @param createUpdateSourceRequest
     * @param asyncHandler
     * @return
     *     returns the pending result of the asynchronous call
     */
    @WebMethod(operationName = "createUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/createUpdateSource")
    public Future<?> createUpdateSourceAsync(
        @WebParam(name = "createUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        CreateUpdateSourceRequest createUpdateSourceRequest,
        @WebParam(name = "createUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<CreateUpdateSourceResponse> asyncHandler);

     // Polling form of create, which sends the same createUpdateSource message as the other two
     // create methods and returns at once. The caller checks isDone or blocks on get, which yields
     // the CreateUpdateSourceResponse. It declares no checked fault, so a SpectreFaultMsg or a
     // transport error surfaces as an ExecutionException from get. The handler form above differs
     // only in delivering the same Response to the AsyncHandler's handleResponse callback, and its
     // asyncHandler parameter is not sent as a message part.
     @WebMethod(operationName = "createUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/createUpdateSource")
     public Response<CreateUpdateSourceResponse> createUpdateSourceAsync(
         @WebParam(name = "createUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
         CreateUpdateSourceRequest createUpdateSourceRequest);

        /**
     * This service operation is designed for creating Update Source configuration.
     * @param createUpdateSourceRequest
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceResponse
     * @throws SpectreFaultMsg 
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/createUpdateSource")
    @WebResult(name = "createUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public CreateUpdateSourceResponse createUpdateSource(
        @WebParam(name = "createUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        CreateUpdateSourceRequest createUpdateSourceRequest)
        throws SpectreFaultMsg
    ;
    
    /**
     * This service operation is designed for editing Update Source configuration.
     * 
     * @param editUpdateSourceRequest
     * @param asyncHandler
     * @return
     *     returns the pending result of the asynchronous call
     */
    @WebMethod(operationName = "editUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/editUpdateSource")
    public Future<?> editUpdateSourceAsync(
        @WebParam(name = "editUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        EditUpdateSourceRequest editUpdateSourceRequest,
        @WebParam(name = "editUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<EditUpdateSourceResponse> asyncHandler);

     // Polling form of edit, bound to the same editUpdateSource operation and SOAP action as the
     // blocking editUpdateSource below. A change to either annotation must therefore be made to
     // all three edit methods together, or they will address different operations. Once done, the
     // Response also exposes the response context of the reply.
     @WebMethod(operationName = "editUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/editUpdateSource")
     public Response<EditUpdateSourceResponse> editUpdateSourceAsync(
         @WebParam(name = "editUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
         EditUpdateSourceRequest editUpdateSourceRequest);

        /**
     * This service operation is designed for editing Update Source configuration.
     * 
     * @param editUpdateSourceRequest
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.EditUpdateSourceResponse
     * @throws SpectreFaultMsg 
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/editUpdateSource")
    @WebResult(name = "editUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public EditUpdateSourceResponse editUpdateSource(
        @WebParam(name = "editUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        EditUpdateSourceRequest editUpdateSourceRequest)
        throws SpectreFaultMsg
    ;

    /**
     * This service operation is designed for deleting an Update Source configuration.
     *      
     * @param deleteUpdateSourceRequest
     * @param asyncHandler
     * @return
     *     returns the pending result of the asynchronous call
     */
    @WebMethod(operationName = "deleteUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/deleteUpdateSource")
    public Future<?> deleteUpdateSourceAsync(
        @WebParam(name = "deleteUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        DeleteUpdateSourceRequest deleteUpdateSourceRequest,
        @WebParam(name = "deleteUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<DeleteUpdateSourceResponse> asyncHandler);

     // Polling form of delete, whose returned Response completes with a
     // DeleteUpdateSourceResponse. Calling get blocks the caller just as deleteUpdateSource does,
     // so this form only helps when the thread does other work first or polls isDone.
     @WebMethod(operationName = "deleteUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/deleteUpdateSource")
     public Response<DeleteUpdateSourceResponse> deleteUpdateSourceAsync(
         @WebParam(name = "deleteUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
         DeleteUpdateSourceRequest deleteUpdateSourceRequest);

    /**
     * This service operation is designed for deleting an Update Source configuration.
     *      
     * @param deleteUpdateSourceRequest
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceResponse
     * @throws SpectreFaultMsg 
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/deleteUpdateSource")
    @WebResult(name = "deleteUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public DeleteUpdateSourceResponse deleteUpdateSource(
        @WebParam(name = "deleteUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        DeleteUpdateSourceRequest deleteUpdateSourceRequest)
        throws SpectreFaultMsg
    ;


    /**
     * This service operation is designed for testing an Update Source configuration. 
     * @param testUpdateSourceRequest
     * @param asyncHandler
     * @return
     *     returns the pending result of the asynchronous call
     */
    @WebMethod(operationName = "testUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/testUpdateSource")
    public Future<?> testUpdateSourceAsync(
        @WebParam(name = "testUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        TestUpdateSourceRequest testUpdateSourceRequest,
        @WebParam(name = "testUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<TestUpdateSourceResponse> asyncHandler);

     // Polling form of test, following the same pattern: it uses the same operation name, action
     // and body element as testUpdateSource, and faults from get are wrapped in ExecutionException
     // rather than thrown as SpectreFaultMsg. Of the three test methods, only the blocking form
     // below names the response element through @WebResult.
     @WebMethod(operationName = "testUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/testUpdateSource")
     public Response<TestUpdateSourceResponse> testUpdateSourceAsync(
         @WebParam(name = "testUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
         TestUpdateSourceRequest testUpdateSourceRequest);

        /**
     * This service operation is designed for testing an Update Source configuration. 
     * @param testUpdateSourceRequest
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceResponse
     * @throws SpectreFaultMsg 
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/updatesource/ws/testUpdateSource")
    @WebResult(name = "testUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public TestUpdateSourceResponse testUpdateSource(
        @WebParam(name = "testUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
        TestUpdateSourceRequest testUpdateSourceRequest)
        throws SpectreFaultMsg
    ;

}
