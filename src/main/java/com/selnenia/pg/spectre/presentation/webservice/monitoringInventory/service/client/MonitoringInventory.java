/*
 * Client-side JAX-WS service for the MonitoringInventory web service. A fixed WSDL location is
 * parsed once in a static initializer. Constructors with no URL argument use that location, and
 * the others use a location and service name supplied by the caller. Both port getters return a
 * proxy typed as MonitoringInventoryPort. If the fixed URL cannot be parsed, class loading still
 * succeeds: the error is stored and thrown only when a default-location instance is created.
 */
package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service.client;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Client service for the MonitoringInventory web service.
 * 
 */
@WebServiceClient(name = "MonitoringInventory", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", wsdlLocation = "http://localhost.localdomain/Spectre/MonitoringInventory?wsdl")
public class MonitoringInventory
    extends Service
{

    /**
     * Set by the static initializer; null when the fixed URL failed to parse.
     */
    private final static URL MONITORINGINVENTORY_WSDL_LOCATION;
    /**
     * Non-null exactly when the WSDL location above is null; it holds the parse error until a
     * default constructor needs the location.
     */
    private final static WebServiceException MONITORINGINVENTORY_EXCEPTION;
    /**
     * Service name within the WSDL that the default and URL-only constructors bind to.
     */
    private final static QName MONITORINGINVENTORY_QNAME = new QName("http://pg.selnenia.com/spectre/MonitoringInventory/ws", "MonitoringInventory");

    static {
        // Locals are used so each final static field is assigned exactly once, whichever branch
        // runs.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/MonitoringInventory?wsdl");
        } catch (MalformedURLException ex) {
            // The checked MalformedURLException is wrapped in the unchecked WebServiceException so
            // it can be stored and later thrown without a throws clause.
            e = new WebServiceException(ex);
        }
        MONITORINGINVENTORY_WSDL_LOCATION = url;
        MONITORINGINVENTORY_EXCEPTION = e;
    }

    /**
     * Goes through __getWsdlLocation, so this constructor throws the stored exception if the fixed
     * URL was malformed.
     */
    public MonitoringInventory() {
        super(__getWsdlLocation(), MONITORINGINVENTORY_QNAME);
    }

    public MonitoringInventory(WebServiceFeature... features) {
        super(__getWsdlLocation(), MONITORINGINVENTORY_QNAME, features);
    }

    /**
     * A caller-supplied URL skips the fixed location and its stored error entirely.
     */
    public MonitoringInventory(URL wsdlLocation) {
        super(wsdlLocation, MONITORINGINVENTORY_QNAME);
    }

    public MonitoringInventory(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, MONITORINGINVENTORY_QNAME, features);
    }

    /**
     * Lets the caller bind to a different service name than the fixed one.
     */
    public MonitoringInventory(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MonitoringInventory(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns MonitoringInventoryPort
     */
    @WebEndpoint(name = "MonitoringInventoryPort")
    public MonitoringInventoryPort getMonitoringInventoryPort() {
        // The port name shares the service namespace; the returned proxy implements
        // MonitoringInventoryPort.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/MonitoringInventory/ws", "MonitoringInventoryPort"), MonitoringInventoryPort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code>
     *            parameter will have their default values.
     * @return returns MonitoringInventoryPort
     */
    @WebEndpoint(name = "MonitoringInventoryPort")
    public MonitoringInventoryPort getMonitoringInventoryPort(WebServiceFeature... features) {
        // Same as the getter above, but applies the given features to the proxy; features not
        // passed keep their defaults.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/MonitoringInventory/ws", "MonitoringInventoryPort"), MonitoringInventoryPort.class, features);
    }

    /**
     * Used only by the two default constructors, which are the only paths that depend on the
     * static URL parse having succeeded.
     */
    private static URL __getWsdlLocation() {
        if (MONITORINGINVENTORY_EXCEPTION != null) {
            throw MONITORINGINVENTORY_EXCEPTION;
        }
        return MONITORINGINVENTORY_WSDL_LOCATION;
    }

}
