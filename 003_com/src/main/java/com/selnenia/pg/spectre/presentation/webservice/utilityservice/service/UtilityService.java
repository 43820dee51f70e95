/*
 * Builds a JAX-WS client for the utility SOAP service and hands out UtilityServicePort proxies for
 * its license and version operations. The default WSDL URL is parsed in a static block at class
 * load. A parse failure is kept in WSDL_EXCEPTION instead of being thrown. That stored exception
 * is thrown only by the constructors that rely on the default location. The constructors that
 * accept a URL bypass it and pass their arguments straight to the base Service.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UtilityService", 
                  targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", 
                  wsdlLocation = "file:/root/scom_appliance/7.3.0/tejasAppliance/main/resources/wsdl/UtilityService.wsdl") 
public class UtilityService extends Service {

    private final static URL WSDL_LOCATION;

    /**
     * Qualified service name; the WSDL must declare a service with exactly this namespace and
     * local part.
     */
    private final static QName SERVICE = new QName("http://pg.selnenia.com/spectre/utilityservice/ws", "UtilityService");
    /**
     * Qualified port name, deliberately spelled like the interface; getPort uses the bare name as
     * this QName and UtilityServicePort.class as the proxy type.
     */
    private final static QName UtilityServicePort = new QName("http://pg.selnenia.com/spectre/utilityservice/ws", "UtilityServicePort");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/root/scom_appliance/7.3.0/tejasAppliance/main/resources/wsdl/UtilityService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = e;
    }

    public UtilityService() {
        // Throws the stored exception here when the default URL was malformed.
        super(__getWsdlLocation(), SERVICE);
    }
    
    public UtilityService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }    

    public UtilityService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }
    
    public UtilityService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    /**
     * Lets a caller name a different service in the WSDL; SERVICE is then not used.
     */
    public UtilityService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }
    
    public UtilityService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     * 
     * @return
     *     returns UtilityServicePort
     */
    @WebEndpoint(name = "UtilityServicePort")
    public UtilityServicePort getUtilityServicePort() {
        // Proxy for the port, bound to this service's WSDL and features.
        return super.getPort(UtilityServicePort, UtilityServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UtilityServicePort
     */
    @WebEndpoint(name = "UtilityServicePort")
    public UtilityServicePort getUtilityServicePort(WebServiceFeature... features) {
        return super.getPort(UtilityServicePort, UtilityServicePort.class, features);
    }
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            // Same instance each time, so every failing construction reports the original cause.
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }
    private static final WebServiceException WSDL_EXCEPTION;

}
