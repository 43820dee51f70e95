/*
 * Builds JAX-WS client proxies for the update web service, following the same scheme as the
 * utility service client. The static block resolves the default WSDL location once and stores
 * either the URL or the wrapped MalformedURLException. Constructors without a URL fetch it through
 * __getWsdlLocation, which rethrows that exception, and the rest pass the caller's URL on to
 * Service.
 */
package com.selnenia.pg.spectre.presentation.webservice.winpeupdate.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WinPeUpdateService", 
                  targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", 
                  wsdlLocation = "file:/root/scom_appliance/7.3.0/tejasAppliance/main/resources/wsdl/WinPeUpdateService.wsdl") 
public class WinPeUpdateService extends Service {

    /**
     * Set only when the URL parses; otherwise it is null and WINPEUPDATESERVICE_EXCEPTION carries
     * the cause.
     */
    private final static URL WINPEUPDATESERVICE_WSDL_LOCATION;
    private final static WebServiceException WINPEUPDATESERVICE_EXCEPTION;

    /**
     * Default service name used by every constructor that is not given a QName; it must match the
     * service element in the WSDL.
     */
    private final static QName WINPEUPDATESERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/winpeupdateservice/ws", "WinPeUpdateService");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/root/scom_appliance/7.3.0/tejasAppliance/main/resources/wsdl/WinPeUpdateService.wsdl");
        } catch (MalformedURLException ex) {
            // Wrapped rather than thrown, so that loading the class does not fail on a bad default
            // path.
            e = new WebServiceException(ex);
        }
        WINPEUPDATESERVICE_WSDL_LOCATION = url;
        WINPEUPDATESERVICE_EXCEPTION = e;
    }

    public WinPeUpdateService(URL wsdlLocation) {
        super(wsdlLocation, WINPEUPDATESERVICE_QNAME);
    }

    public WinPeUpdateService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WinPeUpdateService() {
        super(__getWsdlLocation(), WINPEUPDATESERVICE_QNAME);
    }
    
    public WinPeUpdateService(WebServiceFeature ... features) {
        // Like the no-argument constructor, this fails with the stored exception before any
        // features are applied if the default URL was malformed.
        super(__getWsdlLocation(), WINPEUPDATESERVICE_QNAME, features);
    }

    public WinPeUpdateService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, WINPEUPDATESERVICE_QNAME, features);
    }

    public WinPeUpdateService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns WinPeUpdateServicePort
     */
    @WebEndpoint(name = "WinPeUpdateServicePort")
    public WinPeUpdateServicePort getWinPeUpdateServicePort() {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/winpeupdateservice/ws", "WinPeUpdateServicePort"), WinPeUpdateServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns WinPeUpdateServicePort
     */
    @WebEndpoint(name = "WinPeUpdateServicePort")
    public WinPeUpdateServicePort getWinPeUpdateServicePort(WebServiceFeature... features) {
        // The QName is rebuilt on each call and must name the port element in the WSDL, or the
        // runtime throws a WebServiceException.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/winpeupdateservice/ws", "WinPeUpdateServicePort"), WinPeUpdateServicePort.class, features);
    }

    // Fails with the stored exception if the default WSDL URL could not be built
    private static URL __getWsdlLocation() {
        if (WINPEUPDATESERVICE_EXCEPTION != null) {
            throw WINPEUPDATESERVICE_EXCEPTION;
        }
        return WINPEUPDATESERVICE_WSDL_LOCATION;
    }

}
