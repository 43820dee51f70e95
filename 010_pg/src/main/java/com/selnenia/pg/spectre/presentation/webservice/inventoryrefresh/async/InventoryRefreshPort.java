/*
 * Declares the client view of the single SOAP operation RefreshSoftwareInventory in three call
 * styles that share one operation name and SOAP action. The blocking form returns the response or
 * throws SpectreFaultMsg. The polling form returns a Response to query later. The callback form
 * hands the result to an AsyncHandler and returns a Future for cancelling or waiting. Callers do
 * not implement this interface: InventoryRefresh.getInventoryRefreshPort builds a runtime proxy
 * for it, and each call marshals a RefreshSoftwareInventoryRequest through JAXB into the SOAP
 * body.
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

/**
 * The name and namespace must match the WSDL port type, or getPort cannot bind the proxy. BARE
 * style makes the request element itself the whole SOAP body, with no wrapper element named after
 * the operation. XmlSeeAlso pulls both ObjectFactory registries into the JAXB context, so the
 * model types and the fault detail type can be marshalled and unmarshalled.
 */
@WebService(name = "InventoryRefreshPort",
            targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class,
             com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface InventoryRefreshPort {

    /**
     * 
     * @param parameters
     * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse>
     */
    @WebMethod(operationName = "RefreshSoftwareInventory",
               action = "http://pg.selnenia.com/spectre/inventoryrefresh/ws/RefreshSoftwareInventory")
    public Response<RefreshSoftwareInventoryResponse> refreshSoftwareInventoryAsync(
        @WebParam(name = "RefreshSoftwareInventoryRequest",
                  targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws",
                  partName = "parameters")
        RefreshSoftwareInventoryRequest parameters
        );

    /**
     * 
     * @param parameters
     * @param asyncHandler
     * @return returns java.util.concurrent.Future<?>
     */
    @WebMethod(operationName = "RefreshSoftwareInventory",
               action = "http://pg.selnenia.com/spectre/inventoryrefresh/ws/RefreshSoftwareInventory")
    public Future<?> refreshSoftwareInventoryAsync(
        @WebParam(name = "RefreshSoftwareInventoryRequest",
                  targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws",
                  partName = "parameters")
        RefreshSoftwareInventoryRequest parameters,
        @WebParam(name = "RefreshSoftwareInventoryResponse",
                  targetNamespace = "",
                  partName = "asyncHandler")
        AsyncHandler<RefreshSoftwareInventoryResponse> asyncHandler
        );

    /**
     * 
     * @param parameters
     * @return returns com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RefreshSoftwareInventory",
               action = "http://pg.selnenia.com/spectre/inventoryrefresh/ws/RefreshSoftwareInventory")
    @WebResult(name = "RefreshSoftwareInventoryResponse",
               targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws",
               partName = "parameters")
    public RefreshSoftwareInventoryResponse refreshSoftwareInventory(
        @WebParam(name = "RefreshSoftwareInventoryRequest",
                  targetNamespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws",
                  partName = "parameters")
        RefreshSoftwareInventoryRequest parameters
        )
        throws SpectreFaultMsg
    ;

}
