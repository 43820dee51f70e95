/*
 * Acts as a JAX-WS client service for one WSDL service that exposes two port types. The static
 * initializer parses a built-in WSDL location once and keeps either the URL or the wrapped parse
 * failure. The constructors without a URL read that result through __getWsdlLocation, so a bad
 * built-in location fails when the object is built rather than when the class loads. Each port
 * getter names a port in the service namespace and asks Service.getPort for a proxy that
 * implements the matching interface.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "InfrastructureGrouping", targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", wsdlLocation = "https://localhost.localdomain/Spectre/InfrastructureGroupService?wsdl")
public class InfrastructureGrouping
    extends Service
{

    /**
     * Exactly one of this pair is non-null after static initialization: the parsed URL on success,
     * or the exception on failure.
     */
    private final static URL INFRASTRUCTUREGROUPING_WSDL_LOCATION;
    private final static WebServiceException INFRASTRUCTUREGROUPING_EXCEPTION;
    private final static QName INFRASTRUCTUREGROUPING_QNAME = new QName("http://pg.selnenia.com/spectre/infrastructuregrouping/ws", "InfrastructureGrouping");

    static {
        URL url = null;
        WebServiceException e = null;
        // Storing the failure instead of throwing keeps class initialization from failing, which
        // would make the class unusable even for callers who pass their own URL.
        try {
            url = new URL("https://localhost.localdomain/Spectre/InfrastructureGroupService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        INFRASTRUCTUREGROUPING_WSDL_LOCATION = url;
        INFRASTRUCTUREGROUPING_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL location and rethrows the stored WebServiceException if that location
     * could not be parsed.
     */
    public InfrastructureGrouping() {
        super(__getWsdlLocation(), INFRASTRUCTUREGROUPING_QNAME);
    }

    public InfrastructureGrouping(WebServiceFeature... features) {
        super(__getWsdlLocation(), INFRASTRUCTUREGROUPING_QNAME, features);
    }

    /**
     * A caller-supplied location never touches the stored exception, so these constructors work
     * even when the built-in URL is malformed.
     */
    public InfrastructureGrouping(URL wsdlLocation) {
        super(wsdlLocation, INFRASTRUCTUREGROUPING_QNAME);
    }

    public InfrastructureGrouping(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INFRASTRUCTUREGROUPING_QNAME, features);
    }

    /**
     * Also replaces the service QName, so the WSDL must define a service with that name.
     */
    public InfrastructureGrouping(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public InfrastructureGrouping(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns InfrastructureGroupingPort
     */
    @WebEndpoint(name = "InfrastructureGroupingPort")
    public InfrastructureGroupingPort getInfrastructureGroupingPort() {
        // The port QName must name a port of this service in the WSDL; Service.getPort throws
        // WebServiceException for an unknown port or interface.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/infrastructuregrouping/ws", "InfrastructureGroupingPort"), InfrastructureGroupingPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns InfrastructureGroupingPort
     */
    @WebEndpoint(name = "InfrastructureGroupingPort")
    public InfrastructureGroupingPort getInfrastructureGroupingPort(WebServiceFeature... features) {
        // The features apply only to the proxy returned here, not to proxies obtained earlier or
        // later.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/infrastructuregrouping/ws", "InfrastructureGroupingPort"), InfrastructureGroupingPort.class, features);
    }

    /**
     * 
     * @return
     *     returns InfrastructureModificationPort
     */
    @WebEndpoint(name = "InfrastructureModificationPort")
    public InfrastructureModificationPort getInfrastructureModificationPort() {
        // Same service namespace as the grouping port, but a different port name and endpoint
        // interface.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/infrastructuregrouping/ws", "InfrastructureModificationPort"), InfrastructureModificationPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns InfrastructureModificationPort
     */
    @WebEndpoint(name = "InfrastructureModificationPort")
    public InfrastructureModificationPort getInfrastructureModificationPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/infrastructuregrouping/ws", "InfrastructureModificationPort"), InfrastructureModificationPort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Every call rethrows the same exception instance built during static initialization.
        if (INFRASTRUCTUREGROUPING_EXCEPTION!= null) {
            throw INFRASTRUCTUREGROUPING_EXCEPTION;
        }
        return INFRASTRUCTUREGROUPING_WSDL_LOCATION;
    }

}
