/*
 * Provides the JAX-WS Service subclass that creates ServerActionPort proxies. A static initializer
 * parses the built-in WSDL address once, when the class loads, and keeps either the URL or a
 * WebServiceException. The constructors that take no URL call __getWsdlLocation, which rethrows
 * that stored exception. The constructors that take a URL pass it straight to the base Service.
 * getServerActionPort then asks the base class for a proxy bound to the ServerActionPort port.
 */
package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServerActionService", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", wsdlLocation = "https://localhost"
        + ".localdomain/Spectre/ServerAction.wsdl?wsdl")
public class ServerActionService
    extends Service {

    /**
     * After static initialization, exactly one of this field and the exception below is non-null.
     */
    private final static URL SERVERACTIONSERVICE_WSDL_LOCATION;
    private final static WebServiceException SERVERACTIONSERVICE_EXCEPTION;
    private final static QName SERVERACTIONSERVICE_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws",
            "ServerActionService");

    static {
        // Locals are used so that each static final field is assigned exactly once, after the try
        // block.
        URL url = null;
        WebServiceException e = null;
        // This parses the string as an absolute URL; nothing is fetched here. A null result means
        // the string could not be parsed.
        try {
            url = new URL("https://localhost.localdomain/Spectre/ServerAction.wsdl?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // url stays null only when parsing threw. In that case this replaces the exception that
        // wraps the MalformedURLException, so the original cause is not kept.
        if (url == null) {
            e = new WebServiceException("Cannot find 'https://localhost.localdomain/Spectre/ServerAction.wsdl?wsdl' wsdl. Place the resource re"
                    + "cor"
                    + "rectly in the classpath.");
        }
        SERVERACTIONSERVICE_WSDL_LOCATION = url;
        SERVERACTIONSERVICE_EXCEPTION = e;
    }

    public ServerActionService() {
        // __getWsdlLocation runs as an argument before the base constructor, so a bad built-in URL
        // fails here before any Service state exists.
        super(__getWsdlLocation(), SERVERACTIONSERVICE_QNAME);
    }

    public ServerActionService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVERACTIONSERVICE_QNAME, features);
    }

    /**
     * An explicit WSDL URL bypasses the static lookup and the stored exception entirely.
     */
    public ServerActionService(URL wsdlLocation) {
        super(wsdlLocation, SERVERACTIONSERVICE_QNAME);
    }

    public ServerActionService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVERACTIONSERVICE_QNAME, features);
    }

    public ServerActionService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServerActionService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns ServerActionPort
     */
    @WebEndpoint(name = "ServerActionPort")
    public ServerActionPort getServerActionPort() {
        // The local part is the WSDL port name, which the base Service matches against the loaded
        // WSDL to bind the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ServerActionPort"), ServerActionPort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the
     *            <code>features</code>
     *            parameter will have their default values.
     * @return returns ServerActionPort
     */
    @WebEndpoint(name = "ServerActionPort")
    public ServerActionPort getServerActionPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ServerActionPort"), ServerActionPort.class, features);
    }

    private static URL __getWsdlLocation() {
        if (SERVERACTIONSERVICE_EXCEPTION != null) {
            // The same exception instance is thrown on every call, so its stack trace points to
            // class initialization and not to the caller.
            throw SERVERACTIONSERVICE_EXCEPTION;
        }
        return SERVERACTIONSERVICE_WSDL_LOCATION;
    }

}
