package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client for the InfrastructureGrouping service; one instance hands out proxies for both
 * the grouping port and the modification port.
 */
@WebServiceClient(name = "InfrastructureGrouping", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/InfrastructureGroupService?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws") 
public class InfrastructureGrouping extends Service {

    /**
     * Null when the WSDL URL cannot be built; the no-URL constructors then throw rather than pass
     * null to Service.
     */
    private final static URL INFRASTRUCTUREGROUPING_WSDL_LOCATION;
    /**
     * Built once at class load and rethrown by every no-URL constructor, so repeated failures
     * share a single exception instance.
     */
    private final static WebServiceException INFRASTRUCTUREGROUPING_EXCEPTION;

    private final static QName INFRASTRUCTUREGROUPING_QNAME = new QName("http://pg.selnenia.com/spectre/infrastructuregrouping/ws", "InfrastructureGrouping");
    static {
        // the WSDL location is built as a network URL; a malformed URL is reported on first use
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/InfrastructureGroupService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        INFRASTRUCTUREGROUPING_WSDL_LOCATION = url;
        // Storing the exception instead of throwing keeps class initialisation from failing;
        // callers that pass their own URL never see the error.
        INFRASTRUCTUREGROUPING_EXCEPTION = e;
    }

    /**
     * Use a URL-taking constructor to point at a reachable WSDL when the bundled location cannot
     * be found.
     */
    public InfrastructureGrouping(URL wsdlLocation) {
        super(wsdlLocation, INFRASTRUCTUREGROUPING_QNAME);
    }

    public InfrastructureGrouping(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Throws WebServiceException from __getWsdlLocation when the WSDL URL could not be built at
     * class load.
     */
    public InfrastructureGrouping() {
        super(__getWsdlLocation(), INFRASTRUCTUREGROUPING_QNAME);
    }
    
    public InfrastructureGrouping(WebServiceFeature ... features) {
        super(__getWsdlLocation(), INFRASTRUCTUREGROUPING_QNAME, features);
    }

    public InfrastructureGrouping(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, INFRASTRUCTUREGROUPING_QNAME, features);
    }

    public InfrastructureGrouping(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns InfrastructureGroupingPort
     */
    @WebEndpoint(name = "InfrastructureGroupingPort")
    public InfrastructureGroupingPort getInfrastructureGroupingPort() {
        // The port QName must match a port name in the WSDL's service element, or getPort fails.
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
        return super.getPort(new QName("http://pg.selnenia.com/spectre/infrastructuregrouping/ws", "InfrastructureGroupingPort"), InfrastructureGroupingPort.class, features);
    }


    /**
     *
     * @return
     *     returns InfrastructureModificationPort
     */
    @WebEndpoint(name = "InfrastructureModificationPort")
    public InfrastructureModificationPort getInfrastructureModificationPort() {
        // Both ports share the service namespace; only the local part differs.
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

    /**
     * Guards the no-URL constructors: fails fast with the stored exception instead of handing
     * Service a null location.
     */
    private static URL __getWsdlLocation() {
        if (INFRASTRUCTUREGROUPING_EXCEPTION != null) {
            throw INFRASTRUCTUREGROUPING_EXCEPTION;
        }
        return INFRASTRUCTUREGROUPING_WSDL_LOCATION;
    }

}
