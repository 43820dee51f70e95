/*
 * Declares the client view of the monitoring inventory SOAP port, with two operations,
 * captureMonitoringInventory and fetchInventoryData. Each operation appears three times: a
 * blocking method that may throw SpectreFaultMsg, a polling form returning a Response, and a
 * callback form taking an AsyncHandler and returning a Future. The asynchronous forms carry the
 * same operationName and SOAP action as the blocking one. All three forms therefore send the same
 * message on the wire and differ only in how the caller receives the reply.
 */
package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.CaptureMonitoringInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.CaptureMonitoringInventoryResponse;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.FetchInventoryDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.FetchInventoryDataResponse;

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
 * The bare parameter style makes each request or response object itself the single element of the
 * message body, rather than wrapping it in an element named after the operation. XmlSeeAlso makes
 * the three listed ObjectFactory classes known to JAXB, so the fault, console context and model
 * types can be marshalled through this interface. In the callback forms the AsyncHandler parameter
 * is not part of the message; JAX-WS treats it as the callback invoked with the response.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", name = "MonitoringInventoryPort")
@XmlSeeAlso({ ObjectFactory.class,
		com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
		com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MonitoringInventoryPort {

	/**
	 * 
	 * @param parameters
	 * @param asyncHandler
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "captureMonitoringInventory", action = "http://pg.selnenia.com/spectre/LCT/ws/captureMonitoringInventory")
	public Future<? extends Object> captureMonitoringInventoryAsync(
			@WebParam(partName = "parameters", name = "captureMonitoringInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws") CaptureMonitoringInventoryRequest parameters,
			@WebParam(partName = "asyncHandler", name = "captureMonitoringInventoryResponse", targetNamespace = "") AsyncHandler<CaptureMonitoringInventoryResponse> asyncHandler);

	/**
	 * 
	 * @param parameters
	 * @return returns javax.xml.ws.Response<
	 *         com.selnenia.pg.spectre.presentation.webservice
	 *         .monitoringInventory.model
	 *         .CaptureMonitoringInventoryResponse>
	 */
	@WebMethod(operationName = "captureMonitoringInventory", action = "http://pg.selnenia.com/spectre/LCT/ws/captureMonitoringInventory")
	public Response<CaptureMonitoringInventoryResponse> captureMonitoringInventoryAsync(
			@WebParam(partName = "parameters", name = "captureMonitoringInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws") CaptureMonitoringInventoryRequest parameters);

	/**
	 * 
	 * @param parameters
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.
	 *         monitoringInventory.model.CaptureMonitoringInventoryResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/captureMonitoringInventory")
	@WebResult(name = "captureMonitoringInventoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
	public CaptureMonitoringInventoryResponse captureMonitoringInventory(
			@WebParam(partName = "parameters", name = "captureMonitoringInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws") CaptureMonitoringInventoryRequest parameters)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param parameters
	 * @param asyncHandler
	 * @return returns java.util.concurrent.Future<? extends java.lang.Object>
	 */
	@WebMethod(operationName = "fetchInventoryData", action = "http://pg.selnenia.com/spectre/LCT/ws/fetchInventoryData")
	public Future<? extends Object> fetchInventoryDataAsync(
			@WebParam(partName = "parameters", name = "fetchInventoryDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws") FetchInventoryDataRequest parameters,
			@WebParam(partName = "asyncHandler", name = "fetchInventoryDataResponse", targetNamespace = "") AsyncHandler<FetchInventoryDataResponse> asyncHandler);

	/**
	 * 
	 * @param parameters
	 * @return returns javax.xml.ws.Response<
	 *         com.selnenia.pg.spectre.presentation.webservice
	 *         .monitoringInventory.model
	 *         .FetchInventoryDataResponse>
	 */
	@WebMethod(operationName = "fetchInventoryData", action = "http://pg.selnenia.com/spectre/LCT/ws/fetchInventoryData")
	public Response<FetchInventoryDataResponse> fetchInventoryDataAsync(
			@WebParam(partName = "parameters", name = "fetchInventoryDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws") FetchInventoryDataRequest parameters);

	/**
	 * 
	 * @param parameters
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.
	 *         monitoringInventory.model.FetchInventoryDataResponse
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/fetchInventoryData")
	@WebResult(name = "fetchInventoryDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
	public FetchInventoryDataResponse fetchInventoryData(
			@WebParam(partName = "parameters", name = "fetchInventoryDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws") FetchInventoryDataRequest parameters)
			throws SpectreFaultMsg;
}
