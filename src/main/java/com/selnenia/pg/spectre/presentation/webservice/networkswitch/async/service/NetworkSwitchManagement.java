package com.selnenia.pg.spectre.presentation.webservice.networkswitch.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Client-side service class for the NetworkSwitchManagement WSDL service. The no-URL constructors
 * depend on the WSDL location resolved in the static block below.
 */
@WebServiceClient(name = "NetworkSwitchManagement", 
                  targetNamespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/NetworkSwitchManagement?wsdl")
public class NetworkSwitchManagement extends Service {

    private final static URL NETWORKSWITCHMANAGEMENT_WSDL_LOCATION;
    private final static WebServiceException NETWORKSWITCHMANAGEMENT_EXCEPTION;
    /**
     * Must match the service name and namespace in the WSDL, or Service construction fails to find
     * the service.
     */
    private final static QName NETWORKSWITCHMANAGEMENT_QNAME = new QName("http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", "NetworkSwitchManagement");

    static {
        // The WSDL location is parsed as a network URL
        URL url = null;
        // A malformed URL is kept as a pending exception instead of thrown, so class loading still
        // succeeds and only the no-URL constructors fail.
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/NetworkSwitchManagement?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        NETWORKSWITCHMANAGEMENT_WSDL_LOCATION = url;
        NETWORKSWITCHMANAGEMENT_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException when the WSDL URL could not be parsed.
     */
    public NetworkSwitchManagement() {
        super(__getWsdlLocation(), NETWORKSWITCHMANAGEMENT_QNAME);
    }

    /**
     * Same as the default constructor, with proxy features applied to the service.
     */
    public NetworkSwitchManagement(WebServiceFeature... features) {
        super(__getWsdlLocation(), NETWORKSWITCHMANAGEMENT_QNAME, features);
    }

    /**
     * Passing an explicit WSDL URL bypasses the default location and its stored exception.
     */
    public NetworkSwitchManagement(URL wsdlLocation) {
        super(wsdlLocation, NETWORKSWITCHMANAGEMENT_QNAME);
    }

    public NetworkSwitchManagement(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, NETWORKSWITCHMANAGEMENT_QNAME, features);
    }

    /**
     * Lets the caller override the service QName as well, for a WSDL that names the service
     * differently.
     */
    public NetworkSwitchManagement(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public NetworkSwitchManagement(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns NetworkSwitchManagementPort
     */
    @WebEndpoint(name = "NetworkSwitchManagementPort")
    public NetworkSwitchManagementPort getNetworkSwitchManagementPort() {
        // The port QName must match the port name declared in the WSDL.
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
    public NetworkSwitchManagementPort getNetworkSwitchManagementPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", "NetworkSwitchManagementPort"), NetworkSwitchManagementPort.class, features);
    }

    /**
     * Rethrows the same exception instance on every call, so repeated failures share one stack
     * trace from class initialisation.
     */
    private static URL __getWsdlLocation() {
        if (NETWORKSWITCHMANAGEMENT_EXCEPTION != null) {
            throw NETWORKSWITCHMANAGEMENT_EXCEPTION;
        }
        return NETWORKSWITCHMANAGEMENT_WSDL_LOCATION;
    }

}
