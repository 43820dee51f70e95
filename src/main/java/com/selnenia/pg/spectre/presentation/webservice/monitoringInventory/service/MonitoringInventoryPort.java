/*
 * Declares the SOAP contract for the monitoring-inventory service, with two blocking operations:
 * captureMonitoringInventory and fetchInventoryData. Each sends one bare request element in the
 * MonitoringInventory namespace. It returns the matching response bean or throws SpectreFaultMsg.
 * Unlike the ME4 port, it offers no polling or callback async forms.
 */
package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.CaptureMonitoringInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.CaptureMonitoringInventoryResponse;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.FetchInventoryDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.FetchInventoryDataResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "MonitoringInventoryPort", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // The unqualified ObjectFactory is the imported console-context one. The monitoringInventory
    // model factory supplies creators for the request and response beans used here.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.ObjectFactory.class
})
public interface MonitoringInventoryPort {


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
