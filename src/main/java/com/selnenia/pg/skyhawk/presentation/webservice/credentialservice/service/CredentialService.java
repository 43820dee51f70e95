/*
 * Builds client proxies for the credential web service. The static block parses the fixed WSDL
 * location once and stores either the URL or the parse failure. The no-argument and features-only
 * constructors load that stored location through __getWsdlLocation. The constructors that take a
 * URL skip it entirely. The port getters then ask the loaded service for a proxy typed as
 * CredentialServicePort.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CredentialService", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", wsdlLocation = "file:/C:/src/skyhawk/Spectre/main/resources/wsdl/CredentialService.wsdl")
public class CredentialService
    extends Service
{

    /**
     * Exactly one of this field and CREDENTIALSERVICE_EXCEPTION is non-null after class loading. A
     * valid URL leaves the exception null, and a malformed one leaves this field null.
     */
    private final static URL CREDENTIALSERVICE_WSDL_LOCATION;
    private final static WebServiceException CREDENTIALSERVICE_EXCEPTION;
    private final static QName CREDENTIALSERVICE_QNAME = new QName("http://pg.selnenia.com/skyhawk/credentialservice/ws", "CredentialService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // Building the URL only checks its syntax. Whether the file exists is not checked
            // until a constructor loads the WSDL.
            url = new URL("file:/C:/src/skyhawk/Spectre/main/resources/wsdl/CredentialService.wsdl");
        } catch (MalformedURLException ex) {
            // The failure is kept rather than thrown, so a bad location does not break class
            // loading. It surfaces only when a constructor that relies on the stored location
            // runs.
            e = new WebServiceException(ex);
        }
        CREDENTIALSERVICE_WSDL_LOCATION = url;
        CREDENTIALSERVICE_EXCEPTION = e;
    }

    public CredentialService() {
        // __getWsdlLocation runs before the superclass constructor, so a malformed stored location
        // throws here before any WSDL is read.
        super(__getWsdlLocation(), CREDENTIALSERVICE_QNAME);
    }

    public CredentialService(WebServiceFeature... features) {
        super(__getWsdlLocation(), CREDENTIALSERVICE_QNAME, features);
    }

    /**
     * Passing a URL bypasses the stored location and any stored failure.
     */
    public CredentialService(URL wsdlLocation) {
        super(wsdlLocation, CREDENTIALSERVICE_QNAME);
    }

    public CredentialService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, CREDENTIALSERVICE_QNAME, features);
    }

    /**
     * The caller's service name replaces CREDENTIALSERVICE_QNAME and must match a service in the
     * given WSDL.
     */
    public CredentialService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CredentialService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns CredentialServicePort
     */
    @WebEndpoint(name = "CredentialServicePort")
    public CredentialServicePort getCredentialServicePort() {
        // The port QName must name a port in the loaded WSDL, otherwise getPort throws
        // WebServiceException.
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/credentialservice/ws", "CredentialServicePort"), CredentialServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CredentialServicePort
     */
    @WebEndpoint(name = "CredentialServicePort")
    public CredentialServicePort getCredentialServicePort(WebServiceFeature... features) {
        // The features configure only the returned proxy. Supported features left out keep their
        // defaults.
        return super.getPort(new QName("http://pg.selnenia.com/skyhawk/credentialservice/ws", "CredentialServicePort"), CredentialServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Every call rethrows the same stored exception instance.
        if (CREDENTIALSERVICE_EXCEPTION!= null) {
            throw CREDENTIALSERVICE_EXCEPTION;
        }
        return CREDENTIALSERVICE_WSDL_LOCATION;
    }

}
