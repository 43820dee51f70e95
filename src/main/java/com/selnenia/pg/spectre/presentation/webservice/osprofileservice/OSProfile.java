/*
 * Builds a JAX-WS client for the OSProfile service and hands out typed OSProfilePort proxies for
 * it. The static block parses the default WSDL address once. Constructors without a URL go through
 * __getWsdlLocation, which rethrows any failure from that parse.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "OSProfile", 
                  targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", 
                  wsdlLocation = "http://localhost:8080/OSProfile?wsdl")
public class OSProfile extends Service {

    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;
    /**
     * Used by the constructors that take no serviceName, so it must match the service element in
     * the WSDL.
     */
    private final static QName SERVICE = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "OSProfile");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("http://localhost:8080/OSProfile?wsdl");
        } catch (MalformedURLException e) {
            // Kept and thrown when a constructor relying on the default WSDL location is used
            exception = new WebServiceException(e);
        }
        // Both finals are assigned after the try, so each is set exactly once on either path; when
        // parsing fails, url stays null.
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    public OSProfile(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public OSProfile(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Throws the saved WebServiceException right away if the default URL failed to parse.
     */
    public OSProfile() {
        super(__getWsdlLocation(), SERVICE);
    }

    public OSProfile(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public OSProfile(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public OSProfile(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    @WebEndpoint(name = "OSProfilePort")
    public OSProfilePort getOSProfilePort() {
        // The port QName must match a port in the WSDL for the base Service to build the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/osprofile/ws", "OSProfilePort"), OSProfilePort.class);
    }

    @WebEndpoint(name = "OSProfilePort")
    public OSProfilePort getOSProfilePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/osprofile/ws", "OSProfilePort"), OSProfilePort.class, features);
    }

    /**
     * Called only by constructors without a URL argument, so an explicit location never hits the
     * saved exception.
     */
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
