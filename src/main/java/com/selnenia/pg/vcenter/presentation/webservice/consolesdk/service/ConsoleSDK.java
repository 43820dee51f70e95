package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ConsoleSDK", 
                  wsdlLocation = "https://localhost.localdomain/VCenter/ConsoleSDK?wsdl",
                  targetNamespace = "http://pg.selnenia.com/vcenter/consolesdk/ws") 
public class ConsoleSDK extends Service {

    /**
     * Stays null when the URL cannot be built; the no-URL constructors then throw instead of
     * using it.
     */
    private final static URL CONSOLESDK_WSDL_LOCATION;
    /**
     * Built once at class load and rethrown by each no-URL constructor, so every such call throws
     * the same instance.
     */
    private final static WebServiceException CONSOLESDK_EXCEPTION;
    private final static QName CONSOLESDK_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "ConsoleSDK");

    static {
        // The WSDL is loaded from its network address
        URL url = null;
        // The failure is kept rather than thrown here, so the class still loads and callers can
        // use the constructors that take a URL.
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/VCenter/ConsoleSDK?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        CONSOLESDK_WSDL_LOCATION = url;
        CONSOLESDK_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException when the WSDL URL could not be built.
     */
    public ConsoleSDK() {
        super(__getWsdlLocation(), CONSOLESDK_QNAME);
    }

    public ConsoleSDK(WebServiceFeature ... features) {
        super(__getWsdlLocation(), CONSOLESDK_QNAME, features);
    }

    /**
     * Passing a URL skips the built-in location entirely, which is the way to construct this when
     * that location is not usable.
     */
    public ConsoleSDK(URL wsdlLocation) {
        super(wsdlLocation, CONSOLESDK_QNAME);
    }

    public ConsoleSDK(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, CONSOLESDK_QNAME, features);
    }

    public ConsoleSDK(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ConsoleSDK(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ConsoleSDKPort
     */
    @WebEndpoint(name = "ConsoleSDKPort")
    public ConsoleSDKPort getConsoleSDKPort() {
        // The port QName must match the port name declared in the WSDL, or getPort fails.
        return super.getPort(new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "ConsoleSDKPort"),
                ConsoleSDKPort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default values.
     * @return
     *     returns ConsoleSDKPort
     */
    @WebEndpoint(name = "ConsoleSDKPort")
    public ConsoleSDKPort getConsoleSDKPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "ConsoleSDKPort"),
                ConsoleSDKPort.class, features);
    }

    /**
     * Throws rather than returning null so the failure surfaces with its cause attached.
     */
    private static URL __getWsdlLocation() {
        if (CONSOLESDK_EXCEPTION != null) {
            throw CONSOLESDK_EXCEPTION;
        }
        return CONSOLESDK_WSDL_LOCATION;
    }

}
