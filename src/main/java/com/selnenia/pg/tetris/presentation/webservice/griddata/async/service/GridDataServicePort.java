/*
 * Declares the client-facing SOAP contract for fetching grid row data, with one wire operation
 * offered in three Java forms: a blocking call, a polling call and a callback call. All three send
 * the same getGridRowDataRequest element and read back the same getGridRowDataResponse element
 * under the same SOAP action, so any change to an element name or namespace must be made in every
 * form at once.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.async.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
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

/**
 * Bare parameter style makes the request object itself the SOAP body element, with no operation
 * wrapper around it. The listed factories let JAXB bind the console context, grid model and fault
 * types.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", name = "GridDataServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.griddata.model.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface GridDataServicePort {

    // Blocking form: it returns once the reply arrives, and a SOAP fault reaches the caller as the
    // checked SpectreFaultMsg.
    @WebResult(name = "getGridRowDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData")
    public GetGridRowDataResponse getGridRowData(
        @WebParam(partName = "parameters", name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws")
        GetGridRowDataRequest parameters
    ) throws SpectreFaultMsg;

    // Polling form: it returns at once, and the result or any fault comes from get() on the
    // returned Response, with faults wrapped in ExecutionException.
    @WebMethod(action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData", operationName = "getGridRowData")
    public Response<GetGridRowDataResponse> getGridRowDataAsync(
        @WebParam(partName = "parameters", name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws")
        GetGridRowDataRequest parameters
    );

    // Callback form: the handler is not sent as a message part but is called when the reply
    // arrives, and the returned Future can be used to wait for or cancel the call.
    @WebMethod(action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData", operationName = "getGridRowData")
    public Future<?> getGridRowDataAsync(
        @WebParam(partName = "parameters", name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws")
        GetGridRowDataRequest parameters,
                @WebParam(name = "getGridRowDataResponse", targetNamespace = "", partName = "asyncHandler")
                AsyncHandler<GetGridRowDataResponse> asyncHandler
    );
}
