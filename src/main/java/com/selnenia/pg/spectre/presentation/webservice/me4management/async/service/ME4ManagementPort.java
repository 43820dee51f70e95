/*
 * Declares the client view of the ME4 management SOAP contract, offering each of its two
 * operations in three forms. The blocking form returns the response or throws the fault exception.
 * The polling form returns a Response that the caller checks or waits on, and the callback form
 * passes the result to an AsyncHandler and returns a Future. The three forms of an operation share
 * one SOAP action, so all of them travel as the same wire operation.
 */
package com.selnenia.pg.spectre.presentation.webservice.me4management.async.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.DeleteME4Request;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.DeleteME4Response;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.GetME4DataRequest;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.GetME4DataResponse;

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
 * The BARE parameter style makes the request and response element objects the whole message body,
 * with no wrapper element, so each method takes and returns exactly one model object. XmlSeeAlso
 * registers the three object factories so JAXB can bind the request, response and fault types. In
 * the asynchronous forms a service fault does not arrive as SpectreFaultMsg; it surfaces through
 * the ExecutionException thrown by get on the Response or Future.
 */
@WebService(name = "ME4ManagementPort", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class,
		com.selnenia.pg.spectre.presentation.webservice.me4management.model.ObjectFactory.class })
public interface ME4ManagementPort {

	/**
	 * 
	 * @param parameters
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.
	 *         me4management.model. GetME4DataResponse>
	 */
	@WebMethod(operationName = "getME4DeviceData", action = "http://pg.selnenia.com/spectre/scom/ws/getME4DeviceData")
	public Response<GetME4DataResponse> getME4DeviceDataAsync(
			@WebParam(name = "GetME4DataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", partName = "parameters") GetME4DataRequest parameters);

	/**
	 * 
	 * @param parameters
	 * @param asyncHandler
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "getME4DeviceData", action = "http://pg.selnenia.com/spectre/scom/ws/getME4DeviceData")
	public Future<?> getME4DeviceDataAsync(
			@WebParam(name = "GetME4DataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", partName = "parameters") GetME4DataRequest parameters,
			@WebParam(name = "getME4DeviceDataResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<GetME4DataResponse> asyncHandler);

	/**
	 * 
	 * @param parameters
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.me4management.model.
	 *         GetME4DataResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/getME4DeviceData")
	@WebResult(name = "GetME4DataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", partName = "parameters")
	public GetME4DataResponse getME4DeviceData(
			@WebParam(name = "GetME4DataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", partName = "parameters") GetME4DataRequest parameters)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param parameters
	 * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.
	 *         me4management.model. DeleteME4Response>
	 */
	@WebMethod(operationName = "deleteME4Device", action = "http://pg.selnenia.com/spectre/scom/ws/deleteME4Device")
	public Response<DeleteME4Response> deleteME4DeviceAsync(
			@WebParam(name = "DeleteME4Request", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", partName = "parameters") DeleteME4Request parameters);

	/**
	 * 
	 * @param parameters
	 * @param asyncHandler
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "deleteME4Device", action = "http://pg.selnenia.com/spectre/scom/ws/deleteME4Device")
	public Future<?> deleteME4DeviceAsync(
			@WebParam(name = "DeleteME4Request", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", partName = "parameters") DeleteME4Request parameters,
			@WebParam(name = "deleteME4DeviceResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<DeleteME4Response> asyncHandler);

	/**
	 * 
	 * @param parameters
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.me4management.model.
	 *         DeleteME4Response
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/deleteME4Device")
	@WebResult(name = "DeleteME4Response", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", partName = "parameters")
	public DeleteME4Response deleteME4Device(
			@WebParam(name = "DeleteME4Request", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", partName = "parameters") DeleteME4Request parameters)
			throws SpectreFaultMsg;

}
