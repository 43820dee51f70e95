/*
 * Builds client proxies for the utility SOAP service through JAX-WS. A static initializer parses
 * the built-in WSDL location once. Constructors pass a WSDL URL and a service QName to
 * javax.xml.ws.Service, and getUtilityServicePort asks that Service for a proxy that implements
 * UtilityServicePort. If the built-in location is malformed, nothing is thrown when the class
 * loads. The failure is stored and rethrown by __getWsdlLocation, and only the constructors that
 * take no URL call it.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UtilityService", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", wsdlLocation = "file:/var/lib/jenkins_smjenkins/Tejas_WebServicesCompile_7.1.1/tejasAppliance/main/resources/wsdl/UtilityService.wsdl")
public class UtilityService
    extends Service
{

    /**
     * Null when parsing the built-in location failed, and then UTILITYSERVICE_EXCEPTION holds the
     * cause; the static initializer sets exactly one of the two to a non-null value.
     */
    private final static URL UTILITYSERVICE_WSDL_LOCATION;
    private final static WebServiceException UTILITYSERVICE_EXCEPTION;
    private final static QName UTILITYSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/utilityservice/ws", "UtilityService");

    static {
        URL url = null;
        WebServiceException e = null;
        // Parsing inside a try keeps a MalformedURLException for later. Otherwise class
        // initialization would fail, and that would break even the constructors that are given
        // their own URL.
        try {
            url = new URL("file:/var/lib/jenkins_smjenkins/Tejas_WebServicesCompile_7.1.1/tejasAppliance/main/resources/wsdl/UtilityService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        UTILITYSERVICE_WSDL_LOCATION = url;
        UTILITYSERVICE_EXCEPTION = e;
    }

    public UtilityService() {
        super(__getWsdlLocation(), UTILITYSERVICE_QNAME);
    }

    public UtilityService(WebServiceFeature... features) {
        super(__getWsdlLocation(), UTILITYSERVICE_QNAME, features);
    }

    /**
     * This constructor does not call __getWsdlLocation, so a stored parse failure of the built-in
     * location never affects it or the other constructors that take a URL.
     */
    public UtilityService(URL wsdlLocation) {
        super(wsdlLocation, UTILITYSERVICE_QNAME);
    }

    public UtilityService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, UTILITYSERVICE_QNAME, features);
    }

    public UtilityService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UtilityService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns UtilityServicePort
     */
    @WebEndpoint(name = "UtilityServicePort")
    public UtilityServicePort getUtilityServicePort() {
        // The port QName must name a port in the loaded WSDL, and Service.getPort binds the
        // returned proxy to that endpoint.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/utilityservice/ws", "UtilityServicePort"), UtilityServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UtilityServicePort
     */
    @WebEndpoint(name = "UtilityServicePort")
    public UtilityServicePort getUtilityServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/utilityservice/ws", "UtilityServicePort"), UtilityServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        if (UTILITYSERVICE_EXCEPTION!= null) {
            throw UTILITYSERVICE_EXCEPTION;
        }
        return UTILITYSERVICE_WSDL_LOCATION;
    }

}
