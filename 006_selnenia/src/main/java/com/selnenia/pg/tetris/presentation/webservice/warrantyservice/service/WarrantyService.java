/*
 * JAX-WS client stub for the warranty service. Each constructor passes a WSDL location and a
 * service QName to javax.xml.ws.Service, and getWarrantyServicePort returns a proxy that
 * implements WarrantyServicePort. The static block parses the default WSDL URL once. If parsing
 * fails, the error is stored and thrown only when a constructor without a URL runs, so the class
 * still loads and the constructors that take an explicit URL keep working.
 */
package com.selnenia.pg.tetris.presentation.webservice.warrantyservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WarrantyService", targetNamespace = "http://pg.selnenia.com/tetris/warrantyservice/ws", wsdlLocation = "http://localhost.localdomain/Spectre/WarrantyService?wsdl")
public class WarrantyService extends Service {

    private final static URL WARRANTYSERVICE_WSDL_LOCATION;
    private final static WebServiceException WARRANTYSERVICE_EXCEPTION;
    private final static QName WARRANTYSERVICE_QNAME = new QName("http://pg.selnenia.com/tetris/warrantyservice/ws", "WarrantyService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/WarrantyService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WARRANTYSERVICE_WSDL_LOCATION = url;
        WARRANTYSERVICE_EXCEPTION = e;
    }

    public WarrantyService() {
        // __getWsdlLocation runs before super, so a stored parse error surfaces here as a
        // WebServiceException.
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
     * Unlike the other constructors, these two do not fall back to WARRANTYSERVICE_QNAME, so the
     * caller's name must match a service in the given WSDL.
     */
    public WarrantyService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WarrantyService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @return returns WarrantyServicePort
     */
    @WebEndpoint(name = "WarrantyServicePort")
    public WarrantyServicePort getWarrantyServicePort() {
        // Asks Service for a proxy bound to the named port; the overload below does the same but
        // configures the given features on it.
        return super.getPort(new QName("http://pg.selnenia.com/tetris/warrantyservice/ws", "WarrantyServicePort"), WarrantyServicePort.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns WarrantyServicePort
     */
    @WebEndpoint(name = "WarrantyServicePort")
    public WarrantyServicePort getWarrantyServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/tetris/warrantyservice/ws", "WarrantyServicePort"), WarrantyServicePort.class, features);
    }

    /**
     * Throws the error stored by the static block instead of passing a null URL to Service, so a
     * bad default address fails when the object is built.
     */
    private static URL __getWsdlLocation() {
        if (WARRANTYSERVICE_EXCEPTION != null) {
            throw WARRANTYSERVICE_EXCEPTION;
        }
        return WARRANTYSERVICE_WSDL_LOCATION;
    }

}
