/*
 * Client entry point for the host group web service: a JAX-WS Service subclass whose constructors
 * choose a WSDL location and service name, and whose getHostGroupServicePort methods return a
 * proxy for the HostGroupServicePort interface. The built-in WSDL URL is parsed once in the static
 * initializer. If parsing fails, the error is stored rather than thrown, so the class still loads.
 * The error only surfaces when a constructor without a URL argument calls __getWsdlLocation.
 */
package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Host group service API.
 * 
 */
@WebServiceClient(name = "HostGroupService", 
                  targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", 
                  wsdlLocation = "http://localhost.localdomain/Spectre/HostGroupService?wsdl")
public class HostGroupService
    extends Service
{

    private final static URL HOSTGROUPSERVICE_WSDL_LOCATION;
    private final static WebServiceException HOSTGROUPSERVICE_EXCEPTION;
    private final static QName HOSTGROUPSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/hostgroupservice/ws", "HostGroupService");

    static {
        // Both locals start null, so after the try exactly one of them is non-null: the parsed URL
        // or the wrapped parse error.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/HostGroupService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // The finals are assigned after the try/catch so that each is definitely assigned exactly
        // once on every path.
        HOSTGROUPSERVICE_WSDL_LOCATION = url;
        HOSTGROUPSERVICE_EXCEPTION = e;
    }

    public HostGroupService() {
        super(__getWsdlLocation(), HOSTGROUPSERVICE_QNAME);
    }

    public HostGroupService(WebServiceFeature... features) {
        super(__getWsdlLocation(), HOSTGROUPSERVICE_QNAME, features);
    }

    /**
     * Constructors that take a URL bypass __getWsdlLocation, so they still work if the built-in
     * URL failed to parse.
     */
    public HostGroupService(URL wsdlLocation) {
        super(wsdlLocation, HOSTGROUPSERVICE_QNAME);
    }

    public HostGroupService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, HOSTGROUPSERVICE_QNAME, features);
    }

    public HostGroupService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HostGroupService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns HostGroupServicePort
     */
    @WebEndpoint(name = "HostGroupServicePort")
    public HostGroupServicePort getHostGroupServicePort() {
        // Each call asks the Service superclass for a new proxy bound to the port name in the
        // service's own namespace.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/hostgroupservice/ws", "HostGroupServicePort"), HostGroupServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HostGroupServicePort
     */
    @WebEndpoint(name = "HostGroupServicePort")
    public HostGroupServicePort getHostGroupServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/hostgroupservice/ws", "HostGroupServicePort"), HostGroupServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Every call rethrows the same stored exception instance.
        if (HOSTGROUPSERVICE_EXCEPTION!= null) {
            throw HOSTGROUPSERVICE_EXCEPTION;
        }
        return HOSTGROUPSERVICE_WSDL_LOCATION;
    }

}
