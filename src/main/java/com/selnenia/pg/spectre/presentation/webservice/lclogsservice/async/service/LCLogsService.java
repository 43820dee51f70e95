/*
 * Client entry point for the LC logs SOAP service: it extends the JAX-WS Service, binds a fixed
 * service QName and a built-in WSDL address, and hands out typed LCLogsServicePort proxies. A
 * static block parses the built-in address once when the class loads. The constructors without a
 * URL read that address through __getWsdlLocation, while the constructors that take a URL ignore
 * it. Callers construct the service first, then call getLCLogsServicePort to get a proxy for the
 * operations declared in LCLogsServicePort.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "LCLogsService", targetNamespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/LCLogsService?wsdl")
public class LCLogsService
    extends Service
{

    private final static URL LCLOGSSERVICE_WSDL_LOCATION;
    private final static WebServiceException LCLOGSSERVICE_EXCEPTION;
    /**
     * Service name used by each constructor that takes no QName; JAX-WS looks it up among the
     * services of the loaded WSDL.
     */
    private final static QName LCLOGSSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/LCLogsService/ws", "LCLogsService");

    static {
        // The parsed URL is kept even when null. The static block then records a failure
        // instead of throwing, so the class still loads.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/LCLogsService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        LCLOGSSERVICE_WSDL_LOCATION = url;
        // Non-null only when the address above could not be parsed. It is thrown later, only by the
        // constructors that rely on the built-in location.
        LCLOGSSERVICE_EXCEPTION = e;
    }

    /**
     * Both constructors without a URL go through __getWsdlLocation, so a malformed built-in
     * address fails here with the recorded WebServiceException, not at class load.
     */
    public LCLogsService() {
        super(__getWsdlLocation(), LCLOGSSERVICE_QNAME);
    }

    public LCLogsService(WebServiceFeature... features) {
        super(__getWsdlLocation(), LCLOGSSERVICE_QNAME, features);
    }

    /**
     * A caller-supplied WSDL URL means the stored exception is never consulted, so these
     * constructors still work if the built-in address failed to parse.
     */
    public LCLogsService(URL wsdlLocation) {
        super(wsdlLocation, LCLOGSSERVICE_QNAME);
    }

    public LCLogsService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, LCLOGSSERVICE_QNAME, features);
    }

    public LCLogsService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public LCLogsService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "LCLogsServicePort")
    public LCLogsServicePort getLCLogsServicePort() {
        // Each call builds the port QName anew and asks the base Service for a dynamic proxy
        // implementing LCLogsServicePort; the overload below also applies the given features to
        // that proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LCLogsService/ws", "LCLogsServicePort"), LCLogsServicePort.class);
    }

    @WebEndpoint(name = "LCLogsServicePort")
    public LCLogsServicePort getLCLogsServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LCLogsService/ws", "LCLogsServicePort"), LCLogsServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        if (LCLOGSSERVICE_EXCEPTION!= null) {
            throw LCLOGSSERVICE_EXCEPTION;
        }
        return LCLOGSSERVICE_WSDL_LOCATION;
    }

}
