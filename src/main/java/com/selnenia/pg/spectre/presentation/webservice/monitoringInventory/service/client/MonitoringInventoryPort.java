/*
 * Port interface for the MonitoringInventory web service, covering two operations,
 * fetchInventoryData and captureMonitoringInventory. Each operation appears in three forms: a
 * synchronous call that declares SpectreFaultMsg, a polling form returning Response, and a
 * callback form taking an AsyncHandler and returning Future. Each operation shares one SOAP action
 * across its forms. The BARE parameter style makes the request or response element itself the
 * single message part, named parameters. The XmlSeeAlso list makes the fault, model and console
 * context types known to the JAXB context used for these messages.
 */
package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service.client;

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
 * Port interface of the MonitoringInventory web service.
 * 
 */
@WebService(name = "MonitoringInventoryPort", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // This unqualified ObjectFactory is the imported fault factory; the other two are written with
    // full names because their simple names are the same.
    ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.ObjectFactory.class,
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class
})
public interface MonitoringInventoryPort {

    /**
     * 
     * @param parameters
     * @param asyncHandler
     * @return returns Future<?>
     */
    @WebMethod(operationName = "fetchInventoryData", action = "http://pg.selnenia.com/spectre/LCT/ws/fetchInventoryData")
    public Future<?> fetchInventoryDataAsync(@WebParam(name = "fetchInventoryDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters") FetchInventoryDataRequest parameters, @WebParam(name = "fetchInventoryDataResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<FetchInventoryDataResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @param asyncHandler
     * @return returns Future<?>
     */
    @WebMethod(operationName = "captureMonitoringInventory", action = "http://pg.selnenia.com/spectre/LCT/ws/captureMonitoringInventory")
    public Future<?> captureMonitoringInventoryAsync(@WebParam(name = "captureMonitoringInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters") CaptureMonitoringInventoryRequest parameters, @WebParam(name = "captureMonitoringInventoryResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<CaptureMonitoringInventoryResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return returns Response<CaptureMonitoringInventoryResponse>
     */
    @WebMethod(operationName = "captureMonitoringInventory", action = "http://pg.selnenia.com/spectre/LCT/ws/captureMonitoringInventory")
    public Response<CaptureMonitoringInventoryResponse> captureMonitoringInventoryAsync(@WebParam(name = "captureMonitoringInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters") CaptureMonitoringInventoryRequest parameters);

    /**
     * 
     * @param parameters
     * @return returns Response<FetchInventoryDataResponse>
     */
    @WebMethod(operationName = "fetchInventoryData", action = "http://pg.selnenia.com/spectre/LCT/ws/fetchInventoryData")
    public Response<FetchInventoryDataResponse> fetchInventoryDataAsync(@WebParam(name = "fetchInventoryDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters") FetchInventoryDataRequest parameters);

    /**
     * 
     * @param parameters
     * @return returns FetchInventoryDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/fetchInventoryData")
    @WebResult(name = "fetchInventoryDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
    public FetchInventoryDataResponse fetchInventoryData(@WebParam(name = "fetchInventoryDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters") FetchInventoryDataRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return returns CaptureMonitoringInventoryResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LCT/ws/captureMonitoringInventory")
    @WebResult(name = "captureMonitoringInventoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters")
    public CaptureMonitoringInventoryResponse captureMonitoringInventory(@WebParam(name = "captureMonitoringInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", partName = "parameters") CaptureMonitoringInventoryRequest parameters)
        throws SpectreFaultMsg
    ;

}
