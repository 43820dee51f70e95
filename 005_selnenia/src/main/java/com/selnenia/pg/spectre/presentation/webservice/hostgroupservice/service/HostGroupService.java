/*
 * Builds JAX-WS client proxies for the host-group web service. The static block parses the
 * built-in WSDL URL once and, on failure, stores the error instead of throwing it. The
 * constructors without a URL fetch the location through __getWsdlLocation, which rethrows that
 * stored error. The constructors that take a URL skip the check entirely. The
 * getHostGroupServicePort methods then ask the base Service for a typed HostGroupServicePort proxy
 * bound to the port name.
 */
package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "HostGroupService", targetNamespace = "http://vendor.example/spectre/hostgroupservice/ws", wsdlLocation = "http://localhost:8080/Spectre/HostGroupService?wsdl")
public class HostGroupService
    extends Service
{

    private final static URL HOSTGROUPSERVICE_WSDL_LOCATION;
    /**
     * Holds the URL parse failure, or null when parsing succeeded; only __getWsdlLocation reads
     * it.
     */
    private final static WebServiceException HOSTGROUPSERVICE_EXCEPTION;
    private final static QName HOSTGROUPSERVICE_QNAME = new QName("http://vendor.example/spectre/hostgroupservice/ws", "HostGroupService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8080/Spectre/HostGroupService?wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping the error in the unchecked WebServiceException lets the class still load,
            // so the failure surfaces only when a no-URL constructor runs.
            e = new WebServiceException(ex);
        }
        // The fields are assigned after the try because static finals must be set exactly once;
        // url stays null when parsing failed.
        HOSTGROUPSERVICE_WSDL_LOCATION = url;
        HOSTGROUPSERVICE_EXCEPTION = e;
    }

    public HostGroupService() {
        super(__getWsdlLocation(), HOSTGROUPSERVICE_QNAME);
    }

    public HostGroupService(WebServiceFeature... features) {
        super(__getWsdlLocation(), HOSTGROUPSERVICE_QNAME, features);
    }

    /**
     * A caller-supplied WSDL location bypasses both the built-in URL and any stored parse failure.
     */
    public HostGroupService(URL wsdlLocation) {
        super(wsdlLocation, HOSTGROUPSERVICE_QNAME);
    }

    public HostGroupService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, HOSTGROUPSERVICE_QNAME, features);
    }

    public HostGroupService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HostGroupService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns HostGroupServicePort
     */
    @WebEndpoint(name = "HostGroupServicePort")
    public HostGroupServicePort getHostGroupServicePort() {
        // The port QName must match the endpoint name the WSDL declares, or the base Service
        // cannot create the proxy.
        return super.getPort(new QName("http://vendor.example/spectre/hostgroupservice/ws", "HostGroupServicePort"), HostGroupServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HostGroupServicePort
     */
    @WebEndpoint(name = "HostGroupServicePort")
    public HostGroupServicePort getHostGroupServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://vendor.example/spectre/hostgroupservice/ws", "HostGroupServicePort"), HostGroupServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Checked first, so a null location from a failed parse never reaches the Service
        // constructor.
        if (HOSTGROUPSERVICE_EXCEPTION!= null) {
            throw HOSTGROUPSERVICE_EXCEPTION;
        }
        return HOSTGROUPSERVICE_WSDL_LOCATION;
    }

}
