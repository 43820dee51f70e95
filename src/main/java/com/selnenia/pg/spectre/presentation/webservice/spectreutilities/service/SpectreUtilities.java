/*
 * JAX-WS client service for the utilities web service: it pairs a WSDL location with a service
 * QName and creates typed proxies for the SpectreUtilitiesSOAP port. The WSDL URL is parsed once
 * in the static initializer. A malformed URL is wrapped in a WebServiceException and kept, so
 * loading the class never fails. Only the constructors that take no URL consult that default,
 * through __getWsdlLocation, and they throw the kept exception. Constructors given a URL or a
 * QName pass them straight to Service. A proxy is then taken from an instance with
 * getSpectreUtilitiesSOAP.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SpectreUtilities", 
                  targetNamespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws",
                  wsdlLocation = "http://localhost.localdomain/Spectre/SpectreUtilities.wsdl") 
public class SpectreUtilities extends Service {

    private final static URL SPECTREUTILITIES_WSDL_LOCATION;
    /**
     * Null when the built-in URL parsed; otherwise it holds the wrapped MalformedURLException, and
     * the location field is null.
     */
    private final static WebServiceException SPECTREUTILITIES_EXCEPTION;
    private final static QName SPECTREUTILITIES_QNAME = new QName("http://pg.selnenia.com/spectre/SpectreUtilities/ws", "SpectreUtilities");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/SpectreUtilities.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SPECTREUTILITIES_WSDL_LOCATION = url;
        SPECTREUTILITIES_EXCEPTION = e;
    }

    public SpectreUtilities() {
        // Throws the stored WebServiceException before Service is constructed if the built-in WSDL
        // URL was malformed.
        super(__getWsdlLocation(), SPECTREUTILITIES_QNAME);
    }
    
    public SpectreUtilities(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SPECTREUTILITIES_QNAME, features);
    }

    public SpectreUtilities(URL wsdlLocation) {
        super(wsdlLocation, SPECTREUTILITIES_QNAME);
    }

    public SpectreUtilities(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SPECTREUTILITIES_QNAME, features);
    }

    public SpectreUtilities(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SpectreUtilities(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns SpectreUtilitiesSOAP
     */
    @WebEndpoint(name = "SpectreUtilitiesSOAP")
    public SpectreUtilitiesSOAP getSpectreUtilitiesSOAP() {
        // Each call creates the port QName and requests a proxy of SpectreUtilitiesSOAP from the
        // base Service.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/SpectreUtilities/ws", "SpectreUtilitiesSOAP"), SpectreUtilitiesSOAP.class);
    }

    /**
     *
     * @param features
     *            A list of {@link WebServiceFeature} to configure on the
     *            proxy. Supported features not in the <code>features</code>
     *            parameter will have their default values.
     * @return returns SpectreUtilitiesSOAP
     */
    @WebEndpoint(name = "SpectreUtilitiesSOAP")
    public SpectreUtilitiesSOAP getSpectreUtilitiesSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/SpectreUtilities/ws", "SpectreUtilitiesSOAP"), SpectreUtilitiesSOAP.class,
                             features);
    }

    /**
     * Throws the single exception instance made at class load on every failing call, so its trace
     * points at the static block.
     */
    private static URL __getWsdlLocation() {
        if (SPECTREUTILITIES_EXCEPTION != null) {
            throw SPECTREUTILITIES_EXCEPTION;
        }
        return SPECTREUTILITIES_WSDL_LOCATION;
    }

}
