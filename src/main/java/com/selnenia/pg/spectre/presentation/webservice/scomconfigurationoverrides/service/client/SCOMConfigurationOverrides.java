/*
 * Builds a JAX-WS service client for a fixed service name and hands out typed
 * SCOMConfigurationOverridesPort proxies. The static block parses the default WSDL address once
 * and stores any failure rather than failing class loading. Constructors that take a URL use the
 * caller's WSDL; the others fetch the default through __getWsdlLocation.
 */
package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.service.client;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SCOMConfigurationOverrides", 
                  targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/SCOMConfigurationOverrides?wsdl")
public class SCOMConfigurationOverrides extends Service {

    private final static URL WSDL_LOCATION;
    /**
     * After the static block exactly one of WSDL_LOCATION and WSDL_EXCEPTION is non-null, because
     * a parse failure leaves url null and a success leaves e null.
     */
    private final static WebServiceException WSDL_EXCEPTION;

    private final static QName SERVICE = new QName("http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", "SCOMConfigurationOverrides");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/SCOMConfigurationOverrides?wsdl");
        } catch (MalformedURLException ex) {
            // The parse error is wrapped so it can later be thrown unchecked, letting the
            // URL-taking constructors still work when the default address is bad.
            e = new WebServiceException(ex);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = e;
    }

    public SCOMConfigurationOverrides(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public SCOMConfigurationOverrides(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    /**
     * Lets callers use their own qualified service name in place of SERVICE.
     */
    public SCOMConfigurationOverrides(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SCOMConfigurationOverrides(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    public SCOMConfigurationOverrides() {
        super(__getWsdlLocation(), SERVICE);
    }

    public SCOMConfigurationOverrides(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }
    

    /**
     * 
     * @return
     *     returns SCOMConfigurationOverridesPort
     */
    @WebEndpoint(name = "SCOMConfigurationOverridesPort")
    public SCOMConfigurationOverridesPort getSCOMConfigurationOverridesPort() {
        // Each call asks the runtime for a proxy bound to the port with this name; nothing is
        // cached here, so callers should keep the returned proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", "SCOMConfigurationOverridesPort"), SCOMConfigurationOverridesPort.class);
    }

    /**
     * 
     * @param features
     * @return
     *     returns SCOMConfigurationOverridesPort
     */
    @WebEndpoint(name = "SCOMConfigurationOverridesPort")
    public SCOMConfigurationOverridesPort getSCOMConfigurationOverridesPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", "SCOMConfigurationOverridesPort"), SCOMConfigurationOverridesPort.class, features);
    }

    // Fails with the stored exception when the default wsdl location is not a valid URL
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            // Only the no-argument and features-only constructors reach this, so a malformed
            // default address surfaces there as a WebServiceException.
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
