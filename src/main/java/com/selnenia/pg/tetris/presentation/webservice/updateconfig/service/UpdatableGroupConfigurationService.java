/*
 * JAX-WS client factory for the group configuration web service: it holds the service's qualified
 * name and a default WSDL address, and hands out proxies that implement
 * UpdatableGroupConfigurationPort. The static block parses the default address once, when the
 * class loads, and keeps either the URL or the failure. Constructors without a URL read these
 * through __getWsdlLocation, while the others pass the caller's URL straight to Service. Callers
 * construct an instance first, then ask it for a port.
 */
package com.selnenia.pg.tetris.presentation.webservice.updateconfig.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UpdatableGroupConfigurationService", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/UpdatableGroupConfigurationService?wsdl")
public class UpdatableGroupConfigurationService
    extends Service
{

    /**
     * Default WSDL address, or null when parsing failed, in which case the exception field below
     * is set instead.
     */
    private final static URL UPDATABLEGROUPCONFIGURATIONSERVICE_WSDL_LOCATION;
    /**
     * The parse failure is saved rather than thrown from the static block, so loading the class
     * does not fail on a bad address, and only the default-address constructors report it.
     */
    private final static WebServiceException UPDATABLEGROUPCONFIGURATIONSERVICE_EXCEPTION;
    private final static QName UPDATABLEGROUPCONFIGURATIONSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", "UpdatableGroupConfigurationService");

    static {
        URL url = null;
        WebServiceException e = null;
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        try {
            url = new URL("https://localhost.localdomain/Spectre/UpdatableGroupConfigurationService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        UPDATABLEGROUPCONFIGURATIONSERVICE_WSDL_LOCATION = url;
        UPDATABLEGROUPCONFIGURATIONSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the default WSDL address and throws the stored WebServiceException if that address
     * could not be parsed.
     */
    public UpdatableGroupConfigurationService() {
        super(__getWsdlLocation(), UPDATABLEGROUPCONFIGURATIONSERVICE_QNAME);
    }

    public UpdatableGroupConfigurationService(WebServiceFeature... features) {
        super(__getWsdlLocation(), UPDATABLEGROUPCONFIGURATIONSERVICE_QNAME, features);
    }

    /**
     * A caller-supplied WSDL location skips the stored default and its parse error, while the
     * service name stays the fixed one.
     */
    public UpdatableGroupConfigurationService(URL wsdlLocation) {
        super(wsdlLocation, UPDATABLEGROUPCONFIGURATIONSERVICE_QNAME);
    }

    public UpdatableGroupConfigurationService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, UPDATABLEGROUPCONFIGURATIONSERVICE_QNAME, features);
    }

    public UpdatableGroupConfigurationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UpdatableGroupConfigurationService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns UpdatableGroupConfigurationPort
     */
    @WebEndpoint(name = "UpdatableGroupConfigurationPort")
    public UpdatableGroupConfigurationPort getUpdatableGroupConfigurationPort() {
        // A new port QName is built on each call in the service's own namespace, and getPort looks
        // the port up by that name in the service description.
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
     * Static because it runs as a super() argument, before any instance exists; it rethrows the
     * same stored exception object on every call.
     */
    private static URL __getWsdlLocation() {
        if (UPDATABLEGROUPCONFIGURATIONSERVICE_EXCEPTION!= null) {
            throw UPDATABLEGROUPCONFIGURATIONSERVICE_EXCEPTION;
        }
        return UPDATABLEGROUPCONFIGURATIONSERVICE_WSDL_LOCATION;
    }

}
