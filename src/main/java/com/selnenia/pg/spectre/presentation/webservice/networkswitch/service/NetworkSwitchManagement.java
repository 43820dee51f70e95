package com.selnenia.pg.spectre.presentation.webservice.networkswitch.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client view of the NetworkSwitchManagement service; the service QName must match the
 * WSDL's service element or Service construction fails.
 */
@WebServiceClient(name = "NetworkSwitchManagement", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/NetworkSwitchManagement?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws") 
public class NetworkSwitchManagement extends Service {

    private final static URL NETWORKSWITCHMANAGEMENT_WSDL_LOCATION;
    private final static WebServiceException NETWORKSWITCHMANAGEMENT_EXCEPTION;

    private final static QName NETWORKSWITCHMANAGEMENT_QNAME = new QName("http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", "NetworkSwitchManagement");

    // The WSDL location is built from the declared URL; an unusable location is reported when a default constructor is used.
    static {
        // The declared location is an absolute URL, so it is parsed directly rather than looked up
        // on the classpath.
        URL url = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/NetworkSwitchManagement?wsdl");
        } catch (MalformedURLException ex) {
            url = null;
        }
        NETWORKSWITCHMANAGEMENT_WSDL_LOCATION = url;
        WebServiceException e = null;
        if (NETWORKSWITCHMANAGEMENT_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'https://localhost.localdomain/Spectre/NetworkSwitchManagement?wsdl' wsdl.");
        }
        // The failure is stored rather than thrown so that loading the class never fails; only the
        // constructors that rely on the bundled WSDL raise it.
        NETWORKSWITCHMANAGEMENT_EXCEPTION = e;
    }

    /**
     * Constructors taking a URL skip the default location entirely, so they work even when
     * it is unusable.
     */
    public NetworkSwitchManagement(URL wsdlLocation) {
        super(wsdlLocation, NETWORKSWITCHMANAGEMENT_QNAME);
    }

    public NetworkSwitchManagement(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Throws the stored WebServiceException if the default WSDL location is unusable.
     */
    public NetworkSwitchManagement() {
        super(__getWsdlLocation(), NETWORKSWITCHMANAGEMENT_QNAME);
    }
    
    public NetworkSwitchManagement(WebServiceFeature ... features) {
        super(__getWsdlLocation(), NETWORKSWITCHMANAGEMENT_QNAME, features);
    }

    public NetworkSwitchManagement(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, NETWORKSWITCHMANAGEMENT_QNAME, features);
    }

    public NetworkSwitchManagement(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




    /**
     *
     * @return
     *     returns NetworkSwitchManagementPort
     */
    @WebEndpoint(name = "NetworkSwitchManagementPort")
    public NetworkSwitchManagementPort getNetworkSwitchManagementPort() {
        // The port QName must match the port name in the WSDL, otherwise getPort cannot bind the
        // proxy.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", "NetworkSwitchManagementPort"), NetworkSwitchManagementPort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default
     *            values.
     * @return returns NetworkSwitchManagementPort
     */
    @WebEndpoint(name = "NetworkSwitchManagementPort")
    public NetworkSwitchManagementPort getNetworkSwitchManagementPort(
            WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", "NetworkSwitchManagementPort"),
                NetworkSwitchManagementPort.class, features);
    }

    /**
     * Single point where a missing WSDL surfaces; every no-URL constructor goes through here.
     */
    private static URL __getWsdlLocation() {
        if (NETWORKSWITCHMANAGEMENT_EXCEPTION != null) {
            throw NETWORKSWITCHMANAGEMENT_EXCEPTION;
        }
        return NETWORKSWITCHMANAGEMENT_WSDL_LOCATION;
    }

}
