/*
 * Client-side entry point for the server-template SOAP service: it is constructed with a WSDL
 * location and service QName, and getServerTemplateServiceSOAP then asks the JAX-WS runtime for a
 * proxy that implements ServerTemplateService. The built-in WSDL URL is parsed once when the class
 * loads. A parse failure is stored rather than thrown, and surfaces only when a constructor that
 * relies on the built-in location runs.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServerTemplateService", 
                  targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", 
                  wsdlLocation = "http://localhost:8080/ServerTemplateService?wsdl")
public class ServerTemplateService_Service extends Service {

    static {
        // Both locals start null, so exactly one of the two final fields below ends up set,
        // depending on whether parsing succeeds.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8080/ServerTemplateService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SERVERTEMPLATESERVICE_WSDL_LOCATION = url;
        SERVERTEMPLATESERVICE_EXCEPTION = e;
    }

    /**
     * Uses the built-in location through __getWsdlLocation, so it throws the stored
     * WebServiceException if that URL failed to parse.
     */
    public ServerTemplateService_Service() {
        super(__getWsdlLocation(), SERVERTEMPLATESERVICE_QNAME);
    }

    public ServerTemplateService_Service(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVERTEMPLATESERVICE_QNAME, features);
    }

    /**
     * Constructors taking a URL skip the built-in location and its stored exception entirely.
     */
    public ServerTemplateService_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVERTEMPLATESERVICE_QNAME);
    }

    public ServerTemplateService_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVERTEMPLATESERVICE_QNAME, features);
    }

    public ServerTemplateService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServerTemplateService_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ServerTemplateService
     */
    @WebEndpoint(name = "ServerTemplateServiceSOAP")
    public ServerTemplateService getServerTemplateServiceSOAP() {
        // The port QName must match the port name in the WSDL; getPort returns a dynamic proxy
        // whose method calls go over SOAP.
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/ServerTemplate/ws", "ServerTemplateServiceSOAP"), ServerTemplateService.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ServerTemplateService
     */
    @WebEndpoint(name = "ServerTemplateServiceSOAP")
    public ServerTemplateService getServerTemplateServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/ServerTemplate/ws", "ServerTemplateServiceSOAP"), ServerTemplateService.class, features);
    }

    /**
     * Rethrows the same stored exception instance on every call; otherwise returns the parsed URL.
     */
    private static URL __getWsdlLocation() {
        if (SERVERTEMPLATESERVICE_EXCEPTION != null) {
            throw SERVERTEMPLATESERVICE_EXCEPTION;
        }
        return SERVERTEMPLATESERVICE_WSDL_LOCATION;
    }

    private final static URL SERVERTEMPLATESERVICE_WSDL_LOCATION;
    private final static WebServiceException SERVERTEMPLATESERVICE_EXCEPTION;
    private final static QName SERVERTEMPLATESERVICE_QNAME = new QName("http://pg.selnenia.com/skyhawk/ServerTemplate/ws", "ServerTemplateService");

}
