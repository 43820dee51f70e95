/*
 * Declares the SOAP operation getGridRowData of the grid data service in three client forms: one
 * blocking and two asynchronous. The port uses document style with BARE parameters, so the
 * GetGridRowDataRequest object is itself the message body part and the response object comes back
 * without a wrapper. @XmlSeeAlso registers both object factories, so JAXB can bind the request,
 * response and fault types.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.async.service;

import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ObjectFactory;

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
 * The name and namespace here are the ones GridDataService uses to build the port QName. The
 * polling form returns a Response to poll or block on, and the callback form hands the result to
 * an AsyncHandler and returns a Future. Only the blocking form declares SpectreFaultMsg; in the
 * asynchronous forms a fault shows up when the result is read.
 */
@WebService(name = "GridDataServicePort", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // The model package factory covers the request and response types; the second factory covers
    // the SpectreFault detail carried by SpectreFaultMsg.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface GridDataServicePort {


    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse>
     */
    @WebMethod(operationName = "getGridRowData", action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData")
    public Response<GetGridRowDataResponse> getGridRowDataAsync(
        @WebParam(name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
        GetGridRowDataRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "getGridRowData", action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData")
    public Future<?> getGridRowDataAsync(
        @WebParam(name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
        GetGridRowDataRequest parameters,
        @WebParam(name = "getGridRowDataResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetGridRowDataResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData")
    @WebResult(name = "getGridRowDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
    public GetGridRowDataResponse getGridRowData(
        @WebParam(name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
        GetGridRowDataRequest parameters)
        throws SpectreFaultMsg
    ;

}
