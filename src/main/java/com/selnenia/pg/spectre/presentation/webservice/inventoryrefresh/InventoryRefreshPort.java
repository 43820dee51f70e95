/*
 * Declares the SOAP contract for the inventory refresh service: one operation that takes a refresh
 * request and returns a response, or signals failure with a SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh;

import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With the bare parameter style, the request and response elements are themselves the message body
 * parts rather than being wrapped in an operation element. The XmlSeeAlso list adds the fault and
 * console-context object factories so JAXB can bind those types as well.
 */
@WebService(name = "InventoryRefreshPort", targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class })
public interface InventoryRefreshPort {

    /**
     *
     * @param parameters
     * @return returns com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RefreshSoftwareInventory", action = "http://pg.selnenia.com/spectre/inventoryrefresh/ws/RefreshSoftwareInventory")
    @WebResult(name = "RefreshSoftwareInventoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws", partName = "parameters")
    public RefreshSoftwareInventoryResponse refreshSoftwareInventory(
        @WebParam(name = "RefreshSoftwareInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws", partName = "parameters") RefreshSoftwareInventoryRequest parameters)
        throws SpectreFaultMsg;

}
