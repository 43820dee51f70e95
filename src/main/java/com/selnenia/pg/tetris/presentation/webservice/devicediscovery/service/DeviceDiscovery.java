package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * wsdlLocation is only metadata; the no-argument constructors use the classpath lookup in the
 * static block, not a network fetch.
 */
@WebServiceClient(name = "DeviceDiscovery", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/DiscoverDevices?wsdl",
                  targetNamespace = "http://pg.selnenia.com/tetris/devicediscovery/ws") 
public class DeviceDiscovery extends Service {

    private final static URL DEVICEDISCOVERY_WSDL_LOCATION;
    private final static WebServiceException DEVICEDISCOVERY_EXCEPTION;
    private final static QName DEVICEDISCOVERY_QNAME = new QName("http://pg.selnenia.com/tetris/devicediscovery/ws", "DeviceDiscovery");

    // The default wsdl is looked up as a classpath resource; a missing resource
    // is only reported when a constructor relies on the default location.
    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        // Failure is recorded rather than thrown so class loading succeeds and the constructors
        // taking an explicit URL still work.
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/DiscoverDevices?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        DEVICEDISCOVERY_WSDL_LOCATION = url;
        DEVICEDISCOVERY_EXCEPTION = e;
    }

    public DeviceDiscovery(URL wsdlLocation) {
        super(wsdlLocation, DEVICEDISCOVERY_QNAME);
    }

    public DeviceDiscovery(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, DEVICEDISCOVERY_QNAME, features);
    }

    public DeviceDiscovery(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DeviceDiscovery(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * Throws the stored WebServiceException when the default wsdl resource was not found.
     */
    public DeviceDiscovery() {
        super(__getWsdlLocation(), DEVICEDISCOVERY_QNAME);
    }

    public DeviceDiscovery(WebServiceFeature... features) {
        super(__getWsdlLocation(), DEVICEDISCOVERY_QNAME, features);
    }
    

    /**
     * 
     * @return
     *     returns DeviceDiscoveryPort
     */
    @WebEndpoint(name = "DeviceDiscoveryPort")
    public DeviceDiscoveryPort getDeviceDiscoveryPort() {
        // The port QName must match the port name in the wsdl, or getPort fails.
        return super.getPort(new QName("http://pg.selnenia.com/tetris/devicediscovery/ws", "DeviceDiscoveryPort"),
                DeviceDiscoveryPort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default
     *            values.
     * @return returns DeviceDiscoveryPort
     */
    @WebEndpoint(name = "DeviceDiscoveryPort")
    public DeviceDiscoveryPort getDeviceDiscoveryPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/tetris/devicediscovery/ws", "DeviceDiscoveryPort"),
                DeviceDiscoveryPort.class, features);
    }

    /**
     * Throws the same exception instance on every call, so repeated failures share one stack trace
     * from class initialization.
     */
    private static URL __getWsdlLocation() {
        if (DEVICEDISCOVERY_EXCEPTION != null) {
            throw DEVICEDISCOVERY_EXCEPTION;
        }
        return DEVICEDISCOVERY_WSDL_LOCATION;
    }

}
