/*
 * Creates client proxies for ServerActionPort as a JAX-WS Service subclass. A static initializer
 * builds the default WSDL URL once. The no-location constructors fetch it through
 * __getWsdlLocation, which rethrows any stored URL error. The other constructors take a
 * caller-supplied WSDL location and, optionally, a different service name.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServerActionService", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", wsdlLocation = "file:/C:/Work/Skyhawk/MSTwo/source/Spectre/main/resources/wsdl/ServerAction.wsdl")
public class ServerActionService
        extends Service {

    private final static URL SERVERACTIONSERVICE_WSDL_LOCATION;
    private final static WebServiceException SERVERACTIONSERVICE_EXCEPTION;
    /**
     * This name must match the service element in the WSDL; the constructors that take a
     * serviceName replace it.
     */
    private final static QName SERVERACTIONSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ServerActionService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // A MalformedURLException is stored instead of thrown, so loading the class still
            // succeeds. The error appears only when a constructor without a URL runs.
            url = new URL("file:/C:/Work/Skyhawk/MSTwo/source/Spectre/main/resources/wsdl/ServerAction.wsdl");
        } catch (MalformedURLException ex) {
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
        // The port QName must match the port name in the WSDL, or getPort cannot find the binding.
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
        return super.getPort(new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ServerActionPort"), ServerActionPort.class, features);
    }

    /**
     * Called inside super(...), so a stored error is thrown before the Service is constructed, and
     * no half-built instance results.
     */
    private static URL __getWsdlLocation() {
        if (SERVERACTIONSERVICE_EXCEPTION!= null) {
            throw SERVERACTIONSERVICE_EXCEPTION;
        }
        return SERVERACTIONSERVICE_WSDL_LOCATION;
    }

}
