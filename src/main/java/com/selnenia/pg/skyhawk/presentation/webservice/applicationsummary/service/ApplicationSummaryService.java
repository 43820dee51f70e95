/*
 * Builds client proxies for ApplicationSummaryPort on top of the JAX-WS Service base class. The
 * static block parses the built-in WSDL URL once and keeps either the URL or the resulting
 * exception. Constructors without a URL take it from __getWsdlLocation, while the others use the
 * caller's WSDL and skip the stored value entirely.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ApplicationSummaryService", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", wsdlLocation = "file:/C:/Workspace/SkyHawk/Spectre/main/resources/wsdl/ApplicationSummaryService.wsdl")
public class ApplicationSummaryService extends Service {

    private final static URL APPLICATIONSUMMARYSERVICE_WSDL_LOCATION;
    private final static WebServiceException APPLICATIONSUMMARYSERVICE_EXCEPTION;
    private final static QName APPLICATIONSUMMARYSERVICE_QNAME = new QName(
            "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", "ApplicationSummaryService");
    static {
        // Both locals are assigned on every path and then copied once into the blank finals, which
        // the compiler requires for static final fields set inside a try.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL(
                    "file:/C:/Workspace/SkyHawk/Spectre/main/resources/wsdl/ApplicationSummaryService.wsdl");
        } catch (MalformedURLException ex) {
            // The parse error is stored, not thrown. A throw from a static initializer would fail
            // class loading and break even the constructors that take their own WSDL URL.
            e = new WebServiceException(ex);
        }
        APPLICATIONSUMMARYSERVICE_WSDL_LOCATION = url;
        APPLICATIONSUMMARYSERVICE_EXCEPTION = e;
    }

    public ApplicationSummaryService() {
        // __getWsdlLocation runs as an argument expression before the superclass constructor, so a
        // stored parse error stops construction here.
        super(__getWsdlLocation(), APPLICATIONSUMMARYSERVICE_QNAME);
    }

    public ApplicationSummaryService(WebServiceFeature... features) {
        super(__getWsdlLocation(), APPLICATIONSUMMARYSERVICE_QNAME, features);
    }

    public ApplicationSummaryService(URL wsdlLocation) {
        super(wsdlLocation, APPLICATIONSUMMARYSERVICE_QNAME);
    }

    public ApplicationSummaryService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, APPLICATIONSUMMARYSERVICE_QNAME, features);
    }

    public ApplicationSummaryService(URL wsdlLocation, QName serviceName) {
        // The caller's QName replaces the built-in service name, so it must match a service
        // declared in the supplied WSDL.
        super(wsdlLocation, serviceName);
    }

    public ApplicationSummaryService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return returns ApplicationSummaryPort
     */
    @WebEndpoint(name = "ApplicationSummaryPort")
    public ApplicationSummaryPort getApplicationSummaryPort() {
        // The port QName must match a port inside the WSDL service; the returned proxy implements
        // ApplicationSummaryPort and sends every call over it.
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", "ApplicationSummaryPort"),
                ApplicationSummaryPort.class);
    }

    /**
     *
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
     *            the <code>features</code> parameter will have their default values.
     * @return returns ApplicationSummaryPort
     */
    @WebEndpoint(name = "ApplicationSummaryPort")
    public ApplicationSummaryPort getApplicationSummaryPort(WebServiceFeature... features) {
        // The features configure only this proxy; features not listed keep their defaults.
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", "ApplicationSummaryPort"),
                ApplicationSummaryPort.class, features);
    }

    private static URL __getWsdlLocation() {
        // The stored exception instance is rethrown on every call, so each failed construction
        // reports the same underlying MalformedURLException as its cause.
        if (APPLICATIONSUMMARYSERVICE_EXCEPTION != null) {
            throw APPLICATIONSUMMARYSERVICE_EXCEPTION;
        }
        return APPLICATIONSUMMARYSERVICE_WSDL_LOCATION;
    }
}
