/*
 * JAX-WS Service subclass for the inventory client. The constructor reads the WSDL at the caller's
 * URL and looks up the InventoryService QName in it. getInventoryServicePort then returns a typed
 * InventoryServicePort proxy.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.async.service;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the program's InventoryService (asynchronous operations of InventoryServicePort); the caller gives
 * the service's URL, whose WSDL (?wsdl) the client reads.
 */
@WebServiceClient(name = "InventoryService",
                  targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws",
                  wsdlLocation = "https://localhost.localdomain/Spectre/InventoryService?wsdl")
public class InventoryService extends Service {

    /**
     * This must match the service name and namespace in the WSDL, or the Service constructor
     * cannot find the service.
     */
    private static final QName SERVICE = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "InventoryService");

    public InventoryService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    @WebEndpoint(name = "InventoryServicePort")
    public InventoryServicePort getInventoryServicePort() {
        // The port QName must name a port of that WSDL service; the proxy returned is typed to
        // InventoryServicePort.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "InventoryServicePort"),
                InventoryServicePort.class);
    }
}
