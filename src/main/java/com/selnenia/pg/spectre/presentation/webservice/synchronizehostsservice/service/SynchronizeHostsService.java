/*
 * JAX-WS client stub for the synchronize-hosts service. A static block parses a default WSDL
 * location once, and getSynchronizeHostsPort returns proxies for the SynchronizeHostsPort
 * interface, with or without WebServiceFeatures. The no-argument and features-only constructors
 * use that default through __getWsdlLocation, which rethrows any parse failure captured at class
 * load. The other constructors take the caller's WSDL URL, and optionally a service QName, so they
 * work even when the default is unusable.
 */
package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SynchronizeHostsService", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/SynchronizeHostsService?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws") 
public class SynchronizeHostsService extends Service {

    /**
     * After class initialization exactly one of these two is non-null.
     */
    private final static URL SYNCHRONIZEHOSTSSERVICE_WSDL_LOCATION;
    private final static WebServiceException SYNCHRONIZEHOSTSSERVICE_EXCEPTION;
    /**
     * Service looks this name up in the WSDL, so it must match the service declared there.
     */
    private final static QName SYNCHRONIZEHOSTSSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", "SynchronizeHostsService");

    static {
        URL url = null;
        WebServiceException e = null;
        // The default WSDL location is parsed as a URL; a malformed address is kept as an error
        // for the no-argument constructors.
        try {
            url = new URL("https://localhost.localdomain/Spectre/SynchronizeHostsService?wsdl");
        } catch (MalformedURLException ex) {
            // The failure is kept rather than thrown so that class loading succeeds and the
            // constructors taking an explicit URL still work.
            e = new WebServiceException(ex);
        }
        SYNCHRONIZEHOSTSSERVICE_WSDL_LOCATION = url;
        SYNCHRONIZEHOSTSSERVICE_EXCEPTION = e;
    }

    public SynchronizeHostsService() {
        super(__getWsdlLocation(), SYNCHRONIZEHOSTSSERVICE_QNAME);
    }

    public SynchronizeHostsService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SYNCHRONIZEHOSTSSERVICE_QNAME, features);
    }

    /**
     * Use this when the service is published somewhere other than the default location.
     */
    public SynchronizeHostsService(java.net.URL wsdlLocation) {
        super(wsdlLocation, SYNCHRONIZEHOSTSSERVICE_QNAME);
    }

    public SynchronizeHostsService(java.net.URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SYNCHRONIZEHOSTSSERVICE_QNAME, features);
    }

    public SynchronizeHostsService(java.net.URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SynchronizeHostsService(java.net.URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns SynchronizeHostsPort
     */
    @WebEndpoint(name = "SynchronizeHostsPort")
    public SynchronizeHostsPort getSynchronizeHostsPort() {
        // The port QName must match a port in the loaded WSDL for the proxy to be created.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", "SynchronizeHostsPort"), SynchronizeHostsPort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SynchronizeHostsPort
     */
    @WebEndpoint(name = "SynchronizeHostsPort")
    public SynchronizeHostsPort getSynchronizeHostsPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", "SynchronizeHostsPort"), SynchronizeHostsPort.class, features);
    }

    /**
     * Throws the same stored exception on every call, so each default-location construction fails
     * the same way.
     */
    private static java.net.URL __getWsdlLocation() {
        if (SYNCHRONIZEHOSTSSERVICE_EXCEPTION!= null) {
            throw SYNCHRONIZEHOSTSSERVICE_EXCEPTION;
        }
        return SYNCHRONIZEHOSTSSERVICE_WSDL_LOCATION;
    }

}
