package com.selnenia.pg.tetris.presentation.webservice.sellogservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Client-side service factory. The wsdlLocation here is only a default, and constructors that take
 * a URL override it.
 */
@WebServiceClient(name = "SelLogService", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/SelLog?wsdl",
                  targetNamespace = "http://pg.selnenia.com/tetris/sellog/ws") 
public class SelLogService extends Service {

    private final static URL SELLOGSERVICE_WSDL_LOCATION;
    private final static WebServiceException SELLOGSERVICE_EXCEPTION;
    private final static QName SELLOGSERVICE_QNAME = new QName("http://pg.selnenia.com/tetris/sellog/ws", "SelLogService");

    // The default WSDL is looked up as a classpath resource; a missing resource is
    // reported when a constructor relying on the default location is used.
    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        WebServiceException e = null;
        // The failure is kept rather than thrown, so the class still loads. Only the constructors
        // that use the default location fail later.
        try {
            url = new URL("https://localhost.localdomain/Spectre/SelLog?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SELLOGSERVICE_WSDL_LOCATION = url;
        // Exactly one of the location and the exception is non-null after this block.
        SELLOGSERVICE_EXCEPTION = e;
    }

    /**
     * These constructors take an explicit location and never consult the stored exception.
     */
    public SelLogService(URL wsdlLocation) {
        super(wsdlLocation, SELLOGSERVICE_QNAME);
    }

    public SelLogService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * This throws the stored WebServiceException if the default WSDL resource was not found.
     */
    public SelLogService() {
        super(__getWsdlLocation(), SELLOGSERVICE_QNAME);
    }
    
    /**
     * The same default-location failure applies here. Each feature configures the service.
     */
    public SelLogService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SELLOGSERVICE_QNAME, features);
    }

    public SelLogService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SELLOGSERVICE_QNAME, features);
    }

    public SelLogService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns SelLogPort
     */
    @WebEndpoint(name = "SelLogPort")
    public SelLogPort getSelLogPort() {
        // The port QName must equal the WSDL port name, or getPort cannot bind the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/tetris/sellog/ws", "SelLogPort"), SelLogPort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
     *            the <code>features</code> parameter will have their default values.
     * @return returns SelLogPort
     */
    @WebEndpoint(name = "SelLogPort")
    public SelLogPort getSelLogPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/tetris/sellog/ws", "SelLogPort"), SelLogPort.class, features);
    }

    /**
     * This rethrows the same exception instance on every failing call, instead of building a new
     * one.
     */
    private static URL __getWsdlLocation() {
        if (SELLOGSERVICE_EXCEPTION != null) {
            throw SELLOGSERVICE_EXCEPTION;
        }
        return SELLOGSERVICE_WSDL_LOCATION;
    }

}
