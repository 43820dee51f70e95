/*
 * Builds JAX-WS client proxies for the chassis SOAP service. The static block parses the fixed
 * default WSDL URL once and keeps either the URL or the resulting exception, so a bad default
 * never breaks class loading. Only the constructors that fall back to that default throw it. The
 * others take a caller-supplied WSDL location and, optionally, a service name and
 * WebServiceFeatures. getChassisServiceSOAP() then returns a ChassisService proxy bound to the
 * ChassisServiceSOAP port.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ChassisService", 
                  wsdlLocation = "http://localhost:8080/ChassisService?wsdl",
                  targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws") 
public class ChassisService_Service extends Service {

    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    /**
     * Service name looked up in the WSDL when the caller passes none.
     */
    private final static QName SERVICE = new QName("http://pg.selnenia.com/tetris/chassis/ws", "ChassisService");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8080/ChassisService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = e;
    }

    /**
     * Constructors taking a URL never touch the default location, so they work even if it failed
     * to parse.
     */
    public ChassisService_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ChassisService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ChassisService_Service() {
        // Throws the stored WebServiceException here if the default WSDL URL could not be parsed.
        super(getWsdlLocation(), SERVICE);
    }
    
    public ChassisService_Service(WebServiceFeature ... features) {
        super(getWsdlLocation(), SERVICE, features);
    }

    public ChassisService_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ChassisService_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns ChassisService
     */
    @WebEndpoint(name = "ChassisServiceSOAP")
    public ChassisService getChassisServiceSOAP() {
        // The port QName has to name a port in the WSDL; each call on the returned proxy becomes
        // one SOAP request.
        return super.getPort(new QName("http://pg.selnenia.com/tetris/chassis/ws", "ChassisServiceSOAP"), ChassisService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ChassisService
     */
    @WebEndpoint(name = "ChassisServiceSOAP")
    public ChassisService getChassisServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/tetris/chassis/ws", "ChassisServiceSOAP"), ChassisService.class, features);
    }

    // Fails with the error from static initialization if the default WSDL URL was malformed
    private static URL getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
