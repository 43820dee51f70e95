/*
 * Client-side view of the MonitoringInventory contract. It repeats the two blocking operations of
 * the service interface with identical annotations and adds two async forms for each one. The
 * Response form lets the caller poll, and the AsyncHandler form delivers the result to a callback
 * and returns a Future. Both async forms share the operationName of the blocking form, so they
 * send the same request element. They declare no SpectreFaultMsg, because failures surface when
 * the Future's result is retrieved.
 */
package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service.client;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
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

@WebService(name = "MonitoringInventoryPort", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Lists the context, fault, and inventory model factories so that the request, response, and
    // SpectreFault types are known to JAXB. The last two are fully qualified because they share
    // the simple name ObjectFactory with the imported one.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.ObjectFactory.class
})
public interface MonitoringInventoryPort {


    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.CaptureMonitoringInventoryResponse>
     */
    @WebMethod(operationName = "captureMonitoringInventory", action = "http://pg.selnenia.com/spectre/LCT/ws/captureMonitoringInventory")
    public Response<CaptureMonitoringInventoryResponse> captureMonitoringInventoryAsync(
        @WebParam(name = "captureMonitoringInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
        CaptureMonitoringInventoryRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "captureMonitoringInventory", action = "http://pg.selnenia.com/spectre/LCT/ws/captureMonitoringInventory")
    public Future<?> captureMonitoringInventoryAsync(
        @WebParam(name = "captureMonitoringInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
        CaptureMonitoringInventoryRequest parameters,
        @WebParam(name = "captureMonitoringInventoryResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<CaptureMonitoringInventoryResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.CaptureMonitoringInventoryResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/captureMonitoringInventory")
    @WebResult(name = "captureMonitoringInventoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
    public CaptureMonitoringInventoryResponse captureMonitoringInventory(
        @WebParam(name = "captureMonitoringInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
        CaptureMonitoringInventoryRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.FetchInventoryDataResponse>
     */
    @WebMethod(operationName = "fetchInventoryData", action = "http://pg.selnenia.com/spectre/LCT/ws/fetchInventoryData")
    public Response<FetchInventoryDataResponse> fetchInventoryDataAsync(
        @WebParam(name = "fetchInventoryDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
        FetchInventoryDataRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "fetchInventoryData", action = "http://pg.selnenia.com/spectre/LCT/ws/fetchInventoryData")
    public Future<?> fetchInventoryDataAsync(
        @WebParam(name = "fetchInventoryDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
        FetchInventoryDataRequest parameters,
        @WebParam(name = "fetchInventoryDataResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<FetchInventoryDataResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.FetchInventoryDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/fetchInventoryData")
    @WebResult(name = "fetchInventoryDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
    public FetchInventoryDataResponse fetchInventoryData(
        @WebParam(name = "fetchInventoryDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
        FetchInventoryDataRequest parameters)
        throws SpectreFaultMsg
    ;

}
