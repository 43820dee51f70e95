/*
 * Client-side JAX-WS service factory for the WinPE update web service. A static initializer parses
 * the built-in WSDL location once per class load. The no-argument and features-only constructors
 * read that location through __getWsdlLocation, while the URL-taking constructors skip it
 * entirely. Callers then ask getWinPeUpdateServicePort for a proxy that implements
 * WinPeUpdateServicePort and sends its calls as SOAP messages.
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

@WebServiceClient(name = "WinPeUpdateService", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", wsdlLocation = "file:/var/lib/jenkins/workspace/Tejas1.2_ApplianceCreation/tejasAppliance/main/resources/wsdl/WinPeUpdateService.wsdl")
public class WinPeUpdateService
    extends Service
{

    /**
     * Null when the built-in URL fails to parse, in which case WINPEUPDATESERVICE_EXCEPTION holds
     * the reason; exactly one of the two is non-null.
     */
    private final static URL WINPEUPDATESERVICE_WSDL_LOCATION;
    private final static WebServiceException WINPEUPDATESERVICE_EXCEPTION;
    private final static QName WINPEUPDATESERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/winpeupdateservice/ws", "WinPeUpdateService");

    static {
        URL url = null;
        WebServiceException e = null;
        // A malformed URL is stored rather than thrown, so class loading still succeeds and the
        // failure surfaces only when a default-location constructor runs.
        try {
            url = new URL("file:/var/lib/jenkins/workspace/Tejas1.2_ApplianceCreation/tejasAppliance/main/resources/wsdl/WinPeUpdateService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WINPEUPDATESERVICE_WSDL_LOCATION = url;
        WINPEUPDATESERVICE_EXCEPTION = e;
    }

    public WinPeUpdateService() {
        super(__getWsdlLocation(), WINPEUPDATESERVICE_QNAME);
    }

    public WinPeUpdateService(WebServiceFeature... features) {
        super(__getWsdlLocation(), WINPEUPDATESERVICE_QNAME, features);
    }

    /**
     * Passing a WSDL URL bypasses the built-in location, so this and the following constructors
     * work even when it failed to parse.
     */
    public WinPeUpdateService(URL wsdlLocation) {
        super(wsdlLocation, WINPEUPDATESERVICE_QNAME);
    }

    public WinPeUpdateService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, WINPEUPDATESERVICE_QNAME, features);
    }

    public WinPeUpdateService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WinPeUpdateService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns WinPeUpdateServicePort
     */
    @WebEndpoint(name = "WinPeUpdateServicePort")
    public WinPeUpdateServicePort getWinPeUpdateServicePort() {
        // The port name and namespace must match the WSDL for getPort to resolve the endpoint.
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
        return super.getPort(new QName("http://pg.selnenia.com/spectre/winpeupdateservice/ws", "WinPeUpdateServicePort"), WinPeUpdateServicePort.class, features);
    }

    /**
     * Rethrows the stored unchecked WebServiceException from inside the constructor's super call
     * if parsing failed; otherwise returns the parsed URL.
     */
    private static URL __getWsdlLocation() {
        if (WINPEUPDATESERVICE_EXCEPTION!= null) {
            throw WINPEUPDATESERVICE_EXCEPTION;
        }
        return WINPEUPDATESERVICE_WSDL_LOCATION;
    }

}
