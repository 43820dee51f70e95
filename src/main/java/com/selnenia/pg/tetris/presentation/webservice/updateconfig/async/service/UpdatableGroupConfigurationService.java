/*
 * Builds JAX-WS client proxies for the updatable group configuration web service. Constructors
 * either take a caller's WSDL URL and service name, or fall back to a default WSDL address parsed
 * once in the static block. That fallback throws the stored WebServiceException if parsing failed.
 * Once an instance exists, getUpdatableGroupConfigurationPort returns a typed
 * UpdatableGroupConfigurationPort proxy, optionally configured with WebServiceFeatures.
 */
package com.selnenia.pg.tetris.presentation.webservice.updateconfig.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UpdatableGroupConfigurationService", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/UpdatableGroupConfigurationService?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws") 
public class UpdatableGroupConfigurationService extends Service {

    private final static URL WSDL_LOCATION;
    /**
     * Holds the parse failure, if any, so it surfaces only when a constructor without a WSDL URL
     * runs, rather than failing class loading.
     */
    private final static WebServiceException WSDL_EXCEPTION;

    /**
     * Default qualified service name for constructors that don't take one; it must match a service
     * element in the WSDL or proxy creation fails.
     */
    private final static QName SERVICE = new QName("http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", "UpdatableGroupConfigurationService");
    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/UpdatableGroupConfigurationService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // Exactly one of the two fields ends up non-null, since new URL either returns a value or
        // throws.
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = e;
    }

    public UpdatableGroupConfigurationService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public UpdatableGroupConfigurationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the default WSDL location, so this throws the stored WebServiceException if that
     * address was malformed.
     */
    public UpdatableGroupConfigurationService() {
        super(__getWsdlLocation(), SERVICE);
    }
    
    public UpdatableGroupConfigurationService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public UpdatableGroupConfigurationService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public UpdatableGroupConfigurationService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns UpdatableGroupConfigurationPort
     */
    @WebEndpoint(name = "UpdatableGroupConfigurationPort")
    public UpdatableGroupConfigurationPort getUpdatableGroupConfigurationPort() {
        // The port QName must match a port in the WSDL; getPort returns a proxy implementing
        // UpdatableGroupConfigurationPort.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", "UpdatableGroupConfigurationPort"), UpdatableGroupConfigurationPort.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UpdatableGroupConfigurationPort
     */
    @WebEndpoint(name = "UpdatableGroupConfigurationPort")
    public UpdatableGroupConfigurationPort getUpdatableGroupConfigurationPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", "UpdatableGroupConfigurationPort"), UpdatableGroupConfigurationPort.class, features);
    }

    /**
     * Returns the preparsed default URL, or rethrows the same stored exception instance on every
     * call when parsing failed.
     */
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
