/*
 * Same client factory as the service-package LCT, but it lives in the client package, so
 * getLCTPort returns that package's own LCTPort type. The default WSDL URL is parsed once at class
 * load, and a parse failure is stored and rethrown only by the constructors that take no URL.
 */
package com.selnenia.pg.spectre.presentation.webservice.lct.service.client;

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

    private final static QName LCT_QNAME = new QName("http://pg.selnenia.com/spectre/LCT/ws", "LCT");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/LCT?wsdl");
        } catch (MalformedURLException ex) {
            // Deferring the failure keeps the class loadable, so the constructors that take a URL
            // still work even if the built-in one is malformed.
            e = new WebServiceException(ex);
        }
        LCT_WSDL_LOCATION = url;
        LCT_EXCEPTION = e;
    }

    public LCT(URL wsdlLocation) {
        super(wsdlLocation, LCT_QNAME);
    }

    /**
     * Use this form when the endpoint's WSDL declares the service under a different qualified name
     * than the one in LCT_QNAME.
     */
    public LCT(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public LCT() {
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
    @WebEndpoint(name = "LCTPort")
    public LCTPort getLCTPort() {
        // Each call asks Service for a proxy by the LCTPort port name, and that name must match a
        // port in the loaded WSDL.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/LCT/ws", "LCTPort"), LCTPort.class);
    }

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
