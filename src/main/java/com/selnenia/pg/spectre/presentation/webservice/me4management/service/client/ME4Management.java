/*
 * Creates JAX-WS client proxies for the ME4 management SOAP endpoint. A static initializer parses
 * the built-in WSDL address once, when the class loads. Constructors without a URL get that
 * address through __getWsdlLocation, which rethrows any parse failure. Constructors given a URL
 * bypass it. getME4ManagementPort then asks Service.getPort for a typed ME4ManagementPort proxy,
 * optionally with features.
 */
package com.selnenia.pg.spectre.presentation.webservice.me4management.service.client;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ME4Management", targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws", wsdlLocation = "https://localhost.localdomain/Spectre/ME4Management?wsdl")
public class ME4Management
    extends Service
{

    private final static URL ME4MANAGEMENT_WSDL_LOCATION;
    /**
     * After class initialization exactly one of this and ME4MANAGEMENT_WSDL_LOCATION is non-null:
     * the URL when parsing succeeds, this wrapped exception when it fails.
     */
    private final static WebServiceException ME4MANAGEMENT_EXCEPTION;
    /**
     * Service name used by the constructors that take none; the WSDL being loaded must declare a
     * service with this namespace and local name.
     */
    private final static QName ME4MANAGEMENT_QNAME = new QName("http://pg.selnenia.com/spectre/ME4Management/ws", "ME4Management");

    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/ME4Management?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        ME4MANAGEMENT_WSDL_LOCATION = url;
        ME4MANAGEMENT_EXCEPTION = e;
    }

    public ME4Management() {
        // The WSDL location comes from a static helper because an argument to super cannot use the
        // instance, which does not exist yet.
        super(__getWsdlLocation(), ME4MANAGEMENT_QNAME);
    }

    public ME4Management(WebServiceFeature... features) {
        super(__getWsdlLocation(), ME4MANAGEMENT_QNAME, features);
    }

    /**
     * A caller-supplied URL skips the stored parse failure, so this form still works when the
     * built-in address could not be parsed.
     */
    public ME4Management(URL wsdlLocation) {
        super(wsdlLocation, ME4MANAGEMENT_QNAME);
    }

    public ME4Management(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ME4MANAGEMENT_QNAME, features);
    }

    public ME4Management(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ME4Management(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ME4ManagementPort
     */
    @WebEndpoint(name = "ME4ManagementPort")
    public ME4ManagementPort getME4ManagementPort() {
        // The port QName must match a port of the service in the loaded WSDL, or the proxy cannot
        // be bound to an endpoint.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ME4Management/ws", "ME4ManagementPort"), ME4ManagementPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ME4ManagementPort
     */
    @WebEndpoint(name = "ME4ManagementPort")
    public ME4ManagementPort getME4ManagementPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ME4Management/ws", "ME4ManagementPort"), ME4ManagementPort.class, features);
    }

    private static URL __getWsdlLocation() {
        if (ME4MANAGEMENT_EXCEPTION!= null) {
            // The same stored exception instance is thrown on every call, so every no-URL
            // constructor fails the same way for the life of the class.
            throw ME4MANAGEMENT_EXCEPTION;
        }
        return ME4MANAGEMENT_WSDL_LOCATION;
    }

}
