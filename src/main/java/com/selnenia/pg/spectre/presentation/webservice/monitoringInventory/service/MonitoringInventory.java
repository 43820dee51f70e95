/*
 * Provides the JAX-WS client entry point for the monitoring inventory web service: a Service
 * subclass built from a WSDL location and service name that hands out typed proxies for its one
 * port. The constructors without a URL use a fixed WSDL address parsed once in the static block.
 * If that parse failed, the saved exception is thrown when such a constructor runs. The
 * constructors that take a URL skip that check entirely.
 */
package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "MonitoringInventory", targetNamespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", wsdlLocation = "http://localhost.localdomain/Spectre/MonitoringInventory?wsdl")
public class MonitoringInventory extends Service
{

    private final static URL MONITORINGINVENTORY_WSDL_LOCATION;
    private final static WebServiceException MONITORINGINVENTORY_EXCEPTION;
    private final static QName MONITORINGINVENTORY_QNAME = new QName("http://pg.selnenia.com/spectre/MonitoringInventory/ws", "MonitoringInventory");
    /**
     * The parse error is kept rather than thrown, so a malformed URL does not break class
     * initialization and surfaces only on a constructor call that needs the default location.
     */
    static
    {
        URL url = null;
        WebServiceException e = null;
        try
        {
            url = new URL("http://localhost.localdomain/Spectre/MonitoringInventory?wsdl");
        }
        catch (MalformedURLException ex)
        {
            e = new WebServiceException(ex);
        }
        MONITORINGINVENTORY_WSDL_LOCATION = url;
        MONITORINGINVENTORY_EXCEPTION = e;
    }

    public MonitoringInventory()
    {
        // __getWsdlLocation runs before the superclass is built, so a bad default URL fails here
        // with the stored WebServiceException.
        super(__getWsdlLocation(), MONITORINGINVENTORY_QNAME);
    }

    public MonitoringInventory(WebServiceFeature... features)
    {
        super(__getWsdlLocation(), MONITORINGINVENTORY_QNAME, features);
    }

    public MonitoringInventory(URL wsdlLocation)
    {
        super(wsdlLocation, MONITORINGINVENTORY_QNAME);
    }

    public MonitoringInventory(URL wsdlLocation, WebServiceFeature... features)
    {
        super(wsdlLocation, MONITORINGINVENTORY_QNAME, features);
    }

    /**
     * Allows a different service QName, but getMonitoringInventoryPort still asks for the port
     * name in the fixed namespace, which must exist in that WSDL.
     */
    public MonitoringInventory(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    public MonitoringInventory(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
    {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns MonitoringInventoryPort
     */
    @WebEndpoint(name = "MonitoringInventoryPort")
    public MonitoringInventoryPort getMonitoringInventoryPort()
    {
        // The port QName and interface must match a port in the WSDL this Service loaded, or
        // getPort cannot build the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/MonitoringInventory/ws", "MonitoringInventoryPort"), MonitoringInventoryPort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default values.
     * @return returns MonitoringInventoryPort
     */
    @WebEndpoint(name = "MonitoringInventoryPort")
    public MonitoringInventoryPort getMonitoringInventoryPort(WebServiceFeature... features)
    {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/MonitoringInventory/ws", "MonitoringInventoryPort"), MonitoringInventoryPort.class, features);
    }

    /**
     * Used only by the constructors that take no URL.
     */
    private static URL __getWsdlLocation()
    {
        if (MONITORINGINVENTORY_EXCEPTION != null)
        {
            throw MONITORINGINVENTORY_EXCEPTION;
        }
        return MONITORINGINVENTORY_WSDL_LOCATION;
    }

}
