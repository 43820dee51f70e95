/*
 * Builds JAX-WS client proxies for the LCT service. A static block parses the default WSDL
 * location once. The constructors pass either that default or a caller-given URL and service name
 * to Service, and getLCTPort returns an LCTPort proxy for the LCTPort endpoint. A malformed
 * default URL does not fail class loading: the error is stored and rethrown only by the
 * constructors that fall back to the default, so constructors given an explicit URL still work.
 */
package com.selnenia.pg.spectre.presentation.webservice.lct.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "LCT", 
                  wsdlLocation = "http://localhost.localdomain/Spectre/LCT?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/LCT/ws") 
public class LCT extends Service {

    private final static URL LCT_WSDL_LOCATION;
    private final static WebServiceException LCT_EXCEPTION;

    /**
     * Qualified name of the service element in the WSDL, used by every constructor that takes no
     * explicit service name.
     */
    private final static QName LCT_QNAME = new QName("http://pg.selnenia.com/spectre/LCT/ws", "LCT");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/LCT?wsdl");
        } catch (MalformedURLException ex) {
            // The failure is kept rather than thrown, because an exception escaping a static
            // initializer would make the class unusable for every constructor.
            e = new WebServiceException(ex);
        }
        LCT_WSDL_LOCATION = url;
        LCT_EXCEPTION = e;
    }

    public LCT(URL wsdlLocation) {
        super(wsdlLocation, LCT_QNAME);
    }

    public LCT(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public LCT() {
        // Throws the stored WebServiceException here if the default URL could not be parsed.
        super(__getWsdlLocation(), LCT_QNAME);
    }
    
    public LCT(WebServiceFeature ... features) {
        super(__getWsdlLocation(), LCT_QNAME, features);
    }

    public LCT(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, LCT_QNAME, features);
    }

    public LCT(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




    /**
     *
     * @return
     *     returns LCTPort
     */
    @WebEndpoint(name = "LCTPort")
    public LCTPort getLCTPort() {
        // The port QName must match a port name in the loaded WSDL, or Service cannot resolve the
        // endpoint and the call fails with a WebServiceException.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LCT/ws", "LCTPort"), LCTPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns LCTPort
     */
    @WebEndpoint(name = "LCTPort")
    public LCTPort getLCTPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LCT/ws", "LCTPort"), LCTPort.class, features);
    }

    // Rethrows the failure from building the default WSDL URL, if any.
    private static URL __getWsdlLocation() {
        if (LCT_EXCEPTION != null) {
            throw LCT_EXCEPTION;
        }
        return LCT_WSDL_LOCATION;
    }

}
