/*
 * Client-side JAX-WS Service for WinPeUpdateService. Its default constructors load the WSDL from a
 * fixed file URL that is built once when the class loads. A malformed URL does not stop class
 * loading. Instead it is kept as a WebServiceException and thrown only when a constructor that
 * relies on the default location runs. Constructors that take an explicit URL skip that check.
 * Callers get a WinPeUpdateServicePort proxy from getWinPeUpdateServicePort.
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

@WebServiceClient(name = "WinPeUpdateService", targetNamespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", wsdlLocation = "file:/var/lib/jenkins_smjenkins/Tejas_WebServicesCompile_7.1.1/tejasAppliance/main/resources/wsdl/WinPeUpdateService.wsdl")
public class WinPeUpdateService
    extends Service
{

    /**
     * After static initialization exactly one of this field and WINPEUPDATESERVICE_EXCEPTION is
     * non-null.
     */
    private final static URL WINPEUPDATESERVICE_WSDL_LOCATION;
    private final static WebServiceException WINPEUPDATESERVICE_EXCEPTION;
    private final static QName WINPEUPDATESERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/winpeupdateservice/ws", "WinPeUpdateService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/var/lib/jenkins_smjenkins/Tejas_WebServicesCompile_7.1.1/tejasAppliance/main/resources/wsdl/WinPeUpdateService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WINPEUPDATESERVICE_WSDL_LOCATION = url;
        // The exception is stored rather than thrown, because an exception escaping a static
        // initializer would make the class unusable even for constructors that take their own URL.
        WINPEUPDATESERVICE_EXCEPTION = e;
    }

    public WinPeUpdateService() {
        // __getWsdlLocation runs as the argument to super, so a stored URL error is thrown before
        // any Service setup happens.
        super(__getWsdlLocation(), WINPEUPDATESERVICE_QNAME);
    }

    public WinPeUpdateService(WebServiceFeature... features) {
        super(__getWsdlLocation(), WINPEUPDATESERVICE_QNAME, features);
    }

    public WinPeUpdateService(URL wsdlLocation) {
        super(wsdlLocation, WINPEUPDATESERVICE_QNAME);
    }

    public WinPeUpdateService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, WINPEUPDATESERVICE_QNAME, features);
    }

    /**
     * These two constructors also replace the service QName, which must then match a service
     * declared in the given WSDL.
     */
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
        // The port QName must name a port in the loaded WSDL; getPort returns a proxy implementing
        // WinPeUpdateServicePort whose calls become SOAP requests.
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

    private static URL __getWsdlLocation() {
        // This throws the same stored exception instance on every call.
        if (WINPEUPDATESERVICE_EXCEPTION!= null) {
            throw WINPEUPDATESERVICE_EXCEPTION;
        }
        return WINPEUPDATESERVICE_WSDL_LOCATION;
    }

}
