package com.selnenia.pg.spectre.presentation.webservice.me4management.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * wsdlLocation is recorded in the annotation only; the static block below resolves that same text
 * as a classpath resource, not as a network address.
 */
@WebServiceClient(name = "ME4Management", 
                  targetNamespace = "http://pg.selnenia.com/spectre/ME4Management/ws",
                  wsdlLocation = "https://localhost.localdomain/Spectre/ME4Management?wsdl") 
public class ME4Management extends Service {

    private static final URL ME4MANAGEMENT_WSDL_LOCATION;
    private static final WebServiceException ME4MANAGEMENT_EXCEPTION;
    private static final QName ME4MANAGEMENT_QNAME = new QName("http://pg.selnenia.com/spectre/ME4Management/ws",
            "ME4Management");

    // The default WSDL is resolved as a classpath resource; if it is missing, the
    // constructors without a WSDL location throw the stored exception.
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
        // The exception is stored rather than thrown, so loading the class always succeeds and
        // only the no-URL constructors fail.
        ME4MANAGEMENT_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException when the default WSDL was not found; pass an explicit
     * URL to avoid this.
     */
    public ME4Management() {
        super(__getWsdlLocation(), ME4MANAGEMENT_QNAME);
    }

    public ME4Management(WebServiceFeature... features) {
        super(__getWsdlLocation(), ME4MANAGEMENT_QNAME, features);
    }

    /**
     * These constructors bypass the classpath lookup entirely.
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
        // The port QName must match the port name in the WSDL, or getPort fails.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ME4Management/ws", "ME4ManagementPort"),
                ME4ManagementPort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ME4ManagementPort
     */
    @WebEndpoint(name = "ME4ManagementPort")
    public ME4ManagementPort getME4ManagementPort(WebServiceFeature... features) {
        // Features that are not supplied keep their default values.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ME4Management/ws", "ME4ManagementPort"),
                ME4ManagementPort.class, features);
    }

    /**
     * Called during super-constructor argument evaluation, so failure surfaces before any Service
     * state exists.
     */
    private static URL __getWsdlLocation() {
        if (ME4MANAGEMENT_EXCEPTION != null) {
            throw ME4MANAGEMENT_EXCEPTION;
        }
        return ME4MANAGEMENT_WSDL_LOCATION;
    }

}
