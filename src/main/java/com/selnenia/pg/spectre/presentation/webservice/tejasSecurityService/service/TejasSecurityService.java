package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "TejasSecurityService", 
                  wsdlLocation = "http://localhost.localdomain/Spectre/TejasSecurityService?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws") 
public class TejasSecurityService extends Service {

    /**
     * Assigned once in the static block; it stays null when the URL was malformed.
     */
    private final static URL TEJASSECURITYSERVICE_WSDL_LOCATION;
    /**
     * Holds the URL error so that it surfaces only when a constructor uses the default location,
     * not during class loading.
     */
    private final static WebServiceException TEJASSECURITYSERVICE_EXCEPTION;

    private final static QName TEJASSECURITYSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/tejasSecurityService/ws", "TejasSecurityService");
    static {
        // Locals are used because a static final field must be assigned exactly once, on both the
        // success and the failure path.
        URL url = null;
        WebServiceException e = null;
        try {
            // This hard-coded WSDL is fetched when the no-argument and features-only constructors
            // run; pass a wsdlLocation to reach another host.
            url = new URL("http://localhost.localdomain/Spectre/TejasSecurityService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        TEJASSECURITYSERVICE_WSDL_LOCATION = url;
        TEJASSECURITYSERVICE_EXCEPTION = e;
    }

    /**
     * Caller-supplied locations bypass the stored URL error entirely.
     */
    public TejasSecurityService(URL wsdlLocation) {
        super(wsdlLocation, TEJASSECURITYSERVICE_QNAME);
    }

    public TejasSecurityService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Throws the stored WebServiceException if the default URL could not be parsed.
     */
    public TejasSecurityService() {
        super(__getWsdlLocation(), TEJASSECURITYSERVICE_QNAME);
    }
    
    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     */
    public TejasSecurityService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), TEJASSECURITYSERVICE_QNAME, features);
    }

    public TejasSecurityService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, TEJASSECURITYSERVICE_QNAME, features);
    }

    public TejasSecurityService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns TejasSecurityServicePort
     */
    @WebEndpoint(name = "TejasSecurityServicePort")
    public TejasSecurityServicePort getTejasSecurityServicePort() {
        // The port QName must match the port name in the WSDL, or getPort fails with a
        // WebServiceException.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/tejasSecurityService/ws", "TejasSecurityServicePort"), TejasSecurityServicePort.class);
    }

    /**
     *
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns TejasSecurityServicePort
     */
    @WebEndpoint(name = "TejasSecurityServicePort")
    public TejasSecurityServicePort getTejasSecurityServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/tejasSecurityService/ws", "TejasSecurityServicePort"), TejasSecurityServicePort.class, features);
    }

    // Fails with the error kept from static initialization if the default WSDL URL was malformed
    private static URL __getWsdlLocation() {
        if (TEJASSECURITYSERVICE_EXCEPTION != null) {
            throw TEJASSECURITYSERVICE_EXCEPTION;
        }
        return TEJASSECURITYSERVICE_WSDL_LOCATION;
    }

}
