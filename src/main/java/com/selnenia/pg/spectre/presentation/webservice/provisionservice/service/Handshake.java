/*
 * Builds JAX-WS client proxies for the Handshake SOAP service: it pairs a WSDL URL with the
 * service QName and hands out HandshakeSoap port objects. The default WSDL URL is parsed once,
 * when the class loads. If parsing fails, the error is kept and only thrown when a constructor
 * asks for the default location. Constructors that take a URL never touch the stored URL or error.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisionservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "Handshake", 
                  targetNamespace = "http://www.selnenia.com/", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/Handshake?wsdl")
public class Handshake extends Service {

    /**
     * Exactly one of this field and the exception below is non-null after static initialization:
     * the parsed URL on success, or null when parsing failed.
     */
    private final static URL HANDSHAKE_WSDL_LOCATION;
    private final static WebServiceException HANDSHAKE_EXCEPTION;
    private final static QName HANDSHAKE_QNAME = new QName("http://www.selnenia.com/", "Handshake");

    static {
        // The WSDL is loaded from the location given in the annotation
        URL url = null;
        // A static initializer cannot throw the checked MalformedURLException. Wrapping it in the
        // unchecked WebServiceException lets the class still load, so callers that pass their own
        // URL keep working.
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/Handshake?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        HANDSHAKE_WSDL_LOCATION = url;
        HANDSHAKE_EXCEPTION = e;
    }

    public Handshake() {
        // Throws the stored WebServiceException here if the default URL could not be parsed.
        super(__getWsdlLocation(), HANDSHAKE_QNAME);
    }
    
    public Handshake(WebServiceFeature ... features) {
        super(__getWsdlLocation(), HANDSHAKE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL location with the default service QName, skipping the stored default
     * URL and any error from parsing it.
     */
    public Handshake(URL wsdlLocation) {
        super(wsdlLocation, HANDSHAKE_QNAME);
    }
    
    public Handshake(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, HANDSHAKE_QNAME, features);
    }

    /**
     * Both the WSDL location and the service QName come from the caller, so none of the class
     * defaults apply.
     */
    public Handshake(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }
    
    public Handshake(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    




    /**
     * 
     * @return
     *     returns HandshakeSoap
     */
    @WebEndpoint(name = "HandshakeSoap")
    public HandshakeSoap getHandshakeSoap() {
        // Asks the Service for a dynamic proxy bound to the HandshakeSoap port, typed by the
        // HandshakeSoap interface.
        return super.getPort(new QName("http://www.selnenia.com/", "HandshakeSoap"), HandshakeSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HandshakeSoap
     */
    @WebEndpoint(name = "HandshakeSoap")
    public HandshakeSoap getHandshakeSoap(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.selnenia.com/", "HandshakeSoap"), HandshakeSoap.class, features);
    }

    /**
     * Each call rethrows the same stored exception instance, so every default-location constructor
     * fails the same way.
     */
    private static URL __getWsdlLocation() {
        if (HANDSHAKE_EXCEPTION != null) {
            throw HANDSHAKE_EXCEPTION;
        }
        return HANDSHAKE_WSDL_LOCATION;
    }

}
