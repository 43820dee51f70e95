/*
 * A JAX-WS client Service that builds proxies for the NonWindowsOSDPort interface. A static
 * initializer turns the fixed WSDL location into a URL once, and keeps any parse failure as a
 * WebServiceException instead of failing at class load. Constructors without a URL get the
 * location through __getWsdlLocation, which rethrows that stored exception, so a bad location
 * shows up only when one of them is called. Constructors given a URL skip this check, and
 * getNonWindowsOSDPort asks the Service for a proxy bound to the NonWindowsOSDPort port.
 */
package com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "NonWindowsOSD", targetNamespace = "http://pg.selnenia.com/spectre/nonwindowsosd/ws", wsdlLocation = "file:/var/lib/jenkins_smjenkins/Tejas_WebServicesCompile_7.1.1/tejasAppliance/main/resources/wsdl/NonWindowsOSD.wsdl")
public class NonWindowsOSD extends Service {

    private final static URL NONWINDOWSOSD_WSDL_LOCATION;
    private final static WebServiceException NONWINDOWSOSD_EXCEPTION;
    private final static QName NONWINDOWSOSD_QNAME = new QName("http://pg.selnenia.com/spectre/nonwindowsosd/ws", "NonWindowsOSD");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/var/lib/jenkins_smjenkins/Tejas_WebServicesCompile_7.1.1/tejasAppliance/main/resources/wsdl/NonWindowsOSD.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // After this block exactly one of the two fields is non-null, and __getWsdlLocation relies
        // on that.
        NONWINDOWSOSD_WSDL_LOCATION = url;
        NONWINDOWSOSD_EXCEPTION = e;
    }

    public NonWindowsOSD() {
        super(__getWsdlLocation(), NONWINDOWSOSD_QNAME);
    }

    public NonWindowsOSD(WebServiceFeature... features) {
        super(__getWsdlLocation(), NONWINDOWSOSD_QNAME, features);
    }

    /**
     * Uses the caller's WSDL instead of the built-in location, so a failure stored by the static
     * block does not affect this constructor.
     */
    public NonWindowsOSD(URL wsdlLocation) {
        super(wsdlLocation, NONWINDOWSOSD_QNAME);
    }

    public NonWindowsOSD(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, NONWINDOWSOSD_QNAME, features);
    }

    /**
     * The given service name is used instead of NONWINDOWSOSD_QNAME and must name a service in
     * that WSDL.
     */
    public NonWindowsOSD(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public NonWindowsOSD(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @return returns NonWindowsOSDPort
     */
    @WebEndpoint(name = "NonWindowsOSDPort")
    public NonWindowsOSDPort getNonWindowsOSDPort() {
        // The port QName must match the name and namespace declared in @WebService on
        // NonWindowsOSDPort.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/nonwindowsosd/ws", "NonWindowsOSDPort"), NonWindowsOSDPort.class);
    }

    /**
     * @param features A list of {@link WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter
     *                 will have their default values.
     * @return returns NonWindowsOSDPort
     */
    @WebEndpoint(name = "NonWindowsOSDPort")
    public NonWindowsOSDPort getNonWindowsOSDPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/nonwindowsosd/ws", "NonWindowsOSDPort"), NonWindowsOSDPort.class, features);
    }

    /**
     * Throws the stored exception each time, so every call without a URL fails the same way.
     */
    private static URL __getWsdlLocation() {
        if (NONWINDOWSOSD_EXCEPTION != null) {
            throw NONWINDOWSOSD_EXCEPTION;
        }
        return NONWINDOWSOSD_WSDL_LOCATION;
    }

}
