/*
 * Declares the client-side contract for the update-source modification operations: create, edit,
 * delete and test. Each operation appears three times under the same operationName and SOAP
 * action, so all three Java methods send the same message. The three forms are a blocking method
 * that declares SpectreFaultMsg, a polling method returning Response, and a callback method taking
 * an AsyncHandler and returning a Future. UpdateSource.getUpdateSourceModificationPort builds a
 * proxy that implements this interface.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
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

/**
 * BARE style makes the single request object the whole body part, with no wrapper element named
 * after the operation. XmlSeeAlso adds both the model and the fault ObjectFactory classes to the
 * JAXB context, so request, response and fault types can all be bound.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", name = "UpdateSourceModificationPort")
@XmlSeeAlso({com.selnenia.pg.tetris.presentation.webservice.updatesource.model.ObjectFactory.class, ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UpdateSourceModificationPort {

    // Blocking form. It waits for the reply and turns a SpectreFault in the reply into a thrown
    // SpectreFaultMsg.
    @WebMethod(operationName = "createUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/createUpdateSource")
    @WebResult(name = "createUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public CreateUpdateSourceResponse createUpdateSource(
        @WebParam(partName = "parameters", name = "createUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        CreateUpdateSourceRequest parameters
    ) throws SpectreFaultMsg;

    // Polling form. It returns at once and Response.get() blocks for the result. A fault surfaces
    // as an ExecutionException that wraps it, which is why there is no throws clause.
    @WebMethod(operationName = "createUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/createUpdateSource")
    public Response<CreateUpdateSourceResponse> createUpdateSourceAsync(
        @WebParam(partName = "parameters", name = "createUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        CreateUpdateSourceRequest parameters
    );

    // Callback form. The handler receives the Response once the reply arrives, and the returned
    // Future can be used to wait or to cancel. The asyncHandler argument is kept on the client and
    // is not sent as a message part.
    @WebMethod(operationName = "createUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/createUpdateSource")
    public Future<?> createUpdateSourceAsync(
        @WebParam(partName = "parameters", name = "createUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        CreateUpdateSourceRequest parameters,
        @WebParam(name = "createUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<CreateUpdateSourceResponse> asyncHandler
    );

    // Edit follows the same three-form pattern. Only this blocking variant declares
    // SpectreFaultMsg.
    @WebMethod(operationName = "editUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/editUpdateSource")
    @WebResult(name = "editUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public EditUpdateSourceResponse editUpdateSource(
        @WebParam(partName = "parameters", name = "editUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        EditUpdateSourceRequest parameters
    ) throws SpectreFaultMsg;

    // Polling edit; faults come out of Response.get() wrapped in an ExecutionException.
    @WebMethod(operationName = "editUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/editUpdateSource")
    public Response<EditUpdateSourceResponse> editUpdateSourceAsync(
        @WebParam(partName = "parameters", name = "editUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        EditUpdateSourceRequest parameters
    );

    // Callback edit; the handler receives the EditUpdateSourceResponse wrapped in a Response.
    @WebMethod(operationName = "editUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/editUpdateSource")
    public Future<?> editUpdateSourceAsync(
        @WebParam(partName = "parameters", name = "editUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        EditUpdateSourceRequest parameters,
        @WebParam(name = "editUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<EditUpdateSourceResponse> asyncHandler
    );

    // Blocking delete; a service fault is thrown as SpectreFaultMsg carrying the SpectreFault
    // detail.
    @WebMethod(operationName = "deleteUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/deleteUpdateSource")
    @WebResult(name = "deleteUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public DeleteUpdateSourceResponse deleteUpdateSource(
        @WebParam(partName = "parameters", name = "deleteUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        DeleteUpdateSourceRequest parameters
    ) throws SpectreFaultMsg;

    // Polling delete; the caller must call get() on the Response to see the outcome or a fault.
    @WebMethod(operationName = "deleteUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/deleteUpdateSource")
    public Response<DeleteUpdateSourceResponse> deleteUpdateSourceAsync(
        @WebParam(partName = "parameters", name = "deleteUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        DeleteUpdateSourceRequest parameters
    );

    // Callback delete; the handler runs once the reply or a fault arrives.
    @WebMethod(operationName = "deleteUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/deleteUpdateSource")
    public Future<?> deleteUpdateSourceAsync(
        @WebParam(partName = "parameters", name = "deleteUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        DeleteUpdateSourceRequest parameters,
        @WebParam(name = "deleteUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<DeleteUpdateSourceResponse> asyncHandler
    );

    // Blocking test of a source; it uses the same fault mapping as the other blocking operations.
    @WebMethod(operationName = "testUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/testUpdateSource")
    @WebResult(name = "testUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", partName = "parameters")
    public TestUpdateSourceResponse testUpdateSource(
        @WebParam(partName = "parameters", name = "testUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        TestUpdateSourceRequest parameters
    ) throws SpectreFaultMsg;

    // Polling test; it returns before the service finishes, so results are read through get().
    @WebMethod(operationName = "testUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/testUpdateSource")
    public Response<TestUpdateSourceResponse> testUpdateSourceAsync(
        @WebParam(partName = "parameters", name = "testUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        TestUpdateSourceRequest parameters
    );

    // Callback test; the handler gets the TestUpdateSourceResponse wrapped in a Response when the
    // reply arrives.
    @WebMethod(operationName = "testUpdateSource", action = "http://pg.selnenia.com/spectre/updatesource/ws/testUpdateSource")
    public Future<?> testUpdateSourceAsync(
        @WebParam(partName = "parameters", name = "testUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws")
        TestUpdateSourceRequest parameters,
        @WebParam(name = "testUpdateSourceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<TestUpdateSourceResponse> asyncHandler
    );
}
