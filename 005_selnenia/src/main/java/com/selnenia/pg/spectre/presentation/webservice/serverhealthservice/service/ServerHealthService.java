/*
 * Builds a JAX-WS client for the server health SOAP service: constructing it loads the service
 * description, and the getter methods return a typed ServerHealthServicePort proxy for calling it.
 * When the class loads, the static block parses a fixed local WSDL URL once. The constructors
 * without a URL use that parsed location through __getWsdlLocation, while those given a URL ignore
 * it entirely. Both port getters ask the base Service for the same port name, and one of them also
 * passes features that configure the proxy.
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
 * JAX-WS client for the ServerHealthService web service.
 */
@WebServiceClient(name = "ServerHealthService", 
                  wsdlLocation = "file:/C:/devuser/SpectreDevelopment/Spectre/main/resources/wsdl/ServerHealthService.wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws") 
public class ServerHealthService extends Service {

    static {
        // A malformed URL is stored as an exception, not thrown, so class loading still succeeds
        // and only constructors that use the default location fail later.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/devuser/SpectreDevelopment/Spectre/main/resources/wsdl/ServerHealthService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SERVERHEALTHSERVICE_WSDL_LOCATION = url;
        SERVERHEALTHSERVICE_EXCEPTION = e;
    }

    private final static URL SERVERHEALTHSERVICE_WSDL_LOCATION;

    private final static WebServiceException SERVERHEALTHSERVICE_EXCEPTION;

    private final static QName SERVERHEALTHSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/serverhealthservice/ws", "ServerHealthService");

    public ServerHealthService() {
        super(__getWsdlLocation(), SERVERHEALTHSERVICE_QNAME);
    }

    public ServerHealthService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVERHEALTHSERVICE_QNAME, features);
    }

    public ServerHealthService(URL wsdlLocation) {
        super(wsdlLocation, SERVERHEALTHSERVICE_QNAME);
    }

    public ServerHealthService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVERHEALTHSERVICE_QNAME, features);
    }

    public ServerHealthService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServerHealthService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ServerHealthServicePort
     */
    @WebEndpoint(name = "ServerHealthServicePort")
    public ServerHealthServicePort getServerHealthServicePort() {
        // Asks the base Service for a proxy bound to the port named in the WSDL; the port name
        // must match the WSDL's port element.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/serverhealthservice/ws", "ServerHealthServicePort"), ServerHealthServicePort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ServerHealthServicePort
     */
    @WebEndpoint(name = "ServerHealthServicePort")
    public ServerHealthServicePort getServerHealthServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/serverhealthservice/ws", "ServerHealthServicePort"), ServerHealthServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the parse failure saved at class load, so every no-URL construction fails the
        // same way until a working URL is supplied.
        if (SERVERHEALTHSERVICE_EXCEPTION!= null) {
            throw SERVERHEALTHSERVICE_EXCEPTION;
        }
        return SERVERHEALTHSERVICE_WSDL_LOCATION;
    }

}
