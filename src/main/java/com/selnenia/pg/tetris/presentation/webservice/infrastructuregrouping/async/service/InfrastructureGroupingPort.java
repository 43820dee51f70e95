/*
 * Declares the SOAP contract for six infrastructure-group operations: look up groups by type, look
 * up one group by id, fetch all groups, list group types, and two create calls that take different
 * request types. Each operation appears three times: a blocking method that returns the response
 * or throws SpectreFaultMsg, an Async overload that returns a Response to poll or wait on, and an
 * Async overload that takes an AsyncHandler callback and returns a Future. The three forms of one
 * operation share the same operation name and SOAP action, so they send the same message and
 * differ only in how the caller waits.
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

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", name = "InfrastructureGroupingPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InfrastructureGroupingPort {

	// operationName is set because the method name ends in Async; without it the operation name
	// would be taken from the method and would not match getInfrastructureGroupByType. The handler
	// is not sent in the message: the runtime calls it once the reply or fault arrives, and the
	// returned Future can be used to check completion or cancel.
	@WebMethod(operationName = "getInfrastructureGroupByType", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupByType")
	public Future<?> getInfrastructureGroupByTypeAsync(
			@WebParam(partName = "parameters", name = "getAllInfrastructureGroupByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllInfrastructureGroupByTypeRequest getAllInfrastructureGroupByTypeRequest,
			@WebParam(partName = "asyncHandler", name = "getInfrastructureGroupByTypeResponse", targetNamespace = "") AsyncHandler<GetAllInfrastructureGroupByTypeResponse> asyncHandler);

	// Polling form: the returned Response is a Future whose get() waits for the result; no checked
	// fault is declared, so a SpectreFaultMsg reaches the caller wrapped in an ExecutionException
	// thrown by get().
	@WebMethod(operationName = "getInfrastructureGroupByType", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupByType")
	public Response<GetAllInfrastructureGroupByTypeResponse> getInfrastructureGroupByTypeAsync(
			@WebParam(partName = "parameters", name = "getAllInfrastructureGroupByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllInfrastructureGroupByTypeRequest getAllInfrastructureGroupByTypeRequest);

	// No operationName is given because the method name already equals the operation name. The
	// request type is GetAllInfrastructureGroupByTypeRequest although the operation is
	// getInfrastructureGroupByType, so the element name in @WebParam, not the class name, decides
	// what goes on the wire.
	@WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupByType")
	@WebResult(name = "getAllInfrastructureGroupByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
	public GetAllInfrastructureGroupByTypeResponse getInfrastructureGroupByType(
			@WebParam(partName = "parameters", name = "getAllInfrastructureGroupByTypeRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllInfrastructureGroupByTypeRequest getAllInfrastructureGroupByTypeRequest)
			throws SpectreFaultMsg;

	// Same callback pattern as the by-type call: inside the handler, get() on the delivered
	// Response returns the GetInfrastructureGroupByIdResponse or throws the wrapped fault.
	@WebMethod(operationName = "getInfrastructureGroupById", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupById")
	public Future<?> getInfrastructureGroupByIdAsync(
			@WebParam(partName = "parameters", name = "getInfrastructureGroupByIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetInfrastructureGroupByIdRequest getInfrastructureGroupByIdRequest,
			@WebParam(partName = "asyncHandler", name = "getInfrastructureGroupByIdResponse", targetNamespace = "") AsyncHandler<GetInfrastructureGroupByIdResponse> asyncHandler);

	// Returns at once; the caller may call isDone() to poll or get() to wait for the lookup.
	@WebMethod(operationName = "getInfrastructureGroupById", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupById")
	public Response<GetInfrastructureGroupByIdResponse> getInfrastructureGroupByIdAsync(
			@WebParam(partName = "parameters", name = "getInfrastructureGroupByIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetInfrastructureGroupByIdRequest getInfrastructureGroupByIdRequest);

	// Waits until the lookup returns; a service fault surfaces directly as SpectreFaultMsg rather
	// than wrapped in an ExecutionException.
	@WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getInfrastructureGroupById")
	@WebResult(name = "getInfrastructureGroupByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
	public GetInfrastructureGroupByIdResponse getInfrastructureGroupById(
			@WebParam(partName = "parameters", name = "getInfrastructureGroupByIdRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetInfrastructureGroupByIdRequest getInfrastructureGroupByIdRequest)
			throws SpectreFaultMsg;

	// createInfraGroup is a separate operation from createInfrastructureGroup further down, with
	// its own action, request type and response type; this is its callback form.
	@WebMethod(operationName = "createInfraGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfraGroup")
	public Future<?> createInfraGroupAsync(
			@WebParam(partName = "parameters", name = "createInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") CreateInfraGroupRequest createInfraGroupRequest,
			@WebParam(partName = "asyncHandler", name = "createInfraGroupResponse", targetNamespace = "") AsyncHandler<CreateInfraGroupResponse> asyncHandler);

	// Polling form of createInfraGroup; as with the other Async overloads, no checked exception is
	// declared, so faults appear only when get() is called.
	@WebMethod(operationName = "createInfraGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfraGroup")
	public Response<CreateInfraGroupResponse> createInfraGroupAsync(
			@WebParam(partName = "parameters", name = "createInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") CreateInfraGroupRequest createInfraGroupRequest);

	// Blocking form of createInfraGroup; the response element name createInfraGroupResponse in
	// @WebResult must match the reply sent by the service for the result to bind.
	@WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfraGroup")
	@WebResult(name = "createInfraGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
	public CreateInfraGroupResponse createInfraGroup(
			@WebParam(partName = "parameters", name = "createInfraGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") CreateInfraGroupRequest createInfraGroupRequest)
			throws SpectreFaultMsg;

	// Callback form of the fetch-all call; the handler's name attribute reuses the response
	// element name, but the handler itself never travels in the message.
	@WebMethod(operationName = "getAllInfrastructureGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfrastructureGroup")
	public Future<?> getAllInfrastructureGroupAsync(
			@WebParam(partName = "parameters", name = "getAllInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllInfrastructureGroupRequest getAllInfrastructureGroupRequest,
			@WebParam(partName = "asyncHandler", name = "getAllInfrastructureGroupResponse", targetNamespace = "") AsyncHandler<GetAllInfrastructureGroupResponse> asyncHandler);

	// Polling form of the fetch-all call; get() blocks until the GetAllInfrastructureGroupResponse
	// is ready.
	@WebMethod(operationName = "getAllInfrastructureGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfrastructureGroup")
	public Response<GetAllInfrastructureGroupResponse> getAllInfrastructureGroupAsync(
			@WebParam(partName = "parameters", name = "getAllInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllInfrastructureGroupRequest getAllInfrastructureGroupRequest);

	// Blocking fetch-all call; the request is still a distinct GetAllInfrastructureGroupRequest
	// element even though it selects every group.
	@WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllInfrastructureGroup")
	@WebResult(name = "getAllInfrastructureGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
	public GetAllInfrastructureGroupResponse getAllInfrastructureGroup(
			@WebParam(partName = "parameters", name = "getAllInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllInfrastructureGroupRequest getAllInfrastructureGroupRequest)
			throws SpectreFaultMsg;

	// The parameter type is CreateInfrastructureGroup, not a class named with Request, while the
	// XML element is named createInfrastructureGroupRequest; the element name in @WebParam is what
	// the message carries.
	@WebMethod(operationName = "createInfrastructureGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfrastructureGroup")
	public Future<?> createInfrastructureGroupAsync(
			@WebParam(partName = "parameters", name = "createInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") CreateInfrastructureGroup createInfrastructureGroupRequest,
			@WebParam(partName = "asyncHandler", name = "createInfrastructureGroupResponse", targetNamespace = "") AsyncHandler<CreateInfrastructureGroupResponse> asyncHandler);

	// Polling form of createInfrastructureGroup with the same CreateInfrastructureGroup parameter
	// as the callback form, so both build the same request body.
	@WebMethod(operationName = "createInfrastructureGroup", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfrastructureGroup")
	public Response<CreateInfrastructureGroupResponse> createInfrastructureGroupAsync(
			@WebParam(partName = "parameters", name = "createInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") CreateInfrastructureGroup createInfrastructureGroupRequest);

	// Blocking form of createInfrastructureGroup; it returns a CreateInfrastructureGroupResponse,
	// a different type from the CreateInfraGroupResponse of the other create call.
	@WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/createInfrastructureGroup")
	@WebResult(name = "createInfrastructureGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
	public CreateInfrastructureGroupResponse createInfrastructureGroup(
			@WebParam(partName = "parameters", name = "createInfrastructureGroupRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") CreateInfrastructureGroup createInfrastructureGroupRequest)
			throws SpectreFaultMsg;

	// Callback form of the group-type listing; the handler is invoked with a Response wrapping
	// GetAllGroupTypesResponse or the fault.
	@WebMethod(operationName = "getAllGroupTypes", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllGroupTypes")
	public Future<?> getAllGroupTypesAsync(
			@WebParam(partName = "parameters", name = "getAllGroupTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllGroupTypesRequest getAllGroupTypesRequest,
			@WebParam(partName = "asyncHandler", name = "getAllGroupTypesResponse", targetNamespace = "") AsyncHandler<GetAllGroupTypesResponse> asyncHandler);

	// Polling form of the group-type listing, returning immediately with a Response to wait on.
	@WebMethod(operationName = "getAllGroupTypes", action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllGroupTypes")
	public Response<GetAllGroupTypesResponse> getAllGroupTypesAsync(
			@WebParam(partName = "parameters", name = "getAllGroupTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllGroupTypesRequest getAllGroupTypesRequest);

	// Blocking group-type listing; like every blocking method here, it declares SpectreFaultMsg as
	// its only checked exception.
	@WebMethod(action = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws/getAllGroupTypes")
	@WebResult(name = "getAllGroupTypesResponse", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", partName = "parameters")
	public GetAllGroupTypesResponse getAllGroupTypes(
			@WebParam(partName = "parameters", name = "getAllGroupTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") GetAllGroupTypesRequest getAllGroupTypesRequest)
			throws SpectreFaultMsg;
}
