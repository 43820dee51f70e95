/*
 * Client-side JAX-WS service for MonitoringInventory, whose default WSDL location is parsed once
 * when the class loads. Constructors without a URL use that location, and the others take one from
 * the caller. getMonitoringInventoryPort then returns a proxy implementing MonitoringInventoryPort
 * for the named port.
 */
package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "MonitoringInventory", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", wsdlLocation = "http://localhost.localdomain/Spectre/MonitoringInventory?wsdl")
public class MonitoringInventory extends Service {

    /**
     * Exactly one of these two is non-null after the static block: the parsed URL, or the
     * exception from parsing it.
     */
    private final static URL MONITORINGINVENTORY_WSDL_LOCATION;
    private final static WebServiceException MONITORINGINVENTORY_EXCEPTION;
    private final static QName MONITORINGINVENTORY_QNAME = new QName("http://pg.selnenia.com/spectre/MonitoringInventory/ws", "MonitoringInventory");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // Constructing a URL only parses it and opens no connection; a parse failure is stored
            // rather than thrown, so loading the class never fails here.
            url = new URL("http://localhost.localdomain/Spectre/MonitoringInventory?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        MONITORINGINVENTORY_WSDL_LOCATION = url;
        MONITORINGINVENTORY_EXCEPTION = e;
    }

    /**
     * Throws the stored parse exception, if any, through __getWsdlLocation before the superclass
     * is built.
     */
    public MonitoringInventory() {
        super(__getWsdlLocation(), MONITORINGINVENTORY_QNAME);
    }

    public MonitoringInventory(WebServiceFeature ... features) {
        super(__getWsdlLocation(), MONITORINGINVENTORY_QNAME, features);
    }

    public MonitoringInventory(URL wsdlLocation) {
        super(wsdlLocation, MONITORINGINVENTORY_QNAME);
    }

    public MonitoringInventory(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, MONITORINGINVENTORY_QNAME, features);
    }

    /**
     * Lets the caller replace both the WSDL location and the service name, bypassing the stored
     * defaults.
     */
    public MonitoringInventory(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MonitoringInventory(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns MonitoringInventoryPort
     */
    @WebEndpoint(name = "MonitoringInventoryPort")
    public MonitoringInventoryPort getMonitoringInventoryPort() {
        // Each call builds a new port QName and asks the service for a proxy of that port; the
        // variant below also applies the given features to the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/MonitoringInventory/ws", "MonitoringInventoryPort"), MonitoringInventoryPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MonitoringInventoryPort
     */
    @WebEndpoint(name = "MonitoringInventoryPort")
    public MonitoringInventoryPort getMonitoringInventoryPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/MonitoringInventory/ws", "MonitoringInventoryPort"), MonitoringInventoryPort.class, features);
    }

    /**
     * Rethrows the same stored exception instance on every call when the URL failed to parse.
     */
    private static URL __getWsdlLocation() {
        if (MONITORINGINVENTORY_EXCEPTION!= null) {
            throw MONITORINGINVENTORY_EXCEPTION;
        }
        return MONITORINGINVENTORY_WSDL_LOCATION;
    }

}
