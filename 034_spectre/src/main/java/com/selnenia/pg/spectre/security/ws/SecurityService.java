/*
 * JAX-WS client for the remote security service: it loads a WSDL and hands out SecurityServicePort
 * proxies bound to the SecurityServicePort endpoint. The default WSDL location is fixed when the
 * class loads. Constructors that take a URL use that URL instead, and the security handler uses
 * one of these to point the client at its configured WSDL.
 */
package com.selnenia.pg.spectre.security.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SecurityService", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", wsdlLocation = "file:/C:/Development/Spectre/SpectreSecurity/main/resources/wsdl/SpectreSecurity.wsdl")
public class SecurityService
    extends Service
{

    private final static URL SECURITYSERVICE_WSDL_LOCATION;
    private final static WebServiceException SECURITYSERVICE_EXCEPTION;
    private final static QName SECURITYSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SecurityService");

    static {
        // A malformed fixed location does not fail class loading. The exception is kept, and
        // __getWsdlLocation rethrows it, so only the constructors without a URL argument fail.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/Development/Spectre/SpectreSecurity/main/resources/wsdl/SpectreSecurity.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SECURITYSERVICE_WSDL_LOCATION = url;
        SECURITYSERVICE_EXCEPTION = e;
    }

    public SecurityService() {
        super(__getWsdlLocation(), SECURITYSERVICE_QNAME);
    }

    public SecurityService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SECURITYSERVICE_QNAME, features);
    }

    /**
     * These constructors bypass the fixed location entirely, so a bad default never affects them.
     */
    public SecurityService(URL wsdlLocation) {
        super(wsdlLocation, SECURITYSERVICE_QNAME);
    }

    public SecurityService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SECURITYSERVICE_QNAME, features);
    }

    public SecurityService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SecurityService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SecurityServicePort
     */
    @WebEndpoint(name = "SecurityServicePort")
    public SecurityServicePort getSecurityServicePort() {
        // Asks the underlying Service for a proxy for the SecurityServicePort port QName, typed as
        // this interface.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/security/ws", "SecurityServicePort"), SecurityServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SecurityServicePort
     */
    @WebEndpoint(name = "SecurityServicePort")
    public SecurityServicePort getSecurityServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/security/ws", "SecurityServicePort"), SecurityServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Throws the stored exception on every call when the fixed URL could not be built;
        // otherwise returns that URL.
        if (SECURITYSERVICE_EXCEPTION!= null) {
            throw SECURITYSERVICE_EXCEPTION;
        }
        return SECURITYSERVICE_WSDL_LOCATION;
    }

}
