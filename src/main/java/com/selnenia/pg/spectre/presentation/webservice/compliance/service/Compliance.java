/*
 * Client handle for the Compliance web service, built on the JAX-WS Service class. The
 * constructors pass a WSDL URL and a service name to that base class, and getCompliancePort
 * returns a typed CompliancePort proxy for the endpoint. The default WSDL URL is parsed once, when
 * the class loads. Only the constructors that take no URL use that default.
 */
package com.selnenia.pg.spectre.presentation.webservice.compliance.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "Compliance", 
                  wsdlLocation = "http://localhost.localdomain/Spectre/Compliance?wsdl",
                  targetNamespace = "http://ws.vendor.example/spectre/Compliance/ws") 
public class Compliance extends Service {

    /**
     * This is null when the default URL failed to parse, and COMPLIANCE_EXCEPTION then holds the
     * cause.
     */
    private final static URL COMPLIANCE_WSDL_LOCATION;
    private final static WebServiceException COMPLIANCE_EXCEPTION;
    private final static QName COMPLIANCE_QNAME = new QName("http://ws.vendor.example/spectre/Compliance/ws", "Compliance");

    static {
        // The URL is built in a static block so that a MalformedURLException can be caught. The
        // stored exception is thrown later by __getWsdlLocation instead of failing class
        // initialization.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/Compliance?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        COMPLIANCE_WSDL_LOCATION = url;
        COMPLIANCE_EXCEPTION = e;
    }

    public Compliance(URL wsdlLocation) {
        super(wsdlLocation, COMPLIANCE_QNAME);
    }

    public Compliance(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the default WSDL URL, so it throws the stored WebServiceException if that URL could not
     * be parsed.
     */
    public Compliance() {
        super(__getWsdlLocation(), COMPLIANCE_QNAME);
    }
    
    public Compliance(WebServiceFeature ... features) {
        super(__getWsdlLocation(), COMPLIANCE_QNAME, features);
    }

    public Compliance(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, COMPLIANCE_QNAME, features);
    }

    public Compliance(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns CompliancePort
     */
    @WebEndpoint(name = "CompliancePort")
    public CompliancePort getCompliancePort() {
        // Each call asks the Service base class for a proxy bound to the CompliancePort port name
        // in the service namespace.
        return super.getPort(new QName("http://ws.vendor.example/spectre/Compliance/ws", "CompliancePort"), CompliancePort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CompliancePort
     */
    @WebEndpoint(name = "CompliancePort")
    public CompliancePort getCompliancePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.vendor.example/spectre/Compliance/ws", "CompliancePort"), CompliancePort.class, features);
    }

    /**
     * Returns the default WSDL location, rethrowing the error if its URL could not be built.
     */
    private static URL __getWsdlLocation() {
        if (COMPLIANCE_EXCEPTION != null) {
            throw COMPLIANCE_EXCEPTION;
        }
        return COMPLIANCE_WSDL_LOCATION;
    }

}
