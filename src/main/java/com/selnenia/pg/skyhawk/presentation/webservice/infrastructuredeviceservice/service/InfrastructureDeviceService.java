/*
 * Client-side JAX-WS service for the InfrastructureDeviceService endpoint that hands out proxies
 * for the InfrastructureDeviceServicePort interface. A static block parses the fixed WSDL URL
 * once, when the class loads, and keeps either the URL or a WebServiceException. The constructors
 * that take no URL read it through __getWsdlLocation, which rethrows that stored exception. Ports
 * are obtained from the base Service through getPort, using the port's qualified name.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "InfrastructureDeviceService", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", wsdlLocation = "file:/C:/Users/builduser/workspace/Spectre/main/resources/wsdl/InfrastructureDeviceService.wsdl")
public class InfrastructureDeviceService
    extends Service
{

    /**
     * Parsed WSDL URL, or null if the fixed string could not be parsed; it is set once in the
     * static block.
     */
    private final static URL INFRASTRUCTUREDEVICESERVICE_WSDL_LOCATION;
    /**
     * Holds the parse failure so it surfaces when a no-URL constructor runs rather than as an
     * error during class initialisation; null when parsing succeeded.
     */
    private final static WebServiceException INFRASTRUCTUREDEVICESERVICE_EXCEPTION;
    private final static QName INFRASTRUCTUREDEVICESERVICE_QNAME = new QName("http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", "InfrastructureDeviceService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/Users/builduser/workspace/Spectre/main/resources/wsdl/InfrastructureDeviceService.wsdl");
        } catch (MalformedURLException ex) {
            // Wrapped instead of thrown so class loading still completes and the constructors that
            // take an explicit URL keep working.
            e = new WebServiceException(ex);
        }
        INFRASTRUCTUREDEVICESERVICE_WSDL_LOCATION = url;
        INFRASTRUCTUREDEVICESERVICE_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL location and throws the stored WebServiceException if that URL failed
     * to parse.
     */
    public InfrastructureDeviceService() {
        super(__getWsdlLocation(), INFRASTRUCTUREDEVICESERVICE_QNAME);
    }

    public InfrastructureDeviceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), INFRASTRUCTUREDEVICESERVICE_QNAME, features);
    }

    public InfrastructureDeviceService(URL wsdlLocation) {
        super(wsdlLocation, INFRASTRUCTUREDEVICESERVICE_QNAME);
    }

    public InfrastructureDeviceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INFRASTRUCTUREDEVICESERVICE_QNAME, features);
    }

    /**
     * Both the WSDL location and the service name come from the caller, so neither static value is
     * consulted.
     */
    public InfrastructureDeviceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public InfrastructureDeviceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns InfrastructureDeviceServicePort
     */
    @WebEndpoint(name = "InfrastructureDeviceServicePort")
    public InfrastructureDeviceServicePort getInfrastructureDeviceServicePort() {
        // A new proxy is requested from the base Service on each call; nothing is cached in this
        // class.
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", "InfrastructureDeviceServicePort"), InfrastructureDeviceServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns InfrastructureDeviceServicePort
     */
    @WebEndpoint(name = "InfrastructureDeviceServicePort")
    public InfrastructureDeviceServicePort getInfrastructureDeviceServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", "InfrastructureDeviceServicePort"), InfrastructureDeviceServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same exception instance on every call, so each no-URL constructor fails in
        // the same way.
        if (INFRASTRUCTUREDEVICESERVICE_EXCEPTION!= null) {
            throw INFRASTRUCTUREDEVICESERVICE_EXCEPTION;
        }
        return INFRASTRUCTUREDEVICESERVICE_WSDL_LOCATION;
    }

}
