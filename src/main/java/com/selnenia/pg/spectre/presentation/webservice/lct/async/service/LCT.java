/*
 * Builds JAX-WS client proxies for the LCT service. The static block parses the default WSDL
 * address once and keeps either the URL or the parse failure. Constructors without a URL go
 * through __getWsdlLocation, which throws that stored failure, while constructors given a URL
 * never touch it. getLCTPort asks the underlying Service for a typed LCTPort proxy on the LCTPort
 * endpoint, optionally with WebServiceFeature settings.
 */
package com.selnenia.pg.spectre.presentation.webservice.lct.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "LCT", 
                  wsdlLocation = "http://localhost.localdomain/Spectre/LCT?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") 
public class LCT extends Service {

    private final static URL LCT_WSDL_LOCATION;
    private final static WebServiceException LCT_EXCEPTION;

    private final static QName LCT_QNAME = new QName("http://pg.selnenia.com/spectre/LCT/ws", "LCT");
    static {
        URL url = null;
        WebServiceException e = null;
        // The catch sets e whenever url stays null, so exactly one of the two static fields ends
        // up non-null.
        try {
            url = new URL("http://localhost.localdomain/Spectre/LCT?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        LCT_WSDL_LOCATION = url;
        LCT_EXCEPTION = e;
    }

    public LCT(URL wsdlLocation) {
        super(wsdlLocation, LCT_QNAME);
    }

    public LCT(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Throws the WebServiceException stored during class initialisation if the default address
     * could not be parsed; the parse is not retried on later calls.
     */
    public LCT() {
        super(__getWsdlLocation(), LCT_QNAME);
    }

    public LCT(WebServiceFeature... features) {
        super(__getWsdlLocation(), LCT_QNAME, features);
    }

    public LCT(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, LCT_QNAME, features);
    }

    public LCT(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }
    

    /**
     *
     * @return
     *     returns LCTPort
     */
    @WebEndpoint(name = "LCTPort")
    public LCTPort getLCTPort() {
        // A new port QName is built on each call; its namespace and local part must match the port
        // declared in the WSDL, or getPort fails with a WebServiceException.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LCT/ws", "LCTPort"), LCTPort.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.
     * @return
     *     returns LCTPort
     */
    @WebEndpoint(name = "LCTPort")
    public LCTPort getLCTPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LCT/ws", "LCTPort"), LCTPort.class, features);
    }

    // Rethrows a failure from building the default WSDL location.
    private static URL __getWsdlLocation() {
        if (LCT_EXCEPTION != null) {
            throw LCT_EXCEPTION;
        }
        return LCT_WSDL_LOCATION;
    }

}
