/*
 * Declares a JAX-WS SOAP interface for the RefreshSoftwareInventory operation, offered to callers
 * in three forms: synchronous, polling and callback. The three methods share one operation name
 * and SOAPAction, so each sends the same request element and gets the same response element. With
 * bare parameter style, the request object is the whole SOAP body rather than being wrapped in an
 * operation element. The @XmlSeeAlso list puts the model, fault and console-context object
 * factories into the JAXB context, so their types can be bound.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.async;

import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws", name = "InventoryRefreshPort")

@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class})
public interface InventoryRefreshPort {

    // Callback form: it returns at once, and the runtime calls asyncHandler when the reply or a
    // fault arrives. The handler is a client-side hook and is not sent in the message.
    @WebMethod(operationName = "RefreshSoftwareInventory", action = "http://pg.selnenia.com/spectre/inventoryrefresh/ws/RefreshSoftwareInventory")
    public Future<?> refreshSoftwareInventoryAsync(@WebParam(partName = "parameters", name = "RefreshSoftwareInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws") RefreshSoftwareInventoryRequest parameters,
        @WebParam(partName = "asyncHandler", name = "RefreshSoftwareInventoryResponse", targetNamespace = "") AsyncHandler<RefreshSoftwareInventoryResponse> asyncHandler
    );

    // Polling form: the returned Response is a Future, and its get() yields the reply or throws
    // ExecutionException wrapping any fault.
    @WebMethod(operationName = "RefreshSoftwareInventory", action = "http://pg.selnenia.com/spectre/inventoryrefresh/ws/RefreshSoftwareInventory")
    public Response<RefreshSoftwareInventoryResponse> refreshSoftwareInventoryAsync(
        @WebParam(partName = "parameters", name = "RefreshSoftwareInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws") RefreshSoftwareInventoryRequest parameters
    );

    // Blocking form: it waits for the reply, and a SOAP fault surfaces as SpectreFaultMsg.
    @WebResult(name = "RefreshSoftwareInventoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws", partName = "parameters")
    @WebMethod(operationName = "RefreshSoftwareInventory", action = "http://pg.selnenia.com/spectre/inventoryrefresh/ws/RefreshSoftwareInventory")
    public RefreshSoftwareInventoryResponse refreshSoftwareInventory(
        @WebParam(partName = "parameters", name = "RefreshSoftwareInventoryRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws") RefreshSoftwareInventoryRequest parameters
    ) throws SpectreFaultMsg;
}
