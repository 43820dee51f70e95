/*
 * JAX-WS client service for the server health web service; callers construct it and ask it for a
 * ServerHealthServicePort proxy. The default WSDL location is parsed once when the class loads.
 * Constructors without a URL use that default, while the others take the caller's WSDL URL and
 * optionally a service name and features. A malformed default is kept and thrown only when a
 * constructor actually needs it.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation here is the same default that the static block parses.
 */
@WebServiceClient(name = "ServerHealthService", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", wsdlLocation = "https://localhost.localdomain/Spectre/ServerHealthService?wsdl")
public class ServerHealthService
    extends Service
{

    /**
     * After the static block exactly one of these two is non-null: the parsed URL on success, or
     * the wrapped parse error on failure.
     */
    private final static URL SERVERHEALTHSERVICE_WSDL_LOCATION;
    private final static WebServiceException SERVERHEALTHSERVICE_EXCEPTION;
    private final static QName SERVERHEALTHSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/serverhealthservice/ws", "ServerHealthService");

    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        WebServiceException e = null;
        // Holding the error instead of throwing it keeps class loading from failing, so
        // constructors given their own WSDL URL still work.
        try {
            url = new URL("https://localhost.localdomain/Spectre/ServerHealthService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SERVERHEALTHSERVICE_WSDL_LOCATION = url;
        SERVERHEALTHSERVICE_EXCEPTION = e;
    }

    public ServerHealthService() {
        // The helper throws the stored WebServiceException before the Service is built if the
        // default URL could not be parsed.
        super(__getWsdlLocation(), SERVERHEALTHSERVICE_QNAME);
    }

    public ServerHealthService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVERHEALTHSERVICE_QNAME, features);
    }

    public ServerHealthService(URL wsdlLocation) {
        super(wsdlLocation, SERVERHEALTHSERVICE_QNAME);
    }

    public ServerHealthService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVERHEALTHSERVICE_QNAME, features);
    }

    /**
     * Lets callers bind a service QName other than the default, for example one from another WSDL.
     */
    public ServerHealthService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServerHealthService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ServerHealthServicePort
     */
    @WebEndpoint(name = "ServerHealthServicePort")
    public ServerHealthServicePort getServerHealthServicePort() {
        // The port name must match a port of the service in the WSDL; the returned proxy
        // implements ServerHealthServicePort.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/serverhealthservice/ws", "ServerHealthServicePort"), ServerHealthServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ServerHealthServicePort
     */
    @WebEndpoint(name = "ServerHealthServicePort")
    public ServerHealthServicePort getServerHealthServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/serverhealthservice/ws", "ServerHealthServicePort"), ServerHealthServicePort.class, features);
    }

    /**
     * Returns the cached default URL, or throws the exception saved by the static block,
     * rethrowing the same instance on every call.
     */
    private static URL __getWsdlLocation() {
        if (SERVERHEALTHSERVICE_EXCEPTION!= null) {
            throw SERVERHEALTHSERVICE_EXCEPTION;
        }
        return SERVERHEALTHSERVICE_WSDL_LOCATION;
    }

}
