/*
 * Builds a JAX-WS client for the connection profile web service, whose proxies implement
 * ConnectionProfilePort. A static block parses the built-in WSDL URL once, keeping either the URL
 * or a wrapped parse error. The constructors without a URL take the location through
 * __getWsdlLocation, so any parse error is thrown there. Constructors given a URL never read the
 * stored location.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ConnectionProfileService", targetNamespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", wsdlLocation = "file:/C:/Projects/ConsoleSDK/Spectre/main/resources/wsdl/ConnectionProfileService.wsdl")
public class ConnectionProfileService
    extends Service
{

    /**
     * Exactly one of this and the field below ends up non-null, depending on whether the URL
     * parsed.
     */
    private final static URL CONNECTIONPROFILESERVICE_WSDL_LOCATION;
    private final static WebServiceException CONNECTIONPROFILESERVICE_EXCEPTION;
    private final static QName CONNECTIONPROFILESERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "ConnectionProfileService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The URL constructor only checks syntax; the file is not opened here.
            url = new URL("file:/C:/Projects/ConsoleSDK/Spectre/main/resources/wsdl/ConnectionProfileService.wsdl");
        } catch (MalformedURLException ex) {
            // Wrapped in an unchecked exception so the error can be rethrown later from the
            // constructors instead of failing class initialisation.
            e = new WebServiceException(ex);
        }
        CONNECTIONPROFILESERVICE_WSDL_LOCATION = url;
        CONNECTIONPROFILESERVICE_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL location, so this throws the stored WebServiceException if that URL
     * failed to parse.
     */
    public ConnectionProfileService() {
        super(__getWsdlLocation(), CONNECTIONPROFILESERVICE_QNAME);
    }

    public ConnectionProfileService(WebServiceFeature... features) {
        super(__getWsdlLocation(), CONNECTIONPROFILESERVICE_QNAME, features);
    }

    /**
     * Bypasses the built-in location and its stored error entirely.
     */
    public ConnectionProfileService(URL wsdlLocation) {
        super(wsdlLocation, CONNECTIONPROFILESERVICE_QNAME);
    }

    public ConnectionProfileService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, CONNECTIONPROFILESERVICE_QNAME, features);
    }

    public ConnectionProfileService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ConnectionProfileService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ConnectionProfilePort
     */
    @WebEndpoint(name = "ConnectionProfileServicePort")
    public ConnectionProfilePort getConnectionProfileServicePort() {
        // The port QName must match a port in the WSDL for getPort to return a proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "ConnectionProfileServicePort"), ConnectionProfilePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ConnectionProfilePort
     */
    @WebEndpoint(name = "ConnectionProfileServicePort")
    public ConnectionProfilePort getConnectionProfileServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/connectionprofile/ws", "ConnectionProfileServicePort"), ConnectionProfilePort.class, features);
    }

    /**
     * Rethrows the same exception instance on every call while the stored URL is unusable.
     */
    private static URL __getWsdlLocation() {
        if (CONNECTIONPROFILESERVICE_EXCEPTION!= null) {
            throw CONNECTIONPROFILESERVICE_EXCEPTION;
        }
        return CONNECTIONPROFILESERVICE_WSDL_LOCATION;
    }

}
