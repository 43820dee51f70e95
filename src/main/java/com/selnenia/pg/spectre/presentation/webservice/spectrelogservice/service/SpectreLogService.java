/*
 * JAX-WS client service for the log web service: it resolves a WSDL location and a service QName,
 * then hands out typed proxies for its one port. The static initializer parses the built-in WSDL
 * URL once, at class load. If parsing fails, the error is stored rather than thrown, so the class
 * still loads. Constructors without a URL go through __getWsdlLocation, which rethrows that stored
 * error, while constructors given a URL never touch the default. Callers first create a service
 * instance, then call getSpectreLogServicePort to get a proxy bound to SpectreLogServicePort.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SpectreLogService",
                  targetNamespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws",
                  wsdlLocation = "http://localhost.localdomain/Spectre/SpectreLogService?wsdl")
public class SpectreLogService
    extends Service
{

    private final static URL SPECTRELOGSERVICE_WSDL_LOCATION;
    /**
     * Holds the URL parse error, or null when parsing succeeded; exactly one of this and the
     * location field is non-null after the static block.
     */
    private final static WebServiceException SPECTRELOGSERVICE_EXCEPTION;
    private final static QName SPECTRELOGSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/spectrelogservice/ws", "SpectreLogService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/SpectreLogService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SPECTRELOGSERVICE_WSDL_LOCATION = url;
        SPECTRELOGSERVICE_EXCEPTION = e;
    }

    public SpectreLogService() {
        super(__getWsdlLocation(), SPECTRELOGSERVICE_QNAME);
    }

    public SpectreLogService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SPECTRELOGSERVICE_QNAME, features);
    }

    public SpectreLogService(URL wsdlLocation) {
        super(wsdlLocation, SPECTRELOGSERVICE_QNAME);
    }

    public SpectreLogService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SPECTRELOGSERVICE_QNAME, features);
    }

    public SpectreLogService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SpectreLogService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SpectreLogServicePort
     */
    @WebEndpoint(name = "SpectreLogServicePort")
    public SpectreLogServicePort getSpectreLogServicePort() {
        // Builds the port QName on each call and asks the base Service for a proxy implementing
        // SpectreLogServicePort.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/spectrelogservice/ws", "SpectreLogServicePort"), SpectreLogServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SpectreLogServicePort
     */
    @WebEndpoint(name = "SpectreLogServicePort")
    public SpectreLogServicePort getSpectreLogServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/spectrelogservice/ws", "SpectreLogServicePort"), SpectreLogServicePort.class, features);
    }

    /**
     * Rethrows the same stored exception instance on every failing call, so its stack trace shows
     * the static initializer, not the caller.
     */
    private static URL __getWsdlLocation() {
        if (SPECTRELOGSERVICE_EXCEPTION!= null) {
            throw SPECTRELOGSERVICE_EXCEPTION;
        }
        return SPECTRELOGSERVICE_WSDL_LOCATION;
    }

}
