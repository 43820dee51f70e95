/*
 * Builds JAX-WS client proxies for the utility web service. A static block turns the default WSDL
 * location into a URL once and keeps any failure instead of throwing it. The constructors that
 * take no URL read the location through __getWsdlLocation, while the others pass the caller's URL
 * straight to Service. Each getUtilityServicePort call then asks the runtime for a proxy bound to
 * the port interface, optionally with features.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.async;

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
public class UtilityService extends Service{

    /**
     * Null when the URL could not be built, and then UTILITYSERVICE_EXCEPTION holds the cause, so
     * after the static block exactly one of the two is set.
     */
    private final static URL UTILITYSERVICE_WSDL_LOCATION;
    private final static WebServiceException UTILITYSERVICE_EXCEPTION;

    private final static QName UTILITYSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/utilityservice/ws", "UtilityService");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // A malformed URL is caught here rather than failing class loading, so constructors
            // given their own URL still work.
            url = new URL("file:/root/scom_appliance/7.3.0/tejasAppliance/main/resources/wsdl/UtilityService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        UTILITYSERVICE_WSDL_LOCATION = url;
        UTILITYSERVICE_EXCEPTION = e;
    }

    public UtilityService(URL wsdlLocation) {
        super(wsdlLocation, UTILITYSERVICE_QNAME);
    }

    public UtilityService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UtilityService() {
        // If the default URL was malformed, this throws the stored WebServiceException before
        // Service is built.
        super(__getWsdlLocation(), UTILITYSERVICE_QNAME);
    }
    
    public UtilityService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), UTILITYSERVICE_QNAME, features);
    }

    public UtilityService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, UTILITYSERVICE_QNAME, features);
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
        // A new QName is built on every call, and its namespace and local part must match the port
        // in the WSDL for the runtime to find it.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/utilityservice/ws", "UtilityServicePort"), UtilityServicePort.class);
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
        return super.getPort(new QName("http://pg.selnenia.com/spectre/utilityservice/ws", "UtilityServicePort"), UtilityServicePort.class, features);
    }

    // Fails with the stored exception if the default WSDL URL could not be built
    private static URL __getWsdlLocation() {
        if (UTILITYSERVICE_EXCEPTION != null) {
            throw UTILITYSERVICE_EXCEPTION;
        }
        return UTILITYSERVICE_WSDL_LOCATION;
    }

}
