/*
 * A JAX-WS client for the Provisioning web service. A static initializer parses the default WSDL
 * URL once. The constructors pass a WSDL location and a service QName to javax.xml.ws.Service, and
 * getProvisioningPort returns a typed ProvisioningPort proxy. Constructors that take no URL use
 * the default location, so a URL that failed to parse only surfaces when one of them runs.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "Provisioning", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", wsdlLocation = "http://localhost:8080/Provisioning.wsdl")
public class Provisioning extends Service {

    /**
     * Only one of these two is non-null after class loading: the parsed URL, or the exception for
     * a parse failure.
     */
    private final static URL PROVISIONING_WSDL_LOCATION;
    private final static WebServiceException PROVISIONING_EXCEPTION;
    private final static QName PROVISIONING_QNAME = new QName("http://pg.selnenia.com/spectre/provisioning/ws", "Provisioning");

    static {
        URL url = null;
        WebServiceException e = null;
        // The parse failure is caught and stored rather than thrown, so loading the class cannot
        // fail on a bad URL.
        try {
            url = new URL("http://localhost:8080/Provisioning.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        PROVISIONING_WSDL_LOCATION = url;
        PROVISIONING_EXCEPTION = e;
    }

    public Provisioning() {
        super(__getWsdlLocation(), PROVISIONING_QNAME);
    }

    public Provisioning(WebServiceFeature... features) {
        super(__getWsdlLocation(), PROVISIONING_QNAME, features);
    }

    /**
     * A caller-supplied URL skips __getWsdlLocation, so a stored parse failure is never thrown
     * here.
     */
    public Provisioning(URL wsdlLocation) {
        super(wsdlLocation, PROVISIONING_QNAME);
    }

    public Provisioning(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, PROVISIONING_QNAME, features);
    }

    /**
     * The given service name replaces PROVISIONING_QNAME.
     */
    public Provisioning(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Provisioning(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns ProvisioningPort
     */
    @WebEndpoint(name = "ProvisioningPort")
    public ProvisioningPort getProvisioningPort() {
        // The port QName shares the service namespace.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/provisioning/ws", "ProvisioningPort"), ProvisioningPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ProvisioningPort
     */
    @WebEndpoint(name = "ProvisioningPort")
    public ProvisioningPort getProvisioningPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/provisioning/ws", "ProvisioningPort"), ProvisioningPort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Every call rethrows the same stored exception instance.
        if (PROVISIONING_EXCEPTION!= null) {
            throw PROVISIONING_EXCEPTION;
        }
        return PROVISIONING_WSDL_LOCATION;
    }

}
