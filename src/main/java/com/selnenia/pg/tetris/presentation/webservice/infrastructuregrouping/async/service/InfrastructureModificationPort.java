/*
 * Declares the JAX-WS contract that callers use for the infrastructure grouping SOAP service:
 * editing a group, deleting a group, listing a group's devices, and listing devices from the
 * default host and unassigned groups. Each of the four operations appears in three forms. The
 * polling form returns a Response, the callback form takes an AsyncHandler and returns a Future,
 * and the blocking form waits for the reply. All three forms of an operation share one SOAP action
 * and one request element, so they reach the same server operation and differ only in how the
 * caller waits.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse;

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
 * With BARE parameter style, each request object is the whole SOAP body element, so every request
 * class must be a JAXB root element whose name matches the WebParam name used here. XmlSeeAlso
 * adds the fault, model and console-context ObjectFactory classes to the JAXB context, so their
 * types bind even where no method signature names them.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", name = "InfrastructureModificationPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InfrastructureModificationPort {

    // The polling form returns at once, and the caller checks isDone() or blocks on get(). A SOAP
    // fault does not surface as SpectreFaultMsg here; it arrives wrapped in the ExecutionException
    // that get() throws.
    @WebMethod(operationName = "editInfraGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/editInfraGroup")
    public Response<EditInfraGroupResponse> editInfraGroupAsync(
        @WebParam(name = "editInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        EditInfraGroupRequest editInfraGroupRequest);

    // In the callback form, the runtime calls asyncHandler.handleResponse with a Response once the
    // reply arrives, and the returned Future serves only for cancellation or completion checks.
    // The asyncHandler parameter is not written into the message despite its WebParam annotation.
    @WebMethod(operationName = "editInfraGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/editInfraGroup")
    public Future<?> editInfraGroupAsync(
        @WebParam(name = "editInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        EditInfraGroupRequest editInfraGroupRequest,
        @WebParam(name = "editInfraGroupResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<EditInfraGroupResponse> asyncHandler);

    // This blocking form omits operationName, so it defaults to the method name editInfraGroup,
    // which must stay equal to the operationName of the two async forms. Faults arrive as
    // SpectreFaultMsg.
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/editInfraGroup")
    @WebResult(name = "editInfraGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    public EditInfraGroupResponse editInfraGroup(
        @WebParam(name = "editInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        EditInfraGroupRequest editInfraGroupRequest)
        throws SpectreFaultMsg
    ;

    // The polling form of the device listing sends a request whose only content is the console
    // context parameters.
    @WebMethod(operationName = "getAllInfraDeviceFromDefaultHostandUnassignedGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfraDeviceFromDefaultHostandUnassignedGroup")
    public Response<GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse> getAllInfraDeviceFromDefaultHostandUnassignedGroupAsync(
        @WebParam(name = "getAllInfraDeviceFromDefaultHostandUnassignedGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest getAllInfraDeviceFromDefaultHostandUnassignedGroupRequest);

    // In the callback form, the handler receives the same response type as the blocking call,
    // wrapped in a Response whose get() rethrows any fault.
    @WebMethod(operationName = "getAllInfraDeviceFromDefaultHostandUnassignedGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfraDeviceFromDefaultHostandUnassignedGroup")
    public Future<?> getAllInfraDeviceFromDefaultHostandUnassignedGroupAsync(
        @WebParam(name = "getAllInfraDeviceFromDefaultHostandUnassignedGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest getAllInfraDeviceFromDefaultHostandUnassignedGroupRequest,
        @WebParam(name = "getAllInfraDeviceFromDefaultHostandUnassignedGroupResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse> asyncHandler);

    // As with editInfraGroup, the defaulted operation name ties this method's name to the
    // operationName of the async forms.
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfraDeviceFromDefaultHostandUnassignedGroup")
    @WebResult(name = "getAllInfraDeviceFromDefaultHostandUnassignedGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    public GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse getAllInfraDeviceFromDefaultHostandUnassignedGroup(
        @WebParam(name = "getAllInfraDeviceFromDefaultHostandUnassignedGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest getAllInfraDeviceFromDefaultHostandUnassignedGroupRequest)
        throws SpectreFaultMsg
    ;

    // The deletion request holds a primitive long groupId, so an id that was never set is sent as
    // 0 rather than left out.
    @WebMethod(operationName = "deleteInfrastructureGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/deleteInfrastructureGroup")
    public Response<DeleteInfrastructureGroupResponse> deleteInfrastructureGroupAsync(
        @WebParam(name = "deleteInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        DeleteInfrastructureGroupRequest deleteInfrastructureGroupRequest);

    // The outcome of the delete reaches the caller only through the handler, so follow-up work
    // belongs there or after the Future completes.
    @WebMethod(operationName = "deleteInfrastructureGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/deleteInfrastructureGroup")
    public Future<?> deleteInfrastructureGroupAsync(
        @WebParam(name = "deleteInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        DeleteInfrastructureGroupRequest deleteInfrastructureGroupRequest,
        @WebParam(name = "deleteInfrastructureGroupResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<DeleteInfrastructureGroupResponse> asyncHandler);

    // The caller's thread waits for the reply, or SpectreFaultMsg is thrown on a SOAP fault.
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/deleteInfrastructureGroup")
    @WebResult(name = "deleteInfrastructureGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    public DeleteInfrastructureGroupResponse deleteInfrastructureGroup(
        @WebParam(name = "deleteInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        DeleteInfrastructureGroupRequest deleteInfrastructureGroupRequest)
        throws SpectreFaultMsg
    ;

    // The request pairs a long groupId with groupType, which here is a plain String, not the
    // GroupType enum used by other requests.
    @WebMethod(operationName = "getAllDevicesByGroupId", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllDevicesByGroupId")
    public Response<GetAllDevicesByGroupIdResponse> getAllDevicesByGroupIdAsync(
        @WebParam(name = "getAllDevicesByGroupIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllDevicesByGroupIdRequest getAllDevicesByGroupIdRequest);

    // As with the other callback forms, the response reaches the handler, not the returned Future.
    @WebMethod(operationName = "getAllDevicesByGroupId", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllDevicesByGroupId")
    public Future<?> getAllDevicesByGroupIdAsync(
        @WebParam(name = "getAllDevicesByGroupIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllDevicesByGroupIdRequest getAllDevicesByGroupIdRequest,
        @WebParam(name = "getAllDevicesByGroupIdResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllDevicesByGroupIdResponse> asyncHandler);

    // A fault arrives as SpectreFaultMsg instead of the response object.
    @WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllDevicesByGroupId")
    @WebResult(name = "getAllDevicesByGroupIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
    public GetAllDevicesByGroupIdResponse getAllDevicesByGroupId(
        @WebParam(name = "getAllDevicesByGroupIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
        GetAllDevicesByGroupIdRequest getAllDevicesByGroupIdRequest)
        throws SpectreFaultMsg
    ;

}
