/*
 * Builds JAX-WS client proxies for ServerActionPort. The WSDL URL is parsed once when the class
 * loads. A malformed URL is stored as an exception rather than failing class loading. The
 * constructors that rely on the built-in location rethrow that exception, while those given a URL
 * never touch it.
 */
package com.selnenia.pg.spectre.serveraction.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation here is the same fixed file path that the static block parses below.
 */
@WebServiceClient(name = "ServerActionService", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", wsdlLocation = "file:/C:/workspaces/Spectre/main/resources/wsdl/ServerAction.wsdl")
public class ServerActionService
    extends Service
{

    private final static URL SERVERACTIONSERVICE_WSDL_LOCATION;
    private final static WebServiceException SERVERACTIONSERVICE_EXCEPTION;
    private final static QName SERVERACTIONSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ServerActionService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/workspaces/Spectre/main/resources/wsdl/ServerAction.wsdl");
        } catch (MalformedURLException ex) {
            // The error is not thrown at this point, because throwing would break class
            // initialisation; __getWsdlLocation raises it later, and only when the built-in URL is
            // actually needed.
            e = new WebServiceException(ex);
        }
        SERVERACTIONSERVICE_WSDL_LOCATION = url;
        SERVERACTIONSERVICE_EXCEPTION = e;
    }

    public ServerActionService() {
        super(__getWsdlLocation(), SERVERACTIONSERVICE_QNAME);
    }

    public ServerActionService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVERACTIONSERVICE_QNAME, features);
    }

    public ServerActionService(URL wsdlLocation) {
        super(wsdlLocation, SERVERACTIONSERVICE_QNAME);
    }

    public ServerActionService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVERACTIONSERVICE_QNAME, features);
    }

    /**
     * Lets the caller use a service QName other than SERVERACTIONSERVICE_QNAME, for a WSDL that
     * names the service differently.
     */
    public ServerActionService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServerActionService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ServerActionPort
     */
    @WebEndpoint(name = "ServerActionPort")
    public ServerActionPort getServerActionPort() {
        // Builds the port QName on each call and asks the base Service for a proxy typed as
        // ServerActionPort, whose calls are sent to the endpoint the WSDL names for that port.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ServerActionPort"), ServerActionPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ServerActionPort
     */
    @WebEndpoint(name = "ServerActionPort")
    public ServerActionPort getServerActionPort(WebServiceFeature... features) {
        // Same as above, but the given features configure the proxy; any supported feature not
        // passed keeps its default.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ServerActionPort"), ServerActionPort.class, features);
    }

    /**
     * Returns the parsed URL, or throws the stored WebServiceException. The same exception
     * instance is thrown on every call.
     */
    private static URL __getWsdlLocation() {
        if (SERVERACTIONSERVICE_EXCEPTION!= null) {
            throw SERVERACTIONSERVICE_EXCEPTION;
        }
        return SERVERACTIONSERVICE_WSDL_LOCATION;
    }

}
