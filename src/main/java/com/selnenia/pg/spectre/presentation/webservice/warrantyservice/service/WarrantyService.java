/*
 * Client-side JAX-WS service that locates the warranty service's WSDL and hands out proxies for
 * its port. The default WSDL URL is parsed once in a static block. A parse failure is kept and
 * thrown only when a constructor that uses the default location runs, so constructors taking an
 * explicit URL still work. Callers build a WarrantyService, then call getWarrantyServicePort to
 * get a WarrantyServicePort proxy whose method makes the remote call.
 */
package com.selnenia.pg.spectre.presentation.webservice.warrantyservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WarrantyService", targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws", wsdlLocation = "http://localhost:8080/Spectre/WarrantyService?wsdl")
public class WarrantyService
    extends Service
{

    private final static URL WARRANTYSERVICE_WSDL_LOCATION;
    private final static WebServiceException WARRANTYSERVICE_EXCEPTION;
    private final static QName WARRANTYSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/warrantyservice/ws", "WarrantyService");

    static {
        // After the block exactly one of url and e is non-null: url when parsing succeeds, e when
        // it fails.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8080/Spectre/WarrantyService?wsdl");
        } catch (MalformedURLException ex) {
            // Wraps the checked exception so it can be thrown later as an unchecked
            // WebServiceException.
            e = new WebServiceException(ex);
        }
        WARRANTYSERVICE_WSDL_LOCATION = url;
        WARRANTYSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the fixed localhost WSDL address and throws the stored WebServiceException if that
     * address could not be parsed.
     */
    public WarrantyService() {
        super(__getWsdlLocation(), WARRANTYSERVICE_QNAME);
    }

    public WarrantyService(WebServiceFeature... features) {
        super(__getWsdlLocation(), WARRANTYSERVICE_QNAME, features);
    }

    public WarrantyService(URL wsdlLocation) {
        super(wsdlLocation, WARRANTYSERVICE_QNAME);
    }

    public WarrantyService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, WARRANTYSERVICE_QNAME, features);
    }

    /**
     * Overrides both the WSDL location and the service QName, skipping the fixed constants
     * entirely.
     */
    public WarrantyService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WarrantyService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns WarrantyServicePort
     */
    @WebEndpoint(name = "WarrantyServicePort")
    public WarrantyServicePort getWarrantyServicePort() {
        // A new port QName is built on each call, and the proxy is typed by the
        // WarrantyServicePort interface.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/warrantyservice/ws", "WarrantyServicePort"), WarrantyServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code>
     *     parameter will have their default values.
     * @return
     *     returns WarrantyServicePort
     */
    @WebEndpoint(name = "WarrantyServicePort")
    public WarrantyServicePort getWarrantyServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/warrantyservice/ws", "WarrantyServicePort"), WarrantyServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // The same exception instance is thrown on every such call, since the static block creates
        // it only once.
        if (WARRANTYSERVICE_EXCEPTION!= null) {
            throw WARRANTYSERVICE_EXCEPTION;
        }
        return WARRANTYSERVICE_WSDL_LOCATION;
    }

}
