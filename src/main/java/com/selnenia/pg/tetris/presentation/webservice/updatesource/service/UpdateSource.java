/*
 * A service client that settles its WSDL location once, when the class loads, and hands out typed
 * proxies for two ports of the update-source service. The static block parses the built-in
 * location; if parsing fails, it stores a ready WebServiceException instead. Constructors without
 * a URL read that state through __getWsdlLocation, so they throw the stored exception rather than
 * pass null on, while constructors taking a URL skip it. Each get...Port method asks the base
 * Service for a proxy by the port's qualified name, with or without features.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UpdateSource", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", wsdlLocation = "https://localhost.localdomain/Spectre/UpdateSource?wsdl")
public class UpdateSource
    extends Service
{

    /**
     * Assigned once by the static block and null only when the built-in location failed to parse;
     * in that case UPDATESOURCE_EXCEPTION is non-null, so exactly one of the two carries the
     * outcome.
     */
    private final static URL UPDATESOURCE_WSDL_LOCATION;
    private final static WebServiceException UPDATESOURCE_EXCEPTION;
    private final static QName UPDATESOURCE_QNAME = new QName("http://pg.selnenia.com/spectre/UpdateSource/ws", "UpdateSource");

    static {
        // The location is parsed as a URL. When it cannot be parsed, the location stays null.
        URL url = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/UpdateSource?wsdl");
        } catch (MalformedURLException ex) {
            url = null;
        }
        UPDATESOURCE_WSDL_LOCATION = url;
        WebServiceException e = null;
        // The exception is built here but not thrown, so loading the class never fails; the error
        // shows only when a constructor without a URL runs.
        if (UPDATESOURCE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'https://localhost.localdomain/Spectre/UpdateSource?wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        UPDATESOURCE_EXCEPTION = e;
    }

    public UpdateSource() {
        // Throws the stored exception before the base Service is constructed if the built-in
        // location could not be parsed.
        super(__getWsdlLocation(), UPDATESOURCE_QNAME);
    }

    public UpdateSource(WebServiceFeature... features) {
        super(__getWsdlLocation(), UPDATESOURCE_QNAME, features);
    }

    /**
     * Uses the caller's location with the default service name, so the stored parse result plays
     * no part here.
     */
    public UpdateSource(URL wsdlLocation) {
        super(wsdlLocation, UPDATESOURCE_QNAME);
    }

    public UpdateSource(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, UPDATESOURCE_QNAME, features);
    }

    public UpdateSource(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UpdateSource(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns UpdateSourcePort
     */
    @WebEndpoint(name = "UpdateSourcePort")
    public UpdateSourcePort getUpdateSourcePort() {
        // The proxy is looked up in the loaded description by this port name and bound to the
        // UpdateSourcePort interface; a fresh QName is built on each call.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdateSource/ws", "UpdateSourcePort"), UpdateSourcePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UpdateSourcePort
     */
    @WebEndpoint(name = "UpdateSourcePort")
    public UpdateSourcePort getUpdateSourcePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdateSource/ws", "UpdateSourcePort"), UpdateSourcePort.class, features);
    }

    /**
     * 
     * @return
     *     returns UpdateSourceModificationPort
     */
    @WebEndpoint(name = "UpdateSourceModificationPort")
    public UpdateSourceModificationPort getUpdateSourceModificationPort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdateSource/ws", "UpdateSourceModificationPort"), UpdateSourceModificationPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UpdateSourceModificationPort
     */
    @WebEndpoint(name = "UpdateSourceModificationPort")
    public UpdateSourceModificationPort getUpdateSourceModificationPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdateSource/ws", "UpdateSourceModificationPort"), UpdateSourceModificationPort.class, features);
    }

    private static URL __getWsdlLocation() {
        // The same exception instance is rethrown on every call, so its stack trace points to the
        // static block, not to the caller.
        if (UPDATESOURCE_EXCEPTION!= null) {
            throw UPDATESOURCE_EXCEPTION;
        }
        return UPDATESOURCE_WSDL_LOCATION;
    }

}
