/*
 * Declares the JAX-WS endpoint interface for the grid data SOAP operation. Its bare parameter
 * style makes the request and response elements the message parts directly. The one getGridRowData
 * operation is exposed three ways: a blocking call, a polling async call and a callback async
 * call, all with the same operation name and SOAP action. XmlSeeAlso registers the fault, console
 * context and grid model object factories so JAXB can bind their types.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

@WebService(name = "GridDataServicePort", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.griddata.model.ObjectFactory.class })
public interface GridDataServicePort { 
	
	// The blocking form returns the response element or throws SpectreFaultMsg when the service
	// replies with a fault.
	@WebResult(name = "getGridRowDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
	@WebMethod(action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData")
	public GetGridRowDataResponse getGridRowData(
			@WebParam(name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
			GetGridRowDataRequest parameters) throws SpectreFaultMsg;

	// The polling form returns at once, and the caller reads the result or fault from the returned
	// Response.
	@WebMethod(operationName = "getGridRowData", action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData")
	public Response<GetGridRowDataResponse> getGridRowDataAsync(
			@WebParam(name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
			GetGridRowDataRequest parameters);

	// The callback form hands the finished response to asyncHandler, and the returned Future can
	// be used to wait for or cancel the call.
	@WebMethod(operationName = "getGridRowData", action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData")
	public Future<?> getGridRowDataAsync(
			@WebParam(name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
			GetGridRowDataRequest parameters,
			@WebParam(name = "getGridRowDataResponse", targetNamespace = "", partName = "asyncHandler")
			AsyncHandler<GetGridRowDataResponse> asyncHandler);
}
