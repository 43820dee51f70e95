/*
 * Builds the JAX-WS client for the Compliance service, and getCompliancePort produces a
 * CompliancePort proxy bound to the CompliancePort endpoint. The default WSDL URL is parsed once
 * when the class loads. A parse failure is kept rather than thrown at that point, and it is thrown
 * only when a constructor that relies on the default location runs. Constructors that take a URL
 * skip the default entirely, and the two-argument forms also replace the service QName.
 */
package com.selnenia.pg.spectre.presentation.webservice.compliance.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "Compliance", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", wsdlLocation = "http://localhost.localdomain/Spectre/Compliance?wsdl")
public class Compliance
    extends Service
{

    private final static URL COMPLIANCE_WSDL_LOCATION;
    private final static WebServiceException COMPLIANCE_EXCEPTION;
    private final static QName COMPLIANCE_QNAME = new QName("http://pg.selnenia.com/spectre/Compliance/ws", "Compliance");

    static {
        // Both locals start as null so exactly one of the two static finals is set from a result,
        // URL or exception, and the other stays null.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/Compliance?wsdl");
        } catch (MalformedURLException ex) {
            // Storing the error instead of throwing keeps class loading from failing. A bad URL
            // then only breaks callers that use the default location.
            e = new WebServiceException(ex);
        }
        COMPLIANCE_WSDL_LOCATION = url;
        COMPLIANCE_EXCEPTION = e;
    }

    public Compliance() {
        // The default location is resolved through __getWsdlLocation, so a stored parse error
        // surfaces here as a WebServiceException.
        super(__getWsdlLocation(), COMPLIANCE_QNAME);
    }

    public Compliance(WebServiceFeature... features) {
        super(__getWsdlLocation(), COMPLIANCE_QNAME, features);
    }

    public Compliance(URL wsdlLocation) {
        super(wsdlLocation, COMPLIANCE_QNAME);
    }

    public Compliance(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, COMPLIANCE_QNAME, features);
    }

    public Compliance(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Compliance(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns CompliancePort
     */
    @WebEndpoint(name = "CompliancePort")
    public CompliancePort getCompliancePort() {
        // The port QName must match the port name in the WSDL, or the runtime cannot find the
        // endpoint to bind the proxy to.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/Compliance/ws", "CompliancePort"), CompliancePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CompliancePort
     */
    @WebEndpoint(name = "CompliancePort")
    public CompliancePort getCompliancePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/Compliance/ws", "CompliancePort"), CompliancePort.class, features);
    }

    /**
     * Returns the URL parsed at class load. It throws the stored exception instead when parsing
     * failed, and since the two are set as a pair, a non-null exception means the URL is null.
     */
    private static URL __getWsdlLocation() {
        if (COMPLIANCE_EXCEPTION!= null) {
            throw COMPLIANCE_EXCEPTION;
        }
        return COMPLIANCE_WSDL_LOCATION;
    }

}
