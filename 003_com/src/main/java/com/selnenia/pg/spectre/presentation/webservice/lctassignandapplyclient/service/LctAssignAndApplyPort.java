/*
 * Declares the client-side SOAP contract for two remote operations, exportPoolValue and
 * assignAndApplyNow. Each operation appears in three forms that map to the same operation name and
 * SOAP action. The plain method blocks, then returns the response bean or throws SpectreFaultMsg.
 * The single-argument Async method returns a javax.xml.ws.Response that the caller polls or blocks
 * on. The two-argument Async method passes the result to an AsyncHandler and returns a Future for
 * status or cancellation. A JAX-WS runtime builds the proxy from these annotations, so request and
 * response types must be JAXB model classes reachable from the listed registries.
 */
package com.selnenia.pg.spectre.presentation.webservice.lctassignandapplyclient.service;

import com.selnenia.pg.tetris.jobschedule.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDResponse;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDResponse;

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
 * Bare parameter style makes each request bean the whole SOAP body element, named by its WebParam,
 * and makes the response bean the whole reply element, named by WebResult. Renaming either changes
 * the wire format. XmlSeeAlso adds the listed ObjectFactory registries to the JAXB context used
 * for these messages. The unqualified ObjectFactory is the one imported from the job-schedule
 * package; the model, console-context and fault factories are named in full. The async forms
 * declare no checked fault. Under JAX-WS, a service fault reaches the caller as an
 * ExecutionException when the Response or Future result is read.
 */
@WebService(name = "LctAssignAndApplyPort", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class,
		com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ObjectFactory.class,
		com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface LctAssignAndApplyPort {

	/**
	 * 
	 * @param parameters
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.
	 *         lctassignandapply.model. ExportPoolValueXSDResponse>
	 */
	@WebMethod(operationName = "exportPoolValue", action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/exportPoolValue")
	public Response<ExportPoolValueXSDResponse> exportPoolValueAsync(
			@WebParam(name = "exportPoolValueXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters") ExportPoolValueXSDRequest parameters);

	/**
	 * 
	 * @param parameters
	 * @param asyncHandler
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "exportPoolValue", action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/exportPoolValue")
	public Future<?> exportPoolValueAsync(
			@WebParam(name = "exportPoolValueXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters") ExportPoolValueXSDRequest parameters,
			@WebParam(name = "exportPoolValueResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<ExportPoolValueXSDResponse> asyncHandler);

	/**
	 * 
	 * @param parameters
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.
	 *         ExportPoolValueXSDResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/exportPoolValue")
	@WebResult(name = "exportPoolValueXSDResponse", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters")
	public ExportPoolValueXSDResponse exportPoolValue(
			@WebParam(name = "exportPoolValueXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters") ExportPoolValueXSDRequest parameters)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param parameters
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.
	 *         lctassignandapply.model. AssignAndApplyNowXSDResponse>
	 */
	@WebMethod(operationName = "assignAndApplyNow", action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/assignAndApplyNow")
	public Response<AssignAndApplyNowXSDResponse> assignAndApplyNowAsync(
			@WebParam(name = "assignAndApplyNowXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters") AssignAndApplyNowXSDRequest parameters);

	/**
	 * 
	 * @param parameters
	 * @param asyncHandler
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "assignAndApplyNow", action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/assignAndApplyNow")
	public Future<?> assignAndApplyNowAsync(
			@WebParam(name = "assignAndApplyNowXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters") AssignAndApplyNowXSDRequest parameters,
			@WebParam(name = "assignAndApplyNowResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<AssignAndApplyNowXSDResponse> asyncHandler);

	/**
	 * 
	 * @param parameters
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.
	 *         AssignAndApplyNowXSDResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/assignAndApplyNow")
	@WebResult(name = "assignAndApplyNowXSDResponse", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters")
	public AssignAndApplyNowXSDResponse assignAndApplyNow(
			@WebParam(name = "assignAndApplyNowXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters") AssignAndApplyNowXSDRequest parameters)
			throws SpectreFaultMsg;

}
