package com.selnenia.pg.tetris.presentation.webservice.updatesource.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client service exposing both the query port and the modification port of the UpdateSource
 * service.
 */
@WebServiceClient(name = "UpdateSource", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/UpdateSource?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/UpdateSource/ws") 
public class UpdateSource extends Service {

    private final static URL UPDATESOURCE_WSDL_LOCATION;
    private final static WebServiceException UPDATESOURCE_EXCEPTION;

    private final static QName UPDATESOURCE_QNAME = new QName("http://pg.selnenia.com/spectre/UpdateSource/ws", "UpdateSource");
    static {
        // The location is parsed as a URL; a malformed URL is only reported when a
        // default-location constructor is used
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/UpdateSource?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        UPDATESOURCE_WSDL_LOCATION = url;
        // The exception is kept rather than thrown so class loading succeeds; constructors that
        // take an explicit wsdlLocation still work.
        UPDATESOURCE_EXCEPTION = e;
    }

    public UpdateSource(URL wsdlLocation) {
        super(wsdlLocation, UPDATESOURCE_QNAME);
    }

    public UpdateSource(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UpdateSource() {
        super(__getWsdlLocation(), UPDATESOURCE_QNAME);
    }
    
    public UpdateSource(WebServiceFeature ... features) {
        super(__getWsdlLocation(), UPDATESOURCE_QNAME, features);
    }

    public UpdateSource(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, UPDATESOURCE_QNAME, features);
    }

    public UpdateSource(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "UpdateSourcePort")
    public UpdateSourcePort getUpdateSourcePort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdateSource/ws", "UpdateSourcePort"), UpdateSourcePort.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     */
    @WebEndpoint(name = "UpdateSourcePort")
    public UpdateSourcePort getUpdateSourcePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdateSource/ws", "UpdateSourcePort"), UpdateSourcePort.class, features);
    }

    @WebEndpoint(name = "UpdateSourceModificationPort")
    public UpdateSourceModificationPort getUpdateSourceModificationPort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdateSource/ws", "UpdateSourceModificationPort"), UpdateSourceModificationPort.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     */
    @WebEndpoint(name = "UpdateSourceModificationPort")
    public UpdateSourceModificationPort getUpdateSourceModificationPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/UpdateSource/ws", "UpdateSourceModificationPort"), UpdateSourceModificationPort.class, features);
    }

    /**
     * Throws the stored exception, the same instance on every call, when the WSDL URL could not be
     * built at class load.
     */
    private static URL __getWsdlLocation() {
        if (UPDATESOURCE_EXCEPTION != null) {
            throw UPDATESOURCE_EXCEPTION;
        }
        return UPDATESOURCE_WSDL_LOCATION;
    }

}
