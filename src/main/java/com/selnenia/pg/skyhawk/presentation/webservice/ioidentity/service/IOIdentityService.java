/*
 * Creates JAX-WS client proxies for the IOIdentity service. It pairs a WSDL location with the
 * service QName, then hands out IOIdentityPort proxies bound to the named port. The default WSDL
 * URL is parsed once when the class loads. If parsing fails, the error is stored instead of
 * thrown, so the class still loads; the error is raised only when a constructor that needs the
 * default location runs. Constructors that take an explicit URL never touch the stored error.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "IOIdentityService",
                  wsdlLocation = "file:/C:/workspace/Spectre/main/resources/wsdl/IOIdentityService.wsdl",
                  targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")
public class IOIdentityService extends Service {

    /**
     * Null exactly when parsing the default URL failed; in that case the exception field below is
     * non-null.
     */
    private final static URL IOIDENTITYSERVICE_WSDL_LOCATION;
    private final static WebServiceException IOIDENTITYSERVICE_EXCEPTION;

    /**
     * Must match the service name in the WSDL, or the Service superclass cannot find the service
     * definition.
     */
    private final static QName IOIDENTITYSERVICE_QNAME = new QName("http://pg.selnenia.com/skyhawk/IOIdentity/ws", "IOIdentityService");
    static {
        // The work is done in locals so that each static final field is assigned exactly once, on
        // both the success path and the failure path.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/workspace/Spectre/main/resources/wsdl/IOIdentityService.wsdl");
        } catch (MalformedURLException ex) {
            // kept and rethrown when a constructor needs the default WSDL location
            e = new WebServiceException(ex);
        }
        IOIDENTITYSERVICE_WSDL_LOCATION = url;
        IOIDENTITYSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the default WSDL location, so this constructor throws the stored WebServiceException if
     * that URL failed to parse.
     */
    public IOIdentityService() {
        super(__getWsdlLocation(), IOIDENTITYSERVICE_QNAME);
    }

    public IOIdentityService(WebServiceFeature... features) {
        super(__getWsdlLocation(), IOIDENTITYSERVICE_QNAME, features);
    }

    /**
     * Takes the WSDL from the given URL and skips both the default location and its stored error.
     */
    public IOIdentityService(URL wsdlLocation) {
        super(wsdlLocation, IOIDENTITYSERVICE_QNAME);
    }

    public IOIdentityService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, IOIDENTITYSERVICE_QNAME, features);
    }

    /**
     * Lets the caller replace both the WSDL location and the service QName.
     */
    public IOIdentityService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public IOIdentityService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns IOIdentityPort
     */
    @WebEndpoint(name = "IOIdentityPort")
    public IOIdentityPort getIOIdentityPort() {
        // The port QName must name a port defined in the WSDL; the returned proxy implements
        // IOIdentityPort and sends its calls to that port.
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/IOIdentity/ws", "IOIdentityPort"), IOIdentityPort.class);
    }

    /**
     * 
     * @return
     *     returns IOIdentityPort
     */
    @WebEndpoint(name = "IOIdentityPort")
    public IOIdentityPort getIOIdentityPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/IOIdentity/ws", "IOIdentityPort"), IOIdentityPort.class, features);
    }

    /**
     * Throws the same stored exception instance on every call while the default URL is unusable.
     */
    private static URL __getWsdlLocation() {
        if (IOIDENTITYSERVICE_EXCEPTION != null) {
            throw IOIDENTITYSERVICE_EXCEPTION;
        }
        return IOIDENTITYSERVICE_WSDL_LOCATION;
    }

}
