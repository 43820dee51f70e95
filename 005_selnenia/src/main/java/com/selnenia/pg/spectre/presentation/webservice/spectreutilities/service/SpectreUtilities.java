/*
 * Builds JAX-WS client proxies for the utilities SOAP service, following the same pattern as the
 * log-service client. The default WSDL URL is parsed once at class load. Any parse error is stored
 * and rethrown only by the constructors that rely on that default, while constructors given a URL
 * use the caller's location. getSpectreUtilitiesSOAP returns a proxy typed to
 * SpectreUtilitiesSOAP, on which updateDefaultOOBCredential and the interface's other operations
 * are invoked.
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
                  wsdlLocation = "http://localhost:8080/SpectreUtilities.wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws") 
public class SpectreUtilities extends Service {

    /**
     * Non-null exactly when parsing the default URL in the static block succeeded; otherwise the
     * exception field below holds the failure.
     */
    private final static URL SPECTREUTILITIES_WSDL_LOCATION;
    private final static WebServiceException SPECTREUTILITIES_EXCEPTION;

    private final static QName SPECTREUTILITIES_QNAME = new QName("http://pg.selnenia.com/spectre/SpectreUtilities/ws", "SpectreUtilities");
    static {
        URL url = null;
        WebServiceException e = null;
        // The MalformedURLException is caught and wrapped rather than thrown, because a checked
        // exception cannot escape a static initializer.
        try {
            url = new URL("http://localhost:8080/SpectreUtilities.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SPECTREUTILITIES_WSDL_LOCATION = url;
        SPECTREUTILITIES_EXCEPTION = e;
    }

    /**
     * Uses a caller-supplied WSDL location, so any error stored for the default URL never affects
     * this constructor.
     */
    public SpectreUtilities(URL wsdlLocation) {
        super(wsdlLocation, SPECTREUTILITIES_QNAME);
    }

    public SpectreUtilities(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SpectreUtilities() {
        super(__getWsdlLocation(), SPECTREUTILITIES_QNAME);
    }
    
    public SpectreUtilities(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SPECTREUTILITIES_QNAME, features);
    }

    public SpectreUtilities(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SPECTREUTILITIES_QNAME, features);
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
        // The SpectreUtilitiesSOAP port name must match a port of this service in the WSDL for the
        // runtime to bind the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/SpectreUtilities/ws", "SpectreUtilitiesSOAP"), SpectreUtilitiesSOAP.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SpectreUtilitiesSOAP
     */
    @WebEndpoint(name = "SpectreUtilitiesSOAP")
    public SpectreUtilitiesSOAP getSpectreUtilitiesSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/SpectreUtilities/ws", "SpectreUtilitiesSOAP"), SpectreUtilitiesSOAP.class, features);
    }

    // Rethrows the error from building the default WSDL URL, if there was one.
    private static URL __getWsdlLocation() {
        // Defers the URL parse failure until a default-location constructor actually needs the
        // URL, so classes that never use the default still load.
        if (SPECTREUTILITIES_EXCEPTION != null) {
            throw SPECTREUTILITIES_EXCEPTION;
        }
        return SPECTREUTILITIES_WSDL_LOCATION;
    }

}
